/*
 * Adds a list of items and an order-wide cancel-all flag to the base order.
 */
package com.priberix.mdomains.dto.order;

import java.util.ArrayList;
import java.util.List;

public class OrderDTO extends BaseOrderDTO
{
	private static final long		serialVersionUID	= -811667136999435859L;
	/**
	 * Starts as an empty list, and the getter hands back this same instance, so callers who add
	 * items change the order itself.
	 */
	private List<OrderItemDTO>		productOrders		= new ArrayList<OrderItemDTO>();

	private boolean					cancelAllAvailable	= false;

	public List<OrderItemDTO> getProductOrders()
	{
		return productOrders;
	}

	public boolean isCancelAllAvailable()
	{
		return cancelAllAvailable;
	}

	public void setCancelAllAvailable(boolean cancelAllAvailable)
	{
		this.cancelAllAvailable = cancelAllAvailable;
	}

	public void setProductOrders(List<OrderItemDTO> productOrders)
	{
		this.productOrders = productOrders;
	}

}
