/*
 * Binds the item_refund_cancel_history_line layout, a ConstraintLayout root with ten required
 * children, to typed fields. Those children are an image container, two point images, four text
 * views and three plain views named as top, bottom and default lines. Either inflate overload
 * inflates the layout and passes the root to bind, and bind can also wrap an existing view. bind
 * looks the children up in a fixed order and stops at the first one that is absent. Because
 * construction happens only inside bind after all ten checks pass, every public field of a
 * returned binding is non-null.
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

public final class ItemRefundCancelHistoryLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivPointEmpty;

  @NonNull
  public final OSTextView osTvDate;

  @NonNull
  public final OSTextView osTvReason;

  @NonNull
  public final OSTextView osTvReasonDetail;

  @NonNull
  public final OSTextView osTvTitle;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewDefault;

  @NonNull
  public final View viewTopLine;

  private ItemRefundCancelHistoryLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ImageView ivPoint,
      @NonNull ImageView ivPointEmpty, @NonNull OSTextView osTvDate,
      @NonNull OSTextView osTvReason, @NonNull OSTextView osTvReasonDetail,
      @NonNull OSTextView osTvTitle, @NonNull View viewBottomLine, @NonNull View viewDefault,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.ivPoint = ivPoint;
    this.ivPointEmpty = ivPointEmpty;
    this.osTvDate = osTvDate;
    this.osTvReason = osTvReason;
    this.osTvReasonDetail = osTvReasonDetail;
    this.osTvTitle = osTvTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewDefault = viewDefault;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundCancelHistoryLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's own layout_ attributes are not turned into layout
    // parameters, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundCancelHistoryLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root correct layout parameters
    // without adding it yet. Adding happens only below, when the flag asks for it, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_refund_cancel_history_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundCancelHistoryLineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The ten lookups run in the order written, and each null exits this block with id set to that
    // view's ID. If both os_tv_date and view_top_line are absent, os_tv_date is reported because
    // it is checked first.
    missingId: {
      id = R.id.cl_image;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an ID placed on the root would not be matched here.
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.iv_point_empty;
      ImageView ivPointEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivPointEmpty == null) {
        break missingId;
      }

      id = R.id.os_tv_date;
      OSTextView osTvDate = ViewBindings.findChildViewById(rootView, id);
      if (osTvDate == null) {
        break missingId;
      }

      id = R.id.os_tv_reason;
      OSTextView osTvReason = ViewBindings.findChildViewById(rootView, id);
      if (osTvReason == null) {
        break missingId;
      }

      id = R.id.os_tv_reason_detail;
      OSTextView osTvReasonDetail = ViewBindings.findChildViewById(rootView, id);
      if (osTvReasonDetail == null) {
        break missingId;
      }

      id = R.id.os_tv_title;
      OSTextView osTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_default;
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (View or
      // OSTextView), so a swap would still compile and bind the wrong view. The cast fails for a
      // non-ConstraintLayout root.
      return new ItemRefundCancelHistoryLineBinding((ConstraintLayout) rootView, clImage, ivPoint,
          ivPointEmpty, osTvDate, osTvReason, osTvReasonDetail, osTvTitle, viewBottomLine,
          viewDefault, viewTopLine);
    }
    // Reached only after a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
