/*
 * Serializable container for recommendation results: one result set for interested products, one
 * for the seller's other products, and a list of further result sets, each stored and returned by
 * reference.
 */
package com.priberix.mfandroid.model;

import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;

import java.io.Serializable;
import java.util.List;

public class ProductRecommendationResultModel implements Serializable {

    private static final long serialVersionUID = 7600128295168122292L;

    /**
     * Each of the two single results is null until its setter runs; nothing here ties them to
     * entries in the list.
     */
    private RecommendationResultDTO recommendationInterestedProducts;
    private RecommendationResultDTO recommendationSellerOtherProducts;
    /**
     * Held as given, so changes a caller makes to the list after setRecommendationResult are
     * visible through the getter.
     */
    private List<RecommendationResultDTO> recommendationResult;

    public RecommendationResultDTO getRecommendationInterestedProducts() {
        return recommendationInterestedProducts;
    }

    public List<RecommendationResultDTO> getRecommendationResult() {
        return recommendationResult;
    }

    public RecommendationResultDTO getRecommendationSellerOtherProducts() {
        return recommendationSellerOtherProducts;
    }

    public void setRecommendationInterestedProducts(
            RecommendationResultDTO recommendationInterestedProducts) {
        this.recommendationInterestedProducts = recommendationInterestedProducts;
    }

    public void setRecommendationResult(List<RecommendationResultDTO> recommendationResult) {
        this.recommendationResult = recommendationResult;
    }

    public void setRecommendationSellerOtherProducts(
            RecommendationResultDTO recommendationSellerOtherProducts) {
        this.recommendationSellerOtherProducts = recommendationSellerOtherProducts;
    }

}
