/*
 * Holds a player's current and maximum turn, rank and total score, all as wrapper or BigDecimal
 * fields that read null until set.
 */
package com.priberix.mfandroid.mdomains.dto.gamecenter;

import java.io.Serializable;
import java.math.BigDecimal;

public class PlayerGameStats implements Serializable {

    private static final long serialVersionUID = 2037875889152165382L;
    /**
     * Stored as given; nothing here keeps currentTurn at or below maxTurn.
     */
    private Long currentTurn;
    private Long maxTurn;
    private Long rank;
    private BigDecimal totalScore;

    public Long getCurrentTurn() {
        return currentTurn;
    }

    public Long getMaxTurn() {
        return maxTurn;
    }

    public Long getRank() {
        return rank;
    }

    public BigDecimal getTotalScore() {
        return totalScore;
    }

    public void setCurrentTurn(Long currentTurn) {
        this.currentTurn = currentTurn;
    }

    public void setMaxTurn(Long maxTurn) {
        this.maxTurn = maxTurn;
    }

    public void setRank(Long rank) {
        this.rank = rank;
    }

    public void setTotalScore(BigDecimal totalScore) {
        this.totalScore = totalScore;
    }
}
