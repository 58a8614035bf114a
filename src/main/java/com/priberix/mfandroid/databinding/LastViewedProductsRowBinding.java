/*
 * Binds a LinearLayout-rooted row with one ImageView, one RatingBar and six HelveticaTextViews.
 * inflate creates the row and passes its root to bind. bind finds all eight child views by ID and
 * returns a binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first ID that returned null. The root is not exposed as a named field, only through
 * getRoot().
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class LastViewedProductsRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields are public and final, so callers update these views directly but cannot replace them.
     */
    @NonNull
    public final HelveticaTextView lastViewedProductDisplayPriceTV;

    @NonNull
    public final ImageView lastViewedProductImage;

    @NonNull
    public final HelveticaTextView lastViewedProductMainPriceTV;

    @NonNull
    public final HelveticaTextView lastViewedProductRatePointTV;

    /**
     * Held as a RatingBar, so the view found under this ID must be a RatingBar or a subclass; any
     * other type throws ClassCastException at the assignment in bind.
     */
    @NonNull
    public final RatingBar lastViewedProductRatingBar;

    @NonNull
    public final HelveticaTextView lastViewedProductShipmentTV;

    @NonNull
    public final HelveticaTextView lastViewedProductTitleTV;

    /**
     * Required by bind just as strictly as the other row views, even though its ID has a different
     * prefix.
     */
    @NonNull
    public final HelveticaTextView recommendationViewSponsorBadgeTV;

    /**
     * Private, so in this class instances come only from bind, after every lookup has returned a
     * non-null view.
     */
    private LastViewedProductsRowBinding(@NonNull LinearLayout rootView,
            @NonNull HelveticaTextView lastViewedProductDisplayPriceTV, @NonNull ImageView lastViewedProductImage,
            @NonNull HelveticaTextView lastViewedProductMainPriceTV,
            @NonNull HelveticaTextView lastViewedProductRatePointTV, @NonNull RatingBar lastViewedProductRatingBar,
            @NonNull HelveticaTextView lastViewedProductShipmentTV,
            @NonNull HelveticaTextView lastViewedProductTitleTV,
            @NonNull HelveticaTextView recommendationViewSponsorBadgeTV) {
        this.rootView = rootView;
        this.lastViewedProductDisplayPriceTV = lastViewedProductDisplayPriceTV;
        this.lastViewedProductImage = lastViewedProductImage;
        this.lastViewedProductMainPriceTV = lastViewedProductMainPriceTV;
        this.lastViewedProductRatePointTV = lastViewedProductRatePointTV;
        this.lastViewedProductRatingBar = lastViewedProductRatingBar;
        this.lastViewedProductShipmentTV = lastViewedProductShipmentTV;
        this.lastViewedProductTitleTV = lastViewedProductTitleTV;
        this.recommendationViewSponsorBadgeTV = recommendationViewSponsorBadgeTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LastViewedProductsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LastViewedProductsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater returns the row root because attachToRoot is false; attaching to parent, if
        // requested, happens separately.
        View root = inflater.inflate(R.layout.last_viewed_products_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LastViewedProductsRowBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        missingId: {
            // First lookup. If the row lacks it, id already holds
            // R.id.lastViewedProductDisplayPriceTV and none of the other seven is searched.
            id = R.id.lastViewedProductDisplayPriceTV;
            HelveticaTextView lastViewedProductDisplayPriceTV = rootView.findViewById(id);
            if (lastViewedProductDisplayPriceTV == null) {
                break missingId;
            }

            id = R.id.lastViewedProductImage;
            ImageView lastViewedProductImage = rootView.findViewById(id);
            if (lastViewedProductImage == null) {
                break missingId;
            }

            id = R.id.lastViewedProductMainPriceTV;
            HelveticaTextView lastViewedProductMainPriceTV = rootView.findViewById(id);
            if (lastViewedProductMainPriceTV == null) {
                break missingId;
            }

            id = R.id.lastViewedProductRatePointTV;
            HelveticaTextView lastViewedProductRatePointTV = rootView.findViewById(id);
            if (lastViewedProductRatePointTV == null) {
                break missingId;
            }

            id = R.id.lastViewedProductRatingBar;
            RatingBar lastViewedProductRatingBar = rootView.findViewById(id);
            if (lastViewedProductRatingBar == null) {
                break missingId;
            }

            id = R.id.lastViewedProductShipmentTV;
            HelveticaTextView lastViewedProductShipmentTV = rootView.findViewById(id);
            if (lastViewedProductShipmentTV == null) {
                break missingId;
            }

            id = R.id.lastViewedProductTitleTV;
            HelveticaTextView lastViewedProductTitleTV = rootView.findViewById(id);
            if (lastViewedProductTitleTV == null) {
                break missingId;
            }

            // Eighth and last lookup. When it succeeds every field is non-null, and the block
            // returns instead of falling through to the throw.
            id = R.id.recommendationViewSponsorBadgeTV;
            HelveticaTextView recommendationViewSponsorBadgeTV = rootView.findViewById(id);
            if (recommendationViewSponsorBadgeTV == null) {
                break missingId;
            }

            // The arguments repeat the constructor's parameter order. Six of them are
            // HelveticaTextViews, so a swap would still compile but would bind text views to the
            // wrong fields.
            return new LastViewedProductsRowBinding((LinearLayout) rootView, lastViewedProductDisplayPriceTV,
                    lastViewedProductImage, lastViewedProductMainPriceTV, lastViewedProductRatePointTV,
                    lastViewedProductRatingBar, lastViewedProductShipmentTV, lastViewedProductTitleTV,
                    recommendationViewSponsorBadgeTV);
        }
        // Only reached through a break, with id set to the missing view, so the message names
        // exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
