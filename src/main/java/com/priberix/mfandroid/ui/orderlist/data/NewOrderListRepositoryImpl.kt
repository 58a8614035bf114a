/*
 * Implements NewOrderListRepository by passing all six filters unchanged to the Retrofit service
 * and letting handleApi turn the call into a NetworkResult.
 */
package com.priberix.mfandroid.ui.orderlist.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.ui.orderlist.domain.NewOrderListRepository
import com.priberix.mfandroid.ui.orderlist.domain.model.GetProductOrderListResponse

class NewOrderListRepositoryImpl(
    private val newOrderListService: NewOrderListService
): NewOrderListRepository  {

    override suspend fun getProductOrderLightList(
        listingType: String?,
        searchText: String?,
        currentPage: Int?,
        itemsPerPage: Int?,
        startDate: String?,
        endDate: String?
    ): NetworkResult<GetProductOrderListResponse> {
        // The service call is handed to handleApi as a lambda rather than run directly here.
        return handleApi {
            newOrderListService
                .getProductOrderLightList(listingType, searchText, currentPage, itemsPerPage, startDate, endDate)
        }
    }

}
