/*
 * Groups the ongoing hot deal with lists of next and previous deals, which default to empty.
 */
package com.priberix.mfandroid.mdomains.dto.campaign

import java.io.Serializable

data class HotDealSpecRootDTO(
    val ongoingHotDeal: HotDealSpecMaDTO? = null,
    val nextHotDeal: List<HotDealSpecMaDTO>? = emptyList(),
    val previousHotDeal: List<HotDealSpecMaDTO>? = emptyList()
) : Serializable
