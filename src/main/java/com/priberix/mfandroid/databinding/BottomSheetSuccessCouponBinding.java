/*
 * Gives typed access to the bottom_sheet_success_coupon layout: its ConstraintLayout root and five
 * descendant views. inflate creates the root and hands it to bind. bind finds btn_ok, iv_close,
 * la_view, os_tv_desc and os_tv_title in that order, and either returns a binding or throws at the
 * first id it cannot find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomSheetSuccessCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnOk;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind assigns the looked-up view to an AppCompatImageView variable, so a view of another type
   * under la_view ends bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView laView;

  @NonNull
  public final OSTextView osTvDesc;

  @NonNull
  public final OSTextView osTvTitle;

  /**
   * Private and unchecked; bind is the only caller.
   */
  private BottomSheetSuccessCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnOk, @NonNull ImageView ivClose, @NonNull AppCompatImageView laView,
      @NonNull OSTextView osTvDesc, @NonNull OSTextView osTvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.laView = laView;
    this.osTvDesc = osTvDesc;
    this.osTvTitle = osTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for use without a parent: nothing is attached and the root gets no parent
   * LayoutParams.
   */
  @NonNull
  public static BottomSheetSuccessCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSuccessCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_success_coupon, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSuccessCouponBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A null lookup breaks here with id left on that view. For example, a missing la_view stops
    // the search before os_tv_desc, and the error names la_view.
    missingId: {
      id = R.id.btn_ok;
      N11Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.la_view;
      AppCompatImageView laView = ViewBindings.findChildViewById(rootView, id);
      if (laView == null) {
        break missingId;
      }

      id = R.id.os_tv_desc;
      OSTextView osTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (osTvDesc == null) {
        break missingId;
      }

      id = R.id.os_tv_title;
      OSTextView osTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomSheetSuccessCouponBinding((ConstraintLayout) rootView, btnOk, ivClose, laView,
          osTvDesc, osTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
