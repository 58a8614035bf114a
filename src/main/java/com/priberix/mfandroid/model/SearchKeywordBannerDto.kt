/*
 * Serializable wrapper around a nullable list of search content entries.
 */
package com.priberix.mfandroid.model

import java.io.Serializable

data class SearchKeywordBannerDto(
    var contents: List<SearchContentsModel>?
) : Serializable
