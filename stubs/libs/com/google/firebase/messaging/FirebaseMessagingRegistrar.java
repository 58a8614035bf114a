package com.google.firebase.messaging;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Cloud Messaging's component registration, so that FirebaseApp.get(
 * FirebaseMessaging.class) finds the stand-in; the manifest names it for FirebaseApp's discovery.
 */
public class FirebaseMessagingRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(
                Component.builder(FirebaseMessaging.class).factory(container -> new FirebaseMessaging()).build());
    }
}
