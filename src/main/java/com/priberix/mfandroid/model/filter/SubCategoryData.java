/*
 * Wraps one category search item as a row with an expanded flag, a nesting depth and its list of
 * attribute search items. The row starts collapsed at depth 1, and the attribute list stays null
 * until it is set.
 */
package com.priberix.mfandroid.model.filter;

import com.priberix.mdomains.dto.search.AttributeSearchItemDTO;
import com.priberix.mdomains.dto.search.CategorySearchItemDTO;

import java.util.List;

public class SubCategoryData {

	private CategorySearchItemDTO categorySearchItem;
	private boolean isExpand = false;
	private List<AttributeSearchItemDTO> attributeSearchItems;
	/**
	 * Starts at 1, not 0; setDeepLevel accepts any int without a check.
	 */
	private int deepLevel = 1;

	public List<AttributeSearchItemDTO> getAttributeSearchItems() {
		return attributeSearchItems;
	}

	public CategorySearchItemDTO getCategorySearchItem() {
		return categorySearchItem;
	}

	public int getDeepLevel() {
		return deepLevel;
	}

	public boolean isExpand() {
		return isExpand;
	}

	public void setAttributeSearchItems(List<AttributeSearchItemDTO> attributeSearchItems) {
		this.attributeSearchItems = attributeSearchItems;
	}

	public void setCategorySearchItem(CategorySearchItemDTO categorySearchItem) {
		this.categorySearchItem = categorySearchItem;
	}

	public void setDeepLevel(int deepLevel) {
		this.deepLevel = deepLevel;
	}

	public void setExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}
}
