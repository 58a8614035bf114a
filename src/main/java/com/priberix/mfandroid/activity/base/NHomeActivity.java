/*
 * Hosts the app's tabbed fragment screens and decides which page each launch or new intent opens.
 * Each resume sends an init request, unless an activity result has just cleared callInit. Its
 * response is copied into the shared ClientData, passed to N11SharedViewModel and signalled on
 * initSubject. Ordinary deeplink and push intents wait on that subject before routing; short
 * links, influencer links, excluded links and login links are handled at once. Routing ends in
 * openApplication, which opens the page or parks it in
 * openApplicationPageManagerFragment/openApplicationBundle until resumeAfterLogin. The activity
 * also switches launcher icon aliases, relaunches after uncaught crashes, passes SMS consent
 * results to OTP parsing, draws the collapsed deal-of-day bar and tints the bottom navigation for
 * the remote-config test variant.
 */
package com.priberix.mfandroid.activity.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.adjust.sdk.Adjust;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.telnenix.sdk.Telnenix;
import com.priberix.mfandroid.CampaignData;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.ABTestingCase;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManagerJavaInterface;
import com.priberix.mfandroid.core.util.manager.analytics.SecretsManager;
import com.priberix.mfandroid.databinding.ActivityNonbirMainBinding;
import com.priberix.mfandroid.enums.DialogType;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.fragment.card.BasketFragment;
import com.priberix.mfandroid.fragment.categories.CategoryLandingPageFragment;
import com.priberix.mfandroid.fragment.categories.CategoryRootFragment;
import com.priberix.mfandroid.fragment.giybi.ListingFragment;
import com.priberix.mfandroid.fragment.main.DealBottomSheetHelper;
import com.priberix.mfandroid.fragment.main.DealOfDayHeightListener;
import com.priberix.mfandroid.fragment.main.DealOfDayViewHandler;
import com.priberix.mfandroid.fragment.main.HomeFragment;
import com.priberix.mfandroid.fragment.main.MainSearchFragment;
import com.priberix.mfandroid.fragment.mypage.mylists.FavoritesAndWishListsFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredActivity;
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction;
import com.priberix.mfandroid.manager.AdsSearchKeywordManager;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.GooglePlayManager;
import com.priberix.mfandroid.manager.LoginManagerKt;
import com.priberix.mfandroid.manager.NTabManager;
import com.priberix.mfandroid.manager.OTPManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.ClientData;
import com.priberix.mfandroid.mdomains.dto.common.GetDeeplinkResponse;
import com.priberix.mfandroid.mdomains.dto.common.ShortLinkTargetUrlResponse;
import com.priberix.mfandroid.mdomains.dto.homepage.DealOfDayDTO;
import com.priberix.mfandroid.mdomains.dto.homepage.DealOfDayDescription;
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO;
import com.priberix.mfandroid.mdomains.dto.promotion.InventoryBannerContentDTO;
import com.priberix.mfandroid.mdomains.dto.push.PushData;
import com.priberix.mfandroid.mdomains.dto.result.init.InitResponse;
import com.priberix.mfandroid.mdomains.response.search.MobileThemeSearchKeywordResponse;
import com.priberix.mfandroid.network.NetworkResult;
import com.priberix.mfandroid.newpayment.presentation.NewPaymentFragment;
import com.priberix.mfandroid.newpayment.presentation.OtherPaymentsFragment;
import com.priberix.mfandroid.nonbir.MobileProfileEnum;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.nonbir.NConstants;
import com.priberix.mfandroid.partner.catalog.data.CatalogApiTokenProvider;
import com.priberix.mfandroid.partner.utils.PartnerConfigRepository;
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl;
import com.priberix.mfandroid.payment.PaymentPageData;
import com.priberix.mfandroid.payment.provider.PaymentProvider;
import com.priberix.mfandroid.receiver.SmsBroadcastReceiver;
import com.priberix.mfandroid.recommendation.CriteoHelper;
import com.priberix.mfandroid.ui.dynamicappicon.DynamicChangeAppIconBottomSheet;
import com.priberix.mfandroid.ui.shared.N11SharedViewModel;
import com.priberix.mfandroid.ui.softUpdate.SoftUpdateBottomSheet;
import com.priberix.mfandroid.util.CoroutineCallback;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.NewUtilsKt;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.UtilsKt;
import com.priberix.mfandroid.util.athena.AthenaEventFactory;
import com.priberix.mfandroid.util.athena.event.SessionStart;
import com.priberix.mfandroid.util.data.PageData;
import com.priberix.mfandroid.util.helper.ActivityApiCallHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.CacheManager;
import com.priberix.mfandroid.util.helper.DeepLinkHelper;
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper;
import com.priberix.mfandroid.util.helper.HomeApiManager;
import com.priberix.mfandroid.util.helper.N11AppLinkResolver;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.util.helper.DalsaLioHelper;
import com.priberix.mfandroid.view.AgreementManager;
import com.priberix.mfandroid.view.BuildSelectionHelperLayout;
import com.priberix.mfandroid.view.CustomCampaignHelperLayout;
import com.priberix.mfandroid.view.TooltipActivity;
import com.priberix.mfandroid.view.VersionReminder;
import com.priberix.mfandroid.widget.AlertView;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.NoUnderlineClickableSpan;
import com.priberix.mfandroid.widget.RememberInfoUserExpiredDialog;
import com.dt.athena.data.model.AthenaEvent;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import org.apache.commons.lang.StringUtils;

import rx.subjects.BehaviorSubject;

