/*
 * Connects a PaymentResultFragment to the views of its inflated payment-result layout and routes
 * button clicks to the fragment's handler methods. The constructor looks up each required view by
 * id, casts it, and stores it on the target. For clickable views it also keeps a private reference
 * and attaches a DebouncingOnClickListener through
 * InstrumentationCallbacks.setOnClickListenerCalled. unbind must run once, on the UI thread, after
 * the views are no longer used: it nulls the target's fields, passes null as the listener for
 * every clickable view, and throws IllegalStateException if called again.
 */
package com.priberix.mfandroid.fragment.payment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

import pl.droidsonroids.gif.GifImageView;

public class PaymentResultFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private PaymentResultFragment target;

  /**
   * These view fields exist only so unbind can reach the clicked views again, since several of
   * them, for example guestContinueView, have no field on the target.
   */
  private View againBtnView;

  private View myTicketsBtnView;

  private View homeBtnView;

  private View continueTVView;

  private View guestContinueView;

  private View returnHomePageView;

  private View returnMarketHomePageView;

  private View returnFailHomePageView;

  private View marketRetryView;

  private View pnrCopyView;

  @UiThread
  public PaymentResultFragment_ViewBinding(final PaymentResultFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error that quotes this description if the id is absent
    // from source or the view is not of the given class.
    target.successRL = Utils.findRequiredViewAsType(source, R.id.paymentSuccessRL, "field 'successRL'", RelativeLayout.class);
    target.failureRL = Utils.findRequiredViewAsType(source, R.id.paymentFailureRL, "field 'failureRL'", RelativeLayout.class);
    target.mRlTicketingSuccessArea = Utils.findRequiredViewAsType(source, R.id.rl_ticketing_success_area, "field 'mRlTicketingSuccessArea'", RelativeLayout.class);
    target.ticketingPaymentResultSuccessGIV = Utils.findRequiredViewAsType(source, R.id.ticketingPaymentResultSuccessGIV, "field 'ticketingPaymentResultSuccessGIV'", GifImageView.class);
    target.mTvPnrNo = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_page_pnr_text, "field 'mTvPnrNo'", HelveticaTextView.class);
    target.mTvInfoText = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_page_info_text, "field 'mTvInfoText'", HelveticaTextView.class);
    // The view is looked up once, then used for both the field cast and the listener, so both
    // refer to the same instance.
    view = Utils.findRequiredView(source, R.id.failureOrderAgainBtn, "field 'againBtn' and method 'onAgainButtonClicked'");
    target.againBtn = Utils.castView(view, R.id.failureOrderAgainBtn, "field 'againBtn'",
        HelveticaButton.class);
    againBtnView = view;
    // The debouncing wrapper drops a second click that arrives in the same burst, so a double tap
    // runs onAgainButtonClicked only once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgainButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.successOrderHomeBtn, "field 'homeBtn' and method 'onHomeButtonClicked'");
    target.homeBtn = Utils.castView(view, R.id.successOrderHomeBtn, "field 'homeBtn'",
        HelveticaButton.class);
    homeBtnView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeButtonClicked();
      }
    });
    target.successOrderDetailGuestDescTV = Utils.findRequiredViewAsType(source, R.id.successOrderDetailGuestDescTV, "field 'successOrderDetailGuestDescTV'", HelveticaTextView.class);
    target.successOrderGuestBtnLL = Utils.findRequiredViewAsType(source, R.id.successOrderGuestBtnLL, "field 'successOrderGuestBtnLL'", LinearLayout.class);
    target.recommendationCardView = Utils.findRequiredViewAsType(source, R.id.paymentResultPageRecommendation, "field 'recommendationCardView'", CardView.class);
    target.successOrderGuestLoginOrRegisterBtn = Utils.findRequiredViewAsType(source, R.id.successOrderGuestLoginOrRegisterBtn, "field 'successOrderGuestLoginOrRegisterBtn'", HelveticaButton.class);
    view = Utils.findRequiredView(source, R.id.btn_ticketing_success_go_my_tickets, "field 'goMyTicketsBtn' and method 'onMyTicketClick'");
    target.goMyTicketsBtn = Utils.castView(view, R.id.btn_ticketing_success_go_my_tickets, "field 'goMyTicketsBtn'", Button.class);
    myTicketsBtnView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyTicketClick();
      }
    });
    // Four views share onHomeButtonClicked: homeBtn, this text view, guestContinueView and
    // returnHomePageView.
    view = Utils.findRequiredView(source, R.id.ticketingSuccessContinueTV, "field 'ticketingSuccessContinueTV' and method 'onHomeButtonClicked'");
    target.ticketingSuccessContinueTV = Utils.castView(view, R.id.ticketingSuccessContinueTV, "field 'ticketingSuccessContinueTV'", TextView.class);
    continueTVView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeButtonClicked();
      }
    });
    target.flWarningView = Utils.findRequiredViewAsType(source, R.id.viewedWarningView, "field 'flWarningView'", FrameLayout.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.viewedWarningTextView, "field 'tvWarning'", HelveticaTextView.class);
    target.successHeaderImage = Utils.findRequiredViewAsType(source, R.id.successHeaderImage, "field 'successHeaderImage'", ImageView.class);
    target.llMarketReturnContainer = Utils.findRequiredViewAsType(source, R.id.marketReturnButtonContainerLL, "field 'llMarketReturnContainer'", LinearLayout.class);
    target.marketFailReturnBtnContainerLL = Utils.findRequiredViewAsType(source, R.id.marketReturnFailContainerLL, "field 'marketFailReturnBtnContainerLL'", LinearLayout.class);
    // Bound only for its click; the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.successOrderGuestContinueTV, "method 'onHomeButtonClicked'");
    guestContinueView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.returnHomePageBtn, "method 'onHomeButtonClicked'");
    returnHomePageView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeButtonClicked();
      }
    });
    // returnMarketHomePageView and returnFailHomePageView both call onReturnMarketHomeClicked.
    view = Utils.findRequiredView(source, R.id.returnMarketHomePageBtn, "method 'onReturnMarketHomeClicked'");
    returnMarketHomePageView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnMarketHomeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.returnFailHomePageBtn, "method 'onReturnMarketHomeClicked'");
    returnFailHomePageView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnMarketHomeClicked();
      }
    });
    // The market retry button reuses onAgainButtonClicked, like failureOrderAgainBtn.
    view = Utils.findRequiredView(source, R.id.marketRetryBtn, "method 'onAgainButtonClicked'");
    marketRetryView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgainButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment_result_pnr_copy, "method 'onPnrCopyClicked'");
    pnrCopyView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPnrCopyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before any other work, so a repeated call reaches the exception rather
    // than clearing twice.
    PaymentResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment drop its view references once its view is destroyed.
    target.successRL = null;
    target.failureRL = null;
    target.mRlTicketingSuccessArea = null;
    target.ticketingPaymentResultSuccessGIV = null;
    target.mTvPnrNo = null;
    target.mTvInfoText = null;
    target.againBtn = null;
    target.homeBtn = null;
    target.successOrderDetailGuestDescTV = null;
    target.successOrderGuestBtnLL = null;
    target.recommendationCardView = null;
    target.successOrderGuestLoginOrRegisterBtn = null;
    target.goMyTicketsBtn = null;
    target.ticketingSuccessContinueTV = null;
    target.flWarningView = null;
    target.tvWarning = null;
    target.successHeaderImage = null;
    target.llMarketReturnContainer = null;
    target.marketFailReturnBtnContainerLL = null;

    // Only the ten clickable views get a null listener; the other bound views are released only
    // through the nulled target fields.
    InstrumentationCallbacks.setOnClickListenerCalled(againBtnView, null);
    againBtnView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(homeBtnView, null);
    homeBtnView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(myTicketsBtnView, null);
    myTicketsBtnView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(continueTVView, null);
    continueTVView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(guestContinueView, null);
    guestContinueView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(returnHomePageView, null);
    returnHomePageView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(returnMarketHomePageView, null);
    returnMarketHomePageView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(returnFailHomePageView, null);
    returnFailHomePageView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(marketRetryView, null);
    marketRetryView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(pnrCopyView, null);
    pnrCopyView = null;
  }
}
