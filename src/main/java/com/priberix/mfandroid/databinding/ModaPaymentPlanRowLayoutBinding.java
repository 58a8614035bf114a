/*
 * Inflates or wraps a payment plan row layout and exposes a bank logo, two corp images and four
 * MontserratTextView fields. The text fields cover installment and total amounts, each in a plain
 * and a corp variant. Both inflate overloads end in bind, which looks up all seven children in a
 * fixed order. bind throws NullPointerException naming the first missing id, so a built binding
 * never has a null field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;

public final class ModaPaymentPlanRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final ImageView corpImageView;

  @NonNull
  public final ImageView corpTotalImageView;

  @NonNull
  public final MontserratTextView installmentAmountCorpTextView;

  @NonNull
  public final MontserratTextView installmentAmountTextView;

  @NonNull
  public final MontserratTextView totalAmountCorpTextView;

  @NonNull
  public final MontserratTextView totalAmountTextView;

  private ModaPaymentPlanRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bankLogo, @NonNull ImageView corpImageView,
      @NonNull ImageView corpTotalImageView,
      @NonNull MontserratTextView installmentAmountCorpTextView,
      @NonNull MontserratTextView installmentAmountTextView,
      @NonNull MontserratTextView totalAmountCorpTextView,
      @NonNull MontserratTextView totalAmountTextView) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.corpImageView = corpImageView;
    this.corpTotalImageView = corpTotalImageView;
    this.installmentAmountCorpTextView = installmentAmountCorpTextView;
    this.installmentAmountTextView = installmentAmountTextView;
    this.totalAmountCorpTextView = totalAmountCorpTextView;
    this.totalAmountTextView = totalAmountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaPaymentPlanRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaPaymentPlanRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the layout params. addView
    // below runs only when attachToParent is true, and then a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.moda_payment_plan_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaPaymentPlanRowLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // id is set before every lookup, so a break leaves it pointing at the view that failed. For
    // example, a layout with bank_logo but without corpImageView reports corpImageView and never
    // checks the remaining five.
    missingId: {
      id = R.id.bank_logo;
      // findViewById is generic, so a view with this id but a different class throws
      // ClassCastException here instead of taking the missing-id path.
      ImageView bankLogo = rootView.findViewById(id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.corpImageView;
      ImageView corpImageView = rootView.findViewById(id);
      if (corpImageView == null) {
        break missingId;
      }

      id = R.id.corpTotalImageView;
      ImageView corpTotalImageView = rootView.findViewById(id);
      if (corpTotalImageView == null) {
        break missingId;
      }

      id = R.id.installmentAmountCorpTextView;
      MontserratTextView installmentAmountCorpTextView = rootView.findViewById(id);
      if (installmentAmountCorpTextView == null) {
        break missingId;
      }

      id = R.id.installmentAmountTextView;
      MontserratTextView installmentAmountTextView = rootView.findViewById(id);
      if (installmentAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalAmountCorpTextView;
      MontserratTextView totalAmountCorpTextView = rootView.findViewById(id);
      if (totalAmountCorpTextView == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      MontserratTextView totalAmountTextView = rootView.findViewById(id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException. The same-typed
      // image and text arguments must stay in constructor order, since a swap would compile and
      // wire the wrong views.
      return new ModaPaymentPlanRowLayoutBinding((LinearLayout) rootView, bankLogo, corpImageView,
          corpTotalImageView, installmentAmountCorpTextView, installmentAmountTextView,
          totalAmountCorpTextView, totalAmountTextView);
    }
    // getResourceName gives the package:type/name form of the id used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
