/*
 * Wraps the market_on_boarding_item view tree, exposing the single page ImageView as a field. Both
 * inflate methods delegate to bind, which callers may also use on a root inflated elsewhere. bind
 * returns a binding only when the image view is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class MarketOnBoardingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView marketOnBoardingPageImageIV;

  private MarketOnBoardingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView marketOnBoardingPageImageIV) {
    this.rootView = rootView;
    this.marketOnBoardingPageImageIV = marketOnBoardingPageImageIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketOnBoardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketOnBoardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; the manual addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.market_on_boarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketOnBoardingItemBinding bind(@NonNull View rootView) {
    // Resolve each required view; the first missing one is reported by resource name.
    int id;
    missingId: {
      ImageView marketOnBoardingPageImageIV = rootView.findViewById(R.id.market_on_boarding_page_image_IV);
      if (marketOnBoardingPageImageIV == null) {
        id = R.id.market_on_boarding_page_image_IV;
        break missingId;
      }
      // The cast makes a LinearLayout root a precondition; a root of another type throws
      // ClassCastException after the image was already found.
      return new MarketOnBoardingItemBinding((LinearLayout) rootView,
          marketOnBoardingPageImageIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
