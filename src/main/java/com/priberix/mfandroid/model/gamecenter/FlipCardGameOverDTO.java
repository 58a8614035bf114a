/*
 * Carries the end-of-game payload: an exchange token, a game-over token and a FlipCardGameScore.
 * The only constructor builds the score object from the event list and the total it receives, so
 * no instance can be made without those four arguments.
 */
package com.priberix.mfandroid.model.gamecenter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FlipCardGameOverDTO implements Serializable {
	private static final long serialVersionUID = -1849086850964408690L;
	private String exchangeToken;
	private String gameOverToken;
	private FlipCardGameScore flipCardGameScore;

	/**
	 * The event list is handed to FlipCardGameScore by reference, so later changes to that list
	 * show up in this object's score.
	 */
	public FlipCardGameOverDTO(String exchangeToken, String gameOverToken, List<GameEvent> moveRulezList, BigDecimal totalScore) {
		this.exchangeToken = exchangeToken;
		this.gameOverToken = gameOverToken;
		this.flipCardGameScore = new FlipCardGameScore(moveRulezList, totalScore);
	}

	public String getExchangeToken() {
		return exchangeToken;
	}

	public FlipCardGameScore getFlipCardGameScore() {
		return flipCardGameScore;
	}

	public String getGameOverToken() {
		return gameOverToken;
	}

	public void setExchangeToken(String exchangeToken) {
		this.exchangeToken = exchangeToken;
	}

	public void setFlipCardGameScore(FlipCardGameScore flipCardGameScore) {
		this.flipCardGameScore = flipCardGameScore;
	}

	public void setGameOverToken(String gameOverToken) {
		this.gameOverToken = gameOverToken;
	}
}
