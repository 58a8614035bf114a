/*
 * Fetches one page of partner recommendations for a carousel and puts them into an already loaded
 * recommendations response. The carousel type is matched twice: first to an x-type header value,
 * then to the data-source call that uses it, so both when blocks must list the same type names.
 * Partner products are turned into listing items by the catalog mapper. If either the original
 * result or the partner load is not a success, the original result is returned unchanged.
 */
package com.priberix.mfandroid.partner.recommendations.data

import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageRecoType
import com.priberix.mfandroid.mdomains.dto.product.ProductDetailRecoType
import com.priberix.mfandroid.mdomains.dto.result.homePage.ShowAllRecommendationResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.partner.catalog.data.PartnerCatalogProductToN11Mapper
import com.priberix.mfandroid.partner.recommendations.data.model.RecommendationsCarouselData
import com.priberix.mfandroid.partner.recommendations.data.utils.PartnerUserIdEncodeFactory
import com.priberix.mfandroid.util.getMemberID

class PartnerAllRecommendationsRepositoryImpl(
    private val dataSource: RecommendationsDataSource,
    private val partnerCatalogProductToN11Mapper: PartnerCatalogProductToN11Mapper,
) : PartnerAllRecommendationsRepository {
    /**
     * Header values sent as the x-type header for each carousel type; although marked deprecated,
     * all four are still read by loadRecommendations.
     */
    private companion object {
        @Deprecated("check if this is still needed")
        const val HEADER_HOME_INT = "main_pers"

        @Deprecated("check if this is still needed")
        const val HEADER_HOME_HYS = "main_sim"

        @Deprecated("check if this is still needed")
        const val HEADER_DET_LASTV = "product_card_mix"

        @Deprecated("check if this is still needed")
        const val HEADER_DET_ALSO_LOOKED = "product_card_sim"
    }

    @Suppress("kotlin:S6611")
    override suspend fun loadRecommendations(
        carouselData: RecommendationsCarouselData,
        originalRecommendations: NetworkResult<ShowAllRecommendationResponse>,
        page: Int,
    ): NetworkResult<ShowAllRecommendationResponse> {
        // A_DET_INT maps to null, and any type not listed here throws IllegalStateException before
        // any network call is made.
        val xType =
            when (carouselData.type) {
                ProductDetailRecoType.A_DET_ALSO_LOOKED.typeName -> {
                    HEADER_DET_ALSO_LOOKED
                }

                ProductDetailRecoType.A_DET_INT.typeName -> {
                    null // A_DET_INT does not require the x-type header.
                }

                ProductDetailRecoType.A_DET_LASTV.typeName -> {
                    HEADER_DET_LASTV
                }

                HomePageRecoType.A_HOME_INT.typeName -> {
                    HEADER_HOME_INT
                }

                HomePageRecoType.A_HOME_HYS.typeName -> {
                    HEADER_HOME_HYS
                }

                else -> {
                    error("Invalid partner recommendations carousel type!")
                }
            }

        val mappedProducts =
            when (carouselData.type) {
                // The !! on xType below holds because every type reaching these two branches got a
                // non-null header above; adding a type with a null header here would throw.
                HomePageRecoType.A_HOME_INT.typeName,
                HomePageRecoType.A_HOME_HYS.typeName,
                -> {
                    dataSource.loadAllMainPageRecommendations(
                        typeHeader = xType!!,
                        userClicks = carouselData.userClicks,
                        userId = PartnerUserIdEncodeFactory().encode(getMemberID()) ?: "0",
                        page = page,
                    )
                }

                ProductDetailRecoType.A_DET_ALSO_LOOKED.typeName,
                ProductDetailRecoType.A_DET_LASTV.typeName,
                -> {
                    dataSource.loadAllProductCardRecomRecommendations(
                        typeHeader = xType!!,
                        carouselData = carouselData,
                        page = page,
                    )
                }

                ProductDetailRecoType.A_DET_INT.typeName -> {
                    // This call takes no type header, matching the null header chosen for
                    // A_DET_INT above.
                    dataSource.loadAllProductCardRelatedRecommendations(
                        carouselData = carouselData,
                        page = page,
                    )
                }

                else -> {
                    NetworkResult.Error(
                        errorMessage = ErrorMessage().apply { message = "Invalid partner recommendations carousel type!" },
                    )
                }
            }

        // Merging needs both results to be successes; a failed partner load or a failed original
        // result makes the method return originalRecommendations as is.
        return if (
            originalRecommendations is NetworkResult.Success && mappedProducts is NetworkResult.Success
        ) {
            // copy keeps every other field of the original recommendationResult and replaces only
            // its product list; if recommendationResult is null, the response wraps null.
            NetworkResult.Success(
                ShowAllRecommendationResponse(
                    originalRecommendations.data.recommendationResult?.copy(
                        productListingItemDTOS =
                            partnerCatalogProductToN11Mapper.mapToListingItems(mappedProducts.data).ifEmpty {
                                // An empty mapped list falls back to the original products, so an
                                // empty partner page leaves the original list in place.
                                originalRecommendations.data.recommendationResult.productListingItemDTOS
                            },
                    ),
                ),
            )
        } else {
            originalRecommendations
        }
    }
}
