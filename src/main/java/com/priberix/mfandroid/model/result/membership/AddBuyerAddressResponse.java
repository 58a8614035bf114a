/*
 * Reports the result of adding a buyer address: the new address id plus a saved and a selected
 * address DTO.
 */
package com.priberix.mfandroid.model.result.membership;

import com.priberix.mdomains.dto.membership.BuyerAddressDTO;

public class AddBuyerAddressResponse
{
    /**
     * Boxed Long, so it can be null. Only this field has a setter; the two address DTOs are
     * read-only through this class.
     */
    private Long addressId;

    private BuyerAddressDTO savedBuyerAddress;
    private BuyerAddressDTO selectedAddress;

    public Long getAddressId()
    {
        return addressId;
    }

    public BuyerAddressDTO getSavedBuyerAddress()
    {
        return savedBuyerAddress;
    }

    public BuyerAddressDTO getSelectedAddress()
    {
        return selectedAddress;
    }

    public void setAddressId(Long addressId)
    {
        this.addressId = addressId;
    }
}
