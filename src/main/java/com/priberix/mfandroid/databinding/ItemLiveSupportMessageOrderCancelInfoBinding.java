/*
 * Binds the order-cancel information chat item: a ConstraintLayout root holding a
 * MaterialCardView, two images and fifteen OSTextViews. Six of those text views are paired with a
 * field of the same name ending in Title. Both inflate overloads hand the inflated root to bind.
 * bind resolves all eighteen children in the same order as the constructor parameters and throws
 * on the first one absent. The private constructor stores them, so a holder exists only when every
 * child was found and each field stays fixed for the holder's life.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemLiveSupportMessageOrderCancelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvInformationParent;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final AppCompatImageView ivOrderCancelResultInfo;

  @NonNull
  public final OSTextView tvMessageCancelResultInfo;

  @NonNull
  public final OSTextView tvMessageInstallmentCharge;

  @NonNull
  public final OSTextView tvMessageInstallmentChargeTitle;

  @NonNull
  public final OSTextView tvMessageInstallmentValue;

  @NonNull
  public final OSTextView tvMessageOrderCancelResultTitle;

  @NonNull
  public final OSTextView tvMessageReturnAmount;

  @NonNull
  public final OSTextView tvMessageReturnAmountTitle;

  @NonNull
  public final OSTextView tvMessageReturnCardPoint;

  @NonNull
  public final OSTextView tvMessageReturnCardPointTitle;

  @NonNull
  public final OSTextView tvMessageReturnMoney;

  @NonNull
  public final OSTextView tvMessageReturnMoneyTitle;

  @NonNull
  public final OSTextView tvMessageReturnPoint;

  @NonNull
  public final OSTextView tvMessageReturnPointTitle;

  @NonNull
  public final OSTextView tvMessageShippingCost;

  @NonNull
  public final OSTextView tvMessageShippingCostTitle;

  /**
   * Takes the root plus eighteen children in exactly the order bind resolves them. Being private,
   * it is reachable only through bind, which guarantees none of the arguments is null.
   */
  private ItemLiveSupportMessageOrderCancelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvInformationParent, @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull AppCompatImageView ivOrderCancelResultInfo,
      @NonNull OSTextView tvMessageCancelResultInfo,
      @NonNull OSTextView tvMessageInstallmentCharge,
      @NonNull OSTextView tvMessageInstallmentChargeTitle,
      @NonNull OSTextView tvMessageInstallmentValue,
      @NonNull OSTextView tvMessageOrderCancelResultTitle,
      @NonNull OSTextView tvMessageReturnAmount,
      @NonNull OSTextView tvMessageReturnAmountTitle,
      @NonNull OSTextView tvMessageReturnCardPoint,
      @NonNull OSTextView tvMessageReturnCardPointTitle,
      @NonNull OSTextView tvMessageReturnMoney,
      @NonNull OSTextView tvMessageReturnMoneyTitle, @NonNull OSTextView tvMessageReturnPoint,
      @NonNull OSTextView tvMessageReturnPointTitle,
      @NonNull OSTextView tvMessageShippingCost,
      @NonNull OSTextView tvMessageShippingCostTitle) {
    // Every field is final and assigned once here, so later changes to the view tree do not change
    // which view a field refers to.
    this.rootView = rootView;
    this.cvInformationParent = cvInformationParent;
    this.ivMessageAvatar = ivMessageAvatar;
    this.ivOrderCancelResultInfo = ivOrderCancelResultInfo;
    this.tvMessageCancelResultInfo = tvMessageCancelResultInfo;
    this.tvMessageInstallmentCharge = tvMessageInstallmentCharge;
    this.tvMessageInstallmentChargeTitle = tvMessageInstallmentChargeTitle;
    this.tvMessageInstallmentValue = tvMessageInstallmentValue;
    this.tvMessageOrderCancelResultTitle = tvMessageOrderCancelResultTitle;
    this.tvMessageReturnAmount = tvMessageReturnAmount;
    this.tvMessageReturnAmountTitle = tvMessageReturnAmountTitle;
    this.tvMessageReturnCardPoint = tvMessageReturnCardPoint;
    this.tvMessageReturnCardPointTitle = tvMessageReturnCardPointTitle;
    this.tvMessageReturnMoney = tvMessageReturnMoney;
    this.tvMessageReturnMoneyTitle = tvMessageReturnMoneyTitle;
    this.tvMessageReturnPoint = tvMessageReturnPoint;
    this.tvMessageReturnPointTitle = tvMessageReturnPointTitle;
    this.tvMessageShippingCost = tvMessageShippingCost;
    this.tvMessageShippingCostTitle = tvMessageShippingCostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout rather than the
    // plain View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageOrderCancelInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes of the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderCancelInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching later keeps root pointing at the item itself rather than
    // at parent. parent must be non-null when attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_live_support_message_order_cancel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderCancelInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // With eighteen lookups, a layout lacking both tv_message_return_money and
    // tv_message_shipping_cost fails on the thirteenth check and reports only
    // tv_message_return_money. The last five ids are then never searched.
    missingId: {
      id = R.id.cv_information_parent;
      // findChildViewById is generic, so the assignment casts the found view. A view with id
      // cv_information_parent that is not a MaterialCardView fails here with ClassCastException
      // rather than being reported as missing.
      MaterialCardView cvInformationParent = ViewBindings.findChildViewById(rootView, id);
      if (cvInformationParent == null) {
        break missingId;
      }

      // The same R.id value is looked up in the invoice, options and approval items. Because the
      // search is confined to children of the given root, identical ids in different item layouts
      // do not collide.
      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.iv_order_cancel_result_info;
      AppCompatImageView ivOrderCancelResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCancelResultInfo == null) {
        break missingId;
      }

      id = R.id.tv_message_cancel_result_info;
      OSTextView tvMessageCancelResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCancelResultInfo == null) {
        break missingId;
      }

      id = R.id.tv_message_installment_charge;
      OSTextView tvMessageInstallmentCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageInstallmentCharge == null) {
        break missingId;
      }

      id = R.id.tv_message_installment_charge_title;
      OSTextView tvMessageInstallmentChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageInstallmentChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_installment_value;
      OSTextView tvMessageInstallmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageInstallmentValue == null) {
        break missingId;
      }

      id = R.id.tv_message_order_cancel_result_title;
      OSTextView tvMessageOrderCancelResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOrderCancelResultTitle == null) {
        break missingId;
      }

      // The return section is resolved as value, then title, for each of amount, card point, money
      // and point. This matches the constructor parameter order.
      id = R.id.tv_message_return_amount;
      OSTextView tvMessageReturnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageReturnAmount == null) {
        break missingId;
      }

      id = R.id.tv_message_return_amount_title;
      OSTextView tvMessageReturnAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageReturnAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_return_card_point;
      OSTextView tvMessageReturnCardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageReturnCardPoint == null) {
        break missingId;
      }

      id = R.id.tv_message_return_card_point_title;
      OSTextView tvMessageReturnCardPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageReturnCardPointTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_return_money;
      OSTextView tvMessageReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_message_return_money_title;
      OSTextView tvMessageReturnMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageReturnMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_return_point;
      OSTextView tvMessageReturnPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageReturnPoint == null) {
        break missingId;
      }

      id = R.id.tv_message_return_point_title;
      OSTextView tvMessageReturnPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageReturnPointTitle == null) {
        break missingId;
      }

      // The shipping-cost pair is checked last. A layout missing only
      // tv_message_shipping_cost_title therefore builds nothing: seventeen successful finds are
      // discarded and the exception names that id.
      id = R.id.tv_message_shipping_cost;
      OSTextView tvMessageShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageShippingCost == null) {
        break missingId;
      }

      id = R.id.tv_message_shipping_cost_title;
      OSTextView tvMessageShippingCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageShippingCostTitle == null) {
        break missingId;
      }

      // This line is reached only after all eighteen finds succeed. Argument order must match the
      // constructor's parameter list: fifteen share the OSTextView type, so a swap would compile
      // yet wire the wrong view to a field.
      return new ItemLiveSupportMessageOrderCancelInfoBinding((ConstraintLayout) rootView,
          cvInformationParent, ivMessageAvatar, ivOrderCancelResultInfo, tvMessageCancelResultInfo,
          tvMessageInstallmentCharge, tvMessageInstallmentChargeTitle, tvMessageInstallmentValue,
          tvMessageOrderCancelResultTitle, tvMessageReturnAmount, tvMessageReturnAmountTitle,
          tvMessageReturnCardPoint, tvMessageReturnCardPointTitle, tvMessageReturnMoney,
          tvMessageReturnMoneyTitle, tvMessageReturnPoint, tvMessageReturnPointTitle,
          tvMessageShippingCost, tvMessageShippingCostTitle);
    }
    // id holds the failing lookup's value, because each assignment to id comes before its find and
    // is not overwritten after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
