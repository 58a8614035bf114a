package com.priberix.mfandroid.mdomains.dto.shortcuts

import java.io.Serializable

/**
 * Serializable so it can travel in a Bundle; only mUrl is var, the rest fixed at construction.
 */
data class ShortcutModel constructor(
    var mUrl: String? = null,
    val bannerTitle: String? = null,
    val id: Long? = null,
    val imageUrl: String? = null,
    val deepLink: String? = null,
    val comment: String? = null,
    // How many ordered products wait for a review, shown on the review shortcut; at most "99".
    val orderCount: String? = null,
) : Serializable
