/*
 * Gives typed access to the views of the custom_contact_us_dialog layout, whose root must be a
 * CardView. inflate creates the tree and optionally adds it to a parent, then bind collects three
 * children by id. bind also reuses the root as one of the public fields. A missing child makes
 * bind throw a NullPointerException naming its id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CustomContactUsDialogBinding implements ViewBinding {
    /**
     * The CardView root, which is the same object as customContactUsMainCV.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final HelveticaButton customContactUsCallBTN;

    /**
     * Typed HelveticaTextView, so the view under this id must be that class, not HelveticaButton
     * like the call view.
     */
    @NonNull
    public final HelveticaTextView customContactUsCancelBTN;

    /**
     * Filled with the root view itself, not with a lookup by id.
     */
    @NonNull
    public final CardView customContactUsMainCV;

    @NonNull
    public final HelveticaTextView customContactUsPhoneTV;

    private CustomContactUsDialogBinding(@NonNull CardView rootView, @NonNull HelveticaButton customContactUsCallBTN, @NonNull HelveticaTextView customContactUsCancelBTN, @NonNull CardView customContactUsMainCV, @NonNull HelveticaTextView customContactUsPhoneTV) {
        this.rootView = rootView;
        this.customContactUsCallBTN = customContactUsCallBTN;
        this.customContactUsCancelBTN = customContactUsCancelBTN;
        this.customContactUsMainCV = customContactUsMainCV;
        this.customContactUsPhoneTV = customContactUsPhoneTV;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomContactUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null parent fails at parent.addView.
     */
    @NonNull
    public static CustomContactUsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_contact_us_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the call view, then the cancel view, then the phone view, and reports only the first
     * one missing.
     */
    @NonNull
    public static CustomContactUsDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.customContactUsCallBTN;
            HelveticaButton customContactUsCallBTN = rootView.findViewById(R.id.customContactUsCallBTN);
            if (customContactUsCallBTN == null) {
                break missingId;
            }

            id = R.id.customContactUsCancelBTN;
            HelveticaTextView customContactUsCancelBTN = rootView.findViewById(R.id.customContactUsCancelBTN);
            if (customContactUsCancelBTN == null) {
                break missingId;
            }

            // Casting the root cannot take the missing-id path. A root that is not a CardView
            // throws ClassCastException here, provided the first two lookups succeeded.
            CardView customContactUsMainCV = (CardView) rootView;

            id = R.id.customContactUsPhoneTV;
            HelveticaTextView customContactUsPhoneTV = rootView.findViewById(R.id.customContactUsPhoneTV);
            if (customContactUsPhoneTV == null) {
                break missingId;
            }

            return new CustomContactUsDialogBinding((CardView) rootView, customContactUsCallBTN, customContactUsCancelBTN, customContactUsMainCV, customContactUsPhoneTV);
        }
        // The message carries the full resource name of the id that was last set before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
