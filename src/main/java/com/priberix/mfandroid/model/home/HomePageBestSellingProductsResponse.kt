/*
 * Wraps a non-null list of product cards in a Java-serializable response.
 */
package com.priberix.mfandroid.model.home

import com.priberix.mfandroid.view.recommendation.ProductCardDTO
import java.io.Serializable

data class HomePageBestSellingProductsResponse(
        val productList: List<ProductCardDTO>
) : Serializable
