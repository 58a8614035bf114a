/*
 * Describes a saved shopping button: its id and name, the product it orders and how many units,
 * and separate billing and shipment addresses. Fields are only stored and returned, with no checks
 * between them.
 */
package com.priberix.mdomains.dto.shoppingbutton;

import com.priberix.mdomains.dto.membership.BuyerAddressDTO;
import com.priberix.mdomains.dto.product.ProductDTO;

import java.io.Serializable;

public class ButtonModelDTO implements Serializable {

	private static final long serialVersionUID = -671894982797619603L;
	private Long buttonId;
	private String buttonName;
	private ProductDTO productDTO;
	/**
	 * A boxed Integer, so an unset count reads as null rather than 0, and nothing here requires it
	 * to be positive.
	 */
	private Integer productCount;
	/**
	 * Billing and shipment addresses are independent references. Passing the same object to both
	 * setters makes them share one instance, so a change through one shows through the other.
	 */
	private BuyerAddressDTO billingAddressDTO;
	private BuyerAddressDTO shipmentAddressDTO;
	
	public BuyerAddressDTO getBillingAddressDTO() {
		return billingAddressDTO;
	}

	public Long getButtonId() {
		return buttonId;
	}

	public String getButtonName() {
		return buttonName;
	}

	public Integer getProductCount() {
		return productCount;
	}
	public ProductDTO getProductDTO() {
		return productDTO;
	}

	public BuyerAddressDTO getShipmentAddressDTO() {
		return shipmentAddressDTO;
	}
	public void setBillingAddressDTO(BuyerAddressDTO billingAddressDTO) {
		this.billingAddressDTO = billingAddressDTO;
	}
	public void setButtonId(Long buttonId) {
		this.buttonId = buttonId;
	}
	public void setButtonName(String buttonName) {
		this.buttonName = buttonName;
	}

	public void setProductCount(Integer productCount) {
		this.productCount = productCount;
	}

	public void setProductDTO(ProductDTO productDTO) {
		this.productDTO = productDTO;
	}

	public void setShipmentAddressDTO(BuyerAddressDTO shipmentAddressDTO) {
		this.shipmentAddressDTO = shipmentAddressDTO;
	}
	
}
