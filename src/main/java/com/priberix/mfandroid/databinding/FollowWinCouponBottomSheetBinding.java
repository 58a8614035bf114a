/*
 * Binds the follow_win_coupon_bottom_sheet layout, whose LinearLayout root holds a RelativeLayout
 * close area, an N11Button and an OSTextView title. inflate creates the views and hands the root
 * to bind. bind looks up the three children by id in order and either builds the binding or throws
 * for the first one it cannot find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class FollowWinCouponBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout btnClose;
    @NonNull
    public final N11Button btnMessageAction;
    @NonNull
    public final OSTextView txtTitle;

    private FollowWinCouponBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnClose, @NonNull N11Button btnMessageAction, @NonNull OSTextView txtTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnMessageAction = btnMessageAction;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FollowWinCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowWinCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.follow_win_coupon_bottom_sheet, parent, false);
        // parent may be null only when attachToParent is false; otherwise this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FollowWinCouponBottomSheetBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that could not be found.
        int id;
        missingId: {
            id = R.id.btnClose;
            RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // The layout id is btn_message_action while the field is btnMessageAction. This
            // constant has to match the id as written in the layout, not the field name.
            id = R.id.btn_message_action;
            N11Button btnMessageAction = ViewBindings.findChildViewById(rootView, id);
            if (btnMessageAction == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            OSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Constructed only after all three lookups return views. The LinearLayout cast fails
            // with ClassCastException for any other root type.
            return new FollowWinCouponBottomSheetBinding((LinearLayout) rootView, btnClose, btnMessageAction,
                    txtTitle);
        }
        // The message names the missing id; for example, txtTitle if btnClose and btnMessageAction
        // were both found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
