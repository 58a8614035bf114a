/*
 * Binds the animated campaign card, giving typed access to its icon, its text and an inner
 * ConstraintLayout, plus the card itself under a second name. inflate builds the card from its
 * layout and passes the root to bind. bind looks up three child views by id and then reuses the
 * root for the fourth field. If any of the three ids is absent, bind throws naming that id; the
 * root needs no lookup, so it is never reported missing.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ListingProductCampaignAnimatedItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView campaignIconIV;

    @NonNull
    public final OSTextView campaignTextTV;

    @NonNull
    public final ConstraintLayout clDownPrice;

    /**
     * The same object as rootView, so changes made through it also change the view returned by
     * getRoot.
     */
    @NonNull
    public final CardView cvDownPrice;

    private ListingProductCampaignAnimatedItemBinding(@NonNull CardView rootView,
                                                      @NonNull ImageView campaignIconIV, @NonNull OSTextView campaignTextTV,
                                                      @NonNull ConstraintLayout clDownPrice, @NonNull CardView cvDownPrice) {
        this.rootView = rootView;
        this.campaignIconIV = campaignIconIV;
        this.campaignTextTV = campaignTextTV;
        this.clDownPrice = clDownPrice;
        this.cvDownPrice = cvDownPrice;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingProductCampaignAnimatedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingProductCampaignAnimatedItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.listing_product_campaign_animated_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingProductCampaignAnimatedItemBinding bind(@NonNull View rootView) {
        int id;
        // Stops at the first null among the three lookups. For example, a card missing
        // cl_down_price breaks with id set to R.id.cl_down_price.
        missingId: {
            id = R.id.campaignIconIV;
            ImageView campaignIconIV = ViewBindings.findChildViewById(rootView, id);
            if (campaignIconIV == null) {
                break missingId;
            }

            id = R.id.campaignTextTV;
            OSTextView campaignTextTV = ViewBindings.findChildViewById(rootView, id);
            if (campaignTextTV == null) {
                break missingId;
            }

            id = R.id.cl_down_price;
            ConstraintLayout clDownPrice = ViewBindings.findChildViewById(rootView, id);
            if (clDownPrice == null) {
                break missingId;
            }

            // The root card itself is the cvDownPrice view
            CardView cvDownPrice = (CardView) rootView;

            // Reached only when all three lookups succeeded. The root was already cast to CardView
            // just above, so a root of another type throws ClassCastException before this line.
            return new ListingProductCampaignAnimatedItemBinding((CardView) rootView,
                    campaignIconIV, campaignTextTV, clDownPrice, cvDownPrice);
        }
        // Reached only after a break, so id holds one of the three looked-up ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
