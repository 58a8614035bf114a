/*
 * Describes one order return claim: its amounts, the claim DTO, the request date, status fields,
 * status messages, the refund address and history entries. It is a serializable bean with exactly
 * one getter and one setter per field and no logic, so values come back exactly as they were set.
 */
package com.priberix.mfandroid.model.result.order;

import com.priberix.mdomains.dto.order.claim.ClaimReturnDTO;
import com.priberix.mfandroid.model.order.OrderClaimAmount;
import com.priberix.mfandroid.mdomains.dto.order.OrderReturnHistory;

import java.io.Serializable;
import java.util.List;

public class OrderReturnDetailResponse implements Serializable {

	/**
	 * Keep this id unchanged while older serialized instances must stay readable. A different
	 * value makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 8216463009136589262L;
	private OrderClaimAmount claimAmounts;
	private ClaimReturnDTO claimReturnDTO;
	/**
	 * Stored as text with no parsing, so its format is whatever the producer supplied.
	 */
	private String claimRequestDate;
	private String claimStatus;
	private String statusText;
	private String statusLevel;
	/**
	 * Both lists are held by reference and are null until set. When the response is serialized,
	 * their implementations and elements must be Serializable.
	 */
	private List<String> statusMessageList;
	private String claimRefundAddress;
	private List<OrderReturnHistory> historyList;

	public OrderClaimAmount getClaimAmounts() {
		return claimAmounts;
	}

	public String getClaimRefundAddress() {
		return claimRefundAddress;
	}

	public String getClaimRequestDate() {
		return claimRequestDate;
	}

	public ClaimReturnDTO getClaimReturnDTO() {
		return claimReturnDTO;
	}

	public String getClaimStatus() {
		return claimStatus;
	}

	public List<OrderReturnHistory> getHistoryList() {
		return historyList;
	}

	public String getStatusLevel() {
		return statusLevel;
	}

	public List<String> getStatusMessageList() {
		return statusMessageList;
	}

	public String getStatusText() {
		return statusText;
	}

	public void setClaimAmounts(OrderClaimAmount claimAmounts) {
		this.claimAmounts = claimAmounts;
	}

	public void setClaimRefundAddress(String claimRefundAddress) {
		this.claimRefundAddress = claimRefundAddress;
	}

	public void setClaimRequestDate(String claimRequestDate) {
		this.claimRequestDate = claimRequestDate;
	}

	public void setClaimReturnDTO(ClaimReturnDTO claimReturnDTO) {
		this.claimReturnDTO = claimReturnDTO;
	}

	public void setClaimStatus(String claimStatus) {
		this.claimStatus = claimStatus;
	}

	public void setHistoryList(List<OrderReturnHistory> historyList) {
		this.historyList = historyList;
	}

	public void setStatusLevel(String statusLevel) {
		this.statusLevel = statusLevel;
	}

	public void setStatusMessageList(List<String> statusMessageList) {
		this.statusMessageList = statusMessageList;
	}

	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}
}
