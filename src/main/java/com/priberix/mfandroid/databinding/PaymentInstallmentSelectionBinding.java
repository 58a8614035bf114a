/*
 * Binds the payment_installment_selection layout: a LinearLayout root, also exposed as
 * paymentInstallmentRow, with one text view for the chosen installment. inflate builds the tree
 * from that layout and passes it to bind. bind takes the root by cast, finds the text view by id
 * and returns the holder, or throws naming selectedInstallment if it is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class PaymentInstallmentSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, assigned by cast; it shares the name used by the installment row
   * bindings but is bound from this layout.
   */
  @NonNull
  public final LinearLayout paymentInstallmentRow;

  @NonNull
  public final HelveticaTextView selectedInstallment;

  private PaymentInstallmentSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentInstallmentRow,
      @NonNull HelveticaTextView selectedInstallment) {
    this.rootView = rootView;
    this.paymentInstallmentRow = paymentInstallmentRow;
    this.selectedInstallment = selectedInstallment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInstallmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentInstallmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is only added to parent when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.payment_installment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentInstallmentSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before the single
      // lookup runs.
      LinearLayout paymentInstallmentRow = (LinearLayout) rootView;

      id = R.id.selectedInstallment;
      HelveticaTextView selectedInstallment = rootView.findViewById(id);
      if (selectedInstallment == null) {
        break missingId;
      }

      return new PaymentInstallmentSelectionBinding((LinearLayout) rootView, paymentInstallmentRow,
          selectedInstallment);
    }
    // Only the selectedInstallment lookup can fail, so its resource name is always the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
