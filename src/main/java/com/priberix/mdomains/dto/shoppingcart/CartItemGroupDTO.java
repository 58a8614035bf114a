/*
 * Groups loose cart items and bundle items that share one cargo setting, together with a combined
 * total price. Its query methods derive answers from those members. checkKtnExist and
 * getProductShipmentOptions read the cargo object, and isInstallmentExceptional checks loose items
 * first and then bundles.
 */
package com.priberix.mdomains.dto.shoppingcart;

import com.priberix.mdomains.dto.product.service.cargo.ProductShipmentOptionDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CartItemGroupDTO implements Serializable {

	private static final long serialVersionUID = -8208874795081400434L;

	private List<BundleCartItemDTO> bundleCartItems = new ArrayList<BundleCartItemDTO>();

	private CartItemGroupCargoDTO cartItemGroupCargo;

	private List<CartItemDTO> cartItems = new ArrayList<CartItemDTO>();
	/**
	 * Set from outside. Nothing here sums item prices into it, so it stays null until
	 * setTotalCombinedPrice is called.
	 */
	private BigDecimal totalCombinedPrice;

	public void addBundleCartItem(BundleCartItemDTO bundleCartItem) {
		this.bundleCartItems.add(bundleCartItem);
	}

	public void addCartItemDTO(CartItemDTO cartItem) {
		this.cartItems.add(cartItem);
	}

	/**
	 * A null cargo gives false rather than a NullPointerException, because the && stops before the
	 * delegated call.
	 */
	public boolean checkKtnExist() {

		return cartItemGroupCargo != null
				&& cartItemGroupCargo.checkKtnExist();

	}

	public List<BundleCartItemDTO> getBundleCartItems() {

		return bundleCartItems;

	}

	public CartItemGroupCargoDTO getCartItemGroupCargo() {

		return cartItemGroupCargo;

	}

	public List<CartItemDTO> getCartItems() {

		return cartItems;

	}

	public List<ProductShipmentOptionDTO> getProductShipmentOptions() {

		// Builds a new list on each call, so callers can change it without touching the cargo's
		// own list. With no cargo the result is empty, not null.
		List<ProductShipmentOptionDTO> productShipmentOptions = new ArrayList<ProductShipmentOptionDTO>();

		if (cartItemGroupCargo != null) {

			productShipmentOptions
					.addAll(cartItemGroupCargo.getProductShipmentOptions());

		}

		return productShipmentOptions;

	}

	public BigDecimal getTotalCombinedPrice() {
		return totalCombinedPrice;
	}

	/**
	 * Loose items are checked first, then each bundle through its own loop over its items. The
	 * first flagged item ends the search, and two empty lists give false.
	 */
	public boolean isInstallmentExceptional() {

		for (CartItemDTO cartItemDTO : cartItems) {

			if (cartItemDTO.isInstallmentExceptional()) {

				return true;

			}

		}

		for (BundleCartItemDTO bundleCardItemDTO : bundleCartItems) {

			if (bundleCardItemDTO.isInstallmentExceptional()) {

				return true;

			}

		}

		return false;

	}

	public void setBundleCartItems(List<BundleCartItemDTO> bundleCartItems) {

		this.bundleCartItems = bundleCartItems;

	}

	public void setCartItemGroupCargo(
			CartItemGroupCargoDTO cartItemGroupCargo) {

		this.cartItemGroupCargo = cartItemGroupCargo;

	}

	public void setCartItems(List<CartItemDTO> cartItems) {

		this.cartItems = cartItems;

	}

	public void setTotalCombinedPrice(BigDecimal totalCombinedPrice) { this.totalCombinedPrice = totalCombinedPrice; }
}
