/*
 * Binds the layout_order_detail_header layout, exposing thirteen child views of a ConstraintLayout
 * root: three nested constraint areas, two image views, a material card and seven text views for
 * the order date, number, status and total amount and their titles. inflate produces the tree and
 * bind resolves each child by id in field order, so a returned binding always has all thirteen
 * fields set. The binding keeps no state beyond these views.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

public final class LayoutOrderDetailHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept out of the public fields because it is the layout's outer
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderInfoDescArea;

  @NonNull
  public final ConstraintLayout clOrderInfoTitlesArea;

  @NonNull
  public final ConstraintLayout clStatusTitle;

  @NonNull
  public final ImageView ivIcon;

  /**
   * bind only locates this view; no listener is set here.
   */
  @NonNull
  public final ImageView ivOrderNoCopy;

  @NonNull
  public final MaterialCardView mcvOrderDetailAttr;

  @NonNull
  public final OSTextView osTvOrderDate;

  @NonNull
  public final OSTextView osTvOrderDateTitle;

  @NonNull
  public final OSTextView osTvOrderNo;

  @NonNull
  public final OSTextView osTvOrderNoTitle;

  @NonNull
  public final OSTextView osTvOrderStatus;

  @NonNull
  public final OSTextView osTvOrderTotalAmount;

  @NonNull
  public final OSTextView osTvOrderTotalAmountTitle;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private LayoutOrderDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderInfoDescArea,
      @NonNull ConstraintLayout clOrderInfoTitlesArea, @NonNull ConstraintLayout clStatusTitle,
      @NonNull ImageView ivIcon, @NonNull ImageView ivOrderNoCopy,
      @NonNull MaterialCardView mcvOrderDetailAttr, @NonNull OSTextView osTvOrderDate,
      @NonNull OSTextView osTvOrderDateTitle, @NonNull OSTextView osTvOrderNo,
      @NonNull OSTextView osTvOrderNoTitle, @NonNull OSTextView osTvOrderStatus,
      @NonNull OSTextView osTvOrderTotalAmount,
      @NonNull OSTextView osTvOrderTotalAmountTitle) {
    this.rootView = rootView;
    this.clOrderInfoDescArea = clOrderInfoDescArea;
    this.clOrderInfoTitlesArea = clOrderInfoTitlesArea;
    this.clStatusTitle = clStatusTitle;
    this.ivIcon = ivIcon;
    this.ivOrderNoCopy = ivOrderNoCopy;
    this.mcvOrderDetailAttr = mcvOrderDetailAttr;
    this.osTvOrderDate = osTvOrderDate;
    this.osTvOrderDateTitle = osTvOrderDateTitle;
    this.osTvOrderNo = osTvOrderNo;
    this.osTvOrderNoTitle = osTvOrderNoTitle;
    this.osTvOrderStatus = osTvOrderStatus;
    this.osTvOrderTotalAmount = osTvOrderTotalAmount;
    this.osTvOrderTotalAmountTitle = osTvOrderTotalAmountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching; the root is returned detached.
   */
  @NonNull
  public static LayoutOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only supplies layout params and the inflated root, not
    // the parent, reaches bind. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.layout_order_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Thirteen lookups follow. Each one reassigns id before its search, so a break leaves id
    // naming the failed child, and lookups after the first miss never run.
    missingId: {
      id = R.id.cl_order_info_desc_area;
      ConstraintLayout clOrderInfoDescArea = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfoDescArea == null) {
        break missingId;
      }

      id = R.id.cl_order_info_titles_area;
      ConstraintLayout clOrderInfoTitlesArea = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfoTitlesArea == null) {
        break missingId;
      }

      id = R.id.cl_status_title;
      ConstraintLayout clStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (clStatusTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The generic lookup is assigned to ImageView, so the view with id iv_icon must be an
      // ImageView or a subclass, or a ClassCastException is thrown here.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_order_no_copy;
      ImageView ivOrderNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderNoCopy == null) {
        break missingId;
      }

      // Typed as MaterialCardView from the Material Components library, so callers get its
      // card-specific methods without casting.
      id = R.id.mcv_order_detail_attr;
      MaterialCardView mcvOrderDetailAttr = ViewBindings.findChildViewById(rootView, id);
      if (mcvOrderDetailAttr == null) {
        break missingId;
      }

      id = R.id.os_tv_order_date;
      // Each value view for date, number, status and amount is looked up just before its separate
      // title view.
      OSTextView osTvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (osTvOrderDate == null) {
        break missingId;
      }

      id = R.id.os_tv_order_date_title;
      OSTextView osTvOrderDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvOrderDateTitle == null) {
        break missingId;
      }

      id = R.id.os_tv_order_no;
      OSTextView osTvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (osTvOrderNo == null) {
        break missingId;
      }

      id = R.id.os_tv_order_no_title;
      OSTextView osTvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.os_tv_order_status;
      OSTextView osTvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (osTvOrderStatus == null) {
        break missingId;
      }

      id = R.id.os_tv_order_total_amount;
      OSTextView osTvOrderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (osTvOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.os_tv_order_total_amount_title;
      OSTextView osTvOrderTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvOrderTotalAmountTitle == null) {
        break missingId;
      }

      // The cast is checked only after all children are found, so a wrong root type with a missing
      // child reports the missing child rather than a ClassCastException.
      return new LayoutOrderDetailHeaderBinding((ConstraintLayout) rootView, clOrderInfoDescArea,
          clOrderInfoTitlesArea, clStatusTitle, ivIcon, ivOrderNoCopy, mcvOrderDetailAttr,
          osTvOrderDate, osTvOrderDateTitle, osTvOrderNo, osTvOrderNoTitle, osTvOrderStatus,
          osTvOrderTotalAmount, osTvOrderTotalAmountTitle);
    }
    // For example, if only os_tv_order_status is absent, the eleventh lookup breaks out and the
    // message ends in id/os_tv_order_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
