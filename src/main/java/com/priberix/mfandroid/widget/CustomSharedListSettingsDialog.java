/*
 * Presents a cancelable dialog with add-to-my-list, share and cancel actions for a shared list.
 * The constructor inflates and sizes the card and registers this object as the click listener of
 * all three views; a click forwards to Callbacks and then dismisses the dialog.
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

public class CustomSharedListSettingsDialog implements View.OnClickListener {

    private BaseActivity activity;
    private Dialog mDialog;
    private Callbacks callbacks;

    private TextView tvAddToMyList;
    private TextView tvShareList;
    private Button bCancel;

    public CustomSharedListSettingsDialog(BaseActivity activity) {
        this.activity = activity;
        mDialog = new Dialog(this.activity, R.style.customDialogTheme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_shared_list_settings_dialog);

        // The width is the stored screen width in pixels minus Utils.convertToDip(activity, 40),
        // and the height wraps content; ClientManager's metrics must already be set at this point.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ClientManager.getInstance().getClientData().getMetrics().widthPixels -
                Utils.convertToDip(activity, 40),
                FrameLayout.LayoutParams.WRAP_CONTENT);
        View cardView = mDialog.findViewById(R.id.cv_custom_wish_and_contest_dialog_settings_container);
        cardView.setLayoutParams(layoutParams);

        tvAddToMyList = (TextView) mDialog.findViewById(R.id.tv_custom_shared_list_add);
        tvShareList = (TextView) mDialog.findViewById(R.id.tv_custom_shared_list_share);
        bCancel = (Button) mDialog.findViewById(R.id.b_custom_shared_list_cancel);
        InstrumentationCallbacks.setOnClickListenerCalled(tvAddToMyList, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvShareList, this);
        InstrumentationCallbacks.setOnClickListenerCalled(bCancel, this);

        // Back and outside touch also close the dialog, without calling any callback.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
    }


    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Without callbacks every click is ignored, including cancel, so the dialog then closes
        // only through back, an outside touch or dismiss().
        if (callbacks == null) {
            return;
        }

        // The callback runs before dismiss, so the host acts while the dialog is still showing.
        if (v == tvAddToMyList) {
            callbacks.onAddToMyList();
            dismiss();
        } else if (v == tvShareList) {
            callbacks.onShareListClicked();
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

    public interface Callbacks {
        void onAddToMyList();

        void onShareListClicked();
    }
}
