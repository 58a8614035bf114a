/*
 * Binds the views of the view_payment_use_getir layout to typed fields. The inflate overloads
 * create the tree and hand its root to bind. bind looks up five children by ID in order, wraps
 * paymentGetirNew in its own binding and casts the root to ConstraintLayout. The first missing ID
 * ends the process with a NullPointerException that carries that resource's name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewPaymentUseGetirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final OSTextView appCompatTextView;

  @NonNull
  public final ConstraintLayout layoutPaymentUseGetir;

  /**
   * This field is a nested binding, so callers reach that child layout's views through its fields
   * instead of through a raw View.
   */
  @NonNull
  public final ViewPaymentGetirNewBinding paymentGetirNew;

  @NonNull
  public final View viewLinePaymentUseGetir;

  private ViewPaymentUseGetirBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView10, @NonNull OSTextView appCompatTextView,
      @NonNull ConstraintLayout layoutPaymentUseGetir,
      @NonNull ViewPaymentGetirNewBinding paymentGetirNew, @NonNull View viewLinePaymentUseGetir) {
    this.rootView = rootView;
    this.appCompatImageView10 = appCompatImageView10;
    this.appCompatTextView = appCompatTextView;
    this.layoutPaymentUseGetir = layoutPaymentUseGetir;
    this.paymentGetirNew = paymentGetirNew;
    this.viewLinePaymentUseGetir = viewLinePaymentUseGetir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentUseGetirBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, which leaves the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentUseGetirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, and parent,
    // if given, only informs its layout params.
    View root = inflater.inflate(R.layout.view_payment_use_getir, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentUseGetirBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a break leaves the labelled block it still holds the
    // ID that was not found. The check order therefore decides which ID is reported.
    missingId: {
      id = R.id.appCompatImageView10;
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      OSTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.layoutPaymentUseGetir;
      ConstraintLayout layoutPaymentUseGetir = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentUseGetir == null) {
        break missingId;
      }

      id = R.id.paymentGetirNew;
      View paymentGetirNew = ViewBindings.findChildViewById(rootView, id);
      if (paymentGetirNew == null) {
        break missingId;
      }
      // The nested binding is built only after the child has been found, and any exception from
      // its bind propagates unchanged.
      ViewPaymentGetirNewBinding binding_paymentGetirNew = ViewPaymentGetirNewBinding.bind(paymentGetirNew);

      id = R.id.viewLinePaymentUseGetir;
      View viewLinePaymentUseGetir = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePaymentUseGetir == null) {
        break missingId;
      }

      return new ViewPaymentUseGetirBinding((ConstraintLayout) rootView, appCompatImageView10,
          appCompatTextView, layoutPaymentUseGetir, binding_paymentGetirNew,
          viewLinePaymentUseGetir);
    }
    // The error message uses the full resource name, for example
    // com.priberix.mfandroid:id/appCompatTextView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
