/*
 * Bundles watched products and price alarms with paging, empty-favorite texts and a recommendation
 * block.
 */
package com.priberix.mfandroid.mdomains.dto.result

import com.priberix.mfandroid.mdomains.dto.paging.PagingModel
import com.priberix.mfandroid.mdomains.dto.product.watchlist.ProductWatchListDTO
import java.io.Serializable

/**
 * Both lists use ProductWatchListDTO; only pagination and recommendationResult are non-nullable.
 */
data class WatchAndAlarmListResponse(
    val productWatchList: List<ProductWatchListDTO>?,
    val productPriceAlarmList: List<ProductWatchListDTO>?,
    val pagination: PagingModel,
    val emptyFavoriteTitle: String? = null,
    val emptyFavoriteText: String? = null,
    val recommendationResult: RecommendationResult
) : Serializable
