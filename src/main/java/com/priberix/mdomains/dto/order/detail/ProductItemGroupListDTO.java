/*
 * Pairs a seller name with that seller's product item groups, forming the top level of the item
 * tree in OrderDetailDTO.
 */
package com.priberix.mdomains.dto.order.detail;

import java.io.Serializable;
import java.util.List;

public class ProductItemGroupListDTO implements Serializable
{
	private static final long	serialVersionUID	= -422829032038209329L;

	/**
	 * Not initialised, so it is null until set.
	 */
	private List<ProductItemGroupDTO>	productItemGroups;

	private String				seller;

	public List<ProductItemGroupDTO> getProductItemGroups()
	{
		return productItemGroups;
	}

	public String getSeller()
	{
		return seller;
	}

	public void setProductItemGroups(List<ProductItemGroupDTO> productItemGroups)
	{
		this.productItemGroups = productItemGroups;
	}

	public void setSeller(String seller)
	{
		this.seller = seller;
	}

}
