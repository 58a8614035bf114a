/*
 * Holds an address id, a message and two buyer address DTOs, for the saved address and the
 * selected address, with plain accessors and the default constructor.
 */
package com.priberix.mfandroid.mdomains.dto.result.membership;

import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO;

public class AddBuyerAddressResponse {

    /**
     * A boxed Long, so it stays null until set and null is distinct from 0. Unboxing a null value
     * into a long throws NullPointerException.
     */
    private Long addressId;
    private String message;
    /**
     * Both DTO references start null.
     */
    private BuyerAddressDTO savedBuyerAddress;
    private BuyerAddressDTO selectedAddress;

    public Long getAddressId() {
        return addressId;
    }

    public String getMessage() {
        return this.message;
    }

    public BuyerAddressDTO getSavedBuyerAddress() {
        return savedBuyerAddress;
    }

    public BuyerAddressDTO getSelectedAddress() {
        return selectedAddress;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
