package com.priberix.mfandroid.fragment.payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import pelriren.masterpass.response.ServiceResult;

import com.priberix.mdomains.dto.google.GoogleAnalyticsOrderDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.CreditCardRewardActivity;
import com.priberix.mfandroid.activity.base.MasterpassPurchaseActivity;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.ProductDetailType;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.PaymentData;
import com.priberix.mfandroid.model.payment.CardDataDto;
import com.priberix.mfandroid.model.payment.CreditCardRewardModel;
import com.priberix.mfandroid.model.payment.GuestModel;
import com.priberix.mfandroid.model.payment.InstantPayment;
import com.priberix.mfandroid.model.payment.RewardModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.order.NewCheckoutAgreementResponse;
import com.priberix.mfandroid.model.result.order.OrderResponse;
import com.priberix.mfandroid.model.result.payment.RewardResponse;
import com.priberix.mfandroid.nonbir.MobileProfile;
import com.priberix.mfandroid.payment.MasterpassHelper;
import com.priberix.mfandroid.payment.Payment3dDialog;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.PaymentService;
import com.priberix.mfandroid.util.helper.AdWordsHelper;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.view.CaptchaHelperLayout;
import com.priberix.mfandroid.view.payment.BasePaymentTypeView;
import com.priberix.mfandroid.view.payment.MasterpassLoanListener;
import com.priberix.mfandroid.view.payment.MasterpassPaymentTypeView;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

