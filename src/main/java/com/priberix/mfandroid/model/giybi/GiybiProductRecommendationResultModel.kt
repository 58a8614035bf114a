/*
 * Holds two nullable, reassignable recommendation results in one Java-serializable object; either
 * may stay null after construction.
 */
package com.priberix.mfandroid.model.giybi

import com.priberix.mdomains.dto.recommendation.FashionRecommendationResultDTO
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO
import java.io.Serializable

data class GiybiProductRecommendationResultModel(
    var fashionRecommendation: FashionRecommendationResultDTO?,
    var alsoLikedFashionRecoProducts: RecommendationResultDTO?,

    ) : Serializable {
}
