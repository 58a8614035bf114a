/*
 * Holds a buyer's address list as a serializable result object.
 */
package com.priberix.mfandroid.model.result.membership;

import com.priberix.mdomains.dto.membership.BuyerAddressDTO;

import java.io.Serializable;
import java.util.List;

public class BuyerAddressListResponse implements Serializable
{
    /**
     * An explicit serialVersionUID ties serialized forms to this value instead of one computed
     * from the class layout.
     */
    private static final long serialVersionUID = -1111007162664151540L;

    /**
     * The getter returns the same reference that was passed to the setter, and it may be null.
     */
    private List<BuyerAddressDTO> buyerAddressList;

    public List<BuyerAddressDTO> getBuyerAddressList()
    {
        return buyerAddressList;
    }

    public void setBuyerAddressList(List<BuyerAddressDTO> buyerAddressList)
    {
        this.buyerAddressList = buyerAddressList;
    }
}
