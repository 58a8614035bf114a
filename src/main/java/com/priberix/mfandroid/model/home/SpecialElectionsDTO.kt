/*
 * Groups a header with a product card list; neither may be null.
 */
package com.priberix.mfandroid.model.home

import com.priberix.mfandroid.view.recommendation.ProductCardDTO
import java.io.Serializable

data class SpecialElectionsDTO
(
        var header: String,
        var productList: List<ProductCardDTO>

): Serializable
