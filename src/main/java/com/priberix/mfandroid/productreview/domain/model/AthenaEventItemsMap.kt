/*
 * Seven required String fields grouped into one Serializable value, with data-class equality,
 * hashing and copy.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class AthenaEventItemsMap(
    val sellerId: String,
    val orderNumber: String,
    val productId: String,
    val orderItemId: String,
    val reviewTypes: String,
    val userId: String,
    val userGroup: String,
) : Serializable
