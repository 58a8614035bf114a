/*
 * Shows the outcome of a checkout and sends the purchase to analytics. onCreateView reads the
 * arguments, then does one of two things: it asks the server for the order status through the
 * provider flagged in the arguments, or it uses an OrderResponse passed in directly. Most server
 * callbacks then follow the same order: store mOrderResponse, recompute isSucceed, call fillViews,
 * call checkAndSendAnalyticsAndOmnitureData, then call PaymentManager.clearData. fillViews picks
 * the success, ticketing-success or failure layout, and nearly every view-filling and navigation
 * method reads the shared mOrderResponse, isSucceed, isMarket and paymentType. The user leaves
 * through the home, retry and market-return buttons, the back press, or the guest login flow,
 * which reports back through resumeAfterLogin.
 */
package com.priberix.mfandroid.fragment.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.google.GoogleAnalyticsOrderDTO;
import com.priberix.mdomains.dto.google.GoogleAnalyticsProductDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.NHomeActivity;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.NavigationType;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.EnhancedCommerceImpressionListDataReceiver;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.manager.PaymentManager;
import com.priberix.mfandroid.manager.RateMeManager;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNames;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.event.UpdatePaymentEvent;
import com.priberix.mfandroid.model.payment.GuestModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.order.OrderResponse;
import com.priberix.mfandroid.push.PushHelper;
import com.priberix.mfandroid.recommendation.CriteoHelper;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.PaymentService;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.athena.AthenaEventFactory;
import com.priberix.mfandroid.util.athena.event.Order;
import com.priberix.mfandroid.util.athena.event.OrderSuccessRecommendation;
import com.priberix.mfandroid.util.helper.AdWordsHelper;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.BusHelper;
import com.priberix.mfandroid.util.helper.FacebookEventHelper;
import com.priberix.mfandroid.util.helper.FlurryAnalyticsHelper;
import com.priberix.mfandroid.util.helper.RecommendationHelper;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;
import com.priberix.mfandroid.view.CardViewItem;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.dt.athena.data.model.AthenaEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import retrofit.client.Response;

public class PaymentResultFragment extends BaseFragment implements LoginRequiredFragment {

    /**
     * Payload of the UpdatePaymentEvent posted on the bus when the user leaves a market flow
     * through onReturnMarketHomeClicked.
     */
    private static final String RETURN_MAIN_PAGE = "RETURN_MAIN_PAGE";

    @BindView(R.id.paymentSuccessRL)
    public RelativeLayout successRL;
    @BindView(R.id.paymentFailureRL)
    public RelativeLayout failureRL;
    @BindView(R.id.failureOrderAgainBtn)
    public HelveticaButton againBtn;
    @BindView(R.id.successHeaderImage)
    public ImageView successHeaderImage;
    @BindView(R.id.successOrderHomeBtn)
    public HelveticaButton homeBtn;
    @BindView(R.id.marketReturnButtonContainerLL)
    public LinearLayout llMarketReturnContainer;
    @BindView(R.id.marketReturnFailContainerLL)
    public LinearLayout marketFailReturnBtnContainerLL;
    @BindView(R.id.paymentResultPageRecommendation)
    public CardView recommendationCardView;
    @BindView(R.id.successOrderDetailGuestDescTV)
    public HelveticaTextView successOrderDetailGuestDescTV;
    @BindView(R.id.successOrderGuestBtnLL)
    public LinearLayout successOrderGuestBtnLL;
    @BindView(R.id.successOrderGuestLoginOrRegisterBtn)
    public HelveticaButton successOrderGuestLoginOrRegisterBtn;

    @BindView(R.id.rl_ticketing_success_area)
    public RelativeLayout mRlTicketingSuccessArea;
    @BindView(R.id.tv_ticketing_page_pnr_text)
    public HelveticaTextView mTvPnrNo;
    @BindView(R.id.tv_ticketing_page_info_text)
    public HelveticaTextView mTvInfoText;

    @BindView(R.id.btn_ticketing_success_go_my_tickets)
    public Button goMyTicketsBtn;

    @BindView(R.id.ticketingSuccessContinueTV)
    public TextView ticketingSuccessContinueTV;

    @BindView(R.id.ticketingPaymentResultSuccessGIV)
    public GifImageView ticketingPaymentResultSuccessGIV;
    /**
     * Taken from the ticketing GIF view in prepareArguments and started only by
     * fillTicketingSuccessView.
     */
    private GifDrawable successGD;

    @BindView(R.id.viewedWarningTextView)
    public HelveticaTextView tvWarning;
    @BindView(R.id.viewedWarningView)
    public FrameLayout flWarningView;

    /**
     * Suffix that getPageViewModel appends to the page name and both category keys when isMarket
     * is set.
     */
    private static final String MARKET = "-market";
    /**
     * prepareArguments reads this and the following provider flags from the arguments, each
     * defaulting to false. onCreateView tests them in a fixed order, so only the first true flag
     * picks the status request.
     */
    private boolean isBKMResult;
    private boolean isGarantiPayResult;
    private boolean isAkbankDirektResult;
    /**
     * Starts as the "isSucceed" argument. Several flows send it to the server or use it to pick
     * the success or failure endpoint. Most callbacks then overwrite it with the server's verdict.
     */
    private boolean isSucceed;
    private boolean isSecurePayment;
    private boolean isGarantiLoanResult;
    private boolean isPaycellResult;
    private boolean isIsbankResult;
    private boolean isCompayResult;
    private boolean isFibabankResult;
    private boolean isYkbPayResult;
    private boolean isMarket;
    private boolean isCouponUsed;
    private boolean isRewardUsed;
    private boolean scanUsed;
    /**
     * Only compared with "masterpass" in onCreateView, where it picks the payment type label.
     */
    private String cardType;

    /**
     * Set to true by fillAutomatedCouponContainer when the market buttons inside the scroll area
     * are shown. fillSuccessView then hides the top market container, so only one set of market
     * buttons appears.
     */
    private boolean showReturnMarketButtonArea;

    /**
     * Read from the arguments and copied into every server response through setOrderNumber,
     * because the views and analytics read the number from the response.
     */
    private String mOrderNumber;

    /**
     * Either passed in as the "orderResponse" argument or assigned by a status callback. The fill,
     * navigation and login methods read it, so they run only after it is set.
     */
    private OrderResponse mOrderResponse;

    /**
     * Set only when the "guestModel" argument is present, otherwise it stays null. The guest login
     * button and the ticketing button read it to choose between login and register.
     */
    private GuestModel guestModel;

    /**
     * When true, fillFailView hides the host message line instead of filling it.
     */
    private boolean isPayWithoutBankTransaction;

    /**
     * Read from the arguments and sent only with the secure-payment status request.
     */
    private String buttonTransactionId;

    /**
     * Empty until onCreateView sets it from a string resource, which happens before any status
     * request starts. It is sent to Flurry, Firebase, the push helper and Athena.
     */
    private String paymentType = "";

