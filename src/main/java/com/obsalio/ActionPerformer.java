package com.obsalio;

import android.content.Context;

import com.google.gson.JsonObject;

/**
 * Carries out what a push, button, carousel item or in-app message asks for when it is opened.
 */
public interface ActionPerformer {

    void performAction(Context context, JsonObject action);
}
