/*
 * Shows in-app messages over the current activity and reports what happens to them. show() drops
 * the stored message from state, builds an InAppMessageView with the main-thread UIHandler (which
 * implements the view's visibility listener) and inflates it; attaching happens only when the
 * handler's onShown runs and posts ADD_VIEW. Adding and removing views are queued as messages on
 * the main looper, and time-to-live removals are timed on a single-thread scheduler. The onShown,
 * onDismiss and onOpen callbacks each record the view in the handler's shared field, send a
 * tracking event when the message has an id, and broadcast an intent to the app's own package.
 */
package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class InAppMessageManager implements InAppMessageProvider {
    private final ActionPerformer actionPerformer;
    private final RequestSender requestSender;
    private final StateManager stateManager;
    private final ImageFetcher imageFetcher;
    /**
     * Bound to the main looper, so views are added and removed on the UI thread whatever thread
     * posts the message.
     */
    private final UIHandler uiHandler;
    private final ScheduledExecutorService scheduler;
    private final Gson gson;

    @Inject
    public InAppMessageManager(ActionPerformer actionPerformer, RequestSender requestSender, StateManager stateManager, ImageFetcher imageFetcher, @Named("gson") Gson gson) {
        this.actionPerformer = actionPerformer;
        this.requestSender = requestSender;
        this.stateManager = stateManager;
        this.imageFetcher = imageFetcher;
        this.uiHandler = new UIHandler(Looper.getMainLooper());

        // One thread runs all time-to-live timers; it only posts REMOVE_VIEW back to the UI
        // handler.
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.gson = gson;
    }

    @Override
    public boolean isShown() {
        // Checks the last view the handler was given; View.isShown is false once that view is
        // detached, so a removed view reads as not shown.
        return uiHandler.getInAppMessageView() != null && uiHandler.getInAppMessageView().isShown();
    }

    @Override
    public void show(@NonNull Context context, @NonNull InAppMessage inAppMessage) {
        // Without a current activity there is nowhere to attach the view, so the call does nothing
        // and the stored message is left alone.
        if (stateManager.getCurrentActivity() == null) {
            return;
        }

        stateManager.removeInAppMessage();
        InAppMessageView inAppMessageView = new InAppMessageView(context, inAppMessage, imageFetcher, uiHandler, stateManager.getCurrentActivity());
        // Inflating does not attach the view; the content view is touched only when ADD_VIEW runs
        // after onShown.
        inAppMessageView.inflate();


    }




    /**
     * Main-thread handler that also serves as the view's listener; it keeps the last view it was
     * given. A REMOVE_VIEW that carries a view, as a time-to-live expiry does, removes that view.
     */
    public class UIHandler extends Handler implements InAppMessageView.OnVisibilityChangedListener, Callable<InAppMessageView> {
        private final static int ADD_VIEW = 0;
        private final static int REMOVE_VIEW = 1;
        /**
         * Set by every callback before it posts a message, and read by addView, the REMOVE_VIEW
         * fallback, isShown and call().
         */
        private InAppMessageView inAppMessageView;

        public UIHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ADD_VIEW:
                    addView();
                    break;
                case REMOVE_VIEW:
                    // A REMOVE_VIEW without an object, as sent by onDismiss, onOpen and call(),
                    // removes the last view stored here.
                    removeView(msg.obj != null ? (InAppMessageView) msg.obj : inAppMessageView);
                    break;
            }
        }

        public InAppMessageView getInAppMessageView() {
            return inAppMessageView;
        }

        public void setInAppMessageView(InAppMessageView inAppMessageView) {
            this.inAppMessageView = inAppMessageView;
        }

        private void addView() {
            try {
                View view = stateManager.getCurrentActivity().findViewById(android.R.id.content);
                if (view instanceof ViewGroup) {
                    // Tags the view with the activity it is added to, so removeView later finds
                    // that activity's content view even if the current activity has changed by
                    // then; a null current activity ends in the catch.
                    inAppMessageView.setTag(stateManager.getCurrentActivity());
                    ((ViewGroup) view).addView(inAppMessageView, inAppMessageView.generateLayoutParams());
                }
            } catch (Exception e) {
                Obsalio.logger().d("Add InAppMessageView failed.");
            }
        }

        private void removeView(InAppMessageView inAppMessageView) {
            try {
                // A view that was never added has no tag, so the cast yields null and the lookup
                // throws, which is caught and logged.
                View view = ((Activity) inAppMessageView.getTag()).findViewById(android.R.id.content);
                if (view instanceof ViewGroup) {
                    ((ViewGroup) view).removeView(inAppMessageView);
                }
            } catch (Exception e) {
                Obsalio.logger().d("Remove InAppMessageView failed.");
            }
        }

        @Override
        public void onShown(InAppMessageView view, InAppMessage inAppMessage) {
            setInAppMessageView(view);
            // The field is set first because addView reads it only when the ADD_VIEW message is
            // handled.
            sendEmptyMessage(ADD_VIEW);

            // A null time-to-live schedules no removal; the view stays until it is closed or
            // opened. For example, a TTL of 30 removes the view 30 seconds after it is shown, and
            // only that view, even when a newer message is shown by then.
            if (inAppMessage.getTimeToLive() != null) {
                scheduler.schedule(() -> sendMessage(obtainMessage(REMOVE_VIEW, view)), inAppMessage.getTimeToLive().longValue(), TimeUnit.SECONDS);
            }

            // Messages with a null or empty id skip both the state update and the shown event, but
            // the broadcast below is still sent.
            if (!TextUtils.isEmpty(inAppMessage.getId())) {
                stateManager.updatePushIdAndPushInstanceId(inAppMessage.getId(), inAppMessage.getInstanceId());
                requestSender.sendRequestEvent(new EventPopupShown(inAppMessage.getId(), inAppMessage.getInstanceId()));
            }

            sendActionBroadcast(view.getContext(), "com.obsalio.inapp.intent.SHOWN", inAppMessage);
        }

        @Override
        public void onDismiss(InAppMessageView view, InAppMessage inAppMessage) {
            setInAppMessageView(view);
            sendEmptyMessage(REMOVE_VIEW);

            if (!TextUtils.isEmpty(inAppMessage.getId())) {
                requestSender.sendRequestEvent(new EventPopupDismiss(inAppMessage.getId(), inAppMessage.getInstanceId()));
            }
            sendActionBroadcast(view.getContext(), "com.obsalio.inapp.intent.DISMISSED", inAppMessage);
        }

        @Override
        public void onOpen(InAppMessageView view, InAppMessage inAppMessage) {
            setInAppMessageView(view);
            sendEmptyMessage(REMOVE_VIEW);
            // The action runs before the open event is sent; EventPushOpen carries only the
            // message id, not the instance id.
            actionPerformer.performAction(view.getContext(), inAppMessage.getAction());

            if (!TextUtils.isEmpty(inAppMessage.getId())) {
                requestSender.sendRequestEvent(new EventPushOpen(inAppMessage.getId()));
            }
            sendActionBroadcast(view.getContext(), "com.obsalio.inapp.intent.OPENED", inAppMessage);
        }

        private void sendActionBroadcast(Context context, String action, @NonNull InAppMessage inAppMessage) {
            Bundle extras = new Bundle();
            final Intent actionIntent = new Intent(action);
            // The receiver gets the whole message as Gson JSON under "inappmsgkey" and must parse
            // it back itself.
            actionIntent.putExtra("inappmsgkey", gson.toJson(inAppMessage));
            actionIntent.putExtras(extras);
            // Restricting the intent to this package keeps the broadcast from reaching receivers
            // in other apps.
            actionIntent.setPackage(context.getPackageName());
            context.sendBroadcast(actionIntent);
        }

        @Override
        public InAppMessageView call() throws Exception {
            sendEmptyMessage(REMOVE_VIEW);
            return inAppMessageView;
        }
    }
}
