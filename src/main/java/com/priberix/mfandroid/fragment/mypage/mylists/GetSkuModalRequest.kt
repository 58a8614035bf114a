/*
 * Loads the SKU modal details for a wish-list product from CartService, keyed by the product's
 * groupId and sellerId.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.WishListProductDTO
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

/**
 * Only groupId and sellerId are read from the DTO, so its id and productId have no effect on this
 * request.
 */
internal suspend fun WishListDetailFragment.getSkuModalRequest(
    cartService: CartService,
    wishListProductDTO: WishListProductDTO,
): Response<SkuModalResponse> =
    cartService.getSkuModalDetail(
        wishListProductDTO.groupId,
        wishListProductDTO.sellerId,
    )
