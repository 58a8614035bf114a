/*
 * Defines category groups, each with a short key and a Turkish display label, including a group
 * labelled for all categories.
 */
package com.priberix.mdomains.enums;

import java.util.Arrays;

public enum CategoryGroupMA {
	FASHION_BEAUTY_AND_JEWELLERY("moda", "Moda ve Kozmetik"),
	ELECTRONIC("elektronik", "Elektronik"),
	HOME_AND_LIFE("evYasam", "Ev ve Yaşam"),
	SPORT_AND_OUTDOOR("spor", "Spor, Outdoor"),
	CULTURE_GAME_AND_TRAVEL("kultur", "Oyun, Kültür, Tatil"),
	AUTO_AND_MOTO("otomobil", "Otomobil ve Aksesuar"),
	ALL_CATEGORY_GROUP("", "Tüm Kategoriler");

	private String key;
	private String value;

	CategoryGroupMA(String key, String value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * Wraps a fresh copy of values() in declaration order, so the list is fixed-size: add and
	 * remove throw, and set changes only that call's copy.
	 */
	public static java.util.List<CategoryGroupMA> getCategoryGroups() {
		return Arrays.asList(values());
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
