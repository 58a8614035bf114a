/*
 * Builds the final widget-recommendation result for a scenario and page. It always fetches from
 * the backend repository first. When the scenario's partner flag is enabled, the partner
 * repository then produces the result from that response. For a logged-in user with a successful
 * result, it asks the product repository which listed products are favourites and writes
 * isInWatchList onto each item in place. Guests and failed results are returned without that
 * watch-list step.
 */
package com.priberix.mfandroid.fragment.recommendation.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.fragment.recommendation.domain.repository.RecommendationRepository
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageRecoType
import com.priberix.mfandroid.mdomains.dto.product.ProductDetailRecoType
import com.priberix.mfandroid.mdomains.dto.result.homePage.ShowAllRecommendationResponse
import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.partner.recommendations.data.PartnerAllRecommendationsRepository
import com.priberix.mfandroid.partner.recommendations.data.model.RecommendationsCarouselData
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.productreview.domain.repository.ProductRepository

@StabilityInferred(parameters = 1)
class RecommendationUseCase(
    private val partnerRecommendationsRepository: PartnerAllRecommendationsRepository,
    private val recommendationRepository: RecommendationRepository,
    private val productRepository: ProductRepository
){
    suspend operator fun invoke(
        isUserLogin: Boolean,
        scenario: String?,
        scenarioParams: String?,
        recommendationId: String?,
        carouselData: RecommendationsCarouselData,
        page: Int,
    ): NetworkResult<ShowAllRecommendationResponse> {
        // Only the two home scenarios and the three product-detail scenarios can switch on partner
        // recommendations, while a null or any other scenario yields false.
        val isPartnerAllRecommendationActive =
            when(scenario) {
                HomePageRecoType.A_HOME_HYS.typeName,
                HomePageRecoType.A_HOME_INT.typeName -> {
                    PartnerConfigRepositoryImpl.isPartnerHomeRecommendationsEnabled()
                }
                ProductDetailRecoType.A_DET_ALSO_LOOKED.typeName,
                ProductDetailRecoType.A_DET_INT.typeName,
                ProductDetailRecoType.A_DET_LASTV.typeName -> {
                    PartnerConfigRepositoryImpl.isPartnerProductRecommendationsEnabled()

                }
                else -> false
            }
        // The backend call runs even when partner recommendations are active, because its result
        // is passed into loadRecommendations as input.
        var recommendationResponse =
            recommendationRepository.getWidgetRecommendations(
                scenario = scenario,
                scenarioParams = scenarioParams,
                recommendationId = recommendationId,
                page = page
            )
        recommendationResponse = if (
            isPartnerAllRecommendationActive
        ) {
            // The partner repository receives the page shifted by one, so page 0 here becomes page
            // 1 there.
            partnerRecommendationsRepository.loadRecommendations(
                carouselData,
                recommendationResponse,
                page.plus(1)
            )
        } else {
            recommendationResponse
        }

        // Guests and any non-success result skip the watch-list lookup, and the smart cast to
        // Success in the lines below relies on this check.
        if (!isUserLogin || recommendationResponse !is NetworkResult.Success ) {
            return recommendationResponse
        }

        // The list is null when there is no recommendationResult or item list, and the favourite
        // request is still sent with that null list.
        val productIdList: List<String>? = recommendationResponse.data.recommendationResult?.productListingItemDTOS
                ?.map { it.id.toString() }

        when(val watchResponse = productRepository.getFavouriteIconDisplayList(FavouriteIconDisplayRequest(productIdList))) {
            is NetworkResult.Success -> {
                val productIds = watchResponse.data.productIds ?: emptyList()
                recommendationResponse.data.recommendationResult?.productListingItemDTOS?.let { productList ->
                    productList.forEach {
                        // Every item's flag is overwritten, so items missing from productIds
                        // become false. For example, productIds [5] with items 5 and 7 gives true
                        // and false. The lookup scans productIds once for each item.
                        it.isInWatchList = (productIds.isNotEmpty() &&
                                productIds.firstOrNull { productId -> productId == it.id.toString() } != null)
                    }
                }
            }
            else -> {
                // Watch list state is left unchanged on failure
            }
        }

        return recommendationResponse

    }

}
