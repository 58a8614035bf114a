/*
 * Binds coupon_item_layout, whose LinearLayout root is also the view exposed as couponItemMainLL.
 * bind does no child lookups: it rejects a null view, casts it and stores the one object in both
 * fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class CouponItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponItemMainLL;

  private CouponItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponItemMainLL) {
    this.rootView = rootView;
    this.couponItemMainLL = couponItemMainLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemLayoutBinding bind(@NonNull View rootView) {
    // Without a findViewById call, this is the only check bind makes before casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // couponItemMainLL is the root itself, so changes through either field affect one and the same
    // LinearLayout.
    LinearLayout couponItemMainLL = (LinearLayout) rootView;

    return new CouponItemLayoutBinding((LinearLayout) rootView, couponItemMainLL);
  }
}
