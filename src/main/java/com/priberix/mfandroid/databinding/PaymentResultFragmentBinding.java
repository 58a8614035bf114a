/*
 * Gives typed access to the views of the payment_result_fragment layout, whose root is a
 * FrameLayout. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * fourteen required children in a fixed order and fails on the first one that is missing. Three of
 * those children are included sub-layouts: for each, the found view is passed to the matching
 * nested binding's bind, and the resulting binding object, not the raw view, is stored. Fields are
 * set once in the private constructor and never reassigned.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;

public final class PaymentResultFragmentBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot as a FrameLayout, which is why bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final N11Button btnFailedN11Assistant;

  @NonNull
  public final N11Button btnFailedTryAgainSecondary;

  @NonNull
  public final N11Button btnPrimarySingleFailed;

  @NonNull
  public final N11Button btnPrimarySuccessBtn;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout flAlertViewContainer;

  /**
   * A binding for an included layout rather than a single view, so the included layout's own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutFailedPaymentBinding layoutFailedPayment;

  @NonNull
  public final LayoutNotApprovedOrderBinding layoutNotApprovedOrder;

  @NonNull
  public final LayoutSuccessPaymentBinding layoutSuccessPayment;

  @NonNull
  public final LinearLayout llFailedBtnArea;

  @NonNull
  public final ImageView n11LogoImage;

  @NonNull
  public final RelativeLayout rlFailedSingleBtnArea;

  @NonNull
  public final RelativeLayout rlSuccessBtnArea;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so every instance comes from bind after all lookups and nested binds succeed.
   */
  private PaymentResultFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull N11Button btnFailedN11Assistant, @NonNull N11Button btnFailedTryAgainSecondary,
      @NonNull N11Button btnPrimarySingleFailed, @NonNull N11Button btnPrimarySuccessBtn,
      @NonNull ImageView closeImage, @NonNull FrameLayout flAlertViewContainer,
      @NonNull LayoutFailedPaymentBinding layoutFailedPayment,
      @NonNull LayoutNotApprovedOrderBinding layoutNotApprovedOrder,
      @NonNull LayoutSuccessPaymentBinding layoutSuccessPayment,
      @NonNull LinearLayout llFailedBtnArea, @NonNull ImageView n11LogoImage,
      @NonNull RelativeLayout rlFailedSingleBtnArea, @NonNull RelativeLayout rlSuccessBtnArea,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnFailedN11Assistant = btnFailedN11Assistant;
    this.btnFailedTryAgainSecondary = btnFailedTryAgainSecondary;
    this.btnPrimarySingleFailed = btnPrimarySingleFailed;
    this.btnPrimarySuccessBtn = btnPrimarySuccessBtn;
    this.closeImage = closeImage;
    this.flAlertViewContainer = flAlertViewContainer;
    this.layoutFailedPayment = layoutFailedPayment;
    this.layoutNotApprovedOrder = layoutNotApprovedOrder;
    this.layoutSuccessPayment = layoutSuccessPayment;
    this.llFailedBtnArea = llFailedBtnArea;
    this.n11LogoImage = n11LogoImage;
    this.rlFailedSingleBtnArea = rlFailedSingleBtnArea;
    this.rlSuccessBtnArea = rlSuccessBtnArea;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any parent and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root and not the parent.
    // Attaching, when requested, happens separately on the next lines.
    View root = inflater.inflate(R.layout.payment_result_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentResultFragmentBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id of the failing
    // view. For example, if the four buttons resolve but closeImage is absent, id equals
    // R.id.closeImage and the exception names that resource.
    missingId: {
      id = R.id.btn_failed_n11_assistant;
      N11Button btnFailedN11Assistant = ViewBindings.findChildViewById(rootView, id);
      if (btnFailedN11Assistant == null) {
        break missingId;
      }

      id = R.id.btn_failed_try_again_secondary;
      N11Button btnFailedTryAgainSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnFailedTryAgainSecondary == null) {
        break missingId;
      }

      id = R.id.btn_primary_single_failed;
      N11Button btnPrimarySingleFailed = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimarySingleFailed == null) {
        break missingId;
      }

      id = R.id.btn_primary_success_btn;
      N11Button btnPrimarySuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimarySuccessBtn == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.fl_alert_view_container;
      FrameLayout flAlertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAlertViewContainer == null) {
        break missingId;
      }

      id = R.id.layout_failed_payment;
      // Looked up as a plain View, because only its presence is checked here. Its typed children
      // are resolved by the nested bind on the following line.
      View layoutFailedPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailedPayment == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are looked up. Anything it throws leaves this
      // method uncaught, so this method's own message covers only the ids looked up here.
      LayoutFailedPaymentBinding binding_layoutFailedPayment = LayoutFailedPaymentBinding.bind(layoutFailedPayment);

      id = R.id.layout_not_approved_order;
      View layoutNotApprovedOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotApprovedOrder == null) {
        break missingId;
      }
      // Same pattern as the failed-payment include: presence is checked here and the contents are
      // bound by the nested binding.
      LayoutNotApprovedOrderBinding binding_layoutNotApprovedOrder = LayoutNotApprovedOrderBinding.bind(layoutNotApprovedOrder);

      id = R.id.layout_success_payment;
      View layoutSuccessPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessPayment == null) {
        break missingId;
      }
      // This is the third nested bind, after which the lookups return to plain views.
      LayoutSuccessPaymentBinding binding_layoutSuccessPayment = LayoutSuccessPaymentBinding.bind(layoutSuccessPayment);

      id = R.id.ll_failed_btn_area;
      LinearLayout llFailedBtnArea = ViewBindings.findChildViewById(rootView, id);
      if (llFailedBtnArea == null) {
        break missingId;
      }

      id = R.id.n11LogoImage;
      ImageView n11LogoImage = ViewBindings.findChildViewById(rootView, id);
      if (n11LogoImage == null) {
        break missingId;
      }

      id = R.id.rl_failed_single_btn_area;
      RelativeLayout rlFailedSingleBtnArea = ViewBindings.findChildViewById(rootView, id);
      if (rlFailedSingleBtnArea == null) {
        break missingId;
      }

      id = R.id.rl_success_btn_area;
      RelativeLayout rlSuccessBtnArea = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccessBtnArea == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups and the three nested binds succeed. The FrameLayout
      // cast throws ClassCastException for a root of any other type.
      return new PaymentResultFragmentBinding((FrameLayout) rootView, btnFailedN11Assistant,
          btnFailedTryAgainSecondary, btnPrimarySingleFailed, btnPrimarySuccessBtn, closeImage,
          flAlertViewContainer, binding_layoutFailedPayment, binding_layoutNotApprovedOrder,
          binding_layoutSuccessPayment, llFailedBtnArea, n11LogoImage, rlFailedSingleBtnArea,
          rlSuccessBtnArea, scrollView);
    }
    // Runs only after a break. The full package:type/entry resource name of the missing id goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
