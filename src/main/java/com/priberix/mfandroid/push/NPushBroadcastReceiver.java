package com.priberix.mfandroid.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priberix.mfandroid.fragment.mypage.QuestionAnswerProductFragment;
import com.obsalio.ObsalioPushBroadcastReceiver;
import com.obsalio.ObsalioPushObject;

/**
 * Obsalio receiver that passes push payloads on to the Q&A screen and rebroadcasts new push tokens
 * within the app.
 */
public class NPushBroadcastReceiver extends ObsalioPushBroadcastReceiver {
    public static final String INTENT_KEY_PUSH_TOKEN = "pushToken";
    public static final String INTENT_ACTION = "pushTokenGeneratedIntent";

    @Override
    public void onPushReceive(Context context, Bundle bundle, @Nullable ObsalioPushObject obsalioPushObject) {
        // The superclass runs first so that Obsalio's own handling is done before the object is
        // passed on; the object may be null.
        super.onPushReceive(context, bundle, obsalioPushObject);
        QuestionAnswerProductFragment.setPushValues(obsalioPushObject);
    }

    @Override
    public void onPushRegister(Context context, String pushProvider, String pushToken) {
        sendPushToken(context, pushToken);
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers inside this app that listen for
     * INTENT_ACTION get the token.
     */
    public void sendPushToken(Context context, String token) {
        Intent intent = new Intent(INTENT_ACTION);
        intent.putExtra(INTENT_KEY_PUSH_TOKEN, token);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
