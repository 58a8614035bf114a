/*
 * Gson-mapped payment summary: totals for net price, tax, service fee and ticket price before and
 * after discount, coupon and voucher data, and a per-passenger-type breakdown in paxList. All
 * amounts, and even the total passenger count, are strings. Nothing here computes the totals or
 * checks that they match the sum of the paxList entries.
 */
package com.priberix.mfandroid.model.ticketing;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentDetailModel implements Serializable {

    private static final long serialVersionUID = 6043010061773847021L;

    /**
     * The JSON key spells "discount" in lower case after "Coupon", unlike the field name. The
     * annotation is therefore what lets Gson match it, and changing either spelling breaks the
     * mapping. The same holds for the cart coupon key below.
     */
    @SerializedName("buyerCoupondiscount")
    private String buyerCouponDiscount;
    /**
     * Boxed Long, so an absent or null JSON value stays null. Neither coupon id has a getter or
     * setter here, so Gson's reflective field access is what reads and writes them.
     */
    @SerializedName("buyerCouponId")
    private Long buyerCouponId;
    @SerializedName("cartCoupondiscount")
    private String cartCouponDiscount;
    @SerializedName("cartCouponId")
    private Long cartCouponId;
    @SerializedName("discount")
    private String discount;
    /**
     * Primitive long, so an absent key yields 0 rather than null, unlike the coupon ids.
     */
    @SerializedName("issuedVoucherId")
    private long issuedVoucherId;
    @SerializedName("paxList")
    private List<PaxModel> paxList;
    @SerializedName("totalNetTicketPrice")
    private String totalNetTicketPrice;
    /**
     * Kept as a string, unlike the int paxCount of each PaxModel, so it must be parsed before
     * comparing it with their sum.
     */
    @SerializedName("totalPaxCount")
    private String totalPaxCount;
    @SerializedName("totalServiceFee")
    private String totalServiceFee;
    @SerializedName("totalTax")
    private String totalTax;
    @SerializedName("totalTicketPrice")
    private String totalTicketPrice;
    @SerializedName("totalTicketWithDiscount")
    private String totalTicketWithDiscount;

    public String getBuyerCouponDiscount() {
        return buyerCouponDiscount;
    }

    public String getCartCouponDiscount() {
        return cartCouponDiscount;
    }

    public String getDiscount() {
        return discount;
    }

    public long getIssuedVoucherId() {
        return issuedVoucherId;
    }

    public List<PaxModel> getPaxList() {
        // Returns the list reference Gson built, or null when the key was absent; it is not
        // copied.
        return paxList;
    }

    public String getTotalNetTicketPrice() {
        return totalNetTicketPrice;
    }

    public String getTotalPaxCount() {
        return totalPaxCount;
    }

    public String getTotalServiceFee() {
        return totalServiceFee;
    }

    public String getTotalTax() {
        return totalTax;
    }

    public String getTotalTicketPrice() {
        return totalTicketPrice;
    }

    public String getTotalTicketWithDiscount() {
        return totalTicketWithDiscount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setIssuedVoucherId(long issuedVoucherId) {
        this.issuedVoucherId = issuedVoucherId;
    }

    public void setPaxList(List<PaxModel> paxList) {
        this.paxList = paxList;
    }

    public void setTotalNetTicketPrice(String totalNetTicketPrice) {
        this.totalNetTicketPrice = totalNetTicketPrice;
    }

    public void setTotalPaxCount(String totalPaxCount) {
        this.totalPaxCount = totalPaxCount;
    }

    public void setTotalServiceFee(String totalServiceFee) {
        this.totalServiceFee = totalServiceFee;
    }

    public void setTotalTax(String totalTax) {
        this.totalTax = totalTax;
    }

    public void setTotalTicketPrice(String totalTicketPrice) {
        this.totalTicketPrice = totalTicketPrice;
    }

    public void setTotalTicketWithDiscount(String totalTicketWithDiscount) {
        this.totalTicketWithDiscount = totalTicketWithDiscount;
    }
}
