/*
 * Binds the views of the slider_banner_area_cell layout into typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up the single required RecyclerView under that
 * root. bind either wraps root and list in an instance or throws naming the resource ID it could
 * not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class SliderBannerAreaCellBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvSliderBannerCell;

    private SliderBannerAreaCellBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvSliderBannerCell) {
        this.rootView = rootView;
        this.rvSliderBannerCell = rvSliderBannerCell;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliderBannerAreaCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliderBannerAreaCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the inflated view rather than the parent, while a
        // non-null parent still supplies layout parameters. Attaching by hand afterwards keeps
        // that root for bind, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.slider_banner_area_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliderBannerAreaCellBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw,
        // with id still holding the ID that failed.
        missingId: {
            id = R.id.rvSliderBannerCell;
            RecyclerView rvSliderBannerCell = rootView.findViewById(id);
            if (rvSliderBannerCell == null) {
                break missingId;
            }

            return new SliderBannerAreaCellBinding((RelativeLayout) rootView, rvSliderBannerCell);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
