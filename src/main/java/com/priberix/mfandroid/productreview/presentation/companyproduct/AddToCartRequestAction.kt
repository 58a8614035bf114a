/*
 * Builds the request body to add one unit of a listed product, sends it through the basket
 * repository, and passes the result to the success or error handler.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.util.prepareCustomTextMap

/** Executes the add-to-cart request and handles its result. */
suspend fun CompanyProductsViewModel.addToCartRequest(
    product: ProductListingItemDTO,
    itemListName: String,
    skuSelectionModel: NewSkuSelectionModel?,
    isAddToBasket: Boolean,
) {
    // This starts as the listing's SKU and is replaced whenever a skuId is put into the body. The
    // success handler therefore gets the id that was actually sent. It stays null if neither
    // source has a SKU.
    var selectedFormattedId: Long? = product.skuId
    val body =
        HashMap<String, Any>().apply {
            put("quantity", 1)
            put("subChannel", itemListName)
            // A SKU chosen in the selection model wins. The listing SKU is used only when the
            // model or its finalSkuId is null.
            skuSelectionModel?.finalSkuId?.let {
                put("skuId", it.toLong())
                selectedFormattedId = it.toLong()
            } ?: product.skuId?.let {
                put("skuId", it.toLong())
                selectedFormattedId = it.toLong()
            }
            put("productId", product.id)
            // HashMap.put replaces the earlier productId, so a selected SKU's own product id
            // overrides the listing id.
            skuSelectionModel?.finalSku?.productId?.let {
                put("productId", it.toLong())
            }
            skuSelectionModel?.let { model ->
                val customTextMap = prepareCustomTextMap(model)
                // Each entry gets a prefixed key, for example key 1 becomes customTextOption1. A
                // null value is sent as an empty string.
                customTextMap.keys.forEach { key ->
                    put(
                        key = "customTextOption${key}",
                        value = customTextMap[key] ?: "",
                    )
                }
            }
        }

    basketRepository
        .addToCart(body)
        .onSuccess {
            emitAddToBasketSuccess(it, product, selectedFormattedId)
        }.onError { errorMessage ->
            handleAddToCartError(
                errorMessage = errorMessage,
                product = product,
                isAddToBasket = isAddToBasket,
            )
        }
}
