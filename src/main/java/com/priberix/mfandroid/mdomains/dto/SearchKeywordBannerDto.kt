/*
 * Wraps a nullable list of SearchContentsModel items, which are Serializable too, so the whole
 * banner can be serialized.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class SearchKeywordBannerDto(
    val contents: List<SearchContentsModel>?,
) : Serializable
