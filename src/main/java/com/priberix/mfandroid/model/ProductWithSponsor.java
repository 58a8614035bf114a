/*
 * Serializable pairing of one listing product with a list of sponsored listing products of the
 * same item type.
 */
package com.priberix.mfandroid.model;

import com.priberix.mdomains.dto.product.ProductListingItemDTO;

import java.io.Serializable;
import java.util.List;

public class ProductWithSponsor implements Serializable {

    private static final long serialVersionUID = -5644982059589270821L;
    private ProductListingItemDTO product;
    /**
     * Stored by reference without copying, so a caller's later edits to the passed list show
     * through the getter.
     */
    private List<ProductListingItemDTO> sponsoredProducts;

    public ProductListingItemDTO getProduct() {
        return product;
    }

    public List<ProductListingItemDTO> getSponsoredProducts() {
        return sponsoredProducts;
    }

    public void setProduct(ProductListingItemDTO product) {
        this.product = product;
    }

    public void setSponsoredProducts(List<ProductListingItemDTO> sponsoredProducts) {
        this.sponsoredProducts = sponsoredProducts;
    }

}
