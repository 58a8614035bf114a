/*
 * Fetches a seller's SKU modal detail and turns it into exactly one SkuResultState, emitted
 * through a channelFlow that is then closed. With no sellerId it emits Error at once. Otherwise a
 * coroutine on Dispatchers.Default picks the product-based or group-based repository call, sorts
 * the result by SKU and custom-text-option counts, sends the matching state, and closes the
 * channel that awaitClose is waiting on.
 */
package com.priberix.mfandroid.fragment.vidyodan.domain.usecase

import com.priberix.mfandroid.fragment.vidyodan.domain.repository.VidyodanRepository
import com.priberix.mfandroid.fragment.vidyodan.domain.state.SkuResultState
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

private const val VALID_SKU_FOR_ADD_TO_CART = 1

class GetSkuModalDetailUseCase(private val repository: VidyodanRepository) {
    /**
     * When both productId and groupId are given, productId takes precedence and groupId is
     * ignored.
     */
    operator fun invoke(
        groupId: Long? = null,
        productId: Long? = null,
        sellerId: Long? = null,
    ): Flow<SkuResultState> = channelFlow {
        val job = sellerId?.let {
            // The request runs in a separate scope; its job is cancelled from awaitClose() when
            // the collector stops.
            CoroutineScope(Dispatchers.Default).launch {
                val networkResult =
                    if (productId != null) repository.getSkuModalDetailWithProductId(productId, sellerId)
                    else repository.getSkuModalDetail(groupId, sellerId)

                when (networkResult) {
                    is NetworkResult.Success -> {
                        // A null skuModal or null list counts as zero, so a missing modal ends in
                        // the Error branch.
                        val skuCount = networkResult.data.skuModal?.skus?.size ?: 0
                        val customTextOptionCount = networkResult.data.skuModal?.customTextOptions?.size ?: 0

                        val firstProduct = networkResult.data.skuModal?.skus?.firstOrNull()

                        // The equality test runs before the greater-than test, so skus=3 with
                        // options=1 gives AddToCart for the first SKU. Skus=0 with options=1 also
                        // gives AddToCart, but with a null productId and skuId.
                        if (skuCount == VALID_SKU_FOR_ADD_TO_CART || customTextOptionCount == VALID_SKU_FOR_ADD_TO_CART) {
                            // Case - 1,x | x,1
                            send(
                                SkuResultState.AddToCart(
                                    productId = firstProduct?.productId,
                                    skuId = firstProduct?.id
                                )
                            )
                        } else if (skuCount > VALID_SKU_FOR_ADD_TO_CART || customTextOptionCount > VALID_SKU_FOR_ADD_TO_CART) {
                            // Case - n,n | n,0 | 0,n
                            send(SkuResultState.SkuCountMoreThanOne(firstProduct?.productId))
                        } else {
                            // Reached only when both counts are zero.
                            send(SkuResultState.Error)
                        }

                        // after sending state, close flow
                        close()
                    }

                    // No result counts as a failed request.
                    is NetworkResult.Error, is NetworkResult.Loading, null -> {
                        // Loading is handled the same way as a failure.
                        send(SkuResultState.Error)
                        // after sending state, close flow
                        close()
                    }
                }
            }
        } ?: run {
            // The early return skips awaitClose because the channel is already closed.
            send(SkuResultState.Error)
            // after sending state, close flow
            close()
            return@channelFlow
        }
        // Suspends the producer until the launched coroutine calls close().
        awaitClose { job.cancel() }
    }
}
