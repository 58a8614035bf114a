/*
 * Carries one product badge as a description, a badge image URL and a ProductBadgeType value. It
 * is serializable and is filled through setters after the implicit no-argument constructor.
 */
package com.priberix.mdomains.dto.product.badge;

import com.priberix.mdomains.enums.ProductBadgeType;

import java.io.Serializable;

public class ProductBadgeDTO implements Serializable
{

	private static final long serialVersionUID = 1900552632235050427L;

	private String description;

	private String badgeImageUrl;

	/**
	 * Stays null until setProductBadgeType is called, because no default type is assigned.
	 */
	private ProductBadgeType productBadgeType;

	public String getBadgeImageUrl()
	{
		return badgeImageUrl;
	}

	public String getDescription()
	{
		return description;
	}

	public ProductBadgeType getProductBadgeType()
	{
		return productBadgeType;
	}

	public void setBadgeImageUrl(String badgeImageUrl)
	{
		this.badgeImageUrl = badgeImageUrl;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setProductBadgeType(ProductBadgeType productBadgeType)
	{
		this.productBadgeType = productBadgeType;
	}

}
