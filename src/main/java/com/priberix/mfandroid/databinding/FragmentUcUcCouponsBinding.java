/*
 * Holds typed references to the views of the fragment_uc_uc_coupons layout, which has a
 * CoordinatorLayout root and twelve required descendants. Both inflate methods end in bind.
 * Callers may also pass an already inflated root straight to bind. bind looks each view up by id
 * in a fixed order and builds the object only when all twelve are found. Otherwise it throws,
 * naming the first id it could not find. The public view fields are final and set once by the
 * private constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.N11TextInputEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentUcUcCouponsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is how callers reach the whole hierarchy to
   * attach or return it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final N11Button btnCreateCoupon;

  @NonNull
  public final RadioButton btnEnterPoint;

  @NonNull
  public final RadioButton btnUseAll;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final N11TextInputEditText editTextPointInput;

  @NonNull
  public final RadioGroup radioButtonGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final OSTextView txtBalance;

  @NonNull
  public final OSTextView txtBalancePointInfo;

  @NonNull
  public final OSTextView txtCouponCurrency;

  @NonNull
  public final OSTextView txtPointTitle;

  /**
   * Private, so bind is the only way to create an instance, and every view passed in has already
   * been checked for null there.
   */
  private FragmentUcUcCouponsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull N11Button btnCreateCoupon, @NonNull RadioButton btnEnterPoint,
      @NonNull RadioButton btnUseAll, @NonNull LinearLayout couponLayout,
      @NonNull RecyclerView couponList, @NonNull N11TextInputEditText editTextPointInput,
      @NonNull RadioGroup radioButtonGroup, @NonNull NestedScrollView scrollView,
      @NonNull OSTextView txtBalance, @NonNull OSTextView txtBalancePointInfo,
      @NonNull OSTextView txtCouponCurrency, @NonNull OSTextView txtPointTitle) {
    this.rootView = rootView;
    this.btnCreateCoupon = btnCreateCoupon;
    this.btnEnterPoint = btnEnterPoint;
    this.btnUseAll = btnUseAll;
    this.couponLayout = couponLayout;
    this.couponList = couponList;
    this.editTextPointInput = editTextPointInput;
    this.radioButtonGroup = radioButtonGroup;
    this.scrollView = scrollView;
    this.txtBalance = txtBalance;
    this.txtBalancePointInfo = txtBalancePointInfo;
    this.txtCouponCurrency = txtCouponCurrency;
    this.txtPointTitle = txtPointTitle;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout through a covariant override, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUcUcCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUcUcCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // which is what bind expects. A non-null parent is still used to build matching layout params.
    // Attaching happens by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_uc_uc_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUcUcCouponsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and control breaks out of the
    // labeled block it still holds the id that was not found.
    int id;
    // Views are checked in the listed order; the first null jumps past the return to the throw,
    // and the views after it are never looked up.
    missingId: {
      id = R.id.btnCreateCoupon;
      // findChildViewById returns null when no descendant carries the id. The generic result is
      // cast to the declared type, so a view of another class at this id fails with a
      // ClassCastException rather than a null.
      N11Button btnCreateCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCoupon == null) {
        break missingId;
      }

      id = R.id.btnEnterPoint;
      RadioButton btnEnterPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterPoint == null) {
        break missingId;
      }

      id = R.id.btnUseAll;
      RadioButton btnUseAll = ViewBindings.findChildViewById(rootView, id);
      if (btnUseAll == null) {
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

      id = R.id.editTextPointInput;
      N11TextInputEditText editTextPointInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextPointInput == null) {
        break missingId;
      }

      id = R.id.radioButtonGroup;
      RadioGroup radioButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGroup == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      OSTextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBalancePointInfo;
      OSTextView txtBalancePointInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBalancePointInfo == null) {
        break missingId;
      }

      id = R.id.txtCouponCurrency;
      OSTextView txtCouponCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponCurrency == null) {
        break missingId;
      }

      id = R.id.txtPointTitle;
      OSTextView txtPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPointTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentUcUcCouponsBinding((CoordinatorLayout) rootView, btnCreateCoupon,
          btnEnterPoint, btnUseAll, couponLayout, couponList, editTextPointInput,
          radioButtonGroup, scrollView, txtBalance, txtBalancePointInfo, txtCouponCurrency,
          txtPointTitle);
    }
    // getResourceName turns the int id into a readable package:id/name string. For example, if
    // txtBalance is absent, the eight earlier lookups succeeded, id holds R.id.txtBalance, and the
    // message ends in id/txtBalance.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
