/*
 * Groups the items sold together in one bundle under a bundle id and message, with a single cancel
 * flag for the bundle as a whole.
 */
package com.priberix.mdomains.dto.order.detail;

import com.priberix.mdomains.dto.order.OrderItemDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BundleProductOrderDTO implements Serializable
{
	private static final long	serialVersionUID	= 7339605547226361590L;

	/**
	 * Defaults to false and is independent of the per-item cancel flags in productOrders.
	 */
	private boolean cancelAvailable;
	
	private Long				bundleId;

	private String				bundleMessage;

	/**
	 * Starts empty; the getter returns this instance, so edits made through it change the bundle.
	 */
	private List<OrderItemDTO>	productOrders		= new ArrayList<OrderItemDTO>();
	
	
	public Long getBundleId()
	{
		return bundleId;
	}

	public String getBundleMessage()
	{
		return bundleMessage;
	}

	public List<OrderItemDTO> getProductOrders()
	{
		return productOrders;
	}

	public boolean isCancelAvailable()
	{
		return cancelAvailable;
	}

	public void setBundleId(Long bundleId)
	{
		this.bundleId = bundleId;
	}

	public void setBundleMessage(String bundleMessage)
	{
		this.bundleMessage = bundleMessage;
	}

	public void setCancelAvailable(boolean cancelAvailable)
	{
		this.cancelAvailable = cancelAvailable;
	}

	public void setProductOrders(List<OrderItemDTO> productOrders)
	{
		this.productOrders = productOrders;
	}

}
