/*
 * Binds the views of the cancel_refund_detail_bottom_sheet layout to typed fields, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, and a caller can also
 * pass an already inflated root straight to bind. bind looks up each required child by id in a
 * fixed order and builds the object only when every lookup succeeds; otherwise it throws, naming
 * the first id it could not find. The fields are final and all point into the tree that getRoot
 * returns.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Holds one reference per required view. The constructor is private, so instances come only from
 * bind.
 */
public final class CancelRefundDetailBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed through getRoot as its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRefundInformation;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flAlertViewContainer;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final N11Button n11BtnReturnOrderDetail;

  @NonNull
  public final OSTextView osTvDesc;

  @NonNull
  public final OSTextView osTvHistoryTitle;

  @NonNull
  public final OSTextView osTvRefundInformation;

  @NonNull
  public final OSTextView osTvReturnRefNoDesc;

  @NonNull
  public final OSTextView osTvReturnRefNoTitle;

  @NonNull
  public final OSTextView osTvTitle;

  @NonNull
  public final OSTextView osTvTotalPaymentDesc;

  @NonNull
  public final OSTextView osTvTotalPaymentTitle;

  @NonNull
  public final RecyclerView rvRefundCancelDetails;

  @NonNull
  public final RecyclerView rvRefundHistories;

  /**
   * Stores the views as given and checks nothing, so the fields are non-null only because bind
   * rejects every null before it gets here.
   */
  private CancelRefundDetailBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRefundInformation, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flAlertViewContainer, @NonNull View itemDivider,
      @NonNull ImageView ivClose, @NonNull ImageView ivCopy, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llButton, @NonNull N11Button n11BtnReturnOrderDetail,
      @NonNull OSTextView osTvDesc, @NonNull OSTextView osTvHistoryTitle,
      @NonNull OSTextView osTvRefundInformation, @NonNull OSTextView osTvReturnRefNoDesc,
      @NonNull OSTextView osTvReturnRefNoTitle, @NonNull OSTextView osTvTitle,
      @NonNull OSTextView osTvTotalPaymentDesc, @NonNull OSTextView osTvTotalPaymentTitle,
      @NonNull RecyclerView rvRefundCancelDetails, @NonNull RecyclerView rvRefundHistories) {
    this.rootView = rootView;
    this.clRefundInformation = clRefundInformation;
    this.clTop = clTop;
    this.flAlertViewContainer = flAlertViewContainer;
    this.itemDivider = itemDivider;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.ivIcon = ivIcon;
    this.llButton = llButton;
    this.n11BtnReturnOrderDetail = n11BtnReturnOrderDetail;
    this.osTvDesc = osTvDesc;
    this.osTvHistoryTitle = osTvHistoryTitle;
    this.osTvRefundInformation = osTvRefundInformation;
    this.osTvReturnRefNoDesc = osTvReturnRefNoDesc;
    this.osTvReturnRefNoTitle = osTvReturnRefNoTitle;
    this.osTvTitle = osTvTitle;
    this.osTvTotalPaymentDesc = osTvTotalPaymentDesc;
    this.osTvTotalPaymentTitle = osTvTotalPaymentTitle;
    this.rvRefundCancelDetails = rvRefundCancelDetails;
    this.rvRefundHistories = rvRefundHistories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add
   * getRoot() itself.
   */
  @NonNull
  public static CancelRefundDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and then added by hand when attachToParent is true.
   * Passing true with a null parent reaches parent.addView and throws, so attaching needs a
   * non-null parent.
   */
  @NonNull
  public static CancelRefundDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build the root's layout params from the
    // parent's type, without adding the root.
    View root = inflater.inflate(R.layout.cancel_refund_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception comes after the
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static CancelRefundDetailBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block. That skips the constructor call and lands
    // on the error path below, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that it always names the current view. For example, if
      // cl_top is absent, the first lookup succeeds, id becomes R.id.cl_top and the break fires,
      // so the message reports cl_top and not any later view.
      id = R.id.cl_refund_information;
      // findChildViewById searches below rootView and not rootView itself, and it returns null
      // when rootView is not a ViewGroup, so a plain View fails on this first id.
      ConstraintLayout clRefundInformation = ViewBindings.findChildViewById(rootView, id);
      if (clRefundInformation == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_alert_view_container;
      FrameLayout flAlertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAlertViewContainer == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.n11_btn_return_order_detail;
      N11Button n11BtnReturnOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (n11BtnReturnOrderDetail == null) {
        break missingId;
      }

      id = R.id.os_tv_desc;
      OSTextView osTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (osTvDesc == null) {
        break missingId;
      }

      id = R.id.os_tv_history_title;
      OSTextView osTvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.os_tv_refund_information;
      OSTextView osTvRefundInformation = ViewBindings.findChildViewById(rootView, id);
      if (osTvRefundInformation == null) {
        break missingId;
      }

      id = R.id.os_tv_return_ref_no_desc;
      OSTextView osTvReturnRefNoDesc = ViewBindings.findChildViewById(rootView, id);
      if (osTvReturnRefNoDesc == null) {
        break missingId;
      }

      id = R.id.os_tv_return_ref_no_title;
      OSTextView osTvReturnRefNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvReturnRefNoTitle == null) {
        break missingId;
      }

      id = R.id.os_tv_title;
      OSTextView osTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvTitle == null) {
        break missingId;
      }

      id = R.id.os_tv_total_payment_desc;
      OSTextView osTvTotalPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (osTvTotalPaymentDesc == null) {
        break missingId;
      }

      id = R.id.os_tv_total_payment_title;
      OSTextView osTvTotalPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvTotalPaymentTitle == null) {
        break missingId;
      }

      id = R.id.rv_refund_cancel_details;
      RecyclerView rvRefundCancelDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundCancelDetails == null) {
        break missingId;
      }

      id = R.id.rv_refund_histories;
      RecyclerView rvRefundHistories = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundHistories == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A root that is not a ConstraintLayout
      // therefore gets a ClassCastException here rather than the missing-id error.
      return new CancelRefundDetailBottomSheetBinding((ConstraintLayout) rootView,
          clRefundInformation, clTop, flAlertViewContainer, itemDivider, ivClose, ivCopy, ivIcon,
          llButton, n11BtnReturnOrderDetail, osTvDesc, osTvHistoryTitle, osTvRefundInformation,
          osTvReturnRefNoDesc, osTvReturnRefNoTitle, osTvTitle, osTvTotalPaymentDesc,
          osTvTotalPaymentTitle, rvRefundCancelDetails, rvRefundHistories);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. This
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
