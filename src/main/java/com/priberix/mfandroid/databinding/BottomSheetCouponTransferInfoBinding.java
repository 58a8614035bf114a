/*
 * Wraps the view tree inflated from R.layout.bottom_sheet_coupon_transfer_info, exposing its root
 * ConstraintLayout and seven descendant views as typed final fields. The inflate overloads create
 * the tree and pass it to bind, which looks up each id in turn and calls the private constructor
 * only when all seven are found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomSheetCouponTransferInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnBackToConditions;

  @NonNull
  public final N11Button btnGoToCoupons;

  @NonNull
  public final ImageView closeView;

  /**
   * A Guideline only positions other views in a ConstraintLayout, yet bind still requires it, so a
   * layout lacking this id fails to bind.
   */
  @NonNull
  public final Guideline horizontal;

  @NonNull
  public final AppCompatImageView ivTop;

  /**
   * A ConstraintLayout found below the root; it is a different object from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final OSTextView tvTitle;

  private BottomSheetCouponTransferInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnBackToConditions, @NonNull N11Button btnGoToCoupons,
      @NonNull ImageView closeView, @NonNull Guideline horizontal,
      @NonNull AppCompatImageView ivTop, @NonNull ConstraintLayout layout,
      @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.btnBackToConditions = btnBackToConditions;
    this.btnGoToCoupons = btnGoToCoupons;
    this.closeView = closeView;
    this.horizontal = horizontal;
    this.ivTop = ivTop;
    this.layout = layout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCouponTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCouponTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to the check below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_coupon_transfer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCouponTransferInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block is left by break as soon as a lookup returns null, with id still holding
    // that view's id. Example: if iv_top is absent, the first four lookups succeed, the fifth
    // breaks, and the exception reports iv_top's resource name.
    missingId: {
      id = R.id.btn_back_to_conditions;
      N11Button btnBackToConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToConditions == null) {
        break missingId;
      }

      id = R.id.btn_go_to_coupons;
      N11Button btnGoToCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToCoupons == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.horizontal;
      Guideline horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another view type throws
      // ClassCastException rather than the missing-view error.
      return new BottomSheetCouponTransferInfoBinding((ConstraintLayout) rootView,
          btnBackToConditions, btnGoToCoupons, closeView, horizontal, ivTop, layout, tvTitle);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
