/*
 * Bundles a search outcome, an update flag plus a nullable basket result, so it can be passed
 * between Android components as a Parcelable.
 */
package com.priberix.mfandroid.model.giybi

import android.os.Parcelable
import com.priberix.mfandroid.model.cart.BasketReturnModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchResultModel(
    val shouldUpdate: Boolean,
    val basketReturnModel: BasketReturnModel?,
) : Parcelable
