/*
 * Builds and sends an add-to-cart request for one listing item. The request map starts with
 * quantity 1 and a fixed sub-channel, then gains SKU and product ids before going to the basket
 * repository. A non-null success response goes to AddToCartSuccessEmitter with the chosen SKU id,
 * and errors go to AddToCartErrorEmitter.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel

suspend fun RecommendationListViewModel.sendAddToCartRequest(
    product: ProductListingItemDTO,
    skuSelectionModel: NewSkuSelectionModel?
) {
    val request = HashMap<String, Any>().apply {
        put("quantity", 1)
        put("subChannel", "N11")
    }
    // The SKU picked in the selection model takes precedence over the listing's own SKU
    var skuId = product.skuId
    if (skuSelectionModel?.finalSkuId != null) {
        skuId = skuSelectionModel.finalSkuId!!.toLong()
        request["skuId"] = skuId
    } else {
        product.skuId?.let {
            skuId = it.toLong()
            request["skuId"] = skuId
        }
    }
    request["productId"] = product.id
    // This overwrites the listing id set just above, so the request carries the selected SKU's
    // product when it has one.
    skuSelectionModel?.finalSku?.productId?.let { request["productId"] = it.toLong() }

    basketRepository.addToCart(request)
        .onSuccess { response -> response?.let { AddToCartSuccessEmitter(this, product, skuId).invoke(it) } }
        .onError(AddToCartErrorEmitter(this))
}
