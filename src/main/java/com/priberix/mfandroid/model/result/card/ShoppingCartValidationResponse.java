/*
 * Extends BaseResponse with a list of cart validation entries. The list is null until it is set or
 * deserialized, so checking it only for emptiness is not enough.
 */
package com.priberix.mfandroid.model.result.card;

import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartValidationDTO;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class ShoppingCartValidationResponse extends BaseResponse {
    private List<ShoppingCartValidationDTO> errorMessages;

    public List<ShoppingCartValidationDTO> getErrorMessages() {
        return errorMessages;
    }
    public void setErrorMessages(List<ShoppingCartValidationDTO> errorMessages) {
        this.errorMessages = errorMessages;
    }
}
