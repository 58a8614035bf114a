/*
 * Binds the twenty child views of the dialog_checkout_campaign_discount_amount layout to final
 * fields next to its LinearLayout root. The children include OSTextView labels, image views, a
 * MaterialCardView, a progress bar, a NestedScrollView and an N11Button. inflate builds the layout
 * and forwards its root to bind. bind resolves each id in the fixed order of the fields and, if
 * all are present, passes them to the private constructor. A single missing view stops the lookup
 * and raises NullPointerException naming that view, so a returned binding always has every field
 * set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Use the {@link
 * com.priberix.mfandroid.databinding.DialogCheckoutCampaignDiscountAmountBinding#inflate} or {@link
 * com.priberix.mfandroid.databinding.DialogCheckoutCampaignDiscountAmountBinding#bind} for
 * instantiation.
 */
public final class DialogCheckoutCampaignDiscountAmountBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it must be a LinearLayout for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar basketItemPB;

  @NonNull
  public final OSTextView campaignNameSubtitleTV;

  @NonNull
  public final OSTextView campaignNameTitleTV;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final OSTextView discountAmountTV;

  @NonNull
  public final OSTextView finalPaymentAmountTV;

  @NonNull
  public final OSTextView firstPriceTV;

  @NonNull
  public final OSTextView firstPriceTitleTV;

  @NonNull
  public final OSTextView mainTitleTV;

  @NonNull
  public final OSTextView paymentAmountTitleTV;

  @NonNull
  public final View paymentInfoDividerView;

  @NonNull
  public final ImageView productIV;

  @NonNull
  public final MaterialCardView productImageCV;

  @NonNull
  public final ConstraintLayout productInfoContainer;

  @NonNull
  public final OSTextView productTitleTV;

  @NonNull
  public final N11Button returnToBasketButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shoppingBagIV;

  @NonNull
  public final OSTextView skuOptionsTV;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Takes the root and twenty views in the same order as the fields. Many share a type, such as
   * OSTextView or ImageView, so swapping two arguments in bind would still compile but would wire
   * the wrong view to a field.
   */
  private DialogCheckoutCampaignDiscountAmountBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar basketItemPB, @NonNull OSTextView campaignNameSubtitleTV,
      @NonNull OSTextView campaignNameTitleTV, @NonNull ImageView closeIV,
      @NonNull OSTextView discountAmountTV, @NonNull OSTextView finalPaymentAmountTV,
      @NonNull OSTextView firstPriceTV, @NonNull OSTextView firstPriceTitleTV,
      @NonNull OSTextView mainTitleTV, @NonNull OSTextView paymentAmountTitleTV,
      @NonNull View paymentInfoDividerView, @NonNull ImageView productIV,
      @NonNull MaterialCardView productImageCV, @NonNull ConstraintLayout productInfoContainer,
      @NonNull OSTextView productTitleTV, @NonNull N11Button returnToBasketButton,
      @NonNull NestedScrollView scrollView, @NonNull ImageView shoppingBagIV,
      @NonNull OSTextView skuOptionsTV, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.basketItemPB = basketItemPB;
    this.campaignNameSubtitleTV = campaignNameSubtitleTV;
    this.campaignNameTitleTV = campaignNameTitleTV;
    this.closeIV = closeIV;
    this.discountAmountTV = discountAmountTV;
    this.finalPaymentAmountTV = finalPaymentAmountTV;
    this.firstPriceTV = firstPriceTV;
    this.firstPriceTitleTV = firstPriceTitleTV;
    this.mainTitleTV = mainTitleTV;
    this.paymentAmountTitleTV = paymentAmountTitleTV;
    this.paymentInfoDividerView = paymentInfoDividerView;
    this.productIV = productIV;
    this.productImageCV = productImageCV;
    this.productInfoContainer = productInfoContainer;
    this.productTitleTV = productTitleTV;
    this.returnToBasketButton = returnToBasketButton;
    this.scrollView = scrollView;
    this.shoppingBagIV = shoppingBagIV;
    this.skuOptionsTV = skuOptionsTV;
    this.topLayout = topLayout;
  }

  /**
   * Returns the root as the concrete LinearLayout type instead of plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with no parent and attachToParent false.
   */
  @NonNull
  public static DialogCheckoutCampaignDiscountAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static DialogCheckoutCampaignDiscountAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_checkout_campaign_discount_amount, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root, not parent, as the argument to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With twenty lookups in sequence, the reported id is always the earliest missing one in this
   * list. If, say, productIV and topLayout are both absent, the message names productIV.
   */
  @NonNull
  public static DialogCheckoutCampaignDiscountAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.basketItemPB;
      // findChildViewById is generic, so its result is cast to ProgressBar on assignment. A view
      // of another type carrying this id throws ClassCastException before the null check is
      // reached.
      ProgressBar basketItemPB = ViewBindings.findChildViewById(rootView, id);
      if (basketItemPB == null) {
        break missingId;
      }

      id = R.id.campaignNameSubtitleTV;
      OSTextView campaignNameSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (campaignNameSubtitleTV == null) {
        break missingId;
      }

      id = R.id.campaignNameTitleTV;
      OSTextView campaignNameTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (campaignNameTitleTV == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.discountAmountTV;
      OSTextView discountAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTV == null) {
        break missingId;
      }

      id = R.id.finalPaymentAmountTV;
      OSTextView finalPaymentAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (finalPaymentAmountTV == null) {
        break missingId;
      }

      id = R.id.firstPriceTV;
      OSTextView firstPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (firstPriceTV == null) {
        break missingId;
      }

      id = R.id.firstPriceTitleTV;
      OSTextView firstPriceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (firstPriceTitleTV == null) {
        break missingId;
      }

      id = R.id.mainTitleTV;
      OSTextView mainTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTV == null) {
        break missingId;
      }

      id = R.id.paymentAmountTitleTV;
      OSTextView paymentAmountTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTitleTV == null) {
        break missingId;
      }

      id = R.id.paymentInfoDividerView;
      // Because the result is assigned to plain View, this lookup accepts whatever view class
      // carries the id; only its absence fails.
      View paymentInfoDividerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoDividerView == null) {
        break missingId;
      }

      id = R.id.productIV;
      ImageView productIV = ViewBindings.findChildViewById(rootView, id);
      if (productIV == null) {
        break missingId;
      }

      id = R.id.productImageCV;
      MaterialCardView productImageCV = ViewBindings.findChildViewById(rootView, id);
      if (productImageCV == null) {
        break missingId;
      }

      id = R.id.productInfoContainer;
      ConstraintLayout productInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (productInfoContainer == null) {
        break missingId;
      }

      id = R.id.productTitleTV;
      OSTextView productTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTV == null) {
        break missingId;
      }

      id = R.id.returnToBasketButton;
      N11Button returnToBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (returnToBasketButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shoppingBagIV;
      ImageView shoppingBagIV = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBagIV == null) {
        break missingId;
      }

      id = R.id.skuOptionsTV;
      OSTextView skuOptionsTV = ViewBindings.findChildViewById(rootView, id);
      if (skuOptionsTV == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // All twenty checks passed. The argument order here must mirror the constructor's parameter
      // list.
      return new DialogCheckoutCampaignDiscountAmountBinding((LinearLayout) rootView, basketItemPB,
          campaignNameSubtitleTV, campaignNameTitleTV, closeIV, discountAmountTV, finalPaymentAmountTV,
          firstPriceTV, firstPriceTitleTV, mainTitleTV, paymentAmountTitleTV, paymentInfoDividerView,
          productIV, productImageCV, productInfoContainer, productTitleTV, returnToBasketButton,
          scrollView, shoppingBagIV, skuOptionsTV, topLayout);
    }
    // id holds the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends with the package:id/name form of the
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
