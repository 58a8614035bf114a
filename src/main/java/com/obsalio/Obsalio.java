package com.obsalio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The push and in-app message SDK's entry point. {@link #init} builds its graph, registers the
 * device for pushes and follows the app's activities; the app then sends events, updates the user
 * and reads the inbox through the static methods here.
 */
@Singleton
public class Obsalio implements NetworkManager.OnNetworkResponseListener, ObsalioLifeCycleManager.Listener {

    public static final String DEFAULT_API_URL = "https://api.obsalio.example/";
    static final String NOT_INITIALISED = "Obsalio is not initialised.\n Call Obsalio.init() at your application class!";

    /** The server's address, read by init; the tests point it at this machine. */
    public static String apiUrl = DEFAULT_API_URL;

    private static final Logger LOGGER = new Logger();
    private static volatile ObsalioDaggerComponent obsalioComponent;

    private final Context context;

    @Inject
    public Obsalio(Context context) {
        this.context = context;
    }

    /**
     * @param appAlias    the app's name on the server
     * @param gcmSenderId the push sender to register with; null to leave pushes off
     */
    public static synchronized void init(Context context, String appAlias, @Nullable String gcmSenderId) {
        Context appContext = context.getApplicationContext();
        ObsalioDaggerComponent component = DaggerObsalioDaggerComponent.builder()
                .obsalioDaggerModule(new ObsalioDaggerModule(appContext))
                .build();
        obsalioComponent = component;

        StateManager stateManager = component.stateManager();
        stateManager.setApiUrl(apiUrl);
        stateManager.putAppAlias(appAlias);
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new ObsalioLifeCycleManager(component.obsalio()));
        }

        // Stored requests go first, before this run stores new ones.
        component.networkManager().sendStoredRequests();
        component.requestSender().sendRequestAppConfig();
        if (!TextUtils.isEmpty(gcmSenderId)) {
            component.pushManager().registerPush(appContext, gcmSenderId);
        }
    }

    @Nullable
    public static ObsalioDaggerComponent getObsalioComponent() {
        return obsalioComponent;
    }

    public static Logger logger() {
        return LOGGER;
    }

    public static void sendEvent(ObsalioEvent event) {
        ObsalioDaggerComponent component = obsalioComponent;
        if (component == null) {
            logger().d(NOT_INITIALISED);
            return;
        }
        component.requestSender().sendRequestEvent(event);
    }

    /** Sends the user's profile; an empty user unlinks the device from the previous one. */
    public static void updateUser(ObsalioUser user) {
        ObsalioDaggerComponent component = obsalioComponent;
        if (component == null) {
            logger().d(NOT_INITIALISED);
            return;
        }
        component.stateManager().putUserId(user.getUserId());
        component.requestSender().sendRequestUserUpdate(user);
    }

    /** The callback comes on the main thread, with the inbox or with what went wrong. */
    public static void fetchInbox(ObsalioInboxFilter filter, final ObsalioInbox.ObsalioInboxFetchCallback callback) {
        ObsalioDaggerComponent component = obsalioComponent;
        if (component == null) {
            callback.onFetchInbox(null, ObsalioError.generalInstance(NOT_INITIALISED));
            return;
        }
        component.requestSender().sendRequestInbox(filter, new ResponseCallback() {
            @Override
            public void onResponse(@Nullable String response, @Nullable ObsalioError error) {
                if (error != null) {
                    callback.onFetchInbox(null, error);
                    return;
                }
                List<ObsalioPushObject> pushObjects;
                try {
                    pushObjects = GsonUtil.gson().fromJson(response, new TypeToken<List<ObsalioPushObject>>() {
                    }.getType());
                } catch (RuntimeException e) {
                    callback.onFetchInbox(null, ObsalioError.invalidResponseInstance());
                    return;
                }
                callback.onFetchInbox(new ObsalioInbox(pushObjects == null ? new ArrayList<>() : pushObjects), null);
            }
        });
    }

    /**
     * Loads the web content that an action asked for into the SDK's web activity: its "url", or
     * its "html". A popup waiting for this is on screen now, so it no longer waits.
     */
    public static void handleWebContent(WebView webView) {
        ObsalioDaggerComponent component = obsalioComponent;
        if (component == null) {
            logger().d(NOT_INITIALISED);
            return;
        }
        StateManager stateManager = component.stateManager();
        JsonObject content = stateManager.getWebContent();
        if (content == null) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = ActionManager.string(content, "url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL(null, String.valueOf(ActionManager.string(content, "html")), "text/html", "utf-8", null);
        }
        stateManager.removePopup();
    }

    @Override
    public void onNetworkResponse(RequestBase request, @Nullable String response, @Nullable ObsalioError error) {
        if (request.getType() != RequestBase.TYPE_APP_CONFIG || error != null) {
            return;
        }
        StateManager stateManager = obsalioComponent.stateManager();
        AppConfig appConfig;
        try {
            appConfig = GsonUtil.gsonForStorage().fromJson(response, AppConfig.class);
        } catch (RuntimeException e) {
            logger().d("App config cannot be read.");
            return;
        }
        if (appConfig == null) {
            return;
        }
        long interval = stateManager.getAppConfig().getCacheExpirationInterval();
        stateManager.putAppConfig(appConfig);
        // The behaviour alarm repeats at the cache interval; it is set once pushes are registered.
        if (interval != appConfig.getCacheExpirationInterval() && !TextUtils.isEmpty(stateManager.getAlarmRequestCode())) {
            stateManager.putAlarmRequestCode(ObsalioBehaviorBroadcastReceiver.rescheduleAlarm(context, appConfig));
        }
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onForeground() {
        obsalioComponent.stateManager().setAppOnForeground(true);
    }

    /** A popup or in-app message that came while the app was away is shown on its next screen. */
    @Override
    public void onActivityChanged(Activity activity) {
        ObsalioDaggerComponent component = obsalioComponent;
        StateManager stateManager = component.stateManager();
        stateManager.setCurrentActivity(activity);
        if (!stateManager.isAllowUIPresentation()) {
            return;
        }
        Popup popup = stateManager.getPopup();
        if (popup != null && popup.isExpired()) {
            stateManager.removePopup();
        } else if (popup != null) {
            component.actionManager().performAction(activity, popup.getAction());
            return;
        }
        InAppMessage message = stateManager.getInAppMessage();
        if (message != null && message.isExpired()) {
            stateManager.removeInAppMessage();
        } else if (message != null && !component.inAppMessageManager().isShown()) {
            component.inAppMessageManager().show(activity, message);
        }
    }

    @Override
    public void onBackground() {
        obsalioComponent.stateManager().setAppOnForeground(false);
    }

    @Override
    public void onClose() {
        obsalioComponent.stateManager().setCurrentActivity(null);
    }

    /** The SDK's log, under the tag "Obsalio". */
    public static final class Logger {
        private static final String TAG = "Obsalio";

        public void d(String message) {
            Log.d(TAG, message);
        }

        public void e(String message) {
            Log.e(TAG, message);
        }

        public void json(@Nullable String json) {
            try {
                JsonElement element = JsonParser.parseString(String.valueOf(json));
                Log.d(TAG, new GsonBuilder().setPrettyPrinting().create().toJson(element));
            } catch (RuntimeException e) {
                Log.d(TAG, String.valueOf(json));
            }
        }
    }
}
