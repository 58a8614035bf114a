package com.priberix.mdomains.enums;

/**
 * Delivery options for a shipment.
 */
public enum ShipmentDeliveryType {
	STANDARD,
	ADVANTAGE,
	/**
	 * Advantage Same Day delivery. Customers get assets same day.
	 */
	ADVANTAGE_SAME_DAY,

	/**
	 * Courier Same Day delivery. Customers get assets same day.
	 *
	 */
	COURIER_SAME_DAY,

	/**
	 * For international shipments
	 */
	SHIPPING_ABROAD
}
