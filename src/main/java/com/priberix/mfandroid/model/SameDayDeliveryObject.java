/*
 * Snapshot of a product's same-day delivery details: the constructor takes the company name, both
 * messages and the district list from a Product, and getSameDayDistrictsAsString flattens that
 * list into one display line. Setters can replace any field later, so the string method uses
 * whatever list is current when it is called.
 */
package com.priberix.mfandroid.model;

import com.priberix.mdomains.dto.product.SameDayDeliveryCityDistrictDTO;
import com.priberix.mfandroid.model.result.product.Product;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SameDayDeliveryObject implements Serializable {
    private String sameDayDeliveryCompanyName;
    private String sameDayDeliveryGeneralMessage;
    private String sameDayDeliveryMessage;
    private List<SameDayDeliveryCityDistrictDTO> sameDayDistricts;

    /**
     * Reads each value once through the product's getters, so the product must not be null; the
     * district list is stored as returned, not copied here.
     */
    public SameDayDeliveryObject(Product product) {
        setSameDayDeliveryMessage(product.getSameDayDeliveryMessage());
        setSameDayDeliveryCompanyName(product.getSameDayDeliveryCompanyName());
        setSameDayDeliveryGeneralMessage(product.getSameDayDeliveryGeneralMessage());
        setSameDayDistricts(product.getSameDayDistricts());
    }

    public String getSameDayDeliveryCompanyName() {
        return sameDayDeliveryCompanyName;
    }

    public String getSameDayDeliveryGeneralMessage() {
        return sameDayDeliveryGeneralMessage;
    }

    public String getSameDayDeliveryMessage() {
        return sameDayDeliveryMessage;
    }

    public List<SameDayDeliveryCityDistrictDTO> getSameDayDistricts() {
        return sameDayDistricts;
    }

    /**
     * Appends "city (districts), " per entry, then strips the final separator once; entries C1
     * with d1 and C2 with d2 give "C1 (d1), C2 (d2)", an empty list gives an empty string, and a
     * null list makes the loop throw.
     */
    public String getSameDayDistrictsAsString() {
        StringBuilder districts = new StringBuilder();

        for (SameDayDeliveryCityDistrictDTO sameDayDistrict : getSameDayDistricts()) {
            districts.append(sameDayDistrict.getCity());
            districts.append(" (");
            districts.append(sameDayDistrict.getDistricts());
            districts.append("), ");
        }

        return StringUtils.removeEnd(districts.toString(), ", ");
    }

    public void setSameDayDeliveryCompanyName(String sameDayDeliveryCompanyName) {
        this.sameDayDeliveryCompanyName = sameDayDeliveryCompanyName;
    }

    public void setSameDayDeliveryGeneralMessage(String sameDayDeliveryGeneralMessage) {
        this.sameDayDeliveryGeneralMessage = sameDayDeliveryGeneralMessage;
    }

    public void setSameDayDeliveryMessage(String sameDayDeliveryMessage) {
        this.sameDayDeliveryMessage = sameDayDeliveryMessage;
    }

    public void setSameDayDistricts(List<SameDayDeliveryCityDistrictDTO> sameDayDistricts) {
        this.sameDayDistricts = sameDayDistricts;
    }
}
