/*
 * Binds giybi_product_coupon_item, a ConstraintLayout root with two TextView children. inflate
 * builds the tree and calls bind, which finds couponPriceTV and then couponTitleTV by id. A
 * missing child stops bind with a NullPointerException naming the first one absent; otherwise bind
 * wraps the three views in a binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class GiybiProductCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain TextView, so the layout may use TextView or any subclass under this id; a
   * non-TextView view fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView couponPriceTV;

  @NonNull
  public final TextView couponTitleTV;

  private GiybiProductCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponPriceTV, @NonNull TextView couponTitleTV) {
    this.rootView = rootView;
    this.couponPriceTV = couponPriceTV;
    this.couponTitleTV = couponTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiProductCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiProductCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root rather than parent; the addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.giybi_product_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiProductCouponItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.couponPriceTV;
      TextView couponPriceTV = rootView.findViewById(id);
      if (couponPriceTV == null) {
        break missingId;
      }

      id = R.id.couponTitleTV;
      TextView couponTitleTV = rootView.findViewById(id);
      if (couponTitleTV == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast last, so a wrong root type
      // surfaces only here.
      return new GiybiProductCouponItemBinding((ConstraintLayout) rootView, couponPriceTV,
          couponTitleTV);
    }
    // With both children missing, the error names couponPriceTV because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
