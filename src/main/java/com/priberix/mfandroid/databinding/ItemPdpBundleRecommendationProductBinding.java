/*
 * Binds the item_pdp_bundle_recommendation_product layout: a ConstraintLayout root with five named
 * children. inflate creates the tree and hands it to bind. bind finds the children by id in order
 * and either returns the filled holder or throws a NullPointerException naming the first child it
 * could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Created only by bind through the private constructor. The fields are final, so a binding never
 * switches to another view tree.
 */
public final class ItemPdpBundleRecommendationProductBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. bind casts the root to this class, so any other
   * root class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addToCartButton;

  @NonNull
  public final OSTextView displayPriceRecommendationProductTV;

  @NonNull
  public final OSTextView priceRecommendationProductTV;

  @NonNull
  public final ImageView recommendationProductIV;

  @NonNull
  public final OSTextView titleRecommendationProductTV;

  /**
   * Stores the views exactly as bind passes them, without checking them.
   */
  private ItemPdpBundleRecommendationProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addToCartButton,
      @NonNull OSTextView displayPriceRecommendationProductTV,
      @NonNull OSTextView priceRecommendationProductTV,
      @NonNull ImageView recommendationProductIV,
      @NonNull OSTextView titleRecommendationProductTV) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.displayPriceRecommendationProductTV = displayPriceRecommendationProductTV;
    this.priceRecommendationProductTV = priceRecommendationProductTV;
    this.recommendationProductIV = recommendationProductIV;
    this.titleRecommendationProductTV = titleRecommendationProductTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to produce layout params, and
   * the view is returned detached.
   */
  @NonNull
  public static ItemPdpBundleRecommendationProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpBundleRecommendationProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root receives layout params suited to that
    // parent. Attaching, if requested, happens only below.
    View root = inflater.inflate(R.layout.item_pdp_bundle_recommendation_product, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpBundleRecommendationProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named on failure.
    int id;
    // On each null lookup control jumps past the block, and id names the view that was missing at
    // that moment.
    missingId: {
      id = R.id.addToCartButton;
      ImageView addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.displayPriceRecommendationProductTV;
      OSTextView displayPriceRecommendationProductTV = ViewBindings.findChildViewById(rootView, id);
      if (displayPriceRecommendationProductTV == null) {
        break missingId;
      }

      id = R.id.priceRecommendationProductTV;
      OSTextView priceRecommendationProductTV = ViewBindings.findChildViewById(rootView, id);
      if (priceRecommendationProductTV == null) {
        break missingId;
      }

      id = R.id.recommendationProductIV;
      ImageView recommendationProductIV = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProductIV == null) {
        break missingId;
      }

      id = R.id.titleRecommendationProductTV;
      OSTextView titleRecommendationProductTV = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommendationProductTV == null) {
        break missingId;
      }

      // Reached only after all five lookups have succeeded.
      return new ItemPdpBundleRecommendationProductBinding((ConstraintLayout) rootView,
          addToCartButton, displayPriceRecommendationProductTV, priceRecommendationProductTV,
          recommendationProductIV, titleRecommendationProductTV);
    }
    // Example: if only titleRecommendationProductTV is absent, the first four lookups pass, id
    // holds R.id.titleRecommendationProductTV, and the exception message names that id's resource,
    // such as package:id/titleRecommendationProductTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
