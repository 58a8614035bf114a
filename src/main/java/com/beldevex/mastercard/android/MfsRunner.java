/*
 * Drives card-wallet flows on Android by pairing calls to an MfsManager with fragments that it
 * swaps into the host activity's container view named "embedded". Most public entry points on
 * MfsRunner first store the activity and msisdn in fields, optionally move the request onto a new
 * Thread, and then pass the server code through a near-identical dispatch: 5001, 5002, 5015, 5007
 * and 5008 push a PinFragmentRegister in modes 1, 2, 3, 4 and 4, 5010 pushes PinFragment3D, and
 * any other code goes to IMfsAction.onSuccess. The nested fragments find their widgets by resource
 * name, insist on exact widget classes, and validate input locally; a validation error goes out as
 * an unsuccessful response through onSuccess before any server call. Pushing a new screen is
 * reported through onFailure with a response whose success flag is true.
 */
package com.beldevex.mastercard.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.beldevex.common.MfsResponse;
import com.beldevex.mastercard.db.Utils;
import com.beldevex.mfs.IMfsAction;
import com.beldevex.mfs.IMfsGetCardsResponse;
import com.beldevex.mfs.MfsManager;

import java.nio.charset.Charset;

/**
 * The type Mfs runner.
 */
public class MfsRunner {

    /**Callback of the running card scan.*/
    public static CardScanCallback callback;
    /**
     * Static slots for the most recently pushed fragment of each kind. showPinRegister and
     * replacePin write fragmentPinEnter, showPin3D writes fragmentPinEnter3D and
     * showRegisterFragment writes fragmentRegister. Because they are static, every MfsRunner
     * instance shares them, and each push overwrites the previous reference.
     */
    static Fragment fragmentChangeMsisdn;
    static Fragment fragmentDirectPurchase;
    static Fragment fragmentPinEnter;
    static Fragment fragmentPinEnter3D;
    static Fragment fragmentPurchaseAndRegister;
    static RegisterFragment fragmentRegister;
    static Fragment fragmentSelectCard;
    private static Fragment fragmentCompleteRegistration;
    /**
     * Holds the thread started by the latest asynchronous call to openRegister, deleteCard,
     * getCards, sendMsisdnRequest or sendClientRequest. Each such call overwrites it without
     * waiting for the earlier thread, so only the newest thread is reachable through this field.
     */
    Thread newThread;
    /**The current Fragment Activity.*/
    FragmentActivity context;
    /**Msisdn.*/
    String msisdn;
    /**The manager.*/
    public MfsManager mfsManager;
    /**The forgot password fragment.*/
    Fragment forgotPasswordFragment;

    /**
     * Constructor of  MfsRunner.
     *
     * @param context Current Android application context.
     */
    public MfsRunner(Context context) {
        // Only the manager is built here, with a fixed base URL that setBaseUrl can replace later.
        // The context and msisdn fields stay null until an entry point such as openRegister,
        // deleteCard or sendClientRequest stores them. The private handlers that read those fields
        // therefore depend on one of those calls coming first.
        mfsManager = new MfsManager("https://api.wallet.example:8084", new MfsContextCallback(context),
                "+01");
    }

    /**
     * Start card scan.
     *
     * @param activity           the activity
     * @param cardNumberEditText the card number edit text
     * @param expMonth           the exp month
     * @param expYear            the exp year
     */
    public static void startCardScan(final FragmentActivity activity,
            final MaskedMfsEditText cardNumberEditText, final MfsSpinner expMonth, final MfsSpinner expYear) {
        // Launches the scan screen and then installs a one-shot callback in the static field. A
        // second call before the first scan ends replaces the pending callback, so only the latest
        // edit text and spinners receive the result.
        Intent scanIntent = new Intent(activity, MfsCardIOActivity.class);
        activity.startActivity(scanIntent);

        callback = new CardScanCallback() {
            @Override
            public void onCancel() {
                // Clearing the static field after a cancel means it no longer holds the edit text
                // and spinners captured by this anonymous class.
                callback = null;
            }

            @Override
            public void onScanned(String card, String month, String year) {
                // The scanned number goes straight into the masked field, and each spinner then
                // moves to the adapter position whose item equals the scanned value.
                // ArrayAdapter.getPosition returns -1 when no item is equal, for example when the
                // scan yields "7" and the list holds "07", so the values must match the spinner
                // entries exactly.
                cardNumberEditText.setText(card);
                expMonth.setSelection(((ArrayAdapter)
                        expMonth.getAdapter()).getPosition(month));
                expYear.setSelection(((ArrayAdapter)
                        expYear.getAdapter()).getPosition(year));
                // The callback is dropped after one successful result, so a later scan needs a new
                // startCardScan call.
                callback = null;
            }
        };
    }

