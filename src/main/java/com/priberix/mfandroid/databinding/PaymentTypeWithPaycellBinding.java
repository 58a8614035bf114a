/*
 * Provides typed access to the views of the payment_type_with_paycell layout. Control runs from
 * either inflate overload into bind, which requires all four child ids to exist beneath the given
 * root and throws otherwise. The constructor is private, so callers get instances only through
 * bind or inflate.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class PaymentTypeWithPaycellBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout instead of a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView firstTextView;

  @NonNull
  public final ImageView paymentTypeSelector;

  @NonNull
  public final ImageView rightTextView;

  @NonNull
  public final HelveticaTextView secondTextViewPaycell;

  private PaymentTypeWithPaycellBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView firstTextView, @NonNull ImageView paymentTypeSelector,
      @NonNull ImageView rightTextView, @NonNull HelveticaTextView secondTextViewPaycell) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.paymentTypeSelector = paymentTypeSelector;
    this.rightTextView = rightTextView;
    this.secondTextViewPaycell = secondTextViewPaycell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeWithPaycellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeWithPaycellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here supplies layout params without attaching, so the flag below alone
    // controls attachment.
    View root = inflater.inflate(R.layout.payment_type_with_paycell, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if the flag is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeWithPaycellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every missing view a single exit: any break skips the constructor
    // and falls through to the throw, with id still holding the last id tried.
    missingId: {
      id = R.id.firstTextView;
      HelveticaTextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.paymentTypeSelector;
      ImageView paymentTypeSelector = rootView.findViewById(id);
      if (paymentTypeSelector == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      ImageView rightTextView = rootView.findViewById(id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.secondTextViewPaycell;
      HelveticaTextView secondTextViewPaycell = rootView.findViewById(id);
      if (secondTextViewPaycell == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires the root to be a
      // RelativeLayout.
      return new PaymentTypeWithPaycellBinding((RelativeLayout) rootView, firstTextView,
          paymentTypeSelector, rightTextView, secondTextViewPaycell);
    }
    // For a missing paymentTypeSelector, the first lookup succeeds, the second breaks, and the
    // exception text ends in id/paymentTypeSelector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
