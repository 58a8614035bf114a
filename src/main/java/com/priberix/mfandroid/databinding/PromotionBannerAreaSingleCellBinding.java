/*
 * Gives typed access to the views of the promotion_banner_area_single_cell layout: a
 * ConstraintLayout root holding an ImageView and a ProgressBar. Both inflate overloads funnel into
 * bind, which looks the two children up by id, image first, and throws naming the first missing
 * one. When both exist it builds the instance through the private constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class PromotionBannerAreaSingleCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGiybiBanner;

    @NonNull
    public final ProgressBar pbGiybiBannerProgress;

    /**
     * Private, so every instance comes from bind with all three references non-null.
     */
    private PromotionBannerAreaSingleCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGiybiBanner,
            @NonNull ProgressBar pbGiybiBannerProgress) {
        this.rootView = rootView;
        this.ivGiybiBanner = ivGiybiBanner;
        this.pbGiybiBannerProgress = pbGiybiBannerProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionBannerAreaSingleCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromotionBannerAreaSingleCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. The parent only shapes the root's layout
        // parameters, and attaching happens next when requested.
        View root = inflater.inflate(R.layout.promotion_banner_area_single_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionBannerAreaSingleCellBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            ImageView ivGiybiBanner = (ImageView) rootView.findViewById(R.id.ivGiybiBanner);
            if (ivGiybiBanner == null) {
                id = R.id.ivGiybiBanner;
                break missingId;
            }

            // Only reached when the image was found, so if both views are missing the error names
            // ivGiybiBanner.
            ProgressBar pbGiybiBannerProgress = (ProgressBar) rootView.findViewById(R.id.pbGiybiBannerProgress);
            if (pbGiybiBannerProgress == null) {
                id = R.id.pbGiybiBannerProgress;
                break missingId;
            }

            return new PromotionBannerAreaSingleCellBinding((ConstraintLayout) rootView, ivGiybiBanner,
                    pbGiybiBannerProgress);
        }
        // id is set by whichever break fired and becomes a package:type/entry resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
