/*
 * Binds the coupons layout, whose root is a CoordinatorLayout, to fields holding views found by
 * ID: a ConstraintLayout, an N11FilledEditText, a LinearLayout, a RecyclerView, an N11Button and a
 * NestedScrollView. inflate produces the root and bind resolves each ID in a fixed order. The
 * object is built only when all are found; otherwise bind throws with the resource name of the
 * first missing ID. Unlike the member information and membership cancel bindings, no nested
 * toolbar binding is involved, so every field is a direct view reference.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.N11FilledEditText;

public final class FragmentMyCouponsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class; getRoot returns it with
   * the same type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final N11FilledEditText couponCodeEditText;

  @NonNull
  public final LinearLayout couponLayout;

  /**
   * Nothing in this class configures the RecyclerView; any adapter and other setup are left to the
   * code that holds the binding.
   */
  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final N11Button createCouponButton;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentMyCouponsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull N11FilledEditText couponCodeEditText,
      @NonNull LinearLayout couponLayout, @NonNull RecyclerView couponList,
      @NonNull N11Button createCouponButton, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.couponCodeEditText = couponCodeEditText;
    this.couponLayout = couponLayout;
    this.couponList = couponList;
    this.createCouponButton = createCouponButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater apply the root's XML layout attributes for
    // parent's type, while attachment is left to the explicit addView. bind therefore always
    // receives the inflated CoordinatorLayout rather than parent.
    View root = inflater.inflate(R.layout.fragment_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, and a null result breaks out of this block with id naming that
    // view. For example, a layout without scroll_view passes the first five checks and fails on
    // the sixth.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.coupon_code_edit_text;
      N11FilledEditText couponCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeEditText == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_list;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.create_coupon_button;
      N11Button createCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (createCouponButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout, this cast raises ClassCastException rather than
      // the missing-ID error, even though every child was found.
      return new FragmentMyCouponsBinding((CoordinatorLayout) rootView, constraintLayout6,
          couponCodeEditText, couponLayout, couponList, createCouponButton, scrollView);
    }
    // Only reached through a break. Turns the numeric ID into its resource name for the message,
    // so the exception names the view as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
