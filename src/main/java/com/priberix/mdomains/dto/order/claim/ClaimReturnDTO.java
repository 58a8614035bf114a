/*
 * Carries the details of one return claim: reason and detail text, returned quantity, and the
 * shipment company, tracking number and tracking link. It only stores and returns the values set
 * on it.
 */
package com.priberix.mdomains.dto.order.claim;

import java.io.Serializable;

public class ClaimReturnDTO implements Serializable
{
	private static final long	serialVersionUID	= -1129821452824221376L;

	private String				claimReason;

	private String				claimReasonDetail;

	/**
	 * Primitive, so an unset quantity reads as 0 rather than null.
	 */
	private int					quantity;

	private String				shipmentCompanyName;

	private String				trackingNumber;

	/**
	 * The link is stored as separate text; nothing here builds it from the tracking number or
	 * checks it.
	 */
	private String				trackingNumberUrl;

	public String getClaimReason()
	{
		return claimReason;
	}

	public String getClaimReasonDetail()
	{
		return claimReasonDetail;
	}

	public int getQuantity()
	{
		return quantity;
	}

	public String getShipmentCompanyName()
	{
		return shipmentCompanyName;
	}

	public String getTrackingNumber()
	{
		return trackingNumber;
	}

	public String getTrackingNumberUrl()
	{
		return trackingNumberUrl;
	}

	public void setClaimReason(String claimReason)
	{
		this.claimReason = claimReason;
	}

	public void setClaimReasonDetail(String claimReasonDetail)
	{
		this.claimReasonDetail = claimReasonDetail;
	}

	public void setQuantity(int quantity)
	{
		this.quantity = quantity;
	}

	public void setShipmentCompanyName(String shipmentCompanyName)
	{
		this.shipmentCompanyName = shipmentCompanyName;
	}

	public void setTrackingNumber(String trackingNumber)
	{
		this.trackingNumber = trackingNumber;
	}

	public void setTrackingNumberUrl(String trackingNumberUrl)
	{
		this.trackingNumberUrl = trackingNumberUrl;
	}

}
