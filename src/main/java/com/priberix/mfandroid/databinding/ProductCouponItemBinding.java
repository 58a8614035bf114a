/*
 * Holds typed references to the views of the product_coupon_item layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands its root
 * to bind, or a caller passes an existing root straight to bind. bind looks up every required
 * child by ID in a fixed order. It then either builds the binding or throws, naming the first ID
 * it could not find. Instances keep no state beyond final view fields that the private constructor
 * sets once.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ProductCouponItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and read only through getRoot, whose return type is
   * narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView discountValueTextView;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final LinearLayout openProductsLayout;

  @NonNull
  public final LinearLayout rewardButtonLayout;

  @NonNull
  public final LinearLayout rewardedButtonLayout;

  @NonNull
  public final OSTextView shockingDealInfoTextView;

  @NonNull
  public final LinearLayout shockingDealLayout;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set once and
   * never null for the binding's life.
   */
  private ProductCouponItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView descriptionTextView,
      @NonNull TextView discountValueTextView, @NonNull TextView endDateTextView,
      @NonNull LinearLayout openProductsLayout, @NonNull LinearLayout rewardButtonLayout,
      @NonNull LinearLayout rewardedButtonLayout, @NonNull OSTextView shockingDealInfoTextView,
      @NonNull LinearLayout shockingDealLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.descriptionTextView = descriptionTextView;
    this.discountValueTextView = discountValueTextView;
    this.endDateTextView = endDateTextView;
    this.openProductsLayout = openProductsLayout;
    this.rewardButtonLayout = rewardButtonLayout;
    this.rewardedButtonLayout = rewardedButtonLayout;
    this.shockingDealInfoTextView = shockingDealInfoTextView;
    this.shockingDealLayout = shockingDealLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always attachToRoot false, so parent only supplies LayoutParams for the
    // root. Attaching is done below, so the returned View is always the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.product_coupon_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, with id still holding
    // the ID just tried.
    missingId: {
      id = R.id.bottomLayout;
      // Lookups run in field order and stop at the first miss, so later views are not checked once
      // one is absent.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.discountValueTextView;
      TextView discountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountValueTextView == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.openProductsLayout;
      LinearLayout openProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (openProductsLayout == null) {
        break missingId;
      }

      id = R.id.rewardButtonLayout;
      LinearLayout rewardButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardButtonLayout == null) {
        break missingId;
      }

      id = R.id.rewardedButtonLayout;
      LinearLayout rewardedButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardedButtonLayout == null) {
        break missingId;
      }

      id = R.id.shockingDealInfoTextView;
      OSTextView shockingDealInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (shockingDealInfoTextView == null) {
        break missingId;
      }

      id = R.id.shockingDealLayout;
      LinearLayout shockingDealLayout = ViewBindings.findChildViewById(rootView, id);
      if (shockingDealLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ProductCouponItemBinding((RelativeLayout) rootView, bottomLayout,
          descriptionTextView, discountValueTextView, endDateTextView, openProductsLayout,
          rewardButtonLayout, rewardedButtonLayout, shockingDealInfoTextView, shockingDealLayout);
    }
    // Example: if descriptionTextView is absent, id is R.id.descriptionTextView at the break. The
    // message then ends with its full resource name in the package:id/descriptionTextView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
