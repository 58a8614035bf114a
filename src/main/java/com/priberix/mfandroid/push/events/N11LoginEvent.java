/*
 * Login event that adds the buyer's join day, month and year to the parent login event under the
 * JSON keys "ec", "ed" and "eo", and reports its own event code in place of the parent's.
 */
package com.priberix.mfandroid.push.events;

import com.google.gson.annotations.SerializedName;
import com.obsalio.events.ObsalioEventLogin;

public class N11LoginEvent extends ObsalioEventLogin {

    private static final String EVENT_CODE = "omy";

    /**
     * PushHelper sets all three only when the join date has three parts, each being the parsed
     * number or 0.
     */
    @SerializedName("ec")
    private Integer joinDay;

    @SerializedName("ed")
    private Integer joinMonth;

    @SerializedName("eo")
    private Integer joinYear;

    public N11LoginEvent(String buyerId) {
        super(buyerId);
    }

    @Override
    public String eventCode() {
        return EVENT_CODE;
    }

    public void setJoinDay(Integer joinDay) {
        this.joinDay = joinDay;
    }

    public void setJoinMonth(Integer joinMonth) {
        this.joinMonth = joinMonth;
    }

    public void setJoinYear(Integer joinYear) {
        this.joinYear = joinYear;
    }
}
