/*
 * Wraps the home page's best-selling product cards in one Serializable list.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import java.io.Serializable

data class HomePageBestSellingProductsResponse(val productList: List<ProductCardDTO>) : Serializable
