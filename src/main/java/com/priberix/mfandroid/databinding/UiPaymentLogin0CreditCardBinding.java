/*
 * Maps the selected card layout onto eleven typed fields: text views, a CheckBox, a RecyclerView
 * and nested containers under a ConstraintLayout root. Both inflate overloads inflate the layout
 * and then hand the root to bind. bind looks the children up one by one and calls the private
 * constructor only once all eleven exist, so each public field is non-null for the life of the
 * object. It sets no content, listeners, adapter or checked state; callers do all of that through
 * the fields after binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class UiPaymentLogin0CreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout3D;

  @NonNull
  public final CheckBox paymentMasterPass3dCB;

  @NonNull
  public final OSTextView paymentMasterPassDescTV;

  @NonNull
  public final OSTextView paymentMasterPassInstantDiscountBadgeTV;

  /**
   * A ConstraintLayout nested inside the ConstraintLayout root; bind finds it by id below the
   * root, so the root and this container are separate views.
   */
  @NonNull
  public final ConstraintLayout paymentSelectedCardContainerCL;

  @NonNull
  public final LinearLayout paymentSelectedCardContainerLL;

  /**
   * No adapter is set here, so the list stays empty until the caller attaches one.
   */
  @NonNull
  public final RecyclerView pointList;

  @NonNull
  public final LinearLayout pointListLayout;

  @NonNull
  public final OSTextView tvCardNamePaymentUi;

  @NonNull
  public final OSTextView tvCardNumberPaymentUi;

  @NonNull
  public final OSTextView tvChangeCardPaymentUi;

  /**
   * Private, so bind is the only caller, and bind passes views only after checking every one for
   * null.
   */
  private UiPaymentLogin0CreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout3D, @NonNull CheckBox paymentMasterPass3dCB,
      @NonNull OSTextView paymentMasterPassDescTV,
      @NonNull OSTextView paymentMasterPassInstantDiscountBadgeTV,
      @NonNull ConstraintLayout paymentSelectedCardContainerCL,
      @NonNull LinearLayout paymentSelectedCardContainerLL, @NonNull RecyclerView pointList,
      @NonNull LinearLayout pointListLayout, @NonNull OSTextView tvCardNamePaymentUi,
      @NonNull OSTextView tvCardNumberPaymentUi, @NonNull OSTextView tvChangeCardPaymentUi) {
    this.rootView = rootView;
    this.layout3D = layout3D;
    this.paymentMasterPass3dCB = paymentMasterPass3dCB;
    this.paymentMasterPassDescTV = paymentMasterPassDescTV;
    this.paymentMasterPassInstantDiscountBadgeTV = paymentMasterPassInstantDiscountBadgeTV;
    this.paymentSelectedCardContainerCL = paymentSelectedCardContainerCL;
    this.paymentSelectedCardContainerLL = paymentSelectedCardContainerLL;
    this.pointList = pointList;
    this.pointListLayout = pointListLayout;
    this.tvCardNamePaymentUi = tvCardNamePaymentUi;
    this.tvCardNumberPaymentUi = tvCardNumberPaymentUi;
    this.tvChangeCardPaymentUi = tvChangeCardPaymentUi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPaymentLogin0CreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters are produced for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPaymentLogin0CreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attaching depends only on attachToParent; when it is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.ui_payment_login_0_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPaymentLogin0CreditCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the exception.
    int id;
    missingId: {
      id = R.id.layout3D;
      // findChildViewById is generic, so each result is cast to the local's declared type; a view
      // of another class under that id throws ClassCastException here rather than returning null.
      LinearLayout layout3D = ViewBindings.findChildViewById(rootView, id);
      if (layout3D == null) {
        break missingId;
      }

      id = R.id.paymentMasterPass3dCB;
      CheckBox paymentMasterPass3dCB = ViewBindings.findChildViewById(rootView, id);
      if (paymentMasterPass3dCB == null) {
        break missingId;
      }

      id = R.id.paymentMasterPassDescTV;
      OSTextView paymentMasterPassDescTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentMasterPassDescTV == null) {
        break missingId;
      }

      id = R.id.paymentMasterPassInstantDiscountBadgeTV;
      OSTextView paymentMasterPassInstantDiscountBadgeTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentMasterPassInstantDiscountBadgeTV == null) {
        break missingId;
      }

      id = R.id.paymentSelectedCardContainerCL;
      ConstraintLayout paymentSelectedCardContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectedCardContainerCL == null) {
        break missingId;
      }

      id = R.id.paymentSelectedCardContainerLL;
      LinearLayout paymentSelectedCardContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectedCardContainerLL == null) {
        break missingId;
      }

      id = R.id.pointList;
      RecyclerView pointList = ViewBindings.findChildViewById(rootView, id);
      if (pointList == null) {
        break missingId;
      }

      id = R.id.pointListLayout;
      LinearLayout pointListLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointListLayout == null) {
        break missingId;
      }

      id = R.id.tvCardNamePaymentUi;
      OSTextView tvCardNamePaymentUi = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNamePaymentUi == null) {
        break missingId;
      }

      id = R.id.tvCardNumberPaymentUi;
      OSTextView tvCardNumberPaymentUi = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberPaymentUi == null) {
        break missingId;
      }

      id = R.id.tvChangeCardPaymentUi;
      OSTextView tvChangeCardPaymentUi = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCardPaymentUi == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root throws
      // ClassCastException even after all eleven children were found.
      return new UiPaymentLogin0CreditCardBinding((ConstraintLayout) rootView, layout3D,
          paymentMasterPass3dCB, paymentMasterPassDescTV, paymentMasterPassInstantDiscountBadgeTV,
          paymentSelectedCardContainerCL, paymentSelectedCardContainerLL, pointList, pointListLayout,
          tvCardNamePaymentUi, tvCardNumberPaymentUi, tvChangeCardPaymentUi);
    }
    // Example: if pointListLayout is missing, the first seven lookups succeed, id is left at
    // R.id.pointListLayout, the three text view lookups after it never run, and the message names
    // that id in package:id/pointListLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
