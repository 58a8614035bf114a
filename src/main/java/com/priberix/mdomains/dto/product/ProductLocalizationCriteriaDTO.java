/*
 * Describes one location, a city and a district, together with the delivery type that applies
 * there. Instances are the entries of the localizationCriterias list on a listing item.
 * hasAdvantageDelivery is the only derived value.
 */
package com.priberix.mdomains.dto.product;

import com.priberix.mdomains.enums.ShipmentDeliveryType;

import java.io.Serializable;

public class ProductLocalizationCriteriaDTO implements Serializable {

    private String city;
    private String district;
    private ShipmentDeliveryType deliveryType;

    public String getCity() {
        return city;
    }

    public ShipmentDeliveryType getDeliveryType() {
        return deliveryType;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Returns true only for ADVANTAGE or ADVANTAGE_SAME_DAY. Calling equals on the constants means
     * a null deliveryType yields false instead of throwing.
     */
    public boolean hasAdvantageDelivery() {
        return ShipmentDeliveryType.ADVANTAGE.equals(deliveryType)
                || ShipmentDeliveryType.ADVANTAGE_SAME_DAY.equals(deliveryType);
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDeliveryType(ShipmentDeliveryType deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
