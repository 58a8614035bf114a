/*
 * Serializable campaign entry in which the active flag, title, key and icon URL are all nullable.
 */
package com.priberix.mfandroid.fragment.specialforyou.data.remote.dto

import java.io.Serializable

data class SegmentedCampaignFirebaseConfigModel(
    val isActive: Boolean?,
    val title: String?,
    val key: String?,
    val iconUrl: String?

) : Serializable
