/*
 * Binds the pay_with_card_view layout, a ConstraintLayout root with card number, owner, expiry and
 * CVC fields, their titles and containers, two checkboxes, a phone field, a point list, a divider
 * and a save card group. inflate builds the tree and hands its root to bind, which resolves all
 * twenty children in a fixed order and fails on the first missing one. Only then does the private
 * constructor store them. Callers read the public fields directly, and each refers to a view
 * inside the tree returned by getRoot.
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

import pelriren.masterpass.attributes.MasterPassEditText;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class PayWithCardViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox addToMasterPassCB;

  @NonNull
  public final OSEditText cardNameET;

  @NonNull
  public final LinearLayout cvcView;

  @NonNull
  public final LinearLayout llWhatMasterPass;

  @NonNull
  public final OSTextView payWithCardMasterPassInstantDiscountBadgeTV;

  @NonNull
  public final CheckBox payment3dCB;

  @NonNull
  public final LinearLayout payment3dCheckboxContainerLL;

  /**
   * paymentCardNumberET and paymentCvcET are typed as the imported MasterPassEditText, so the
   * layout must declare that class at those ids or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MasterPassEditText paymentCardNumberET;

  @NonNull
  public final OSTextView paymentCardNumberTitleTV;

  @NonNull
  public final OSEditText paymentCardOwnerNameET;

  @NonNull
  public final OSTextView paymentCardOwnerNameTitleTV;

  @NonNull
  public final MasterPassEditText paymentCvcET;

  @NonNull
  public final LinearLayout paymentExpireCvcContainerLL;

  /**
   * paymentExpireET is bound as an OSTextView, not an OSEditText, so only the methods of that type
   * are reachable through this field.
   */
  @NonNull
  public final OSTextView paymentExpireET;

  @NonNull
  public final LinearLayout paymentMasterPassContainerLL;

  @NonNull
  public final OSEditText phoneNumberET;

  @NonNull
  public final RecyclerView pointList;

  /**
   * Typed as plain View, so any view class placed at rewardDividerView satisfies the lookup.
   */
  @NonNull
  public final View rewardDividerView;

  @NonNull
  public final LinearLayout saveCardGroup;

  @NonNull
  public final OSTextView saveCardText;

  /**
   * Private, so bind is the only caller, and it passes each argument only after a successful
   * non-null lookup. The twenty child fields of any built instance are therefore set.
   */
  private PayWithCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox addToMasterPassCB, @NonNull OSEditText cardNameET,
      @NonNull LinearLayout cvcView, @NonNull LinearLayout llWhatMasterPass,
      @NonNull OSTextView payWithCardMasterPassInstantDiscountBadgeTV, @NonNull CheckBox payment3dCB,
      @NonNull LinearLayout payment3dCheckboxContainerLL,
      @NonNull MasterPassEditText paymentCardNumberET,
      @NonNull OSTextView paymentCardNumberTitleTV, @NonNull OSEditText paymentCardOwnerNameET,
      @NonNull OSTextView paymentCardOwnerNameTitleTV, @NonNull MasterPassEditText paymentCvcET,
      @NonNull LinearLayout paymentExpireCvcContainerLL, @NonNull OSTextView paymentExpireET,
      @NonNull LinearLayout paymentMasterPassContainerLL, @NonNull OSEditText phoneNumberET,
      @NonNull RecyclerView pointList, @NonNull View rewardDividerView,
      @NonNull LinearLayout saveCardGroup, @NonNull OSTextView saveCardText) {
    this.rootView = rootView;
    this.addToMasterPassCB = addToMasterPassCB;
    this.cardNameET = cardNameET;
    this.cvcView = cvcView;
    this.llWhatMasterPass = llWhatMasterPass;
    this.payWithCardMasterPassInstantDiscountBadgeTV = payWithCardMasterPassInstantDiscountBadgeTV;
    this.payment3dCB = payment3dCB;
    this.payment3dCheckboxContainerLL = payment3dCheckboxContainerLL;
    this.paymentCardNumberET = paymentCardNumberET;
    this.paymentCardNumberTitleTV = paymentCardNumberTitleTV;
    this.paymentCardOwnerNameET = paymentCardOwnerNameET;
    this.paymentCardOwnerNameTitleTV = paymentCardOwnerNameTitleTV;
    this.paymentCvcET = paymentCvcET;
    this.paymentExpireCvcContainerLL = paymentExpireCvcContainerLL;
    this.paymentExpireET = paymentExpireET;
    this.paymentMasterPassContainerLL = paymentMasterPassContainerLL;
    this.phoneNumberET = phoneNumberET;
    this.pointList = pointList;
    this.rewardDividerView = rewardDividerView;
    this.saveCardGroup = saveCardGroup;
    this.saveCardText = saveCardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWithCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWithCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout root, which bind
    // needs, instead of the parent. A non-null parent still shapes the layout params, and the root
    // is attached below only when attachToParent is true; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pay_with_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWithCardViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Twenty lookups run in declaration order from addToMasterPassCB to saveCardText, each
    // searching beneath the root's children, and the first null leaves the block. For example, if
    // phoneNumberET and saveCardText are both missing, the exception names only phoneNumberET,
    // because id was last set to R.id.phoneNumberET. A child of the wrong class throws
    // ClassCastException at its assignment rather than reaching the null check.
    missingId: {
      id = R.id.addToMasterPassCB;
      CheckBox addToMasterPassCB = ViewBindings.findChildViewById(rootView, id);
      if (addToMasterPassCB == null) {
        break missingId;
      }

      id = R.id.cardNameET;
      OSEditText cardNameET = ViewBindings.findChildViewById(rootView, id);
      if (cardNameET == null) {
        break missingId;
      }

      // The resource id here is cvc_view while the field is cvcView, so a search of the layout for
      // the field name alone will not find this view.
      id = R.id.cvc_view;
      LinearLayout cvcView = ViewBindings.findChildViewById(rootView, id);
      if (cvcView == null) {
        break missingId;
      }

      id = R.id.llWhatMasterPass;
      LinearLayout llWhatMasterPass = ViewBindings.findChildViewById(rootView, id);
      if (llWhatMasterPass == null) {
        break missingId;
      }

      id = R.id.payWithCardMasterPassInstantDiscountBadgeTV;
      OSTextView payWithCardMasterPassInstantDiscountBadgeTV = ViewBindings.findChildViewById(rootView, id);
      if (payWithCardMasterPassInstantDiscountBadgeTV == null) {
        break missingId;
      }

      id = R.id.payment3dCB;
      CheckBox payment3dCB = ViewBindings.findChildViewById(rootView, id);
      if (payment3dCB == null) {
        break missingId;
      }

      id = R.id.payment3dCheckboxContainerLL;
      LinearLayout payment3dCheckboxContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (payment3dCheckboxContainerLL == null) {
        break missingId;
      }

      id = R.id.paymentCardNumberET;
      MasterPassEditText paymentCardNumberET = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardNumberET == null) {
        break missingId;
      }

      id = R.id.paymentCardNumberTitleTV;
      OSTextView paymentCardNumberTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardNumberTitleTV == null) {
        break missingId;
      }

      id = R.id.paymentCardOwnerNameET;
      OSEditText paymentCardOwnerNameET = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardOwnerNameET == null) {
        break missingId;
      }

      id = R.id.paymentCardOwnerNameTitleTV;
      OSTextView paymentCardOwnerNameTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardOwnerNameTitleTV == null) {
        break missingId;
      }

      id = R.id.paymentCvcET;
      MasterPassEditText paymentCvcET = ViewBindings.findChildViewById(rootView, id);
      if (paymentCvcET == null) {
        break missingId;
      }

      id = R.id.paymentExpireCvcContainerLL;
      LinearLayout paymentExpireCvcContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (paymentExpireCvcContainerLL == null) {
        break missingId;
      }

      id = R.id.paymentExpireET;
      OSTextView paymentExpireET = ViewBindings.findChildViewById(rootView, id);
      if (paymentExpireET == null) {
        break missingId;
      }

      id = R.id.paymentMasterPassContainerLL;
      LinearLayout paymentMasterPassContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (paymentMasterPassContainerLL == null) {
        break missingId;
      }

      id = R.id.phoneNumberET;
      OSEditText phoneNumberET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberET == null) {
        break missingId;
      }

      // This is R.id.pointList, a different resource id from R.id.point_list, which
      // OtherPaymentsPointItemBinding looks up for its own pointList.
      id = R.id.pointList;
      RecyclerView pointList = ViewBindings.findChildViewById(rootView, id);
      if (pointList == null) {
        break missingId;
      }

      id = R.id.rewardDividerView;
      View rewardDividerView = ViewBindings.findChildViewById(rootView, id);
      if (rewardDividerView == null) {
        break missingId;
      }

      id = R.id.saveCardGroup;
      LinearLayout saveCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (saveCardGroup == null) {
        break missingId;
      }

      id = R.id.saveCardText;
      OSTextView saveCardText = ViewBindings.findChildViewById(rootView, id);
      if (saveCardText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all twenty children have been found.
      return new PayWithCardViewBinding((ConstraintLayout) rootView, addToMasterPassCB, cardNameET,
          cvcView, llWhatMasterPass, payWithCardMasterPassInstantDiscountBadgeTV, payment3dCB,
          payment3dCheckboxContainerLL, paymentCardNumberET, paymentCardNumberTitleTV,
          paymentCardOwnerNameET, paymentCardOwnerNameTitleTV, paymentCvcET,
          paymentExpireCvcContainerLL, paymentExpireET, paymentMasterPassContainerLL,
          phoneNumberET, pointList, rewardDividerView, saveCardGroup, saveCardText);
    }
    // Reached only through a break, so id holds the first id that failed. getResourceName renders
    // it as package:id/name, which makes the message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
