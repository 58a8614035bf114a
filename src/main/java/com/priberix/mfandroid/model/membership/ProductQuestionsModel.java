/*
 * Serializable bean that pairs a list of ProductQuestionDTO entries with a PagingModel and a
 * recommendation result. The accessors read or replace the fields by reference.
 */
package com.priberix.mfandroid.model.membership;

import com.priberix.mdomains.dto.paging.PagingModel;
import com.priberix.mdomains.dto.product.question.ProductQuestionDTO;
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure and any
 * field change alters it. Serializing also fails at runtime if a non-null field's type is not
 * Serializable.
 */
public class ProductQuestionsModel implements Serializable {

	private PagingModel pagination;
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
