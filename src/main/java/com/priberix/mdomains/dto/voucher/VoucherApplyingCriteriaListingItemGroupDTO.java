/*
 * Groups listing items under one label and link, with both a string groupId and a numeric id.
 * VoucherApplyingCriteriaListingDTO holds a list of these groups, so the data nests as listing,
 * then groups, then items.
 */
package com.priberix.mdomains.dto.voucher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoucherApplyingCriteriaListingItemGroupDTO implements Serializable {


    private static final long serialVersionUID = -6825998034863606309L;

    private String groupId;

    private String groupLabel;

    private String groupUrl;

    private Long id;

    /**
     * Starts as an empty ArrayList. The getter hands out this live list, and setListingItems swaps
     * the reference, so a null passed in is kept as null.
     */
    private List<VoucherApplyingCriteriaListingItemDTO> listingItems = new ArrayList<>();

    public String getGroupId() {
        return groupId;
    }

    public String getGroupLabel() {
        return groupLabel;
    }

    public String getGroupUrl() {
        return groupUrl;
    }

    public Long getId() {
        return id;
    }

    public List<VoucherApplyingCriteriaListingItemDTO> getListingItems() {
        return listingItems;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupLabel(String groupLabel) {
        this.groupLabel = groupLabel;
    }

    public void setGroupUrl(String groupUrl) {
        this.groupUrl = groupUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setListingItems(List<VoucherApplyingCriteriaListingItemDTO> listingItems) {
        this.listingItems = listingItems;
    }
}
