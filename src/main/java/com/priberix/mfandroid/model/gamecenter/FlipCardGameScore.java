/*
 * Pairs a list of game events with a BigDecimal total. The constructor and setters store both as
 * given, so the total is not computed from the events here, and the two can disagree.
 */
package com.priberix.mfandroid.model.gamecenter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FlipCardGameScore implements Serializable {
	private static final long serialVersionUID = -5562814932556576143L;
	private List<GameEvent> gameEvents;
	private BigDecimal totalScore;

	public FlipCardGameScore(List<GameEvent> gameEvents, BigDecimal totalScore) {
		this.gameEvents = gameEvents;
		this.totalScore = totalScore;
	}

	public List<GameEvent> getGameEvents() {
		return gameEvents;
	}

	public BigDecimal getTotalScore() {
		return totalScore;
	}

	public void setGameEvents(List<GameEvent> gameEvents) {
		this.gameEvents = gameEvents;
	}

	public void setTotalScore(BigDecimal totalScore) {
		this.totalScore = totalScore;
	}
}
