package com.obsalio;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Carries out an action: {"type": "url", "url": ...} opens a link, in the app when it can;
 * {"type": "web", "url" or "html": ..., "tprms": {...}} shows web content, as the stored popup
 * when it is the popup's, full screen when "tprms" says "mode": "fullscreen"; any other type opens
 * the app.
 */
@Singleton
public class ActionManager implements ActionPerformer {

    public static final String ACTION_WEB_CONTENT_SHOW = "com.obsalio.web.content.SHOW";

    private final StateManager stateManager;
    private final EventSender eventSender;

    @Inject
    public ActionManager(StateManager stateManager, EventSender eventSender) {
        this.stateManager = stateManager;
        this.eventSender = eventSender;
    }

    @Override
    public void performAction(Context context, JsonObject action) {
        if (action == null) {
            return;
        }
        String type = string(action, "type");
        if ("web".equals(type)) {
            showWebContent(context, action);
        } else if ("url".equals(type)) {
            openUrl(context, string(action, "url"));
        } else {
            Intent intent = ObsalioUtils.getLauncherActivityIntent(context);
            if (intent != null) {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    private void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The app's own screens first; a link it does not handle goes to the system.
        intent.setPackage(context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setPackage(null);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Obsalio.logger().d("No activity opens " + url);
        }
    }

    private void showWebContent(Context context, JsonObject action) {
        stateManager.putWebContent(action);
        Popup popup = stateManager.getPopup();
        boolean isPopup = popup != null && action.equals(popup.getAction());
        if (isPopup && !TextUtils.isEmpty(popup.getId())) {
            eventSender.sendRequestEvent(new EventPopupShown(popup.getId(), popup.getInstanceId()));
        }

        // An app that shows web content itself gets it instead of the SDK's activities.
        if (ObsalioUtils.doesHaveWebContentReceiver(context)) {
            if (isPopup) {
                stateManager.removePopup();
            }
            Intent intent = new Intent(ACTION_WEB_CONTENT_SHOW).setPackage(context.getPackageName());
            intent.putExtra("content", action.toString());
            context.sendBroadcast(intent);
            return;
        }

        Class<?> activity;
        if (isPopup) {
            activity = ObsalioActivityWebViewPopup.class;
        } else if ("fullscreen".equals(string(action.getAsJsonObject("tprms"), "mode"))) {
            activity = ObsalioActivityWebViewFullScreen.class;
        } else {
            activity = ObsalioActivityWebView.class;
        }
        context.startActivity(new Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    static String string(JsonObject object, String name) {
        JsonElement e = object == null ? null : object.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
