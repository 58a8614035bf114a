/*
 * Binds a dialog layout holding a close image and a WebView inside a RelativeLayout. inflate
 * builds the tree from R.layout.agreement_masterpass_dialog and passes it to bind. bind looks up
 * the close image and the WebView by id and takes the RelativeLayout from the root itself. The
 * first id not found ends bind with a NullPointerException carrying that id's resource name; on
 * success every field is non-null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class AgreementMasterpassDialogBinding implements ViewBinding {
    /**
     * Top view; bind stores the same object here and in agreementStatusDialogRL.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView agreementStatusDialogCloseIV;

    /**
     * Equal to getRoot(): it is the root cast to RelativeLayout, not a child found by id.
     */
    @NonNull
    public final RelativeLayout agreementStatusDialogRL;

    @NonNull
    public final WebView agreementStatusDialogWV;

    private AgreementMasterpassDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView agreementStatusDialogCloseIV,
            @NonNull RelativeLayout agreementStatusDialogRL,
            @NonNull WebView agreementStatusDialogWV) {
        this.rootView = rootView;
        this.agreementStatusDialogCloseIV = agreementStatusDialogCloseIV;
        this.agreementStatusDialogRL = agreementStatusDialogRL;
        this.agreementStatusDialogWV = agreementStatusDialogWV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgreementMasterpassDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreementMasterpassDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the flag check below does it; a true flag with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.agreement_masterpass_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgreementMasterpassDialogBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.agreementStatusDialogCloseIV;
            ImageView agreementStatusDialogCloseIV = ViewBindings.findChildViewById(rootView, id);
            if (agreementStatusDialogCloseIV == null) {
                break missingId;
            }

            // The root needs no lookup, so id is not reassigned; a non-RelativeLayout root throws
            // ClassCastException here, after the close image was found and before the WebView
            // lookup.
            RelativeLayout agreementStatusDialogRL = (RelativeLayout) rootView;

            id = R.id.agreementStatusDialogWV;
            WebView agreementStatusDialogWV = ViewBindings.findChildViewById(rootView, id);
            if (agreementStatusDialogWV == null) {
                break missingId;
            }

            return new AgreementMasterpassDialogBinding((RelativeLayout) rootView,
                    agreementStatusDialogCloseIV, agreementStatusDialogRL, agreementStatusDialogWV);
        }
        // Example: a layout lacking agreementStatusDialogWV gets past the close image and the
        // cast, then breaks with id set to agreementStatusDialogWV, the name put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
