/*
 * Extends BaseResponse with recommendation results as RecommendationResultDTO entries.
 */
package com.priberix.mfandroid.model.result.homePage;

import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class RecommendationProductsResponse extends BaseResponse {
    /**
     * The field is public, so it can be read or replaced directly as well as through the getter
     * and setter.
     */
    public List<RecommendationResultDTO> recommendationResult;

    public List<RecommendationResultDTO> getRecommendationResult() {
        return recommendationResult;
    }

    public void setRecommendationResult(List<RecommendationResultDTO> recommendationResult) {
        this.recommendationResult = recommendationResult;
    }
}
