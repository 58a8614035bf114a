/*
 * Pairs one page of product review responses with the paging model describing it, on top of the
 * base response. Both fields stay null until set, and the list getter returns the stored list
 * itself.
 */
package com.priberix.mfandroid.model.result.product;

import com.priberix.mdomains.dto.paging.PagingModel;
import com.priberix.mfandroid.model.BaseResponse;
import com.priberix.mfandroid.model.review.ProductReviewResponse;

import java.util.List;

public class FeedbackReviewResponse extends BaseResponse {

	private PagingModel pagination;

	private List<ProductReviewResponse> productFeedBackReviewList;

	public PagingModel getPagination() {
		return pagination;
	}

	public List<ProductReviewResponse> getProductFeedBackReviewList() {
		return productFeedBackReviewList;
	}

	public void setPagination(PagingModel pagination) {
		this.pagination = pagination;
	}

	public void setProductFeedBackReviewList(List<ProductReviewResponse> productFeedBackReviewList) {
		this.productFeedBackReviewList = productFeedBackReviewList;
	}
}
