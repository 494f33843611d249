// Stand-in for the data-object layer's base of every data struct, which no registry serves: it holds
// the OId and the version, with only the members the structs call.
package com.lutris.appserver.server.sql;

import java.io.Serializable;

public abstract class CoreDataStruct implements Serializable {
	private ObjectId oId = null;
	private int version = 0;

	/**
	 * Returns the version of the data structure.
	 */
	protected int get_Version() {
		return version;
	}

	/**
	 * Sets the version of the data structure.
	 */
	protected void set_Version(int v) {
		version = v;
	}

	/**
	 * Returns this data structure object's OId.
	 */
	public ObjectId get_OId() {
		return oId;
	}

	/**
	 * Stores this data structure object's OId, null too.
	 */
	protected void set_OId(ObjectId oId) {
		this.oId = oId;
	}
}
