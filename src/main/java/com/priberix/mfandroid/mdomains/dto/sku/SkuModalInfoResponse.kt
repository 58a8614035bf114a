/*
 * Serializable wrapper holding one SKU modal info object, which may be null.
 */
package com.priberix.mfandroid.mdomains.dto.sku

import java.io.Serializable

data class SkuModalInfoResponse constructor(
    val skuModalInfoDto: SkuModalInfoDTO? = null,
) : Serializable
