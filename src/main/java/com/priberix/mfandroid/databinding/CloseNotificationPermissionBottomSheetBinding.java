/*
 * Binds the close_notification_permission_bottom_sheet layout to typed references. inflate builds
 * the view tree from the layout resource and passes its root to bind. bind resolves eleven child
 * views by ID and keeps them in final fields together with the ConstraintLayout root. A binding is
 * either complete or not created at all: bind returns an object with every field set, or it throws
 * before the constructor runs.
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

public final class CloseNotificationPermissionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnCloseNotifications;

  @NonNull
  public final N11Button btnKeepOpen;

  /**
   * Declared as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout helper that positions other children. It is still a required lookup, so
   * bind throws if the layout no longer contains it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCouponsForYou;

  @NonNull
  public final ImageView ivProductsInBasket;

  @NonNull
  public final OSTextView tvCouponsForYou;

  @NonNull
  public final OSTextView tvDescription;

  @NonNull
  public final OSTextView tvProductsInBasket;

  @NonNull
  public final OSTextView tvTitle;

  private CloseNotificationPermissionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnCloseNotifications, @NonNull N11Button btnKeepOpen,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull ImageView ivClose,
      @NonNull ImageView ivCouponsForYou, @NonNull ImageView ivProductsInBasket,
      @NonNull OSTextView tvCouponsForYou, @NonNull OSTextView tvDescription,
      @NonNull OSTextView tvProductsInBasket, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.btnCloseNotifications = btnCloseNotifications;
    this.btnKeepOpen = btnKeepOpen;
    this.divider = divider;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.ivCouponsForYou = ivCouponsForYou;
    this.ivProductsInBasket = ivProductsInBasket;
    this.tvCouponsForYou = tvCouponsForYou;
    this.tvDescription = tvDescription;
    this.tvProductsInBasket = tvProductsInBasket;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseNotificationPermissionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until something adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseNotificationPermissionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built from its type. Attaching is false
    // so that the layout's root comes back and can be handed to bind.
    View root = inflater.inflate(R.layout.close_notification_permission_bottom_sheet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseNotificationPermissionBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // Lookup order decides which ID the exception names when several are missing: the earliest
      // one in this sequence is reported.
      id = R.id.btn_close_notifications;
      N11Button btnCloseNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseNotifications == null) {
        break missingId;
      }

      id = R.id.btn_keep_open;
      N11Button btnKeepOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepOpen == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      // findChildViewById is generic, so this assignment casts the result. A view that has this ID
      // but is not a Guideline throws ClassCastException instead of reaching the missing-view
      // message.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coupons_for_you;
      ImageView ivCouponsForYou = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponsForYou == null) {
        break missingId;
      }

      id = R.id.iv_products_in_basket;
      ImageView ivProductsInBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivProductsInBasket == null) {
        break missingId;
      }

      id = R.id.tv_coupons_for_you;
      OSTextView tvCouponsForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsForYou == null) {
        break missingId;
      }

      id = R.id.tv_description;
      OSTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_products_in_basket;
      OSTextView tvProductsInBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsInBasket == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded, so every @NonNull field gets a real view. The cast of
      // rootView is the last step that can still fail.
      return new CloseNotificationPermissionBottomSheetBinding((ConstraintLayout) rootView,
          btnCloseNotifications, btnKeepOpen, divider, guideline, ivClose, ivCouponsForYou,
          ivProductsInBasket, tvCouponsForYou, tvDescription, tvProductsInBasket, tvTitle);
    }
    // getResourceName turns the int ID into its package:type/entry form. For example, a missing
    // btn_keep_open yields a message ending in ":id/btn_keep_open".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
