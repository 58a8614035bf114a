/*
 * Loads the wish lists for the fragment's product; when productId is null, the request sends 0
 * instead.
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.product.WishListsResponse
import com.priberix.mfandroid.retrofit.service.WatchListService
import retrofit2.Response

suspend fun fetchWishLists(
    service: WatchListService,
    fragment: ProductDetailsFragment
): Response<WishListsResponse> = service.getWishLists(fragment.productId ?: 0L)
