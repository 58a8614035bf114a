/*
 * Extends BaseResponse with the data for cancelling a single order item: refund amounts, a claim
 * message, an item detail model, the allowed cancel reasons and a description length limit. Values
 * are plain stored fields, with no conversion or calculation between them.
 */
package com.priberix.mfandroid.model.order;

import com.priberix.mdomains.dto.cancel.OrderItemCancelReasonTypeDTO;
import com.priberix.mdomains.model.CancelOrderItemDetailModel;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class GetCancelOrderItemInfoResponse extends BaseResponse {

    /**
     * Refund amounts are Strings kept in whatever form they arrive; nothing here parses them, sums
     * them or checks them against each other.
     */
    private String bankRefundAmount;

    private String claimMessage;

    private String mallPointRefundAmount;

    /**
     * Primitive int, so a limit that was never set reads as 0, not null.
     */
    private int maxDescriptionCharacterSize;

    private CancelOrderItemDetailModel orderItemDetail;

    /**
     * The list reference is shared with the caller; the setter and getter neither copy nor wrap
     * it.
     */
    private List<OrderItemCancelReasonTypeDTO> reasonTypes;

    public String getBankRefundAmount() {
        return bankRefundAmount;
    }

    public String getClaimMessage() {
        return claimMessage;
    }

    public String getMallPointRefundAmount() {
        return mallPointRefundAmount;
    }

    public int getMaxDescriptionCharacterSize() {
        return maxDescriptionCharacterSize;
    }

    public CancelOrderItemDetailModel getOrderItemDetail() {
        return orderItemDetail;
    }

    public List<OrderItemCancelReasonTypeDTO> getReasonTypes() {
        return reasonTypes;
    }

    public void setBankRefundAmount(String bankRefundAmount) {
        this.bankRefundAmount = bankRefundAmount;
    }

    public void setClaimMessage(String claimMessage) {
        this.claimMessage = claimMessage;
    }

    public void setMallPointRefundAmount(String mallPointRefundAmount) {
        this.mallPointRefundAmount = mallPointRefundAmount;
    }

    public void setMaxDescriptionCharacterSize(int maxDescriptionCharacterSize) {
        this.maxDescriptionCharacterSize = maxDescriptionCharacterSize;
    }

    public void setOrderItemDetail(CancelOrderItemDetailModel orderItemDetail) {
        this.orderItemDetail = orderItemDetail;
    }

    public void setReasonTypes(List<OrderItemCancelReasonTypeDTO> reasonTypes) {
        this.reasonTypes = reasonTypes;
    }
}
