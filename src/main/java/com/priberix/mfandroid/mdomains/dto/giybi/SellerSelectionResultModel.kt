/*
 * Carries a seller selection result: an optional name, a required list of search items and a
 * nullable list of available sellers, all in one serializable object.
 */
package com.priberix.mfandroid.mdomains.dto.giybi

import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO
import java.io.Serializable

data class SellerSelectionResultModel(
    val name: String?,
    val list: ArrayList<ValueSearchItemDTO>,
    val availableSellerList: ArrayList<ValueSearchItemDTO>?,
) : Serializable
