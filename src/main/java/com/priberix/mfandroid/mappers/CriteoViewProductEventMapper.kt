/*
 * Adds product-detail callback parameters to an Adjust event. The steps run in order: categories,
 * then name, brand, id and seller, then price. Each step adds a key only when its value is
 * non-null. A null model or product adds nothing. Category keys come from the leading breadcrumb
 * entries.
 */
package com.priberix.mfandroid.mappers

import com.adjust.sdk.AdjustEvent
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.util.adjust.AdjustEventKeys
import com.priberix.mfandroid.util.helper.getShowPriceResult

object CriteoViewProductEventMapper {

    private fun addBasicInfo(event: AdjustEvent, product: ProductDTO, productId: String?) {
        with(event) {
            product.title?.let { addCallbackParameter("item_name", it) }
            product.productBrand?.let { addCallbackParameter("item_brand", it) }
            productId?.let { addCallbackParameter("item_id", it) }
            product.seller?.nickName?.let { addCallbackParameter("affiliation", it) }
        }
    }

    private fun addCategories(event: AdjustEvent, product: ProductDTO) {
        // Nulls are dropped after taking the first CATEGORY_KEYS.size entries, so later names move
        // to lower keys. Example: names null, "A", "B" put A under key 0 and B under key 1.
        product.breadcrumb?.take(AdjustEventKeys.CATEGORY_KEYS.size)?.mapNotNull { it.name }
            ?.forEachIndexed { index, category ->
                event.addCallbackParameter(AdjustEventKeys.CATEGORY_KEYS[index], category)
            }
    }

    private fun addPrice(event: AdjustEvent, product: ProductDTO) {
        // The price comes from getShowPriceResult and is added only when it is non-null.
        product.getShowPriceResult().price?.let {
            event.addCallbackParameter("price", it)
        }
    }

    fun addViewProductParams(
        event: AdjustEvent,
        productModel: ProductModel?,
        productId: String?,
    ) {
        // A null productModel or product leaves the event unchanged.
        productModel?.product?.let { product ->
            addCategories(event, product)
            addBasicInfo(event, product, productId)
            addPrice(event, product)
        }
    }
}
