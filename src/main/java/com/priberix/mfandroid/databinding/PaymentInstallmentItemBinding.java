/*
 * Wraps one installment row from the payment_installment_item layout: a ConstraintLayout root with
 * three OSTextViews for count, description and total amount, plus an ImageView used as a radio
 * indicator. The inflate overloads inflate that layout and call bind. bind looks up the four
 * children in order and builds the binding, or throws naming the first child it could not find. A
 * list adapter can inflate one instance per row and keep it to update the row's fields later.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class PaymentInstallmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView paymentInstallmentCountTV;

  @NonNull
  public final OSTextView paymentInstallmentDescriptionTV;

  @NonNull
  public final ImageView paymentInstallmentRadioButtonIV;

  @NonNull
  public final OSTextView paymentInstallmentTotalAmountTV;

  /**
   * Stores the root and the four children; the constructor is private, so bind is the only way to
   * get an instance, which guarantees every field was found.
   */
  private PaymentInstallmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView paymentInstallmentCountTV,
      @NonNull OSTextView paymentInstallmentDescriptionTV,
      @NonNull ImageView paymentInstallmentRadioButtonIV,
      @NonNull OSTextView paymentInstallmentTotalAmountTV) {
    this.rootView = rootView;
    this.paymentInstallmentCountTV = paymentInstallmentCountTV;
    this.paymentInstallmentDescriptionTV = paymentInstallmentDescriptionTV;
    this.paymentInstallmentRadioButtonIV = paymentInstallmentRadioButtonIV;
    this.paymentInstallmentTotalAmountTV = paymentInstallmentTotalAmountTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInstallmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentInstallmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent can provide layout parameters. The view is added
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_installment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentInstallmentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before the lookup, so a break reports the first missing view.
    // For example, if the count and description views exist but the radio image does not, the
    // message names paymentInstallmentRadioButtonIV.
    missingId: {
      id = R.id.paymentInstallmentCountTV;
      OSTextView paymentInstallmentCountTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstallmentCountTV == null) {
        break missingId;
      }

      id = R.id.paymentInstallmentDescriptionTV;
      OSTextView paymentInstallmentDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstallmentDescriptionTV == null) {
        break missingId;
      }

      id = R.id.paymentInstallmentRadioButtonIV;
      ImageView paymentInstallmentRadioButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstallmentRadioButtonIV == null) {
        break missingId;
      }

      id = R.id.paymentInstallmentTotalAmountTV;
      OSTextView paymentInstallmentTotalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstallmentTotalAmountTV == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; a different root type throws
      // ClassCastException even when all four children exist.
      return new PaymentInstallmentItemBinding((ConstraintLayout) rootView,
          paymentInstallmentCountTV, paymentInstallmentDescriptionTV,
          paymentInstallmentRadioButtonIV, paymentInstallmentTotalAmountTV);
    }
    // Only reached through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
