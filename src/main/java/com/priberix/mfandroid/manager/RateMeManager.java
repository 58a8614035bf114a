/*
 * Runs the in-app rating prompt through one shared instance. The rating dialog leads, on a
 * positive or a negative press, to a selection dialog, and from there the user can open the store
 * page or live support. Live support first goes through login when no user is signed in. Shared
 * preferences keep the count of not-now presses and whether the store or support was ever chosen,
 * and showRateMeControl reads both before it prompts. A flag in ClientManager's client data stops
 * any further prompt once it is set.
 */
package com.priberix.mfandroid.manager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.widget.RateMeDialog;
import com.priberix.mfandroid.widget.RateMeSelectionDialog;

public class RateMeManager implements RateMeDialog.OnRateMeItemClickListener, RateMeSelectionDialog.OnRateMeSelectionItemClickListener, LoginRequiredFragment {

    /**
     * Created by the first getInstance call; its activity and fragment fields are overwritten by
     * later callers.
     */
    private static RateMeManager rateMeManager;
    private BaseActivity baseActivity;
    private BaseFragment baseFragment;

    private RateMeManager(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public static RateMeManager getInstance(BaseActivity baseActivity) {
        // The instance always uses the activity passed by the latest caller.
        if (rateMeManager == null) rateMeManager = new RateMeManager(baseActivity);
        else rateMeManager.baseActivity = baseActivity;
        return rateMeManager;
    }

    public void showRateMe() {
        ClientManager clientManager = ClientManager.INSTANCE;
        // Unlike showRateMeControl, this skips the stored counters, so only the client flag stops
        // it.
        if (clientManager.getClientData().isRateMePopupShow())
            return;

        // Set before the dialog shows, so a second call returns even while this dialog is still
        // open.
        clientManager.getClientData().setRateMePopupShow(true);
        RateMeDialog rateMeDialog = new RateMeDialog(baseActivity);
        rateMeDialog.setOnItemClickListener(this);
        rateMeDialog.show();
    }

    public void showRateMeControl() {

        int rateMeNotNowCount = SharedPrefHelper.getIntegerFromShared(baseActivity, "rateMeNotNow", 0);

        boolean goStoreOrWindesk = SharedPrefHelper.getBoolFromShared(baseActivity, "goStoreOrWindesk", false);

        // Two not-now presses end prompting: stored counts 0 and 1 still show the dialog, and 2 or
        // more do not.
        boolean showRateMe = rateMeNotNowCount < 2 ? true : false;

        ClientManager clientManager = ClientManager.INSTANCE;
        if (clientManager.getClientData().isRateMePopupShow())
            return;
        else if (goStoreOrWindesk)
            return;
        else if (!showRateMe)
            return;

        // Reached only when all three checks above pass; it then marks the prompt as shown, just
        // as showRateMe does.
        clientManager.getClientData().setRateMePopupShow(true);
        RateMeDialog rateMeDialog = new RateMeDialog(baseActivity);
        rateMeDialog.setOnItemClickListener(this);
        rateMeDialog.show();
    }

    private void showRateSelectionDialog(boolean isRateDialogPositiveClicked) {
        RateMeSelectionDialog rateMeSelectionDialog = new RateMeSelectionDialog(baseActivity, isRateDialogPositiveClicked);
        rateMeSelectionDialog.setOnItemClickListener(this);
        rateMeSelectionDialog.show();
    }

    @Override
    public void onPositiveClick() {
        // The flag tells the selection dialog which answer led to it.
        showRateSelectionDialog(true);
    }

    @Override
    public void onNegativeClick() {
        showRateSelectionDialog(false);
    }

    @Override
    public void onNotNowClick() {
        // Reads, increments and writes back the stored count; for example 1 becomes 2, which stops
        // showRateMeControl from prompting.
        int rateMeNotNowCount = SharedPrefHelper.getIntegerFromShared(baseActivity, "rateMeNotNow", 0);
        SharedPrefHelper.putIntegerToShared(baseActivity, "rateMeNotNow", ++rateMeNotNowCount);
    }

    @Override
    public void onStoreClick() {
        // Stored before leaving the app, so showRateMeControl never prompts again even if the
        // store cannot be opened.
        SharedPrefHelper.putBoolToShared(baseActivity, "goStoreOrWindesk", true);
        onGoPlayStore();
    }

    @Override
    public void onWindeskClick() {
        SharedPrefHelper.putBoolToShared(baseActivity, "goStoreOrWindesk", true);
        if (LoginManagerKt.isUserLogin(baseActivity)) {
            baseActivity.openFragment(PageManagerFragment.LIVE_SUPPORT, Animation.UNDEFINED, false, null);
        } else {
            // Needs setBaseFragment to have been called, because the override below uses the
            // stored fragment and always WINDESK, whatever arguments it gets; after login,
            // resumeAfterLogin opens live support.
            forceUserToLogin(baseFragment, LoginRequiredTransaction.Type.WINDESK);
        }
    }

    private void onGoPlayStore() {
        try {
            // The market URI points at this app's own package; if no app can handle it, the
            // exception is logged and nothing else happens.
            baseActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + baseActivity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            NApplication.exceptionLog(e);
        }
    }

    @Override
    public void resumeAfterLogin() {
        baseActivity.openFragment(PageManagerFragment.LIVE_SUPPORT, Animation.UNDEFINED, false, null);
    }

    /**
     * A not-now press in the selection dialog changes nothing stored, so the counter only counts
     * presses in the first dialog.
     */
    @Override
    public void onNotNowSelectionClick(boolean isRateDialogPositiveClicked) {
    }

    @Override
    public void forceUserToLogin(BaseFragment baseFragment, LoginRequiredTransaction.Type type) {
        FlowManager.forceUserToLogin(this.baseFragment, LoginRequiredTransaction.Type.WINDESK);
    }

    /**
     * Must be called before a logged-out user picks support, since the login flow starts from this
     * fragment.
     */
    public void setBaseFragment(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    public BaseFragment getBaseFragment() {
        return baseFragment;
    }
}
