/*
 * Account settings screen: rows open the change-password, payment-methods, address-list and
 * user-agreement pages, the logout row confirms and then logs out on the server, and a
 * fingerprint-login row toggles stored credentials. The fingerprint row is shown only when the
 * device has an enrolled finger. Enabling goes checkbox, password dialog,
 * onValidateTouchIdPassword, server check, and only on success are email and password written to
 * the user settings store and the login flag raised; disabling clears them. The checkbox, the
 * "show_fingerprint_login" and "show_fingerprint_dialog" flags and the stored credentials are kept
 * in step by these paths.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.NHomeActivity;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.db.user.UserSettingsManager;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.DataStoreManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.NBiometricManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.mdomains.dto.membership.ValidateTouchIdPasswordResponse;
import com.priberix.mfandroid.network.NetworkRequestHandlerKt;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.AuthService;
import com.priberix.mfandroid.util.helper.CacheManager;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.CustomPasswordVerifyDialog;
import com.telnenix.sdk.Telnenix;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import retrofit.client.Response;

public class AccountFragment extends BaseFragment implements CustomPasswordVerifyDialog.Callbacks {

    /**
     * The fingerprint row and its checkbox are filled in by the view binding, which needs them to
     * be non-private.
     */
    @BindView(R.id.accountFragmentTouchIDRL)
    public RelativeLayout touchIDRL;

    @BindView(R.id.accountFragmentTouchIDCB)
    public CheckBox touchIDCB;

    /**
     * Created in onCreateView; clearTouchIdData and the validation success path write credentials
     * through it, so neither may run before the view exists.
     */
    private UserSettingsManager userSettingsManager;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public int getLayoutID() {
        return R.layout.account_fragment;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.leftDrawerAccount;
    }

    @Override
    public void onDataReceived() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.ACCOUNT);
        super.onCreateView(inflater, container, savedInstanceState);
        userSettingsManager = new UserSettingsManager(DataStoreManager.INSTANCE.getDataStoreUserSettings(getAppContext()));
        // Without an enrolled fingerprint the row is never made visible and the checkbox gets no
        // change listener, though the row's click binding still exists.
        if (NBiometricManager.INSTANCE.hasRegisteredFinger(requireContext())) {
            prepareTouchIDViews();
        }
        return rootView;
    }

    private void prepareTouchIDViews() {
        // The checkbox mirrors the saved flag; setChecked runs before the listener is attached, so
        // restoring state neither opens the dialog nor clears data.
        boolean isTouchIDActive = SharedPrefHelper.getBoolFromShared(getAppContext(), "show_fingerprint_login");
        touchIDRL.setVisibility(View.VISIBLE);
        touchIDCB.setChecked(isTouchIDActive);
        touchIDCB.setOnCheckedChangeListener(this::onTouchIdToggled);
    }

    /**
     * Checking does not enable anything directly: it starts password verification, and the box
     * stays checked while the dialog is open until onUnCheckedTouchCB or a failed validation
     * reverts it.
     */
    private void onTouchIdToggled(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            openVerifyPassDialog();
        } else {
            clearTouchIdData();
        }
    }

    /**
     * The fragment is the dialog's callback target and receives onValidateTouchIdPassword or
     * onUnCheckedTouchCB.
     */
    private void openVerifyPassDialog() {
        CustomPasswordVerifyDialog verifyDialog = new CustomPasswordVerifyDialog(getBaseActivity());
        verifyDialog.setCallbacks(this);
        verifyDialog.show();
    }

    @Override
    public boolean onBackPressed() {
        // An action bar hidden by this page is shown again; the method returns false in every
        // case.
        if (!getBaseActivity().getSupportActionBar().isShowing()) {
            getBaseActivity().getSupportActionBar().show();
        }
        return false;
    }

    @OnClick(R.id.accountFragmentChangePassRL)
    public void openChangePasswordPage() {
        getBaseActivity().openFragment(PageManagerFragment.CHANGE_PASSWORD, Animation.OPEN_FROM_TOP, false, null);
    }

    @OnClick(R.id.accountFragmentMyPaymentMethodsRL)
    public void openMyPaymentMethodsPage() {
        getBaseActivity().openFragment(PageManagerFragment.MY_PAYMENT_METHODS_PAGE, Animation.UNDEFINED, false, null);
    }

    @OnClick(R.id.accountFragmentAddressRL)
    public void openAddressListPage() {
        // Capacity 2 matches the two entries, which tell the address list page it was opened from
        // the right menu for "INVOICE" addresses.
        Bundle bundle = new Bundle(2);
        bundle.putBoolean("fromRightMenu", true);
        bundle.putString("addressType", "INVOICE");
        getBaseActivity().openFragment(PageManagerFragment.ADDRESS_LIST, Animation.UNDEFINED, false, bundle);
    }

    @OnClick(R.id.accountFragmentLogOutRL)
    public void showLogoutDialog() {
        String message = getAppContext().getResources().getString(R.string.LogoutWarning);
        String[] buttonArray = {getResources().getString(R.string.AccountFragmentLogOut) ,getAppContext().getResources().getString(R.string.Cancel_Msg)};
        // Empty title; the first button is logout and the second cancel, so only
        // customDialogFirstButton leads to logoutUser, while either button closes the dialog.
        new CustomInfoDialog(getBaseActivity(), "", message, buttonArray, (buttonId, dialog) -> {
            dialog.dismiss();
            if (buttonId == R.id.customDialogFirstButton) {
                logoutUser(this);
            }
        }).show();
    }

    @OnClick(R.id.accountFragmentUserAgreementRL)
    public void onUserAgreementClicked() {
        getBaseActivity().openFragment(PageManagerFragment.USER_AGREEMENTS, Animation.UNDEFINED, false, null);
    }

    @OnClick(R.id.accountFragmentTouchIDRL)
    public void touchIdRowClicked() {
        // Tapping the row follows the same paths as the checkbox: a checked box is cleared at
        // once, an unchecked one needs password verification.
        if (touchIDCB.isChecked()) {
            clearTouchIdData();
        } else {
            openVerifyPassDialog();
        }
    }

    /**
     * Static wrapper that lets the dialog lambda call the private logout on the given fragment.
     */
    public static void logoutUser(final AccountFragment accountFragment) {
        accountFragment.logout();
    }

    private void logout() {
        // The server call sends the access token and the stored "regId"; local session state is
        // cleared only in onSuccess, so a failed call leaves the user logged in and shows the
        // server's message.
        RestManager.getInstance().getService(AuthService.class)
                .logout(LoginManager.getAccessToken(getAppContext()), SharedPrefHelper.getStringFromShared(getAppContext(), "regId"),
                        new RetrofitCallback<Void>(getBaseActivity()) {
                            @Override
                            public void onSuccess(Void resultModel, Response response) {
                                LoginManager.deleteUser(getBaseActivity());
                                // The basket count is reset both in shared preferences, as the
                                // string "0", and in the client data.
                                SharedPrefHelper.putStringToShared(getAppContext(), "cardItemCount",
                                        Integer.toString(0));
                                ClientManager clientManager = ClientManager.getInstance();
                                clientManager.getClientData().setUserBasketItemCount(0);
                                clientManager.getClientData().setNewUserStatusMessage(null);
                                clientManager.getClientData().setExpireDayForEmailActivation(null);
                                clientManager.getClientData().setMemberId(0L);
                                NApplication.getInstance().setRegisterAreaVisible(false);
                                LoginManager.callFacebookLogout();
                                String regId = SharedPrefHelper.getStringFromShared(
                                        getBaseActivity(), "regId");
                                // A buyer session call is made for the registration id and
                                // SESSION_NEED is raised.
                                NHomeActivity.mobileBuyerSessions(getBaseActivity(), regId);
                                SharedPrefHelper.putBoolToShared(getAppContext(), "SESSION_NEED", true);

                                Telnenix.setContactKey(null);

                                // The INIT_WITH_BUYER and GET_ACCOUNT_SETTINGS caches are deleted
                                // along with the user.
                                CacheManager.getInstance(getBaseActivity(),
                                        CacheManager.EndpointType.INIT_WITH_BUYER).deleteCacheData();
                                CacheManager.getInstance(getBaseActivity(),
                                        CacheManager.EndpointType.GET_ACCOUNT_SETTINGS).deleteCacheData();

                                // Restarts the app from its launcher intent with
                                // FLAG_ACTIVITY_CLEAR_TOP; if the package has no launch intent,
                                // the process is killed instead.
                                Intent i = getBaseActivity().getPackageManager().getLaunchIntentForPackage(getBaseActivity().getPackageName());
                                if (i != null) {
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                } else {
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                }
                            }

                            @Override
                            public void onFailure(ErrorResult errorResult) {
                                String errorData = errorResult.getServerException().getMessage(getAppContext());
                                printToastMessage(errorData);
                            }
                        }.showLoadingDialog());
    }

    @Override
    public void onUnCheckedTouchCB() {
        // Called by the password dialog to revert the checkbox; the listener is still attached, so
        // unchecking a checked box here also runs clearTouchIdData.
        touchIDCB.setChecked(false);
    }

    private void clearTouchIdData() {
        // If the box is still checked, this setChecked fires onTouchIdToggled(false), which runs
        // clearTouchIdData once more before continuing; the repeat writes the same values.
        touchIDCB.setChecked(false);
        SharedPrefHelper.removeDataFromShared(getAppContext(), "user_password");
        // Both launches run independently on the IO dispatcher in GlobalScope, so they outlive the
        // fragment and their order relative to each other and to the flag writes below is not
        // fixed.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> userSettingsManager.setUserEmail(null, continuation));
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> userSettingsManager.setUserPassword(null, continuation));
        // The two flags get the opposite of the values the success path writes.
        SharedPrefHelper.putBoolToShared(getAppContext(), "show_fingerprint_dialog", true);
        SharedPrefHelper.putBoolToShared(getAppContext(), "show_fingerprint_login", false);
    }

    @Override
    public void onValidateTouchIdPassword(final String email, final String password) {
        AuthService authService = RestManager.getInstance().getService(AuthService.class);
        // The access token travels in the request headers of the suspend service.
        NetworkRequestHandlerKt.<ValidateTouchIdPasswordResponse>sendFragmentRequest(this,
                continuation -> authService.validateTouchIdPassword(email, password, continuation),
                resultModel -> {
                    if (resultModel.isSuccess()) {
                        // The listener is detached around setChecked(true) so confirming the box
                        // does not call onTouchIdToggled and reopen the password dialog.
                        touchIDCB.setOnCheckedChangeListener(null);
                        touchIDCB.setChecked(true);
                        touchIDCB.setOnCheckedChangeListener(this::onTouchIdToggled);
                        // Credentials are persisted only after the server accepts the password.
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> userSettingsManager.setUserEmail(email, continuation));
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> userSettingsManager.setUserPassword(password, continuation));
                        SharedPrefHelper.putBoolToShared(getAppContext(), "show_fingerprint_dialog", false);
                        SharedPrefHelper.putBoolToShared(getAppContext(), "show_fingerprint_login", true);
                    } else {
                        // If the box is checked, unchecking it fires the listener and
                        // clearTouchIdData wipes any stored credentials.
                        touchIDCB.setChecked(false);
                        printToastMessage(resultModel.getInfoMessage());
                    }
                    return Unit.INSTANCE;
                }, error -> {
                    // Request errors revert the box the same way; a null error gives
                    // printToastMessage a null message.
                    touchIDCB.setChecked(false);
                    printToastMessage(error == null ? null : error.getMessage());
                    return Unit.INSTANCE;
                }, true);
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("my-account-settings", "my-account-settings", "my-account");
    }
}