    /**
     * Builds the page-view names from three outcomes: success, DalsaLio fraud and failure.
     * Ticketing success and ticketing failure keep the category keys and change only the page
     * name. Market flows append "-market" to all three values; for example "order-success" becomes
     * "order-success-market".
     */
    @Override
    public PageViewModel getPageViewModel() {
        String pageName = "order-success";
        String keyIfHasParent = "category-listing";
        String keyIfNoParent = "category";
        // Ticketing success changes only the page name to "ticket-paymentsuccess" and keeps the
        // category keys. Other successes keep "order-success" as the page name and switch the
        // keys.
        if (isSucceed) {
            if (PaymentManager.isTicketing()) {
                pageName = "ticket-paymentsuccess";
            } else {
                keyIfHasParent = "order-success";
                keyIfNoParent = "purchase";
            }
        } else {
            // mOrderResponse is read without a null check on the failure path, so this method
            // needs a response to be set first. fillViews calls it only after one is.
            if (mOrderResponse.isDalsaLioMessage()) {
                pageName = "order-fraud";
                keyIfHasParent = "order-success";
                keyIfNoParent = "purchase";
            } else {
                if (PaymentManager.isTicketing()) {
                    pageName = "ticket-paymentfail";
                } else {
                    pageName = "order-failure";
                    keyIfHasParent = "order-success";
                    keyIfNoParent = "purchase";
                }
            }
        }

        // Example: a failed ticketing payment in a market flow gives "ticket-paymentfail-market",
        // "category-listing-market" and "category-market".
        if (isMarket) {
            pageName += MARKET;
            keyIfHasParent += MARKET;
            keyIfNoParent += MARKET;
        }
        return new PageViewModel(pageName,
                keyIfHasParent, keyIfNoParent);
    }

    @Override
    public NavigationType getNavigationType() {
        return NavigationType.CLOSE_BLACK;
    }

    @Override
    public int getLayoutID() {
        return R.layout.payment_result_fragment;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.PaymentResultFragmentTitle;
    }

    @Override
    public boolean isShakeAvailable() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDataReceived() {
    }

    /**
     * Sends purchase analytics only on success. It prefers the "analytics" argument, which the
     * status callbacks fill from PaymentManager, and falls back to the response's own analytics
     * object. If neither exists it returns without sending anything, not even the Flurry failure
     * event.
     */
    private void checkAndSendAnalyticsAndOmnitureData() {

        if (isSucceed) {

            GoogleAnalyticsOrderDTO analyticsObject;

            // getArguments() must be non-null here. Every caller runs after prepareArguments has
            // read from the same bundle.
            if (getArguments().getSerializable("analytics") != null) {
                analyticsObject = (GoogleAnalyticsOrderDTO) getArguments().getSerializable("analytics");
            } else {
                analyticsObject = mOrderResponse.getGoogleAnalytics();
            }

            if (analyticsObject == null) {
                return;
            }

            // The order of these calls does not matter for the page, but an exception thrown by an
            // unwrapped call such as sendRevenueToAdjust stops the later sends. The Firebase,
            // Athena and Flurry senders catch their own exceptions.
            sendRevenueToAdjust(analyticsObject);
            FacebookEventHelper.logEventPurchased(getAppContext(), analyticsObject.getProducts(),
                    analyticsObject.getTotalPaidAmount());
            PushHelper.savePurchaseEvent(paymentType, analyticsObject);
            PaymentManager.saveOrderToGoogleAnalytics(analyticsObject, getBaseActivity());
            CriteoHelper.trackTransactionConfirmationEvent(analyticsObject.getCreateTransactionWithId());
            logPurchaseToFirebase(analyticsObject);
            sendOrderEventToAthena(analyticsObject);
            sendFlurryPurchaseEvent(analyticsObject);
        } else {
            // On failure only the Flurry payment-result event is sent, marked as unsuccessful.
            sendPaymentEventFlurry(false);
        }
    }

    /**
     * Wraps the Flurry call so that an analytics exception is logged and never reaches the page
     * lifecycle.
     */
    private void sendPaymentEventFlurry(boolean isSuccess) {

        try {
            FlurryAnalyticsHelper.INSTANCE.paymentResult(isSuccess, paymentType, isSecurePayment, isCouponUsed, isRewardUsed);
        } catch (Exception ex) {
            L.e(ex.getMessage());
        }
    }

    /**
     * The success event is sent only when there is at least one product, followed by one
     * purchaseNative call per product line. For example, three product lines give one
     * paymentResult call and three purchaseNative calls.
     */
    private void sendFlurryPurchaseEvent(GoogleAnalyticsOrderDTO analyticsObject) {

        try {
            if (analyticsObject != null && CollectionUtils.isNotEmpty(analyticsObject.getProducts())) {
                sendPaymentEventFlurry(true);
                for (GoogleAnalyticsProductDTO product : analyticsObject.getProducts()) {
                    FlurryAnalyticsHelper.INSTANCE.purchaseNative(product, paymentType, isSecurePayment, isCouponUsed, isRewardUsed);
                }
            }
        } catch (Exception ex) {
            L.e(ex.getMessage());
        }
    }

    /**
     * Any exception, such as a missing shipping value, silently drops the Firebase event and
     * leaves the page unaffected.
     */
    private void logPurchaseToFirebase(GoogleAnalyticsOrderDTO analyticsObject) {
        try {
            Bundle params = new Bundle();
            params.putDouble(FirebaseAnalytics.Param.VALUE, analyticsObject.getTotalPaidAmount());
            params.putString(FirebaseAnalytics.Param.CURRENCY, "TRY");
            // intValue truncates the shipping amount before it is widened back to a double, so a
            // shipping value of 12.90 is logged as 12.0.
            params.putDouble(FirebaseAnalytics.Param.SHIPPING, analyticsObject.getShipping().intValue());
            // Counts product lines, not units: two lines with quantity 3 each are logged as 2.
            params.putInt(FirebaseAnalytics.Param.QUANTITY, analyticsObject.getProducts().size());
            params.putString("paymentType", paymentType);

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getBaseActivity());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, params);
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * Exactly one of the three layouts is filled, depending on isSucceed and the ticketing flag.
     * onCreateView turns off the page view on load, so the page view is sent here, once the
     * outcome that getPageViewModel depends on is known.
     */
    private void fillViews() {

        if (isSucceed) {
            if (PaymentManager.isTicketing()) {
                fillTicketingSuccessView();
            } else {
                fillSuccessView();
            }
        } else {
            fillFailView();
        }

        prepareAdWordsData();
        AnalyticsHelper.getInstance().pageView(getBaseActivity(), getPageViewModel());
    }

    /**
     * The AdWords total and product ID come from AdWordsHelper's own state, not from
     * mOrderResponse. The event is tracked only on success.
     */
    private void prepareAdWordsData() {

        if (isSucceed) {
            Map<String, Object> adWords = new HashMap<>();
            adWords.put("app_event", "ecommerce_purchase");
            adWords.put("ecomm_totalvalue", AdWordsHelper.getTotalOrderAmount());
            adWords.put("item_id", AdWordsHelper.getProductId());
            adWords.put("ecomm_paymentstep", "complete");
            AdWordsHelper.trackEvent(getBaseActivity(), adWords);
        }
    }

