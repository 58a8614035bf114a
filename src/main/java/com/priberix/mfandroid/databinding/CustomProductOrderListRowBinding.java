/*
 * Wraps one inflated order-list row layout and hands out typed references to its child views.
 * Callers either inflate the row through one of the two inflate methods, which both end in bind,
 * or call bind directly on a view they already hold. bind looks up each required child by id in a
 * fixed order and builds the holder only once every lookup has succeeded. The first missing id
 * stops the process with a NullPointerException that names it. Every field is final and set once
 * in the private constructor, so a binding never changes after creation.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind constructs one
 * only after all eight child lookups returned non-null views.
 */
public final class CustomProductOrderListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView customProductOrderListRowOrderDateTV;

  @NonNull
  public final HelveticaTextView customProductOrderListRowOrderDetailTV;

  @NonNull
  public final HelveticaTextView customProductOrderListRowOrderNumberTV;

  @NonNull
  public final LinearLayout customProductOrderListRowProductsContainerLL;

  @NonNull
  public final View customProductOrderListRowTopLineView;

  @NonNull
  public final HelveticaTextView customProductOrderListRowTotalAmountTV;

  @NonNull
  public final CardView productReviewHeaderMainCV;

  @NonNull
  public final RelativeLayout showOrderDetailLayout;

  /**
   * Only stores references and does no lookup or checking of its own, so bind is responsible for
   * passing views it has already verified.
   */
  private CustomProductOrderListRowBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView customProductOrderListRowOrderDateTV,
      @NonNull HelveticaTextView customProductOrderListRowOrderDetailTV,
      @NonNull HelveticaTextView customProductOrderListRowOrderNumberTV,
      @NonNull LinearLayout customProductOrderListRowProductsContainerLL,
      @NonNull View customProductOrderListRowTopLineView,
      @NonNull HelveticaTextView customProductOrderListRowTotalAmountTV,
      @NonNull CardView productReviewHeaderMainCV, @NonNull RelativeLayout showOrderDetailLayout) {
    this.rootView = rootView;
    this.customProductOrderListRowOrderDateTV = customProductOrderListRowOrderDateTV;
    this.customProductOrderListRowOrderDetailTV = customProductOrderListRowOrderDetailTV;
    this.customProductOrderListRowOrderNumberTV = customProductOrderListRowOrderNumberTV;
    this.customProductOrderListRowProductsContainerLL = customProductOrderListRowProductsContainerLL;
    this.customProductOrderListRowTopLineView = customProductOrderListRowTopLineView;
    this.customProductOrderListRowTotalAmountTV = customProductOrderListRowTotalAmountTV;
    this.productReviewHeaderMainCV = productReviewHeaderMainCV;
    this.showOrderDetailLayout = showOrderDetailLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProductOrderListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is inflated detached, and the root element's layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProductOrderListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so its layout params apply, but attachToRoot is false because inflating
    // with true would return the parent instead of the row, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.custom_product_order_list_row, parent, false);
    // attachToParent true assumes a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProductOrderListRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id names
    // exactly the view that was not found; the return inside the block is the only success path.
    missingId: {
      id = R.id.customProductOrderListRowOrderDateTV;
      // findChildViewById gives null when nothing under rootView carries the id; because checks
      // run in this order, if both the date and total amount views were absent only the date id is
      // reported.
      HelveticaTextView customProductOrderListRowOrderDateTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductOrderListRowOrderDateTV == null) {
        break missingId;
      }

      id = R.id.customProductOrderListRowOrderDetailTV;
      HelveticaTextView customProductOrderListRowOrderDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductOrderListRowOrderDetailTV == null) {
        break missingId;
      }

      id = R.id.customProductOrderListRowOrderNumberTV;
      HelveticaTextView customProductOrderListRowOrderNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductOrderListRowOrderNumberTV == null) {
        break missingId;
      }

      id = R.id.customProductOrderListRowProductsContainerLL;
      LinearLayout customProductOrderListRowProductsContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (customProductOrderListRowProductsContainerLL == null) {
        break missingId;
      }

      id = R.id.customProductOrderListRowTopLineView;
      View customProductOrderListRowTopLineView = ViewBindings.findChildViewById(rootView, id);
      if (customProductOrderListRowTopLineView == null) {
        break missingId;
      }

      id = R.id.customProductOrderListRowTotalAmountTV;
      HelveticaTextView customProductOrderListRowTotalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductOrderListRowTotalAmountTV == null) {
        break missingId;
      }

      id = R.id.productReviewHeaderMainCV;
      CardView productReviewHeaderMainCV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewHeaderMainCV == null) {
        break missingId;
      }

      id = R.id.showOrderDetailLayout;
      RelativeLayout showOrderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (showOrderDetailLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, so another root type fails here with
      // ClassCastException even after every child was found.
      return new CustomProductOrderListRowBinding((LinearLayout) rootView,
          customProductOrderListRowOrderDateTV, customProductOrderListRowOrderDetailTV,
          customProductOrderListRowOrderNumberTV, customProductOrderListRowProductsContainerLL,
          customProductOrderListRowTopLineView, customProductOrderListRowTotalAmountTV,
          productReviewHeaderMainCV, showOrderDetailLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing order number view is
    // reported as the package name followed by :id/customProductOrderListRowOrderNumberTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
