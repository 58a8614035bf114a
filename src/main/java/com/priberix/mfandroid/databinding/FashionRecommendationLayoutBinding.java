/*
 * Wraps the view tree of the fashion_recommendation_layout resource and exposes its required views
 * as typed final fields, so callers reach them without calling findViewById themselves. Either
 * inflate overload builds the tree, optionally adds it to a parent, and passes the root to bind.
 * bind looks up each child by id in a fixed order and either returns a filled binding or throws,
 * naming the first id it could not find. The root LinearLayout itself fills
 * lastViewedProductContainerLL, so that field and getRoot return the same object. Instances are
 * created only through bind, since the constructor is private.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;

/**
 * Immutable after construction: every field is final and non-null, which holds because bind checks
 * each lookup before it calls the constructor.
 */
public final class FashionRecommendationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lastViewedProductContainerLL;

  @NonNull
  public final LinearLayout lastViewedProductGoProductContainerLL;

  @NonNull
  public final HorizontalScrollView lastViewedProductMoreProductContainerHSV;

  @NonNull
  public final LinearLayout lastViewedProductMoreProductContainerLL;

  @NonNull
  public final ImageView lastViewedProductMoreProductIV;

  @NonNull
  public final MontserratTextView lastViewedProductMoreProductTV;

  @NonNull
  public final MontserratTextView lastViewedProductPageTitleTV;

  @NonNull
  public final LinearLayout lastViewedProductVerticalProductContainerLL;

  @NonNull
  public final View lastViewedProductsDividerView;

  /**
   * Only bind calls this constructor, after all lookups have succeeded, so no field is ever
   * assigned null.
   */
  private FashionRecommendationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lastViewedProductContainerLL,
      @NonNull LinearLayout lastViewedProductGoProductContainerLL,
      @NonNull HorizontalScrollView lastViewedProductMoreProductContainerHSV,
      @NonNull LinearLayout lastViewedProductMoreProductContainerLL,
      @NonNull ImageView lastViewedProductMoreProductIV,
      @NonNull MontserratTextView lastViewedProductMoreProductTV,
      @NonNull MontserratTextView lastViewedProductPageTitleTV,
      @NonNull LinearLayout lastViewedProductVerticalProductContainerLL,
      @NonNull View lastViewedProductsDividerView) {
    this.rootView = rootView;
    this.lastViewedProductContainerLL = lastViewedProductContainerLL;
    this.lastViewedProductGoProductContainerLL = lastViewedProductGoProductContainerLL;
    this.lastViewedProductMoreProductContainerHSV = lastViewedProductMoreProductContainerHSV;
    this.lastViewedProductMoreProductContainerLL = lastViewedProductMoreProductContainerLL;
    this.lastViewedProductMoreProductIV = lastViewedProductMoreProductIV;
    this.lastViewedProductMoreProductTV = lastViewedProductMoreProductTV;
    this.lastViewedProductPageTitleTV = lastViewedProductPageTitleTV;
    this.lastViewedProductVerticalProductContainerLL = lastViewedProductVerticalProductContainerLL;
    this.lastViewedProductsDividerView = lastViewedProductsDividerView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FashionRecommendationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to attach to, so attachToParent must be false here, and
    // the root is inflated without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FashionRecommendationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies layout params, and the attach happens
    // below, so root stays the inflated layout rather than the parent the inflater would otherwise
    // return.
    View root = inflater.inflate(R.layout.fashion_recommendation_layout, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here with a NullPointerException, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FashionRecommendationLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id, reported below.
    int id;
    // Labeled block: a full pass returns from inside it, so the code after it runs only after a
    // break.
    missingId: {
      // The root is cast, not searched for. A root that is not a LinearLayout ends in a
      // ClassCastException rather than the missing-view message.
      LinearLayout lastViewedProductContainerLL = (LinearLayout) rootView;

      // id is set before each lookup, so when that lookup returns null the break leaves the
      // matching id for the message.
      id = R.id.lastViewedProductGoProductContainerLL;
      // findViewById checks the root and then its descendants, returning a view with this id or
      // null.
      LinearLayout lastViewedProductGoProductContainerLL = rootView.findViewById(R.id.lastViewedProductGoProductContainerLL);
      if (lastViewedProductGoProductContainerLL == null) {
        break missingId;
      }

      id = R.id.lastViewedProductMoreProductContainerHSV;
      HorizontalScrollView lastViewedProductMoreProductContainerHSV = rootView.findViewById(R.id.lastViewedProductMoreProductContainerHSV);
      if (lastViewedProductMoreProductContainerHSV == null) {
        break missingId;
      }

      id = R.id.lastViewedProductMoreProductContainerLL;
      LinearLayout lastViewedProductMoreProductContainerLL = rootView.findViewById(R.id.lastViewedProductMoreProductContainerLL);
      if (lastViewedProductMoreProductContainerLL == null) {
        break missingId;
      }

      id = R.id.lastViewedProductMoreProductIV;
      ImageView lastViewedProductMoreProductIV = rootView.findViewById(R.id.lastViewedProductMoreProductIV);
      if (lastViewedProductMoreProductIV == null) {
        break missingId;
      }

      id = R.id.lastViewedProductMoreProductTV;
      MontserratTextView lastViewedProductMoreProductTV = rootView.findViewById(R.id.lastViewedProductMoreProductTV);
      if (lastViewedProductMoreProductTV == null) {
        break missingId;
      }

      id = R.id.lastViewedProductPageTitleTV;
      MontserratTextView lastViewedProductPageTitleTV = rootView.findViewById(R.id.lastViewedProductPageTitleTV);
      if (lastViewedProductPageTitleTV == null) {
        break missingId;
      }

      id = R.id.lastViewedProductVerticalProductContainerLL;
      LinearLayout lastViewedProductVerticalProductContainerLL = rootView.findViewById(R.id.lastViewedProductVerticalProductContainerLL);
      if (lastViewedProductVerticalProductContainerLL == null) {
        break missingId;
      }

      id = R.id.lastViewedProductsDividerView;
      View lastViewedProductsDividerView = rootView.findViewById(R.id.lastViewedProductsDividerView);
      if (lastViewedProductsDividerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new FashionRecommendationLayoutBinding((LinearLayout) rootView, lastViewedProductContainerLL,
          lastViewedProductGoProductContainerLL, lastViewedProductMoreProductContainerHSV,
          lastViewedProductMoreProductContainerLL, lastViewedProductMoreProductIV,
          lastViewedProductMoreProductTV, lastViewedProductPageTitleTV,
          lastViewedProductVerticalProductContainerLL, lastViewedProductsDividerView);
    }
    // Turns the numeric id into its package:type/entry name; for example, the name ends in
    // id/lastViewedProductMoreProductIV when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, not as
    // a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
