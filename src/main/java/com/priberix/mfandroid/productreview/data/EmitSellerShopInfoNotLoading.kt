/*
 * Emits NetworkResult.Loading(false) into a seller-shop-info result flow, the false-valued twin of
 * emitSellerShopInfoLoading defined in this package.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.SellerShopInfoResponse
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<SellerShopInfoResponse>>.emitSellerShopInfoNotLoading() {
    emit(NetworkResult.Loading(false))
}
