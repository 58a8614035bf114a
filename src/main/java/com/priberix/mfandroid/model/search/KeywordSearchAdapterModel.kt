/*
 * Wraps a nullable autocomplete keyword DTO with an isInHistory flag that defaults to false.
 */
package com.priberix.mfandroid.model.search

import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO

import java.io.Serializable

class KeywordSearchAdapterModel(var isInHistory: Boolean = false, var keyword: SearchKeywordAutoCompleteDTO?) :
    Serializable
