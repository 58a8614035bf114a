/*
 * Holds the icon address, title and subtitle of one item in a wish-list sharing carousel; every
 * field starts null and has a plain getter and setter.
 */
package com.priberix.mdomains.dto.wishlist;

import java.io.Serializable;

public class WishListShareCarouselItemDTO implements Serializable {

	private String	iconUrl;
	private String	subtitle;
	private String	title;

	public String getIconUrl() {
		return iconUrl;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getTitle() {
		return title;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
