/*
 * Holds one serializable autocomplete entry: an integer type plus nullable title, past-search,
 * trend-list and keyword-list payloads, any of which may be null.
 */
package com.priberix.mfandroid.model.search

import com.priberix.mfandroid.model.SearchHistoryModel

import java.io.Serializable

class AutoCompleteSearchAdapterModel(
    var type: Int,
    var title: String?,
    var pastSearchItem: SearchHistoryModel?,
    var trendList: List<String>?,
    var keywordList: ArrayList<KeywordSearchAdapterModel>?
) : Serializable
