/*
 * Shows one reusable dialog in three modes (soft update, forced update and what's new), whose body
 * is a web view loading an authorized inventory page and whose button can send the user to the
 * Play Store. A singleton binds to an activity and builds the dialog. controlVersion,
 * controlVersionViaGooglePlay and controlIsForceUpdateAndShow then pick the mode from the init
 * response, a store update check or a forced-update error. Shared preferences carry state across
 * launches: the day the soft update was last shown, a per-version don't-show flag, the stored
 * version markers and whether a forced update dialog was shown. onClick serves both the close icon
 * and the button and always dismisses the dialog.
 */
package com.priberix.mfandroid.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.exception.ErrorMessage;
import com.priberix.mfandroid.exception.ErrorResult;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.GooglePlayManager;
import com.priberix.mfandroid.mdomains.dto.result.init.InitResponse;
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl;
import com.priberix.mfandroid.nonbir.MobileProfile;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.widget.N11Button;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class VersionReminder implements View.OnClickListener {

    public static final String GOOGLE_PLAY_MARKET_LINK = "https://play.google.com/store/apps/details?id=";
    public static final String MARKET_LINK =
            "market://details?id=";
    private static final String ERROR_TYPE_FORCE_UPDATE = "UPDATE_IS_FORCED";

    private static VersionReminder versionReminder;

    private static final String PREF_REMINDER_PREFIX = "n11_version_reminder_";
    private static final String PREF_DONT_SHOW_AGAIN = "n11_version_reminder_DSH_";
    /**
     * Both keys end with the running version code, so a new app version starts with no recorded
     * reminder day and no don't-show flag.
     */
    private final String reminderPreferenceKey;
    private final String ignoreUpdatePreferenceKey;

    public Dialog mDialog;
    private BaseActivity activity;
    private InitResponse response;
    private WebView mWvUpdateInfo;
    private ImageView mCloseIcon;
    private N11Button mUpdateButton;
    private boolean forceUpdate = false;
    private boolean isCameFromGooglePlayVersionControl = false;
    /**
     * Set only after a soft update dialog is shown and never cleared here, so both entry points
     * show that dialog at most once for the life of this instance.
     */
    private boolean isSoftUpdateDialogShown = false;


    private VersionReminder(BaseActivity activity) {
        this.activity = activity;
        reminderPreferenceKey = PREF_REMINDER_PREFIX + NApplication.versionCode;
        ignoreUpdatePreferenceKey = PREF_DONT_SHOW_AGAIN + NApplication.versionCode;
        prepareViews();
    }

    /**
     * Decides whether the what's-new dialog appears from the stored version marker, the stored
     * soft update version and the forced-update flag; a stored version code of 0 goes straight to
     * showNewFeaturesDialog.
     */
    private void checkNewFeatures(InitResponse initResponse) {
        if (activity != null) {
            int softUpdateVersionCode = SharedPrefHelper.getIntegerFromShared(activity, "softUpdateVersion");
            int databaseVersionCode = SharedPrefHelper.getIntegerFromShared(activity, "versionCode");
            if (databaseVersionCode == 0) {
                showNewFeaturesDialog();
            } else {
                // A stored soft update version matching the advertised one satisfies this; the stored
                // marker is cleared and 330 recorded, so the what's-new dialog is skipped on this pass.
                if (softUpdateVersionCode != 0 && softUpdateVersionCode == initResponse.getSoftUpdateVersionCode()) {
                    SharedPrefHelper.removeDataFromShared(activity, "softUpdateVersion");
                    SharedPrefHelper.putIntegerToShared(activity, "versionCode", 330);
                } else {
                    boolean isDialogShown = SharedPrefHelper.getBoolFromShared(activity,"forceUpdateDialogShown",false);
                    // Otherwise it shows only when the stored code is not 330 and no forced update
                    // dialog is flagged; e.g. stored 329 with the flag false shows it, and
                    // showNewFeaturesDialog then stores 330 so a later pass skips it.
                    if (databaseVersionCode != 330 && !isDialogShown) {
                        showNewFeaturesDialog();
                    }
                }
            }
        }
    }

    /**
     * True when the user has not opted out for this version and no reminder was recorded today;
     * the -1 default never equals a day of year, so a first run returns true, while a stored 45
     * returns false on day 45 and true on day 46.
     */
    private boolean controlSoftUpdateAvailability() {

        if (SharedPrefHelper.getBoolFromShared(activity, ignoreUpdatePreferenceKey, false)) {
            return false;
        }

        return getDayOfYear() != SharedPrefHelper.getIntegerFromShared(activity, reminderPreferenceKey, -1);
    }

    private void dismiss() {
        mDialog.dismiss();
    }

    private int getDayOfYear() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    public static VersionReminder getInstance(BaseActivity activity) {
        if (versionReminder == null) {
            // The activity is bound on first creation; a later call with another activity rebinds
            // the instance and rebuilds its dialog for that activity.
            versionReminder = new VersionReminder(activity);
        } else if (activity != null && versionReminder.activity != activity) {
            versionReminder.activity = activity;
            versionReminder.prepareViews();
        }
        return versionReminder;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadDataToWebView(int mInventoryId) {
        Map<String, String> mMapParameter = new HashMap<>();
        AuthorizationParamGeneratorImpl authorizationParamGenerator = new AuthorizationParamGeneratorImpl();
        mMapParameter.put("Authorization", authorizationParamGenerator.generateAuthorizationParameter());
        mWvUpdateInfo.getSettings().setJavaScriptEnabled(true);
        mWvUpdateInfo.getSettings().setLoadWithOverviewMode(true);
        WebView wvUpdateInfo = mWvUpdateInfo;
        String url = MobileProfile.getInstance().getServiceUrl() + "inventory/general/" + mInventoryId;
        InstrumentationCallbacks.loadUrlCalled(wvUpdateInfo);
        wvUpdateInfo.loadUrl(url, mMapParameter);
    }

    private void openMarket() {
        try {
            // The market URI is tried first; if starting it throws, for instance when no app
            // handles it, the web store address is opened instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_LINK + activity.getPackageName())));
        } catch (Exception anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_PLAY_MARKET_LINK + activity.getPackageName())));
        }
    }

    /**
     * Builds the dialog for the bound activity; it runs again whenever getInstance rebinds, so the
     * view fields follow the current dialog.
     */
    private void prepareViews() {
        try {
            mDialog = new Dialog(activity, R.style.customDialogTheme);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.new_version_control_dialog);
            mDialog.findViewById(R.id.main_layout).setLayoutParams(
                    new FrameLayout.LayoutParams(
                            ClientManager.INSTANCE.getClientData().getMetrics().widthPixels - Utils.convertToDip(activity, 32.0F),
                            FrameLayout.LayoutParams.WRAP_CONTENT));

            this.mCloseIcon = mDialog.findViewById(R.id.iv_closePopupIcon);
            this.mWvUpdateInfo = mDialog.findViewById(R.id.wv_updateInfo);
            // onClick tells these views apart by comparing the clicked view with these fields.
            this.mUpdateButton = mDialog.findViewById(R.id.btn_popupUpdateAndContinue);

            InstrumentationCallbacks.setOnClickListenerCalled(mCloseIcon, this);
            InstrumentationCallbacks.setOnClickListenerCalled(mUpdateButton, this);

            // The dialog starts non-cancelable; the soft update mode loosens this and the forced
            // mode sets it again.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);

        } catch (Exception e) {
            // A failure here is only logged, so the view fields may stay null or still point at an
            // earlier dialog.
            L.e(e.getMessage());
        }
    }

    private void show() {
        // Nothing is shown for a finishing activity, and a runtime exception from showing is
        // logged instead of thrown.
        if (!activity.isFinishing()) {
            try {
                mDialog.show();
            } catch (RuntimeException mException) {
                NApplication.exceptionLog(mException);
            }
        }
    }

    private void showNewFeaturesDialog() {
        // Needs response to be set, which controlVersion does before reaching here; storing 330
        // and clearing the forced-update flag before showing stops checkNewFeatures from showing
        // it again.
        if (response.isWhatsNewInventoryAvailable()) {
            forceUpdate = false;
            SharedPrefHelper.putIntegerToShared(activity, "versionCode", 330);
            SharedPrefHelper.putBoolToShared(activity,"forceUpdateDialogShown",false);
            mCloseIcon.setVisibility(View.VISIBLE);
            loadDataToWebView(response.getWhatsNewInventoryId());
            mUpdateButton.setButtonText(activity.getString(R.string.BasketFragmentStartShopping));
            show();
        }
    }

    private void showSoftUpdateDialog() {
        try {
            // Runs only when the reminder is due and the response offers a soft update inventory;
            // unlike the forced mode, this dialog can be cancelled by back or an outside touch.
            if (controlSoftUpdateAvailability() && response.isSoftUpdateInventoryAvailable()) {
                forceUpdate = false;

                if(mCloseIcon != null) {
                    mCloseIcon.setVisibility(View.VISIBLE);
                }
                Window window = mDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(
                            ContextCompat.getDrawable(activity, R.drawable.bg_bottom_sheet_radius_8)
                    );
                }
                mCloseIcon.setImageResource(R.drawable.ic_dialog_close);
                mDialog.setCancelable(true);
                mDialog.setCanceledOnTouchOutside(true);
                loadDataToWebView(response.getSoftUpdateInventoryId());
                mUpdateButton.setButtonText(activity.getString(R.string.soft_update_button_update_app));
                // Today's day is recorded before showing, so the reminder stays quiet until the
                // day of year changes.
                SharedPrefHelper.putIntegerToShared(activity, reminderPreferenceKey, getDayOfYear());
                show();
                isSoftUpdateDialogShown = true;
            }
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    /**
     * Shows the force update dialog when the error result says the update is forced.
     *
     * @param mErrorResult error result to check
     * @return true if the force update dialog was shown
     */
    public boolean controlIsForceUpdateAndShow(ErrorResult mErrorResult) {
        ErrorMessage errorMessage = mErrorResult.getErrorMessage();
        if (errorMessage != null &&
                ERROR_TYPE_FORCE_UPDATE.equals(errorMessage.getErrorType()) &&
                errorMessage.getParameterMap() != null &&
                errorMessage.getParameterMap().getForceUpdateInventoryAvailable()) {
            // Flagged before showing so checkNewFeatures holds back the what's-new dialog until
            // showNewFeaturesDialog clears the flag.
            SharedPrefHelper.putBoolToShared(activity,"forceUpdateDialogShown",true);
            showDefaultForceUpdateDialog(errorMessage.getParameterMap().getForceUpdateInventoryId());
            return true;
        }
        return false;
    }

    public void controlVersion(InitResponse response, BaseActivity activity) {
        // An activity given here is used only when none is bound yet; the response is kept for the
        // dialog modes and for onClick.
        if (this.activity == null) {
            this.activity = activity;
        }

        this.response = response;

        // The advertised soft update version is stored so that a later pass whose response carries
        // the same code clears it and records 330 instead of showing what's new; e.g. storing 331
        // now means a later 331 match skips that dialog. Once the soft dialog has been shown, a
        // repeated soft response falls through to the what's-new checks.
        if (response.isSoftUpdate() && !isSoftUpdateDialogShown) {
            SharedPrefHelper.putIntegerToShared(this.activity, "softUpdateVersion", response.getSoftUpdateVersionCode());
            showSoftUpdateDialog();
        } else {
            // New users get 330 recorded without any dialog.
            if (NApplication.getInstance().isNewUser()) {
                SharedPrefHelper.putIntegerToShared(this.activity, "versionCode", 330);
            } else {
                checkNewFeatures(response);
            }
        }
    }

    public void controlVersionViaGooglePlay(InitResponse initResponse,BaseActivity activity) {
        if (this.activity == null) {
            this.activity = activity;
        }

        this.response = initResponse;

        // The store check answers asynchronously; the flag lets the update button open the store
        // even when the init response itself has no soft update.
        GooglePlayManager.Companion.isUpdateAvailable(this.activity.getApplicationContext(), (isUpdateAvailable) -> {

            if(isUpdateAvailable && !isSoftUpdateDialogShown) {

                isCameFromGooglePlayVersionControl = true;

                showSoftUpdateDialog();
            }
            return null;
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mUpdateButton) {
            // The button opens the store only in forced mode, for a soft update response or after
            // a positive store check, storing 330 as the pre-update version first; otherwise it
            // only closes the dialog.
            if (forceUpdate || response.isSoftUpdate() || isCameFromGooglePlayVersionControl) {
                SharedPrefHelper.putIntegerToShared(activity, "lastVersionCodeBeforeUpdate", 330);
                openMarket();
            }
        } else if (v == mCloseIcon) {
            // Closing records today's day, so the soft update reminder waits for another day.
            SharedPrefHelper.putIntegerToShared(activity, reminderPreferenceKey, getDayOfYear());
        }
        // Every click clears the store-check flag and dismisses, so even the forced dialog closes
        // once the store is opened.
        isCameFromGooglePlayVersionControl = false;
        dismiss();
    }

    /**
     * Forced mode hides the close icon and blocks cancelling, so the update button is the only way
     * to close the dialog.
     */
    public void showDefaultForceUpdateDialog(@Nullable int inventoryId) {
        try {
            forceUpdate = true;
            if(mCloseIcon != null) {
                mCloseIcon.setVisibility(View.GONE);
            }
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.bg_bottom_sheet_radius_8)
                );
            }
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            loadDataToWebView(inventoryId);
            mUpdateButton.setButtonText(activity.getString(R.string.version_reminder_start_update_text));
            show();
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }
}
