package com.priberix.mfandroid.mdomains.dto.gamecenter;

import java.io.Serializable;

/**
 * The player's standing in the flip-card game and whether today's turns are used up.
 */
public class FlipCardPlayerStatsDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private PlayerGameStats playerGameStats;
    private boolean dailyTurnLimitOver;
    private String bannerImageUrl;

    public PlayerGameStats getPlayerGameStats() {
        return playerGameStats;
    }

    public boolean isDailyTurnLimitOver() {
        return dailyTurnLimitOver;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }
}
