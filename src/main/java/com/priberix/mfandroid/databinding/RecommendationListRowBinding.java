/*
 * Gives typed access to the ten child views of the recommendation_list_row layout, from the
 * discount rate container through to the seller name text. Both inflate overloads produce the
 * layout and pass its root to bind, which resolves each id in the order the fields are declared.
 * Any absent view aborts the whole binding with one exception naming that id, so a caller never
 * receives an instance with some views missing. The root must be a LinearLayout.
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

public final class RecommendationListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All ten view fields are public and final, so callers read them directly and none can be
   * reassigned after construction.
   */
  @NonNull
  public final LinearLayout recommendationListDiscountRateLL;

  @NonNull
  public final HelveticaTextView recommendationListDiscountRateTV;

  @NonNull
  public final HelveticaTextView recommendationListFreeShipmentTV;

  @NonNull
  public final HelveticaTextView recommendationListOldPriceTV;

  @NonNull
  public final HelveticaTextView recommendationListPriceTV;

  @NonNull
  public final ImageView recommendationListProductImage;

  @NonNull
  public final HelveticaTextView recommendationListProductTitleTV;

  @NonNull
  public final RatingBar recommendationListRatingBar;

  @NonNull
  public final HelveticaTextView recommendationListRatingTV;

  @NonNull
  public final HelveticaTextView recommendationListSellerNameTV;

  /**
   * Private constructor; arguments arrive in declaration order from bind, which has already
   * confirmed each one is non-null.
   */
  private RecommendationListRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recommendationListDiscountRateLL,
      @NonNull HelveticaTextView recommendationListDiscountRateTV,
      @NonNull HelveticaTextView recommendationListFreeShipmentTV,
      @NonNull HelveticaTextView recommendationListOldPriceTV,
      @NonNull HelveticaTextView recommendationListPriceTV,
      @NonNull ImageView recommendationListProductImage,
      @NonNull HelveticaTextView recommendationListProductTitleTV,
      @NonNull RatingBar recommendationListRatingBar,
      @NonNull HelveticaTextView recommendationListRatingTV,
      @NonNull HelveticaTextView recommendationListSellerNameTV) {
    this.rootView = rootView;
    this.recommendationListDiscountRateLL = recommendationListDiscountRateLL;
    this.recommendationListDiscountRateTV = recommendationListDiscountRateTV;
    this.recommendationListFreeShipmentTV = recommendationListFreeShipmentTV;
    this.recommendationListOldPriceTV = recommendationListOldPriceTV;
    this.recommendationListPriceTV = recommendationListPriceTV;
    this.recommendationListProductImage = recommendationListProductImage;
    this.recommendationListProductTitleTV = recommendationListProductTitleTV;
    this.recommendationListRatingBar = recommendationListRatingBar;
    this.recommendationListRatingTV = recommendationListRatingTV;
    this.recommendationListSellerNameTV = recommendationListSellerNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater on purpose: with true the inflater would return the parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.recommendation_list_row, parent, false);
    // When true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The label lets any of the ten checks jump straight to the error path below without nested
    // ifs or flags.
    missingId: {
      id = R.id.recommendationListDiscountRateLL;
      LinearLayout recommendationListDiscountRateLL = rootView.findViewById(id);
      if (recommendationListDiscountRateLL == null) {
        break missingId;
      }

      id = R.id.recommendationListDiscountRateTV;
      HelveticaTextView recommendationListDiscountRateTV = rootView.findViewById(id);
      if (recommendationListDiscountRateTV == null) {
        break missingId;
      }

      id = R.id.recommendationListFreeShipmentTV;
      HelveticaTextView recommendationListFreeShipmentTV = rootView.findViewById(id);
      if (recommendationListFreeShipmentTV == null) {
        break missingId;
      }

      id = R.id.recommendationListOldPriceTV;
      HelveticaTextView recommendationListOldPriceTV = rootView.findViewById(id);
      if (recommendationListOldPriceTV == null) {
        break missingId;
      }

      id = R.id.recommendationListPriceTV;
      HelveticaTextView recommendationListPriceTV = rootView.findViewById(id);
      if (recommendationListPriceTV == null) {
        break missingId;
      }

      // findViewById is generic, so the ImageView and RatingBar lookups throw ClassCastException
      // rather than reporting a missing id if a view of another type has that id.
      id = R.id.recommendationListProductImage;
      ImageView recommendationListProductImage = rootView.findViewById(id);
      if (recommendationListProductImage == null) {
        break missingId;
      }

      id = R.id.recommendationListProductTitleTV;
      HelveticaTextView recommendationListProductTitleTV = rootView.findViewById(id);
      if (recommendationListProductTitleTV == null) {
        break missingId;
      }

      id = R.id.recommendationListRatingBar;
      RatingBar recommendationListRatingBar = rootView.findViewById(id);
      if (recommendationListRatingBar == null) {
        break missingId;
      }

      id = R.id.recommendationListRatingTV;
      HelveticaTextView recommendationListRatingTV = rootView.findViewById(id);
      if (recommendationListRatingTV == null) {
        break missingId;
      }

      id = R.id.recommendationListSellerNameTV;
      HelveticaTextView recommendationListSellerNameTV = rootView.findViewById(id);
      if (recommendationListSellerNameTV == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; if not, a
      // ClassCastException occurs here, after all ten lookups succeeded.
      return new RecommendationListRowBinding((LinearLayout) rootView,
          recommendationListDiscountRateLL, recommendationListDiscountRateTV,
          recommendationListFreeShipmentTV, recommendationListOldPriceTV,
          recommendationListPriceTV, recommendationListProductImage,
          recommendationListProductTitleTV, recommendationListRatingBar,
          recommendationListRatingTV, recommendationListSellerNameTV);
    }
    // id holds the value from the last assignment before the break, for example
    // recommendationListPriceTV when the four earlier views were found and the price text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
