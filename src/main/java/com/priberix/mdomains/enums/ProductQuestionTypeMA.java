/*
 * Categorizes product questions, each with a Turkish display label, and converts labels or names
 * back to constants.
 */
package com.priberix.mdomains.enums;

public enum ProductQuestionTypeMA {
	PRODUCTS("Ürün"),
	SHIPPING("Kargo"),
	REFUND("Geri Ödeme"),
	RETURN("İade"),
	EXCHANGE("Değişim"),
	CANCELLATION("İptal"),
	ETC("Diğer");

	private String value;

	ProductQuestionTypeMA(String value){
		this.value = value;
	}

	/**
	 * Matches on the display label; any unmatched input, null included, falls back to PRODUCTS, so
	 * "Kargo" gives SHIPPING but "SHIPPING" gives PRODUCTS.
	 */
	public static ProductQuestionTypeMA getEnumFromValue(String value){
		for (ProductQuestionTypeMA questionType : ProductQuestionTypeMA.values()){
			if (questionType.getValue().equals(value))
				return questionType;
		}
		return PRODUCTS;
	}

	/**
	 * Matches on the constant name with the same PRODUCTS fallback, so "SHIPPING" gives SHIPPING.
	 */
	public static ProductQuestionTypeMA getValueFrom(String name) {
		for (ProductQuestionTypeMA productQuestionType : ProductQuestionTypeMA.values()) {
			if (productQuestionType.name().equals(name)) {
				return productQuestionType;
			}
		}
		return PRODUCTS;
	}

	public String getValue() {
		return value;
	}
}
