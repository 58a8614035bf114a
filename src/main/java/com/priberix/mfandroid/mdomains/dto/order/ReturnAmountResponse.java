package com.priberix.mfandroid.mdomains.dto.order;

import java.io.Serializable;

public class ReturnAmountResponse implements Serializable {

    /**
     * Fixed so serialized instances stay readable across compatible changes; the nested
     * ReturnAmountDTO is Serializable too, so the whole object can be serialized.
     */
    private static final long serialVersionUID = 7831189818892807158L;

    private ReturnAmountDTO claimAmounts;

    private String claimCancelMessage;

    public ReturnAmountDTO getClaimAmounts() {
        return claimAmounts;
    }

    public String getClaimCancelMessage() {
        return claimCancelMessage;
    }

    public void setClaimAmounts(ReturnAmountDTO claimAmounts) {
        this.claimAmounts = claimAmounts;
    }

    public void setClaimCancelMessage(String claimCancelMessage) {
        this.claimCancelMessage = claimCancelMessage;
    }
}
