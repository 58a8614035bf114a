/*
 * Holds a finished game's result: game, bonus and total scores as Doubles, a bonus type with a
 * coupon amount and image URL, and the player's stats. The constructor sets all three scores to
 * 0.0 and the bonus type to SCORE, so these are non-null unless a setter passes null, while the
 * coupon fields and the stats start null.
 */
package com.priberix.mfandroid.model.gamecenter;

import java.io.Serializable;
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardPlayerStatsDTO;

public class FlipCardGameResultDTO implements Serializable {
	private static final long serialVersionUID = -7106493192282231329L;
	private Double bonusScore;
	private BonusType bonusType;
	private String couponAmount;
	private String couponImageURL;
	private Double gameScore;
	private FlipCardPlayerStatsDTO playerStats;
	private Double totalScore;

	/**
	 * Nothing ties totalScore to gameScore and bonusScore; each one is set on its own, so changing
	 * one leaves the others as they were.
	 */
	public FlipCardGameResultDTO() {
		gameScore = 0.0;
		bonusScore = 0.0;
		totalScore = 0.0;
		bonusType = BonusType.SCORE;
	}

	public Double getBonusScore() {
		return bonusScore;
	}

	public BonusType getBonusType() {
		return bonusType;
	}

	public String getCouponAmount() {
		return couponAmount;
	}

	public String getCouponImageURL() {
		return couponImageURL;
	}

	public Double getGameScore() {
		return gameScore;
	}

	public FlipCardPlayerStatsDTO getPlayerStats() {
		return playerStats;
	}

	public Double getTotalScore() {
		return totalScore;
	}

	public void setBonusScore(Double bonusScore) {
		this.bonusScore = bonusScore;
	}

	public void setBonusType(BonusType bonusType) {
		this.bonusType = bonusType;
	}

	public void setCouponAmount(String couponAmount) {
		this.couponAmount = couponAmount;
	}

	public void setCouponImageURL(String couponImageURL) {
		this.couponImageURL = couponImageURL;
	}

	public void setGameScore(Double gameScore) {
		this.gameScore = gameScore;
	}

	public void setPlayerStats(FlipCardPlayerStatsDTO playerStats) {
		this.playerStats = playerStats;
	}

	public void setTotalScore(Double totalScore) {
		this.totalScore = totalScore;
	}

	/**
	 * SCORE is the constructor default, and COUPON is the only other value.
	 */
	public enum BonusType {
		SCORE, COUPON
	}
}
