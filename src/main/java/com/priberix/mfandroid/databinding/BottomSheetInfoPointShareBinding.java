/*
 * Inflates the info-point share bottom-sheet layout and keeps typed references to its two buttons,
 * close image, guideline and title text. Both inflate overloads end in bind, which looks up each
 * child under the root and builds the holder only when all five are present; otherwise it throws
 * with the resource name of the first absent view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomSheetInfoPointShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnBackToCoupons;

  @NonNull
  public final N11Button btnGoToWhatsapp;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final Guideline horizontal;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private BottomSheetInfoPointShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnBackToCoupons, @NonNull N11Button btnGoToWhatsapp,
      @NonNull ImageView closeView, @NonNull Guideline horizontal, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.btnBackToCoupons = btnBackToCoupons;
    this.btnGoToWhatsapp = btnGoToWhatsapp;
    this.closeView = closeView;
    this.horizontal = horizontal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInfoPointShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInfoPointShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated view rather than parent;
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_info_point_share, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInfoPointShareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // Checks run in field order, so if both btn_back_to_coupons and tv_title are absent the
      // error names btn_back_to_coupons.
      id = R.id.btn_back_to_coupons;
      N11Button btnBackToCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToCoupons == null) {
        break missingId;
      }

      id = R.id.btn_go_to_whatsapp;
      N11Button btnGoToWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToWhatsapp == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.horizontal;
      Guideline horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new BottomSheetInfoPointShareBinding((ConstraintLayout) rootView, btnBackToCoupons,
          btnGoToWhatsapp, closeView, horizontal, tvTitle);
    }
    // id still holds the ID whose lookup failed, rendered as a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
