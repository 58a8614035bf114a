/*
 * Builds a follow-up rating dialog in one of two variants, chosen once by isPositiveDialog. The
 * positive variant shows a happy icon and store texts, and the negative variant shows an unhappy
 * icon and Windesk texts. The constructor inflates the layout, sizes the card, finds the views,
 * wires their clicks to this object and fills their texts, so callers only set a listener and call
 * show. onClick sends the main button to onStoreClick or onWindeskClick depending on the variant.
 * It sends the not now text to onNotNowSelectionClick with the variant flag, then dismisses the
 * dialog.
 */
package com.priberix.mfandroid.widget;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper;

public class RateMeSelectionDialog implements View.OnClickListener {

    public interface OnRateMeSelectionItemClickListener {
        void onStoreClick();

        void onWindeskClick();

        /**
         * The callback receives isPositiveDialog so that one listener can tell which variant the
         * user skipped.
         */
        void onNotNowSelectionClick(boolean isPositive);
    }

    private final BaseActivity mActivity;

    private final Dialog mDialog;

    /**
     * This is fixed at construction. It selects the icon, three of the four texts and the callback
     * the main button fires.
     */
    private final boolean isPositiveDialog;

    private final ImageView mLvRateMeSelectionLogo;
    private final HelveticaTextView mTvRateMeSelectionTitle;
    private final HelveticaTextView mTvRateMeSelectionDesc;
    private final HelveticaButton mBtnRateMeSelection;
    private final HelveticaTextView mTvRateMeSelectionNotNow;

    /**
     * This is null until setOnItemClickListener is called, and while it is null every click is
     * ignored.
     */
    private OnRateMeSelectionItemClickListener onItemClickListener;

    public RateMeSelectionDialog(final BaseActivity activity, boolean isPositiveDialog) {
        this.mActivity = activity;
        this.isPositiveDialog = isPositiveDialog;
        this.mDialog = new Dialog(activity, R.style.customDialogTheme);
        this.mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mDialog.setContentView(R.layout.new_rateme_selection_dialog);
        // The card width is the screen width in pixels minus Utils.convertToDip(activity, 40), so
        // 720 minus 80 gives 640. Its height wraps its content.
        this.mDialog.findViewById(R.id.rateMeSelectionMainCV).setLayoutParams(new FrameLayout.LayoutParams(ClientManager.INSTANCE.getClientData().getMetrics().widthPixels - Utils.convertToDip(activity, 40), FrameLayout.LayoutParams.WRAP_CONTENT));
        this.mTvRateMeSelectionTitle = (HelveticaTextView) this.mDialog.findViewById(R.id.tv_rate_me_selection_title);
        this.mTvRateMeSelectionDesc = (HelveticaTextView) this.mDialog.findViewById(R.id.tv_rate_me_selection_desc);
        this.mTvRateMeSelectionNotNow = (HelveticaTextView) this.mDialog.findViewById(R.id.tv_rate_me_selection_notNow);
        this.mBtnRateMeSelection = (HelveticaButton) this.mDialog.findViewById(R.id.btn_rate_me_selection);
        this.mLvRateMeSelectionLogo = (ImageView) this.mDialog.findViewById(R.id.lv_rate_me_selection_logo);
        mBtnRateMeSelection.setOnClickListener(this);
        mTvRateMeSelectionNotNow.setOnClickListener(this);
        // The texts are filled only after every view field has been assigned, because
        // setFillViewsFromFbase reads those fields.
        setFillViewsFromFbase();
        // Back presses and outside touches cannot close the dialog, so it closes only through
        // dismiss.
        this.mDialog.setCancelable(false);
        this.mDialog.setCanceledOnTouchOutside(false);
    }

    private void setAnimationSmile() {
        mLvRateMeSelectionLogo.setImageResource(isPositiveDialog ? R.drawable.icon_happysmiley : R.drawable.icon_unhappysmiley);
    }

    private void setFillViewsFromFbase() {
        setAnimationSmile();
        // Both the config key and its fallback string resource switch on isPositiveDialog. For
        // example, false picks RATE_ME_NEGATIVE_TITLE with R.string.rateme_negative_title.
        mTvRateMeSelectionTitle.setText(FirebaseConfigHelper.getString(mActivity, isPositiveDialog ? FirebaseConfigHelper.Type.RATE_ME_POSITIVE_TITLE : FirebaseConfigHelper.Type.RATE_ME_NEGATIVE_TITLE, mActivity.getResources().getString(isPositiveDialog ? R.string.rateme_positive_title : R.string.rateme_negative_title)));
        mTvRateMeSelectionDesc.setText(FirebaseConfigHelper.getString(mActivity, isPositiveDialog ? FirebaseConfigHelper.Type.RATE_ME_POSITIVE_DESC : FirebaseConfigHelper.Type.RATE_ME_NEGATIVE_DESC, mActivity.getResources().getString(isPositiveDialog ? R.string.rateme_positive_desc : R.string.rateme_negative_desc)));
        mBtnRateMeSelection.setText(FirebaseConfigHelper.getString(mActivity, isPositiveDialog ? FirebaseConfigHelper.Type.RATE_ME_POSITIVE_REDIRECT_STORE : FirebaseConfigHelper.Type.RATE_ME_NEGATIVE_REDIRECT_WINDESK, mActivity.getResources().getString(isPositiveDialog ? R.string.rateme_positive_redirectStore : R.string.rateme_negative_redirectWindesk)));
        // The not now text uses the same key and the same fallback in both variants.
        mTvRateMeSelectionNotNow.setText(FirebaseConfigHelper.getString(mActivity, FirebaseConfigHelper.Type.RATE_ME_NOT_NOW, mActivity.getResources().getString(R.string.rateme_notNow)));
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // For the button, the variant decides the callback: true calls onStoreClick and false
            // calls onWindeskClick.
            if (v == mBtnRateMeSelection) {
                if (isPositiveDialog) {
                    onItemClickListener.onStoreClick();
                } else {
                    onItemClickListener.onWindeskClick();
                }
            } else {
                onItemClickListener.onNotNowSelectionClick(isPositiveDialog);
            }
            // Dismissal happens after the callback, so the listener runs while the dialog is still
            // showing.
            dismiss();
        }
    }

    public void setOnItemClickListener(OnRateMeSelectionItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void show() {
        mDialog.show();
    }

}
