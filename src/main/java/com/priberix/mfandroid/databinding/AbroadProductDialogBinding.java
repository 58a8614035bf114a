/*
 * Binds the views of the abroad_product_dialog layout to typed fields. inflate builds the view
 * tree from that layout and hands it to bind, which looks up the exit button and the OK button by
 * id and wraps them, with the root, in an instance. The root must be a LinearLayout and is also
 * exposed as abroadDialogLL, so that field and getRoot return the same object. A missing id ends
 * binding with a NullPointerException that names the resource.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;

public final class AbroadProductDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView abroadDialogExitButton;

    @NonNull
    public final LinearLayout abroadDialogLL;

    @NonNull
    public final HelveticaButton abroadDialogOkButton;

    private AbroadProductDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView abroadDialogExitButton, @NonNull LinearLayout abroadDialogLL,
            @NonNull HelveticaButton abroadDialogOkButton) {
        this.rootView = rootView;
        this.abroadDialogExitButton = abroadDialogExitButton;
        this.abroadDialogLL = abroadDialogLL;
        this.abroadDialogOkButton = abroadDialogOkButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AbroadProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AbroadProductDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToRoot false, so the parent only supplies layout
        // parameters. Attaching is done by addView, and bind then runs on the same root either
        // way. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.abroad_product_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AbroadProductDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.abroadDialogExitButton;
            ImageView abroadDialogExitButton = rootView.findViewById(id);
            if (abroadDialogExitButton == null) {
                break missingId;
            }

            // No lookup happens here: the root itself is cast. A root that is not a LinearLayout
            // fails with a ClassCastException rather than the missing-view message.
            LinearLayout abroadDialogLL = (LinearLayout) rootView;

            id = R.id.abroadDialogOkButton;
            HelveticaButton abroadDialogOkButton = rootView.findViewById(id);
            if (abroadDialogOkButton == null) {
                break missingId;
            }

            return new AbroadProductDialogBinding((LinearLayout) rootView, abroadDialogExitButton,
                    abroadDialogLL, abroadDialogOkButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
