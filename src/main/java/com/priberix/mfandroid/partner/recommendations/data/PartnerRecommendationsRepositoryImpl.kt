/*
 * Builds recommendation lists by loading the app's own recommendations through a caller-supplied
 * lambda, loading matching partner recommendations through RecommendationsDataSource, and swapping
 * the partner products into the original response when they map to a non-empty list. The full-list
 * path picks the partner request by carousel type string; the preview path picks it by
 * RecommendationsSource and also fetches favourite state for the partner product ids before
 * mapping product cards. Results leave only through the onLoadSuccess and onLoadError callbacks,
 * and the original response alone decides which one runs. The repository keeps no mutable state;
 * helper objects are created anew on every call.
 */
package com.priberix.mfandroid.partner.recommendations.data

import android.content.Context
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResponse
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.mdomains.dto.product.ProductDetailRecoType
import com.priberix.mfandroid.mdomains.dto.result.homePage.ShowAllRecommendationResponse
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.partner.catalog.data.PartnerCatalogProductToN11Mapper
import com.priberix.mfandroid.partner.catalog.data.model.CatalogDto
import com.priberix.mfandroid.partner.recommendations.data.model.PartnerRecommendationsPreviewResponse
import com.priberix.mfandroid.partner.recommendations.data.model.ProductCardRecommendationsPreviewResponse
import com.priberix.mfandroid.partner.recommendations.data.model.RecommendationsCarouselData
import com.priberix.mfandroid.partner.recommendations.data.model.RecommendationsSource
import com.priberix.mfandroid.partner.recommendations.data.utils.PartnerUserIdEncodeFactory
import com.priberix.mfandroid.partner.userinteractions.ClickType
import com.priberix.mfandroid.partner.userinteractions.UserInteractionsRepository
import com.priberix.mfandroid.util.getMemberID
import retrofit2.Response
import java.io.IOException

/**
 * Holds only the data source for partner requests and the mapper that turns partner preview
 * products into product card DTOs, so one instance can serve repeated and concurrent loads.
 */
