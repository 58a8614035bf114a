/*
 * Serializable set of return refund and payment figures, one String field per figure, each stored
 * and returned as given. The field set mirrors OrderClaimAmount, yet the two types are unrelated
 * in code, so neither can be passed where the other is expected.
 */
package com.priberix.mfandroid.model.order;

import java.io.Serializable;

public class ReturnAmountDTO implements Serializable {

	/**
	 * Fixed stream version id; it must stay the same for previously serialized instances to load.
	 */
	private static final long serialVersionUID = -8710330457319952855L;

	private String bankPointRefundAmount;
	private String bankRefundAmount;
	private String cargoPriceAmount;
	/**
	 * Kept as text, so any numeric check or sum needs parsing first.
	 */
	private String installment;
    private String installmentCharge;
	private String mallPointRefundAmount;
    private String monthlyPay;
	/**
	 * The total is a plain stored value, not a sum of the other amounts, so it can disagree with
	 * them when they are set separately.
	 */
	private String totalRefundAmount;

    public String getBankPointRefundAmount() {
        return bankPointRefundAmount;
    }

    public String getBankRefundAmount() {
        return bankRefundAmount;
    }

    public String getCargoPriceAmount() {
        return cargoPriceAmount;
    }

    public String getInstallment() {
        return installment;
    }

    public String getInstallmentCharge() {
        return installmentCharge;
    }

    public String getMallPointRefundAmount() {
        return mallPointRefundAmount;
    }

    public String getMonthlyPay() {
        return monthlyPay;
    }

    public String getTotalRefundAmount() {
        return totalRefundAmount;
    }

    public void setBankPointRefundAmount(String bankPointRefundAmount) {
        this.bankPointRefundAmount = bankPointRefundAmount;
    }

    public void setBankRefundAmount(String bankRefundAmount) {
        this.bankRefundAmount = bankRefundAmount;
    }

    public void setCargoPriceAmount(String cargoPriceAmount) {
        this.cargoPriceAmount = cargoPriceAmount;
    }

    public void setInstallment(String installment) {
        this.installment = installment;
    }

    public void setInstallmentCharge(String installmentCharge) {
        this.installmentCharge = installmentCharge;
    }

    public void setMallPointRefundAmount(String mallPointRefundAmount) {
        this.mallPointRefundAmount = mallPointRefundAmount;
    }

    public void setMonthlyPay(String monthlyPay) {
        this.monthlyPay = monthlyPay;
    }

    public void setTotalRefundAmount(String totalRefundAMount) {
        this.totalRefundAmount = totalRefundAMount;
    }
}
