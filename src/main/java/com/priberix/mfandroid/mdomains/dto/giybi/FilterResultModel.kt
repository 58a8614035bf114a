/*
 * Wraps an optional search request as a serializable filter result.
 */
package com.priberix.mfandroid.mdomains.dto.giybi

import com.priberix.mfandroid.mdomains.dto.request.SearchRequest

import java.io.Serializable

data class FilterResultModel(val request: SearchRequest?) : Serializable
