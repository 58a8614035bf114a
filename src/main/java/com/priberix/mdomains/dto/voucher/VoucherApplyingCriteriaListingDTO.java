/*
 * Describes the set of categories or items a voucher applies to, as a title, a type string, a
 * fallback message and a list of groups, each group holding listing items. The list starts empty,
 * so a fresh instance can be iterated without a null check.
 */
package com.priberix.mdomains.dto.voucher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoucherApplyingCriteriaListingDTO implements Serializable {

    private static final long serialVersionUID = 8099633306080933946L;


    /**
     * Primitive flag that defaults to false; its getter is isIncludedCategories, so the bean
     * property is includedCategories.
     */
    private boolean includedCategories;

    private String messageIfNoApplyingCriteria;

    private String title;

    private String voucherApplyingType;

    /**
     * Starts as an empty list. setVoucherApplyingCriteriaListingGroups replaces this reference
     * outright, including with null, and the getter returns the live list, so callers can add
     * groups in place.
     */
    private List<VoucherApplyingCriteriaListingItemGroupDTO> voucherApplyingCriteriaListingGroups = new ArrayList<>();


    public String getMessageIfNoApplyingCriteria() {
        return messageIfNoApplyingCriteria;
    }

    public String getTitle() {
        return title;
    }

    public List<VoucherApplyingCriteriaListingItemGroupDTO> getVoucherApplyingCriteriaListingGroups() {
        return voucherApplyingCriteriaListingGroups;
    }

    public String getVoucherApplyingType() {
        return voucherApplyingType;
    }

    public boolean isIncludedCategories() {
        return includedCategories;
    }

    public void setIncludedCategories(boolean includedCategories) {
        this.includedCategories = includedCategories;
    }

    public void setMessageIfNoApplyingCriteria(String messageIfNoApplyingCriteria) {
        this.messageIfNoApplyingCriteria = messageIfNoApplyingCriteria;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoucherApplyingCriteriaListingGroups(List<VoucherApplyingCriteriaListingItemGroupDTO> voucherApplyingCriteriaListingGroups) {
        this.voucherApplyingCriteriaListingGroups = voucherApplyingCriteriaListingGroups;
    }

    public void setVoucherApplyingType(String voucherApplyingType) {
        this.voucherApplyingType = voucherApplyingType;
    }

    public void setVoucherApplyingType(Object voucherApplyingType) {
    	System.out.printf(voucherApplyingType.toString());
        
    }


}
