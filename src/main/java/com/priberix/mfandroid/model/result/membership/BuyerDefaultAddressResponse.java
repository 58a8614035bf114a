/*
 * Carries a buyer's default address together with a flag for whether the buyer has benefits.
 */
package com.priberix.mfandroid.model.result.membership;

import com.priberix.mdomains.dto.membership.BuyerAddressDTO;

public class BuyerDefaultAddressResponse
{
    /**
     * Null until set, so code reading it must handle null.
     */
    private BuyerAddressDTO buyerDefaultAddress;
    /**
     * Defaults to false when the setter is never called.
     */
    private boolean buyerHasBenefits;

    public BuyerAddressDTO getBuyerDefaultAddress()
    {
        return buyerDefaultAddress;
    }

    public boolean isBuyerHasBenefits()
    {
        return buyerHasBenefits;
    }

    public void setBuyerDefaultAddress(BuyerAddressDTO buyerDefaultAddress)
    {
        this.buyerDefaultAddress = buyerDefaultAddress;
    }

    public void setBuyerHasBenefits(boolean buyerHasBenefits)
    {
        this.buyerHasBenefits = buyerHasBenefits;
    }
}
