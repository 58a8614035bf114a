/*
 * Binds the views of a card layout, R.layout.home_listing_product_campaign_item: an icon, a text
 * view and an inner ConstraintLayout, all under a CardView root. inflate builds the layout and
 * hands its root to bind. bind resolves the three child views in order and fails on the first one
 * that is absent.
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

public final class HomeListingProductCampaignItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView campaignIconIV;

  @NonNull
  public final OSTextView campaignTextTV;

  @NonNull
  public final ConstraintLayout clDownPrice;

  /**
   * Refers to the same CardView object that getRoot returns.
   */
  @NonNull
  public final CardView cvDownPrice;

  private HomeListingProductCampaignItemBinding(@NonNull CardView rootView,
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
  public static HomeListingProductCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. Passing true for attachToParent with a
   * null parent throws from parent.addView.
   */
  @NonNull
  public static HomeListingProductCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_listing_product_campaign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListingProductCampaignItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so a card missing both campaignIconIV and cl_down_price reports
    // only campaignIconIV.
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

      // cvDownPrice names the root itself, so it is cast from rootView instead of being looked up
      // among the root's children.
      CardView cvDownPrice = (CardView) rootView;

      // A root that is not a CardView throws ClassCastException here.
      return new HomeListingProductCampaignItemBinding((CardView) rootView, campaignIconIV,
          campaignTextTV, clDownPrice, cvDownPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
