package com.obsalio;

/**
 * Sent when the user dismisses a push notification.
 */
public class EventPushDismiss extends ObsalioEvent {

    private final String pushId;

    public EventPushDismiss(String pushId) {
        this.pushId = pushId;
    }

    @Override
    public String eventCode() {
        return "push_dismiss";
    }
}
