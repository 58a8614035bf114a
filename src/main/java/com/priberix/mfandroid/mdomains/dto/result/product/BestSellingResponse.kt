/*
 * Holds one page of products with its paging data; the list, its entries and the paging may all be
 * null.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import com.priberix.mfandroid.mdomains.dto.paging.PagingModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO

data class BestSellingResponse(
    var products: List<ProductDTO?>? = null,
    var pagination: PagingModel? = null
)
