package com.priberix.mfandroid.mdomains.dto.gamecenter;

import java.io.Serializable;

/**
 * The game center's answer to authorize: the token for later calls and the daily turn state.
 */
public class AuthorizationTokenDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private String authorizationToken;
    private boolean dailyTurnLimitOver;

    public String getAuthorizationToken() {
        return authorizationToken;
    }

    public boolean isDailyTurnLimitOver() {
        return dailyTurnLimitOver;
    }
}
