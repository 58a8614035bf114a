/*
 * Binds the item_live_support_order layout to typed fields, so callers can reach its seven child
 * views without looking each one up again. Instances come only from the static factories: inflate
 * builds the tree from the layout resource and passes it to bind, and bind can also be called on a
 * tree that already exists. bind finds every child before the private constructor runs, so a
 * finished instance never holds a null field. The fields are final and set once, so they keep the
 * views found at bind time.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemLiveSupportOrderBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a ConstraintLayout rather than a plain
     * View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final N11Button btnSelect;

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

    private ItemLiveSupportOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull N11Button btnSelect, @NonNull AppCompatImageView ivProductImage,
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
     * With no parent, the root element's layout attributes are not turned into LayoutParams, and
     * the caller must add the returned root to a container itself.
     */
    @NonNull
    public static ItemLiveSupportOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveSupportOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, because an attaching inflate returns the parent
        // instead of the new root and bind would then search the wrong tree; passing parent still
        // lets the inflater build LayoutParams for the root.
        View root = inflater.inflate(R.layout.item_live_support_order, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveSupportOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labelled block, and control lands below it with id
        // still set to the view that was not found; success returns from inside the block and
        // never reaches the throw. Example: if btn_select is found but iv_product_image is not, id
        // stays R.id.iv_product_image and the last five lookups never run.
        missingId: {
            id = R.id.btn_select;
            // The result type is inferred from the local variable, so a view with this id but of
            // another class raises ClassCastException here instead of returning null.
            N11Button btnSelect = ViewBindings.findChildViewById(rootView, id);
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

            // The cast expects the layout root to be a ConstraintLayout, so a root of any other
            // type throws ClassCastException even after every lookup has succeeded.
            return new ItemLiveSupportOrderBinding((ConstraintLayout) rootView, btnSelect,
                    ivProductImage, mcvOrderItem, tvOrderDate, tvOrderNo, tvOrderStatus,
                    tvProductName);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
