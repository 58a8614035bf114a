/*
 * Wraps the list of shipment options for a product so it maps from a response with a single
 * productShipmentOptions field. The list is null when absent and is returned as stored.
 */
package com.priberix.mfandroid.model.result.product;

import com.priberix.mdomains.dto.product.service.cargo.ProductShipmentOptionDTO;

import java.util.List;

public class ProductShipmentOptionsResponse {
    
    private List<ProductShipmentOptionDTO> productShipmentOptions;

    public List<ProductShipmentOptionDTO> getProductShipmentOptions() {
        return productShipmentOptions;
    }

    public void setProductShipmentOptions(List<ProductShipmentOptionDTO> productShipmentOptions) {
        this.productShipmentOptions = productShipmentOptions;
    }
}
