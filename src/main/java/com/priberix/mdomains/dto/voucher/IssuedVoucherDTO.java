/*
 * Carries one coupon issued to a customer as a serializable bean of plain fields, with no logic
 * beyond getters and setters. Most values are held as already-formatted strings, such as the
 * discount rate, remaining days, used date and validity ranges, so nothing here parses, checks or
 * derives them. The nested VoucherApplyingCriteriaListingDTO describes the scope the coupon
 * applies to. It is held by reference, so edits made through one holder are seen by every other
 * holder of that object. Boolean flags start false and object fields start null until a setter
 * runs.
 */
package com.priberix.mdomains.dto.voucher;

import java.io.Serializable;

public class IssuedVoucherDTO implements Serializable {


    /**
     * Fixed stream version for Java serialization; changing it makes streams written with the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5295580141516406239L;
    private String categoryDetail;

    private String categorySubject;

    private String couponName;

    /**
     * Wrapper type rather than long, so an unset coupon number stays null, and unboxing it into a
     * primitive throws NullPointerException.
     */
    private Long couponNo;

    private String couponType;

    private String creator;

    /**
     * Held as text, not a number, so any arithmetic on it needs the caller to parse it first.
     */
    private String discountPriceRate;

    private String discountPriceRateInfo;

    private String discountPriceRateWithApplyingCriteriaInfo;

    private Long id;

    /**
     * These boolean fields carry an is prefix, but their accessors follow JavaBeans naming.
     * Introspection therefore sees properties such as cartCoupon, exclude and fromSeller, while
     * code that reflects on fields sees names such as isCartCoupon.
     */
    private boolean isCartCoupon;

    private boolean isExclude;

    private boolean isFromSeller;

    private boolean isSpecialCoupon;

    private boolean onlyMobileUsable;

    private String remainingDays;

    private String usedDate;

    private String usedStatus;

    private String validDateRange;

    private String validDateTimeRange;

    /**
     * Null until set, so readers of the nested criteria need a null check before walking its
     * groups.
     */
    private VoucherApplyingCriteriaListingDTO voucherApplyingCriteriaListing;

    public String getCategoryDetail() {
        return categoryDetail;
    }

    public String getCategorySubject() {
        return categorySubject;
    }

    public String getCouponName() {
        return couponName;
    }

    public Long getCouponNo() {
        return couponNo;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCreator() {
        return creator;
    }

    public String getDiscountPriceRate() {
        return discountPriceRate;
    }

    public String getDiscountPriceRateInfo() {
        return discountPriceRateInfo;
    }

    public String getDiscountPriceRateWithApplyingCriteriaInfo() {
        return discountPriceRateWithApplyingCriteriaInfo;
    }

    public Long getId() {
        return id;
    }

    public String getRemainingDays() {
        return remainingDays;
    }

    public String getUsedDate() {
        return usedDate;
    }

    public String getUsedStatus() {
        return usedStatus;
    }

    public String getValidDateRange() {
        return validDateRange;
    }

    public String getValidDateTimeRange() {
        return validDateTimeRange;
    }

    /**
     * Returns the held object itself, not a copy, so changes made through it show up in this DTO.
     */
    public VoucherApplyingCriteriaListingDTO getVoucherApplyingCriteriaListing() {
        return voucherApplyingCriteriaListing;
    }

    public boolean isCartCoupon() {
        return isCartCoupon;
    }

    public boolean isExclude() {
        return isExclude;
    }

    public boolean isFromSeller() {
        return isFromSeller;
    }

    /**
     * Unlike the other flags, this field has no is prefix; the bean property is onlyMobileUsable
     * either way.
     */
    public boolean isOnlyMobileUsable() {
        return onlyMobileUsable;
    }

    public boolean isSpecialCoupon() {
        return isSpecialCoupon;
    }

    /**
     * Setter names drop the field's is prefix; for example, setCartCoupon(true) makes
     * isCartCoupon() return true.
     */
    public void setCartCoupon(boolean isCartCoupon) {
        this.isCartCoupon = isCartCoupon;
    }

    public void setCategoryDetail(String categoryDetail) {
        this.categoryDetail = categoryDetail;
    }

    public void setCategorySubject(String categorySubject) {
        this.categorySubject = categorySubject;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNo(Long couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDiscountPriceRate(String discountPriceRate) {
        this.discountPriceRate = discountPriceRate;
    }

    public void setDiscountPriceRateInfo(String discountPriceRateInfo) {
        this.discountPriceRateInfo = discountPriceRateInfo;
    }

    public void setDiscountPriceRateWithApplyingCriteriaInfo(String discountPriceRateWithApplyingCriteriaInfo) {
        this.discountPriceRateWithApplyingCriteriaInfo = discountPriceRateWithApplyingCriteriaInfo;
    }

    public void setExclude(boolean isExclude) {
        this.isExclude = isExclude;
    }

    public void setFromSeller(boolean isFromSeller) {
        this.isFromSeller = isFromSeller;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOnlyMobileUsable(boolean onlyMobileUsable) {
        this.onlyMobileUsable = onlyMobileUsable;
    }

    public void setRemainingDays(String remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setSpecialCoupon(boolean isSpecialCoupon) {
        this.isSpecialCoupon = isSpecialCoupon;
    }

    public void setUsedDate(String usedDate) {
        this.usedDate = usedDate;
    }

    public void setUsedStatus(String usedStatus) {
        this.usedStatus = usedStatus;
    }

    public void setValidDateRange(String validDateRange) {
        this.validDateRange = validDateRange;
    }

    public void setValidDateTimeRange(String validDateTimeRange) {
        this.validDateTimeRange = validDateTimeRange;
    }

    public void setVoucherApplyingCriteriaListing(VoucherApplyingCriteriaListingDTO voucherApplyingCriteriaListing) {
        this.voucherApplyingCriteriaListing = voucherApplyingCriteriaListing;
    }

}