public class PaymentFragment extends BaseFragment implements View.OnClickListener,
        View.OnFocusChangeListener, BasePaymentTypeView.PaymentTypeActionCallback, CaptchaHelperLayout.Callbacks, MasterpassLoanListener {

    public static PaymentType openedPaymentType;

    @BindView(R.id.clBankCardAlert)
    public ConstraintLayout clBankCardAlert;
    @BindView(R.id.paymentFragmentInformationCB)
    public CheckBox infoCB;
    @BindView(R.id.ivCloseBankCardAlert)
    public ImageView ivCloseBankCardAlert;
    @BindView(R.id.paymentFragmentContinueBtn)
    public HelveticaTextView paymentFragmentContinueTV;
    @BindView(R.id.payment_type_new_card_element)
    public View paymentTypeNewCardElement;
    @BindView(R.id.payment_type_new_card_layout)
    public LinearLayout paymentTypeNewCardLayout;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;

    private EditText cardNumberEt;
    private EditText cardOwnerET;
    private EditText cvcET;
    private HelveticaButton dateBtn;
    private GuestModel guestModel;
    private Spinner installmentSpinner;
    private InstantPayment instantPayment;
    private CreditCardRewardModel mCreditCardRewardModel;
    private OrderResponse masterpassWaitTransactionResponse;
    private PaymentData paymentData;
    private CheckBox threeDCheckBox;
    private LinearLayout use3DContainer;

    private boolean isPrivateProduct = false;
    private boolean isCouponSales = false;

    private int mYear = 0, mMonth = 0;

    /**
     * Checking the box clears any validation error left on it from an earlier attempt to continue.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
        if (isChecked) {
            buttonView.setError(null);
        }
    };

    private boolean isMarket11 = false;

    /**
     * Only private-product or coupon-sales checkouts can end this way. For any other checkout it
     * returns false, whatever the error type. When it returns true, the server error is one of the
     * listed stock, date, purchase-limit or sellability codes.
     */
    private boolean isSpecialProductErrorAndTerminatePayment(ErrorResult errorResult) {
        if (isPrivateProduct || isCouponSales) {
            // Assumes the failure always carries a server exception; a null one would throw here.
            String errorType = errorResult.getServerException().getErrorType();
            return "PAYMENT_OUT_OF_STOCK".equals(errorType)
                    || "PAYMENT_OUT_OF_STOCK_MULTIPLE".equals(errorType)
                    || "PAYMENT_OUT_OF_STOCK_SINGLE".equals(errorType)
                    || "COUPON_SALES_ITEM_OUTOFDATE".equals(errorType)
                    || "PRIVATE_PRODUCT_ITEM_OUT_OF_STOCK".equals(errorType)
                    || "PRIVATE_PRODUCT_ITEM_OUT_OF_DATE".equals(errorType)
                    || "REACHED_MAX_PURCHASE_LIMIT".equals(errorType)
                    || "NO_SELLABLE_ITEMS_IN_CART".equals(errorType)
                    || "REACHED_MAX_PURCHASE_LIMIT_PRIVATE_PRODUCT".equals(errorType)
                    || "PRIVATE_PRODUCT_DEACTIVE_OR_NOT_ON_SALE".equals(errorType);
        } else {
            return false;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadDataToDisclaimerWebView(WebView webView, String html) {
        loadDataToWebView(webView, html);
        // Disclaimer views reuse the general loader and then turn off zoom and both scrollbars.
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadDataToWebView(WebView webView, String html) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // The HTML is loaded with a null base URL and declared as UTF-8 text.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        webView.setVerticalScrollBarEnabled(false);
    }

    private void openBKMExpress(Context context, String merchantToken) {
        // Opens the BKM app directly when it is installed. Otherwise it falls back to the web URL
        // built from the same merchant token.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.bkm.mobil");
        if (intent != null) {
            // NEW_TASK is needed because this context may not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("bkm-merchant-token", merchantToken);
            context.startActivity(intent);
        } else {
            String url = MobileProfile.getInstance().getBkmUrl(merchantToken);
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
        }
    }

    private void openCaptchaGenerator() {
        CaptchaHelperLayout captchaHelperLayout = new CaptchaHelperLayout(getBaseActivity(), CaptchaHelperLayout.Type.PRIVATE_PRODUCT, paymentFragmentContinueTV);
        captchaHelperLayout.setCallbacks(this);
    }

    private void openCreditCardRewardPage() {
        String token = LoginManager.getAccessToken(getAppContext());
        // The reward query reuses the order parameters of the current payment type, without any
        // reward already applied. Any stored reward info is dropped, so the balance is queried
        // fresh.
        final Map<String, Object> orderParams = generateOrderParamsAccordingToPaymentType();

        if (orderParams.containsKey("creditCardRewardInfo")) {
            orderParams.remove("creditCardRewardInfo");
        }

        // This call is given a longer timeout (80000L) than the default RestManager instance.
        RestManager.getInstance(80000L)
                .getService(PaymentService.class)
                .rewardQuery(orderParams, token, new RetrofitCallback<RewardResponse>(getBaseActivity()) {
                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        // Errors the shared payment handler does not consume fall back to a toast
                        // with the server message.
                        boolean isHandledError = handlePaymentError(errorResult);
                        if (!isHandledError) {
                            printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
                        }
                    }

                    @Override
                    public void onSuccess(RewardResponse rewardResponse, Response response) {
                        if (rewardResponse.isSuccess()) {
                            // A reward is offered if either the normal or the special reward
                            // amount is non-blank. Both blank counts as no reward, the same as an
                            // amount too small to use.
                            boolean isRewardOrRewardSpecialAvailable = StringUtils.isNotBlank(rewardResponse.getRewardAmount()) ||
                                    StringUtils.isNotBlank(rewardResponse.getSpecialRewardAmount());
                            if (isRewardOrRewardSpecialAvailable) {
                                if (invokeValidAmountOfReward(PaymentFragment.this, rewardResponse)) {
                                    RewardModel rewardModel = new RewardModel();
                                    rewardModel.setRewardResponse(rewardResponse);
                                    // When a reward was already chosen earlier, its used amounts
                                    // are carried over so the reward screen opens with the
                                    // previous selection.
                                    if (getHasCreditCardReward(PaymentFragment.this) && getCreditCardRewardModel(PaymentFragment.this) != null) {
                                        rewardModel.setUsedRewardAmount(getCreditCardRewardModel(PaymentFragment.this).getUsedRewardAmount());
                                        rewardModel.setUsedSpecialRewardAmount(getCreditCardRewardModel(PaymentFragment.this).getUsedSpecialRewardAmount());
                                    }
                                    Intent intent = new Intent(getActivity(), CreditCardRewardActivity.class);
                                    intent.putExtra("reward", rewardModel);
                                    // Request code 9 marks the reward screen result; it must match
                                    // the code checked when the result comes back.
                                    startActivityForResult(intent, 9);
                                } else {
                                    printToastMessage(R.string.credit_card_reward_not_enough);
                                }
                            } else {
                                printToastMessage(R.string.credit_card_reward_not_enough);
                            }
                        } else {
                            // An unsuccessful reward response is shown as the server's info
                            // message, with a single OK button.
                            final CustomInfoDialog alertDialog = new CustomInfoDialog(getBaseActivity(),
                                    "", rewardResponse.getInfoMessage(),
                                    new String[]{getAppContext().getString(R.string.ok)},
                                    (buttonIndex, customInfoDialog) -> {
                                        if (buttonIndex == R.id.button1) {
                                            customInfoDialog.dismiss();
                                        }
                                    });
                            alertDialog.show();
                        }
                    }
                }.showLoadingDialog());
    }

    private MasterpassPaymentTypeView masterpassPaymentTypeView;

    public static void invokeOpenMasterpassPurchaseActivity(PaymentFragment paymentFragment, String signatureToken) {
        paymentFragment.openMasterpassPurchaseActivity(signatureToken);
    }

    public static void invokeGetMasterpassLoanUrl(PaymentFragment paymentFragment, OrderResponse orderResponse) {
        paymentFragment.getMasterpassLoanUrl(orderResponse);
    }

    private void openMasterpassIFrame(String signatureToken) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("signatureToken", signatureToken);
        getBaseActivity().openFragment(PageManagerFragment.MASTERPASS_LOAN, Animation.OPEN_FROM_TOP, false, bundle);
    }

    private void openMasterpassPurchaseActivity(String signatureToken) {
        Intent intent = new Intent(getBaseActivity(), MasterpassPurchaseActivity.class);
        Bundle bundle = new Bundle();
        // The purchase activity reads these three keys. The 3D choice and installment are taken
        // from the current view state when the activity is opened, not when it finishes.
        bundle.putBoolean("masterpassPurchaseIs3D", masterpassPaymentTypeView.getSelected3DOption());
        bundle.putInt("masterpassInstallment", getSelectedInstallment());
        bundle.putString("masterpassSignatureToken", signatureToken);
        intent.putExtras(bundle);
        // Request code 9994 identifies the Masterpass purchase result.
        startActivityForResult(intent, 9994);
    }

    private void openPaymentDialog(String html, String merchantToken) {
        Payment3dDialog payment3dDialog = new Payment3dDialog(getBaseActivity(), isMarket11, html, merchantToken);
        payment3dDialog.show();
    }

    private void openPaymentLandingPage(String url) {
        // A blank URL is ignored rather than starting an intent with an empty Uri.
        if (StringUtils.isNotBlank(url)) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
        }
    }

    private void openAkbankDirektLandingPage(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    private void openProductInstallmentPage() {
        Bundle bundle = new Bundle();
        bundle.putString("detailType", ProductDetailType.N11.toString());
        bundle.putSerializable("paymentData", paymentData);
        // instantPayment is optional; the installments page gets it only when one exists.
        if (instantPayment != null) {
            bundle.putSerializable("instantPayment", instantPayment);
        }
        if (isMarket11) {
            bundle.putBoolean("isMarket11", true);
        }
        getBaseActivity().openFragment(PageManagerFragment.PRODUCT_INSTALLMENTS, Animation.OPEN_FROM_TOP, false, bundle);
    }

    public static void invokeTerminateMasterpass3DPurchaseControlTimer(PaymentFragment paymentFragment) {
        paymentFragment.terminateMasterpass3DPurchaseControlTimer();
    }

    /**
     * Stores the pending transaction so a later secure-payment failure can still open the result
     * page with it. It returns the same response so callers can chain the call.
     */
    public static OrderResponse setMasterpassWaitTransactionResponse(PaymentFragment paymentFragment, OrderResponse waitTransactionResponse) {
        paymentFragment.masterpassWaitTransactionResponse = waitTransactionResponse;
        return waitTransactionResponse;
    }

    private void orderDetailFetched() {
        masterpassPaymentTypeView.completePurchaseWithMasterpass();

    }

    private void prepareAdWordsData() {
        Map<String, Object> adWordsParams = new HashMap<>();
        adWordsParams.put("app_event", "cart");
        adWordsParams.put("ecomm_totalvalue", AdWordsHelper.getTotalOrderAmount());
        adWordsParams.put("item_id", AdWordsHelper.getProductId());
        adWordsParams.put("ecomm_paymentstep", "payments");
        AdWordsHelper.trackEvent(getBaseActivity(), adWordsParams);
    }

    private void prepareBankCardAlert() {
        if (isMarket11) {
            clBankCardAlert.setVisibility(View.VISIBLE);
            // The bank card alert appears only for Market11 checkouts.
            ivCloseBankCardAlert.setOnClickListener(view -> onCloseBankCardAlertClick(view));
        }
    }

    private CardDataDto prepareCardInfo() {
        CardDataDto cardDataDto = new CardDataDto();
        cardDataDto.setCardHolderName(cardOwnerET.getText().toString());
        cardDataDto.setCardNumber(cardNumberEt.getText().toString());
        // The expiry is sent as month/year from the picked values. Both are 0 until a date is
        // chosen, which gives "0/0".
        cardDataDto.setCardExpireDate(mMonth + "/" + mYear);
        cardDataDto.setUsedInCompletedOrder(true);
        return cardDataDto;
    }

    /**
     * Payment types and their callbacks are set up before the new-card views. The bank card alert
     * comes last, once the views are bound.
     */
    private void prepareViews() {
        initializePaymentTypesView();
        initializePaymentTypeCallbacks();
        prepareViewsOfNewCard();
        prepareViewsOfPaymentInfo();
        setCardPointClickHandlers();
        prepareBankCardAlert();
    }

    private void prepareViewsOfNewCard() {
        // The card fields belong to the new-card element, but the installment spinner is found in
        // the new-card layout.
        cardOwnerET = (EditText) paymentTypeNewCardElement.findViewById(R.id.paymentFragmentCardNameET);
        cardNumberEt = (EditText) paymentTypeNewCardElement.findViewById(R.id.paymentFragmentCardNoET);
        dateBtn = (HelveticaButton) paymentTypeNewCardElement.findViewById(R.id.paymentFragmentExpireDateBtn);
        dateBtn.setOnClickListener(this);
        cvcET = (EditText) paymentTypeNewCardElement.findViewById(R.id.paymentFragmentCardCvcET);
        threeDCheckBox = (CheckBox) paymentTypeNewCardElement.findViewById(R.id.user3DCheckBox);
        setVisibilityOfSaveCreditCard();
        installmentSpinner = (Spinner) paymentTypeNewCardLayout.findViewById(R.id.installmentSpinner);
        use3DContainer = (LinearLayout) paymentTypeNewCardElement.findViewById(R.id.use3DContainer);
    }

    private void prepareViewsOfPaymentInfo() {
        scrollView.setSmoothScrollingEnabled(true);
        infoCB.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void proceedMasterpassSecurePaymentFailure() {
        // Takes the first six digits of the selected card number as the BIN. This throws if the
        // selected number is shorter than six characters, so it relies on a full card number being
        // selected before a Masterpass secure payment can fail.
        String binDigits = getSelectedCardNumber().substring(0, 6);
        processToResultPage(masterpassWaitTransactionResponse, binDigits);
    }

    private void processToResultPage(OrderResponse orderResponse, String binDigits) {
        // The cart size from the order is written both to shared preferences and to the in-memory
        // client data, so the badge count stays the same across restarts.
        int cartSize = orderResponse.getCartSize();
        SharedPrefHelper.putStringToShared(getAppContext(), "cardItemCount", Integer.toString(cartSize));
        ClientManager.getInstance().getClientData().setUserBasketItemCount(cartSize);
        Bundle bundle = new Bundle();
        putGuestArguments(bundle);
        // Depends on openedPaymentType having been set before the result page opens; it is a
        // static field shared by all instances.
        bundle.putString("cardType", openedPaymentType.getValue());
        // Spaces are stripped so the scanned-card check compares bare digits.
        bundle.putBoolean("scanUsed", isPaymentWithScannedCreditCart(getSelectedCardNumber().replaceAll(" ", "")));
        // An empty host message is treated as success. Only then are the BIN digits passed on and
        // the save-card choice applied. Any host message marks the order as failed.
        if (StringUtils.isEmpty(orderResponse.getHostMessage())) {
            bundle.putString("binDigits", binDigits);
            bundle.putBoolean("isSucceed", true);
            bundle.putSerializable("orderResponse", orderResponse);
            controlSaveCardOptionIsSelected();
        } else {
            bundle.putBoolean("isSucceed", false);
            bundle.putSerializable("orderResponse", orderResponse);
        }
        if (instantPayment != null && instantPayment.isBilet()) {
            bundle.putBoolean("isTicketing", true);
        }
        bundle.putBoolean("isMarket11", isMarket11);
        bundle.putBoolean("isCouponUsed", paymentData.getBenefitRequest().hasUsedCoupon());
        // A reward counts as used whenever a reward model exists, whatever its amounts.
        bundle.putBoolean("isRewardUsed", mCreditCardRewardModel != null);
        getBaseActivity().openFragment(PageManagerFragment.PAYMENT_RESULT, Animation.UNDEFINED, false, bundle);
    }

    private void putGuestArguments(Bundle bundle) {
        // Guest data goes to the result page only while the user is still logged in as a guest.
        if (LoginManager.userIsGuest(getAppContext()) && guestModel != null) {
            bundle.putSerializable("guestModel", guestModel);
        }
    }

    private void putGuestParams(Map<String, Object> params) {
        if (guestModel != null) {
            params.put("email", guestModel.getEmail());
            // The promotional flag is added only when true; when it is absent, the server receives
            // no flag at all.
            if (guestModel.isSendPromotionalMail()) {
                params.put("isSendPromotionalMail", Boolean.TRUE);
            }
        }
    }

    private void redirectFromEvent(ServiceResult serviceResult, MasterpassHelper.VerificationType verificationType, String token,
                                   MasterpassHelper.ReturnType returnType) {
        // Card-add verifications need no redirect here and are ignored.
        if (verificationType == MasterpassHelper.VerificationType.VERIFICATION_FOR_ADD_CARD) {
            return;
        }
        // For user updates, a success reloads the user's cards. A pending verify keeps the current
        // state, and any other outcome resets the view.
        if (verificationType == MasterpassHelper.VerificationType.VERIFICATION_FOR_UPDATE_USER) {
            if (returnType == MasterpassHelper.ReturnType.SUCCESS) {
                masterpassPaymentTypeView.getCardsOfMasterpassUser();
            } else if (returnType != MasterpassHelper.ReturnType.VERIFY) {
                masterpassPaymentTypeView.resetView();
            }
        } else if (returnType == MasterpassHelper.ReturnType.VERIFY) {
            // the response code decides between 3D Secure and OTP verification
            if (serviceResult != null && serviceResult.getResponseCode().equals("5010")) {
                show3DSecure(verificationType);
            } else if (serviceResult != null && (serviceResult.getResponseCode().equals("5001")
                    || serviceResult.getResponseCode().equals("5007") || serviceResult.getResponseCode().equals("5008"))) {
                showOtp(verificationType);
            }
        } else if (returnType == MasterpassHelper.ReturnType.SUCCESS) {
            if (verificationType == MasterpassHelper.VerificationType.VERIFICATION_FOR_PAYMENT) {
                finishMasterpassPurchase(token);
            } else if (verificationType == MasterpassHelper.VerificationType.VERIFICATION_FOR_LOAN) {
                // Loan verification continues to the purchase status check, not to finishing with
                // the token.
                controlStatusOfMasterPassPurchase(null, true);
            } else {
                finishMasterpassLink();
            }
        } else {
            masterpassPaymentTypeView.resetView();
        }
    }

    private void resetAndDisableAllInstallmentAdapter() {
        // Disabling the spinner and clearing its adapter leaves no stale installment options
        // selectable.
        installmentSpinner.setEnabled(false);
        installmentSpinner.setAdapter(null);
    }

    public static void invokeGenerateLinearLayout(PaymentFragment paymentFragment, LinearLayout linearLayout) {
        paymentFragment.generateLinearLayout(linearLayout);
    }

    public static void invokeFillSelectedSellerArgumentsParams(PaymentFragment fragment, PaymentType paymentType, NewCheckoutAgreementResponse tmpNewCheckoutAgreementResponse) {
        fragment.fillSelectedSellerArgumentsParams(paymentType, tmpNewCheckoutAgreementResponse);
    }

    public static void invokeControlSaveCardOptionIsSelected(PaymentFragment paymentFragment) {
        paymentFragment.controlSaveCardOptionIsSelected();
    }

    public static void invokeGenerate3DSecurePayment(PaymentFragment paymentFragment, String token, GoogleAnalyticsOrderDTO googleAnalyticsOrderDTO, GuestModel guestModel) {
        paymentFragment.generate3DSecurePayment(token, googleAnalyticsOrderDTO, guestModel);
    }

    public static void invokeShowDebitCardDialog(PaymentFragment paymentFragment, String userName) {
        paymentFragment.showDebitCardDialog(userName);
    }

    /**
     * getValue strings are passed as the result page's card type, so renaming them changes what
     * that page receives.
     */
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
}
