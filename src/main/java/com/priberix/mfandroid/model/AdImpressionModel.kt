/*
 * Holds one ad impression event: nullable text fields, a nullable Long tmp and a mutable list of
 * ImpressionModel entries.
 */
package com.priberix.mfandroid.model

import java.io.Serializable

/**
 * hasResource is a String that defaults to "true", and each instance gets its own empty data list.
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

    var data: MutableList<ImpressionModel> = mutableListOf()

) : Serializable
