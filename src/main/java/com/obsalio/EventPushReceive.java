package com.obsalio;

/**
 * Sent when a push that asks for a delivery report arrives.
 */
public class EventPushReceive extends ObsalioEvent {

    private final String pushId;

    public EventPushReceive(String pushId) {
        this.pushId = pushId;
    }

    @Override
    public String eventCode() {
        return "push_receive";
    }
}
