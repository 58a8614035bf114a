/*
 * Turns a quick-commerce add-to-cart request into one result state emitted on a flow. The use case
 * first asks the repository whether the group's product can be served through quick commerce, then
 * branches on the returned flags in a fixed priority order. Only when the product is addable does
 * it chain two other use cases. The SKU lookup decides whether to add directly, ask the user to
 * pick among several SKUs, or fail, and a direct add reports either success with the cart size or
 * an error. Each branch sends one state and then closes the channel, which ends the flow.
 */
package com.priberix.mfandroid.fragment.vidyodan.domain.usecase

import com.priberix.mfandroid.fragment.vidyodan.domain.model.AddToCartQcomProductRequestModel
import com.priberix.mfandroid.fragment.vidyodan.domain.repository.VidyodanRepository
import com.priberix.mfandroid.fragment.vidyodan.domain.state.AddToCartQcomProductResultState
import com.priberix.mfandroid.fragment.vidyodan.domain.state.AddToCartResultState
import com.priberix.mfandroid.fragment.vidyodan.domain.state.SkuResultState
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class AddToCartQcomProductUseCase(
    private val repository: VidyodanRepository,
    private val getSkuModalDetailUseCase: GetSkuModalDetailUseCase,
    private val addToCartUseCase: AddToCartUseCase,
) {
    operator fun invoke(requestModel: AddToCartQcomProductRequestModel): Flow<AddToCartQcomProductResultState> =
        channelFlow {
            // The repository call runs on Dispatchers.Default in a new scope that is not a child
            // of the flow, and await suspends the flow until it returns.
            val response = CoroutineScope(Dispatchers.Default)
                .async {
                    val response =
                        repository.checkVidyodanQuickCommerceProduct(requestModel.groupId)
                    // Any NetworkResult other than Success becomes null, so all failure kinds are
                    // treated the same way.
                    if (response is NetworkResult.Success) response.data else null
                }.await()

            // A failed check ends the flow with Error before any flag is inspected.
            if (response == null) {
                send(AddToCartQcomProductResultState.Error)
                close()
                return@channelFlow
            }

            when {
                // The flags are checked in order: addableToCart first, then an address id, then
                // buyerAddressInQcommCity, then redirectOnBoard. For example, a DTO with
                // addableToCart false and redirectOnBoard true yields RedirectOnBoard. With a null
                // DTO every check fails.
                response.vidyodanQuickCommerceProductDTO?.addableToCart == true -> {
                    // This collection runs as a child of the channelFlow's scope, so it is
                    // cancelled with the flow and a failure in it fails the flow.
                    launch(Dispatchers.Default) {
                        getSkuModalDetailUseCase(
                            requestModel.groupId,
                            requestModel.productId,
                            response.vidyodanQuickCommerceProductDTO.getirSellerId,
                        ).collect { state ->
                            when (state) {
                                is SkuResultState.AddToCart -> {
                                    // The add uses the product and SKU ids carried by the SKU
                                    // result, not the ids in the request.
                                    addToCartUseCase(state.productId, state.skuId)
                                        .collect {
                                            when (it) {
                                                is AddToCartResultState.AddToCartSuccess -> {
                                                    send(
                                                        AddToCartQcomProductResultState.AddToCartSuccess(
                                                            it.cardSize,
                                                        ),
                                                    )
                                                    // Closing the channel here releases the awaitClose
                                                    // below, which completes the flow.
                                                    close()
                                                }

                                                AddToCartResultState.Error -> {
                                                    send(AddToCartQcomProductResultState.Error)
                                                    close()
                                                }
                                            }
                                        }
                                }

                                is SkuResultState.SkuCountMoreThanOne -> {
                                    // When there are several SKUs, no add happens here. The caller
                                    // receives the product id so the user can choose.
                                    send(
                                        AddToCartQcomProductResultState.SkuCountMoreThanOne(
                                            state.productId,
                                        ),
                                    )
                                    close()
                                }

                                is SkuResultState.Error -> {
                                    send(AddToCartQcomProductResultState.Error)
                                    close()
                                }
                            }
                        }
                    }
                    // Waits until one of the nested branches calls close.
                    awaitClose()
                }

                response.vidyodanQuickCommerceProductDTO?.quickCommerceBuyerAddressId != null -> {
                    send(
                        AddToCartQcomProductResultState
                            .QuickCommerceBuyerAddressIdExists(
                                response.vidyodanQuickCommerceProductDTO.productId,
                            ),
                    )
                    // The channel is already closed, so awaitClose returns at once and the flow
                    // completes right after this emission.
                    close()
                    awaitClose()
                }

                response.vidyodanQuickCommerceProductDTO?.buyerAddressInQcommCity == true -> {
                    send(AddToCartQcomProductResultState.BuyerAddressInQcommCity)
                    close()
                    awaitClose()
                }

                response.vidyodanQuickCommerceProductDTO?.redirectOnBoard == true -> {
                    send(AddToCartQcomProductResultState.RedirectOnBoard)
                    close()
                    awaitClose()
                }

                else -> {
                    // Reached when the DTO is null or none of the flags above hold.
                    send(AddToCartQcomProductResultState.NoServiceArea)
                    close()
                    awaitClose()
                }
            }
        }
}
