/*
 * Holds typed references to the views of the qcom_order_status_view_placeholder layout, whose root
 * is a FrameLayout holding a ShimmerFrameLayout. The inflate overloads pass the inflated root to
 * bind, which checks five required descendants in a fixed order. It builds the object only when
 * all of them exist, and otherwise throws a NullPointerException naming the first missing id.
 * QcomOrderStatusViewBinding calls bind on its shimmer root view, so that view must be a
 * FrameLayout too.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class QcomOrderStatusViewPlaceholderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ShimmerFrameLayout sflQcomOrderStatusShimmer;

    /**
     * Private, so instances come only from bind, with every view already checked non-null.
     */
    private QcomOrderStatusViewPlaceholderBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout constraintLayout8, @NonNull ImageView imageView1,
            @NonNull ImageView imageView2, @NonNull ImageView imageView9,
            @NonNull ShimmerFrameLayout sflQcomOrderStatusShimmer) {
        this.rootView = rootView;
        this.constraintLayout8 = constraintLayout8;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView9 = imageView9;
        this.sflQcomOrderStatusShimmer = sflQcomOrderStatusShimmer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QcomOrderStatusViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QcomOrderStatusViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; when attachToParent is true, addView does it,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.qcom_order_status_view_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QcomOrderStatusViewPlaceholderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A failed lookup breaks past the constructor with id still set to the searched id. For
        // example, with no sfl_qcom_order_status_shimmer view, four lookups pass and the message
        // names that id.
        missingId: {
            id = R.id.constraintLayout8;
            ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout8 == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.sfl_qcom_order_status_shimmer;
            // A view of another class under this id fails with ClassCastException on assignment
            // rather than yielding null.
            ShimmerFrameLayout sflQcomOrderStatusShimmer = ViewBindings.findChildViewById(rootView, id);
            if (sflQcomOrderStatusShimmer == null) {
                break missingId;
            }

            // The cast matches the FrameLayout type of getRoot; a layout with another root type
            // fails here.
            return new QcomOrderStatusViewPlaceholderBinding((FrameLayout) rootView,
                    constraintLayout8, imageView1, imageView2, imageView9,
                    sflQcomOrderStatusShimmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
