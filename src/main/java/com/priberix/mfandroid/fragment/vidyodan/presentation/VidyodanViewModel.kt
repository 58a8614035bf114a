/*
 * Turns add-to-cart requests and quick-commerce product clicks into one-shot UI events. Each
 * public call launches a coroutine in viewModelScope that collects a use-case flow and maps each
 * result state onto an event type the screen observes. addToCart chooses between the regular and
 * the quick-commerce request, and both paths emit into the same addToCartState stream;
 * clickQcomProduct emits into clickQcomProductState. The flows keep no replay, so the UI must
 * already be collecting when it triggers an action, or the resulting event is lost.
 */
package com.priberix.mfandroid.fragment.vidyodan.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priberix.mfandroid.fragment.vidyodan.domain.model.AddToCartProductRequestModel
import com.priberix.mfandroid.fragment.vidyodan.domain.model.AddToCartQcomProductRequestModel
import com.priberix.mfandroid.fragment.vidyodan.domain.state.AddToCartProductResultState
import com.priberix.mfandroid.fragment.vidyodan.domain.state.AddToCartQcomProductResultState
import com.priberix.mfandroid.fragment.vidyodan.domain.state.ClickQcomProductResultState
import com.priberix.mfandroid.fragment.vidyodan.domain.usecase.AddToCartProductUseCase
import com.priberix.mfandroid.fragment.vidyodan.domain.usecase.AddToCartQcomProductUseCase
import com.priberix.mfandroid.fragment.vidyodan.domain.usecase.ClickQcomProductUseCase
import com.priberix.mfandroid.fragment.vidyodan.presentation.state.ClickQcomProductState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class VidyodanViewModel(
    private val addToCartProductUseCase: AddToCartProductUseCase,
    private val addToCartQcomProductUseCase: AddToCartQcomProductUseCase,
    private val clickQcomProductUseCase: ClickQcomProductUseCase
) : ViewModel() {

    /**
     * Created with default settings (no replay, no extra buffer). emit suspends until every
     * current subscriber has taken the value, and returns at once, discarding the value, when
     * there are no subscribers. A collector that starts late never sees earlier events.
     */
    private val _addToCartState = MutableSharedFlow<AddToCartState>()
    /**
     * Read-only view, so only this class can emit; events from both add-to-cart paths arrive on
     * this one stream.
     */
    val addToCartState: SharedFlow<AddToCartState> = _addToCartState.asSharedFlow()

    private val _clickQcomProductState = MutableSharedFlow<ClickQcomProductState>()
    val clickQcomProductState: SharedFlow<ClickQcomProductState> = _clickQcomProductState.asSharedFlow()

    private fun addToCartProduct(requestModel: AddToCartProductRequestModel) {
        // Each call starts a new coroutine that is cancelled when the ViewModel is cleared.
        // Repeated calls run concurrently, so events from overlapping requests may interleave.
        viewModelScope.launch {
            // The flow may yield several states for one request; each is mapped as it arrives, and
            // any state not matched below emits nothing.
            addToCartProductUseCase.invoke(requestModel).collect {
                when (it) {
                    is AddToCartProductResultState.AddToCartSuccess -> {
                        _addToCartState.emit(AddToCartState.AddedToCart(it.cardSize))
                    }

                    is AddToCartProductResultState.SkuCountMoreThanOne -> {
                        // A result with more than one SKU becomes an OpenPDP event carrying the
                        // product id rather than a cart update.
                        _addToCartState.emit(AddToCartState.OpenPDP(it.productId))
                    }

                    is AddToCartProductResultState.Error -> {
                        _addToCartState.emit(AddToCartState.Error)
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun addToCartQcomProduct(addToCartQcomProductRequestModel: AddToCartQcomProductRequestModel) {
        viewModelScope.launch {
            addToCartQcomProductUseCase.invoke(addToCartQcomProductRequestModel).collect {
                when (it) {
                    is AddToCartQcomProductResultState.AddToCartSuccess -> {
                        _addToCartState.emit(AddToCartState.AddedToCart(it.cardSize))
                    }

                    is AddToCartQcomProductResultState.BuyerAddressInQcommCity -> {
                        // Both address-related outcomes map to the same OpenQcomAddress event, so
                        // the observer handles them identically.
                        _addToCartState.emit(AddToCartState.OpenQcomAddress)
                    }

                    is AddToCartQcomProductResultState.RedirectOnBoard -> {
                        _addToCartState.emit(AddToCartState.OpenQcomAddress)
                    }

                    is AddToCartQcomProductResultState.QuickCommerceBuyerAddressIdExists -> {
                        // An existing buyer address id and a multi-SKU result both lead to OpenPDP
                        // with the returned product id.
                        _addToCartState.emit(AddToCartState.OpenPDP(it.productId))
                    }

                    is AddToCartQcomProductResultState.SkuCountMoreThanOne -> {
                        _addToCartState.emit(AddToCartState.OpenPDP(it.productId))
                    }

                    is AddToCartQcomProductResultState.NoServiceArea -> {
                        // NoServiceArea is emitted on addToCartState only by this quick-commerce
                        // path.
                        _addToCartState.emit(AddToCartState.NoServiceArea)
                    }

                    is AddToCartQcomProductResultState.Error -> {
                        _addToCartState.emit(AddToCartState.Error)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Handles a tap on a quick-commerce product group and forwards the nullable group id as-is.
     * Its results go to a separate ClickQcomProductState stream, so click outcomes never mix with
     * add-to-cart events.
     */
    fun clickQcomProduct(groupId: Long?) {
        viewModelScope.launch {
            clickQcomProductUseCase.invoke(groupId).collect {
                when (it) {
                    is ClickQcomProductResultState.AddableToCart -> {
                        // Both AddableToCart and an existing address id open the product page for
                        // the returned product id; nothing is added to the cart here.
                        _clickQcomProductState.emit(ClickQcomProductState.OpenPDP(it.productId))
                    }

                    is ClickQcomProductResultState.QuickCommerceBuyerAddressIdExists -> {
                        _clickQcomProductState.emit(ClickQcomProductState.OpenPDP(it.productId))
                    }

                    is ClickQcomProductResultState.BuyerAddressInQcommCity -> {
                        _clickQcomProductState.emit(ClickQcomProductState.OpenQcomAddress)
                    }

                    is ClickQcomProductResultState.RedirectOnBoard -> {
                        _clickQcomProductState.emit(ClickQcomProductState.OpenQcomAddress)
                    }

                    is ClickQcomProductResultState.NoServiceArea -> {
                        _clickQcomProductState.emit(ClickQcomProductState.NoServiceArea)
                    }

                    is ClickQcomProductResultState.Error -> {
                        _clickQcomProductState.emit(ClickQcomProductState.Error)
                    }

                    else -> Unit
                }
            }
        }
    }

    // Quick-commerce products use their own add-to-cart flow keyed by group id
    fun addToCart(groupId: Long?, productId: Long?, sellerId: Long?, isQcom: Boolean) {
        // The quick-commerce request carries no seller id, and the regular request carries no
        // group id.
        if (isQcom) {
            // Null ids are forwarded without any check at this level.
            addToCartQcomProduct(
                AddToCartQcomProductRequestModel(
                    groupId = groupId,
                    productId = productId
                )
            )
        } else {
            addToCartProduct(
                AddToCartProductRequestModel(
                    productId = productId,
                    sellerId = sellerId,
                )
            )
        }
    }

}
