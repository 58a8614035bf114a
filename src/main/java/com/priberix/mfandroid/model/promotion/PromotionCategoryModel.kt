/*
 * Describes one promotion category with its group, URL and count, and whether it is selected.
 */
package com.priberix.mfandroid.model.promotion

import com.priberix.mdomains.dto.product.CategoryDTO
import java.io.Serializable

data class PromotionCategoryModel(
    var categoryDTO: CategoryDTO?,
    var categoryGroup: String?,
    var categoryUrl: String?,
    var totalCount: Int?,
    var isSelected: Boolean = false
) :
    Serializable
