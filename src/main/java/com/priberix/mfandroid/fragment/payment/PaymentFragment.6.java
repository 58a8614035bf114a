package com.priberix.mfandroid.fragment.payment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PaymentManager;
import com.priberix.mfandroid.model.payment.CreditCardRewardModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.order.InitiateAkbankPaymentResponse;
import com.priberix.mfandroid.model.result.order.InitiateGarantiLoanPaymentResponse;
import com.priberix.mfandroid.model.result.order.InitiateIsbankPaymentResponse;
import com.priberix.mfandroid.model.result.order.InitiatePaycellPaymentResponse;
import com.priberix.mfandroid.model.result.order.NewCheckoutAgreementResponse;
import com.priberix.mfandroid.model.result.order.OrderResponse;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.payment.GarantiPayManager;
import com.priberix.mfandroid.payment.MasterpassHelper;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.PaymentService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.view.AgreementDialogHelper;
import com.priberix.mfandroid.view.CaptchaHelperLayout;
import com.priberix.mfandroid.view.payment.AkbankPaymentTypeView;
import com.priberix.mfandroid.view.payment.BasePaymentTypeView;
import com.priberix.mfandroid.view.payment.BkmPaymentTypeView;
import com.priberix.mfandroid.view.payment.CompayPaymentTypeView;
import com.priberix.mfandroid.view.payment.FibabankPaymentTypeView;
import com.priberix.mfandroid.view.payment.GarantiLoanPaymentTypeView;
import com.priberix.mfandroid.view.payment.GarantiPayPaymentTypeView;
import com.priberix.mfandroid.view.payment.IsbankPaymentTypeView;
import com.priberix.mfandroid.view.payment.MasterpassLoanListener;
import com.priberix.mfandroid.view.payment.MasterpassPaymentTypeView;
import com.priberix.mfandroid.view.payment.NewCardPaymentTypeView;
import com.priberix.mfandroid.view.payment.PaycellPaymentTypeView;
import com.priberix.mfandroid.view.payment.YkbPayPaymentTypeView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit.client.Response;

