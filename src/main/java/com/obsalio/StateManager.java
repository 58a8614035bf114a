/*
 * Holds the state shared by the SDK's components. Persistent values go through Storage under fixed
 * keys; popups, in-app messages, web content and the app config are kept there as Gson JSON text.
 * The API URL, the current activity, the foreground flag and the set of shown notification IDs
 * live only in fields. Getters of stored values read Storage on every call, so nothing is cached
 * here. Stored objects that are missing, empty or unparsable read back as null, and the app config
 * then falls back to a new AppConfig.
 */
package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * What the SDK knows about the device, the user and the app: kept in {@link Storage} across runs,
 * except what only holds while the process lives (the server's address, the activity on screen,
 * whether the app is in the foreground, the notifications on show).
 */
@Singleton
public class StateManager {

    private static final String KEY_APP_ALIAS = "app_alias";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_GCM_SENDER_ID = "gcm_sender_id";
    private static final String KEY_GCM_TOKEN = "gcm_token";
    /**
     * A prefix: the source number is appended to it, so source 1 is stored under
     * notification_state_1.
     */
    private static final String KEY_NOTIFICATION_STATE = "notification_state_";
    private static final String KEY_LAST_SHOWN_PUSH_ID = "last_shown_push_id";
    private static final String KEY_PUSH_ID = "push_id";
    private static final String KEY_PUSH_INSTANCE_ID = "push_instance_id";
    private static final String KEY_POPUP = "popup";
    private static final String KEY_IN_APP_MESSAGE = "in_app_message";
    private static final String KEY_WEB_CONTENT = "web_content";
    private static final String KEY_APP_CONFIG = "app_config";
    private static final String KEY_ALARM_REQUEST_CODE = "alarm_request_code";

    private final Context context;
    private final Storage storage;
    private final Gson gson;
    /**
     * A concurrent key set, so adds, removals and lookups need no lock. It starts empty in each
     * process.
     */
    private final Set<Integer> activeNotifications = ConcurrentHashMap.newKeySet();
    /**
     * These three fields are volatile, so a write on one thread is seen by readers on other
     * threads; their values are gone when the process ends.
     */
    private volatile String apiUrl;
    private volatile Activity currentActivity;
    private volatile boolean appOnForeground;

    @Inject
    public StateManager(Context context, Storage storage, @Named("gson") Gson gson) {
        this.context = context;
        this.storage = storage;
        this.gson = gson;
    }

    public Context getContext() {
        return context;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getAppAlias() {
        return storage.get(KEY_APP_ALIAS);
    }

    public void putAppAlias(String appAlias) {
        storage.put(KEY_APP_ALIAS, appAlias);
    }

    /** Made once, on the first run. */
    public synchronized String getDeviceId() {
        String deviceId = storage.get(KEY_DEVICE_ID);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            storage.put(KEY_DEVICE_ID, deviceId);
        }
        return deviceId;
    }

    public String getUserId() {
        return storage.get(KEY_USER_ID);
    }

    /**
     * With SharedPreferencesStorage, null removes the stored user ID rather than storing a value.
     */
    public void putUserId(@Nullable String userId) {
        storage.put(KEY_USER_ID, userId);
    }

    public String getGcmSenderId() {
        return storage.get(KEY_GCM_SENDER_ID);
    }

    public void putGcmSenderId(String gcmSenderId) {
        storage.put(KEY_GCM_SENDER_ID, gcmSenderId);
    }

    public String getGcmToken() {
        return storage.get(KEY_GCM_TOKEN);
    }

    public void putGcmToken(String token) {
        storage.put(KEY_GCM_TOKEN, token);
    }

    /** Whether the source (the system's settings, or the app) lets pushes show; yes until told. */
    public boolean getNotificationState(int source) {
        // Storage returns the default true while the key has never been written.
        return storage.get(KEY_NOTIFICATION_STATE + source, true);
    }

    public void putNotificationState(int source, boolean enabled) {
        storage.put(KEY_NOTIFICATION_STATE + source, enabled);
    }

    public String getLastShownPushId() {
        return storage.get(KEY_LAST_SHOWN_PUSH_ID);
    }

