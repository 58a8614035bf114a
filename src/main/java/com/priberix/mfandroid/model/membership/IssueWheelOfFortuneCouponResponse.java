/*
 * Serializable response holding discount values, an explanation, a minimum-amount info text, a
 * success flag and a title. It offers only getters, so no value is set through this class's own
 * methods.
 */
package com.priberix.mfandroid.model.membership;

import java.io.Serializable;

public class IssueWheelOfFortuneCouponResponse implements Serializable{
    
    private static final long serialVersionUID = 4898606500702107257L;

    /**
     * All discount values are strings, so any numeric use needs parsing by the caller.
     */
    private String discount;
    
    private String discountAmount;
    
    private String discountType;
    
    private String explanation;
    
    private String minApplicableAmountInfoText;
    
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean success;

    private String title;
    
    public String getDiscount() {
	return discount;
    }
    
    public String getDiscountAmount() {
	return discountAmount;
    }
    
    public String getDiscountType() {
	return discountType;
    }
    
    public String getExplanation() {
	return explanation;
    }
    
    public String getMinApplicableAmountInfoText() {
	return minApplicableAmountInfoText;
    }
    
    public String getTitle() {
	return title;
    }
    
    public boolean isSuccess() {
	return success;
    }
    
}
