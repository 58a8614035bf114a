/*
 * Groups best-selling products under a category title and code; productList defaults to empty, not
 * null.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class CategoryGroupBestSellingDTO(
    val title: String? = null,
    val code: String? = null,
    val productList: List<ProductDTO>? = listOf()
) : Serializable
