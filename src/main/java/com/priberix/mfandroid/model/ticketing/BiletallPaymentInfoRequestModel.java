/*
 * Bundles what a payment info request carries: one contact record, one invoice record, the
 * passenger list and a passenger count, each set and read through plain accessors that do no
 * checks.
 */
package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;
import java.util.List;

public class BiletallPaymentInfoRequestModel implements Serializable {
    private static final long serialVersionUID = 4670527429311610640L;
    private BiletallPaxContactInfoDTO contactInfoDTO;
    private BiletallFlightTicketSalesInvoiceDTO invoiceDTO;
    private List<BiletallPaxInfoDTO> paxList;
    /**
     * Stored separately from paxList, and no code here keeps it equal to the list size, so whoever
     * fills the model must set both; for example three passengers means a three-element list and a
     * count of 3.
     */
    private int totalPaxCount;

    public BiletallPaxContactInfoDTO getContactInfoDTO() {
        return contactInfoDTO;
    }

    public BiletallFlightTicketSalesInvoiceDTO getInvoiceDTO() {
        return invoiceDTO;
    }

    public List<BiletallPaxInfoDTO> getPaxList() {
        return paxList;
    }

    public int getTotalPaxCount() {
        return totalPaxCount;
    }

    public void setContactInfoDTO(BiletallPaxContactInfoDTO contactInfoDTO) {
        this.contactInfoDTO = contactInfoDTO;
    }

    public void setInvoiceDTO(BiletallFlightTicketSalesInvoiceDTO invoiceDTO) {
        this.invoiceDTO = invoiceDTO;
    }

    public void setPaxList(List<BiletallPaxInfoDTO> paxList) {
        this.paxList = paxList;
    }

    public void setTotalPaxCount(int totalPaxCount) {
        this.totalPaxCount = totalPaxCount;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
