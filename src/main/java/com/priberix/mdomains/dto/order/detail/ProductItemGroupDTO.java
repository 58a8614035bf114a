/*
 * One group of items inside a seller's part of an order detail: items ordered singly, bundles of
 * items, and shipment info in two forms, cargoInfo and cargoInfoV2.
 */
package com.priberix.mdomains.dto.order.detail;

import com.priberix.mdomains.dto.order.OrderItemDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductItemGroupDTO implements Serializable
{

	private static final long serialVersionUID = -2324659746538525598L;

	/**
	 * Starts empty, as does productOrders, so a group without bundles reads as an empty list
	 * rather than null.
	 */
	private List<BundleProductOrderDTO>	bundleProductOrders	= new ArrayList<BundleProductOrderDTO>();
						
	private ProductOrderCargoDTO		cargoInfo;

	/**
	 * Same type as cargoInfo but set separately; the getters never fall back from one to the
	 * other.
	 */
	private ProductOrderCargoDTO		cargoInfoV2;
	private List<OrderItemDTO>		productOrders		= new ArrayList<OrderItemDTO>();

	

	public List<BundleProductOrderDTO> getBundleProductOrders()
	{
		return bundleProductOrders;
	}

	public ProductOrderCargoDTO getCargoInfo()
	{
		return cargoInfo;
	}


	public ProductOrderCargoDTO getCargoInfoV2()
	{
		return cargoInfoV2;
	}

	public List<OrderItemDTO> getProductOrders()
	{
		return productOrders;
	}

	public void setBundleProductOrders(List<BundleProductOrderDTO> bundleProductOrders)
	{
		this.bundleProductOrders = bundleProductOrders;
	}

	public void setCargoInfo(ProductOrderCargoDTO cargoInfo)
	{
		this.cargoInfo = cargoInfo;
	}

	public void setCargoInfoV2(ProductOrderCargoDTO cargoInfoV2)
	{
		this.cargoInfoV2 = cargoInfoV2;
	}

	public void setProductOrders(List<OrderItemDTO> productOrders)
	{
		this.productOrders = productOrders;
	}

	
}
