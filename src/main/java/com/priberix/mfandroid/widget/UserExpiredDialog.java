package com.priberix.mfandroid.widget;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.util.L;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells the member that the session has expired, with the server's message; closing it hands the
 * close button to the callback, which decides where the app goes next.
 */
public class UserExpiredDialog {

    private final Activity activity;
    private final Dialog dialog;

    public UserExpiredDialog(Activity activity, String message, Function1<? super View, Unit> onClose) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.remember_user_expired_dialog);
        // The screen width less 15dp on each side.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                activity.getResources().getDisplayMetrics());
        int width = activity.getResources().getDisplayMetrics().widthPixels - margin;
        dialog.findViewById(R.id.rememberUserExpiredDialogLL).setLayoutParams(
                new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));
        ((TextView) dialog.findViewById(R.id.rememberUserExpiredDialogTextTV)).setText(message);
        // Only the close button ends it, so the callback always runs.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.rememberUserExpiredDialogExitBTN).setOnClickListener(v -> {
            dialog.dismiss();
            onClose.invoke(v);
        });
    }

    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        try {
            dialog.show();
        } catch (RuntimeException e) {
            L.ex(e);
        }
    }
}
