/*
 * Serializable holder exposing one buyer address through a getter only; the class itself never
 * assigns the field.
 */
package com.priberix.mfandroid.mdomains.dto.address;

import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO;

import java.io.Serializable;

public class ApprovedAddressModel implements Serializable {

    private BuyerAddressDTO approvedBuyerAddress;

    public BuyerAddressDTO getApprovedBuyerAddress() {
        return approvedBuyerAddress;
    }

}
