/*
 * Serializable record of a product's delivery details: cities, shipment city and companies,
 * shipping fee, preparation time and message, and free-shipment and same-day flags.
 * createEmptyDeliveryDetailObject starts one from a Product, leaving every text field null and
 * filling in only the same-day part when the product offers it. The remaining fields are set one
 * by one through plain setters.
 */
package com.priberix.mfandroid.model;

import com.priberix.mfandroid.model.result.product.Product;

import java.io.Serializable;

public class DeliveryDetailObject implements Serializable {

    private static final long serialVersionUID = -144441546153741877L;
    private String            deliveryCities;
    private boolean           isFreeShipment;
    private String            preparationTime;
    private String            preparingDateMessage;
    /**
     * Only the factory keeps this flag in step with sameDayDeliveryObject; the two setters change
     * them independently.
     */
    private boolean           sameDayDeliveryAvaliable;
    private SameDayDeliveryObject sameDayDeliveryObject;
    private String            shipmentCity;
    private String            shipmentCompanies;
    private String            shippingFee;

    /**
     * coreProduct must be non-null, because its isSameDayDeliveryAvaliable is called before
     * anything else.
     */
    public static DeliveryDetailObject createEmptyDeliveryDetailObject(Product coreProduct) {
        DeliveryDetailObject deliveryDetailObject = new DeliveryDetailObject();

        // Without same-day delivery the result keeps sameDayDeliveryObject null and the flag
        // false, so callers should test isSameDayDeliveryAvaliable before reading the object.
        if (coreProduct.isSameDayDeliveryAvaliable()) {
            deliveryDetailObject.setSameDayDeliveryObject(new SameDayDeliveryObject(coreProduct));
            // Set together with the object above, so a true flag from this factory comes with a
            // non-null SameDayDeliveryObject built from the same product.
            deliveryDetailObject.setSameDayDeliveryAvaliable(true);
        }

        return deliveryDetailObject;
    }

    public String getDeliveryCities() {
        return deliveryCities;
    }

    public String getPreparationTime() {
        return preparationTime;
    }

    public String getPreparingDateMessage() {
        return preparingDateMessage;
    }

    public SameDayDeliveryObject getSameDayDeliveryObject() {
        return sameDayDeliveryObject;
    }

    public String getShipmentCity() {
        return shipmentCity;
    }

    public String getShipmentCompanies() {
        return shipmentCompanies;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public boolean isFreeShipment() {
        return isFreeShipment;
    }

    public boolean isSameDayDeliveryAvaliable() {
        return sameDayDeliveryAvaliable;
    }

    public void setDeliveryCities(String deliveryCities) {
        this.deliveryCities = deliveryCities;
    }

    public void setFreeShipment(boolean isFreeShipment) {
        this.isFreeShipment = isFreeShipment;
    }

    public void setPreparationTime(String preparationTime) {
        this.preparationTime = preparationTime;
    }

    public void setPreparingDateMessage(String preparingDateMessage) {
        this.preparingDateMessage = preparingDateMessage;
    }

    public void setSameDayDeliveryAvaliable(boolean sameDayDeliveryAvaliable) {
        this.sameDayDeliveryAvaliable = sameDayDeliveryAvaliable;
    }

    public void setSameDayDeliveryObject(SameDayDeliveryObject sameDayDeliveryObject) {
        this.sameDayDeliveryObject = sameDayDeliveryObject;
    }

    public void setShipmentCity(String shipmentCity) {
        this.shipmentCity = shipmentCity;
    }

    public void setShipmentCompanies(String shipmentCompanies) {
        this.shipmentCompanies = shipmentCompanies;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }
}
