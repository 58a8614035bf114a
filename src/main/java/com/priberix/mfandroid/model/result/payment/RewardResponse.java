/*
 * Carries the outcome of a reward request as plain serializable data. It holds two parallel sets
 * of alias, amount and title: one for the regular reward and one for the special reward. It also
 * holds an info message, the total after discount and two flags. Every amount is kept as a string,
 * so nothing here parses, sums or rounds them; any arithmetic is left to the caller.
 */
package com.priberix.mfandroid.model.result.payment;

import java.io.Serializable;

public class RewardResponse implements Serializable {

	/**
	 * An explicit value keeps the serialization version from shifting when the class is edited.
	 * Changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 4153055741001997010L;
	private String infoMessage;
	private String rewardAlias;
	private String rewardAmount;
	/**
	 * Held as text like the reward amounts and never checked against them here. A caller comparing
	 * it with rewardAmount has to parse both.
	 */
	private String totalAmountAfterDiscount;
	private String rewardAmountTitle;
	private String specialRewardAlias;
	private String specialRewardAmount;
	private String specialRewardAmountTitle;
	/**
	 * Both flags are primitives and default to false, so a response where they were never set
	 * reads as not permitted and not successful.
	 */
	private boolean fullRewardUsagePermitted;
	private boolean success;
	
	public String getInfoMessage() {
		return infoMessage;
	}
	public String getRewardAlias() {
		return rewardAlias;
	}
	public String getRewardAmount() {
		return rewardAmount;
	}
	public String getRewardAmountTitle() {
		return rewardAmountTitle;
	}
	public String getSpecialRewardAlias() {
		return specialRewardAlias;
	}
	public String getSpecialRewardAmount() {
		return specialRewardAmount;
	}
	public String getSpecialRewardAmountTitle() {
		return specialRewardAmountTitle;
	}
	public String getTotalAmountAfterDiscount() {
		return totalAmountAfterDiscount;
	}
	public boolean isFullRewardUsagePermitted() {
		return fullRewardUsagePermitted;
	}
	public boolean isSuccess() {
		return success;
	}
	public void setFullRewardUsagePermitted(boolean fullRewardUsagePermitted) {
		this.fullRewardUsagePermitted = fullRewardUsagePermitted;
	}
	public void setInfoMessage(String infoMessage) {
		this.infoMessage = infoMessage;
	}
	public void setRewardAlias(String rewardAlias) {
		this.rewardAlias = rewardAlias;
	}
	public void setRewardAmount(String rewardAmount) {
		this.rewardAmount = rewardAmount;
	}
	public void setRewardAmountTitle(String rewardAmountTitle) {
		this.rewardAmountTitle = rewardAmountTitle;
	}
	public void setSpecialRewardAlias(String specialRewardAlias) {
		this.specialRewardAlias = specialRewardAlias;
	}
	public void setSpecialRewardAmount(String specialRewardAmount) {
		this.specialRewardAmount = specialRewardAmount;
	}
	public void setSpecialRewardAmountTitle(String specialRewardAmountTitle) {
		this.specialRewardAmountTitle = specialRewardAmountTitle;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
	public void setTotalAmountAfterDiscount(String totalAmountAfterDiscount) {
		this.totalAmountAfterDiscount = totalAmountAfterDiscount;
	}
}
