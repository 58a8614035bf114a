/*
 * Queries WatchListService for the wish lists tied to one product, using only that product's
 * productId.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import com.priberix.mfandroid.mdomains.dto.product.WishListProductDTO
import com.priberix.mfandroid.mdomains.dto.product.WishListsResponse
import com.priberix.mfandroid.retrofit.service.WatchListService
import retrofit2.Response

/**
 * Unlike the delete and remove requests, this sends no forgery token or device id, and the service
 * comes in as a parameter.
 */
internal suspend fun WishListDetailFragment.getWishListsRequest(
    watchListService: WatchListService,
    wishListProductDTO: WishListProductDTO,
): Response<WishListsResponse> = watchListService.getWishLists(wishListProductDTO.productId)
