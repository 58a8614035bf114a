/*
 * Drives the checkout payment screen, from loading the order to opening the result page. When the
 * activity is created, getOrderDetail fetches the order detail into detailResponse, and fillViews
 * uses it to decide which payment type views show, how 3D secure behaves, and what totals and
 * agreements appear. The user opens one payment type (the static openedPaymentType); typing a full
 * card number triggers installment and reward queries. The continue button validates input and
 * completeOrder sends each type down its own flow: a direct card order with optional 3D dialog, a
 * token or redirect to a bank, a captcha-gated initiation, or the Masterpass flow driven by
 * activity results, bus events and a polling timer. State is shared through the
 * MasterpassHelper.INSTANCE singleton and PaymentManager's static setters, and every flow ends in
 * processToResultPage or an error dialog.
 */
package com.priberix.mfandroid.fragment.payment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.AdapterView;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import butterknife.BindView;
import butterknife.OnClick;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.priberix.mdomains.dto.google.GoogleAnalyticsOrderDTO;
import com.priberix.mdomains.dto.payment.InstallmentPaymentDTO;
import com.priberix.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.activity.base.CreditCardRewardActivity;
import com.priberix.mfandroid.activity.base.MasterpassPurchaseActivity;
import com.priberix.mfandroid.adapter.product.PaymentTypeAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.ProductDetailType;
import com.priberix.mfandroid.exception.ServerException;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.fragment.card.NewBasketFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.manager.PaymentManager;
import com.priberix.mfandroid.model.PaymentData;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.cart.BasketReturnModel;
import com.priberix.mfandroid.model.event.MasterpassSuccess3dSecureEvent;
import com.priberix.mfandroid.model.event.MasterpassSuccessOtpEvent;
import com.priberix.mfandroid.model.event.PaymentStockErrorEvent;
import com.priberix.mfandroid.model.event.UpdatePaymentEvent;
import com.priberix.mfandroid.model.payment.CardDataDto;
import com.priberix.mfandroid.model.payment.CreditCardRewardModel;
import com.priberix.mfandroid.model.payment.GuestModel;
import com.priberix.mfandroid.model.payment.InstantPayment;
import com.priberix.mfandroid.model.payment.RewardModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.installment.InstallmentListResponse;
import com.priberix.mfandroid.model.result.order.GarantiPayResponse;
import com.priberix.mfandroid.model.result.order.InitiateAkbankPaymentResponse;
import com.priberix.mfandroid.model.result.order.InitiateGarantiLoanPaymentResponse;
import com.priberix.mfandroid.model.result.order.InitiateIsbankPaymentResponse;
import com.priberix.mfandroid.model.result.order.InitiatePaycellPaymentResponse;
import com.priberix.mfandroid.model.result.order.NewCheckoutAgreementResponse;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;
import com.priberix.mfandroid.model.result.order.OrderResponse;
import com.priberix.mfandroid.model.result.order.RedirectionalPaymentResponse;
import com.priberix.mfandroid.model.result.payment.BkmTokenResponse;
import com.priberix.mfandroid.model.result.payment.RewardResponse;
import com.priberix.mfandroid.nonbir.MobileProfile;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.payment.GarantiPayManager;
import com.priberix.mfandroid.payment.MasterpassHelper;
import com.priberix.mfandroid.payment.Payment3dDialog;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.InstallmentService;
import com.priberix.mfandroid.retrofit.service.PaymentService;
import com.priberix.mfandroid.util.CreditCardTextWatcher;
import com.priberix.mfandroid.util.CreditCardValidationListener;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.AdWordsHelper;
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.BusHelper;
import com.priberix.mfandroid.util.helper.DalsaLioHelper;
import com.priberix.mfandroid.util.helper.FlurryAnalyticsHelper;
import com.priberix.mfandroid.util.helper.ProductHelper;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.ticketing.TicketingUtils;
import com.priberix.mfandroid.view.AgreementDialogHelper;
import com.priberix.mfandroid.view.CaptchaHelperLayout;
import com.priberix.mfandroid.view.payment.AkbankPaymentTypeView;
import com.priberix.mfandroid.view.payment.BasePaymentTypeView;
import com.priberix.mfandroid.view.payment.BkmPaymentTypeView;
import com.priberix.mfandroid.view.payment.CardBasePaymentTypeView;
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
import com.priberix.mfandroid.widget.CustomExpireDateDialog;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.NoUnderlineClickableSpan;
import com.squareup.otto.Subscribe;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.jetbrains.annotations.NotNull;
import pelriren.masterpass.interfaces.DigitalLoanUrlListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.DigitalLoanUrlResult;
import retrofit.client.Response;
import scanpay.it.CreditCard;

/**
 * Fragment hosting all payment types. It listens for clicks on the expiry date button and the
 * installment action bar text, focus loss on the card owner field, actions reported by the payment
 * type views, captcha results, and Masterpass loan and bank changes.
 */
