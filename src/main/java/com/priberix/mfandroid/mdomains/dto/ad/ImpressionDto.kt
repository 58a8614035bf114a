/*
 * One item's seller, product and category ids and its position, all nullable and null by default.
 */
package com.priberix.mfandroid.mdomains.dto.ad

import java.io.Serializable

data class ImpressionDto(
    val sellerId: Long? = null,
    val productId: Long? = null,
    val productCategoryId: Long? = null,
    val position: Long? = null
) : Serializable
