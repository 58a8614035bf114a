/*
 * Abstracts fetching one page of the order list, with all filters optional, returned as a
 * NetworkResult.
 */
package com.priberix.mfandroid.ui.orderlist.domain

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.orderlist.domain.model.GetProductOrderListResponse

interface NewOrderListRepository {

    suspend fun getProductOrderLightList(
        listingType: String?,
        searchText: String?,
        currentPage: Int?,
        itemsPerPage: Int?,
        startDate: String?,
        endDate: String?
    ): NetworkResult<GetProductOrderListResponse>

}
