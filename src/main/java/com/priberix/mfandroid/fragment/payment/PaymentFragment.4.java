package com.priberix.mfandroid.fragment.payment;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priberix.mdomains.dto.google.GoogleAnalyticsOrderDTO;
import com.priberix.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.fragment.card.NewBasketFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PaymentManager;
import com.priberix.mfandroid.model.PaymentData;
import com.priberix.mfandroid.model.payment.CreditCardRewardModel;
import com.priberix.mfandroid.model.payment.GuestModel;
import com.priberix.mfandroid.model.payment.InstantPayment;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.order.GarantiPayResponse;
import com.priberix.mfandroid.model.result.order.NewCheckoutAgreementResponse;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;
import com.priberix.mfandroid.model.result.payment.BkmTokenResponse;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.payment.GarantiPayManager;
import com.priberix.mfandroid.payment.MasterpassHelper;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.PaymentService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.view.AgreementDialogHelper;
import com.priberix.mfandroid.view.CaptchaHelperLayout;
import com.priberix.mfandroid.view.payment.BasePaymentTypeView;
import com.priberix.mfandroid.view.payment.MasterpassLoanListener;
import com.priberix.mfandroid.view.payment.MasterpassPaymentTypeView;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;

import retrofit.client.Response;

import scanpay.it.CreditCard;

public class PaymentFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener, BasePaymentTypeView.PaymentTypeActionCallback, CaptchaHelperLayout.Callbacks, MasterpassLoanListener {

    @BindView(R.id.paymentFragmentMaturityTV)
    public HelveticaTextView maturityTV;
    @BindView(R.id.ShipmentTV)
    public HelveticaTextView shipmentTV;
    @BindView(R.id.paymentFragmentDiscountTV)
    public HelveticaTextView discountTV;
    @BindView(R.id.paymentFragmentPaymentAmountTV)
    public HelveticaTextView paymentAmountTv;
    @BindView(R.id.paymentFragmentToTalAmountTV)
    public HelveticaTextView totalAmountTv;
    @BindView(R.id.numberOfBasketItems)
    public HelveticaTextView numberOfBasketItems;
    @BindView(R.id.paymentWarningLayout)
    public FrameLayout warningLayout;
    @BindView(R.id.paymentWarningText)
    public TextView warningText;

    private Map<PaymentType, BasePaymentTypeView> paymentTypeViewMap;

    private PaymentData paymentData;
    private InstantPayment instantPayment;
    private OrderDetailResponse detailResponse;
    public static PaymentType openedPaymentType;
    private NewCheckoutAgreementResponse newAgreementResponse;

    private GarantiPayManager garantiPayManager;
    private EditText cardNumberEt;
    private EditText cvcET;
    private HelveticaButton dateBtn;
    private int mYear = 0;
    private int mMonth = 0;
    private MasterpassPaymentTypeView masterpassPaymentTypeView;
    private boolean isMasterPassPaymentWith3D = false;
    private boolean isMarket11 = false;
    private Long deliveryId;

    private CreditCardRewardModel mCreditCardRewardModel;
    private boolean mHasCreditCardReward;

    public enum PaymentType {
        NEW_CARD("newCard"),
        BKM("bkm"),
        GARANTI("garanti"),
        MASTERPASS("masterpass"),
        AKBANK("akbank"),
        GARANTI_LOAN("garanti_loan"),
        PAYCELL("paycell"),
        ISBANK("isbank"),
        COMPAY("compay"),
        FIBABANK("fibabank"),
        YKBPAY("ykbpay");

        private final String id;

        PaymentType(String id) {
            this.id = id;
        }

        public String getValue() {
            return id;
        }
    }

    private void fillPaymentGeneralViews() {
        ShoppingCartAmountInfoDTO shoppingCartAmountInfoDTO = detailResponse.getShoppingCartAmountInfo();
        MasterpassHelper.INSTANCE.setAmount(shoppingCartAmountInfoDTO.getFinalPrice());
        totalAmountTv.setText(shoppingCartAmountInfoDTO.getTotalCost());
        discountTV.setText(shoppingCartAmountInfoDTO.getTotalDiscountAmount());
        maturityTV.setText(shoppingCartAmountInfoDTO.getInstallmentChargeWithVat());
        paymentAmountTv.setText(shoppingCartAmountInfoDTO.getFinalPrice());
        shipmentTV.setText(shoppingCartAmountInfoDTO.getTotalCostOfCargo());
        // Instant payments do not come from the basket, so the basket item count is shown only
        // when instantPayment is null.
        if (instantPayment == null) {
            numberOfBasketItems.setText(
                    getBaseActivity().getString(R.string.numberOfBasketItems, String.valueOf(NewBasketFragment.selectedItemSize))
            );
        }
        updateRewardPointField();
    }

