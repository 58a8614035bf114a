/*
 * Binds coupon_details_bottom_sheet, a tree rooted in a ConstraintLayout, to thirteen typed view
 * fields, among them a RecyclerView and a plain View. inflate creates the tree and passes it to
 * bind. bind looks up each child in a fixed order and builds the instance only when all are
 * present. Otherwise it throws with the resource name of the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class CouponDetailsBottomSheetBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseCouponDetails;

  @NonNull
  public final LinearLayout llRemainingCouponDetails;

  @NonNull
  public final RecyclerView rvCouponDetails;

  @NonNull
  public final OSTextView tvAmountCouponDetails;

  @NonNull
  public final OSTextView tvCriteriaTitleCouponDetails;

  @NonNull
  public final OSTextView tvExpireDateCouponCenter;

  @NonNull
  public final OSTextView tvHighlightedCategories;

  @NonNull
  public final OSTextView tvLowerLimitCouponDetails;

  @NonNull
  public final OSTextView tvNameCouponDetails;

  @NonNull
  public final OSTextView tvRemainingTimeCouponCenter;

  @NonNull
  public final OSTextView tvTitleCouponDetails;

  @NonNull
  public final OSTextView tvUsageLimit;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View vSeparatorCouponDetails;

  /**
   * Reached only from bind after every lookup succeeded; stores the references unchanged.
   */
  private CouponDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseCouponDetails, @NonNull LinearLayout llRemainingCouponDetails,
      @NonNull RecyclerView rvCouponDetails, @NonNull OSTextView tvAmountCouponDetails,
      @NonNull OSTextView tvCriteriaTitleCouponDetails,
      @NonNull OSTextView tvExpireDateCouponCenter, @NonNull OSTextView tvHighlightedCategories,
      @NonNull OSTextView tvLowerLimitCouponDetails, @NonNull OSTextView tvNameCouponDetails,
      @NonNull OSTextView tvRemainingTimeCouponCenter, @NonNull OSTextView tvTitleCouponDetails,
      @NonNull OSTextView tvUsageLimit, @NonNull View vSeparatorCouponDetails) {
    this.rootView = rootView;
    this.ivCloseCouponDetails = ivCloseCouponDetails;
    this.llRemainingCouponDetails = llRemainingCouponDetails;
    this.rvCouponDetails = rvCouponDetails;
    this.tvAmountCouponDetails = tvAmountCouponDetails;
    this.tvCriteriaTitleCouponDetails = tvCriteriaTitleCouponDetails;
    this.tvExpireDateCouponCenter = tvExpireDateCouponCenter;
    this.tvHighlightedCategories = tvHighlightedCategories;
    this.tvLowerLimitCouponDetails = tvLowerLimitCouponDetails;
    this.tvNameCouponDetails = tvNameCouponDetails;
    this.tvRemainingTimeCouponCenter = tvRemainingTimeCouponCenter;
    this.tvTitleCouponDetails = tvTitleCouponDetails;
    this.tvUsageLimit = tvUsageLimit;
    this.vSeparatorCouponDetails = vSeparatorCouponDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not resolved and the sheet is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; inflate returns the sheet root, and
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.coupon_details_bottom_sheet, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    // Labeled block of thirteen lookups; the first null result breaks to the error path, and the
    // return is reached only if every view was found.
    missingId: {
      id = R.id.ivCloseCouponDetails;
      // findChildViewById looks only below rootView and returns null for an absent id; a view of a
      // different class would fail with ClassCastException on assignment.
      ImageView ivCloseCouponDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCouponDetails == null) {
        break missingId;
      }

      id = R.id.llRemainingCouponDetails;
      LinearLayout llRemainingCouponDetails = ViewBindings.findChildViewById(rootView, id);
      if (llRemainingCouponDetails == null) {
        break missingId;
      }

      id = R.id.rvCouponDetails;
      // Typed as RecyclerView, so the view with this id in the layout must be a RecyclerView or a
      // subclass.
      RecyclerView rvCouponDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponDetails == null) {
        break missingId;
      }

      id = R.id.tvAmountCouponDetails;
      OSTextView tvAmountCouponDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCouponDetails == null) {
        break missingId;
      }

      id = R.id.tvCriteriaTitleCouponDetails;
      OSTextView tvCriteriaTitleCouponDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCriteriaTitleCouponDetails == null) {
        break missingId;
      }

      id = R.id.tvExpireDateCouponCenter;
      OSTextView tvExpireDateCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDateCouponCenter == null) {
        break missingId;
      }

      id = R.id.tvHighlightedCategories;
      OSTextView tvHighlightedCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightedCategories == null) {
        break missingId;
      }

      id = R.id.tvLowerLimitCouponDetails;
      OSTextView tvLowerLimitCouponDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerLimitCouponDetails == null) {
        break missingId;
      }

      id = R.id.tvNameCouponDetails;
      OSTextView tvNameCouponDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCouponDetails == null) {
        break missingId;
      }

      id = R.id.tvRemainingTimeCouponCenter;
      OSTextView tvRemainingTimeCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTimeCouponCenter == null) {
        break missingId;
      }

      id = R.id.tvTitleCouponDetails;
      OSTextView tvTitleCouponDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCouponDetails == null) {
        break missingId;
      }

      id = R.id.tvUsageLimit;
      OSTextView tvUsageLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageLimit == null) {
        break missingId;
      }

      id = R.id.vSeparatorCouponDetails;
      // The plain View type means this lookup can fail only when the id is absent, not because of
      // its class.
      View vSeparatorCouponDetails = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorCouponDetails == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; the argument order must match the
      // constructor, since most arguments share the OSTextView type.
      return new CouponDetailsBottomSheetBinding((ConstraintLayout) rootView, ivCloseCouponDetails,
          llRemainingCouponDetails, rvCouponDetails, tvAmountCouponDetails,
          tvCriteriaTitleCouponDetails, tvExpireDateCouponCenter, tvHighlightedCategories,
          tvLowerLimitCouponDetails, tvNameCouponDetails, tvRemainingTimeCouponCenter,
          tvTitleCouponDetails, tvUsageLimit, vSeparatorCouponDetails);
    }
    // Example: if only tvUsageLimit is missing, id still holds R.id.tvUsageLimit, and the message
    // ends with id/tvUsageLimit after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
