/*
 * Holds the product listing screen state and fills it from the use case. fetchData launches a
 * collection in the view model scope and turns each network result into a ViewState. Each call
 * launches another collection.
 */
package com.priberix.mfandroid.view.productlistingview.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.view.productlistingview.domain.usecase.ProductListingItemUseCase
import kotlinx.coroutines.launch

class ProductListingViewModel(
    private val useCase: ProductListingItemUseCase?
) : ViewModel() {
    /**
     * Starts as loading, so observers see loading before fetchData has run or emitted anything.
     */
    private val _state = kotlinx.coroutines.flow.MutableStateFlow<ViewState>(ViewState.Loading(true))
    val state: kotlinx.coroutines.flow.StateFlow<ViewState> get() = _state

    fun fetchData(){
        viewModelScope.launch {
            // With a null use case nothing is collected and the state stays Loading(true).
            useCase?.fetchData()?.collect {
                when (it) {
                    is NetworkResult.Success -> {
                        // Loading(false) is set just before the result, but StateFlow conflates
                        // values, so a slow observer may see only the later one.
                        _state.value = ViewState.Loading(false)
                        _state.value = ViewState.DataReceived(it.data)
                    }

                    is NetworkResult.Error -> {
                        _state.value = ViewState.Loading(false)
                        _state.value = ViewState.Error
                    }

                    is NetworkResult.Loading -> {
                        _state.value = ViewState.Loading(it.isLoading)
                    }
                }
            }
        }
    }
}
