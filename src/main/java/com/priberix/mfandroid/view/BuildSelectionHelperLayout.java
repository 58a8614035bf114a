/*
 * Shows a dialog where the user enters an IP address and an optional port, and reports a local
 * service URL through Callbacks when confirmed. The constructor inflates and wires the dialog at
 * once. setCallbacks must be called before the user can confirm, because the callback is invoked
 * directly. The continue button and the IP field's editor action both go through triggerContinue,
 * which validates the address and only then reports the URL and dismisses.
 */
package com.priberix.mfandroid.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.util.Utils;
import com.google.android.material.textfield.TextInputLayout;

import org.apache.commons.lang.StringUtils;

public class BuildSelectionHelperLayout {
    private static final String LOCALE_SERVICE_URL_FINISHER = "/mobileapi/rest/";
    private static final String LOCALE_SERVICE_URL_PORT_DEFAULT = "8080";
    private static final String LOCALE_SERVICE_URL_PORT_PREFIX = ":";
    private static final String LOCALE_SERVICE_URL_PREFIX = "http://";
    private final Activity activity;
    private Callbacks callbacks;
    private Button continueButton;
    private EditText ipAddress;
    private TextInputLayout ipAddressLayout;
    private Dialog mDialog;
    private EditText portNumber;
    private TextInputLayout portNumberLayout;

    public BuildSelectionHelperLayout(Activity activity) {
        this.activity = activity;
        prepareViews();
    }

    public static void triggerContinue(BuildSelectionHelperLayout buildSelectionHelperLayout) {
        buildSelectionHelperLayout.onContinueButtonClicked();
    }

    private void dismiss() {
        mDialog.dismiss();
    }

    private String getEnteredServiceUrl() {
        // The URL is the prefix, the IP text, a colon, the port from getPortNumber, then the REST
        // path; a blank port field yields 8080.
        return LOCALE_SERVICE_URL_PREFIX + ipAddress.getText() + LOCALE_SERVICE_URL_PORT_PREFIX + getPortNumber() + LOCALE_SERVICE_URL_FINISHER;
    }

    private String getPortNumber() {
        // Whitespace-only port text counts as blank under StringUtils.isBlank, so it also falls
        // back to the default.
        return StringUtils.isBlank(String.valueOf(portNumber.getText())) ? LOCALE_SERVICE_URL_PORT_DEFAULT : String.valueOf(portNumber.getText());
    }

    private void onContinueButtonClicked() {
        // Only the IP text is checked; on failure the dialog stays open and the error shows on the
        // IP field.
        if (Utils.validateIpAddress(ipAddress.getText().toString())) {
            callbacks.onLocaleServiceUrlUpdated(getEnteredServiceUrl());
            dismiss();
        } else {
            ipAddress.setError("Invalid IP address");
        }
    }

    private void prepareViews() {
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.build_selection_helper_dialog);
        // The dialog width is the stored screen width less 40 passed through Utils.convertToDip.
        mDialog.findViewById(R.id.mainLayout).setLayoutParams(new FrameLayout.LayoutParams(ClientManager.INSTANCE.getClientData().getMetrics().widthPixels - Utils.convertToDip(activity, 40.0f), -2));
        ipAddress = mDialog.findViewById(R.id.ipAddress);
        portNumber = mDialog.findViewById(R.id.portNumber);
        ipAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only action code 6 confirms; returning false for other codes leaves them to the
                // field's normal handling.
                if (i != 6) {
                    return false;
                }
                BuildSelectionHelperLayout.triggerContinue(BuildSelectionHelperLayout.this);
                return true;
            }
        });
        continueButton = mDialog.findViewById(R.id.continueButton);
        TextInputLayout textInputLayout = (TextInputLayout) mDialog.findViewById(R.id.ipAddressLayout);
        ipAddressLayout = textInputLayout;
        textInputLayout.setHint("Enter locale IP");
        TextInputLayout portTextInputLayout = (TextInputLayout) mDialog.findViewById(R.id.portNumberLayout);
        portNumberLayout = portTextInputLayout;
        portTextInputLayout.setHint("Enter port number");
        // Closing by back or by touching outside dismisses the dialog without calling the
        // callback.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        InstrumentationCallbacks.setOnClickListenerCalled(continueButton, new View.OnClickListener() {
            public void onClick(View view) {
                BuildSelectionHelperLayout.triggerContinue(BuildSelectionHelperLayout.this);
            }
        });
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Receives the URL built by getEnteredServiceUrl, once for each confirmation that passes IP
     * validation.
     */
    public interface Callbacks {
        void onLocaleServiceUrlUpdated(String str);
    }
}
