/*
 * Serializable snapshot of a product filter: a category name and id, a price range kept as
 * strings, a list of category filter rows, a set of boolean switches, and a rating with its text
 * id. Every field except the row list is stored exactly as its setter receives it.
 * setFilterCategoryDatas builds a fresh list of new FilterCategoryData objects and copies four
 * properties from each input element, so adding to, removing from or replacing entries in the
 * caller's list does not change this state. The getter, however, hands back the stored list
 * itself.
 */
package com.priberix.mfandroid.model.filter;

import com.priberix.mfandroid.model.FilterCategoryData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class FilterStateModel implements Serializable {

	private static final long serialVersionUID = -2201089938437109730L;

	private String categoryName;
	/**
	 * Both prices are kept as strings exactly as set, with no parsing or range check, so a min
	 * above the max or a non-numeric value is stored unchanged.
	 */
	private String minPrice;
	private String maxPrice;
	/**
	 * Null until setFilterCategoryDatas is first called; after that call it is never null, even
	 * for null or empty input.
	 */
	private List<FilterCategoryData> filterCategoryDatas;
	private boolean isFreeShipping;
	private boolean is11Product;
	private boolean isQuickSeller;
	private boolean isExtraDiscountAtBasket;
	private boolean isCampaignWithGift;
	private boolean isPackageWithGift;
	private boolean isLocalSpecialPrice;
	private boolean isStoreCoupons;
	private boolean isTopSellerBadge;
	/**
	 * Stored as given with no range check, like ratingTextId; both read 0 until set.
	 */
	private int rating;
	private int ratingTextId;
	private String hscp;
	/**
	 * Reads 0 until setSelectedCategoryId is called.
	 */
	private long selectedCategoryId;

	public String getCategoryName() {
		return categoryName;
	}

	/**
	 * Returns the internal list, not a copy, so a caller that adds or removes items changes this
	 * state directly.
	 */
	public List<FilterCategoryData> getFilterCategoryDatas() {
		return filterCategoryDatas;
	}

	public String getHscp() {
		return hscp;
	}

	public String getMaxPrice() {
		return maxPrice;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public int getRating() {
		return rating;
	}

	public int getRatingTextId() {
		return ratingTextId;
	}

	public long getSelectedCategoryId() {
		return selectedCategoryId;
	}

	public boolean isCampaignWithGift() {
		return isCampaignWithGift;
	}

	public boolean isExtraDiscountAtBasket() {
		return isExtraDiscountAtBasket;
	}

	public boolean isFreeShipping() {
		return isFreeShipping;
	}

	public boolean isIs11Product() {
		return is11Product;
	}

	public boolean isLocalSpecialPrice() {
		return isLocalSpecialPrice;
	}

	public boolean isPackageWithGift() {
		return isPackageWithGift;
	}

	public boolean isQuickSeller() {
		return isQuickSeller;
	}

	public boolean isStoreCoupons() {
		return isStoreCoupons;
	}

	public boolean isTopSellerBadge() {
		return isTopSellerBadge;
	}

	public void setCampaignWithGift(boolean isCampaignWithGift) {
		this.isCampaignWithGift = isCampaignWithGift;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setExtraDiscountAtBasket(boolean isExtraDiscountAtBasket) {
		this.isExtraDiscountAtBasket = isExtraDiscountAtBasket;
	}

	/**
	 * Replaces any earlier list with a new one instead of keeping a reference to the argument.
	 */
	public void setFilterCategoryDatas(List<FilterCategoryData> categoryDatas) {
		filterCategoryDatas = new ArrayList<>();
		// CollectionUtils.isNotEmpty is false for both null and empty input, so either case leaves
		// an empty list rather than null.
		if (CollectionUtils.isNotEmpty(categoryDatas)) {
			for (int i = 0; i < categoryDatas.size(); i++) {
				// Each row is rebuilt field by field, and only data, option, row type and type
				// name are copied. For an input of two rows, the stored list ends with two new
				// objects in the same order. The copy is one level deep: the values from getData
				// and getOption are stored as returned.
				FilterCategoryData filterCategoryData = new FilterCategoryData();
				// A null element in categoryDatas throws NullPointerException at these getter
				// calls, and the list built so far is left in the field.
				filterCategoryData.setData(categoryDatas.get(i).getData());
				filterCategoryData.setOption(categoryDatas.get(i).getOption());
				filterCategoryData.setRowType(categoryDatas.get(i).getRowType());
				filterCategoryData.setTypeName(categoryDatas.get(i).getTypeName());
				filterCategoryDatas.add(filterCategoryData);
			}
		}
	}

	public void setFreeShipping(boolean isFreeShipping) {
		this.isFreeShipping = isFreeShipping;
	}

	public void setHscp(String hscp) {
		this.hscp = hscp;
	}

	public void setIs11Product(boolean is11Product) {
		this.is11Product = is11Product;
	}

	public void setLocalSpecialPrice(boolean isLocalSpecialPrice) {
		this.isLocalSpecialPrice = isLocalSpecialPrice;
	}

	public void setMaxPrice(String maxPrice) {
		this.maxPrice = maxPrice;
	}

	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public void setPackageWithGift(boolean isPackageWithGift) {
		this.isPackageWithGift = isPackageWithGift;
	}

	public void setQuickSeller(boolean isQuickSeller) {
		this.isQuickSeller = isQuickSeller;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public void setRatingTextId(int ratingTextId) {
		this.ratingTextId = ratingTextId;
	}

	public void setSelectedCategoryId(long selectedCategoryId) {
		this.selectedCategoryId = selectedCategoryId;
	}

	public void setStoreCoupons(boolean isStoreCoupons) {
		this.isStoreCoupons = isStoreCoupons;
	}

	public void setTopSellerBadge(boolean isTopSellerBadge) {
		this.isTopSellerBadge = isTopSellerBadge;
	}
}
