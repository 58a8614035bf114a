/*
 * Binds the instant discount layout with one text view and two LinearLayout containers, one named
 * for showing a price and one for showing none. inflate creates the layout under an optional
 * parent. bind resolves the text view, then the with-price container, then the without-price
 * container, and fails with the first absent id's name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;

@SuppressWarnings("ALL")
public final class FashionInstantDiscountOneViewBinding implements ViewBinding {
  /**
   * The layout's root, which bind requires to be a RelativeLayout because it casts the view
   * unchecked.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontserratTextView fashionInstantDiscountTV;

  /**
   * Both containers are required ids: bind throws if either is absent, regardless of which one a
   * caller uses.
   */
  @NonNull
  public final LinearLayout fashionInstantDiscountWithPriceContainerLL;

  @NonNull
  public final LinearLayout fashionInstantDiscountWithoutPriceContainerLL;

  private FashionInstantDiscountOneViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MontserratTextView fashionInstantDiscountTV,
      @NonNull LinearLayout fashionInstantDiscountWithPriceContainerLL,
      @NonNull LinearLayout fashionInstantDiscountWithoutPriceContainerLL) {
    this.rootView = rootView;
    this.fashionInstantDiscountTV = fashionInstantDiscountTV;
    this.fashionInstantDiscountWithPriceContainerLL = fashionInstantDiscountWithPriceContainerLL;
    this.fashionInstantDiscountWithoutPriceContainerLL = fashionInstantDiscountWithoutPriceContainerLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FashionInstantDiscountOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FashionInstantDiscountOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root because attachToRoot is false; when attachToParent is
    // true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fashion_instant_discount_one_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FashionInstantDiscountOneViewBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    // The lookups run in the same order as the fields, so the error always names the earliest
    // absent one in that order.
    missingId: {
      id = R.id.fashionInstantDiscountTV;
      MontserratTextView fashionInstantDiscountTV = rootView.findViewById(id);
      if (fashionInstantDiscountTV == null) {
        break missingId;
      }

      id = R.id.fashionInstantDiscountWithPriceContainerLL;
      LinearLayout fashionInstantDiscountWithPriceContainerLL = rootView.findViewById(id);
      if (fashionInstantDiscountWithPriceContainerLL == null) {
        break missingId;
      }

      id = R.id.fashionInstantDiscountWithoutPriceContainerLL;
      LinearLayout fashionInstantDiscountWithoutPriceContainerLL = rootView.findViewById(id);
      if (fashionInstantDiscountWithoutPriceContainerLL == null) {
        break missingId;
      }

      return new FashionInstantDiscountOneViewBinding((RelativeLayout) rootView,
          fashionInstantDiscountTV, fashionInstantDiscountWithPriceContainerLL,
          fashionInstantDiscountWithoutPriceContainerLL);
    }
    // Example: a layout lacking only fashionInstantDiscountWithoutPriceContainerLL passes the
    // first two checks and reaches here with id set to that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
