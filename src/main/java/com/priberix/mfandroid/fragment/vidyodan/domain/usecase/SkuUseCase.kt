/*
 * Turns a SKU-modal lookup into a one-shot flow of SkuResultState. A missing seller id yields
 * Error straight away. Otherwise a request on Dispatchers.Default fetches the modal, and the
 * counts of skus and custom text options decide between add-to-cart, a multi-SKU choice, or Error.
 */
package com.priberix.mfandroid.fragment.vidyodan.domain.usecase

import com.priberix.mfandroid.fragment.vidyodan.domain.repository.VidyodanRepository
import com.priberix.mfandroid.fragment.vidyodan.domain.state.SkuResultState
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * A count of exactly one picks the add-to-cart branch, and any count above it picks the selection
 * branch.
 */
private const val VALID_SKU_FOR_ADD_TO_CART = 1

class SkuUseCase(
    private val repository: VidyodanRepository
) {

    operator fun invoke(
        groupId: Long? = null,
        productId: Long? = null,
        sellerId: Long? = null
    ): Flow<SkuResultState> = channelFlow {
        // Without a seller id, Error is emitted and the producer returns before any repository
        // call.
        sellerId ?: run {
            send(SkuResultState.Error)
            close()
            return@channelFlow
        }
        launch(Dispatchers.Default) {
            // The product-id lookup is used whenever productId is non-null; otherwise the group
            // lookup runs, even with a null groupId.
            val result = productId?.let {
                repository.getSkuModalDetailWithProductId(it, sellerId)
            } ?: run {
                repository.getSkuModalDetail(groupId, sellerId)
            }
            if (result is NetworkResult.Success) {
                val response = result.data as SkuModalResponse
                val skuSize = response.skuModal?.skus?.size ?: 0
                val customSize = response.skuModal?.customTextOptions?.size ?: 0
                val sku = response.skuModal?.skus?.firstOrNull()
                when {
                    // With 1 sku and 3 custom options, this branch wins and sends the first sku's
                    // ids. With 0 of each, the flow falls through to Error.
                    skuSize == VALID_SKU_FOR_ADD_TO_CART || customSize == VALID_SKU_FOR_ADD_TO_CART -> {
                        send(SkuResultState.AddToCart(sku?.productId, sku?.id))
                    }

                    skuSize > VALID_SKU_FOR_ADD_TO_CART || customSize > VALID_SKU_FOR_ADD_TO_CART -> {
                        send(SkuResultState.SkuCountMoreThanOne(sku?.productId))
                    }

                    else -> {
                        send(SkuResultState.Error)
                    }
                }
                // Closing after the single emission lets awaitClose return, so collection
                // completes.
                close()
            } else if (result is NetworkResult.Error) {
                send(SkuResultState.Error)
                close()
            }
        }
        // Keeps the flow open until the launched request calls close(); the request runs as a
        // child of this producer, so it is cancelled when the collector stops.
        awaitClose()
    }
}
