/*
 * Serializable holder pairing a nullable money string with nullable title/value pairs.
 */
package com.priberix.mfandroid.fragment.influencerlinkdetails.data.model

import java.io.Serializable

data class EarningItem(
    val earnedMoney: String?,
    val items: List<ShortLinkDetailPair>?
) : Serializable
