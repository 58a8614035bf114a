/*
 * Wraps the view tree of the fashion_recommendation_row resource and exposes its eight required
 * child views as typed final fields. inflate builds the tree, optionally adds it to the parent,
 * and hands the root to bind. bind looks up each child by id in a fixed order and returns a filled
 * binding or throws, naming the first absent id. Unlike the id-bound fields, the root LinearLayout
 * is reachable only through getRoot.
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
import com.priberix.mfandroid.widget.MontserratTextView;

/**
 * Holds references only; it sets no text, images or ratings, so filling the row with data is left
 * to callers.
 */
public final class FashionRecommendationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontserratTextView lastViewedProductDisplayPriceTV;

  @NonNull
  public final ImageView lastViewedProductImage;

  @NonNull
  public final MontserratTextView lastViewedProductMainPriceTV;

  @NonNull
  public final MontserratTextView lastViewedProductRatePointTV;

  @NonNull
  public final RatingBar lastViewedProductRatingBar;

  @NonNull
  public final MontserratTextView lastViewedProductShipmentTV;

  @NonNull
  public final MontserratTextView lastViewedProductTitleTV;

  /**
   * Typed as HelveticaTextView while the other text fields are MontserratTextView. findViewById's
   * generic return casts on assignment, so a view of another class under this id fails with a
   * ClassCastException.
   */
  @NonNull
  public final HelveticaTextView recommendationViewSponsorBadgeTV;

  /**
   * Called only from bind once every lookup has succeeded, so each stored reference is non-null.
   */
  private FashionRecommendationRowBinding(@NonNull LinearLayout rootView,
      @NonNull MontserratTextView lastViewedProductDisplayPriceTV,
      @NonNull ImageView lastViewedProductImage,
      @NonNull MontserratTextView lastViewedProductMainPriceTV,
      @NonNull MontserratTextView lastViewedProductRatePointTV,
      @NonNull RatingBar lastViewedProductRatingBar,
      @NonNull MontserratTextView lastViewedProductShipmentTV,
      @NonNull MontserratTextView lastViewedProductTitleTV,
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
  public static FashionRecommendationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FashionRecommendationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row itself. A true flag would make it return
    // the parent, which bind would then treat as the row.
    View root = inflater.inflate(R.layout.fashion_recommendation_row, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FashionRecommendationRowBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id, reported below.
    int id;
    // The code after this block runs only by break; a full pass returns inside it.
    missingId: {
      id = R.id.lastViewedProductDisplayPriceTV;
      MontserratTextView lastViewedProductDisplayPriceTV = rootView.findViewById(R.id.lastViewedProductDisplayPriceTV);
      if (lastViewedProductDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.lastViewedProductImage;
      ImageView lastViewedProductImage = rootView.findViewById(R.id.lastViewedProductImage);
      if (lastViewedProductImage == null) {
        break missingId;
      }

      id = R.id.lastViewedProductMainPriceTV;
      MontserratTextView lastViewedProductMainPriceTV = rootView.findViewById(R.id.lastViewedProductMainPriceTV);
      if (lastViewedProductMainPriceTV == null) {
        break missingId;
      }

      id = R.id.lastViewedProductRatePointTV;
      MontserratTextView lastViewedProductRatePointTV = rootView.findViewById(R.id.lastViewedProductRatePointTV);
      if (lastViewedProductRatePointTV == null) {
        break missingId;
      }

      id = R.id.lastViewedProductRatingBar;
      // Looked up like the text views. A layout where this id belongs to something other than a
      // RatingBar fails with a ClassCastException, not the missing-view error.
      RatingBar lastViewedProductRatingBar = rootView.findViewById(R.id.lastViewedProductRatingBar);
      if (lastViewedProductRatingBar == null) {
        break missingId;
      }

      id = R.id.lastViewedProductShipmentTV;
      MontserratTextView lastViewedProductShipmentTV = rootView.findViewById(R.id.lastViewedProductShipmentTV);
      if (lastViewedProductShipmentTV == null) {
        break missingId;
      }

      id = R.id.lastViewedProductTitleTV;
      MontserratTextView lastViewedProductTitleTV = rootView.findViewById(R.id.lastViewedProductTitleTV);
      if (lastViewedProductTitleTV == null) {
        break missingId;
      }

      id = R.id.recommendationViewSponsorBadgeTV;
      HelveticaTextView recommendationViewSponsorBadgeTV = rootView.findViewById(R.id.recommendationViewSponsorBadgeTV);
      if (recommendationViewSponsorBadgeTV == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all lookups, so a root of another
      // type passes the checks and then throws a ClassCastException here.
      return new FashionRecommendationRowBinding((LinearLayout) rootView,
          lastViewedProductDisplayPriceTV, lastViewedProductImage, lastViewedProductMainPriceTV,
          lastViewedProductRatePointTV, lastViewedProductRatingBar, lastViewedProductShipmentTV,
          lastViewedProductTitleTV, recommendationViewSponsorBadgeTV);
    }
    // Resolves id, the last value written before the break, to a readable resource name; for
    // example, the name ends in id/recommendationViewSponsorBadgeTV when only that badge is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
