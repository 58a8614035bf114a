/*
 * Serializable wrapper exposing one approved buyer address; this class never assigns the field, so
 * it stays null unless set from outside the class.
 */
package com.priberix.mfandroid.model.address;

import com.priberix.mdomains.dto.membership.BuyerAddressDTO;

import java.io.Serializable;

public class ApprovedAddressModel implements Serializable {

    private BuyerAddressDTO approvedBuyerAddress;

    public BuyerAddressDTO getApprovedBuyerAddress() {
        return approvedBuyerAddress;
    }
}
