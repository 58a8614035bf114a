/*
 * Wraps a list of product cards as one serializable response.
 */
package com.priberix.mfandroid.view.recommendation

import java.io.Serializable

/**
 * A null productList differs from an empty one.
 */
data class ProductCardResponse(

    val productList: List<ProductCardDTO>?

) : Serializable
