/*
 * Binds the payment_fragment layout to typed fields: a ConstraintLayout root holding
 * payment-method icons, address texts, installment and card views, an alert container, and five
 * included sub-layouts that get their own binding objects. Both inflate overloads inflate the
 * layout and hand the result to bind. bind walks twenty-four child IDs in a fixed order, wrapping
 * each included view in its nested binding as soon as it is found. It stops at the first missing
 * ID and throws with that ID's name. Callers get one immutable object whose public fields and
 * getRoot all refer to the same inflated tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.newpayment.presentation.components.AddCardView;
import com.priberix.mfandroid.newpayment.presentation.components.ExpandableBottomBarView;
import com.priberix.mfandroid.newpayment.presentation.components.InstallmentView;
import com.priberix.mfandroid.widget.OSTextView;

public final class PaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AddCardView addCardView;

  @NonNull
  public final AppCompatImageView appCompatImageView16;

  @NonNull
  public final ExpandableBottomBarView basketBottomBar;

  @NonNull
  public final ConstraintLayout clAddressBar;

  /**
   * Binding for the view with ID include, built by ToolbarPaymentBinding.bind from that view
   * rather than holding the view itself.
   */
  @NonNull
  public final ToolbarPaymentBinding include;

  @NonNull
  public final ImageView ivAmexPayment;

  @NonNull
  public final ImageView ivMasterpassPayment;

  @NonNull
  public final ImageView ivTroyPayment;

  /**
   * Nested binding over the view found by ID payWithCouponView; its inner views are reached
   * through this object's own fields.
   */
  @NonNull
  public final UiPaymentCoupon1Binding payWithCouponView;

  @NonNull
  public final ViewPaymentUseBalanceGetirBinding payWithGetir;

  @NonNull
  public final FrameLayout paymentAlertViewContainer;

  @NonNull
  public final CardView paymentBankCampaignCardView;

  @NonNull
  public final ImageView paymentBankCampaignImageIV;

  @NonNull
  public final LinearLayout paymentContainerLL;

  @NonNull
  public final OSTextView paymentDeliveryAddressTV;

  @NonNull
  public final OSTextView paymentDeliveryAddressTitleTV;

  @NonNull
  public final LinearLayoutCompat paymentFragmentSelectedCardView;

  @NonNull
  public final InstallmentView paymentInstallmentView;

  @NonNull
  public final ConstraintLayout paymentMasterPassLogoContainerCV;

  @NonNull
  public final OSTextView paymentOtherPaymentsTV;

  @NonNull
  public final ViewPaymentUseGetirBinding paymentUseGetir;

  /**
   * Inner ConstraintLayout looked up by R.id.root_view below the root. It is not the object
   * getRoot returns, despite the similar name.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OSTextView tvAllInstallmentMainPayment;

  @NonNull
  public final UiPaymentLogin0CreditCardBinding uiPaymentLogin0CreditCard;

  /**
   * Takes the outer root as rootView_ and the inner root_view child as rootView, the reverse of
   * what the local names in bind suggest. Swapping the two arguments would make getRoot return the
   * inner layout.
   */
  private PaymentFragmentBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AddCardView addCardView, @NonNull AppCompatImageView appCompatImageView16,
      @NonNull ExpandableBottomBarView basketBottomBar, @NonNull ConstraintLayout clAddressBar,
      @NonNull ToolbarPaymentBinding include, @NonNull ImageView ivAmexPayment,
      @NonNull ImageView ivMasterpassPayment, @NonNull ImageView ivTroyPayment,
      @NonNull UiPaymentCoupon1Binding payWithCouponView,
      @NonNull ViewPaymentUseBalanceGetirBinding payWithGetir,
      @NonNull FrameLayout paymentAlertViewContainer,
      @NonNull CardView paymentBankCampaignCardView, @NonNull ImageView paymentBankCampaignImageIV,
      @NonNull LinearLayout paymentContainerLL, @NonNull OSTextView paymentDeliveryAddressTV,
      @NonNull OSTextView paymentDeliveryAddressTitleTV,
      @NonNull LinearLayoutCompat paymentFragmentSelectedCardView,
      @NonNull InstallmentView paymentInstallmentView,
      @NonNull ConstraintLayout paymentMasterPassLogoContainerCV,
      @NonNull OSTextView paymentOtherPaymentsTV,
      @NonNull ViewPaymentUseGetirBinding paymentUseGetir, @NonNull ConstraintLayout rootView,
      @NonNull OSTextView tvAllInstallmentMainPayment,
      @NonNull UiPaymentLogin0CreditCardBinding uiPaymentLogin0CreditCard) {
    this.rootView_ = rootView_;
    this.addCardView = addCardView;
    this.appCompatImageView16 = appCompatImageView16;
    this.basketBottomBar = basketBottomBar;
    this.clAddressBar = clAddressBar;
    this.include = include;
    this.ivAmexPayment = ivAmexPayment;
    this.ivMasterpassPayment = ivMasterpassPayment;
    this.ivTroyPayment = ivTroyPayment;
    this.payWithCouponView = payWithCouponView;
    this.payWithGetir = payWithGetir;
    this.paymentAlertViewContainer = paymentAlertViewContainer;
    this.paymentBankCampaignCardView = paymentBankCampaignCardView;
    this.paymentBankCampaignImageIV = paymentBankCampaignImageIV;
    this.paymentContainerLL = paymentContainerLL;
    this.paymentDeliveryAddressTV = paymentDeliveryAddressTV;
    this.paymentDeliveryAddressTitleTV = paymentDeliveryAddressTitleTV;
    this.paymentFragmentSelectedCardView = paymentFragmentSelectedCardView;
    this.paymentInstallmentView = paymentInstallmentView;
    this.paymentMasterPassLogoContainerCV = paymentMasterPassLogoContainerCV;
    this.paymentOtherPaymentsTV = paymentOtherPaymentsTV;
    this.paymentUseGetir = paymentUseGetir;
    this.rootView = rootView;
    this.tvAllInstallmentMainPayment = tvAllInstallmentMainPayment;
    this.uiPaymentLogin0CreditCard = uiPaymentLogin0CreditCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer layout passed into bind, which is what a fragment should return as its
    // content view.
    return rootView_;
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no parent layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added afterwards only when attachToParent is true. Passing
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes the ID it is about to search into id, so a break leaves id naming the
    // first missing view. For example, if addCardView and appCompatImageView16 are present but
    // basket_bottom_bar is absent, the exception names basket_bottom_bar and no later ID is
    // searched.
    missingId: {
      id = R.id.addCardView;
      AddCardView addCardView = ViewBindings.findChildViewById(rootView, id);
      if (addCardView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView16;
      AppCompatImageView appCompatImageView16 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView16 == null) {
        break missingId;
      }

      id = R.id.basket_bottom_bar;
      ExpandableBottomBarView basketBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (basketBottomBar == null) {
        break missingId;
      }

      id = R.id.clAddressBar;
      ConstraintLayout clAddressBar = ViewBindings.findChildViewById(rootView, id);
      if (clAddressBar == null) {
        break missingId;
      }

      // An included layout is first found as a plain View; only after the null check is it passed
      // to its own binding class.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so the included layout is validated as
      // soon as its host view is found.
      ToolbarPaymentBinding binding_include = ToolbarPaymentBinding.bind(include);

      id = R.id.ivAmexPayment;
      ImageView ivAmexPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivAmexPayment == null) {
        break missingId;
      }

      id = R.id.ivMasterpassPayment;
      ImageView ivMasterpassPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivMasterpassPayment == null) {
        break missingId;
      }

      id = R.id.ivTroyPayment;
      ImageView ivTroyPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivTroyPayment == null) {
        break missingId;
      }

      id = R.id.payWithCouponView;
      View payWithCouponView = ViewBindings.findChildViewById(rootView, id);
      if (payWithCouponView == null) {
        break missingId;
      }
      // Same pattern as the toolbar include: the found view becomes the root of a
      // UiPaymentCoupon1Binding, and only that binding is stored.
      UiPaymentCoupon1Binding binding_payWithCouponView = UiPaymentCoupon1Binding.bind(payWithCouponView);

      id = R.id.payWithGetir;
      View payWithGetir = ViewBindings.findChildViewById(rootView, id);
      if (payWithGetir == null) {
        break missingId;
      }
      // This and paymentUseGetir below use two different binding classes,
      // ViewPaymentUseBalanceGetirBinding and ViewPaymentUseGetirBinding, so each included view
      // must match the layout its binding expects.
      ViewPaymentUseBalanceGetirBinding binding_payWithGetir = ViewPaymentUseBalanceGetirBinding.bind(payWithGetir);

      id = R.id.paymentAlertViewContainer;
      FrameLayout paymentAlertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentAlertViewContainer == null) {
        break missingId;
      }

      id = R.id.paymentBankCampaignCardView;
      CardView paymentBankCampaignCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentBankCampaignCardView == null) {
        break missingId;
      }

      id = R.id.paymentBankCampaignImageIV;
      ImageView paymentBankCampaignImageIV = ViewBindings.findChildViewById(rootView, id);
      if (paymentBankCampaignImageIV == null) {
        break missingId;
      }

      id = R.id.paymentContainerLL;
      LinearLayout paymentContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainerLL == null) {
        break missingId;
      }

      id = R.id.paymentDeliveryAddressTV;
      OSTextView paymentDeliveryAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentDeliveryAddressTV == null) {
        break missingId;
      }

      id = R.id.paymentDeliveryAddressTitleTV;
      OSTextView paymentDeliveryAddressTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentDeliveryAddressTitleTV == null) {
        break missingId;
      }

      id = R.id.paymentFragmentSelectedCardView;
      LinearLayoutCompat paymentFragmentSelectedCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFragmentSelectedCardView == null) {
        break missingId;
      }

      id = R.id.paymentInstallmentView;
      InstallmentView paymentInstallmentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstallmentView == null) {
        break missingId;
      }

      id = R.id.paymentMasterPassLogoContainerCV;
      ConstraintLayout paymentMasterPassLogoContainerCV = ViewBindings.findChildViewById(rootView, id);
      if (paymentMasterPassLogoContainerCV == null) {
        break missingId;
      }

      id = R.id.paymentOtherPaymentsTV;
      OSTextView paymentOtherPaymentsTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentOtherPaymentsTV == null) {
        break missingId;
      }

      id = R.id.paymentUseGetir;
      View paymentUseGetir = ViewBindings.findChildViewById(rootView, id);
      if (paymentUseGetir == null) {
        break missingId;
      }
      // The fourth of five included layouts converted to a nested binding; the constructor
      // receives the binding, not the raw view.
      ViewPaymentUseGetirBinding binding_paymentUseGetir = ViewPaymentUseGetirBinding.bind(paymentUseGetir);

      // Searches for the root_view ID below the root passed in. The local is named rootView_ but
      // is passed as the constructor's rootView argument.
      id = R.id.root_view;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvAllInstallmentMainPayment;
      OSTextView tvAllInstallmentMainPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllInstallmentMainPayment == null) {
        break missingId;
      }

      id = R.id.ui_payment_login_0_credit_card;
      View uiPaymentLogin0CreditCard = ViewBindings.findChildViewById(rootView, id);
      if (uiPaymentLogin0CreditCard == null) {
        break missingId;
      }
      // Last lookup; reaching the return means all twenty-four IDs resolved and all five nested
      // bindings were built.
      UiPaymentLogin0CreditCardBinding binding_uiPaymentLogin0CreditCard = UiPaymentLogin0CreditCardBinding.bind(uiPaymentLogin0CreditCard);

      // The cast requires the inflated root to be a ConstraintLayout. The first argument is the
      // outer root, while the local rootView_ (the inner root_view child) goes into the rootView
      // parameter.
      return new PaymentFragmentBinding((ConstraintLayout) rootView, addCardView,
          appCompatImageView16, basketBottomBar, clAddressBar, binding_include, ivAmexPayment,
          ivMasterpassPayment, ivTroyPayment, binding_payWithCouponView, binding_payWithGetir,
          paymentAlertViewContainer, paymentBankCampaignCardView, paymentBankCampaignImageIV,
          paymentContainerLL, paymentDeliveryAddressTV, paymentDeliveryAddressTitleTV,
          paymentFragmentSelectedCardView, paymentInstallmentView, paymentMasterPassLogoContainerCV,
          paymentOtherPaymentsTV, binding_paymentUseGetir, rootView_, tvAllInstallmentMainPayment,
          binding_uiPaymentLogin0CreditCard);
    }
    // Reached only via break, with id still holding the ID that failed, which getResourceName
    // turns into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
