/*
 * Passes Firebase Cloud Messaging callbacks on to PushManager. Each callback first injects its
 * fields from the Obsalio component, then hands over the message data or the new token, together
 * with the sender id from StateManager. When no component exists, the callback logs and drops the
 * event.
 */
package com.obsalio;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

/**
 * Receives the pushes and the new tokens of Firebase Cloud Messaging and hands them to PushManager.
 */
public class ObsalioFirebaseService extends FirebaseMessagingService {

    @Inject
    public PushManager pushManager;
    @Inject
    public StateManager stateManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (!inject()) {
            return;
        }
        // Copies the string map into a Bundle, the form handlePushMessage takes.
        Bundle data = new Bundle();
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            data.putString(entry.getKey(), entry.getValue());
        }
        pushManager.handlePushMessage(this, stateManager.getGcmSenderId(), data);
    }

    @Override
    public void onNewToken(String token) {
        if (!inject()) {
            return;
        }
        pushManager.handleGcmToken(this, stateManager.getGcmSenderId(), token);
    }

    /**
     * Returns false and leaves both fields unset when there is no component; callers must stop
     * then, since pushManager and stateManager would still be null.
     */
    private boolean inject() {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            Obsalio.logger().d(Obsalio.NOT_INITIALISED);
            return false;
        }
        component.inject(this);
        return true;
    }
}
