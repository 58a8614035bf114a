/*
 * Immutable Serializable holder of three optional campaign fields, each null by default.
 */
package com.priberix.mfandroid.mdomains.firebase

import java.io.Serializable

data class FirebaseCampaignActionDataModel(val campaignId: Long? = null, val actionUrl: String? = null, val buttonText: String? = null) : Serializable
