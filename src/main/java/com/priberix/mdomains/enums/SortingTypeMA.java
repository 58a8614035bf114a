/*
 * Lists listing sort orders with Turkish labels and resolves a constant from its name.
 */
package com.priberix.mdomains.enums;

public enum SortingTypeMA {
	NUMARA11("Akıllı Sıralama"),
	PRICE_HIGH("Azalan Fiyat"),
	PRICE_LOW("Artan Fiyat"),
	SALES_VOLUME("Satış Miktarı"),
	REVIEWS("Yorum Sayısı"),
	NEWEST("Yeni Ürün");

	private String value;

	SortingTypeMA(String value){
		this.value = value;
	}

	/**
	 * Case-sensitive name lookup that falls back to NUMARA11, so "price_high" gives NUMARA11; a
	 * null name throws NullPointerException because equals is called on it.
	 */
	public static SortingTypeMA getValueFrom(String name) {
		for (SortingTypeMA sortingType: SortingTypeMA.values()){
			if (name.equals(sortingType.name()))
				return sortingType;
		}
		return NUMARA11;
	}

	public String getValue() {
		return value;
	}
}