    public void putLastShownPushId(String pushId) {
        storage.put(KEY_LAST_SHOWN_PUSH_ID, pushId);
    }

    /** The push the user last saw or opened; the events that follow are counted for it. */
    public void updatePushIdAndPushInstanceId(String pushId, String pushInstanceId) {
        storage.put(KEY_PUSH_ID, pushId);
        storage.put(KEY_PUSH_INSTANCE_ID, pushInstanceId);
    }

    public String getPushId() {
        return storage.get(KEY_PUSH_ID);
    }

    public String getPushInstanceId() {
        return storage.get(KEY_PUSH_INSTANCE_ID);
    }

    @Nullable
    public Popup getPopup() {
        return read(KEY_POPUP, Popup.class);
    }

    public void putPopup(Popup popup) {
        storage.put(KEY_POPUP, gson.toJson(popup));
    }

    public void removePopup() {
        storage.remove(KEY_POPUP);
    }

    @Nullable
    public InAppMessage getInAppMessage() {
        return read(KEY_IN_APP_MESSAGE, InAppMessage.class);
    }

    public void putInAppMessage(InAppMessage message) {
        storage.put(KEY_IN_APP_MESSAGE, gson.toJson(message));
    }

    public void removeInAppMessage() {
        storage.remove(KEY_IN_APP_MESSAGE);
    }

    /** The action whose web content the SDK's web activities show next. */
    @Nullable
    public JsonObject getWebContent() {
        return read(KEY_WEB_CONTENT, JsonObject.class);
    }

    public void putWebContent(JsonObject action) {
        // Stored as the action's JSON text; getWebContent parses it back into a new JsonObject.
        storage.put(KEY_WEB_CONTENT, action.toString());
    }

    /** The server's settings, or the defaults until they came. */
    public AppConfig getAppConfig() {
        // The fallback AppConfig is not stored, so every call made before a config is saved builds
        // a fresh default.
        AppConfig appConfig = read(KEY_APP_CONFIG, AppConfig.class);
        return appConfig == null ? new AppConfig() : appConfig;
    }

    public void putAppConfig(AppConfig appConfig) {
        storage.put(KEY_APP_CONFIG, gson.toJson(appConfig));
    }

    public int getAppConfigVersion() {
        // This and shouldHideProgressbarForWebView parse the stored JSON again on each call.
        return getAppConfig().getVersion();
    }

    public boolean shouldHideProgressbarForWebView() {
        return getAppConfig().isHideProgressbarForWebView();
    }

    public String getAlarmRequestCode() {
        return storage.get(KEY_ALARM_REQUEST_CODE);
    }

    public void putAlarmRequestCode(int requestCode) {
        // The code is written as text and comes back from getAlarmRequestCode as a String, so 42
        // is stored and returned as "42".
        storage.put(KEY_ALARM_REQUEST_CODE, String.valueOf(requestCode));
    }

    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(@Nullable Activity activity) {
        currentActivity = activity;
    }

    public boolean isAppOnForeground() {
        return appOnForeground;
    }

    public void setAppOnForeground(boolean onForeground) {
        appOnForeground = onForeground;
    }

    /** Not over the SDK's own web content: a popup or message never covers another. */
    public boolean isAllowUIPresentation() {
        // Reads the field once into a local so both instanceof tests see the same activity. A null
        // activity fails both tests, so presentation is allowed.
        Activity activity = currentActivity;
        return !(activity instanceof ObsalioActivityWebView || activity instanceof ObsalioActivityWebViewPopup);
    }

    public boolean isNotificationActive(int notificationId) {
        return activeNotifications.contains(notificationId);
    }

    public void putActiveNotification(int notificationId) {
        activeNotifications.add(notificationId);
    }

    public void removeActiveNotification(int notificationId) {
        activeNotifications.remove(notificationId);
    }

    /**
     * TextUtils.isEmpty covers both a missing key and an empty string. A parse failure is logged
     * with the key only and yields null, so callers treat corrupt data like absent data.
     */
    private <T> T read(String key, Class<T> type) {
        String json = storage.get(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            Obsalio.logger().d("Stored " + key + " cannot be read.");
            return null;
        }
    }
}
