/*
 * Wraps the inflated payment_type_with_akbank layout, a RelativeLayout, in an object that exposes
 * two text views and two image views as final fields. Both inflate overloads end in bind. bind
 * searches the root for each id in turn, then either builds the instance or throws a
 * NullPointerException naming the first id it could not find.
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

public final class PaymentTypeWithAkbankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView firstTextView;

  @NonNull
  public final ImageView paymentTypeSelector;

  /**
   * Looked up and cast as an ImageView, not a text view.
   */
  @NonNull
  public final ImageView rightTextView;

  @NonNull
  public final HelveticaTextView secondTextViewAkbank;

  private PaymentTypeWithAkbankBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView firstTextView, @NonNull ImageView paymentTypeSelector,
      @NonNull ImageView rightTextView, @NonNull HelveticaTextView secondTextViewAkbank) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.paymentTypeSelector = paymentTypeSelector;
    this.rightTextView = rightTextView;
    this.secondTextViewAkbank = secondTextViewAkbank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeWithAkbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeWithAkbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root itself is returned and passed to bind; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.payment_type_with_akbank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeWithAkbankBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id always holds the id currently being searched, so after a break it names the missing view;
    // a layout lacking secondTextViewAkbank fails only after the first three lookups pass.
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

      id = R.id.secondTextViewAkbank;
      HelveticaTextView secondTextViewAkbank = rootView.findViewById(id);
      if (secondTextViewAkbank == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PaymentTypeWithAkbankBinding((RelativeLayout) rootView, firstTextView,
          paymentTypeSelector, rightTextView, secondTextViewAkbank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
