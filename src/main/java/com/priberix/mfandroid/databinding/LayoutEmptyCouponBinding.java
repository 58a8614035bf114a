/*
 * Gives typed access to the layout_empty_coupon layout: its LinearLayout root and the description
 * text view, found once in bind and held in final fields. Each inflate overload ends in bind, so a
 * layout missing the text view fails the same way whether it is inflated here or bound to an
 * existing view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class LayoutEmptyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView couponEmptyViewDescTV;

  private LayoutEmptyCouponBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView couponEmptyViewDescTV) {
    this.rootView = rootView;
    this.couponEmptyViewDescTV = couponEmptyViewDescTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.couponEmptyViewDescTV;
      OSTextView couponEmptyViewDescTV = ViewBindings.findChildViewById(rootView, id);
      if (couponEmptyViewDescTV == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new LayoutEmptyCouponBinding((LinearLayout) rootView, couponEmptyViewDescTV);
    }
    // getResourceName gives the name in package:type/entry form, ending in
    // id/couponEmptyViewDescTV, so the message points at the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
