/*
 * Binds the payment_installment_menu_row layout: a LinearLayout root, exposed also as
 * paymentInstallmentRow, holding text views for a title, a description and a total. inflate builds
 * the tree and passes it to bind. bind takes the root by cast, then finds the three text views by
 * id in a fixed order, and returns a holder or throws naming the first id not found. The ids are
 * the same ones PaymentInstallmentRowBinding binds, but each class inflates its own layout
 * resource.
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

public final class PaymentInstallmentMenuRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, so a listener or background set
   * here applies to the whole row.
   */
  @NonNull
  public final LinearLayout paymentInstallmentRow;

  @NonNull
  public final HelveticaTextView paymentInstallmentRowDescTV;

  @NonNull
  public final HelveticaTextView paymentInstallmentRowTitle;

  @NonNull
  public final HelveticaTextView paymentInstallmentRowTotalTV;

  private PaymentInstallmentMenuRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentInstallmentRow,
      @NonNull HelveticaTextView paymentInstallmentRowDescTV,
      @NonNull HelveticaTextView paymentInstallmentRowTitle,
      @NonNull HelveticaTextView paymentInstallmentRowTotalTV) {
    this.rootView = rootView;
    this.paymentInstallmentRow = paymentInstallmentRow;
    this.paymentInstallmentRowDescTV = paymentInstallmentRowDescTV;
    this.paymentInstallmentRowTitle = paymentInstallmentRowTitle;
    this.paymentInstallmentRowTotalTV = paymentInstallmentRowTotalTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInstallmentMenuRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentInstallmentMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; when attachToParent is true it must be
    // non-null so the root can be added.
    View root = inflater.inflate(R.layout.payment_installment_menu_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentInstallmentMenuRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Comes first and sets no id, so a root that is not a LinearLayout throws ClassCastException
      // before any lookup. Every break below follows an assignment to id, so the throw always
      // reads a set value.
      LinearLayout paymentInstallmentRow = (LinearLayout) rootView;

      // Lookups run description, title, total; if both description and title are absent, only the
      // description id is reported.
      id = R.id.paymentInstallmentRowDescTV;
      HelveticaTextView paymentInstallmentRowDescTV = rootView.findViewById(id);
      if (paymentInstallmentRowDescTV == null) {
        break missingId;
      }

      id = R.id.paymentInstallmentRowTitle;
      HelveticaTextView paymentInstallmentRowTitle = rootView.findViewById(id);
      if (paymentInstallmentRowTitle == null) {
        break missingId;
      }

      id = R.id.paymentInstallmentRowTotalTV;
      HelveticaTextView paymentInstallmentRowTotalTV = rootView.findViewById(id);
      if (paymentInstallmentRowTotalTV == null) {
        break missingId;
      }

      // Reached only when all three text views were found; each has already passed the
      // HelveticaTextView cast on assignment.
      return new PaymentInstallmentMenuRowBinding((LinearLayout) rootView, paymentInstallmentRow,
          paymentInstallmentRowDescTV, paymentInstallmentRowTitle, paymentInstallmentRowTotalTV);
    }
    // Example: a layout without the total view leaves id at R.id.paymentInstallmentRowTotalTV, and
    // the message names that resource instead of printing its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
