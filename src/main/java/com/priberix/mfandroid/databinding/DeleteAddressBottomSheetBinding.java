/*
 * Gives typed access to the views of the delete_address_bottom_sheet layout: two N11Button
 * buttons, a close image, a warning image and title, an inner ConstraintLayout and a Guideline.
 * Either inflate overload inflates the layout and calls bind. bind resolves the seven children in
 * a fixed order and throws on the first one it cannot find. The instance keeps only those final
 * references and the ConstraintLayout root returned by getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class DeleteAddressBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final N11Button btnCancel;

    @NonNull
    public final N11Button btnDelete;

    @NonNull
    public final ConstraintLayout clY10;

    @NonNull
    public final ImageView closeView;

    /**
     * A Guideline is still a View, so it is looked up and held like the others, and the layout
     * must keep its id.
     */
    @NonNull
    public final Guideline horizontal;

    @NonNull
    public final ImageView icWarning;

    @NonNull
    public final OSTextView tvWarningTitle;

    /**
     * Private, so instances come only from bind with every reference non-null.
     */
    private DeleteAddressBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull N11Button btnCancel,
            @NonNull N11Button btnDelete, @NonNull ConstraintLayout clY10, @NonNull ImageView closeView,
            @NonNull Guideline horizontal, @NonNull ImageView icWarning, @NonNull OSTextView tvWarningTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.clY10 = clY10;
        this.closeView = closeView;
        this.horizontal = horizontal;
        this.icWarning = icWarning;
        this.tvWarningTitle = tvWarningTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    @NonNull
    public static DeleteAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and attaching afterwards keeps the returned view as the layout
        // root, not the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.delete_address_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteAddressBottomSheetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup breaks out with id still set to the failing value; a full success returns
        // from inside, so the code after the block runs only when a view is absent.
        missingId: {
            id = R.id.btn_cancel;
            N11Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            N11Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            // The inner ConstraintLayout is a separate view from the root, even though both have
            // the same type.
            id = R.id.cl_y10;
            ConstraintLayout clY10 = ViewBindings.findChildViewById(rootView, id);
            if (clY10 == null) {
                break missingId;
            }

            id = R.id.closeView;
            ImageView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.horizontal;
            Guideline horizontal = ViewBindings.findChildViewById(rootView, id);
            if (horizontal == null) {
                break missingId;
            }

            id = R.id.ic_warning;
            ImageView icWarning = ViewBindings.findChildViewById(rootView, id);
            if (icWarning == null) {
                break missingId;
            }

            id = R.id.tv_warning_title;
            OSTextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seven lookups pass; a root of
            // another type throws ClassCastException here.
            return new DeleteAddressBottomSheetBinding((ConstraintLayout) rootView, btnCancel, btnDelete, clY10,
                    closeView, horizontal, icWarning, tvWarningTitle);
        }
        // Example: btn_cancel is found but btn_delete is absent, so the block breaks with id equal
        // to R.id.btn_delete. The message then ends with that id's full resource name, and the
        // later five views are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
