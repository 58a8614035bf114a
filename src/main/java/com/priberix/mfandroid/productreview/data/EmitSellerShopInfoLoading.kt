/*
 * Emits NetworkResult.Loading(true) into a seller-shop-info result flow; only the element type
 * differs from the sibling emitters.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.SellerShopInfoResponse
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<SellerShopInfoResponse>>.emitSellerShopInfoLoading() {
    emit(NetworkResult.Loading(true))
}
