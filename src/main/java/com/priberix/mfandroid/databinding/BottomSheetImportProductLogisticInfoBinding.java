/*
 * Binds the bottom_sheet_import_product_logistic_info layout by keeping its ConstraintLayout root
 * and ten children: two N11Button instances, two image views, five OSTextView instances and a
 * plain View. Either inflate overload produces the tree and passes it to bind. bind looks up each
 * child by ID in declaration order, and only when every lookup succeeds does the private
 * constructor create the binding. A missing view causes a NullPointerException that names its
 * resource.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomSheetImportProductLogisticInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnAddToCart;

  @NonNull
  public final N11Button btnCancel;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final OSTextView tvCustomExpense;

  @NonNull
  public final OSTextView tvDelivery;

  @NonNull
  public final OSTextView tvHeader;

  @NonNull
  public final OSTextView tvQuantityPrice;

  @NonNull
  public final OSTextView tvShipment;

  @NonNull
  public final View view;

  private BottomSheetImportProductLogisticInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnAddToCart, @NonNull N11Button btnCancel, @NonNull ImageView icClose,
      @NonNull ImageView ivBadge, @NonNull OSTextView tvCustomExpense,
      @NonNull OSTextView tvDelivery, @NonNull OSTextView tvHeader,
      @NonNull OSTextView tvQuantityPrice, @NonNull OSTextView tvShipment, @NonNull View view) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnCancel = btnCancel;
    this.icClose = icClose;
    this.ivBadge = ivBadge;
    this.tvCustomExpense = tvCustomExpense;
    this.tvDelivery = tvDelivery;
    this.tvHeader = tvHeader;
    this.tvQuantityPrice = tvQuantityPrice;
    this.tvShipment = tvShipment;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImportProductLogisticInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment, so the caller receives a detached root without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImportProductLogisticInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root rather than
    // the parent, which bind needs. The optional attach follows, and it throws a
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_import_product_logistic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImportProductLogisticInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Because id is assigned before each lookup and read after the block, a break leaves it naming
    // the view that failed. If btnCancel is absent, for example, the message names btnCancel even
    // when tv_shipment is missing too.
    missingId: {
      id = R.id.btnAddToCart;
      N11Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      N11Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_custom_expense;
      OSTextView tvCustomExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomExpense == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      OSTextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_header;
      OSTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_quantity_price;
      OSTextView tvQuantityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityPrice == null) {
        break missingId;
      }

      id = R.id.tv_shipment;
      OSTextView tvShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvShipment == null) {
        break missingId;
      }

      // The local is plain View, so any view class under this ID passes. For the typed locals
      // above, a view of the wrong class throws ClassCastException on assignment rather than
      // reaching the null check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root requires the layout to have a ConstraintLayout at its top; binding any
      // other root throws ClassCastException.
      return new BottomSheetImportProductLogisticInfoBinding((ConstraintLayout) rootView,
          btnAddToCart, btnCancel, icClose, ivBadge, tvCustomExpense, tvDelivery, tvHeader,
          tvQuantityPrice, tvShipment, view);
    }
    // Runs only after a break; the numeric ID is turned into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
