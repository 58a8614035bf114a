/*
 * Groups the cart items bought together as one bundle, along with the bundle itself and a watched
 * flag. isInstallmentExceptional rolls the items' own flags up to the bundle level.
 */
package com.priberix.mdomains.dto.shoppingcart;

import com.priberix.mdomains.dto.bundle.BundleDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BundleCartItemDTO implements Serializable {

	private static final long serialVersionUID = 8796863586556621487L;

	private BundleDTO bundle;

	/**
	 * Starts empty so addCartItem works at once. setCartItems replaces the list, and passing null
	 * there makes addCartItem and isInstallmentExceptional throw.
	 */
	private List<CartItemDTO> cartItems = new ArrayList<CartItemDTO>();

	private boolean bundleWatched;

	public void addCartItem(CartItemDTO cartItem) {
		cartItems.add(cartItem);
	}

	public BundleDTO getBundle() {
		return bundle;
	}

	public List<CartItemDTO> getCartItems() {
		return cartItems;
	}

	public boolean isBundleWatched() {
		return bundleWatched;
	}

	/**
	 * Returns true at the first flagged item, and an empty list gives false.
	 */
	public boolean isInstallmentExceptional() {

		for (CartItemDTO cartItemDTO : cartItems) {

			if (cartItemDTO.isInstallmentExceptional()) {

				return true;

			}

		}

		return false;

	}

	public void setBundle(BundleDTO bundle) {
		this.bundle = bundle;
	}

	public void setBundleWatched(boolean bundleWatched) {
		this.bundleWatched = bundleWatched;
	}

	public void setCartItems(List<CartItemDTO> cartItems) {
		this.cartItems = cartItems;
	}

}
