/*
 * Holds the outcome of a finished game: game, bonus and total scores, the kind of bonus, optional
 * coupon details and a FlipCardPlayerStatsDTO.
 */
package com.priberix.mfandroid.mdomains.dto.gamecenter;

import java.io.Serializable;

public class FlipCardGameResultDTO implements Serializable {

    private static final long serialVersionUID = -7106493192282231329L;
    /**
     * The Double scores start at 0.0 and bonusType starts at SCORE, so a result whose fields are
     * never set reads as zero scores with a SCORE bonus rather than as nulls.
     */
    private Double bonusScore = 0.0;
    private BonusType bonusType = BonusType.SCORE;
    //Coupon bonus
    private String couponAmount;
    /**
     * Like couponAmount, this has no default and stays null unless set.
     */
    private String couponImageURL;
    private Double gameScore = 0.0;
    /**
     * No default, so getPlayerStats returns null unless setPlayerStats was called.
     */
    private FlipCardPlayerStatsDTO playerStats;
    private Double totalScore = 0.0;

    public Double getBonusScore() {
        return bonusScore;
    }

    public BonusType getBonusType() {
        return bonusType;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponImageURL() {
        return couponImageURL;
    }

    public Double getGameScore() {
        return gameScore;
    }

    public FlipCardPlayerStatsDTO getPlayerStats() {
        return playerStats;
    }

    public Double getTotalScore() {
        return totalScore;
    }

    public void setBonusScore(Double bonusScore) {
        this.bonusScore = bonusScore;
    }

    public void setBonusType(BonusType bonusType) {
        this.bonusType = bonusType;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponImageURL(String couponImageURL) {
        this.couponImageURL = couponImageURL;
    }

    public void setGameScore(Double gameScore) {
        this.gameScore = gameScore;
    }

    public void setPlayerStats(FlipCardPlayerStatsDTO playerStats) {
        this.playerStats = playerStats;
    }

    public void setTotalScore(Double totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Two kinds; SCORE is the initial value of bonusType.
     */
    public enum BonusType {
        SCORE, COUPON
    }
}
