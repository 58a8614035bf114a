package com.priberix.mfandroid.fragment.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.ProductDetailType;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.PaymentData;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.cart.BasketReturnModel;
import com.priberix.mfandroid.model.event.MasterpassSuccess3dSecureEvent;
import com.priberix.mfandroid.model.event.MasterpassSuccessOtpEvent;
import com.priberix.mfandroid.model.payment.CreditCardRewardModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.order.OrderResponse;
import com.priberix.mfandroid.model.result.order.RedirectionalPaymentResponse;
import com.priberix.mfandroid.model.result.payment.RewardResponse;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.payment.MasterpassHelper;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.PaymentService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.BusHelper;
import com.priberix.mfandroid.util.helper.DalsaLioHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.view.CaptchaHelperLayout;
import com.priberix.mfandroid.view.payment.BasePaymentTypeView;
import com.priberix.mfandroid.view.payment.MasterpassLoanListener;
import com.priberix.mfandroid.view.payment.MasterpassPaymentTypeView;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;
import org.apache.commons.lang.math.NumberUtils;

import retrofit.client.Response;

import scanpay.it.CreditCard;

public class PaymentFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener,
        BasePaymentTypeView.PaymentTypeActionCallback, CaptchaHelperLayout.Callbacks, MasterpassLoanListener {

    /**
     * This field is static, so the opened payment type is shared by all instances and outlives
     * this fragment. It is null when no type is expanded.
     */
    public static PaymentType openedPaymentType = null;
    @BindView(R.id.amountDetailLayout)
    public LinearLayout amountDetailLayout;
    @BindView(R.id.arrowIV)
    public ImageView arrowIView;
    @BindView(R.id.ll_amount_detail_container)
    public LinearLayout llCouponDetailContainer;
    @BindView(R.id.iv_price_open_detail_view)
    public ImageView ivDetailArrow;
    @BindView(R.id.payment_type_masterpass)
    public View paymentTypeMasterpass;
    private int mMonth;
    private int mYear;
    private Map<PaymentType, BasePaymentTypeView> paymentTypeViewMap;
    private MasterpassPaymentTypeView masterpassPaymentTypeView;
    private PaymentData paymentData;
    private boolean isPayWithoutBankTransaction = false;
    private EditText cardOwnerET;
    private HelveticaButton dateBtn;
    private boolean isActionLayoutExpanded = true;
    private RotateAnimation collapseAnim, expandAnim;
    private MenuItem installmentMenu;
    private boolean isTicketing;
    private boolean isPrivateProduct = false;
    private boolean isCouponSales = false;
    private boolean isSecondHand = false;
    private boolean mHasCreditCardReward;
    private CreditCardRewardModel mCreditCardRewardModel;
    private boolean isMasterPassPaymentWith3D = false;
    private boolean isMarket11 = false;
    private boolean isDetailOpened = true;

    public static void onMasterpassSecurePaymentFailure(PaymentFragment fragment) {
        fragment.proceedMasterpassSecurePaymentFailure();
    }

    // True when either the regular or the special reward amount is a positive number
    private boolean validAmountOfReward(RewardResponse rewardResponse) {
        // The && terms bind tighter than ||, so each Double.parseDouble runs only after its own
        // isNumber check passes. A non-numeric regular amount therefore falls through to the
        // special amount instead of throwing. A value of "0" or "-5" counts as no reward.
        return NumberUtils.isNumber(rewardResponse.getRewardAmount())
                && BigDecimal.valueOf(Double.parseDouble(rewardResponse.getRewardAmount())).compareTo(BigDecimal.ZERO) > 0
                || NumberUtils.isNumber(rewardResponse.getSpecialRewardAmount())
                && BigDecimal.valueOf(Double.parseDouble(rewardResponse.getSpecialRewardAmount())).compareTo(BigDecimal.ZERO) > 0;
    }

    public static void dismissCaptcha(PaymentFragment fragment, CaptchaHelperLayout layout) {
        fragment.dismissCaptchaIfAvailable(layout);
    }

    /**
     * Stores the year and returns it, so it can be used inline.
     */
    public static int setYear(PaymentFragment fragment, int year) {
        fragment.mYear = year;
        return year;
    }

    /**
     * Stores the month and returns it, so it can be used inline.
     */
    public static int setMonth(PaymentFragment fragment, int month) {
        fragment.mMonth = month;
        return month;
    }

    public static void showSuccessRedirectionalPayment(PaymentFragment fragment, RedirectionalPaymentResponse response) {
        fragment.showSuccessRedirectionalPaymentInitiation(response);
    }

    public static void showFailureRedirectionalPayment(PaymentFragment fragment, ErrorResult errorResult) {
        fragment.showFailureRedirectionalPaymentInitiation(errorResult);
    }

    public static int getOpenedPaymentScrollValue(PaymentFragment fragment) {
        return fragment.getScrollValueOfOpenedPaymentType();
    }

    public static boolean isTicketing(PaymentFragment fragment) {
        return fragment.isTicketing;
    }

    public boolean handlePaymentError(ErrorResult errorResult) {
        // The error type is compared through getServerException(), so the error result must carry
        // a server exception. Returns true only when a dialog was shown for the error.
        if ("SAME_DAY_DELIVERY_NOT_AVAILABLE".equals(errorResult.getServerException().getErrorType())) {
            showExpireSameDayDeliveryDialog(errorResult);
            return true;
        } else if (isSpecialProductErrorAndTerminatePayment(errorResult)) {
            showPrivateProductErrorDialog(errorResult);
            return true;
        }
        return false;
    }

    @Override
    public void callClearPaymentTypeSelection(PaymentFragment.PaymentType paymentType) {
        getBaseActivity().dismissLoadingDialog();
        // The shared selection is cleared only when it still points at the type asking to be
        // cleared. A type that has meanwhile been opened by another view stays selected.
        if (openedPaymentType == paymentType) {
            openedPaymentType = null;
        }
    }

    @Override
    public void callCompleteOrder() {
        // Only MASTERPASS is handled here; other opened types do nothing. Switching on an enum
        // throws NullPointerException when openedPaymentType is null, so this must only run while
        // a type is open.
        switch (openedPaymentType) {
            case MASTERPASS: {
                // A selected loan option takes the loan flow instead of the card payment.
                if (!masterpassPaymentTypeView.isLoanSelected()) {
                    initiateMasterpassPayment();
                } else {
                    initiateMasterpassLoanPayment();
                }
                break;
            }
        }

    }

    @OnClick({R.id.abDefaultPaymentBack, R.id.continueButton})
    public void continueButtonClicked() {
        // Orders paid without a bank transaction use a lighter validity check and complete with
        // the benefit, not through the card flow.
        if (isPayWithoutBankTransaction) {
            if (checkValidityWithoutCreditCard()) {
                completeOrderWithBenefit();
            }
        } else if (checkValidity()) {
            completeOrder();
        }
    }

    @Override
    public void callGetOrderDetail() {
        getOrderDetail(false, false);
        scrollSelectedPaymentTypeTop();
    }

    @Override
    public void callGetOrderInstallmentList() {
        if (openedPaymentType == PaymentType.MASTERPASS) {
            getOrderInstallmentList();
        }
    }

    @Override
    public void callShowAgreementDetail(String agreement) {
        getSellerAgreement(agreement);
    }

    @Override
    public PageViewModel getPageViewModel() {
        String pageName;
        String screenName;
        String category;

        // Ticket payments report under the category listing names. Market orders add a "-market"
        // suffix, for example "checkout-market".
        if (isTicketing) {
            pageName = "ticket-payment";
            screenName = "category-listing";
            category = "category";
        } else {
            pageName = "checkout";
            screenName = "checkout";
            category = "checkout";
        }

        if (isMarket11) {
            pageName += "-market";
            screenName += "-market";
            category += "-market";
        }

        return new PageViewModel(pageName, screenName, category);
    }

    @Override
    public int getLayoutID() {
        return R.layout.tab_based_payment_fragment;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.PaymentFragmentTitle;
    }

    @Override
    public boolean isShakeAvailable() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        clearSelectedPaymentTab();
        getOrderDetail(true, false);
        setTextListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The scanned card extra is read without a null check, so result code 1 must always come
        // with a "creditcard" parcelable.
        if (requestCode == 4 && resultCode == 1) {
            hideCardPointSelectionLayout();
            CreditCard card = data.getParcelableExtra("creditcard");
            fillPaymentWithNewCardLayoutWithScan(card);
            scanCreditCardUsed(card.number);
        } else if (requestCode == 4 && resultCode == 2) {
        } else if (requestCode == 9 && resultCode == -1) {
            CreditCardRewardModel creditCardRewardModel = (CreditCardRewardModel) data.getSerializableExtra("creditCardRewardInfo");
            // The reward is kept only when the used regular and special amounts add up to more
            // than zero. Otherwise both the flag and the model are cleared, so a stale earlier
            // selection cannot carry into the next order detail request.
            if (creditCardRewardModel.getUsedSpecialRewardAmount() + creditCardRewardModel.getUsedRewardAmount() > 0) {
                mCreditCardRewardModel = creditCardRewardModel;
                mHasCreditCardReward = true;
            } else {
                mHasCreditCardReward = false;
                mCreditCardRewardModel = null;
            }
            // The order detail is refetched in both branches, so the shown totals follow the
            // reward choice just made, including a cleared one.
            getOrderDetail(false, false);
        } else if (requestCode == 9994) {
            if (resultCode == -1) {
                String verificationType = null;
                if (data.getExtras() != null) {
                    verificationType = data.getExtras().getString("verificationType");
                    // The 3D flag is read in the same extras check. When the extras bundle is
                    // null, the flag keeps its previous value.
                    isMasterPassPaymentWith3D = data.getExtras().getBoolean("masterpassPurchaseIs3D", false);
                }

                // When no verification type is returned, the purchase needs no extra step and is
                // committed straight away with the commit token. OTP and 3D_SECURE open a
                // verification screen, and KMH opens an iframe with the signature token. Any other
                // type is ignored.
                if (verificationType == null) {
                    finishMasterpassPurchase(data.getStringExtra("masterpassPurchaseCommitToken"));
                } else {
                    if (verificationType.equals("OTP")) { // OTP
                        showOtp(MasterpassHelper.VerificationType.VERIFICATION_FOR_PAYMENT);
                    } else if (verificationType.equals("3D_SECURE")) { // Secure
                        show3DSecure(MasterpassHelper.VerificationType.VERIFICATION_FOR_PAYMENT);
                    } else if (verificationType.equals("KMH")) {
                        openMasterpassIFrame(data.getExtras().getString("SIGNATURE_TOKEN"));
                    }
                }
            } else {
                // A result other than RESULT_OK (-1) refreshes the Masterpass view instead of
                // continuing the purchase.
                masterpassPaymentTypeView.updateMasterpassViewAccordingUserStatus();
            }
        } else if (requestCode == 4994) {
            clearCvcFields();
            getOrderDetail(false, false);
            masterpassPaymentTypeView.updateMasterpassViewAccordingUserStatus();
        } else if (requestCode == 4999) {
            // The loading dialog is dismissed before the result code is checked, so it closes on
            // both success and cancel.
            getBaseActivity().dismissLoadingDialog();
            if (resultCode == -1) {
                String verificationType = null;
                if (data.getExtras() != null) {
                    verificationType = data.getExtras().getString("verificationType");
                }

                if (verificationType == null) {
                    finishMasterpassLink();
                } else {
                    if (verificationType.equals("OTP")) {
                        showOtp(MasterpassHelper.VerificationType.VERIFICATION_FOR_LINK);
                    } else if (verificationType.equals("3D_SECURE")) {
                        show3DSecure(MasterpassHelper.VerificationType.VERIFICATION_FOR_LINK);
                    }
                }
            } else {
                masterpassPaymentTypeView.updateMasterpassViewAccordingUserStatus();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // The DalsaLio session is cancelled before leaving the page. Returning false lets the
        // default back handling still run.
        DalsaLioHelper.cancel();

        hideKeyboard(rootView.findFocus());

        if (isMarket11) {
            getBaseActivity().finish();
        } else if (isPrivateProduct || isCouponSales) {
            //NOP
        } else {
            setResult(new BasketReturnModel());
        }

        sendPaymentCancellationEvent();
        return false;
    }

    @Override
    public void onBankIcaChanged() {
        getOrderDetail(false, false);
    }

    @OnClick(R.id.basketAmountDetailLayout)
    public void onBasketActionLayoutClicked() {
        // The expanded flag flips together with the visibility, so the arrow animation always
        // matches the layout state.
        if (isActionLayoutExpanded) {
            arrowIView.startAnimation(expandAnim);
            isActionLayoutExpanded = false;
            amountDetailLayout.setVisibility(View.GONE);
        } else {
            ViewHelper.expand(amountDetailLayout);
            arrowIView.startAnimation(collapseAnim);
            isActionLayoutExpanded = true;
            amountDetailLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCaptchaEntered(CaptchaHelperLayout captchaHelperLayout) {
        // The action button is unlocked after the transaction starts, and also on failure, so the
        // user can retry.
        startCaptchaRequiredPaymentTransaction(captchaHelperLayout);
        captchaHelperLayout.unLockActionButton();
    }

    @Override
    public void onCaptchaNotEntered(CaptchaHelperLayout captchaHelperLayout) {
        captchaHelperLayout.unLockActionButton();
    }

    @Override
    public void onCaptchaProcessFailed(CaptchaHelperLayout captchaHelperLayout) {
        startCaptchaRequiredPaymentTransaction(captchaHelperLayout);
        captchaHelperLayout.unLockActionButton();
    }

    @Override
    public void onClick(View v) {
        if (v == dateBtn) {
            showExpireDialog();
        } else if (v.getId() == R.id.abDefaultInstallmentTV) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("paymentData", paymentData);
            bundle.putSerializable("detailType", ProductDetailType.N11.toString());
            if (isMarket11) {
                bundle.putBoolean("isMarket11", true);
            }
            getBaseActivity().openFragment(PageManagerFragment.PRODUCT_INSTALLMENTS, Animation.OPEN_FROM_TOP, false, bundle);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        installmentMenu = menu.findItem(R.id.ab_installment);

        // Second-hand orders hide and disable the installment menu item.
        if (isSecondHand) {
            installmentMenu.setVisible(false).setEnabled(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page index is set before the base view is created.
        setPageIndex(PageManagerFragment.PAYMENT);
        super.onCreateView(inflater, container, savedInstanceState);

        // Registration here is paired with unregistering in onDestroy, so Otto events keep
        // arriving while the view is destroyed but the fragment is alive.
        BusHelper.Companion.getInstance().registerBus(this);

        // Arguments are read before the managers and views are prepared, since flags such as
        // isTicketing and isMarket11 shape later steps.
        controlArguments();
        initializePaymentManagers();
        sendAnalyticsCheckOutStep();
        createAnimations();
        prepareViews();

        return rootView;
    }

    @Override
    public void onDestroy() {
        BusHelper.Companion.getInstance().unregisterBus(this);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The owner name is validated only when focus leaves the field. An empty name shows the
        // error, and any text clears it.
        if (!hasFocus) {
            if (v == cardOwnerET) {
                if (cardOwnerET.getText().toString().length() != 0) {
                    cardOwnerET.setError(null);
                } else {
                    cardOwnerET.setError(getAppContext().getResources().getString(R.string.PaymentOwnerError));
                }
            }
        }
    }

    @Override
    public void onDataReceived() {

    }

    @Override
    public void onFragmentResumed() {
        super.onFragmentResumed();
        // The keyboard stays hidden on resume, and the window pans instead of resizing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        prepareAdWordsData();
    }

    @Override
    public void onLoanSelectionCleared() {
        getOrderDetail(false, false);
    }

    @Override
    public void onMasterCardAvailable() {
        // The view tag must hold the exact PaymentType constant name, or valueOf throws
        // IllegalArgumentException.
        PaymentFragment.PaymentType clickedPaymentType = PaymentFragment.PaymentType.valueOf(paymentTypeMasterpass.getTag().toString());

        // Unlike a tap, availability never collapses an already open Masterpass entry; it only
        // opens it when it is not open yet.
        if (clickedPaymentType.equals(openedPaymentType))
            return;

        openedPaymentType = clickedPaymentType;
        for (PaymentFragment.PaymentType type : paymentTypeViewMap.keySet()) {
            if (clickedPaymentType.equals(type)) {
                expandPaymentTypeView();
            } else {
                collapsePaymentTypeView(type);
            }
        }
    }

    @Subscribe
    public void onMasterpassSuccess3dSecureEvent(MasterpassSuccess3dSecureEvent masterpassSuccess3dSecureEvent) {
        redirectFromEvent(masterpassSuccess3dSecureEvent.getServiceResult(),
                masterpassSuccess3dSecureEvent.getVerificationType(),
                masterpassSuccess3dSecureEvent.getToken(),
                masterpassSuccess3dSecureEvent.getReturnType());
    }


    @Subscribe
    public void onMasterpassSuccessOtpEvent(MasterpassSuccessOtpEvent masterpassSuccessOtpEvent) {
        redirectFromEvent(masterpassSuccessOtpEvent.getServiceResult(),
                masterpassSuccessOtpEvent.getVerificationType(),
                masterpassSuccessOtpEvent.getToken(),
                masterpassSuccessOtpEvent.getReturnType());
    }

    @OnClick(R.id.iv_price_open_detail_view)
    public void onOpenDetailClicked() {
        if (isDetailOpened) {
            ViewHelper.collapseFastly(llCouponDetailContainer);
            ivDetailArrow.startAnimation(collapseAnim);
            isDetailOpened = false;
            llCouponDetailContainer.setVisibility(View.GONE);
        } else {
            ViewHelper.expandFastly(llCouponDetailContainer);
            ivDetailArrow.startAnimation(expandAnim);
            isDetailOpened = true;
            llCouponDetailContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.ab_installment) {
            openProductInstallmentPage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.captchaLL)
    public void onTicketingBackClick() {
        onBackPressed();
        getBaseActivity().finishCurrentFragment();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @OnClick({R.id.payment_type_garanti, R.id.payment_type_bkm, R.id.payment_type_masterpass, R.id.payment_type_new_card,
            R.id.payment_type_paycell, R.id.payment_type_garanti_loan, R.id.payment_type_akbank, R.id.payment_type_isbank,
            R.id.payment_type_compay, R.id.payment_type_fibabank, R.id.payment_type_ykb_loyalty})
    public void paymentTypeSelected(View view) {
        // Each tapped view's tag must equal a PaymentType constant name, for example "MASTERPASS",
        // not the lower-case id from getValue().
        PaymentType clickedPaymentType = PaymentType.valueOf(view.getTag().toString());
        // Tapping the already open type collapses it and leaves nothing open. Tapping any other
        // type opens it and collapses every other entry in the map.
        if (clickedPaymentType.equals(openedPaymentType)) {

            collapsePaymentTypeView(clickedPaymentType);
            openedPaymentType = null;
            return;
        }

        openedPaymentType = clickedPaymentType;
        for (PaymentType type : paymentTypeViewMap.keySet()) {
            if (clickedPaymentType.equals(type)) {
                expandPaymentTypeView();
            } else {
                collapsePaymentTypeView(type);
            }
        }
    }

    private void getMasterpassLoanUrl(OrderResponse orderResponse) {
        // The loan URL uses the bank ICA of the selected loan option, so a loan option must be
        // selected before this is called.
        getMasterpassLoanUrl(orderResponse.getCampaignCode(), "",
                masterpassPaymentTypeView.getSelectedLoanOption().getOptionalParams().getBankIca(),
                orderResponse.getBasketInfo(), orderResponse.getSignatureToken());
    }

    private void startCompayPayment(final OrderResponse orderResponse) {
        RetrofitCallback<Response> responseListener = new RetrofitCallback<Response>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                showFailureRedirectionalPayment(PaymentFragment.this, errorResult);
            }

            @Override
            public void onSuccess(Response response, Response response2) {
                try {
                    // The response body is read as HTML and shown in the payment dialog. A read
                    // failure is logged and shown as a parse toast.
                    String htmlBody = Utils.readInputStreamAsString(response.getBody().in());
                    invokeOpenPaymentDialog(PaymentFragment.this, null, htmlBody);
                } catch (IOException e) {
                    NApplication.exceptionLog(e);
                    PaymentFragment.this.printToastMessage(R.string.exception_parse);
                }
            }
        }.showLoadingDialog();

        // The 80000 ms timeout is given for this call. Only COMPAY and FIBABANK start a request;
        // any other opened type sends nothing, although the loading dialog was already requested.
        PaymentService service = RestManager.getInstance(80000L).getService(PaymentService.class);
        if (PaymentFragment.PaymentType.COMPAY.equals(openedPaymentType)) {
            service.startCompayPayment(LoginManager.getAccessToken(getAppContext()), orderResponse.getOrderNumber(), responseListener);
        } else if (PaymentFragment.PaymentType.FIBABANK.equals(openedPaymentType)) {
            service.startFibabankPayment(LoginManager.getAccessToken(getAppContext()), orderResponse.getOrderNumber(), responseListener);
        }
    }

    /**
     * Each constant carries a lower-case id returned by getValue(). The constant names themselves
     * are what view tags must match.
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
