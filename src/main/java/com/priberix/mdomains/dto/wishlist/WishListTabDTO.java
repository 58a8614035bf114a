/*
 * Groups wish lists under a titled tab.
 */
package com.priberix.mdomains.dto.wishlist;

import java.io.Serializable;
import java.util.ArrayList;

public class WishListTabDTO implements Serializable {

	/**
	 * Starts as an empty list, so getItems returns null only after setItems(null); the getter
	 * hands out this same list, so callers can add to it directly.
	 */
	private java.util.List<WishListDTO> items = new ArrayList<>();
	private String title;

	public java.util.List<WishListDTO> getItems() {
		return items;
	}

	public String getTitle() {
		return title;
	}

	public void setItems(java.util.List<WishListDTO> items) {
		this.items = items;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
