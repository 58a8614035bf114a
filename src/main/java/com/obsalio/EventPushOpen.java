package com.obsalio;

/**
 * Sent when the user opens a push, one of its buttons or carousel items, or an in-app message.
 */
public class EventPushOpen extends ObsalioEvent {

    private final String pushId;
    private final String instanceId;
    private final String actionId;

    public EventPushOpen(String pushId) {
        this(pushId, null, null);
    }

    public EventPushOpen(String pushId, String instanceId) {
        this(pushId, instanceId, null);
    }

    /** actionId: the button or carousel item that was tapped. */
    public EventPushOpen(String pushId, String instanceId, String actionId) {
        this.pushId = pushId;
        this.instanceId = instanceId;
        this.actionId = actionId;
    }

    @Override
    public String eventCode() {
        return "push_open";
    }
}
