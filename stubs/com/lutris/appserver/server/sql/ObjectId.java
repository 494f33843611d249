// Stand-in for the data-object layer's object id, which no registry serves: a number whose string
// form is its decimal digits.
package com.lutris.appserver.server.sql;

import java.io.Serializable;

public class ObjectId implements Serializable {
	private final long value;

	public ObjectId(long value) {
		this.value = value;
	}

	public String toString() {
		return Long.toString(value);
	}
}
