/*
 * Carries the display fields of one product: an image URL, a title, price text before and after
 * discount, and an id. It can be filled through the five-argument constructor or built empty and
 * then filled through setters. Both prices are kept as preformatted strings, so nothing here
 * computes or checks the discount.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;

public class ProductNewInstDTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable while the class structure stays
	 * compatible, since the JVM does not derive a new id from the class.
	 */
	private static final long serialVersionUID = -3224120544162357559L;

	private String imageUrl;
	private String productTitle;
	private String productPrice;
	private String productPriceAfterDiscount;
	private Long productId;

	public ProductNewInstDTO() {
		super();
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public Long getProductId() {
		return productId;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public String getProductPriceAfterDiscount() {
		return productPriceAfterDiscount;
	}

	public String getProductTitle() {
		return productTitle;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public void setProductPriceAfterDiscount(String productPriceAfterDiscount) {
		this.productPriceAfterDiscount = productPriceAfterDiscount;
	}

	public void setProductTitle(String productTitle) {
		this.productTitle = productTitle;
	}

	/**
	 * Assigns all five fields in one call. The argument order (image, title, price, discounted
	 * price, id) has to match this signature, because the three String parameters cannot be told
	 * apart by type.
	 */
	public ProductNewInstDTO(String imageUrl, String productTitle,
			String productPrice, String productPriceAfterDiscount,
			Long productId) {
		super();
		this.imageUrl = imageUrl;
		this.productTitle = productTitle;
		this.productPrice = productPrice;
		this.productPriceAfterDiscount = productPriceAfterDiscount;
		this.productId = productId;
	}

	/**
	 * A static accessor that returns the serialization constant; it reads no instance state.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
