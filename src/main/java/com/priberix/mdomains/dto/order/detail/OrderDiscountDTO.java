/*
 * Holds an order's discounts: a total discount amount as text plus a list of other discounts, each
 * a DiscountDTO.
 */
package com.priberix.mdomains.dto.order.detail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.priberix.mfandroid.mdomains.dto.order.detail.DiscountDTO;

public class OrderDiscountDTO implements Serializable
{

	private static final long	serialVersionUID	= -5592523670422436396L;

	/**
	 * Starts empty and is shared by reference with callers of the getter.
	 */
	private List<DiscountDTO>	otherDiscounts		= new ArrayList<DiscountDTO>();

	/**
	 * Stored as given; nothing here sums otherDiscounts to produce or check it.
	 */
	private String				totalDiscountAmount;

	public List<DiscountDTO> getOtherDiscounts()
	{
		return otherDiscounts;
	}

	public String getTotalDiscountAmount()
	{
		return totalDiscountAmount;
	}

	public void setOtherDiscounts(List<DiscountDTO> otherDiscounts)
	{
		this.otherDiscounts = otherDiscounts;
	}

	public void setTotalDiscountAmount(String totalDiscountAmount)
	{
		this.totalDiscountAmount = totalDiscountAmount;
	}

}
