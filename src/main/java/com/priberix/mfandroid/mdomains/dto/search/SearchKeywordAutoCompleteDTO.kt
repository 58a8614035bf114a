/*
 * Describes one keyword suggestion tied to a required category id and name, where the highlighted
 * keyword and the URL may be absent.
 */
package com.priberix.mfandroid.mdomains.dto.search

import java.io.Serializable

data class SearchKeywordAutoCompleteDTO(
    val keyword: String,
    val highlightKeyword: String? = null,
    val categoryId: Long,
    val category: String,
    val categoryUrl: String? = null,
) : Serializable
