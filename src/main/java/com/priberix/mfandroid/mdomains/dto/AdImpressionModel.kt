/*
 * Holds one ad impression event as a serializable, fully mutable data holder.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

/**
 * Every property has a default, so it can be built empty; hasResource is a string defaulting to
 * "true", and each instance gets its own new data list.
 */
data class AdImpressionModel(
    var eventName: String? = null,
    var channel: String? = null,
    var placeHolder: String? = null,
    var pageType: String? = null,
    var pageTypeValue: String = "",
    var requestParams: String = "",
    var hasResource: String = "true",
    var tmp: Long? = null,
    var data: MutableList<ImpressionModel> = ArrayList()
) : Serializable
