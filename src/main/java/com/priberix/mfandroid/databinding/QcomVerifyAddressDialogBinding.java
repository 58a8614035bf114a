/*
 * Holds typed references to the views of the qcom_verify_address_dialog layout, whose root is a
 * ConstraintLayout, among them the confirm, dismiss and close controls and the address text views.
 * Both inflate overloads inflate that layout and pass the root to bind. bind resolves eight
 * required descendants by id in a fixed order and hands them to the private constructor only when
 * every one exists. Otherwise the first id not found ends bind with a NullPointerException
 * carrying that id's resource name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class QcomVerifyAddressDialogBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout, unlike the FrameLayout roots of the other bindings here, so bind
     * requires this layout's root to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OSTextView OSTextView4;

    @NonNull
    public final AppCompatImageView appCompatImageView14;

    /**
     * The views under btn_address_confirm and btn_address_dismiss must be N11Button instances, or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final N11Button btnAddressConfirm;

    @NonNull
    public final N11Button btnAddressDismiss;

    @NonNull
    public final ImageView ivVerifyAddressClose;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat3;

    @NonNull
    public final OSTextView tvAddressDesc;

    @NonNull
    public final OSTextView tvAddressSummary;

    /**
     * Private: only bind builds instances, after all eight lookups have returned non-null.
     */
    private QcomVerifyAddressDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull OSTextView OSTextView4, @NonNull AppCompatImageView appCompatImageView14,
            @NonNull N11Button btnAddressConfirm, @NonNull N11Button btnAddressDismiss,
            @NonNull ImageView ivVerifyAddressClose,
            @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull OSTextView tvAddressDesc,
            @NonNull OSTextView tvAddressSummary) {
        this.rootView = rootView;
        this.OSTextView4 = OSTextView4;
        this.appCompatImageView14 = appCompatImageView14;
        this.btnAddressConfirm = btnAddressConfirm;
        this.btnAddressDismiss = btnAddressDismiss;
        this.ivVerifyAddressClose = ivVerifyAddressClose;
        this.linearLayoutCompat3 = linearLayoutCompat3;
        this.tvAddressDesc = tvAddressDesc;
        this.tvAddressSummary = tvAddressSummary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QcomVerifyAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QcomVerifyAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching happens through addView,
        // so attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.qcom_verify_address_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QcomVerifyAddressDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A failed lookup breaks past the constructor with id still holding the searched id. For
        // example, if btn_address_dismiss is missing, three lookups pass, id equals
        // R.id.btn_address_dismiss at the break, and the last four ids are never checked.
        missingId: {
            id = R.id.OSTextView4;
            // findChildViewById searches only the subtrees of rootView's children, not rootView
            // itself, returning the first match in child order or null.
            OSTextView OSTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (OSTextView4 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView14;
            AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView14 == null) {
                break missingId;
            }

            id = R.id.btn_address_confirm;
            N11Button btnAddressConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnAddressConfirm == null) {
                break missingId;
            }

            id = R.id.btn_address_dismiss;
            N11Button btnAddressDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnAddressDismiss == null) {
                break missingId;
            }

            id = R.id.ivVerifyAddressClose;
            ImageView ivVerifyAddressClose = ViewBindings.findChildViewById(rootView, id);
            if (ivVerifyAddressClose == null) {
                break missingId;
            }

            id = R.id.linearLayoutCompat3;
            LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat3 == null) {
                break missingId;
            }

            id = R.id.tv_address_desc;
            OSTextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDesc == null) {
                break missingId;
            }

            id = R.id.tv_address_summary;
            OSTextView tvAddressSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressSummary == null) {
                break missingId;
            }

            return new QcomVerifyAddressDialogBinding((ConstraintLayout) rootView, OSTextView4,
                    appCompatImageView14, btnAddressConfirm, btnAddressDismiss, ivVerifyAddressClose,
                    linearLayoutCompat3, tvAddressDesc, tvAddressSummary);
        }
        // getResourceName gives the package:type/entry name of the failing id; an id it cannot
        // resolve raises Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
