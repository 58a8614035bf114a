package com.obsalio;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

/**
 * Before Android O: asks Firebase Cloud Messaging for the device's push token, off the main thread,
 * and hands it to PushManager.
 */
public class ObsalioGcmRegistrationService extends IntentService {

    @Inject
    public StateManager stateManager;
    @Inject
    public PushManager pushManager;

    public ObsalioGcmRegistrationService() {
        super("ObsalioGcmRegistrationService");
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ObsalioGcmRegistrationService.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            Obsalio.logger().d(Obsalio.NOT_INITIALISED);
            return;
        }
        component.inject(this);
        try {
            String token = Tasks.await(FirebaseMessaging.getInstance().getToken());
            pushManager.handleGcmToken(this, stateManager.getGcmSenderId(), token);
        } catch (Exception e) {
            // The token then comes later, through ObsalioFirebaseService.onNewToken.
            Obsalio.logger().d("GCM registration failed: " + e);
        }
    }
}
