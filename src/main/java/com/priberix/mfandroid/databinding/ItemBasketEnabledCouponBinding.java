/*
 * Binds the item_basket_enabled_coupon layout to typed references: nine required descendants plus
 * the LinearLayout root. inflate builds the tree and passes the root to bind. bind looks the
 * children up one at a time in field order and stops at the first missing one, throwing with that
 * view's resource name. Once all nine are found, the root is cast to LinearLayout and stored
 * twice, as rootView and as couponItemRootLl. So getRoot and couponItemRootLl return the same
 * view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemBasketEnabledCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView basketCouponBottomLimitTV;

  @NonNull
  public final LinearLayout basketCouponTimeLL;

  @NonNull
  public final OSTextView basketCouponTimeTV;

  @NonNull
  public final OSTextView benefitBasketCouponAmountTV;

  @NonNull
  public final OSTextView benefitBasketCouponApplyTV;

  @NonNull
  public final OSTextView benefitBasketCouponRowAmountTV;

  @NonNull
  public final OSTextView benefitBasketCouponTitleTV;

  @NonNull
  public final ConstraintLayout benefitListClickArea;

  @NonNull
  public final ConstraintLayout benefitListRowWhiteArea;

  /**
   * Not looked up by ID: bind fills it with the root itself.
   */
  @NonNull
  public final LinearLayout couponItemRootLl;

  /**
   * Private, so the only way to get an instance is bind, after all nine lookups have succeeded.
   */
  private ItemBasketEnabledCouponBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView basketCouponBottomLimitTV, @NonNull LinearLayout basketCouponTimeLL,
      @NonNull OSTextView basketCouponTimeTV, @NonNull OSTextView benefitBasketCouponAmountTV,
      @NonNull OSTextView benefitBasketCouponApplyTV,
      @NonNull OSTextView benefitBasketCouponRowAmountTV,
      @NonNull OSTextView benefitBasketCouponTitleTV, @NonNull ConstraintLayout benefitListClickArea,
      @NonNull ConstraintLayout benefitListRowWhiteArea, @NonNull LinearLayout couponItemRootLl) {
    this.rootView = rootView;
    this.basketCouponBottomLimitTV = basketCouponBottomLimitTV;
    this.basketCouponTimeLL = basketCouponTimeLL;
    this.basketCouponTimeTV = basketCouponTimeTV;
    this.benefitBasketCouponAmountTV = benefitBasketCouponAmountTV;
    this.benefitBasketCouponApplyTV = benefitBasketCouponApplyTV;
    this.benefitBasketCouponRowAmountTV = benefitBasketCouponRowAmountTV;
    this.benefitBasketCouponTitleTV = benefitBasketCouponTitleTV;
    this.benefitListClickArea = benefitListClickArea;
    this.benefitListRowWhiteArea = benefitListRowWhiteArea;
    this.couponItemRootLl = couponItemRootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketEnabledCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketEnabledCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. Attaching waits
    // for addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_basket_enabled_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketEnabledCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is updated before each lookup, so a break always reports the view that failed. For
    // example, if the first four are found but benefitBasketCouponApplyTV is not, id holds
    // R.id.benefitBasketCouponApplyTV and the last four lookups are skipped.
    missingId: {
      id = R.id.basketCouponBottomLimitTV;
      OSTextView basketCouponBottomLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (basketCouponBottomLimitTV == null) {
        break missingId;
      }

      id = R.id.basketCouponTimeLL;
      LinearLayout basketCouponTimeLL = ViewBindings.findChildViewById(rootView, id);
      if (basketCouponTimeLL == null) {
        break missingId;
      }

      id = R.id.basketCouponTimeTV;
      OSTextView basketCouponTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (basketCouponTimeTV == null) {
        break missingId;
      }

      id = R.id.benefitBasketCouponAmountTV;
      OSTextView benefitBasketCouponAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitBasketCouponAmountTV == null) {
        break missingId;
      }

      id = R.id.benefitBasketCouponApplyTV;
      OSTextView benefitBasketCouponApplyTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitBasketCouponApplyTV == null) {
        break missingId;
      }

      id = R.id.benefitBasketCouponRowAmountTV;
      OSTextView benefitBasketCouponRowAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitBasketCouponRowAmountTV == null) {
        break missingId;
      }

      id = R.id.benefitBasketCouponTitleTV;
      OSTextView benefitBasketCouponTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitBasketCouponTitleTV == null) {
        break missingId;
      }

      // Each lookup's declared type must match the view in the layout. A different view type under
      // this ID would fail with a ClassCastException rather than reach the missing-ID message.
      id = R.id.benefitListClickArea;
      ConstraintLayout benefitListClickArea = ViewBindings.findChildViewById(rootView, id);
      if (benefitListClickArea == null) {
        break missingId;
      }

      id = R.id.benefitListRowWhiteArea;
      ConstraintLayout benefitListRowWhiteArea = ViewBindings.findChildViewById(rootView, id);
      if (benefitListRowWhiteArea == null) {
        break missingId;
      }

      // This step cannot hit the missing-ID path. It fails only if the root is not a LinearLayout,
      // which throws a ClassCastException.
      LinearLayout couponItemRootLl = (LinearLayout) rootView;

      return new ItemBasketEnabledCouponBinding((LinearLayout) rootView, basketCouponBottomLimitTV,
          basketCouponTimeLL, basketCouponTimeTV, benefitBasketCouponAmountTV,
          benefitBasketCouponApplyTV, benefitBasketCouponRowAmountTV, benefitBasketCouponTitleTV,
          benefitListClickArea, benefitListRowWhiteArea, couponItemRootLl);
    }
    // This line is reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
