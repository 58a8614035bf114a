/*
 * Wraps a single recommendation result so it can be deserialized and passed through Java
 * serialization. The field stays null until it is set.
 */
package com.priberix.mfandroid.model.result.product;

import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;

import java.io.Serializable;

/**
 * Result holding recommendations of the seller's other products
 */

public class SellerOtherProductsResult implements Serializable {
    private RecommendationResultDTO recommendationResult;

    public SellerOtherProductsResult() {
    }

    public RecommendationResultDTO getRecommendationResult() {
        return recommendationResult;
    }

    public void setRecommendationResult(RecommendationResultDTO recommendationResult) {
        this.recommendationResult = recommendationResult;
    }
}
