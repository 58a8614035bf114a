/*
 * Serializable summary of an ordered product: its image object, nickname and title, each read and
 * written through plain accessors with no checks.
 */
package com.priberix.mfandroid.model;

import com.priberix.mdomains.dto.product.ProductImageDTO;

import java.io.Serializable;

public class OrderItemProduct implements Serializable {

	private static final long serialVersionUID = -8394797040163345534L;
	/**
	 * Serializing this object fails if a non-null image is not itself serializable.
	 */
	private ProductImageDTO image;
	private String nickName;
	private String title;

	public ProductImageDTO getImage() {
		return image;
	}

	public String getNickName() {
		return nickName;
	}

	public String getTitle() {
		return title;
	}

	public void setImage(ProductImageDTO image) {
		this.image = image;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