public class PaymentFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener,
        BasePaymentTypeView.PaymentTypeActionCallback, CaptchaHelperLayout.Callbacks, MasterpassLoanListener {

    /**
     * Static, so the selected type is shared across all instances of this fragment and outlives
     * any one instance. The Compay/Fibabank request and getSelectedYear both read it.
     */
    public static PaymentType openedPaymentType;

    @BindView(R.id.payment_type_new_card_element)
    public View paymentTypeNewCardElement;
    @BindView(2131301514)
    public FrameLayout warningLayout;
    @BindView(2131301519)
    public TextView warningText;

    private int mYear = 0;
    private boolean isMarket11 = false;

    private void initializePaymentManagers() {
        garantiPayManager = GarantiPayManager.getInstance(getBaseActivity());
        /*
         * If there is something in the entry, it is deleted.
         */
        MasterpassHelper.INSTANCE.clearMasterPassValues();
    }

    private void initializePaymentTypeCallbacks() {
        // Every view in the map reports its actions back to this fragment. Views put in the map
        // after this loop runs get no listener.
        for (PaymentType paymentType : paymentTypeViewMap.keySet()) {
            paymentTypeViewMap.get(paymentType).setPaymentTypeViewListener(this);
        }
    }

    private void initializePaymentTypesView() {
        // Each payment type maps to exactly one view, and the same instance is also kept in its
        // own typed field. Replacing one side without the other lets them drift apart.
        paymentTypeViewMap = new HashMap<>();
        paymentTypeViewMap.put(PaymentType.NEW_CARD,
                newCardPaymentTypeView = new NewCardPaymentTypeView(getBaseActivity(), paymentTypeLayout, isMarket11));
        paymentTypeViewMap.put(PaymentType.BKM,
                bkmPaymentTypeView = new BkmPaymentTypeView(getBaseActivity(), paymentTypeLayout));
        paymentTypeViewMap.put(PaymentType.GARANTI,
                garantiPayPaymentTypeView = new GarantiPayPaymentTypeView(getBaseActivity(), paymentTypeLayout));
        paymentTypeViewMap.put(PaymentType.MASTERPASS,
                masterpassPaymentTypeView = new MasterpassPaymentTypeView(getBaseActivity(), paymentTypeLayout));
        // Only the Masterpass view also reports bank ICA changes to this fragment, through the
        // loan listener.
        masterpassPaymentTypeView.setBankIcaChangeListener(this);
        paymentTypeViewMap.put(PaymentType.AKBANK,
                akbankPaymentTypeView = new AkbankPaymentTypeView(getBaseActivity(), paymentTypeLayout));
        paymentTypeViewMap.put(PaymentType.GARANTI_LOAN,
                garantiLoanPaymentTypeView = new GarantiLoanPaymentTypeView(getBaseActivity(), paymentTypeLayout));
        paymentTypeViewMap.put(PaymentType.PAYCELL,
                paycellPaymentTypeView = new PaycellPaymentTypeView(getBaseActivity(), paymentTypeLayout));
        paymentTypeViewMap.put(PaymentType.ISBANK,
                isbankPaymentTypeView = new IsbankPaymentTypeView(getBaseActivity(), paymentTypeLayout));
        paymentTypeViewMap.put(PaymentType.COMPAY,
                compayPaymentTypeView = new CompayPaymentTypeView(getBaseActivity(), paymentTypeLayout));
        paymentTypeViewMap.put(PaymentType.FIBABANK,
                fibabankPaymentTypeView = new FibabankPaymentTypeView(getBaseActivity(), paymentTypeLayout));
        paymentTypeViewMap.put(PaymentType.YKBPAY,
                ykbPayPaymentTypeView = new YkbPayPaymentTypeView(getBaseActivity(), paymentTypeLayout));
    }

    private boolean isFromOrderFailed() {
        boolean isFromOrderFailed = ArgumentsHelper.hasArgument(getArguments(), "orderFailed");
        if (isFromOrderFailed) {
            // Removing the flag consumes it, so only the first call after the arguments were set
            // returns true; later calls in the same fragment return false.
            getArguments().remove("orderFailed");
        }
        return isFromOrderFailed;
    }

    private void initiateAkbankDirektPayment(final CaptchaHelperLayout captchaLayout) {
        // Without a captcha layout, both captcha values are sent as null.
        String captchaType = captchaLayout != null ? captchaLayout.getCaptchaTye().getValue() : null;
        String captchaText = captchaLayout != null ? captchaLayout.getCaptchaText() : null;
        Map<String, Object> params = generatePaymentStepParams();
        RestManager.getInstance(80000L).getService(PaymentService.class)
                .initiateAkbankDirektPayment(LoginManager.getAccessToken(getAppContext()), params, captchaType, captchaText,
                new RetrofitCallback<InitiateAkbankPaymentResponse>(getBaseActivity()) {
                    @Override
                    public void onSuccess(InitiateAkbankPaymentResponse response, Response rawResponse) {
                        PaymentFragment.dismissCaptcha(PaymentFragment.this, captchaLayout);
                        PaymentFragment.showSuccessRedirectionalPayment(PaymentFragment.this, response);
                    }

                    @Override
                    public void onFailure(ErrorResult error) {
                        // A failure goes to the generic failure screen only if neither the captcha
                        // layout nor handlePaymentError claimed it. A captcha error keeps the
                        // captcha open so the user can retry.
                        if ((captchaLayout == null || !captchaLayout.handleCaptchaErrorIfExist(error)) && !handlePaymentError(error)) {
                            PaymentFragment.dismissCaptcha(PaymentFragment.this, captchaLayout);
                            PaymentFragment.showFailureRedirectionalPayment(PaymentFragment.this, error);
                        }
                    }
                }.showLoadingDialog());
    }

    private void initiateCompayPayment(final CaptchaHelperLayout captchaLayout) {
        String captchaType = captchaLayout != null ? captchaLayout.getCaptchaTye().getValue() : null;
        String captchaText = captchaLayout != null ? captchaLayout.getCaptchaText() : null;
        Map<String, Object> params = generatePaymentStepParams();
        PaymentService service = RestManager.getInstance(80000L).getService(PaymentService.class);
        RetrofitCallback<OrderResponse> callback = new RetrofitCallback<OrderResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(OrderResponse orderResponse, Response rawResponse) {
                // Payment data is stored before the captcha is dismissed and the Compay flow
                // starts, so the order number and analytics are in place when that flow runs.
                PaymentManager.setPaymentData(orderResponse.getOrderNumber(), orderResponse.getGoogleAnalytics(),
                        PaymentFragment.getGuestModel(PaymentFragment.this), PaymentFragment.isTicketing(PaymentFragment.this));
                PaymentFragment.dismissCaptcha(PaymentFragment.this, captchaLayout);
                PaymentFragment.invokeStartCompayPayment(PaymentFragment.this, orderResponse);
            }

            @Override
            public void onFailure(ErrorResult error) {
                // Same order as the other captcha flows: first the captcha error check, then the
                // shared payment error handler, and only then the dismiss and failure redirect.
                if ((captchaLayout == null || !captchaLayout.handleCaptchaErrorIfExist(error)) && !handlePaymentError(error)) {
                    PaymentFragment.dismissCaptcha(PaymentFragment.this, captchaLayout);
                    PaymentFragment.showFailureRedirectionalPayment(PaymentFragment.this, error);
                }
            }
        }.showLoadingDialog();
        // Compay and Fibabank share this callback and its params. Only the endpoint differs,
        // chosen by openedPaymentType. For any other type no request is sent, and the callback
        // never fires.
        if (PaymentType.COMPAY.equals(openedPaymentType))
            service.initiateCompayPayment(LoginManager.getAccessToken(getAppContext()), params, captchaType, captchaText, callback);
        else if (PaymentType.FIBABANK.equals(openedPaymentType))
            service.initiateFibabankPayment(LoginManager.getAccessToken(getAppContext()), params, captchaType, captchaText, callback);
    }

    private void initiateGarantiLoanPayment() {
        Map<String, Object> params = generatePaymentStepParams();
        RestManager.getInstance(80000L).getService(PaymentService.class)
                .initiateGarantiLoanPayment(LoginManager.getAccessToken(getAppContext()), params,
                new RetrofitCallback<InitiateGarantiLoanPaymentResponse>(getBaseActivity()) {
                    @Override
                    public void onSuccess(InitiateGarantiLoanPaymentResponse response, Response rawResponse) {
                        // The Garanti loan flow has no captcha, so its result goes straight to the
                        // redirect screens.
                        PaymentFragment.showSuccessRedirectionalPayment(PaymentFragment.this, response);
                    }

                    @Override
                    public void onFailure(ErrorResult error) {
                        PaymentFragment.showFailureRedirectionalPayment(PaymentFragment.this, error);
                    }
                }.showLoadingDialog());
    }

    private void initiateIsbankPayment(final CaptchaHelperLayout captchaLayout) {
        String captchaType = captchaLayout != null ? captchaLayout.getCaptchaTye().getValue() : null;
        String captchaText = captchaLayout != null ? captchaLayout.getCaptchaText() : null;
        Map<String, Object> params = generatePaymentStepParams();
        RestManager.getInstance(80000L).getService(PaymentService.class)
                .initiateIsbankPayment(LoginManager.getAccessToken(getAppContext()), params, captchaType, captchaText,
                new RetrofitCallback<InitiateIsbankPaymentResponse>(getBaseActivity()) {
                    @Override
                    public void onSuccess(InitiateIsbankPaymentResponse response, Response rawResponse) {
                        PaymentFragment.dismissCaptcha(PaymentFragment.this, captchaLayout);
                        PaymentFragment.showSuccessRedirectionalPayment(PaymentFragment.this, response);
                    }

                    @Override
                    public void onFailure(ErrorResult error) {
                        // The captcha stays visible when it handled the error. It is dismissed
                        // only just before the failure redirect.
                        if ((captchaLayout == null || !captchaLayout.handleCaptchaErrorIfExist(error)) && !handlePaymentError(error)) {
                            PaymentFragment.dismissCaptcha(PaymentFragment.this, captchaLayout);
                            PaymentFragment.showFailureRedirectionalPayment(PaymentFragment.this, error);
                        }
                    }
                }.showLoadingDialog());
    }

    private void initiateMasterpassLoanPayment() {
        Map<String, Object> params = new HashMap<>();
        params.putAll(generateOrderParamsAccordingToPaymentType());
        // bankIca comes from the loan option currently selected in the Masterpass view. A loan
        // option must be selected before this call.
        params.put("bankIca", masterpassPaymentTypeView.getSelectedLoanOption().getOptionalParams().getBankIca());
        MasterpassHelper.INSTANCE.initiateMasterPassLoan(getBaseActivity(), params, new MasterpassHelper.MasterPassInitCallback() {
            @Override
            public void onFail(@NotNull ErrorResult error) {
                // HAS_ORDER_WITH_SAME_CARD and MAX_ORDER_LIMIT_REACHED are shown inline in the
                // warning banner, not as a dialog or toast. Out-of-stock and purchase-limit types
                // get their own dialogs. Any other error falls through to handlePaymentError, and
                // a toast is shown only if that does not handle it.
                if ("HAS_ORDER_WITH_SAME_CARD".equals(error.getServerException().getErrorType()) ||
                        "MAX_ORDER_LIMIT_REACHED".equals(error.getServerException().getErrorType())) {

                    warningText.setText(error.getServerException().getMessage(getBaseActivity()));
                    ViewHelper.applyHintAnimation(warningLayout, false);

                } else if ("PAYMENT_OUT_OF_STOCK".equals(error.getServerException().getErrorType())
                        || "REACHED_MAX_PURCHASE_LIMIT".equals(error.getServerException().getErrorType())) {
                    PaymentFragment.invokeShowStockDialog(PaymentFragment.this, error);

                } else if ("PAYMENT_OUT_OF_STOCK_SINGLE".equals(error.getServerException().getErrorType())
                        || "PAYMENT_OUT_OF_STOCK_MULTIPLE".equals(error.getServerException().getErrorType())) {
                    PaymentFragment.invokeShowStockSingleMultipleDialog(PaymentFragment.this, error);
                } else if (!handlePaymentError(error)) {
                    printToastMessage(error.getServerException()
                            .getMessage(getAppContext()));
                }
            }

            @Override
            public void onSuccess(@Nullable OrderResponse orderResponse) {
                // The order number is stored on the shared Masterpass helper before the loan URL
                // is requested. orderResponse is annotated nullable but is dereferenced without a
                // check here.
                MasterpassHelper.INSTANCE.setOrderNumber(orderResponse.getOrderNumber());
                PaymentManager.setPaymentData(orderResponse.getOrderNumber(), orderResponse.getGoogleAnalytics(),
                        PaymentFragment.getGuestModel(PaymentFragment.this), PaymentFragment.isTicketing(PaymentFragment.this));
                PaymentFragment.invokeGetMasterpassLoanUrl(PaymentFragment.this, orderResponse);
            }
        });
    }

    private void initiateMasterpassPayment() {

        // The params are copied into a new map so the extra keys are added to this map, not to the
        // one returned by the generator.
        Map<String, Object> params = new HashMap<>();
        params.putAll(generateOrderParamsAccordingToPaymentType());
        MasterpassHelper masterpassHelper = MasterpassHelper.INSTANCE;
        // The selected Masterpass card's unique id is sent as cardHash, so a card must already be
        // selected on the helper.
        params.put("cardHash", masterpassHelper.getSelectedCard().getUniqueId());

        masterpassHelper.initiateMasterPassPayment(getBaseActivity(), params, new MasterpassHelper.MasterPassInitCallback() {

            @Override
            public void onFail(@NotNull ErrorResult error) {
                // This error routing matches the Masterpass loan flow. Keep the two in step when
                // adding an error type.
                if ("HAS_ORDER_WITH_SAME_CARD".equals(error.getServerException().getErrorType()) ||
                        "MAX_ORDER_LIMIT_REACHED".equals(error.getServerException().getErrorType())) {

                    warningText.setText(error.getServerException().getMessage(getBaseActivity()));
                    ViewHelper.applyHintAnimation(warningLayout, false);

                } else if ("PAYMENT_OUT_OF_STOCK".equals(error.getServerException().getErrorType())
                        || "REACHED_MAX_PURCHASE_LIMIT".equals(error.getServerException().getErrorType())) {
                    PaymentFragment.invokeShowStockDialog(PaymentFragment.this, error);

                } else if ("PAYMENT_OUT_OF_STOCK_SINGLE".equals(error.getServerException().getErrorType())
                        || "PAYMENT_OUT_OF_STOCK_MULTIPLE".equals(error.getServerException().getErrorType())) {
                    PaymentFragment.invokeShowStockSingleMultipleDialog(PaymentFragment.this, error);
                } else if (!handlePaymentError(error)) {
                    printToastMessage(error.getServerException()
                            .getMessage(getAppContext()));
                }
            }

            @Override
            public void onSuccess(@Nullable OrderResponse orderResponse) {
                // The order number is recorded on the helper and in PaymentManager before the
                // purchase activity opens, so both hold it for the steps that follow.
                MasterpassHelper.INSTANCE.setOrderNumber(orderResponse.getOrderNumber());
                PaymentManager.setPaymentData(orderResponse.getOrderNumber(), orderResponse.getGoogleAnalytics(),
                        PaymentFragment.getGuestModel(PaymentFragment.this), PaymentFragment.isTicketing(PaymentFragment.this));
                PaymentFragment.invokeOpenMasterpassPurchaseActivity(PaymentFragment.this, orderResponse.getSignatureToken());
            }
        });
    }

    private void initiatePaycellPayment() {
        Map<String, Object> params = generatePaymentStepParams();
        RestManager.getInstance(80000L).getService(PaymentService.class)
                .initiatePaycellPayment(LoginManager.getAccessToken(getAppContext()), params,
                new RetrofitCallback<InitiatePaycellPaymentResponse>(getBaseActivity()) {
                    @Override
                    public void onSuccess(InitiatePaycellPaymentResponse response, Response rawResponse) {
                        // The Paycell flow also has no captcha handling; every failure goes to the
                        // failure redirect.
                        PaymentFragment.showSuccessRedirectionalPayment(PaymentFragment.this, response);
                    }

                    @Override
                    public void onFailure(ErrorResult error) {
                        PaymentFragment.showFailureRedirectionalPayment(PaymentFragment.this, error);
                    }
                }.showLoadingDialog());
    }

    private int getSelectedYear() {
        // The stored year applies only to new card payments. Every other payment type reports 0.
        return PaymentType.NEW_CARD.equals(openedPaymentType) ? mYear : 0;
    }

    /**
     * The string id is the value returned by getValue. Changing an id changes what callers receive
     * for that type.
     */
    public enum PaymentType {
        NEW_CARD("newCard"), BKM("bkm"),
        GARANTI("garanti"), MASTERPASS("masterpass"),
        AKBANK("akbank"), GARANTI_LOAN("garanti_loan"),
        PAYCELL("paycell"), ISBANK("isbank"),
        COMPAY("compay"), FIBABANK("fibabank"),
        YKBPAY("ykbpay");

        private final String id;

        PaymentType(String id) {
            this.id = id;
        }

        public String getValue() {
            return id;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void getSellerAgreement(String agreementType) {
        String accessToken = LoginManager.getAccessToken(getAppContext());
        Map<String, Object> params = generateOrderParamsAccordingToPaymentType();
        params.put("agreementType", agreementType);

        RestManager.getInstance(80000L)
                .getService(PaymentService.class)
                .sellerAgreement(accessToken, params, new RetrofitCallback<Response>(getBaseActivity()) {
                    @Override
                    public void onSuccess(Response response, Response rawResponse) {
                        try {
                            // The agreement HTML is read from the raw response body. On an IO
                            // error it is only logged, and no dialog appears.
                            String html = Utils.readInputStreamAsString(response.getBody().in());
                            AgreementDialogHelper.showDialog(getBaseActivity(), html, getAppContext().getResources().getString(R.string.Ok_Msg));
                        } catch (IOException e) {
                            NApplication.exceptionLog(e);
                        }
                    }

                    @Override
                    public void onFailure(ErrorResult error) {
                        // A toast is shown only when the shared payment error handler leaves the
                        // error unhandled.
                        if (!handlePaymentError(error)) {
                            printToastMessage(error.getServerException()
                                    .getMessage(getAppContext()));
                        }
                    }
                }.showLoadingDialog());
    }

    private NewCheckoutAgreementResponse newAgreementResponse;

    /**
     * Returns the response it stores, so a caller can assign it and use it in one expression.
     */
    public static NewCheckoutAgreementResponse setNewAgreementResponse(PaymentFragment fragment,
            NewCheckoutAgreementResponse response) {
        fragment.newAgreementResponse = response;
        return response;
    }

    private void hideAllCardPointSelectionLayouts() {
        // Hides the card point layout found inside the new card element.
        paymentTypeNewCardElement.findViewById(R.id.cardPointLinearLayout).setVisibility(View.GONE);
    }

    private void hideCardPointSelectionLayout() {
        // Hiding the layout also clears the reward state, so no reward is carried into a later
        // payment.
        getSelectedCardPointLayout().setVisibility(View.GONE);

        mHasCreditCardReward = false;
        mCreditCardRewardModel = null;
    }

    private CreditCardRewardModel mCreditCardRewardModel;
    private boolean mHasCreditCardReward;

    private GarantiPayManager garantiPayManager;
    private Map<PaymentType, BasePaymentTypeView> paymentTypeViewMap;
    private PaycellPaymentTypeView paycellPaymentTypeView;
    private NewCardPaymentTypeView newCardPaymentTypeView;
    private BkmPaymentTypeView bkmPaymentTypeView;
    private GarantiPayPaymentTypeView garantiPayPaymentTypeView;
    private MasterpassPaymentTypeView masterpassPaymentTypeView;
    private AkbankPaymentTypeView akbankPaymentTypeView;
    private GarantiLoanPaymentTypeView garantiLoanPaymentTypeView;
    private IsbankPaymentTypeView isbankPaymentTypeView;
    private CompayPaymentTypeView compayPaymentTypeView;
    private FibabankPaymentTypeView fibabankPaymentTypeView;
    private YkbPayPaymentTypeView ykbPayPaymentTypeView;

    public static Map getPaymentTypeViewMap(PaymentFragment fragment) {
        return fragment.paymentTypeViewMap;
    }

    private boolean isPaymentWithScannedCreditCart(String cardNo) {
        // Throws if cardNo is null. It matches only when the number equals the last scanned number
        // exactly, with no normalisation.
        return cardNo.equals(lastScanCardNumber);
    }
      private String lastScanCardNumber;

}
