/*
 * Holds a page id, name and url, all non-null, as one serializable value.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class FilteredSearchPage(
    val id: Int,
    val pageName: String,
    val url: String
) : Serializable
