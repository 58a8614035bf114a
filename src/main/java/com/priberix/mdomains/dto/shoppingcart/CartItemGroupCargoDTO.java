/*
 * Holds the shipping terms for a group of cart items: a free-shipment flag, a condition text and
 * note, and the shipment options on offer. checkKtnExist scans the options for one whose
 * isKtnShipping is true. CartItemGroupDTO delegates its own checkKtnExist to this one.
 */
package com.priberix.mdomains.dto.shoppingcart;

import com.priberix.mdomains.dto.product.service.cargo.ProductShipmentOptionDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartItemGroupCargoDTO implements Serializable {
	private static final long serialVersionUID = 3252736123894373650L;
	private boolean freeShipment;
    private String shipmentCondition;
    private String shipmentConditionNote;
    /**
     * Starts empty, but setProductShipmentOptions may set null. checkKtnExist tolerates null, but
     * CartItemGroupDTO.getProductShipmentOptions does not, because addAll on null throws.
     */
    private List<ProductShipmentOptionDTO> productShipmentOptions =
        new ArrayList<ProductShipmentOptionDTO>();

	public boolean checkKtnExist() {
        // The null and size guard lets a null or empty list return false instead of throwing. The
        // loop returns at the first match, so later options are not examined.
        if (productShipmentOptions != null && productShipmentOptions.size() != 0) {
            for (ProductShipmentOptionDTO productShipmentOptionDTO : productShipmentOptions) {
                if (productShipmentOptionDTO.isKtnShipping()) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<ProductShipmentOptionDTO> getProductShipmentOptions() {
        return productShipmentOptions;
    }

    public String getShipmentCondition() {
        return shipmentCondition;
    }

    public String getShipmentConditionNote() {
        return shipmentConditionNote;
    }

	public boolean isFreeShipment() {
		return freeShipment;
	}

	public void setFreeShipment(boolean freeShipment) {
		this.freeShipment = freeShipment;
	}

    public void setProductShipmentOptions(
        List<ProductShipmentOptionDTO> productShipmentOptions) {
        this.productShipmentOptions = productShipmentOptions;
    }

    public void setShipmentCondition(String shipmentCondition) {
        this.shipmentCondition = shipmentCondition;
    }

    public void setShipmentConditionNote(String shipmentConditionNote) {
        this.shipmentConditionNote = shipmentConditionNote;
    }

}
