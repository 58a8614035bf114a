/*
 * Wraps the credit card list item layout so callers reach its root and three text views through
 * typed fields instead of repeated lookups. Both inflate overloads lead to bind, which finds every
 * child before the private constructor runs, so a returned object never holds a null field. bind
 * can also be called on a view inflated elsewhere, as long as that view is this layout's
 * ConstraintLayout root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class UiItemPaymentCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView deleteCardTV;

  @NonNull
  public final OSTextView tvCardNamePaymentUi;

  @NonNull
  public final OSTextView tvCardNumberPaymentUi;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all three
   * lookups returned views.
   */
  private UiItemPaymentCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView deleteCardTV, @NonNull OSTextView tvCardNamePaymentUi,
      @NonNull OSTextView tvCardNumberPaymentUi) {
    this.rootView = rootView;
    this.deleteCardTV = deleteCardTV;
    this.tvCardNamePaymentUi = tvCardNamePaymentUi;
    this.tvCardNumberPaymentUi = tvCardNumberPaymentUi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout parameters;
    // attaching is done by hand below, which means a true attachToParent needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_item_payment_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemPaymentCreditCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the exception.
    int id;
    missingId: {
      id = R.id.deleteCardTV;
      OSTextView deleteCardTV = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardTV == null) {
        break missingId;
      }

      id = R.id.tvCardNamePaymentUi;
      OSTextView tvCardNamePaymentUi = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNamePaymentUi == null) {
        break missingId;
      }

      id = R.id.tvCardNumberPaymentUi;
      OSTextView tvCardNumberPaymentUi = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberPaymentUi == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root throws
      // ClassCastException here even when every child was found.
      return new UiItemPaymentCreditCardBinding((ConstraintLayout) rootView, deleteCardTV,
          tvCardNamePaymentUi, tvCardNumberPaymentUi);
    }
    // id still holds the last value tried: if tvCardNamePaymentUi is missing, the message carries
    // its resource name in package:id/tvCardNamePaymentUi form and the card number lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
