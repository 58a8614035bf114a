/*
 * Holds the filter and paging state for an order list screen and loads product orders through the
 * use case, publishing each stage as a NetworkResult on a StateFlow. Setters and reset methods
 * only change the stored fields; the fetch method takes every filter as an argument and does not
 * read them, so callers must pass the stored values in themselves. The first fetch starts in init
 * with page 0 and no other filters. The nested factory builds the ViewModel with its use case.
 */
package com.priberix.mfandroid.ui.orderlist.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.orderlist.domain.NewOrderListUseCase
import com.priberix.mfandroid.ui.orderlist.domain.model.GetProductOrderListResponse
import com.priberix.mfandroid.ui.orderlist.domain.model.OrderTagModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NewOrderListViewModel(
    private val newOrderListUseCase: NewOrderListUseCase,
) :
    ViewModel() {

    /**
     * Starts at 0. incrementPage increments it before returning, so the first call returns 1. Both
     * resetPage and resetParameters set it back to 0.
     */
    var currentPage: Int = 0
        private set

    var searchText: String? = null
        private set

    var selectOrderTag: Boolean = false
        private set

    var selectedDate: String? = null
        private set

    var orderTag: OrderTagModel = OrderTagModel.ALL
        private set

    /**
     * Starts as an empty string rather than null, and resetParameters restores that same value.
     */
    var startDate: String? = ""
        private set

    var endDate: String? = ""
        private set

    /**
     * Holds null only until the init fetch emits Loading(true).
     */
    private val _getProductOrderListMutableStateFlow =
        MutableStateFlow<NetworkResult<GetProductOrderListResponse>?>(null)

    val getProductOrderListMutableStateFlow: StateFlow<NetworkResult<GetProductOrderListResponse>?> =
        _getProductOrderListMutableStateFlow

    fun setOrderTagParameters(orderTagValue: OrderTagModel) {
        orderTag = orderTagValue
    }

    fun setSelectedDateParameters(dateValue: String?) {
        selectedDate = dateValue
    }

    fun setSearchTextParameters(searhTextValue: String?) {
        searchText = searhTextValue
    }

    fun setSelectOrderTagParameters(selectOrderTagValue: Boolean) {
        selectOrderTag = selectOrderTagValue
    }

    fun setEndDateParameters(endDateValue: String?) {
        endDate = endDateValue
    }

    fun setStartDateParameters(startDateValue: String?) {
        startDate = startDateValue
    }

    fun getProductOrderLightList(
        listingType: String?,
        searchText: String?,
        currentPage: Int?,
        itemsPerPage: Int?,
        startDate: String?,
        endDate: String?,
    ) {
        viewModelScope.launch {
            // Emitted before the suspending call so collectors can show progress while the request
            // runs.
            _getProductOrderListMutableStateFlow.emit(NetworkResult.Loading(true))
            val result = newOrderListUseCase.getProductOrderLightList(
                listingType = listingType,
                searchText = searchText,
                currentPage = currentPage,
                itemsPerPage = itemsPerPage,
                startDate = startDate,
                endDate = endDate
            )

            // The value onSuccess returns is chained into onError. Each branch emits
            // Loading(false) before the outcome, though a slow StateFlow collector may see only
            // the final value.
            val successResult = result.onSuccess {
                _getProductOrderListMutableStateFlow.emit(NetworkResult.Loading(false))
                _getProductOrderListMutableStateFlow.emit(NetworkResult.Success(it))
            }

            successResult.onError {
                _getProductOrderListMutableStateFlow.emit(NetworkResult.Loading(false))
                _getProductOrderListMutableStateFlow.emit(
                    NetworkResult.Error(
                        it.errorCode, it.errorMessage
                    )
                )
            }
        }
    }

    /**
     * From 0 this returns 1, so the page number is raised before it is used for the next request.
     */
    fun incrementPage(): Int {
        this.currentPage++
        return this.currentPage
    }

    fun resetPage() {
        this.currentPage = 0
    }

    fun resetParameters(
        selectedDateString: String? = null,
        searchTextString: String? = null,
    ) {
        // Clears page, tag, search text and date range back to their initial values; selectedDate
        // is left as is unless a non-null value is given.
        this.currentPage = 0
        this.orderTag = OrderTagModel.ALL
        this.searchText = null
        this.startDate = ""
        this.endDate = ""

        // Passing null keeps the earlier selectedDate. selectOrderTag is not touched by this
        // method.
        if (selectedDateString != null) {
            this.selectedDate = selectedDateString
        }

        // searchText was just cleared, so it ends up null unless a value is given here.
        if (searchTextString != null) {
            this.searchText = searchTextString
        }
    }

    /**
     * Declared after the properties because Kotlin runs initializers in source order, so the state
     * flow already exists when the fetch emits.
     */
    init {
        getProductOrderLightList(
            listingType = orderTag.name,
            searchText = null,
            currentPage = 0,
            itemsPerPage = null,
            startDate = null,
            endDate = null
        )
    }

    class NewOrderListViewModelFactory(
        private val newOrderListUseCase: NewOrderListUseCase
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is not checked. The method always builds a NewOrderListViewModel and casts it
         * to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NewOrderListViewModel(
                newOrderListUseCase,
            ) as T
        }
    }
}
