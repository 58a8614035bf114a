/*
 * Converts network results that carry the landing page response into results that carry a
 * LandingModel for the landing screen. The emit method receives each item from the repository flow
 * and handles it by kind. Success is rebuilt through the mapper functions and a fixed "all"
 * category. Errors become a new ErrorMessage, and loading states keep their flag. Every result is
 * re-emitted into the wrapped downstream collector in arrival order.
 */
package com.priberix.mfandroid.fragment.qcom.domain.usecase

import com.priberix.mfandroid.R
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.fragment.qcom.data.model.landing.LandingPageResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.mapper.createLandingBannerAdapterDTO
import com.priberix.mfandroid.fragment.qcom.domain.data.mapper.toAddressModel
import com.priberix.mfandroid.fragment.qcom.domain.data.mapper.toCategoryModel
import com.priberix.mfandroid.fragment.qcom.domain.data.mapper.toMapModel
import com.priberix.mfandroid.fragment.qcom.domain.data.mapper.toProductListingModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.CategoryModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.FakeLandingModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.LandingModel
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class LandingPageCollector(private val collector: FlowCollector<NetworkResult<LandingModel>>) :
    FlowCollector<NetworkResult<LandingPageResponse>> {
    override suspend fun emit(value: NetworkResult<LandingPageResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                // A null categories list in the response stays null, and no "all" entry is added
                // in that case. Otherwise the list is made mutable so the extra entry can be
                // inserted.
                val categories = value.data.categories?.map { it.toCategoryModel() }?.toMutableList()
                    ?.apply {
                        // Inserting at index 0 places the local "all" category ahead of the server
                        // categories. Three categories from the response become four, with "all"
                        // first.
                        add(
                            0,
                            CategoryModel(
                                nameResId = R.string.qCom_landing_category_all_title,
                                imageResId = R.drawable.ic_qcom_category_all
                            )
                        )
                    }
                // toMapModel runs twice on the same response, once for the model itself and once
                // as input to the banner DTO. isFakeLanding is true exactly when
                // dummyLandingSellerId is non-null. isBannerAvailable is false both for a null
                // banner list and for an empty one.
                val model = LandingModel(
                    getirSellerId = value.data.getirSellerId,
                    mapModel = value.data.toMapModel(),
                    landingBannerDTO = createLandingBannerAdapterDTO(
                        list = value.data.inventoryBannerContentDTOList,
                        model = value.data.toMapModel()
                    ),
                    addressModel = value.data.quickCommerceBuyerAddressDTO?.toAddressModel(),
                    categoryList = categories,
                    productListingModel = value.data.toProductListingModel(),
                    matchedProductId = value.data.matchedProductId,
                    productNotFoundMessage = value.data.productNotFoundMessage,
                    fakeLandingModel = FakeLandingModel(
                        dummyLandingImageUrl = value.data.dummyLandingImageUrl,
                        dummyLandingSellerId = value.data.dummyLandingSellerId,
                        dummyLandingAddressText = value.data.dummyLandingAddressText
                    ),
                    isFakeLanding = value.data.dummyLandingSellerId != null,
                    inventoryBannerContentDTOList = value.data.inventoryBannerContentDTOList,
                    isBannerAvailable = !value.data.inventoryBannerContentDTOList.isNullOrEmpty(),
                    shortcutInventoryBannerContentDTOList = value.data.shortcutInventoryBannerContentDTOList
                )
                // The converted model is emitted only after every field has been built. A mapper
                // that throws stops the emit, and nothing is sent downstream for that item.
                collector.emit(NetworkResult.Success(model))
            }
            is NetworkResult.Error -> {
                collector.emit(
                    NetworkResult.Error(
                        null,
                        ErrorMessage().apply {
                            // As in the duration collector, the status code is forced to 0. The
                            // error type, message and parameter map are copied, and they become
                            // null when the incoming errorMessage is absent.
                            statusCode = 0
                            errorType = value.errorMessage?.errorType
                            message = value.errorMessage?.message
                            parameterMap = value.errorMessage?.parameterMap
                        }
                    )
                )
            }
            is NetworkResult.Loading -> {
                collector.emit(NetworkResult.Loading(isLoading = value.isLoading))
            }
        }
    }
}