    private void fillPaymentWithMasterPassLayout(boolean shouldFillFields) {
        // MASTERPASS setup runs only when Masterpass is available, filling was requested, and
        // either no payment type is open yet or the open one is MASTERPASS.
        if (!MasterpassHelper.INSTANCE.isMasterPassAvailable(getBaseActivity()) || !shouldFillFields ||
                openedPaymentType != null && openedPaymentType != PaymentType.MASTERPASS) {
            return;
        }
        MasterpassHelper masterpassHelper = MasterpassHelper.INSTANCE;
        // A user whose phone number already passed OTP goes straight to the registered-user check;
        // everyone else is first asked for a phone number.
        if (masterpassHelper.isOtpMsisdn()) {
            masterpassPaymentTypeView.checkRegisteredUser();
        } else {
            masterpassPaymentTypeView.showMasterPassPhoneDialog();
        }
    }

    private void fillPaymentWithNewCardLayoutWithScan(CreditCard creditCard) {
        cardNumberEt.setText(creditCard.number);
        cvcET.setText(creditCard.cvv);
        try {
            // The scanned year is taken as two digits and prefixed with "20", so "27" becomes
            // 2027; parsing first also drops a leading zero, so "07" becomes "207"... wait, "07"
            // parses to 7 and yields "207", not "2007".
            String y = "20" + Integer.toString(Integer.parseInt(creditCard.year));
            mYear = Integer.parseInt(y);
            int m = Integer.parseInt(creditCard.month);
            // Months below 10 are zero-padded for display, so 3 shows as "03/2027" while mMonth
            // keeps the plain int 3.
            String mt = m < 10 ? "0" + m : Integer.toString(m);
            // mYear is assigned before the month is parsed, so a bad month string leaves mYear
            // updated but mMonth and the button text unchanged.
            dateBtn.setText(new StringBuilder().append(mt)
                    .append("/").append(y));
            mMonth = m;
        } catch (Exception e) {
            NApplication.exceptionLog(e);
        }
    }

    private void fillSelectedSellerArgumentsParams(PaymentType paymentType, NewCheckoutAgreementResponse newCheckoutAgreementResponse) {
        if (newCheckoutAgreementResponse.getDisclaimer() != null) {
            // The viewport meta tag is prepended so the disclaimer HTML renders at device density
            // in the WebView; nothing is loaded when the disclaimer is null.
            loadDataToDisclaimerWebView(
                    paymentTypeViewMap.get(paymentType).getDisclaimerWebView(),
                    "<head><meta name='viewport' content='target-densityDpi=device-dpi'/></head>" + newCheckoutAgreementResponse.getDisclaimer()
            );
        }
    }

    private void fillShoppingCartInfoContainer(ShoppingCartAmountInfoDTO cartInfoDTO) {
        totalAmountTv.setText(cartInfoDTO.getTotalCost());
        discountTV.setText(cartInfoDTO.getTotalDiscountAmount());
        maturityTV.setText(cartInfoDTO.getInstallmentChargeWithVat());
        paymentAmountTv.setText(cartInfoDTO.getFinalPrice());
        shipmentTV.setText(cartInfoDTO.getTotalCostOfCargo());
        MasterpassHelper.INSTANCE.setAmount(cartInfoDTO.getFinalPrice());
        if (instantPayment == null) {
            numberOfBasketItems.setText(
                    getBaseActivity().getString(R.string.numberOfBasketItems, String.valueOf(NewBasketFragment.selectedItemSize))
            );
        }
    }

    /**
     * The control steps run before the amounts are filled and the agreement is loaded last, after
     * the views it depends on are configured.
     */
    private void fillViews(boolean shouldFillFields) {
        controlBenefitLLayoutIsAvailable();
        controlPaymentTypeAvailability();
        controlPaymentTypeMessages();
        controlSecurePaymentsAvailability();
        fillPaymentGeneralViews();
        fillPaymentWithMasterPassLayout(shouldFillFields);
        fillNewCheckoutAgreement(true);
    }

