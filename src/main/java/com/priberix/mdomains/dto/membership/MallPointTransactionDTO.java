/*
 * Holds one point transaction as a serializable bean. It stores amounts, dates and the validity
 * range as strings, and the remaining days as a nullable Integer.
 */
package com.priberix.mdomains.dto.membership;

import java.io.Serializable;

public class MallPointTransactionDTO implements Serializable {

	private static final long serialVersionUID = -1208102145311848037L;

	private Long id;
	/**
	 * The amount is a String, so any arithmetic needs parsing first.
	 */
	private String point;
	private String description;
	/**
	 * The dates are kept as strings, with no format enforced by this class.
	 */
	private String transactionDate;
	private String pointType;
	private String validDateRange;
	/**
	 * An Integer rather than int, so null (not set) is a separate case from 0.
	 */
	private Integer remainingDays;

	public String getDescription() {
		return description;
	}

	public Long getId() {
		return id;
	}

	public String getPoint() {
		return point;
	}

	public String getPointType() {
		return pointType;
	}

	public Integer getRemainingDays() {
		return remainingDays;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public String getValidDateRange() {
		return validDateRange;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setPoint(final String point) {
		this.point = point;
	}

	public void setPointType(final String pointType) {
		this.pointType = pointType;
	}

	public void setRemainingDays(final Integer remainingDays) {
		this.remainingDays = remainingDays;
	}

	public void setTransactionDate(final String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public void setValidDateRange(final String validDateRange) {
		this.validDateRange = validDateRange;
	}

}
