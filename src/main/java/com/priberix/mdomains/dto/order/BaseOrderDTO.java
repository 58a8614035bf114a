/*
 * Holds order fields shared by OrderDTO and OrderDetailDTO: id, number, date and the cargo, order
 * and total amounts, all read and written through plain accessors.
 */
package com.priberix.mdomains.dto.order;

import java.io.Serializable;

public abstract class BaseOrderDTO implements Serializable
{

	/**
	 * Fixed serial version id; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long	serialVersionUID	= -4435736330271341859L;
	/**
	 * Amounts and the date are plain text stored as given; nothing here parses them or checks that
	 * the total matches the parts.
	 */
	private String				cargoAmount;
	private Long				id;
	private String				orderAmount;
	private String				orderDate;
	private String				orderNumber;
	private String				totalAmount;

	public String getCargoAmount()
	{
		return cargoAmount;
	}

	public Long getId()
	{
		return id;
	}

	public String getOrderAmount()
	{
		return orderAmount;
	}

	public String getOrderDate()
	{
		return orderDate;
	}

	public String getOrderNumber()
	{
		return orderNumber;
	}

	public String getTotalAmount()
	{
		return totalAmount;
	}

	public void setCargoAmount(String cargoAmount)
	{
		this.cargoAmount = cargoAmount;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public void setOrderAmount(String orderAmount)
	{
		this.orderAmount = orderAmount;
	}

	public void setOrderDate(String orderDate)
	{
		this.orderDate = orderDate;
	}

	public void setOrderNumber(String orderNumber)
	{
		this.orderNumber = orderNumber;
	}

	public void setTotalAmount(String totalAmount)
	{
		this.totalAmount = totalAmount;
	}

}
