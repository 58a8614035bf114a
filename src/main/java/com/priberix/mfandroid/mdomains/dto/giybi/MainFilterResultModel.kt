/*
 * Bundles the possible outcomes of a filter screen into one value; every field defaults to null,
 * so a caller can set just the ones it has.
 */
package com.priberix.mfandroid.mdomains.dto.giybi

import com.priberix.mfandroid.adapter.giybi.listing.CategorySelectionResultModel
import com.priberix.mfandroid.fragment.giybi.ListingFilterFragment

/**
 * This class itself does not implement Serializable.
 */
data class MainFilterResultModel(
    val attributeSelectionResult: AttributeSelectionResultModel? = null,
    val categorySelectionResult: CategorySelectionResultModel? = null,
    val sellerSelectionResultModel: SellerSelectionResultModel? = null,
    val locationChanged: Boolean? = null,
    val filterState: ListingFilterFragment.FilterState? = null
)
