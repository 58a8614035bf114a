package com.priberix.mfandroid.mdomains.dto.order;

import java.io.Serializable;

public class ReturnAmountDTO implements Serializable {

    /**
     * Fixed so serialized instances stay readable across compatible changes; changing it makes
     * earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = -8710330457319952855L;

    private String bankRefundAmount;

    private String cargoPriceAmount;

    private String installment;

    private String installmentCharge;


    private String mallPointRefundAmount;

    private String bankPointRefundAmount;

    private String monthlyPay;

    private String totalRefundAmount;

    private String getirParaRefundAmount;

    /**
     * A boxed Boolean, so getIsGetirParaExist returns null rather than false when the value was
     * never set, and callers that unbox it must handle that case.
     */
    private Boolean isGetirParaExist;

    public String getBankPointRefundAmount() {
        return bankPointRefundAmount;
    }

    public String getBankRefundAmount() {
        return bankRefundAmount;
    }

    public String getCargoPriceAmount() {
        return cargoPriceAmount;
    }

    public String getGetirParaRefundAmount() {
        return getirParaRefundAmount;
    }

    public String getInstallment() {
        return installment;
    }

    public String getInstallmentCharge() {
        return installmentCharge;
    }

    /**
     * The getter name follows the field name directly, so bean tools see this property as
     * isGetirParaExist rather than getirParaExist.
     */
    public Boolean getIsGetirParaExist() {
        return isGetirParaExist;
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
