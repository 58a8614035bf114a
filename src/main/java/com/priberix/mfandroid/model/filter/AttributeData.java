/*
 * Pairs one search value item with a selection flag, so a filter list can record which values are
 * chosen; the flag starts as false.
 */
package com.priberix.mfandroid.model.filter;

import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO;

public class AttributeData {

	private ValueSearchItemDTO valueSearchItem;
	private boolean isSelected;

	public ValueSearchItemDTO getValueSearchItem() {
		return valueSearchItem;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public void setValueSearchItem(ValueSearchItemDTO valueSearchItem) {
		this.valueSearchItem = valueSearchItem;
	}
}
