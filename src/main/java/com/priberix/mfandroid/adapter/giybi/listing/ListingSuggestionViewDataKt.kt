/*
 * Fills a listing suggestion from a category search item by writing into the receiver in place.
 */
package com.priberix.mfandroid.adapter.giybi.listing

import com.priberix.mdomains.dto.search.CategorySearchItemDTO

/**
 * Returns the same receiver it changed, not a new object, so the call can be chained after a
 * constructor.
 */
fun ListingSuggestionViewData.fromCategory(category: CategorySearchItemDTO): ListingSuggestionViewData {
    name = category.categoryDTO.name
    count = category.totalCount
    countText = category.totalCountText
    categoryId = category.categoryDTO.id
    return this
}
