package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.AddToCardStateModel
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse

/**
 * Emits a success state with the [response] to [NewOrderDetailFragment.viewModel]'s
 * `_isAddToBasketMutableStateFlow` flow after an add-to-basket operation succeeds.
 *
 * @param fragment The [NewOrderDetailFragment] whose view model's
 * `_isAddToBasketMutableStateFlow` flow will be emitted to.
 * @param response The [CardResponse] returned by the add-to-basket operation.
 */
internal suspend fun emitAddToBasketSuccess(fragment: NewOrderDetailFragment, response: CardResponse) {
    // The first argument false marks this as a non-error state; the response is carried so
    // observers can read the basket result. Emitting suspends until collectors accept it.
    fragment.viewModel._isAddToBasketMutableStateFlow.emit(
        AddToCardStateModel(
            false,
            response
        )
    )
}
