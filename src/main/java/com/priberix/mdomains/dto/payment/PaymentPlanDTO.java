/*
 * Describes a payment plan for an amount: a month range, a minimum installment amount, and two
 * separate lists of card plans, ordinary and corporate, filled through the add methods.
 */
package com.priberix.mdomains.dto.payment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentPlanDTO implements Serializable {

    private static final long serialVersionUID = -8179356708064133472L;

    private String            amount;
    /**
     * Both month bounds are boxed and stay null until set.
     */
    private Integer           firstMonth;
    private Integer           finalMonth;
    private String            minInstallmentAmount;

    /**
     * Plain flag; nothing here checks it against either list.
     */
    private boolean           onlyCorpInstallment;

    /**
     * The two lists are independent and start empty. Their getters return the live lists, so
     * additions through either path land in the same list.
     */
    private List<CreditCardPaymentPlanDTO> creditCardPaymentPlans     = new ArrayList<CreditCardPaymentPlanDTO>();
    private List<CreditCardPaymentPlanDTO> corpCreditCardPaymentPlans = new ArrayList<CreditCardPaymentPlanDTO>();

    public void addCorpCreditCardPaymentPlan(final CreditCardPaymentPlanDTO creditCardPaymentPlan) {
        this.corpCreditCardPaymentPlans.add(creditCardPaymentPlan);
    }

    public void addCreditCardPaymentPlan(final CreditCardPaymentPlanDTO creditCardPaymentPlan) {
        this.creditCardPaymentPlans.add(creditCardPaymentPlan);
    }

    public String getAmount() {
        return this.amount;
    }

    public List<CreditCardPaymentPlanDTO> getCorpCreditCardPaymentPlans() {
        return this.corpCreditCardPaymentPlans;
    }

    public List<CreditCardPaymentPlanDTO> getCreditCardPaymentPlans() {
        return this.creditCardPaymentPlans;
    }

    public Integer getFinalMonth() {
        return this.finalMonth;
    }

    public Integer getFirstMonth() {
        return this.firstMonth;
    }

    public String getMinInstallmentAmount() {
        return this.minInstallmentAmount;
    }

    public boolean isOnlyCorpInstallment() {
        return this.onlyCorpInstallment;
    }

    public void setAmount(final String amount) {
        this.amount = amount;
    }

    public void setFinalMonth(final Integer finalMonth) {
        this.finalMonth = finalMonth;
    }

    public void setFirstMonth(final Integer firstMonth) {
        this.firstMonth = firstMonth;
    }

    public void setMinInstallmentAmount(final String minInstallmentAmount) {
        this.minInstallmentAmount = minInstallmentAmount;
    }

    public void setOnlyCorpInstallment(final boolean onlyCorpInstallment) {
        this.onlyCorpInstallment = onlyCorpInstallment;
    }

}
