/*
 * Wraps the view tree inflated from R.layout.bottom_sheet_disabled_coupon_detail, exposing its
 * root LinearLayout and four descendant views through typed final fields. The inflate overloads
 * build the tree and call bind, which looks up all four ids and either constructs the binding or
 * throws, naming the first id it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomSheetDisabledCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button buttonBackMyCoupons;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView recyclerDisabledCouponDetail;

  @NonNull
  public final OSTextView toolbarTitle;

  /**
   * Private, so only bind creates instances, and only after all four views are non-null.
   */
  private BottomSheetDisabledCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull N11Button buttonBackMyCoupons, @NonNull ImageView closeIcon,
      @NonNull RecyclerView recyclerDisabledCouponDetail, @NonNull OSTextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonBackMyCoupons = buttonBackMyCoupons;
    this.closeIcon = closeIcon;
    this.recyclerDisabledCouponDetail = recyclerDisabledCouponDetail;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDisabledCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDisabledCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; when attachToParent is true it must be
    // non-null, because addView below is called on it directly.
    View root = inflater.inflate(R.layout.bottom_sheet_disabled_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDisabledCouponDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before each lookup, so the break leaves it naming the view that was missing.
    // Example: if only closeIcon is absent, buttonBackMyCoupons is found, the second lookup
    // breaks, and the exception names closeIcon.
    missingId: {
      id = R.id.buttonBackMyCoupons;
      N11Button buttonBackMyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackMyCoupons == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.recyclerDisabledCouponDetail;
      RecyclerView recyclerDisabledCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDisabledCouponDetail == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      OSTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomSheetDisabledCouponDetailBinding((LinearLayout) rootView,
          buttonBackMyCoupons, closeIcon, recyclerDisabledCouponDetail, toolbarTitle);
    }
    // Runs only after a break; the full resource name from getResourceName goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
