/*
 * Binds coupon_custom_button, whose root view is itself the only view of interest, so no child is
 * looked up. bind checks the view for null and casts it, storing the same object both as the root
 * and as couponCustomButton.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CouponCustomButtonBinding implements ViewBinding {
  @NonNull
  private final HelveticaTextView rootView;

  @NonNull
  public final HelveticaTextView couponCustomButton;

  private CouponCustomButtonBinding(@NonNull HelveticaTextView rootView,
      @NonNull HelveticaTextView couponCustomButton) {
    this.rootView = rootView;
    this.couponCustomButton = couponCustomButton;
  }

  @Override
  @NonNull
  public HelveticaTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCustomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the text view itself, and the manual addView attaches it only when requested.
    View root = inflater.inflate(R.layout.coupon_custom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCustomButtonBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here because, with no findViewById call, nothing else would
    // reject a null view before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the root object itself, not a child, so couponCustomButton and getRoot() return the
    // same instance. A root of any other type throws ClassCastException.
    HelveticaTextView couponCustomButton = (HelveticaTextView) rootView;

    return new CouponCustomButtonBinding((HelveticaTextView) rootView, couponCustomButton);
  }
}
