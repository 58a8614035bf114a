/*
 * Records one move in a flip-card game: its type, level, the ids of the two cards involved, a
 * timestamp and a score. Three static factories build MATCH, BONUS and MISMATCH events; match and
 * bonus put the same card id in both card slots, while mismatch takes two ids. No factory sets the
 * score, so it stays BigDecimal.ZERO until setScore is called.
 */
package com.priberix.mfandroid.model.gamecenter;

import java.io.Serializable;
import java.math.BigDecimal;

public class GameEvent implements Serializable {
	private static final long serialVersionUID = -3702715154205522361L;
	private EventType eventType;
	private String firstCardId;
	private int level;
	/**
	 * Starts at ZERO, so a fresh event adds nothing to a sum of scores; setScore can still store
	 * null.
	 */
	private BigDecimal score = BigDecimal.ZERO;
	private String secondCardId;
	/**
	 * Filled from the factories' milliseconds argument; no clock is read here.
	 */
	private long timestamp;

	/**
	 * Both card fields get cardId, so a bonus event has the same ids as a match and differs only
	 * in eventType. For example, bonus(2, "c7", 1500) gives level 2, "c7" in both card fields and
	 * timestamp 1500.
	 */
	public static GameEvent bonus(final int level, final String cardId, final long milliseconds) {
		GameEvent gameEvent = new GameEvent();
		gameEvent.setEventType(EventType.BONUS);
		gameEvent.setLevel(level);
		gameEvent.setFirstCardId(cardId);
		gameEvent.setSecondCardId(cardId);
		gameEvent.setTimestamp(milliseconds);
		return gameEvent;
	}

	/**
	 * Uses one id for both cards, so a match is recorded by a single card id rather than a pair.
	 */
	public static GameEvent match(final int level, final String cardId, final long milliseconds) {
		GameEvent gameEvent = new GameEvent();
		gameEvent.setEventType(EventType.MATCH);
		gameEvent.setLevel(level);
		gameEvent.setFirstCardId(cardId);
		gameEvent.setSecondCardId(cardId);
		gameEvent.setTimestamp(milliseconds);
		return gameEvent;
	}

	/**
	 * The only factory that takes two card ids; nothing stops both ids from being equal.
	 */
	public static GameEvent mismatch(final int level, final String firstCardId, final String secondCardId, final long milliseconds) {
		GameEvent gameEvent = new GameEvent();
		gameEvent.setEventType(EventType.MISMATCH);
		gameEvent.setLevel(level);
		gameEvent.setFirstCardId(firstCardId);
		gameEvent.setSecondCardId(secondCardId);
		gameEvent.setTimestamp(milliseconds);
		return gameEvent;
	}

	public EventType getEventType() {
		return eventType;
	}

	public String getFirstCardId() {
		return firstCardId;
	}

	public int getLevel() {
		return level;
	}

	public BigDecimal getScore() {
		return score;
	}

	public String getSecondCardId() {
		return secondCardId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setEventType(EventType eventType) {
		this.eventType = eventType;
	}

	public void setFirstCardId(String firstCardId) {
		this.firstCardId = firstCardId;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setScore(BigDecimal score) {
		this.score = score;
	}

	public void setSecondCardId(String secondCardId) {
		this.secondCardId = secondCardId;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * The factories cover all three values, one each.
	 */
	public enum EventType {
		MATCH, MISMATCH, BONUS
	}
}
