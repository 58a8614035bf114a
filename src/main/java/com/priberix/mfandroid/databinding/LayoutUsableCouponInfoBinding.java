/*
 * Binds a RelativeLayout-rooted layout holding one required AppCompatImageView, usableCouponIV.
 * inflate creates the layout and calls bind. bind looks the image up by ID and either wraps it
 * together with the root or throws a NullPointerException naming that ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class LayoutUsableCouponInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view found under this ID must be an AppCompatImageView instance, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView usableCouponIV;

    private LayoutUsableCouponInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView usableCouponIV) {
        this.rootView = rootView;
        this.usableCouponIV = usableCouponIV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUsableCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUsableCouponInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind gets the layout root; the optional addView attaches it to
        // parent afterwards.
        View root = inflater.inflate(R.layout.layout_usable_coupon_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUsableCouponInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        missingId: {
            // With a single lookup, a break can only mean this view is absent, so the exception
            // always names usableCouponIV.
            id = R.id.usableCouponIV;
            AppCompatImageView usableCouponIV = rootView.findViewById(id);
            if (usableCouponIV == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root; any other root type throws
            // ClassCastException here.
            return new LayoutUsableCouponInfoBinding((RelativeLayout) rootView, usableCouponIV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
