/*
 * Wraps an Android Dialog that asks the user to rate the app and offers three choices: a positive
 * option, a negative option and not now. The constructor inflates the layout, sizes the card,
 * finds the views, makes this object their click listener and fills their texts, so a caller only
 * sets a listener and calls show. Each handled click goes through onClick to one callback of
 * OnRateMeItemClickListener, and then the dialog dismisses itself.
 */
package com.priberix.mfandroid.widget;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper;

public class RateMeDialog implements View.OnClickListener {

    /**
     * Each handled click invokes exactly one of these callbacks before the dialog is dismissed.
     */
    public interface OnRateMeItemClickListener {
        void onPositiveClick();

        void onNegativeClick();

        void onNotNowClick();
    }

    private final Dialog mDialog;
    private final BaseActivity mActivity;
    private final LinearLayout mLlPositive;
    private final LinearLayout mLlNegative;
    private final HelveticaTextView mTvNotNow;
    private final HelveticaTextView mTvTitle;
    private final HelveticaTextView mTvPositiveText;
    private final HelveticaTextView mTvNegativeText;

    /**
     * This stays null until setOnItemClickListener is called.
     */
    private OnRateMeItemClickListener onItemClickListener;

    public RateMeDialog(final BaseActivity activity) {
        this.mActivity = activity;
        this.mDialog = new Dialog(activity, R.style.customDialogTheme);
        this.mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mDialog.setContentView(R.layout.new_rateme_dialog);
        // The card is as wide as the screen width in pixels minus Utils.convertToDip(activity,
        // 40), and its height wraps its content. For example, a width of 1080 with a result of 120
        // gives 960.
        this.mDialog.findViewById(R.id.rateMeMainCV).setLayoutParams(new FrameLayout.LayoutParams(ClientManager.INSTANCE.getClientData().getMetrics().widthPixels - Utils.convertToDip(activity, 40), FrameLayout.LayoutParams.WRAP_CONTENT));
        mTvTitle = (HelveticaTextView) this.mDialog.findViewById(R.id.tv_rate_me_title);
        mTvPositiveText = (HelveticaTextView) this.mDialog.findViewById(R.id.tv_rate_me_positive_text);
        mTvNegativeText = (HelveticaTextView) this.mDialog.findViewById(R.id.tv_rate_me_negative_text);
        mTvNotNow = (HelveticaTextView) this.mDialog.findViewById(R.id.tv_rate_me_notNow);
        mLlPositive = (LinearLayout) this.mDialog.findViewById(R.id.ll_rate_me_positive);
        mLlNegative = (LinearLayout) this.mDialog.findViewById(R.id.ll_rate_me_negative);
        mLlPositive.setOnClickListener(this);
        mLlNegative.setOnClickListener(this);
        mTvNotNow.setOnClickListener(this);
        setFillViewsFromFbase();
        // With both cancel paths turned off, back presses and outside touches leave the dialog
        // open, so only dismiss closes it.
        this.mDialog.setCancelable(false);
        this.mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Each text comes from FirebaseConfigHelper.getString, which is given the matching bundled
     * string resource as its default value.
     */
    private void setFillViewsFromFbase() {
        mTvTitle.setText(FirebaseConfigHelper.getString(mActivity, FirebaseConfigHelper.Type.RATE_ME_TITLE, mActivity.getResources().getString(R.string.rateme_title)));
        mTvPositiveText.setText(FirebaseConfigHelper.getString(mActivity, FirebaseConfigHelper.Type.RATE_ME_POSITIVE_BUTTON, mActivity.getResources().getString(R.string.rateme_positive_button)));
        mTvNegativeText.setText(FirebaseConfigHelper.getString(mActivity, FirebaseConfigHelper.Type.RATE_ME_NEGATIVE_BUTTON, mActivity.getResources().getString(R.string.rateme_negative_button)));
        mTvNotNow.setText(FirebaseConfigHelper.getString(mActivity, FirebaseConfigHelper.Type.RATE_ME_NOT_NOW, mActivity.getResources().getString(R.string.rateme_notNow)));
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // When no listener is set, the click is dropped and the dialog stays open.
        if (onItemClickListener != null) {
            if (v == mLlPositive) {
                onItemClickListener.onPositiveClick();
            } else if (v == mLlNegative) {
                onItemClickListener.onNegativeClick();
            } else {
                onItemClickListener.onNotNowClick();
            }
            dismiss();
        }
    }

    public void setOnItemClickListener(OnRateMeItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void show() {
        mDialog.show();
    }
}
