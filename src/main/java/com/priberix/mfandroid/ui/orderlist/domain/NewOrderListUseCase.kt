/*
 * Passes order list requests to the repository with the same arguments and returns its
 * NetworkResult, adding no logic, above the repository implementation and Retrofit service.
 */
package com.priberix.mfandroid.ui.orderlist.domain

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.orderlist.domain.model.GetProductOrderListResponse

class NewOrderListUseCase(
    private val newOrderListRepository: NewOrderListRepository
) {

    suspend fun getProductOrderLightList(
        listingType: String?,
        searchText: String?,
        currentPage: Int?,
        itemsPerPage: Int?,
        startDate: String?,
        endDate: String?
    ): NetworkResult<GetProductOrderListResponse> = newOrderListRepository
        .getProductOrderLightList(listingType, searchText, currentPage, itemsPerPage, startDate, endDate)

}
