/*
 * Binds the slider_banner_single_item_cell layout, an image view and a progress bar under a
 * RelativeLayout root, into an instance with public final fields. The two inflate overloads create
 * the view tree and pass its root to bind. The one-argument form inflates with no parent, so it
 * gets no layout parameters from one. bind resolves the views in a fixed order and stops at the
 * first missing one.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class SliderBannerSingleItemCellBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGiybiSliderBannerItem;

    @NonNull
    public final ProgressBar pbGiybiSliderBannerItem;

    private SliderBannerSingleItemCellBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivGiybiSliderBannerItem,
            @NonNull ProgressBar pbGiybiSliderBannerItem) {
        this.rootView = rootView;
        this.ivGiybiSliderBannerItem = ivGiybiSliderBannerItem;
        this.pbGiybiSliderBannerItem = pbGiybiSliderBannerItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliderBannerSingleItemCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliderBannerSingleItemCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slider_banner_single_item_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliderBannerSingleItemCellBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the view that was absent; if
        // the image view is found but the progress bar is not, the message names
        // pbGiybiSliderBannerItem.
        missingId: {
            id = R.id.ivGiybiSliderBannerItem;
            ImageView ivGiybiSliderBannerItem = rootView.findViewById(id);
            if (ivGiybiSliderBannerItem == null) {
                break missingId;
            }

            id = R.id.pbGiybiSliderBannerItem;
            ProgressBar pbGiybiSliderBannerItem = rootView.findViewById(id);
            if (pbGiybiSliderBannerItem == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the given root is not a RelativeLayout.
            return new SliderBannerSingleItemCellBinding((RelativeLayout) rootView, ivGiybiSliderBannerItem, pbGiybiSliderBannerItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
