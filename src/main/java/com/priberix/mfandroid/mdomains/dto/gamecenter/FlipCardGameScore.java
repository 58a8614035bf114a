/*
 * Pairs a list of game events with a total score; the constructor and setters store the given
 * references without copying.
 */
package com.priberix.mfandroid.mdomains.dto.gamecenter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FlipCardGameScore implements Serializable {

    private static final long serialVersionUID = -5562814932556576143L;
    private List<GameEvent> gameEvents;
    private BigDecimal totalScore;

    /**
     * Both arguments are kept exactly as given; nothing here ties totalScore to the sum of the
     * event scores.
     */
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
