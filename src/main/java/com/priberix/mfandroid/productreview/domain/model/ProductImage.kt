/*
 * Serializable holder of one product image's nullable id and two path strings.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class ProductImage(
    val id: Long?,
    val path: String?,
    val originalImage: String?
) : Serializable
