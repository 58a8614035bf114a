package com.obsalio;

/**
 * Sent when a popup or in-app message is shown.
 */
public class EventPopupShown extends ObsalioEvent {

    private final String pushId;
    private final String instanceId;

    public EventPopupShown(String pushId, String instanceId) {
        this.pushId = pushId;
        this.instanceId = instanceId;
    }

    @Override
    public String eventCode() {
        return "popup_shown";
    }
}
