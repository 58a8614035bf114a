/*
 * Holds one item inside a criteria group: an id, a display label, a link, and the seller's id and
 * nickname, all as plain settable fields.
 */
package com.priberix.mdomains.dto.voucher;

import java.io.Serializable;

public class VoucherApplyingCriteriaListingItemDTO implements Serializable {


    private static final long serialVersionUID = -2949643624858881309L;
    /**
     * Wrapper Long ids stay null until set, so an item whose seller was never set has sellerId
     * null rather than 0.
     */
    private Long id;

    private String itemLabel;

    /**
     * Stored as given; no URL format is checked.
     */
    private String itemUrl;

    private Long sellerId;

    private String sellerNickname;

    public Long getId() {
        return id;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public String getSellerNickname() {
        return sellerNickname;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerNickname(String sellerNickname) {
        this.sellerNickname = sellerNickname;
    }

}
