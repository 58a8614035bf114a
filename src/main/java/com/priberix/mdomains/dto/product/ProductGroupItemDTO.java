/*
 * Describes one member of a product group: its product id, its value for the group attribute, an
 * image and an out-of-stock flag.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;

public class ProductGroupItemDTO implements Serializable {

    private static final long serialVersionUID = 979522319651169554L;

    private String            groupAttributeValue;

    /**
     * A Long object, so it is null until set.
     */
    private Long              productId;

    /**
     * A nested image whose path is the basis for the size-specific paths that ProductImageDTO
     * computes.
     */
    private ProductImageDTO   productImageDTO;

    /**
     * A primitive flag that reads false unless setOutOfStock(true) is called.
     */
    private boolean           outOfStock;

    public String getGroupAttributeValue() {
        return groupAttributeValue;
    }

    public Long getProductId() {
        return productId;
    }

    public ProductImageDTO getProductImageDTO() {
        return productImageDTO;
    }

    public boolean isOutOfStock() {
        return outOfStock;
    }

    public void setGroupAttributeValue(String groupAttributeValue) {
        this.groupAttributeValue = groupAttributeValue;
    }

    public void setOutOfStock(boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductImageDTO(ProductImageDTO productImageDTO) {
        this.productImageDTO = productImageDTO;
    }
}
