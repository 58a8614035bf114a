/*
 * Carries one buyer's written feedback on a seller as plain serializable state: the text, the
 * buyer name in raw and masked form, a creation date kept as a string, the product the feedback
 * refers to, and two vote tallies. It holds no logic. Each getter returns whatever its setter last
 * stored, and nothing keeps related fields consistent with one another.
 */
package com.priberix.mdomains.dto.seller.feedback;

import com.priberix.mdomains.dto.product.ProductImageDTO;

import java.io.Serializable;

public class SellerFeedbackDTO implements Serializable {

	private static final long serialVersionUID = 7501715169101977014L;
	
	private String contents;
	
	private String buyerName;
	
	/**
	 * Stored separately from buyerName, and setting one never updates the other, so callers that
	 * show both must fill both.
	 */
	private String maskedBuyerName;
	
	/**
	 * A preformatted string rather than a date type, so no parsing or time zone handling happens
	 * here.
	 */
	private String createdDate;

	private Long id;

	private String productTitle;

	private Long productId;
	
	/**
	 * The product image is held twice, as a bare URL and as a ProductImageDTO, and the two are not
	 * kept in sync.
	 */
	private String productImageUrl;
	
	/**
	 * Primitive counters read as 0 when never set, unlike the boxed id and productId, which stay
	 * null.
	 */
	private long uselessVoteCount;
	
	private long helpfulVoteCount;
	
	private ProductImageDTO productImage;

	public String getBuyerName() {
		return buyerName;
	}

	public String getContents() {
		return contents;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public long getHelpfulVoteCount() { return helpfulVoteCount; }

	public Long getId() {
		return id;
	}

	public String getMaskedBuyerName() {
		return maskedBuyerName;
	}

	public Long getProductId() {
		return productId;
	}

	public ProductImageDTO getProductImage() {
		return productImage;
	}

	public String getProductImageUrl() {
		return productImageUrl;
	}

	public String getProductTitle() {
		return productTitle;
	}

	public long getUselessVoteCount() {
		return uselessVoteCount;
	}

	public void setBuyerName(String buyerName) {
		this.buyerName = buyerName;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public void setHelpfulVoteCount(long helpfulVoteCount) { this.helpfulVoteCount = helpfulVoteCount; }

	public void setId(Long id) {
		this.id = id;
	}

	public void setMaskedBuyerName(String maskedBuyerName) {
		this.maskedBuyerName = maskedBuyerName;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductImage(ProductImageDTO productImage) {
		this.productImage = productImage;
	}

	public void setProductImageUrl(String productImageUrl) {
		this.productImageUrl = productImageUrl;
	}

	public void setProductTitle(String productTitle) {
		this.productTitle = productTitle;
	}

	public void setUselessVoteCount(long uselessVoteCount) {
		this.uselessVoteCount = uselessVoteCount;
	}
	
	
}
