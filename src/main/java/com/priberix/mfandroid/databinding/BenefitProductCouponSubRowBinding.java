/*
 * Wraps one inflated benefit_product_coupon_sub_row layout and exposes its six child views as
 * typed fields, so callers don't have to look them up again. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by id in a fixed order and either returns a
 * binding or throws, naming the first id it could not find. The private constructor sets each
 * field once, and nothing looks them up again, so a binding always reflects the tree it was made
 * from.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class BenefitProductCouponSubRowBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind gets it by casting the view passed in, so the
   * layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView benefitCouponRowCB;

  @NonNull
  public final HelveticaTextView benefitCouponRowDisplayPriceTV;

  @NonNull
  public final HelveticaTextView benefitCouponRowPriceTV;

  @NonNull
  public final ImageView benefitCouponRowProductIV;

  @NonNull
  public final RelativeLayout benefitCouponRowProductLL;

  @NonNull
  public final HelveticaTextView benefitCouponRowTitleTV;

  private BenefitProductCouponSubRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView benefitCouponRowCB,
      @NonNull HelveticaTextView benefitCouponRowDisplayPriceTV,
      @NonNull HelveticaTextView benefitCouponRowPriceTV,
      @NonNull ImageView benefitCouponRowProductIV,
      @NonNull RelativeLayout benefitCouponRowProductLL,
      @NonNull HelveticaTextView benefitCouponRowTitleTV) {
    this.rootView = rootView;
    this.benefitCouponRowCB = benefitCouponRowCB;
    this.benefitCouponRowDisplayPriceTV = benefitCouponRowDisplayPriceTV;
    this.benefitCouponRowPriceTV = benefitCouponRowPriceTV;
    this.benefitCouponRowProductIV = benefitCouponRowProductIV;
    this.benefitCouponRowProductLL = benefitCouponRowProductLL;
    this.benefitCouponRowTitleTV = benefitCouponRowTitleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitProductCouponSubRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitProductCouponSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater build layout params for the
    // parent's type without adding the view; attaching is done just below instead.
    View root = inflater.inflate(R.layout.benefit_product_coupon_sub_row, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitProductCouponSubRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if both the checkbox image and the title are absent, the
      // error names benefitCouponRowCB.
      id = R.id.benefitCouponRowCB;
      ImageView benefitCouponRowCB = rootView.findViewById(id);
      if (benefitCouponRowCB == null) {
        break missingId;
      }

      id = R.id.benefitCouponRowDisplayPriceTV;
      HelveticaTextView benefitCouponRowDisplayPriceTV = rootView.findViewById(id);
      if (benefitCouponRowDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.benefitCouponRowPriceTV;
      HelveticaTextView benefitCouponRowPriceTV = rootView.findViewById(id);
      if (benefitCouponRowPriceTV == null) {
        break missingId;
      }

      id = R.id.benefitCouponRowProductIV;
      ImageView benefitCouponRowProductIV = rootView.findViewById(id);
      if (benefitCouponRowProductIV == null) {
        break missingId;
      }

      id = R.id.benefitCouponRowProductLL;
      RelativeLayout benefitCouponRowProductLL = rootView.findViewById(id);
      if (benefitCouponRowProductLL == null) {
        break missingId;
      }

      id = R.id.benefitCouponRowTitleTV;
      HelveticaTextView benefitCouponRowTitleTV = rootView.findViewById(id);
      if (benefitCouponRowTitleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout, even when
      // every child was found.
      return new BenefitProductCouponSubRowBinding((RelativeLayout) rootView, benefitCouponRowCB,
          benefitCouponRowDisplayPriceTV, benefitCouponRowPriceTV, benefitCouponRowProductIV,
          benefitCouponRowProductLL, benefitCouponRowTitleTV);
    }
    // Reached only through a break, with id holding the resource id of the first child not found;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
