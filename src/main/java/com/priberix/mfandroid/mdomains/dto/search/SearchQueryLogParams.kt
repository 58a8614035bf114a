/*
 * Bundles five nullable search values with no defaults, so callers must pass each one.
 */
package com.priberix.mfandroid.mdomains.dto.search

data class SearchQueryLogParams(
    val keyword: String?,
    val promotionIds: List<String>?,
    val campaignName: String?,
    val pdpButtonName: String?,
    val itemListName: String?
)
