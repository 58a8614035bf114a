/*
 * Dispatches Obsalio push broadcasts by intent action. Each onReceive injects dependencies from
 * the global component and stops if that component or the extras bundle is missing. It then reads
 * the notification id written by ObsalioNotificationHelper and rebuilds the push object from the
 * bundle's JSON. That object goes to PushManager or CarouselBuilder. Carousel item, next and
 * previous actions only rebuild the carousel, and register only calls onPushRegister.
 */
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import javax.inject.Inject;

/**
 * Single entry point for Obsalio push broadcasts. Apps subclass it and override the empty on*
 * hooks. The handling in pushManager runs before each hook.
 */
public class ObsalioPushBroadcastReceiver extends BroadcastReceiver {

    /**
     * The open, dismiss and button actions match the intents ObsalioNotificationHelper attaches to
     * each notification.
     */
    public static final String ACTION_PUSH_RECEIVE = "com.obsalio.push.intent.RECEIVE";
    public static final String ACTION_PUSH_OPEN = "com.obsalio.push.intent.OPEN";
    public static final String ACTION_PUSH_DISMISS = "com.obsalio.push.intent.DISMISS";
    public static final String ACTION_PUSH_BUTTON_CLICKED = "com.obsalio.push.intent.BUTTON";
    public static final String ACTION_PUSH_REGISTER = "com.obsalio.push.intent.REGISTER";
    public static final String ACTION_CAROUSEL_PUSH_NEXT = "com.obsalio.push.intent.carousel.NEXT";
    public static final String ACTION_CAROUSEL_PUSH_PREV = "com.obsalio.push.intent.carousel.PREV";
    public static final String ACTION_CAROUSEL_PUSH_OPEN = "com.obsalio.push.intent.carousel.OPEN";
    public static final String ACTION_CAROUSEL_PUSH_ITEM = "com.obsalio.push.intent.carousel.ITEM";

    /**
     * All three are set by inject(this) inside onReceive, so they stay null until a broadcast
     * arrives while the component exists.
     */
    @Inject
    public NotificationHelper notificationHelper;
    @Inject
    public CarouselBuilder carouselBuilder;
    @Inject
    public PushManager pushManager;

    @Override
    public void onReceive(Context context, Intent intent) {

        ObsalioDaggerComponent obsalioDaggerComponent = Obsalio.getObsalioComponent();

        // If Obsalio.init() was never called, the injected fields stay unset, so the broadcast is
        // dropped.
        if (obsalioDaggerComponent == null) {
            Obsalio.logger().d("Obsalio component is null.\n Call Obsalio.init() at your application class!");
            return;
        } else {
            obsalioDaggerComponent.inject(this);
        }

        final String action = intent.getAction();
        final Bundle bundle = intent.getExtras();

        // Every branch reads from the extras, so intents without any stop here.
        if (bundle == null) {
            Obsalio.logger().e("Bundle was null!! - OnReceive!!");
            return;
        }

        // Bundle.getInt returns 0 when the key is absent, for example on register or receive
        // intents.
        final int notificationId = bundle.getInt(ObsalioNotificationHelper.KEY_NOTIFICATION_ID);

        switch (action) {
            case ACTION_PUSH_RECEIVE:
                onPushReceive(context, bundle, notificationHelper.createPushObjectFromBundle(bundle));
                break;
            case ACTION_PUSH_DISMISS:
                final ObsalioPushObject dismissObject = notificationHelper.createPushObjectFromBundle(bundle);
                pushManager.handlePushDismiss(dismissObject, notificationId);
                onPushDismiss(context, bundle, dismissObject);
                break;
            case ACTION_PUSH_OPEN:
                final ObsalioPushObject openObject = notificationHelper.createPushObjectFromBundle(bundle);
                pushManager.handlePushOpen(context, openObject);
                onPushOpen(context, bundle, openObject);
                break;
            case ACTION_PUSH_BUTTON_CLICKED:
                final ObsalioPushObject buttonObject = notificationHelper.createPushObjectFromBundle(bundle);
                ObsalioInteractiveAction action1 = null;
                if (buttonObject != null) {
                    // The index was written per button by ObsalioNotificationHelper. Copying that
                    // action's custom JSON and id onto the push object lets pushManager and the
                    // hook see which button was pressed. If parsing failed, both buttonObject and
                    // action1 stay null and are still passed on.
                    action1 = buttonObject.getInteractiveActions().get(bundle.getInt("key.clicked.button.index"));
                    buttonObject.setCustomJson(action1.getCustomJson());
                    buttonObject.setActionId(action1.getId());
                }
                pushManager.handlePushButtonClicked(context, buttonObject, action1, notificationId);
                onPushButtonClicked(context, bundle, buttonObject);
                break;
            case ACTION_PUSH_REGISTER:
                // Bundle.getString returns null for a missing key, so either argument can be null.
                onPushRegister(context, bundle.getString("key.sender.id"), bundle.getString("key.token"));
                break;
            case ACTION_CAROUSEL_PUSH_ITEM:
            case ACTION_CAROUSEL_PUSH_NEXT:
            case ACTION_CAROUSEL_PUSH_PREV:
                // These three actions only rebuild the carousel from the bundle and call no hook.
                carouselBuilder.build(bundle);
                break;
            case ACTION_CAROUSEL_PUSH_OPEN:
                final ObsalioPushObject pushObject = notificationHelper.createPushObjectFromBundle(bundle);
                // Defaults to 0 when the bundle has no start index.
                final int startIndex = bundle.getInt(CarouselPushManager.KEY_CAROUSEL_PUSH_START_INDEX);
                pushManager.handleCarouselPushOpen(context, pushObject, notificationId, startIndex);
                // Carousel opens reuse the ordinary onPushOpen hook.
                onPushOpen(context, bundle, pushObject);
                break;
            default:
                Obsalio.logger().d("Unknown action has been received!");
                break;
        }
    }

    /**
     * pushObject is null when the "_nm" JSON could not be parsed.
     */
    public void onPushReceive(Context context, Bundle bundle, @Nullable ObsalioPushObject pushObject) {
    }

    public void onPushDismiss(Context context, Bundle bundle, ObsalioPushObject pushObject) {
    }

    public void onPushOpen(Context context, Bundle bundle, ObsalioPushObject pushObject) {
    }

    public void onPushButtonClicked(Context context, Bundle bundle, ObsalioPushObject pushObject) {
    }

    public void onPushRegister(Context context, String senderId, String token) {
    }

}
