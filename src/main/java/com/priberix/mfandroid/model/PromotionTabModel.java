/*
 * Plain mutable holder for a tab's icon URL string and description title, with no validation on
 * either.
 */
package com.priberix.mfandroid.model;

public class PromotionTabModel {

	private String iconUrl;
	private String descTitle;

	public String getDescTitle() {
		return descTitle;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setDescTitle(String descTitle) {
		this.descTitle = descTitle;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

}
