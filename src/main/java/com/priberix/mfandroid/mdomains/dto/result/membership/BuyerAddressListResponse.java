/*
 * Wraps a list of buyer address DTOs in a Serializable holder with one getter and one setter.
 */
package com.priberix.mfandroid.mdomains.dto.result.membership;

import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO;

import java.io.Serializable;
import java.util.List;

public class BuyerAddressListResponse implements Serializable {

    /**
     * A fixed stream id. Changing it makes instances serialized with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1111007162664151540L;

    /**
     * Java serialization writes the actual list instance, so both the list and its elements must
     * be serializable.
     */
    private List<BuyerAddressDTO> buyerAddressList;

    public List<BuyerAddressDTO> getBuyerAddressList() {
        return buyerAddressList;
    }

    public void setBuyerAddressList(List<BuyerAddressDTO> buyerAddressList) {
        this.buyerAddressList = buyerAddressList;
    }
}
