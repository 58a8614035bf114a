package com.priberix.mfandroid.fragment.payment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.manager.PaymentManager;
import com.priberix.mfandroid.model.PaymentData;
import com.priberix.mfandroid.model.payment.GuestModel;
import com.priberix.mfandroid.model.payment.InstantPayment;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.installment.InstallmentListResponse;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;
import com.priberix.mfandroid.model.result.order.OrderResponse;
import com.priberix.mfandroid.payment.MasterpassHelper;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.PaymentService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;
import com.priberix.mfandroid.view.CaptchaHelperLayout;
import com.priberix.mfandroid.view.payment.BasePaymentTypeView;
import com.priberix.mfandroid.view.payment.CardBasePaymentTypeView;
import com.priberix.mfandroid.view.payment.MasterpassLoanListener;
import com.priberix.mfandroid.view.payment.MasterpassPaymentTypeView;
import com.priberix.mfandroid.widget.HelveticaTextView;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

/**
 * Hosts every payment option's view and routes the continue action to the flow of whichever option
 * is open. Validation, installment lookups and order completion all branch on openedPaymentType.
 */
public class PaymentFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener, BasePaymentTypeView.PaymentTypeActionCallback, CaptchaHelperLayout.Callbacks, MasterpassLoanListener {
    /**
     * Static, so the selection is shared by every instance of this fragment and outlives any one
     * of them. Null means no option is open, and checkValidity rejects the order in that state.
     */
    public static PaymentType openedPaymentType;
    private PaymentData paymentData;
    public enum PaymentType {
        /**
         * Each constant carries a lowercase string id, returned by getValue.
         */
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
        PaymentType(String s) {
            id = s;
        }
        public String getValue() {
            return id;
        }
    }

    @BindView(R.id.paymentFragmentInformationCB)
    public CheckBox infoCB;

    @BindView(R.id.paymentFragmentContinueBtn)
    public HelveticaTextView paymentFragmentContinueTV;

    @BindView(R.id.paymentInfo)
    public LinearLayout paymentInfoLL;

    @BindView(R.id.payment_type_new_card)
    public View paymentTypeNewCard;

    @BindView(R.id.b_continue_button)
    public Button ticketingContinueBtn;

    @BindView(R.id.ticketingPaymentInfo)
    public LinearLayout ticketingPaymentInfoLL;

    private EditText cardNumberEt;

    private EditText cvcET;

    private EditText cardOwnerET;

    @BindView(R.id.ll_amount_detail_container)
    public LinearLayout llCouponDetailContainer;

    @BindView(R.id.warning_text)
    public TextView warningText;

    @BindView(R.id.warning_layout)
    public FrameLayout warningLayout;


    private OrderDetailResponse detailResponse;

    private InstantPayment instantPayment;

    private GuestModel guestModel;

    private boolean isTicketing;

    private MasterpassPaymentTypeView masterpassPaymentTypeView;

    /**
     * Not final: controlArguments appends "-market" when the isMarket11 argument is present.
     */
    private String PAGE_NAME = "Payment";

    private boolean isPayWithoutBankTransaction = false;
    private boolean isPrivateProduct = false;
    private boolean isCouponSales = false;
    private boolean isSecondHand = false;

    private MenuItem installmentMenu;
    /**
     * Expiry month and year; while both stay 0, checkValidityOfNewCard treats the date as unset.
     */
    private int mYear = 0;
    private int mMonth = 0;

    private boolean isMarket11 = false;
    private Long deliveryId;
    /**
     * Keyed by payment type. Lookups here assume the open type has an entry;
     * collapsePaymentTypeView dereferences the result without a null check.
     */
    private Map<PaymentType, BasePaymentTypeView> paymentTypeViewMap;


