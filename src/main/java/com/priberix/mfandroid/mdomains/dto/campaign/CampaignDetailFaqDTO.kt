/*
 * Immutable, serializable record of one FAQ entry; every field may be null.
 */
package com.priberix.mfandroid.mdomains.dto.campaign

import java.io.Serializable

data class CampaignDetailFaqDTO(
    val id: Long? = null,
    val question: String? = null,
    val answer: String? = null
) : Serializable
