/*
 * Presents a cancelable settings dialog for a wish list, offering delete, edit, share, join and
 * cancel. The constructor inflates and sizes the card, hides the join entry unless
 * isPublicToWishlist is true, and makes this object the click listener of each option. onClick
 * matches the clicked view by reference, calls the matching Callbacks method, then dismisses the
 * dialog.
 */
package com.priberix.mfandroid.widget;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.util.Utils;

public class CustomWishListSettingsDialog implements View.OnClickListener {

    private BaseActivity activity;
    private Dialog mDialog;
    private Callbacks callbacks;

    private TextView tvDeleteList;
    private TextView tvEdit;
    private TextView tvShareList;
    private TextView tvJoin;
    private Button bCancel;

    /**
     * isPublicToWishlist only controls whether the join entry is visible.
     */
    public CustomWishListSettingsDialog(BaseActivity activity,
                                        boolean isPublicToWishlist) {
        this.activity = activity;
        mDialog = new Dialog(this.activity, R.style.customDialogTheme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_wish_list_settings_dialog);

        // The width is the screen width in pixels minus Utils.convertToDip(activity, 40), with the
        // height wrapping content; it needs ClientManager's metrics to be set beforehand.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ClientManager.getInstance().getClientData().getMetrics().widthPixels -
                Utils.convertToDip(activity, 40),
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // This card id is the same one the shared list dialog uses, looked up here in
        // custom_wish_list_settings_dialog.
        View cardView = mDialog.findViewById(R.id.cv_custom_wish_and_contest_dialog_settings_container);
        cardView.setLayoutParams(layoutParams);

        tvDeleteList = (TextView) mDialog.findViewById(R.id.tv_custom_wish_list_settings_delete_list);
        tvEdit = (TextView) mDialog.findViewById(R.id.tv_custom_wish_list_settings_edit);
        tvShareList = (TextView) mDialog.findViewById(R.id.tv_custom_wish_list_settings_share_list);
        tvJoin = (TextView) mDialog.findViewById(R.id.tv_custom_wish_list_settings_join);
        bCancel = (Button) mDialog.findViewById(R.id.b_custom_wish_list_settings_cancel);

        // The join view still gets the listener below, but while it is GONE it cannot be tapped,
        // so onJoinContestClicked fires only for public lists.
        if (!isPublicToWishlist) {
            tvJoin.setVisibility(View.GONE);
        }

        InstrumentationCallbacks.setOnClickListenerCalled(tvDeleteList, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvEdit, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvShareList, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvJoin, this);
        InstrumentationCallbacks.setOnClickListenerCalled(bCancel, this);

        // Back and outside touch close the dialog without any callback.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
    }


    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // With no callbacks set, all clicks do nothing, cancel included.
        if (callbacks == null) {
            return;
        }

        if (v == tvDeleteList) {
            callbacks.onDeleteListClicked();
            dismiss();
        } else if (v == tvEdit) {
            callbacks.onEditClicked();
            dismiss();
        } else if (v == tvShareList) {
            callbacks.onShareListClicked();
            dismiss();
        } else if (v == tvJoin) {
            callbacks.onJoinContestClicked();
            dismiss();
        } else if (v == bCancel) {
            dismiss();
        }
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Each method is called on a tap of its matching view, just before the dialog dismisses
     * itself.
     */
    public interface Callbacks {
        void onDeleteListClicked();

        void onEditClicked();

        void onShareListClicked();

        void onJoinContestClicked();
    }
}
