/*
 * Holds one page of product questions and the paging model for that page, on top of whatever
 * BaseResponse carries. The list and pagination are set separately, and nothing checks that they
 * agree.
 */
package com.priberix.mfandroid.model.result.product;

import com.priberix.mdomains.dto.paging.PagingModel;
import com.priberix.mdomains.dto.product.question.ProductQuestionDTO;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class QuestionResponse extends BaseResponse {

    private List<ProductQuestionDTO> productQuestionList;
    private PagingModel pagination;

    public QuestionResponse() {
    }

    public PagingModel getPagination() {
        return pagination;
    }

    public List<ProductQuestionDTO> getProductQuestionList() {
        return productQuestionList;
    }

    public void setPagination(PagingModel pagination) {
        this.pagination = pagination;
    }

    public void setProductQuestionList(List<ProductQuestionDTO> productQuestionList) {
        this.productQuestionList = productQuestionList;
    }
}
