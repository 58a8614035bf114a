/*
 * Wraps the item_coupon_center_expiring layout, a LinearLayout root holding six OSTextView
 * children, in a holder that exposes each text view as a final public field. The inflate overloads
 * delegate to one another and finally to bind, and bind can also be called on a tree built
 * elsewhere. bind looks up the six views in a fixed order. It builds the holder only when every
 * one is present; otherwise it throws, naming the first missing ID.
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

public final class ItemCouponCenterExpiringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView tvAmountCouponCenter;

  @NonNull
  public final OSTextView tvDetailsCouponCenter;

  @NonNull
  public final OSTextView tvExpireDateCouponCenter;

  @NonNull
  public final OSTextView tvLowerLimitCouponCenter;

  @NonNull
  public final OSTextView tvNameCouponCenter;

  @NonNull
  public final OSTextView tvRemainingTimeCouponCenter;

  private ItemCouponCenterExpiringBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView tvAmountCouponCenter, @NonNull OSTextView tvDetailsCouponCenter,
      @NonNull OSTextView tvExpireDateCouponCenter, @NonNull OSTextView tvLowerLimitCouponCenter,
      @NonNull OSTextView tvNameCouponCenter, @NonNull OSTextView tvRemainingTimeCouponCenter) {
    this.rootView = rootView;
    this.tvAmountCouponCenter = tvAmountCouponCenter;
    this.tvDetailsCouponCenter = tvDetailsCouponCenter;
    this.tvExpireDateCouponCenter = tvExpireDateCouponCenter;
    this.tvLowerLimitCouponCenter = tvLowerLimitCouponCenter;
    this.tvNameCouponCenter = tvNameCouponCenter;
    this.tvRemainingTimeCouponCenter = tvRemainingTimeCouponCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponCenterExpiringBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone row: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponCenterExpiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than through the inflater, so bind
    // receives the layout root itself rather than the parent. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_coupon_center_expiring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponCenterExpiringBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a shared failure exit. Each failed lookup breaks out with id
    // still holding the ID that was not found, so all six checks share one throw.
    missingId: {
      id = R.id.tvAmountCouponCenter;
      OSTextView tvAmountCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCouponCenter == null) {
        break missingId;
      }

      id = R.id.tvDetailsCouponCenter;
      OSTextView tvDetailsCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsCouponCenter == null) {
        break missingId;
      }

      id = R.id.tvExpireDateCouponCenter;
      OSTextView tvExpireDateCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDateCouponCenter == null) {
        break missingId;
      }

      id = R.id.tvLowerLimitCouponCenter;
      OSTextView tvLowerLimitCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerLimitCouponCenter == null) {
        break missingId;
      }

      id = R.id.tvNameCouponCenter;
      OSTextView tvNameCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCouponCenter == null) {
        break missingId;
      }

      // This is the last lookup. If the tree has all the other five IDs but not this one, the
      // message names tvRemainingTimeCouponCenter.
      id = R.id.tvRemainingTimeCouponCenter;
      OSTextView tvRemainingTimeCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTimeCouponCenter == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemCouponCenterExpiringBinding((LinearLayout) rootView, tvAmountCouponCenter,
          tvDetailsCouponCenter, tvExpireDateCouponCenter, tvLowerLimitCouponCenter,
          tvNameCouponCenter, tvRemainingTimeCouponCenter);
    }
    // Resolves the numeric ID to its resource name for the message; this point is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
