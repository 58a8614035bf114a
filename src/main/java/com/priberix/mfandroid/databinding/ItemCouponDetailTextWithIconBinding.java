/*
 * Gives typed access to the item_coupon_detail_text_with_icon layout: a ConstraintLayout root
 * containing a RecyclerView, a title OSTextView and an icon ImageView. Either inflate overload
 * builds the tree and hands it to bind, which can also wrap an existing tree. bind resolves the
 * three children by ID and returns a holder only when all of them are found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemCouponDetailTextWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView couponCategoryRV;

  @NonNull
  public final OSTextView couponDetailTitle;

  @NonNull
  public final ImageView couponIconIV;

  private ItemCouponDetailTextWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView couponCategoryRV, @NonNull OSTextView couponDetailTitle,
      @NonNull ImageView couponIconIV) {
    this.rootView = rootView;
    this.couponCategoryRV = couponCategoryRV;
    this.couponDetailTitle = couponDetailTitle;
    this.couponIconIV = couponIconIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDetailTextWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDetailTextWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it is done separately, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_coupon_detail_text_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDetailTextWithIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order RecyclerView, title, icon. id is reassigned before each one so the
    // failure path reports the view that was not found.
    missingId: {
      id = R.id.couponCategoryRV;
      RecyclerView couponCategoryRV = ViewBindings.findChildViewById(rootView, id);
      if (couponCategoryRV == null) {
        break missingId;
      }

      id = R.id.couponDetailTitle;
      OSTextView couponDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailTitle == null) {
        break missingId;
      }

      id = R.id.couponIconIV;
      ImageView couponIconIV = ViewBindings.findChildViewById(rootView, id);
      if (couponIconIV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemCouponDetailTextWithIconBinding((ConstraintLayout) rootView,
          couponCategoryRV, couponDetailTitle, couponIconIV);
    }
    // Builds the message from the resource name. When the icon is absent, for example, the name
    // ends in id/couponIconIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
