/*
 * Gives typed access to the views of the new_payment_result_fragment layout. inflate builds the
 * view tree without attaching it, adds it to the parent only on request, and passes the root to
 * bind. bind looks up 28 child views by id in a fixed order and, once all are found, hands them to
 * the private constructor, which stores them in final public fields; getRoot returns the root. A
 * binding exists only when every lookup succeeds, and the first id not found ends in a
 * NullPointerException naming that id. The fields refer to the same view objects as the tree, so
 * changes made through them show on screen.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Instances come only from bind, since the constructor is private; inflate also reaches the
 * constructor through bind.
 */
public final class NewPaymentResultFragmentBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which declares LinearLayout instead of the interface's
   * View so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout automatedCouponContainerLL;

  @NonNull
  public final HelveticaTextView automatedCouponInfoMsgTV;

  @NonNull
  public final CardView automatedCouponMainCV;

  @NonNull
  public final LinearLayoutCompat deliveryPointDetailsLL;

  @NonNull
  public final HelveticaButton failureOrderAgainBtn;

  @NonNull
  public final HelveticaTextView failureOrderErrorTV;

  @NonNull
  public final HelveticaTextView failureOrderHostTV;

  @NonNull
  public final HelveticaTextView failureOrderTitleTextView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final HelveticaTextView orderSuccessSubTitleTextView;

  @NonNull
  public final HelveticaTextView orderSuccessTitleTextView;

  @NonNull
  public final RelativeLayout paymentFailureRL;

  @NonNull
  public final HelveticaTextView paymentResultPageCRecommendationCardViewTitle;

  @NonNull
  public final LinearLayout paymentResultPageCardViewLayout;

  @NonNull
  public final CardView paymentResultPageRecommendation;

  @NonNull
  public final CardView paymentResultPageStepsCV;

  @NonNull
  public final RelativeLayout paymentSuccessRL;

  @NonNull
  public final RelativeLayout rlSuccessPageBtnAre;

  @NonNull
  public final HelveticaTextView showOrderDetailTextView;

  @NonNull
  public final ImageView successHeaderImage;

  @NonNull
  public final HelveticaTextView successOrderDetailGuestDescTV;

  @NonNull
  public final HelveticaTextView successOrderDetailTV;

  @NonNull
  public final LinearLayout successOrderGuestBtnLL;

  @NonNull
  public final HelveticaTextView successOrderGuestContinueTV;

  @NonNull
  public final HelveticaButton successOrderGuestLoginOrRegisterBtn;

  @NonNull
  public final HelveticaButton successOrderHomeBtn;

  @NonNull
  public final HelveticaButton successOrderHomeBtnInScroll;

  @NonNull
  public final HelveticaTextView successOrderNumberTV;

  /**
   * Assigns only; every null check has already happened in bind. Parameters follow field
   * declaration order, and many share a type such as HelveticaTextView, so two swapped arguments
   * would still compile but bind the wrong views to the fields.
   */
  private NewPaymentResultFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout automatedCouponContainerLL,
      @NonNull HelveticaTextView automatedCouponInfoMsgTV,
      @NonNull CardView automatedCouponMainCV,
      @NonNull LinearLayoutCompat deliveryPointDetailsLL,
      @NonNull HelveticaButton failureOrderAgainBtn,
      @NonNull HelveticaTextView failureOrderErrorTV,
      @NonNull HelveticaTextView failureOrderHostTV,
      @NonNull HelveticaTextView failureOrderTitleTextView, @NonNull LinearLayout llInfo,
      @NonNull HelveticaTextView orderSuccessSubTitleTextView,
      @NonNull HelveticaTextView orderSuccessTitleTextView,
      @NonNull RelativeLayout paymentFailureRL,
      @NonNull HelveticaTextView paymentResultPageCRecommendationCardViewTitle,
      @NonNull LinearLayout paymentResultPageCardViewLayout,
      @NonNull CardView paymentResultPageRecommendation, @NonNull CardView paymentResultPageStepsCV,
      @NonNull RelativeLayout paymentSuccessRL, @NonNull RelativeLayout rlSuccessPageBtnAre,
      @NonNull HelveticaTextView showOrderDetailTextView, @NonNull ImageView successHeaderImage,
      @NonNull HelveticaTextView successOrderDetailGuestDescTV,
      @NonNull HelveticaTextView successOrderDetailTV,
      @NonNull LinearLayout successOrderGuestBtnLL,
      @NonNull HelveticaTextView successOrderGuestContinueTV,
      @NonNull HelveticaButton successOrderGuestLoginOrRegisterBtn,
      @NonNull HelveticaButton successOrderHomeBtn,
      @NonNull HelveticaButton successOrderHomeBtnInScroll,
      @NonNull HelveticaTextView successOrderNumberTV) {
    // Stored unchanged; its LinearLayout type was already enforced by the cast in bind's call to
    // this constructor.
    this.rootView = rootView;
    this.automatedCouponContainerLL = automatedCouponContainerLL;
    this.automatedCouponInfoMsgTV = automatedCouponInfoMsgTV;
    this.automatedCouponMainCV = automatedCouponMainCV;
    this.deliveryPointDetailsLL = deliveryPointDetailsLL;
    this.failureOrderAgainBtn = failureOrderAgainBtn;
    this.failureOrderErrorTV = failureOrderErrorTV;
    this.failureOrderHostTV = failureOrderHostTV;
    this.failureOrderTitleTextView = failureOrderTitleTextView;
    this.llInfo = llInfo;
    this.orderSuccessSubTitleTextView = orderSuccessSubTitleTextView;
    this.orderSuccessTitleTextView = orderSuccessTitleTextView;
    this.paymentFailureRL = paymentFailureRL;
    this.paymentResultPageCRecommendationCardViewTitle = paymentResultPageCRecommendationCardViewTitle;
    this.paymentResultPageCardViewLayout = paymentResultPageCardViewLayout;
    this.paymentResultPageRecommendation = paymentResultPageRecommendation;
    this.paymentResultPageStepsCV = paymentResultPageStepsCV;
    this.paymentSuccessRL = paymentSuccessRL;
    this.rlSuccessPageBtnAre = rlSuccessPageBtnAre;
    this.showOrderDetailTextView = showOrderDetailTextView;
    this.successHeaderImage = successHeaderImage;
    this.successOrderDetailGuestDescTV = successOrderDetailGuestDescTV;
    this.successOrderDetailTV = successOrderDetailTV;
    this.successOrderGuestBtnLL = successOrderGuestBtnLL;
    this.successOrderGuestContinueTV = successOrderGuestContinueTV;
    this.successOrderGuestLoginOrRegisterBtn = successOrderGuestLoginOrRegisterBtn;
    this.successOrderHomeBtn = successOrderHomeBtn;
    this.successOrderHomeBtnInScroll = successOrderHomeBtnInScroll;
    this.successOrderNumberTV = successOrderNumberTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and stays detached; the caller
   * adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static NewPaymentResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never passed to addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPaymentResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for, because LayoutInflater would then
    // return the parent instead of the new view, and bind needs the layout's own root; parent,
    // when given, still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.new_payment_result_fragment, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if a view is missing the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one built by inflate; findViewById
   * searches rootView and all its descendants, so each child may sit at any depth.
   */
  @NonNull
  public static NewPaymentResultFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump: every failed lookup breaks to the code after it, while
    // a full pass returns from inside, so nothing after the block runs on success.
    missingId: {
      id = R.id.automatedCouponContainerLL;
      // findViewById is generic and casts to the variable's type, so a view with this id but
      // another class throws ClassCastException here instead of reaching the null check.
      LinearLayout automatedCouponContainerLL = rootView.findViewById(id);
      if (automatedCouponContainerLL == null) {
        break missingId;
      }

      // Setting id before each lookup keeps the report exact: if the lookup above passed and this
      // one returns null, id already equals R.id.automatedCouponInfoMsgTV when the break runs.
      id = R.id.automatedCouponInfoMsgTV;
      HelveticaTextView automatedCouponInfoMsgTV = rootView.findViewById(id);
      if (automatedCouponInfoMsgTV == null) {
        break missingId;
      }

      id = R.id.automatedCouponMainCV;
      CardView automatedCouponMainCV = rootView.findViewById(id);
      if (automatedCouponMainCV == null) {
        break missingId;
      }

      id = R.id.deliveryPointDetailsLL;
      LinearLayoutCompat deliveryPointDetailsLL = rootView.findViewById(id);
      if (deliveryPointDetailsLL == null) {
        break missingId;
      }

      id = R.id.failureOrderAgainBtn;
      HelveticaButton failureOrderAgainBtn = rootView.findViewById(id);
      if (failureOrderAgainBtn == null) {
        break missingId;
      }

      id = R.id.failureOrderErrorTV;
      HelveticaTextView failureOrderErrorTV = rootView.findViewById(id);
      if (failureOrderErrorTV == null) {
        break missingId;
      }

      id = R.id.failureOrderHostTV;
      HelveticaTextView failureOrderHostTV = rootView.findViewById(id);
      if (failureOrderHostTV == null) {
        break missingId;
      }

      id = R.id.failureOrderTitleTextView;
      HelveticaTextView failureOrderTitleTextView = rootView.findViewById(id);
      if (failureOrderTitleTextView == null) {
        break missingId;
      }

      // The XML id is ll_info, while the field and parameter are named llInfo.
      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.orderSuccessSubTitleTextView;
      HelveticaTextView orderSuccessSubTitleTextView = rootView.findViewById(id);
      if (orderSuccessSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderSuccessTitleTextView;
      HelveticaTextView orderSuccessTitleTextView = rootView.findViewById(id);
      if (orderSuccessTitleTextView == null) {
        break missingId;
      }

      id = R.id.paymentFailureRL;
      // Lookups ignore visibility: a GONE view is still in the tree and passes, so the failure and
      // success sections are both bound regardless of their visibility.
      RelativeLayout paymentFailureRL = rootView.findViewById(id);
      if (paymentFailureRL == null) {
        break missingId;
      }

      id = R.id.paymentResultPageCRecommendationCardViewTitle;
      HelveticaTextView paymentResultPageCRecommendationCardViewTitle = rootView.findViewById(id);
      if (paymentResultPageCRecommendationCardViewTitle == null) {
        break missingId;
      }

      id = R.id.paymentResultPageCardViewLayout;
      LinearLayout paymentResultPageCardViewLayout = rootView.findViewById(id);
      if (paymentResultPageCardViewLayout == null) {
        break missingId;
      }

      id = R.id.paymentResultPageRecommendation;
      CardView paymentResultPageRecommendation = rootView.findViewById(id);
      if (paymentResultPageRecommendation == null) {
        break missingId;
      }

      id = R.id.paymentResultPageStepsCV;
      CardView paymentResultPageStepsCV = rootView.findViewById(id);
      if (paymentResultPageStepsCV == null) {
        break missingId;
      }

      id = R.id.paymentSuccessRL;
      RelativeLayout paymentSuccessRL = rootView.findViewById(id);
      if (paymentSuccessRL == null) {
        break missingId;
      }

      id = R.id.rlSuccessPageBtnAre;
      RelativeLayout rlSuccessPageBtnAre = rootView.findViewById(id);
      if (rlSuccessPageBtnAre == null) {
        break missingId;
      }

      id = R.id.showOrderDetailTextView;
      HelveticaTextView showOrderDetailTextView = rootView.findViewById(id);
      if (showOrderDetailTextView == null) {
        break missingId;
      }

      id = R.id.successHeaderImage;
      ImageView successHeaderImage = rootView.findViewById(id);
      if (successHeaderImage == null) {
        break missingId;
      }

      id = R.id.successOrderDetailGuestDescTV;
      HelveticaTextView successOrderDetailGuestDescTV = rootView.findViewById(id);
      if (successOrderDetailGuestDescTV == null) {
        break missingId;
      }

      id = R.id.successOrderDetailTV;
      HelveticaTextView successOrderDetailTV = rootView.findViewById(id);
      if (successOrderDetailTV == null) {
        break missingId;
      }

      id = R.id.successOrderGuestBtnLL;
      LinearLayout successOrderGuestBtnLL = rootView.findViewById(id);
      if (successOrderGuestBtnLL == null) {
        break missingId;
      }

      id = R.id.successOrderGuestContinueTV;
      HelveticaTextView successOrderGuestContinueTV = rootView.findViewById(id);
      if (successOrderGuestContinueTV == null) {
        break missingId;
      }

      id = R.id.successOrderGuestLoginOrRegisterBtn;
      HelveticaButton successOrderGuestLoginOrRegisterBtn = rootView.findViewById(id);
      if (successOrderGuestLoginOrRegisterBtn == null) {
        break missingId;
      }

      // successOrderHomeBtn and successOrderHomeBtnInScroll have separate ids, so both must exist
      // in the layout for bind to succeed.
      id = R.id.successOrderHomeBtn;
      HelveticaButton successOrderHomeBtn = rootView.findViewById(id);
      if (successOrderHomeBtn == null) {
        break missingId;
      }

      id = R.id.successOrderHomeBtnInScroll;
      HelveticaButton successOrderHomeBtnInScroll = rootView.findViewById(id);
      if (successOrderHomeBtnInScroll == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds does control reach the return below.
      id = R.id.successOrderNumberTV;
      HelveticaTextView successOrderNumberTV = rootView.findViewById(id);
      if (successOrderNumberTV == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root class throws ClassCastException
      // here, after all 28 child lookups have passed.
      return new NewPaymentResultFragmentBinding((LinearLayout) rootView,
          automatedCouponContainerLL, automatedCouponInfoMsgTV, automatedCouponMainCV,
          deliveryPointDetailsLL, failureOrderAgainBtn, failureOrderErrorTV, failureOrderHostTV,
          failureOrderTitleTextView, llInfo, orderSuccessSubTitleTextView, orderSuccessTitleTextView,
          paymentFailureRL, paymentResultPageCRecommendationCardViewTitle,
          paymentResultPageCardViewLayout, paymentResultPageRecommendation, paymentResultPageStepsCV,
          paymentSuccessRL, rlSuccessPageBtnAre, showOrderDetailTextView, successHeaderImage,
          successOrderDetailGuestDescTV, successOrderDetailTV, successOrderGuestBtnLL,
          successOrderGuestContinueTV, successOrderGuestLoginOrRegisterBtn, successOrderHomeBtn,
          successOrderHomeBtnInScroll, successOrderNumberTV);
    }
    // Reached only through a break. Here id still holds the id of the first view that was not
    // found, so the message names that view, for example
    // "com.priberix.mfandroid:id/paymentSuccessRL". Views later in the list are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a partly
    // filled binding; the local missingId shares the block label's name, which Java allows because
    // labels and variables live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
