/*
 * Immutable Serializable pair of optional image and deeplink URL strings, both null by default.
 */
package com.priberix.mfandroid.mdomains.firebase

import java.io.Serializable

data class FirebaseHomeStickyButtonDataModel(val imageUrl: String? = null, val deeplinkUrl : String? = null) : Serializable
