/*
 * Holds a typed reference to the single text view of the coupon-center empty-state layout, whose
 * root is a LinearLayout. inflate builds the layout, may attach it to a parent, and passes the
 * root to bind. bind finds the text view by id and throws NullPointerException naming that id if
 * the view is absent.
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

public final class CouponCenterEmptyLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull
  public final OSTextView tvCouponCenterEmptyText;

  private CouponCenterEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView tvCouponCenterEmptyText) {
    this.rootView = rootView;
    this.tvCouponCenterEmptyText = tvCouponCenterEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCenterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCenterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching by hand afterwards means bind always
    // receives the inflated root rather than the parent. A true attachToParent with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.coupon_center_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCenterEmptyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvCouponCenterEmptyText;
      OSTextView tvCouponCenterEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCenterEmptyText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here even when the text view exists.
      return new CouponCenterEmptyLayoutBinding((LinearLayout) rootView, tvCouponCenterEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
