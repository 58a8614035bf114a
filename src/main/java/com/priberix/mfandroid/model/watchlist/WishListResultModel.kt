/*
 * Carries an update flag, an optional basket model and an optional wish list model as one
 * Parcelable result.
 */
package com.priberix.mfandroid.model.watchlist

import android.os.Parcelable
import com.priberix.mfandroid.model.cart.BasketReturnModel
import kotlinx.android.parcel.Parcelize
import com.priberix.mfandroid.mdomains.dto.product.WishListModel

/**
 * Parcelize generates the Parcel code; wishListModel defaults to null, so callers may omit it.
 */
@Parcelize
data class WishListResultModel(
    val shouldUpdate: Boolean,
    val basketReturnModel: BasketReturnModel?,
    val wishListModel: WishListModel? = null
) : Parcelable
