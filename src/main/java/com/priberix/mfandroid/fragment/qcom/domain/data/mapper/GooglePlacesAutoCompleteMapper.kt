/*
 * Turns a place autocomplete response into domain models by mapping each prediction DTO to a
 * Prediction, copying its description, matched substrings and place id unchanged.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.mapper

import com.priberix.mfandroid.fragment.qcom.data.model.address.GooglePlacesAutoCompleteResponse
import com.priberix.mfandroid.fragment.qcom.data.model.address.PredictionDTO
import com.priberix.mfandroid.fragment.qcom.domain.data.model.GooglePlacesAutoComplete
import com.priberix.mfandroid.fragment.qcom.domain.data.model.Prediction

/**
 * A null inner response or a null predictions list gives a null list rather than an empty one,
 * while an empty list maps to an empty list.
 */
fun GooglePlacesAutoCompleteResponse.toGooglePlacesAutoCompleteModel(): GooglePlacesAutoComplete {
    return GooglePlacesAutoComplete(
        googlePlacesAutoCompleteResponse = this.googlePlacesAutoCompleteResponse?.predictions?.map { it.toPredictionModel() }
    )
}

fun PredictionDTO.toPredictionModel(): Prediction =
    Prediction(
        description = this.description,
        matchedSubstrings = this.matchedSubstrings,
        placeId = this.placeId
    )
