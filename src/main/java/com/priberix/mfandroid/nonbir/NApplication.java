/*
 * Serves as the process-wide Application. onCreate stores the instance in a static field,
 * registers it for activity lifecycle callbacks and forces light mode, while most SDK setup waits
 * for the first onActivityCreated. That first callback reads the saved recommendation session id
 * into the static recoSessionId and passes it to both Athena and Telnenix, so the read has to come
 * first. Analytics trackers are built lazily on first request. The static helpers report device
 * and OS facts or reach the instance through getInstance, which returns null until onCreate has
 * run.
 */
package com.priberix.mfandroid.nonbir;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.appdynamics.eumagent.runtime.AgentConfiguration;
import com.appdynamics.eumagent.runtime.Instrumentation;
import com.priberix.android.TelnenixInitializer;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.core.util.manager.analytics.SecretsManager;
import com.priberix.mfandroid.db.ModelPreferencesManager;
import com.priberix.mfandroid.manager.AdsSearchKeywordManager;
import com.priberix.mfandroid.recommendation.RecommendationManager;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.dt.athena.Athena;
import com.talradex.APIGuard;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.List;
import java.util.Locale;

public class NApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static final String firstN = "YTB1OGp3SVNTd";
    public static final String firstC = "TCUEGNRKUSLESDVAAS";

    private boolean isNewUser;
    private boolean isMcInfoPermission;
    private boolean isRegisterAreaVisible;
    /**
     * Null until onCreate runs, so getInstance returns null and getAppContext throws a
     * NullPointerException if either is reached earlier, for instance from a static initializer.
     */
    private static NApplication sApp;
    /**
     * Cleared at the end of the first onActivityCreated, so the setup block runs once per process;
     * a new process starts with it true again.
     */
    private boolean isFirstRun = true;
    private Athena athena;
    private Tracker tracker;
    private Tracker newTracker;
    /**
     * Built when the class is initialized, which happens before onCreate can run, so getApiGuard
     * never returns null.
     */
    private static final APIGuard API_GUARD = new APIGuard();
    public static int versionCode = 330;
    /**
     * Null until the first activity is created. It is public and static, so other code may replace
     * it later, but Athena and Telnenix keep the value read at that first creation.
     */
    public static String recoSessionId;

    private static final String ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN";

    public static long sslPinningMinVersionCode = 10000;

    public static void infoLog(String tag, String msg) {
    }

    public static void errorLog(String tag, String msg) {
    }

    public static void exceptionLog(Exception e) {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the callbacks are registered, so any code reached from them can use
        // getInstance.
        sApp = this;

        registerActivityLifecycleCallbacks(this);

        ModelPreferencesManager.INSTANCE.with(this);
        // Runs before any activity exists, so the first activity already starts in the light
        // configuration instead of being recreated after a mode change.
        preventNightMode();
    }

    public void initializeStetho() {

    }

    /**
     * Until this runs from the first onActivityCreated, athena is null and getAthena returns null;
     * the builder takes its app and channel from NConstants.Athena and its base URL from
     * MobileProfile.
     */
    public void configureAthena(String sessionId) {
        athena = new Athena.Builder(this)
                .app(NConstants.Athena.APP)
                .channel(NConstants.Athena.CHANNEL)
                .baseUrl(MobileProfile.getInstance().getAthenaUrl())
                .build();
        athena.setDeviceId(sessionId);
    }

    private void configureAdjust() {
        // Uses the production environment with SDK logging suppressed; the first-run guard in
        // onActivityCreated makes this start at most once per process.
        AdjustConfig config = new AdjustConfig(this, ADJUST_APP_TOKEN, AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setLogLevel(LogLevel.SUPRESS);
        Adjust.initSdk(config);
    }

    private void configureAppDynamics() {
        // Builds the agent configuration from the application context rather than an activity,
        // then starts instrumentation once via the first-run block.
        AgentConfiguration agentConfiguration = AgentConfiguration.builder()
                .withAppKey("YOUR_APPDYNAMICS_APP_KEY")
                .withContext(getApplicationContext())
                .withCollectorURL("https://col.eum-appdynamics.com")
                .withScreenshotURL("https://image.eum-appdynamics.com/")
                .build();
        Instrumentation.start(agentConfiguration);
    }

    private void configureTelnenix(String sessionId) {
        TelnenixInitializer.initTelnenix(this, sessionId);
    }

    public Athena getAthena() {
        return athena;
    }

    /** The Google Analytics tracker of every hit but the homepage's screen views. */
    public synchronized Tracker getTracker() {
        // Created on the first call only; the synchronized method keeps two threads from each
        // building a tracker and one overwriting the other.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));
        }
        return tracker;
    }

    /** The API guard that carries the server's guard token on guarded requests; one for the app. */
    public static APIGuard getApiGuard() {
        return API_GUARD;
    }

    /** The tracker of the newer property, which takes the homepage's screen views. */
    public synchronized Tracker getNewTracker() {
        if (newTracker == null) {
            // Same lazy pattern as getTracker, but with its own tracking id resource, so the two
            // trackers report to separate properties.
            newTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_new_tracking_id));
        }
        return newTracker;
    }

    public static Context getAppContext() {
        return NApplication.getInstance().getApplicationContext();
    }

    private void initializePushService() {
        String appId = SecretsManager.getFcmAppId();
        String projectId = SecretsManager.getFcmProjectId();
        String apiKey = SecretsManager.getFcmApiKey();

        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApplicationId(appId)
                .setProjectId(projectId)
                .setApiKey(apiKey)
                .build();

        // Registered under FIREBASE_APP_NAME rather than as the default app, so it sits beside any
        // default app; initializing the same name twice throws IllegalStateException, which the
        // first-run guard prevents.
        FirebaseApp.initializeApp(NApplication.this, options, NConstants.FIREBASE_APP_NAME);
    }

    public static String getPlatform() {
        return "android";
    }

    public static String getOS() {
        // For example, a device whose release string is "14" yields "Android 14".
        return "Android " + Build.VERSION.RELEASE;
    }

    public static int getDeviceSDK() {
        return Build.VERSION.SDK_INT;
    }

    public static String getCurrentOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Upper-cased with Locale.ROOT, so a lowercase "i" becomes a plain "I" whatever the device
     * locale.
     */
    public static String getDeviceBrand() {
        String deviceBrand = Build.MANUFACTURER;
        if (deviceBrand != null) {
            return deviceBrand.toUpperCase(Locale.ROOT);
        } else {
            return "";
        }
    }

    public static String getDeviceModel() {
        // Same handling as getDeviceBrand: a null model gives an empty string, otherwise an
        // upper-cased copy.
        String model = Build.MODEL;
        if (model != null) {
            return model.toUpperCase(Locale.ROOT);
        } else {
            return "";
        }
    }

    public static NApplication getInstance() {
        return sApp;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Runs for every created activity, not just the first; each one is released again in
        // onActivityDestroyed.
        RecommendationManager.getInstance().initializeSessionId(activity);
        // The order matters. The session id is read first because configureAthena and
        // configureTelnenix both receive recoSessionId. The WebView directory suffix must be set
        // before any WebView is created in this process.
        if (isFirstRun) {
            checkSessionIdFromPref();
            setWebViewDataDirectorySuffixIfNeeded();
            initializeStetho();
            AdsSearchKeywordManager.emptyAdsSearchKeywords(getApplicationContext(), false);
            initializePushService();
            configureAdjust();
            configureAppDynamics();
            configureAthena(recoSessionId);
            configureTelnenix(recoSessionId);
            // Cleared only after every step returns; if a step throws, the flag stays true and the
            // next activity's creation repeats the whole block from the start.
            isFirstRun = false;
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        RecommendationManager.getInstance().release(activity);
    }

    public static void kill() {
        // Ends this process at once; no further lifecycle callbacks run after this call.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private void checkSessionIdFromPref() {
        // Whatever the helper returns for this key, including for a key never written, goes
        // straight into recoSessionId and from there to Athena and Telnenix.
        recoSessionId = SharedPrefHelper.getStringFromShared(this, "recEngineSessionId");
    }

    private void preventNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    public Locale getLocale() {
        // Returns a new Turkish locale on each call, independent of the device's locale setting.
        return new Locale("tr", "TR");
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        this.isNewUser = newUser;
    }

    public boolean isMcInfoPermission() {
        return isMcInfoPermission;
    }

    public void setMcInfoPermission(boolean isMcInfoPermission) {
        this.isMcInfoPermission = isMcInfoPermission;
    }

    public boolean isRegisterAreaVisible() {
        return isRegisterAreaVisible;
    }

    public void setRegisterAreaVisible(boolean isRegisterAreaVisible) {
        this.isRegisterAreaVisible = isRegisterAreaVisible;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * From Android P on, WebViews in different processes of one app cannot share a data directory.
     * So a secondary process uses its own process name as the suffix, while the main process,
     * whose name equals the package name, keeps the default. The suffix has to be set before the
     * first WebView in the process is created, which is why the first-run block calls this early.
     */
    private void setWebViewDataDirectorySuffixIfNeeded() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName;
                int pid = android.os.Process.myPid();
                ActivityManager manager = (ActivityManager) NApplication.this.getSystemService(Context.ACTIVITY_SERVICE);
                // The loop looks for the entry whose pid matches this process and reads its name
                // from there.
                final List<ActivityManager.RunningAppProcessInfo> runningProcInfos = manager.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo procInfo : runningProcInfos) {
                    if (procInfo.pid == pid) {
                        processName = procInfo.processName;
                        if (!processName.equals(NApplication.this.getPackageName())) {
                            WebView.setDataDirectorySuffix(processName);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as one from a null process list or from a suffix set after a
            // WebView already exists, is printed and ignored so startup carries on.
            e.printStackTrace();
        }
    }
}
