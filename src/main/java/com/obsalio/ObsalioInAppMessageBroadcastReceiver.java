/*
 * Decodes the in-app message carried as JSON under KEY_IN_APP_MESSAGE and calls the hook that
 * matches the intent's action: shown, dismissed or opened. The base hooks do nothing, so a
 * subclass overrides only those it needs. Nothing is dispatched when the SDK is not initialised or
 * the JSON cannot be parsed.
 */
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears what happens to in-app messages: apps subclass it and override the empty on* hooks, which
 * get the message as it was shown.
 */
public class ObsalioInAppMessageBroadcastReceiver extends BroadcastReceiver {

    /**
     * The actions this receiver dispatches on; any other action is logged and dropped after the
     * message has been parsed.
     */
    public static final String ACTION_IN_APP_SHOWN = "com.obsalio.inapp.intent.SHOWN";
    public static final String ACTION_IN_APP_DISMISSED = "com.obsalio.inapp.intent.DISMISSED";
    public static final String ACTION_IN_APP_OPENED = "com.obsalio.inapp.intent.OPENED";
    public static final String KEY_IN_APP_MESSAGE = "inappmsgkey";

    @Override
    public void onReceive(Context context, Intent intent) {
        ObsalioDaggerComponent obsalioComponent = Obsalio.getObsalioComponent();
        if (obsalioComponent == null) {
            Obsalio.logger().d(Obsalio.NOT_INITIALISED);
            return;
        }
        obsalioComponent.inject(this);

        InAppMessage message;
        // A missing or empty extra makes Gson return null, and malformed JSON throws; both cases
        // end at the null check below.
        try {
            message = GsonUtil.gsonForStorage().fromJson(intent.getStringExtra(KEY_IN_APP_MESSAGE), InAppMessage.class);
        } catch (RuntimeException e) {
            message = null;
        }
        if (message == null) {
            Obsalio.logger().d("In-app message cannot be read.");
            return;
        }
        // String.valueOf turns a null action into "null", which matches no case, so a switch on a
        // null String cannot throw here.
        switch (String.valueOf(intent.getAction())) {
            case ACTION_IN_APP_SHOWN:
                onInAppMessageShown(context, message);
                break;
            case ACTION_IN_APP_DISMISSED:
                onInAppMessageDismissed(context, message);
                break;
            case ACTION_IN_APP_OPENED:
                onInAppMessageOpened(context, message);
                break;
            default:
                Obsalio.logger().d("Unknown action has been received!");
                break;
        }
    }

    /**
     * Called on the main thread from onReceive, with a message that is never null.
     */
    public void onInAppMessageShown(Context context, InAppMessage message) {
    }

    public void onInAppMessageDismissed(Context context, InAppMessage message) {
    }

    public void onInAppMessageOpened(Context context, InAppMessage message) {
    }
}
