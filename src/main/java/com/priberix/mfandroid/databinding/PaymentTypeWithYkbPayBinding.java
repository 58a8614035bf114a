/*
 * Turns the payment_type_with_ykb_pay layout into an object whose fields point straight at its
 * four named children. inflate creates the tree and delegates to bind, and bind checks each child
 * in turn, throwing on the first one absent. A returned instance therefore has every field set.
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

public final class PaymentTypeWithYkbPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView firstTextView;

  @NonNull
  public final ImageView paymentTypeSelector;

  @NonNull
  public final ImageView rightTextView;

  @NonNull
  public final HelveticaTextView secondTextViewYkb;

  private PaymentTypeWithYkbPayBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView firstTextView, @NonNull ImageView paymentTypeSelector,
      @NonNull ImageView rightTextView, @NonNull HelveticaTextView secondTextViewYkb) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.paymentTypeSelector = paymentTypeSelector;
    this.rightTextView = rightTextView;
    this.secondTextViewYkb = secondTextViewYkb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeWithYkbPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree, so callers that need layout params from a container should use
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeWithYkbPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout itself here; with true it would
    // return the parent, and bind would then search from the parent.
    View root = inflater.inflate(R.layout.payment_type_with_ykb_pay, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeWithYkbPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides which id is reported when several are missing; with both
    // rightTextView and secondTextViewYkb absent, only rightTextView is named.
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

      id = R.id.secondTextViewYkb;
      HelveticaTextView secondTextViewYkb = rootView.findViewById(id);
      if (secondTextViewYkb == null) {
        break missingId;
      }

      // All four views were found by this point; the cast still requires a RelativeLayout root or
      // throws ClassCastException.
      return new PaymentTypeWithYkbPayBinding((RelativeLayout) rootView, firstTextView,
          paymentTypeSelector, rightTextView, secondTextViewYkb);
    }
    // Converts the failing id to its resource name, for example one ending in
    // id/secondTextViewYkb, so the exception identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
