/*
 * Wraps the repository's add-to-cart call in a flow that emits one AddToCartResultState for a
 * success or error response and then closes. When both ids are present, the call runs in its own
 * coroutine on Dispatchers.Default while awaitClose keeps the flow open. Missing ids yield Error
 * at once.
 */
package com.priberix.mfandroid.fragment.vidyodan.domain.usecase

import com.priberix.mfandroid.fragment.vidyodan.domain.repository.VidyodanRepository
import com.priberix.mfandroid.fragment.vidyodan.domain.state.AddToCartResultState
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class AddToCartUseCase(private val repository: VidyodanRepository) {

    operator fun invoke(productId: Long?, skuId: Long?): Flow<AddToCartResultState> = channelFlow<AddToCartResultState> {
        if (productId  != null && skuId != null) {
            val job = CoroutineScope(Dispatchers.Default).launch {
                when (val addToCartRes = repository.addToCart(productId, skuId)) {
                    is NetworkResult.Success -> {
                        // A successful response counts only if cartSize is above zero, so a
                        // cartSize of 0 sends Error.
                        if (addToCartRes.data.cartSize > 0)
                            send(AddToCartResultState.AddToCartSuccess(addToCartRes.data.cartSize))
                        else {
                            send(AddToCartResultState.Error)
                        }
                        // Closing the channel releases awaitClose below, which completes
                        // collection.
                        channel.close()
                    }
                    is NetworkResult.Error -> {
                        send(AddToCartResultState.Error)
                        channel.close()
                    }
                    else -> {
                        //not implemented
                    }
                }
            }

            // The job is cancelled when the flow closes, because it was launched in its own scope.
            awaitClose { job.cancel() }
        } else {
            send(AddToCartResultState.Error)
            channel.close()
        }
    }

}