public class NHomeActivity extends BaseActivity
        implements LoginRequiredActivity, DealOfDayViewHandler, BuildSelectionHelperLayout.Callbacks {

    /**
     * Request code handed to the Play services error dialog shown by checkPlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Request code of the rich-push screen; onActivityResult compares it without masking and reads
     * the page tag from the returned intent.
     */
    private static final int RICH_PUSH_ACTIVITY_REQUEST_CODE = 1914;
    /**
     * Class name of the launcher activity-alias for the default icon; changeAppIcon enables and
     * disables aliases by this kind of component name through PackageManager.
     */
    private static final String DEFAULT_APP_ICON_ALIAS = "com.priberix.mfandroid.activity.base.AppIconDefault";
    /**
     * Icon id of the default icon, also used as the fallback when no icon id is stored in shared
     * preferences.
     */
    private static final String DEFAULT_APP_ICON_ALIAS_VALUE = "0";
    /**
     * Page and bundle waiting to be opened, set by openApplication and by
     * forceUserToLogin(PageManagerFragment, Bundle), and reopened by resumeAfterLogin for the
     * OPEN_APPLICATION transaction type.
     */
    private PageManagerFragment openApplicationPageManagerFragment;
    private Bundle openApplicationBundle;
    public ActivityNonbirMainBinding binding;
    public CustomInfoDialog afterCrashDialog;
    /**
     * Set by checkPushData for a logged-in user opening a non-registration push;
     * handleInitResponse clears it when it shows the expired-info dialog, so the dialog appears at
     * most once per such push.
     */
    public boolean openAppFromPush = false;
    /**
     * When false, the next onResume skips init() and sets this back to true, and handleIntent
     * routes at once instead of waiting on initSubject; onActivityResult clears it for results
     * that should not trigger a fresh init.
     */
    private boolean callInit = true;
    /**
     * Recreated on every onStart and unregistered in onStop, so at most one instance is registered
     * at a time.
     */
    private SmsBroadcastReceiver smsBroadcastReceiver;
    private DealOfDayHeightListener dealOfDayHeightListener;
    /**
     * Starts at false and is updated from each init response through onDataChange.
     */
    private MutableLiveData<Boolean> changeIsLiveChatEnabled = new MutableLiveData<>(false);
    /**
     * Handler and runnable for the delayed restart after an icon change, kept in fields so
     * onDestroy can cancel a restart that has not yet run.
     */
    private Handler restartHandler;
    private Runnable restartRunnable;
    private N11SharedViewModel viewModel;
    /**
     * Guards checkApplicationIconStatus so it runs once per activity instance, although
     * handleInitResponse runs after every successful init.
     */
    private Boolean isCheckAppIconStatus = false;
    /**
     * The default handler that was in place before ours; the crash handler chains to it, and
     * onDestroy restores it.
     */
    private Thread.UncaughtExceptionHandler previousUncaughtExceptionHandler;
    private Thread.UncaughtExceptionHandler installedUncaughtExceptionHandler;
    /**
     * Maps a remote icon id to the activity-alias class name to enable; checkApplicationIconStatus
     * treats an id missing from this map as unknown.
     */
    public Map appIconAliases = MapUtils.of(
            DEFAULT_APP_ICON_ALIAS_VALUE, DEFAULT_APP_ICON_ALIAS);
    /**
     * Maps the same icon ids to the drawables previewed in the change-icon bottom sheet.
     */
    public Map appIconResources = MapUtils.of(
            DEFAULT_APP_ICON_ALIAS_VALUE, R.drawable.ic_launch_raw);

    @Override
    public void initBinding() {
        binding = ActivityNonbirMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Replays its latest value to each new subscriber and starts at false; init() pushes true
     * after a successful init request, which releases the default-intent routing queued in
     * handleIntent.
     */
    public BehaviorSubject initSubject = BehaviorSubject.create(false);
    /**
     * Per instance: the first onStart logs the app start with true, and every later one with
     * false.
     */
    public Boolean isFirstStart = true;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The push/deeplink flag is stored statically on NTabManager.Companion before the
        // NTabManager instance below is created.
        resolveLaunchSource(getIntent());
        N11AnalyticsManagerJavaInterface.init(this);
        nTabManager = new NTabManager(this, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(N11SharedViewModel.class);
        // Launcher shortcut extras may open the order list or the basket straight away.
        controlShortcuts(getIntent().getExtras());
        updatePushToken();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Screen metrics are stored in ClientData here; init() reads widthPixels/heightPixels from
        // them on resume and showDisplayLegalAgreement sizes its dialog from them, so this must
        // run before either.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ClientManager.INSTANCE.getClientData().setMetrics(metrics);

        // Reads and clears the stored campaign tracking data, which is only logged here.
        String trackingData = Utils.getAndClearCampaign(this);
        if (trackingData != null) {
            L.e("trackingData ---- ", trackingData);
        }

        // A null tint list keeps the icons' own colors; initHomeSearchBarABTest at the end of
        // onCreate sets a tint again for variants B, C and D.
        getBottomNavigationView().setItemIconTintList(null);
        // Routes the launch intent; ordinary links queue on initSubject until the first init()
        // started from onResume succeeds.
        handleIntent(getIntent());
        startSmartUserConsent();
        // Reads the crash flag left by the previous process's crash handler before this run
        // installs its own handler.
        checkCrashAndUpdateConditions();
        initializeDefaultExceptionHandler();
        sendSessionStartEventToWb(getIntent());
        initHomeSearchBarABTest();
    }

    /**
     * Decides whether the icon id from the init response should change the launcher icon; a null
     * id or the first launch does nothing. Trace: last stored remote id "0" and response id "0"
     * does nothing. A new id found in appIconAliases is saved as the last remote id, then applied
     * silently if it is the default id, or offered in the bottom sheet otherwise. An id missing
     * from the map is not saved, so every later check calls checkAppUpdate for it again.
     */
    private void checkApplicationIconStatus(@Nullable String remoteAppIconId, InitResponse response) {
        // Set before any early return so handleInitResponse does not call this again in this
        // activity instance.
        isCheckAppIconStatus = true;
        // Because of short-circuiting, checkFirstLaunch, which clears the first-run flag, is
        // reached only with a non-null id.
        if (remoteAppIconId != null && !checkFirstLaunch()) {

            String currentAppIconId = SharedPrefHelper.getStringFromShared(
                    getBaseContext(), "currentAppIconId", DEFAULT_APP_ICON_ALIAS_VALUE
            );
            String remoteIdSharedPref = SharedPrefHelper.getStringFromShared(
                    getBaseContext(), "remoteAppIconId", DEFAULT_APP_ICON_ALIAS_VALUE
            );

            boolean isAppIconChanged = SharedPrefHelper.getBoolFromShared(
                    getBaseContext(), "isAppIconChanged", false
            );

            // changeAppIcon sets isAppIconChanged just before the restart, so the first check
            // after the restart shows the confirmation and clears the flag instead of comparing
            // ids.
            if (isAppIconChanged) {
                showInfoAppIconChangedDialog();
                SharedPrefHelper.putBoolToShared(getBaseContext(), "isAppIconChanged", false);
            } else {
                // The comparison is against the last remote id saved, not the current icon, and
                // that id is saved before the sheet appears, so a user who declines is not asked
                // again for the same remote id.
                if (!remoteAppIconId.equals(remoteIdSharedPref)) {
                    if (appIconAliases.containsKey(remoteAppIconId)) {
                        SharedPrefHelper.putStringToShared(
                                getBaseContext(), "remoteAppIconId", remoteAppIconId
                        );

                        if (!remoteAppIconId.equals(currentAppIconId)) {
                            // Returning to the default icon is applied without asking.
                            if (remoteAppIconId.equals(DEFAULT_APP_ICON_ALIAS_VALUE)) {
                                changeAppIcon(remoteAppIconId);
                            } else {
                                showAskChangeAppIconBottomSheet(remoteAppIconId);
                            }
                        }
                    } else {
                        checkAppUpdate(response);
                    }
                }
            }
        }
    }

    /**
     * Fetches the messaging token from the FirebaseApp registered under the name "secondary";
     * FirebaseApp.getInstance throws IllegalStateException if no app of that name was initialized.
     * On success the token goes to AppEventsLogger, to shared preferences as "regId", and to
     * Telnenix.INSTANCE. init() sends the "regId" value as deviceToken for logged-in users.
     * Failures are only logged.
     */
    private void updatePushToken() {

       FirebaseApp secondary = FirebaseApp.getInstance("secondary");

       secondary.get(FirebaseMessaging.class).getToken().addOnSuccessListener(token -> {

                L.i("FBUninstall", "Firebase Token  :NHomeActivity: " + token);
                AppEventsLogger.setPushNotificationsRegistrationId(token);

                SharedPrefHelper.putStringToShared(
                        getApplicationContext(),
                        "regId",
                        token
                );
                Telnenix.INSTANCE.setToken(token);


        }).addOnFailureListener(e -> L.e("FirebaseMessaging", "FirebaseToken:" + e.getMessage()));
    }


    /**
     * Starts the SMS User Consent listener. A matching SMS arrives as an SMS_RETRIEVED_ACTION
     * broadcast, handled by the receiver registered in onStart, and the consent screen's result
     * comes back through the last branch of onActivityResult.
     */
    private void startSmartUserConsent() {
        SmsRetriever.getClient(
                getBaseContext()
        ).startSmsUserConsent("shopco");
    }


    /**
     * Installs a process-wide handler for uncaught exceptions. It sets "showAfterCrashPopup" so
     * the next launch's checkCrashAndUpdateConditions shows a popup, starts the launcher intent in
     * a new task and finishes this activity. It then hands the throwable to the previous default
     * handler, or exits with status 2 if there was none. The previous handler is kept in a field
     * so onDestroy can restore it.
     */
    private void initializeDefaultExceptionHandler() {

        final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        previousUncaughtExceptionHandler = defaultUncaughtExceptionHandler;

        installedUncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(final Thread t, final Throwable e) {

                Context context = NHomeActivity.this;
                // Without a PackageManager no relaunch intent can be built, so the process exits
                // with status 2.
                if (context == null ||
                        context.getPackageManager() == null) {
                    System.exit(2);
                } else {
                    SharedPrefHelper.putBoolToShared(
                            NHomeActivity.this,
                            "showAfterCrashPopup",
                            true
                    );

                    // The package's own launcher intent, started in a new task because the current
                    // one is about to die.
                    Intent intent = getPackageManager()
                            .getLaunchIntentForPackage(getPackageName());

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    finish();
                    startActivity(intent);
                    // Chaining after the relaunch has been started means the crash still reaches
                    // the handler that was the default before this one.
                    if (defaultUncaughtExceptionHandler != null) {
                        defaultUncaughtExceptionHandler.uncaughtException(t, e);
                    } else {
                        System.exit(2);
                    }
                }

            }
        };
        Thread.setDefaultUncaughtExceptionHandler(installedUncaughtExceptionHandler);

    }

    /**
     * Runs the store-based version check; reached from the icon check when the remote icon id is
     * not in appIconAliases.
     */
    private void checkAppUpdate(InitResponse response) {
        VersionReminder vRem;
        vRem = VersionReminder.getInstance(this);
        vRem.controlVersionViaGooglePlay(response, this);
    }

    /**
     * Switches the launcher icon by enabling the alias mapped to remoteAppIconId and disabling
     * every other alias in appIconAliases, then restarts through SplashActivity 1200 ms later.
     * Preferences are written first so that after the restart checkApplicationIconStatus sees
     * isAppIconChanged and shows the confirmation. DONT_KILL_APP keeps the process running while
     * component states change.
     */
    private void changeAppIcon(String remoteAppIconId) {

        final Context appContext = getBaseContext();
        SharedPrefHelper.putStringToShared(this, "currentAppIconId", remoteAppIconId);
        SharedPrefHelper.putBoolToShared(this, "isAppIconChanged", true);

        PackageManager packageManager = getPackageManager();
        String newAppIconAlias = (String) appIconAliases.get(remoteAppIconId);
        ComponentName newIconComponentName = new ComponentName(this, newAppIconAlias);
        // Precondition: remoteAppIconId must be a key of appIconAliases, otherwise newAppIconAlias
        // is null; both callers check containsKey first.
        packageManager.setComponentEnabledSetting(newIconComponentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        // Disabling every other mapped alias leaves only the chosen alias enabled, so the launcher
        // shows a single icon.
        for (String alias : (Collection<String>) appIconAliases.values()) {
            if (!alias.equals(newAppIconAlias)) {
                ComponentName oldIconComponentName = new ComponentName(this, alias);
                packageManager.setComponentEnabledSetting(oldIconComponentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }
        }

        restartHandler = new Handler(Looper.getMainLooper());
        restartRunnable = () -> {
            Intent intent = new Intent(appContext, SplashActivity.class);
            // NEW_TASK is required when starting from a non-activity context, and CLEAR_TASK drops
            // the existing task so the splash screen starts fresh.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            appContext.startActivity(intent);
            if (appContext instanceof Activity) {
                ((Activity) appContext).finish();
            }
        };
        // The runnable is stored in a field, so onDestroy can remove it if the activity goes away
        // before the 1200 ms pass.
        restartHandler.postDelayed(restartRunnable, 1200);
    }

    /**
     * Shows a sheet previewing the current icon (from "currentAppIconId", default "0") and the
     * proposed one, both looked up in appIconResources. Confirming applies the icon if the id is
     * still mapped. The second callback does nothing, so declining leaves the icon unchanged. The
     * Kotlin Unit-returning callbacks are met from Java by returning null.
     */
    private void showAskChangeAppIconBottomSheet(String remoteAppIconId) {

        String appIconId = SharedPrefHelper.getStringFromShared(
                this, "currentAppIconId", DEFAULT_APP_ICON_ALIAS_VALUE
        );

        DialogFragment bottomSheet =
                DynamicChangeAppIconBottomSheet.Companion.newInstance(
                        (Integer) appIconResources.get(appIconId),
                        (Integer) appIconResources.get(remoteAppIconId), () -> {

                            if (appIconAliases.containsKey(remoteAppIconId)) {
                                changeAppIcon(remoteAppIconId);
                            }

                            return null;
                        }, () -> null
                );

        // Not cancelable, so the sheet closes only through one of its two buttons.
        bottomSheet.setCancelable(false);
        bottomSheet.show(getSupportFragmentManager(),
                DynamicChangeAppIconBottomSheet.class.getSimpleName());
    }

    /**
     * Confirmation shown once after an icon switch and restart, in alertViewContainer, using the
     * changed_app_icon_info text.
     */
    private void showInfoAppIconChangedDialog() {

        AlertView
                .Companion
                .make(
                        binding.alertViewContainer,
                        3000,
                        4,
                        AlertView.AlertType.ALERT_SUCCESS,
                        false
                )
                .setMessage(
                        Utils.toSpanned(
                                getString(R.string.changed_app_icon_info)
                        )
                )
                .show();
    }

    /**
     * Returns true only on the first call after install or a data clear; it clears "isFirstRun" as
     * a side effect, so a second call in the same run returns false.
     */
    private boolean checkFirstLaunch() {

        boolean isFirstRun = SharedPrefHelper.getBoolFromShared(
                this, "isFirstRun", true
        );
        if (isFirstRun) {
            SharedPrefHelper.putBoolToShared(this, "isFirstRun", false);
            return true;
        }

        return false;
    }

    /**
     * Chooses a route in this order: short-link host, influencer link (pt=iml), links the resolver
     * marks excluded (sent to a browser), login/register links, then everything else. The last
     * group is routed at once when callInit is false; otherwise it subscribes to initSubject. The
     * subject replays its latest value and distinctUntilChanged drops repeats, so each
     * subscription routes its intent once, on the first true, and does so immediately if init has
     * already succeeded. A null intent only restores main-page state.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            if (isShortLink(intent)) {
                handleInfMarketingIntent(intent, false);
            } else if (isInfluencerDeeplink(intent)) {
                handleInfMarketingIntent(intent, true);
            } else if (N11AppLinkResolver.isExcludedLink(intent)) {
                forceToDefaultBrowser(intent);
            } else if (N11AppLinkResolver.isLoginRegisterLink(intent)) {
                goLoginRegisterPage(intent);
            } else {
                if (callInit) {
                    initSubject.distinctUntilChanged().subscribe(isInitialized -> {
                        if ((Boolean) isInitialized) {
                            handleDefaultIntent(intent);
                        }
                    });
                } else {
                    handleDefaultIntent(intent);
                }
            }
        } else {
            openMainPage();
        }
    }

    /**
     * checkPushData and checkIntentForCampaign write PAGE_TAG, PAGE_CAMPAIGN and related extras
     * that the routing below and sendSessionStartEventToAthena read, so they must run first.
     */
    private void handleDefaultIntent(Intent intent) {
        checkAppLinkData(intent);
        checkPushData(intent);
        checkIntentForCampaign(intent);
        CriteoHelper.trackDeeplinkEvent(
                getApplicationContext(),
                intent, UtilsKt.DEVICE_ID()
        );
        sendSessionStartEventToAthena(intent);

        // A PAGE_TAG of "utd" sends the data URL through callUrlToDeeplink, and any other tag maps
        // directly to a page. A serialized PageManagerFragment under PAGE_DATA_WID opens as it is.
        // Otherwise only intents whose URI form starts with the app scheme are parsed; anything
        // else just restores main-page state.
        if (DeepLinkHelper.intentHasExtrasControl(intent, "PAGE_TAG")) {
            if (intent.getExtras().getString("PAGE_TAG").equals("utd")) {
                callUrlToDeeplink(intent);
            } else {
                openApplicationFromPageTag(intent);
            }
        } else if (DeepLinkHelper.intentHasExtrasControl(intent, "PAGE_DATA_WID")) {
            openApplication((PageManagerFragment) intent.getSerializableExtra("PAGE_DATA_WID"), intent.getExtras(), null);
            // Removing the extra keeps a later re-handling of the same intent from opening the
            // page again.
            intent.removeExtra("PAGE_DATA_WID");
        } else {
            if (intent.toUri(0).startsWith("shopcomf")) {
                String url = intent.toUri(0);
                url = url.substring(0, url.indexOf("#Intent"));
                parseApplicationUrl(url, intent);
            } else {
                openMainPage();
            }
        }
    }

    /**
     * Resolves a short or influencer link to its target URL and routes that as a plain VIEW
     * intent. Influencer links carry the short id in the "pd" query parameter; for short links
     * ActivityApiCallHelper.getKey extracts it from the whole URL. The lookup is synchronous, so
     * it runs on a new thread and returns via runOnUiThread. A null response drops the link, and a
     * destroyed activity skips routing. The rebuilt intent goes straight to handleDefaultIntent
     * without waiting for initSubject.
     */
    private void handleInfMarketingIntent(Intent intent, Boolean isImlLink) {
        ActivityApiCallHelper activityApiCallHelper = ActivityApiCallHelper.getInstance(this);
        String shortId = null;
        if (isImlLink) {
            shortId = intent.getData().getQueryParameter("pd");
        } else {
            shortId = activityApiCallHelper.getKey(intent.getData().toString());
        }
        // A final copy is needed because the lambda below can only capture effectively final
        // locals.
        final String targetShortId = shortId;
        new Thread(() -> {
            ShortLinkTargetUrlResponse response = activityApiCallHelper.getTargetUrlFromShortLinkSync(targetShortId);
            if (response != null) {
                runOnUiThread(() -> {
                    if (isDestroyed()) {
                        return;
                    }
                    Intent newIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getTarget()));
                    handleDefaultIntent(newIntent);
                });
            }
        }).start();
    }

    /**
     * Asks the server to turn the intent's data URL into an app deeplink. A successful answer with
     * a non-blank deeplink opens through DeepLinkHelper. An unsuccessful answer or a network
     * failure rewrites the intent with PAGE_TAG "cwv" and the original URL in PAGE_DATA, then
     * routes it again through openApplicationFromPageTag, so the link still opens as the "cwv"
     * page.
     */
    private void callUrlToDeeplink(Intent intent) {
        ActivityApiCallHelper activityApiCallHelper = ActivityApiCallHelper.getInstance(this);
        activityApiCallHelper.getDeeplinkFromUrl(intent.getData().toString(), new ActivityApiCallHelper.ResponseListener<GetDeeplinkResponse>() {
            @Override
            public void onSuccess(@NonNull NetworkResult.Success<GetDeeplinkResponse> success) {

                if (success.getData().getSuccess() && StringUtils.isNotBlank(success.getData().getDeeplink())) {
                    DeepLinkHelper.openPageFromSchemaUrl(NHomeActivity.this, success.getData().getDeeplink());
                } else {
                    String widgetData2 = intent.getData().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("PAGE_TAG", "cwv");
                    bundle.putString("PAGE_DATA", widgetData2);
                    intent.putExtras(bundle);
                    openPageFromTagIntent(NHomeActivity.this, intent);
                }
            }

            @Override
            public void onFailure(@NonNull NetworkResult.Error<GetDeeplinkResponse> error) {
                String widgetData2 = intent.getData().toString();
                Bundle bundle = new Bundle();
                bundle.putString("PAGE_TAG", "cwv");
                bundle.putString("PAGE_DATA", widgetData2);
                intent.putExtras(bundle);
                openPageFromTagIntent(NHomeActivity.this, intent);
            }
        });
    }


    /**
     * Attaches campaign data derived from the intent, when DeepLinkHelper finds any, as
     * PAGE_CAMPAIGN; sendSessionStartEventToAthena reads it later.
     */
    private void checkIntentForCampaign(final Intent intent) {
        CampaignData campaignData = DeepLinkHelper.generateCampaignDataAccordingIntent(intent);
        if (campaignData != null) {
            intent.putExtra("PAGE_CAMPAIGN", campaignData);
        }
    }

    /**
     * Copies push payload fields into the flat extras that routing reads. PAGE_TAG, PAGE_DATA and
     * PAGE_TRACKING_ID are written whenever a payload exists. The rest are written only when
     * non-empty or non-blank, so missing values leave any existing extras of the same name
     * untouched.
     */
    private void checkPushData(final Intent intent) {
        PushData pushData = DeepLinkHelper.generatePushDataAccordingIntent(intent);
        if (pushData != null) {
            intent.putExtra("PAGE_TAG", pushData.getPageTag());
            intent.putExtra("PAGE_DATA", pushData.getPageData());
            intent.putExtra("PAGE_TRACKING_ID", pushData.getTrackingId());
            if (StringUtils.isNotEmpty(pushData.getCouponSpecId())) {
                intent.putExtra("PAGE_COUPON_SPEC_ID", pushData.getCouponSpecId());
            }

            if (StringUtils.isNotEmpty(pushData.getDeviceId())) {
                intent.putExtra("PAGE_DEVICE_ID", pushData.getDeviceId());
            }
            if (StringUtils.isNotBlank(pushData.getSellerShop())) {
                intent.putExtra("ss", pushData.getSellerShop());
            }
            if (StringUtils.isNotBlank(pushData.getGroupId())) {
                intent.putExtra("gi", pushData.getGroupId());
            }
            if (StringUtils.isNotBlank(pushData.getPromotionId())) {
                intent.putExtra("promotionId", pushData.getPromotionId());
                Log.e("PromotionLog:", "checkPushData: " + pushData.getPromotionId());
            }
            // Marks a push-opened session for a logged-in user unless the link type is
            // "registration", compared ignoring case; handleInitResponse consumes the flag.
            if (!StringUtils.equalsIgnoreCase(pushData.getAppLinkType(), "registration") && LoginManagerKt.isUserLogin(this)) {
                openAppFromPush = true;
            }

            if (StringUtils.isNotBlank(pushData.getItemListName())) {
                intent.putExtra("ITEM_LIST_NAME", pushData.getItemListName());
            }
        }
    }

    private void checkAppLinkData(final Intent intent) {
        N11AppLinkResolver.resolveIntent(intent, this);
    }


    /**
     * Hands the link to the user's browser app through a main-selector intent and then ends the
     * whole app: finishAffinity closes this task's activities and System.exit(0) stops the
     * process. If startActivity throws, for instance ActivityNotFoundException when no browser
     * exists, the exception is logged and the app keeps running without opening the link.
     */
    private void forceToDefaultBrowser(Intent intent) {
        try {
            Intent tempIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                    Intent.CATEGORY_APP_BROWSER);
            tempIntent.setData(intent.getData());
            startActivity(tempIntent);
            finishAffinity();
            System.exit(0);
        } catch (Exception exception) {
            NApplication.exceptionLog(exception);
        }
    }

    /**
     * init() runs on each resume so ClientData is refreshed when the user returns. After an
     * activity result that cleared callInit it is skipped once, because onActivityResult is
     * delivered before onResume, and the skip sets the flag back so the following resume inits
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkPlayServices();
        Adjust.onResume();
        if (callInit) {
            init();
        } else {
            callInit = true;
        }
    }

    /**
     * Builds the init request from device and client data and sends it through CacheManager, using
     * the buyer endpoint when logged in. On success the response is applied through onInitSuccess
     * and initSubject receives true. On failure an error dialog appears whose only button closes
     * the activity.
     */
    private void init() {
        HashMap<String, Object> widget = new HashMap<>();
        ClientData clientData = ClientManager.INSTANCE.getClientData();
        widget.put("clientOs", "ANDROID");
        widget.put("currentOSVersion", NApplication.getCurrentOsVersion());
        widget.put("deviceModel", NApplication.getDeviceModel());
        // Reads the metrics stored in onCreate; they must be set before the first resume.
        widget.put("deviceWidth", clientData.getMetrics().widthPixels);
        widget.put("deviceHeight", clientData.getMetrics().heightPixels);
        widget.put("showCategory", true);
        widget.put("clientVersion", NApplication.versionCode);

        // Push token fields are added only for a logged-in user whose token updatePushToken has
        // saved under "regId".
        if (LoginManagerKt.isUserLogin(NHomeActivity.this)) {
            String tokenId = SharedPrefHelper.getStringFromShared(this, "regId");
            if (StringUtils.isNotEmpty(tokenId)) {
                widget.put("deviceToken", tokenId);
                widget.put("remoteToken", SecretsManager.getGcmServerKey());
                widget.put("osType", "ANDROID");
            }
        }

        final CacheManager.EndpointType endPointType = LoginManagerKt.isUserLogin(this) ? CacheManager.EndpointType.INIT_WITH_BUYER : CacheManager.EndpointType.INIT;
        CacheManager cacheManager = CacheManager.getInstance(this, endPointType);
        cacheManager.getResponse(widget, new CacheManager.ResponseListener<InitResponse>() {
            @Override
            public void onSuccess(@NonNull NetworkResult.Success<InitResponse> success) {
                HomeApiManager homeApiManager = new HomeApiManager(NHomeActivity.this);
                // For logged-in users the response is applied inside the callback passed to
                // getSellerQuestionNotification, while initSubject below is signalled without
                // waiting for that callback.
                if (LoginManagerKt.isUserLogin(NHomeActivity.this)) {
                    homeApiManager.getSellerQuestionNotification(() -> {
                        onInitSuccess(NHomeActivity.this, success.getData());
                        return null;
                    });
                } else {
                    onInitSuccess(NHomeActivity.this, success.getData());
                }
                // Releases every handleIntent subscription waiting for init; later successes emit
                // true again, but distinctUntilChanged stops subscriptions that already fired from
                // routing twice.
                initSubject.onNext(true);
            }

            @Override
            public void onFailure(@NonNull NetworkResult.Error<InitResponse> error) {
                onInitError(NHomeActivity.this, error);
            }
        });
    }

    /**
     * True when the data host equals the short-link host string; a null intent or null data gives
     * false.
     */
    private boolean isShortLink(Intent intent) {
        return intent != null && intent.getData() != null
                && StringUtils.equals(intent.getData().getHost(), "sl.shopco.example");
    }

    /**
     * True only when the pt query parameter equals "iml" exactly, case-sensitive; a missing
     * parameter gives false.
     */
    private boolean isInfluencerDeeplink(Intent intent) {
        return intent != null && intent.getData() != null && intent.getData().getQueryParameter("pt") != null
                && intent.getData().getQueryParameter("pt").equals("iml");
    }

    /**
     * Sets the static push-or-deeplink flag for this launch. A null intent, or one that passes
     * neither deeplink test, sets it to false, so a plain relaunch clears a flag left by an
     * earlier push.
     */
    private void resolveLaunchSource(@Nullable Intent intent) {
        boolean isPushOrDeeplink = false;
        if (intent != null) {
            Uri data = intent.getData();
            isPushOrDeeplink = DeepLinkHelper.isDeeplink(intent) ||
                    (data != null && DeepLinkHelper.isDeeplinkFromPush(data));
        }
        NTabManager.Companion.setOpenedWithPushOrDeeplink(isPushOrDeeplink);
    }

    /**
     * Logs a session start with the member id, which is left out when null or 0, and the default
     * country code resource. The referrer is picked in priority order: a browsable category, then
     * a deeplink split into push or plain deeplink by its data URI, otherwise direct. A BROWSABLE
     * intent that is also a push deeplink is therefore reported as BROWSER.
     */
    private void sendSessionStartEventToWb(Intent intent) {
        String userId = null;
        Long memberId = ClientManager.INSTANCE.getClientData().getMemberId();
        if (memberId != null && memberId != 0) {
            userId = memberId.toString();
        }
        ReferrerType referrerType;
        if (isOpenedFromBrowser(intent)) {
            referrerType = ReferrerType.BROWSER;
        } else if (DeepLinkHelper.isDeeplink(intent)) {
            if (DeepLinkHelper.isDeeplinkFromPush(intent.getData())) {
                referrerType = ReferrerType.PUSH;
            } else {
                referrerType =  ReferrerType.DEEPLINK;
            }
        } else {
            referrerType = ReferrerType.DIRECT;
        }

        N11AnalyticsManagerJavaInterface.logSessionStartEvent(userId, "18.7.1", getString(R.string.default_country_code), referrerType.name());
    }

    private boolean isOpenedFromBrowser(Intent intent) {
        return intent != null && intent.hasCategory(Intent.CATEGORY_BROWSABLE);
    }

    /**
     * Sends a session-start event with the campaign URL from PAGE_CAMPAIGN, or null when absent;
     * it relies on checkIntentForCampaign having run earlier in handleDefaultIntent.
     */
    private void sendSessionStartEventToAthena(Intent intent) {
        String campaign = null;
        if (ArgumentsHelper.hasArgument(intent.getExtras(), "PAGE_CAMPAIGN")) {
            CampaignData campaignData = intent.getParcelableExtra("PAGE_CAMPAIGN");
            campaign = campaignData.getCampaignURL();
        }
        AthenaEvent event = AthenaEventFactory.generateEvent(new SessionStart(campaign));
        getN11Application().getAthena().sendEvent(event);
    }

    /**
     * Clears the ClientManager session and releases the helpers used during init handling. It also
     * cancels a pending icon-change restart and restores the previous default exception handler,
     * but only while ours is still installed, so a handler set later by other code is not
     * replaced.
     */
    @Override
    public void onDestroy() {
        cleanSession();
        DalsaLioHelper.tidyUp();
        DalsaLioHelper.clean();
        AgreementManager.onDestroy();
        if (restartHandler != null || restartRunnable != null) {
            restartHandler.removeCallbacks(restartRunnable);
            restartHandler = null;
            restartRunnable = null;
        }
        if (installedUncaughtExceptionHandler != null
                && Thread.getDefaultUncaughtExceptionHandler() == installedUncaughtExceptionHandler) {
            Thread.setDefaultUncaughtExceptionHandler(previousUncaughtExceptionHandler);
        }
        super.onDestroy();
    }

    private void cleanSession() {
        ClientManager.INSTANCE.getSession().clear();
    }

    /**
     * A new intent for the existing instance goes through the same launch-source and routing steps
     * as in onCreate; getIntent() still returns the original intent because setIntent is not
     * called.
     */
    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        resolveLaunchSource(newIntent);
        handleIntent(newIntent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with Adjust.onResume in onResume.
        Adjust.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Results from the rich-push screen open the page named by their PAGE_TAG extra. Other codes
     * are compared after masking to the low 16 bits, which hold the code a Fragment passed when it
     * started the activity, with fragment routing packed into the upper bits. For the listed
     * screens callInit is cleared, so the resume that follows skips init().
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == RICH_PUSH_ACTIVITY_REQUEST_CODE) {
            // A result without an intent carries no page to open.
            if (intent == null) {
                return;
            }
            String pageTag = intent.getExtras().getString("PAGE_TAG");
            PageManagerFragment fragment = PageManagerFragment.fromPushValue(pageTag);
            Bundle bundle = intent.getExtras();
            NTabManager.Companion.addFlagPushOrDeepLink(bundle);
            openApplication(fragment, bundle, pageTag);
            // Removing PAGE_TAG stops the same result intent from being routed again.
            intent.removeExtra("PAGE_TAG");
        } else {
            if ((requestCode & 0xffff) == NConstants.SEARCH_REQUEST_CODE) {
                callInit = false;
            } else if ((requestCode & 0xffff) == MasterpassPurchaseActivity.MASTERPASS_PURCHASE_REQ_CODE) {
                callInit = false;
            } else if ((requestCode & 0xffff) == 4994) {
                callInit = false;
            } else if ((requestCode & 0xffff) == SkuSelectionActivity.SKU_SELECTION_REQUEST_CODE) {
                callInit = false;
            } else if ((requestCode & 0xffff) == AgreementActivity.AGREEMENT_REQUEST_CODE) {
                callInit = false;
            } else if ((requestCode & 0xffff) == TooltipActivity.TOOLTIP_REQUEST_CODE) {
                callInit = false;
            } else if ((requestCode & 0xffff) == SelectTimeZoneActivity.SELECT_TIME_ZONE_REQUEST_CODE) {
                callInit = false;
                if (intent != null) {
                    // Assumes the top fragment is a BasketFragment, otherwise the cast throws
                    // ClassCastException; the old and newly selected shipment payment option ids
                    // from the result go to checkCartItemCargo.
                    String selectedShipmentPaymentOptionId = intent.getStringExtra("newSelectedShipmentPaymentOptionId");
                    long selectedShipmentCompanyId = intent.getLongExtra("shipmentCompanyId", 0L);
                    ((BasketFragment) getLastFragment()).checkCartItemCargo(intent.getStringExtra("selectedShipmentPaymentOptionId"), selectedShipmentPaymentOptionId);
                }
            } else if (requestCode == NConstants.LOGIN_REQUEST_CODE && resultCode == RESULT_OK) {
                // Resumes the action saved before login; callInit stays true, so the next resume
                // runs init again, now against the buyer endpoint.
                resumeAfterLogin();
            } else if ((requestCode == NConstants.DECODER_QR_REQUEST_CODE) && (resultCode == RESULT_OK)) {
                // callInit is cleared first, so handleIntent routes the scanned intent at once
                // instead of waiting on initSubject, and the following resume skips init().
                callInit = false;
                handleIntent(intent);
            } else {
                // Any other OK result is checked for an SMS body from the consent screen the SMS
                // receiver started; a message found there goes to OTPManager, and init is skipped
                // on the next resume.
                if (resultCode == RESULT_OK && intent != null) {
                    String message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                    if (message != null) {
                        callInit = false;
                        OTPManager.getOtpFromMessage(message);
                    }
                }
            }
        }
    }

    /**
     * Registers the SMS receiver on every start, paired with unregisterReceiver in onStop, and
     * logs the app start with true only for this instance's first start.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerBroadcastReceiver();

        if (isFirstStart) {
            N11AnalyticsManagerJavaInterface.logAppStartEvent(true);
            isFirstStart = false;
        } else {
            N11AnalyticsManagerJavaInterface.logAppStartEvent(false);
        }

    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private void registerBroadcastReceiver() {
        smsBroadcastReceiver = new SmsBroadcastReceiver();
        smsBroadcastReceiver.setSmsBroadcastReceiverListener(new SmsBroadcastReceiver.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                startActivityForResult(intent, OTPManager.getREQ_USER_CONSENT());
            }

            @Override
            public void onFailure() {
            }
        });

        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    /**
     * Shows the Play services resolution dialog only when the check fails with an error the user
     * can resolve and the device's brand or manufacturer is not the one excluded by name;
     * otherwise it shows nothing.
     */
    private void checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            boolean isHuawei = Build.BRAND.equalsIgnoreCase("HUAWEI") || android.os.Build.MANUFACTURER.equalsIgnoreCase("HUAWEI");
            if (apiAvailability.isUserResolvableError(resultCode) && !isHuawei) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
        }
    }

    /**
     * Balances the registration made in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(smsBroadcastReceiver);
    }

    /**
     * Back is offered first to the current tab fragment, then to the tab manager's own stack; the
     * default behaviour runs only when neither consumes it.
     */
    @Override
    public void onBackPressed() {
        boolean pressedBack = false;
        if (nTabManager != null) {
            BaseFragment baseFragment = nTabManager.getCurrentFragment();
            pressedBack = baseFragment != null && baseFragment.onBackPressed();
            if (!pressedBack) {
                pressedBack = nTabManager.checkBack();
            }
        }
        if (!pressedBack) {
            super.onBackPressed();
        }
    }

    /**
     * Colors of the bottom bar and frame depend on which fragment is on top, so they are reapplied
     * after every navigation.
     */
    @Override
    public void openFragment(PageManagerFragment pageManagerFragment, Animation animation, boolean deep, Bundle backStackBundle) {
        super.openFragment(pageManagerFragment, animation, deep, backStackBundle);
        checkStatusBarColorsForABTest();
    }

    /**
     * Static entry points that init()'s callbacks use to reach the instance methods.
     */
    public static void onInitSuccess(NHomeActivity nHomeActivity, InitResponse response) {
        nHomeActivity.handleInitResponse(response);
    }

    public static void onInitError(NHomeActivity nHomeActivity, NetworkResult.Error<InitResponse> error) {
        nHomeActivity.handleInitErrorState(error);
    }

    /**
     * Shows the server's error message, or the R.string.ok text when the error or its message is
     * missing; the only button dismisses the dialog and finishes the activity.
     */
    private void handleInitErrorState(NetworkResult.Error<InitResponse> error) {
        String defaultErrorMessage = getResources().getString(R.string.ok);

        String errorMessage = error != null && error.getErrorMessage() != null ?
                error.getErrorMessage().getMessage() : defaultErrorMessage;

        CustomInfoDialog customDialog = new CustomInfoDialog(this, "", errorMessage, new String[]{Utils.getStringFromResource(this, R.string.ok)}, (value, dialog) -> {
            if (value == R.id.customDialogInfoFirstVerticalButton) {
                dialog.dismiss();
                finish();
            }
        });
        customDialog.show();
    }

    /**
     * Copies the init response into the shared ClientData and related stores, then runs
     * follow-ups: ads keyword setup, the legal agreement dialog or the version check, the
     * expired-user dialog and the one-time icon check. Guarded fields (vdToken, buyerId,
     * facebookScope, popularWords) keep their previous values when the response omits them;
     * unguarded setters overwrite them, possibly with null. viewModel is notified last, so
     * observers see the fully updated ClientData.
     */
    private void handleInitResponse(InitResponse initResponse) {
        ClientData clientData = ClientManager.INSTANCE.getClientData();
        clientData.setLocalisationDeployed(initResponse.isLocalisationDeployed());
        clientData.setWheelOfFortuneVersion(initResponse.getWheelOfFortuneVersion());
        clientData.setAddNewAddressButtonEnabled(initResponse.isAddNewAddressButtonEnabled());
        clientData.setWheelOfFortuneEnabled(initResponse.isWheelOfFortuneEnabled());
        clientData.setMsisdnVerificationEnabled(initResponse.isMsisdnVerificationEnabled());
        clientData.setIsGuestOrderDisabled(initResponse.isGuestOrderDisabled());
        clientData.setBuyerVIPStatus(initResponse.getBuyerVIPStatus());
        // The influencer flag is derived from the VIP status and persisted in preferences.
        SharedPrefHelper.putBoolToShared(getBaseContext(), "isUserInfluencer", UtilsKt.isUserInfluencer(initResponse.getBuyerVIPStatus()));
        if (StringUtils.isNotEmpty(initResponse.getVdToken())) {
            clientData.setVdToken(initResponse.getVdToken());
            SharedPrefHelper.putStringToShared(this, "vdToken", initResponse.getVdToken());
        }
        CatalogApiTokenProvider.updateToken(initResponse.getCatalogApiToken());
        // The buyer id is pushed to ClientData, the Athena client and Firebase Analytics together;
        // without one, all three keep their earlier values.
        if (initResponse.getBuyerId() != null) {
            clientData.setMemberId(initResponse.getBuyerId());
            getN11Application().getAthena().setUserId(initResponse.getBuyerId());
            FirebaseAnalytics.getInstance(NHomeActivity.this).setUserId(String.valueOf(initResponse.getBuyerId()));
        }

        List<MobileThemeSearchKeywordResponse> adsSearchKeywords = initResponse.getSearchKeywords();
        // A null or empty keyword list explicitly clears the ads search keywords instead of
        // keeping old ones.
        if (adsSearchKeywords != null && !adsSearchKeywords.isEmpty()) {
            AdsSearchKeywordManager.init(this, adsSearchKeywords);
        } else {
            AdsSearchKeywordManager.emptyAdsSearchKeywords(this, true);
        }

        DalsaLioHelper.initializeDalsaLio(this, initResponse.getDalsaLioOrgId(), initResponse.getDalsaLioOrgUrl());

        clientData.setLiveChatEnabled(initResponse.isLiveChatEnabled());
        // Publishes the live chat flag to observers of getChangeIsLiveChatEnabled.
        onDataChange(initResponse.isLiveChatEnabled());
        clientData.setcBotLiveChatEnabled(initResponse.iscBotLiveChatEnabled());
        clientData.setGatherFeedbackEnabled(initResponse.isGatherFeedbackEnabled());
        clientData.setCaptchaRequiredForClickWin(initResponse.isCaptchaRequiredForClickWin());
        clientData.setPrivacyNoticeEnabled(initResponse.isPrivacyNoticeEnabled());
        // The legal agreement dialog takes priority; the version check runs only when no agreement
        // dialog is shown.
        if (initResponse.isDisplayLegalAgreement()) {
            showDisplayLegalAgreement();
        } else {
            VersionReminder versionReminder = VersionReminder.getInstance(this);
            versionReminder.controlVersion(initResponse, this);
        }
        AgreementManager.controlUserAgreementValidity(this);


        // The dialog needs both a status message and a qualifying push launch; clearing the flag
        // keeps later inits from showing it again.
        if (StringUtils.isNotEmpty(initResponse.getNewUserStatusMessage())) {
            clientData.setNewUserStatusMessage(initResponse.getNewUserStatusMessage());
            if (openAppFromPush) {
                openAppFromPush = false;
                new RememberInfoUserExpiredDialog(NHomeActivity.this).show();
            }
        }
        if (initResponse.getFacebookScope() != null) {
            clientData.setFacebookScope(initResponse.getFacebookScope());
        }
        if (initResponse.getPopularWords() != null) {
            clientData.setPopularWords(initResponse.getPopularWords());
        }
        clientData.setAdultProductImageUrl(initResponse.getAdultProductImageUrl());
        clientData.setBuyerAdult(initResponse.isBuyerAdult());
        // A null address is replaced by an empty BuyerAddressDTO, so readers of ClientData always
        // get an object.
        if (initResponse.getSelectedAddress() != null) {
            clientData.setSelectedAddress(initResponse.getSelectedAddress());
        } else {
            clientData.setSelectedAddress(new BuyerAddressDTO());
        }

        clientData.setSearchSegmentId(initResponse.getSearchSegmentId());
        clientData.setCountryBannerUrl(initResponse.getCountryBannerUrl());
        clientData.setCountryCode(initResponse.getCountryCode());
        clientData.setPaymentHubActive(initResponse.isPaymentHubActive());
        clientData.setStatusCheckReasonCode(initResponse.getStatusCheckReasonCode());
        clientData.setBuyerCountryCode(initResponse.getBuyerCountryCode());
        clientData.setBuyerPhoneNumber(initResponse.getBuyerPhoneNumber());
        clientData.setUxCamEnabled(initResponse.isUxCamEnabled());

        clientData.setOtpLoginEnabled(initResponse.isOtpLoginEnabled());

        LoginManagerKt.saveUserInfo(this, initResponse.getBuyerEmail());
        LoginManagerKt.saveUserNameAndLastName(this, initResponse.getBuyerFirstName(), initResponse.getBuyerLastName());
        clientData.setBuyerVIPStatus(initResponse.getBuyerVIPStatus());
        clientData.setWheelOfFortuneShortcut(initResponse.getWheelOfFortuneShortcut());
        clientData.setCouponCartDisplayEnabled(initResponse.getCouponCartDisplayEnabled());

        // Remote config values, falling back to 14 and false when they are not configured.
        clientData.setSearchPreloadTriggerThreshold((int) FirebaseConfigHelper.getLong(this, FirebaseConfigHelper.Type.AND_SEARCH_PRELOAD_TRIGGER_THRESHOLD, 14L));
        clientData.setIsSearchPreloadActive(FirebaseConfigHelper.getBoolean(this, FirebaseConfigHelper.Type.AND_SEARCH_PRELOAD_IS_ACTIVE, false));

        clientData.setPartnerFeaturesEnabled(initResponse.arePartnerFeaturesEnabled());
        clientData.setPartnerFeatures(initResponse.getPartnerFeatures());
        FirebaseAnalytics.getInstance(getBaseContext()).setUserProperty(
                "search_engine_type",
                generatePropValue(PartnerConfigRepositoryImpl.INSTANCE)
        );

        String iconId = initResponse.getApplicationIconName();
        // Runs the icon check once per activity instance, although this method runs after every
        // successful init.
        if (!isCheckAppIconStatus && iconId != null) {
            checkApplicationIconStatus(iconId, initResponse);
        }

        viewModel.setClientDataUpdated(clientData);
    }

    /**
     * Encodes the three partner flags as three letters in the order search, home recommendations,
     * product recommendations, with W for enabled and N for disabled; for example, search on, home
     * off and product on gives "WNW".
     */
    private String generatePropValue(PartnerConfigRepository partnerConfigRepository) {
        boolean isPartnerSearchEnabled = partnerConfigRepository.isPartnerSearchEnabled();
        boolean isPartnerHomeRActive = partnerConfigRepository.isPartnerHomeRecommendationsEnabled();
        boolean isPartnerProductRActive = partnerConfigRepository.isPartnerProductRecommendationsEnabled();
        String prop = "";
        prop += isPartnerSearchEnabled ? "W" : "N";
        prop += isPartnerHomeRActive ? "W" : "N";
        prop += isPartnerProductRActive ? "W" : "N";
        return prop;
    }

    /**
     * Continues whatever triggered the login, as stored by FlowManager; a null type does nothing,
     * and types without a case are ignored. OPEN_APPLICATION reopens the page and bundle parked by
     * openApplication or forceUserToLogin(PageManagerFragment, Bundle). DEFAULT opens the main
     * page with deep set to true.
     */
    @Override
    public void resumeAfterLogin() {
        LoginRequiredTransaction.Type requiredTransactionType = FlowManager.getSelectedLoginRequiredActionType();
        if (requiredTransactionType == null) {
            return;
        }

        switch (requiredTransactionType) {
            case SUPPORT:
            case OPEN_SUPPORT_FOR_FEEDBACK:
                openFragment(PageManagerFragment.LIVE_SUPPORT, Animation.UNDEFINED, false, null);
                break;
            case WATCH_AND_WISH_LIST:
            case WISHLIST_LEADERBOARD:
                openFragment(PageManagerFragment.WATCH_AND_WISH_LIST, Animation.UNDEFINED, false, null);
                break;
            case NOTIFICATION:
                openFragment(PageManagerFragment.NOTIFICATION, Animation.UNDEFINED, false, null);
                break;
            case ORDER_LIST:
                openFragment(PageManagerFragment.ORDER_LIST, Animation.UNDEFINED, false, null);
                break;
            case WHEEL_OF_FORTUNE:
                openFragment(PageManagerFragment.WHEEL_OF_FORTUNE, Animation.UNDEFINED, false, null);
                break;
            case OPEN_APPLICATION:
                openApplication(openApplicationPageManagerFragment, openApplicationBundle, null);
                break;
            case THIRD_PARTY_LOGIN:
                N11AppLinkResolver.getWhatsappAuthentication(ClientManager.INSTANCE.getClientData().getThirdPartyLoginToken(), this);
                break;
            case DEFAULT:
                openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null);
                break;
            default:
                break;
        }

    }

    /**
     * Handles launcher shortcut extras in onCreate. "myOrder" opens the order list, or starts
     * login with ORDER_LIST so resumeAfterLogin opens the list afterwards. "myBasket" opens the
     * basket without a login check. When both are present only "myOrder" is handled.
     */
    private void controlShortcuts(Bundle bundle) {
        if (ArgumentsHelper.hasArgument(bundle, "myOrder")) {
            if (LoginManagerKt.isUserLogin(this)) {
                openFragment(PageManagerFragment.ORDER_LIST, Animation.UNDEFINED, false, null);
            } else {
                forceUserToLogin(this, LoginRequiredTransaction.Type.ORDER_LIST);
            }
        } else if (ArgumentsHelper.hasArgument(bundle, "myBasket")) {
            openFragment(PageManagerFragment.BASKET, Animation.UNDEFINED, false, null);
        }
    }

    /**
     * Parks the page so resumeAfterLogin can open it through OPEN_APPLICATION once login succeeds.
     */
    public void forceUserToLogin(PageManagerFragment nextPage, Bundle backStackBundle) {
        openApplicationPageManagerFragment = nextPage;
        openApplicationBundle = backStackBundle;

        forceUserToLogin(this, LoginRequiredTransaction.Type.OPEN_APPLICATION);
    }

    /**
     * Acts only for a user who is not logged in: starts login with SHOULD_DIRECT_REGISTER true
     * when the link's last path segment is "uye-ol", and false for any other segment.
     */
    public void goLoginRegisterPage(Intent intent) {
        if (!LoginManagerKt.isUserLogin(getApplicationContext())) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("SHOULD_DIRECT_REGISTER", StringUtils.equals(intent.getData().getLastPathSegment(), "uye-ol"));
            FlowManager.forceUserToLogin(this,
                    bundle,
                    LoginRequiredTransaction.Type.DEFAULT);
        }

    }

    /**
     * Entry for app URLs that arrive without an intent; a new empty Intent collects the query
     * parameters as extras.
     */
    public void parseApplicationUrl(String appUrl) {
        Intent fakeIntent = new Intent();
        parseApplicationUrl(appUrl, fakeIntent);
    }

    /**
     * Maps an app URL's host to a page. A host known to PaymentProvider gets its page and bundle
     * from the provider, "main" opens MAIN, and "detail" opens PRODUCT_DETAIL with productId as a
     * long. Any other host is treated like a push: query parameters become extras, campaign and
     * push data are derived, and PAGE_TAG chooses the page. Example: detail?productId=42 opens
     * product 42, while a missing or non-numeric productId makes Long.valueOf throw
     * NumberFormatException, which is caught here, and MAIN opens instead.
     */
    private void parseApplicationUrl(String appUrl, Intent mainIntent) {
        Uri intentUri = Uri.parse(appUrl);
        String tag = intentUri.getHost();
        PaymentProvider paymentProvider = PaymentProvider.getProvider(tag);
        String pageTag = null;
        PageManagerFragment nextPage = null;
        Bundle bundle = null;
        if (paymentProvider != null) {
            PaymentPageData paymentPageData = paymentProvider.preparePayment(intentUri);
            bundle = paymentPageData.getBundle();
            nextPage = paymentPageData.getResultPage();
        } else {
            bundle = new Bundle();
            if ("main".equals(tag)) {
                nextPage = PageManagerFragment.MAIN;
            } else if ("detail".equals(tag)) {
                nextPage = PageManagerFragment.PRODUCT_DETAIL;
                try {
                    bundle.putLong("productId", Long.valueOf(intentUri.getQueryParameter("productId")));
                } catch (NumberFormatException nfe) {
                    nextPage = PageManagerFragment.MAIN;
                }
            } else {
                Set<String> queryParameterNames = Utils.getQueryParameterNames(intentUri);
                for (String queryParameterName : queryParameterNames) {
                    mainIntent.putExtra(queryParameterName, intentUri.getQueryParameter(queryParameterName));
                }
                if (queryParameterNames.contains("utm_campaign")) {
                    checkIntentForCampaign(mainIntent);
                }
                checkPushData(mainIntent);
                // putExtras with an empty bundle keeps existing extras and makes getExtras()
                // non-null below even when the URL had no query parameters.
                mainIntent.putExtras(new Bundle());
                pageTag = mainIntent.getExtras().getString("PAGE_TAG");
                nextPage = PageManagerFragment.fromPushValue(pageTag);
                bundle = mainIntent.getExtras();
                NTabManager.Companion.addFlagPushOrDeepLink(bundle);
            }
        }


        openApplication(nextPage, bundle, pageTag);
        mainIntent.removeExtra("PAGE_TAG");
    }

    /**
     * Opens the page named by the PAGE_TAG extra; the tag "lgn", in any case, starts the login
     * flow instead when the user is a guest. Extras must be non-null, which the callers ensure by
     * checking for or putting PAGE_TAG first. Removing PAGE_TAG afterwards stops the same intent
     * from being routed to that page again.
     */
    private void openApplicationFromPageTag(Intent intent) {
        Bundle bundle = intent.getExtras();
        NTabManager.Companion.addFlagPushOrDeepLink(bundle);

        String pageTag = bundle.getString("PAGE_TAG");

        if (StringUtils.equalsIgnoreCase(pageTag, "lgn") && LoginManagerKt.isUserGuest(getApplicationContext())) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.DEFAULT);
        } else {
            PageManagerFragment nextPage = PageManagerFragment.fromPushValue(pageTag);
            openApplication(nextPage, bundle, pageTag);
        }

        intent.removeExtra("PAGE_TAG");
    }

    /**
     * Final step of routing, needing a non-null nextPage and bundle. A WIDGET_DATA3 schema URL
     * takes priority and opens directly. Otherwise the page and bundle are parked for
     * resumeAfterLogin, page data is prepared and filled from the bundle, and the page opens.
     * Login starts instead when the page needs login, the user is not logged in and the top
     * fragment is not a payment fragment. A coupon spec id always makes the page require login.
     */
    private void openApplication(PageManagerFragment nextPage, Bundle bundle, String pageTag) {
        // A wish list id from the link is held in ClientData as a temporary id before any page
        // decision is made.
        String wishListId = bundle.getString("wishListId");
        if (StringUtils.isNotEmpty(wishListId)) {
            ClientManager.INSTANCE.getClientData().setTempWishListId(wishListId);
        }
        String schemaURL = bundle.getString("WIDGET_DATA3");
        if (StringUtils.isNotBlank(schemaURL)) {
            NApplication.errorLog("*******schemaURL*******", schemaURL);
            DeepLinkHelper.openPageFromSchemaUrl(this, schemaURL);
            return;
        }
        openApplicationPageManagerFragment = nextPage;
        openApplicationBundle = bundle;
        PageData pageData = openApplicationPageManagerFragment.preparePageData(NHomeActivity.this, openApplicationBundle);
        if (pageTag != null) {
            pageData.getbundle().putBoolean("IS_PAGE_TAG_IMPLEMENTED", PageManagerFragment.hasPageTag(pageTag));
        }

        if (StringUtils.isNotEmpty(openApplicationBundle.getString("PAGE_COUPON_SPEC_ID"))) {
            pageData.getbundle().putString("PAGE_COUPON_SPEC_ID", openApplicationBundle.getString("PAGE_COUPON_SPEC_ID"));
            pageData.setNeedLogin(true);
        }

        // Both values are copied even when absent, and PAGE_TRACKING_ID reaches the page under the
        // key "cid".
        pageData.getbundle().putString("PAGE_DEVICE_ID", openApplicationBundle.getString("PAGE_DEVICE_ID"));
        pageData.getbundle().putString("cid", openApplicationBundle.getString("PAGE_TRACKING_ID"));
        boolean isCurrentPageNewOrOtherCC = getLastFragment() instanceof NewPaymentFragment
                || getLastFragment() instanceof OtherPaymentsFragment;

        // For MAIN with PAGE_DATA, the data is passed on under a new key: registrationValue when
        // app_link_type is present, otherwise wishListId when a wish list id came in.
        if (StringUtils.equalsIgnoreCase("MAIN", openApplicationPageManagerFragment.name())
                && StringUtils.isNotEmpty(openApplicationBundle.getString("PAGE_DATA"))) {

            if (StringUtils.isNotEmpty(openApplicationBundle.getString("app_link_type"))) {
                pageData.getbundle().putString("registrationValue", openApplicationBundle.getString("PAGE_DATA"));
            } else if (StringUtils.isNotEmpty(openApplicationBundle.getString("wishListId"))) {
                pageData.getbundle().putString("wishListId", openApplicationBundle.getString("PAGE_DATA"));
            }
        }
        // The tag "fb", in any case, closes the current page and opens main for a logged-in user,
        // or starts login; the method then continues, so the need-login check below still runs.
        if (StringUtils.isNotEmpty(openApplicationBundle.getString("PAGE_TAG")) &&
                StringUtils.equalsIgnoreCase("fb", openApplicationBundle.getString("PAGE_TAG"))) {
            if (LoginManagerKt.isUserLogin(this)) {
                closeCurrentPageAndOpenMainPage();
            } else {
                forceUserToLogin(this, LoginRequiredTransaction.Type.OPEN_APPLICATION);
            }
        }

        // If no fragment is on screen, main opens first so the user has a page beneath the login
        // flow; OPEN_APPLICATION makes resumeAfterLogin open the parked page.
        if (pageData.isNeedLogin() && !LoginManagerKt.isUserLogin(NHomeActivity.this) && !isCurrentPageNewOrOtherCC) {
            // do logic after login
            if (getLastFragment() == null) {
                closeCurrentPageAndOpenMainPage();
            }
            forceUserToLogin(this, LoginRequiredTransaction.Type.OPEN_APPLICATION);
        } else {
            // A tab's root page opens by selecting its tab.
            checkTabForDeepLinkAndPush(nextPage);
            DeepLinkHelper.openPage(this, nextPage, pageData, openApplicationBundle.getString("PAGE_TAG"));
        }
    }

    /**
     * Finishes the top fragment first so main replaces it rather than stacking on top of it.
     */
    private void closeCurrentPageAndOpenMainPage() {
        finishCurrentFragment();
        openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null);
    }

    /**
     * Does nothing when the tab manager does not exist yet.
     */
    public void checkTabForDeepLinkAndPush(PageManagerFragment pageManagerFragment) {
        if (nTabManager == null) {
            return;
        }
        nTabManager.checkTabForDeepLinkAndPush(pageManagerFragment);
    }

    /**
     * Stores the display flag statically on NTabManager.Companion.
     */
    @Override
    public void shouldDisplayDealOfDay(boolean shouldDisplay) {
        NTabManager.Companion.setShowDealOfDay(shouldDisplay);
    }

    /**
     * Shows or hides the collapsed deal bar; it does nothing before binding exists. When
     * isExpanded is false the bar is hidden and nothing is bound. Otherwise texts, clicks and both
     * backgrounds are applied from deal, which must then be non-null.
     */
    public void setDealCollapsed(
            DealOfDayDTO deal,
            boolean isExpanded,
            @Nullable Runnable onRootClick,
            @Nullable Runnable onCloseClick) {
        if (binding == null) {
            return;
        }
        View root = binding.dealCollapsedInclude.getRoot();
        if (!isExpanded) {
            root.setVisibility(View.GONE);
            return;
        }
        root.setVisibility(View.VISIBLE);
        bindTexts(deal);
        bindClicks(onRootClick, onCloseClick);
        applyCargoBackground(deal);
        applyViewBackground(deal);
    }

    /**
     * The cargo row appears only when the description is non-null and not blank after trimming; a
     * description of "   " hides it.
     */
    private void bindTexts(@NonNull DealOfDayDTO deal) {
        binding.dealCollapsedInclude.tvTitle.setText(deal.getTitle());

        DealOfDayDescription desc = deal.getDealOfDayDescription();
        if (desc != null && desc.getDescription() != null && !desc.getDescription().trim().isEmpty()) {
            binding.dealCollapsedInclude.flCargo.setVisibility(View.VISIBLE);
            binding.dealCollapsedInclude.tvCargo.setText(desc.getDescription());
        } else {
            binding.dealCollapsedInclude.flCargo.setVisibility(View.GONE);
        }
    }

    /**
     * A null runnable sets a null listener, which clears any click handler set on an earlier bind.
     */
    private void bindClicks(@Nullable Runnable onRootClick, @Nullable Runnable onCloseClick) {
        InstrumentationCallbacks.setOnClickListenerCalled(
                binding.dealCollapsedInclude.getRoot(),
                onRootClick != null ? v -> onRootClick.run() : null);
        InstrumentationCallbacks.setOnClickListenerCalled(
                binding.dealCollapsedInclude.ivClose,
                onCloseClick != null ? v -> onCloseClick.run() : null);
    }

    /**
     * mutate gives the background its own drawable state, so the tint does not change other views
     * sharing that drawable. The tint is the description's background color when it normalizes to
     * valid hex, otherwise the L50 color. A view without a background is left unchanged.
     */
    private void applyCargoBackground(@NonNull DealOfDayDTO deal) {
        int tint = getTintColor(
                deal.getDealOfDayDescription() != null
                        ? deal.getDealOfDayDescription().getDescriptionBackgroundColor()
                        : null);
        View cargo = binding.dealCollapsedInclude.flCargo;
        Drawable bg = cargo.getBackground();
        if (bg != null) {
            cargo.setBackground(bg.mutate());
            ViewCompat.setBackgroundTintList(cargo, ColorStateList.valueOf(tint));
        }
    }

    /**
     * Paints the bar using the mini popup color for both color arguments, falling back to a fixed
     * code when it is blank. The completion callback posts onDealOfDayViewHeightReady to the root
     * view's queue instead of calling it inline.
     */
    private void applyViewBackground(@NonNull DealOfDayDTO deal) {
        View root = binding.dealCollapsedInclude.getRoot();
        ConstraintLayout bar = binding.dealCollapsedInclude.dealCollapsedBar;
        String left = deal.getMiniPopupBackgroundColorCode();
        if (left == null || left.trim().isEmpty()) left = "FF44EE";
        DealBottomSheetHelper.INSTANCE.applyBackground(
                bar, null, left, left,
                () -> {
                    root.post(this::onDealOfDayViewHeightReady);
                    return null;
                });
    }

    /**
     * normalizeHexColor returning null, for a null or unusable input, selects the L50 resource
     * color instead of calling Color.parseColor.
     */
    private int getTintColor(@Nullable String htmlCodeBack) {
        String normalizedHtml = NewUtilsKt.normalizeHexColor(htmlCodeBack);
        if (normalizedHtml != null) {
            return Color.parseColor(normalizedHtml);
        } else {
            return ContextCompat.getColor(this, R.color.L50);
        }
    }

    @Override
    public int getFragmentContainerLayoutId() {
        // nTabManager is created in onCreate after super.onCreate, so calls made before then get
        // the default container id.
        return (nTabManager == null) ? NTabManager.Companion.getDefaultNavId() : nTabManager.getFragmentContainerLayoutId();
    }

    @Override
    public BottomNavigationView getBottomNavigationView() {
        return binding.bnvHome;
    }

    public LiveData<Boolean> getChangeIsLiveChatEnabled() {
        return changeIsLiveChatEnabled;
    }

    /**
     * Requests a custom campaign popup, sending the last stored inventory content id, or null when
     * none is stored. The no-argument Handler is bound to the calling thread's Looper, so the
     * request starts after the current message. A non-null result is shown on the UI thread
     * through controlCustomCampaign, and errors are ignored.
     */
    public void fetchCustomCampaignPopup() {
        HomeApiManager homeApiManager = new HomeApiManager(this);
        Runnable runnable = () -> {
            Integer contentId = null;
            if (SharedPrefHelper.containsKey(this.getBaseContext(), "lastInventoryContentId")){
                 contentId = SharedPrefHelper.getIntegerFromShared(
                        this.getBaseContext(),
                        "lastInventoryContentId"
                );
            }

            homeApiManager.fetchCustomCampaignPopup(
                    contentId,
                    CoroutineCallback.Companion.call((inventoryBannerContentDTO, error) -> {
                        if (inventoryBannerContentDTO != null) {
                            runOnUiThread(
                                    () -> controlCustomCampaign(inventoryBannerContentDTO)
                            );
                        }
                    })
            );
        };
        new Handler().post(runnable);
    }

    /**
     * Shows the popup only when the top fragment is one of the listed pages and the activity is
     * not finishing; a click on it logs select_promotion before starting the popup's intent.
     */
    private void controlCustomCampaign(InventoryBannerContentDTO inventoryBannerContentDTO) {
        BaseFragment baseFragment = getLastFragment();
        if (baseFragment != null &&
                (PageManagerFragment.MAIN.equals(baseFragment.getPageIndex()) ||
                        PageManagerFragment.MY_ACCOUNT.equals(baseFragment.getPageIndex()) ||
                        PageManagerFragment.CAMPAIGN.equals(baseFragment.getPageIndex()) ||
                        PageManagerFragment.PROMOTION_DETAIL.equals(baseFragment.getPageIndex()) ||
                        PageManagerFragment.LISTING_PAGE.equals(baseFragment.getPageIndex()) ||
                        PageManagerFragment.PARTNER_LISTING_PAGE.equals(baseFragment.getPageIndex()) ||
                        PageManagerFragment.PRODUCT_DETAIL.equals(baseFragment.getPageIndex()) ||
                        PageManagerFragment.CATEGORY.equals(baseFragment.getPageIndex()) ||
                        PageManagerFragment.WATCH_AND_WISH_LIST.equals(baseFragment.getPageIndex()) ||
                        PageManagerFragment.SUB_CATEGORY.equals(baseFragment.getPageIndex()) ||
                        PageManagerFragment.DAILY_DEAL.equals(baseFragment.getPageIndex())) &&
                !isFinishing()) {
            new CustomCampaignHelperLayout(
                    this,
                    inventoryBannerContentDTO,
                    intent -> {
                        sendSelectPromotionEvent(inventoryBannerContentDTO);
                        startActivity(intent);
                        return Unit.INSTANCE;
                    });
        }
    }

    /**
     * promotion_id comes from the "pd" query parameter of the banner deeplink and is null when the
     * link is empty; promotion_name is "pop_up - " plus the banner title, so a title Summer gives
     * "pop_up - Summer".
     */
    private void sendSelectPromotionEvent(InventoryBannerContentDTO inventoryBannerContentDTO) {
        String promotionId = inventoryBannerContentDTO != null && inventoryBannerContentDTO.getDeepLink() != null && !inventoryBannerContentDTO.getDeepLink().isEmpty()
                ? Uri.parse(inventoryBannerContentDTO.getDeepLink()).getQueryParameter("pd")
                : null;

        Bundle bundle = new Bundle();
        bundle.putString("promotion_id", promotionId);
        bundle.putString("promotion_name", String.format("%s - %s", "pop_up", inventoryBannerContentDTO.getBannerTitle()));
        bundle.putString("creative_slot", "pop_up");
        bundle.putString("item_list_name", "pop_up");

        FirebaseAnalytics.getInstance(getBaseContext()).logEvent("select_promotion", bundle);
    }

    /**
     * Receives onDealOfDayViewHeightReady notifications; null turns them off.
     */
    public void setDealCollapsedListener(@Nullable DealOfDayHeightListener listener) {
        this.dealOfDayHeightListener = listener;
    }

    @Override
    public void setDealCollapsedViewVisible(boolean isVisible) {
        if (binding == null) {
            return;
        }
        binding.dealCollapsedInclude.getRoot().setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void onDealOfDayViewHeightReady() {
        if (dealOfDayHeightListener == null) {
            return;
        }
        dealOfDayHeightListener.onDealOfDayHeightMeasured();
    }

    @Override
    public void forceUserToLogin(BaseActivity baseActivity, LoginRequiredTransaction.Type requester) {
        FlowManager.forceUserToLogin(baseActivity, requester);
    }

    /**
     * Post-crash dialog whose single button dismisses it and opens the feedback page flagged as an
     * error report.
     */
    public void showAfterCrashDialog() {
        int value = R.id.customDialogInfoFirstVerticalButton;
        afterCrashDialog = new CustomInfoDialog(this,
                getString(R.string.after_crash_dialog_title),
                getString(R.string.after_crash_dialog_description),
                new String[]{getResources().getString(R.string.giveFeedback)},
                DialogType.DIALOG_ONE_BUTTON,
                true,
                (v, d) -> {
                    if (v == value) {
                        d.dismiss();
                        openFeedbackPage(true);
                    }
                });

        afterCrashDialog.show();
        afterCrashDialog.changeCancelable();
    }

    /**
     * Runs only after a crash relaunch, when the crash handler has set "showAfterCrashPopup". If a
     * store update is available, a soft update sheet that opens the store is shown; otherwise the
     * crash dialog appears. The flag is cleared right after the asynchronous check starts, not in
     * its callback, so the popup belongs to a single launch.
     */
    private void checkCrashAndUpdateConditions() {
        boolean isAfterCrash = SharedPrefHelper.getBoolFromShared(
                this,
                "showAfterCrashPopup",
                false
        );

        if (isAfterCrash) {
            GooglePlayManager.Companion.isUpdateAvailable(getApplicationContext(), status -> {
                if (status) {
                    SoftUpdateBottomSheet.Companion.newInstance(
                            getString(R.string.soft_update_sheet_title),
                            getString(R.string.soft_update_sheet_description),
                            () -> {
                                NewUtilsKt.openMarket(this);
                                return null;
                            }
                    ).show(
                            getSupportFragmentManager(),
                            SoftUpdateBottomSheet.class.getSimpleName()
                    );
                } else {
                    showAfterCrashDialog();
                }
                return null;
            });

            SharedPrefHelper.putBoolToShared(
                    this,
                    "showAfterCrashPopup",
                    false
            );
        }
    }

    /**
     * Opens feedback only when a fragment is on top; the bundle records whether it is an error
     * report.
     */
    private void openFeedbackPage(boolean isReportBug) {
        BaseFragment fragment = getLastFragment();
        if (fragment != null) {
            Bundle bundle = new Bundle(1);
            bundle.putBoolean("isErrorReport", isReportBug);
            openFragment(PageManagerFragment.FEEDBACK_DETAIL, Animation.UNDEFINED, false, bundle);
        }
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    private void onDataChange(Boolean value) {
        changeIsLiveChatEnabled.setValue(value);
    }

    /**
     * Marks the user as not new and, for a logged-in user with a stored basket count, copies that
     * count into ClientData; no fragment is opened here.
     */
    private void openMainPage() {
        getN11Application().setNewUser(false);
        String itemCount = SharedPrefHelper.getStringFromShared(getApplicationContext(), "cardItemCount");
        if (LoginManagerKt.isUserLogin(this) && StringUtils.isNotEmpty(itemCount)) {
            int count = Integer.parseInt(itemCount);
            ClientManager.INSTANCE.getClientData().setUserBasketItemCount(count);
        }
    }

    /**
     * Switches to the main tab and empties the tab stack, when a tab manager exists.
     */
    private void resetTabState() {
        if (nTabManager != null) {
            nTabManager.switchMainTab();
            nTabManager.clearStack();
        }
    }

    /**
     * Shows the build selection layout with this activity as its callbacks, so a chosen locale URL
     * arrives in onLocaleServiceUrlUpdated.
     */
    private void localeBuildTypeSelected() {
        BuildSelectionHelperLayout buildSelectionHelperLayout = new BuildSelectionHelperLayout(this);
        buildSelectionHelperLayout.setCallbacks(this);
        buildSelectionHelperLayout.show();
    }

    /**
     * Relaunches the app's launcher activity with the chosen build type as an extra.
     */
    private void restartApp(String buildType) {
        Intent i = createRestartIntent();
        i.putExtra("buildType", buildType);
        startActivity(i);
    }

    /**
     * Same relaunch, also passing the locale service URL.
     */
    private void restartApp(String buildType, String localeServiceUrl) {
        Intent restartIntent = createRestartIntent();
        restartIntent.putExtra("buildType", buildType);
        restartIntent.putExtra("localeServiceUrl", localeServiceUrl);
        startActivity(restartIntent);
    }

    /**
     * A new locale service URL restarts the app under the LOCALE profile.
     */
    @Override
    public void onLocaleServiceUrlUpdated(String localeServiceUrl) {
        restartApp(MobileProfileEnum.LOCALE.toString(), localeServiceUrl);
    }


    /**
     * The package's launcher intent with CLEAR_TOP, so activities above an existing instance are
     * closed on relaunch.
     */
    private Intent createRestartIntent() {
        PackageManager pm = getBaseContext().getPackageManager();
        Intent i = pm.getLaunchIntentForPackage(getBaseContext().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    public static void openPageFromTagIntent(NHomeActivity nHomeActivity, Intent intent) {
        nHomeActivity.openApplicationFromPageTag(intent);
    }

    /**
     * Non-cancelable dialog announcing a legal agreement change, sized to the screen width stored
     * in ClientData minus Utils.convertToDip(this, 40f). The OK button only dismisses it. A
     * clickable span in the text opens the legal agreement page and then dismisses the dialog.
     */
    private void showDisplayLegalAgreement() {
        Dialog dialog = new Dialog(this, R.style.customDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.legal_agreement_change_dialog);
        View mainLayoutLL = dialog.findViewById(R.id.agreement_main_layout_ll);
        mainLayoutLL.setLayoutParams(
                new FrameLayout.LayoutParams(
                        ClientManager.INSTANCE.getClientData().getMetrics().widthPixels - Utils.convertToDip(this, 40f),
                        FrameLayout.LayoutParams.WRAP_CONTENT)
        );
        HelveticaButton okButton = (HelveticaButton) dialog.findViewById(R.id.agreement_ok_button);

        final HelveticaTextView text = dialog.findViewById(R.id.legal_agreement_change_desc_tv);
        String description = getBaseContext().getResources().getString(R.string.legal_agreement_change_dialog_description);
        SpannableStringBuilder ssb = new SpannableStringBuilder(description);
        ClickableSpan clickableSpan = new NoUnderlineClickableSpan(ContextCompat.getColor(getBaseContext(), R.color.blue_title)) {
            @Override
            public void onClick(View textView) {
                openFragment(PageManagerFragment.LEGAL_AGREEMENT, Animation.UNDEFINED, false, null);
                dialog.dismiss();
            }
        };
        // The span covers characters 79 up to 86 of the description, so the string resource must
        // be at least 86 characters long or setSpan throws IndexOutOfBoundsException; rewording
        // the string moves the link.
        ssb.setSpan(clickableSpan, 79, 86, 0);
        text.setText(ssb, TextView.BufferType.SPANNABLE);
        text.setMovementMethod(LinkMovementMethod.getInstance());

        InstrumentationCallbacks.setOnClickListenerCalled(okButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Paints three horizontal bands once the view has a height; the posted runnable waits for
     * layout and gives up on a zero height. Worked example, height 100: insetTop 6, middleHeight
     * 82, insetBottom 94. Layer 0 (leftColor) keeps the top 6 px, layer 1 (white) spans 6 to 88
     * with bottom inset 12, and layer 2 (rightColor) spans 88 to 100. So leftColor is the top
     * strip and rightColor the bottom one.
     */
    private void setSplitBackground(View view, @ColorInt int leftColor, @ColorInt int rightColor) {
        view.post(() -> {
            int height = view.getHeight();
            if (height <= 0) {
                return;
            }

            int insetTop = (int) (height * 0.06f);
            int middleHeight = (int) (height * 0.82f);
            int insetBottom = height - insetTop;

            ColorDrawable leftDrawable = new ColorDrawable(leftColor);
            ColorDrawable middleDrawable = new ColorDrawable(Color.WHITE);
            ColorDrawable rightDrawable = new ColorDrawable(rightColor);

            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
                    leftDrawable, middleDrawable, rightDrawable
            });

            layerDrawable.setLayerInset(0, 0, 0, 0, insetBottom);
            layerDrawable.setLayerInset(1, 0, insetTop, 0, insetBottom - middleHeight);
            layerDrawable.setLayerInset(2, 0, insetTop + middleHeight, 0, 0);

            view.setBackground(layerDrawable);
        });
    }

    /**
     * Sets a white bottom-bar background, selected and unselected tab text and icon colors, and
     * the background color of frameMain.
     */
    private void setNavigationAndStatusBarColors(@ColorRes int selectedTabColorRes, @ColorRes int unselectedTabColorRes, @ColorRes int colorRes) {
        binding.bnvHome.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
        ColorStateList colorStateList = getItemTextColorStateListForTabs(selectedTabColorRes, unselectedTabColorRes);
        binding.bnvHome.setItemTextColor(colorStateList);
        binding.bnvHome.setItemIconTintList(colorStateList);
        binding.frameMain.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * Reapplies colors for the remote-config home search bar variant, which defaults to A. A has
     * no case and changes nothing. In B and C the frame takes the variant color on home,
     * favorites, search, category-root, category-landing and listing screens, and white elsewhere.
     * On the search screen a posted split background then replaces the plain frame color. D only
     * recolors the bottom bar.
     */
    public void checkStatusBarColorsForABTest() {
        ABTestingCase testingCase = ABTestingCase.fromName(FirebaseConfigHelper.getString(this, FirebaseConfigHelper.Type.AND_AB_TESTING_HOME_SEARCH_BAR, ABTestingCase.A.getValue()));
        boolean isCurrentScreenHomeSearch = getLastFragment() instanceof HomeFragment || getLastFragment() instanceof FavoritesAndWishListsFragment ||
                getLastFragment() instanceof MainSearchFragment || getLastFragment() instanceof CategoryRootFragment ||
                getLastFragment() instanceof CategoryLandingPageFragment || getLastFragment() instanceof ListingFragment;
        switch (testingCase) {
            case B:
                if (isCurrentScreenHomeSearch) {
                    setNavigationAndStatusBarColors(R.color.N80, R.color.N70, R.color.N80);
                } else {
                    setNavigationAndStatusBarColors(R.color.N80, R.color.N70, R.color.white);
                }
                if (getLastFragment() instanceof MainSearchFragment) {
                    setSplitBackground(binding.frameMain, ContextCompat.getColor(this, R.color.N80), ContextCompat.getColor(this, R.color.white));
                }
                break;
            case C:
                if (isCurrentScreenHomeSearch) {
                    setNavigationAndStatusBarColors(R.color.M50, R.color.N80, R.color.M50);
                } else {
                    setNavigationAndStatusBarColors(R.color.M50, R.color.N80, R.color.white);
                }
                if (getLastFragment() instanceof MainSearchFragment) {
                    setSplitBackground(binding.frameMain, ContextCompat.getColor(this, R.color.M50), ContextCompat.getColor(this, R.color.white));
                }
                break;
            case D:
                binding.bnvHome.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
                ColorStateList colorStateList = getItemTextColorStateListForTabs(R.color.N80, R.color.N70);
                binding.bnvHome.setItemTextColor(colorStateList);
                binding.bnvHome.setItemIconTintList(colorStateList);
                break;
        }
    }

    /**
     * Applies the variant colors once at startup, before any fragment-specific adjustment made by
     * checkStatusBarColorsForABTest.
     */
    private void initHomeSearchBarABTest() {
        ABTestingCase testingCase = ABTestingCase.fromName(FirebaseConfigHelper.getString(this, FirebaseConfigHelper.Type.AND_AB_TESTING_HOME_SEARCH_BAR, ABTestingCase.A.getValue()));
        switch (testingCase) {
            case B:
                setNavigationAndStatusBarColors(R.color.N80, R.color.N70, R.color.N80);
                break;
            case C:
                setNavigationAndStatusBarColors(R.color.M50, R.color.N80, R.color.M50);
                break;
            case D:
                binding.bnvHome.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
                ColorStateList colorStateList = getItemTextColorStateListForTabs(R.color.N80, R.color.N70);
                binding.bnvHome.setItemTextColor(colorStateList);
                binding.bnvHome.setItemIconTintList(colorStateList);
                break;
        }
    }

    /**
     * Order matters: ColorStateList uses the first matching state set and the empty set matches
     * every state, so checked tabs get the selected color and all other tabs the unselected one.
     */
    @NonNull
    private ColorStateList getItemTextColorStateListForTabs(@ColorRes int selectedTabColorRes, @ColorRes int unselectedTabColorRes) {
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}};
        int[] colors = new int[]{
                ContextCompat.getColor(this, selectedTabColorRes), ContextCompat.getColor(this, unselectedTabColorRes)
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        return colorStateList;
    }

    /**
     * Marks the deal as displayable and shows the collapsed bar expanded with the given handlers.
     */
    @Override
    public void showDeal(
            DealOfDayDTO deal,
            @Nullable Runnable onClick,
            @Nullable Runnable onCloseClick) {
        shouldDisplayDealOfDay(true);
        setDealCollapsed(deal, true, onClick, onCloseClick);
    }

    /**
     * Referrer values, sent by name in the session-start event.
     */
    public enum ReferrerType {
        PUSH, DEEPLINK, DIRECT, BROWSER
    }

}
