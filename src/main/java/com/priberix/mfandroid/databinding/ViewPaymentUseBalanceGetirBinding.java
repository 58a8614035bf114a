/*
 * Binds the views of the view_payment_use_balance_getir layout to typed fields so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves each required child by ID in a fixed order, wraps the
 * paymentGetirNew child in its own binding, and returns an object whose fields never change. The
 * first absent ID stops the process with a NullPointerException that names that resource.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewPaymentUseBalanceGetirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView appCompatTextView;

  @NonNull
  public final OSTextView appCompatTextViewFullGetirBalance;

  @NonNull
  public final OSTextView appCompatTextViewGetirBalance;

  @NonNull
  public final ConstraintLayout baseLayoutPaymentUseBalanceGetir;

  @NonNull
  public final ConstraintLayout layoutPaymentUseGetir;

  /**
   * This field holds a nested binding rather than a plain View, so the fields of that child layout
   * are reached through it.
   */
  @NonNull
  public final ViewPaymentGetirNewBinding paymentGetirNew;

  @NonNull
  public final CheckBox paymentUseGetirCB;

  @NonNull
  public final View viewLinePaymentUseGetir;

  private ViewPaymentUseBalanceGetirBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView appCompatTextView, @NonNull OSTextView appCompatTextViewFullGetirBalance,
      @NonNull OSTextView appCompatTextViewGetirBalance,
      @NonNull ConstraintLayout baseLayoutPaymentUseBalanceGetir,
      @NonNull ConstraintLayout layoutPaymentUseGetir,
      @NonNull ViewPaymentGetirNewBinding paymentGetirNew, @NonNull CheckBox paymentUseGetirCB,
      @NonNull View viewLinePaymentUseGetir) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextViewFullGetirBalance = appCompatTextViewFullGetirBalance;
    this.appCompatTextViewGetirBalance = appCompatTextViewGetirBalance;
    this.baseLayoutPaymentUseBalanceGetir = baseLayoutPaymentUseBalanceGetir;
    this.layoutPaymentUseGetir = layoutPaymentUseGetir;
    this.paymentGetirNew = paymentGetirNew;
    this.paymentUseGetirCB = paymentUseGetirCB;
    this.viewLinePaymentUseGetir = viewLinePaymentUseGetir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentUseBalanceGetirBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the returned root stands alone until the caller adds it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentUseBalanceGetirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root rather than parent,
    // while parent can still supply layout params. Attaching the root, if asked for, happens
    // separately below.
    View root = inflater.inflate(R.layout.view_payment_use_balance_getir, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentUseBalanceGetirBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first
    // missing view in the order below.
    missingId: {
      id = R.id.appCompatTextView;
      OSTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextViewFullGetirBalance;
      OSTextView appCompatTextViewFullGetirBalance = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewFullGetirBalance == null) {
        break missingId;
      }

      id = R.id.appCompatTextViewGetirBalance;
      OSTextView appCompatTextViewGetirBalance = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewGetirBalance == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is cast, so bind throws ClassCastException for
      // a root that is not a ConstraintLayout.
      ConstraintLayout baseLayoutPaymentUseBalanceGetir = (ConstraintLayout) rootView;

      id = R.id.layoutPaymentUseGetir;
      ConstraintLayout layoutPaymentUseGetir = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentUseGetir == null) {
        break missingId;
      }

      id = R.id.paymentGetirNew;
      View paymentGetirNew = ViewBindings.findChildViewById(rootView, id);
      if (paymentGetirNew == null) {
        break missingId;
      }
      // The nested bind runs only after the child has been found, and any exception it throws
      // propagates out of this method.
      ViewPaymentGetirNewBinding binding_paymentGetirNew = ViewPaymentGetirNewBinding.bind(paymentGetirNew);

      id = R.id.paymentUseGetirCB;
      CheckBox paymentUseGetirCB = ViewBindings.findChildViewById(rootView, id);
      if (paymentUseGetirCB == null) {
        break missingId;
      }

      id = R.id.viewLinePaymentUseGetir;
      View viewLinePaymentUseGetir = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePaymentUseGetir == null) {
        break missingId;
      }

      return new ViewPaymentUseBalanceGetirBinding((ConstraintLayout) rootView, appCompatTextView,
          appCompatTextViewFullGetirBalance, appCompatTextViewGetirBalance,
          baseLayoutPaymentUseBalanceGetir, layoutPaymentUseGetir, binding_paymentGetirNew,
          paymentUseGetirCB, viewLinePaymentUseGetir);
    }
    // getResourceName returns the qualified form, so a missing appCompatTextView is reported as
    // com.priberix.mfandroid:id/appCompatTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
