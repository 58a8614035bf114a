/*
 * Pairs a search value with a mutable flag recording whether it is selected.
 */
package com.priberix.mfandroid.adapter.giybi.listing

import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO

data class ListingFilterAttributeViewData(
    val valueSearchItem: ValueSearchItemDTO, var isSelected: Boolean
)
