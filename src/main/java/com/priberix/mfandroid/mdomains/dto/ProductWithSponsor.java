/*
 * Pairs one product listing item with a list of sponsored listing items, using plain getters and
 * setters with no checks, so either field stays null until it is set.
 */
package com.priberix.mfandroid.mdomains.dto;

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO;

import java.io.Serializable;
import java.util.List;

public class ProductWithSponsor implements Serializable {
    /**
     * Java serialization compares this fixed value on read, so keeping it unchanged lets the class
     * read stored forms written before compatible edits.
     */
    private static final long serialVersionUID = -5644982059589270821L;

    private ProductListingItemDTO product;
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
