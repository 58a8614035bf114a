/*
 * Binds a dialog layout's views to typed fields so callers reach them without repeated lookups.
 * Inflate builds the view tree from the layout resource, attaches it to the parent when asked, and
 * hands the root to bind. Bind looks up each required child by id and builds the binding only once
 * all of them are found. If any is missing it throws, so a binding never holds a null view.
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

public final class ImportProductLogisticInfoDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot for use as the dialog's content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView OSTextView12;

  @NonNull
  public final OSTextView OSTextView13;

  @NonNull
  public final OSTextView OSTextView14;

  @NonNull
  public final OSTextView OSTextView15;

  @NonNull
  public final OSTextView OSTextView9;

  @NonNull
  public final N11Button btnAddToCart;

  @NonNull
  public final N11Button btnCancel;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView imageView11;

  /**
   * Private so that only bind creates instances, which happens only after every lookup has
   * succeeded.
   */
  private ImportProductLogisticInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView OSTextView12, @NonNull OSTextView OSTextView13,
      @NonNull OSTextView OSTextView14, @NonNull OSTextView OSTextView15,
      @NonNull OSTextView OSTextView9, @NonNull N11Button btnAddToCart,
      @NonNull N11Button btnCancel, @NonNull ImageView icClose, @NonNull ImageView imageView11) {
    this.rootView = rootView;
    this.OSTextView12 = OSTextView12;
    this.OSTextView13 = OSTextView13;
    this.OSTextView14 = OSTextView14;
    this.OSTextView15 = OSTextView15;
    this.OSTextView9 = OSTextView9;
    this.btnAddToCart = btnAddToCart;
    this.btnCancel = btnCancel;
    this.icClose = icClose;
    this.imageView11 = imageView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportProductLogisticInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportProductLogisticInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.import_product_logistic_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportProductLogisticInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names the
      // first one checked.
      id = R.id.OSTextView12;
      OSTextView OSTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (OSTextView12 == null) {
        break missingId;
      }

      id = R.id.OSTextView13;
      OSTextView OSTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (OSTextView13 == null) {
        break missingId;
      }

      id = R.id.OSTextView14;
      OSTextView OSTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (OSTextView14 == null) {
        break missingId;
      }

      id = R.id.OSTextView15;
      OSTextView OSTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (OSTextView15 == null) {
        break missingId;
      }

      id = R.id.OSTextView9;
      OSTextView OSTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (OSTextView9 == null) {
        break missingId;
      }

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

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ImportProductLogisticInfoDialogBinding((ConstraintLayout) rootView, OSTextView12,
          OSTextView13, OSTextView14, OSTextView15, OSTextView9, btnAddToCart, btnCancel, icClose,
          imageView11);
    }
    // Turns the numeric id left by the failed lookup into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
