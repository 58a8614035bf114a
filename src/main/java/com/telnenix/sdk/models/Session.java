/*
 * Holds one static session with a random lowercase UUID id and an expiry 30 minutes ahead.
 * getSession() creates the instance on first use, and createSession() replaces it. When
 * getSessionId() finds the session expired, it moves the expiry forward but keeps the same id.
 */
package com.telnenix.sdk.models;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class Session {
    private String sessionId;
    private Date expiresIn;

    public Session() {
        // UUID.toString() gives hex digits and hyphens; the lower-casing keeps that form fixed.
        this.sessionId = UUID.randomUUID().toString().toLowerCase();
        this.expiresIn = getNextExpiredTime();
    }

    public static Session createSession() {
        // Replaces any earlier instance, so later getSession() calls return the new id.
        instance = new Session();
        return instance;
    }

    public static Session getSession() {
        if (instance == null) {
            return createSession();
        }
        return instance;
    }


    private static Session instance;

    /**
     * Resets the expiry to 30 minutes from now, counted from the call, not from the old expiry.
     */
    public void extend() {
        this.expiresIn = getNextExpiredTime();
    }

    public Date getNextExpiredTime() {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MINUTE, 30);
        return now.getTime();
    }

    public String getSessionId() {
        // The id never changes here. For example, a session created at 10:00 expires at 10:30, and
        // a call at 10:45 sets the expiry to 11:15 and returns the same id.
        if (isExpired()) {
            extend();
        }
        return sessionId;
    }

    public boolean isExpired() {
        // The check is strictly after, so a check at exactly the expiry instant counts as not
        // expired.
        return Calendar.getInstance().getTime().compareTo(this.expiresIn) > 0;
    }
}