    /**
     * A 15-digit number selects the Amex hint text and the Amex CVC length limit; any other length
     * selects the standard ones. For example, 15 gives the Amex limit and 16 the normal one.
     */
    private void changeCvvLabelText(int cardNumberLength) {
        boolean isAmex = false;

        if (15 == cardNumberLength) {
            isAmex = true;
        }

        TextView selectedPaymentCvvMesssageTextView = getSelectedPaymentCvvMesssageTextView();
        // The label view can be missing for the selected option, so the text is only set when it
        // exists, but the CVC length limit is applied either way.
        if (selectedPaymentCvvMesssageTextView != null) {
            selectedPaymentCvvMesssageTextView
                    .setText(getAppContext()
                            .getString(isAmex ? R.string.PaymentFragmentCardLastNumbersHintAmex : R.string.PaymentFragmentCardLastNumbersHint));
        }
        Utils.setMaxLength(cvcET, isAmex);
    }

    private void changePaymentButtonColor() {
        int color;
        // Switching on a null enum throws a NullPointerException, so this must only run once a
        // payment type is open.
        switch (openedPaymentType) {
            case AKBANK:
                color = R.color.akbank_payment_button;
                break;
            case BKM:
                color = R.color.bkm_payment_button;
                break;
            case PAYCELL:
                color = R.color.paycell_payment_button;
                break;
            // These four options share one button colour.
            case ISBANK:
            case COMPAY:
            case FIBABANK:
            case YKBPAY:
                color = R.color.isbank_payment_button;
                break;
            // The default assigns a drawable resource rather than a colour; setBackgroundResource
            // accepts either.
            default:
                color = R.drawable.login_btn_bg;
        }

        paymentFragmentContinueTV.setBackgroundResource(color);
    }

    private void changePaymentInfoText(PaymentType paymentType) {
        if (PaymentType.NEW_CARD.equals(paymentType)) {
            ((TextView) paymentTypeNewCard.findViewById(R.id.firstTextView)).setText(getAppContext().getString(R.string.payment_fragment_select_other_card));
        }
    }

    /**
     * Only a number of exactly the expected length that passes Utils.isValidCreditCardNumber
     * triggers a fresh order-detail request. Every other case clears the installment list and
     * hides the card-point layout, so stale installments never remain for a partial or invalid
     * number. Orders coming back from a failed attempt skip the lookup.
     */
    private void checkAndGetInstallmentList(String text, int length) {
        if (text.length() == length && !isFromOrderFailed()) {
            boolean isValidCreditCardNumber = Utils.isValidCreditCardNumber(text);
            if (isValidCreditCardNumber) {
                getOrderDetail(false, false);
                changeCvvLabelText(length);
            } else {
                //Show error message and make edittext red
                cardNumberEt.setError(getAppContext().getResources().getString(R.string.notValidCreditCardMsg));
                resetAndDisableInstallmentAdapter();
                hideCardPointSelectionLayout();
            }
        } else {
            resetAndDisableInstallmentAdapter();
            hideCardPointSelectionLayout();
        }
    }

    private boolean checkValidity() {
        if (openedPaymentType == null) {
            printToastMessage(getAppContext().getString(R.string.payment_fragment_unselected_payment_type_mesage));
            return false;
        } else if (PaymentType.NEW_CARD.equals(openedPaymentType)) {
            return checkValidityOfNewCard();
        } else if (PaymentType.MASTERPASS.equals(openedPaymentType)) {
            return checkValidityOfMasterpass();
        } else {
            return checkValidityWithoutCreditCard();
        }
    }

    private boolean checkValidityOfMasterpass() {
        boolean isValid = masterpassPaymentTypeView.checkValidityOfValuesForPayment();

        // Check if checked
        if (!infoCB.isChecked()) {
            isValid = false;
            infoCB.setError(getAppContext().getResources().getString(R.string.PaymentCheckError));
        }
        return isValid;
    }

