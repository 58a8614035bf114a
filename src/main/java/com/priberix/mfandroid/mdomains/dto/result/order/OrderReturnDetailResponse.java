/*
 * Carries the details of one return claim as a serializable bean: the claim object, request date,
 * status, refund address, amounts, a history list and status display text. Each value is stored
 * and returned unchanged by a setter and getter pair, with no validation.
 */
package com.priberix.mfandroid.mdomains.dto.result.order;

import com.priberix.mfandroid.mdomains.dto.order.OrderClaimAmount;
import com.priberix.mfandroid.mdomains.dto.order.OrderReturnHistory;
import com.priberix.mfandroid.mdomains.dto.order.claim.ClaimReturnDTO;

import java.io.Serializable;
import java.util.List;

public class OrderReturnDetailResponse implements Serializable {

  /**
   * This UID is fixed so that older serialized forms stay readable; changing it makes those
   * streams fail to deserialize.
   */
  private static final long serialVersionUID = 8216463009136589262L;
  private ClaimReturnDTO   claimReturnDTO;
  /**
   * The date is held as a string, so its format is whatever the caller set; nothing here parses
   * it.
   */
  private String           claimRequestDate;
  private String           claimStatus;
  private String           claimRefundAddress;
  private OrderClaimAmount claimAmounts;
  /**
   * Both lists are stored and returned by reference, stay null until set, and keep the order the
   * caller gave.
   */
  private List<OrderReturnHistory> historyList;
  private List<String> statusMessageList;
  private String statusLevel;
  private String statusText;

  public OrderClaimAmount getClaimAmounts() {
    return claimAmounts;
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
