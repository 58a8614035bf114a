/*
 * Binds the two views of a row layout, an arrow image and an info text, to typed fields. inflate
 * builds the tree from R.layout.address_show_all_item and always ends in bind, which finds each
 * child by id, stops at the first one missing and throws with its resource name.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class AddressShowAllItemBinding implements ViewBinding {
    /**
     * The ConstraintLayout at the top of the row, returned as is by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final OSTextView tvInfo;

    private AddressShowAllItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
            @NonNull OSTextView tvInfo) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressShowAllItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is left detached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressShowAllItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so that the attachToParent check below decides it; a true
        // flag needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.address_show_all_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressShowAllItemBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            // Lookups run in field order, so if both iv_arrow and tv_info are absent the exception
            // names iv_arrow.
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_info;
            OSTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other top view type makes this cast throw
            // ClassCastException.
            return new AddressShowAllItemBinding((ConstraintLayout) rootView, ivArrow, tvInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
