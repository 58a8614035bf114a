/*
 * Carries one installment option: month count, per-installment and total amounts as strings,
 * optional label and detail text, and an interest flag.
 */
package com.priberix.mdomains.dto.payment;

import java.io.Serializable;

public class InstallmentPaymentDTO implements Serializable {

    private static final long serialVersionUID = -4530565487924804202L;

    private String            installment;
    private String            installmentAmount;
    private String            installmentDetail;
    private String            totalAmount;
    private int               months;

    /**
     * Stays false unless set; neither constructor touches it.
     */
    private boolean           hasInterestRate  = false;

    /**
     * Leaves every string null and months at 0.
     */
    public InstallmentPaymentDTO() {
        // Empty constructor
    }

    /**
     * months is auto-unboxed, so a null argument throws NullPointerException. installment and
     * installmentDetail stay null.
     */
    public InstallmentPaymentDTO(final Integer months, final String installmentAmount, final String totalAmount) {
        super();
        this.months = months;
        this.installmentAmount = installmentAmount;
        this.totalAmount = totalAmount;
    }

    public String getInstallment() {
        return this.installment;
    }

    public String getInstallmentAmount() {
        return this.installmentAmount;
    }

    public String getInstallmentDetail() {
        return this.installmentDetail;
    }

    public int getMonths() {
        return this.months;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    public boolean isHasInterestRate() {
        return this.hasInterestRate;
    }

    public void setHasInterestRate(final boolean hasInterestRate) {
        this.hasInterestRate = hasInterestRate;
    }

    public void setInstallment(final String installment) {
        this.installment = installment;
    }

    public void setInstallmentAmount(final String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setInstallmentDetail(final String installmentDetail) {
        this.installmentDetail = installmentDetail;
    }

    public void setMonths(final int months) {
        this.months = months;
    }

    public void setTotalAmount(final String totalAmount) {
        this.totalAmount = totalAmount;
    }

}
