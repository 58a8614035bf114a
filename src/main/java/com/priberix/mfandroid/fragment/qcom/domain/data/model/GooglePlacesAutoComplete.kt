/*
 * Wraps autocomplete predictions; the list has no default, so it must be passed, though it may be
 * null.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model

import java.io.Serializable

data class GooglePlacesAutoComplete(
    val googlePlacesAutoCompleteResponse: List<Prediction>?
) : Serializable
