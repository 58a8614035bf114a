/*
 * Looks up a product's SKU details and, when the lookup yields a SKU to add, adds it to the cart,
 * turning both steps' outcomes into one result stream. The SKU lookup is collected on a
 * Default-dispatcher coroutine inside a channelFlow, and the add-to-cart flow is collected inside
 * that collection. Each send is followed by close(), so at most one result reaches the collector.
 */
package com.priberix.mfandroid.fragment.vidyodan.domain.usecase

import com.priberix.mfandroid.fragment.vidyodan.domain.model.AddToCartProductRequestModel
import com.priberix.mfandroid.fragment.vidyodan.domain.state.AddToCartProductResultState
import com.priberix.mfandroid.fragment.vidyodan.domain.state.AddToCartResultState
import com.priberix.mfandroid.fragment.vidyodan.domain.state.SkuResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class AddToCartProductUseCase(
    private val getSkuModalDetailUseCase: GetSkuModalDetailUseCase,
    private val addToCartUseCase: AddToCartUseCase
) {
    /**
     * Returns a cold flow, so each collection starts a new SKU lookup with the same product and
     * seller ids.
     */
    operator fun invoke(requestModel: AddToCartProductRequestModel): Flow<AddToCartProductResultState> {
        return channelFlow {
            // Launched in the flow's own scope, so cancelling the collector also cancels this job;
            // close() ends the flow.
            launch(Dispatchers.Default) {
                getSkuModalDetailUseCase.invoke(
                    productId = requestModel.productId,
                    sellerId = requestModel.sellerId
                ).collect {
                    when (it) {
                        is SkuResultState.AddToCart -> {
                            // Collected inside the outer collect, so the SKU flow is suspended
                            // until this call's flow emits and close() runs.
                            addToCartUseCase.invoke(
                                productId = requestModel.productId,
                                skuId = it.skuId
                            ).collect {
                                when (it) {
                                    is AddToCartResultState.AddToCartSuccess -> {
                                        send(
                                            AddToCartProductResultState.AddToCartSuccess(
                                                cardSize = it.cardSize
                                            )
                                        )
                                    }

                                    AddToCartResultState.Error -> {
                                        send(AddToCartProductResultState.Error)
                                    }
                                    else -> {}
                                }
                                // Runs after the first add-to-cart emission of any kind, including
                                // unmatched states that sent nothing, so the flow can end without
                                // any result.
                                close()
                            }
                        }

                        is SkuResultState.SkuCountMoreThanOne -> {
                            // No cart call is made in this case; only the product id is passed on.
                            send(AddToCartProductResultState.SkuCountMoreThanOne(requestModel.productId))
                            close()
                        }

                        is SkuResultState.Error -> {
                            // Both error paths map to the same AddToCartProductResultState.Error,
                            // so the collector cannot tell which step failed.
                            send(AddToCartProductResultState.Error)
                            close()
                        }

                        else -> {

                        }
                    }
                }
            }
            // Keeps the flow open until one of the branches calls close(); without it the
            // channelFlow block would finish once the launched job completed, even when no branch
            // called close().
            awaitClose()
        }
    }
}
