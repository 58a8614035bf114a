/*
 * Binds the card selection layout, whose root is a LinearLayout, to two buttons, two dividers, a
 * close image, a RecyclerView and a title. Inflation and binding follow one path: inflate, attach
 * only on request, then bind. bind checks all seven children in a fixed order and builds the
 * object only when each is present, otherwise it throws with the name of the missing id. The
 * fields are final and set once, so a binding always points at the views of the single root it was
 * built from.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class UiPaymentLogin2ChangeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button btAddPaymentChangeCard;

  /**
   * Declared as plain View, so any view class placed under this id passes bind; the same holds for
   * the top divider.
   */
  @NonNull
  public final View dividerBottomPaymentChangeCard;

  @NonNull
  public final View dividerTopPaymentChangeCard;

  @NonNull
  public final ImageView ivClosePaymentChangeCard;

  /**
   * Not configured here; no adapter is set, so the list shows nothing until the caller attaches
   * one.
   */
  @NonNull
  public final RecyclerView rvChoosePaymentChangeCard;

  @NonNull
  public final N11Button selectThisCardBtn;

  @NonNull
  public final OSTextView tvTitlePaymentChangeCard;

  /**
   * Private, so instances are built only in bind, and only after all seven lookups returned
   * non-null views.
   */
  private UiPaymentLogin2ChangeCardBinding(@NonNull LinearLayout rootView,
      @NonNull N11Button btAddPaymentChangeCard, @NonNull View dividerBottomPaymentChangeCard,
      @NonNull View dividerTopPaymentChangeCard, @NonNull ImageView ivClosePaymentChangeCard,
      @NonNull RecyclerView rvChoosePaymentChangeCard, @NonNull N11Button selectThisCardBtn,
      @NonNull OSTextView tvTitlePaymentChangeCard) {
    this.rootView = rootView;
    this.btAddPaymentChangeCard = btAddPaymentChangeCard;
    this.dividerBottomPaymentChangeCard = dividerBottomPaymentChangeCard;
    this.dividerTopPaymentChangeCard = dividerTopPaymentChangeCard;
    this.ivClosePaymentChangeCard = ivClosePaymentChangeCard;
    this.rvChoosePaymentChangeCard = rvChoosePaymentChangeCard;
    this.selectThisCardBtn = selectThisCardBtn;
    this.tvTitlePaymentChangeCard = tvTitlePaymentChangeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPaymentLogin2ChangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout parameters and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPaymentLogin2ChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching in the hands of attachToParent below; a true value with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.ui_payment_login_2_change_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPaymentLogin2ChangeCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the exception.
    int id;
    missingId: {
      id = R.id.btAddPaymentChangeCard;
      N11Button btAddPaymentChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (btAddPaymentChangeCard == null) {
        break missingId;
      }

      id = R.id.dividerBottomPaymentChangeCard;
      // Both divider lookups assign to View, so the generic result needs no narrower cast and can
      // only fail on a missing id.
      View dividerBottomPaymentChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomPaymentChangeCard == null) {
        break missingId;
      }

      id = R.id.dividerTopPaymentChangeCard;
      View dividerTopPaymentChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopPaymentChangeCard == null) {
        break missingId;
      }

      id = R.id.ivClosePaymentChangeCard;
      ImageView ivClosePaymentChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePaymentChangeCard == null) {
        break missingId;
      }

      id = R.id.rvChoosePaymentChangeCard;
      RecyclerView rvChoosePaymentChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (rvChoosePaymentChangeCard == null) {
        break missingId;
      }

      id = R.id.selectThisCardBtn;
      N11Button selectThisCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectThisCardBtn == null) {
        break missingId;
      }

      id = R.id.tvTitlePaymentChangeCard;
      OSTextView tvTitlePaymentChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentChangeCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, so bind must get
      // this layout's own root.
      return new UiPaymentLogin2ChangeCardBinding((LinearLayout) rootView, btAddPaymentChangeCard,
          dividerBottomPaymentChangeCard, dividerTopPaymentChangeCard, ivClosePaymentChangeCard,
          rvChoosePaymentChangeCard, selectThisCardBtn, tvTitlePaymentChangeCard);
    }
    // Example: if selectThisCardBtn is missing, id holds R.id.selectThisCardBtn, the title lookup
    // is skipped, and the message ends with the package:id/selectThisCardBtn resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
