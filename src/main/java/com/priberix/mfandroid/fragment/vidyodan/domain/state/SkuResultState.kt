/*
 * Outcomes of resolving a product's SKUs: one addable product and SKU pair, an error, or a product
 * with several SKUs.
 */
package com.priberix.mfandroid.fragment.vidyodan.domain.state

sealed interface SkuResultState {
    data class AddToCart(val productId: Long?, val skuId: Long?) : SkuResultState
    object Error : SkuResultState
    data class SkuCountMoreThanOne(val productId: Long?) : SkuResultState
}
