/*
 * Holds one flip-card game's session and jackpot identifiers, per-level card counts, moves, a
 * start time and a time-up value, on top of the fields inherited from Game. FlipCardPlayableGame
 * carries it alongside the player.
 */
package com.priberix.mfandroid.mdomains.dto.gamecenter;

import java.util.List;

public class FlipCardGame extends Game {

    private static final long serialVersionUID = -8924138470352625964L;
    private String gameSessionId;
    private String jackpotId;
    private String jackpotUrl;
    /**
     * Both Integer lists are stored and returned by reference, so changes made to a list obtained
     * from a getter show up in this object.
     */
    private List<Integer> levelCardCount;
    private List<Integer> moves;
    /**
     * Primitive, so it reads 0 until set, while timeUp is a wrapper and reads null until set.
     */
    private long startTime;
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
