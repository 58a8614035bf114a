/*
 * Serializable holder for one page of product questions: the list of questions, the paging state
 * that goes with it, and a recommendation result. Each value is set and read through plain
 * accessors that do no checks.
 */
package com.priberix.mfandroid.mdomains.dto.membership;

import com.priberix.mfandroid.mdomains.dto.paging.PagingModel;
import com.priberix.mfandroid.mdomains.dto.product.question.ProductQuestionDTO;
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationResultDTO;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * adding or changing fields changes that value.
 */
public class ProductQuestionsModel implements Serializable {
    private PagingModel pagination;
    /**
     * Stored by reference as given, so the caller and this object share the same list; it reads as
     * null until set.
     */
    private List<ProductQuestionDTO> productQuestionList;
    private RecommendationResultDTO recommendationResult;

    public PagingModel getPagination() {
        return pagination;
    }

    public List<ProductQuestionDTO> getProductQuestionList() {
        return productQuestionList;
    }

    public RecommendationResultDTO getRecommendationResult() {
        return recommendationResult;
    }

    public void setPagination(PagingModel pagination) {
        this.pagination = pagination;
    }

    public void setProductQuestionList(List<ProductQuestionDTO> productQuestionList) {
        this.productQuestionList = productQuestionList;
    }

    public void setRecommendationResult(RecommendationResultDTO recommendationResult) {
        this.recommendationResult = recommendationResult;
    }
}
