package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * Stand-in for Firebase Cloud Messaging's token source. No messaging server can be reached here,
 * so asking for a token fails the way the SDK does offline; tokens reach the app through
 * FirebaseMessagingService.onNewToken.
 */
public class FirebaseMessaging {

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
