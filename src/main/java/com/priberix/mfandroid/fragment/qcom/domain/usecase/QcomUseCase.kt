/*
 * Exposes the address operations for the qcom screens by forwarding each call to QcomRepository.
 * Results come back unchanged as NetworkResult values from a single suspend call. Unlike the
 * landing use case, no flow or mapping is involved.
 */
package com.priberix.mfandroid.fragment.qcom.domain.usecase

import com.priberix.mfandroid.fragment.qcom.domain.QcomRepository
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddBuyerAddressResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddressInformationResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.model.BuyerAddressList
import com.priberix.mfandroid.fragment.qcom.domain.data.model.NeighborhoodsResponse
import java.util.HashMap

class QcomUseCase(private val repository: QcomRepository) {

    suspend fun getNeighborhoods(id: Int): com.priberix.mfandroid.network.NetworkResult<NeighborhoodsResponse> {
        return repository.getNeighborhoods(id)
    }

    /**
     * All three names are nullable and are passed through as given, including nulls.
     */
    suspend fun getAddressInformation(city: String?, district: String?, neighborhood: String?): com.priberix.mfandroid.network.NetworkResult<AddressInformationResponse> {
        return repository.getAddressInformation(city, district, neighborhood)
    }

    suspend fun getBuyerAddressList(): com.priberix.mfandroid.network.NetworkResult<BuyerAddressList> {
        return repository.getBuyerAddressList()
    }

    /**
     * The query map goes to the repository as the same instance. Its keys and value types are not
     * checked here.
     */
    suspend fun addBuyerAddress(queryMap: HashMap<String, Any>): com.priberix.mfandroid.network.NetworkResult<AddBuyerAddressResponse> {
        return repository.addBuyerAddress(queryMap)
    }
}
