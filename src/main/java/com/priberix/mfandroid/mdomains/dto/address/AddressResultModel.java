/*
 * Serializable result carrying a delivery address, a billing address, an address type string,
 * guest data, a message and two flags named reset and cancel. Every field is set on its own
 * through setters, so nothing links billAddress to address or keeps reset and cancel from both
 * being true; a reader must check each flag and null itself.
 */
package com.priberix.mfandroid.mdomains.dto.address;

import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO;
import com.priberix.mfandroid.mdomains.dto.payment.GuestModel;

import java.io.Serializable;

public class AddressResultModel implements Serializable {

    /**
     * Java serialization checks this fixed value on read; keep it unchanged while the stored field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 5237454781029375286L;

    private BuyerAddressDTO address;
    private BuyerAddressDTO billAddress;
    private String addressType;
    private GuestModel guestModel;
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean reset;
    private boolean cancel;
    private String message;

    public BuyerAddressDTO getAddress() {
        return address;
    }

    public String getAddressType() {
        return addressType;
    }

    public BuyerAddressDTO getBillAddress() {
        return billAddress;
    }

    public GuestModel getGuestModel() {
        return guestModel;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCancel() {
        return cancel;
    }

    public boolean isReset() {
        return reset;
    }

    public void setAddress(BuyerAddressDTO address) {
        this.address = address;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setBillAddress(BuyerAddressDTO billAddress) {
        this.billAddress = billAddress;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void setGuestModel(GuestModel guestModel) {
        this.guestModel = guestModel;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

}
