/*
 * Gives typed access to the views of the promotion_banner_area_cell layout: a LinearLayout root,
 * an OSButton and a RecyclerView. Both inflate overloads end in bind, which resolves the button
 * first and then the list, throwing with the resource name of the first id it cannot find. Only a
 * complete lookup reaches the private constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;

public final class PromotionBannerAreaCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OSButton btnGiybiPromotionBannerShowMore;

    @NonNull
    public final RecyclerView rvGiybiPromotionBannerCell;

    private PromotionBannerAreaCellBinding(@NonNull LinearLayout rootView,
            @NonNull OSButton btnGiybiPromotionBannerShowMore,
            @NonNull RecyclerView rvGiybiPromotionBannerCell) {
        this.rootView = rootView;
        this.btnGiybiPromotionBannerShowMore = btnGiybiPromotionBannerShowMore;
        this.rvGiybiPromotionBannerCell = rvGiybiPromotionBannerCell;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionBannerAreaCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; with no parent the inflater builds no layout parameters for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromotionBannerAreaCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. It is done by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.promotion_banner_area_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionBannerAreaCellBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // The cast expects an OSButton; a different view class under this id throws
            // ClassCastException rather than the missing-view error.
            OSButton btnGiybiPromotionBannerShowMore = (OSButton) rootView.findViewById(R.id.btnGiybiPromotionBannerShowMore);
            if (btnGiybiPromotionBannerShowMore == null) {
                id = R.id.btnGiybiPromotionBannerShowMore;
                break missingId;
            }

            RecyclerView rvGiybiPromotionBannerCell = (RecyclerView) rootView.findViewById(R.id.rvGiybiPromotionBannerCell);
            if (rvGiybiPromotionBannerCell == null) {
                id = R.id.rvGiybiPromotionBannerCell;
                break missingId;
            }

            // The root cast assumes the layout's root is a LinearLayout, matching the return type
            // of getRoot.
            return new PromotionBannerAreaCellBinding((LinearLayout) rootView,
                    btnGiybiPromotionBannerShowMore, rvGiybiPromotionBannerCell);
        }
        // For example, a layout without the list yields a message ending in
        // id/rvGiybiPromotionBannerCell.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
