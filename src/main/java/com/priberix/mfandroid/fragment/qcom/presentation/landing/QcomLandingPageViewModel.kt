/*
 * Turns use-case calls for a landing screen into observable state: the landing page, a delivery
 * duration, the buyer's address list and location-change results each have their own flow, and a
 * product listing goes out through LiveData. Every public method launches its own coroutine in
 * viewModelScope, so repeated calls run side by side and stop when the ViewModel is cleared.
 * getLandingPage caches the seller id and product listing from its latest success, and
 * getProductListingData later publishes that cache.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.fragment.qcom.domain.data.model.BuyerAddressList
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.AddressModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.GetirDurationModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.LandingModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.ProductListingModel
import com.priberix.mfandroid.fragment.qcom.domain.usecase.QcomLandingPageUseCase
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class QcomLandingPageViewModel(
    private val useCase: QcomLandingPageUseCase,
) : BaseViewModel() {
    /**
     * Starts as Loading(false) so observers see an idle state, not a busy one, before the first
     * request.
     */
    private val _landingPageData =
        MutableStateFlow<NetworkResult<LandingModel>>(
            NetworkResult.Loading(isLoading = false),
        )
    val landingPageData: StateFlow<NetworkResult<LandingModel>> = _landingPageData
    /**
     * Seeded with a Success holding a default GetirDurationModel, so collectors always have a
     * duration value even before or without a fetch.
     */
    private val _getirDuration =
        MutableStateFlow<NetworkResult<GetirDurationModel>>(
            NetworkResult.Success(
                GetirDurationModel(),
            ),
        )
    val getirDuration: StateFlow<NetworkResult<GetirDurationModel>> = _getirDuration
    /**
     * null means no address request has been made yet; Loading(true) marks one in flight.
     */
    private val _addressListResponse =
        MutableStateFlow<NetworkResult<BuyerAddressList>?>(null)
    val addressListResponse: StateFlow<NetworkResult<BuyerAddressList>?> = _addressListResponse
    var addressModel: AddressModel? = null
    private val _productListingModel =
        MutableLiveData<ProductListingModel>()
    val productListingModel: LiveData<ProductListingModel> = _productListingModel
    private var productListingData: ProductListingModel? =
        null
    /**
     * Stays null until a location change fails, or succeeds with shouldCollect set to true.
     */
    private val _changeLocationResponse =
        MutableStateFlow<NetworkResult<BuyerAddressDTO>?>(null)
    val changeLocationResponse: StateFlow<NetworkResult<BuyerAddressDTO>?> = _changeLocationResponse
    /**
     * Overwritten by each successful landing result; null until the first one.
     */
    internal var getirSellerId: Long? = null

    /**
     * Loading results from the use case are ignored, so the busy state set here ends only on a
     * Success or an Error.
     */
    fun getLandingPage(groupId: Long?) {
        viewModelScope.launch {
            _landingPageData.emit(NetworkResult.Loading(isLoading = true))
            useCase.landingUseCase
                .getLandingPage(
                    groupId,
                ).collect { result ->
                    when (result) {
                        is NetworkResult.Success -> {
                            // Loading(false) goes out before Success, as for the address list, so
                            // a collector that only reads the latest value still gets the data.
                            _landingPageData.emit(NetworkResult.Loading(isLoading = false))
                            _landingPageData.emit(result)
                            getirSellerId = result.data.getirSellerId
                            productListingData = result.data.productListingModel
                        }

                        is NetworkResult.Error -> {
                            _landingPageData.emit(NetworkResult.Loading(isLoading = false))
                            // The Error state is emitted only from inside the errorHandling
                            // callback, so whether the screen sees it depends on that handler.
                            result.errorHandling {
                                _landingPageData.emit(NetworkResult.Error(errorMessage = result.errorMessage))
                            }
                        }

                        is NetworkResult.Loading -> {}
                    }
                }
        }
    }

    fun getBuyerAddressList() {
        viewModelScope.launch {
            _addressListResponse.emit(NetworkResult.Loading(isLoading = true))
            useCase.addressUseCase
                .getBuyerAddressList()
                .onSuccess {
                    _addressListResponse.emit(NetworkResult.Loading(isLoading = false))
                    _addressListResponse.emit(NetworkResult.Success(data = it))
                }.onError {
                    _addressListResponse.emit(NetworkResult.Loading(isLoading = false))
                    // No Error value is put on the address flow; after Loading(false) the failure
                    // goes to errorHandling alone.
                    it.errorHandling()
                }
        }
    }

    /**
     * Publishes whatever listing the latest successful getLandingPage cached, or null if none has
     * arrived yet.
     */
    fun getProductListingData() {
        viewModelScope.launch {
            // Publish the cached listing after a fixed delay
            delay(2000)
            // The field is read after the delay, so a landing result that lands within those 2000
            // ms is still the one published.
            _productListingModel.postValue(productListingData)
        }
    }

    /**
     * Only Success results replace the value; Loading and Error are dropped, leaving the previous
     * or seeded duration in place.
     */
    fun getGetirDuration() {
        viewModelScope.launch {
            useCase.landingUseCase.getGetirDuration().collect {
                if (it is NetworkResult.Success) {
                    _getirDuration.emit(it)
                }
            }
        }
    }

    fun changeLocation(
        addressId: Long?,
        cityId: Long?,
        districtId: Long?,
        shouldCollect: Boolean? = null,
    ) {
        viewModelScope.launch {
            useCase.landingUseCase
                .changeLocation(
                    addressId,
                    cityId,
                    districtId,
                ).onSuccess {
                    // Success is published only when the caller passes true; with the default
                    // null, or with false, the change is made without a result on the flow, while
                    // failures still go through errorHandling either way.
                    if (shouldCollect == true) {
                        _changeLocationResponse.emit(NetworkResult.Success(data = it))
                    }
                }.onError {
                    it.errorHandling {
                        _changeLocationResponse.emit(NetworkResult.Error(errorMessage = it.errorMessage))
                    }
                }
        }
    }

    /**
     * Ignores modelClass and always builds this ViewModel, so the unchecked cast holds only when
     * the provider asks for QcomLandingPageViewModel.
     */
    class QcomLandingPageViewModelFactory(private val useCase: QcomLandingPageUseCase) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = QcomLandingPageViewModel(useCase = useCase) as T
    }
}
