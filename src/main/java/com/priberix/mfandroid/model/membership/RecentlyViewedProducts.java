/*
 * Response model pairing recently viewed products with a recommendation result; the getter returns
 * the stored list itself, so a caller that edits it edits this response's data.
 */
package com.priberix.mfandroid.model.membership;

import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class RecentlyViewedProducts extends BaseResponse {

    private List<ProductDTO> recentlyViewedProducts;
    private RecommendationResultDTO recommendationResult;

    public List<ProductDTO> getRecentlyViewedProducts() {
        return recentlyViewedProducts;
    }
    public RecommendationResultDTO getRecommendationResult() {
        return recommendationResult;
    }
}
