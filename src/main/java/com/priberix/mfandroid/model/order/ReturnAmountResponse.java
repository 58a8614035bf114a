/*
 * Serializable wrapper holding one ReturnAmountDTO of claim amounts; the getter returns null until
 * setClaimAmounts is called.
 */
package com.priberix.mfandroid.model.order;

import java.io.Serializable;

public class ReturnAmountResponse implements Serializable {

	private static final long serialVersionUID = 7831189818892807158L;

	private ReturnAmountDTO claimAmounts;

    public ReturnAmountDTO getClaimAmounts() {
        return claimAmounts;
    }

	public void setClaimAmounts(ReturnAmountDTO claimAmounts) {
        this.claimAmounts = claimAmounts;
    }
}
