/*
 * Binds the item_live_support_order_item layout to typed fields, so its seven child views are
 * found once and then read directly. inflate creates the tree from the layout resource and always
 * ends in bind; bind alone wraps a tree that was inflated elsewhere. Here btnSelect is looked up
 * as an AppCompatButton, so the layout's btn_select must be that class or a subclass of it. Every
 * field is checked before the private constructor runs, so a binding never exists with a missing
 * view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemLiveSupportOrderItemBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a ConstraintLayout so callers can use it without
     * casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSelect;

    @NonNull
    public final AppCompatImageView ivProductImage;

    @NonNull
    public final MaterialCardView mcvOrderItem;

    @NonNull
    public final OSTextView tvOrderDate;

    @NonNull
    public final OSTextView tvOrderNo;

    @NonNull
    public final OSTextView tvOrderStatus;

    @NonNull
    public final OSTextView tvProductName;

    private ItemLiveSupportOrderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSelect, @NonNull AppCompatImageView ivProductImage,
            @NonNull MaterialCardView mcvOrderItem, @NonNull OSTextView tvOrderDate,
            @NonNull OSTextView tvOrderNo, @NonNull OSTextView tvOrderStatus,
            @NonNull OSTextView tvProductName) {
        this.rootView = rootView;
        this.btnSelect = btnSelect;
        this.ivProductImage = ivProductImage;
        this.mcvOrderItem = mcvOrderItem;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderStatus = tvOrderStatus;
        this.tvProductName = tvProductName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root keeps no LayoutParams from a
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static ItemLiveSupportOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveSupportOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: an attaching inflate would return parent, not the
        // inflated root, and bind must receive the root itself. The parent is still passed so the
        // inflater can build the root's LayoutParams.
        View root = inflater.inflate(R.layout.item_live_support_order_item, parent, false);
        // Attaching needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveSupportOrderItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each lookup that comes back null jumps past this block, so the code after it runs only
        // on failure, with id naming the first view that was not found. Lookups go in field order;
        // for example, if tv_order_date is missing, the three views before it were found and the
        // three after it are never searched for.
        missingId: {
            id = R.id.btn_select;
            // The generic return type is cast to AppCompatButton, so a btn_select of an unrelated
            // class throws ClassCastException here instead of returning null.
            AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.iv_product_image;
            AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            id = R.id.mcv_order_item;
            MaterialCardView mcvOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (mcvOrderItem == null) {
                break missingId;
            }

            id = R.id.tv_order_date;
            OSTextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDate == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            OSTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            OSTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            OSTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seven children are found, so a
            // root of the wrong type fails here with ClassCastException.
            return new ItemLiveSupportOrderItemBinding((ConstraintLayout) rootView, btnSelect,
                    ivProductImage, mcvOrderItem, tvOrderDate, tvOrderNo, tvOrderStatus,
                    tvProductName);
        }
        // Converts the failing id into its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
