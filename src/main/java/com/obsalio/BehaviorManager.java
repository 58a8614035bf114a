package com.obsalio;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The periodic check: tells the server when the user turned the app's notifications on or off in
 * the system's settings, and fetches the app config again as its cache expires.
 */
@Singleton
public class BehaviorManager {

    private final StateManager stateManager;
    private final RequestSender requestSender;

    @Inject
    public BehaviorManager(StateManager stateManager, RequestSender requestSender) {
        this.stateManager = stateManager;
        this.requestSender = requestSender;
    }

    public void applyBehaviorChanges() {
        boolean enabled = ObsalioUtils.isNotificationEnabled(stateManager.getContext());
        if (enabled != stateManager.getNotificationState(PushManager.PUSH_STATE_SOURCE_SYSTEM)) {
            stateManager.putNotificationState(PushManager.PUSH_STATE_SOURCE_SYSTEM, enabled);
            if (enabled) {
                requestSender.sendRequestPushEnable(PushManager.PUSH_STATE_SOURCE_SYSTEM);
            } else {
                requestSender.sendRequestPushDisable(PushManager.PUSH_STATE_SOURCE_SYSTEM);
            }
        }
        requestSender.sendRequestAppConfig();
    }
}
