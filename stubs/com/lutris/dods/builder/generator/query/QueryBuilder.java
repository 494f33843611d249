// Stand-in for the data-object layer's query builder, which no registry serves: only the comparison
// of an attribute with a condition's value under one of the SQL operators =, !=, <, <=, >, >=.
package com.lutris.dods.builder.generator.query;

public class QueryBuilder {
	/**
	 * Compares a number attribute numerically with a Number value.
	 */
	public static boolean compare(double attribute, Object value, String operator) {
		return holds(Double.compare(attribute, ((Number) value).doubleValue()), operator);
	}

	/**
	 * Compares a String attribute with a String value. Under = and != a null equals only a null;
	 * a null has no order.
	 */
	public static boolean compare(String attribute, Object value, String operator) {
		if ((null == attribute || null == value) && ("=".equals(operator) || "!=".equals(operator)))
			return (attribute == value) == "=".equals(operator);
		return holds(attribute.compareTo((String) value), operator);
	}

	/**
	 * Tells whether the operator holds for the order that compareTo gave.
	 */
	private static boolean holds(int order, String operator) {
		switch (operator) {
			case "=": return order == 0;
			case "!=": return order != 0;
			case "<": return order < 0;
			case "<=": return order <= 0;
			case ">": return order > 0;
			case ">=": return order >= 0;
			default: throw new IllegalArgumentException("Unknown operator: " + operator);
		}
	}
}
