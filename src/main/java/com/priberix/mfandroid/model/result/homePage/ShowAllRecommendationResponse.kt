/*
 * Wraps a single recommendation result in a Parcelable whose parcel code @Parcelize generates.
 */
package com.priberix.mfandroid.model.result.homePage

import android.os.Parcelable

import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShowAllRecommendationResponse(
    val recommendationResult: RecommendationResultDTO
) : Parcelable
