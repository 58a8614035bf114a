/*
 * Exposes the landing screen's data operations on top of QcomRepository. The two stream methods
 * wrap repository flows in collectors that map raw responses to models. changeLocation passes its
 * call straight through.
 */
package com.priberix.mfandroid.fragment.qcom.domain.usecase

import com.priberix.mfandroid.fragment.qcom.domain.QcomRepository
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.GetirDurationModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.LandingModel
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class QcomLandingUseCase(private val repository: QcomRepository) {

    suspend fun getLandingPage(groupId: Long?): Flow<NetworkResult<LandingModel>> {
        // The flow builder is cold. The repository call only happens once the returned flow is
        // collected, and it happens again for each new collection. The builder's own collector is
        // handed to LandingPageCollector as the downstream.
        return flow {
            repository.getQuickCommerceLandingPage(groupId = groupId).collect(LandingPageCollector(this))
        }
    }

    suspend fun getGetirDuration(): Flow<NetworkResult<GetirDurationModel>> {
        return flow {
            repository.getGetirDuration().collect(GetirDurationCollector(this))
        }
    }

    suspend fun changeLocation(
        cityId: Long?,
        districtId: Long?,
        neighborhoodId: Long?
    ): NetworkResult<BuyerAddressDTO> {
        // The result is returned as the repository gives it, with no mapping and no loading state.
        return repository.changeLocation(cityId, districtId, neighborhoodId)
    }
}
