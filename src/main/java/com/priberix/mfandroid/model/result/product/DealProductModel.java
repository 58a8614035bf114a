package com.priberix.mfandroid.model.result.product;

/**
 * One deal menu or tab entry: its key, display name and product count.
 */
public class DealProductModel {
	/**
	 * Primitive int, so an absent count reads as zero rather than null.
	 */
	private int numberOfProducts;
	private String key;
	private String menuName;

	public int getNumberOfProducts() {
		return this.numberOfProducts;
	}

	public void setNumberOfProducts(int numberOfProducts) {
		this.numberOfProducts = numberOfProducts;
	}

	/**
	 * @return the key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @param key the key to set
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * @return the menuName
	 */
	public String getMenuName() {
		return menuName;
	}

	/**
	 * @param menuName the menuName to set
	 */
	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}
}