    private void finishMasterpassLink() {
        // Cards are requested before the link call, so card loading does not wait for the link to
        // finish; only a successful link marks the phone number as OTP-verified, and a failure
        // changes nothing.
        masterpassPaymentTypeView.getCardsOfMasterpassUser();
        MasterpassHelper.INSTANCE.linkUserAndValidatedMsisdn(getBaseActivity(), new MasterpassHelper.MasterPassPhoneNumberCallback() {
            @Override
            public void onSuccess() {
                MasterpassHelper.INSTANCE.setIsOtpMsisdn(true);
            }

            @Override
            public void onFail(@NotNull ErrorResult errorResult) {

            }
        });
    }

    private void finishMasterpassPurchase(String orderNumber) {
        controlStatusOfMasterPassPurchase(orderNumber, isMasterPassPaymentWith3D);
    }

    public static NewCheckoutAgreementResponse getNewAgreementResponse(PaymentFragment paymentFragment) {
        return paymentFragment.newAgreementResponse;
    }

    private void generate3DSecurePayment(String orderNumber, GoogleAnalyticsOrderDTO googleAnalyticsOrderDTO, GuestModel guestModel) {
        String token = LoginManager.getAccessToken(getAppContext());
        Map<String, Object> parameters = new HashMap<>();

        parameters.put("cardHolderName", getSelectedCardOwner().trim());
        // Spaces are stripped because the card number field holds the number in spaced groups for
        // display.
        parameters.put("cardNumber", getSelectedCardNumber().replaceAll(" ", ""));
        parameters.put("expireMonth", getSelectedMonth());
        parameters.put("expireYear", getSelectedYear());
        parameters.put("installment", getSelectedInstallment());
        parameters.put("securityCode", getSelectedCvc());
        parameters.put("threeDSecure", true);


        // Guest users have no account data on the server, so their details are sent with the
        // payment request.
        if (LoginManager.userIsGuest(getAppContext())) {
            putGuestParams(parameters);
        }

        // The 80000 ms timeout leaves room for the slower payment endpoints.
        RestManager.getInstance(80000L).getService(PaymentService.class).securePayment(orderNumber, parameters, token, new RetrofitCallback<Response>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorData) {
                // Duplicate-card and order-limit errors appear in the inline warning banner; stock
                // errors open dialogs; any other error falls back to a toast unless
                // handlePaymentError already dealt with it.
                if ("HAS_ORDER_WITH_SAME_CARD".equals(errorData.getServerException().getErrorType()) || "MAX_ORDER_LIMIT_REACHED".equals(errorData.getServerException().getErrorType())) {
                    warningText.setText(errorData.getServerException().getMessage(getBaseActivity()));
                    ViewHelper.applyHintAnimation(warningLayout, false);
                } else if ("PAYMENT_OUT_OF_STOCK".equals(errorData.getServerException().getErrorType()) || "REACHED_MAX_PURCHASE_LIMIT".equals(errorData.getServerException().getErrorType())) {
                    invokeShowStockDialog(PaymentFragment.this, errorData);
                } else if ("PAYMENT_OUT_OF_STOCK_SINGLE".equals(errorData.getServerException().getErrorType()) || "PAYMENT_OUT_OF_STOCK_MULTIPLE".equals(errorData.getServerException().getErrorType())) {
                    invokeShowStockSingleMultipleDialog(PaymentFragment.this, errorData);
                } else {
                    if (!handlePaymentError(errorData)) {
                        printToastMessage(errorData.getServerException().getMessage(getAppContext()));
                    }
                }
            }

            @Override
            public void onSuccess(Response response, Response rawResponse) {
                String responseString = null;
                // If the body cannot be read, responseString stays null and the payment dialog is
                // still opened with it.
                try {
                    responseString = Utils.readInputStreamAsString(response.getBody().in());
                } catch (IOException e) {
                    NApplication.exceptionLog(e);
                }
                invokeOpenPaymentDialog(PaymentFragment.this, orderNumber, responseString);
                // This dereferences openedPaymentType, so a payment type must already be open when
                // the 3D secure response arrives.
                PaymentManager.setCardTypeAndScan(
                        PaymentFragment.openedPaymentType.toString(),
                        invokeIsPaymentWithScannedCreditCard(PaymentFragment.this, invokeGetSelectedCardNumber(PaymentFragment.this).replaceAll(" ", ""))
                );
                PaymentManager.setPaymentData(orderNumber, googleAnalyticsOrderDTO, guestModel, invokeIsTicketing(PaymentFragment.this));
            }
        }.showLoadingDialog());
    }

    private void generateBkmToken() {
        Map<String, Object> parameters = generatePaymentStepParams();
        // deviceType 3 and the OS release identify this client to the payment backend for BKM
        // token generation.
        parameters.put("deviceType", 3);
        parameters.put("osSource", Build.VERSION.RELEASE);
        String token = LoginManager.getAccessToken(getAppContext());

        RestManager.getInstance(80000L).getService(PaymentService.class).generateBkmToken(token, parameters, new RetrofitCallback<BkmTokenResponse>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorData) {
                if (!handlePaymentError(errorData)) {
                    printToastMessage(errorData.getServerException().getMessage(getAppContext()));
                }
            }

            @Override
            public void onSuccess(BkmTokenResponse response, Response rawResponse) {
                // A DalsaLio response goes straight to the result page and never starts BKM
                // Express or stores payment data.
                if (response.isDalsaLioMessage()) {
                    invokeProcessToResultPage(PaymentFragment.this, response, null);
                } else {
                    invokeOpenBkmExpress(PaymentFragment.this, getAppContext(), response.getBkmExpressToken());
                    PaymentManager.setPaymentData(response.getOrderNumber(), response.getGoogleAnalytics(), getGuestModel(PaymentFragment.this), invokeIsTicketing(PaymentFragment.this));
                }
            }
        }.showLoadingDialog());
    }

    private void generateGarantiPayToken() {
        if (garantiPayManager.isGarantiPayAppInstalled()) {
            Map<String, Object> parameters = generatePaymentStepParams();
            parameters.put("deviceType", 3);
            parameters.put("osSource", Build.VERSION.RELEASE);
            String token = LoginManager.getAccessToken(getAppContext());

            RestManager.getInstance(80000L).getService(PaymentService.class).generateGarantiPayRedirection(token, parameters, new RetrofitCallback<GarantiPayResponse>(getBaseActivity()) {
                @Override
                public void onFailure(ErrorResult errorData) {
                    if (!handlePaymentError(errorData)) {
                        printToastMessage(errorData.getServerException().getMessage(getAppContext()));
                    }
                }

                @Override
                public void onSuccess(GarantiPayResponse response, Response rawResponse) {
                    if (response.isDalsaLioMessage()) {
                        invokeProcessToResultPage(PaymentFragment.this, response, null);
                    } else {
                        // Payment data is stored before GarantiPay is launched so it is available
                        // when the app returns with the outcome.
                        PaymentManager.setPaymentData(response.getOrderNumber(), response.getGoogleAnalytics(), getGuestModel(PaymentFragment.this), invokeIsTicketing(PaymentFragment.this));
                        getGarantiPayManager(PaymentFragment.this).openGarantiPayApplication(getBaseActivity(), response);
                    }
                }
            }.showLoadingDialog());
        } else {
            Resources res = getAppContext().getResources();
            String message = res.getString(R.string.payment_fragment_garantipay_market_warning);
            String[] buttonNames = {res.getString(R.string.yes),res.getString(R.string.no)};
            new CustomInfoDialog(getBaseActivity(), "", message, buttonNames, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                @Override
                public void onCustomDialogButtonClicked(int clickedButtonId, CustomInfoDialog customInfoDialog) {
                    customInfoDialog.dismiss();
                    // The second button opens the GarantiPay store page; if starting the web URL
                    // fails, the market: scheme is tried instead.
                    if (clickedButtonId == R.id.custom_info_dialog_second_button) {
                        try {
                            getBaseActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/details?id=" + getGarantiPayManager(PaymentFragment.this).getGarantiPayAppListDto().getApp().getAndroidPackageName())));
                        } catch (Exception ex) {
                            getBaseActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    "market://details?id=" + getGarantiPayManager(PaymentFragment.this).getGarantiPayAppListDto().getApp().getAndroidPackageName())));
                        }
                    }
                }
            }).show();
        }
    }

    /**
     * Old rows are removed first so repeated calls do not stack duplicate agreements.
     */
    private void generateLinearLayout(LinearLayout linearLayout) {
        linearLayout.removeAllViews();
        // The agreements are copied into a list so each row's click handler can look up its own
        // text by index through the final copy of i.
        final List<String> agreementList = new ArrayList<>(newAgreementResponse.getAgreements().values());
        for(int i =0; i<agreementList.size(); i++){
            View content =  LayoutInflater.from(getContext()).inflate(
                    R.layout.agreement_item,
                    linearLayout,
                    false);
            WebView webViewAgreementItem = (WebView) content.findViewById(R.id.webViewItem);
            // JavaScript, overview mode and wide viewport let the agreement HTML scale to the row
            // width; scrollbars are hidden because the full text opens in a dialog on tap.
            webViewAgreementItem.getSettings().setJavaScriptEnabled(true);
            webViewAgreementItem.getSettings().setLoadWithOverviewMode(true);
            webViewAgreementItem.getSettings().setUseWideViewPort(true);
            webViewAgreementItem.loadDataWithBaseURL(null, agreementList.get(i), "text/html", "utf-8", null);
            webViewAgreementItem.setVerticalScrollBarEnabled(false);
            webViewAgreementItem.setHorizontalScrollBarEnabled(false);
            TextView textView = (TextView) content.findViewById(R.id.textViewContinue);
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String okMessage = getAppContext().getResources().getString(R.string.Ok_Msg);
                    AgreementDialogHelper.showDialog(getBaseActivity(), agreementList.get(finalI), okMessage);
                }
            });
            linearLayout.addView(content);

        }
    }

    private Map<String, Object> generateOrderParamsAccordingToPaymentType() {
        Map<String, Object> parameters = generatePaymentStepParams();
        parameters.put("installment", getSelectedInstallment());
        parameters.put("cardOwnerName", getSelectedCardOwner().trim());
        parameters.put("cvc", getSelectedCvc());
        parameters.put("cardNumber", getSelectedCardNumber().replaceAll(" ", ""));
        parameters.put("expireMonth", getSelectedMonth());
        parameters.put("expireYear", getSelectedYear());
        parameters.put("payment3D", getSelected3DOption());
        // Credit card reward points are sent only for logged-in users paying with a new card that
        // has a reward.
        if (!LoginManager.userIsGuest(getAppContext())
                && mHasCreditCardReward && openedPaymentType == PaymentType.NEW_CARD) {
            parameters.put("creditCardRewardInfo", mCreditCardRewardModel.getRewardAliasAndPoints());
        }
        return parameters;
    }

    private Map<String, Object> generatePaymentStepParams() {
        Map<String, Object> parameters = new HashMap<>();
        // For an instant payment its own product data and custom text options are added before the
        // shared benefit and address fields.
        if (instantPayment != null) {
            InstantPayment.importInstantPaymentData(parameters, instantPayment);
            ProductHelper.convertCustomTextOptions(instantPayment.getCustomTextOptions(), parameters);
        }
        parameters.put("cartCoupon", paymentData.getBenefitRequest().getCartCouponId());
        parameters.put("buyerCoupon", paymentData.getBenefitRequest().getBuyerCouponId());
        parameters.put("usedPoints", paymentData.getBenefitRequest().getUsedPoints());
        parameters.put("useAllPoints", paymentData.getBenefitRequest().isUseAllPoints());
        parameters.put("shipmentPaymentOptionIdList", paymentData.getShipmentPaymentOptionIdList());
        // Address ids are added only when set, so a missing address is left out rather than sent
        // as null.
        if (paymentData.getShipmentAddressId() != null) {
            parameters.put("shipmentAddressId", paymentData.getShipmentAddressId());
        }
        if (paymentData.getBillingAddressId() != null) {
            parameters.put("billingAddressId", paymentData.getBillingAddressId());
        }
        // Market11 orders also carry the chosen delivery time id.
        if (isMarket11) {
            parameters.put("isMarket11", true);
            parameters.put("deliveryTimeId", deliveryId);
        }

        parameters.put("platformKey", NApplication.recoSessionId);

        if (LoginManager.userIsGuest(getAppContext())) {
            putGuestParams(parameters);
        }

        String cardNumber = getSelectedCardNumber();
        // A blank card number is left out entirely; a non-blank one is sent without spaces.
        if (!StringUtils.isBlank(cardNumber)) {
            parameters.put("cardNumber", cardNumber.replaceAll(" ",""));
        }

        // Custom options from the benefit request are converted last and write into the same map
        // as the instant payment options.
        ProductHelper.convertCustomTextOptions(paymentData.getBenefitRequest().getSelectedCustomOptions(), parameters);

        return parameters;
    }

}
