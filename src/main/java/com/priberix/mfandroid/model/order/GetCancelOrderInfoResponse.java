/*
 * Groups what a whole-order cancellation needs: claim amounts, a limit on description length and
 * the list of cancel reason types, each stored and returned unchanged.
 */
package com.priberix.mfandroid.model.order;

import com.priberix.mdomains.dto.cancel.OrderItemCancelReasonTypeDTO;

import java.util.List;

public class GetCancelOrderInfoResponse {

    private OrderClaimAmount claimAmounts;

    private int maxDescriptionCharacterSize;

    private List<OrderItemCancelReasonTypeDTO> reasonTypes;

    public int getMaxDescriptionCharacterSize() {
        return maxDescriptionCharacterSize;
    }

    /**
     * The accessor pair is named for orderClaimAmount while the field is claimAmounts, so
     * bean-style property mapping sees orderClaimAmount.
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

    public void setOrderClaimAmount(OrderClaimAmount claimAmounts) {
        this.claimAmounts = claimAmounts;
    }

    public void setReasonTypes(List<OrderItemCancelReasonTypeDTO> reasonTypes) {
        this.reasonTypes = reasonTypes;
    }
}
