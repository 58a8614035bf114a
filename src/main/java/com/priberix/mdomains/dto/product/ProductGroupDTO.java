/*
 * Groups products under one attribute name. Each entry is a ProductGroupItemDTO that holds its own
 * attribute value for that attribute.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductGroupDTO implements Serializable {

    private static final long            serialVersionUID = -3415034818035120930L;

    private String                       groupAttributeName;

    /**
     * Starts empty so that addProduct works without a prior setProducts call.
     */
    private List<ProductGroupItemDTO>    products         = new ArrayList<ProductGroupItemDTO>();

    /**
     * Appends to whatever list is currently held, which may be one passed to setProducts. If null
     * was set, this call throws NullPointerException.
     */
    public void addProduct(ProductGroupItemDTO productTemp) {
        products.add(productTemp);
    }

    public String getGroupAttributeName() {
        return groupAttributeName;
    }

    public List<ProductGroupItemDTO> getProducts() {
        return products;
    }

    public void setGroupAttributeName(String groupAttributeName) {
        this.groupAttributeName = groupAttributeName;
    }

    public void setProducts(List<ProductGroupItemDTO> products) {
        this.products = products;
    }
}
