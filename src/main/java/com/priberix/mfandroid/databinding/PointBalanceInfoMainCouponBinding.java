/*
 * Binds the point_balance_info_main_coupon layout, giving typed access to its use button, its
 * total-balance text and its root. inflate reads the layout and passes the root to bind. bind
 * checks the two child ids in order and reports the first one that is missing.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PointBalanceInfoMainCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnUse;

  @NonNull
  public final LinearLayout lnrPointBalanceInfoCoupon;

  @NonNull
  public final OSTextView txtTotalPointBalance;

  private PointBalanceInfoMainCouponBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnUse, @NonNull LinearLayout lnrPointBalanceInfoCoupon,
      @NonNull OSTextView txtTotalPointBalance) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.lnrPointBalanceInfoCoupon = lnrPointBalanceInfoCoupon;
    this.txtTotalPointBalance = txtTotalPointBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointBalanceInfoMainCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointBalanceInfoMainCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches there. Attaching is done by
    // addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.point_balance_info_main_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointBalanceInfoMainCouponBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // id holds the last id searched, so when a break lands below, the message names the view that
    // was not found. For example, it names R.id.txtTotalPointBalance when btnUse was present but
    // the text view was not.
    missingId: {
      id = R.id.btnUse;
      AppCompatButton btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      // Not a lookup: this field is the root itself cast to LinearLayout, so
      // lnrPointBalanceInfoCoupon and getRoot() return the same view. The cast throws
      // ClassCastException when the root is another type.
      LinearLayout lnrPointBalanceInfoCoupon = (LinearLayout) rootView;

      id = R.id.txtTotalPointBalance;
      OSTextView txtTotalPointBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPointBalance == null) {
        break missingId;
      }

      return new PointBalanceInfoMainCouponBinding((LinearLayout) rootView, btnUse,
          lnrPointBalanceInfoCoupon, txtTotalPointBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
