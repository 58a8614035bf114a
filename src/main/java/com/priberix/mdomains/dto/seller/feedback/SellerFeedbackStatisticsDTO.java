/*
 * Holds aggregate feedback figures for one seller. There are satisfied and not-satisfied tallies
 * for three aspects (product info detail, packaging and seller contact), plus a grade and a total
 * count. Values are only stored and returned. Nothing here computes the grade or checks that the
 * per-aspect counts add up to the total.
 */
package com.priberix.mdomains.dto.seller.feedback;

import java.io.Serializable;

public class SellerFeedbackStatisticsDTO implements Serializable {

	private static final long serialVersionUID = 6165088765072973518L;
	
	/**
	 * Each aspect has a paired satisfied/not-satisfied int. An unset pair reads as 0 and 0, which
	 * cannot be told apart from an aspect that received no votes.
	 */
	private int productInfoDetailWasNotSatisfiedCount;

	private int productInfoDetailWasSatisfiedCount;

	private int productPackagingWasNotSatisfiedCount;

	private int productPackagingWasSatisfiedCount;

	private int sellerContactWasNotSatisfiedCount;

	private int sellerContactWasSatisfiedCount;

	/**
	 * The explicit initializer equals the int default, so getSellerGrade returns 0 until
	 * setSellerGrade is called.
	 */
	private int sellerGrade = 0;

	/**
	 * A boxed Long, so it stays null when never set, unlike the int counts, and callers that unbox
	 * it must handle null. It is also wider than the per-aspect int counters.
	 */
	private Long totalFeedbackCount;

	public int getProductInfoDetailWasNotSatisfiedCount() {
		return productInfoDetailWasNotSatisfiedCount;
	}

	public int getProductInfoDetailWasSatisfiedCount() {
		return productInfoDetailWasSatisfiedCount;
	}

	public int getProductPackagingWasNotSatisfiedCount() {
		return productPackagingWasNotSatisfiedCount;
	}

	public int getProductPackagingWasSatisfiedCount() {
		return productPackagingWasSatisfiedCount;
	}

	public int getSellerContactWasNotSatisfiedCount() {
		return sellerContactWasNotSatisfiedCount;
	}

	public int getSellerContactWasSatisfiedCount() {
		return sellerContactWasSatisfiedCount;
	}

	public int getSellerGrade() {
		return sellerGrade;
	}

	public Long getTotalFeedbackCount() {
		return totalFeedbackCount;
	}

	public void setProductInfoDetailWasNotSatisfiedCount(int productInfoDetailWasNotSatisfiedCount) {
		this.productInfoDetailWasNotSatisfiedCount = productInfoDetailWasNotSatisfiedCount;
	}

	public void setProductInfoDetailWasSatisfiedCount(int productInfoDetailWasSatisfiedCount) {
		this.productInfoDetailWasSatisfiedCount = productInfoDetailWasSatisfiedCount;
	}

	public void setProductPackagingWasNotSatisfiedCount(int productPackagingWasNotSatisfiedCount) {
		this.productPackagingWasNotSatisfiedCount = productPackagingWasNotSatisfiedCount;
	}

	public void setProductPackagingWasSatisfiedCount(int productPackagingWasSatisfiedCount) {
		this.productPackagingWasSatisfiedCount = productPackagingWasSatisfiedCount;
	}

	public void setSellerContactWasNotSatisfiedCount(int sellerContactWasNotSatisfiedCount) {
		this.sellerContactWasNotSatisfiedCount = sellerContactWasNotSatisfiedCount;
	}

	public void setSellerContactWasSatisfiedCount(int sellerContactWasSatisfiedCount) {
		this.sellerContactWasSatisfiedCount = sellerContactWasSatisfiedCount;
	}

	public void setSellerGrade(int sellerGrade) {
		this.sellerGrade = sellerGrade;
	}

	public void setTotalFeedbackCount(Long totalFeedbackCount) {
		this.totalFeedbackCount = totalFeedbackCount;
	}
	
}
