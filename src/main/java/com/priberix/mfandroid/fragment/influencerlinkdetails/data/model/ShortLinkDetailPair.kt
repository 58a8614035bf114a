/*
 * Serializable title/value string pair with both sides nullable, used by LinkDetail and
 * EarningItem.
 */
package com.priberix.mfandroid.fragment.influencerlinkdetails.data.model

import java.io.Serializable

data class ShortLinkDetailPair(
    val title: String?,
    val value: String?
) : Serializable
