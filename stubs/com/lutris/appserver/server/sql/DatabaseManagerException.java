// Stand-in for the data-object layer's exception of the database manager, which no registry serves.
package com.lutris.appserver.server.sql;

public class DatabaseManagerException extends Exception {
	public DatabaseManagerException(String message) {
		super(message);
	}
}
