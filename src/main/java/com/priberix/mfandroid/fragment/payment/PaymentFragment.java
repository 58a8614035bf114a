package com.priberix.mfandroid.fragment.payment;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.priberix.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.model.PaymentData;
import com.priberix.mfandroid.model.cart.BasketReturnModel;
import com.priberix.mfandroid.model.payment.CreditCardRewardModel;
import com.priberix.mfandroid.model.payment.GuestModel;
import com.priberix.mfandroid.model.payment.InstantPayment;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.installment.InstallmentListResponse;
import com.priberix.mfandroid.model.result.order.NewCheckoutAgreementResponse;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;
import com.priberix.mfandroid.model.result.order.OrderResponse;
import com.priberix.mfandroid.model.result.payment.RewardResponse;
import com.priberix.mfandroid.payment.GarantiPayManager;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.InstallmentService;
import com.priberix.mfandroid.util.CreditCardTextWatcher;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;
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
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.client.Response;

public class PaymentFragment extends BaseFragment implements View.OnClickListener,
        View.OnFocusChangeListener,
        BasePaymentTypeView.PaymentTypeActionCallback,
        CaptchaHelperLayout.Callbacks,
        MasterpassLoanListener {

    private static final String POINT = "Point";
    private static final String BKM_COUPON = "BKMCoupon";
    private static final String GARANTI_COUPON = "GarantiPayCoupon";
    private static final String AKBANK_COUPON = "AkbankCoupon";
    private static final String MAX_ORDER_LIMIT_REACHED = "MAX_ORDER_LIMIT_REACHED";
    private static final String REACHED_MAX_PURCHASE_LIMIT = "REACHED_MAX_PURCHASE_LIMIT";
    private static final String COUPON_SALES_ITEM_OUTOFDATE = "COUPON_SALES_ITEM_OUTOFDATE";
    private static final String ORDER_CREDIT_CARD_IS_DEBIT = "ORDER_CREDIT_CARD_IS_DEBIT";
    private static final int DEVICE_TYPE = 3;
    private static final String MARKET = "-market";
    private static final String HAS_ORDER_WITH_SAME_CARD = "HAS_ORDER_WITH_SAME_CARD";
    private static final String PAYMENT_OUT_OF_STOCK = "PAYMENT_OUT_OF_STOCK";

    private static final String PAYMENT_OUT_OF_STOCK_SINGLE = "PAYMENT_OUT_OF_STOCK_SINGLE";

    private static final String PAYMENT_OUT_OF_STOCK_MULTIPLE = "PAYMENT_OUT_OF_STOCK_MULTIPLE";

    private static final int CARD_REWARD_REQUEST_CODE = 9;

    private static final int SCAN_PAY_REQUEST_CODE = 4;

    private static final String AKBANK_PAYMENT_TYPE = "AKBANKDIREKT";

    private String PAGE_NAME = "Payment";


    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    private HelveticaButton dateBtn;

    @BindView(R.id.paymentTypeContainerLayout)
    public LinearLayout paymentTypeContainerLayout;

    private EditText cardOwnerET;
    private EditText cardNumberEt;
    private EditText cvcET;
    private CheckBox threeDCheckBox;
    private LinearLayout use3DContainer;
    /**
     * Starts true, so the action layout begins expanded.
     */
    private boolean isActionLayoutExpanded = true;
    private Spinner installmentSpinner;
    private InstantPayment instantPayment;
    private PaymentData paymentData;
    private GuestModel guestModel;
    private CountDownTimer masterpass3DPaymentTimer;
    private boolean isPayWithoutBankTransaction = false;
    private boolean isPrivateProduct = false;
    private boolean isTicketing;
    private boolean isCouponSales = false;
    private boolean isSecondHand = false;
    private boolean mHasCreditCardReward;
    /**
     * Year and month chosen in the date picker; 0 until a date is set.
     */
    private int mYear = 0;
    private int mMonth = 0;
    /**
     * Set from outside through accessSetSelectedMonth and accessSetSelectedYear; 0 until then.
     */
    private int selectedMonth = 0;
    private int selectedYear = 0;
    private Long deliveryId;
    private DatePickerDialog mDatePickerDialog;

    private CreditCardRewardModel mCreditCardRewardModel;

    @BindView(R.id.numberOfBasketItems)
    public HelveticaTextView numberOfBasketItems;

    @BindView(R.id.paymentFragmentToTalAmountTV)
    public HelveticaTextView totalAmountTv;

    @BindView(R.id.paymentFragmentPaymentAmountTV)
    public HelveticaTextView paymentAmountTv;

    private OrderDetailResponse detailResponse;

    private boolean isMasterPassPaymentWith3D = false;

    @BindView(R.id.paymentFragmentContinueBtn)
    public HelveticaTextView paymentFragmentContinueTV;

    @BindView(R.id.paymentFragmentInformationTV)
    public HelveticaTextView informationTV;

    @BindView(R.id.paymentFragmentInformationCB)
    public CheckBox infoCB;

    @BindView(R.id.arrowIV)
    public ImageView arrowIView;



    @BindView(R.id.amountDetailLayout)
    public LinearLayout amountDetailLayout;

    @BindView(R.id.credit_card_reward_layout)
    public LinearLayout creditCardRewardLayout;

    @BindView(R.id.paymentFragmentCreditCardRewardTV)
    public HelveticaTextView creditCardRewardTV;

    @BindView(R.id.ShipmentTV)
    public HelveticaTextView shipmentTV;

    @BindView(R.id.paymentFragmentDiscountTV)
    public HelveticaTextView discountTV;

    @BindView(R.id.ticketingPaymentInfo)
    public LinearLayout ticketingPaymentInfoLL;

    @BindView(R.id.paymentInfo)
    public LinearLayout paymentInfoLL;

    @BindView(R.id.b_continue_button)
    public Button ticketingContinueBtn;

    private MenuItem installmentMenu;

    private NewCheckoutAgreementResponse newAgreementResponse;

    private CreditCardTextWatcher cardTextWatcher;



    @BindView(R.id.secondTextViewAkbank)
    public TextView akbankSecondText;

    private GarantiPayManager garantiPayManager;

    /**
     * Static, so the last opened type is shared by every instance and outlives this fragment.
     */
    public static PaymentType openedPaymentType;

    private String lastScanCardNumber;

    private RotateAnimation expandAnim;
    private RotateAnimation collapseAnim;

    @BindView(R.id.ll_amount_detail_container)
    public LinearLayout llCouponDetailContainer;

    private boolean isMarket11 = false;
    /**
     * Starts true, so the amount detail begins open.
     */
    private boolean isDetailOpened = true;

    @BindView(R.id.payment_type_masterpass)
    public View paymentTypeMasterpass;
    @BindView(R.id.payment_type_masterpass_layout)
    public LinearLayout paymentTypeMasterpassLayout;
    @BindView(R.id.payment_type_masterpass_element)
    public View paymentTypeMasterpassElement;


    @BindView(R.id.payment_type_with_akbank)
    public View paymentTypeWithAkbank;
    @BindView(R.id.payment_type_with_bkm)
    public View paymentTypeWithBkm;
    @BindView(R.id.payment_type_with_bkm_layout)
    public LinearLayout paymentTypeWithBkmLayout;
    @BindView(R.id.payment_type_with_bkm_element)
    public View paymentTypeWithBkmElement;
    @BindView(R.id.payment_type_new_card)
    public View paymentTypeNewCard;
    @BindView(R.id.payment_type_with_garanti)
    public View paymentTypeWithGaranti;
    @BindView(R.id.payment_type_with_garanti_layout)
    public LinearLayout paymentTypeWithGarantiLayout;
    @BindView(R.id.payment_type_with_garanti_element)
    public View paymentTypeWithGarantiElement;

    @BindView(R.id.payment_type_new_card_element)
    public View paymentTypeNewCardElement;
    @BindView(R.id.payment_type_new_card_layout)
    public LinearLayout paymentTypeNewCardLayout;

    @BindView(R.id.clBankCardAlert)
    public ConstraintLayout clBankCardAlert;

    @BindView(R.id.ivCloseBankCardAlert)
    public ImageView ivCloseBankCardAlert;

    @BindView(R.id.iv_price_open_detail_view)
    public ImageView ivDetailArrow;

    @BindView(R.id.war_layout)
    public FrameLayout warningLayout;

    @BindView(R.id.wartext)
    public TextView warningText;

    /**
     * Maps each payment type to the view that renders it.
     */
    private Map<PaymentType, BasePaymentTypeView> paymentTypeViewMap;
    private AkbankPaymentTypeView akbankPaymentTypeView;
    private BkmPaymentTypeView bkmPaymentTypeView;
    private CompayPaymentTypeView compayPaymentTypeView;
    private FibabankPaymentTypeView fibabankPaymentTypeView;
    private GarantiLoanPaymentTypeView garantiLoanPaymentTypeView;
    private GarantiPayPaymentTypeView garantiPayPaymentTypeView;
    private IsbankPaymentTypeView isbankPaymentTypeView;
    private MasterpassPaymentTypeView masterpassPaymentTypeView;
    private NewCardPaymentTypeView newCardPaymentTypeView;
    private PaycellPaymentTypeView paycellPaymentTypeView;
    private YkbPayPaymentTypeView ykbPayPaymentTypeView;
    private OrderResponse masterpassWaitTransactionResponse;

    // Clears the error shown on a compound button once it gets checked
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (isChecked) {
                button.setError(null);
            }
        }
    };

    /**
     * The picker's month arrives as it is passed in; year and month are stored first and only then
     * updateDate is called, so updateDate reads the new values.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            PaymentFragment.accessSetYear(PaymentFragment.this, year);
            PaymentFragment.accessSetMonth(PaymentFragment.this, month);
            PaymentFragment.accessUpdateDate(PaymentFragment.this);
        }
    };

    /**
     * Each type carries a lowercase id returned by getValue; the type names and ids are kept
     * separate, so renaming a constant does not change its id.
     */
    public enum PaymentType {
        NEW_CARD("newCard"), BKM("bkm"), GARANTI("garanti"), MASTERPASS("masterpass"), AKBANK("akbank"), GARANTI_LOAN(
                "garanti_loan"), PAYCELL("paycell"), ISBANK("isbank"), COMPAY("compay"), FIBABANK (
                        "fibabank"), YKBPAY("ykbpay");

        private final String id;

        PaymentType(String id) {
            this.id = id;
        }

        public String getValue() {
            return id;
        }
    }

    /**
     * The static access methods below let other classes call private members or read and write
     * private fields of a given fragment; each just forwards to the instance.
     */
    public static void accessOrderDetailFetched(PaymentFragment fragment) {
        fragment.orderDetailFetched();
    }

    public static void accessStartCompayPayment(PaymentFragment fragment, OrderResponse response) {
        fragment.startCompayPayment(response);
    }

    public static void accessShowErrorDialog(PaymentFragment fragment, ErrorResult result) {
        fragment.showErrorDialog(result);
    }

    public static OrderDetailResponse accessGetDetailResponse(PaymentFragment fragment) {
        return fragment.detailResponse;
    }

    public static boolean accessIsMarket11(PaymentFragment fragment) {
        return fragment.isMarket11;
    }

    /**
     * Stores the new detail response on the fragment and returns the same object, so a call can be
     * used as an expression.
     */
    public static OrderDetailResponse accessSetDetailResponse(PaymentFragment fragment, OrderDetailResponse detailResponse) {
        fragment.detailResponse = detailResponse;
        return detailResponse;
    }

    public static void accessResetFields(PaymentFragment fragment) {
        fragment.resetFields();
    }

    public static SpannableStringBuilder accessGetMapText(PaymentFragment fragment, HashMap map) {
        return fragment.getMapText(map);
    }

    public static boolean accessIsPayWithoutBankTransaction(PaymentFragment fragment) {
        return fragment.isPayWithoutBankTransaction;
    }

    public static void accessSetMasterPassUserInfo(PaymentFragment fragment, String jsonText) {
        fragment.setMasterPassUserInfo(jsonText);
    }

    public static void accessProcessToResultPage(PaymentFragment fragment, OrderResponse response, String s) {
        fragment.processToResultPage(response, s);
    }

    public static void accessFillAndExpandActiveType(PaymentFragment fragment, boolean useHandler) {
        fragment.fillAndExpandActiveType(useHandler);
    }

    public static void accessOpenBKMExpress(PaymentFragment fragment, Context context, String s) {
        fragment.openBKMExpress(context, s);
    }

    public static GuestModel accessGetGuestModel(PaymentFragment fragment) {
        return fragment.guestModel;
    }

    /**
     * Checkbox listener that refuses unchecking: when the box is cleared, the debit-card message
     * is shown and the box is checked again, so it stays checked.
     */
    private void forceDebitCardChecked(CompoundButton compoundButton, boolean b) {
        if (!b) {
            showDebitCardDialog(getAppContext().getString(R.string.secure_payment_forced_message_of_debit));
            compoundButton.setChecked(true);
        }
    }

    public static void accessOpenPaymentDialog(PaymentFragment fragment, String title, String message) {
        fragment.openPaymentDialog(title, message);
    }

    public static void accessUpdateDate(PaymentFragment fragment) {
        fragment.updateDate();
    }

    /**
     * Same as forceDebitCardChecked but with the product-specific message; unchecking is always
     * reverted.
     */
    private void forceProductCardChecked(CompoundButton compoundButton, boolean b) {
        if (!b) {
            showDebitCardDialog(getAppContext().getString(R.string.secure_payment_forced_message_of_product));
            compoundButton.setChecked(true);
        }
    }

    public static String accessGetSelectedCardNumber(PaymentFragment fragment) {
        return fragment.getSelectedCardNumber();
    }

    public static boolean accessIsPaymentWithScannedCreditCart(PaymentFragment fragment, String lastScanCardNumber) {
        return fragment.isPaymentWithScannedCreditCart(lastScanCardNumber);
    }

    /**
     * Dialog button handler; the arguments are unused and the picker returned by customDatePicker
     * is always dismissed.
     */
    private void dismissCustomDatePicker(DialogInterface dialogInterface, int which) {
        customDatePicker().dismiss();
    }

    public static void accessShowStockDialog(PaymentFragment fragment, ErrorResult result) {
        fragment.showStockDialog(result);
    }

    public static void accessShowStockSingleMultipleDialog(PaymentFragment fragment, ErrorResult result) {
        fragment.showStockSingleMultipleDialog(result);
    }

    public static GarantiPayManager accessGetGarantiPayManager(PaymentFragment fragment) {
        return fragment.garantiPayManager;
    }

    /**
     * Click handler; the clicked view is ignored and the bank card alert is always the one
     * collapsed.
     */
    private void collapseBankCardAlert(View view) {
        ViewHelper.collapse(clBankCardAlert);
    }

    public static void accessControlCardPointSelection(PaymentFragment fragment, InstallmentListResponse installmentListResponse) {
        fragment.controlCardPointSelection(installmentListResponse);
    }

    public static void accessControlMasterPassInstallmentSelection(PaymentFragment fragment, InstallmentListResponse installmentListResponse) {
        fragment.controlMasterPassInstallmentSelection(installmentListResponse);
    }

    /**
     * Shared dialog handler: always dismisses and closes the fragment, but hands a fresh
     * BasketReturnModel back as the result only for ordinary products, not private products or
     * coupon sales.
     */
    private void finishWithBasketResult(int id, CustomInfoDialog dialog) {
        dialog.dismiss();
        if (!isPrivateProduct && !isCouponSales) {
            setResult(new BasketReturnModel());
        }
        getBaseActivity().finishCurrentFragment();
    }

    public static void accessControlDebitCardSelection(PaymentFragment fragment, InstallmentListResponse installmentListResponse) {
        fragment.controlDebitCardSelection(installmentListResponse);
    }

    public static void accessFillInstallmentContainer(PaymentFragment fragment, List installmentPaymentDTOList) {
        fragment.fillInstallmentContainer(installmentPaymentDTOList);
    }

    /**
     * Dismisses the dialog and always closes the current fragment, with no result set.
     */
    private void dismissAndFinish(int id, CustomInfoDialog dialog) {
        dialog.dismiss();
        getBaseActivity().finishCurrentFragment();
    }

    public static void accessFillShoppingCartInfoContainer(PaymentFragment fragment, ShoppingCartAmountInfoDTO shoppingCartAmountInfoDTO) {
        fragment.fillShoppingCartInfoContainer(shoppingCartAmountInfoDTO);
    }

    public static void accessCheckAndGetInstallmentList(PaymentFragment fragment, String binNumber, int amount) {
        fragment.checkAndGetInstallmentList(binNumber, amount);
    }

    private void showErrorMessageDialog(String message) {
        new CustomInfoDialog(getBaseActivity(), "Hata", message,
                new String[]{getAppContext().getString(R.string.ok)}, (id, dialog) -> {
            // Only a press on the button whose id equals this constant closes the dialog; any
            // other id leaves it open.
            if (id == 2131297265) {
                dialog.dismiss();
            }
        }).show();
    }

    public static void accessUpdateRewardPointField(PaymentFragment fragment) {
        fragment.updateRewardPointField();
    }

    /**
     * Returns the value stored, not the previous one.
     */
    public static int accessSetSelectedMonth(PaymentFragment fragment, int selectedMonth) {
        fragment.selectedMonth = selectedMonth;
        return selectedMonth;
    }

    /**
     * Dismisses the dialog, and closes the payment screen only for private products or coupon
     * sales; other flows stay on the screen.
     */
    private void dismissAndFinishIfPrivateOrCoupon(int id, CustomInfoDialog dialog) {
        dialog.dismiss();
        if (isPrivateProduct || isCouponSales) {
            getBaseActivity().finishCurrentFragment();
        }
    }

    /**
     * Returns the value stored, not the previous one.
     */
    public static int accessSetSelectedYear(PaymentFragment fragment, int selectedYear) {
        fragment.selectedYear = selectedYear;
        return selectedYear;
    }

    public static HelveticaButton accessGetDateBtn(PaymentFragment fragment) {
        return fragment.dateBtn;
    }

    public static void accessOpenCreditCardRewardPage(PaymentFragment fragment) {
        fragment.openCreditCardRewardPage();
    }

    public static void accessApplyInstallment(PaymentFragment fragment) {
        fragment.applyInstallment();
    }

    private void applyInstallment() {
        String accessToken = LoginManager.getAccessToken(getAppContext());
        Map<String, Object> orderParams = generateOrderParamsAccordingToPaymentType();
        // The 80000L passed to getInstance is the value this call uses for its requests, larger
        // than a short default so applying an installment plan has time to finish on the server.
        RestManager.getInstance(80000L).getService(InstallmentService.class)
                .applyInstallment(orderParams, accessToken, new RetrofitCallback<OrderDetailResponse>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult result) {
                // A false return from handleOrderError means no specific dialog was shown, so the
                // server exception message is shown as a toast instead.
                if (!PaymentFragment.this.handleOrderError(result)) {
                    PaymentFragment.this.printToastMessage(result.getServerException()
                            .getMessage(PaymentFragment.this.getAppContext()));
                }
            }

            @Override
            public void onSuccess(OrderDetailResponse orderDetailResponse, Response response) {
                // Ticketing orders render the payment detail from the previously stored
                // detailResponse, not from the response just received; other orders use the new
                // response's cart amount info.
                if (PaymentFragment.accessIsTicketing(PaymentFragment.this)) {
                    BaseActivity baseActivity = PaymentFragment.this.getBaseActivity();
                    PaymentFragment fragment = PaymentFragment.this;
                    TicketingUtils.fillPaymentInfoView(baseActivity, fragment.ticketingPaymentInfoLL,
                            PaymentFragment.accessGetDetailResponse(fragment).getPaymentDetail());
                } else {
                    PaymentFragment.accessFillShoppingCartInfoContainer(PaymentFragment.this,
                            orderDetailResponse.getShoppingCartAmountInfo());
                }
            }
        }.showLoadingDialog());
    }

    public static void accessFillNewCheckoutAgreement(PaymentFragment fragment, boolean isLoggedIn) {
        fragment.fillNewCheckoutAgreement(isLoggedIn);
    }

    public static boolean accessValidAmountOfReward(PaymentFragment fragment, RewardResponse rewardResponse) {
        return fragment.validAmountOfReward(rewardResponse);
    }
}
