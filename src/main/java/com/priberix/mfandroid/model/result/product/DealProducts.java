/*
 * Collects what a deals response returns on top of the base response. That is a product count,
 * deal and featured product lists, two lists of menu or tab entries, four single shocking-deal
 * products and a paging model. It holds no logic: each accessor returns or replaces the stored
 * reference, so lists passed in stay shared with the caller.
 */
package com.priberix.mfandroid.model.result.product;

import com.priberix.mdomains.dto.paging.PagingModel;
import com.priberix.mfandroid.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class DealProducts extends BaseResponse implements Serializable {
	private static final long serialVersionUID = -9065018146496689119L;
	/**
	 * The field name is capitalised, but the getter and setter expose it as productCount. The
	 * setter assigns it without this because the parameter differs only in case.
	 */
	private int ProductCount;

    /**
     * These are four separate shocking-deal slots, a current and a next one in both a mobile and a
     * general variant. Nothing here keeps them consistent with each other, and each stays null
     * until its setter runs.
     */
    private com.priberix.mdomains.dto.product.ShockingDealProductDTO mobileShockingDealProduct;
    private com.priberix.mdomains.dto.product.ShockingDealProductDTO nextMobileShockingDealProduct;
    private com.priberix.mdomains.dto.product.ShockingDealProductDTO shockingDealProduct;
    private com.priberix.mdomains.dto.product.ShockingDealProductDTO nextShockingDealProduct;
    private List<com.priberix.mdomains.dto.product.ProductDTO> dealProducts;
	private List<com.priberix.mdomains.dto.product.ProductDTO> featuredProducts;	
	/**
	 * dealMenus and shockingDealTabs share DealProductModel, which pairs a key and a menu name
	 * with a product count.
	 */
	private List<DealProductModel> dealMenus;
	private List<DealProductModel> shockingDealTabs;
	/**
	 * Unlike the other references, pagination starts as a fresh PagingModel. getPagination
	 * therefore returns non-null unless setPagination is given null.
	 */
	private PagingModel pagination = new PagingModel();

	public List<DealProductModel> getDealMenus() {
		return this.dealMenus;
	}

	public List<com.priberix.mdomains.dto.product.ProductDTO> getDealProducts() {
		return this.dealProducts;
	}
	
	public List<com.priberix.mdomains.dto.product.ProductDTO> getFeaturedProducts() {
		return this.featuredProducts;
	}
		
	public com.priberix.mdomains.dto.product.ShockingDealProductDTO getMobileShockingDealProduct() {
		return this.mobileShockingDealProduct;
	}

	public com.priberix.mdomains.dto.product.ShockingDealProductDTO getNextMobileShockingDealProduct() {
		return this.nextMobileShockingDealProduct;
	}

	public com.priberix.mdomains.dto.product.ShockingDealProductDTO getNextShockingDealProduct() {
		return this.nextShockingDealProduct;
	}

	public PagingModel getPagination() {
		return this.pagination;
	}

	public int getProductCount() {
		return this.ProductCount;
	}
	
	public com.priberix.mdomains.dto.product.ShockingDealProductDTO getShockingDealProduct() {
		return this.shockingDealProduct;
	}
	
	public List<DealProductModel> getShockingDealTabs() {
		return this.shockingDealTabs;
	}
		
	public void setDealMenus(List<DealProductModel> dealMenus) {
		this.dealMenus = dealMenus;
	}

	public void setDealProducts(List<com.priberix.mdomains.dto.product.ProductDTO> dealProducts) {
		this.dealProducts = dealProducts;
	}

	public void setFeaturedProducts(List<com.priberix.mdomains.dto.product.ProductDTO> featuredProducts) {
		this.featuredProducts = featuredProducts;
	}
	
	public void setMobileShockingDealProduct(com.priberix.mdomains.dto.product.ShockingDealProductDTO mobileShockingDealProduct) {
		this.mobileShockingDealProduct = mobileShockingDealProduct;
	}

	public void setNextMobileShockingDealProduct(com.priberix.mdomains.dto.product.ShockingDealProductDTO nextMobileShockingDealProduct) {
		this.nextMobileShockingDealProduct = nextMobileShockingDealProduct;
	}

	public void setNextShockingDealProduct(com.priberix.mdomains.dto.product.ShockingDealProductDTO nextShockingDealProduct) {
		this.nextShockingDealProduct = nextShockingDealProduct;
	}

	public void setPagination(PagingModel pagination) {
		this.pagination = pagination;
	}

	public void setProductCount(int productCount) {
		ProductCount = productCount;
	}

	public void setShockingDealProduct(com.priberix.mdomains.dto.product.ShockingDealProductDTO shockingDealProduct) {
		this.shockingDealProduct = shockingDealProduct;
	}

	public void setShockingDealTabs(List<DealProductModel> shockingDealTabs) {
		this.shockingDealTabs = shockingDealTabs;
	}
	
}
