/*
 * Holds the shipment details for one delivery option: two fees, a preparation time, a company,
 * source and destination places, a start date and a ShipmentDeliveryType value. Every value except
 * the delivery type is stored as a string, so any formatting or parsing happens outside this bean.
 * Each getter and setter only reads or writes a single field.
 */
package com.priberix.mdomains.dto.product;

import com.priberix.mdomains.enums.ShipmentDeliveryType;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from the
 * class structure. Changing fields or methods can therefore stop earlier serialized instances from
 * deserializing.
 */
public class ProductDetailDeliveryTypeDTO implements Serializable {

    /**
     * Kept apart from shipmentFee, and this class enforces no relation between the two strings.
     */
    private String             cbtShipmentFee;

    private String             preparationTime;

    private String             shipmentCompany;

    private ShipmentDeliveryType shipmentDeliveryType;

    private String             shipmentDestinationCity;

    private String             shipmentDestinationCountry;

    private String             shipmentFee;

    private String             shipmentSourceCity;

    /**
     * Stored as text rather than as a date type, so a caller has to parse it before comparing or
     * ordering.
     */
    private String             shipmentStartDate;

    public String getCbtShipmentFee() {
        return cbtShipmentFee;
    }

    public String getPreparationTime() {
        return preparationTime;
    }

    public String getShipmentCompany() {
        return shipmentCompany;
    }

    public ShipmentDeliveryType getShipmentDeliveryType() {
        return shipmentDeliveryType;
    }

    public String getShipmentDestinationCity() {
        return shipmentDestinationCity;
    }

    public String getShipmentDestinationCountry() {
        return shipmentDestinationCountry;
    }

    public String getShipmentFee() {
        return shipmentFee;
    }

    public String getShipmentSourceCity() {
        return shipmentSourceCity;
    }

    public String getShipmentStartDate() {
        return shipmentStartDate;
    }

    public void setCbtShipmentFee(String cbtShipmentFee) {
        this.cbtShipmentFee = cbtShipmentFee;
    }

    public void setPreparationTime(String preparationTime) {
        this.preparationTime = preparationTime;
    }

    public void setShipmentCompany(String shipmentCompany) {
        this.shipmentCompany = shipmentCompany;
    }

    public void setShipmentDeliveryType(ShipmentDeliveryType shipmentDeliveryType) {
        this.shipmentDeliveryType = shipmentDeliveryType;
    }

    public void setShipmentDestinationCity(String shipmentDestinationCity) {
        this.shipmentDestinationCity = shipmentDestinationCity;
    }

    public void setShipmentDestinationCountry(String shipmentDestinationCountry) {
        this.shipmentDestinationCountry = shipmentDestinationCountry;
    }

    public void setShipmentFee(String shipmentFee) {
        this.shipmentFee = shipmentFee;
    }

    public void setShipmentSourceCity(String shipmentSourceCity) {
        this.shipmentSourceCity = shipmentSourceCity;
    }

    public void setShipmentStartDate(String shipmentStartDate) {
        this.shipmentStartDate = shipmentStartDate;
    }
}
