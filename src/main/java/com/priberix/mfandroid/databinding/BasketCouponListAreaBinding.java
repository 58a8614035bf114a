/*
 * Binds a LinearLayout-rooted layout holding an OSTextView, three LinearLayouts, a RecyclerView
 * and one nested included layout. Both inflate overloads route into bind, which resolves six ids
 * in order, stops at the first missing one and throws with its resource name. The included layout
 * is found as a plain View and then handed to ItemBasketNoCouponBinding.bind, so callers reach its
 * children through that nested binding rather than through fields here.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class BasketCouponListAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView basketCouponCount;

  @NonNull
  public final LinearLayout basketCouponTextArea;

  @NonNull
  public final LinearLayout basketSeeAllCoupons;

  /**
   * Holds a binding object for the included layout, not the view itself; that binding wraps the
   * view found under R.id.itemBasketNoCoupon.
   */
  @NonNull
  public final ItemBasketNoCouponBinding itemBasketNoCoupon;

  @NonNull
  public final LinearLayout lnrEmptyCouponsView;

  @NonNull
  public final RecyclerView rvBasketCouponList;

  /**
   * Private; bind is the only caller, once every view and the nested binding exist.
   */
  private BasketCouponListAreaBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView basketCouponCount, @NonNull LinearLayout basketCouponTextArea,
      @NonNull LinearLayout basketSeeAllCoupons,
      @NonNull ItemBasketNoCouponBinding itemBasketNoCoupon,
      @NonNull LinearLayout lnrEmptyCouponsView, @NonNull RecyclerView rvBasketCouponList) {
    this.rootView = rootView;
    this.basketCouponCount = basketCouponCount;
    this.basketCouponTextArea = basketCouponTextArea;
    this.basketSeeAllCoupons = basketSeeAllCoupons;
    this.itemBasketNoCoupon = itemBasketNoCoupon;
    this.lnrEmptyCouponsView = lnrEmptyCouponsView;
    this.rvBasketCouponList = rvBasketCouponList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketCouponListAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketCouponListAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_coupon_list_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same missing-view checks apply whether or not the root
    // was attached.
    return bind(root);
  }

  @NonNull
  public static BasketCouponListAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Some ids use underscores while the fields use camel case, so a field name does not spell
      // its id. For example, basketCouponCount maps to R.id.basket_coupon_count.
      id = R.id.basket_coupon_count;
      OSTextView basketCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (basketCouponCount == null) {
        break missingId;
      }

      id = R.id.basketCouponTextArea;
      LinearLayout basketCouponTextArea = ViewBindings.findChildViewById(rootView, id);
      if (basketCouponTextArea == null) {
        break missingId;
      }

      id = R.id.basket_see_all_coupons;
      LinearLayout basketSeeAllCoupons = ViewBindings.findChildViewById(rootView, id);
      if (basketSeeAllCoupons == null) {
        break missingId;
      }

      id = R.id.itemBasketNoCoupon;
      // Looked up as a plain View because its inner views are resolved by its own binding class.
      View itemBasketNoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketNoCoupon == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view. An
      // exception thrown inside it does not pass through the missingId handling below.
      ItemBasketNoCouponBinding binding_itemBasketNoCoupon = ItemBasketNoCouponBinding.bind(itemBasketNoCoupon);

      id = R.id.lnrEmptyCouponsView;
      LinearLayout lnrEmptyCouponsView = ViewBindings.findChildViewById(rootView, id);
      if (lnrEmptyCouponsView == null) {
        break missingId;
      }

      id = R.id.rv_basket_coupon_list;
      RecyclerView rvBasketCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvBasketCouponList == null) {
        break missingId;
      }

      // Reached once all six lookups pass; rootView must be a LinearLayout, or the cast throws.
      return new BasketCouponListAreaBinding((LinearLayout) rootView, basketCouponCount,
          basketCouponTextArea, basketSeeAllCoupons, binding_itemBasketNoCoupon,
          lnrEmptyCouponsView, rvBasketCouponList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
