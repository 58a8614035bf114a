/*
 * Extends the game-center Game with the values of one flip-card session: a session id, a jackpot
 * id and URL, per-level card counts, a moves list, a start time and a timeUp value. All accessors
 * store and return values as given, and the list getters return the stored list itself rather than
 * a copy.
 */
package com.priberix.mfandroid.model.gamecenter;

import java.util.List;
import com.priberix.mfandroid.mdomains.dto.gamecenter.Game;

public class FlipCardGame extends Game {
	private static final long serialVersionUID = -8924138470352625964L;
	private String gameSessionId;
	private String jackpotId;
	private String jackpotUrl;
	private List<Integer> levelCardCount;
	private List<Integer> moves;
	/**
	 * A primitive long, so it reads 0 until set; this class fixes no unit for it.
	 */
	private long startTime;
	/**
	 * A boxed Integer, so unlike startTime it is null when no value has been set.
	 */
	private Integer timeUp;

	public String getGameSessionId() {
		return gameSessionId;
	}

	public String getJackpotId() {
		return jackpotId;
	}

	public String getJackpotUrl() {
		return jackpotUrl;
	}

	public List<Integer> getLevelCardCount() {
		return levelCardCount;
	}

	public List<Integer> getMoves() {
		return moves;
	}

	public long getStartTime() {
		return startTime;
	}

	public Integer getTimeUp() {
		return timeUp;
	}

	public void setGameSessionId(String gameSessionId) {
		this.gameSessionId = gameSessionId;
	}

	public void setJackpotId(String jackpotId) {
		this.jackpotId = jackpotId;
	}

	public void setJackpotUrl(String jackpotUrl) {
		this.jackpotUrl = jackpotUrl;
	}

	public void setLevelCardCount(List<Integer> levelCardCount) {
		this.levelCardCount = levelCardCount;
	}

	public void setMoves(List<Integer> moves) {
		this.moves = moves;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setTimeUp(Integer timeUp) {
		this.timeUp = timeUp;
	}
}
