/*
 * Gives typed access to the views of the deal_of_day_product_item layout, so callers can set its
 * prices, badges, rating, stock text and images without searching for each view themselves.
 * Callers start from either inflate overload. Both inflate the layout and pass its root to bind.
 * bind looks up sixteen child views by id and hands them, with the root, to the private
 * constructor. The instance holds only these final references, and getRoot returns the root, which
 * must be a CardView.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

public final class DealOfDayProductItemBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to CardView and returned by getRoot; every other field
     * was found beneath it.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Each field is assigned once in the constructor and is public final, so callers read the
     * views directly and can never swap one out.
     */
    @NonNull
    public final FrameLayout cvDownPrice;

    @NonNull
    public final FrameLayout cvStock;

    @NonNull
    public final AppCompatImageView ivAddToBasket;

    @NonNull
    public final AppCompatImageView ivBadge;

    @NonNull
    public final AppCompatImageView ivBadgeSecond;

    /**
     * Unlike the other image fields this one is a plain ImageView. The assignment in bind needs
     * the layout's view to be an instance of the declared type, so any other type throws
     * ClassCastException.
     */
    @NonNull
    public final ImageView ivRecommendationProduct;

    @NonNull
    public final OSTextView osTvDownPriceText;

    @NonNull
    public final OSRatingBar rbProductBannerItemReview;

    @NonNull
    public final RelativeLayout rlProductBadgeContainer;

    @NonNull
    public final OSTextView tvDisplayPrice;

    /**
     * tvPrice is an AppCompatTextView while the other text fields are OSTextView; the same type
     * rule in bind applies to it.
     */
    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final OSTextView tvPriceBadge;

    @NonNull
    public final OSTextView tvReviewCount;

    @NonNull
    public final OSTextView tvSameDayDelivery;

    @NonNull
    public final OSTextView tvStock;

    @NonNull
    public final OSTextView tvTitle;

    private DealOfDayProductItemBinding(@NonNull CardView rootView, @NonNull FrameLayout cvDownPrice,
            @NonNull FrameLayout cvStock, @NonNull AppCompatImageView ivAddToBasket,
            @NonNull AppCompatImageView ivBadge, @NonNull AppCompatImageView ivBadgeSecond,
            @NonNull ImageView ivRecommendationProduct, @NonNull OSTextView osTvDownPriceText,
            @NonNull OSRatingBar rbProductBannerItemReview, @NonNull RelativeLayout rlProductBadgeContainer,
            @NonNull OSTextView tvDisplayPrice, @NonNull AppCompatTextView tvPrice, @NonNull OSTextView tvPriceBadge,
            @NonNull OSTextView tvReviewCount, @NonNull OSTextView tvSameDayDelivery, @NonNull OSTextView tvStock,
            @NonNull OSTextView tvTitle) {
        this.rootView = rootView;
        this.cvDownPrice = cvDownPrice;
        this.cvStock = cvStock;
        this.ivAddToBasket = ivAddToBasket;
        this.ivBadge = ivBadge;
        this.ivBadgeSecond = ivBadgeSecond;
        this.ivRecommendationProduct = ivRecommendationProduct;
        this.osTvDownPriceText = osTvDownPriceText;
        this.rbProductBannerItemReview = rbProductBannerItemReview;
        this.rlProductBadgeContainer = rlProductBadgeContainer;
        this.tvDisplayPrice = tvDisplayPrice;
        this.tvPrice = tvPrice;
        this.tvPriceBadge = tvPriceBadge;
        this.tvReviewCount = tvReviewCount;
        this.tvSameDayDelivery = tvSameDayDelivery;
        this.tvStock = tvStock;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the CardView type rather than View, so callers need no cast to use card features.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container, and nothing attaches it; the
     * caller must add the view somewhere.
     */
    @NonNull
    public static DealOfDayProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it directly.
     */
    @NonNull
    public static DealOfDayProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and attaching below keeps the return value as the inflated root
        // itself, whereas attaching during inflate would return the parent. bind therefore always
        // receives the CardView. Parent is still passed so that layout params suited to it are
        // built.
        View root = inflater.inflate(R.layout.deal_of_day_product_item, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws, the view stays attached
            // to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated root. It checks the ids in a fixed order and stops at the
     * first view that cannot be found.
     */
    @NonNull
    public static DealOfDayProductItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup leaves this labeled block through break, with id still holding that
        // lookup's value. Success returns from inside the block, so the code after it runs only on
        // a miss.
        missingId: {
            id = R.id.cv_down_price;
            // findChildViewById returns null when no view with this id exists under rootView. A
            // view that exists but has the wrong type fails at this assignment with
            // ClassCastException instead of being reported as missing.
            FrameLayout cvDownPrice = ViewBindings.findChildViewById(rootView, id);
            if (cvDownPrice == null) {
                break missingId;
            }

            id = R.id.cv_stock;
            FrameLayout cvStock = ViewBindings.findChildViewById(rootView, id);
            if (cvStock == null) {
                break missingId;
            }

            id = R.id.ivAddToBasket;
            AppCompatImageView ivAddToBasket = ViewBindings.findChildViewById(rootView, id);
            if (ivAddToBasket == null) {
                break missingId;
            }

            id = R.id.ivBadge;
            AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.ivBadgeSecond;
            AppCompatImageView ivBadgeSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivBadgeSecond == null) {
                break missingId;
            }

            id = R.id.ivRecommendationProduct;
            ImageView ivRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendationProduct == null) {
                break missingId;
            }

            id = R.id.os_tv_down_price_text;
            OSTextView osTvDownPriceText = ViewBindings.findChildViewById(rootView, id);
            if (osTvDownPriceText == null) {
                break missingId;
            }

            id = R.id.rbProductBannerItemReview;
            OSRatingBar rbProductBannerItemReview = ViewBindings.findChildViewById(rootView, id);
            if (rbProductBannerItemReview == null) {
                break missingId;
            }

            id = R.id.rlProductBadgeContainer;
            RelativeLayout rlProductBadgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlProductBadgeContainer == null) {
                break missingId;
            }

            id = R.id.tvDisplayPrice;
            OSTextView tvDisplayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDisplayPrice == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceBadge;
            OSTextView tvPriceBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceBadge == null) {
                break missingId;
            }

            id = R.id.tvReviewCount;
            OSTextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewCount == null) {
                break missingId;
            }

            id = R.id.tvSameDayDelivery;
            OSTextView tvSameDayDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvSameDayDelivery == null) {
                break missingId;
            }

            id = R.id.tv_stock;
            OSTextView tvStock = ViewBindings.findChildViewById(rootView, id);
            if (tvStock == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast of the root comes only after all sixteen lookups succeed, so a root that is
            // not a CardView fails here with ClassCastException.
            return new DealOfDayProductItemBinding((CardView) rootView, cvDownPrice, cvStock, ivAddToBasket, ivBadge,
                    ivBadgeSecond, ivRecommendationProduct, osTvDownPriceText, rbProductBannerItemReview,
                    rlProductBadgeContainer, tvDisplayPrice, tvPrice, tvPriceBadge, tvReviewCount, tvSameDayDelivery,
                    tvStock, tvTitle);
        }
        // Example: if the first six lookups succeed and os_tv_down_price_text is absent, id still
        // equals R.id.os_tv_down_price_text. getResourceName turns it into the full
        // package:id/entry name, which ends the exception message. Only the first absent view is
        // named, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
