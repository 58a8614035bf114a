/*
 * Describes one voucher specification: its name, source, discount amount and type, issuance limit,
 * remaining count, minimum-amount text and status flags. It is a plain serializable bean, so
 * nothing here keeps remainingCouponCount within maxIssuanceLimit or ties status to the two flags.
 * Callers set each field on its own.
 */
package com.priberix.mdomains.dto.voucher;

import java.io.Serializable;

public class VoucherSpecDTO implements Serializable {


    /**
     * Changing this value breaks deserialization of streams written with the old one.
     */
    private static final long serialVersionUID = 3214023202314845640L;

    private String advantage;

    private String couponName;

    private String couponSource;

    /**
     * Integer wrapper, so null means not set, and an unboxing read of a null value throws
     * NullPointerException. Its meaning depends on the discountType string, which this class does
     * not check.
     */
    private Integer discountAmount;

    private String discountType;

    private Long id;

    /**
     * The field keeps an is prefix, but the accessors isCouponEnded and setCouponEnded make
     * JavaBeans tools name the property couponEnded.
     */
    private boolean isCouponEnded; // (kuponun issuanceınson tarihi geçmiş mi.)

    /**
     * Both counts are nullable Integers set independently; no check ties remainingCouponCount to
     * this limit.
     */
    private Integer maxIssuanceLimit;

    private String minApplicableAmountInfo;

    /**
     * Kept separate from isCouponEnded; both default to false and can be set independently.
     */
    private boolean outOfDate; // (kuponun kullanım sona ermiş.)

    private Integer remainingCouponCount; // (kalan kupon miktarı)

    private String status; // kupon durumu kullandın kullanmadın


    public String getAdvantage() {
        return advantage;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponSource() {
        return couponSource;
    }

    public Integer getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public Long getId() {
        return id;
    }

    public Integer getMaxIssuanceLimit() {
        return maxIssuanceLimit;
    }

    public String getMinApplicableAmountInfo() {
        return minApplicableAmountInfo;
    }

    public Integer getRemainingCouponCount() {
        return remainingCouponCount;
    }

    public String getStatus() {
        return status;
    }

    public boolean isCouponEnded() {
        return isCouponEnded;
    }

    public boolean isOutOfDate() {
        return outOfDate;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public void setCouponEnded(boolean isCouponEnded) {
        this.isCouponEnded = isCouponEnded;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponSource(String couponSource) {
        this.couponSource = couponSource;
    }

    public void setDiscountAmount(Integer discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaxIssuanceLimit(Integer maxIssuanceLimit) {
        this.maxIssuanceLimit = maxIssuanceLimit;
    }

    public void setMinApplicableAmountInfo(String minApplicableAmountInfo) {
        this.minApplicableAmountInfo = minApplicableAmountInfo;
    }

    public void setOutOfDate(boolean outOfDate) {
        this.outOfDate = outOfDate;
    }

    public void setRemainingCouponCount(Integer remainingCouponCount) {
        this.remainingCouponCount = remainingCouponCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
