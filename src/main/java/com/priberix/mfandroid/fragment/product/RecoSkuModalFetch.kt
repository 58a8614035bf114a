package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

/**
 * The SKU modal of a recommended product, looked up by its group id and seller id.
 */
internal suspend fun fetchRecoSkuModal(
    cartService: CartService,
    productModel: ProductCardDTO
): Response<SkuModalResponse> =
    cartService.getSkuModalDetail(productModel.groupId, productModel.sellerId)
