/*
 * Holds the details of one ticket order as a Serializable bean: order id and date, money figures
 * kept as strings, outgoing and incoming flights, an invoice, the ticket record and a
 * per-passenger payment list. Each member is a plain getter or setter with no checks or derived
 * values, so whoever fills it decides which parts stay null; TicketDetailResponse carries one
 * instance.
 */
package com.priberix.mfandroid.model.ticketing;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TicketDetailDTO implements Serializable{

    /**
     * Fixed stamp for Java serialization; changing it makes previously serialized instances fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7129475656019601751L;

    /**
     * All amount fields (couponDiscount, orderAmount, paymentAmount, serviceFee, tax) are strings,
     * so any arithmetic or comparison needs parsing by the caller, and the class keeps no relation
     * between them.
     */
    private String couponDiscount;

    /**
     * incomingFlight and outgoingFlight share one type, and nothing here requires either to be
     * set, so readers must handle null for both.
     */
    private BiletallMAFlightSearchDTO incomingFlight;

    private BiletallFlightTicketSalesInvoiceDTO invoiceDTO;

    private String orderAmount;

    private String orderDate;

    private String orderItemId;

    private BiletallMAFlightSearchDTO outgoingFlight;

    /**
     * Gson reads and writes this list under the JSON key passengerPaymentDetailDTO, so the field
     * can be renamed without touching the JSON, while changing the annotation value changes the
     * key.
     */
    @SerializedName("passengerPaymentDetailDTO")
    private List<PassengerPaymentDetailDTO> passengerPaymentDetailDTOList;

    private String paymentAmount;

    private String serviceFee;

    private String tax;

    private MyTicketsDTO ticketDTO;


    public String getCouponDiscount() {
        return couponDiscount;
    }

    public BiletallMAFlightSearchDTO getIncomingFlight() {
        return incomingFlight;
    }

    public BiletallFlightTicketSalesInvoiceDTO getInvoiceDTO() {
        return invoiceDTO;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public BiletallMAFlightSearchDTO getOutgoingFlight() {
        return outgoingFlight;
    }

    public List<PassengerPaymentDetailDTO> getPassengerPaymentDetailDTOList() {
        return passengerPaymentDetailDTOList;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getTax() {
        return tax;
    }

    public MyTicketsDTO getTicketDTO() {
        return ticketDTO;
    }


    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;

    }

    public void setIncomingFlight(BiletallMAFlightSearchDTO incomingFlight) {
        this.incomingFlight = incomingFlight;
    }

    public void setInvoiceDTO(BiletallFlightTicketSalesInvoiceDTO invoiceDTO) {
        this.invoiceDTO = invoiceDTO;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOutgoingFlight(BiletallMAFlightSearchDTO outgoingFlight) {
        this.outgoingFlight = outgoingFlight;
    }

    public void setPassengerPaymentDetailDTOList(List<PassengerPaymentDetailDTO> passengerPaymentDetailDTOList) {
        this.passengerPaymentDetailDTOList = passengerPaymentDetailDTOList;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTicketDTO(MyTicketsDTO ticketDTO) {
        this.ticketDTO = ticketDTO;
    }

    /**
     * Static accessor for the serialization stamp; it reads the constant and uses no instance
     * state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
