/*
 * Pairs an attribute name with the products grouped under it; products may be null.
 */
package com.priberix.mfandroid.model.giybi

import java.io.Serializable

data class ProductGrouping(
    val groupAttributeName: String,
    val products: List<Products>?,
) : Serializable
