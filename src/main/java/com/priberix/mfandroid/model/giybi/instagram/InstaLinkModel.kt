/*
 * Holds one link with top and left offsets, a tag, a URL and an optional product.
 */
package com.priberix.mfandroid.model.giybi.instagram

import java.io.Serializable

data class InstaLinkModel(
    val tag: String?,
    val top: Double?,
    val url: String?,
    val left: Double?,
    val linkNo: Int?,
    val productId: Long?,
    val product: InstaProductModel?
) : Serializable
