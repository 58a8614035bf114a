/*
 * Login event with code login. Its only field, the user ID, becomes the event's params.
 */
package com.obsalio.events;

import com.obsalio.ObsalioEvent;

/**
 * The user logged in.
 */
public class ObsalioEventLogin extends ObsalioEvent {

    private final String userId;

    public ObsalioEventLogin(String userId) {
        this.userId = userId;
    }

    @Override
    public String eventCode() {
        return "login";
    }
}
