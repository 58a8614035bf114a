/*
 * Serializable wrapper for the list of special-for-you campaign entries.
 */
package com.priberix.mfandroid.fragment.specialforyou.data.remote.dto

import java.io.Serializable

data class SegmentedCampaign(
    val specialForYou: List<SegmentedCampaignFirebaseConfigModel>
) : Serializable
