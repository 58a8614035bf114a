/*
 * Bundles a category-selection result: view data for the latest selection, plus subcategory and
 * attribute search items.
 */
package com.priberix.mfandroid.model.giybi

import com.priberix.mfandroid.mdomains.dto.search.AttributeSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.CategorySearchItemDTO
import com.priberix.mfandroid.adapter.giybi.listing.ListingFilterCategoryViewData

data class CategorySelectionResultModel(
    val lastCategorySelectionList: ArrayList<ListingFilterCategoryViewData>,
    val subCategories: List<CategorySearchItemDTO>,
    val attributes: List<AttributeSearchItemDTO>
)
