/*
 * Maps the quick-commerce check for a product group to a single navigation state. The repository
 * call is awaited on Dispatchers.Default, and any non-Success result becomes null, which emits
 * Error. The DTO flags are tested in a fixed priority order, and the first match decides the
 * state.
 */
package com.priberix.mfandroid.fragment.vidyodan.domain.usecase

import com.priberix.mfandroid.fragment.vidyodan.domain.repository.VidyodanRepository
import com.priberix.mfandroid.fragment.vidyodan.domain.state.ClickQcomProductResultState
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClickQcomProductUseCase(private val repository: VidyodanRepository) {

    operator fun invoke(groupId: Long?): Flow<ClickQcomProductResultState> = flow {

        // The result is awaited at once, so the flow suspends until the repository returns.
        val vidyodanQuickCommerceProductRes = CoroutineScope(Dispatchers.Default).async {
            val res = when (val vidyodanQuickCommerceProductRes =
                repository.checkVidyodanQuickCommerceProduct(groupId)) {
                is NetworkResult.Success -> {
                    vidyodanQuickCommerceProductRes.data
                }
                else -> {
                    null
                }
            }
            res
        }.await()

        // A Success with a null DTO still reaches the checks below, and because every safe call
        // yields null, it falls through to NoServiceArea.
        vidyodanQuickCommerceProductRes?.let {

            val productId = vidyodanQuickCommerceProductRes.vidyodanQuickCommerceProductDTO?.productId

            // Order matters here: for example, addableToCart true together with an address id
            // still emits AddableToCart.
            if (vidyodanQuickCommerceProductRes.vidyodanQuickCommerceProductDTO?.addableToCart == true) {
                emit(ClickQcomProductResultState.AddableToCart(productId))
            } else if (vidyodanQuickCommerceProductRes.vidyodanQuickCommerceProductDTO?.quickCommerceBuyerAddressId != null) {
                emit(ClickQcomProductResultState.QuickCommerceBuyerAddressIdExists(productId))
            } else if (vidyodanQuickCommerceProductRes.vidyodanQuickCommerceProductDTO?.buyerAddressInQcommCity == true) {
                emit(ClickQcomProductResultState.BuyerAddressInQcommCity)
            } else if (vidyodanQuickCommerceProductRes.vidyodanQuickCommerceProductDTO?.redirectOnBoard == true) {
                emit(ClickQcomProductResultState.RedirectOnBoard)
            } else {
                emit(ClickQcomProductResultState.NoServiceArea)
            }

        } ?: emit(ClickQcomProductResultState.Error)
    }

}
