/*
 * Carries shipment details for one product group: delivery message and time text, same-day and
 * special delivery flags, shipment info, a link, a tracking number and an optional delivery point
 * with its working hours. Values are stored as given, and nothing here derives one from another.
 */
package com.priberix.mdomains.dto.order.detail;

import java.io.Serializable;

public class ProductOrderCargoDTO implements Serializable
{

	private static final long	serialVersionUID	= -7958030775341112193L;

	private String				deliveryMessage;

	private String				deliveryTimeInfo;

	private boolean				sameDayDelivery;

	private boolean				specialDelivery;

	/**
	 * Declared above its field, which Java allows because a field's scope covers the whole class
	 * body; it returns null when no delivery point was set.
	 */
	public DeliveryPointCargoDTO getDeliveryPointInfo() {
		return deliveryPointInfo;
	}

	private DeliveryPointCargoDTO deliveryPointInfo;

	private String				shipmentInfo;

	/**
	 * The link and the tracking number are separate texts; the link is not built from trackingNo
	 * here.
	 */
	private String				link;

	private String				trackingNo;

	public String getDeliveryMessage()
	{
		return deliveryMessage;
	}

	public String getDeliveryTimeInfo()
	{
		return deliveryTimeInfo;
	}

	public String getLink()
	{
		return link;
	}

	public String getShipmentInfo()
	{
		return shipmentInfo;
	}

	public String getTrackingNo()
	{
		return trackingNo;
	}

	public boolean isSameDayDelivery()
	{
		return sameDayDelivery;
	}

	public boolean isSpecialDelivery()
	{
		return specialDelivery;
	}

	public void setDeliveryMessage(String deliveryMessage)
	{
		this.deliveryMessage = deliveryMessage;
	}

	public void setDeliveryPointInfo(DeliveryPointCargoDTO deliveryPointInfo) {
		this.deliveryPointInfo = deliveryPointInfo;
	}

	public void setDeliveryTimeInfo(String deliveryTimeInfo)
	{
		this.deliveryTimeInfo = deliveryTimeInfo;
	}

	public void setLink(String link)
	{
		this.link = link;
	}

	public void setSameDayDelivery(boolean sameDayDelivery)
	{
		this.sameDayDelivery = sameDayDelivery;
	}

	public void setShipmentInfo(String shipmentInfo)
	{
		this.shipmentInfo = shipmentInfo;
	}

	public void setSpecialDelivery(boolean specialDelivery)
	{
		this.specialDelivery = specialDelivery;
	}

	public void setTrackingNo(String trackingNo)
	{
		this.trackingNo = trackingNo;
	}

}
