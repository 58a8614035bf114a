/*
 * Extends the base response with one page of best-selling product DTOs and the paging model
 * describing that page. Both fields start null until their setters run, and getProducts returns
 * the stored list itself rather than a copy.
 */
package com.priberix.mfandroid.model.result.product;

import com.priberix.mdomains.dto.paging.PagingModel;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class BestSellingResponse extends BaseResponse {

    private com.priberix.mdomains.dto.paging.PagingModel pagination;
    private List<com.priberix.mdomains.dto.product.ProductDTO> products;

    public PagingModel getPagination() {
		return this.pagination;
	}

	public List<com.priberix.mdomains.dto.product.ProductDTO> getProducts() {
		return this.products;
	}

	public void setPagination(com.priberix.mdomains.dto.paging.PagingModel pagination) {
		this.pagination = pagination;
	}
	
	public void setProducts(List<com.priberix.mdomains.dto.product.ProductDTO> products) {
		this.products = products;
	}

}
