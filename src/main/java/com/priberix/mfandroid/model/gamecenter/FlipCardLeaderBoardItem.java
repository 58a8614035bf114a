/*
 * One leaderboard row: two masked identity strings, a player id, a rank and a total score, each
 * stored as given.
 */
package com.priberix.mfandroid.model.gamecenter;

import java.io.Serializable;

public class FlipCardLeaderBoardItem implements Serializable {
	private static final long serialVersionUID = -8351592184562262100L;
	/**
	 * Both identity strings are stored as received; this class does no masking of its own.
	 */
	private String maskedIdentity1;
	private String maskedIdentity2;
	private String playerId;
	/**
	 * Rank and score are boxed, so a row can lack either one as null; nothing here checks the rank
	 * order against the score.
	 */
	private Long rank;
	private Double totalScore;

	public String getMaskedIdentity1() {
		return maskedIdentity1;
	}

	public String getMaskedIdentity2() {
		return maskedIdentity2;
	}

	public String getPlayerId() {
		return playerId;
	}

	public Long getRank() {
		return rank;
	}

	public Double getTotalScore() {
		return totalScore;
	}

	public void setMaskedIdentity1(String maskedIdentity1) {
		this.maskedIdentity1 = maskedIdentity1;
	}

	public void setMaskedIdentity2(String maskedIdentity2) {
		this.maskedIdentity2 = maskedIdentity2;
	}

	public void setPlayerId(String playerId) {
		this.playerId = playerId;
	}

	public void setRank(Long rank) {
		this.rank = rank;
	}

	public void setTotalScore(Double totalScore) {
		this.totalScore = totalScore;
	}
}