    /**
     * Show 3d pin.
     *
     * @param activity the activity
     * @param manager  the mfs manager
     * @param response the response
     * @param action   the callback
     */
    public static void showPin3D(final FragmentActivity activity, final MfsManager manager,
            final MfsResponse response, final IMfsAction action) {
        // The fragment swap is posted to the UI thread because this method is reached from worker
        // threads, such as the one in submitCardPayment and those started by the fragments' click
        // handlers.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction t = fragmentManager.beginTransaction();
                // PinFragment3D.create also sets that class's created flag. The fragment receives
                // the response that carried code 5010, together with the action and the manager.
                fragmentPinEnter3D = PinFragment3D.create(activity, manager, response, action);
                // The container is looked up by resource name in the host package. getIdentifier
                // returns 0 when the host layout has no id named "embedded".
                int id = activity.getResources().getIdentifier("embedded", "id", activity.getPackageName());

                // replace removes whatever fragment currently fills the container. The back-stack
                // entry tagged "pin3d" lets back navigation return to the previous screen.
                // commitAllowingStateLoss commits even after the activity has saved its state, and
                // in that case the change can be lost when the activity is restored.
                t.replace(id, fragmentPinEnter3D).addToBackStack("pin3d");
                t.commitAllowingStateLoss();

                // The listener learns of the new screen through onFailure, with a response whose
                // success flag is true. Unlike showPinRegister and showRegisterFragment, this
                // response has no type set.
                MfsResponse res = new MfsResponse();
                res.setSuccess(true);
                action.onFailure(res);
            }
        });
    }

    /**
     * Show the pin register fragment.
     *
     * @param activity     the activity
     * @param manager      the mfs manager
     * @param sessionToken the session token
     * @param cardNumber   the card number
     * @param action       the callback
     * @param expiry       the expiry
     * @param reference    the reference of the response
     * @param mode         the mode
     */
    public static void showPinRegister(final FragmentActivity activity, final MfsManager manager,
            final String sessionToken, final String cardNumber, final IMfsAction action, String expiry,
            String reference, final int mode) {
        // This method uses the same push sequence as showPin3D, but it runs directly on the
        // calling thread instead of posting through runOnUiThread.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction t = fragmentManager.beginTransaction();
        // The new pin fragment gets an empty session id and empty detail text. The reference is
        // the token from the server response, and mode selects both the fragment's layout and the
        // type reported below.
        fragmentPinEnter = PinFragmentRegister.create("", activity, manager, action, reference, mode, "");
        int id = activity.getResources().getIdentifier("embedded", "id", activity.getPackageName());
        t.replace(id, fragmentPinEnter).addToBackStack("showpin");
        t.commitAllowingStateLoss();
        MfsResponse res = new MfsResponse();
        res.setSuccess(true);
        // Mode maps to the response type as 1→2, 2→3, 3→4 and 4→6, and any other mode leaves the
        // type unset. For example, handleResponse passes mode 3 for code 5015, so the listener
        // sees type 4.
        if (mode == 1) {
            res.setType(2);
        } else if (mode == 2) {
            res.setType(3);
        } else if (mode == 3) {
            res.setType(4);
        } else if (mode == 4) {
            res.setType(6);
        }
        // The push is reported through onFailure with success true, the same channel that
        // showRegisterFragment and showPin3D use for a new screen.
        action.onFailure(res);
    }

    /**
     * Handle response.
     *
     * @param res      the res
     * @param activity the activity
     * @param action   the callback
     * @param manager  the mfs manager
     */
    public static void handleResponse(final MfsResponse res, final FragmentActivity activity,
            final IMfsAction action, final MfsManager manager) {
        // This method maps a server code to the next screen: 5001 gives mode 1, 5002 gives mode 2,
        // 5007 and 5008 both give mode 4, 5015 gives mode 3, and 5010 opens the 3D web view. The
        // response token becomes the pin screen's reference. getCode must not return null, because
        // equals is called on it.
        if (res.getCode().equals("5001")) {
            showPinRegister(activity, manager, "", "", action, "", res.getToken(), 1);
        } else if (res.getCode().equals("5002")) {
            showPinRegister(activity, manager, "", "", action, "", res.getToken(), 2);
        } else if (res.getCode().equals("5007")) {
            showPinRegister(activity, manager, "", "", action, "", res.getToken(), 4);
        } else if (res.getCode().equals("5008")) {
            showPinRegister(activity, manager, "", "", action, "", res.getToken(), 4);
        } else if (res.getCode().equals("5015")) {
            showPinRegister(activity, manager, "", "", action, "", res.getToken(), 3);
        } else if (res.getCode().equals("5010")) {
            showPin3D(activity, manager, res, action);
        } else {
            // Every code not listed, error codes included, goes to onSuccess, so the listener must
            // inspect the response to tell a success from a failure.
            action.onSuccess(res);
        }
    }

    /**
     * Show the register fragment.
     *
     * @param sessionId  the session id
     * @param action     the callback
     * @param msisdn     the msisdn
     * @param merchantId the merchant id
     * @param channel    the channel
     */
    private void showRegisterFragment(String sessionId, IMfsAction action, String msisdn, String merchantId,
            String channel) {
        // This method reads the context field, so openRegister must have stored the activity
        // before it runs. The register screen replaces the container content and is tagged
        // "register" on the back stack.
        FragmentTransaction t = context.getSupportFragmentManager().beginTransaction();
        // openRegister passes empty merchantId and channel. The fragment keeps these values and
        // the session id for its later call to manager.register.
        RegisterFragment fragment = RegisterFragment.create(context, mfsManager, msisdn, merchantId, channel,
                action, sessionId);
        fragmentRegister = fragment;
        int id = context.getResources().getIdentifier("embedded", "id", context.getPackageName());
        t.replace(id, fragment).addToBackStack("register");
        t.commitAllowingStateLoss();
        MfsResponse res = new MfsResponse();
        res.setSuccess(true);
        // Type 1 identifies the register screen, which is distinct from the pin-screen types 2, 3,
        // 4 and 6 that showPinRegister sets.
        res.setType(1);
        action.onFailure(res);
    }

    /**
     * Send a request for the current msisdn and handle its response.
     *
     * @param token     the token
     * @param reference the reference
     * @param action    the callback
     */
    private void sendMsisdnRequestAndHandle(String token, String reference, IMfsAction action) {
        // The msisdn comes from the field, not from a parameter, so the request carries whatever
        // value the last entry point stored there.
        final MfsResponse res = this.mfsManager.sendMsisdnRequest(msisdn, action, token, reference);
        // The dispatch is the same as in handleResponse but has no 5015 branch, so a 5015 code
        // reaches onSuccess here.
        if (res.getCode().equals("5001")) {
            showPinRegister(context, mfsManager, "", "", action, "", res.getToken(), 1);
        } else if (res.getCode().equals("5002")) {
            showPinRegister(context, mfsManager, "", "", action, "", res.getToken(), 2);
        } else if (res.getCode().equals("5007")) {
            showPinRegister(context, mfsManager, "", "", action, "", res.getToken(), 4);
        } else if (res.getCode().equals("5008")) {
            showPinRegister(context, mfsManager, "", "", action, "", res.getToken(), 4);
        } else if (res.getCode().equals("5010")) {
            showPin3D(context, mfsManager, res, action);
        } else {
            action.onSuccess(res);
        }
    }

    /**
     * Send a client request and handle its response.
     *
     * @param token     the token
     * @param msisdn    the msisdn
     * @param reference the reference
     * @param action    the callback
     * @param detail    the detail
     */
    private void sendClientRequestAndHandle(String token, String msisdn, String reference, IMfsAction action,
            String detail) {
        // sendClientRequest always passes null for detail. The msisdn is the caller's parameter,
        // which the caller has also copied into the field.
        final MfsResponse res = this.mfsManager.sendClientRequest(msisdn, action, token, reference, detail);
        // Like sendMsisdnRequestAndHandle, this dispatch has no 5015 branch. Every code other than
        // 5001, 5002, 5007, 5008 and 5010 goes to onSuccess.
        if (res.getCode().equals("5001")) {
            showPinRegister(context, mfsManager, "", "", action, "", res.getToken(), 1);
        } else if (res.getCode().equals("5002")) {
            showPinRegister(context, mfsManager, "", "", action, "", res.getToken(), 2);
        } else if (res.getCode().equals("5007")) {
            showPinRegister(context, mfsManager, "", "", action, "", res.getToken(), 4);
        } else if (res.getCode().equals("5008")) {
            showPinRegister(context, mfsManager, "", "", action, "", res.getToken(), 4);
        } else if (res.getCode().equals("5010")) {
            showPin3D(context, mfsManager, res, action);
        } else {
            action.onSuccess(res);
        }
    }

    /**
     * Is phone number boolean.
     *
     * @param target the target
     * @return the boolean
     */
    public static final boolean isPhoneNumber(CharSequence target) {
        // matches() requires the entire text to fit Android's phone pattern, not merely to contain
        // a phone-like run. The fragments pass the raw field text here, without the dialing code.
        return Patterns.PHONE.matcher(target).matches();
    }

    /**
     * Submit a card payment.
     *
     * @param a            the activity
     * @param sessionToken the session token
     * @param action       the callback
     * @param cardToken    the card token
     * @param appId        the app id
     * @param merchantId   the merchant id
     * @param reference    the reference
     * @param pinEditText  the pin edit text
     */
    private void submitCardPayment(final FragmentActivity a, final String sessionToken,
            final IMfsAction action, final String cardToken, final String appId, final String merchantId,
            final String reference, final MfsEditText pinEditText) {
        // All of the work, including the onStart callback, runs on a fresh thread, so the action's
        // callbacks from this flow arrive off the UI thread. The exception is showPin3D, which
        // posts its own UI work.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                action.onStart();
                String pin = null;
                if (pinEditText != null) {
                    // The check compares exact class names, so a subclass of MfsEditText fails
                    // just as a plain EditText does. In that case the worker thread ends with a
                    // RuntimeException before any purchase call.
                    if (!pinEditText.getClass().getName().equals(MfsEditText.class.getName())) {
                        throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
                    }
                    // When pinEditText is null, pin stays null and is passed to purchase as null.
                    pin = pinEditText.getText().toString();
                }
                final MfsResponse res = mfsManager.purchase(sessionToken, merchantId, appId, "", cardToken,
                        reference, pin);
                // This dispatch includes the 5015 branch to mode 3, matching handleResponse.
                if (res.getCode().equals("5001")) {
                    showPinRegister(a, mfsManager, "", "", action, "", res.getToken(), 1);
                } else if (res.getCode().equals("5002")) {
                    showPinRegister(a, mfsManager, "", "", action, "", res.getToken(), 2);
                } else if (res.getCode().equals("5007")) {
                    showPinRegister(a, mfsManager, "", "", action, "", res.getToken(), 4);
                } else if (res.getCode().equals("5008")) {
                    showPinRegister(a, mfsManager, "", "", action, "", res.getToken(), 4);
                } else if (res.getCode().equals("5015")) {
                    showPinRegister(a, mfsManager, "", "", action, "", res.getToken(), 3);
                } else if (res.getCode().equals("5010")) {
                    showPin3D(a, mfsManager, res, action);
                } else {
                    action.onSuccess(res);
                }
            }
        });

        // This thread is not stored in newThread, unlike the threads of the other asynchronous
        // entry points.
        thread.start();
    }

    /**
     * Delete and handle.
     *
     * @param sessionToken the session token
     * @param reference    the reference
     * @param action       the callback
     */
    private void deleteAndHandle(String sessionToken, String reference, IMfsAction action) {
        // The delete uses the msisdn that deleteCard stored in the field. The two empty strings
        // and the fixed reason text are sent exactly as written.
        final MfsResponse res = this.mfsManager.deleteCard(sessionToken, msisdn, "", "", reference,
                "manually deleted");

        // There is no 5015 branch here either, so every code other than 5001, 5002, 5007, 5008 and
        // 5010 is handed to onSuccess.
        if (res.getCode().equals("5001")) {
            showPinRegister(context, mfsManager, "", "", action, "", res.getToken(), 1);
        } else if (res.getCode().equals("5002")) {
            showPinRegister(context, mfsManager, "", "", action, "", res.getToken(), 2);
        } else if (res.getCode().equals("5007")) {
            showPinRegister(context, mfsManager, "", "", action, "", res.getToken(), 4);
        } else if (res.getCode().equals("5008")) {
            showPinRegister(context, mfsManager, "", "", action, "", res.getToken(), 4);
        } else if (res.getCode().equals("5010")) {
            showPin3D(context, mfsManager, res, action);
        } else {
            action.onSuccess(res);
        }
    }

    /** Luhn check of a card number. */
    private static boolean isValidCardNumber(String num) {

        // The method assumes the text holds only digits. getNumericValue returns -1 for a
        // character with no numeric value, and that value would then be added to the sum.
        char[] method = num.toCharArray();

        int[] numamount = new int[method.length];

        for (int i = 0; i < method.length; i++) {
            char n = method[i];
            int digit = Character.getNumericValue(n);
            numamount[i] = digit;
        }

        // Starting from the digit just before the last (check) digit and moving left, every second
        // digit is doubled. A doubled value above 9 has 9 subtracted, which equals adding its two
        // digits. Example "59": 5 doubles to 10 and becomes 1, and 1 + 9 = 10.
        for (int i = numamount.length - 2; i > -1; i -= 2) {
            numamount[i] *= 2;

            if (numamount[i] > 9) {
                numamount[i] -= 9;
            }
        }

        int sum = 0;
        for (int i = 0; i < numamount.length; i++) {
            sum += numamount[i];
        }

        // A total divisible by 10 passes, as in the "59" example. An empty string sums to 0 and
        // also passes, which is why every caller checks for empty input first.
        if (sum % 10 == 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Start payment.
     *
     * @param a            the activity
     * @param sessionToken the session token
     * @param action       the callback
     * @param cardToken    the card token
     * @param appId        the app id
     * @param merchantId   the merchant id
     * @param mobileNo     the reference
     * @param pinEditText  the pin edit text
     */
    public void startPayment(final FragmentActivity a,
                             final String sessionToken,
                             IMfsAction action,
                             final String cardToken,
                             final String appId,
                             final String merchantId,
                             final String mobileNo,
                             final MfsEditText pinEditText) {
        // The mobileNo argument fills the reference slot of submitCardPayment and is sent to
        // purchase as the reference. The call returns at once while the purchase runs on its own
        // thread.
        submitCardPayment(a, sessionToken, action, cardToken, appId, merchantId, mobileNo, pinEditText);
    }

    /**
     * Open the register fragment.
     *
     * @param context   the activity
     * @param sessionId the session id
     * @param msisdn    the msisdn
     * @param action    the callback
     * @param async     run on a new thread
     */
    public void openRegister(FragmentActivity context, final String sessionId, final String msisdn,
            final IMfsAction action, boolean async) {
        // The fields are stored before branching so that showRegisterFragment sees this activity
        // and msisdn on either path.
        this.context = context;
        this.msisdn = msisdn;
        // When async is true, showRegisterFragment runs on a new thread kept in newThread. When it
        // is false, the method runs it on the caller's thread.
        if (async) {
            newThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    MfsRunner.this.showRegisterFragment(sessionId, action, msisdn, "", "");
                }
            });
            newThread.start();
        } else {
            showRegisterFragment(sessionId, action, msisdn, "", "");
        }
    }

    /**
     * Delete a card.
     *
     * @param context      the activity
     * @param sessionToken the session token
     * @param reference    the reference
     * @param msisdn       the msisdn
     * @param action       the callback
     * @param async        run on a new thread
     */
    public void deleteCard(FragmentActivity context, final String sessionToken, final String reference,
            String msisdn, final IMfsAction action, boolean async) {
        // deleteAndHandle reads both fields, so they are set before either branch runs. The delete
        // request always uses the msisdn passed here.
        this.context = context;
        this.msisdn = msisdn;
        if (async) {
            newThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    MfsRunner.this.deleteAndHandle(sessionToken, reference, action);
                }
            });
            newThread.start();
        } else {
            deleteAndHandle(sessionToken, reference, action);
        }
    }

    /**
     * Set the base url of the service without a trailing slash.
     *
     * @param url the url
     */
    public void setBaseUrl(String url) {
        // One trailing slash is removed: "host/api/" becomes "host/api", while "host/api//" keeps
        // one slash as "host/api/". A null url throws on endsWith.
        String trimmed = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        mfsManager.setBaseUrl(trimmed);
    }

    /**
     * Get cards.
     *
     * @param msisdn   the msisdn
     * @param token    the token
     * @param response the cards callback
     * @param async    run on a new thread
     */
    public void getCards(final String msisdn, final String token, final IMfsGetCardsResponse response,
            boolean async) {
        // Unlike the other entry points, this one stores neither context nor msisdn. Results
        // arrive through the IMfsGetCardsResponse callback instead of the code dispatch used
        // elsewhere.
        if (async) {
            newThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    MfsRunner.this.mfsManager.getCards(msisdn, token, response);
                }
            });
            newThread.start();
        } else {
            mfsManager.getCards(msisdn, token, response);
        }
    }

    /**
     * Send a request for the current msisdn.
     *
     * @param context   the activity
     * @param token     the token
     * @param reference the reference
     * @param action    the callback
     * @param async     run on a new thread
     */
    public void sendMsisdnRequest(FragmentActivity context, final String token, final String reference,
            final IMfsAction action, boolean async) {
        // The activity is stored for the handler, but this method takes no msisdn parameter.
        // sendMsisdnRequestAndHandle therefore sends the msisdn that an earlier openRegister,
        // deleteCard or sendClientRequest left in the field, or null if none ran.
        this.context = context;
        msisdn = msisdn;
        if (async) {
            newThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    MfsRunner.this.sendMsisdnRequestAndHandle(token, reference, action);
                }
            });
            newThread.start();
        } else {
            sendMsisdnRequestAndHandle(token, reference, action);
        }
    }

    /**
     * Send a client request.
     *
     * @param context   the activity
     * @param token     the token
     * @param reference the reference
     * @param msisdn    the msisdn
     * @param action    the callback
     * @param async     run on a new thread
     */
    public void sendClientRequest(FragmentActivity context, final String token, final String reference,
            final String msisdn, final IMfsAction action, boolean async) {
        // The field and the final parameter hold the same msisdn. The Runnable captures the
        // parameter, so a later call that changes the field does not alter a request already
        // started.
        this.context = context;
        this.msisdn = msisdn;
        if (async) {
            newThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    MfsRunner.this.sendClientRequestAndHandle(token, msisdn, reference, action, null);
                }
            });
            newThread.start();
        } else {
            sendClientRequestAndHandle(token, msisdn, reference, action, null);
        }
    }

    /**
     * The type Pin fragment 3 d.
     */
    public static class PinFragment3D extends Fragment {
        private static boolean created = false;
        private MfsWebView webView;
        private FragmentActivity activity;
        private MfsManager manager;
        private final MfsResponse response;
        private final IMfsAction action;

        /**
         * A fragment re-created by the framework comes through this no-argument constructor. It
         * leaves activity, manager, response and action null, so onCreateView then returns no
         * view.
         */
        public PinFragment3D() {
            this.response = null;
            this.action = null;
        }

        /**
         * Instantiates a new Pin fragment 3 d.
         *
         * @param activity the activity
         * @param manager  the mfs manager
         * @param response the mfs response
         * @param action   the callback
         */
        public PinFragment3D(
                FragmentActivity activity,
                MfsManager manager,
                MfsResponse response,
                IMfsAction action
        ) {
            // The response kept here is the one that carried code 5010. onCreateView hands it to
            // the web view unchanged.
            this.activity = activity;
            this.manager = manager;
            this.response = response;
            this.action = action;
        }

        /**
         * Create pin fragment 3 d.
         *
         * @param activity the fragment activity
         * @param manager  the mfs manager
         * @param response the mfs response
         * @param action   the callback
         * @return the pin fragment 3 d
         */
        static PinFragment3D create(FragmentActivity activity,
                MfsManager manager,
                MfsResponse response,
                IMfsAction action
        ) {
            // Sets the class-wide flag and builds the fragment with all four collaborators.
            // showPin3D is the only caller in this class.
            created = true;
            return new PinFragment3D(activity, manager, response, action);
        }

        @Override
        public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
            View view = null;
            // A fragment built without an activity shows nothing, because the layout lookup below
            // needs the activity's resources and package name.
            if (activity == null) {
                return null;
            }
            int id = 0;
            // The layout and the web view are both found by resource name in the host package.
            // start3D receives the code-5010 response together with the action, manager and
            // activity.
            id = activity.getResources().getIdentifier("pin_enter_3d", "layout", activity.getPackageName());
            view = inflater.inflate(id, container, false);

            final int webViewId = activity.getResources().getIdentifier("webView", "id", activity.getPackageName());
            webView = (MfsWebView) view.findViewById(webViewId);
            webView.start3D(response, action, manager, activity);

            return view;
        }
    }

    /**
     * The type Pin fragment register.
     */
    public static class PinFragmentRegister extends Fragment {
        /**
         * This class-wide flag is set by create. Until any instance has been built through create,
         * onCreateView returns no view for every instance.
         */
        static boolean created = false;
        Button confirmPurchaseButton;
        MfsEditText pinEditText;
        MfsEditText pinEditText2;
        TextView titleTextView;
        Button cancelButton;
        MfsManager manager;
        public String sessionId;
        IMfsAction action;
        FragmentActivity activity;
        String reference;
        int mode;
        String detail;

        /**
         * The framework uses this constructor when it re-creates the fragment. It leaves activity
         * null, so onCreateView returns no view.
         */
        public PinFragmentRegister() { }

        private PinFragmentRegister(String sessionId,
                                    FragmentActivity activity,
                                    MfsManager manager,
                                    IMfsAction action,
                                    String reference,
                                    int mode,
                                    String detail) {
            this.manager = manager;
            this.sessionId = sessionId;
            this.action = action;
            this.activity = activity;
            this.reference = reference;
            this.mode = mode;
            this.detail = detail;
        }

        /**
         * Raises the created flag before constructing the fragment. This is the only path in the
         * class that supplies activity, manager, action, reference and mode.
         */
        static PinFragmentRegister create(String sessionId,
                                          FragmentActivity activity,
                                          MfsManager manager,
                                          IMfsAction action,
                                          String reference,
                                          int mode, String detail) {
            created = true;
            return new PinFragmentRegister(sessionId, activity, manager, action, reference, mode, detail);
        }

        /** Replaces the current pin fragment with a new one for the given mode. */
        private void replacePin(String sessionId, FragmentActivity activity, String reference,
                IMfsAction action, int mode) {
            // This mirrors MfsRunner.showPinRegister for use from inside the fragment, and it runs
            // on whichever thread calls it. Unlike the static version, it keeps this fragment's
            // session id and manager for the next pin screen.
            FragmentTransaction t = activity.getSupportFragmentManager().beginTransaction();
            MfsRunner.fragmentPinEnter = create(sessionId, activity, manager, action, reference, mode, "");
            int id = activity.getResources().getIdentifier("embedded", "id", activity.getPackageName());
            t.replace(id, MfsRunner.fragmentPinEnter).addToBackStack("showpin");
            t.commitAllowingStateLoss();
            MfsResponse res = new MfsResponse();
            res.setSuccess(true);
            // The mode-to-type table is the same as in showPinRegister: 1→2, 2→3, 3→4 and 4→6. The
            // push is reported through onFailure with success true.
            if (mode == 1) {
                res.setType(2);
            } else if (mode == 2) {
                res.setType(3);
            } else if (mode == 3) {
                res.setType(4);
            } else if (mode == 4) {
                res.setType(6);
            }
            action.onFailure(res);
        }

        @Override
        public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
            View view = null;
            // No view is made until create has run at least once, or when this instance was built
            // without an activity.
            if (!created || activity == null) {
                return null;
            } else {
                int id = 0;
                String loc = "pin_enter";

                // Mode selects the layout name: 1 uses pin_enter_sms, 2 uses pin_enter, 3 uses
                // pin_set and 4 uses pin_enter_sms_mpass. Any other mode keeps the default
                // pin_enter.
                if (mode == 1) {
                    loc = "pin_enter_sms";
                } else if (mode == 2) {
                    loc = "pin_enter";
                } else if (mode == 3) {
                    loc = "pin_set";
                } else if (mode == 4) {
                    loc = "pin_enter_sms_mpass";
                }

                id = activity.getResources()
                        .getIdentifier(loc, "layout", activity.getPackageName());

                view = inflater.inflate(id, container, false);
                int pinId = activity.getResources().getIdentifier("pin", "id", activity.getPackageName());
                int confirmPinId = 0;
                confirmPinId =
                        activity.getResources().getIdentifier("confirmPin", "id", activity.getPackageName());

                // The pin field must be exactly MfsEditText; a subclass or a plain EditText stops
                // onCreateView with a RuntimeException. A layout without a "pin" view also fails
                // here, because findViewById returns null.
                if (!view.findViewById(pinId).getClass().getName().equals(MfsEditText.class
                        .getName())) {
                    throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
                }

                // Only mode 3 uses the confirmation field and its class check. In every other mode
                // pinEditText2 stays null and is never read, because the match test below also
                // requires mode 3.
                if (mode == 3) {
                    if (!view.findViewById(confirmPinId).getClass().getName()
                            .equals(MfsEditText.class
                                    .getName())) {
                        throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
                    }

                    pinEditText2 = (MfsEditText) view.findViewById(confirmPinId);
                }

                pinEditText = (MfsEditText) view.findViewById(pinId);

                confirmPurchaseButton = (Button) view
                        .findViewById(activity
                                .getResources()
                                .getIdentifier("btnPurchase", "id",
                                        activity.getPackageName()));
                titleTextView = (TextView) view.findViewById(activity
                        .getResources()
                        .getIdentifier("title", "id",
                                activity.getPackageName()));

                int buttonCancelId = activity.getResources()
                        .getIdentifier("btnCancel", "id", activity
                                .getPackageName());
                // The cancel button is optional. It is skipped when no btnCancel id exists or the
                // view is absent; otherwise a click on it calls action.onCancel.
                if (buttonCancelId != 0) {
                    cancelButton = (Button) view
                            .findViewById(buttonCancelId);

                    if (cancelButton != null) {
                        InstrumentationCallbacks.a(cancelButton, new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                action.onCancel();
                            }
                        });
                    }
                }
                int resendButtonId = activity.getResources()
                        .getIdentifier("btnResend",
                                "id", activity.getPackageName());
                // The resend button is optional in the same way as the cancel button: both its id
                // and its view must be present.
                if (resendButtonId != 0) {
                    Button cButton = (Button) view
                            .findViewById(resendButtonId);
                    if (cButton != null) {
                        InstrumentationCallbacks.a(cButton, new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // onStart fires on the UI thread before the resend request moves
                                // to a worker thread.
                                action.onStart();
                                Thread t2 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // resendOtp is sent the fragment's session id and
                                        // reference. The response type is then set from the mode
                                        // with the showPinRegister table, so the listener can tell
                                        // which pin screen the resend belongs to.
                                        MfsResponse res = manager.resendOtp(sessionId, reference);
                                        if (mode == 1) {
                                            res.setType(2);
                                        } else if (mode == 2) {
                                            res.setType(3);
                                        } else if (mode == 3) {
                                            res.setType(4);
                                        } else if (mode == 4) {
                                            res.setType(6);
                                        }
                                        final MfsResponse finalr2 = res;
                                        // The result is posted back to the UI thread and delivered
                                        // through onFailure, the same channel used for pin-screen
                                        // notices.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                action.onFailure(finalr2);
                                            }
                                        });
                                    }
                                });
                                t2.start();
                            }
                        });
                    }
                }
                InstrumentationCallbacks.a(confirmPurchaseButton, new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        action.onStart();
                        // In mode 3 the two entries must be equal before any server call. A
                        // mismatch is reported on the UI thread through onSuccess with success
                        // false, and the session id is placed in the response's msisdn field.
                        if (mode == 3 && !pinEditText.getText().toString().equals(pinEditText2.getText().toString())) {
                            MfsResponse res = new MfsResponse();
                            res.setErrorCode("E_PINS_DONT_MATCH");
                            res.setErrorMessage("Pins don't match");
                            res.setSuccess(false);
                            res.setMsisdn(sessionId);
                            action.onSuccess(res);

                            return;
                        }
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The length is checked on the worker thread. Only lengths 4 and 6
                                // pass; "12345" yields E_PINS_LENGTH without contacting the
                                // server.
                                String pin = pinEditText.getText().toString();

                                if (pin.length() != 4 &&
                                        pin.length() != 6) {
                                    MfsResponse res = new MfsResponse();
                                    res.setErrorCode("E_PINS_LENGTH");
                                    res.setErrorMessage("Pin length should be 6");
                                    res.setSuccess(false);
                                    res.setMsisdn(sessionId);
                                    action.onSuccess(res);
                                } else {
                                    // verifyPin receives the session id, this screen's reference
                                    // and the pin. Its code drives the next step like
                                    // handleResponse, but pin codes go through replacePin so the
                                    // session id carries over to the next screen.
                                    MfsResponse res = manager.verifyPin(sessionId, action, reference, pin);
                                    res.setMsisdn(sessionId);
                                    if (res.getCode().equals("5001")) {
                                        replacePin(sessionId, activity, res.getToken(), action, 1);
                                    } else if (res.getCode().equals("5002")) {
                                        replacePin(sessionId, activity, res.getToken(), action, 2);
                                    } else if (res.getCode().equals("5015")) {
                                        replacePin(sessionId, activity, res.getToken(), action, 3);
                                    } else if (res.getCode().equals("5007")) {
                                        replacePin(sessionId, activity, res.getToken(), action, 4);
                                    } else if (res.getCode().equals("5008")) {
                                        replacePin(sessionId, activity, res.getToken(), action, 4);
                                    } else if (res.getCode().equals("5010")) {
                                        showPin3D(activity, manager,
                                                res,
                                                action);
                                    } else if (res.getCode().equals("1422")
                                            || res.getCode().equals("1402")
                                            || res.getCode().equals("1403")) {
                                        // Pop every back stack entry except the first one.
                                        FragmentManager fm = activity.getSupportFragmentManager();
                                        FragmentTransaction ft = fm.beginTransaction();
                                        // Codes 1422, 1402 and 1403 unwind the stack to its first
                                        // entry. With three entries, the loop pops index 2 and
                                        // then index 1, each pop inclusive of the entries above
                                        // it. popBackStack only queues the request, so
                                        // getBackStackEntryCount does not shrink while the loop
                                        // runs.
                                        for (int i = fm.getBackStackEntryCount() - 1; i > 0; i--) {
                                            fm.popBackStack(fm.getBackStackEntryAt(i).getId(),
                                                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                        }
                                        // The flag tells the listener that the screens above the
                                        // first entry have already been removed when onSuccess
                                        // arrives.
                                        res.setBackStackCleared(true);
                                        action.onSuccess(res);
                                    } else {
                                        FragmentManager fm = activity.getSupportFragmentManager();
                                        FragmentTransaction ft = fm.beginTransaction();
                                        // For other codes, the whole stack is cleared only when
                                        // the response reports completion. popBackStack with a
                                        // null name and the inclusive flag removes every entry,
                                        // and onSuccess follows either way.
                                        if (res.isCompleted()) {
                                            // Pop all backstack entries..
                                            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                        }
                                        action.onSuccess(res);
                                    }
                                }
                            }
                        });
                        thread.start();
                    }
                });

                return view;
            }
        }
    }

    /**
     * The type Complete registration fragment.
     */
    public static class CompleteRegistrationFragment extends Fragment {
        static boolean created = false;
        FragmentActivity activity;
        MfsManager manager;
        public String msisdn;
        /**
         * The callback.
         */
        IMfsAction action;
        TextView cardNameEditText;
        String reference;
        String token;
        Button completeRegistrationButton;
        Button cancelButton;

        @Override
        public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
            View view = null;
            // No view is made while created is false. Otherwise the activity field is dereferenced
            // at once, so the activity, manager, action, reference and token fields must be set
            // before the fragment is shown.
            if (!created) {
                return null;
            } else {
                int id = 0;
                id = activity.getResources().getIdentifier("complete_registration", "layout", activity.getPackageName());
                view = inflater.inflate(id, container, false);

                int cardNameViewId = activity.getResources()
                        .getIdentifier("cardName", "id", activity
                                .getPackageName());

                // The view is cast to MfsEditText, so the layout's cardName view must be that
                // class or a subclass. The field is kept under its TextView type.
                cardNameEditText = (MfsEditText) view.findViewById(cardNameViewId);

                int completeButtonId = activity.getResources()
                        .getIdentifier("btnComplete", "id", activity
                                .getPackageName());

                completeRegistrationButton = (Button) view.findViewById(completeButtonId);

                int cancelButtonId = activity.getResources()
                        .getIdentifier("btnCancel", "id", activity
                                .getPackageName());

                // The cancel button is optional. It is wired only when both its id and its view
                // exist, and a click on it calls action.onCancel.
                if (cancelButtonId != 0) {
                    cancelButton = (Button) view.findViewById(cancelButtonId);
                    if (cancelButton != null) {
                        InstrumentationCallbacks.a(cancelButton, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                action.onCancel();
                            }
                        });
                    }
                }

                InstrumentationCallbacks.a(completeRegistrationButton, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // onStart fires on the UI thread, and both the name check and the server
                        // call follow on a new thread.
                        action.onStart();
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String cardName = cardNameEditText.getText().toString();
                                // A card name needs at least two characters. "A" is rejected with
                                // E_CARD_NAME_EMPTY, while "AB" goes on to completeRegistration.
                                if (cardName.length() < 2) {
                                    MfsResponse res = new MfsResponse();
                                    res.setErrorCode("E_CARD_NAME_EMPTY");
                                    res.setErrorMessage("Card name should be at least 2 chars length");
                                    res.setSuccess(false);
                                    res.setMsisdn(msisdn);
                                    action.onSuccess(res);
                                } else {
                                    // msisdn, reference, token and the typed name are sent. The
                                    // msisdn is copied onto the response so that every path below
                                    // reports it.
                                    MfsResponse res = manager.completeRegistration(msisdn, reference, token, cardName);
                                    res.setMsisdn(msisdn);
                                    // The dispatch table is the full one, including 5015, and it
                                    // calls the static MfsRunner.showPinRegister, which hands the
                                    // next screen an empty session id.
                                    if (res.getCode().equals("5001")) {
                                        MfsRunner.showPinRegister(activity, manager, "", "", action, "", res.getToken(), 1);
                                    } else if (res.getCode().equals("5002")) {
                                        MfsRunner.showPinRegister(activity, manager, "", "", action, "", res.getToken(), 2);
                                    } else if (res.getCode().equals("5007")) {
                                        MfsRunner.showPinRegister(activity, manager, "", "", action, "", res.getToken(), 4);
                                    } else if (res.getCode().equals("5008")) {
                                        MfsRunner.showPinRegister(activity, manager, "", "", action, "", res.getToken(), 4);
                                    } else if (res.getCode().equals("5015")) {
                                        MfsRunner.showPinRegister(activity, manager, "", "", action, "", res.getToken(), 3);
                                    } else if (res.getCode().equals("5010")) {
                                        showPin3D(activity, manager, res, action);
                                    } else {
                                        // Pop all backstack entries..
                                        FragmentManager fm = activity.getSupportFragmentManager();
                                        FragmentTransaction ft = fm.beginTransaction();
                                        // The back stack is cleared only when the response reports
                                        // completion. The response then goes to onSuccess whether
                                        // or not anything was popped.
                                        if (res.isCompleted()) {
                                            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                        }
                                        action.onSuccess(res);
                                    }
                                }
                            }
                        });
                        t.start();
                    }
                });
            }
            return view;
        }
    }

    /**
     * The type Change msisdn fragment.
     */
    public static class ChangeMsisdnFragment extends Fragment {
        static boolean created = false;
        FragmentActivity activity;
        MfsManager manager;
        public String currentMsisdn;
        public String newMsisdn;
        IMfsAction action;
        String sessionId;
        Button submitButton;
        Button cancelButton;
        MaskedMfsEditText oldMsisdnEditText;
        MaskedMfsEditText newMsisdnEditText;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Registers this fragment for options-menu callbacks from the host activity.
            setHasOptionsMenu(true);
        }

        @Override
        public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
            View view = null;
            // No view is made while created is false. Otherwise activity, manager, action and
            // sessionId must already be set, because the layout lookup and the submit handler use
            // them.
            if (!created) {
                return null;
            }
            int id = 0;
            id = activity.getResources()
                    .getIdentifier("change_msisdn", "layout", activity
                            .getPackageName());
            view = inflater.inflate(id, container, false);
            int submitButtonId = activity.getResources()
                    .getIdentifier("btnSubmit", "id", activity
                            .getPackageName());

            submitButton = (Button) view.findViewById(submitButtonId);

            int oldmsisdnId = 0;
            // For an unknown name getIdentifier returns 0 instead of throwing, so the id stays 0
            // when the layout has no mobileNoOld.
            try {
                oldmsisdnId = activity.getResources()
                        .getIdentifier("mobileNoOld", "id", activity
                                .getPackageName());
            } catch (Exception e) {

            }

            // The old-number view must be exactly MaskedMfsEditText; any other class stops
            // onCreateView with a RuntimeException.
            if (!view.findViewById(oldmsisdnId).getClass().getName().equals
                    (MaskedMfsEditText.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            }

            oldMsisdnEditText = null;
            // The field is kept only when the id is found. Without it, the submit handler relies
            // on currentMsisdn having been set beforehand.
            if (oldmsisdnId != 0) {
                oldMsisdnEditText = (MaskedMfsEditText) view.findViewById(oldmsisdnId);
            }

            int newMsisdnId = 0;
            try {
                newMsisdnId = activity.getResources().getIdentifier("mobileNoNew", "id", activity.getPackageName
                        ());
            } catch (Exception e) {

            }

            // The new-number view gets the same exact-class test, and failing it also throws
            // before any listener is attached.
            if (!view.findViewById(newMsisdnId).getClass()
                    .getName().equals
                            (MaskedMfsEditText.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            }

            newMsisdnEditText = null;
            if (newMsisdnId != 0) {
                newMsisdnEditText = (MaskedMfsEditText) view.findViewById(newMsisdnId);
            }

            int cancelButtonId = activity.getResources().getIdentifier("btnCancel", "id", activity.getPackageName());
            if (cancelButtonId != 0) {
                cancelButton = (Button) view.findViewById(cancelButtonId);
                if (cancelButton != null) {
                    // The listener passed here sends a cancel click straight to action.onCancel,
                    // with no other processing.
                    InstrumentationCallbacks.a(cancelButton, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            action.onCancel();
                        }
                    });
                }
            }

            new MfsResponse();

            InstrumentationCallbacks.a(submitButton, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // One response object per click carries any validation error. The server path
                    // below builds its own response inside the thread.
                    final MfsResponse res = new MfsResponse();

                    action.onStart();

                    // The number is built as the dialing code plus the raw digits, so
                    // currentMsisdn is replaced unless both parts are empty. It is then validated
                    // using the raw text alone, without the dialing code.
                    if (oldMsisdnEditText != null) {
                        String diallingCode = Utils.getDialingCode();
                        String mobileNo = oldMsisdnEditText.getRawText();
                        String msisdn = ("" + diallingCode + mobileNo);
                        if (!msisdn.equals("")) {
                            currentMsisdn = msisdn;
                        }
                        if (!isPhoneNumber(oldMsisdnEditText.getRawText())) {
                            res.setErrorCode("E_MOBILE_NO_INVALID");
                            res.setErrorMessage("Mobile no is invalid");
                            res.setSuccess(false);
                            action.onSuccess(res);
                            return;
                        }
                    }
                    // A number equal to the bare dialing code means no digits were supplied. For
                    // example, an empty field leaves currentMsisdn as just the code.
                    if (currentMsisdn.equals(Utils.getDialingCode())) {
                        res.setErrorCode("E_MOBILE_NO_EMPTY");
                        res.setErrorMessage("Mobile no is empty");
                        res.setSuccess(false);
                        action.onSuccess(res);
                    } else {
                        // The new number is built and validated in the same way, but only after
                        // the current number has passed. An error on the current number returns
                        // before the new field is read.
                        if (newMsisdnEditText != null) {
                            String diallingCode = Utils.getDialingCode();
                            String mobileNo = newMsisdnEditText.getRawText();

                            String msisdn = ("" + diallingCode + mobileNo);
                            if (!msisdn.equals("")) {
                                newMsisdn = msisdn;
                            }

                            if (!isPhoneNumber(newMsisdnEditText.getRawText())) {
                                res.setErrorCode("E_MOBILE_NO_INVALID");
                                res.setErrorMessage("Mobile no is invalid");
                                res.setSuccess(false);
                                action.onSuccess(res);
                                return;
                            }
                        }
                        if (newMsisdn.equals(Utils.getDialingCode())) {
                            res.setErrorCode("E_MOBILE_NO_EMPTY");
                            res.setErrorMessage("Mobile no is empty");
                            res.setSuccess(false);
                            action.onSuccess(res);
                        } else {
                            // changeMsisdn receives the current number twice, once as the old
                            // value and once after the fixed "MSISDN" string, along with the new
                            // number and the session id. The dispatch table is the full one,
                            // including 5015.
                            Thread t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    MfsResponse res = manager.changeMsisdn(currentMsisdn, newMsisdn, "MSISDN", currentMsisdn, sessionId, action);
                                    if (res.getCode().equals("5001")) {
                                        showPinRegister(activity, manager, "", "", action, "", res.getToken(), 1);
                                    } else if (res.getCode().equals("5002")) {
                                        showPinRegister(activity, manager, "", "", action, "", res.getToken(), 2);
                                    } else if (res.getCode().equals("5007")) {
                                        showPinRegister(activity, manager, "", "", action, "", res.getToken(), 4);
                                    } else if (res.getCode().equals("5015")) {
                                        showPinRegister(activity, manager, "", "", action, "", res.getToken(), 3);
                                    } else if (res.getCode().equals("5008")) {
                                        showPinRegister(activity, manager, "", "", action, "", res.getToken(), 4);
                                    } else if (res.getCode().equals("5010")) {
                                        showPin3D(activity, manager, res, action);
                                    } else {
                                        action.onSuccess(res);
                                    }
                                }
                            });
                            t.start();
                        }
                    }
                }
            });

            return view;
        }
    }

    /**
     * The type Forgot password fragment.
     */
    public static class ForgotPasswordFragment extends Fragment {
        static boolean created = false;
        FragmentActivity activity;
        MfsManager manager;
        public String msisdn;
        IMfsAction action;
        String otpReference;
        String token;
        Button submitButton;
        MaskedMfsEditText cardNumberEditText;
        Button cancelButton;
        MaskedMfsEditText mobileEditText;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Registers this fragment for options-menu callbacks from the host activity.
            setHasOptionsMenu(true);
        }

        @Override
        public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
            View view = null;
            // No view is made while created is false. Otherwise activity, manager, action, token
            // and otpReference must already be set for the lookups and the later request.
            if (!created) {
                return null;
            }
            int id = 0;
            id = activity.getResources().getIdentifier("forgot_password", "layout", activity.getPackageName
                    ());
            view = inflater.inflate(id, container, false);

            int submitButtonId = activity.getResources()
                    .getIdentifier("btnSubmit", "id", activity
                            .getPackageName());
            submitButton = (Button) view.findViewById(submitButtonId);
            int numberId = activity.getResources()
                    .getIdentifier("number", "id", activity
                            .getPackageName());
            int mobileNoId = 0;
            // The mobile field is optional. getIdentifier yields 0 for a missing name, and the
            // edit text is then left null.
            try {
                mobileNoId = activity.getResources()
                        .getIdentifier("mobileNo", "id", activity
                                .getPackageName());
            } catch (Exception e) {
            }

            // The card-number view must be exactly MaskedMfsEditText, or onCreateView throws a
            // RuntimeException before any listener is attached.
            if (!view.findViewById(numberId).getClass().getName().equals
                    (MaskedMfsEditText.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            }

            mobileEditText = null;
            if (mobileNoId != 0) {
                mobileEditText = (MaskedMfsEditText) view.findViewById(mobileNoId);
            }

            int cancelButtonId =
                    activity.getResources().getIdentifier("btnCancel", "id", activity.getPackageName());
            if (cancelButtonId != 0) {
                cancelButton = (Button) view.findViewById(cancelButtonId);
                if (cancelButton != null) {
                    // The listener passed here sends a cancel click to action.onCancel and does
                    // nothing else.
                    InstrumentationCallbacks.a(cancelButton, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            action.onCancel();
                        }
                    });
                }
            }

            new MfsResponse();

            cardNumberEditText = (MaskedMfsEditText) view.findViewById(numberId);

            InstrumentationCallbacks.a(submitButton, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    final MfsResponse res = new MfsResponse();

                    action.onStart();

                    // When the mobile field exists, msisdn becomes the dialing code plus the raw
                    // digits, and the raw digits must match the phone pattern. Without the field,
                    // the preset msisdn is used.
                    if (mobileEditText != null) {
                        String diallingCode = Utils.getDialingCode();
                        String ms = mobileEditText.getRawText();
                        String msisdnField = ("" + diallingCode + ms);

                        if (!msisdnField.equals("")) {
                            msisdn = msisdnField;
                        }

                        if (!isPhoneNumber(mobileEditText.getRawText())) {
                            res.setErrorCode("E_MOBILE_NO_INVALID");
                            res.setErrorMessage("Mobile no is invalid");
                            res.setSuccess(false);
                            action.onSuccess(res);
                            return;
                        }
                    }
                    // A msisdn equal to the bare dialing code counts as empty and is rejected
                    // before the card digits are examined.
                    if (msisdn.equals(Utils.getDialingCode())) {
                        res.setErrorCode("E_MOBILE_NO_EMPTY");
                        res.setErrorMessage("Mobile no is empty");
                        res.setSuccess(false);
                        action.onSuccess(res);
                    } else {
                        final String cardNumber = cardNumberEditText
                                .getRawText();
                        // Only the trailing digits of the card are expected. Exactly 4 or 6
                        // characters pass, so "1234" passes and "12345" gives
                        // E_CARD_NUMBER_INVALID. The Luhn check does not apply here.
                        if (cardNumber.equals("")) {
                            res.setErrorCode("E_CARD_NUMBER_EMPTY");
                            res.setErrorMessage("Card number is empty");
                            res.setSuccess(false);
                            action.onSuccess(res);
                        } else if (cardNumber.length() != 4 &&
                                cardNumber.length() != 6) {
                            res.setErrorCode("E_CARD_NUMBER_INVALID");
                            res.setErrorMessage("Enter last 4 or 6 digits of card number");
                            res.setSuccess(false);
                            action.onSuccess(res);
                        } else {
                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // forgotPassword receives the msisdn, the partial card number
                                    // and the fragment's token and otpReference. The dispatch
                                    // table includes 5015.
                                    MfsResponse res = manager.forgotPassword(msisdn, cardNumber, token, otpReference, action);
                                    if (res.getCode().equals("5001")) {
                                        showPinRegister(activity, manager, "", "", action, "", res.getToken(), 1);
                                    } else if (res.getCode().equals("5002")) {
                                        showPinRegister(activity, manager, "", "", action, "", res.getToken(), 2);
                                    } else if (res.getCode().equals("5007")) {
                                        showPinRegister(activity, manager, "", "", action, "", res.getToken(), 4);
                                    } else if (res.getCode().equals("5008")) {
                                        showPinRegister(activity, manager, "", "", action, "", res.getToken(), 4);
                                    } else if (res.getCode().equals("5015")) {
                                        showPinRegister(activity, manager, "", "", action, "", res.getToken(), 3);
                                    } else if (res.getCode().equals("5010")) {
                                        showPin3D(activity, manager, res, action);
                                    } else {
                                        action.onSuccess(res);
                                    }
                                }
                            });
                            thread.start();
                        }
                    }
                }
            });
            return view;
        }
    }

    /**
     * The type Purchase and register fragment.
     */
    public static class PurchaseAndRegisterFragment extends Fragment {
        static boolean created = false;
        FragmentActivity activity;
        MfsManager manager;
        IMfsAction action;
        String merchantId;
        String sessionId;
        String channel;
        String token;
        Button purchaseButton;
        MaskedMfsEditText cardNumberEditText;
        EditText cvcEditText;
        MfsSpinner expMonthSpinner;
        MfsSpinner expYearSpinner;
        MaskedMfsEditText mobileEditText;
        CheckBox termsCheckBox;
        TextView termsLink;
        EditText cardHolderEditText;
        Button cancelButton;
        Button scanButton;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Registers this fragment for options-menu callbacks from the host activity.
            setHasOptionsMenu(true);
        }

        @Override
        public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
            View view = null;
            // No view is made while created is false. Otherwise activity, manager, action,
            // sessionId, merchantId, channel and token must already be set, because the submit
            // path sends them.
            if (!created) {
                return null;
            }
            int id = 0;

            id = activity.getResources().getIdentifier("purchase_and_register", "layout", activity.getPackageName());
            view = inflater.inflate(id, container, false);
            int buyItemButtonId = activity.getResources()
                    .getIdentifier("btnPurchase", "id", activity
                            .getPackageName());

            purchaseButton = (Button) view.findViewById(buyItemButtonId);

            // The button starts unclickable here. Further down, both its enabled and clickable
            // states are aligned with the terms checkbox.
            purchaseButton.setClickable(false);
            int checkTermsId = activity.getResources()
                    .getIdentifier("checkTerms", "id", activity.getPackageName());

            termsCheckBox = (CheckBox) view.findViewById(checkTermsId);
            int cancelbuttonId =
                    activity.getResources().getIdentifier("btnCancel", "id", activity.getPackageName());
            // The cancel button is optional and is wired only when its id and view both exist. A
            // click on it calls action.onCancel.
            if (cancelbuttonId != 0) {
                cancelButton = (Button) view.findViewById(cancelbuttonId);
                if (cancelButton != null) {
                    InstrumentationCallbacks.a(cancelButton, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            action.onCancel();
                        }
                    });
                }
            }
            int termsLinkId = activity.getResources()
                    .getIdentifier("checkTermsLink", "id", activity
                            .getPackageName());

            termsLink = (TextView) view.findViewById(termsLinkId);
            // A click on the terms link is reported through action.onFinish. The view itself is
            // required, because it is used without a null check.
            InstrumentationCallbacks.a(termsLink, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    action.onFinish();
                }
            });

            int expMonthId = activity.getResources().getIdentifier("expMonth", "id", activity.getPackageName());
            int expYearId = activity.getResources().getIdentifier("expYear", "id", activity.getPackageName());

            // Both expiry spinners must be exactly MfsSpinner; either mismatch throws before the
            // card fields are read.
            if (!view.findViewById(expMonthId).getClass().getName().equals(MfsSpinner.class.getName())
                    || !view.findViewById(expYearId).getClass().getName().equals(MfsSpinner.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            }

            int numberId = activity.getResources()
                    .getIdentifier("number", "id", activity
                            .getPackageName());

            int mobileNoId = 0;
            try {
                mobileNoId = activity.getResources().getIdentifier("mobileNo", "id", activity.getPackageName());
            } catch (Exception e) {

            }
            mobileEditText = null;
            if (mobileNoId != 0) {
                mobileEditText = (MaskedMfsEditText) view.findViewById(mobileNoId);
                if (mobileEditText != null) {
                    // When the mobile field loses focus and its raw text matches the phone
                    // pattern, the listener receives the full number (dialing code plus digits)
                    // through onMessage. Invalid text produces no message.
                    InstrumentationCallbacks.a(mobileEditText, new OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (!b) {
                                if (isPhoneNumber(mobileEditText
                                        .getRawText())) {

                                    action.onMessage(Utils.getDialingCode() +
                                            mobileEditText
                                                    .getRawText());
                                }
                            }
                        }
                    });

                }
            }

            // The card-holder and cvc fields are optional. A missing view leaves the field null,
            // and the submit path then uses an empty string.
            try {
                cardHolderEditText = (EditText) view
                        .findViewById(activity.getResources()
                                .getIdentifier("cardHolderName", "id", activity
                                        .getPackageName()));
            } catch (Exception e) {

            }

            try {
                cvcEditText = (EditText) view.findViewById(activity.getResources()
                        .getIdentifier("cvc", "id", activity
                                .getPackageName()));
            } catch (Exception e) {

            }
            // The card-number view must be exactly MaskedMfsEditText, or onCreateView throws a
            // RuntimeException.
            if (!view.findViewById(numberId).getClass().getName().equals
                    (MaskedMfsEditText.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            }

            expMonthSpinner = (MfsSpinner) view.findViewById(expMonthId);
            expYearSpinner = (MfsSpinner) view.findViewById(expYearId);

            new MfsResponse();

            cardNumberEditText = (MaskedMfsEditText) view.findViewById(numberId);

            // The masked field reports a leading character, and the listener receives a fixed
            // index through onProgress: ' ' gives 0, '4' gives 1, '5' gives 2, '3' gives 3, '6'
            // gives 4, and anything else gives 5. Card-number errors from the field go to onError.
            cardNumberEditText.setCardTypeCallback(new CardTypeCallback() {
                @Override
                public void onCardType(char t) {
                    if (t == ' ') {
                        action.onProgress(0);
                    } else if (t == '4') {
                        action.onProgress(1);
                    } else if (t == '5') {
                        action.onProgress(2);
                    } else if (t == '3') {
                        action.onProgress(3);
                    } else if (t == '6') {
                        action.onProgress(4);
                    } else {
                        action.onProgress(5);
                    }
                }

                @Override
                public void onCardNumberError(String t) {
                    action.onError(t);
                }
            });

            // The button's starting state follows the checkbox, and the listener below keeps both
            // flags in step with each later toggle.
            purchaseButton.setEnabled(termsCheckBox.isChecked());
            purchaseButton.setClickable(termsCheckBox.isChecked());
            termsCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    purchaseButton.setEnabled(isChecked);
                    purchaseButton.setClickable(isChecked);
                }
            });
            // The cvc is read through this separate lookup of the same "cvc" id, as a TextView. A
            // missing view leaves the cvc empty.
            final TextView cvcTextView = (TextView) view.findViewById(activity
                    .getResources().getIdentifier("cvc", "id", activity.getPackageName()));

            // The scan button is optional. Its click runs startCardScan, which fills this
            // fragment's card field and expiry spinners from the scan result.
            int buY = activity.getResources().getIdentifier("btnScanCard", "id", activity.getPackageName());

            if (buY != 0) {
                scanButton = (Button) view.findViewById(buY);
                if (scanButton != null) {
                    InstrumentationCallbacks.a(scanButton, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startCardScan(activity,
                                    cardNumberEditText, expMonthSpinner, expYearSpinner);
                        }
                    });
                }
            }

            InstrumentationCallbacks.a(purchaseButton, new OnClickListener() {
                @Override
                public void onClick(View view) {

                    final MfsResponse res = new MfsResponse();

                    // The terms check runs before onStart, so a terms error reaches the listener
                    // without a preceding onStart.
                    if (!termsCheckBox.isChecked()) {
                        res.setErrorCode("E_CHECK_TERMS_REQUIRED");
                        res.setErrorMessage("Please check Terms&Conditions");
                        res.setSuccess(false);
                        action.onSuccess(res);
                    } else {

                        action.onStart();

                        // The raw card text must be non-empty and must pass isValidCardNumber;
                        // each failure is reported through onSuccess with success false.
                        final String card = cardNumberEditText.getRawText();
                        if (card.equals("")) {
                            res.setErrorCode("E_CARD_NUMBER_EMPTY");
                            res.setErrorMessage("Card number is empty");
                            res.setSuccess(false);
                            action.onSuccess(res);
                        } else if (!isValidCardNumber(card)) {
                            res.setErrorCode("E_CARD_NUMBER_INVALID");
                            res.setErrorMessage("Card number is invalid");
                            res.setSuccess(false);
                            action.onSuccess(res);
                        } else {
                            Charset.forName("US-ASCII");
                            final String year = expYearSpinner
                                    .getSelectedItem().toString();
                            final String month2 = expMonthSpinner
                                    .getSelectedItem().toString();

                            // A selection whose id is 0 counts as no choice; for an ArrayAdapter
                            // the id equals the position, so this means the first entry. Month is
                            // checked before year.
                            if (month2.equals("") || expMonthSpinner
                                    .getSelectedItemId() == 0) {
                                res.setErrorCode("E_MONTH_EMPTY");
                                res.setErrorMessage("Expire month is empty");
                                res.setSuccess(false);
                                action.onSuccess(res);
                            } else if (year.equals("") || expYearSpinner
                                    .getSelectedItemId() == 0) {
                                res.setErrorCode("E_YEAR_EMPTY");
                                res.setErrorMessage("Expire year is empty");
                                res.setSuccess(false);
                                action.onSuccess(res);
                            } else {
                                // The expiry is YYMM built from a four-digit year and a numeric
                                // month. Year "2027" and month "3" give "27" + "03" = "2703". A
                                // year shorter than four characters, or a month that is not
                                // numeric, throws here.
                                String yearShort = year.substring(2, 4);
                                int monthSelectedItemInt = Integer.parseInt(month2);

                                String fmt = String.format("%02d", monthSelectedItemInt);
                                final String expiry = yearShort + fmt;
                                String cvc = "";
                                if (cvcTextView != null) {
                                    cvc = cvcTextView.getText().toString();
                                }
                                String holderName = "";
                                if (cardHolderEditText != null) {
                                    holderName = cardHolderEditText.getText().toString();
                                }
                                final String cvc2 = cvc;
                                final String holderName2 = holderName;
                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // purchaseAndRegister receives sessionId, merchantId,
                                        // channel and token from the fragment, and cvc, card
                                        // number, expiry and holder name from the form; the empty
                                        // strings are sent exactly as written.
                                        MfsResponse res = manager.purchaseAndRegister(sessionId, merchantId, "",
                                                channel, "",
                                                token, cvc2, card, expiry, "", holderName2);
                                        IMfsAction newAction = new IMfsAction() {
                                            @Override
                                            public void onStart() {
                                                action.onStart();
                                            }

                                            @Override
                                            public void onProgress(int progress) {
                                                action.onProgress(progress);
                                            }

                                            @Override
                                            public void onSuccess(MfsResponse response) {
                                            }

                                            @Override
                                            public void onMessage(String message) {
                                                action.onMessage(message);
                                            }

                                            @Override
                                            public void onFinish() {
                                                action.onStart();
                                            }

                                            @Override
                                            public void onFailure(MfsResponse response) {
                                                action.onFailure(response);
                                            }

                                            @Override
                                            public void onError(String message) {
                                                action.onError(message);
                                            }

                                            @Override
                                            public void onCancel() {
                                                action.onCancel();
                                            }
                                        };
                                        // The pin branches pass the card number and expiry along,
                                        // except 5008, which passes empty strings for both. All of
                                        // them end in showPinRegister, which hands its fragment
                                        // only the reference and mode.
                                        if (res.getCode().equals("5001")) {
                                            showPinRegister(activity, manager,
                                                    "", card,
                                                    action,
                                                    expiry, res.getToken(), 1);
                                        } else if (res.getCode().equals("5002")) {
                                            showPinRegister(activity, manager,
                                                    "", card,
                                                    action,
                                                    expiry, res.getToken(), 2);
                                        } else if (res.getCode().equals("5015")) {
                                            showPinRegister(activity, manager,
                                                    "", card,
                                                    action,
                                                    expiry, res.getToken(), 3);
                                        } else if (res.getCode().equals("5010")) {
                                            showPin3D(activity, manager, res,
                                                    action);
                                        } else if (res.getCode().equals("5007")) {
                                            showPinRegister(activity, manager,
                                                    "", card,
                                                    action,
                                                    expiry, res.getToken(), 4);
                                        } else if (res.getCode().equals("5008")) {
                                            showPinRegister(activity, manager,
                                                    "", "",
                                                    action,
                                                    "", res.getToken(), 4);
                                        } else {
                                            action.onSuccess(res);
                                        }
                                    }
                                });

                                thread.start();
                            }
                        }
                    }
                }
            });

            return view;
        }
    }

    /**
     * The type Direct purchase fragment.
     */
    public static class DirectPurchaseFragment extends Fragment {
        static boolean created = false;
        FragmentActivity activity;
        MfsManager manager;
        IMfsAction action;
        String merchantId;
        String appId;
        String reference;
        Button purchaseButton;
        MaskedMfsEditText cardNumberEditText;
        EditText cvcEditText;
        MfsSpinner expMonthSpinner;
        MfsSpinner expYearSpinner;
        CheckBox termsCheckBox;
        TextView termsLink;
        EditText cardHolderEditText;
        Button cancelButton;
        Button scanButton;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Registers this fragment for options-menu callbacks from the host activity.
            setHasOptionsMenu(true);
        }

        @Override
        public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
            View view = null;
            // No view is made while created is false. Otherwise activity, manager, action,
            // merchantId, appId and reference must already be set, because the submit path sends
            // them.
            if (!created) {
                return null;
            }
            int id = 0;
            id = activity.getResources()
                    .getIdentifier("direct_purchase", "layout", activity
                            .getPackageName());
            view = inflater.inflate(id, container, false);
            int buyItemButtonId = activity.getResources()
                    .getIdentifier("btnPurchase", "id", activity
                            .getPackageName());

            purchaseButton = (Button) view.findViewById(buyItemButtonId);
            // The button starts disabled and unclickable, and the checkbox state applied below
            // decides whether it becomes usable.
            purchaseButton.setEnabled(false);
            purchaseButton.setClickable(false);
            int checkTermsId = activity.getResources()
                    .getIdentifier("checkTerms", "id", activity
                            .getPackageName());

            termsCheckBox = (CheckBox) view.findViewById(checkTermsId);
            int cancelbuttonId = activity.getResources()
                    .getIdentifier("btnCancel", "id", activity
                            .getPackageName());

            // The cancel button is optional and is wired only when its id and view both exist. A
            // click on it calls action.onCancel.
            if (cancelbuttonId != 0) {
                cancelButton = (Button) view.findViewById(cancelbuttonId);
                if (cancelButton != null) {
                    InstrumentationCallbacks.a(cancelButton, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            action.onCancel();
                        }
                    });
                }
            }
            int termsLinkId = activity.getResources()
                    .getIdentifier("checkTermsLink", "id", activity
                            .getPackageName());

            termsLink = (TextView) view.findViewById(termsLinkId);

            // A click on the terms link is reported through action.onFinish. The link view must be
            // present in the layout.
            InstrumentationCallbacks.a(termsLink, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    action.onFinish();
                }
            });

            int expMonthId = activity.getResources().getIdentifier("expMonth", "id", activity.getPackageName());
            int expYearId = activity.getResources().getIdentifier("expYear", "id", activity.getPackageName());

            // Both expiry spinners must be exactly MfsSpinner, or onCreateView throws before any
            // card field is looked up.
            if (!view.findViewById(expMonthId).getClass().getName().equals(MfsSpinner.class.getName())
                    || !view.findViewById(expYearId).getClass().getName().equals(MfsSpinner.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            }

            int cardnumberId = activity.getResources()
                    .getIdentifier("number", "id", activity
                            .getPackageName());

            try {
                cardHolderEditText = (EditText) view.findViewById(activity.getResources()
                        .getIdentifier("cardHolderName", "id", activity
                                .getPackageName()));
            } catch (Exception e) {

            }
            try {
                cvcEditText = (EditText) view.findViewById(activity.getResources()
                        .getIdentifier("cvc", "id", activity
                                .getPackageName()));
            } catch (Exception e) {

            }

            // The card-number view must be exactly MaskedMfsEditText, or onCreateView throws.
            if (!view.findViewById(cardnumberId).getClass().getName().equals(MaskedMfsEditText.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            }

            expMonthSpinner = (MfsSpinner) view.findViewById(expMonthId);
            expYearSpinner = (MfsSpinner) view.findViewById(expYearId);

            new MfsResponse();

            cardNumberEditText = (MaskedMfsEditText) view.findViewById(cardnumberId);

            // The leading card character maps to an onProgress index with the same table as the
            // purchase-and-register screen: ' ' 0, '4' 1, '5' 2, '3' 3, '6' 4, anything else 5.
            cardNumberEditText.setCardTypeCallback(new CardTypeCallback() {
                @Override
                public void onCardType(char t) {
                    if (t == ' ') {
                        action.onProgress(0);
                    } else if (t == '4') {
                        action.onProgress(1);
                    } else if (t == '5') {
                        action.onProgress(2);
                    } else if (t == '3') {
                        action.onProgress(3);
                    } else if (t == '6') {
                        action.onProgress(4);
                    } else {
                        action.onProgress(5);
                    }
                }

                @Override
                public void onCardNumberError(String t) {
                    action.onError(t);
                }
            });

            purchaseButton.setEnabled(termsCheckBox.isChecked());
            purchaseButton.setClickable(termsCheckBox.isChecked());
            // Each checkbox toggle sets both the enabled and the clickable flag, so the button is
            // usable only while the terms are checked.
            termsCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    purchaseButton.setEnabled(isChecked);
                    purchaseButton.setClickable(isChecked);
                }
            });

            final TextView cvcTextView = (TextView) view.findViewById(activity
                    .getResources().getIdentifier("cvc", "id", activity
                            .getPackageName()));

            int buY = activity.getResources()
                    .getIdentifier("btnScanCard", "id", activity
                            .getPackageName());

            // The scan button is optional. A scan fills this fragment's card field and expiry
            // spinners through the static callback.
            if (buY != 0) {
                scanButton = (Button) view.findViewById(buY);
                if (scanButton != null) {
                    InstrumentationCallbacks.a(scanButton, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startCardScan(activity,
                                    cardNumberEditText, expMonthSpinner, expYearSpinner);
                        }
                    });
                }
            }

            InstrumentationCallbacks.a(purchaseButton, new OnClickListener() {
                @Override
                public void onClick(View view) {

                    final MfsResponse res = new MfsResponse();

                    // The terms are checked again on click, before onStart. A failure is reported
                    // through onSuccess with success false.
                    if (!termsCheckBox.isChecked()) {
                        res.setErrorCode("E_CHECK_TERMS_REQUIRED");
                        res.setErrorMessage("Please check Terms&Conditions");
                        res.setSuccess(false);
                        action.onSuccess(res);
                    } else {

                        action.onStart();

                        final String card = cardNumberEditText.getRawText();

                        // Empty input is tested before the Luhn check, because isValidCardNumber
                        // would accept an empty string.
                        if (card.equals("")) {
                            res.setErrorCode("E_CARD_NUMBER_EMPTY");
                            res.setErrorMessage("Card number is empty");
                            res.setSuccess(false);
                            action.onSuccess(res);
                        } else if (!isValidCardNumber(card)) {
                            res.setErrorCode("E_CARD_NUMBER_INVALID");
                            res.setErrorMessage("Card number is invalid");
                            res.setSuccess(false);
                            action.onSuccess(res);
                        } else {
                            Charset.forName("US-ASCII");
                            final String year = expYearSpinner
                                    .getSelectedItem().toString();

                            final String month2 = expMonthSpinner
                                    .getSelectedItem().toString();

                            // A spinner whose selected id is 0 counts as unset, and the month is
                            // reported before the year.
                            if (month2.equals("") || expMonthSpinner
                                    .getSelectedItemId() == 0) {
                                res.setErrorCode("E_MONTH_EMPTY");
                                res.setErrorMessage("Expire month is empty");
                                res.setSuccess(false);
                                action.onSuccess(res);
                            } else if (year.equals("") || expYearSpinner
                                    .getSelectedItemId() == 0) {
                                res.setErrorCode("E_YEAR_EMPTY");
                                res.setErrorMessage("Expire year is empty");
                                res.setSuccess(false);
                                action.onSuccess(res);
                            } else {

                                // The expiry is YYMM, as in "2027" with month "11" giving "2711".
                                // A year shorter than four characters throws on substring.
                                String yearShort = year.substring(2, 4);

                                int monthSelectedItemInt = Integer.parseInt(month2);
                                String fmt = String.format("%02d", monthSelectedItemInt);

                                final String expiry = yearShort + fmt;

                                String cvc = "";
                                if (cvcTextView != null) {
                                    cvc = cvcTextView.getText().toString();
                                }
                                String holderName = "";
                                if (cardHolderEditText != null) {
                                    holderName = cardHolderEditText.getText().toString();
                                }

                                final String cvc2 = cvc;
                                final String holderName2 = holderName;

                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // directPurchase receives merchant, expiry, card number,
                                        // holder name, cvc, reference and appId, with no session
                                        // or token, in that order.
                                        MfsResponse res = manager.directPurchase(merchantId, expiry, card,
                                                holderName2, cvc2, reference, appId);

                                        // The dispatch covers all six pin and 3D codes. 5008
                                        // passes an empty card and an empty expiry, while the
                                        // others pass the entered values.
                                        if (res.getCode().equals("5001")) {
                                            showPinRegister(activity, manager,
                                                    "", card,
                                                    action,
                                                    expiry, res.getToken(), 1);
                                        } else if (res.getCode().equals("5002")) {
                                            showPinRegister(activity, manager,
                                                    "", card,
                                                    action,
                                                    expiry, res.getToken(), 2);
                                        } else if (res.getCode().equals("5015")) {
                                            showPinRegister(activity, manager,
                                                    "", card,
                                                    action,
                                                    expiry, res.getToken(), 3);
                                        } else if (res.getCode().equals("5010")) {
                                            showPin3D(activity, manager, res,
                                                    action);
                                        } else if (res.getCode().equals("5007")) {
                                            showPinRegister(activity, manager,
                                                    "", card,
                                                    action,
                                                    expiry, res.getToken(), 4);
                                        } else if (res.getCode().equals("5008")) {
                                            showPinRegister(activity, manager,
                                                    "", "",
                                                    action,
                                                    "", res.getToken(), 4);
                                        } else {
                                            action.onSuccess(res);
                                        }
                                    }
                                });

                                thread.start();
                            }
                        }
                    }
                }
            });

            return view;
        }
    }

    /**
     * The type Register fragment.
     */
    public static class RegisterFragment extends Fragment {
        static boolean created = false;
        TextView amountEditText;
        Button registerButton;
        MaskedMfsEditText cardNumberEditText;
        EditText cardNameEditText;
        MfsSpinner expMonthSpinner;
        MfsSpinner expYearSpinner;
        MaskedMfsEditText mobileEditText;
        CheckBox termsCheckBox;
        TextView termsLink;
        Button cancelButton;
        Button scanButton;
        MaskedMfsEditText cvcEditText;
        MfsManager manager;
        public String msisdn;
        IMfsAction action;
        FragmentActivity activity;
        String sessionId;
        String merchantId;
        String channel;

        /**
         * The framework uses this constructor when it re-creates the fragment. It leaves activity
         * and the other fields null.
         */
        public RegisterFragment() { }

        private RegisterFragment(
                FragmentActivity activity,
                MfsManager manager,
                String msisdn, String merchantId,
                String channel,
                IMfsAction action,
                String sessionId) {
            this.manager = manager;
            this.msisdn = msisdn;
            this.action = action;
            this.activity = activity;
            this.sessionId = sessionId;
            this.merchantId = merchantId;
            this.channel = channel;
        }

        /**
         * Raises the class-wide flag and builds the fragment. showRegisterFragment calls this with
         * empty merchantId and channel.
         */
        static RegisterFragment create(FragmentActivity activity,
                                       MfsManager manager,
                                       String msisdn,
                                       String merchantId,
                                       String channel,
                                       IMfsAction action,
                                       String sessionId) {
            created = true;
            return new RegisterFragment(activity, manager,
                    msisdn, merchantId, channel, action, sessionId);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Registers this fragment for options-menu callbacks from the host activity.
            setHasOptionsMenu(true);
        }

        @Override
        public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
            View view = null;
            // No view is made until create has run at least once. The activity is then
            // dereferenced at once, so an instance built with the empty constructor fails here.
            if (!created) {
                return null;
            }
            int id = 0;
            id = activity.getResources().getIdentifier("register_dialog", "layout", activity.getPackageName
                    ());
            view = inflater.inflate(id, container, false);
            int buyItemButtonId = activity.getResources()
                    .getIdentifier("btnRegister", "id", activity
                            .getPackageName());

            registerButton = (Button) view.findViewById(buyItemButtonId);
            // The register button starts disabled and unclickable, and it becomes usable only
            // while the terms checkbox is checked.
            registerButton.setEnabled(false);
            registerButton.setClickable(false);
            int checkTermsId = activity.getResources().getIdentifier("checkTerms", "id", activity.getPackageName
                    ());
            termsCheckBox = (CheckBox) view.findViewById(checkTermsId);
            int cancelbuttonId =
                    activity.getResources().getIdentifier("btnCancel", "id", activity.getPackageName());
            // The cancel button is optional and is wired only when its id and view both exist. A
            // click on it calls action.onCancel.
            if (cancelbuttonId != 0) {
                cancelButton = (Button) view
                        .findViewById(cancelbuttonId);
                if (cancelButton != null) {
                    InstrumentationCallbacks.a(cancelButton, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            action.onCancel();
                        }
                    });
                }
            }
            int termsLinkId = activity.getResources()
                    .getIdentifier("checkTermsLink", "id", activity
                            .getPackageName());
            termsLink = (TextView) view.findViewById(termsLinkId);
            // A click on the terms link goes to action.onFinish, as on the purchase screens.
            InstrumentationCallbacks.a(termsLink, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    action.onFinish();
                }
            });

            int expMonthId = activity.getResources().getIdentifier("expMonth", "id", activity.getPackageName());
            int expYearId = activity.getResources().getIdentifier("expYear", "id", activity.getPackageName());

            // Both expiry spinners must be exactly MfsSpinner, or onCreateView throws a
            // RuntimeException.
            if (!view.findViewById(expMonthId).getClass().getName().equals(MfsSpinner.class.getName())
                    || !view.findViewById(expYearId).getClass().getName().equals(MfsSpinner.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            }

            int buttonId = activity.getResources()
                    .getIdentifier("number", "id", activity
                            .getPackageName());

            int cardNameId = 0;
            try {
                cardNameId = activity.getResources()
                        .getIdentifier("cardName", "id", activity
                                .getPackageName());
            } catch (Exception e) {

            }

            int mobileNoId = 0;
            try {
                mobileNoId = activity.getResources()
                        .getIdentifier("mobileNo", "id", activity
                                .getPackageName());

            } catch (Exception e) {

            }
            // The number view must be exactly MaskedMfsEditText and the cardName view exactly
            // MfsEditText. Either mismatch throws before any listener is attached.
            if (!view.findViewById(buttonId).getClass().getName().equals(MaskedMfsEditText.class.getName())
                    || !view.findViewById(cardNameId).getClass()
                    .getName().equals(MfsEditText.class.getName())) {
                throw new RuntimeException("EditText yerine MfsEditText kullanılmamış");
            }

            expMonthSpinner = (MfsSpinner) view.findViewById(expMonthId);
            expYearSpinner = (MfsSpinner) view.findViewById(expYearId);

            cardNameEditText = (EditText) view.findViewById(cardNameId);
            mobileEditText = null;
            if (mobileNoId != 0) {
                mobileEditText = (MaskedMfsEditText) view.findViewById(mobileNoId);

                // On losing focus, a mobile entry that matches the phone pattern is reported
                // through onMessage with the dialing code prepended.
                if (mobileEditText != null) {
                    InstrumentationCallbacks.a(mobileEditText, new OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (!b) {
                                if (isPhoneNumber(mobileEditText.getRawText())) {
                                    action.onMessage(Utils.getDialingCode() + mobileEditText.getRawText());
                                }
                            }
                        }
                    });
                }
            }
            new MfsResponse();

            cardNumberEditText = (MaskedMfsEditText) view.findViewById(buttonId);
            // The card's leading character maps to onProgress indexes 0 to 5 with the same table
            // as the purchase screens. Field errors go to onError.
            cardNumberEditText.setCardTypeCallback(new CardTypeCallback() {
                @Override
                public void onCardType(char t) {
                    if (t == ' ') {
                        action.onProgress(0);
                    } else if (t == '4') {
                        action.onProgress(1);
                    } else if (t == '5') {
                        action.onProgress(2);
                    } else if (t == '3') {
                        action.onProgress(3);
                    } else if (t == '6') {
                        action.onProgress(4);
                    } else {
                        action.onProgress(5);
                    }
                }

                @Override
                public void onCardNumberError(String t) {
                    action.onError(t);
                }
            });

            // The amount view is cast to EditText and kept as a TextView, so the layout's "amount"
            // view must be an EditText or a subclass.
            amountEditText = (EditText) view.findViewById(activity.getResources()
                    .getIdentifier("amount", "id", activity
                            .getPackageName()));

            registerButton.setEnabled(termsCheckBox.isChecked());
            registerButton.setClickable(termsCheckBox.isChecked());
            termsCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    registerButton.setEnabled(isChecked);
                    registerButton.setClickable(isChecked);
                }
            });

            // The cvc here must be a MaskedMfsEditText, and the submit path reads its raw text. A
            // missing view leaves the cvc empty.
            cvcEditText = (MaskedMfsEditText) view.findViewById(activity.getResources().getIdentifier("cvc", "id", activity
                    .getPackageName()));

            // The scan button is optional. A scan fills this fragment's card field and expiry
            // spinners.
            int buY = activity.getResources().getIdentifier("btnScanCard", "id", activity.getPackageName());

            if (buY != 0) {
                scanButton = (Button) view.findViewById(buY);

                if (scanButton != null) {
                    InstrumentationCallbacks.a(scanButton, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startCardScan(activity,
                                    cardNumberEditText, expMonthSpinner, expYearSpinner);
                        }
                    });
                }
            }

            InstrumentationCallbacks.a(registerButton, new OnClickListener() {
                @Override
                public void onClick(View view) {

                    final MfsResponse res = new MfsResponse();

                    // The terms are checked before onStart, so this error arrives without a start
                    // event.
                    if (!termsCheckBox.isChecked()) {
                        res.setErrorCode("E_CHECK_TERMS_REQUIRED");
                        res.setErrorMessage("Please check Terms&Conditions");
                        res.setSuccess(false);
                        action.onSuccess(res);
                    } else {
                        action.onStart();
                        // With a mobile field present, the msisdn field is overwritten on every
                        // click with the dialing code plus the raw digits. The value persists on
                        // the fragment for the register call and for later clicks.
                        if (mobileEditText != null) {
                            String diallingCode = Utils.getDialingCode();
                            String mobileNo = mobileEditText.getRawText();
                            String msisdn2 = ("" + diallingCode + mobileNo);
                            if (!msisdn2.equals("")) {
                                msisdn = msisdn2;
                            }
                        }
                        // Validation order is: empty number, phone pattern, card name, card
                        // number, Luhn, month, then year. The first failure is reported through
                        // onSuccess with success false, and validation stops there.
                        if (msisdn.equals(Utils.getDialingCode())) {
                            res.setErrorCode("E_MOBILE_NO_EMPTY");
                            res.setErrorMessage("Mobile no is empty");
                            res.setSuccess(false);
                            action.onSuccess(res);
                        } else {
                            if (mobileEditText != null && !isPhoneNumber(mobileEditText.getRawText())) {
                                res.setErrorCode("E_MOBILE_NO_INVALID");
                                res.setErrorMessage("Mobile no is invalid");
                                res.setSuccess(false);
                                action.onSuccess(res);
                            } else {
                                // card holds the card's display name, not its number. The name and
                                // the raw number must both be non-empty.
                                final String card = cardNameEditText.getText().toString();
                                final String cardNumber = cardNumberEditText.getRawText();
                                if (card.equals("")) {
                                    res.setErrorCode("E_CARD_NAME_EMPTY");
                                    res.setErrorMessage("Card name is empty");
                                    res.setSuccess(false);
                                    action.onSuccess(res);
                                } else if (cardNumber.equals("")) {
                                    res.setErrorCode("E_CARD_NUMBER_EMPTY");
                                    res.setErrorMessage("Card number is empty");
                                    res.setSuccess(false);
                                    action.onSuccess(res);
                                } else if (!isValidCardNumber(cardNumber)) {
                                    res.setErrorCode("E_CARD_NUMBER_INVALID");
                                    res.setErrorMessage("Card number is invalid");
                                    res.setSuccess(false);
                                    action.onSuccess(res);
                                } else {
                                    Charset.forName("US-ASCII");
                                    final String year = expYearSpinner.getSelectedItem().toString();
                                    final String month2 = expMonthSpinner.getSelectedItem().toString();
                                    if (month2.equals("") || expMonthSpinner.getSelectedItemId() == 0) {
                                        res.setErrorCode("E_MONTH_EMPTY");
                                        res.setErrorMessage("Expire month is empty");
                                        res.setSuccess(false);
                                        action.onSuccess(res);
                                    } else if (year.equals("") || expYearSpinner.getSelectedItemId() == 0) {
                                        res.setErrorCode("E_YEAR_EMPTY");
                                        res.setErrorMessage("Expire year is empty");
                                        res.setSuccess(false);
                                        action.onSuccess(res);
                                    } else {
                                        // The expiry is built as YYMM: year "2030" and month "7"
                                        // give "30" + "07" = "3007". A month that is not numeric
                                        // throws NumberFormatException on parseInt.
                                        String yearShort = year.substring(2, 4);
                                        int monthSelectedItemInt = Integer.parseInt(month2);
                                        String fmt = String.format("%02d", monthSelectedItemInt);

                                        final String expiry = yearShort + fmt;
                                        String cvc = "";
                                        if (cvcEditText != null) {
                                            cvc = cvcEditText.getRawText();
                                        }
                                        final String cvc2 = cvc;
                                        Thread thread = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // register receives the session id, msisdn, merchant
                                                // and channel from the fragment, and the card
                                                // number, expiry, cvc and card name from the form.
                                                // The msisdn is then copied onto the response.
                                                MfsResponse res = manager.register(sessionId, msisdn,
                                                        merchantId, channel,
                                                        cardNumber, expiry, cvc2, card,
                                                        action);
                                                res.setMsisdn(msisdn);
                                                // All pin codes open a pin screen; 5008 passes an
                                                // empty card number and expiry. Every other code
                                                // goes to onSuccess with the msisdn already set.
                                                if (res.getCode().equals("5001")) {
                                                    showPinRegister(activity, manager, "", cardNumber, action, expiry, res.getToken(), 1);
                                                } else if (res.getCode().equals("5002")) {
                                                    showPinRegister(activity, manager, "", cardNumber, action, expiry, res.getToken(), 2);
                                                } else if (res.getCode().equals("5015")) {
                                                    showPinRegister(activity, manager, "", cardNumber, action, expiry, res.getToken(), 3);
                                                } else if (res.getCode().equals("5010")) {
                                                    showPin3D(activity, manager, res, action);
                                                } else if (res.getCode().equals("5007")) {
                                                    showPinRegister(activity, manager, "", cardNumber, action, expiry, res.getToken(), 4);
                                                } else if (res.getCode().equals("5008")) {
                                                    showPinRegister(activity, manager, "", "", action, "", res.getToken(), 4);
                                                } else {
                                                    action.onSuccess(res);
                                                }
                                            }
                                        });
                                        thread.start();
                                    }
                                }
                            }
                        }
                    }
                }
            });

            return view;
        }
    }
}
