/*
 * Sign-up event with code register. Its only field, the user ID, becomes the event's params.
 */
package com.obsalio.events;

import com.obsalio.ObsalioEvent;

/**
 * The user signed up.
 */
public class ObsalioEventRegister extends ObsalioEvent {

    private final String userId;

    public ObsalioEventRegister(String userId) {
        this.userId = userId;
    }

    @Override
    public String eventCode() {
        return "register";
    }
}
