/*
 * Carries a watch-list and price-alarm response together with paging, empty-state texts and a
 * recommendation result, and flattens one of the two product lists into plain products.
 */
package com.priberix.mfandroid.model.result

import android.os.Parcelable
import com.priberix.mdomains.dto.paging.PagingModel
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mdomains.dto.product.watchlist.ProductWatchListDTO
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO
import kotlinx.android.parcel.Parcelize
import org.apache.commons.collections4.CollectionUtils
import java.util.ArrayList

@Parcelize
data class WatchAndAlarmListResponse(
        val productWatchList: List<ProductWatchListDTO>,
        val productPriceAlarmList: List<ProductWatchListDTO>,
        val pagination: PagingModel,
        val emptyFavoriteTitle: String,
        val emptyFavoriteText: String,
        val recommendationResult: RecommendationResultDTO
) : Parcelable {
    /**
     * Builds a new list in source order, and returns an empty list when both lists are empty.
     */
    fun convertToProductDTOs(): List<ProductDTO> {
        val productDTOList: MutableList<ProductDTO> = ArrayList()
        // The price-alarm list is used only when the watch list is empty, so the two lists are
        // never merged.
        val emptyProductWatchListDTO: List<ProductWatchListDTO> =
                if (CollectionUtils.isEmpty(productWatchList)) {
                    productPriceAlarmList
                } else {
                    productWatchList
                }
        for (productWatchListDTO in emptyProductWatchListDTO) {
            productDTOList.add(productWatchListDTO.getProduct())
        }
        return productDTOList
    }
}
