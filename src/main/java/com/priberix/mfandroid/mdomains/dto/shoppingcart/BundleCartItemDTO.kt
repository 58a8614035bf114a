/*
 * Groups cart items under an optional bundle, with a bundleWatched flag that defaults to false.
 */
package com.priberix.mfandroid.mdomains.dto.shoppingcart

import com.priberix.mfandroid.mdomains.dto.bundle.BundleDTO

import java.io.Serializable

data class BundleCartItemDTO(
    val bundle: BundleDTO? = null,
    var cartItems: List<CartItemDTO>? = ArrayList(),
    val bundleWatched: Boolean = false
) : Serializable
