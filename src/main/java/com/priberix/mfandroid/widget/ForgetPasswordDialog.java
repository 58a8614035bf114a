/*
 * Runs a forgotten-password request from a modal dialog. The constructor makes sure display
 * metrics exist, sizes the card, and wires the email field and two buttons. Submitting first
 * fetches a forgery token with the installation id, then sends the typed email, that token and the
 * same id to the membership service. A failure shows an error message and clears the field. A
 * success switches the dialog to a result view, and from then on the second button just closes it.
 */
package com.priberix.mfandroid.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.SuccessMessage;
import com.priberix.mfandroid.model.result.Token;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.AuthService;
import com.priberix.mfandroid.retrofit.service.MembershipService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.data.Installation;

import retrofit.client.Response;

/**
 *  Forget password dialog
 */
public class ForgetPasswordDialog implements View.OnClickListener{

    /**
     * The title and description are rewritten in place by fillFailedView and fillSuccesView.
     */
    private HelveticaTextView dialogTitleTV,dialogDescTV;
    private EditText dialogEmailET;
    private LinearLayout dialogEmailLL;
    /**
     * btn1 always dismisses the dialog; it is hidden once the request succeeds.
     */
    private HelveticaTextView btn1;
    /**
     * btn2 submits the email, or dismisses the dialog once isSucces is true.
     */
    private HelveticaButton btn2;
    private BaseActivity mActivity;
    private Dialog mDialog;
    /**
     * Set by fillSuccesView and never cleared, so an instance that has shown success stays in that
     * state.
     */
    private boolean isSucces = false;

    public ForgetPasswordDialog(BaseActivity baseActivity) {
        mActivity = baseActivity;
        mDialog = new Dialog(mActivity,R.style.customDialogTheme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_forget_pass_dialog);

        // Fills missing metrics from the activity's default display and stores them in
        // ClientManager, so the width below and later dialogs can read widthPixels.
        if (ClientManager.getInstance().getClientData().getMetrics() == null){
            DisplayMetrics metrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            ClientManager.getInstance().getClientData().setMetrics(metrics);
        }

        // The card width is widthPixels minus Utils.convertToDip(mActivity, 40); with 1080 and a
        // result of 120, it is 960.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ClientManager.getInstance().getClientData().getMetrics().widthPixels -
                Utils.convertToDip(mActivity, 40),
                FrameLayout.LayoutParams.WRAP_CONTENT);
        View cardView = mDialog.findViewById(R.id.customForgetPassDialogMainCV);
        cardView.setLayoutParams(layoutParams);

        dialogTitleTV = (HelveticaTextView)mDialog.findViewById(R.id.customForgetPassDialogTitleTV);

        dialogDescTV = (HelveticaTextView)mDialog.findViewById(R.id.customForgetPassDialogDescTV);

        dialogEmailET = (EditText)mDialog.findViewById(R.id.customForgetPassDialogEmailET);
        dialogEmailLL = (LinearLayout)mDialog.findViewById(R.id.customForgetPassDialogEmailLL);

        dialogEmailET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An Enter key event or the IME done action submits; returning false keeps the
                // default handling.
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    forgottenPassword();
                }
                return false;
            }
        });

        btn1 = (HelveticaTextView) mDialog.findViewById(R.id.customForgetPassDialogBtn1);
        InstrumentationCallbacks.setOnClickListenerCalled(btn1, this);

        btn2 = (HelveticaButton) mDialog.findViewById(R.id.customForgetPassDialogBtn2);
        InstrumentationCallbacks.setOnClickListenerCalled(btn2, this);

        // Back and outside touch are disabled, so only the buttons or dismiss() close the dialog.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void dismiss(){
        mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        if(v == btn1){
            dismiss();
        }else if(v == btn2){
            if(isSucces){
                dismiss();
            }else{
                forgottenPassword();
            }
        }
    }

    public void show(){
        mDialog.show();
    }

    /**
     * Replaces the description with forgetPassDialogErrorMsg in its own color and clears the email
     * so it can be retyped; the dialog stays open.
     */
    private void fillFailedView (){
        dialogDescTV.setTextColor(0xffda242a);
        dialogDescTV.setText(mActivity.getResources().getString(R.string.forgetPassDialogErrorMsg));
        dialogEmailET.setText("");
    }

    /**
     * Sets its own description color over any color left by an earlier failure, hides the email
     * row and the first button, marks success and closes the keyboard.
     */
    private void fillSuccesView(SuccessMessage successMessage){
        dialogTitleTV.setText(mActivity.getResources().getString(R.string.forgetPassDialogSuccessMsg));
        dialogDescTV.setText(successMessage.getSuccessMessage());
        dialogDescTV.setTextColor(0xff292929);
        dialogEmailLL.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        isSucces = true;
        hideKeyboard();
    }

    private void forgottenPassword() {
        AuthService service = RestManager.getInstance().getService(AuthService.class);
        // The same installation id goes to both requests.
        final String installationId = Installation.id(mActivity);
        service.forgeryToken(installationId, new RetrofitCallback<Token>(mActivity){
            @Override
            public void onFailure(ErrorResult errorResult) {
                // A token failure only toasts the server message; the dialog's view is left
                // unchanged.
                mActivity.printToastMessage(errorResult.getServerException().getMessage(mActivity));
            }

            @Override
            public void onSuccess(Token tokenResult, Response response) {
                // The email is read when the token response arrives, so edits made while the token
                // request is pending are what gets sent.
                RestManager.getInstance().getService(MembershipService.class).forgottenPassword(dialogEmailET.getText().toString(), tokenResult.getForgeryToken(), installationId, new RetrofitCallback<SuccessMessage>(mActivity) {
                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        fillFailedView();
                    }

                    @Override
                    public void onSuccess(SuccessMessage successMessage, Response response) {
                        fillSuccesView(successMessage);
                    }
                });
            }
        });

    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)mActivity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Uses the email field's window token, which belongs to the dialog's window.
        imm.hideSoftInputFromWindow(dialogEmailET.getWindowToken(), 0);
    }
}
