/*
 * Holds one unified listing ad entry as a mutable serializable bean: product, category and seller
 * ids, a position, a listing position and a set of type strings, copied in and out without
 * validation.
 */
package com.priberix.mdomains.dto.ad.datadto;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class UnifiedListingAdDataDto implements Serializable {

    private static final long serialVersionUID = 7477056395360691751L;

    private Long productId;

    private Long productCategoryId;

    private Long sellerId;

    private Long position;

    private Long listingPosition;

    /**
     * Defaults to an empty HashSet so callers can add types at once without calling setTypes
     * first.
     */
    private Set<String> types = new HashSet<String>();

    public Long getListingPosition() {
        return listingPosition;
    }

    public Long getPosition() {
        return position;
    }

    public Long getProductCategoryId() {
        return productCategoryId;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getSellerId() {
        return sellerId;
    }

    /**
     * Returns the live set rather than a copy, so edits made through it change this bean.
     */
    public Set<String> getTypes() {
        return types;
    }

    public void setListingPosition(final Long listingPosition) {
        this.listingPosition = listingPosition;
    }

    public void setPosition(final Long position) {
        this.position = position;
    }

    public void setProductCategoryId(final Long productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setProductId(final Long productId) {
        this.productId = productId;
    }

    public void setSellerId(final Long sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * Stores the argument directly, which may be null.
     */
    public void setTypes(final Set<String> types) {
        this.types = types;
    }

}
