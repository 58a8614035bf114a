/*
 * Holds one coupon's texts and flags as a Lombok-built serializable bean with a builder, and
 * orders coupons by discount text, then expiry date.
 */
package com.priberix.mdomains.dto.benefit;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Builder
@Data
@AllArgsConstructor
@ToString

public class CouponDTO implements Serializable,Comparable<CouponDTO> {
    private Long couponId;
    private boolean fromSeller;
    private String discountText;
    private String voucherSpecName;
    private String voucherSpecDetail;
    private String discountPriceRateWithApplyingCriteriaInfo;
    private String expiryDate;
    private String storeName;
    private boolean onlyMobileUsable;
    private boolean disabled;
    private boolean selected;
    private boolean cartCoupon;
    private boolean buyerCoupon;
    private boolean cantBeUsedWithInstantDiscount;
    private boolean specialCoupon;
    private boolean usableCoupon;
    private String disableReason;
    private String winAmountMessage;
    
    
    public CouponDTO(){}

    
    
    @Override
    public int compareTo(CouponDTO o) {
        // Other-versus-this gives reverse string order: "5%" sorts before "10%"; a null text
        // throws NullPointerException.
        final var compareTo = o.discountText.compareTo(discountText );
        
        if(compareTo !=0){
            return compareTo;
        }
        
        // Ties fall back to ascending expiry-date strings.
        return this.getExpiryDate().compareTo( o.getExpiryDate());
    }
    
}
