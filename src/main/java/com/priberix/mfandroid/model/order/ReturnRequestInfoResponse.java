/*
 * Serializable form data for a return request: quantities, a detail text, return reasons keyed by
 * a long id together with the chosen reason's id, an info message and the list of shipment
 * companies. Collections are stored and returned as the same references, without copies.
 */
package com.priberix.mfandroid.model.order;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import com.priberix.mfandroid.mdomains.dto.order.ShipmentCompaniesDTO;

public class ReturnRequestInfoResponse implements Serializable {

    private static final long serialVersionUID = 7684521654182757181L;

    /**
     * claimQuantity and quantity are independent ints that default to 0; no check here keeps one
     * within the other.
     */
    private int claimQuantity;
    private String ptsInfoMessageForOtherCargo;
    private int quantity;
    private String returnDetail;
    /**
     * Keys are reason ids and values are their texts; selectedReturnReason is a bare long, nothing
     * here checks that it is a key of this map, and it reads 0 when unset.
     */
    private HashMap<Long, String> returnReasons;
    private long selectedReturnReason;
    private List<ShipmentCompaniesDTO> shipmentCompanies;

    public int getClaimQuantity() {
        return claimQuantity;
    }

    public String getPtsInfoMessageForOtherCargo() {
        return ptsInfoMessageForOtherCargo;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getReturnDetail() {
        return returnDetail;
    }

    public HashMap<Long, String> getReturnReasons() {
        return returnReasons;
    }

    public long getSelectedReturnReason() {
        return selectedReturnReason;
    }

    public List<ShipmentCompaniesDTO> getShipmentCompanies() {
        return shipmentCompanies;
    }

    public void setClaimQuantity(int claimQuantity) {
        this.claimQuantity = claimQuantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReturnDetail(String returnDetail) {
        this.returnDetail = returnDetail;
    }

    public void setReturnReasons(HashMap<Long, String> returnReasons) {
        this.returnReasons = returnReasons;
    }

    public void setSelectedReturnReason(long selectedReturnReason) {
        this.selectedReturnReason = selectedReturnReason;
    }

    public void setShipmentCompanies(List<ShipmentCompaniesDTO> shipmentCompanies) {
        this.shipmentCompanies = shipmentCompanies;
    }
}
