/*
 * Serializable holder for card entry data: holder name, number, security code, expiry month and
 * year, installment count, a 3-D Secure flag and a card type prefix. Strings other than the prefix
 * start as empty strings, expiry month and year at 0, installment at 1 and threeDSecure at true,
 * so a fresh model returns those values until they are set. The static Builder factory fills the
 * five entry fields in one call and leaves the rest at their defaults.
 */
package com.priberix.mfandroid.model;

import java.io.Serializable;

public class CreditCardModel implements Serializable {

    private static final long serialVersionUID = 1L;
    private String            cardHolderName = "";
    private String            cardNumber     = "";
    private String            securityCode   = "";

    /**
     * Has no initial value, so it stays null until its setter runs, even for models made by
     * Builder.
     */
    private String            creditCardTypeConfigPrefix;

    private Integer           expireMonth    = 0;

    private Integer           expireYear     = 0;

    private Integer           installment    = 1;

    private boolean           threeDSecure   = true;

    /**
     * Creates card model object quick
     */
    public static CreditCardModel Builder(String cardHolderName, String cardNumber, String secCode, int month, int year) {
        // Goes through the no-argument constructor so the field defaults apply first; month and
        // year are autoboxed from int into the Integer fields.
        CreditCardModel creditCardModel = new CreditCardModel();
        creditCardModel.cardHolderName = cardHolderName;
        creditCardModel.cardNumber = cardNumber;
        creditCardModel.securityCode = secCode;
        creditCardModel.expireMonth = month;
        creditCardModel.expireYear = year;

        return creditCardModel;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCreditCardTypeConfigPrefix() {
        return creditCardTypeConfigPrefix;
    }

    public Integer getExpireMonth() {
        return expireMonth;
    }

    public Integer getExpireYear() {
        return expireYear;
    }

    public Integer getInstallmeznt() {
        return installment;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public boolean isThreeDSecure() {
        return threeDSecure;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCreditCardTypeConfigPrefix(String creditCardTypeConfigPrefix) {
        this.creditCardTypeConfigPrefix = creditCardTypeConfigPrefix;
    }

    public void setExpireMonth(Integer expireMonth) {
        this.expireMonth = expireMonth;
    }

    public void setExpireYear(Integer expireYear) {
        this.expireYear = expireYear;
    }

    public void setInstallmeznt(Integer installment) {
        this.installment = installment;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setThreeDSecure(boolean threeDSecure) {
        this.threeDSecure = threeDSecure;
    }
}