    /**
     * Every check runs even after an earlier one fails, so all invalid fields get their error at
     * once. Each failing field requests focus in turn, so focus lands on the last failing field
     * checked, which is the CVC if it is blank.
     */
    private boolean checkValidityOfNewCard() {
        boolean isValid = true;
        boolean isValidOwnerName = StringUtils.isNotBlank(cardOwnerET.getText().toString());
        //Check card owner
        if (!isValidOwnerName) {
            isValid = false;
            cardOwnerET.setError(getAppContext().getResources().getString(R.string.PaymentOwnerError));
            cardOwnerET.requestFocus();
        }
        //Check card number
        String cardNumber = cardNumberEt.getText().toString();
        // Spaces are stripped before validation because the field may hold a grouped number such
        // as "4111 1111 1111 1111".
        if (StringUtils.isBlank(cardNumber) || !Utils.isValidCreditCardNumber(cardNumber.replace(" ", ""))) {
            isValid = false;
            cardNumberEt.setError(getAppContext().getResources().getString(R.string.PaymentCardError));
            cardNumberEt.requestFocus();
        }
        //Check card cvc isEmpty
        if (StringUtils.isBlank(cvcET.getText().toString())) {
            isValid = false;
            cvcET.setError(getAppContext().getResources().getString(R.string.PaymentCVCError));
            cvcET.requestFocus();
        }

        // Only rejects when both parts are 0; a month with a zero year, or the reverse, passes
        // this check.
        if (mMonth == 0 && mYear == 0) {
            printToastMessage(R.string.PaymentDateError);
            isValid = false;
        }

        // Check if checked
        if (!infoCB.isChecked()) {
            isValid = false;
            infoCB.setError(getAppContext().getResources().getString(R.string.PaymentCheckError));
        }

        return isValid;
    }

    /**
     * Used for every wallet and bank redirect option, where no card fields exist and only
     * acceptance of the information is checked.
     */
    private boolean checkValidityWithoutCreditCard() {
        boolean isValid = true;
        //Check if information accepted
        if (!infoCB.isChecked()) {
            isValid = false;
            infoCB.setError(getAppContext().getResources().getString(R.string.PaymentCheckError));
        }
        return isValid;
    }

    private void clearCvcFields() {
        // Only card-based views hold a CVC value to clear.
        if (paymentTypeViewMap.get(openedPaymentType) instanceof CardBasePaymentTypeView) {
            ((CardBasePaymentTypeView) paymentTypeViewMap.get(openedPaymentType)).clearCvcValue();
        }
    }

    private void clearSelectedPaymentTab() {
        openedPaymentType = null;
    }

    private void collapsePaymentTypeView(PaymentType paymentType) {
        paymentTypeViewMap.get(paymentType).collapsePaymentTypeView();
    }

    /**
     * The checkout option is reported before dispatch. Any type not matched below, which in
     * practice means NEW_CARD, falls through to the new-card order flow.
     */
    private void completeOrder() {
        sendCheckOutOption(getPaymentCheckOutOption(openedPaymentType));
        if (PaymentType.BKM.equals(openedPaymentType)) {
            generateBkmToken();
        } else if (PaymentType.GARANTI.equals(openedPaymentType)) {
            generateGarantiPayToken();
        } else if (PaymentType.MASTERPASS.equals(openedPaymentType)) {
            completePurchaseWithMasterpass();
        } else if (PaymentType.AKBANK.equals(openedPaymentType)) {
            startAkbankDirektPayment();
        } else if (PaymentType.GARANTI_LOAN.equals(openedPaymentType)) {
            initiateGarantiLoanPayment();
        } else if (PaymentType.PAYCELL.equals(openedPaymentType)) {
            initiatePaycellPayment();
        } else if (PaymentType.ISBANK.equals(openedPaymentType)) {
            startIsbankPayment();
        } else if (PaymentType.COMPAY.equals(openedPaymentType)) {
            startCompayPayment();
        } else if (PaymentType.FIBABANK.equals(openedPaymentType)) {
            startFibabankPayment();
        } else if (PaymentType.YKBPAY.equals(openedPaymentType)) {
            startYkbPayPayment();
        }else {
            completeOrderWithNewCard();
        }
    }

