/*
 * Binds the fin_code_info_bottom_sheet layout under a ConstraintLayout root and holds two
 * ImageViews, two OSTextViews, an N11Button and a separator View as public final fields. inflate
 * builds the view tree and passes its root to bind, which is the one place that calls the private
 * constructor. bind finds the six children one by one in declared order. If any is absent, it
 * throws a NullPointerException carrying that view's resource name instead of returning a partly
 * filled binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class FinCodeInfoBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView finCodeBSCloseButton;
    @NonNull
    public final OSTextView finCodeBSDescTV;
    @NonNull
    public final ImageView finCodeBSImageIV;
    @NonNull
    public final N11Button finCodeBSOkButton;
    /**
     * Declared as View, so any view type with this id passes the lookup.
     */
    @NonNull
    public final View finCodeBSSeperatorView;
    @NonNull
    public final OSTextView finCodeBSTitleTV;

    private FinCodeInfoBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView finCodeBSCloseButton, @NonNull OSTextView finCodeBSDescTV, @NonNull ImageView finCodeBSImageIV, @NonNull N11Button finCodeBSOkButton, @NonNull View finCodeBSSeperatorView, @NonNull OSTextView finCodeBSTitleTV) {
        this.rootView = rootView;
        this.finCodeBSCloseButton = finCodeBSCloseButton;
        this.finCodeBSDescTV = finCodeBSDescTV;
        this.finCodeBSImageIV = finCodeBSImageIV;
        this.finCodeBSOkButton = finCodeBSOkButton;
        this.finCodeBSSeperatorView = finCodeBSSeperatorView;
        this.finCodeBSTitleTV = finCodeBSTitleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Typed as ConstraintLayout, so callers can use ConstraintLayout methods on the root
        // without a cast.
        return rootView;
    }

    @NonNull
    public static FinCodeInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent. The root gets no layout params from a parent and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinCodeInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below means the inflater returns the layout's own
        // root, which bind needs for its cast.
        View root = inflater.inflate(R.layout.fin_code_info_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinCodeInfoBottomSheetBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that could not be found.
        int id;
        missingId: {
            id = R.id.finCodeBSCloseButton;
            ImageView finCodeBSCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (finCodeBSCloseButton == null) {
                break missingId;
            }

            id = R.id.finCodeBSDescTV;
            OSTextView finCodeBSDescTV = ViewBindings.findChildViewById(rootView, id);
            if (finCodeBSDescTV == null) {
                break missingId;
            }

            id = R.id.finCodeBSImageIV;
            ImageView finCodeBSImageIV = ViewBindings.findChildViewById(rootView, id);
            if (finCodeBSImageIV == null) {
                break missingId;
            }

            id = R.id.finCodeBSOkButton;
            // findChildViewById is generic, so this assignment fixes the expected type. A view of
            // another class under this id would throw ClassCastException rather than break to the
            // error below.
            N11Button finCodeBSOkButton = ViewBindings.findChildViewById(rootView, id);
            if (finCodeBSOkButton == null) {
                break missingId;
            }

            id = R.id.finCodeBSSeperatorView;
            View finCodeBSSeperatorView = ViewBindings.findChildViewById(rootView, id);
            if (finCodeBSSeperatorView == null) {
                break missingId;
            }

            id = R.id.finCodeBSTitleTV;
            OSTextView finCodeBSTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (finCodeBSTitleTV == null) {
                break missingId;
            }

            // The cast to ConstraintLayout expects the layout root to be of that type.
            return new FinCodeInfoBottomSheetBinding((ConstraintLayout) rootView, finCodeBSCloseButton,
                    finCodeBSDescTV, finCodeBSImageIV, finCodeBSOkButton, finCodeBSSeperatorView,
                    finCodeBSTitleTV);
        }
        // For example, if finCodeBSOkButton is found but finCodeBSSeperatorView is not, id holds
        // R.id.finCodeBSSeperatorView here and finCodeBSTitleTV is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
