/*
 * Gives typed access to the views of the products_banner_single_cell layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and hand its root to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one it cannot find,
 * throwing an exception that names it. When every lookup succeeds, bind passes the views to the
 * private constructor, which stores them in final public fields so callers reach each view without
 * further lookups. The root is exposed twice, through getRoot and through
 * rlGiybiProductBannerItem.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ProductsBannerSingleCellBinding implements ViewBinding {
    /**
     * The inflated or bound root. getRoot returns it unchanged, and rlGiybiProductBannerItem
     * refers to the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The child views from here on are filled by bind from lookups under the root. None is null
     * after construction, because bind throws before building the instance if any is missing.
     */
    @NonNull
    public final CardView cvGiybiProductBannerItemColor;

    @NonNull
    public final CardView cvGiybiProductBannerItemFavorite;

    @NonNull
    public final ImageView ivGiybiProductBannerItemFavorite;

    @NonNull
    public final ImageView ivGiybiProductBannerItemImage;

    @NonNull
    public final LinearLayout llGiybiProductBannerItemGreenDiscount;

    @NonNull
    public final ProgressBar pbGiybiProductBannerItemProgress;

    @NonNull
    public final RatingBar rbGiybiProductBannerItemReview;

    /**
     * Not looked up: bind assigns the root itself here, so this field and getRoot return the same
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlGiybiProductBannerItem;

    @NonNull
    public final RelativeLayout rlGiybiProductBannerItemImage;

    @NonNull
    public final OSTextView tvGiybiProductBannerItemColorNo;

    @NonNull
    public final OSTextView tvGiybiProductBannerItemDiscountText;

    @NonNull
    public final OSTextView tvGiybiProductBannerItemGreenPrice;

    @NonNull
    public final OSTextView tvGiybiProductBannerItemPrice;

    @NonNull
    public final OSTextView tvGiybiProductBannerItemPriceDiscount;

    @NonNull
    public final OSTextView tvGiybiProductBannerItemRating;

    @NonNull
    public final OSTextView tvGiybiProductBannerItemTitle;

    /**
     * Arguments are positional and several share a type, so swapping two CardViews or two
     * OSTextViews in the call would still compile but bind the wrong views.
     */
    private ProductsBannerSingleCellBinding(@NonNull RelativeLayout rootView,
                                            @NonNull CardView cvGiybiProductBannerItemColor, @NonNull CardView cvGiybiProductBannerItemFavorite,
                                            @NonNull ImageView ivGiybiProductBannerItemFavorite, @NonNull ImageView ivGiybiProductBannerItemImage,
                                            @NonNull LinearLayout llGiybiProductBannerItemGreenDiscount,
                                            @NonNull ProgressBar pbGiybiProductBannerItemProgress, @NonNull RatingBar rbGiybiProductBannerItemReview,
                                            @NonNull RelativeLayout rlGiybiProductBannerItem,
                                            @NonNull RelativeLayout rlGiybiProductBannerItemImage, @NonNull OSTextView tvGiybiProductBannerItemColorNo,
                                            @NonNull OSTextView tvGiybiProductBannerItemDiscountText,
                                            @NonNull OSTextView tvGiybiProductBannerItemGreenPrice, @NonNull OSTextView tvGiybiProductBannerItemPrice,
                                            @NonNull OSTextView tvGiybiProductBannerItemPriceDiscount,
                                            @NonNull OSTextView tvGiybiProductBannerItemRating,
                                            @NonNull OSTextView tvGiybiProductBannerItemTitle) {
        this.rootView = rootView;
        this.cvGiybiProductBannerItemColor = cvGiybiProductBannerItemColor;
        this.cvGiybiProductBannerItemFavorite = cvGiybiProductBannerItemFavorite;
        this.ivGiybiProductBannerItemFavorite = ivGiybiProductBannerItemFavorite;
        this.ivGiybiProductBannerItemImage = ivGiybiProductBannerItemImage;
        this.llGiybiProductBannerItemGreenDiscount = llGiybiProductBannerItemGreenDiscount;
        this.pbGiybiProductBannerItemProgress = pbGiybiProductBannerItemProgress;
        this.rbGiybiProductBannerItemReview = rbGiybiProductBannerItemReview;
        this.rlGiybiProductBannerItem = rlGiybiProductBannerItem;
        this.rlGiybiProductBannerItemImage = rlGiybiProductBannerItemImage;
        this.tvGiybiProductBannerItemColorNo = tvGiybiProductBannerItemColorNo;
        this.tvGiybiProductBannerItemDiscountText = tvGiybiProductBannerItemDiscountText;
        this.tvGiybiProductBannerItemGreenPrice = tvGiybiProductBannerItemGreenPrice;
        this.tvGiybiProductBannerItemPrice = tvGiybiProductBannerItemPrice;
        this.tvGiybiProductBannerItemPriceDiscount = tvGiybiProductBannerItemPriceDiscount;
        this.tvGiybiProductBannerItemRating = tvGiybiProductBannerItemRating;
        this.tvGiybiProductBannerItemTitle = tvGiybiProductBannerItemTitle;
    }

    /**
     * Returns the root typed as RelativeLayout, narrowing the View return type declared by
     * ViewBinding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductsBannerSingleCellBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters for the
        // root, and the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductsBannerSingleCellBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater never attaches by itself. The parent, if given,
        // only supplies layout parameters, and attaching is done next by addView.
        View root = inflater.inflate(R.layout.products_banner_single_cell, parent, false);
        if (attachToParent) {
            // Needs a non-null parent: a true flag with a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws even though the root may already
        // be in the parent.
        return bind(root);
    }

    @NonNull
    public static ProductsBannerSingleCellBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // findViewById searches the root and its descendants, and the cast assumes the
            // matching view is a CardView. A view of another type under that id throws
            // ClassCastException instead of the missing-view error.
            CardView cvGiybiProductBannerItemColor = (CardView) rootView.findViewById(R.id.cvGiybiProductBannerItemColor);
            if (cvGiybiProductBannerItemColor == null) {
                id = R.id.cvGiybiProductBannerItemColor;
                // Leaves the labeled block at once, so later views are not looked up; id records
                // which one failed.
                break missingId;
            }

            CardView cvGiybiProductBannerItemFavorite = (CardView) rootView.findViewById(R.id.cvGiybiProductBannerItemFavorite);
            if (cvGiybiProductBannerItemFavorite == null) {
                id = R.id.cvGiybiProductBannerItemFavorite;
                break missingId;
            }

            ImageView ivGiybiProductBannerItemFavorite = (ImageView) rootView.findViewById(R.id.ivGiybiProductBannerItemFavorite);
            if (ivGiybiProductBannerItemFavorite == null) {
                id = R.id.ivGiybiProductBannerItemFavorite;
                break missingId;
            }

            ImageView ivGiybiProductBannerItemImage = (ImageView) rootView.findViewById(R.id.ivGiybiProductBannerItemImage);
            if (ivGiybiProductBannerItemImage == null) {
                id = R.id.ivGiybiProductBannerItemImage;
                break missingId;
            }

            // Each lookup repeats the same pattern, and the order only decides which id is
            // reported when several are missing. For example, if both this LinearLayout and the
            // title are absent, the error names this one.
            LinearLayout llGiybiProductBannerItemGreenDiscount = (LinearLayout) rootView.findViewById(R.id.llGiybiProductBannerItemGreenDiscount);
            if (llGiybiProductBannerItemGreenDiscount == null) {
                id = R.id.llGiybiProductBannerItemGreenDiscount;
                break missingId;
            }

            ProgressBar pbGiybiProductBannerItemProgress = (ProgressBar) rootView.findViewById(R.id.pbGiybiProductBannerItemProgress);
            if (pbGiybiProductBannerItemProgress == null) {
                id = R.id.pbGiybiProductBannerItemProgress;
                break missingId;
            }

            RatingBar rbGiybiProductBannerItemReview = (RatingBar) rootView.findViewById(R.id.rbGiybiProductBannerItemReview);
            if (rbGiybiProductBannerItemReview == null) {
                id = R.id.rbGiybiProductBannerItemReview;
                break missingId;
            }

            // No lookup or null check: the root is cast and reused, so a root that is not a
            // RelativeLayout throws ClassCastException here rather than at the constructor call.
            RelativeLayout rlGiybiProductBannerItem = (RelativeLayout) rootView;

            RelativeLayout rlGiybiProductBannerItemImage = (RelativeLayout) rootView.findViewById(R.id.rlGiybiProductBannerItemImage);
            if (rlGiybiProductBannerItemImage == null) {
                id = R.id.rlGiybiProductBannerItemImage;
                break missingId;
            }

            // The OSTextView lookups that follow all cast to that class, so a view of another
            // class under any of these ids fails the cast.
            OSTextView tvGiybiProductBannerItemColorNo = (OSTextView) rootView.findViewById(R.id.tvGiybiProductBannerItemColorNo);
            if (tvGiybiProductBannerItemColorNo == null) {
                id = R.id.tvGiybiProductBannerItemColorNo;
                break missingId;
            }

            OSTextView tvGiybiProductBannerItemDiscountText = (OSTextView) rootView.findViewById(R.id.tvGiybiProductBannerItemDiscountText);
            if (tvGiybiProductBannerItemDiscountText == null) {
                id = R.id.tvGiybiProductBannerItemDiscountText;
                break missingId;
            }

            OSTextView tvGiybiProductBannerItemGreenPrice = (OSTextView) rootView.findViewById(R.id.tvGiybiProductBannerItemGreenPrice);
            if (tvGiybiProductBannerItemGreenPrice == null) {
                id = R.id.tvGiybiProductBannerItemGreenPrice;
                break missingId;
            }

            OSTextView tvGiybiProductBannerItemPrice = (OSTextView) rootView.findViewById(R.id.tvGiybiProductBannerItemPrice);
            if (tvGiybiProductBannerItemPrice == null) {
                id = R.id.tvGiybiProductBannerItemPrice;
                break missingId;
            }

            OSTextView tvGiybiProductBannerItemPriceDiscount = (OSTextView) rootView.findViewById(R.id.tvGiybiProductBannerItemPriceDiscount);
            if (tvGiybiProductBannerItemPriceDiscount == null) {
                id = R.id.tvGiybiProductBannerItemPriceDiscount;
                break missingId;
            }

            OSTextView tvGiybiProductBannerItemRating = (OSTextView) rootView.findViewById(R.id.tvGiybiProductBannerItemRating);
            if (tvGiybiProductBannerItemRating == null) {
                id = R.id.tvGiybiProductBannerItemRating;
                break missingId;
            }

            // Last required view; passing this check means all fifteen looked-up children exist.
            OSTextView tvGiybiProductBannerItemTitle = (OSTextView) rootView.findViewById(R.id.tvGiybiProductBannerItemTitle);
            if (tvGiybiProductBannerItemTitle == null) {
                id = R.id.tvGiybiProductBannerItemTitle;
                break missingId;
            }

            // rootView is cast again for the root parameter; it is the same object already held in
            // rlGiybiProductBannerItem.
            return new ProductsBannerSingleCellBinding((RelativeLayout) rootView, cvGiybiProductBannerItemColor,
                    cvGiybiProductBannerItemFavorite, ivGiybiProductBannerItemFavorite,
                    ivGiybiProductBannerItemImage, llGiybiProductBannerItemGreenDiscount,
                    pbGiybiProductBannerItemProgress, rbGiybiProductBannerItemReview,
                    rlGiybiProductBannerItem, rlGiybiProductBannerItemImage,
                    tvGiybiProductBannerItemColorNo, tvGiybiProductBannerItemDiscountText,
                    tvGiybiProductBannerItemGreenPrice, tvGiybiProductBannerItemPrice,
                    tvGiybiProductBannerItemPriceDiscount, tvGiybiProductBannerItemRating,
                    tvGiybiProductBannerItemTitle);
        }
        // Only reached by a break, so id is always set here. getResourceName turns it into the
        // package:type/entry form, for example a missing title gives a message ending in
        // id/tvGiybiProductBannerItemTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the missing name, so a layout that lacks a view fails at bind time
        // rather than on a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
