/*
 * Serializable set of refund and payment figures for a claim, split into bank, bank point and mall
 * point refunds, cargo price, installment data and a total. Every figure is a String stored and
 * returned as given, so no arithmetic here links the parts to the total.
 */
package com.priberix.mfandroid.model.order;

import java.io.Serializable;

public class OrderClaimAmount implements Serializable {

    /**
     * Fixed stream version id; older serialized instances load only while it stays the same.
     */
    private static final long serialVersionUID = 906176362236016240L;

    private String bankPointRefundAmount;
    private String bankRefundAmount;
    private String cargoPriceAmount;
    /**
     * installment, installmentCharge and monthlyPay are also kept as Strings; any numeric use has
     * to parse them first, and a field that was never set returns null.
     */
    private String installment;
    private String installmentCharge;
    private String mallPointRefundAmount;
    private String monthlyPay;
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

    public void setTotalRefundAmount(String totalRefundAmount) {
        this.totalRefundAmount = totalRefundAmount;
    }
}
