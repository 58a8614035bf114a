/*
 * Lists product badges, each holding a configuration key for its image address and a description
 * code.
 */
package com.priberix.mdomains.enums;

public enum ProductBadgeType {

	_11_11("11_11_BadgeUrl", "11_11_COUPONS_AVAILABLE"),
	EDITORS_PICK("EditorsPick_BadgeUrl", "11_11_COUPONS_UNAVAILABLE");

	private String description;
	private String urlConfigKey;

	ProductBadgeType(String urlConfigKey, String description) {
		this.urlConfigKey = urlConfigKey;
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Returns the configuration key, not a resolved address.
	 */
	public String getUrl() {
		return urlConfigKey;
	}

}
