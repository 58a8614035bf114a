/*
 * A base Retrofit callback that screens every reply before the subclass's onSuccess or onFailure
 * runs. It tracks pending requests in a shared static list so they can be cancelled together. Each
 * constructor adds the instance to that list, and finishRequest takes it out again and closes the
 * loading dialog. success forwards results that were not cancelled. failure sorts errors by kind,
 * HTTP status and server error type into dialogs, toasts, session clearing, bus events or a call
 * to onFailure.
 */
package com.priberix.mfandroid.retrofit;

import android.content.Intent;
import android.widget.Toast;

import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.activity.base.NHomeActivity;
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction;
import com.priberix.mfandroid.activity.base.NewSplash;
import com.priberix.mfandroid.exception.ServerException;
import com.priberix.mfandroid.fragment.card.BasketFragment;
import com.priberix.mfandroid.fragment.main.HomeFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingAbroadSearchFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingSearchFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.model.event.RedirectMarketAdressSelectionEvent;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.ui.loginandregister.presentation.LoginAndRegisterActivity;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.helper.BusHelper;
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper;
import com.priberix.mfandroid.view.VersionReminder;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.UserExpiredDialog;
import com.telnenix.sdk.Telnenix;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.apache.commons.lang.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Subclasses supply onSuccess and onFailure; a cancelled callback gets neither, though
 * finishRequest still runs for it.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {
    /**
     * Static and shared by all instances: it holds every callback built and not yet finished, so a
     * callback created but never completed stays in it until cancelActiveRequests clears it.
     */
    private static final List<RetrofitCallback> activeRequests = new ArrayList<>();
    public final static int STATUS_CODE_FORBIDDEN = 403;
    public final static int STATUS_CODE_NOT_FOUND = 404;
    public static final int GAME_CENTER_TOKEN_EXPIRED_CODE = 401;
    public static final String SELLER_IS_SUSPENDED = "SELLER_IS_SUSPENDED_FOR_PRODUCT_QUESTION";
    public static final String WISH_LIST_NOT_FOUND = "WISH_LIST_NOT_FOUND";
    public static final String WISH_LIST_SIZE_EXCEEDED_LIMIT = "WISH_LIST_SIZE_EXCEEDED_LIMIT";
    public static final String MIN_BASKET_AMOUNT_LIMIT_NOT_AVAILABLE_FOR_SELLER = "MIN_BASKET_AMOUNT_LIMIT_NOT_AVAILABLE_FOR_SELLER";
    public static final String DELETED_WISHLIST = "DELETED_WISHLIST";
    public static final String ERROR_TYPE_PAYMENT_OUT_OF_STOCK = "PAYMENT_OUT_OF_STOCK";
    public static final String ERROR_TYPE_PAYMENT_OUT_OF_STOCK_SINGLE = "PAYMENT_OUT_OF_STOCK_SINGLE";
    public static final String ERROR_TYPE_PAYMENT_OUT_OF_STOCK_MULTIPLE = "PAYMENT_OUT_OF_STOCK_MULTIPLE";
    public static final String ERROR_TYPE_SDD = "SAME_DAY_DELIVERY_NOT_AVAILABLE";
    public static final String ERROR_TYPE_NO_SALEABLE_ITEM = "NO_SELLABLE_ITEMS_IN_CART";
    public static final String ERROR_TYPE_COUPON_SALES_ITEM_OUTOFDATE = "COUPON_SALES_ITEM_OUTOFDATE";
    public static final String ERROR_TYPE_SELLER_SHIPMENT_LOCATION_ERROR = "SELLER_SHIPMENT_LOCATION";
    public static final String ERROR_TYPE_FORCE_UPDATE = "UPDATE_IS_FORCED";
    public static final String ERROR_TYPE_PRIVATE_PRODUCT_ITEM_OUT_OF_DATE = "PRIVATE_PRODUCT_ITEM_OUT_OF_DATE";
    public static final String ERROR_TYPE_PRIVATE_PRODUCT_ITEM_OUT_OF_STOCK = "PRIVATE_PRODUCT_ITEM_OUT_OF_STOCK";
    public static final String ERROR_TYPE_PRIVATE_PRODUCT_DEACTIVE_OR_NOT_ON_SALE = "PRIVATE_PRODUCT_DEACTIVE_OR_NOT_ON_SALE";
    public static final String ERROR_TYPE_BUYER_EXPIRED_ACTIVATION = "BUYER_EXPIRED_ACTIVATION";
    public static final String MC_SIGNUP_EMAIL_REGISTERED = "MC_SIGNUP_EMAIL_REGISTERED";
    public static final String MAX_CART_VIEW_LIMIT_EXCEEDED = "MAX_CART_VIEW_LIMIT_EXCEEDED";
    public static final String ERROR_TYPE_PROHIBITED_WORD_CONTROL = "PROHIBITED_WORD_DETECTED";
    public static final String TIME_OUT = "TIME_OUT";
    public static final String MARKET11_ADDRESS_NOT_FOUND = "MARKET11_ADDRESS_NOT_FOUND";
    public static final String MARKET11_SAME_SELLER_PRODUCT = "MARKET11_SAME_SELLER_PRODUCT";
    public static final String ERROR_TYPE_REACHED_MAX_PURCHASE_LIMIT = "REACHED_MAX_PURCHASE_LIMIT";
    public static final String ERROR_TYPE_REACHED_MAX_PURCHASE_LIMIT_PRIVATE_PRODUCT = "REACHED_MAX_PURCHASE_LIMIT_PRIVATE_PRODUCT";
    public static final String ERROR_TYPE_ORDER_NOT_FOUND = "ORDER_NOT_FOUND";
    public static final String ERROR_TYPE_SELLER_NOT_FOUND = "SELLER_NOT_FOUND";
    public static final String ERROR_TYPE_PRODUCT_IN_COMPETITION = "PRODUCT_IN_COMPETITION";
    public static final String IS_ALREADY_JOINED_COMPETITION = "IS_ALREADY_JOINED_COMPETITION";
    public static final String IS_WITHDRAWN_FROM_COMPETITION = "IS_WITHDRAWN_FROM_COMPETITION";

    /**
     * Null only when the no-arg constructor is used; it hosts the loading, error and expiry
     * dialogs.
     */
    private BaseActivity mActivity;

    /**
     * eğer network da bir problem varsa dialog göstermemek için bu değer true atanmalıdır.
     */
    private boolean disableNetworkErrorDialog = false;
    /**
     * When true, finishRequest leaves the activity's loading dialog open.
     */
    private boolean isLoadingNonDismissible = false;

    /**
     * Set only through setCancel, so far only by cancelActiveRequests; success and failure check
     * it after finishRequest and then return early.
     */
    private boolean isCancel;

    /**
     * With no activity to show dialogs on, network error dialogs are turned off here, so
     * showNetworkErrorDialog returns before it reads the null mActivity.
     */
    public RetrofitCallback() {
        init();
        this.disableNetworkErrorDialog = true;
    }

    public RetrofitCallback(BaseActivity activity) {
        init();
        this.mActivity = activity;
    }

    /**
     * Pass true to keep the loading dialog open after the reply arrives, for example when a later
     * step closes it.
     */
    public RetrofitCallback(BaseActivity activity, boolean isLoadingNonDismissible) {
        init();
        this.mActivity = activity;
        this.isLoadingNonDismissible = isLoadingNonDismissible;
    }

    /**
     * Marks every pending callback as cancelled and empties the list. Their later success or
     * failure calls still reach finishRequest, whose remove does nothing by then, and then return
     * without calling onSuccess or onFailure.
     */
    public static void cancelActiveRequests() {
        for (RetrofitCallback request : activeRequests) {
            if (request != null) {
                request.setCancel(true);
            }
        }
        activeRequests.clear();
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    /**
     * Bu method initialization oldugunda active listelere ekler, cevap gelip tamamlandıgında aktif listeden cıkartılır
     * Boylece uygulama gereksiz requestleri direk olarak cancel eder.
     */
    private void init() {
        activeRequests.add(this);
    }

    /**
     * callback;
     * active listeden kendini siler ve gerekirse activite deki loading dialog kapatılır.
     */
    public void finishRequest() {

        // Runs before the cancel check in both success and failure, so a cancelled request still
        // leaves the list and closes its loading dialog.
        activeRequests.remove(this);

        if (mActivity != null && !isLoadingNonDismissible) {
            mActivity.dismissLoadingDialog();
        }
    }

    /**
     * bu method gönderilen istekten sonra, activite de loading dialog çıkartır
     */
    public RetrofitCallback<T> showLoadingDialog() {
        mActivity.showLoadingDialog();
        return this;
    }

    /**
     * Returns this so it can be chained when the callback is passed to a request.
     */
    public RetrofitCallback<T> disableNetworkErrorDialog() {
        disableNetworkErrorDialog = true;
        return this;
    }

    @Override
    public void success(T result, Response response) {
        finishRequest();

        // Only calls that were not cancelled are logged and passed to onSuccess.
        if (isCancel) {
            return;
        }
        // Logs result's class name, or "null" when the reply has no body.
        NApplication.infoLog(result != null ? result.getClass().getSimpleName() : "null", response.getUrl());
        onSuccess(result, response);
    }

    @Override
    public void failure(RetrofitError error) {
        finishRequest();

        // The message is logged even when the request was cancelled, because the cancel check
        // comes after it.
        if (StringUtils.isNotBlank(error.getMessage())) {
            NApplication.errorLog("Service Failure Log", error.getMessage());
        }

        if (isCancel) {
            return;
        }

        // A NETWORK error means there was no HTTP reply. The last path segment of the URL is kept
        // to recognise the cart request.
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            String lastUrl = "";
            try {
                URL url = new URL(error.getUrl());
                // For example, the path "/api/cart/shoppingCartList" splits into ["api", "cart",
                // "shoppingCartList"], so lastUrl becomes "shoppingCartList". If the URL is
                // malformed, lastUrl stays empty.
                String[] params = StringUtils.splitByWholeSeparator(url.getPath(), "/");
                lastUrl = params[params.length - 1];
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            if (mActivity != null) {
                // On the two ticketing search screens the body is handed to onFailure as well. The
                // timeout and dialog checks below still run after it, so a network dialog can also
                // appear.
                if (mActivity.getLastFragment() != null && (mActivity.getLastFragment() instanceof TicketingSearchFragment || mActivity.getLastFragment() instanceof TicketingAbroadSearchFragment)) {
                    try {
                        onFailure((ErrorResult) error.getBodyAs(ErrorResult.class));
                    } catch (RuntimeException e) {
                        NApplication.exceptionLog(e);
                    }
                }
                // A remote config value above zero turns on the cart timeout popup. At zero or
                // below, every network error goes to the plain dialog.
                if (FirebaseConfigHelper.getLong(mActivity, FirebaseConfigHelper.Type.CART_TIMEOUT_POPUP_COUNTDOWN_SECOND) > 0) {
                    // All four conditions must hold: the message equals "timeout" ignoring case,
                    // the top fragment is the basket, and the request was shoppingCartList. A
                    // synthetic ErrorResult of type TIME_OUT with a localized message is then
                    // built so the subclass shows its own timeout popup instead of the generic
                    // dialog.
                    if (StringUtils.equalsIgnoreCase(error.getMessage(), "timeout") && mActivity.getLastFragment() instanceof BasketFragment && StringUtils.isNotBlank(lastUrl) && StringUtils.equalsIgnoreCase(lastUrl, "shoppingCartList")) {
                        ErrorResult errorResult = new ErrorResult();
                        ServerException serverException = new ServerException();
                        serverException.setMessage(mActivity.getResources().getString(com.priberix.mfandroid.R.string.custom_error_dialog_desc));
                        serverException.setErrorType(TIME_OUT);
                        errorResult.setServerException(serverException);
                        onFailure(errorResult);
                    } else {
                        showNetworkErrorDialog();
                    }
                } else {
                    showNetworkErrorDialog();
                }
            }
        } else {
            // Non-network errors without a response cannot be parsed, so they get the generic
            // dialog.
            if (error.getResponse() == null) {
                showNetworkErrorDialog();
                return;
            }
            // A 403 is never forwarded to onFailure. A suspended seller gets a toast, and any
            // other 403 is treated as an expired token that restarts the app.
            if (error.getResponse().getStatus() == STATUS_CODE_FORBIDDEN) {
                try {
                    ErrorResult errorResult = (ErrorResult) error.getBodyAs(ErrorResult.class);
                    if (StringUtils.equalsIgnoreCase(errorResult.getServerException().getErrorType(), RetrofitCallback.SELLER_IS_SUSPENDED)) {
                        showToastMessage(errorResult.getServerException().getMessage(mActivity));
                    } else {
                        showExpireTokenDialog();
                    }
                } catch (Exception e) {
                    // Covers a body that does not parse or has no server exception; the error is
                    // only logged.
                    L.e(e.getMessage());
                }
            } else {
                ErrorResult errorResult;
                try {
                    // The body is parsed twice, as the result model and as the exception-package
                    // model used by the version check. If either parse throws, the generic dialog
                    // is shown.
                    errorResult = (ErrorResult) error.getBodyAs(ErrorResult.class);

                    // When a forced update is detected and shown, processing stops and the
                    // subclass hears nothing.
                    if (VersionReminder.getInstance(mActivity).controlIsForceUpdateAndShow(
                            (com.priberix.mfandroid.exception.ErrorResult) error.getBodyAs(com.priberix.mfandroid.exception.ErrorResult.class)))
                        return;
                } catch (RuntimeException e) {
                    NApplication.exceptionLog(e);
                    showNetworkErrorDialog();
                    return;
                }
                try {
                    // An expired activation logs the user out locally, clears the Telnenix contact
                    // key and refreshes the verification area on the home screen. It returns
                    // without calling onFailure.
                    if (StringUtils.equalsIgnoreCase(errorResult.getServerException().getErrorType(), ERROR_TYPE_BUYER_EXPIRED_ACTIVATION)) {
                        deleteUserInfo();
                        Telnenix.setContactKey(null);
                        if (mActivity.getLastFragment() != null && mActivity.getLastFragment() instanceof HomeFragment) {
                            ((HomeFragment) mActivity.getLastFragment()).visibilityVerificationInfoArea();
                        }
                        // The expiry dialog opens only while the client data's show-expire-popup
                        // flag is false.
                        if (!ClientManager.getInstance().getClientData().isShowExpirePopup()) {
                            openUserExpiredDialog(errorResult.getServerException().getMessage(mActivity));
                        }
                        return;
                    } else if (StringUtils.equalsIgnoreCase(errorResult.getServerException().getErrorType(), MARKET11_ADDRESS_NOT_FOUND)) {
                        // A missing Market11 address clears the stored choice and asks, over the
                        // bus, for address selection; onFailure is not called for it.
                        ClientManager.getInstance().getClientData().setMarket11SelectedAddress(null);
                        BusHelper.Companion.getInstance().post(new RedirectMarketAdressSelectionEvent());
                    } else {
                        // Every other error type reaches the subclass.
                        onFailure(errorResult);
                    }
                } catch (Exception e) {
                    L.e(e.getMessage());
                }
            }
        }
    }

    public abstract void onSuccess(T result, Response response);

    public abstract void onFailure(ErrorResult errorResult);

    /**
     * Does nothing without an activity. Its OK button goes to restartAfterTokenExpired.
     */
    private void showExpireTokenDialog() {
        if (mActivity != null) {
            String message = mActivity.getResources().getString(com.priberix.mfandroid.R.string.expired_token_warning);
            String[] button = new String[]{mActivity.getResources().getString(com.priberix.mfandroid.R.string.ok)};
            CustomInfoDialog infoDialog = new CustomInfoDialog(mActivity, "", message, button, (which, dialog) -> {
                restartAfterTokenExpired(which, dialog);
            });
            infoDialog.show();
        }
    }

    /**
     * Order matters: the dialog is dismissed and the local user data and contact key are cleared
     * before the current activity finishes and NewSplash starts fresh.
     */
    private void restartAfterTokenExpired(int which, CustomInfoDialog dialog) {
        dialog.dismiss();
        deleteUserInfo();
        Telnenix.setContactKey(null);
        mActivity.finish();
        mActivity.startActivity(new Intent(mActivity, NewSplash.class));
    }

    private void showNetworkErrorDialog() {
        // True for the no-arg constructor or after disableNetworkErrorDialog(); otherwise
        // mActivity must be non-null here.
        if (disableNetworkErrorDialog) {
            return;
        }
        String message = mActivity.getResources().getString(com.priberix.mfandroid.R.string.timeout_connection);
        String[] button = new String[]{mActivity.getResources().getString(com.priberix.mfandroid.R.string.ok)};
        CustomInfoDialog infoDialog = new CustomInfoDialog(mActivity, "", message, button, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
            @Override
            public void onCustomDialogButtonClicked(int which, CustomInfoDialog dialog) {
                dialog.dismiss();
            }
        });
        infoDialog.show();
    }

    private void openUserExpiredDialog(String message) {
        // The close handler resets the show-expire-popup flag, then acts on the host activity
        // type: the splash restarts, the sign-in screen switches tabs, and the home activity
        // forces login. Any other host gets only the flag reset.
        UserExpiredDialog expiredDialog = new UserExpiredDialog(mActivity, message, it -> {
            ClientManager.getInstance().getClientData().setShowExpirePopup(false);
            try {
                if (getActivity(RetrofitCallback.this) != null) {
                    if (getActivity(RetrofitCallback.this) instanceof NewSplash) {
                        ((NewSplash) getActivity(RetrofitCallback.this)).restartSplashActivity();
                    } else if (getActivity(RetrofitCallback.this) instanceof LoginAndRegisterActivity) {
                        // The sign-in screen that replaced LoginActivity; its login tab starts with the button enabled.
                        ((LoginAndRegisterActivity) getActivity(RetrofitCallback.this)).selectRegisterTab();
                    } else if (getActivity(RetrofitCallback.this) instanceof NHomeActivity) {
                        ((NHomeActivity) getActivity(RetrofitCallback.this)).forceUserToLogin(getActivity(RetrofitCallback.this), LoginRequiredTransaction.Type.DEFAULT);
                    }
                }
            } catch (Exception e) {
                L.e(e.getMessage());
            }
            // The handler is a Kotlin function type, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        expiredDialog.show();
    }

    /**
     * Removes the stored user and clears the new-user status message and email activation expiry
     * held in client data.
     */
    private void deleteUserInfo() {
        LoginManager.deleteUser(mActivity);
        ClientManager.getInstance().getClientData().setNewUserStatusMessage(null);
        ClientManager.getInstance().getClientData().setExpireDayForEmailActivation(null);
    }

    /**
     * Static accessor to a callback's activity, used by the expiry dialog handler; it returns null
     * for callbacks built without one.
     */
    public static BaseActivity getActivity(RetrofitCallback request) {
        return request.mActivity;
    }

    private void showToastMessage(String message) {
        // Null or empty server messages show no toast.
        if (StringUtils.isNotEmpty(message)) {
            Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
        }
    }
}
