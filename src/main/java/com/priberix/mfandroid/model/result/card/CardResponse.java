/*
 * Extends BaseResponse with a read-only integer cart size, which is 0 unless populated.
 */
package com.priberix.mfandroid.model.result.card;

import com.priberix.mfandroid.model.BaseResponse;

public class CardResponse extends BaseResponse {
    private int	cartSize;

    public int getCartSize() {
        return cartSize;
    }

}
