/*
 * Holds nullable text fields for a shared page (title, type, url, image, description) plus four
 * social network links, all null unless supplied, and implements java.io.Serializable.
 */
package com.priberix.mfandroid.mdomains.dto.seller

import java.io.Serializable

data class SocialModelDTO(
    val title: String? = null,
    val type: String? = null,
    val url: String? = null,
    val image: String? = null,
    val description: String? = null,
    val facebookLink: String? = null,
    val twitterLink: String? = null,
    val googleLink: String? = null,
    val pinterestLink: String? = null
) : Serializable
