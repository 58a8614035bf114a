/*
 * Serializable holder for a reward label string and two used amounts, ordinary and special, stored
 * as doubles.
 */
package com.priberix.mfandroid.model.payment;

import java.io.Serializable;

public class CreditCardRewardModel implements Serializable {

	private static final long serialVersionUID = -6235949176803801110L;
	private String rewardAliasAndPoints;
	/**
	 * The two amounts are kept apart. Nothing here adds them or checks one against the other, so
	 * any total is left to the caller.
	 */
	private double usedRewardAmount;
	private double usedSpecialRewardAmount;

	/**
	 * This is the only constructor, so every instance starts with all three values set. The
	 * setters can change each value later.
	 */
	public CreditCardRewardModel(String rewardAliasAndPoints, double usedRewardAmount, double usedSpecialRewardAmount) {
		this.rewardAliasAndPoints = rewardAliasAndPoints;
		this.usedRewardAmount = usedRewardAmount;
		this.usedSpecialRewardAmount = usedSpecialRewardAmount;
	}

	public String getRewardAliasAndPoints() {
		return rewardAliasAndPoints;
	}

	public double getUsedRewardAmount() {
		return usedRewardAmount;
	}

	public double getUsedSpecialRewardAmount() {
		return usedSpecialRewardAmount;
	}

	public void setRewardAliasAndPoints(String rewardAliasAndPoints) {
		this.rewardAliasAndPoints = rewardAliasAndPoints;
	}

	public void setUsedRewardAmount(double usedRewardAmount) {
		this.usedRewardAmount = usedRewardAmount;
	}

	public void setUsedSpecialRewardAmount(double usedSpecialRewardAmount) {
		this.usedSpecialRewardAmount = usedSpecialRewardAmount;
	}



}
