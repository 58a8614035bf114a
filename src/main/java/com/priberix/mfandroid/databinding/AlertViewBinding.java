/*
 * Binds an alert layout with an icon, a title, a message, an action text, a close area and an info
 * area. inflate builds the tree from R.layout.alert_view and calls bind. bind looks up six
 * children by id in a fixed order and uses the root LinearLayout as backgroundViewCL. The first id
 * not found ends bind with a NullPointerException naming it, so every field of a returned binding
 * is non-null and the layout must keep all six ids.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class AlertViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OSTextView actionTV;

    /**
     * The root itself, cast to LinearLayout in bind, so it is the same view getRoot returns.
     */
    @NonNull
    public final LinearLayout backgroundViewCL;

    @NonNull
    public final RelativeLayout btnClose;

    @NonNull
    public final ImageView iconIV;

    /**
     * Found by id ll_info_area; unlike backgroundViewCL it is a child LinearLayout, not the root.
     */
    @NonNull
    public final LinearLayout llInfoArea;

    @NonNull
    public final OSTextView messageTV;

    @NonNull
    public final OSTextView titleTV;

    private AlertViewBinding(@NonNull LinearLayout rootView, @NonNull OSTextView actionTV,
            @NonNull LinearLayout backgroundViewCL, @NonNull RelativeLayout btnClose,
            @NonNull ImageView iconIV, @NonNull LinearLayout llInfoArea,
            @NonNull OSTextView messageTV, @NonNull OSTextView titleTV) {
        this.rootView = rootView;
        this.actionTV = actionTV;
        this.backgroundViewCL = backgroundViewCL;
        this.btnClose = btnClose;
        this.iconIV = iconIV;
        this.llInfoArea = llInfoArea;
        this.messageTV = messageTV;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching happens below and needs a non-null parent
        // when the flag is true.
        View root = inflater.inflate(R.layout.alert_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertViewBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.actionTV;
            OSTextView actionTV = ViewBindings.findChildViewById(rootView, id);
            if (actionTV == null) {
                break missingId;
            }

            // No id change here because the root is used directly; a non-LinearLayout top view
            // throws ClassCastException before btnClose is searched.
            LinearLayout backgroundViewCL = (LinearLayout) rootView;

            id = R.id.btnClose;
            // findChildViewById's result is cast to RelativeLayout at this assignment, so a view
            // with id btnClose of another class throws ClassCastException instead of taking the
            // missing-id path.
            RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.iconIV;
            ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
            if (iconIV == null) {
                break missingId;
            }

            id = R.id.ll_info_area;
            LinearLayout llInfoArea = ViewBindings.findChildViewById(rootView, id);
            if (llInfoArea == null) {
                break missingId;
            }

            id = R.id.messageTV;
            OSTextView messageTV = ViewBindings.findChildViewById(rootView, id);
            if (messageTV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            return new AlertViewBinding((LinearLayout) rootView, actionTV, backgroundViewCL,
                    btnClose, iconIV, llInfoArea, messageTV, titleTV);
        }
        // Example: if iconIV and titleTV are both absent, the break happens at iconIV and only
        // that name reaches the message; titleTV's absence shows only once iconIV exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
