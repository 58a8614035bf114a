package com.priberix.mfandroid.mdomains.dto.order;

import java.io.Serializable;

public class OrderClaimAmount implements Serializable {

    /**
     * Fixed so serialized instances stay readable across compatible changes; changing it makes
     * earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = 906176362236016240L;

    private String bankPointRefundAmount;

    private String bankRefundAmount;

    private String cargoPriceAmount;

    /**
     * Installment, installment charge and monthly pay are separate strings, and nothing here
     * checks that they agree with each other or with the refund total.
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
