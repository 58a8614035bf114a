/*
 * Holds a product's seller, category and product ids, two positions and a type list, all as
 * strings, and is Serializable.
 */
package com.priberix.mfandroid.model

import java.io.Serializable

data class Data(
    val listingPosition: String,
    val position: String,
    val productCategoryId: String,
    val productId: String,
    val sellerId: String,
    val types: List<String>
) : Serializable
