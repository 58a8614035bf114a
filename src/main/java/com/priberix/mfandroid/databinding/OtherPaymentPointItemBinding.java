/*
 * Inflates the other_payment_point_item layout and binds its ConstraintLayout root together with
 * two plain View children, two text views and a CheckBox. Both inflate overloads route through
 * bind, which resolves the five children in a fixed order. bind creates the binding only when
 * every child is present. A missing child ends the labeled block early and becomes a
 * NullPointerException carrying that child's resource name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class OtherPaymentPointItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class.
   */
  @NonNull
  public final View initialDivider;

  @NonNull
  public final OSTextView paymentRewardAmountTV;

  @NonNull
  public final CheckBox paymentRewardCB;

  @NonNull
  public final OSTextView paymentRewardTextTV;

  @NonNull
  public final View view;

  private OtherPaymentPointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View initialDivider, @NonNull OSTextView paymentRewardAmountTV,
      @NonNull CheckBox paymentRewardCB, @NonNull OSTextView paymentRewardTextTV,
      @NonNull View view) {
    this.rootView = rootView;
    this.initialDivider = initialDivider;
    this.paymentRewardAmountTV = paymentRewardAmountTV;
    this.paymentRewardCB = paymentRewardCB;
    this.paymentRewardTextTV = paymentRewardTextTV;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPaymentPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPaymentPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the returned view the layout root for bind; parent is used
    // only for layout parameters, and must be non-null when attachToParent is true since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.other_payment_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPaymentPointItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so on break the id names exactly the view that
    // failed. The order here decides which view is reported when several are absent: for example,
    // initialDivider is reported before paymentRewardCB.
    missingId: {
      id = R.id.initialDivider;
      View initialDivider = ViewBindings.findChildViewById(rootView, id);
      if (initialDivider == null) {
        break missingId;
      }

      id = R.id.paymentRewardAmountTV;
      OSTextView paymentRewardAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentRewardAmountTV == null) {
        break missingId;
      }

      id = R.id.paymentRewardCB;
      CheckBox paymentRewardCB = ViewBindings.findChildViewById(rootView, id);
      if (paymentRewardCB == null) {
        break missingId;
      }

      id = R.id.paymentRewardTextTV;
      OSTextView paymentRewardTextTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentRewardTextTV == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; bind on a view of another
      // type throws ClassCastException here, after all five lookups have passed.
      return new OtherPaymentPointItemBinding((ConstraintLayout) rootView, initialDivider,
          paymentRewardAmountTV, paymentRewardCB, paymentRewardTextTV, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
