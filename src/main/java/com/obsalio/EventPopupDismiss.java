package com.obsalio;

/**
 * Sent when the user closes a popup or in-app message.
 */
public class EventPopupDismiss extends ObsalioEvent {

    private final String pushId;
    private final String instanceId;

    public EventPopupDismiss(String pushId, String instanceId) {
        this.pushId = pushId;
        this.instanceId = instanceId;
    }

    @Override
    public String eventCode() {
        return "popup_dismiss";
    }
}
