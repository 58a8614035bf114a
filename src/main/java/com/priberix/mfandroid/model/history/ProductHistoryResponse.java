/*
 * Plain bean, not Serializable, that groups a BigDecimal price change ratio, an int sign and a
 * list of ProductHistoryDTO records. Its accessors only read or replace fields.
 */
package com.priberix.mfandroid.model.history;

import com.priberix.mdomains.dto.product.ProductHistoryDTO;

import java.math.BigDecimal;
import java.util.List;

public class ProductHistoryResponse {

	/**
	 * BigDecimal keeps the ratio exact, and the field is null until it is set.
	 */
	private BigDecimal priceChangeRatio;
	/**
	 * Primitive int, so an unset sign reads as 0.
	 */
	private int priceChangeSign;
	private List<ProductHistoryDTO> productHistoryList;

	public BigDecimal getPriceChangeRatio() {
		return priceChangeRatio;
	}
	
	public int getPriceChangeSign() {
		return priceChangeSign;
	}
	public List<ProductHistoryDTO> getProductHistoryList() {
		return productHistoryList;
	}

	public void setPriceChangeRatio(BigDecimal priceChangeRatio) {
		this.priceChangeRatio = priceChangeRatio;
	}
	public void setPriceChangeSign(int priceChangeSign) {
		this.priceChangeSign = priceChangeSign;
	}
	public void setProductHistoryList(List<ProductHistoryDTO> productHistoryList) {
		this.productHistoryList = productHistoryList;
	}		
}