public class PaymentFragment extends BaseFragment implements View.OnClickListener,
        View.OnFocusChangeListener,
        BasePaymentTypeView.PaymentTypeActionCallback,
        CaptchaHelperLayout.Callbacks,
        MasterpassLoanListener {

    /**
     * Server-side payment type and error type strings. The methods below compare responses against
     * the same literal values.
     */
    private static final String POINT = "Point";
    private static final String BKM_COUPON = "BKMCoupon";
    private static final String GARANTI_COUPON = "GarantiPayCoupon";
    private static final String AKBANK_COUPON = "AkbankCoupon";
    private static final String MAX_ORDER_LIMIT_REACHED = "MAX_ORDER_LIMIT_REACHED";
    private static final String REACHED_MAX_PURCHASE_LIMIT = "REACHED_MAX_PURCHASE_LIMIT";
    private static final String COUPON_SALES_ITEM_OUTOFDATE = "COUPON_SALES_ITEM_OUTOFDATE";
    private static final String ORDER_CREDIT_CARD_IS_DEBIT = "ORDER_CREDIT_CARD_IS_DEBIT";
    /**
     * Same value that generateBkmToken and generateGarantiPayToken send as deviceType.
     */
    private static final int DEVICE_TYPE = 3;
    /**
     * Suffix that controlArguments appends to PAGE_NAME for the market flow.
     */
    private static final String MARKET = "-market";
    private static final String HAS_ORDER_WITH_SAME_CARD = "HAS_ORDER_WITH_SAME_CARD";
    private static final String PAYMENT_OUT_OF_STOCK = "PAYMENT_OUT_OF_STOCK";

    private static final String PAYMENT_OUT_OF_STOCK_SINGLE = "PAYMENT_OUT_OF_STOCK_SINGLE";

    private static final String PAYMENT_OUT_OF_STOCK_MULTIPLE = "PAYMENT_OUT_OF_STOCK_MULTIPLE";

    /**
     * Request code for CreditCardRewardActivity. onActivityResult matches the same value, 9, to
     * read the chosen reward.
     */
    private static final int CARD_REWARD_REQUEST_CODE = 9;

    /**
     * Request code that onActivityResult treats as the card scan result, which carries a
     * "creditcard" extra.
     */
    private static final int SCAN_PAY_REQUEST_CODE = 4;

    private static final String AKBANK_PAYMENT_TYPE = "AKBANKDIREKT";

    /**
     * Page name sent with analytics checkout events. It is not final because controlArguments may
     * append "-market", and it runs before sendAnalyticsCheckOutStep in onCreateView, so the
     * suffix is already there for the first event.
     */
    private String PAGE_NAME = "Payment";


    /**
     * Smooth-scrolled by scrollSelectedPaymentTypeTop so the opened payment type moves toward the
     * top.
     */
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    /**
     * Expiry button inside the new card element. It shows the chosen date as MM/YYYY and opens the
     * expiry dialog through onClick.
     */
    private HelveticaButton dateBtn;

    /**
     * Container of the payment type rows. Any child with a tag must carry a PaymentType constant
     * name, because getScrollValueOfOpenedPaymentType runs PaymentType.valueOf on it.
     */
    @BindView(R.id.paymentTypeContainerLayout)
    public LinearLayout paymentTypeContainerLayout;

    /**
     * The new card input fields are looked up inside paymentTypeNewCardElement by
     * prepareViewsOfNewCard. The selected-value getters read them directly, mostly only when
     * NEW_CARD is open.
     */
    private EditText cardOwnerET;
    private EditText cardNumberEt;
    private EditText cvcET;
    private CheckBox threeDCheckBox;
    private LinearLayout use3DContainer;
    /**
     * Tracks whether the amount detail is expanded. It starts true and is flipped by
     * onBasketActionLayoutClicked.
     */
    private boolean isActionLayoutExpanded = true;
    /**
     * Installment spinner of the new card layout. resetAndDisableAllInstallmentAdapter empties
     * this one directly, no matter which type is open.
     */
    private Spinner installmentSpinner;
    /**
     * Set only when the arguments carry "instantPayment", which is a direct purchase rather than a
     * basket checkout. When present, its data goes into every request and the basket item count
     * text is not shown.
     */
    private InstantPayment instantPayment;
    /**
     * Checkout choices (benefits, coupons, addresses, shipment options) passed in the arguments.
     * generatePaymentStepParams and getNewCheckoutAgreemenetParams dereference it with no null
     * check, so the argument is required.
     */
    private PaymentData paymentData;
    /**
     * Guest buyer data. When it is present, putGuestParams adds its email to requests and
     * putGuestArguments forwards it to the result page.
     */
    private GuestModel guestModel;
    /**
     * Polling timer of the Masterpass 3D flow. It is non-null only while polling and is cleared by
     * terminateMasterpass3DPurchaseControlTimer.
     */
    private CountDownTimer masterpass3DPaymentTimer;
    /**
     * Becomes true only in controlBenefitLLayoutIsAvailable. From then on continueButtonClicked
     * skips card validation and calls completeOrderWithBenefit.
     */
    private boolean isPayWithoutBankTransaction = false;
    private boolean isPrivateProduct = false;
    private boolean isTicketing;
    private boolean isCouponSales = false;
    private boolean isSecondHand = false;
    /**
     * True after the reward activity returns a positive used amount. It makes getOrderDetail send
     * the full card params and changes how the 3D checkbox is forced. hideCardPointSelectionLayout
     * clears it together with mCreditCardRewardModel.
     */
    private boolean mHasCreditCardReward;
    /**
     * Card expiry sent as expireYear and expireMonth for NEW_CARD only. The year has four digits
     * and the month is 1-based. Both being 0 means no date was chosen, which
     * checkValidityOfNewCard rejects.
     */
    private int mYear = 0;
    private int mMonth = 0;
    /**
     * Index positions inside CustomExpireDateDialog, so the dialog reopens at the previous choice.
     * They are not the month and year values themselves.
     */
    private int selectedMonth = 0;
    private int selectedYear = 0;
    /**
     * Delivery time slot for the market flow, sent as deliveryTimeId. It stays null unless the
     * argument is present.
     */
    private Long deliveryId;
    /**
     * Built lazily by customDatePicker and then reused.
     */
    private DatePickerDialog mDatePickerDialog;

    /**
     * Reward aliases and amounts chosen on the reward page. It is sent as creditCardRewardInfo,
     * and processToResultPage reports isRewardUsed from whether it is non-null.
     */
    private CreditCardRewardModel mCreditCardRewardModel;

    @BindView(R.id.numberOfBasketItems)
    public HelveticaTextView numberOfBasketItems;

    @BindView(R.id.paymentFragmentToTalAmountTV)
    public HelveticaTextView totalAmountTv;

    @BindView(R.id.paymentFragmentPaymentAmountTV)
    public HelveticaTextView paymentAmountTv;

    /**
     * Latest order detail from the server, replaced on every successful getOrderDetail. It is null
     * until the first one succeeds, and most fill and control methods dereference it directly.
     */
    private OrderDetailResponse detailResponse;

    /**
     * Copied from the Masterpass purchase activity result. finishMasterpassPurchase uses it to
     * choose between polling the 3D status and committing at once.
     */
    private boolean isMasterPassPaymentWith3D = false;

    /**
     * Continue button. changePaymentButtonColor recolors it per payment type, and it is also the
     * anchor passed to the captcha layout.
     */
    @BindView(R.id.paymentFragmentContinueBtn)
    public HelveticaTextView paymentFragmentContinueTV;

    @BindView(R.id.paymentFragmentInformationTV)
    public HelveticaTextView informationTV;

    /**
     * Agreement checkbox. It must be checked on every path before an order is sent, and
     * checkedChangeListener clears its error once it gets checked.
     */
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

    /**
     * Action bar installment item, assigned in onCreateOptionsMenu.
     * controlBenefitLLayoutIsAvailable hides it when the order needs no bank transaction.
     */
    private MenuItem installmentMenu;

    /**
     * Last checkout contract response. generateLinearLayout builds its agreement rows from this
     * field, so it must be set before that call.
     */
    private NewCheckoutAgreementResponse newAgreementResponse;

    /**
     * Kept so setTextListener can remove the previous watcher before adding a new one. Otherwise
     * each call would stack another validator on the card number field.
     */
    private CreditCardTextWatcher cardTextWatcher;


    @BindView(R.id.secondTextViewAkbank)
    public TextView akbankSecondText;

    private GarantiPayManager garantiPayManager;

    /**
     * Currently expanded payment type, where null means none. It is static, so it outlives any one
     * fragment instance and other classes can read it. onActivityCreated resets it before the
     * first order detail request.
     */
    public static PaymentType openedPaymentType;

    /**
     * Card number from the last card scan. processToResultPage and PaymentManager compare it with
     * the entered number to report whether scanning was used.
     */
    private String lastScanCardNumber;

    /**
     * Arrow rotations built once in createAnimations and shared by both expandable sections.
     */
    private RotateAnimation expandAnim;
    private RotateAnimation collapseAnim;

    @BindView(R.id.ll_amount_detail_container)
    public LinearLayout llCouponDetailContainer;

    /**
     * Market flow flag from the arguments. It changes request params, page names, back handling
     * and which result-page flags are set.
     */
    private boolean isMarket11 = false;
    /**
     * Coupon detail section state. It starts open and is toggled by onOpenDetailClicked.
     */
    private boolean isDetailOpened = true;

    /**
     * Masterpass row. Its tag is read by onMasterCardAvailable to pick the MASTERPASS type.
     */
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

    /**
     * Bank card notice shown only in the market flow. Its close icon collapses it.
     */
    @BindView(R.id.clBankCardAlert)
    public ConstraintLayout clBankCardAlert;

    @BindView(R.id.ivCloseBankCardAlert)
    public ImageView ivCloseBankCardAlert;

    @BindView(R.id.iv_price_open_detail_view)
    public ImageView ivDetailArrow;

    /**
     * Inline warning used for the same-card and order-limit errors instead of a dialog.
     */
    @BindView(R.id.warningLayout) public FrameLayout warningLayout;
    @BindView(R.id.warningText) public TextView warningText;

    /**
     * One view per PaymentType, filled by initializePaymentTypesView with all eleven constants.
     * Lookups use openedPaymentType, and the card-specific getters cast to CardBasePaymentTypeView
     * inside try/catch, so a null key or a non-card view falls back to a default value.
     */
    private Map<PaymentType, BasePaymentTypeView> paymentTypeViewMap;

    /**
     * Typed references to the same view objects that the map holds, for calls specific to one
     * type.
     */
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
    /**
     * Last Masterpass 3D status response whose status was WAIT_TRANSACTION. If polling times out,
     * proceedMasterpassSecurePaymentFailure shows this response on the result page.
     */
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
     * Stores the picked year and month, which DatePicker reports zero-based. updateDate then turns
     * the month into its 1-based form and updates the button.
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
     * Payment methods offered on the screen. The constant names are used as view tags and map
     * keys. getValue gives the lowercase id used for analytics, the result bundle and, uppercased,
     * the MASTERPASS paymentType param.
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

    /**
     * Static bridges that forward to private members or fields, so callbacks and other classes can
     * reach them. Setters return the value they store. None of these bridges add logic of their
     * own.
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
     * Checked-change handler that keeps the 3D checkbox on for debit cards. When the user unchecks
     * it, a dialog explains why and it is re-checked. The re-check calls this handler again with
     * true, which does nothing, so there is no loop.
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
     * Same lock as forceDebitCardChecked, but used when the server forces secure payment for the
     * products, with a different message.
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
     * Negative button of the custom date picker, which only closes it.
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
     * Closes the dialog and leaves the page. For regular sales it first sets a BasketReturnModel
     * result; private product and coupon sales finish without one.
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

    /**
     * Generic error dialog with a fixed title and one OK button. It closes only when the clicked
     * id equals the fixed id compared here.
     */
    private void showErrorMessageDialog(String message) {
        new CustomInfoDialog(getBaseActivity(), "Hata", message,
                new String[]{getAppContext().getString(R.string.ok)}, (id, dialog) -> {
            if (id == 2131297265) {
                dialog.dismiss();
            }
        }).show();
    }

    public static void accessUpdateRewardPointField(PaymentFragment fragment) {
        fragment.updateRewardPointField();
    }

    public static int accessSetSelectedMonth(PaymentFragment fragment, int selectedMonth) {
        fragment.selectedMonth = selectedMonth;
        return selectedMonth;
    }

    /**
     * Closes the dialog, and leaves the payment page only for private product or coupon sales.
     * Other checkouts stay on the page.
     */
    private void dismissAndFinishIfPrivateOrCoupon(int id, CustomInfoDialog dialog) {
        dialog.dismiss();
        if (isPrivateProduct || isCouponSales) {
            getBaseActivity().finishCurrentFragment();
        }
    }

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

    /**
     * Re-prices the order with the installment now selected by sending the full card params. On
     * success, ticketing redraws its info from the stored detailResponse, while other checkouts
     * redraw the totals from the returned cart amounts. Errors not handled by handleOrderError
     * become a toast.
     */
    private void applyInstallment() {
        String accessToken = LoginManager.getAccessToken(getAppContext());
        Map<String, Object> orderParams = generateOrderParamsAccordingToPaymentType();
        RestManager.getInstance(80000L).getService(InstallmentService.class)
                .applyInstallment(orderParams, accessToken, new RetrofitCallback<OrderDetailResponse>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult result) {
                if (!PaymentFragment.this.handleOrderError(result)) {
                    PaymentFragment.this.printToastMessage(result.getServerException()
                            .getMessage(PaymentFragment.this.getAppContext()));
                }
            }

            @Override
            public void onSuccess(OrderDetailResponse orderDetailResponse, Response response) {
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


    /**
     * Adapts the CVV field to the card length. A 15-digit number is treated as Amex: it switches
     * the hint text and passes true to Utils.setMaxLength, while a 16-digit number gets the
     * default hint. The hint view is optional, but cvcET must already be bound.
     */
    private void changeCvvLabelText(int cardNumberLength) {
        boolean isAmex = false;

        if (15 == cardNumberLength) {
            isAmex = true;
        }

        TextView selectedPaymentCvvMesssageTextView = getSelectedPaymentCvvMesssageTextView();
        if (selectedPaymentCvvMesssageTextView != null) {
            selectedPaymentCvvMesssageTextView
                    .setText(getAppContext()
                            .getString(isAmex ? R.string.PaymentFragmentCardLastNumbersHintAmex : R.string.PaymentFragmentCardLastNumbersHint));
        }
        Utils.setMaxLength(cvcET, isAmex);
    }

    /**
     * Colors the continue button per opened type. Types with no case (NEW_CARD, GARANTI,
     * MASTERPASS, GARANTI_LOAN) get the default drawable. A null type would throw here, so it is
     * only called from expandPaymentTypeView's non-null branch.
     */
    private void changePaymentButtonColor() {
        int color;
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
            case ISBANK:
            case COMPAY:
            case FIBABANK:
            case YKBPAY:
                color = R.color.isbank_payment_button;
                break;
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
     * Called by the card number watcher with the text and the length it expects. Once the number
     * reaches that length and the page is not returning from a failed order, a valid number
     * refetches the order detail, which then refetches installments, and adjusts the CVV. Any
     * other case clears the installments and reward. isFromOrderFailed consumes its flag, so only
     * the first full number after a failed order is skipped.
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

    /**
     * Checks input for the opened type. With nothing opened it shows a toast and returns false.
     * NEW_CARD and MASTERPASS have their own checks, and every other type only needs the agreement
     * box.
     */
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

    /**
     * Field checks are delegated to the Masterpass view. The agreement box is checked here as
     * well, so both errors can show together.
     */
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
     * Runs every check instead of stopping at the first failure, so every bad field shows its
     * error. Since each failure calls requestFocus, focus ends on the last invalid field of owner,
     * number and CVC. The expiry check only rejects the unset 0/0 pair.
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
     * Used for benefit-only payments and for all redirect or token types, which collect no card
     * fields.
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

    /**
     * Clears the CVC only when the opened view is card-based. Other views and a null type are left
     * alone.
     */
    private void clearCvcFields() {
        if (paymentTypeViewMap.get(openedPaymentType) instanceof CardBasePaymentTypeView) {
            ((CardBasePaymentTypeView) paymentTypeViewMap.get(openedPaymentType)).clearCvcValue();
        }
    }

    private void clearSelectedPaymentTab() {
        openedPaymentType = null;
    }

    /**
     * Assumes every PaymentType has a view in the map, which initializePaymentTypesView ensures.
     */
    private void collapsePaymentTypeView(PaymentType paymentType) {
        paymentTypeViewMap.get(paymentType).collapsePaymentTypeView();
    }

    /**
     * Records the checkout option for analytics, then starts the flow of the opened type. Any type
     * without its own branch, NEW_CARD included, goes through completeOrderWithNewCard.
     * checkValidity has already ensured the type is not null.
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

    /**
     * Places an order paid only by benefits, sending only the step params with no card data. On
     * success it stores the new basket count in shared preferences and in the client data. The
     * payment counts as successful when paymentErrorMessage is empty.
     */
    private void completeOrderWithBenefit() {
        sendCheckOutOption("Point");
        Map<String, Object> params = generatePaymentStepParams();
        String token = LoginManager.getAccessToken(getAppContext());
        RestManager.getInstance(80000L).getService(PaymentService.class).completeOrderWithBenefit(token, params, new RetrofitCallback<OrderResponse>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                if (!handlePaymentError(errorResult)) {
                    printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
                }
            }

            @Override
            public void onSuccess(OrderResponse orderResponse, Response response) {
                invokeResetFields(PaymentFragment.this);

                int cartItemCount = orderResponse.getCartSize();
                SharedPrefHelper.putStringToShared(getAppContext(), "cardItemCount", Integer.toString(cartItemCount));
                ClientManager.getInstance().getClientData().setUserBasketItemCount(cartItemCount);

                Bundle bundle = new Bundle();
                bundle.putBoolean("isMarket11", isMarket11(PaymentFragment.this));
                bundle.putSerializable("orderResponse", orderResponse);
                bundle.putBoolean("isPayWithoutBankTransaction", isPayWithoutBankTransaction(PaymentFragment.this));
                bundle.putBoolean("isSucceed", StringUtils.isEmpty(orderResponse.getPaymentErrorMessage()));
                getBaseActivity().openFragment(PageManagerFragment.PAYMENT_RESULT, Animation.UNDEFINED, false, bundle);
            }
        }.showLoadingDialog());
    }

    /**
     * Sends the card order. The first six digits of the sent card number are kept as the BIN for
     * the result page. A secure-payment response goes on to the 3D secure request and records card
     * type, scan use and order data. A debit card response resets the form and shows the server
     * message. Anything else opens the result page.
     */
    private void completeOrderWithNewCard() {
        Map<String, Object> params = new HashMap<>();
        params.putAll(generateOrderParamsAccordingToPaymentType());

        final String access_token = LoginManager.getAccessToken(getAppContext());
        final String cardNumber = params.get("cardNumber").toString().substring(0, 6);

        RestManager.getInstance(80000L).getService(PaymentService.class).completeOrder(access_token, params, new RetrofitCallback<OrderResponse>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                // Error routing shared by the card flows: same-card and order-limit errors go to
                // the inline warning, stock and purchase-limit errors to a dialog that goes back,
                // the single/multiple stock errors to their own dialog, and the rest through
                // handlePaymentError and then a toast.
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
                if (orderResponse.isSecurePayment()) {
                    invokeControlSaveCardOptionIsSelected(PaymentFragment.this);
                    invokeGenerate3DSecurePayment(PaymentFragment.this, orderResponse.getOrderNumber(), orderResponse.getGoogleAnalytics(), getGuestModel(PaymentFragment.this));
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

    /**
     * A selected loan goes through the loan flow. If the card number matches the one stored when
     * the order detail was last fetched, the purchase starts at once. Otherwise the detail is
     * refetched with notify set, and orderDetailFetched then starts the purchase once
     * MasterpassHelper holds data for this card.
     */
    private void completePurchaseWithMasterpass() {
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
     * Reads the launch arguments into fields and switches the layout to ticketing when the instant
     * payment is a ticket. isSecondHand is read only when isPrivateProduct is present.
     * getArguments must be non-null.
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
            deliveryId = getArguments().getLong("market_11_delivery_time_id");
        }
    }

    /**
     * Opens the payment type on its own when exactly one view is visible. For example, if only BKM
     * is visible it becomes openedPaymentType and expands. With zero or several visible nothing
     * happens. The nested expandPaymentTypeView call finds a non-null type, so it does not come
     * back here.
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

    /**
     * Shows the benefit section and hides the installment menu when the order needs no bank
     * transaction. It relies on installmentMenu having been set by onCreateOptionsMenu.
     */
    private void controlBenefitLLayoutIsAvailable() {
        if (detailResponse.isPayWithoutBankTransaction()) {
            rootView.findViewById(R.id.benefitContainer).setVisibility(View.VISIBLE);
            isPayWithoutBankTransaction = true;
            installmentMenu.setVisible(false).setEnabled(false);
        }
    }

    /**
     * Shows the reward row of the new card layout only when the server allows a reward query and
     * the card has a reward option. It never hides the row; hideCardPointSelectionLayout does
     * that.
     */
    private void controlCardPointSelection(InstallmentListResponse installmentListResponse) {
        if (installmentListResponse.isCreditCardPointQueryAvailable()) {
            if (installmentListResponse.isHasRewardOption()) {
                getSelectedCardPointLayout().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Debit card handling. When secure payment is available, the installments are filled and the
     * 3D checkbox is checked before the forcing listener is attached, so that first check raises
     * no dialog. Otherwise only the server's debit card message is shown.
     */
    private void controlDebitCardSelection(InstallmentListResponse installmentListResponse) {
        if (detailResponse.isSecuredPaymentAvailable()) {
            CompoundButton.OnCheckedChangeListener checkedChangeListener = (compoundButton, isChecked) -> forceDebitCardChecked(compoundButton, isChecked);
            fillInstallmentContainer(installmentListResponse.getInstallmentList());
            CheckBox selectedOptionViews3D = getSelected3DOptionViews();
            if (selectedOptionViews3D != null) {
                selectedOptionViews3D.setChecked(true);
                selectedOptionViews3D.setOnCheckedChangeListener(checkedChangeListener);
            }
        } else {
            showDebitCardDialog(installmentListResponse.getDebitCardMessage());
        }
    }

    /**
     * Saves the server's CVV requirement in the shared helper first, because the view's
     * controlCvcStatus reads it from there.
     */
    private void controlMasterPassCvcStatus(InstallmentListResponse installmentListResponse) {
        MasterpassHelper.INSTANCE.setCvcRequired(installmentListResponse.isCvvRequiredForMasterPass());

        masterpassPaymentTypeView.controlCvcStatus();
    }

    /**
     * 3D is forced for Masterpass when the card is a debit card or the stored order detail demands
     * it. The flag is written to the helper before the view applies its rule.
     */
    private void controlMasterPassInstallmentSelection(InstallmentListResponse installmentListResponse) {
        if (MasterpassHelper.INSTANCE.isMasterPassAvailable(getBaseActivity())) {
            controlMasterPassCvcStatus(installmentListResponse);

            OrderDetailResponse orderDetailResponse = MasterpassHelper.INSTANCE.getOrderDetailResponse();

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

            masterpassPaymentTypeView.control3DRule();
        }
    }

    /**
      * Asks the server for the order status of the Masterpass 3D secure payment.
      */
    private void controlMasterpass3DPurchaseIsCompleted() {
        String token = LoginManager.getAccessToken(getAppContext());
        RestManager.getInstance(80000L).getService(PaymentService.class)
                .getMasterpassSecurePaymentOrderStatus(token,
                        MasterpassHelper.INSTANCE.getOrderNumber(), new RetrofitCallback<OrderResponse>() {
                            @Override public void onSuccess(OrderResponse responseData, Response response) {
                                /** GoogleAnalytics set after success case
                                  */
                                responseData.setGoogleAnalytics(PaymentManager.getGoogleAnalyticsData());
                                // WAIT_TRANSACTION keeps the timer polling and stores the response
                                // for a timeout. Any other status stops polling and opens the
                                // result page, with the first six card digits or an empty mask. A
                                // failed query also stops the timer.
                                if ("WAIT_TRANSACTION".equals(responseData.getOrderStatus())) {
                                    setMasterpassWaitTransactionResponse(PaymentFragment.this, responseData);
                                } else {
                                    String cardMask = StringUtils.isNotEmpty(selectedCardNumberOf(PaymentFragment.this)) ?
                                            selectedCardNumberOf(PaymentFragment.this).substring(0, 6) :
                                            "";
                                    terminateMasterpass3DPurchaseControlTimer(PaymentFragment.this);
                                    processToResultPage(PaymentFragment.this, responseData, cardMask);
                                }
                            }

                            @Override public void onFailure(ErrorResult result) {
                                if (!handlePaymentError(result)) {
                                    printToastMessage(
                                            result.getServerException().getMessage(getAppContext()));
                                }
                                terminateMasterpass3DPurchaseControlTimer(PaymentFragment.this);
                            }
                        });
    }

    /**
     * A coupon-bound payment type (BKM, Akbank or GarantiPay coupon, or Akbank direct) shows only
     * that type and turns Masterpass off in the helper. Otherwise each type follows its server
     * flag. New card and BKM are only ever switched on here, while the others are set either way.
     */
    private void controlPaymentTypeAvailability() {
        String paymentType = detailResponse.getPaymentType();
        if ("BKMCoupon".equals(paymentType)) {
            bkmPaymentTypeView.setVisible(true);
            bkmPaymentTypeView.setBkmIsOnlyAvailablePaymentType(detailResponse.getPaymentInfoMessage());
            setPaymentTypeCouponBased();
        } else if ("AkbankCoupon".equals(paymentType) || "AKBANKDIREKT".equals(paymentType)) {
            akbankPaymentTypeView.setVisible(true);
            akbankPaymentTypeView
                    .setAkabnkIsOnlyAvailablePaymentType(detailResponse.getPaymentInfoMessage());
            setPaymentTypeCouponBased();
        } else if ("GarantiPayCoupon".equals(paymentType)) {
            garantiPayPaymentTypeView.setVisible(true);
            garantiPayPaymentTypeView
                    .setGarantiIsOnlyAvailablePaymentType(detailResponse.getPaymentInfoMessage());
            setPaymentTypeCouponBased();
        } else {
            if (detailResponse.isCreditCartAvailable()) {
                newCardPaymentTypeView.setVisible(true);
            }

            if (detailResponse.isBkmAvailable()) {
                bkmPaymentTypeView.setVisible(true);
            }

            paycellPaymentTypeView.setVisible(detailResponse.isPaycellAvailable());

            // The API flag is handed to the manager first, because isGarantiPayAvailable combines
            // it with the manager's own checks.
            garantiPayManager.setIsGarantiPayEnabledFromApi(detailResponse.isGarantiPayAvailable());
            garantiPayPaymentTypeView.setVisible(garantiPayManager.isGarantiPayAvailable());

            masterpassPaymentTypeView
                    .setVisible(MasterpassHelper.INSTANCE.isMasterPassAvailable(getBaseActivity()));

            akbankPaymentTypeView.setVisible(detailResponse.isAkbankDirektAvailable());

            garantiLoanPaymentTypeView.setVisible(detailResponse.isGarantiLoanAvailable());

            isbankPaymentTypeView.setVisible(detailResponse.isIsbankPayAvailable());

            compayPaymentTypeView.setVisible(detailResponse.isComPayAvailable());

            fibabankPaymentTypeView.setVisible(detailResponse.isFibaBankAvailable());

            ykbPayPaymentTypeView.setVisible(detailResponse.isYkbPayAvailable());
        }
    }

    /**
     * Lets every view except the new card view read its own message from the current order detail.
     */
    private void controlPaymentTypeMessages() {
        akbankPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
        garantiPayPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
        bkmPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
        garantiLoanPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
        paycellPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
        isbankPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
        compayPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
        fibabankPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
        ykbPayPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
        masterpassPaymentTypeView.fillPaymentSpecificMessage(detailResponse);
    }

    /**
     * Saves the entered card for the save-card option, but only for NEW_CARD. Other types store
     * nothing.
     */
    private void controlSaveCardOptionIsSelected() {
        if (PaymentType.NEW_CARD.equals(openedPaymentType)) {
            PaymentManager.setCardDataDto(prepareCardInfo());
        }
    }

    /**
     * The listener is removed first so the setChecked calls below do not trigger the forced-3D
     * dialog. With a reward, the box mirrors the server's threeDChecked, and when 3D is forced it
     * is disabled. Without a reward, forced 3D checks and enables it, and the re-attached listener
     * then blocks unchecking.
     */
    private void controlSecurePaymentsAvailability() {
        threeDCheckBox.setOnCheckedChangeListener(null);
        threeDCheckBox.setEnabled(true);
        int containerVisibility = detailResponse.isSecuredPaymentAvailable() ? View.VISIBLE : View.GONE;
        use3DContainer.setVisibility(containerVisibility);
        if (mHasCreditCardReward) {
            threeDCheckBox.setChecked(detailResponse.isThreeDChecked());
        }
        if (detailResponse.isSecurePaymentForced()) {
            if (mHasCreditCardReward) {
                threeDCheckBox.setEnabled(false);
            } else {
                threeDCheckBox.setChecked(true);
                threeDCheckBox.setEnabled(true);
            }
            threeDCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                forceProductCardChecked(buttonView, isChecked);
            });
        }
        masterpassPaymentTypeView.control3DRule();
    }

    /**
     * With 3D, completion is confirmed by polling the order status. Otherwise the purchase is
     * committed with the transaction code and the result page gets the first six digits of the
     * selected card.
     */
    private void controlStatusOfMasterPassPurchase(String transationCode, boolean is3DThreeDSecure) {
        if (is3DThreeDSecure) {
            setCountdownTimerForMasterPass3DPayment();
        } else {
            String token = LoginManager.getAccessToken(getAppContext());
            String cardMask = getSelectedCardNumber().substring(0, 6);
            RestManager.getInstance(80000L).getService(PaymentService.class)
                    .commitMasterpassPurchase(token, MasterpassHelper.INSTANCE.getOrderNumber(),
                            transationCode, new RetrofitCallback<OrderResponse>(getBaseActivity()) {
                                @Override public void onSuccess(OrderResponse responseData, Response response) {
                                    /** GoogleAnalytics set after success case
                                      */
                                    responseData.setGoogleAnalytics(PaymentManager.getGoogleAnalyticsData());
                                    processToResultPage(PaymentFragment.this, responseData, cardMask);
                                }

                                @Override public void onFailure(ErrorResult errorResult) {
                                    if ("HAS_ORDER_WITH_SAME_CARD".equals(
                                            errorResult.getServerException().getErrorType())
                                            || "MAX_ORDER_LIMIT_REACHED".equals(
                                            errorResult.getServerException().getErrorType())) {
                                        warningText.setText(
                                                errorResult.getServerException().getMessage(getBaseActivity()));
                                        ViewHelper.applyHintAnimation(warningLayout, false);
                                    } else if ("PAYMENT_OUT_OF_STOCK".equals(
                                            errorResult.getServerException().getErrorType())
                                            || "REACHED_MAX_PURCHASE_LIMIT".equals(
                                            errorResult.getServerException().getErrorType())) {
                                        showStockDialog(PaymentFragment.this, errorResult);
                                    } else if ("PAYMENT_OUT_OF_STOCK_SINGLE".equals(
                                            errorResult.getServerException().getErrorType())
                                            || "PAYMENT_OUT_OF_STOCK_MULTIPLE".equals(
                                            errorResult.getServerException().getErrorType())) {
                                        showStockSingleMultipleDialog(PaymentFragment.this, errorResult);
                                    } else if (!handlePaymentError(errorResult)) {
                                        printToastMessage(
                                                errorResult.getServerException().getMessage(getAppContext()));
                                    }
                                }
                            }.showLoadingDialog());
        }
    }

    /**
     * Rotation pivots sit at the center of the arrow drawable; a 24x24 drawable, for example,
     * pivots at (12, 12).
     */
    private void createAnimations() {
        Drawable dImg = ContextCompat.getDrawable(getBaseActivity(), R.drawable.benefits_icon_arrowdown);
        int pivX = (dImg.getIntrinsicWidth() / 2);
        int pivY = (dImg.getIntrinsicHeight() / 2);
        expandAnim = Utils.getExpandAnimation(pivX, pivY);
        collapseAnim = Utils.getCollapseAnimation(pivX, pivY);
    }

    /**
     * Builds the month/year picker once. The range runs from just before now to twenty years
     * ahead, and the positive button uses the dialog itself as its listener.
     */
    @SuppressLint("NewApi") private DatePickerDialog customDatePicker() {
        if (mDatePickerDialog == null) {
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.payment_datepicker_title, null);

            mDatePickerDialog = new DatePickerDialog(getBaseActivity(), mDateSetListener, year, month, 1);
            // Moves the picker from day 1, used at construction, to today's date.
            mDatePickerDialog.onDateChanged(null, year, month, cal.get(Calendar.DAY_OF_MONTH));

            mDatePickerDialog.setCustomTitle(view);
            mDatePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    getAppContext().getResources().getString(R.string.PaymentDatePickerSetBtnText),
                    mDatePickerDialog);
            mDatePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    getAppContext().getResources().getString(R.string.PaymentDatePickerCancelBtnText),
                    (dialog, which) -> {
                        dismissCustomDatePicker(dialog, which);
                    });
            // The minimum is set one second before the current time, so the current date itself
            // stays selectable.
            Long currentTimeLong = new Date().getTime() - 1000;
            mDatePickerDialog.getDatePicker().setMinDate(currentTimeLong);
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, 20);
            mDatePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());

            mDatePickerDialog.getDatePicker().setContentDescription("datePicker");

            // Hides the day column so that only month and year can be picked
            try {
                Field[] datePickerDialogFields = mDatePickerDialog.getClass().getDeclaredFields();
                for (Field datePickerDialogField : datePickerDialogFields) {
                    if (datePickerDialogField.getName().equals("mDatePicker")) {
                        datePickerDialogField.setAccessible(true);
                        DatePicker datePicker = (DatePicker) datePickerDialogField.get(mDatePickerDialog);
                        Field datePickerFields[] = datePickerDialogField.getType().getDeclaredFields();

                        for (Field datePickerField : datePickerFields) {
                            if ("mDayPicker".equals(datePickerField.getName())
                                    || "mDaySpinner".equals(datePickerField.getName())) {
                                datePickerField.setAccessible(true);
                                Object dayPicker = datePickerField.get(datePicker);
                                ((View) dayPicker).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                NApplication.exceptionLog(ex);
            }
        }
        return mDatePickerDialog;
    }

    public static boolean getHasCreditCardReward(PaymentFragment fragment) {
        return fragment.mHasCreditCardReward;
    }

    private void dismissCaptchaIfAvailable(@Nullable CaptchaHelperLayout captchaLayout) {
        if (captchaLayout != null) {
            captchaLayout.dismiss();
        }
    }

    public static CreditCardRewardModel getCreditCardRewardModel(PaymentFragment fragment) {
        return fragment.mCreditCardRewardModel;
    }

    /**
     * With nothing opened, it tries to open the only visible type. Otherwise it expands the opened
     * view, hides the keyboard, and clears the reward choice and CVC so nothing typed for another
     * type carries over. Finally it recolors the continue button.
     */
    private void expandPaymentTypeView() {
        if (openedPaymentType == null) {
            controlAvailablePaymentTypeNumber();
        } else {
            BasePaymentTypeView openedPaymentTypeView = paymentTypeViewMap.get(openedPaymentType);
            openedPaymentTypeView.expandPaymentTypeView();
            hideKeyboard(baseView.findFocus());
            resetCardPointSelection();
            clearCvcFields();
            changePaymentButtonColor();
        }
    }

    public static void loadAgreements(PaymentFragment fragment, String fragmentPackage) {
        fragment.getAgreements(fragmentPackage);
    }

    /**
     * Does nothing when the opened view has no installment spinner. Showing the installment layout
     * needs a card-based view, and a failed cast is only logged.
     */
    private void fillAndEnableInstallmentAdapter(List<InstallmentPaymentDTO> installmentPaymentDTO) {
        Spinner installmentTypeSpinner = getSelectedInstallmentSpinner();
        if (installmentTypeSpinner == null) return;
        installmentTypeSpinner.setEnabled(true);
        PaymentTypeAdapter paymentTypeAdapter =
                new PaymentTypeAdapter(getBaseActivity(), installmentPaymentDTO);
        installmentTypeSpinner.setAdapter(paymentTypeAdapter);
        try {
            ((CardBasePaymentTypeView) paymentTypeViewMap.get(openedPaymentType))
                    .setVisibleInstallmentLayout(true);
        } catch (Exception e) {
            NApplication.exceptionLog(e);
        }
    }

    /**
     * On the first load, called with update true, it expands the opened type and clears the card
     * form. On later loads, if NEW_CARD already has a number, it fetches installments again, so
     * the detail fetch is followed by the installment fetch.
     */
    private void fillAndExpandActiveType(boolean update) {
        fillViews(update);
        if (update) {
            expandPaymentTypeView();
            resetFields();
        } else {
            if (openedPaymentType == PaymentType.NEW_CARD && StringUtils.isNotBlank(
                    getSelectedCardNumber())) {
                getOrderInstallmentList();
            }
        }
    }

    /**
     * Every installment choice re-prices the order and refreshes only the opened type's agreement.
     * Android spinners also report their first selection after a new adapter is set, so this runs
     * once per fill.
     */
    private void fillInstallmentContainer(List<InstallmentPaymentDTO> installmentPaymentDTO) {
        AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {

            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                applyInstallment(PaymentFragment.this);
                refreshCheckoutAgreement(PaymentFragment.this, false);
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {

            }
        };

        fillAndEnableInstallmentAdapter(installmentPaymentDTO);
        Spinner installmentTypeSpinner = getSelectedInstallmentSpinner();
        if (installmentTypeSpinner != null) installmentTypeSpinner.setOnItemSelectedListener(onItemSelectedListener);
    }

    /**
     * Fetches the contract with no agreement type. The response is stored before the layouts are
     * built because generateLinearLayout reads the field. With isFillAll set, every visible type
     * gets its agreements and disclaimer; otherwise only the opened one does.
     */
    private void fillNewCheckoutAgreement(boolean isFillAll) {
        Map<String, Object> map = getNewCheckoutAgreemenetParams("");
        RestManager.getInstance()
                .getService(PaymentService.class)
                .getCheckoutContract(map, new RetrofitCallback<NewCheckoutAgreementResponse>(getBaseActivity()) {
                    @Override public void onSuccess(NewCheckoutAgreementResponse responseData, Response response) {
                        setNewAgreementResponse(PaymentFragment.this, responseData);
                        if (isFillAll) {
                            for (PaymentType paymentType : (Set<PaymentType>) getPaymentTypeViewMap(PaymentFragment.this).keySet()) {
                                if (((BasePaymentTypeView) getPaymentTypeViewMap(PaymentFragment.this).get(paymentType)).isVisible()) {
                                    generateLinearLayout(PaymentFragment.this,
                                            ((BasePaymentTypeView) getPaymentTypeViewMap(PaymentFragment.this).get(paymentType))
                                                    .getmLlAgreementGroup());
                                    fillSelectedSellerArgumentsParams(PaymentFragment.this, paymentType,
                                            getNewAgreementResponse(PaymentFragment.this));
                                }
                            }
                        } else {
                            if (openedPaymentType != null) {
                                generateLinearLayout(PaymentFragment.this,
                                        ((BasePaymentTypeView) getPaymentTypeViewMap(PaymentFragment.this).get(openedPaymentType))
                                                .getmLlAgreementGroup());
                                fillSelectedSellerArgumentsParams(PaymentFragment.this, openedPaymentType,
                                        getNewAgreementResponse(PaymentFragment.this));
                            }
                        }
                    }

                    @Override public void onFailure(ErrorResult errorResult) {
                        if (!handlePaymentError(errorResult)) {
                            printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
                        }
                    }
                }.showLoadingDialog());
    }

    @BindView(R.id.paymentFragmentMaturityTV)
    public HelveticaTextView maturityTV;

    /**
     * Also passes the final price to MasterpassHelper, since Masterpass payments read the amount
     * from there.
     */
    private void fillPaymentGeneralViews() {
        ShoppingCartAmountInfoDTO shoppingCartAmountInfoDTO = detailResponse.getShoppingCartAmountInfo();
        MasterpassHelper.INSTANCE.setAmount(shoppingCartAmountInfoDTO.getFinalPrice());
        totalAmountTv.setText(shoppingCartAmountInfoDTO.getTotalCost());
        discountTV.setText(shoppingCartAmountInfoDTO.getTotalDiscountAmount());
        maturityTV.setText(shoppingCartAmountInfoDTO.getInstallmentChargeWithVat());
        paymentAmountTv.setText(shoppingCartAmountInfoDTO.getFinalPrice());
        shipmentTV.setText(shoppingCartAmountInfoDTO.getTotalCostOfCargo());
        if (instantPayment == null) {
            numberOfBasketItems.setText(
                    getBaseActivity().getString(R.string.numberOfBasketItems, String.valueOf(NewBasketFragment.selectedItemSize))
            );
        }
        updateRewardPointField();
    }

    /**
     * Returns unless Masterpass is available, filling was asked for, and either nothing is open or
     * Masterpass is open. Because && binds tighter than ||, the last condition reads (type set and
     * not MASTERPASS). A verified phone leads to the registered-user check; otherwise the phone
     * dialog opens.
     */
    private void fillPaymentWithMasterPassLayout(boolean shouldFillFields) {
        if (!MasterpassHelper.INSTANCE.isMasterPassAvailable(getBaseActivity()) || !shouldFillFields ||
                openedPaymentType != null && openedPaymentType != PaymentType.MASTERPASS) {
            return;
        }
        MasterpassHelper masterpassHelper = MasterpassHelper.INSTANCE;
        if (masterpassHelper.isOtpMsisdn()) {
            masterpassPaymentTypeView.checkRegisteredUser();
        } else {
            masterpassPaymentTypeView.showMasterPassPhoneDialog();
        }
    }

    /**
     * Applies a scanned card. The two-digit year gets a "20" prefix and the month is zero-padded
     * for display; for example year "27" and month "3" give mYear 2027, mMonth 3 and "03/2027". A
     * parse failure is logged, and values set before it stay.
     */
    private void fillPaymentWithNewCardLayoutWithScan(CreditCard creditCard) {
        cardNumberEt.setText(creditCard.number);
        cvcET.setText(creditCard.cvv);
        try {
            String y = "20" + Integer.toString(Integer.parseInt(creditCard.year));
            mYear = Integer.parseInt(y);
            int m = Integer.parseInt(creditCard.month);
            String mt = m < 10 ? "0" + m : Integer.toString(m);
            dateBtn.setText(new StringBuilder().append(mt)
                    .append("/").append(y));
            mMonth = m;
        } catch (Exception e) {
            NApplication.exceptionLog(e);
        }
    }

    /**
     * Loads the disclaimer into the type's WebView with a viewport meta prefix so it renders at
     * device density. A null disclaimer leaves the view unchanged.
     */
    private void fillSelectedSellerArgumentsParams(PaymentType paymentType, NewCheckoutAgreementResponse newCheckoutAgreementResponse) {
        if (newCheckoutAgreementResponse.getDisclaimer() != null) {
            loadDataToDisclaimerWebView(
                    paymentTypeViewMap.get(paymentType).getDisclaimerWebView(),
                    "<head><meta name='viewport' content='target-densityDpi=device-dpi'/></head>" + newCheckoutAgreementResponse.getDisclaimer()
            );
        }
    }

    /**
     * Same totals as fillPaymentGeneralViews, but taken from a re-pricing response instead of
     * detailResponse, and without refreshing the reward field.
     */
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
     * The order matters: availability must be set before fillNewCheckoutAgreement(true), which
     * builds agreements only for visible types. The secure payment setup also reads the reward
     * flag that the general views display.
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

    /**
     * Reloads the user's Masterpass cards and links the verified phone. Only success updates the
     * helper's OTP flag; a failure is not handled here.
     */
    private void finishMasterpassLink() {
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

    /**
     * Sends the card to the 3D secure endpoint under its own keys (cardHolderName, securityCode,
     * threeDSecure). The reply body is read as a string and passed with the order number to open
     * the payment dialog. If reading fails, null is passed. Guest buyers also send their email.
     */
    private void generate3DSecurePayment(String orderNumber, GoogleAnalyticsOrderDTO googleAnalyticsOrderDTO, GuestModel guestModel) {
        String token = LoginManager.getAccessToken(getAppContext());
        Map<String, Object> parameters = new HashMap<>();

        parameters.put("cardHolderName", getSelectedCardOwner().trim());
        parameters.put("cardNumber", getSelectedCardNumber().replaceAll(" ", ""));
        parameters.put("expireMonth", getSelectedMonth());
        parameters.put("expireYear", getSelectedYear());
        parameters.put("installment", getSelectedInstallment());
        parameters.put("securityCode", getSelectedCvc());
        parameters.put("threeDSecure", true);


        if (LoginManager.userIsGuest(getAppContext())) {
            putGuestParams(parameters);
        }

        RestManager.getInstance(80000L).getService(PaymentService.class).securePayment(orderNumber, parameters, token, new RetrofitCallback<Response>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorData) {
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
                try {
                    responseString = Utils.readInputStreamAsString(response.getBody().in());
                } catch (IOException e) {
                    NApplication.exceptionLog(e);
                }
                invokeOpenPaymentDialog(PaymentFragment.this, orderNumber, responseString);
                PaymentManager.setCardTypeAndScan(
                        PaymentFragment.openedPaymentType.toString(),
                        invokeIsPaymentWithScannedCreditCard(PaymentFragment.this, invokeGetSelectedCardNumber(PaymentFragment.this).replaceAll(" ", ""))
                );
                PaymentManager.setPaymentData(orderNumber, googleAnalyticsOrderDTO, guestModel, invokeIsTicketing(PaymentFragment.this));
            }
        }.showLoadingDialog());
    }

    /**
     * BKM token request with the step params plus the device type and OS version.
     */
    private void generateBkmToken() {
        Map<String, Object> parameters = generatePaymentStepParams();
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

    /**
     * Requests a GarantiPay redirection only when the app is installed. Otherwise it asks whether
     * to install it, and the second button opens the app's store page; if that web intent throws,
     * it falls back to the market scheme.
     */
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
     * Rebuilds the agreement rows from newAgreementResponse, one per map value in the map's
     * iteration order. Each row renders the HTML in a WebView with JavaScript on, and its continue
     * text opens the full agreement. finalI is captured so each listener shows its own row.
     */
    private void generateLinearLayout(LinearLayout linearLayout) {
        linearLayout.removeAllViews();
        final List<String> agreementList = new ArrayList<>(newAgreementResponse.getAgreements().values());
        for(int i =0; i<agreementList.size(); i++){
            View content =  LayoutInflater.from(getContext()).inflate(
                    R.layout.agreement_item,
                    linearLayout,
                    false);
            WebView webViewAgreementItem = (WebView) content.findViewById(R.id.webViewItem);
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

    /**
     * Step params plus the card fields of the opened type. Types other than NEW_CARD send an empty
     * owner and 0 for month and year. Reward info is added only for a logged-in user with a reward
     * on NEW_CARD.
     */
    private Map<String, Object> generateOrderParamsAccordingToPaymentType() {
        Map<String, Object> parameters = generatePaymentStepParams();
        parameters.put("installment", getSelectedInstallment());
        parameters.put("cardOwnerName", getSelectedCardOwner().trim());
        parameters.put("cvc", getSelectedCvc());
        parameters.put("cardNumber", getSelectedCardNumber().replaceAll(" ", ""));
        parameters.put("expireMonth", getSelectedMonth());
        parameters.put("expireYear", getSelectedYear());
        parameters.put("payment3D", getSelected3DOption());
        if (!LoginManager.userIsGuest(getAppContext())
                && mHasCreditCardReward && openedPaymentType == PaymentType.NEW_CARD) {
            parameters.put("creditCardRewardInfo", mCreditCardRewardModel.getRewardAliasAndPoints());
        }
        return parameters;
    }

    /**
     * Base params shared by every order, pricing and payment request: instant purchase data,
     * coupons and points, shipment options, addresses when set, the market slot, the platform
     * session key, guest email, the card number without spaces when one is entered, and custom
     * options.
     */
    private Map<String, Object> generatePaymentStepParams() {
        Map<String, Object> parameters = new HashMap<>();
        if (instantPayment != null) {
            InstantPayment.importInstantPaymentData(parameters, instantPayment);
            ProductHelper.convertCustomTextOptions(instantPayment.getCustomTextOptions(), parameters);
        }
        parameters.put("cartCoupon", paymentData.getBenefitRequest().getCartCouponId());
        parameters.put("buyerCoupon", paymentData.getBenefitRequest().getBuyerCouponId());
        parameters.put("usedPoints", paymentData.getBenefitRequest().getUsedPoints());
        parameters.put("useAllPoints", paymentData.getBenefitRequest().isUseAllPoints());
        parameters.put("shipmentPaymentOptionIdList", paymentData.getShipmentPaymentOptionIdList());
        if (paymentData.getShipmentAddressId() != null) {
            parameters.put("shipmentAddressId", paymentData.getShipmentAddressId());
        }
        if (paymentData.getBillingAddressId() != null) {
            parameters.put("billingAddressId", paymentData.getBillingAddressId());
        }
        if (isMarket11) {
            parameters.put("isMarket11", true);
            parameters.put("deliveryTimeId", deliveryId);
        }

        parameters.put("platformKey", NApplication.recoSessionId);

        if (LoginManager.userIsGuest(getAppContext())) {
            putGuestParams(parameters);
        }

        String cardNumber = getSelectedCardNumber();
        if (!StringUtils.isBlank(cardNumber)) {
            parameters.put("cardNumber", cardNumber.replaceAll(" ",""));
        }

        ProductHelper.convertCustomTextOptions(paymentData.getBenefitRequest().getSelectedCustomOptions(), parameters);

        return parameters;
    }

    public static final String PAYMENT_TYPE_VAR = "paymentType";
    public static final String INSTALLMENT_COUNT_VAR = "installment";
    private static final String PARAM_CARD_OWNER = "cardOwnerName";
    private static final String PARAM_CVC = "cvc";
    private static final String PARAM_MONTH = "expireMonth";
    private static final String PARAM_YEAR = "expireYear";
    private static final String PARAM_CARD_NUMBER = "cardNumber";
    private static final String PARAM_BANK_ICA = "bankIca";
    private static final String PARAM_IS_MARKET = "isMarket11";
    private static final String PARAM_DELIVERY_TIME_ID = "deliveryTimeId";

    /**
     * Fetches the contract for one agreement type and shows each returned agreement in its own
     * dialog, one after another. It also replaces newAgreementResponse.
     */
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
                if (!handlePaymentError(errorResult)) {
                    printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
                }
            }
        }.showLoadingDialog());
    }

    /**
     * Builds the agreement sentence: values are the link texts, and keys are passed as the click
     * target. Two values "X" and "Y" give "X ve Y " plus the closing text, with links on [0,1) and
     * [5,6). A single value gets only the closing text. Keys and values come from the same
     * HashMap, so both lists share one order.
     */
    private SpannableStringBuilder getMapText(HashMap<String, String> map) {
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
            buffer = buffer + uris.get(i) + (i == uris.size() - 2 ? " ve " :
                    (i < uris.size() - 2) ? ", " : " " + getBaseActivity().getResources().getString(R.string.payment_agreement_text));
            startpointInteger = startpoint;
            startpoints.add(i, startpointInteger);
            endpointInteger = startpoint + uris.get(i).length();
            endpoints.add(i, endpointInteger);
            startpoint = buffer.length();
        }
        builder.append(buffer);
        for (int i = 0; i < startpoints.size(); i++) {
            builder = setTextSpan(builder, startpoints.get(i), endpoints.get(i), titles.get(i));
        }
        return builder;
    }

    /**
     * Requests the Masterpass loan URL. onVerifyUser posts to the main looper before opening the
     * loan frame, since the listener may be called off the main thread. A service error shows the
     * generic message except for response code "5460", where the server's own text is shown.
     */
    private void getMasterpassLoanUrl(String bankIca, String installment, String loanId, String uuid, String orderId) {
        DigitalLoanUrlListener masterpassListener = new DigitalLoanUrlListener() {

            @Override
            public void onVerifyUser(ServiceResult serviceResult) {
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
                if (internalError != null && StringUtils.isNotEmpty(internalError.getErrorDesc())) {
                    showMasterPassError(PaymentFragment.this, internalError.getErrorDesc());
                }
            }

            @Override
            public void onServiceError(ServiceError error) {
                String msg = getBaseActivity().getResources().getString(R.string.exception_error_message);
                if (error != null && StringUtils.isNotEmpty(error.getResponseDesc())) {
                    msg = StringUtils.equalsIgnoreCase("5460", error.getResponseCode())
                            ? error.getResponseDesc()
                            : getBaseActivity().getResources().getString(R.string.exception_error_message);
                }

                showMasterPassError(PaymentFragment.this, msg);
            }

        };

        MasterpassHelper.INSTANCE.getDigitalLoanUrl(bankIca, installment, loanId, uuid, masterpassListener);
    }

    /**
     * Contract params. Logged-in users send addresses and the token, guests send email. The
     * installment is 1 in the market flow, otherwise the current choice. A selected Masterpass
     * loan adds its bank ICA, forces installment 1 and leaves out card fields. Coupons are sent
     * only when not empty.
     */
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
        newCheckoutAgreemenetParams.put(INSTALLMENT_COUNT_VAR, isMarket11 ? 1 : getSelectedInstallment());
        if (StringUtils.isNotBlank(agreementType)) {
            newCheckoutAgreemenetParams.put("agreementType", agreementType);
        }
        if (openedPaymentType == PaymentType.MASTERPASS) {
            newCheckoutAgreemenetParams.put(PAYMENT_TYPE_VAR, "MASTERPASS");
//                add loan parameters
            if (masterpassPaymentTypeView.isLoanSelected() && masterpassPaymentTypeView.getSelectedLoanOption() != null) {
                newCheckoutAgreemenetParams.put(PARAM_BANK_ICA, masterpassPaymentTypeView.getSelectedLoanOption().getOptionalParams().getBankIca());
                newCheckoutAgreemenetParams.put(INSTALLMENT_COUNT_VAR, 1);
            }
        }

        if (openedPaymentType != PaymentType.MASTERPASS || !masterpassPaymentTypeView.isLoanSelected()) {
            newCheckoutAgreemenetParams.put(PARAM_CARD_OWNER, getSelectedCardOwner().trim());
            newCheckoutAgreemenetParams.put(PARAM_CVC, getSelectedCvc());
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

    /**
     * Only NEW_CARD with a reward sends the full card params, so the server prices the reward.
     * paymentType is "MASTERPASS" when that type is open and null otherwise, and a selected loan
     * adds its bank ICA. The callback stores the response, refreshes helper data and views, and
     * may start the Masterpass purchase.
     */
    private void getOrderDetail(final boolean expandActiveType, final boolean notifyOrderDetailFetched) {
        String accessToken = LoginManager.getAccessToken(getAppContext());
        Map<String, Object> queryParams = null;
        if (openedPaymentType == PaymentType.NEW_CARD && mHasCreditCardReward) {
            queryParams = generateOrderParamsAccordingToPaymentType();
        } else {
            queryParams = generatePaymentStepParams();
        }
        String paymentType = null;
        String bankIca = null;
        if (openedPaymentType != null && openedPaymentType == PaymentType.MASTERPASS) {
            paymentType = openedPaymentType.getValue().toUpperCase();
            if (masterpassPaymentTypeView.isLoanSelected() && masterpassPaymentTypeView.getSelectedLoanOption() != null) {
                bankIca = masterpassPaymentTypeView.getSelectedLoanOption().getOptionalParams().getBankIca();
            }
        }
        queryParams.put(PAYMENT_TYPE_VAR, paymentType);
        final Map<String, Object> orderParams = queryParams;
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

                // A minimum-basket error in the market flow posts a return-to-basket event and
                // finishes the activity. The toast is shown in every case.
                private void checkErrorStatus(ServerException serverException) {
                    boolean isErrorTypeMatch = "MIN_BASKET_AMOUNT_LIMIT_NOT_AVAILABLE_FOR_SELLER".equals(serverException.getErrorType());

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
                    // With no sellable items, the user gets the error dialog that leads back to
                    // the basket, and no other handling runs.
                    if ("NO_SELLABLE_ITEMS_IN_CART".equals(serverException.getErrorType())) {
                        showErrorDialog(errorResult);
                        return;
                    }
                    if (!PaymentFragment.this.handlePaymentError(errorResult)) {
                        checkErrorStatus(serverException);
                    }
                }

            }.showLoadingDialog());
    }

    /**
     * Fetches installments for the current card. Debit cards go to the debit installment path.
     * Other cards refill the spinner, the totals (or ticketing info) and the reward field. The
     * server's debit card error shows a dialog that clears the form when dismissed.
     */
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
        installmentListCallback.setCancel(false);
        service.getOrderInstallmentList(queryParams, accessToken, installmentListCallback);
    }

    /**
     * Maps a payment type id to its analytics checkout option. Ids without a case keep
     * "NewCreditCard".
     */
    private String getPaymentCheckOutOption(PaymentType paymentType) {
        String option = "NewCreditCard";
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

    /**
     * GARANTI_LOAN reads its own URL field after a cast. Any exception yields "", which
     * openPaymentLandingPage ignores because it is blank.
     */
    private String getRedirectUrlByPaymentType(RedirectionalPaymentResponse body) {
        try {
            if (PaymentType.GARANTI_LOAN == openedPaymentType) {
                return ((InitiateGarantiLoanPaymentResponse) body).getGarantiLoanUrl();
            } else {
                return body.getRedirectUrl();
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Counts the visible tagged rows above the opened one and allows 80 dp per row; two rows above
     * give 160 dp, converted to pixels. With nothing opened it counts every visible row.
     */
    private int getScrollValueOfOpenedPaymentType() {
        int i, activeItemCount = 0;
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
     * True only when the order allows secure payment and the opened card view has 3D selected. A
     * null or non-card view is logged and gives false.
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
     * Raw number of the opened card view, spaces included. A null or non-card view gives "", so
     * callers that take the first six digits need a card type to be open.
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

    /**
     * Always reads the new card CVC field, whatever type is open.
     */
    private String getSelectedCvc() {
        if (cvcET.getText() == null) {
            return "";
        } else {
            return cvcET.getText().toString();
        }
    }

    /**
     * Falls back to a single installment (1) when the opened view is not card-based.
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

    private Spinner getSelectedInstallmentSpinner() {
        try {
            CardBasePaymentTypeView cardBasePaymentTypeView = (CardBasePaymentTypeView) paymentTypeViewMap.get(openedPaymentType);
            return cardBasePaymentTypeView.getInstallmentSpinnerView();
        } catch (Exception e) {
            NApplication.exceptionLog(e);
            return null;
        }
    }

    private int getSelectedMonth() {
        if (PaymentType.NEW_CARD.equals(openedPaymentType)) {
            return mMonth;
        } else {
            return 0;
        }
    }

    private TextView getSelectedPaymentCvvMesssageTextView() {
        try {
            TextView textView = paymentTypeViewMap.get(openedPaymentType).getCvvMessageTextView();
            return textView;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Clears the Masterpass singleton so values from an earlier checkout do not carry into this
     * one.
     */
    private void initializePaymentManagers() {
        garantiPayManager = GarantiPayManager.getInstance(getBaseActivity());
        /*
         * If there is something in the entry, it is deleted.
         */
        MasterpassHelper.INSTANCE.clearMasterPassValues();
    }

    private void initializePaymentTypeCallbacks() {
        for (PaymentType paymentType : paymentTypeViewMap.keySet()) {
            paymentTypeViewMap.get(paymentType).setPaymentTypeViewListener(this);
        }
    }

    /**
     * Creates one view per type on the shared layout and fills both the map and the typed fields.
     * The Masterpass view also gets this fragment as its bank ICA listener, which leads to
     * onBankIcaChanged.
     */
    private void initializePaymentTypesView() {
        paymentTypeViewMap = new HashMap<>();
        paymentTypeViewMap.put(PaymentType.NEW_CARD,
                newCardPaymentTypeView = new NewCardPaymentTypeView(getBaseActivity(), paymentTypeLayout, isMarket11));
        paymentTypeViewMap.put(PaymentType.BKM,
                bkmPaymentTypeView = new BkmPaymentTypeView(getBaseActivity(), paymentTypeLayout));
        paymentTypeViewMap.put(PaymentType.GARANTI,
                garantiPayPaymentTypeView = new GarantiPayPaymentTypeView(getBaseActivity(), paymentTypeLayout));
        paymentTypeViewMap.put(PaymentType.MASTERPASS,
                masterpassPaymentTypeView = new MasterpassPaymentTypeView(getBaseActivity(), paymentTypeLayout));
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

    /**
     * The "orderFailed" flag is used once: it is removed on the first read, so later calls return
     * false.
     */
    private boolean isFromOrderFailed() {
        boolean isFromOrderFailed = ArgumentsHelper.hasArgument(getArguments(), "orderFailed");
        if (isFromOrderFailed) {
            getArguments().remove("orderFailed");
        }
        return isFromOrderFailed;
    }

    /**
     * Starts an Akbank direct payment, with the captcha values when a captcha layout exists. On
     * failure, the captcha layout first handles its own errors, then handlePaymentError. Only when
     * both decline is the captcha closed and a toast shown, so a handled error leaves the captcha
     * open.
     */
    private void initiateAkbankDirektPayment(final CaptchaHelperLayout captchaLayout) {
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
                        if ((captchaLayout == null || !captchaLayout.handleCaptchaErrorIfExist(error)) && !handlePaymentError(error)) {
                            PaymentFragment.dismissCaptcha(PaymentFragment.this, captchaLayout);
                            PaymentFragment.showFailureRedirectionalPayment(PaymentFragment.this, error);
                        }
                    }
                }.showLoadingDialog());
    }

    /**
     * Shared by COMPAY and FIBABANK; the endpoint follows openedPaymentType, and any other type
     * sends nothing. On success the order data is stored before startCompayPayment fetches the
     * payment page HTML. Failures follow the same captcha-first routing as Akbank.
     */
    private void initiateCompayPayment(final CaptchaHelperLayout captchaLayout) {
        String captchaType = captchaLayout != null ? captchaLayout.getCaptchaTye().getValue() : null;
        String captchaText = captchaLayout != null ? captchaLayout.getCaptchaText() : null;
        Map<String, Object> params = generatePaymentStepParams();
        PaymentService service = RestManager.getInstance(80000L).getService(PaymentService.class);
        RetrofitCallback<OrderResponse> callback = new RetrofitCallback<OrderResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(OrderResponse orderResponse, Response rawResponse) {
                PaymentManager.setPaymentData(orderResponse.getOrderNumber(), orderResponse.getGoogleAnalytics(),
                        PaymentFragment.getGuestModel(PaymentFragment.this), PaymentFragment.isTicketing(PaymentFragment.this));
                PaymentFragment.dismissCaptcha(PaymentFragment.this, captchaLayout);
                PaymentFragment.invokeStartCompayPayment(PaymentFragment.this, orderResponse);
            }

            @Override
            public void onFailure(ErrorResult error) {
                if ((captchaLayout == null || !captchaLayout.handleCaptchaErrorIfExist(error)) && !handlePaymentError(error)) {
                    PaymentFragment.dismissCaptcha(PaymentFragment.this, captchaLayout);
                    PaymentFragment.showFailureRedirectionalPayment(PaymentFragment.this, error);
                }
            }
        }.showLoadingDialog();
        if (PaymentType.COMPAY.equals(openedPaymentType))
            service.initiateCompayPayment(LoginManager.getAccessToken(getAppContext()), params, captchaType, captchaText, callback);
        else if (PaymentType.FIBABANK.equals(openedPaymentType))
            service.initiateFibabankPayment(LoginManager.getAccessToken(getAppContext()), params, captchaType, captchaText, callback);
    }

    /**
     * Loan initiation needs no captcha, so failures go straight to the redirect failure handling.
     */
    private void initiateGarantiLoanPayment() {
        Map<String, Object> params = generatePaymentStepParams();
        RestManager.getInstance(80000L).getService(PaymentService.class)
                .initiateGarantiLoanPayment(LoginManager.getAccessToken(getAppContext()), params,
                new RetrofitCallback<InitiateGarantiLoanPaymentResponse>(getBaseActivity()) {
                    @Override
                    public void onSuccess(InitiateGarantiLoanPaymentResponse response, Response rawResponse) {
                        PaymentFragment.showSuccessRedirectionalPayment(PaymentFragment.this, response);
                    }

                    @Override
                    public void onFailure(ErrorResult error) {
                        PaymentFragment.showFailureRedirectionalPayment(PaymentFragment.this, error);
                    }
                }.showLoadingDialog());
    }

    /**
     * Same captcha-aware flow as Akbank direct, against the Isbank endpoint.
     */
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
                        if ((captchaLayout == null || !captchaLayout.handleCaptchaErrorIfExist(error)) && !handlePaymentError(error)) {
                            PaymentFragment.dismissCaptcha(PaymentFragment.this, captchaLayout);
                            PaymentFragment.showFailureRedirectionalPayment(PaymentFragment.this, error);
                        }
                    }
                }.showLoadingDialog());
    }

    /**
     * Initiates the Masterpass loan with the card params plus the selected loan's bank ICA. On
     * success the order number is stored in the helper and as payment data before the loan URL is
     * requested.
     */
    private void initiateMasterpassLoanPayment() {
        Map<String, Object> params = new HashMap<>();
        params.putAll(generateOrderParamsAccordingToPaymentType());
        params.put("bankIca", masterpassPaymentTypeView.getSelectedLoanOption().getOptionalParams().getBankIca());
        MasterpassHelper.INSTANCE.initiateMasterPassLoan(getBaseActivity(), params, new MasterpassHelper.MasterPassInitCallback() {
            @Override
            public void onFail(@NotNull ErrorResult error) {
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
                MasterpassHelper.INSTANCE.setOrderNumber(orderResponse.getOrderNumber());
                PaymentManager.setPaymentData(orderResponse.getOrderNumber(), orderResponse.getGoogleAnalytics(),
                        PaymentFragment.getGuestModel(PaymentFragment.this), PaymentFragment.isTicketing(PaymentFragment.this));
                PaymentFragment.invokeGetMasterpassLoanUrl(PaymentFragment.this, orderResponse);
            }
        });
    }

    /**
     * Initiates the Masterpass card payment using the selected card's unique id as the hash. The
     * signature token from a successful response opens the purchase activity, and failures follow
     * the card-flow routing.
     */
    private void initiateMasterpassPayment() {

        Map<String, Object> params = new HashMap<>();
        params.putAll(generateOrderParamsAccordingToPaymentType());
        MasterpassHelper masterpassHelper = MasterpassHelper.INSTANCE;
        params.put("cardHash", masterpassHelper.getSelectedCard().getUniqueId());

        masterpassHelper.initiateMasterPassPayment(getBaseActivity(), params, new MasterpassHelper.MasterPassInitCallback() {

            @Override
            public void onFail(@NotNull ErrorResult error) {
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
                MasterpassHelper.INSTANCE.setOrderNumber(orderResponse.getOrderNumber());
                PaymentManager.setPaymentData(orderResponse.getOrderNumber(), orderResponse.getGoogleAnalytics(),
                        PaymentFragment.getGuestModel(PaymentFragment.this), PaymentFragment.isTicketing(PaymentFragment.this));
                PaymentFragment.invokeOpenMasterpassPurchaseActivity(PaymentFragment.this, orderResponse.getSignatureToken());
            }
        });
    }

    /**
     * Paycell initiation with no captcha. A success leads to the redirect landing page.
     */
    private void initiatePaycellPayment() {
        Map<String, Object> params = generatePaymentStepParams();
        RestManager.getInstance(80000L).getService(PaymentService.class)
                .initiatePaycellPayment(LoginManager.getAccessToken(getAppContext()), params,
                new RetrofitCallback<InitiatePaycellPaymentResponse>(getBaseActivity()) {
                    @Override
                    public void onSuccess(InitiatePaycellPaymentResponse response, Response rawResponse) {
                        PaymentFragment.showSuccessRedirectionalPayment(PaymentFragment.this, response);
                    }

                    @Override
                    public void onFailure(ErrorResult error) {
                        PaymentFragment.showFailureRedirectionalPayment(PaymentFragment.this, error);
                    }
                }.showLoadingDialog());
    }

    private int getSelectedYear() {
        return PaymentType.NEW_CARD.equals(openedPaymentType) ? mYear : 0;
    }

    /**
     * Asks for one seller agreement with the current order params and shows the returned body as
     * HTML in a dialog. A read error is only logged.
     */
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
                            String html = Utils.readInputStreamAsString(response.getBody().in());
                            AgreementDialogHelper.showDialog(getBaseActivity(), html, getAppContext().getResources().getString(R.string.Ok_Msg));
                        } catch (IOException e) {
                            NApplication.exceptionLog(e);
                        }
                    }

                    @Override
                    public void onFailure(ErrorResult error) {
                        if (!handlePaymentError(error)) {
                            printToastMessage(error.getServerException()
                                    .getMessage(getAppContext()));
                        }
                    }
                }.showLoadingDialog());
    }

    public static NewCheckoutAgreementResponse setNewAgreementResponse(PaymentFragment fragment,
            NewCheckoutAgreementResponse response) {
        fragment.newAgreementResponse = response;
        return response;
    }

    /**
     * Hides the reward row without touching the reward state, unlike hideCardPointSelectionLayout.
     */
    private void hideAllCardPointSelectionLayouts() {
        paymentTypeNewCardElement.findViewById(R.id.cardPointLinearLayout).setVisibility(View.GONE);
    }

    /**
     * Hides the reward row and also clears the chosen reward, so any later pricing is done without
     * it.
     */
    private void hideCardPointSelectionLayout() {
        getSelectedCardPointLayout().setVisibility(View.GONE);

        mHasCreditCardReward = false;
        mCreditCardRewardModel = null;
    }

    public static Map getPaymentTypeViewMap(PaymentFragment fragment) {
        return fragment.paymentTypeViewMap;
    }

    /**
     * True only when the number equals the last scanned card number. With no scan it is always
     * false.
     */
    private boolean isPaymentWithScannedCreditCart(String cardNo) {
        return cardNo.equals(lastScanCardNumber);
    }

    /**
     * Out-of-stock, expiry, purchase-limit and not-on-sale errors end the payment, but only for
     * private product or coupon sales. Regular checkouts always get false.
     */
    private boolean isSpecialProductErrorAndTerminatePayment(ErrorResult errorResult) {
        if (isPrivateProduct || isCouponSales) {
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

    /**
     * Same WebView setup as loadDataToWebView, with zoom controls off and the horizontal scrollbar
     * hidden as well.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadDataToDisclaimerWebView(WebView webView, String html) {
        loadDataToWebView(webView, html);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadDataToWebView(WebView webView, String html) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        webView.setVerticalScrollBarEnabled(false);
    }

    /**
     * Opens the BKM app with the merchant token when its package is installed. Otherwise it opens
     * the BKM web URL that MobileProfile builds from the token.
     */
    private void openBKMExpress(Context context, String merchantToken) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.bkm.mobil");
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("bkm-merchant-token", merchantToken);
            context.startActivity(intent);
        } else {
            String url = MobileProfile.getInstance().getBkmUrl(merchantToken);
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
        }
    }

    /**
     * Shows a captcha on the continue button. The payment itself starts from onCaptchaEntered or
     * onCaptchaProcessFailed.
     */
    private void openCaptchaGenerator() {
        CaptchaHelperLayout captchaHelperLayout = new CaptchaHelperLayout(getBaseActivity(), CaptchaHelperLayout.Type.PRIVATE_PRODUCT, paymentFragmentContinueTV);
        captchaHelperLayout.setCallbacks(this);
    }

    /**
     * Queries rewards with the current card but without any chosen reward, so the full available
     * amount comes back. A usable amount opens the reward page with the current choice prefilled.
     * No amount gives a toast, and an unsuccessful query shows the server message.
     */
    private void openCreditCardRewardPage() {
        String token = LoginManager.getAccessToken(getAppContext());
        final Map<String, Object> orderParams = generateOrderParamsAccordingToPaymentType();

        if (orderParams.containsKey("creditCardRewardInfo")) {
            orderParams.remove("creditCardRewardInfo");
        }

        RestManager.getInstance(80000L)
                .getService(PaymentService.class)
                .rewardQuery(orderParams, token, new RetrofitCallback<RewardResponse>(getBaseActivity()) {
                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        boolean isHandledError = handlePaymentError(errorResult);
                        if (!isHandledError) {
                            printToastMessage(errorResult.getServerException().getMessage(getAppContext()));
                        }
                    }

                    @Override
                    public void onSuccess(RewardResponse rewardResponse, Response response) {
                        if (rewardResponse.isSuccess()) {
                            boolean isRewardOrRewardSpecialAvailable = StringUtils.isNotBlank(rewardResponse.getRewardAmount()) ||
                                    StringUtils.isNotBlank(rewardResponse.getSpecialRewardAmount());
                            if (isRewardOrRewardSpecialAvailable) {
                                if (invokeValidAmountOfReward(PaymentFragment.this, rewardResponse)) {
                                    RewardModel rewardModel = new RewardModel();
                                    rewardModel.setRewardResponse(rewardResponse);
                                    if (getHasCreditCardReward(PaymentFragment.this) && getCreditCardRewardModel(PaymentFragment.this) != null) {
                                        rewardModel.setUsedRewardAmount(getCreditCardRewardModel(PaymentFragment.this).getUsedRewardAmount());
                                        rewardModel.setUsedSpecialRewardAmount(getCreditCardRewardModel(PaymentFragment.this).getUsedSpecialRewardAmount());
                                    }
                                    Intent intent = new Intent(getActivity(), CreditCardRewardActivity.class);
                                    intent.putExtra("reward", rewardModel);
                                    startActivityForResult(intent, 9);
                                } else {
                                    printToastMessage(R.string.credit_card_reward_not_enough);
                                }
                            } else {
                                printToastMessage(R.string.credit_card_reward_not_enough);
                            }
                        } else {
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

    /**
     * Passes the 3D choice, installment and signature token to the purchase activity. Request code
     * 9994 brings the outcome back to onActivityResult.
     */
    private void openMasterpassPurchaseActivity(String signatureToken) {
        Intent intent = new Intent(getBaseActivity(), MasterpassPurchaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("masterpassPurchaseIs3D", masterpassPaymentTypeView.getSelected3DOption());
        bundle.putInt("masterpassInstallment", getSelectedInstallment());
        bundle.putString("masterpassSignatureToken", signatureToken);
        intent.putExtras(bundle);
        startActivityForResult(intent, 9994);
    }

    private void openPaymentDialog(String html, String merchantToken) {
        Payment3dDialog payment3dDialog = new Payment3dDialog(getBaseActivity(), isMarket11, html, merchantToken);
        payment3dDialog.show();
    }

    /**
     * Blank URLs are ignored, so a failed redirect URL lookup opens nothing.
     */
    private void openPaymentLandingPage(String url) {
        if (StringUtils.isNotBlank(url)) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
        }
    }

    private void openAkbankDirektLandingPage(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    /**
     * Opens the installment table for the current order, passing the instant purchase and market
     * flag when present.
     */
    private void openProductInstallmentPage() {
        Bundle bundle = new Bundle();
        bundle.putString("detailType", ProductDetailType.N11.toString());
        bundle.putSerializable("paymentData", paymentData);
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

    public static OrderResponse setMasterpassWaitTransactionResponse(PaymentFragment paymentFragment, OrderResponse waitTransactionResponse) {
        paymentFragment.masterpassWaitTransactionResponse = waitTransactionResponse;
        return waitTransactionResponse;
    }

    /**
     * Called after a refetch requested by completePurchaseWithMasterpass, so the purchase starts
     * with helper data that matches the selected card.
     */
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
            ivCloseBankCardAlert.setOnClickListener(view -> onCloseBankCardAlertClick(view));
        }
    }

    /**
     * Card data for the save-card option. The number keeps its spaces, and the expiry is
     * month/year without padding, such as "3/2027".
     */
    private CardDataDto prepareCardInfo() {
        CardDataDto cardDataDto = new CardDataDto();
        cardDataDto.setCardHolderName(cardOwnerET.getText().toString());
        cardDataDto.setCardNumber(cardNumberEt.getText().toString());
        cardDataDto.setCardExpireDate(mMonth + "/" + mYear);
        cardDataDto.setUsedInCompletedOrder(true);
        return cardDataDto;
    }

    /**
     * Builds the type views and their callbacks, then binds the new card fields, the agreement
     * box, the reward button and the market notice.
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
        cardOwnerET = (EditText) paymentTypeNewCardElement.findViewById(R.id.paymentFragmentCardNameET);
        cardNumberEt = (EditText) paymentTypeNewCardElement.findViewById(R.id.paymentFragmentCardNoET);
        dateBtn = (HelveticaButton) paymentTypeNewCardElement.findViewById(R.id.paymentFragmentExpireDateBtn);
        dateBtn.setOnClickListener(this);
        cvcET = (EditText) paymentTypeNewCardElement.findViewById(R.id.paymentFragmentCardCvcET);
        threeDCheckBox = (CheckBox) paymentTypeNewCardElement.findViewById(R.id.user3DCheckBox);
        // Guest users cannot save a card, so the save option is hidden before the form is used.
        setVisibilityOfSaveCreditCard();
        installmentSpinner = (Spinner) paymentTypeNewCardLayout.findViewById(R.id.installmentSpinner);
        use3DContainer = (LinearLayout) paymentTypeNewCardElement.findViewById(R.id.use3DContainer);
    }

    private void prepareViewsOfPaymentInfo() {
        scrollView.setSmoothScrollingEnabled(true);
        infoCB.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Used when the 3D polling times out. It reports the last wait-state response on the result
     * page, with the first six card digits.
     */
    private void proceedMasterpassSecurePaymentFailure() {
        String binDigits = getSelectedCardNumber().substring(0, 6);
        processToResultPage(masterpassWaitTransactionResponse, binDigits);
    }

    /**
     * Stores the returned basket count in shared preferences and client data, then opens the
     * result page. An empty host message counts as success: the BIN is added and the card is saved
     * if chosen. Any host message marks failure. Coupon and reward use are reported too.
     */
    private void processToResultPage(OrderResponse orderResponse, String binDigits) {
        int cartSize = orderResponse.getCartSize();
        SharedPrefHelper.putStringToShared(getAppContext(), "cardItemCount", Integer.toString(cartSize));
        ClientManager.getInstance().getClientData().setUserBasketItemCount(cartSize);
        Bundle bundle = new Bundle();
        putGuestArguments(bundle);
        bundle.putString("cardType", openedPaymentType.getValue());
        bundle.putBoolean("scanUsed", isPaymentWithScannedCreditCart(getSelectedCardNumber().replaceAll(" ", "")));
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
        bundle.putBoolean("isRewardUsed", mCreditCardRewardModel != null);
        getBaseActivity().openFragment(PageManagerFragment.PAYMENT_RESULT, Animation.UNDEFINED, false, bundle);
    }

    private void putGuestArguments(Bundle bundle) {
        if (LoginManager.userIsGuest(getAppContext()) && guestModel != null) {
            bundle.putSerializable("guestModel", guestModel);
        }
    }

    /**
     * Adds the guest email, and the promotional mail flag only when it is true. Without a guest
     * model nothing is added.
     */
    private void putGuestParams(Map<String, Object> params) {
        if (guestModel != null) {
            params.put("email", guestModel.getEmail());
            if (guestModel.isSendPromotionalMail()) {
                params.put("isSendPromotionalMail", Boolean.TRUE);
            }
        }
    }

    /**
     * Routes Masterpass verification outcomes. Add-card results are ignored. User updates reload
     * cards on success and reset the view unless the result asks for more verification. A verify
     * result opens 3D secure or OTP, depending on the response code. Success finishes a payment,
     * polls for a loan, or finishes a link. Any other result resets the view.
     */
    private void redirectFromEvent(ServiceResult serviceResult, MasterpassHelper.VerificationType verificationType, String token,
                                   MasterpassHelper.ReturnType returnType) {
        if (verificationType == MasterpassHelper.VerificationType.VERIFICATION_FOR_ADD_CARD) {
            return;
        }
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
                controlStatusOfMasterPassPurchase(null, true);
            } else {
                finishMasterpassLink();
            }
        } else {
            masterpassPaymentTypeView.resetView();
        }
    }

    private void resetAndDisableAllInstallmentAdapter() {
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
     * Clears only the opened type's spinner and hides its installment layout. Non-card views are
     * left alone, and a failed cast is only logged.
     */
    private void resetAndDisableInstallmentAdapter() {
        final Spinner installmentSpinner = getSelectedInstallmentSpinner();
        if (installmentSpinner != null) {
            installmentSpinner.setEnabled(false);
            installmentSpinner.setAdapter(null);
            try {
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
     * Clears only the new card form and its installments and reward row, and unchecks the
     * agreement box. Expiry values are kept.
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
     * Posted so the scroll happens after the expanded view has been laid out.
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

    /**
     * Reports a cancelled payment with the final price and type id, only once an order detail
     * exists and a type is open. Any exception is only logged, so leaving the page cannot fail
     * here.
     */
    private void sendPaymentCancellationEvent() {
        try {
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

    /**
     * Polls the Masterpass 3D order status for at most 20 seconds, every 2 seconds. CountDownTimer
     * also ticks right at start, so there are about ten queries. When time runs out, polling stops
     * and the last wait-state response is shown as a failure. A loading dialog stays up until the
     * timer is terminated.
     */
    private void setCountdownTimerForMasterPass3DPayment() {
        masterpass3DPaymentTimer = new CountDownTimer(20000L, 2000L) {

            public void onTick(long millisUntilFinished) {
                PaymentFragment.controlMasterpass3DPurchase(PaymentFragment.this);
            }

            public void onFinish() {
                PaymentFragment.invokeTerminateMasterpass3DPurchaseControlTimer(PaymentFragment.this);
                PaymentFragment.onMasterpassSecurePaymentFailure(PaymentFragment.this);
            }

        }.start();
        getBaseActivity().showLoadingDialog();
    }

    /**
     * Copies the order detail's Masterpass data into the helper. The card number used for this
     * request is stored too, so completePurchaseWithMasterpass can tell whether a refetch is
     * needed.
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

    private void setPaymentTypeCouponBased() {
        MasterpassHelper.INSTANCE.setIsMasterPassAvailable(false);
    }

    private void setTextListener() {
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(cardOwnerET, this);
        // Card owner name accepts only letters and spaces
        final InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A SpannableStringBuilder is edited in place from the end, so a deletion never
                // shifts a character not yet checked. Other sources are rebuilt. For example "Ali3
                // Veli" becomes "Ali Veli".
                if (source instanceof SpannableStringBuilder) {
                    SpannableStringBuilder sourceAsSpannableBuilder = (SpannableStringBuilder) source;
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
                    return filteredStringBuilder.toString();
                }
            }
        };
        cardOwnerET.setFilters(new InputFilter[]{filter});

        // Replaces the card watcher instead of adding another one, so each edit runs validation
        // once.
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
     * Returns a copy with a blue, underline-free link on [x, y). Tapping it requests the agreement
     * named by url.
     */
    private SpannableStringBuilder setTextSpan(SpannableStringBuilder spannableStringBuilder, int x, int y, final String url) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(spannableStringBuilder);
        NoUnderlineClickableSpan clickableSpan = new NoUnderlineClickableSpan(ContextCompat.getColor(getBaseActivity(), R.color.blue_title)) {
            @Override
            public void onClick(View widget) {
                requestAgreements(PaymentFragment.this, url);
            }
        };
        spannableString.setSpan(clickableSpan, x, y, 0);
        return spannableString;
    }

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

    /**
     * The only button leads back to the basket.
     */
    private void showErrorDialog(ErrorResult errorResult) {
        final String message = errorResult.getServerException().getMessage(getAppContext());
        final String title = getAppContext().getResources().getString(R.string.warning);
        final String buttonTitle[] = {getAppContext().getResources().getString(R.string.ok)};

        CustomInfoDialog dialog = new CustomInfoDialog(getBaseActivity(), title, message, buttonTitle, (btnNumber, customInfoDialog) -> dismissAndReturnToBasket(btnNumber, customInfoDialog));
        dialog.show();
    }

    /**
     * Opens the expiry dialog at the saved positions. Any button stores the new positions and the
     * parsed month and year. For example "03" and "2027" give mMonth 3, mYear 2027 and the text
     * "03/2027".
     */
    private void showExpireDialog() {
        new CustomExpireDateDialog(getBaseActivity(), selectedMonth, selectedYear,
                new CustomInfoDialogInterface.CustomExpireDateDialogButtonActionListener() {
                    @Override
                    public void onCustomExpireDateDialogButtonClicked(int btnNumber, CustomExpireDateDialog customExpireDateDialog) {
                        customExpireDateDialog.dismiss();
                        setSelectedMonth(PaymentFragment.this, customExpireDateDialog.getSelectedMonthIndex());
                        setSelectedYear(PaymentFragment.this, customExpireDateDialog.getSelectedYearIndex());
                        setMonth(PaymentFragment.this, Integer.parseInt(customExpireDateDialog.getMonth()));
                        setYear(PaymentFragment.this, Integer.parseInt(customExpireDateDialog.getYear()));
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

    private void showFailureRedirectionalPaymentInitiation(ErrorResult error) {
        if (!handlePaymentError(error)) {
            printToastMessage(error.getServerException().getMessage(getAppContext()));
        }
    }

    /**
     * Masterpass callbacks may come off the main thread, so the dialog is shown on the UI thread.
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

    /**
     * After the stock message this runs the fragment's own back handling, which sets the basket
     * result unless the flow says otherwise.
     */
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

    /**
     * Runs back handling and closes the page. In the market flow a stock error event follows 200
     * ms later so the next screen can react.
     */
    private void showStockSingleMultipleDialog(ErrorResult errorResult) {
        final String buttonTitle[] = {getAppContext().getResources().getString(R.string.ok)};

        CustomInfoDialog dialog = new CustomInfoDialog(getBaseActivity(), "",
                errorResult.getServerException().getMessage(getBaseActivity()), buttonTitle, true,
                new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                    @Override
                    public void onCustomDialogButtonClicked(int btnNumber, CustomInfoDialog customInfoDialog) {
                        customInfoDialog.dismiss();
                        onBackPressed();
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
     * Akbank direct goes through the captcha first when the order detail requires it.
     */
    private void startAkbankDirektPayment() {
        if (detailResponse.isAkbankdirektCaptchaAvailable()) {
            openCaptchaGenerator();
        } else {
            initiateAkbankDirektPayment(null);
        }
    }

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
     * Fibabank shares the Compay initiation, which picks its endpoint from openedPaymentType.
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

    /**
     * YKB Pay is initiated without a captcha and continues through the common redirect handling.
     */
    private void startYkbPayPayment() {
        Map<String, Object> paramsStep = generatePaymentStepParams();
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
     * Safe to call more than once: the timer is cancelled only if it exists, and the loading
     * dialog is always dismissed.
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

    /**
     * Converts the picker's zero-based month to 1-based and pads it for display. Month 2 of 2027
     * becomes mMonth 3 with the text "03/2027". The picker is then closed.
     */
    private void updateDate() {
        int month = mMonth + 1;
        String monthStr;
        if (month < 10) {
            monthStr = "0".concat(String.valueOf(month));
        } else {
            monthStr = Integer.toString(month);
        }
        mMonth = Integer.parseInt(monthStr);
        String yearStr = Integer.toString(mYear);
        dateBtn.setText(monthStr + "/" + yearStr);
        customDatePicker().dismiss();
    }

    /**
     * Guests never see rewards. With a reward chosen, the total is shown and the row's text opens
     * the reward page again. With no reward, the summary is hidden and the query button comes
     * back.
     */
    private void updateRewardPointField() {
        if (LoginManager.userIsGuest(getAppContext())) {
            hideAllCardPointSelectionLayouts();
            creditCardRewardLayout.setVisibility(View.GONE);
        } else if (mHasCreditCardReward) {
            creditCardRewardLayout.setVisibility(View.VISIBLE);
            creditCardRewardTV.setText(detailResponse.getTotalRewardAmount());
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

    public static void onMasterpassSecurePaymentFailure(PaymentFragment fragment) {
        fragment.proceedMasterpassSecurePaymentFailure();
    }

    // True when either the regular or the special reward amount is a positive number
    private boolean validAmountOfReward(RewardResponse rewardResponse) {
        // && binds tighter than ||, so each amount is tested on its own: it must parse as a number
        // and be above zero, as "12.5" is.
        return NumberUtils.isNumber(rewardResponse.getRewardAmount())
                && BigDecimal.valueOf(Double.parseDouble(rewardResponse.getRewardAmount())).compareTo(BigDecimal.ZERO) > 0
                || NumberUtils.isNumber(rewardResponse.getSpecialRewardAmount())
                && BigDecimal.valueOf(Double.parseDouble(rewardResponse.getSpecialRewardAmount())).compareTo(BigDecimal.ZERO) > 0;
    }

    public static void dismissCaptcha(PaymentFragment fragment, CaptchaHelperLayout layout) {
        fragment.dismissCaptchaIfAvailable(layout);
    }

    public static int setYear(PaymentFragment fragment, int year) {
        fragment.mYear = year;
        return year;
    }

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

    /**
     * Shows a dialog and returns true for errors this screen handles: same-day delivery expiry, or
     * an ending error on a private product or coupon sale. Callers show a toast only when it
     * returns false.
     */
    public boolean handlePaymentError(ErrorResult errorResult) {
        if ("SAME_DAY_DELIVERY_NOT_AVAILABLE".equals(errorResult.getServerException().getErrorType())) {
            showExpireSameDayDeliveryDialog(errorResult);
            return true;
        } else if (isSpecialProductErrorAndTerminatePayment(errorResult)) {
            showPrivateProductErrorDialog(errorResult);
            return true;
        }
        return false;
    }

    /**
     * Called by a type view when its selection is dropped. The selection is cleared only if that
     * type is still the opened one.
     */
    @Override
    public void callClearPaymentTypeSelection(PaymentFragment.PaymentType paymentType) {
        getBaseActivity().dismissLoadingDialog();
        if (openedPaymentType == paymentType) {
            openedPaymentType = null;
        }
    }

    /**
     * Only Masterpass completes through this callback: a card payment or a loan, depending on the
     * view's choice. Any other type does nothing.
     */
    @Override
    public void callCompleteOrder() {
        switch (openedPaymentType) {
            case MASTERPASS: {
                if (!masterpassPaymentTypeView.isLoanSelected()) {
                    initiateMasterpassPayment();
                } else {
                    initiateMasterpassLoanPayment();
                }
                break;
            }
        }

    }

    /**
     * Benefit-only orders need just the agreement box. All others are validated for the opened
     * type before completeOrder runs.
     */
    @OnClick({R.id.abDefaultPaymentBack, R.id.continueButton})
    public void continueButtonClicked() {
        if (isPayWithoutBankTransaction) {
            if (checkValidityWithoutCreditCard()) {
                completeOrderWithBenefit();
            }
        } else if (checkValidity()) {
            completeOrder();
        }
    }

    /**
     * Called by a type view when pricing must be refreshed. It refetches and scrolls the opened
     * type into view.
     */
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

    /**
     * Ticketing and checkout names, each with a "-market" suffix in the market flow; a market
     * ticket, for example, gives "ticket-payment-market".
     */
    @Override
    public PageViewModel getPageViewModel() {
        String pageName;
        String screenName;
        String category;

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

    /**
     * The static selection is cleared before the first fetch, so the fetch's expand step can open
     * a single visible type by itself. The card listeners are attached after the views were bound
     * in onCreateView.
     */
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

        // A scan result clears any reward, fills the form and records the scanned number. The
        // other scan result code is ignored.
        if (requestCode == 4 && resultCode == 1) {
            hideCardPointSelectionLayout();
            CreditCard card = data.getParcelableExtra("creditcard");
            fillPaymentWithNewCardLayoutWithScan(card);
            scanCreditCardUsed(card.number);
        } else if (requestCode == 4 && resultCode == 2) {
        } else if (requestCode == 9 && resultCode == -1) {
            // A reward counts only when the used regular and special amounts add up to more than
            // zero. In any case the order is priced again.
            CreditCardRewardModel creditCardRewardModel = (CreditCardRewardModel) data.getSerializableExtra("creditCardRewardInfo");
            if (creditCardRewardModel.getUsedSpecialRewardAmount() + creditCardRewardModel.getUsedRewardAmount() > 0) {
                mCreditCardRewardModel = creditCardRewardModel;
                mHasCreditCardReward = true;
            } else {
                mHasCreditCardReward = false;
                mCreditCardRewardModel = null;
            }
            getOrderDetail(false, false);
        } else if (requestCode == 9994) {
            if (resultCode == -1) {
                String verificationType = null;
                if (data.getExtras() != null) {
                    verificationType = data.getExtras().getString("verificationType");
                    isMasterPassPaymentWith3D = data.getExtras().getBoolean("masterpassPurchaseIs3D", false);
                }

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
                masterpassPaymentTypeView.updateMasterpassViewAccordingUserStatus();
            }
        } else if (requestCode == 4994) {
            clearCvcFields();
            getOrderDetail(false, false);
            masterpassPaymentTypeView.updateMasterpassViewAccordingUserStatus();
        } else if (requestCode == 4999) {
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

        // The market flow closes the whole activity. Private product and coupon sales leave no
        // result. Other checkouts set a basket result before the analytics cancellation event.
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

    /**
     * Toggles the amount details, animating the arrow each way. Expanding animates the layout,
     * while collapsing hides it at once.
     */
    @OnClick(R.id.basketAmountDetailLayout)
    public void onBasketActionLayoutClicked() {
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

    /**
     * Both a finished captcha and a failed captcha process continue the payment with the layout.
     * The continue button is then unlocked.
     */
    @Override
    public void onCaptchaEntered(CaptchaHelperLayout captchaHelperLayout) {
        startCaptchaRequiredPaymentTransaction(captchaHelperLayout);
        captchaHelperLayout.unLockActionButton();
    }

    /**
     * Without captcha input no payment starts. Only the button is unlocked.
     */
    @Override
    public void onCaptchaNotEntered(CaptchaHelperLayout captchaHelperLayout) {
        captchaHelperLayout.unLockActionButton();
    }

    @Override
    public void onCaptchaProcessFailed(CaptchaHelperLayout captchaHelperLayout) {
        startCaptchaRequiredPaymentTransaction(captchaHelperLayout);
        captchaHelperLayout.unLockActionButton();
    }

    /**
     * Handles the expiry button and the installment text in the action bar. The latter opens the
     * installment table without the instant purchase data.
     */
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

        // Second-hand purchases hide and disable installments.
        if (isSecondHand) {
            installmentMenu.setVisible(false).setEnabled(false);
        }
    }

    /**
     * Registers on the event bus for the Masterpass events; onDestroy unregisters. Arguments are
     * read before the managers, analytics and views, since all of them depend on the flags.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.PAYMENT);
        super.onCreateView(inflater, container, savedInstanceState);

        BusHelper.Companion.getInstance().registerBus(this);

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

    /**
     * Once focus leaves the owner field, an empty value gets the error and anything else clears
     * it.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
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
        // Keeps the keyboard hidden and pans instead of resizing while the page is shown, then
        // sends the cart event.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        prepareAdWordsData();
    }

    /**
     * Removing the loan choice changes pricing, so the order detail is fetched again.
     */
    @Override
    public void onLoanSelectionCleared() {
        getOrderDetail(false, false);
    }

    /**
     * Opens the Masterpass type when a card becomes usable, unless it is already open.
     */
    @Override
    public void onMasterCardAvailable() {
        PaymentFragment.PaymentType clickedPaymentType = PaymentFragment.PaymentType.valueOf(paymentTypeMasterpass.getTag().toString());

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

    /**
     * 3D secure and OTP events both go through redirectFromEvent with their result, type, token
     * and return type.
     */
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

    /**
     * Toggles the coupon detail section, animating the arrow each way.
     */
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

    /**
     * Runs back handling, then closes this fragment.
     */
    @OnClick(R.id.captchaLL)
    public void onTicketingBackClick() {
        onBackPressed();
        getBaseActivity().finishCurrentFragment();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Tapping the open type collapses it and clears the selection. Tapping another type opens it
     * and collapses all the others.
     */
    @OnClick({R.id.payment_type_garanti, R.id.payment_type_bkm, R.id.payment_type_masterpass, R.id.payment_type_new_card,
            R.id.payment_type_paycell, R.id.payment_type_garanti_loan, R.id.payment_type_akbank, R.id.payment_type_isbank,
            R.id.payment_type_compay, R.id.payment_type_fibabank, R.id.payment_type_ykb_loyalty})
    public void paymentTypeSelected(View view) {
        PaymentType clickedPaymentType = PaymentType.valueOf(view.getTag().toString());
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

    /**
     * Fills the loan URL request from the initiated order and the selected loan option.
     */
    private void getMasterpassLoanUrl(OrderResponse orderResponse) {
        getMasterpassLoanUrl(orderResponse.getCampaignCode(), "",
                masterpassPaymentTypeView.getSelectedLoanOption().getOptionalParams().getBankIca(),
                orderResponse.getBasketInfo(), orderResponse.getSignatureToken());
    }

    /**
     * Loads the payment page HTML for an initiated Compay or Fibabank order and shows it in the
     * payment dialog. A read error shows a parse toast.
     */
    private void startCompayPayment(final OrderResponse orderResponse) {
        RetrofitCallback<Response> responseListener = new RetrofitCallback<Response>(getBaseActivity()) {
            @Override
            public void onFailure(ErrorResult errorResult) {
                showFailureRedirectionalPayment(PaymentFragment.this, errorResult);
            }

            @Override
            public void onSuccess(Response response, Response response2) {
                try {
                    String htmlBody = Utils.readInputStreamAsString(response.getBody().in());
                    invokeOpenPaymentDialog(PaymentFragment.this, null, htmlBody);
                } catch (IOException e) {
                    NApplication.exceptionLog(e);
                    PaymentFragment.this.printToastMessage(R.string.exception_parse);
                }
            }
        }.showLoadingDialog();

        PaymentService service = RestManager.getInstance(80000L).getService(PaymentService.class);
        if (PaymentFragment.PaymentType.COMPAY.equals(openedPaymentType)) {
            service.startCompayPayment(LoginManager.getAccessToken(getAppContext()), orderResponse.getOrderNumber(), responseListener);
        } else if (PaymentFragment.PaymentType.FIBABANK.equals(openedPaymentType)) {
            service.startFibabankPayment(LoginManager.getAccessToken(getAppContext()), orderResponse.getOrderNumber(), responseListener);
        }
    }
}
