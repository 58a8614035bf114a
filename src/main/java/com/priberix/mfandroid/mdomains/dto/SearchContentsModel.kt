/*
 * Holds one search content item: an id, a name, mobile and web URLs, and an optional image and
 * banner texts.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class SearchContentsModel(
    var id : Long,
    var name : String,
    var image : String?,
    var mobileUrl : String,
    var url : String,
    var bannerButtonText : String?,
    var bannerDescription : String?,
    var bannerTitle : String?,
) : Serializable
