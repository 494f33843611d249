// Stand-in for the data-object layer's exception of object ids, which no registry serves.
package com.lutris.appserver.server.sql;

public class ObjectIdException extends Exception {
	public ObjectIdException(String message) {
		super(message);
	}
}
