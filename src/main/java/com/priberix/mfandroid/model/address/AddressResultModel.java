/*
 * Serializable result object for an address step: it carries a chosen address, a separate billing
 * address, guest details, an address type string, and cancel and reset flags. Each value is set
 * and read on its own through plain accessors, with no checks or links between them.
 */
package com.priberix.mfandroid.model.address;

import com.priberix.mdomains.dto.membership.BuyerAddressDTO;
import com.priberix.mfandroid.model.payment.GuestModel;

import java.io.Serializable;

public class AddressResultModel implements Serializable {

	/**
	 * Fixed so serialized instances keep the same stream identity; changing it makes data
	 * serialized earlier fail to load.
	 */
	private static final long serialVersionUID = 5237454781029375286L;

	private BuyerAddressDTO address;
	private GuestModel guestModel;
	private String addressType;
	private BuyerAddressDTO billAddress;
	private boolean cancel;
	private boolean reset;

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

	public void setReset(boolean reset) {
		this.reset = reset;
	}
}
