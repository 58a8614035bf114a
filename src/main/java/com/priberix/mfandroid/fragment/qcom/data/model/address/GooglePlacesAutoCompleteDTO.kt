/*
 * Holds the list of autocomplete predictions, and the list may be null.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.address

import java.io.Serializable

data class GooglePlacesAutoCompleteDTO(
    val predictions: List<PredictionDTO>?,
) : Serializable
