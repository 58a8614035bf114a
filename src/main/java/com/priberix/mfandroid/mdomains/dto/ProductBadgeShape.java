package com.priberix.mfandroid.mdomains.dto;

import java.io.Serializable;

/**
 * Shape of a product badge.
 */
public enum ProductBadgeShape implements Serializable {
	
	/**
	 * Serialized by constant name, so renaming a constant breaks previously stored values.
	 */
	SQUARE, RECTANGLE;

}
