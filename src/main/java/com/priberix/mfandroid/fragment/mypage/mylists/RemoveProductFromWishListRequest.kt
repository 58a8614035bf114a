/*
 * Takes one product out of a wish list through watchListService, authenticated with
 * token.forgeryToken and DEVICE_ID().
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.product.WishListProductDTO
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

/**
 * The DTO's id field names the entry to remove, not its productId or groupId.
 */
internal suspend fun WishListDetailFragment.removeProductFromWishListRequest(
    token: Token,
    wishListProductDTO: WishListProductDTO,
): Response<BaseResponse> =
    watchListService.removeWishListProduct(
        token.forgeryToken,
        DEVICE_ID(),
        wishListProductDTO.id,
    )