class PartnerRecommendationsRepositoryImpl(
    private val dataSource: RecommendationsDataSource,
    private val partnerToOriginalProductMapper: PartnerRecommendationsProductToN11Mapper
) : PartnerRecommendationsRepository {

    /**
     * Loads the full list for one carousel by running the original request, then one partner
     * request chosen by carousel type, then merging the two. An unsupported type makes error()
     * throw IllegalStateException before any request is made, so neither callback runs.
     */
    override suspend fun loadAllRecommendations(
        context: Context,
        carouselData: RecommendationsCarouselData,
        loadOriginalRecommendations: suspend () -> Response<ShowAllRecommendationResponse>?,
        onLoadSuccess: (ShowAllRecommendationResponse) -> Unit,
        onLoadError: (String) -> Unit,
    ) {
        // Only the types whose data source call takes a typeHeader get a header here; A_DET_LASTV
        // maps to null because its related-products call below takes no header. Example: A_DET_INT
        // gives HEADER_DET_INT, and A_HOME_HYS gives HEADER_HOME_HYS.
        val partnerRequestHeader: String? =
            when {
                (carouselData.type == ProductDetailRecoType.A_DET_ALSO_LOOKED.typeName) -> HEADER_DET_ALSO_LOOKED
                (carouselData.type == ProductDetailRecoType.A_DET_INT.typeName) -> {
                    HEADER_DET_INT
                }
                (carouselData.type == ProductDetailRecoType.A_DET_LASTV.typeName) -> null
                (carouselData.type == "A_HOME_INT") ->
                    HEADER_HOME_INT
                (carouselData.type == "A_HOME_HYS") ->
                    HEADER_HOME_HYS
                else -> error("Invalid partner recommendations carousel type!")
            }

        // The original request is made first and always. Its result alone decides between error
        // and success, and the partner result only decides which products are shown. A null
        // response counts as a failed load.
        val originalRecommendationsResponse = handleApi { loadOriginalRecommendations() ?: throw IOException() }

        // The !! uses below depend on the header mapping above, which gives a non-null header for
        // each of the four types that reach those calls.
        val partnerRecommendationsResponse: NetworkResult<CatalogDto> =
            if (carouselData.type == "A_HOME_INT" ||
                carouselData.type == "A_HOME_HYS"
            ) {
                // When encoding gives null, the literal "0" is sent as the user id, so the main
                // page request still goes out for an unencodable member id.
                val encodedUserId =
                    PartnerUserIdEncodeFactory().encode(userId = getMemberID()) ?: "0"
                // Stored product card clicks are read through the context and sent with the
                // encoded user id.
                val userInteractions =
                    UserInteractionsRepository().getInteractions(context, ClickType.ProductCard())
                dataSource.loadAllMainPageRecommendations(
                    typeHeader = partnerRequestHeader!!,
                    userClicks = userInteractions,
                    userId = encodedUserId,
                    page = FIRST_PAGE,
                )
            } else if (carouselData.type == ProductDetailRecoType.A_DET_ALSO_LOOKED.typeName ||
                carouselData.type == ProductDetailRecoType.A_DET_INT.typeName
            ) {
                dataSource.loadAllProductCardRecomRecommendations(
                    typeHeader = partnerRequestHeader!!,
                    carouselData = carouselData,
                    page = FIRST_PAGE,
                )
            } else if (carouselData.type == ProductDetailRecoType.A_DET_LASTV.typeName) {
                dataSource.loadAllProductCardRelatedRecommendations(carouselData, FIRST_PAGE)
            } else {
                NetworkResult.Error(errorMessage = ErrorMessage().apply { this.message = "Invalid partner recommendations carousel type!" })
            }

        // Outcome table: original Error calls onLoadError with its message, or an empty string
        // when there is none; original Success with partner Error passes the original data
        // unchanged; both Success merges them. Any other result type calls neither callback.
        if (originalRecommendationsResponse is NetworkResult.Error) {
            onLoadError.invoke(originalRecommendationsResponse.errorMessage?.message.orEmpty())
        } else if (originalRecommendationsResponse is NetworkResult.Success) {
            if (partnerRecommendationsResponse is NetworkResult.Error) {
                onLoadSuccess.invoke(originalRecommendationsResponse.data)
            } else if (partnerRecommendationsResponse is NetworkResult.Success) {
                // When mapping gives an empty list, for example because the partner returned no
                // products, the original listing items are kept and only the response wrapper is
                // rebuilt.
                val partnerStyleToOriginal =
                    PartnerCatalogProductToN11Mapper().mapToListingItems(partnerRecommendationsResponse.data)

                // If the original recommendationResult is null, copy is skipped and a response
                // with a null result is still passed to onLoadSuccess.
                ShowAllRecommendationResponse(
                    recommendationResult =
                        originalRecommendationsResponse.data.recommendationResult?.copy(
                            // If we can't map partner to original or response is empty -> get original
                            productListingItemDTOS =
                                if (partnerStyleToOriginal.isEmpty()) {
                                    originalRecommendationsResponse.data.recommendationResult.productListingItemDTOS
                                } else {
                                    partnerStyleToOriginal
                                },
                        ),
                ).also {
                    onLoadSuccess.invoke(it)
                }
            }
        }
    }

    /**
     * Loads a widget response holding several recommendation results and, for each result, swaps
     * in the partner products chosen by its widget name, marking favourites on the mapped cards.
     */
    override suspend fun loadPreviewRecommendations(
        context: Context,
        source: RecommendationsSource,
        loadOriginalRecommendations: suspend () -> Response<RecommendationWidgetResponse>?,
        loadFavoritesInfo: suspend (ids: List<String>) -> Response<FavouriteIconDisplayResponse>?,
        onLoadSuccess: (RecommendationWidgetResponse) -> Unit,
        onLoadError: (String) -> Unit,
    ) {
        // As in the full-list path, a null Response becomes an IOException so handleApi reports it
        // as an Error and the load fails through onLoadError.
        val originalRecommendationsResponse = handleApi { loadOriginalRecommendations() ?: throw IOException() }

        // Typed with a star projection because the payload depends on the source: MainPage yields
        // PartnerRecommendationsPreviewResponse and ProductCard yields
        // ProductCardRecommendationsPreviewResponse. The casts further down rely on this pairing.
        val partnerRecommendationsResponse: NetworkResult<*> =
            when (source) {
                is RecommendationsSource.MainPage -> {
                    val encodedUserId =
                        PartnerUserIdEncodeFactory().encode(userId = getMemberID()) ?: "0"
                    val userInteractions =
                        UserInteractionsRepository().getInteractions(context, ClickType.ProductCard())
                    dataSource.loadMainPagePreviewRecommendations(
                        userId = encodedUserId,
                        userClicks = userInteractions,
                    )
                }
                is RecommendationsSource.ProductCard ->
                    dataSource.loadProductCardPreviewRecommendations(
                        productId = source.productId,
                        subjectId = source.subjectId,
                    )
            }

        // The related-products request is made only for product card sources; for the main page
        // this stays null and the DET_INT branch below falls back to the original cards.
        val productCardRelatedResponse: NetworkResult<ProductCardRecommendationsPreviewResponse>? =
            if (source is RecommendationsSource.ProductCard) {
                dataSource.loadProductCardPreviewRelated(source.productId)
            } else {
                null
            }

        // Favourite ids are gathered from the partner results only, because only the cards built
        // from partner products take their favourite flags from this list.
        val productIdsForFavInfo =
            getProductsIdsForFavorites(
                source = source,
                mainRecommendations = partnerRecommendationsResponse,
                similarWithRelated = productCardRelatedResponse,
            )
        // A failed favourites call, or one returning null ids, leaves the favourite list empty
        // instead of failing the whole load, so the partner cards are shown without favourite
        // marks.
        val favouritesResponse = handleApi { loadFavoritesInfo(productIdsForFavInfo) ?: throw IOException() }
        val productIdsWhichFav =
            if (favouritesResponse is NetworkResult.Success) {
                favouritesResponse.data.productIds ?: emptyList()
            } else {
                emptyList()
            }

        // Same outcome table as the full-list path: the original result decides error or success,
        // and a failed partner request keeps the original widgets untouched.
        if (originalRecommendationsResponse is NetworkResult.Error) {
            onLoadError.invoke(originalRecommendationsResponse.errorMessage?.message.orEmpty())
        } else if (originalRecommendationsResponse is NetworkResult.Success) {
            if (partnerRecommendationsResponse is NetworkResult.Error) {
                onLoadSuccess.invoke(originalRecommendationsResponse.data)
            } else if (partnerRecommendationsResponse is NetworkResult.Success) {
                // Each original result keeps its own template and fields; only productCardDTOs may
                // change. The casts assume main page widgets carry HOME_* names and product card
                // widgets carry DET_* names, matching the payload type chosen above.
                RecommendationWidgetResponse(
                    recommendationResult =
                        originalRecommendationsResponse.data.recommendationResult?.map { recoResultDto ->

                            val partnerStyleProducts =
                                when (recoResultDto.recommendationTemplateDTO?.widgetName) {
                                    "HOME_INT" ->
                                        (partnerRecommendationsResponse.data as PartnerRecommendationsPreviewResponse).onlineAndOfflineRecommendations?.products

                                    "HOME_HYS" ->
                                        (partnerRecommendationsResponse.data as PartnerRecommendationsPreviewResponse).onlineOnlyRecommendations?.products

                                    "DET_ALSO_LOOKED" ->
                                        (partnerRecommendationsResponse.data as ProductCardRecommendationsPreviewResponse).similarRecommendations?.products

                                    "DET_INT" ->
                                        if (productCardRelatedResponse is NetworkResult.Success) {
                                            // DET_INT reads the separate related-products
                                            // response; if that request failed, null makes this
                                            // widget keep its original cards.
                                            productCardRelatedResponse.data.relatedProducts?.products
                                        } else {
                                            null
                                        }

                                    "DET_LASTV" ->
                                        (partnerRecommendationsResponse.data as ProductCardRecommendationsPreviewResponse).similarWithRelatedRecommendations?.products

                                    else -> null
                                }

                            // If partner style conversion fails (null), fallback to original parse result
                            // If conversion succeeds but is empty list, fallback to original parse result
                            recoResultDto.copy(
                                productCardDTOs = (
                                    partnerToOriginalProductMapper.mapToProductCardDto(
                                        partnerStyleProducts,
                                        productIdsWhichFav
                                    )?.ifEmpty {
                                        // Example: the mapper returns null, or an empty list for a
                                        // widget with no partner products, and in both cases the
                                        // widget keeps its original productCardDTOs. Widget names
                                        // that match none of the branches above also keep their
                                        // original cards.
                                        recoResultDto.productCardDTOs
                                    } ?: recoResultDto.productCardDTOs
                                )?.toMutableList()
                            )
                        }?.toMutableList(),
                ).also {
                    onLoadSuccess.invoke(it)
                }
            }
        }
    }

    /**
     * Collects the product IDs of the partner recommendations whose favourite
     * state has to be fetched, depending on the recommendations source.
     */
    private fun getProductsIdsForFavorites(
        source: RecommendationsSource,
        mainRecommendations: NetworkResult<*>,
        similarWithRelated: NetworkResult<ProductCardRecommendationsPreviewResponse>?,
    ): List<String> {
        // Each product's id is read from the first entry of its sizes, so every partner product is
        // expected to carry at least one size. A failed main partner result gives an empty list
        // for either source.
        return when (source) {
            is RecommendationsSource.MainPage -> {
                if (mainRecommendations is NetworkResult.Success) {
                    val preview = mainRecommendations.data as PartnerRecommendationsPreviewResponse
                    val onlineOnly =
                        preview.onlineOnlyRecommendations
                            ?.products
                            ?.map { it.sizes.first().n11ProductId.toString() }
                            ?: emptyList()
                    val onlineAndOffline =
                        preview.onlineAndOfflineRecommendations
                            ?.products
                            ?.map { it.sizes.first().n11ProductId.toString() }
                            ?: emptyList()
                    // Online-only ids come first; ids appearing in both lists are not merged, so a
                    // product can be requested twice.
                    onlineOnly + onlineAndOffline
                } else {
                    emptyList()
                }
            }
            is RecommendationsSource.ProductCard -> {
                if (mainRecommendations is NetworkResult.Success) {
                    val preview = mainRecommendations.data as ProductCardRecommendationsPreviewResponse
                    val similarRecoProds =
                        preview.similarRecommendations
                            ?.products
                            ?.map { it.sizes.first().n11ProductId.toString() }
                            ?: emptyList()
                    val similarWithRelatedProds =
                        preview.similarWithRelatedRecommendations
                            ?.products
                            ?.map { it.sizes.first().n11ProductId.toString() }
                            ?: emptyList()
                    // Related ids come from the separate related-products response; if that
                    // request failed, only the similar and similar-with-related ids are collected.
                    val relatedProds =
                        if (similarWithRelated is NetworkResult.Success) {
                            val preSimlarWithRelated = similarWithRelated.data
                            preSimlarWithRelated.relatedProducts
                                ?.products
                                ?.map { it.sizes.first().n11ProductId.toString() }
                                ?: emptyList()
                        } else {
                            emptyList()
                        }
                    // Example: 2 similar, 3 related and 1 similar-with-related products give 6 ids
                    // in that order. If the main product card request failed, the related ids are
                    // dropped too, even when their own request succeeded.
                    similarRecoProds + relatedProds + similarWithRelatedProds
                } else {
                    emptyList()
                }
            }
        }
    }

    /**
     * Request constants shared by both load paths.
     */
    private companion object {
        // These loads fetch only the first page; partner pages start at 1.
        const val FIRST_PAGE = 1

        /**
         * The header values are sent as typeHeader to the data source; the carousel type to header
         * mapping at the top of loadAllRecommendations decides which one each request uses.
         */
        @Deprecated("Legacy partner request header")
        const val HEADER_HOME_INT = "main_pers"

        @Deprecated("Legacy partner request header")
        const val HEADER_DET_INT = "product_card_mix"

        @Deprecated("Legacy partner request header")
        const val HEADER_HOME_HYS = "main_sim"

        @Deprecated("Legacy partner request header")
        const val HEADER_DET_ALSO_LOOKED = "product_card_sim"
    }
}
