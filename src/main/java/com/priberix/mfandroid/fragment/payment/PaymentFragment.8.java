package com.priberix.mfandroid.fragment.payment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.manager.PaymentManager;
import com.priberix.mfandroid.model.event.PaymentStockErrorEvent;
import com.priberix.mfandroid.model.payment.GuestModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;
import com.priberix.mfandroid.model.result.order.RedirectionalPaymentResponse;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.payment.MasterpassHelper;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.PaymentService;
import com.priberix.mfandroid.util.CreditCardTextWatcher;
import com.priberix.mfandroid.util.CreditCardValidationListener;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper;
import com.priberix.mfandroid.util.helper.BusHelper;
import com.priberix.mfandroid.util.helper.FlurryAnalyticsHelper;
import com.priberix.mfandroid.view.CaptchaHelperLayout;
import com.priberix.mfandroid.view.payment.BasePaymentTypeView;
import com.priberix.mfandroid.view.payment.CardBasePaymentTypeView;
import com.priberix.mfandroid.view.payment.MasterpassLoanListener;
import com.priberix.mfandroid.widget.CustomExpireDateDialog;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.NoUnderlineClickableSpan;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import java.util.Map;

import retrofit.client.Response;

public class PaymentFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener,
        BasePaymentTypeView.PaymentTypeActionCallback, CaptchaHelperLayout.Callbacks, MasterpassLoanListener {

    @BindView(R.id.payment_type_new_card_element)
    public View paymentTypeNewCardElement;
    @BindView(R.id.credit_card_reward_layout)
    public LinearLayout creditCardRewardLayout;
    @BindView(R.id.paymentFragmentCreditCardRewardTV)
    public HelveticaTextView creditCardRewardTV;
    @BindView(R.id.paymentFragmentInformationCB)
    public CheckBox infoCB;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;

    private EditText cvcET;
    private GuestModel guestModel;
    private CreditCardTextWatcher cardTextWatcher;
    private String lastScanCardNumber;
    private HelveticaButton dateBtn;
    /**
     * Static, so the opened payment type is shared across all instances and outlives this
     * fragment.
     */
    public static PaymentType openedPaymentType;
    private boolean isTicketing;
    private EditText cardOwnerET;
    private EditText cardNumberEt;
    private String PAGE_NAME = "Payment";
    private Map<PaymentType, BasePaymentTypeView> paymentTypeViewMap;
    private int mYear = 0;
    private int mMonth = 0;
    private int selectedMonth = 0;
    private int selectedYear = 0;
    private boolean mHasCreditCardReward;
    private OrderDetailResponse detailResponse;
    private CountDownTimer masterpass3DPaymentTimer;

    private void show3DSecure(MasterpassHelper.VerificationType verificationType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("verificationType", verificationType);
        FlowManager.openFragment(getBaseActivity(), PageManagerFragment.MASTERPASS_3D_SECURE, Animation.UNDEFINED, false, bundle);
    }

    private void showOtp(MasterpassHelper.VerificationType verificationType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("verificationType", verificationType);
        FlowManager.openFragment(getBaseActivity(), PageManagerFragment.MASTERPASS_OTP, Animation.UNDEFINED, false, bundle);
    }

    public static void showMasterPassError(final PaymentFragment paymentFragment, final String message) {
        paymentFragment.showMasterPassErrorDialog(message);
    }

    /**
     * getValue returns the id sent for the type. sendPaymentCancellationEvent reads the same id
     * directly.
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
            return this.id;
        }
    }

    private void resetAndDisableInstallmentAdapter() {
        final Spinner installmentSpinner = getSelectedInstallmentSpinner();
        if (installmentSpinner != null) {
            installmentSpinner.setEnabled(false);
            installmentSpinner.setAdapter(null);
            // The spinner is disabled and emptied before the layout is hidden, so the spinner is
            // reset even if hiding the layout fails.
            try {
                // The cast assumes the opened payment type maps to a card-based view. A missing
                // entry or a non-card view throws here; it is logged, and the spinner stays
                // disabled with its adapter cleared.
                CardBasePaymentTypeView cardPaymentTypeView = (CardBasePaymentTypeView) paymentTypeViewMap.get(openedPaymentType);
                cardPaymentTypeView.setVisibleInstallmentLayout(false);
            } catch (Exception e) {
                NApplication.exceptionLog(e);
            }
        }
    }

    private void resetCardPointSelection() {
        hideCardPointSelectionLayout();
    }

    /**
     * Clears the card entry fields, all installment adapters, all card point layouts and the
     * information checkbox, not only those of the opened payment type.
     */
    private void resetFields() {
        cardOwnerET.setText("");
        cardNumberEt.setText("");
        cvcET.setText("");
        resetAndDisableAllInstallmentAdapter();
        hideAllCardPointSelectionLayouts();
        infoCB.setChecked(false);
    }

    private void scanCreditCardUsed(String pan) {
        this.lastScanCardNumber = pan;
    }

    /**
     * Posted to the view queue so that the scroll offset is read after the current layout pass has
     * placed the opened payment type.
     */
    private void scrollSelectedPaymentTypeTop() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, getOpenedPaymentScrollValue(PaymentFragment.this));
            }
        });
    }

    private void sendAnalyticsCheckOutStep() {
        ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT)
                .setCheckoutStep(2);

        AnalyticsEnhancedEcommerceHelper.measureCheckOutStepWithoutProduct(getBaseActivity(), productAction, PAGE_NAME);
    }

    private void sendCheckOutOption(String paymentType) {
        ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT_OPTION)
                .setCheckoutStep(2)
                .setCheckoutOptions(paymentType);

        AnalyticsEnhancedEcommerceHelper.measureCheckOutOption(getBaseActivity(), productAction, PAGE_NAME);
    }

    private void sendPaymentCancellationEvent() {
        try {
            // Cancellation is only reported once both the order details and a payment type exist.
            // Any exception from reading the price is logged and swallowed, so analytics never
            // interrupts leaving the page.
            if (detailResponse != null && openedPaymentType != null) {
                String price = detailResponse.getShoppingCartAmountInfo().getFinalPrice();
                FlurryAnalyticsHelper.INSTANCE.paymentCancellation(price, openedPaymentType.id, true, false);
            }
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    private void setCardPointClickHandlers() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                invokeOpenCreditCardRewardPage(PaymentFragment.this);
            }
        };
        InstrumentationCallbacks.setOnClickListenerCalled(paymentTypeNewCardElement.findViewById(R.id.cardPointBtn), listener);
    }

    private void setCountdownTimerForMasterPass3DPayment() {
        // Polls every 2000 ms for 20000 ms, so the purchase status is checked about ten times
        // before onFinish reports the 3D payment as failed.
        masterpass3DPaymentTimer = new CountDownTimer(20000L, 2000L) {

            public void onTick(long millisUntilFinished) {
                PaymentFragment.controlMasterpass3DPurchase(PaymentFragment.this);
            }

            // The timer is stopped and the loading dialog dismissed before failure is reported, so
            // the failure handling never runs with a spinner still showing.
            public void onFinish() {
                PaymentFragment.invokeTerminateMasterpass3DPurchaseControlTimer(PaymentFragment.this);
                PaymentFragment.onMasterpassSecurePaymentFailure(PaymentFragment.this);
            }

        }.start();
        // The loading dialog stays open for the whole polling window. It is closed in
        // terminateMasterpass3DPurchaseControlTimer, whether polling succeeds, fails or times out.
        getBaseActivity().showLoadingDialog();
    }

    /**
     * Copies MasterPass flags and the order details into the shared MasterpassHelper singleton.
     * detailResponse must be non-null here, and later MasterPass steps read these values from the
     * helper.
     */
    private void setMasterPassUserInfo(String maskedCardPan) {
        MasterpassHelper mInstance = MasterpassHelper.INSTANCE;
        mInstance.setMasterPassMsiSdn(detailResponse.getMasterPassMsisdn());
        mInstance.setOrderDetailResponse(detailResponse);
        mInstance.setForceMasterPass3d(detailResponse.isForceMasterPass3d());
        mInstance.setIsMasterPassAvailable(detailResponse.isMasterPassAvailable());
        mInstance.setIsOtpMsisdn(detailResponse.isOtpMsisdn());
        mInstance.setAskedCardNumberForMacromerchantId(maskedCardPan);
    }

    /**
     * Marks MasterPass as unavailable on the shared helper, for every user of that instance.
     */
    private void setPaymentTypeCouponBased() {
        MasterpassHelper.INSTANCE.setIsMasterPassAvailable(false);
    }

    private void setTextListener() {
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(cardOwnerET, this);
        // Card owner name accepts only letters and spaces
        final InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // When the input is a SpannableStringBuilder it is edited in place and returned,
                // which keeps its spans. Any other CharSequence is rebuilt as a plain String
                // holding only the allowed characters.
                if (source instanceof SpannableStringBuilder) {
                    SpannableStringBuilder sourceAsSpannableBuilder = (SpannableStringBuilder) source;
                    // Characters are deleted from the end back to start so that each deletion
                    // leaves the indices of the characters not yet checked unchanged; walking
                    // forward would skip the character after each deletion.
                    for (int i = end - 1; i >= start; i--) {
                        char currentChar = source.charAt(i);
                        if (!Character.isLetter(currentChar) && !Character.isSpaceChar(currentChar)) {
                            sourceAsSpannableBuilder.delete(i, i + 1);
                        }
                    }
                    return source;
                } else {
                    StringBuilder filteredStringBuilder = new StringBuilder();
                    for (int i = start; i < end; i++) {
                        char currentChar = source.charAt(i);
                        if (Character.isLetter(currentChar) || Character.isSpaceChar(currentChar)) {
                            filteredStringBuilder.append(currentChar);
                        }
                    }
                    // If every typed character is rejected this returns an empty string, so the
                    // whole insertion is dropped instead of being accepted as typed.
                    return filteredStringBuilder.toString();
                }
            }
        };
        cardOwnerET.setFilters(new InputFilter[]{filter});

        // The previous watcher is removed before a new one is attached. Otherwise each call would
        // stack another watcher on the card number field, and every edit would trigger installment
        // lookups several times.
        if (cardTextWatcher != null)
            cardNumberEt.removeTextChangedListener(cardTextWatcher);
        CreditCardValidationListener creditCardValidationListener = new CreditCardValidationListener() {
            @Override
            public void validateCardNumber(final String cardNumber, final int keyboardAction) {
                invokeCheckAndGetInstallmentList(PaymentFragment.this, cardNumber, keyboardAction);
            }
        };
        cardTextWatcher = new CreditCardTextWatcher(cardNumberEt, creditCardValidationListener);
        cardNumberEt.addTextChangedListener(cardTextWatcher);
    }

    /**
     * The span is applied to a copy, so the caller's builder keeps no clickable span. Clicking the
     * range x to y opens the agreement for url.
     */
    private SpannableStringBuilder setTextSpan(SpannableStringBuilder spannableStringBuilder, int x, int y, final String url) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(spannableStringBuilder);
        NoUnderlineClickableSpan clickableSpan = new NoUnderlineClickableSpan(ContextCompat.getColor(getBaseActivity(), R.color.blue_title)) {
            @Override
            public void onClick(View widget) {
                requestAgreements(PaymentFragment.this, url);
            }
        };
        // With flags 0 the span does not follow text inserted at its edges. x and y must lie
        // within the text length, or setSpan throws.
        spannableString.setSpan(clickableSpan, x, y, 0);
        return spannableString;
    }

    /**
     * Guests cannot save a card, so the save option is hidden for them. It is never shown again
     * from here.
     */
    private void setVisibilityOfSaveCreditCard() {
        if (LoginManager.userIsGuest(getAppContext())) {
            paymentTypeNewCardElement.findViewById(R.id.saveCreditCardContainer).setVisibility(View.GONE);
        }
    }

    private void showDebitCardDialog(final String message) {
        final String buttonTitle[] = {getAppContext().getResources().getString(R.string.ok)};

        CustomInfoDialog dialog = new CustomInfoDialog(getBaseActivity(), "", message, buttonTitle,
                new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                    @Override
                    public void onCustomDialogButtonClicked(int btnNumber, CustomInfoDialog customInfoDialog) {
                        customInfoDialog.dismiss();
                    }
                });
        dialog.show();
    }

    private void showErrorDialog(ErrorResult errorResult) {
        final String message = errorResult.getServerException().getMessage(getAppContext());
        final String title = getAppContext().getResources().getString(R.string.warning);
        final String buttonTitle[] = {getAppContext().getResources().getString(R.string.ok)};

        CustomInfoDialog dialog = new CustomInfoDialog(getBaseActivity(), title, message, buttonTitle, (btnNumber, customInfoDialog) -> dismissAndReturnToBasket(btnNumber, customInfoDialog));
        dialog.show();
    }

    private void showExpireDialog() {
        new CustomExpireDateDialog(getBaseActivity(), selectedMonth, selectedYear,
                new CustomInfoDialogInterface.CustomExpireDateDialogButtonActionListener() {
                    @Override
                    public void onCustomExpireDateDialogButtonClicked(int btnNumber, CustomExpireDateDialog customExpireDateDialog) {
                        customExpireDateDialog.dismiss();
                        setSelectedMonth(PaymentFragment.this, customExpireDateDialog.getSelectedMonthIndex());
                        setSelectedYear(PaymentFragment.this, customExpireDateDialog.getSelectedYearIndex());
                        // The dialog's month and year must be numeric strings; anything else makes
                        // parseInt throw.
                        setMonth(PaymentFragment.this, Integer.parseInt(customExpireDateDialog.getMonth()));
                        setYear(PaymentFragment.this, Integer.parseInt(customExpireDateDialog.getYear()));
                        // The button shows the dialog's month and year strings as returned. The
                        // indexes are kept separately so the dialog reopens on the same choice.
                        getDateBtn(PaymentFragment.this).setText(customExpireDateDialog.getMonth() + "/" + customExpireDateDialog.getYear());
                        getDateBtn(PaymentFragment.this).setTextColor(Color.BLACK);
                    }
                }).show();
    }

    private void showExpireSameDayDeliveryDialog(ErrorResult errorResult) {
        final String message = errorResult.getServerException().getMessage(getAppContext());
        final String title = getAppContext().getResources().getString(R.string.warning);
        final String buttonTitle[] = {getAppContext().getResources().getString(R.string.ok)};

        CustomInfoDialog dialog = new CustomInfoDialog(getBaseActivity(), title, message, buttonTitle, (btnNumber, customInfoDialog) -> dismissAndFinishFragment(btnNumber, customInfoDialog));
        dialog.show();
    }

    /**
     * Errors that handlePaymentError does not handle are shown as a toast with the server message.
     */
    private void showFailureRedirectionalPaymentInitiation(ErrorResult error) {
        if (!handlePaymentError(error)) {
            printToastMessage(error.getServerException().getMessage(getAppContext()));
        }
    }

    /**
     * Posts to the UI thread, so it can be called from background callbacks.
     */
    private void showMasterPassErrorDialog(String reason) {
        getBaseActivity().runOnUiThread(() -> showErrorMessageDialog(reason));
    }

    private void showPrivateProductErrorDialog(ErrorResult errorResult) {
        final String message = errorResult.getServerException().getMessage(getAppContext());
        final String title = getAppContext().getResources().getString(R.string.warning);
        final String buttonTitle[] = {getAppContext().getResources().getString(R.string.ok)};
        CustomInfoDialog dialog = new CustomInfoDialog(getBaseActivity(), title, message, buttonTitle, (btnNumber, customInfoDialog) -> dismissAndFinishIfPrivate(btnNumber, customInfoDialog));
        dialog.show();
    }

    private void showStockDialog(ErrorResult errorResult) {
        final String buttonTitle[] = {getAppContext().getResources().getString(R.string.ok)};

        CustomInfoDialog dialog = new CustomInfoDialog(getBaseActivity(), "",
                errorResult.getServerException().getMessage(getBaseActivity()), buttonTitle,
                new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                    @Override
                    public void onCustomDialogButtonClicked(int btnNumber, CustomInfoDialog customInfoDialog) {
                        customInfoDialog.dismiss();
                        onBackPressed();
                    }
                });
        dialog.show();
    }

    private void showStockSingleMultipleDialog(ErrorResult errorResult) {
        final String buttonTitle[] = {getAppContext().getResources().getString(R.string.ok)};

        CustomInfoDialog dialog = new CustomInfoDialog(getBaseActivity(), "",
                errorResult.getServerException().getMessage(getBaseActivity()), buttonTitle, true,
                new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                    @Override
                    public void onCustomDialogButtonClicked(int btnNumber, CustomInfoDialog customInfoDialog) {
                        customInfoDialog.dismiss();
                        onBackPressed();
                        // After going back, the current fragment is also finished. In the market
                        // flow, the stock error event is posted 200 ms later to the next screen.
                        getBaseActivity().finishCurrentFragment();
                        if (isMarketFlow(PaymentFragment.this)) {
                            BusHelper.Companion.getInstance().postDelayed(new PaymentStockErrorEvent(), 200L);
                        }
                    }
                });
        dialog.show();
    }

    private void showSuccessRedirectionalPaymentInitiation(final RedirectionalPaymentResponse responsePojo) {
        // A DalsaLio response goes straight to the result page with no redirect and no stored
        // payment data. Otherwise the order data is saved first, so it is available when the
        // landing page returns.
        if (responsePojo.isDalsaLioMessage()) {
            processToResultPage(responsePojo, null);
        } else {
            PaymentManager.setPaymentData(responsePojo.getOrderNumber(), responsePojo.getGoogleAnalytics(),
                    guestModel, isTicketing);
            openPaymentLandingPage(getRedirectUrlByPaymentType(responsePojo));
        }
    }

    /**
     * The captcha is shown only when the order details allow it. Otherwise the payment starts
     * right away with a null captcha layout.
     */
    private void startAkbankDirektPayment() {
        if (detailResponse.isAkbankdirektCaptchaAvailable()) {
            openCaptchaGenerator();
        } else {
            initiateAkbankDirektPayment(null);
        }
    }

    /**
     * Runs after the captcha is solved. COMPAY and FIBABANK share one initiation call, and payment
     * types with no captcha flow do nothing here.
     */
    private void startCaptchaRequiredPaymentTransaction(CaptchaHelperLayout captchaHelperLayout) {
        if (PaymentType.AKBANK.equals(openedPaymentType)) {
            initiateAkbankDirektPayment(captchaHelperLayout);
        } else if (PaymentType.COMPAY.equals(openedPaymentType) || PaymentType.FIBABANK.equals(openedPaymentType)) {
            initiateCompayPayment(captchaHelperLayout);
        } else if (PaymentType.ISBANK.equals(openedPaymentType)) {
            initiateIsbankPayment(captchaHelperLayout);
        }
    }

    private void startCompayPayment() {
        if (detailResponse.isCompayCaptchaAvailable()) {
            openCaptchaGenerator();
        } else {
            initiateCompayPayment(null);
        }
    }

    /**
     * Fibabank uses the Compay initiation call; only the captcha flag it checks differs.
     */
    private void startFibabankPayment() {
        if (detailResponse.isFibabankCaptchaAvailable()) {
            openCaptchaGenerator();
        } else {
            initiateCompayPayment(null);
        }
    }

    private void startIsbankPayment() {
        if (detailResponse.isIsbankpayCaptchaAvailable()) {
            openCaptchaGenerator();
        } else {
            initiateIsbankPayment(null);
        }
    }

    private void startYkbPayPayment() {
        Map<String, Object> paramsStep = generatePaymentStepParams();
        // Uses an 80000 ms client timeout for this call.
        RestManager.getInstance(80000L).getService(PaymentService.class)
                .initiateYkbPayPayment(LoginManager.getAccessToken(getAppContext()), paramsStep,
                        new RetrofitCallback<RedirectionalPaymentResponse>(getBaseActivity()) {
                            @Override
                            public void onFailure(final ErrorResult error) {
                                showFailureRedirectionalPayment(PaymentFragment.this, error);
                            }

                            @Override
                            public void onSuccess(final RedirectionalPaymentResponse responsePojo, final Response response) {
                                showSuccessRedirectionalPayment(PaymentFragment.this, responsePojo);
                            }
                        }.showLoadingDialog());

    }

    public static void invokeOpenMasterpassIFrame(PaymentFragment fragment, String url) {
        fragment.openMasterpassIFrame(url);
    }

    /**
     * Safe to call more than once: the timer is cancelled and nulled only if present, but the
     * loading dialog is always dismissed.
     */
    private void terminateMasterpass3DPurchaseControlTimer() {
        if (null != masterpass3DPaymentTimer) {
            masterpass3DPaymentTimer.cancel();
            masterpass3DPaymentTimer = null;
        }
        getBaseActivity().dismissLoadingDialog();
    }

    public static void controlMasterpass3DPurchase(PaymentFragment fragment) {
        fragment.controlMasterpass3DPurchaseIsCompleted();
    }

    private void updateDate() {
        // mMonth is read as zero-based and padded to two digits. For example, mMonth 2 gives month
        // 3 and the text "03". mMonth is then overwritten with the one-based value 3, so calling
        // this again without resetting mMonth would shift the month by one more.
        int month = mMonth + 1;
        String monthStr;
        if (month < 10) {
            monthStr = "0".concat(String.valueOf(month));
        } else {
            monthStr = Integer.toString(month);
        }
        mMonth = Integer.parseInt(monthStr);
        String yearStr = Integer.toString(mYear);
        // The label uses the padded month and the year as stored, separated by "/".
        dateBtn.setText(monthStr + "/" + yearStr);
        customDatePicker().dismiss();
    }

    /**
     * Guests never see reward points. Logged-in users with a reward see the amount in place of the
     * card point button; the others see the button and no amount.
     */
    private void updateRewardPointField() {
        if (LoginManager.userIsGuest(getAppContext())) {
            hideAllCardPointSelectionLayouts();
            creditCardRewardLayout.setVisibility(View.GONE);
        } else if (mHasCreditCardReward) {
            creditCardRewardLayout.setVisibility(View.VISIBLE);
            creditCardRewardTV.setText(detailResponse.getTotalRewardAmount());
            // The button is hidden and the amount text made clickable, so the reward page stays
            // reachable from the amount.
            getSelectedCardPointLayout().findViewById(R.id.cardPointBtn).setVisibility(View.GONE);
            TextView cardPointTextView = (HelveticaTextView) getSelectedCardPointLayout().findViewById(R.id.cardPointTextView);
            cardPointTextView.setVisibility(View.VISIBLE);
            cardPointTextView.setText(detailResponse.getTotalRewardAmount());
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    invokeOpenCreditCardRewardPage(PaymentFragment.this);
                }
            };
            InstrumentationCallbacks.setOnClickListenerCalled(cardPointTextView, listener);
            getSelectedCardPointLayout().setVisibility(View.VISIBLE);
        } else {
            creditCardRewardLayout.setVisibility(View.GONE);
            getSelectedCardPointLayout().findViewById(R.id.cardPointTextView).setVisibility(View.GONE);
            getSelectedCardPointLayout().findViewById(R.id.cardPointBtn).setVisibility(View.VISIBLE);
        }
    }
}
