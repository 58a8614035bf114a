package com.priberix.mfandroid.widget;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.util.Utils;

/**
 * Wraps a three-option dialog that reports which option the user tapped. The constructor builds
 * the dialog and wires every view to this listener, so show() can be called at once. A tap on any
 * option calls the matching Callbacks method, and then the dialog is dismissed.
 */
public class CustomCompeditionSettingsDialog implements View.OnClickListener {

    private Callbacks callbacks;

    private BaseActivity activity;
    private Dialog dialog;
    private Button closeButton;
    private TextView firstOptionView;
    private TextView secondOptionView;
    private TextView thirdOptionView;

    public CustomCompeditionSettingsDialog(BaseActivity activity) {
        this.activity = activity;

        dialog = new Dialog(activity, R.style.AppTheme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.wishlist_competition_settings_dialog);

        View parentView = dialog.findViewById(R.id.root);
        // The dialog is the screen width minus 40 (run through Utils.convertToPx) wide, and its
        // height wraps its content.
        FrameLayout.LayoutParams parentViewLayoutParams = new FrameLayout.LayoutParams(ClientManager.getInstance().getClientData().getMetrics().widthPixels - Utils.convertToPx(activity, 40f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        parentView.setLayoutParams(parentViewLayoutParams);

        firstOptionView = (TextView)dialog.findViewById(R.id.first_option_view);
        secondOptionView = (TextView)dialog.findViewById(R.id.second_option_view);
        thirdOptionView = (TextView)dialog.findViewById(R.id.third_option_view);
        closeButton = (Button) dialog.findViewById(R.id.button_close);

        firstOptionView.setOnClickListener(this);
        secondOptionView.setOnClickListener(this);
        thirdOptionView.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Back and outside touches cancel the dialog without calling any callback.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void show() {
        dialog.show();
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View v) {
        // With no callbacks set, every tap, the close button included, is ignored and the dialog
        // stays open; only back or an outside touch closes it then.
        if(callbacks != null){
            if(v == firstOptionView){
                // The callback runs before dismiss, so it sees the dialog still showing.
                callbacks.handleCouponSpecId();
                dismiss();
            }else if(v == secondOptionView){
                callbacks.onSecondOption();
                dismiss();
            }else if(v == thirdOptionView){
                callbacks.onThirdOption();
                dismiss();
            }else if(v == closeButton){
                dismiss();
            }
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface Callbacks {
        void handleCouponSpecId();
        void onSecondOption();
        void onThirdOption();
    }
}
