/*
 * Serializable holder that keeps a RewardResponse together with the ordinary and special reward
 * amounts used against it. Both amounts are doubles that start at 0, and nothing here checks them
 * against the response.
 */
package com.priberix.mfandroid.model.payment;

import com.priberix.mfandroid.model.result.payment.RewardResponse;

import java.io.Serializable;

public class RewardModel implements Serializable {

	private static final long serialVersionUID = 3401078497685376966L;

	/**
	 * When this field is non-null, serializing the model also serializes the held object. That
	 * object must therefore be Serializable, or writing fails with NotSerializableException.
	 */
	private RewardResponse rewardResponse;
	private double usedRewardAmount;
	private double usedSpecialRewardAmount;

	public RewardResponse getRewardResponse() {
		return rewardResponse;
	}

	public double getUsedRewardAmount() {
		return usedRewardAmount;
	}

	public double getUsedSpecialRewardAmount() {
		return usedSpecialRewardAmount;
	}

	public void setRewardResponse(RewardResponse rewardResponse) {
		this.rewardResponse = rewardResponse;
	}

	public void setUsedRewardAmount(double usedRewardAmount) {
		this.usedRewardAmount = usedRewardAmount;
	}

	public void setUsedSpecialRewardAmount(double usedSpecialRewardAmount) {
		this.usedSpecialRewardAmount = usedSpecialRewardAmount;
	}


}
