/*
 * Wraps the custom_coupon_parent_tab_view layout, whose only bound view is its LinearLayout root.
 * Both inflate overloads build the tree and pass the root to bind, which casts it and exposes it
 * twice.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class CustomCouponParentTabViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the root itself, so it equals getRoot() and can hold child views added at runtime.
     */
    @NonNull
    public final LinearLayout llParentTabList;

    private CustomCouponParentTabViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llParentTabList) {
        this.rootView = rootView;
        this.llParentTabList = llParentTabList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomCouponParentTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCouponParentTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_coupon_parent_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCouponParentTabViewBinding bind(@NonNull View rootView) {
        // An explicit null check, since this bind does no lookup that would fail first on a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById happens here, so any LinearLayout root binds successfully. A root of
        // another type throws ClassCastException.
        LinearLayout llParentTabList = (LinearLayout) rootView;

        return new CustomCouponParentTabViewBinding((LinearLayout) rootView, llParentTabList);
    }
}
