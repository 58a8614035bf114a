/*
 * Binds one inflated row layout to typed references for a bank logo, two further image views and
 * four amount text views. Callers get an instance either from inflate, which builds
 * R.layout.payment_plan_row_layout and passes the result to bind, or from bind on a view tree they
 * already own. bind resolves every required child by id once, so later code reads the public final
 * fields instead of repeating lookups. A missing child stops construction with an exception
 * instead of leaving a null field.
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
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Instances only come out of bind, so once one exists every field is non-null and points into the
 * tree under getRoot().
 */
public final class PaymentPlanRowLayoutBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final ImageView corpImageView;

  @NonNull
  public final ImageView corpTotalImageView;

  @NonNull
  public final HelveticaTextView installmentAmountCorpTextView;

  @NonNull
  public final HelveticaTextView installmentAmountTextView;

  @NonNull
  public final HelveticaTextView totalAmountCorpTextView;

  @NonNull
  public final HelveticaTextView totalAmountTextView;

  /**
   * The constructor is private so that bind is the only way to create an instance, which means
   * every argument has already passed the null checks there.
   */
  private PaymentPlanRowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankLogo,
      @NonNull ImageView corpImageView, @NonNull ImageView corpTotalImageView,
      @NonNull HelveticaTextView installmentAmountCorpTextView,
      @NonNull HelveticaTextView installmentAmountTextView,
      @NonNull HelveticaTextView totalAmountCorpTextView,
      @NonNull HelveticaTextView totalAmountTextView) {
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
  public static PaymentPlanRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached row with no parent layout params,
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPlanRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater uses parent only for layout params and returns
    // the row's own root rather than parent. Attaching is done separately below, so bind always
    // sees the row.
    View root = inflater.inflate(R.layout.payment_plan_row_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPlanRowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bank_logo;
      // findViewById searches rootView and all of its descendants, so these views need not be
      // direct children.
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
      HelveticaTextView installmentAmountCorpTextView = rootView.findViewById(id);
      if (installmentAmountCorpTextView == null) {
        break missingId;
      }

      id = R.id.installmentAmountTextView;
      HelveticaTextView installmentAmountTextView = rootView.findViewById(id);
      if (installmentAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalAmountCorpTextView;
      HelveticaTextView totalAmountCorpTextView = rootView.findViewById(id);
      if (totalAmountCorpTextView == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      HelveticaTextView totalAmountTextView = rootView.findViewById(id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout. Any other root type fails here with
      // ClassCastException, after every lookup has succeeded.
      return new PaymentPlanRowLayoutBinding((LinearLayout) rootView, bankLogo, corpImageView,
          corpTotalImageView, installmentAmountCorpTextView, installmentAmountTextView,
          totalAmountCorpTextView, totalAmountTextView);
    }
    // This line is reached only through a break, and id still holds the last id assigned. For
    // example, if corpImageView and totalAmountTextView are both absent, the message names
    // corpImageView because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
