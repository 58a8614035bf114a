package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.IOException;

/**
 * Stand-in for Firebase Cloud Messaging's token source. No messaging server can be reached here,
 * so asking for a token fails the way the SDK does offline; tokens reach the app through
 * FirebaseMessagingService.onNewToken.
 */
public class FirebaseMessaging {

    /** The default Firebase app's; throws as Firebase does when that app was not initialised. */
    public static FirebaseMessaging getInstance() {
        return FirebaseApp.getInstance().get(FirebaseMessaging.class);
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
