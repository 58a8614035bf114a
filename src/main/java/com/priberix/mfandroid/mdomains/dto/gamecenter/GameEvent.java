/*
 * Records one step of a flip-card game: a match, a mismatch or a bonus, with its level, the card
 * ids involved and a timestamp. The three static factories fill in type, level, cards and time,
 * and leave score at its BigDecimal.ZERO default until setScore is called. Instances are the
 * element type of the lists held by MoveModel and FlipCardGameScore.
 */
package com.priberix.mfandroid.mdomains.dto.gamecenter;

import java.io.Serializable;
import java.math.BigDecimal;

public class GameEvent implements Serializable {

    private static final long serialVersionUID = -3702715154205522361L;
    private EventType eventType;
    private String firstCardId;
    /**
     * Primitive, so it reads 0 until set.
     */
    private int level;
    /**
     * Defaults to zero rather than null, so getScore returns null only after an explicit
     * setScore(null).
     */
    private BigDecimal score = BigDecimal.ZERO;
    private String secondCardId;
    private long timestamp;

    /**
     * Takes a single card id and stores it as both firstCardId and secondCardId, so a bonus event
     * reads as the same card twice.
     */
    public static GameEvent bonus(int level, String firstCardId, long timestamp) {
        GameEvent gameEvent = new GameEvent();
        gameEvent.setEventType(EventType.BONUS);
        gameEvent.setLevel(level);
        gameEvent.setFirstCardId(firstCardId);
        gameEvent.setSecondCardId(firstCardId);
        gameEvent.setTimestamp(timestamp);
        return gameEvent;
    }

    /**
     * Same shape as bonus: for example match(2, "c7", t) gives firstCardId and secondCardId both
     * "c7" at level 2.
     */
    public static GameEvent match(int level, String firstCardId, long timestamp) {
        GameEvent gameEvent = new GameEvent();
        gameEvent.setEventType(EventType.MATCH);
        gameEvent.setLevel(level);
        gameEvent.setFirstCardId(firstCardId);
        gameEvent.setSecondCardId(firstCardId);
        gameEvent.setTimestamp(timestamp);
        return gameEvent;
    }

    /**
     * The only factory that takes two separate card ids.
     */
    public static GameEvent mismatch(int level, String firstCardId, String secondCardId,
            long timestamp) {
        GameEvent gameEvent = new GameEvent();
        gameEvent.setEventType(EventType.MISMATCH);
        gameEvent.setLevel(level);
        gameEvent.setFirstCardId(firstCardId);
        gameEvent.setSecondCardId(secondCardId);
        gameEvent.setTimestamp(timestamp);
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

    public enum EventType {
        MATCH, MISMATCH, BONUS
    }
}
