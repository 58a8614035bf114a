/*
 * Serializable request state for an immediate purchase of one SKU, holding a quantity, shipment
 * company, sub channel, optional complementary and wish-list product ids, and a ticket flag. The
 * static importInstantPaymentData copies these into a map owned by the caller. It always writes
 * instantPay, payOnPlatform, quantity, skuId and subChannel, and adds the other keys only when
 * they hold a value.
 */
package com.priberix.mfandroid.model.payment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class InstantPayment implements Serializable {
	private static final long serialVersionUID = -8022485075625103052L;
	private boolean bilet;
	private String complementaryProductId;
	/**
	 * Starts as an empty map rather than null. setCustomTextOptions replaces the whole map, and
	 * may replace it with null.
	 */
	private Map<String, String> customTextOptions = new HashMap<>();
	private boolean instantPay;
	private boolean payOnPlatform;
	private int quantity;
	private long shipmentCompanyId;
	private long skuId;
	private String subChannel;
	private long wishListProductId;

	/**
	 * Fills serviceParameter in place and returns nothing; Map.put overwrites any existing entry
	 * under the same key. Primitive values are autoboxed, so the map receives Boolean, Integer and
	 * Long objects. Both arguments must be non-null.
	 */
	public static void importInstantPaymentData(Map<String, Object> serviceParameter, InstantPayment instantPayment) {
		serviceParameter.put("instantPay", instantPayment.isInstantPay());
		serviceParameter.put("payOnPlatform", instantPayment.isPayOnPlatform());
		serviceParameter.put("quantity", instantPayment.getQuantity());

		// Ids of zero or below are treated as unset and the key is left out. For example, 0 adds
		// nothing, while 7 adds 7L.
		if (instantPayment.getShipmentCompanyId() > 0) {
			serviceParameter.put("shipmentCompanyId", instantPayment.getShipmentCompanyId());
		}

		serviceParameter.put("skuId", instantPayment.getSkuId());
		// subChannel is put even when it is null, so the map must accept null values.
		serviceParameter.put("subChannel", instantPayment.getSubChannel());

		// The flag is written only when it is true, under the key isBilet, so the map never
		// receives isBilet=false.
		if (instantPayment.isBilet()) {
			serviceParameter.put("isBilet", instantPayment.isBilet());
		}

		// isNotBlank skips null, empty and whitespace-only ids, so "  " adds nothing. The map key
		// is compProductId, not the field name.
		if (StringUtils.isNotBlank(instantPayment.complementaryProductId)) {
			serviceParameter.put("compProductId", instantPayment.getComplementaryProductId());
		}

		// Uses the same rule as the shipment company id: only a positive id is written.
		if (instantPayment.getWishListProductId() > 0) {
			serviceParameter.put("wishListProductId", instantPayment.getWishListProductId());
		}

	}

	public String getComplementaryProductId() {
		return complementaryProductId;
	}

	public Map<String, String> getCustomTextOptions() {
		return customTextOptions;
	}

	public int getQuantity() {
		return quantity;
	}

	public long getShipmentCompanyId() {
		return shipmentCompanyId;
	}

	public long getSkuId() {
		return skuId;
	}

	public String getSubChannel() {
		return subChannel;
	}

	public long getWishListProductId() {
		return wishListProductId;
	}

	public boolean isBilet() {
		return bilet;
	}

	public boolean isInstantPay() {
		return instantPay;
	}

	public boolean isPayOnPlatform() {
		return payOnPlatform;
	}

	/**
	 * Takes no argument and can only turn the flag on. Nothing here clears it once it is set.
	 */
	public void setBilet() {
		this.bilet = true;
	}

	public void setComplementaryProductId(String complementaryProductId) {
		this.complementaryProductId = complementaryProductId;
	}

	public void setCustomTextOptions(Map<String, String> customTextOptions) {
		this.customTextOptions = customTextOptions;
	}

	public void setInstantPay(boolean instantPay) {
		this.instantPay = instantPay;
	}

	public void setPayOnPlatform(boolean payOnPlatform) {
		this.payOnPlatform = payOnPlatform;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setShipmentCompanyId(long shipmentCompanyId) {
		this.shipmentCompanyId = shipmentCompanyId;
	}

	public void setSkuId(long skuId) {
		this.skuId = skuId;
	}

	public void setSubChannel(String subChannel) {
		this.subChannel = subChannel;
	}

	public void setWishListProductId(long wishListProductId) {
		this.wishListProductId = wishListProductId;
	}
}
