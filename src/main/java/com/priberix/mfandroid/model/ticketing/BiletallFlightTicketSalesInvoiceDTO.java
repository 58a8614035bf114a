/*
 * Carries the company invoicing details for a flight ticket sale: company name, address, tax
 * administration, tax number and invoice type, all as strings. The fields start null and are plain
 * get/set pairs with no checks.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

public class BiletallFlightTicketSalesInvoiceDTO implements Serializable {

    private static final long serialVersionUID = -6697896991928059898L;

    private String companyAddress;
    private String companyName;
    private String companyTaxAdministration;
    private String companyTaxNo;
    private String invoiceType;

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyTaxAdministration() {
        return companyTaxAdministration;
    }

    public String getCompanyTaxNo() {
        return companyTaxNo;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyTaxAdministration(String companyTaxAdministration) {
        this.companyTaxAdministration = companyTaxAdministration;
    }

    public void setCompanyTaxNo(String companyTaxNo) {
        this.companyTaxNo = companyTaxNo;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Static, so it returns the serialization version constant without an instance and reads no
     * instance field.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
