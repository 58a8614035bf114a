/*
 * Holds typed references to the views of the qcom_order_status_view layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and pass its root to bind. bind resolves
 * ten required descendants by id in a fixed order, wraps the shimmer root in a
 * QcomOrderStatusViewPlaceholderBinding, and only then calls the private constructor. A missing
 * view ends bind with a NullPointerException naming the first id not found, and the final fields
 * never change after construction.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class QcomOrderStatusViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the supplied view to FrameLayout, so a layout with another
     * root type fails there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the view found under R.id.OSTextView10, which reaches the constructor as parameter
     * OSTextView1; OSTextView11 arrives the same way through OSTextView2.
     */
    @NonNull
    public final OSTextView OSTextView10;

    @NonNull
    public final OSTextView OSTextView11;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final AppCompatImageView imageView9;

    @NonNull
    public final ConstraintLayout qcomOrderStatusView;

    /**
     * A binding rather than a view, so callers reach the placeholder's views, including its
     * ShimmerFrameLayout, through this object.
     */
    @NonNull
    public final QcomOrderStatusViewPlaceholderBinding qcomOrderStatusViewShimmerRoot;

    @NonNull
    public final OSTextView tvQcomOrderStatusAddress;

    @NonNull
    public final OSTextView tvQcomOrderStatusAddressTitle;

    @NonNull
    public final OSTextView tvQcomOrderStatusType;

    @NonNull
    public final OSTextView tvQcomOrderTime;

    /**
     * Private, so instances come only from bind after every lookup has returned non-null, which is
     * what keeps each field non-null.
     */
    private QcomOrderStatusViewBinding(@NonNull FrameLayout rootView,
            @NonNull OSTextView OSTextView1, @NonNull OSTextView OSTextView2,
            @NonNull ConstraintLayout constraintLayout8, @NonNull AppCompatImageView imageView9,
            @NonNull ConstraintLayout qcomOrderStatusView,
            @NonNull QcomOrderStatusViewPlaceholderBinding qcomOrderStatusViewShimmerRoot,
            @NonNull OSTextView tvQcomOrderStatusAddress,
            @NonNull OSTextView tvQcomOrderStatusAddressTitle,
            @NonNull OSTextView tvQcomOrderStatusType, @NonNull OSTextView tvQcomOrderTime) {
        this.rootView = rootView;
        this.OSTextView10 = OSTextView1;
        this.OSTextView11 = OSTextView2;
        this.constraintLayout8 = constraintLayout8;
        this.imageView9 = imageView9;
        this.qcomOrderStatusView = qcomOrderStatusView;
        this.qcomOrderStatusViewShimmerRoot = qcomOrderStatusViewShimmerRoot;
        this.tvQcomOrderStatusAddress = tvQcomOrderStatusAddress;
        this.tvQcomOrderStatusAddressTitle = tvQcomOrderStatusAddressTitle;
        this.tvQcomOrderStatusType = tvQcomOrderStatusType;
        this.tvQcomOrderTime = tvQcomOrderTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QcomOrderStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QcomOrderStatusViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the parent only supplies layout params, and
        // addView below does the attaching, so attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.qcom_order_status_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QcomOrderStatusViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A failed lookup breaks out of this block past the constructor call while id still holds
        // the searched id. For example, if tv_qcom_order_time is absent, nine lookups succeed, id
        // equals R.id.tv_qcom_order_time at the break, and the message ends with that id's
        // resource name.
        missingId: {
            id = R.id.OSTextView10;
            // findChildViewById searches the subtrees of rootView's children in child order, not
            // rootView itself, and returns the first match or null; a match of another class fails
            // with ClassCastException on assignment.
            OSTextView OSTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (OSTextView1 == null) {
                break missingId;
            }

            id = R.id.OSTextView11;
            OSTextView OSTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (OSTextView2 == null) {
                break missingId;
            }

            // The placeholder binding also looks up constraintLayout8 and imageView9 inside its
            // own subtree, so this search returns whichever match comes first in child order.
            id = R.id.constraintLayout8;
            ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout8 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            AppCompatImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.qcom_order_status_view;
            ConstraintLayout qcomOrderStatusView = ViewBindings.findChildViewById(rootView, id);
            if (qcomOrderStatusView == null) {
                break missingId;
            }

            id = R.id.qcom_order_status_view_shimmer_root;
            View qcomOrderStatusViewShimmerRoot = ViewBindings.findChildViewById(rootView, id);
            if (qcomOrderStatusViewShimmerRoot == null) {
                break missingId;
            }
            // The nested bind runs its own checks; a view missing from the shimmer subtree throws
            // from there, before tv_qcom_order_status_address and the later ids are looked up.
            QcomOrderStatusViewPlaceholderBinding binding_qcomOrderStatusViewShimmerRoot = QcomOrderStatusViewPlaceholderBinding.bind(qcomOrderStatusViewShimmerRoot);

            id = R.id.tv_qcom_order_status_address;
            OSTextView tvQcomOrderStatusAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvQcomOrderStatusAddress == null) {
                break missingId;
            }

            id = R.id.tv_qcom_order_status_address_title;
            OSTextView tvQcomOrderStatusAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQcomOrderStatusAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_qcom_order_status_type;
            OSTextView tvQcomOrderStatusType = ViewBindings.findChildViewById(rootView, id);
            if (tvQcomOrderStatusType == null) {
                break missingId;
            }

            id = R.id.tv_qcom_order_time;
            OSTextView tvQcomOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvQcomOrderTime == null) {
                break missingId;
            }

            return new QcomOrderStatusViewBinding((FrameLayout) rootView, OSTextView1, OSTextView2,
                    constraintLayout8, imageView9, qcomOrderStatusView,
                    binding_qcomOrderStatusViewShimmerRoot, tvQcomOrderStatusAddress,
                    tvQcomOrderStatusAddressTitle, tvQcomOrderStatusType, tvQcomOrderTime);
        }
        // getResourceName yields the package:type/entry name of the failing id; an id it cannot
        // resolve raises Resources.NotFoundException instead of the exception below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
