/*
 * Binds the return-address row: a divider, an item image and text views for title, name, address
 * and phone, all under a ConstraintLayout root. inflate builds the row from its layout and hands
 * the root to bind. bind looks up the six views in a fixed order and builds the binding only after
 * every lookup succeeds. The first missing id ends bind with an exception naming it.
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

public final class ListItemOrderReturnAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so it exposes just the base View API, such as visibility.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivItem;

    @NonNull
    public final OSTextView tvAddress;

    @NonNull
    public final OSTextView tvName;

    @NonNull
    public final OSTextView tvPhone;

    @NonNull
    public final OSTextView tvTitle;

    private ListItemOrderReturnAddressBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull View divider, @NonNull ImageView ivItem, @NonNull OSTextView tvAddress,
                                              @NonNull OSTextView tvName, @NonNull OSTextView tvPhone, @NonNull OSTextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivItem = ivItem;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOrderReturnAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemOrderReturnAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_order_return_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemOrderReturnAddressBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it identifies the view that was missing.
        int id;
        // The lookup order is divider, iv_item, tv_address, tv_name, tv_phone, tv_title. For
        // example, a row without tv_phone passes four checks and breaks with id equal to
        // R.id.tv_phone, so tv_title is never checked.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_item;
            ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
            if (ivItem == null) {
                break missingId;
            }

            id = R.id.tv_address;
            OSTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            OSTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            OSTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_title;
            OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other root type throws ClassCastException.
            return new ListItemOrderReturnAddressBinding((ConstraintLayout) rootView, divider,
                    ivItem, tvAddress, tvName, tvPhone, tvTitle);
        }
        // Only one missing view is reported per failure, even if several ids are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
