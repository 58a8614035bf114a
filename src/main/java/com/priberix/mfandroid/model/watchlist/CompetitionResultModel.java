/*
 * Serializable result passed on after a competition step, recording whether it came from login and
 * a position. The one-argument constructor leaves position at 0, and nothing changes either field
 * afterwards.
 */
package com.priberix.mfandroid.model.watchlist;

import java.io.Serializable;

public class CompetitionResultModel implements Serializable{

    private boolean isFromLogin;
    private int position;

    public CompetitionResultModel(boolean isFromLogin) {
        this.isFromLogin = isFromLogin;
    }

    public CompetitionResultModel(int position, boolean isFromLogin) {
        this.position = position;
        this.isFromLogin = isFromLogin;
    }

    public int getPosition() {
        return position;
    }

    public boolean isFromLogin() {
        return isFromLogin;
    }
}
