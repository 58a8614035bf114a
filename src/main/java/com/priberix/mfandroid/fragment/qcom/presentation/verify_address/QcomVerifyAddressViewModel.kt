/*
 * Exposes three address requests to the screen as StateFlows of NetworkResult: address information
 * by city, district and neighborhood, the neighborhoods of a district code, and adding a buyer
 * address. Each request runs in viewModelScope, emits Loading(true), then Loading(false) followed
 * by either Success or Error once the use case answers. Each flow starts at null until its first
 * request. The nested factory hands the one QcomUseCase to the view model.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddBuyerAddressResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddressInformationResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.model.NeighborhoodsResponse
import com.priberix.mfandroid.fragment.qcom.domain.usecase.QcomUseCase
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class QcomVerifyAddressViewModel(
    private val qcomUseCase: QcomUseCase
) : BaseViewModel() {

    class QcomVerifyAddressViewModelFactory(
        private val qcomUseCase: QcomUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Whatever class is requested, this view model is built; the cast is unchecked, so
            // callers must ask for QcomVerifyAddressViewModel.
            return QcomVerifyAddressViewModel(qcomUseCase) as T
        }
    }

    //region getAddressInformation
    private val _getAddressInformationUiModel =
        MutableStateFlow<NetworkResult<AddressInformationResponse>?>(null)
    /**
     * Read-only view of the private flow; null means no request has started yet.
     */
    internal val getAddressInformationUiModel: StateFlow<NetworkResult<AddressInformationResponse>?> =
        _getAddressInformationUiModel

    /**
     * Nullable arguments are passed straight to the use case without checks.
     */
    fun getAddressInformation(city: String?, district: String?, neighborhood: String?) {
        // Each call starts its own coroutine and earlier ones are not cancelled, so overlapping
        // calls can interleave their emissions on the same flow.
        viewModelScope.launch {
            _getAddressInformationUiModel.emit(NetworkResult.Loading(true))
            qcomUseCase.getAddressInformation(
                city, district, neighborhood
            ).onSuccess {
                // StateFlow keeps only the latest value, so a slow collector may see Success
                // without first seeing Loading(false).
                _getAddressInformationUiModel.emit(NetworkResult.Loading(false))
                _getAddressInformationUiModel.emit(NetworkResult.Success(it))
            }.onError {
                _getAddressInformationUiModel.emit(NetworkResult.Loading(false))
                // Error is emitted only from inside this callback, so it appears only if
                // errorHandling invokes it with an error model.
                it.errorHandling { errorModel ->
                    _getAddressInformationUiModel.emit(NetworkResult.Error(errorMessage = errorModel.errorMessage))
                }
            }
        }
    }

    /**
     * Returns the same flow as the internal property, for callers that use a method instead.
     */
    fun getGetAddressInformationUiModel() = getAddressInformationUiModel

    //endregion

    //region getNeighborhoods
    private val _getNeighborhoodsResponse =
        MutableStateFlow<NetworkResult<NeighborhoodsResponse>?>(null)
    internal val getNeighborhoodsResponse: StateFlow<NetworkResult<NeighborhoodsResponse>?> =
        _getNeighborhoodsResponse

    fun getGetNeighborhoodsResponse() = getNeighborhoodsResponse


    /**
     * districtCode is sent to the use case as its id argument.
     */
    fun getNeighborhoods(
        districtCode: Int,
    ) {
        viewModelScope.launch {
            _getNeighborhoodsResponse.emit(NetworkResult.Loading(true))
            qcomUseCase.getNeighborhoods(
                id = districtCode
            ).onSuccess {
                _getNeighborhoodsResponse.emit(NetworkResult.Loading(false))
                _getNeighborhoodsResponse.emit(NetworkResult.Success(it))
            }.onError {
                _getNeighborhoodsResponse.emit(NetworkResult.Loading(false))
                it.errorHandling { errorModel ->
                    _getNeighborhoodsResponse.emit(NetworkResult.Error(errorMessage = errorModel.errorMessage))
                }
            }
        }
    }
    //endregion

    //region addAddress
    private val _addAddressResponse =
        MutableStateFlow<NetworkResult<AddBuyerAddressResponse>?>(null)
    internal val addAddressResponse: StateFlow<NetworkResult<AddBuyerAddressResponse>?> =
        _addAddressResponse

    /**
     * Same flow as addAddressResponse, exposed as a method.
     */
    fun getAddAddressResponse() = addAddressResponse

    /**
     * Entries in params are passed unchanged as the query map of addBuyerAddress.
     */
    fun addAddress(
        params: HashMap<String, Any>
    ) {
        viewModelScope.launch {
            _addAddressResponse.emit(NetworkResult.Loading(true))
            qcomUseCase.addBuyerAddress(
                queryMap = params
            ).onSuccess {
                _addAddressResponse.emit(NetworkResult.Loading(false))
                _addAddressResponse.emit(NetworkResult.Success(it))
            }.onError {
                // Loading is cleared before the error is reported, matching the success path.
                _addAddressResponse.emit(NetworkResult.Loading(false))
                it.errorHandling { errorModel ->
                    _addAddressResponse.emit(NetworkResult.Error(errorMessage = errorModel.errorMessage))
                }
            }
        }
    }
    //endregion
}
