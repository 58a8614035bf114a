/*
 * Holds three read-only lists as a value type: the last category selection, sub-category results
 * and attribute results.
 */
package com.priberix.mfandroid.adapter.giybi.listing

import com.priberix.mfandroid.mdomains.dto.search.AttributeSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.CategorySearchItemDTO

data class CategorySelectionResultModel(
    val lastCategorySelectionList: ArrayList<ListingFilterCategoryViewData>,
    val subCategories: List<CategorySearchItemDTO>,
    val attributes: List<AttributeSearchItemDTO>
)
