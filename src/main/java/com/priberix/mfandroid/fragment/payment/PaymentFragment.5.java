package com.priberix.mfandroid.fragment.payment;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import pelriren.masterpass.interfaces.DigitalLoanUrlListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.DigitalLoanUrlResult;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.exception.ServerException;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.model.PaymentData;
import com.priberix.mfandroid.model.event.UpdatePaymentEvent;
import com.priberix.mfandroid.model.payment.InstantPayment;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.installment.InstallmentListResponse;
import com.priberix.mfandroid.model.result.order.InitiateGarantiLoanPaymentResponse;
import com.priberix.mfandroid.model.result.order.NewCheckoutAgreementResponse;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;
import com.priberix.mfandroid.model.result.order.RedirectionalPaymentResponse;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.payment.MasterpassHelper;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.InstallmentService;
import com.priberix.mfandroid.retrofit.service.PaymentService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.BusHelper;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.DalsaLioHelper;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;
import com.priberix.mfandroid.view.AgreementDialogHelper;
import com.priberix.mfandroid.view.CaptchaHelperLayout;
import com.priberix.mfandroid.view.payment.BasePaymentTypeView;
import com.priberix.mfandroid.view.payment.CardBasePaymentTypeView;
import com.priberix.mfandroid.view.payment.MasterpassLoanListener;
import com.priberix.mfandroid.view.payment.MasterpassPaymentTypeView;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaTextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

