/*
 * Passes the buyer address list request straight to the repository as one suspend call, returning
 * its NetworkResult unchanged without mapping.
 */
package com.priberix.mfandroid.fragment.qcom.domain.usecase

import com.priberix.mfandroid.fragment.qcom.domain.QcomRepository
import com.priberix.mfandroid.fragment.qcom.domain.data.model.BuyerAddressList
import com.priberix.mfandroid.network.NetworkResult

class QcomAddressUseCase(
    private val repository: QcomRepository,
) {
    suspend fun getBuyerAddressList(): NetworkResult<BuyerAddressList> = repository.getBuyerAddressList()
}
