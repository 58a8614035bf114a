/*
 * Binds the bank_card_alert_layout, whose ConstraintLayout root is also exposed as
 * clBankCardAlert, together with two ImageViews and an OSTextView. inflate creates the tree and
 * passes it to bind, which casts the root and then finds the three child ids in order. The first
 * missing id is reported by resource name in a thrown NullPointerException; otherwise the private
 * constructor stores all the references.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class BankCardAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set from the cast in bind, so the root is reachable as a public field
   * as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout clBankCardAlert;

  @NonNull
  public final ImageView ivCloseBankCardAlert;

  @NonNull
  public final ImageView ivWarningBankCardAlert;

  @NonNull
  public final OSTextView tvTitleBankCardAlert;

  private BankCardAlertLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBankCardAlert, @NonNull ImageView ivCloseBankCardAlert,
      @NonNull ImageView ivWarningBankCardAlert, @NonNull OSTextView tvTitleBankCardAlert) {
    this.rootView = rootView;
    this.clBankCardAlert = clBankCardAlert;
    this.ivCloseBankCardAlert = ivCloseBankCardAlert;
    this.ivWarningBankCardAlert = ivWarningBankCardAlert;
    this.tvTitleBankCardAlert = tvTitleBankCardAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the ConstraintLayout itself; it is added to parent
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bank_card_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardAlertLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Taken from the root by cast instead of findViewById, so it cannot be missing; a root that
      // is not a ConstraintLayout throws ClassCastException here before any lookup.
      ConstraintLayout clBankCardAlert = (ConstraintLayout) rootView;

      id = R.id.ivCloseBankCardAlert;
      ImageView ivCloseBankCardAlert = rootView.findViewById(id);
      if (ivCloseBankCardAlert == null) {
        break missingId;
      }

      id = R.id.ivWarningBankCardAlert;
      ImageView ivWarningBankCardAlert = rootView.findViewById(id);
      if (ivWarningBankCardAlert == null) {
        break missingId;
      }

      id = R.id.tvTitleBankCardAlert;
      OSTextView tvTitleBankCardAlert = rootView.findViewById(id);
      if (tvTitleBankCardAlert == null) {
        break missingId;
      }

      // Reached only when all three child lookups succeeded; rootView and clBankCardAlert are
      // passed as the same object.
      return new BankCardAlertLayoutBinding((ConstraintLayout) rootView, clBankCardAlert,
          ivCloseBankCardAlert, ivWarningBankCardAlert, tvTitleBankCardAlert);
    }
    // id names the first child not found, for example ivWarningBankCardAlert if
    // ivCloseBankCardAlert exists but ivWarningBankCardAlert does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
