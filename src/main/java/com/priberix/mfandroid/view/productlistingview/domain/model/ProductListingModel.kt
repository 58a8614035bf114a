/*
 * Holds the data for one product listing section: title, products, promotion id, background color
 * and event details, marked Serializable for Java serialization.
 */
package com.priberix.mfandroid.view.productlistingview.domain.model

import com.priberix.mfandroid.fragment.dynamiclandingpage.domain.model.EventListenerModel
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.view.productlistingview.domain.usecase.ProductListingItemUseCase
import java.io.Serializable

/**
 * The first five properties are var and can be changed after construction; the last four are
 * fixed. Every property except isShowAllVisible (false) defaults to null.
 */
data class ProductListingModel(
    var title: String? = null,
    var useCase: ProductListingItemUseCase? = null,
    var promotionId: String? = null,
    var productList: List<ProductListingItemDTO>? = null,
    var isShowAllVisible: Boolean = false,
    val backgroundColorCode: String? = null,
    val eventListenerModel: EventListenerModel? = null,
    val itemListName: String? = null,
    val pageType: String? = null
) : Serializable
