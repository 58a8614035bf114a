/*
 * Serializable, immutable record of an ad impression event; every field except data is a String,
 * even hasResource.
 */
package com.priberix.mfandroid.model

import java.io.Serializable

data class UnifiedListingAdImpression(
    val channel: String,
    val data: List<Data>,
    val eventName: String,
    val hasResource: String,
    val pageType: String,
    val pageTypeValue: String,
    val placeHolder: String,
    val tmp: String,
        val requestParams: String ) : Serializable
