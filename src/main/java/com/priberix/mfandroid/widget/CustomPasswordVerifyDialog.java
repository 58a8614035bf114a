/*
 * Shows a modal dialog that asks for a password and passes it on, together with a stored email, as
 * a Touch ID check. The constructor builds and sizes the dialog and wires the field and buttons;
 * the host then calls setCallbacks and show. Send, or the keyboard's done action, with non-empty
 * text calls onValidateTouchIdPassword and closes the dialog. Cancel calls onUnCheckedTouchCB and
 * closes it.
 */
package com.priberix.mfandroid.widget;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;

import org.apache.commons.lang.StringUtils;

/**
 *  Touch ID password verification dialog
 */

public class CustomPasswordVerifyDialog implements View.OnClickListener{

    private BaseActivity activity;
    private Dialog mDialog;
    private HelveticaButton sendBtn;
    private HelveticaTextView cancelBtn;
    private EditText dialogPassET;
    /**
     * Used without a null check on send and cancel, so setCallbacks has to be called before the
     * dialog is shown.
     */
    private Callbacks callbacks;

    public interface Callbacks{
        void onValidateTouchIdPassword(String email,String password);
        void onUnCheckedTouchCB();
    }

    public CustomPasswordVerifyDialog(BaseActivity activity) {
        this.activity = activity;
        mDialog = new Dialog(this.activity,R.style.customDialogTheme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_verify_password_dialog);

        // The card width is the stored screen width in pixels minus Utils.convertToDip(activity,
        // 40); with 1080 and a result of 120, that gives 960. This relies on ClientManager's
        // metrics already being set.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ClientManager.getInstance().getClientData().getMetrics().widthPixels -
                Utils.convertToDip(activity, 40),
                FrameLayout.LayoutParams.WRAP_CONTENT);
        View cardView = mDialog.findViewById(R.id.customVerifyPassMainCV);
        cardView.setLayoutParams(layoutParams);

        dialogPassET = (EditText)mDialog.findViewById(R.id.customVerifyPassET);
        dialogPassET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either a hardware Enter key event or the IME done action submits; returning
                // false leaves the event to default handling.
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    checkPassValidity();
                }
                return false;
            }
        });

        sendBtn = (HelveticaButton) mDialog.findViewById(R.id.customVerifyPassSendBtn);
        InstrumentationCallbacks.setOnClickListenerCalled(sendBtn, this);

        cancelBtn = (HelveticaTextView) mDialog.findViewById(R.id.customVerifyPassCancelBtn);
        InstrumentationCallbacks.setOnClickListenerCalled(cancelBtn, this);

        // With back and outside touch disabled, the dialog closes through send with text, through
        // cancel, or through a call to dismiss().
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }

    private void checkPassValidity(){

        // Empty input shows pass_error_lbl on the field and keeps the dialog open; any other text,
        // even spaces, is sent as typed.
        if (dialogPassET.getText().length() > 0) {
            callbacks.onValidateTouchIdPassword(getTouchIDMail(),dialogPassET.getText().toString());
            dismiss();
        } else {
            dialogPassET.setError(activity.getResources().getString(R.string.pass_error_lbl));
        }

    }

    /**
     * Prefers the "user_email" shared preference; if that is null, empty or whitespace-only per
     * StringUtils.isBlank, it falls back to LoginManager.getUserInfo.
     */
    private String getTouchIDMail(){
        String email = SharedPrefHelper.getStringFromShared(activity,"user_email");
        if(StringUtils.isBlank(email)){
            return LoginManager.getUserInfo(activity);
        }else {
            return email;
        }
    }

    public void dismiss(){
        mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        if(v == sendBtn){
            checkPassValidity();
        }else if(v == cancelBtn){
            callbacks.onUnCheckedTouchCB();
            dismiss();
        }
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void show(){
        mDialog.show();
    }
}
