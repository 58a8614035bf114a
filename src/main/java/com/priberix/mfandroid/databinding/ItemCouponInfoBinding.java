/*
 * Binds the item_coupon_info layout into a holder that exposes its LinearLayout root twice, as the
 * root and as couponDetailPointInfoLL, plus one OSTextView child found under the ID tv_info.
 * inflate builds the tree and passes it to bind. bind needs only one lookup because the second
 * field is the root.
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

public final class ItemCouponInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponDetailPointInfoLL;

  @NonNull
  public final OSTextView tvInfo;

  private ItemCouponInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponDetailPointInfoLL, @NonNull OSTextView tvInfo) {
    this.rootView = rootView;
    this.couponDetailPointInfoLL = couponDetailPointInfoLL;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is handed to bind whether or not it is attached. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // couponDetailPointInfoLL is the root view itself, not a looked-up child. This field and
      // getRoot therefore return the same object, and no ID check is needed.
      LinearLayout couponDetailPointInfoLL = (LinearLayout) rootView;

      // The resource ID is tv_info while the field is tvInfo, so the failure message names
      // tv_info.
      id = R.id.tv_info;
      OSTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Both LinearLayout casts apply to the same root; a root of another type throws
      // ClassCastException at the first cast.
      return new ItemCouponInfoBinding((LinearLayout) rootView, couponDetailPointInfoLL, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
