/*
 * Holds the choices for buying one item directly, including quantity, SKU, shipment company,
 * sub-channel and optional wishlist or complementary product links, and copies them into a request
 * parameter map through importInstantPaymentData. Core values are always written. Ids and the
 * ticket flag are written only when set, so the receiver sees those keys missing rather than zero
 * or false.
 */
package com.priberix.mfandroid.mdomains.dto.payment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class InstantPayment implements Serializable{
	
	private static final long serialVersionUID = -8022485075625103052L;
	private boolean instantPay;
	private boolean payOnPlatform;
	private int quantity;
	private Map<String, String> customTextOptions = new HashMap<String, String>();
	private boolean bilet;
	private long shipmentCompanyId;
	private long wishListProductId;
	private String complementaryProductId;
	private long skuId;
	private String subChannel;

	/**
	 * Writes into the caller's map and overwrites any keys with the same names; instantPay,
	 * payOnPlatform, quantity, skuId and subChannel are put every time, subChannel even when it is
	 * null.
	 */
	public static void importInstantPaymentData(Map<String, Object> paramMap, InstantPayment instantPayment){
		paramMap.put("instantPay", instantPayment.isInstantPay());
		paramMap.put("payOnPlatform", instantPayment.isPayOnPlatform());
		paramMap.put("quantity", instantPayment.getQuantity());
		// An id of zero or below counts as none chosen, so the key is left out; for example,
		// shipmentCompanyId 0 adds no entry while 12 adds one.
		if(instantPayment.getShipmentCompanyId()>0)
			paramMap.put("shipmentCompanyId", instantPayment.getShipmentCompanyId());
		paramMap.put("skuId", instantPayment.getSkuId());
		paramMap.put("subChannel", instantPayment.getSubChannel());

		// The key is named isBilet, and its value here can only be true because false is skipped.
		if(instantPayment.isBilet())
			paramMap.put("isBilet", instantPayment.isBilet());

		// The blank check rejects null, empty and whitespace-only ids, and the key is renamed
		// compProductId.
		if(StringUtils.isNotBlank(instantPayment.complementaryProductId)){
			paramMap.put("compProductId", instantPayment.getComplementaryProductId());
		}

		if(instantPayment.getWishListProductId()>0)
			paramMap.put("wishListProductId", instantPayment.getWishListProductId());
	}

	public String getComplementaryProductId(){
		return complementaryProductId;
	}

	public Map<String, String> getCustomTextOptions(){
		return customTextOptions;
	}

	public int getQuantity(){
		return quantity;
	}

	public long getShipmentCompanyId(){
		return shipmentCompanyId;
	}

	public long getSkuId(){
		return skuId;
	}

	public String getSubChannel(){
		return subChannel;
	}

	public long getWishListProductId(){
		return wishListProductId;
	}

	public boolean isBilet(){
		return bilet;
	}

	public boolean isInstantPay(){
		return instantPay;
	}

	public boolean isPayOnPlatform(){
		return payOnPlatform;
	}

	/**
	 * Takes no argument and can only switch the flag on; no method turns it back off.
	 */
	public void setBilet(){
		this.bilet = true;
	}

	public void setComplementaryProductId( String complementaryProductId ){
		this.complementaryProductId = complementaryProductId;
	}

	public void setCustomTextOptions( Map<String, String> customTextOptions ){
		this.customTextOptions = customTextOptions;
	}

	public void setInstantPay( boolean instantPay ){
		this.instantPay = instantPay;
	}

	public void setPayOnPlatform( boolean payOnPlatform ){
		this.payOnPlatform = payOnPlatform;
	}

	public void setQuantity( int quantity ){
		this.quantity = quantity;
	}

	public void setShipmentCompanyId( long shipmentCompanyId ){
		this.shipmentCompanyId = shipmentCompanyId;
	}

	public void setSkuId( long skuId ){
		this.skuId = skuId;
	}

	public void setSubChannel( String subChannel ){
		this.subChannel = subChannel;
	}

	public void setWishListProductId( long wishListProductId ){
		this.wishListProductId = wishListProductId;
	}
}
