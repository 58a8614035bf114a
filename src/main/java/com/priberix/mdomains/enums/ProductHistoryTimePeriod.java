/*
 * Pairs each product-history window with its length in days: 7 or 30.
 */
package com.priberix.mdomains.enums;

public enum ProductHistoryTimePeriod {
	ONE_WEEK(7), ONE_MONTH(30);

	private int day;

	private ProductHistoryTimePeriod(int day) {
		this.day = day;
	}

	/**
	 * Matches the constant name exactly and is case-sensitive; "one_week", an unknown name and
	 * null all return null.
	 */
	public static ProductHistoryTimePeriod findByName(String name) {
		for (ProductHistoryTimePeriod enumPeriod : ProductHistoryTimePeriod.values()) {
			if (enumPeriod.name().equals(name)) { return enumPeriod; }
		}

		return null;
	}

	public int day() {
		return this.day;
	}
}
