/*
 * Builds the JSON bodies of the SDK's server calls and hands each one, wrapped in a RequestBase,
 * to the NetworkRequester. Every body starts from base(), which adds the stored app alias and
 * device ID read from StateManager. Events and device requests are marked persistent; app-config,
 * inbox and inbox-status requests are not, and only the two inbox calls pass a ResponseCallback.
 * Push registration, enabling, disabling and user updates all become the same device request,
 * built from whatever StateManager holds at that moment.
 */
package com.obsalio;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the SDK's requests to its server: events, the device's registration and the user's
 * profile, the app config and the inbox. Each carries the app and the device it comes from.
 */
@Singleton
public class RequestSender implements EventSender {

    private final StateManager stateManager;
    private final NetworkRequester networkRequester;

    @Inject
    public RequestSender(StateManager stateManager, NetworkRequester networkRequester) {
        this.stateManager = stateManager;
        this.networkRequester = networkRequester;
    }

    @Override
    public <T extends ObsalioEvent> void sendRequestEvent(T event) {
        JsonObject body = base();
        body.addProperty("event", event.eventCode());
        // The time is taken when the body is built, so a request that is stored and sent later
        // still carries the moment the event happened.
        body.addProperty("time", System.currentTimeMillis());
        body.addProperty("userId", stateManager.getUserId());
        // The push the user last came from, so the server can count this event for it.
        body.addProperty("pushId", stateManager.getPushId());
        body.addProperty("pushInstanceId", stateManager.getPushInstanceId());
        // Gson turns the event subclass's own fields into the params object, so each event type
        // decides its params by the fields it declares.
        body.add("params", GsonUtil.gson().toJsonTree(event));
        networkRequester.sendRequest(new RequestBase(RequestBase.TYPE_EVENT, "events", body, true));
    }

    /**
     * The device body reads the token from StateManager, so the token has to be stored there
     * before this call.
     */
    public void sendRequestPushRegister(String token) {
        sendDevice(null);
    }

    /**
     * Enabling and disabling both resend the whole device record, and its enabled flags come from
     * the stored notification state, so that state must be updated before either call.
     */
    public void sendRequestPushEnable(int source) {
        sendDevice(null);
    }

    public void sendRequestPushDisable(int source) {
        sendDevice(null);
    }

    public void sendRequestUserUpdate(ObsalioUser user) {
        sendDevice(user);
    }

    public void sendRequestAppConfig() {
        // String.valueOf turns a missing alias into the text "null" before encoding, so Uri.encode
        // never receives null. The body is null, so toRequestSpec makes this a GET.
        String path = "config?appAlias=" + Uri.encode(String.valueOf(stateManager.getAppAlias()));
        networkRequester.sendRequest(new RequestBase(RequestBase.TYPE_APP_CONFIG, path, null, false));
    }

    public void sendRequestInbox(ObsalioInboxFilter filter, ResponseCallback callback) {
        JsonObject body = base();
        body.addProperty("userId", stateManager.getUserId());
        body.addProperty("pageSize", filter.getPageSize());
        body.addProperty("includeExpiredObjects", filter.isIncludeExpiredObjects());
        // Not persistent: unlike events, an inbox request is not stored to be sent later.
        networkRequester.sendRequest(new RequestBase(RequestBase.TYPE_INBOX, "inbox", body, false), callback);
    }

    public void sendRequestInboxStatus(List<ObsalioPushObject> pushObjects, int status, ResponseCallback callback) {
        JsonObject body = base();
        JsonArray pushIds = new JsonArray();
        // An empty list still sends the key, as an empty pushIds array.
        for (ObsalioPushObject pushObject : pushObjects) {
            pushIds.add(pushObject.getPushId());
        }
        body.add("pushIds", pushIds);
        body.addProperty("status", status);
        networkRequester.sendRequest(new RequestBase(RequestBase.TYPE_INBOX_STATUS, "inbox/status", body, false), callback);
    }

    /**
     * The device as the server keeps it: its token, whether the system and the app let pushes
     * show, and the user, when one is given.
     */
    private void sendDevice(ObsalioUser user) {
        JsonObject body = base();
        body.addProperty("platform", "android");
        body.addProperty("senderId", stateManager.getGcmSenderId());
        body.addProperty("token", stateManager.getGcmToken());
        // Both flags read true when they were never stored.
        body.addProperty("systemPushEnabled", stateManager.getNotificationState(PushManager.PUSH_STATE_SOURCE_SYSTEM));
        body.addProperty("appPushEnabled", stateManager.getNotificationState(PushManager.PUSH_STATE_SOURCE_APP));
        body.addProperty("userId", stateManager.getUserId());
        // Without a user the body has no user key, so only sendRequestUserUpdate sends profile
        // fields.
        if (user != null) {
            Gson gson = GsonUtil.gson();
            body.add("user", gson.toJsonTree(user));
        }
        networkRequester.sendRequest(new RequestBase(RequestBase.TYPE_DEVICE, "device", body, true));
    }

    /**
     * Every request body begins with these two keys. A device ID is created on first use by
     * getDeviceId.
     */
    private JsonObject base() {
        JsonObject body = new JsonObject();
        body.addProperty("appAlias", stateManager.getAppAlias());
        body.addProperty("deviceId", stateManager.getDeviceId());
        return body;
    }
}
