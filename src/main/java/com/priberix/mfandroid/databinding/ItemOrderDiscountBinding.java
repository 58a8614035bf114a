/*
 * Binds the item_order_discount layout, whose ConstraintLayout root holds two OSTextView children.
 * inflate creates the layout and passes its root to bind. bind looks up the description id first
 * and then the title id, and throws a NullPointerException naming the first one that is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemOrderDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView osTvUcucCouponDesc;

  @NonNull
  public final OSTextView osTvUcucCouponTitle;

  /**
   * The constructor is private, so both text views are non-null whenever a binding exists.
   */
  private ItemOrderDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView osTvUcucCouponDesc, @NonNull OSTextView osTvUcucCouponTitle) {
    this.rootView = rootView;
    this.osTvUcucCouponDesc = osTvUcucCouponDesc;
    this.osTvUcucCouponTitle = osTvUcucCouponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and adding the root to it is left to the flag.
    View root = inflater.inflate(R.layout.item_order_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.os_tv_ucuc_coupon_desc;
      OSTextView osTvUcucCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (osTvUcucCouponDesc == null) {
        break missingId;
      }

      id = R.id.os_tv_ucuc_coupon_title;
      OSTextView osTvUcucCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvUcucCouponTitle == null) {
        break missingId;
      }

      // Both ids were found, and the root is cast to ConstraintLayout, which throws if it has
      // another type.
      return new ItemOrderDiscountBinding((ConstraintLayout) rootView, osTvUcucCouponDesc,
          osTvUcucCouponTitle);
    }
    // If both views are missing, only os_tv_ucuc_coupon_desc is reported, because the block exits
    // on the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
