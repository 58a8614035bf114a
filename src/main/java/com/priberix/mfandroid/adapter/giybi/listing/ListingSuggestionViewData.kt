/*
 * Holds one category suggestion's name, id, result count and count label as mutable, nullable
 * fields.
 */
package com.priberix.mfandroid.adapter.giybi.listing

data class ListingSuggestionViewData(
    var name: String? = "",
    var categoryId: Long? = 0,
    var count: Int? = 0,
    var countText: String? = ""
)
