/*
 * Merges partner preview recommendations into the app's original recommendation widgets.
 * loadRecommendations fetches the original widgets, then the partner preview for the main page or
 * a product card, plus a related-products list for product cards only. It then collects the
 * partner product IDs for one favourites lookup. Each original widget is matched by its template
 * widget name to one partner product list, and that list, mapped to product cards, replaces the
 * widget's cards. The results are reported through the caller's success or error callback rather
 * than returned.
 */
package com.priberix.mfandroid.partner.recommendations.data

import android.content.Context
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResponse
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.partner.recommendations.data.model.PartnerRecommendationsPreviewResponse
import com.priberix.mfandroid.partner.recommendations.data.model.ProductCardRecommendationsPreviewResponse
import com.priberix.mfandroid.partner.recommendations.data.model.RecommendationsSource
import com.priberix.mfandroid.partner.recommendations.data.utils.PartnerUserIdEncodeFactory
import com.priberix.mfandroid.partner.userinteractions.ClickType
import com.priberix.mfandroid.partner.userinteractions.UserInteractionsRepository
import com.priberix.mfandroid.util.getMemberID
import retrofit2.Response

/**
 * The data source supplies the partner calls, and the mapper turns partner products into product
 * card DTOs, marking favourites.
 */
class PartnerPreviewRecommendationsRepositoryImpl(
    private val dataSource: RecommendationsDataSource,
    private val partnerToOriginalProductMapper: PartnerRecommendationsProductToN11Mapper,
) : PartnerPreviewRecommendationsRepository {
    /**
     * Every network call runs in sequence before any result is checked, so the favourites lookup
     * runs even when the original call has already failed.
     */
    override suspend fun loadRecommendations(
        context: Context,
        source: RecommendationsSource,
        loadOriginalRecommendations: suspend () -> Response<RecommendationWidgetResponse>,
        loadFavoritesInfo: suspend (productIds: List<String>) -> Response<FavouriteIconDisplayResponse>,
        onLoadSuccess: (RecommendationWidgetResponse) -> Unit,
        onLoadError: (String?) -> Unit,
    ) {
        // The original call is made first, and its outcome alone decides whether onLoadError is
        // used.
        val originalRecommendationsResponse = handleApi { loadOriginalRecommendations() }

        val partnerRecommendationsResponse =
            when (source) {
                is RecommendationsSource.MainPage -> {
                    // The encoded member ID falls back to "0" when encode returns null, and the
                    // user's stored product-card clicks are sent along with it.
                    dataSource.loadMainPagePreviewRecommendations(
                        userId = PartnerUserIdEncodeFactory().encode(getMemberID()) ?: "0",
                        userClicks =
                            UserInteractionsRepository().getInteractions(
                                context,
                                ClickType.ProductCard(),
                            ),
                    )
                }

                is RecommendationsSource.ProductCard -> {
                    dataSource.loadProductCardPreviewRecommendations(
                        productId = source.productId,
                        subjectId = source.subjectId,
                    )
                }
            }

        // The related list is loaded only for product cards and feeds the DET_INT widget and the
        // favourites IDs; for the main page it stays null.
        val relatedRecommendations =
            if (source is RecommendationsSource.ProductCard) {
                dataSource.loadProductCardPreviewRelated(productId = source.productId)
            } else {
                null
            }

        val productsIdsForFavorites =
            getProductsIdsForFavorites(
                source,
                partnerRecommendationsResponse,
                relatedRecommendations,
            )
        // The favourites call gets the full ID list in one request, even when that list is empty.
        val favoritesRes =
            handleApi {
                loadFavoritesInfo(productsIdsForFavorites)
            }
        // Any outcome other than Success, or a null ID list, leaves no products marked as
        // favourites.
        val productIds = if (favoritesRes is NetworkResult.Success) favoritesRes.data.productIds.orEmpty() else emptyList()

        if (originalRecommendationsResponse is NetworkResult.Error) {
            onLoadError(originalRecommendationsResponse.errorMessage?.message)
        } else if (originalRecommendationsResponse is NetworkResult.Success) {
            // If the partner call fails, the original widgets are passed on unchanged, so the
            // screen still shows its standard recommendations.
            if (partnerRecommendationsResponse is NetworkResult.Error) {
                onLoadSuccess(originalRecommendationsResponse.data)
            } else if (partnerRecommendationsResponse is NetworkResult.Success) {
                // Each widget keeps all its fields except productCardDTOs, and widgets with
                // unknown names get null products, so they keep their own cards.
                onLoadSuccess(
                    RecommendationWidgetResponse(
                        recommendationResult =
                            originalRecommendationsResponse.data.recommendationResult?.map { item ->
                                val products =
                                    when (item.recommendationTemplateDTO?.widgetName) {
                                        // Product preview
                                        "DET_ALSO_LOOKED" ->
                                            (partnerRecommendationsResponse.data as ProductCardRecommendationsPreviewResponse)
                                                .similarRecommendations
                                                ?.products
                                        "DET_LASTV" ->
                                            (partnerRecommendationsResponse.data as ProductCardRecommendationsPreviewResponse)
                                                .similarWithRelatedRecommendations
                                                ?.products
                                        "DET_INT" ->
                                            if (relatedRecommendations is NetworkResult.Success) {
                                                relatedRecommendations.data.relatedProducts
                                                    ?.products
                                            } else {
                                                null
                                            }
                                        // Home preview
                                        "HOME_HYS" ->
                                            (partnerRecommendationsResponse.data as PartnerRecommendationsPreviewResponse)
                                                .onlineOnlyRecommendations
                                                ?.products
                                        "HOME_INT" ->
                                            (partnerRecommendationsResponse.data as PartnerRecommendationsPreviewResponse)
                                                .onlineAndOfflineRecommendations
                                                ?.products
                                        else -> null
                                    }

                                // The mapper's output replaces the cards only when it is
                                // non-empty. For example, a null or empty partner list leaves
                                // item.productCardDTOs as they were, while three partner products
                                // give three new cards.
                                item.copy(
                                    productCardDTOs =
                                        (
                                            partnerToOriginalProductMapper.mapToProductCardDto(
                                                products = products,
                                                favoriteProductIds = productIds,
                                            )?.ifEmpty { item.productCardDTOs } ?: item.productCardDTOs
                                        )?.toMutableList(),
                                )
                            }?.toMutableList(),
                    ),
                )
            }
        }
    }

    /**
     * The IDs are built from the same lists, in the same order, that the widgets later draw from,
     * so every shown partner product can carry its favourite state.
     */
    private fun getProductsIdsForFavorites(
        source: RecommendationsSource,
        recommendations: NetworkResult<*>,
        similarWithRelated: NetworkResult<ProductCardRecommendationsPreviewResponse>?,
    ) = when (source) {
        is RecommendationsSource.MainPage -> {
            // For the main page, each product is identified by the n11ProductId of its first size.
            // With 2 online-only and 3 online-and-offline products, the result is 5 IDs,
            // online-only first. first() throws if a product has no sizes.
            if (recommendations is NetworkResult.Success<*>) {
                (recommendations.data as PartnerRecommendationsPreviewResponse).let {
                    (
                        it.onlineOnlyRecommendations?.products?.map { product ->
                            product.sizes.first().n11ProductId.toString()
                        }
                            ?: emptyList()
                    ) + (
                        it.onlineAndOfflineRecommendations?.products?.map { product ->
                            product.sizes.first().n11ProductId.toString()
                        }
                            ?: emptyList()
                    )
                }
            } else {
                emptyList()
            }
        }

        is RecommendationsSource.ProductCard -> {
            // Order is similar, then similarWithRelated from the partner response, then related
            // from the separate related call.
            if (recommendations is NetworkResult.Success<*>) {
                (recommendations.data as ProductCardRecommendationsPreviewResponse).let {
                    (
                        it.similarRecommendations?.products ?: emptyList()
                    ) + (
                        it.similarWithRelatedRecommendations?.products ?: emptyList()
                    ) + (
                        if (similarWithRelated is NetworkResult.Success) {
                            // Related products are added only when the separate related call
                            // succeeded; otherwise that part contributes nothing.
                            similarWithRelated.data.relatedProducts?.products ?: emptyList()
                        } else {
                            emptyList()
                        }
                    )
                }.map { product ->
                    product.sizes.first().n11ProductId.toString()
                }
            } else {
                // A failed partner call yields no IDs, and in that case the original widgets are
                // used as they are.
                emptyList()
            }
        }
    }
}
