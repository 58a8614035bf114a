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
) : Serializable
