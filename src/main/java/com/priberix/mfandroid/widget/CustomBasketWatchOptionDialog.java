/*
 * Shows a dialog with three clickable text views, each forwarding its view id to one listener. A
 * fresh dialog is created on each show call, and back presses or touches outside it do not close
 * it. The listener decides when to call dismiss, which needs show to have run first because
 * mDialog is only assigned there.
 */
package com.priberix.mfandroid.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.interfaces.CustomBasketWatchOptionDialogInterface;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.util.Utils;

public class CustomBasketWatchOptionDialog implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;

    private CustomBasketWatchOptionDialogInterface.CustomBasketWatchOptionDialogButtonActionListener buttonActionListener;

    public CustomBasketWatchOptionDialog(Context mContext, CustomBasketWatchOptionDialogInterface.CustomBasketWatchOptionDialogButtonActionListener buttonActionListener) {
        this.mContext = mContext;
        this.buttonActionListener = buttonActionListener;
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Passes this along so the listener can dismiss the dialog; a click never closes the
        // dialog by itself.
        if (buttonActionListener != null)
            buttonActionListener.onButtonClicked(view.getId(), this);
    }

    public void show() {
        // A new Dialog replaces mDialog on every call, so a second show without a dismiss leaves
        // the earlier dialog open but out of dismiss's reach.
        mDialog = new Dialog(mContext, R.style.customDialogTheme);

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_basket_watch_option_dialog);

        // The card width is the screen width from ClientManager minus Utils.convertToDip(mContext,
        // 40), with the height wrapping the content.
        mDialog.findViewById(R.id.customBasketWatchOptionDialogMainCV).setLayoutParams(new FrameLayout.LayoutParams(ClientManager.getInstance().getClientData().getMetrics().widthPixels - Utils.convertToDip(mContext, 40), FrameLayout.LayoutParams.WRAP_CONTENT));

        HelveticaTextView tvAddWatch = mDialog.findViewById(R.id.customBasketWatchOptionAddWatchListTV);
        InstrumentationCallbacks.setOnClickListenerCalled(tvAddWatch, this);

        HelveticaTextView tvDeleteAndAddWatch = mDialog.findViewById(R.id.customBasketWatchOptionDeleteAndAddWatchListTV);
        InstrumentationCallbacks.setOnClickListenerCalled(tvDeleteAndAddWatch, this);

        HelveticaTextView tvCancel = mDialog.findViewById(R.id.customBasketWatchOptionCancelTV);
        InstrumentationCallbacks.setOnClickListenerCalled(tvCancel, this);

        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

    }
}
