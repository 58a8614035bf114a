/*
 * Serializable result pairing a required shouldUpdate flag with a nullable basket model that must
 * be passed; wishListModel and message default to null.
 */
package com.priberix.mfandroid.mdomains.dto.validate

import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.product.WishListModel
import java.io.Serializable

data class WishListResultModel(
    val shouldUpdate: Boolean,
    val basketReturnModel: BasketReturnModel?,
    val wishListModel: WishListModel? = null,
    val message: String? = null
) : Serializable
