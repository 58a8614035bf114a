/*
 * Identifies a SKU by nullable ids and an optional list of SkuAttribute entries.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class Sku(
    val id: Long?,
    val pimsId: Int?,
    val skuAttributes: List<SkuAttribute>?
) : Serializable