    private void fillFailView() {


        // Ticketing pages use their own toolbar, which prepareArguments sets up, so the title is
        // written into that view instead of going through updateTitle.
        if (PaymentManager.isTicketing()) {
            TextView title = baseView.findViewById(R.id.tv_ticketing_payment_result_page_title);
            title.setText(R.string.PaymentResultFailureFragmentTitle);
        } else {
            updateTitle(R.string.PaymentResultFailureFragmentTitle);
        }

        failureRL.setVisibility(View.VISIBLE);

        ((HelveticaTextView) failureRL.findViewById(R.id.failureOrderTitleTextView)).setText(mOrderResponse.getOrderResultTitle());
        // The error line joins the payment error and the detail with ". ". For example, "Declined"
        // and "Try again" become "Declined. Try again".
        HelveticaTextView orderErrorTV = failureRL.findViewById(R.id.failureOrderErrorTV);
        orderErrorTV.setText(mOrderResponse.getPaymentErrorMessage() + ". " + mOrderResponse.getDetailMessage());
        HelveticaTextView hostMessage = failureRL.findViewById(R.id.failureOrderHostTV);
        if (isPayWithoutBankTransaction) {
            hostMessage.setVisibility(View.GONE);
        } else {
            hostMessage.setText(mOrderResponse.getHostMessage());
        }
        // The DalsaLio case overrides the host-message handling above: it hides the host text,
        // moves it into the error line, and turns the retry button into a go-home button.
        if (mOrderResponse.isDalsaLioMessage()) {
            hostMessage.setVisibility(View.GONE);
            orderErrorTV.setText(mOrderResponse.getHostMessage() + "\n" + mOrderResponse.getDetailMessage());
            againBtn.setText(R.string.PaymentOrderReturnHomeBtn);
        }
        // In market flows the retry button is replaced by the market return buttons. This runs
        // after the isDalsaLioMessage relabelling, so in a market flow the button stays hidden
        // either way.
        if (isMarket) {
            againBtn.setVisibility(View.GONE);
            marketFailReturnBtnContainerLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ButterKnife binds this to each listed view. It also runs from the in-scroll market button
     * that fillAutomatedCouponContainer sets up. It finishes the hosting activity and then posts
     * RETURN_MAIN_PAGE on the bus for any subscriber to act on.
     */
    @OnClick({2131299870, 2131299860})
    public void onReturnMarketHomeClicked() {
        getBaseActivity().finish();
        BusHelper.Companion.getInstance().post(new UpdatePaymentEvent(RETURN_MAIN_PAGE));
    }

    /**
     * setCardSize runs first so the stored basket count is updated whatever happens later in the
     * layout.
     */
    private void fillSuccessView() {

        setCardSize();

        successRL.setVisibility(View.VISIBLE);

        HelveticaTextView orderDetailTextView = successRL.findViewById(R.id.showOrderDetailTextView);

        // Guests get no home button, market container or order detail link. Instead they see the
        // guest point info, when it is not blank, and a login-or-register button that starts
        // forceUserToLogin with the DEFAULT type.
        if (isGuest()) {
            homeBtn.setVisibility(View.GONE);
            llMarketReturnContainer.setVisibility(View.GONE);
            orderDetailTextView.setVisibility(View.GONE);

            if (StringUtils.isNotBlank(mOrderResponse.getGuestPointInfoMessage())) {
                successOrderDetailGuestDescTV.setText(mOrderResponse.getGuestPointInfoMessage());
                successOrderDetailGuestDescTV.setVisibility(View.VISIBLE);
            }

            successOrderGuestBtnLL.setVisibility(View.VISIBLE);
            setGuestLoginOrRegisterButtonText();

            InstrumentationCallbacks.setOnClickListenerCalled(successOrderGuestLoginOrRegisterBtn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    forceUserToLogin(PaymentResultFragment.this, LoginRequiredTransaction.Type.DEFAULT);
                }
            });
        }

        ((HelveticaTextView) successRL.findViewById(R.id.orderSuccessTitleTextView)).setText(mOrderResponse.getOrderResultTitle());
        ((HelveticaTextView) successRL.findViewById(R.id.successOrderNumberTV)).setText(mOrderResponse.getOrderNumber());
        ((HelveticaTextView) successRL.findViewById(R.id.successOrderDetailTV)).setText(mOrderResponse.getInfoMessage());

        // The RateMe control is keyed by the page name from getPageViewModel, so it differs
        // between normal and market successes.
        RateMeManager.getInstance(getBaseActivity()).showRateMeControl(getPageViewModel().getPageName());
        RateMeManager.getInstance(getBaseActivity()).setBaseFragment(this);

        // May hide homeBtn and set showReturnMarketButtonArea, so it has to run before the market
        // block at the end of this method.
        fillAutomatedCouponContainer();

        // The card is hidden when the recommendation status is false or the product list is empty.
        // When there is no recommendation result at all, the card keeps the visibility set in the
        // layout.
        if (mOrderResponse.getRecommendationResult() != null) {
            if (mOrderResponse.getRecommendationResult().getRecommendationProductStatus()) {
                if (CollectionUtils.isNotEmpty(mOrderResponse.getRecommendationResult().getProducts())) {
                    fillRecommendationContainer(mOrderResponse.getRecommendationResult());
                } else {
                    recommendationCardView.setVisibility(View.GONE);
                }
            } else {
                recommendationCardView.setVisibility(View.GONE);
            }
        }

        // Both branches clear the fragment stack first. An order still waiting for payment opens
        // the order list, and any other order opens its detail page with the order number and a
        // fromPaymentResult flag.
        InstrumentationCallbacks.setOnClickListenerCalled(orderDetailTextView, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                getBaseActivity().clearStack();
                if (mOrderResponse.isWaitingPayment()) {
                    getBaseActivity().openFragment(PageManagerFragment.ORDER_LIST, Animation.UNDEFINED, false, null);
                } else {

                    Bundle data = new Bundle(2);
                    data.putString("orderNumber", mOrderResponse.getOrderNumber());
                    data.putBoolean("fromPaymentResult", true);

                    getBaseActivity().openFragment(PageManagerFragment.ORDER_DETAIL, Animation.UNDEFINED, false, data);
                }
            }
        });

        // Runs after the title has been set above, because it overwrites that title for orders
        // waiting on payment.
        controlNpayStatus();

        // Final override for market flows. For example, with a campaign present
        // showReturnMarketButtonArea is true, so this top container stays hidden and the in-scroll
        // one shows instead.
        if (isMarket) {
            homeBtn.setVisibility(View.GONE);
            orderDetailTextView.setVisibility(View.GONE);
            llMarketReturnContainer.setVisibility(showReturnMarketButtonArea ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * successGD comes from prepareArguments, which onCreateView always calls before any fill
     * method.
     */
    private void fillTicketingSuccessView() {
        mRlTicketingSuccessArea.setVisibility(View.VISIBLE);
        successGD.start();
        mTvPnrNo.setText(mOrderResponse.getPnr());
        mTvInfoText.setText(mOrderResponse.getInfoMessage());
        // For guests the button reads register, or login when the guest is already registered.
        // onMyTicketClick sends guests to the login flow instead of the ticket list.
        if (isGuest()) {
            String register = getBaseActivity().getResources().getString(R.string.abs_register);
            if (guestModel.isRegistered()) {
                register = getBaseActivity().getResources().getString(R.string.login_text);
            }
            goMyTicketsBtn.setText(register);
        }
    }

    /**
     * Does nothing unless the order has a campaign. When it does, the coupon cards and the buttons
     * inside the scroll area replace the top home and market buttons.
     */
    private void fillAutomatedCouponContainer() {

        if (mOrderResponse.isCampaignExist()) {

            homeBtn.setVisibility(View.GONE);
            llMarketReturnContainer.setVisibility(View.GONE);

            CardView mainCouponCardView = (CardView) baseView.findViewById(R.id.automatedCouponMainCV);
            CardView stepsCardView = (CardView) baseView.findViewById(R.id.paymentResultPageStepsCV);
            mainCouponCardView.setVisibility(View.VISIBLE);
            stepsCardView.setVisibility(View.VISIBLE);

            LinearLayout container = (LinearLayout) baseView.findViewById(R.id.automatedCouponContainerLL);
            // Clears old rows first, so a second call does not add duplicate coupon rows.
            container.removeAllViews();

            for (Map<String, String> item : mOrderResponse.getCouponList()) {
                RelativeLayout row = (RelativeLayout) View.inflate(getBaseActivity(), R.layout.automated_coupon_row, null);
                HelveticaTextView discountTV = row.findViewById(R.id.automatedCouponRowDiscountTV);
                HelveticaTextView titleTV = row.findViewById(R.id.automatedCouponRowTitleTV);
                HelveticaTextView minAmountTV = row.findViewById(R.id.automatedCouponRowDescTV);
                discountTV.setText(item.get("couponAmount"));
                titleTV.setText(item.get("couponSpecName"));
                // The minimum-amount line is shown only when the text is not blank. Otherwise the
                // row keeps its layout visibility for that line.
                String minAmount = item.get("minApplicableAmountWithText");
                if (StringUtils.isNotBlank(minAmount)) {
                    minAmountTV.setText(minAmount);
                    minAmountTV.setVisibility(View.VISIBLE);
                }

                container.addView(row);
            }

            ((HelveticaTextView) baseView.findViewById(R.id.automatedCouponInfoMsgTV)).setText(mOrderResponse.getAutomatedCouponInfoMessage());

            Button homeButtonInScroll = (HelveticaButton) baseView.findViewById(R.id.successOrderHomeBtnInScroll);
            LinearLayout marketReturnButtonContainerLLInScroll = (LinearLayout) baseView.findViewById(R.id.marketReturnButtonContainerLLInScroll);
            HelveticaButton returnMarketHomePageBtn = (HelveticaButton) baseView.findViewById(R.id.returnMarketHomePageBtnInScroll);
            HelveticaButton successOrderHomeBtnInScroll = (HelveticaButton) baseView.findViewById(R.id.returnHomePageBtnInScroll);

            // The in-scroll home button is the default. The guest and market checks below hide it,
            // and a market flow shows the market return container instead.
            homeButtonInScroll.setVisibility(View.VISIBLE);
            marketReturnButtonContainerLLInScroll.setVisibility(View.GONE);

            if (isGuest()) {
                homeButtonInScroll.setVisibility(View.GONE);
                marketReturnButtonContainerLLInScroll.setVisibility(View.GONE);
                ((HelveticaTextView) baseView.findViewById(R.id.automatedCouponInfoMsgTV)).setText(mOrderResponse.getGuestAutomatedCouponInfoMessage());
            }

            if (isMarket) {
                // Tells fillSuccessView to hide the top market return container, so that only this
                // in-scroll one is visible.
                showReturnMarketButtonArea = true;
                homeButtonInScroll.setVisibility(View.GONE);
                marketReturnButtonContainerLLInScroll.setVisibility(View.VISIBLE);
            }

            // Each in-scroll button reuses an existing handler: openMainPage,
            // onReturnMarketHomeClicked or onHomeButtonClicked.
            InstrumentationCallbacks.setOnClickListenerCalled(homeButtonInScroll, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    openMainPage();
                }
            });

            InstrumentationCallbacks.setOnClickListenerCalled(returnMarketHomePageBtn, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onReturnMarketHomeClicked();
                }
            });

            InstrumentationCallbacks.setOnClickListenerCalled(successOrderHomeBtnInScroll, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onHomeButtonClicked();
                }
            });
        }

    }

    /**
     * Recommendations are shown only when there are at least two products. With exactly one,
     * nothing is added and the card keeps its current visibility.
     */
    private void fillRecommendationContainer(final RecommendationResultDTO recommendationResult) {
        if (recommendationResult.getProducts().size() > 1) {

            // The impression name is built from the recommendation box name and the user group
            // taken from the harvester info, and is paired with this page's name for
            // enhanced-commerce impressions.
            CommerceImpressionNameModel model = new CommerceImpressionNameModel(CommerceImpressionNames.getImpressionNameByReco(CommerceImpressionNames.RecoType.ORDERSUCCESS, recommendationResult.getBoxName(), Utils.getUserGroupValue(recommendationResult.getHarvesterInfo())), getPageViewModel().getPageName());
            EnhancedCommerceImpressionListDataReceiver analyticsDataReceiver = new EnhancedCommerceImpressionListDataReceiver(getBaseActivity(), model);

            CardViewItem cardViewItemReco = new CardViewItem(getBaseActivity(), recommendationResult.getProducts(), CardViewItem.CardViewType.RECO) {
                // Calls the base handling first, then reports the click both as a harvester
                // recommendation event and as an Athena OrderSuccessRecommendation event.
                @Override
                public void handleItemClick(ProductDTO productDTO, View view, int position) {
                    super.handleItemClick(productDTO, view, position);

                    Utils.sendHarvesterRecoEvent( productDTO, recommendationResult, RecommendationHelper.EventName.ORDER_SUCCESS_CLICK );
                    PaymentResultFragment.this.getBaseActivity().getN11Application().getAthena().sendEvent(AthenaEventFactory.generateEvent(new OrderSuccessRecommendation(productDTO, recommendationResult)));
                }
            };
            cardViewItemReco.registerAnalyticsDataReceiver(analyticsDataReceiver);
            addCardViewItemToCardView(getRecommendationCardView(), cardViewItemReco);
        }
    }

    /**
     * Making the card visible here means it is shown only when a CardViewItem is about to be added
     * to it.
     */
    private CardView getRecommendationCardView() {
        recommendationCardView.setVisibility(View.VISIBLE);
        return recommendationCardView;
    }

    /**
     * First removes any child tagged "cardViewItem", so a refill replaces the previous item
     * instead of stacking it, as long as the added view carries that tag.
     */
    private void addCardViewItemToCardView(CardView cardView, CardViewItem cardViewItem) {

        LinearLayout linearLayout = cardView.findViewById(R.id.paymentResultPageCardViewLayout);
        clearPreviousCardViewItemIfAdded(linearLayout);
        linearLayout = cardView.findViewById(R.id.paymentResultPageCardViewLayout);
        linearLayout.addView(cardViewItem.getView());
    }

    private void clearPreviousCardViewItemIfAdded(LinearLayout linearLayout) {
        View cardViewItemView = linearLayout.findViewWithTag("cardViewItem");
        // instanceof is false for null, so this also covers the case where no tagged child exists.
        if (cardViewItemView instanceof View) {
            linearLayout.removeView(cardViewItemView);
        }
    }

    // Controls the view while waiting for npay
    private void controlNpayStatus() {
        // Applies only to orders waiting on payment. getDimension returns pixels, which is why the
        // text size unit is COMPLEX_UNIT_PX. The header image and subtitle are swapped in as well.
        if (mOrderResponse.isWaitingPayment()) {
            TextView title = (HelveticaTextView) successRL.findViewById(R.id.orderSuccessTitleTextView);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getBaseActivity().getResources().getDimension(R.dimen.unit10));
            title.setText(getResources().getText(R.string.npay_payment_result_title));
            successHeaderImage.setImageResource(R.drawable.npay_result);
            HelveticaTextView largeTextView = (HelveticaTextView) successRL.findViewById(R.id.orderSuccessSubTitleTextView);
            largeTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A success or an isDalsaLioMessage response goes to the main page and consumes the back
     * press. Otherwise it returns false and leaves the back press unhandled here. The null check
     * covers a back press made while a status request is still running.
     */
    private boolean onBackPress() {
        if (isSucceed) {
            openMainPage();
            return true;
        } else if (mOrderResponse != null && mOrderResponse.isDalsaLioMessage()) {
            openMainPage();
            return true;
        }
        return false;
    }

    /**
     * ButterKnife binds this to each listed view, and the in-scroll home button calls it too.
     */
    @OnClick({2131300497, 2131300495, 2131300602, 2131299863})
    public void onHomeButtonClicked() {
        openMainPage();
    }

    @OnClick({2131297587, 2131298761})
    public void onAgainButtonClicked() {
        // Matches fillFailView, which relabels this button as go-home for isDalsaLioMessage
        // responses. Other failures go back through the activity.
        if (mOrderResponse.isDalsaLioMessage()) {
            openMainPage();
        } else {
            getBaseActivity().onBackPressed();
        }
    }

    /**
     * Sends the "token" argument together with the order number. Both outcomes go through the
     * shared result handlers, and the callback is passed in after showLoadingDialog.
     */
    private void fillGarantiLoanSuccessView() {

        String accessToken = LoginManager.getAccessToken(getAppContext());

        String token = getArguments().getString("token");

        PaymentService service = RestManager.getInstance().getService(PaymentService.class);
        RetrofitCallback<OrderResponse> callback = new RetrofitCallback<OrderResponse>(getBaseActivity()) {

            @Override
            public void onSuccess(OrderResponse result, Response response) {
                fillResultViewOnSuccessReturn(result);
            }

            @Override
            public void onFailure(ErrorResult ex) {
                fillResultViewOnFailureReturn(ex);
            }

        };

        service.garantiLoanSuccessReturn(accessToken, token, mOrderNumber, callback.showLoadingDialog());
    }

    /**
     * The failure return sends the hash key and the response code and description from the
     * arguments, but not the order number.
     */
    private void fillGarantiLoanFailureView() {

        String accessToken = LoginManager.getAccessToken(getAppContext());

        String responseCode = getArguments().getString("responseCode");
        String responseDesc = getArguments().getString("responseDesc");
        String hashKey = getArguments().getString("hashKey");

        PaymentService service = RestManager.getInstance().getService(PaymentService.class);
        RetrofitCallback<OrderResponse> callback = new RetrofitCallback<OrderResponse>(getBaseActivity()) {

            @Override
            public void onSuccess(OrderResponse result, Response response) {
                fillResultViewOnSuccessReturn(result);
            }

            @Override
            public void onFailure(ErrorResult ex) {
                fillResultViewOnFailureReturn(ex);
            }

        };

        service.garantiLoanFailReturn(accessToken, hashKey, responseCode, responseDesc, callback.showLoadingDialog());
    }

    /**
     * The success return sends the "trackingId" argument together with the order number.
     */
    private void fillPaycellSuccessView() {

        String accessToken = LoginManager.getAccessToken(getAppContext());

        String trackingId = getArguments().getString("trackingId");

        PaymentService service = RestManager.getInstance().getService(PaymentService.class);
        RetrofitCallback<OrderResponse> callback = new RetrofitCallback<OrderResponse>(getBaseActivity()) {

            @Override
            public void onSuccess(OrderResponse result, Response response) {
                fillResultViewOnSuccessReturn(result);
            }

            @Override
            public void onFailure(ErrorResult ex) {
                fillResultViewOnFailureReturn(ex);
            }

        };

        service.paycellSuccessReturn(accessToken, trackingId, mOrderNumber, callback.showLoadingDialog());
    }

    /**
     * The failure return needs only the access token and the order number.
     */
    private void fillPaycellFailureView() {

        String accessToken = LoginManager.getAccessToken(getAppContext());

        PaymentService service = RestManager.getInstance().getService(PaymentService.class);
        RetrofitCallback<OrderResponse> callback = new RetrofitCallback<OrderResponse>(getBaseActivity()) {

            @Override
            public void onSuccess(OrderResponse result, Response response) {
                fillResultViewOnSuccessReturn(result);
            }

            @Override
            public void onFailure(ErrorResult ex) {
                fillResultViewOnFailureReturn(ex);
            }

        };

        service.paycellFailReturn(accessToken, mOrderNumber, callback.showLoadingDialog());
    }

    /**
     * Paired with fillIsbankSuccessView through getIsbankStatus, which picks one of them by the
     * isSucceed argument.
     */
    private void fillIsbankFailureView() {

        String accessToken = LoginManager.getAccessToken(getAppContext());

        PaymentService service = RestManager.getInstance().getService(PaymentService.class);
        RetrofitCallback<OrderResponse> callback = new RetrofitCallback<OrderResponse>(getBaseActivity()) {

            @Override
            public void onSuccess(OrderResponse result, Response response) {
                fillResultViewOnSuccessReturn(result);
            }

            @Override
            public void onFailure(ErrorResult ex) {
                fillResultViewOnFailureReturn(ex);
            }

        };

        service.isbankPayFailReturn(accessToken, mOrderNumber, callback.showLoadingDialog());
    }

    private void fillIsbankSuccessView() {

        String accessToken = LoginManager.getAccessToken(getAppContext());

        PaymentService service = RestManager.getInstance().getService(PaymentService.class);
        RetrofitCallback<OrderResponse> callback = new RetrofitCallback<OrderResponse>(getBaseActivity()) {

            @Override
            public void onSuccess(OrderResponse result, Response response) {
                fillResultViewOnSuccessReturn(result);
            }

            @Override
            public void onFailure(ErrorResult ex) {
                fillResultViewOnFailureReturn(ex);
            }

        };

        service.isbankPaySuccessReturn(accessToken, mOrderNumber, callback.showLoadingDialog());
    }

    /**
     * Used for both flags: isCompayResult calls the comPay endpoint, and anything else, which
     * means isFibabankResult from onCreateView, calls the fibaBank endpoint.
     */
    private void fillCompayFailureView() {
        String accessToken = LoginManager.getAccessToken(getAppContext());

        PaymentService service = RestManager.getInstance().getService(PaymentService.class);
        RetrofitCallback<OrderResponse> callback = new RetrofitCallback<OrderResponse>(getBaseActivity()) {

            @Override
            public void onSuccess(OrderResponse result, Response response) {
                fillResultViewOnSuccessReturn(result);
            }

            @Override
            public void onFailure(ErrorResult ex) {
                fillResultViewOnFailureReturn(ex);
            }

        };

        if (isCompayResult) {
            service.comPayFailReturn(accessToken, mOrderNumber, callback.showLoadingDialog());
        } else {
            service.fibaBankFailReturn(accessToken, mOrderNumber, callback.showLoadingDialog());
        }
    }

    /**
     * Same endpoint choice as fillCompayFailureView, but for the success returns.
     */
    private void fillCompaySuccessView() {

        String accessToken = LoginManager.getAccessToken(getAppContext());

        PaymentService service = RestManager.getInstance().getService(PaymentService.class);
        RetrofitCallback<OrderResponse> callback = new RetrofitCallback<OrderResponse>(getBaseActivity()) {

            @Override
            public void onSuccess(OrderResponse result, Response response) {
                fillResultViewOnSuccessReturn(result);
            }

            @Override
            public void onFailure(ErrorResult ex) {
                fillResultViewOnFailureReturn(ex);
            }

        };

        if (isCompayResult) {
            service.comPaySuccessReturn(accessToken, mOrderNumber, callback.showLoadingDialog());
        } else {
            service.fibaBankSuccessReturn(accessToken, mOrderNumber, callback.showLoadingDialog());
        }
    }

    /**
     * Sends isMarket, the argument value of isSucceed, the order number and buttonTransactionId.
     * The success callback keeps isSucceed as it is and replaces the payment error message with
     * the "responseMessage" argument before filling the views.
     */
    private void getSecurePaymentStatus() {

        String accessToken = LoginManager.getAccessToken(getAppContext());

        PaymentService service = RestManager.getInstance().getService(PaymentService.class);
        RetrofitCallback<OrderResponse> callback = new RetrofitCallback<OrderResponse>(getBaseActivity()) {

            @Override
            public void onSuccess(OrderResponse result, Response response) {
                mOrderResponse = result;

                mOrderResponse.setOrderNumber(mOrderNumber);
                mOrderResponse.setPaymentErrorMessage(getArguments().getString("responseMessage"));

                fillViews();

                PaymentManager.clearData();
            }

            // A failure only clears the payment data. No view is filled and no toast is shown.
            @Override
            public void onFailure(ErrorResult ex) {
                PaymentManager.clearData();
            }
        };

        // onCreateView does not return early for this flow, so its
        // checkAndSendAnalyticsAndOmnitureData call also runs for it, right after this request is
        // started.
        service.getSecurePaymentOrderStatus(accessToken, isMarket, isSucceed, mOrderNumber, buttonTransactionId, callback.showLoadingDialog());

    }

    private void getGarantiPayStatus() {
        String accessToken = LoginManager.getAccessToken(getAppContext());
        PaymentService service = RestManager.getInstance().getService(PaymentService.class);
        RetrofitCallback<OrderResponse> callback = new RetrofitCallback<OrderResponse>(getBaseActivity()) {

            @Override
            public void onSuccess(OrderResponse result, Response response) {
                mOrderResponse = result;

                mOrderResponse.setOrderNumber(mOrderNumber);

                // Success comes from PaymentManager.isPaymentSucceed on the response. The
                // analytics data is stored in the arguments before the analytics call so that it
                // is preferred there.
                isSucceed = PaymentManager.isPaymentSucceed(mOrderResponse);
                if (isSucceed) {
                    getArguments().putSerializable("analytics", PaymentManager.getGoogleAnalyticsData());
                }

                fillViews();
                checkAndSendAnalyticsAndOmnitureData();

                PaymentManager.clearData();
            }

            // Shows the server message as a toast. Analytics still runs, using isSucceed as it
            // came in the arguments.
            @Override
            public void onFailure(ErrorResult ex) {
                printToastMessage(ex.getServerException().getMessage(getAppContext()));
                checkAndSendAnalyticsAndOmnitureData();

                PaymentManager.clearData();
            }
        };
        service.getGarantiPayOrderStatus(accessToken, mOrderNumber, callback.showLoadingDialog());
    }

    private void getBkmStatus() {
        String accessToken = LoginManager.getAccessToken(getAppContext());
        PaymentService service = RestManager.getInstance().getService(PaymentService.class);
        RetrofitCallback<OrderResponse> callback = new RetrofitCallback<OrderResponse>(getBaseActivity()) {

            @Override
            public void onSuccess(OrderResponse result, Response response) {
                mOrderResponse = result;

                mOrderResponse.setOrderNumber(mOrderNumber);

                // The isSucceed argument is sent with the request and then replaced by the
                // response's own isSuccess.
                isSucceed = mOrderResponse.isSuccess();
                if (isSucceed) {
                    getArguments().putSerializable("analytics", PaymentManager.getGoogleAnalyticsData());
                }

                fillViews();
                checkAndSendAnalyticsAndOmnitureData();

                PaymentManager.clearData();
            }

            @Override
            public void onFailure(ErrorResult ex) {
                printToastMessage(ex.getServerException().getMessage(getAppContext()));
                checkAndSendAnalyticsAndOmnitureData();

                PaymentManager.clearData();
            }
        };
        service.getBkmOrderStatus(accessToken, isSucceed, mOrderNumber, callback.showLoadingDialog());
    }

    private void getAkbankDirektTransactionStatus() {

        // Defaults to an empty string when the "paymentNumber" argument is absent.
        String akbankNumber = getArguments().getString("paymentNumber", "");

        String accessToken = LoginManager.getAccessToken(getAppContext());
        PaymentService service = RestManager.getInstance().getService(PaymentService.class);
        RetrofitCallback<OrderResponse> callback = new RetrofitCallback<OrderResponse>(getBaseActivity()) {

            @Override
            public void onSuccess(OrderResponse result, Response response) {
                mOrderResponse = result;

                mOrderResponse.setOrderNumber(mOrderNumber);

                // An empty or null host message counts as success. Any host message text, for
                // example a decline reason, marks the payment as failed.
                isSucceed = StringUtils.isEmpty(result.getHostMessage());
                if (isSucceed) {
                    getArguments().putSerializable("analytics", PaymentManager.getGoogleAnalyticsData());
                }

                fillViews();
                checkAndSendAnalyticsAndOmnitureData();

                PaymentManager.clearData();
            }

            @Override
            public void onFailure(ErrorResult ex) {
                printToastMessage(ex.getServerException().getMessage(getAppContext()));
                checkAndSendAnalyticsAndOmnitureData();

                PaymentManager.clearData();
            }
        };
        service.getAkbankDirektTransactionStatus(accessToken, akbankNumber, callback.showLoadingDialog());
    }

    /**
     * Must run before any status request or fill method, since they all read the flags and order
     * data set here. Missing boolean arguments read as false.
     */
    private void prepareArguments() {
        isBKMResult = getArguments().getBoolean("bkmResult", false);
        isGarantiPayResult = getArguments().getBoolean("garantiPayResult", false);
        isAkbankDirektResult = getArguments().getBoolean("isAkbankDirektResult", false);
        isSecurePayment = getArguments().getBoolean("securePayment", false);
        isGarantiLoanResult = getArguments().getBoolean("garantiLoanResult", false);
        isPaycellResult = getArguments().getBoolean("isPaycellResult", false);
        isIsbankResult = getArguments().getBoolean("isIsbankResult", false);
        isCompayResult = getArguments().getBoolean("isCompayResult", false);
        isFibabankResult = getArguments().getBoolean("isFibabankResult", false);
        isYkbPayResult = getArguments().getBoolean("isYkbPayResult", false);
        isMarket = getArguments().getBoolean("isMarket11", false);
        isCouponUsed = getArguments().getBoolean("isCouponUsed", false);
        isRewardUsed = getArguments().getBoolean("isRewardUsed", false);
        scanUsed = getArguments().getBoolean("scanUsed", false);
        cardType = getArguments().getString("cardType");
        isSucceed = getArguments().getBoolean("isSucceed");
        isPayWithoutBankTransaction = getArguments().getBoolean("isPayWithoutBankTransaction");

        if (ArgumentsHelper.hasArgument(getArguments(), "guestModel")) {
            guestModel = (GuestModel) getArguments().getSerializable("guestModel");
        }

        mOrderNumber = getArguments().getString("orderNumber");
        buttonTransactionId = getArguments().getString("buttonTransactionId");

        if (PaymentManager.isTicketing()) {
            // The ticketing toolbar is set up here so that fillFailView can write its title into
            // it later.
            TicketingUtils.setUpToolBar(getBaseActivity(), this, baseView.findViewById(R.id.ll_ticketing_payment_result_page_toolbar));
        }

        // Assumes the ticketing GIF view holds a GifDrawable. The cast throws if the drawable is
        // of another type.
        successGD = (GifDrawable) ticketingPaymentResultSuccessGIV.getDrawable();
    }

    /**
     * Used by every flow that routes through the shared handlers. It fills no layout, shows the
     * server message, and sends analytics based on the isSucceed argument.
     */
    private void fillResultViewOnFailureReturn(ErrorResult ex) {

        printToastMessage(ex.getServerException().getMessage(getAppContext()));

        checkAndSendAnalyticsAndOmnitureData();

        PaymentManager.clearData();
    }

    /**
     * Shared success handler for the Garanti loan, Paycell, Isbank, Compay, Fibabank and YKB
     * returns. The order number is set before fillViews reads it, and the analytics data is stored
     * before checkAndSendAnalyticsAndOmnitureData looks for it.
     */
    private void fillResultViewOnSuccessReturn(OrderResponse result) {

        mOrderResponse = result;

        mOrderResponse.setOrderNumber(mOrderNumber);

        isSucceed = PaymentManager.isPaymentSucceed(mOrderResponse);

        if (isSucceed) {
            getArguments().putSerializable("analytics", PaymentManager.getGoogleAnalyticsData());
        }

        fillViews();
        checkAndSendAnalyticsAndOmnitureData();

        // Runs last, after PaymentManager.getGoogleAnalyticsData has already been read.
        PaymentManager.clearData();
    }

    /**
     * The isSucceed argument selects the success or failure endpoint. The server's answer then
     * decides the final outcome in fillResultViewOnSuccessReturn.
     */
    private void getIsbankStatus() {
        if (isSucceed) {
            fillIsbankSuccessView();
        } else {
            fillIsbankFailureView();
        }
    }

    /**
     * Same pattern as getIsbankStatus, for the YKB returns.
     */
    private void getYkbPayStatus() {
        if (isSucceed) {
            fillYkbPaySuccessView();
        } else {
            fillYkbPayFailureView();
        }
    }

    private void fillYkbPaySuccessView() {
        String accessToken = LoginManager.getAccessToken(getAppContext());
        PaymentService service = RestManager.getInstance().getService(PaymentService.class);
        RetrofitCallback<OrderResponse> callback = new RetrofitCallback<OrderResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(OrderResponse result, Response response) {
                fillResultViewOnSuccessReturn(result);
            }

            @Override
            public void onFailure(ErrorResult ex) {
                fillResultViewOnFailureReturn(ex);
            }

        };

        service.ykbPaySuccessReturn(accessToken, mOrderNumber, callback.showLoadingDialog());
    }

    private void fillYkbPayFailureView() {
        String accessToken = LoginManager.getAccessToken(getAppContext());
        PaymentService service = RestManager.getInstance().getService(PaymentService.class);
        RetrofitCallback<OrderResponse> callback = new RetrofitCallback<OrderResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(OrderResponse result, Response response) {
                fillResultViewOnSuccessReturn(result);
            }

            @Override
            public void onFailure(ErrorResult ex) {
                fillResultViewOnFailureReturn(ex);
            }

        };
        service.ykbPayFailReturn(accessToken, mOrderNumber, callback.showLoadingDialog());
    }

    /**
     * Same pattern as getIsbankStatus, for the Garanti loan returns.
     */
    private void getGarantiLoanStatus() {
        if (isSucceed) {
            fillGarantiLoanSuccessView();
        } else {
            fillGarantiLoanFailureView();
        }
    }

    /**
     * Same pattern as getIsbankStatus, for the Paycell returns.
     */
    private void getPaycellStatus() {
        if (isSucceed) {
            fillPaycellSuccessView();
        } else {
            fillPaycellFailureView();
        }
    }

    /**
     * Reached for both the Compay and Fibabank flags. The called methods choose the endpoint from
     * isCompayResult.
     */
    private void getCompayStatus() {
        if (isSucceed) {
            fillCompaySuccessView();
        } else {
            fillCompayFailureView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call comes first because prepareArguments reads baseView and the bound views.
        super.onCreateView(inflater, container, savedInstanceState);
        setPageIndex(PageManagerFragment.PAYMENT_RESULT);
        setSendPageViewDataOnLoad(false);

        prepareArguments();

        // talk to the server..
        if (isBKMResult) {
            // The flags are tested in this order, so the first true one wins. For example, if both
            // bkmResult and securePayment are set, only getBkmStatus runs.
            paymentType = getAppContext().getResources().getString(R.string.O_PaymentBKM);
            getBkmStatus();
            return baseView;
        } else if (isGarantiPayResult) {
            paymentType = getAppContext().getResources().getString(R.string.O_PaymentGarantiPay);
            getGarantiPayStatus();
            return baseView;
        } else if (isAkbankDirektResult) {
            paymentType = getAppContext().getResources().getString(R.string.O_PaymentAkbankDirekt);
            getAkbankDirektTransactionStatus();
            return baseView;
        } else if (isGarantiLoanResult) {
            paymentType = getAppContext().getResources().getString(R.string.O_PaymentGarantiLoan);
            getGarantiLoanStatus();
            return baseView;
        } else if (isPaycellResult) {
            paymentType = getAppContext().getResources().getString(R.string.O_PaymentPaycell);
            getPaycellStatus();
            return baseView;
        } else if (isIsbankResult) {
            paymentType = getAppContext().getResources().getString(R.string.O_PaymentIsbank);
            getIsbankStatus();
            return baseView;
        } else if (isSecurePayment) {
            // The secure-payment branch has no early return, so it also reaches the analytics call
            // at the end of this method.
            paymentType = getAppContext().getResources().getString(R.string.O_PaymentSecure);
            getSecurePaymentStatus();
        } else if (isCompayResult) {
            paymentType = getAppContext().getResources().getString(R.string.O_PaymentCompay);
            getCompayStatus();
            return baseView;
        } else if (isFibabankResult) {
            paymentType = getAppContext().getResources().getString(R.string.O_PaymentFibabank);
            getCompayStatus();
            return baseView;
        } else if (isYkbPayResult) {
            paymentType = getAppContext().getResources().getString(R.string.O_PaymentYkb);
            getYkbPayStatus();
            return baseView;
        } else {
            // With no provider flag set, the response comes from the arguments. The payment type
            // is masterpass when cardType says so, otherwise npay for an order waiting on payment,
            // otherwise new credit.
            mOrderResponse = (OrderResponse) getArguments().getSerializable("orderResponse");
            if ("masterpass".equals(cardType)) {
                paymentType = getAppContext().getResources().getString(R.string.O_PaymentMasterpass);
            } else if (mOrderResponse.isWaitingPayment()) {
                paymentType = getAppContext().getResources().getString(R.string.O_PaymentNpay);
            } else {
                paymentType = getAppContext().getResources().getString(R.string.O_PaymentNewCredit);
            }
            fillViews();
        }

        checkAndSendAnalyticsAndOmnitureData();

        return baseView;
    }

    @OnClick(R.id.btn_ticketing_success_go_my_tickets)
    public void onMyTicketClick() {
        // Guests are sent to login with their guest data. Logged-in users land on a cleared stack
        // with the my-tickets page.
        if (isGuest()) {
            forceUserToLogin(PaymentResultFragment.this, LoginRequiredTransaction.Type.DEFAULT);
        } else {
            getBaseActivity().clearStack();
            getBaseActivity().openFragment(PageManagerFragment.TICKETING_MY_TICKETS_PAGE, Animation.UNDEFINED, false, null);
        }
    }

    @OnClick(R.id.iv_ticketing_page_pnr_copy_imageview)
    public void onPnrCopyClicked() {
        // The success message appears only when the clipboard service was available and the
        // current PNR text was copied.
        ClipboardManager clipboardManager = (ClipboardManager) getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("pnr", mTvPnrNo.getText());
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
            String str = getAppContext().getResources().getString(R.string.ticketing_payment_result_page_copy_success_text);
            showWarningText(str);
        }
    }

    /**
     * Shows the text in the warning area and runs its hint animation, which is how the PNR copy is
     * confirmed to the user.
     */
    public void showWarningText(String str) {
        tvWarning.setText(str);
        ViewHelper.applyHintAnimation(flWarningView, false);
    }

    /**
     * A missing access token means a guest. The token is read on every call, so after a login the
     * same checks treat the user as logged in.
     */
    private boolean isGuest() {
        return LoginManager.getAccessToken(getAppContext()) == null;
    }

    private void openMainPage() {
        // A market flow starts NHomeActivity in a new task that clears the current one, with no
        // transition animation. Other flows clear the fragment stack and open the main page.
        if (isMarket) {
            Intent intent = new Intent(getBaseActivity(), NHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getBaseActivity().overridePendingTransition(0, 0);
        } else {
            getBaseActivity().clearStack();
            getBaseActivity().openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null);
        }
    }

    @Override
    public boolean onBackPressed() {
        return onBackPress();
    }

    @Override
    public void forceUserToLogin(BaseFragment loginRequiredFragment, LoginRequiredTransaction.Type transactionTypeId) {
        // The DEFAULT type passes the guest's email, promotional-mail choice, registered flag and
        // the response's guest token to the login flow. It needs both guestModel and
        // mOrderResponse to be set.
        if (transactionTypeId == LoginRequiredTransaction.Type.DEFAULT) {
            Bundle bundle = new Bundle(4);
            bundle.putString("email", guestModel.getEmail());
            bundle.putBoolean("isSendPromotionalMail", guestModel.isSendPromotionalMail());
            bundle.putBoolean("isRegistered", guestModel.isRegistered());
            bundle.putString("guestToken", mOrderResponse.getGuestToken());
            FlowManager.forceUserToLogin(loginRequiredFragment, bundle, transactionTypeId);
        } else {
            FlowManager.forceUserToLogin(loginRequiredFragment, transactionTypeId);
        }
    }

    @Override
    public void resumeAfterLogin() {
        // DEFAULT returns to the main page after login, and WINDESK opens support. Any other type
        // does nothing.
        switch (FlowManager.getSelectedLoginRequiredActionType()) {
            case DEFAULT:
                openMainPage();
                break;
            case WINDESK:
                getBaseActivity().openFragment(PageManagerFragment.SUPPORT, Animation.UNDEFINED, false, null);
                break;
        }
    }

    private void setCardSize() {
        // The cart size from the response is stored both as a string in shared preferences and as
        // the client's basket item count, so both stay in step.
        int size = mOrderResponse.getCartSize();

        SharedPrefHelper.putStringToShared(getAppContext(), "cardItemCount", Integer.toString(size));
        ClientManager.getInstance().getClientData().setUserBasketItemCount(size);
    }

    private void setGuestLoginOrRegisterButtonText() {
        // Defaults to register and switches to login only when a guestModel exists and says the
        // guest is registered.
        successOrderGuestLoginOrRegisterBtn.setText(getBaseActivity().getResources().getString(R.string.abs_register));
        if (guestModel != null && guestModel.isRegistered()) {
            successOrderGuestLoginOrRegisterBtn.setText(getBaseActivity().getResources().getString(R.string.login_text));
        }
    }

    private void sendOrderEventToAthena(GoogleAnalyticsOrderDTO analyticsObject) {

        try {
            // Prefers the order number from the arguments and falls back to the one in the
            // response when the argument was missing.
            String orderNumberToSend = mOrderNumber == null ? mOrderResponse.getOrderNumber() : mOrderNumber;
            Order order = new Order(paymentType, orderNumberToSend, analyticsObject, isGuest());
            // Market orders go through generateMarket11Event, whose pair holds the value passed
            // first to sendEvent and the event itself. Exceptions are logged and do not reach the
            // page.
            if (isMarket) {
                Pair<String, AthenaEvent> pair = AthenaEventFactory.generateMarket11Event(order);
                getBaseActivity().getN11Application().getAthena().sendEvent(pair.getFirst(), pair.getSecond());
            } else {
                AthenaEvent item = AthenaEventFactory.generateEvent(order);
                getBaseActivity().getN11Application().getAthena().sendEvent(item);
            }
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    /**
     * Revenue is reported in TRY, and the transaction ID is attached as a partner parameter.
     */
    private void sendRevenueToAdjust(GoogleAnalyticsOrderDTO analyticsObject) {
        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
        adjustEvent.setRevenue(analyticsObject.getTotalPaidAmount(), "TRY");
        adjustEvent.addPartnerParameter("TransactionID", analyticsObject.getCreateTransactionWithId());

        ArrayList<String> productIds = new ArrayList<>();
        ArrayList<String> categoryIds = new ArrayList<>();
        ArrayList<String> categoryGroupIds = new ArrayList<>();
        ArrayList<String> quantities = new ArrayList<>();
        ArrayList<String> prices = new ArrayList<>();

        // The five lists are filled in step, so the same index refers to the same product in each
        // one.
        for (GoogleAnalyticsProductDTO googleAnalyticsProductDTO : analyticsObject.getProducts()) {
            productIds.add(googleAnalyticsProductDTO.getProductId().toString());
            categoryIds.add(googleAnalyticsProductDTO.getCategoryId().toString());
            categoryGroupIds.add(googleAnalyticsProductDTO.getCategoryGroupId().toString());
            quantities.add(googleAnalyticsProductDTO.getQuantity() + "");
            prices.add(googleAnalyticsProductDTO.getPrice().toString());

        }
        // Each list is joined with "^". For example, products 5 and 9 with quantities 1 and 2 give
        // ProductID "5^9" and Quantity "1^2", and an empty product list gives empty strings.
        adjustEvent.addPartnerParameter("ProductID", StringUtils.join(productIds, "^"));
        adjustEvent.addPartnerParameter("CategoryID", StringUtils.join(categoryIds, "^"));
        adjustEvent.addPartnerParameter("CategoryGroupID", StringUtils.join(categoryGroupIds, "^"));
        adjustEvent.addPartnerParameter("Quantity", StringUtils.join(quantities, "^"));
        adjustEvent.addPartnerParameter("ProductPrice", StringUtils.join(prices, "^"));
        Adjust.trackEvent(adjustEvent);
    }
}
