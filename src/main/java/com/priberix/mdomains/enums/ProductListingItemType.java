/*
 * Lists the kinds of item a product listing can hold; only one exists.
 */
package com.priberix.mdomains.enums;

public enum ProductListingItemType {

	GARAJ11
}
