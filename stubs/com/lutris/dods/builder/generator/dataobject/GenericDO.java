// Stand-in for the data-object layer's base of data objects, which no registry serves: only the
// string copy that the structs' duplicate calls.
package com.lutris.dods.builder.generator.dataobject;

public class GenericDO {
	/**
	 * Returns a copy of the string, or null for null.
	 */
	public static String copyString(String source) {
		return null == source ? null : new String(source);
	}
}
