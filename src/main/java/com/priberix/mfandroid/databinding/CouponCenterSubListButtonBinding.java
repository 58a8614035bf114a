/*
 * Binds the coupon_center_sub_list_button layout, whose root view is itself the only OSTextView.
 * bind therefore does no child lookup, and getRoot and couponCustomSubListButton return the same
 * view object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class CouponCenterSubListButtonBinding implements ViewBinding {
  @NonNull
  private final OSTextView rootView;

  @NonNull
  public final OSTextView couponCustomSubListButton;

  private CouponCenterSubListButtonBinding(@NonNull OSTextView rootView,
      @NonNull OSTextView couponCustomSubListButton) {
    this.rootView = rootView;
    this.couponCustomSubListButton = couponCustomSubListButton;
  }

  @Override
  @NonNull
  public OSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCenterSubListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCenterSubListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.coupon_center_sub_list_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCenterSubListButtonBinding bind(@NonNull View rootView) {
    // Explicit check so that a null root fails with the message rootView instead of at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root of any other view class throws ClassCastException.
    OSTextView couponCustomSubListButton = (OSTextView) rootView;

    return new CouponCenterSubListButtonBinding((OSTextView) rootView, couponCustomSubListButton);
  }
}
