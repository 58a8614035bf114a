/*
 * A serializable row model for the category filter list. The adapter flips isSelected and isExpand
 * in place, deepLevel sets the indent, and parentViewData links a subcategory row to its parent
 * row.
 */
package com.priberix.mfandroid.adapter.giybi.listing

import com.priberix.mfandroid.mdomains.dto.search.AttributeSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.CategorySearchItemDTO
import java.io.Serializable

data class ListingFilterCategoryViewData(
    var name: String? = "",
    var deepLevel: Int = 0,
    var isExpand: Boolean = false,
    var isSelected: Boolean = false,
    var categorySearchItem: CategorySearchItemDTO?,
    val parentViewData: ListingFilterCategoryViewData? = null,
    var attributes: List<AttributeSearchItemDTO> = listOf(),
    var subCategories: List<CategorySearchItemDTO> = listOf()
) : Serializable
