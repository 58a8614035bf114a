/*
 * Binds a dialog layout made of a close button and a WebView inside a RelativeLayout. inflate
 * builds the tree from R.layout.agreement_status_dialog and calls bind. bind finds the button and
 * the WebView by id and uses the root itself as the RelativeLayout field. Lookups go in a fixed
 * order and the first missing id ends bind with a NullPointerException naming it, so a returned
 * binding has all fields set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;

public final class AgreementStatusDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final N11Button agreementStatusDialogCloseBtn;

    /**
     * Same object as rootView: bind casts the root rather than searching for a child.
     */
    @NonNull
    public final RelativeLayout agreementStatusDialogRL;

    @NonNull
    public final WebView agreementStatusDialogWV;

    private AgreementStatusDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull N11Button agreementStatusDialogCloseBtn,
            @NonNull RelativeLayout agreementStatusDialogRL,
            @NonNull WebView agreementStatusDialogWV) {
        this.rootView = rootView;
        this.agreementStatusDialogCloseBtn = agreementStatusDialogCloseBtn;
        this.agreementStatusDialogRL = agreementStatusDialogRL;
        this.agreementStatusDialogWV = agreementStatusDialogWV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgreementStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with a null parent and attachToParent false, leaving the root
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreementStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view separately keeps one path for both flag
        // values; a true flag needs parent to be non-null.
        View root = inflater.inflate(R.layout.agreement_status_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgreementStatusDialogBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.agreementStatusDialogCloseBtn;
            N11Button agreementStatusDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (agreementStatusDialogCloseBtn == null) {
                break missingId;
            }

            // ClassCastException here if the top view is not a RelativeLayout; id is left at
            // agreementStatusDialogCloseBtn, but the next lookup resets it before it could be
            // read.
            RelativeLayout agreementStatusDialogRL = (RelativeLayout) rootView;

            id = R.id.agreementStatusDialogWV;
            WebView agreementStatusDialogWV = ViewBindings.findChildViewById(rootView, id);
            if (agreementStatusDialogWV == null) {
                break missingId;
            }

            return new AgreementStatusDialogBinding((RelativeLayout) rootView,
                    agreementStatusDialogCloseBtn, agreementStatusDialogRL, agreementStatusDialogWV);
        }
        // getResourceName turns the int id into a name in the form
        // "package:id/agreementStatusDialogWV", so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
