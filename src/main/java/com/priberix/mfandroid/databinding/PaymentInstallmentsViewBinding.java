/*
 * Gives typed access to the views of the payment_installments_view layout. Either inflate overload
 * builds the layout's view tree and hands its root to bind. bind looks up each required child by
 * id and, only when all eight are found, builds an instance holding the root and those children.
 * bind can also be called directly on a tree inflated elsewhere. Every reference is fixed in the
 * constructor and never reassigned.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PaymentInstallmentsViewBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot as a ConstraintLayout, so bind
   * only succeeds when the layout's root is that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView getirKartBannerIV;

  @NonNull
  public final OSTextView getirKartDescTV;

  @NonNull
  public final LinearLayout getirKartInstallmentContainerLL;

  @NonNull
  public final RecyclerView installmentAdapterRV;

  @NonNull
  public final OSTextView installmentsWarningTV;

  @NonNull
  public final OSTextView paymentInstallmentTitleTV;

  @NonNull
  public final RelativeLayout paymentInstallmentsContainerRL;

  @NonNull
  public final OSTextView tvAllPaymentInstallment;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private PaymentInstallmentsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView getirKartBannerIV, @NonNull OSTextView getirKartDescTV,
      @NonNull LinearLayout getirKartInstallmentContainerLL,
      @NonNull RecyclerView installmentAdapterRV, @NonNull OSTextView installmentsWarningTV,
      @NonNull OSTextView paymentInstallmentTitleTV,
      @NonNull RelativeLayout paymentInstallmentsContainerRL,
      @NonNull OSTextView tvAllPaymentInstallment) {
    this.rootView = rootView;
    this.getirKartBannerIV = getirKartBannerIV;
    this.getirKartDescTV = getirKartDescTV;
    this.getirKartInstallmentContainerLL = getirKartInstallmentContainerLL;
    this.installmentAdapterRV = installmentAdapterRV;
    this.installmentsWarningTV = installmentsWarningTV;
    this.paymentInstallmentTitleTV = paymentInstallmentTitleTV;
    this.paymentInstallmentsContainerRL = paymentInstallmentsContainerRL;
    this.tvAllPaymentInstallment = tvAllPaymentInstallment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInstallmentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is inflated with no parent to resolve
    // its layout parameters, and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentInstallmentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and that root is what bind expects. The parent, if any, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.payment_installments_view, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true, or addView is invoked on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentInstallmentsViewBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // id is overwritten just before each lookup, so breaking out of this block leaves it holding
    // the id of the first missing view. For example, if the first two lookups succeed but the
    // third fails, id holds the third id and the later lookups never run.
    missingId: {
      id = R.id.getirKartBannerIV;
      ImageView getirKartBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (getirKartBannerIV == null) {
        break missingId;
      }

      id = R.id.getirKartDescTV;
      OSTextView getirKartDescTV = ViewBindings.findChildViewById(rootView, id);
      if (getirKartDescTV == null) {
        break missingId;
      }

      id = R.id.getirKartInstallmentContainerLL;
      LinearLayout getirKartInstallmentContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (getirKartInstallmentContainerLL == null) {
        break missingId;
      }

      id = R.id.installmentAdapterRV;
      RecyclerView installmentAdapterRV = ViewBindings.findChildViewById(rootView, id);
      if (installmentAdapterRV == null) {
        break missingId;
      }

      id = R.id.installmentsWarningTV;
      OSTextView installmentsWarningTV = ViewBindings.findChildViewById(rootView, id);
      if (installmentsWarningTV == null) {
        break missingId;
      }

      id = R.id.paymentInstallmentTitleTV;
      OSTextView paymentInstallmentTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstallmentTitleTV == null) {
        break missingId;
      }

      id = R.id.paymentInstallmentsContainerRL;
      RelativeLayout paymentInstallmentsContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstallmentsContainerRL == null) {
        break missingId;
      }

      id = R.id.tvAllPaymentInstallment;
      OSTextView tvAllPaymentInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPaymentInstallment == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new PaymentInstallmentsViewBinding((ConstraintLayout) rootView, getirKartBannerIV,
          getirKartDescTV, getirKartInstallmentContainerLL, installmentAdapterRV,
          installmentsWarningTV, paymentInstallmentTitleTV, paymentInstallmentsContainerRL,
          tvAllPaymentInstallment);
    }
    // Runs only after a break. getResourceName gives the full package:type/entry name of the id
    // that was not found, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