public class PaymentFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener,
        BasePaymentTypeView.PaymentTypeActionCallback, CaptchaHelperLayout.Callbacks, MasterpassLoanListener {

    public static final String PAYMENT_TYPE_VAR = "paymentType";
    public static final String INSTALLMENT_COUNT_VAR = "installment";
    @BindView(R.id.paymentTypeContainerLayout)
    public LinearLayout paymentTypeContainerLayout;
    @BindView(R.id.payment_type_new_card_element)
    public View paymentTypeNewCardElement;
    @BindView(R.id.paymentFragmentInformationTV)
    public HelveticaTextView informationTV;
    @BindView(R.id.ticketingPaymentInfo)
    public LinearLayout ticketingPaymentInfoLL;
    private static final String PARAM_CARD_OWNER = "cardOwnerName";
    private static final String PARAM_CVC = "cvc";
    private static final String PARAM_MONTH = "expireMonth";
    private static final String PARAM_YEAR = "expireYear";
    private static final String PARAM_CARD_NUMBER = "cardNumber";
    private static final String PARAM_BANK_ICA = "bankIca";
    private static final String PARAM_IS_MARKET = "isMarket11";
    private static final String PARAM_DELIVERY_TIME_ID = "deliveryTimeId";

    private Map<PaymentType, BasePaymentTypeView> paymentTypeViewMap;
    private int mMonth = 0;
    private EditText cardOwnerET;
    private EditText cvcET;
    private MasterpassPaymentTypeView masterpassPaymentTypeView;
    private InstantPayment instantPayment;
    private Long deliveryId;
    private OrderDetailResponse detailResponse;
    public static PaymentType openedPaymentType;
    private boolean mHasCreditCardReward;
    private boolean isMarket11 = false;
    private PaymentData paymentData;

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

    private void getAgreements(String agreementType) {
        Map<String, Object> queryParams;
        queryParams = getNewCheckoutAgreemenetParams(agreementType);
        RestManager.getInstance().getService(PaymentService.class).getCheckoutContract(queryParams, new RetrofitCallback<NewCheckoutAgreementResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(NewCheckoutAgreementResponse body, Response response) {
                newAgreementResponse = body;
                List<String> list = new ArrayList<>(newAgreementResponse.getAgreements().values());
                for (int i = 0; i < list.size(); i++) {
                    AgreementDialogHelper.showDialog(getBaseActivity(), list.get(i), getAppContext().getResources().getString(R.string.Ok_Msg));
                }
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
            }
        }.showLoadingDialog());
    }

    private SpannableStringBuilder getMapText(HashMap<String, String> map) {
        // Values are the visible names and keys are the link targets passed to setTextSpan; both
        // lists come from the same HashMap, so index i in one matches index i in the other.
        List<String> uris = new ArrayList<>(map.values());
        List<String> titles = new ArrayList<>(map.keySet());

        List<Integer> endpoints = new ArrayList<>();
        List<Integer> startpoints = new ArrayList<>();
        String buffer = "";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int startpoint = 0;
        Integer startpointInteger;
        Integer endpointInteger;

        for (int i = 0; i < uris.size(); i++) {
            // The last agreement name gets the trailing agreement sentence, the one before it gets
            // " ve ", and all earlier ones get ", ". Example with three names: "A, B ve C"
            // followed by the agreement text.
            buffer = buffer + uris.get(i) + (i == uris.size() - 2 ? " ve " :
                    (i < uris.size() - 2) ? ", " : " " + getBaseActivity().getResources().getString(R.string.payment_agreement_text));
            // Each span starts where the previous separator ended, so startpoint is taken before
            // the buffer grows and reset to the full buffer length afterwards.
            startpointInteger = startpoint;
            startpoints.add(i, startpointInteger);
            // The span covers only the name itself, not the separator or trailing text appended
            // after it.
            endpointInteger = startpoint + uris.get(i).length();
            endpoints.add(i, endpointInteger);
            startpoint = buffer.length();
        }
        builder.append(buffer);
        for (int i = 0; i < startpoints.size(); i++) {
            // Spans are applied only after the whole buffer is appended, because the offsets refer
            // to positions in the final text.
            builder = setTextSpan(builder, startpoints.get(i), endpoints.get(i), titles.get(i));
        }
        return builder;
    }

    private void getMasterpassLoanUrl(String bankIca, String installment, String loanId, String uuid, String orderId) {
        DigitalLoanUrlListener masterpassListener = new DigitalLoanUrlListener() {

            @Override
            public void onVerifyUser(ServiceResult serviceResult) {
                // The SDK callback may arrive off the main thread; the iframe is launched from the
                // main looper because it touches views.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> loadLoanUrl(orderId));
            }

            private void loadLoanUrl(String orderId) {
                launchMasterpassIFrame(PaymentFragment.this, orderId);
            }

            @Override
            public void onSuccess(DigitalLoanUrlResult digitalLoanUrlResult) {
            }

            @Override
            public void onInternalError(InternalError internalError) {
                // With no error description, nothing is shown to the user.
                if (internalError != null && StringUtils.isNotEmpty(internalError.getErrorDesc())) {
                    showMasterPassError(PaymentFragment.this, internalError.getErrorDesc());
                }
            }

            @Override
            public void onServiceError(ServiceError error) {
                String msg = getBaseActivity().getResources().getString(R.string.exception_error_message);
                if (error != null && StringUtils.isNotEmpty(error.getResponseDesc())) {
                    // Only response code 5460 shows the service's own description; every other
                    // code shows the generic error text.
                    msg = StringUtils.equalsIgnoreCase("5460", error.getResponseCode())
                            ? error.getResponseDesc()
                            : getBaseActivity().getResources().getString(R.string.exception_error_message);
                }

                showMasterPassError(PaymentFragment.this, msg);
            }

        };

        MasterpassHelper.INSTANCE.getDigitalLoanUrl(bankIca, installment, loanId, uuid, masterpassListener);
    }

    @NonNull
    private Map<String, Object> getNewCheckoutAgreemenetParams(String agreementType) {
        Map<String, Object> newCheckoutAgreemenetParams = new HashMap<>();

        if (!LoginManager.userIsGuest(getAppContext())) {
            if (paymentData.getShipmentAddressId() != null) {
                newCheckoutAgreemenetParams.put("shipmentAddressId", paymentData.getShipmentAddressId());
            }
            if (paymentData.getBillingAddressId() != null) {
                newCheckoutAgreemenetParams.put("billingAddressId", paymentData.getBillingAddressId());
            }
            String accessToken = LoginManager.getAccessToken(getAppContext());
            newCheckoutAgreemenetParams.put("access_token", accessToken);
        } else {
            putGuestParams(newCheckoutAgreemenetParams);
        }

        if (instantPayment != null) {
            InstantPayment.importInstantPaymentData(newCheckoutAgreemenetParams, instantPayment);
            ProductHelper.convertCustomTextOptions(this.instantPayment.getCustomTextOptions(), newCheckoutAgreemenetParams);
        }
        // Market11 orders are always sent with one installment, regardless of the spinner
        // selection.
        newCheckoutAgreemenetParams.put(INSTALLMENT_COUNT_VAR, isMarket11 ? 1 : getSelectedInstallment());
        if (StringUtils.isNotBlank(agreementType)) {
            newCheckoutAgreemenetParams.put("agreementType", agreementType);
        }
        if (openedPaymentType == PaymentType.MASTERPASS) {
            newCheckoutAgreemenetParams.put(PAYMENT_TYPE_VAR, "MASTERPASS");
//                add loan parameters
            if (masterpassPaymentTypeView.isLoanSelected() && masterpassPaymentTypeView.getSelectedLoanOption() != null) {
                newCheckoutAgreemenetParams.put(PARAM_BANK_ICA, masterpassPaymentTypeView.getSelectedLoanOption().getOptionalParams().getBankIca());
                // A loan always goes as a single installment, overriding the value put earlier.
                newCheckoutAgreemenetParams.put(INSTALLMENT_COUNT_VAR, 1);
            }
        }

        // Card fields are sent for every payment type except a Masterpass loan; a loan has no card
        // number, CVC or expiry to send.
        if (openedPaymentType != PaymentType.MASTERPASS || !masterpassPaymentTypeView.isLoanSelected()) {
            newCheckoutAgreemenetParams.put(PARAM_CARD_OWNER, getSelectedCardOwner().trim());
            newCheckoutAgreemenetParams.put(PARAM_CVC, getSelectedCvc());
            // Spaces inserted for display grouping are removed before the card number is sent.
            newCheckoutAgreemenetParams.put(PARAM_CARD_NUMBER, getSelectedCardNumber().replaceAll(" ", ""));
            newCheckoutAgreemenetParams.put(PARAM_MONTH, getSelectedMonth());
            newCheckoutAgreemenetParams.put(PARAM_YEAR, getSelectedYear());
        }

        if (StringUtils.isNotEmpty(paymentData.getBenefitRequest().getCartCouponId())) {
            newCheckoutAgreemenetParams.put("cartCoupon", paymentData.getBenefitRequest().getCartCouponId());
        }
        if (StringUtils.isNotEmpty(paymentData.getBenefitRequest().getBuyerCouponId())) {
            newCheckoutAgreemenetParams.put("buyerCoupon", paymentData.getBenefitRequest().getBuyerCouponId());
        }

        if (isMarket11) {
            newCheckoutAgreemenetParams.put(PARAM_IS_MARKET, true);
            newCheckoutAgreemenetParams.put(PARAM_DELIVERY_TIME_ID, deliveryId);
        }
        return newCheckoutAgreemenetParams;
    }

    private void getOrderDetail(final boolean expandActiveType, final boolean notifyOrderDetailFetched) {
        String accessToken = LoginManager.getAccessToken(getAppContext());
        Map<String, Object> queryParams = null;
        // With a new card that has a credit card reward, the full order params are used so the
        // reward is reflected; otherwise the lighter payment step params are sent.
        if (openedPaymentType == PaymentType.NEW_CARD && mHasCreditCardReward) {
            queryParams = generateOrderParamsAccordingToPaymentType();
        } else {
            queryParams = generatePaymentStepParams();
        }
        String paymentType = null;
        String bankIca = null;
        // The payment type param is set only for Masterpass; for every other type it is put as
        // null.
        if (openedPaymentType != null && openedPaymentType == PaymentType.MASTERPASS) {
            paymentType = openedPaymentType.getValue().toUpperCase();
            if (masterpassPaymentTypeView.isLoanSelected() && masterpassPaymentTypeView.getSelectedLoanOption() != null) {
                bankIca = masterpassPaymentTypeView.getSelectedLoanOption().getOptionalParams().getBankIca();
            }
        }
        queryParams.put(PAYMENT_TYPE_VAR, paymentType);
        // Kept final so the callback can read the card number that was actually sent.
        final Map<String, Object> orderParams = queryParams;
        // A longer timeout (80000) is used for this request.
        RestManager.getInstance(80000L).getService(PaymentService.class).getOrderDetail(
            accessToken, queryParams, bankIca, new RetrofitCallback<OrderDetailResponse>(getBaseActivity()) {

                @Override
                public void onSuccess(OrderDetailResponse body, Response retrofitResponse) {
                    detailResponse = body;
                    if (StringUtils.isNotBlank(detailResponse.getDalsaLioSessionId())) {
                        DalsaLioHelper.doProfile(detailResponse.getDalsaLioSessionId());
                    }
                    informationTV.setMovementMethod(LinkMovementMethod.getInstance());
                    informationTV.setText(getMapText(detailResponse.getAgreements()), TextView.BufferType.SPANNABLE);

                    // orderParams may hold no card number, in which case String.valueOf yields
                    // "null".
                    setMasterPassUserInfo(String.valueOf(orderParams.get(PARAM_CARD_NUMBER)));
                    MasterpassHelper.INSTANCE.initSdkParams();
                    fillAndExpandActiveType(expandActiveType);
                    if (isTicketing()){
                        TicketingUtils.fillPaymentInfoView(getBaseActivity(), ticketingPaymentInfoLL, detailResponse.getPaymentDetail());
                    }
                    if (notifyOrderDetailFetched) {
                        orderDetailFetched();
                    }
                }

                private void checkErrorStatus(ServerException serverException) {
                    boolean isErrorTypeMatch = "MIN_BASKET_AMOUNT_LIMIT_NOT_AVAILABLE_FOR_SELLER".equals(serverException.getErrorType());

                    // Only a Market11 order that fails on the seller's minimum basket amount
                    // returns to the basket page and closes this screen; the toast is still shown
                    // in both cases.
                    boolean isMarket = isErrorTypeMatch && isMarket11();
                    if (isMarket) {
                        BusHelper.Companion.getInstance().post(new UpdatePaymentEvent("RETURN_BASKET_PAGE"));
                        getBaseActivity().finish();
                    }

                    printToastMessage(serverException.getMessage(getAppContext()));
                }

                @Override
                public void onFailure(ErrorResult errorResult) {
                    ServerException serverException = errorResult.getServerException();
                    // A cart with no sellable items shows a dialog and skips the shared payment
                    // error handling.
                    if ("NO_SELLABLE_ITEMS_IN_CART".equals(serverException.getErrorType())) {
                        showErrorDialog(errorResult);
                        return;
                    }
                    // The toast is shown only when the shared handler did not already deal with
                    // the error.
                    if (!PaymentFragment.this.handlePaymentError(errorResult)) {
                        checkErrorStatus(serverException);
                    }
                }

            }.showLoadingDialog());
    }

    private void getOrderInstallmentList() {
        InstallmentService service = RestManager.getInstance(80000L).getService(InstallmentService.class);
        String accessToken = LoginManager.getAccessToken(getAppContext());
        Map<String, Object> queryParams;
        queryParams = generateOrderParamsAccordingToPaymentType();
        RetrofitCallback<InstallmentListResponse> installmentListCallback = new RetrofitCallback<InstallmentListResponse>(getBaseActivity()) {

            @Override
            public void onSuccess(InstallmentListResponse body, Response retrofitResponse) {
                controlCardPointSelection(body);
                controlMasterPassInstallmentSelection(body);
                // Debit cards get their own installment filling; reward points and the cart info
                // are refreshed only for credit cards.
                if (body.isDebitCard()) {
                    fillDebitCardInstallments(body);
                } else {
                    fillInstallmentContainer(body.getInstallmentList());
                    if (isTicketing())
                        TicketingUtils.fillPaymentInfoView(getBaseActivity(), ticketingPaymentInfoLL, detailResponse.getPaymentDetail());
                    else
                        fillShoppingCartInfoContainer(body.getShoppingCartAmountInfo());
                    updateRewardPointField();
                }
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                // A debit card rejected here clears the entered fields once the dialog is
                // dismissed.
                if ("ORDER_CREDIT_CARD_IS_DEBIT".equals(errorResult.getServerException().getErrorType())) {
                    CustomInfoDialog customInfoDialog = new CustomInfoDialog(
                        getBaseActivity(),
                        getAppContext().getResources().getString(R.string.PaymentDebitCardErrorTitle),
                        getAppContext().getResources().getString(R.string.PaymentDebitCardErrorDesc),
                        new String[]{getAppContext().getResources().getString(R.string.ok)},
                        new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                            @Override
                            public void onCustomDialogButtonClicked(int index, CustomInfoDialog dialog) {
                                dialog.dismiss();
                                resetFields();
                            }
                        }
                    );
                    customInfoDialog.show();
                } else if (!PaymentFragment.this.handlePaymentError(errorResult)) {
                    printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
                }
            }

        }.showLoadingDialog();
        // Cancellation is turned off for this call, so the installment response still gets
        // through.
        installmentListCallback.setCancel(false);
        service.getOrderInstallmentList(queryParams, accessToken, installmentListCallback);
    }

    private String getPaymentCheckOutOption(PaymentType paymentType) {
        String option = "NewCreditCard";
        // The switch matches on the id string. "savedCard" is no PaymentType id, so that case
        // never matches; unlisted types fall back to "NewCreditCard".
        switch (paymentType.getValue()) {
            case "savedCard":
                option = "SavedCreditCard";
                break;
            case "newCard":
                break;
            case "garanti":
                option = "GarantiPay";
                break;
            case "garanti_loan":
                option = "GarantiLoan";
                break;
            case "bkm":
                option = "BKM";
                break;
        }
        return option;

    }

    private String getRedirectUrlByPaymentType(RedirectionalPaymentResponse body) {
        try {
            // Garanti loan responses carry their URL in a separate field; any failure, such as the
            // cast, yields an empty string.
            if (PaymentType.GARANTI_LOAN == openedPaymentType) {
                return ((InitiateGarantiLoanPaymentResponse) body).getGarantiLoanUrl();
            } else {
                return body.getRedirectUrl();
            }
        } catch (Exception e) {
            return "";
        }
    }

    private int getScrollValueOfOpenedPaymentType() {
        int i, activeItemCount = 0;
        // Counts the visible payment rows above the opened one. Children without a tag are
        // skipped, and each row counts as 80dp, so two rows scroll 160dp converted to pixels.
        for (i = 0; i < paymentTypeContainerLayout.getChildCount(); i++) {
            if (paymentTypeContainerLayout.getChildAt(i).getTag() != null) {
                PaymentType paymentType = PaymentType.valueOf(paymentTypeContainerLayout.getChildAt(i).getTag().toString());
                if (paymentTypeViewMap.get(paymentType).isVisible()) {
                    if (paymentType.equals(openedPaymentType)) {
                        break;
                    }
                    activeItemCount++;
                }
            }
        }
        return Utils.convertToPx(getAppContext(), activeItemCount * 80);
    }

    /**
     * Returns true only when the order allows a secured payment and the opened view has 3D
     * selected; a non-card view or missing response falls back to false.
     */
    private boolean getSelected3DOption() {
        try {
            if (detailResponse.isSecuredPaymentAvailable()
                    && ((CardBasePaymentTypeView) paymentTypeViewMap.get(openedPaymentType)).getSelected3DOption()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            NApplication.exceptionLog(e);
            return false;
        }
    }

    /**
     * Returns null when the opened view is not card based.
     */
    private CheckBox getSelected3DOptionViews() {
        try {
            CheckBox checkBox = ((CardBasePaymentTypeView) paymentTypeViewMap.get(openedPaymentType)).getUser3DCheckBoxView();

            return checkBox;
        } catch (Exception e) {
            NApplication.exceptionLog(e);
            return null;
        }
    }

    /**
     * Returns an empty string when the opened view is not card based, so the later whitespace
     * removal still works.
     */
    private String getSelectedCardNumber() {
        try {
            CardBasePaymentTypeView cardBasePaymentTypeView = (CardBasePaymentTypeView) paymentTypeViewMap.get(openedPaymentType);
            return cardBasePaymentTypeView.getCardNumber();
        } catch (Exception e) {
            NApplication.exceptionLog(e);
            return "";
        }
    }

    /**
     * Only the new card form has an owner field; other types send an empty name.
     */
    private String getSelectedCardOwner() {
        if (PaymentType.NEW_CARD.equals(openedPaymentType)) {
            return cardOwnerET.getText().toString();
        } else {
            return "";
        }
    }

    private LinearLayout getSelectedCardPointLayout() {
        return (LinearLayout) paymentTypeNewCardElement.findViewById(R.id.cardPointLinearLayout);
    }

    private String getSelectedCvc() {
        if (cvcET.getText() == null) {
            return "";
        } else {
            return cvcET.getText().toString();
        }
    }

    /**
     * Falls back to a single installment when the opened view is not card based.
     */
    private int getSelectedInstallment() {
        try {
            CardBasePaymentTypeView cardBasePaymentTypeView = (CardBasePaymentTypeView) paymentTypeViewMap.get(openedPaymentType);
            return cardBasePaymentTypeView.getSelectedInstallment();
        } catch (Exception e) {
            NApplication.exceptionLog(e);
            return 1;
        }
    }

    /**
     * Returns null when the opened view is not card based.
     */
    private Spinner getSelectedInstallmentSpinner() {
        try {
            CardBasePaymentTypeView cardBasePaymentTypeView = (CardBasePaymentTypeView) paymentTypeViewMap.get(openedPaymentType);
            return cardBasePaymentTypeView.getInstallmentSpinnerView();
        } catch (Exception e) {
            NApplication.exceptionLog(e);
            return null;
        }
    }

    /**
     * Only the new card form keeps a month; other types send 0.
     */
    private int getSelectedMonth() {
        if (PaymentType.NEW_CARD.equals(openedPaymentType)) {
            return mMonth;
        } else {
            return 0;
        }
    }

    /**
     * Returns null when no view is mapped for the opened type.
     */
    private TextView getSelectedPaymentCvvMesssageTextView() {
        try {
            TextView textView = paymentTypeViewMap.get(openedPaymentType).getCvvMessageTextView();
            return textView;
        } catch (Exception e) {
            return null;
        }
    }

}
