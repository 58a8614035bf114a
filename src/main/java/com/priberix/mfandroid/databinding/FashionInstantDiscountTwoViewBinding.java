/*
 * Wraps a second instant discount layout: two LinearLayout containers, one named with price and
 * one without, plus a discount text and a discount price text. The inflate overloads produce the
 * layout and bind looks up all four children once. Containers come first, then the price text and
 * the discount text, and a NullPointerException names the first absent id. It uses the same two
 * container ids as FashionInstantDiscountOneViewBinding, but its own layout file and text views.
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
public final class FashionInstantDiscountTwoViewBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the view passed must be the root of a layout of
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fashionInstantDiscountWithPriceContainerLL;

  @NonNull
  public final LinearLayout fashionInstantDiscountWithoutPriceContainerLL;

  /**
   * Unlike the one-view binding, this layout carries a separate price text in addition to the
   * discount text; bind requires both.
   */
  @NonNull
  public final MontserratTextView giybiInstantDiscountPriceTV;

  @NonNull
  public final MontserratTextView giybiInstantDiscountTV;

  private FashionInstantDiscountTwoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fashionInstantDiscountWithPriceContainerLL,
      @NonNull LinearLayout fashionInstantDiscountWithoutPriceContainerLL,
      @NonNull MontserratTextView giybiInstantDiscountPriceTV,
      @NonNull MontserratTextView giybiInstantDiscountTV) {
    this.rootView = rootView;
    this.fashionInstantDiscountWithPriceContainerLL = fashionInstantDiscountWithPriceContainerLL;
    this.fashionInstantDiscountWithoutPriceContainerLL = fashionInstantDiscountWithoutPriceContainerLL;
    this.giybiInstantDiscountPriceTV = giybiInstantDiscountPriceTV;
    this.giybiInstantDiscountTV = giybiInstantDiscountTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FashionInstantDiscountTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FashionInstantDiscountTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this layout's root for bind; a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fashion_instant_discount_two_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FashionInstantDiscountTwoViewBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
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

      id = R.id.giybiInstantDiscountPriceTV;
      MontserratTextView giybiInstantDiscountPriceTV = rootView.findViewById(id);
      if (giybiInstantDiscountPriceTV == null) {
        break missingId;
      }

      id = R.id.giybiInstantDiscountTV;
      MontserratTextView giybiInstantDiscountTV = rootView.findViewById(id);
      if (giybiInstantDiscountTV == null) {
        break missingId;
      }

      // All four lookups succeeded, so the instance never holds a null child reference.
      return new FashionInstantDiscountTwoViewBinding((RelativeLayout) rootView,
          fashionInstantDiscountWithPriceContainerLL,
          fashionInstantDiscountWithoutPriceContainerLL, giybiInstantDiscountPriceTV,
          giybiInstantDiscountTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
