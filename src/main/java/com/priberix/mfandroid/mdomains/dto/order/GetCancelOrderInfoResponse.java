package com.priberix.mfandroid.mdomains.dto.order;

import com.priberix.mfandroid.mdomains.dto.cancel.OrderItemCancelReasonTypeDTO;

import java.util.List;

public class GetCancelOrderInfoResponse {

    /**
     * Zero when never set, and nothing here enforces the limit on any text.
     */
    private int maxDescriptionCharacterSize;

    private List<OrderItemCancelReasonTypeDTO> reasonTypes;

    private OrderClaimAmount claimAmounts;



    public int getMaxDescriptionCharacterSize() {
        return maxDescriptionCharacterSize;
    }



    /**
     * The getter and setter are named for orderClaimAmount while the field is claimAmounts, and
     * both read and write that one field.
     */
    public OrderClaimAmount getOrderClaimAmount() {
        return claimAmounts;
    }

    public List<OrderItemCancelReasonTypeDTO> getReasonTypes() {
        return reasonTypes;
    }

    public void setMaxDescriptionCharacterSize(int maxDescriptionCharacterSize) {
        this.maxDescriptionCharacterSize = maxDescriptionCharacterSize;
    }



    public void setOrderClaimAmount(OrderClaimAmount orderClaimAmount) {
        this.claimAmounts = orderClaimAmount;
    }

    public void setReasonTypes(List<OrderItemCancelReasonTypeDTO> reasonTypes) {
        this.reasonTypes = reasonTypes;
    }



    
}
