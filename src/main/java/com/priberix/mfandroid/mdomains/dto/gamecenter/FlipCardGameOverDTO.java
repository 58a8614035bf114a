/*
 * Carries the end-of-game data: an exchange token, a game-over token and a score object built from
 * the played events and the total.
 */
package com.priberix.mfandroid.mdomains.dto.gamecenter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FlipCardGameOverDTO implements Serializable {

    private static final long serialVersionUID = -1849086850964408690L;
    private String exchangeToken;
    private FlipCardGameScore flipCardGameScore;
    private String gameOverToken;

    /**
     * Wraps gameEvents and totalScore in a new FlipCardGameScore; the list is passed by reference,
     * so later changes to it are visible through getFlipCardGameScore.
     */
    public FlipCardGameOverDTO(String exchangeToken, String gameOverToken,
            List<GameEvent> gameEvents, BigDecimal totalScore) {
        this.exchangeToken = exchangeToken;
        this.gameOverToken = gameOverToken;
        this.flipCardGameScore = new FlipCardGameScore(gameEvents, totalScore);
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

    /**
     * Replaces the score built in the constructor; passing null leaves the object with no score.
     */
    public void setFlipCardGameScore(FlipCardGameScore flipCardGameScore) {
        this.flipCardGameScore = flipCardGameScore;
    }

    public void setGameOverToken(String gameOverToken) {
        this.gameOverToken = gameOverToken;
    }
}
