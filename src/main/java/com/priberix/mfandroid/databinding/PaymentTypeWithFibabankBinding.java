/*
 * Wraps the inflated payment_type_with_fibabank layout, rooted at a RelativeLayout, in an object
 * with four final view fields. Both inflate overloads delegate to bind. bind searches for the same
 * four ids as PaymentTypeWithCompayBinding, but in this layout. It either builds the instance or
 * throws a NullPointerException naming the first id absent from the tree.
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

public final class PaymentTypeWithFibabankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView firstTextView;

  @NonNull
  public final ImageView paymentTypeSelector;

  @NonNull
  public final ImageView rightTextView;

  /**
   * Bound to the secondTextViewCompay id even though this class inflates the fibabank layout, so
   * that layout must declare a view with this id.
   */
  @NonNull
  public final HelveticaTextView secondTextViewCompay;

  private PaymentTypeWithFibabankBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView firstTextView, @NonNull ImageView paymentTypeSelector,
      @NonNull ImageView rightTextView, @NonNull HelveticaTextView secondTextViewCompay) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.paymentTypeSelector = paymentTypeSelector;
    this.rightTextView = rightTextView;
    this.secondTextViewCompay = secondTextViewCompay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeWithFibabankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeWithFibabankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attaching is turned off here; parent, if
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.payment_type_with_fibabank, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeWithFibabankBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the missing view; for
    // example, a missing rightTextView is reported after firstTextView and paymentTypeSelector
    // were found.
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

      id = R.id.secondTextViewCompay;
      HelveticaTextView secondTextViewCompay = rootView.findViewById(id);
      if (secondTextViewCompay == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException otherwise.
      return new PaymentTypeWithFibabankBinding((RelativeLayout) rootView, firstTextView,
          paymentTypeSelector, rightTextView, secondTextViewCompay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
