/*
 * Mutable set of options for one search call: first-load, with-product and reset flags, a page
 * number, an optional filter type and a suggested-attributes flag.
 */
package com.priberix.mfandroid.model;

public class SearchModel {

	public static enum FilterType {
		CATEGORY, ATTRIBUTE
	}

	private boolean first;
	private boolean withProduct;
	private int page;
	private boolean reset;
	private FilterType filterType;
	private boolean isFromSuggestedAttributes;

	/**
	 * Builds on the four-argument constructor and then adds the filter type.
	 */
	public SearchModel(boolean first, boolean withProduct, int page, boolean reset, FilterType filterType) {
		this(first, withProduct, page, reset);
		this.filterType = filterType;
	}

	/**
	 * Leaves filterType null and the suggested-attributes flag false.
	 */
	public SearchModel(boolean first, boolean withProduct, int page, boolean reset) {
		this.first = first;
		this.withProduct = withProduct;
		this.page = page;
		this.reset = reset;
	}

	/**
	 * Sets its fields directly instead of chaining, leaving filterType null; with no setter for
	 * isFromSuggestedAttributes, only this constructor can make it true.
	 */
	public SearchModel(boolean first, boolean withProduct, int page, boolean reset, boolean isFromSuggestedAttributes) {
		this.first = first;
		this.withProduct = withProduct;
		this.page = page;
		this.reset = reset;
		this.isFromSuggestedAttributes = isFromSuggestedAttributes;
	}

	public FilterType getFilterType() {
		return filterType;
	}

	public int getPage() {
		return page;
	}

	public boolean isFirst() {
		return first;
	}

	public boolean isFromSuggestedAttributes() {
		return isFromSuggestedAttributes;
	}

	public boolean isReset() {
		return reset;
	}

	public boolean isWithProduct() {
		return withProduct;
	}

	public void setFilterType(FilterType filterType) {
		this.filterType = filterType;
	}

	public void setFirst(boolean first) {
		this.first = first;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setReset(boolean reset) {
		this.reset = reset;
	}

	public void setWithProduct(boolean withProduct) {
		this.withProduct = withProduct;
	}

}
