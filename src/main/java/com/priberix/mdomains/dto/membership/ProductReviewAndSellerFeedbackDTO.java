/*
 * Carries a product review and seller feedback for one order item. It holds a title, text, a
 * numeric rating, a name-hiding flag and three optional yes/no ratings, with plain getters and
 * setters.
 */
package com.priberix.mdomains.dto.membership;

import java.io.Serializable;

public class ProductReviewAndSellerFeedbackDTO implements Serializable {

	private static final long serialVersionUID = 3837219498609900099L;

	private String title;
	private String contents;
	/**
	 * A primitive long, so an unset id reads as 0, not null.
	 */
	private long orderItemId;
	/**
	 * A primitive flag that defaults to false, so the buyer name is not hidden unless it is set.
	 */
	private boolean hideBuyerName;
	/**
	 * An int with no range check, so any value passes through the setter as given.
	 */
	private int rating;
	private String feedbackContents;
	/**
	 * These three use Boolean, so each can be true, false or null for unanswered, and their
	 * getters use get, not is.
	 */
	private Boolean sellerContactRate;
	private Boolean productInfoDetailRate;
	private Boolean productPackagingRate;

	public String getContents() {
		return this.contents;
	}

	public String getFeedbackContents() {
		return this.feedbackContents;
	}

	public long getOrderItemId() {
		return this.orderItemId;
	}

	public Boolean getProductInfoDetailRate() {
		return productInfoDetailRate;
	}

	public Boolean getProductPackagingRate() {
		return productPackagingRate;
	}

	public int getRating() {
		return this.rating;
	}

	public Boolean getSellerContactRate() {
		return sellerContactRate;
	}

	public String getTitle() {
		return this.title;
	}

	public boolean isHideBuyerName() {
		return this.hideBuyerName;
	}

	public void setContents(final String contents) {
		this.contents = contents;
	}

	public void setFeedbackContents(final String feedbackContents) {
		this.feedbackContents = feedbackContents;
	}

	public void setHideBuyerName(final boolean hideBuyerName) {
		this.hideBuyerName = hideBuyerName;
	}

	public void setOrderItemId(final long orderItemId) {
		this.orderItemId = orderItemId;
	}

	public void setProductInfoDetailRate(final Boolean productInfoDetailRate) {
		this.productInfoDetailRate = productInfoDetailRate;
	}

	public void setProductPackagingRate(final Boolean productPackagingRate) {
		this.productPackagingRate = productPackagingRate;
	}

	public void setRating(final int rating) {
		this.rating = rating;
	}

	public void setSellerContactRate(final Boolean sellerContactRate) {
		this.sellerContactRate = sellerContactRate;
	}

	public void setTitle(final String title) {
		this.title = title;
	}
}
