/*
 * Binds the coupon_center_list_row layout to typed, final view fields, so callers reach each row
 * widget without doing their own lookups. Either inflate overload creates the view tree and hands
 * it to bind. Callers that already hold an inflated tree can call bind directly. bind finds every
 * required child by id and calls the private constructor only after all of them are present. A
 * missing child stops binding with an exception that names its id, so a built instance never holds
 * a null view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class CouponCenterListRowBinding implements ViewBinding {
  /**
   * Root of the inflated row, kept private and exposed only through getRoot. bind casts the view
   * it is given to ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled from a lookup that bind has already checked against null, so
   * readers can use these fields without null checks.
   */
  @NonNull
  public final ConstraintLayout couponCenterListClickArea;

  @NonNull
  public final OSTextView couponCenterListOutOfStockTV;

  @NonNull
  public final OSTextView couponCenterListRowAmountTV;

  @NonNull
  public final OSTextView couponCenterListRowCriteriaTV;

  @NonNull
  public final OSTextView couponCenterListRowDiscountDescTV;

  @NonNull
  public final OSTextView couponCenterListRowDiscountTV;

  @NonNull
  public final OSTextView couponCenterListRowLimitInfoTV;

  @NonNull
  public final OSTextView couponCenterListRowMobileOnlyDateTV;

  @NonNull
  public final OSTextView couponCenterListRowMobileOnlyTitleTV;

  @NonNull
  public final OSTextView couponCenterListRowOnlyMobileTV;

  @NonNull
  public final OSTextView couponCenterListRowRateTV;

  @NonNull
  public final OSTextView couponCenterListRowStartDateTV;

  @NonNull
  public final ConstraintLayout couponCenterListRowWhiteArea;

  @NonNull
  public final OSTextView couponCenterListShowDetailTV;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final N11Button restorePointButton;

  /**
   * Private, so instances come only from bind, which passes only found, non-null views; the
   * constructor just stores each reference in its matching field.
   */
  private CouponCenterListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponCenterListClickArea,
      @NonNull OSTextView couponCenterListOutOfStockTV,
      @NonNull OSTextView couponCenterListRowAmountTV,
      @NonNull OSTextView couponCenterListRowCriteriaTV,
      @NonNull OSTextView couponCenterListRowDiscountDescTV,
      @NonNull OSTextView couponCenterListRowDiscountTV,
      @NonNull OSTextView couponCenterListRowLimitInfoTV,
      @NonNull OSTextView couponCenterListRowMobileOnlyDateTV,
      @NonNull OSTextView couponCenterListRowMobileOnlyTitleTV,
      @NonNull OSTextView couponCenterListRowOnlyMobileTV,
      @NonNull OSTextView couponCenterListRowRateTV,
      @NonNull OSTextView couponCenterListRowStartDateTV,
      @NonNull ConstraintLayout couponCenterListRowWhiteArea,
      @NonNull OSTextView couponCenterListShowDetailTV, @NonNull Guideline guideline,
      @NonNull LinearLayout linearLayout6, @NonNull N11Button restorePointButton) {
    this.rootView = rootView;
    this.couponCenterListClickArea = couponCenterListClickArea;
    this.couponCenterListOutOfStockTV = couponCenterListOutOfStockTV;
    this.couponCenterListRowAmountTV = couponCenterListRowAmountTV;
    this.couponCenterListRowCriteriaTV = couponCenterListRowCriteriaTV;
    this.couponCenterListRowDiscountDescTV = couponCenterListRowDiscountDescTV;
    this.couponCenterListRowDiscountTV = couponCenterListRowDiscountTV;
    this.couponCenterListRowLimitInfoTV = couponCenterListRowLimitInfoTV;
    this.couponCenterListRowMobileOnlyDateTV = couponCenterListRowMobileOnlyDateTV;
    this.couponCenterListRowMobileOnlyTitleTV = couponCenterListRowMobileOnlyTitleTV;
    this.couponCenterListRowOnlyMobileTV = couponCenterListRowOnlyMobileTV;
    this.couponCenterListRowRateTV = couponCenterListRowRateTV;
    this.couponCenterListRowStartDateTV = couponCenterListRowStartDateTV;
    this.couponCenterListRowWhiteArea = couponCenterListRowWhiteArea;
    this.couponCenterListShowDetailTV = couponCenterListShowDetailTV;
    this.guideline = guideline;
    this.linearLayout6 = linearLayout6;
    this.restorePointButton = restorePointButton;
  }

  /**
   * Returns the same view that was passed to bind, for use as the list item view or for adding to
   * a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. With a null parent the root's layout_ attributes are not resolved
   * against any container, and nothing is attached.
   */
  @NonNull
  public static CouponCenterListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCenterListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. parent only supplies matching layout params, and
    // inflate returns the row root itself rather than parent; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.coupon_center_list_row, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCenterListRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    // Labeled block: any lookup that returns null breaks out to the error path below, so reaching
    // the return means all seventeen children were found.
    missingId: {
      id = R.id.couponCenterListClickArea;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none carries the id. The result is typed by assignment, so a view with this id but
      // another class fails with ClassCastException.
      ConstraintLayout couponCenterListClickArea = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListClickArea == null) {
        break missingId;
      }

      id = R.id.couponCenterListOutOfStockTV;
      OSTextView couponCenterListOutOfStockTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListOutOfStockTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowAmountTV;
      OSTextView couponCenterListRowAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowAmountTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowCriteriaTV;
      OSTextView couponCenterListRowCriteriaTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowCriteriaTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowDiscountDescTV;
      OSTextView couponCenterListRowDiscountDescTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowDiscountDescTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowDiscountTV;
      OSTextView couponCenterListRowDiscountTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowDiscountTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowLimitInfoTV;
      OSTextView couponCenterListRowLimitInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowLimitInfoTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowMobileOnlyDateTV;
      OSTextView couponCenterListRowMobileOnlyDateTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowMobileOnlyDateTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowMobileOnlyTitleTV;
      OSTextView couponCenterListRowMobileOnlyTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowMobileOnlyTitleTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowOnlyMobileTV;
      OSTextView couponCenterListRowOnlyMobileTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowOnlyMobileTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowRateTV;
      OSTextView couponCenterListRowRateTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowRateTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowStartDateTV;
      OSTextView couponCenterListRowStartDateTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowStartDateTV == null) {
        break missingId;
      }

      id = R.id.couponCenterListRowWhiteArea;
      ConstraintLayout couponCenterListRowWhiteArea = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListRowWhiteArea == null) {
        break missingId;
      }

      id = R.id.couponCenterListShowDetailTV;
      OSTextView couponCenterListShowDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterListShowDetailTV == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // The resource id is restore_point_button while the field is restorePointButton; an error
      // here reports the resource name.
      id = R.id.restore_point_button;
      N11Button restorePointButton = ViewBindings.findChildViewById(rootView, id);
      if (restorePointButton == null) {
        break missingId;
      }

      // The arguments must stay in constructor parameter order. Most of them share the OSTextView
      // type, so a swap would still compile and bind the wrong views.
      return new CouponCenterListRowBinding((ConstraintLayout) rootView,
          couponCenterListClickArea, couponCenterListOutOfStockTV, couponCenterListRowAmountTV,
          couponCenterListRowCriteriaTV, couponCenterListRowDiscountDescTV,
          couponCenterListRowDiscountTV, couponCenterListRowLimitInfoTV,
          couponCenterListRowMobileOnlyDateTV, couponCenterListRowMobileOnlyTitleTV,
          couponCenterListRowOnlyMobileTV, couponCenterListRowRateTV, couponCenterListRowStartDateTV,
          couponCenterListRowWhiteArea, couponCenterListShowDetailTV, guideline, linearLayout6,
          restorePointButton);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:id/entry name; for example, a missing rate text view yields a message ending in
    // id/couponCenterListRowRateTV. The views already found before the missing one are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as an unchecked NullPointerException at bind time rather than as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