    private void completeOrderWithBenefit() {
        sendCheckOutOption("Point");
        Map<String, Object> params = generatePaymentStepParams();
        String token = LoginManager.getAccessToken(getAppContext());
        // Uses an 80000 ms client, the same value as the new-card order call.
        RestManager.getInstance(80000L).getService(PaymentService.class).completeOrderWithBenefit(token, params, new RetrofitCallback<OrderResponse>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                // handlePaymentError returning false means it did not handle the error, so the
                // server message is shown as a toast instead.
                if (!handlePaymentError(errorResult)) {
                    printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
                }
            }

            @Override
            public void onSuccess(OrderResponse orderResponse, Response response) {
                invokeResetFields(PaymentFragment.this);

                int cartItemCount = orderResponse.getCartSize();
                // The cart size is stored both in shared preferences and in the client data so
                // that both stay in step.
                SharedPrefHelper.putStringToShared(getAppContext(), "cardItemCount", Integer.toString(cartItemCount));
                ClientManager.getInstance().getClientData().setUserBasketItemCount(cartItemCount);

                Bundle bundle = new Bundle();
                bundle.putBoolean("isMarket11", isMarket11(PaymentFragment.this));
                bundle.putSerializable("orderResponse", orderResponse);
                bundle.putBoolean("isPayWithoutBankTransaction", isPayWithoutBankTransaction(PaymentFragment.this));
                // A successful response can still carry a payment error message; the result page
                // is told the order succeeded only when that message is empty.
                bundle.putBoolean("isSucceed", StringUtils.isEmpty(orderResponse.getPaymentErrorMessage()));
                getBaseActivity().openFragment(PageManagerFragment.PAYMENT_RESULT, Animation.UNDEFINED, false, bundle);
            }
        }.showLoadingDialog());
    }

    private void completeOrderWithNewCard() {
        Map<String, Object> params = new HashMap<>();
        params.putAll(generateOrderParamsAccordingToPaymentType());

        final String access_token = LoginManager.getAccessToken(getAppContext());
        // Keeps the first six digits of the card number for the result page. This assumes the
        // "cardNumber" parameter is present and at least six characters long; otherwise it throws
        // before any request is sent.
        final String cardNumber = params.get("cardNumber").toString().substring(0, 6);

        RestManager.getInstance(80000L).getService(PaymentService.class).completeOrder(access_token, params, new RetrofitCallback<OrderResponse>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                // Duplicate-card and order-limit errors are shown inline in the animated warning
                // area instead of a toast.
                if ("HAS_ORDER_WITH_SAME_CARD".equals(errorResult.getServerException().getErrorType()) ||
                        "MAX_ORDER_LIMIT_REACHED".equals(errorResult.getServerException().getErrorType())) {
                    warningText.setText(errorResult.getServerException().getMessage(getBaseActivity()));
                    ViewHelper.applyHintAnimation(warningLayout, false);
                } else if ("PAYMENT_OUT_OF_STOCK".equals(errorResult.getServerException().getErrorType()) ||
                        "REACHED_MAX_PURCHASE_LIMIT".equals(errorResult.getServerException().getErrorType())) {
                    invokeShowStockDialog(PaymentFragment.this, errorResult);
                } else if ("PAYMENT_OUT_OF_STOCK_SINGLE".equals(errorResult.getServerException().getErrorType()) ||
                        "PAYMENT_OUT_OF_STOCK_MULTIPLE".equals(errorResult.getServerException().getErrorType())) {
                    invokeShowStockSingleMultipleDialog(PaymentFragment.this, errorResult);
                } else {
                    if (!handlePaymentError(errorResult)) {
                        printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
                    }
                }
            }

            @Override
            public void onSuccess(OrderResponse orderResponse, retrofit.client.Response response) {
                // Secure payments continue into the 3-D Secure flow, and PaymentManager keeps the
                // order data for when that flow returns. Debit cards reset the form and show a
                // dialog. Only the remaining case goes straight to the result page.
                if (orderResponse.isSecurePayment()) {
                    invokeControlSaveCardOptionIsSelected(PaymentFragment.this);
                    invokeGenerate3DSecurePayment(PaymentFragment.this, orderResponse.getOrderNumber(), orderResponse.getGoogleAnalytics(), getGuestModel(PaymentFragment.this));
                    // Spaces are removed from the selected number before checking whether it came
                    // from a card scan.
                    PaymentManager.setCardTypeAndScan(PaymentFragment.openedPaymentType.toString(), invokeIsPaymentWithScannedCreditCard(PaymentFragment.this, invokeGetSelectedCardNumber(PaymentFragment.this).replaceAll(" ", "")));
                    PaymentManager.setPaymentData(orderResponse.getOrderNumber(), orderResponse.getGoogleAnalytics(), getGuestModel(PaymentFragment.this), isTicketing(PaymentFragment.this));
                } else if (orderResponse.isDebitCard()) {
                    invokeResetFields(PaymentFragment.this);
                    invokeShowDebitCardDialog(PaymentFragment.this, orderResponse.getDebitCardMessage());
                } else {
                    invokeProcessToResultPage(PaymentFragment.this, orderResponse, cardNumber);
                }
            }
        }.showLoadingDialog());
    }

    private void completePurchaseWithMasterpass() {
        // A loan selection takes priority. Otherwise the Masterpass purchase goes ahead directly
        // only when the selected card matches the number MasterpassHelper already asked about; any
        // other card first refreshes the order detail.
        String selectedCardNumber = getSelectedCardNumber().replaceAll(" ", "");

        if (masterpassPaymentTypeView.isLoanSelected()) {
            masterpassPaymentTypeView.completePurchaseWithMasterLoan();
        } else if (StringUtils.equals(selectedCardNumber, MasterpassHelper.INSTANCE.getAskedCardNumberForMacromerchantId())) {
            masterpassPaymentTypeView.completePurchaseWithMasterpass();
        } else {
            getOrderDetail(false, true);
        }
    }

    /**
     * Must run after the views are bound, because the ticketing branch changes button text and
     * view visibility. The "paymentData" argument is read without a presence check.
     */
    private void controlArguments() {
        paymentData = (PaymentData) getArguments().getSerializable("paymentData");
        if (ArgumentsHelper.hasArgument(getArguments(), "instantPayment")) {
            instantPayment = (InstantPayment) getArguments().getSerializable("instantPayment");
            if (instantPayment.isBilet()) {
                isTicketing = true;
                ticketingContinueBtn.setText(R.string.payment_fragment_buy_button);
                paymentInfoLL.setVisibility(View.GONE);
                ticketingPaymentInfoLL.setVisibility(View.VISIBLE);
                llCouponDetailContainer.setVisibility(View.VISIBLE);
                TicketingUtils.setUpToolBar(getBaseActivity(), this, rootView.findViewById(R.id.ll_ticketing_payment_page_toolbar));
            }
        }

        if (ArgumentsHelper.hasArgument(getArguments(), "guestModel")) {
            guestModel = (GuestModel) getArguments().getSerializable("guestModel");
        }

        if (ArgumentsHelper.hasArgument(getArguments(), "isPrivateProduct")) {
            isPrivateProduct = getArguments().getBoolean("isPrivateProduct");
            // isSecondHand is only read when isPrivateProduct is also present.
            if (ArgumentsHelper.hasArgument(getArguments(), "isSecondHand")) {
                isSecondHand = getArguments().getBoolean("isSecondHand");
            }
        }

        if (ArgumentsHelper.hasArgument(getArguments(), "isCouponSales")) {
            isCouponSales = getArguments().getBoolean("isCouponSales");
        }

        if (ArgumentsHelper.hasArgument(getArguments(), "isMarket11")) {
            this.isMarket11 = getArguments().getBoolean("isMarket11");
            PAGE_NAME = PAGE_NAME + "-market";
        }

        if (ArgumentsHelper.hasArgument(getArguments(), "market_11_delivery_time_id")) {
            // getLong returns 0 when the key maps to a non-long value, so deliveryId is non-null
            // whenever the key exists.
            deliveryId = getArguments().getLong("market_11_delivery_time_id");
        }
    }

    /**
     * When exactly one option is visible, it is opened automatically. With zero or several
     * visible, the current selection is left unchanged.
     */
    private void controlAvailablePaymentTypeNumber() {
        PaymentType currentSoleVisiblePaymentType = null;
        int visiblePaymentTypeCount = 0;
        for (PaymentType paymentType : paymentTypeViewMap.keySet()) {
            if (paymentTypeViewMap.get(paymentType).isVisible()) {
                visiblePaymentTypeCount++;
                currentSoleVisiblePaymentType = paymentType;
            }
        }
        if (visiblePaymentTypeCount == 1) {
            openedPaymentType = currentSoleVisiblePaymentType;
            expandPaymentTypeView();
        }
    }

    private void controlBenefitLLayoutIsAvailable() {
        if (detailResponse.isPayWithoutBankTransaction()) {
            rootView.findViewById(R.id.benefitContainer).setVisibility(View.VISIBLE);
            isPayWithoutBankTransaction = true;
            // Hides and disables the installment menu, because paying without a bank transaction
            // has no installments. This assumes installmentMenu has already been created.
            installmentMenu.setVisible(false).setEnabled(false);
        }
    }

    private void controlCardPointSelection(InstallmentListResponse installmentListResponse) {
        if (installmentListResponse.isCreditCardPointQueryAvailable()) {
            if (installmentListResponse.isHasRewardOption()) {
                getSelectedCardPointLayout().setVisibility(View.VISIBLE);
            }
        }
    }

    private void controlDebitCardSelection(InstallmentListResponse installmentListResponse) {
        // When secured payment is available, the 3-D option is checked and then guarded by a
        // listener that keeps it checked. Without secured payment, the debit-card dialog is shown
        // instead.
        if (detailResponse.isSecuredPaymentAvailable()) {
            CompoundButton.OnCheckedChangeListener checkedChangeListener = (compoundButton, isChecked) -> forceDebitCardChecked(compoundButton, isChecked);
            fillInstallmentContainer(installmentListResponse.getInstallmentList());
            CheckBox selectedOptionViews3D = getSelected3DOptionViews();
            if (selectedOptionViews3D != null) {
                // The box is checked before the listener is attached, so the forcing listener is
                // not triggered by this initial check.
                selectedOptionViews3D.setChecked(true);
                selectedOptionViews3D.setOnCheckedChangeListener(checkedChangeListener);
            }
        } else {
            showDebitCardDialog(installmentListResponse.getDebitCardMessage());
        }
    }

    private void controlMasterPassCvcStatus(InstallmentListResponse installmentListResponse) {
        MasterpassHelper.INSTANCE.setCvcRequired(installmentListResponse.isCvvRequiredForMasterPass());

        masterpassPaymentTypeView.controlCvcStatus();
    }

    private void controlMasterPassInstallmentSelection(InstallmentListResponse installmentListResponse) {
        if (MasterpassHelper.INSTANCE.isMasterPassAvailable(getBaseActivity())) {
            controlMasterPassCvcStatus(installmentListResponse);

            OrderDetailResponse orderDetailResponse = MasterpassHelper.INSTANCE.getOrderDetailResponse();

            // 3-D is forced for debit cards, or when the stored order detail demands it. The flag
            // is always written, so an earlier true is cleared when neither condition holds.
            boolean isForce = false;

            if (installmentListResponse.isDebitCard()) {
                isForce = true;
            }

            if (orderDetailResponse != null) {
                if (MasterpassHelper.INSTANCE.getOrderDetailResponse().isForceMasterPass3d()) {
                    isForce = true;
                }
            }

            MasterpassHelper.INSTANCE.setForceMasterPass3d(isForce);

            // Must follow setForceMasterPass3d so the view applies the current rule.
            masterpassPaymentTypeView.control3DRule();
        }
    }

}
