package com.priberix.mdomains.enums;

/**
 * Enum defines whether a particular vehicleDTO is compatible to a product or not.
 */
public enum VehicleCompatibility {
	/**
	 * indicates vehicleDTO is noted compatible to the associated product.
	 */
	COMPATIBLE,

	/**
	 * indicates vehicleDTO is noted not compatible to the associated product.
	 */
	NOT_COMPATIBLE,

	/**
	 * Product has no vehicle info attached.
	 */
	NO_VEHICLE_INFO,

	/**
	 * Compatibility state not settled; counts as compatible only against a NOT_COMPATIBLE product.
	 */
	UNKNOWN_COMPATIBLE;

	/**
	 * determines whether product is associated with vehicle info or not (to decide its vehicle compatibility)
	 */
	public static VehicleCompatibility decideCompatibility(Long vehicleInfoId) {
		// Any non-null id yields NOT_COMPATIBLE; this method never returns COMPATIBLE.
		return (vehicleInfoId == null) ? NO_VEHICLE_INFO : VehicleCompatibility.NOT_COMPATIBLE;
	}

	/**
	 * true if key is COMPATIBLE, or key is UNKNOWN_COMPATIBLE while productInfo is NOT_COMPATIBLE
	 */
	public static boolean isCompatibleVehicle(VehicleCompatibility productInfo, VehicleCompatibility key) {
		// Throws NullPointerException when key is null; a null productInfo is allowed.
		return key.equals(VehicleCompatibility.COMPATIBLE) || (productInfo == VehicleCompatibility.NOT_COMPATIBLE && key == VehicleCompatibility.UNKNOWN_COMPATIBLE);
	}
}
