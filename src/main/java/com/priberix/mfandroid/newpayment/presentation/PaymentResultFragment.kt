/*
 * Shows the outcome of a checkout after payment returns to the app: a success screen with order
 * number, delivery details and product recommendations, or a failure screen, plus purchase reports
 * to several analytics SDKs. Fragment arguments choose the path. controlPaymentType either asks
 * OtherPaymentsViewModel to complete the checkout, in which case the answer arrives through the
 * two flows collected in observeViewModel, or it builds the OrderResponse at once from a response
 * already in the arguments. Each path stores the model in mOrderResponse, then calls fillViews to
 * pick a layout and checkAndSendAnalyticsAndOmnitureData to log the purchase. isSucceed is read in
 * prepareArguments, so that call must come before controlPaymentType. Recommendation cards can
 * also add or remove products from the watch list through chained token and watch-list requests.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.product.ProductRecommendationPaymentResultListAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.ListItemDeliveryPointBinding
import com.priberix.mfandroid.databinding.PaymentResultFragmentBinding
import com.priberix.mfandroid.extension.copyToClipboard
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.setHtmlText
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.PaymentManager
import com.priberix.mfandroid.manager.RateMeManager
import com.priberix.mfandroid.manager.getAccessToken
import com.priberix.mfandroid.manager.getUserInfo
import com.priberix.mfandroid.mappers.toPartnerPurchaseLogEventParam
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsOrderDTO
import com.priberix.mfandroid.mdomains.dto.payment.GuestModel
import com.priberix.mfandroid.mdomains.dto.recommendation.PaymentResultRecommendationDTO
import com.priberix.mfandroid.mdomains.dto.result.order.DeliveryPointProduct
import com.priberix.mfandroid.mdomains.dto.result.order.OrderResponse
import com.priberix.mfandroid.mdomains.dto.result.order.PaymentResultDeliveryPoints
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.newpayment.data.PaymentRepositoryImpl
import com.priberix.mfandroid.newpayment.data.mapper.generateOrderResponse
import com.priberix.mfandroid.newpayment.data.source.PaymentService
import com.priberix.mfandroid.newpayment.domain.enum_.PaymentType
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCouponResponse
import com.priberix.mfandroid.newpayment.domain.usecase.OtherPaymentUseCase
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.recommendation.CriteoHelper
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.SignalSightEventHelper
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.getMemberID
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.Order
import com.priberix.mfandroid.util.athena.event.OrderSuccessRecommendation
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.AdWordsHelper
import com.priberix.mfandroid.util.helper.FacebookEventHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.widget.AlertView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.launch
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils
import kotlinx.coroutines.flow.filterNotNull

/**
 * Implements LoginRequiredFragment so the login flow can hand guest details over through
 * forceUserToLogin and come back through resumeAfterLogin.
 */
class PaymentResultFragment :
    BaseFragment(),
    LoginRequiredFragment {
    private val binding by viewBinding(PaymentResultFragmentBinding::bind)
    /**
     * Read only by fillViews, where true shows the success layout even when isSucceed is false. No
     * method in this class assigns it.
     */
    var isProgress: Boolean = false
    /**
     * Starts as the "isSucceed" argument, and checkoutCompleteStatusWithSucceed can replace it
     * with a value derived from the server result. It picks the success or failure layout, gates
     * most analytics and decides how back is handled.
     */
    var isSucceed: Boolean = false
    /**
     * Set by generateResponseModel or generateResponseModelFromCoupon and null until one of them
     * runs; while it is null most view texts stay empty and the analytics DTO can only come from
     * the arguments.
     */
    private var mOrderResponse: OrderResponse? = null
    /**
     * The factory lambda runs when the ViewModel is first obtained. Its only non-null inputs are a
     * use case over a newly built PaymentService client and guestModel, which is read from the
     * arguments at that moment.
     */
    private val viewModel: OtherPaymentsViewModel by viewModels {
        val api = RetrofitApi
        OtherPaymentsViewModelFactory(
            null,
            OtherPaymentUseCase(
                PaymentRepositoryImpl(
                    api.provideRetrofit(api.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                        .create(PaymentService::class.java)
                )
            ),
            null,
            null,
            guestModel,
            null,
            null,
            null
        )
    }
    /**
     * Each result flag is read lazily from the arguments and is null when the key is missing or
     * holds a non-Boolean value. controlPaymentType compares with == true, so null acts like
     * false.
     */
    internal val isBKMResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("bkmResult") as? Boolean }
    internal val isGarantiPayResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("garantiPayResult") as? Boolean }
    internal val isAkbankDirektResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isAkbankDirektResult") as? Boolean }
    private val isSecurePayment: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("securePayment") as? Boolean }
    private val isPayWithoutBankTransaction: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isPayWithoutBankTransaction") as? Boolean }
    internal val isGarantiLoanResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("garantiLoanResult") as? Boolean }
    internal val isPaycellResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isPaycellResult") as? Boolean }
    internal val isIsbankResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isIsbankResult") as? Boolean }
    internal val isCompayResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isCompayResult") as? Boolean }
    internal val isFibabankResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isFibabankResult") as? Boolean }
    internal val isYkbPayResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isYkbPayResult") as? Boolean }
    internal val isMasterPassLoanResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isMasterPassLoanResult") as? Boolean }
    private val isCouponUsed: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isCouponUsed") as? Boolean }
    private val isRewardUsed: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isRewardUsed") as? Boolean }
    /**
     * Unlike the other flags, controlPaymentType acts on an explicit false here. A missing key
     * gives null, and null does not take that branch.
     */
    private val isCreated: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isCreated") as? Boolean }
    /**
     * Compared against "masterpass" and PaymentType values only after every Boolean flag branch
     * above it has failed.
     */
    private val cardType: String? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("cardType") as? String }
    private val guestModel: GuestModel? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("guestModel") as? GuestModel }
    private val mOrderNumber: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(
            "orderNumber"
        ) as? String
    }
    /**
     * Used only on the masterpass branch, where no server call is made and this response is
     * converted directly.
     */
    private val checkoutCompleteResponse: CheckoutCompleteResponse? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(
            "completeResponse"
        ) as? CheckoutCompleteResponse
    }
    /**
     * Used only on the PaymentType.OTHER branch, which is fed by the coupon response instead of
     * the card one.
     */
    private val checkoutCouponCompleteResponse: CheckoutStartCouponResponse? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(
            "couponCompleteResponse"
        ) as? CheckoutStartCouponResponse
    }
    /**
     * Sent with the Athena order event and replaced by 1 when the argument is absent.
     */
    private val installmentCount: Int? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("installmentCount") as? Int }
    /**
     * Label set in controlPaymentType and passed to the Firebase purchase and Athena order events.
     * It stays "" on the isMasterPassLoanResult and isCreated == false branches.
     */
    private var paymentType: String = ""

    companion object {
        /**
         * Number of product thumbnails drawn per delivery group; the rest appear only as a "+n"
         * count. With 8 products, 5 images are shown and the label reads +3.
         */
        private const val MAX_PRODUCT_COUNT = 5
    }

    /**
     * When isDalsaLioMessage is true the first label is "order-fraud", otherwise "order-failure";
     * the other two labels are fixed.
     */
    override fun getPageViewModel() =
        PageViewModel(
            if (mOrderResponse?.isDalsaLioMessage == true) {
                "order-fraud"
            } else {
                "order-failure"
            },
            "order-success",
            "purchase"
        )

    /**
     * Calls clearStack before opening MAIN. openMyBasket, openOrderList and openSupportCenter
     * follow the same pair of calls and differ only in the target page and the third openFragment
     * argument.
     */
    private fun openMainPage() {
        baseActivity.clearStack()
        baseActivity.openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null)
    }

    private fun openMyBasket() {
        getBaseActivity().clearStack()
        getBaseActivity().openFragment(PageManagerFragment.BASKET, Animation.UNDEFINED, true, null)
    }

    /**
     * Delegates to onBackPress. A true result means this fragment has already navigated to the
     * main page.
     */
    override fun onBackPressed() = onBackPress()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // prepareArguments has to set isSucceed before controlPaymentType runs, because the
        // masterpass, OTHER and fallback branches call fillViews and the analytics at once, and
        // both read it. initUI only registers click listeners.
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.PAYMENT_RESULT)
        setSendPageViewDataOnLoad(false)
        prepareArguments()
        controlPaymentType()
        initUI()
        observeViewModel()
    }

    /**
     * On success, or when isDalsaLioMessage is true, back goes to the main page and returns true.
     * Any other failure returns false, so a plain payment failure leaves back handling to the
     * caller.
     */
    private fun onBackPress() =
        if (isSucceed) {
            openMainPage()
            true
        } else {
            when {
                mOrderResponse?.isDalsaLioMessage == true -> {
                    openMainPage()
                    true
                }
                else -> {
                    false
                }
            }
        }

    private fun prepareArguments() {
        // requireArguments throws if the fragment has no arguments. getBoolean returns false when
        // "isSucceed" is missing.
        isSucceed = requireArguments().getBoolean("isSucceed")
        viewModel.waitingPayment = mOrderResponse?.isWaitingPayment ?: false
    }

    /**
     * Branches are tested top to bottom and only the first match runs, so an earlier flag wins
     * when several are set; for example isBKMResult beats isSecurePayment. Bank-redirect branches
     * call checkoutComplete, while the secure and credit-card branches call
     * checkoutCompleteForSecure. On those server-driven paths nothing is filled here; the screen
     * waits for the ViewModel flows.
     */
    private fun controlPaymentType() {
        when {
            isBKMResult == true -> {
                paymentType = requireContext().resources.getString(R.string.O_PaymentBKM)
                viewModel.checkoutComplete(mOrderNumber)
            }
            isGarantiPayResult == true -> {
                paymentType = requireContext().resources.getString(R.string.O_PaymentGarantiPay)
                viewModel.checkoutComplete(mOrderNumber)
            }
            isAkbankDirektResult == true -> {
                paymentType = requireContext().resources.getString(R.string.O_PaymentAkbankDirekt)
                FirebaseEventHelper.orderNumberTrackingEvent(context = ContextManager.context, status = "PaymentResultFragment mOrderNumber: $mOrderNumber")
                viewModel.checkoutComplete(mOrderNumber)
            }
            isGarantiLoanResult == true -> {
                paymentType = requireContext().resources.getString(R.string.O_PaymentGarantiLoan)
                viewModel.checkoutComplete(mOrderNumber)
            }
            isPaycellResult == true -> {
                paymentType = requireContext().resources.getString(R.string.O_PaymentPaycell)
                viewModel.checkoutComplete(mOrderNumber)
            }
            isIsbankResult == true -> {
                paymentType = requireContext().resources.getString(R.string.O_PaymentIsbank)
                viewModel.checkoutComplete(mOrderNumber)
            }
            isSecurePayment == true -> {
                paymentType = requireContext().resources.getString(R.string.O_PaymentSecure)
                viewModel.checkoutCompleteForSecure(mOrderNumber)
            }
            isCompayResult == true -> {
                paymentType = requireContext().resources.getString(R.string.O_PaymentCompay)
                viewModel.checkoutComplete(mOrderNumber)
            }

            isFibabankResult == true -> {
                paymentType = requireContext().resources.getString(R.string.O_PaymentFibabank)
                viewModel.checkoutComplete(mOrderNumber)
            }
            isYkbPayResult == true -> {
                paymentType = requireContext().resources.getString(R.string.O_PaymentYkb)
                viewModel.checkoutComplete(mOrderNumber)
            }
            // No paymentType label is set on this branch, so the analytics events carry an empty
            // string.
            isMasterPassLoanResult == true -> {
                viewModel.checkoutComplete(mOrderNumber)
            }

            // Reached only when "isCreated" is explicitly false and no Boolean result flag above
            // matched.
            isCreated == false -> {
                viewModel.checkoutComplete(mOrderNumber)
            }
            // No server call here. The response from the arguments is converted at once, and
            // analytics are sent before fillViews, which is the reverse of the order used by the
            // server-driven callbacks.
            cardType == "masterpass" -> {
                paymentType = requireContext().resources.getString(R.string.O_PaymentMasterpass)
                generateResponseModel(checkoutCompleteResponse)
                checkAndSendAnalyticsAndOmnitureData()
                fillViews()
            }
            // The coupon response supplies both the order model and its order number.
            cardType == PaymentType.OTHER.value -> {
                paymentType = "Other"
                generateResponseModelFromCoupon(checkoutCouponCompleteResponse)
                checkAndSendAnalyticsAndOmnitureData()
                fillViews()
            }
            // Same completion call as the secure branch, but the label is the fixed "CreditCard"
            // and not a resource string.
            cardType == PaymentType.CREDITCARD.value -> {
                paymentType = "CreditCard"
                viewModel.checkoutCompleteForSecure(mOrderNumber)
            }
            else -> {
                // Fallback when no flag or known cardType matches. No OrderResponse is built on
                // this path, so what fillViews shows depends only on isSucceed, isProgress and
                // waitingPayment.
                paymentType =
                    if (viewModel.waitingPayment) {
                        requireContext().resources.getString(R.string.O_PaymentNpay)
                    } else {
                        requireContext().resources.getString(R.string.O_PaymentNewCredit)
                    }
                fillViews()
            }
        }
    }

    private fun initUI() {
        // Click listeners are set on both layouts' buttons up front; fillSuccessView and
        // fillFailView decide later which button areas are visible.
        binding.closeImage.setOnClickListener {
            openMainPage()
        }
        binding.btnPrimarySuccessBtn.setOnClickListener {
            openOrderList()
        }
        // This button means "back to basket" when waitingPayment is true and "order again"
        // otherwise, matching the text fillFailView gives it.
        binding.btnPrimarySingleFailed.setOnClickListener {
            if (viewModel.waitingPayment) {
                openMyBasket()
            } else {
                baseActivity.onBackPressed()
            }
        }
        // Opens live support on a cleared stack. resumeAfterLogin's WINDESK branch opens the same
        // page without clearing.
        binding.btnFailedN11Assistant.setOnClickListener {
            openSupportCenter()
        }
        // The secondary button in the two-button failure area always acts as a back press.
        binding.btnFailedTryAgainSecondary.setOnClickListener {
            baseActivity.onBackPressed()
        }
    }

    private fun openOrderList() {
        getBaseActivity().clearStack()
        getBaseActivity().openFragment(PageManagerFragment.ORDER_LIST, Animation.UNDEFINED, false, null)
    }

    private fun openSupportCenter() {
        getBaseActivity().clearStack()
        getBaseActivity().openFragment(PageManagerFragment.LIVE_SUPPORT, Animation.UNDEFINED, false, null)
    }

    override fun getPageTitleForABS(): Int {
        return R.string.PaymentResultFragmentTitle
    }

    override fun getLayoutID(): Int {
        return R.layout.payment_result_fragment
    }

    private fun observeViewModel() {
        // Collection runs only while the view is at least started, so a response that arrives
        // while in the background is handled on return.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // filterNotNull drops null emissions, so each collector only sees real responses. Each
            // flow has its own collector class, and both are given this fragment.
            viewModel.checkoutComplete.filterNotNull().collect(PaymentResultCollector(this@PaymentResultFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.checkoutSecure.filterNotNull().collect(PaymentViewCollector(this@PaymentResultFragment))
        }
    }

    /**
     * Keeps isSucceed as the arguments gave it and fills the screen only when a model was built.
     * If generateOrderResponse yields null, nothing is shown or logged here.
     */
    fun checkoutCompleteStatus(result: CheckoutCompleteResponse) {
        generateResponseModel(result)
        mOrderResponse?.let {
            fillResultViewOnSuccessReturn()
        }
    }

    private fun fillResultViewOnSuccessReturn() {
        // Replaces the model's order number with the one from the arguments, so the number shown,
        // copied and sent to analytics is the one passed in.
        mOrderResponse?.orderNumber = mOrderNumber
        if (isSucceed) {
            // Stored in the arguments so checkAndSendAnalyticsAndOmnitureData picks this DTO over
            // the copy inside mOrderResponse.
            requireArguments().putSerializable("analytics", PaymentManager.getGoogleAnalyticsData())
        }
        fillViews()
        checkAndSendAnalyticsAndOmnitureData()
    }

    // Not success payment
    fun fillResultViewOnFailureReturn(message: String) {
        // Only a toast is shown and no layout is made visible. With isSucceed false the analytics
        // call sends just the partner event, and only if a DTO can be found.
        printToastMessage(message)
        checkAndSendAnalyticsAndOmnitureData()
    }

    /**
     * Unlike checkoutCompleteStatus, this recomputes isSucceed from the result. With
     * isGarantiPayResult true the decision goes to PaymentManager.isPaymentSucceed; otherwise a
     * null or empty hostMessage counts as success. For example, hostMessage "" gives true and any
     * non-empty message gives false.
     */
    fun checkoutCompleteStatusWithSucceed(result: CheckoutCompleteResponse) {
        generateResponseModel(result)
        isSucceed =
            if (isGarantiPayResult == true) {
                PaymentManager.isPaymentSucceed(mOrderResponse)
            } else {
                mOrderResponse?.hostMessage.isNullOrEmpty()
            }
        if (isSucceed) {
            requireArguments().putSerializable("analytics", PaymentManager.getGoogleAnalyticsData())
        }
        fillViews()
        checkAndSendAnalyticsAndOmnitureData()
    }

    /**
     * Combines the pending order DTO held in ClientManager with the server result, then clears the
     * shared DTO so it is used only once. A later call in the same session passes null for that
     * input.
     */
    fun generateResponseModel(result: CheckoutCompleteResponse?) {
        mOrderResponse =
            generateOrderResponse(
                ClientManager.getClientData().googleAnalyticsOrderDTO,
                result
            )
        ClientManager.getClientData().googleAnalyticsOrderDTO = null
    }

    /**
     * The converter gets only the coupon response, so the order number is copied from that same
     * response when the model is non-null.
     */
    private fun generateResponseModelFromCoupon(result: CheckoutStartCouponResponse?) {
        mOrderResponse =
            generateOrderResponse(result)
                .also { orderResponse ->
                    orderResponse?.orderNumber = result?.orderNumber
                }
    }

    /**
     * Takes the DTO stored under "analytics" in the arguments, else the one inside mOrderResponse,
     * and returns without sending anything if neither exists. On success it sends to Adjust,
     * FacebookEventHelper, CriteoHelper, Firebase, Athena and SignalSightEventHelper. The partner
     * event at the end is sent in both outcomes, with isSucceed passed along.
     */
    fun checkAndSendAnalyticsAndOmnitureData() {
        val dto: GoogleAnalyticsOrderDTO =
            (
                requireArguments().getSerializable("analytics") as GoogleAnalyticsOrderDTO?
                    ?: mOrderResponse?.googleAnalytics
            ) ?: return

        if (isSucceed) {
            sendRevenueToAdjust(dto)

            FacebookEventHelper.logEventPurchased(
                requireContext(),
                dto.products,
                dto.totalPaidAmount,
                mOrderResponse?.orderNumber
            )
            CriteoHelper.trackTransactionConfirmationEvent(
                requireContext(),
                dto.products,
                dto.createTransactionWithId,
                Installation.id(requireContext())
            )
            sendPurchaseEvent(dto, paymentType)
            sendOrderEventToAthena(dto)

            // Runs in the fragment's lifecycleScope, so the request is cancelled if the fragment
            // is destroyed first. The phone value is the country code without its leading plus
            // joined to the number: "+44" and "123" give "44123", and missing parts become "".
            lifecycleScope.launch {
                val countryCode = ClientManager.getClientData().buyerCountryCode?.removePrefix("+") ?: ""
                val phoneNumber = ClientManager.getClientData().buyerPhoneNumber ?: ""
                SignalSightEventHelper().sendPurchaseEvent(
                    SignalSightEventHelper.SignalSightPurchaseEvent(
                        mOrderResponse?.orderNumber ?: "",
                        dto.totalPaidAmount,
                        dto.products,
                        getUserInfo(binding.root.context),
                        countryCode + phoneNumber
                    )
                )
            }
        }

        // Sent whether or not the payment succeeded; the mapper receives the outcome as a flag.
        sendPurchaseEventToPartner(dto, isSucceed)
    }

    private fun sendPurchaseEventToPartner(googleAnalyticsOrderDTO: GoogleAnalyticsOrderDTO, isSucceed: Boolean) {
        N11AnalyticsManager(requireContext()).logPurchaseEvent(
            partnerPurchaseEventParam = googleAnalyticsOrderDTO.toPartnerPurchaseLogEventParam(isSucceed)
        )
    }

    /**
     * The order number from the arguments wins over the model's; with neither, no event is built
     * or sent. Any exception while building or sending is logged and swallowed, so a failure here
     * does not stop the later SignalSight and partner events.
     */
    private fun sendOrderEventToAthena(googleAnalyticsOrderDTO: GoogleAnalyticsOrderDTO) {
        try {
            val orderNumber = mOrderNumber ?: mOrderResponse?.orderNumber
            orderNumber?.run {
                // isGuest reports true when no access token is stored.
                Order(paymentType, orderNumber, googleAnalyticsOrderDTO, isGuest(), installmentCount ?: 1)
            }?.also {
                baseActivity.n11Application.athena.sendEvent(AthenaEventFactory.generateEvent(it))
            }
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    /**
     * Each product becomes a Bundle in ITEMS. Transaction id, affiliation and coupon are added
     * only when non-null, currency is always "TRY", and every amount passes through
     * getPriceTwoDecimal.
     */
    private fun sendPurchaseEvent(
        googleAnalyticsOrderDTO: GoogleAnalyticsOrderDTO,
        paymentType: String
    ) {
        val products: MutableList<Bundle> = ArrayList()
        for (product in googleAnalyticsOrderDTO.products) {
            products.add(
                product.toFirebaseProductModel().toBundle()
            )
        }

        val mFireBaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val params = ParametersBuilder()
        googleAnalyticsOrderDTO.createTransactionWithId?.let {
            params.param(FirebaseAnalytics.Param.TRANSACTION_ID, googleAnalyticsOrderDTO.createTransactionWithId)
        }
        googleAnalyticsOrderDTO.affiliation?.let {
            params.param(FirebaseAnalytics.Param.AFFILIATION, googleAnalyticsOrderDTO.affiliation)
        }
        params.param(FirebaseAnalytics.Param.CURRENCY, "TRY")
        params.param(
            FirebaseAnalytics.Param.VALUE,
            FirebaseEventHelper.getPriceTwoDecimal(googleAnalyticsOrderDTO.totalPaidAmount)
        )
        params.param(
            FirebaseAnalytics.Param.TAX,
            FirebaseEventHelper.getPriceTwoDecimal(googleAnalyticsOrderDTO.tax?.toDouble())
        )
        params.param(
            FirebaseAnalytics.Param.SHIPPING,
            FirebaseEventHelper.getPriceTwoDecimal(googleAnalyticsOrderDTO.shipping.toDouble())
        )
        params.param(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType)
        if (googleAnalyticsOrderDTO.orderCouponStatus != null) {
            params.param(FirebaseAnalytics.Param.COUPON, googleAnalyticsOrderDTO.orderCouponStatus)
        }
        params.param(FirebaseAnalytics.Param.ITEMS, products.toTypedArray())
        mFireBaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params.bundle)
    }

    /**
     * Seven parallel lists are filled in product order and each one is joined with "^", so
     * position i in every parameter refers to the same product. For example, products with sku 11
     * and 22 and quantities 1 and 3 give "11^22" and "1^3". StringUtils.join writes null names as
     * empty strings.
     */
    private fun sendRevenueToAdjust(googleAnalyticsOrderDTO: GoogleAnalyticsOrderDTO?) {
        if (googleAnalyticsOrderDTO != null) {
            val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
            adjustEvent.setRevenue(googleAnalyticsOrderDTO.totalPaidAmount, "TRY")
            adjustEvent.addPartnerParameter("TransactionID", googleAnalyticsOrderDTO.createTransactionWithId)
            val ids = mutableListOf<String>()
            val categoryIDs = mutableListOf<String>()
            val categoryGroupIDs = mutableListOf<String>()
            val quantities = mutableListOf<String>()
            val productPrices = mutableListOf<String>()
            val productNames = mutableListOf<String?>()
            val skuIds = mutableListOf<String>()
            for (productDTO in googleAnalyticsOrderDTO.products) {
                ids.add(productDTO.productId.toString())
                categoryIDs.add(productDTO.categoryId.toString())
                categoryGroupIDs.add(productDTO.categoryGroupId.toString())
                quantities.add(productDTO.quantity.toString())
                productPrices.add(productDTO.finalPrice.toString())
                productNames.add(productDTO.name)
                skuIds.add(productDTO.sku.toString())
            }
            // Both product_id and skuID carry the sku values.
            adjustEvent.addPartnerParameter("product_id", StringUtils.join(skuIds, "^"))
            adjustEvent.addPartnerParameter("CategoryID", StringUtils.join(categoryIDs, "^"))
            adjustEvent.addPartnerParameter("CategoryGroupID", StringUtils.join(categoryGroupIDs, "^"))
            adjustEvent.addPartnerParameter("Quantity", StringUtils.join(quantities, "^"))
            adjustEvent.addPartnerParameter("ProductPrice", StringUtils.join(productPrices, "^"))
            adjustEvent.addPartnerParameter("ProductName", StringUtils.join(productNames, "^"))
            adjustEvent.addPartnerParameter("skuID", StringUtils.join(skuIds, "^"))
            adjustEvent.addPartnerParameter("session_id", NApplication.recoSessionId)
            val memberID = getMemberID()
            // customer_id is added only when getMemberID returns a value.
            if (memberID != null) {
                adjustEvent.addPartnerParameter("customer_id", memberID)
            }
            adjustEvent.addPartnerParameter("device_id", Installation.id(requireContext()))
            // The callback parameters mirror most partner parameters, with ProductID in place of
            // product_id and without the session, customer and device ids.
            adjustEvent.addCallbackParameter("TransactionID", googleAnalyticsOrderDTO.createTransactionWithId)
            adjustEvent.addCallbackParameter("ProductID", StringUtils.join(skuIds, "^"))
            adjustEvent.addCallbackParameter("CategoryID", StringUtils.join(categoryIDs, "^"))
            adjustEvent.addCallbackParameter("CategoryGroupID", StringUtils.join(categoryGroupIDs, "^"))
            adjustEvent.addCallbackParameter("Quantity", StringUtils.join(quantities, "^"))
            adjustEvent.addCallbackParameter("ProductPrice", StringUtils.join(productPrices, "^"))
            adjustEvent.addCallbackParameter("ProductName", StringUtils.join(productNames, "^"))
            adjustEvent.addCallbackParameter("skuID", StringUtils.join(skuIds, "^"))
            Adjust.trackEvent(adjustEvent)
        }
    }

    /**
     * A missing access token is treated as a guest checkout.
     */
    private fun isGuest(): Boolean {
        return getAccessToken(requireContext()) == null
    }

    /**
     * Runs only on success. The values come from AdWordsHelper's shared fields and not from this
     * order's DTO, and are passed as strings.
     */
    private fun prepareAdWordsData() {
        if (isSucceed) {
            val params = HashMap<String, Any?>()
            params["app_event"] = "ecommerce_purchase"
            params["ecomm_totalvalue"] =
                AdWordsHelper.totalOrderAmount.toString()
            params["item_id"] = AdWordsHelper.productId.toString()
            params["ecomm_paymentstep"] = "complete"
            AdWordsHelper.trackEvent(baseActivity, params)
        }
    }

    /**
     * isProgress forces the success layout: with isSucceed false and isProgress true,
     * fillSuccessView still runs. AdWords data is prepared after either layout.
     */
    fun fillViews() {
        when {
            isSucceed || isProgress -> {
                fillSuccessView()
            }
            else -> {
                fillFailView()
            }
        }
        prepareAdWordsData()
    }

    private fun fillSuccessView() {
        // Runs before the null check, so the stored basket count is updated even when no model
        // exists.
        setCardSize()
        val order = mOrderResponse ?: return
        binding.layoutSuccessPayment.llLayoutSuccessPayment.visibility = View.VISIBLE
        binding.rlSuccessBtnArea.visibility = View.VISIBLE

        binding.layoutSuccessPayment.tvSuccessPaymentTitle.text = order.orderResultTitle
        setSpannableEmail()
        // Falls back to the analytics transaction id when the model has no order number. The copy
        // button copies exactly this value, or "" when both are null.
        val orderNumber = order.orderNumber ?: order.googleAnalytics.createTransactionWithId
        binding.layoutSuccessPayment.tvOrderNo.text = orderNumber
        binding.layoutSuccessPayment.ivCopyOrderNumber.setOnClickListener {
            requireActivity().copyToClipboard(orderNumber ?: "")
            AlertView.make(
                binding.flAlertViewContainer,
                3000,
                16,
                AlertView.AlertType.ALERT_SUCCESS
            ).setMessage(
                resources.getString(R.string.order_detail_copy_order_number).toSpanned()
            ).show()
        }
        fillDeliveryAddressDetails()
        // The section is shown only when the template sets recommendationProductStatus to true and
        // at least one product card exists. A null recommendationResult leaves the section's
        // visibility as the layout defines it.
        order.recommendationResult?.let { recommendationResultDTO ->
            if (recommendationResultDTO.recommendationTemplateDTO?.recommendationProductStatus == true) {
                if (CollectionUtils.isNotEmpty(recommendationResultDTO.productCardDTOs)) {
                    binding.layoutSuccessPayment.llPaymentResultPageRecommendation.visibility = View.VISIBLE
                    binding.layoutSuccessPayment.htvPaymentResultPageRecommendationTitle.text =
                        recommendationResultDTO.recommendationTemplateDTO?.recommendationTitle
                    initRecoProductArea(recommendationResultDTO)
                } else {
                    binding.layoutSuccessPayment.llPaymentResultPageRecommendation.visibility = View.GONE
                }
            } else {
                binding.layoutSuccessPayment.llPaymentResultPageRecommendation.visibility = View.GONE
            }
        }

        // Point cards are added only for a non-empty list. addView appends, so the cards add to
        // whatever llDeliveryPoints already holds.
        order.paymentSuccessDeliveryPointDetails?.let {
            if (it.isNotEmpty()) {
                binding.layoutSuccessPayment.llDeliveryPoints.visibility = View.VISIBLE
                fillDeliveryPointDetails()
            }
        }
        showRateMePopup()
    }

    /**
     * Draws up to MAX_PRODUCT_COUNT thumbnails. The total label uses the full list size, and the
     * +n label is hidden when everything fits. For example, 3 items show three images, a total of
     * 3 and no +n.
     */
    private fun fillDeliveryAddressProductView(deliveryAddress: PaymentResultDeliveryPoints) {
        deliveryAddress.orderSuccessDeliveryDetailDTOList?.let { orderSuccessDeliveryDetailDTOList ->
            binding.layoutSuccessPayment.clDeliveryAddressProducts.visibility = View.VISIBLE
            binding.layoutSuccessPayment.tvDeliveryAddressTotalProduct.visibility = View.VISIBLE
            for (productModel in orderSuccessDeliveryDetailDTOList) {
                // Stops at the first item whose list index reaches MAX_PRODUCT_COUNT.
                if (orderSuccessDeliveryDetailDTOList.indexOf(productModel) >= MAX_PRODUCT_COUNT) {
                    break
                }
                val view = if (productModel != null) addDeliveryPointProducts(productModel, orderSuccessDeliveryDetailDTOList.indexOf(productModel)) else null
                binding.layoutSuccessPayment.llcDeliveryAddressProducts.addView(view)
            }
            binding.layoutSuccessPayment.tvDeliveryAddressTotalProduct.text = context?.resources?.getString(R.string.payment_success_delivery_point_total_count, orderSuccessDeliveryDetailDTOList.size.toString()) ?: ""
            if (orderSuccessDeliveryDetailDTOList.size > MAX_PRODUCT_COUNT) {
                val otherProductsCount = orderSuccessDeliveryDetailDTOList.size - MAX_PRODUCT_COUNT
                binding.layoutSuccessPayment.tvDeliveryAddressOtherProductCount.text = "+$otherProductsCount"
            } else {
                binding.layoutSuccessPayment.tvDeliveryAddressOtherProductCount.visibility = View.GONE
            }
        }
    }

    private fun fillDeliveryAddressDetails() {
        // The warning row is visible only when hasSpecialOrSameDayDeliveryShipment is explicitly
        // false; true, null or a missing model hide it.
        binding.layoutSuccessPayment.llDeliveryAddressWarning.setVisible(mOrderResponse?.hasSpecialOrSameDayDeliveryShipment == false)
        mOrderResponse?.let { orderResponse ->
            if (!orderResponse.paymentSuccessDeliveryPointDetails.isNullOrEmpty() &&
                !orderResponse.paymentSuccessDeliveryPointDetails.isNullOrEmpty()
            ) {
                // The delivery address is the first entry that is not a delivery point
                val deliveryAddress =
                    orderResponse.paymentSuccessDeliveryPointDetails.orEmpty().firstOrNull { it.deliveryPoint != true }
                if (deliveryAddress == null) {
                    binding.layoutSuccessPayment.llDeliveryAddressArea.visibility = View.GONE
                    // When every entry is a delivery point, the address area is hidden and no
                    // address thumbnails are drawn.
                    return
                }
                binding.layoutSuccessPayment.tvDeliveryAddress.text = deliveryAddress.locationName
                deliveryAddress.orderSuccessDeliveryDetailDTOList?.apply {
                    if (!isNullOrEmpty()) {
                        fillDeliveryAddressProductView(deliveryAddress)
                    }
                }
            } else {
                // Without delivery details, the address is built as "neighborhood address
                // district/city" from orderAddresses.
                binding.layoutSuccessPayment.tvDeliveryAddress.text =
                    "${orderResponse.orderAddresses?.neighborhoodName} " +
                    "${orderResponse.orderAddresses?.address} " +
                    "${orderResponse.orderAddresses?.districtName}/" +
                    "${orderResponse.orderAddresses?.cityName}"
            }
        }
    }

    /**
     * Every call logs a payment_error event with the model's paymentErrorMessage, or "". With
     * waitingPayment true, the failed layout shows with a back-to-basket button. Otherwise,
     * isDalsaLioMessage true shows the not-approved layout with the two-button area, and any other
     * case shows the failed layout with an order-again button.
     */
    fun fillFailView() {
        val mFireBaseAnalytics = FirebaseAnalytics.getInstance(
            binding.root.context
        )
        val params = ParametersBuilder()
        params.param("fail_cause", mOrderResponse?.paymentErrorMessage.orEmpty())
        mFireBaseAnalytics.logEvent("payment_error", params.bundle)
        if (viewModel.waitingPayment) {
            binding.layoutFailedPayment.llLayoutFailedPayment.visibility = View.VISIBLE
            binding.rlFailedSingleBtnArea.visibility = View.VISIBLE
            binding.btnPrimarySingleFailed.setButtonText(context?.resources?.getString(R.string.backToBasket))
            binding.layoutFailedPayment.tvFailedPaymentTitle.text =
                mOrderResponse?.orderResultTitle
            binding.layoutFailedPayment.tvFailedPaymentHostMessage.text =
                mOrderResponse?.hostMessage
            binding.layoutFailedPayment.tvFailedPaymentDetailMessage.text =
                mOrderResponse?.detailMessage
        } else {
            if (mOrderResponse?.isDalsaLioMessage == true) {
                binding.layoutNotApprovedOrder.llLayoutNotApprovedOrder.visibility = View.VISIBLE
                binding.llFailedBtnArea.visibility = View.VISIBLE
                binding.layoutNotApprovedOrder.tvFailedOrderTitle.text =
                    mOrderResponse?.orderResultTitle
                binding.layoutNotApprovedOrder.tvFailedOrderHostMessage.text =
                    mOrderResponse?.hostMessage
                binding.layoutNotApprovedOrder.tvFailedOrderDetailMessage.text =
                    mOrderResponse?.detailMessage
            } else {
                binding.layoutFailedPayment.llLayoutFailedPayment.visibility = View.VISIBLE
                binding.rlFailedSingleBtnArea.visibility = View.VISIBLE
                binding.btnPrimarySingleFailed.setButtonText(context?.resources?.getString(R.string.PaymentOrderAgainBtn))
                binding.layoutFailedPayment.tvFailedPaymentTitle.text =
                    mOrderResponse?.orderResultTitle
                binding.layoutFailedPayment.tvFailedPaymentHostMessage.text =
                    mOrderResponse?.hostMessage
                binding.layoutFailedPayment.tvFailedPaymentDetailMessage.text =
                    mOrderResponse?.detailMessage
            }
        }
        // The bold style is applied only to the failed-payment host message view, whichever layout
        // was made visible above.
        if (mOrderResponse?.hostMessageBold == true) {
            binding.layoutFailedPayment.tvFailedPaymentHostMessage.setTypeface(
                binding.layoutFailedPayment.tvFailedPaymentHostMessage.typeface,
                Typeface.BOLD
            )
        }
    }

    /**
     * Two chained requests: first a forgery token is fetched from AuthService, then the product is
     * removed with that token. The card is marked as not a favorite, and the callback runs, only
     * when the result reports isSuccess; ClientManager is then flagged so the watch list is
     * requested again. Cards with a null id do nothing. context must be a BaseActivity or the
     * casts throw.
     */
    private fun onRemoveProductFromWatchList(
        productCardDTO: ProductCardDTO,
        onSuccess: (ProductCardDTO) -> Unit
    ) {
        productCardDTO.id?.let { productId ->
            val api = RetrofitApi
            val authService =
                api.provideRetrofit(api.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                    .create(AuthService::class.java)
            val watchListService =
                api.provideRetrofit(api.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                    .create(WatchListService::class.java)
            (context as BaseActivity).showLoadingDialog()
            (context as BaseActivity).sendRequest(
                { fetchForgeryToken(authService) },
                { token ->
                    (context as BaseActivity).sendRequest(
                        { removeProductFromWatchList(watchListService, token, productId.toLong()) },
                        {
                            if (it.isSuccess) {
                                productCardDTO.isInFavorite = false
                                onSuccess(productCardDTO)
                                ClientManager.getClientData().isWatchListRequestNeeded = true
                            }
                        },
                        { errorMessage ->
                            (context as BaseActivity).printToastMessage(errorMessage?.message)
                        }
                    )
                },
                { errorMessage ->
                    (context as BaseActivity).dismissLoadingDialog()
                    (context as BaseActivity).printToastMessage(errorMessage?.message)
                },
                false
            )
        }
    }

    /**
     * Uses the same token-then-request chain as removal. A PRODUCT_WATCH_LIST_ALREADY_ADDED error,
     * compared ignoring case, counts as success and marks the card as a favorite.
     * PRODUCT_WATCH_LIST_LIMIT_REACHED shows the server message, and any other error type is
     * silent.
     */
    private fun onAddProductToWatchList(
        product: ProductCardDTO,
        onSuccess: (ProductCardDTO) -> Unit
    ) {
        product.id?.let { productId ->
            val api = RetrofitApi
            val authService =
                api.provideRetrofit(api.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                    .create(AuthService::class.java)
            val watchListService =
                api.provideRetrofit(api.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                    .create(WatchListService::class.java)

            (context as BaseActivity).showLoadingDialog()
            (context as BaseActivity).sendRequest(
                { fetchForgeryToken(authService) },
                { token ->
                    (context as BaseActivity).sendRequest(
                        { addProductToWatchList(watchListService, token, productId.toLong()) },
                        {
                            ClientManager.getClientData().isWatchListRequestNeeded = true
                            product.isInFavorite = true
                            onSuccess(product)
                        },
                        { errorMessage ->
                            if (errorMessage?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true)) {
                                product.isInFavorite = true
                                onSuccess(product)
                            } else if (errorMessage?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true)) {
                                (context as BaseActivity).printToastMessage(errorMessage?.message)
                            }
                        }
                    )
                },
                { errorMessage ->
                    (context as BaseActivity).dismissLoadingDialog()

                    // The same error-type check also runs on the token request's failure path,
                    // after the loading dialog is dismissed.
                    if (errorMessage?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true)) {
                        product.isInFavorite = true
                        onSuccess(product)
                    } else if (errorMessage?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true)) {
                        (context as BaseActivity).printToastMessage(errorMessage?.message)
                    }
                },
                false
            )
        }
    }

    private fun openProductDetailFragment(product: ProductCardDTO) {
        val bundle = Bundle()
        // productId is put in the bundle only when the card has an id; the id is also passed
        // directly.
        product.id?.let { bundle.putLong("productId", it.toLong()) }
        openProductDetailWithOptionalImage(
            product.id,
            product.isAdult,
            listOf(product.imagePath),
            bundle,
            baseActivity
        )
    }

    /**
     * The click lambda gets a position and looks it up in the same productCardDTOs list the
     * adapter was built with. It opens the product, then sends the Harvester click event and the
     * Athena OrderSuccessRecommendation event. The watch-list lambdas pass the updated card back
     * through updateAdapter only when the request is treated as successful.
     */
    private fun createProductRecommendationPaymentResultListAdapter(recommendationResultDTO: PaymentResultRecommendationDTO): ProductRecommendationPaymentResultListAdapter {
        return ProductRecommendationPaymentResultListAdapter(
            recommendationResultDTO.productCardDTOs,
            { position ->
                val clickedProduct = recommendationResultDTO.productCardDTOs[position]
                openProductDetailFragment(clickedProduct)
                Utils.sendHarvesterRecoEvent(
                    clickedProduct,
                    recommendationResultDTO.recommendationTemplateDTO,
                    RecommendationHelper.EventName.ORDER_SUCCESS_CLICK
                )
                baseActivity.n11Application.athena.sendEvent(
                    AthenaEventFactory.generateEvent(
                        OrderSuccessRecommendation(clickedProduct, recommendationResultDTO)
                    )
                )
            },
            { productCardDTO, updateAdapter ->
                onRemoveProductFromWatchList(productCardDTO = productCardDTO) {
                    updateAdapter.invoke(it)
                }
            },
            { productCardDTO, updateAdapter ->
                onAddProductToWatchList(productCardDTO) {
                    updateAdapter.invoke(it)
                }
            }
        )
    }

    /**
     * fillSuccessView already checked that the list is non-empty, so the else branch only matters
     * when this is called from somewhere else.
     */
    private fun initRecoProductArea(recommendationResultDTO: PaymentResultRecommendationDTO) {
        if (recommendationResultDTO.productCardDTOs.isNotEmpty()) {
            val rvPaymentResultPageRecommendation =
                binding.layoutSuccessPayment.rvPaymentResultPageRecommendation
            // Old decorations are removed before one is added, so setting up the list again does
            // not stack extra spacing.
            rvPaymentResultPageRecommendation.removeItemDecorations()
            rvPaymentResultPageRecommendation.addItemDecoration(
                HorizontalSpacingDecoration(
                    requireContext().dimensInPx(R.dimen.unit10),
                    requireContext().dimensInPx(R.dimen.unit12)
                )
            )
            rvPaymentResultPageRecommendation.layoutManager =
                LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
            rvPaymentResultPageRecommendation.adapter =
                createProductRecommendationPaymentResultListAdapter(recommendationResultDTO)
        } else {
            binding.layoutSuccessPayment.llPaymentResultPageRecommendation.visibility = View.GONE
        }
    }

    private fun setSpannableEmail() {
        mOrderResponse?.let {
            val email = guestModel?.email ?: getUserInfo(requireContext())
            val spannable = SpannableStringBuilder(it.detailMessage)
            val startIndex = if (email != null && it.detailMessage != null) it.detailMessage.indexOf(email) else null
            val endIndex = if (email != null && startIndex != null) startIndex + email.length else null
            when {
                startIndex == null -> {
                    binding.layoutSuccessPayment.tvSuccessPaymentInfo.text = it.detailMessage
                }
                startIndex.toInt() >= 0 -> {
                    endIndex?.let { index ->
                        spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.layoutSuccessPayment.tvSuccessPaymentInfo.text = spannable
                    } ?: run {
                        binding.layoutSuccessPayment.tvSuccessPaymentInfo.text = it.detailMessage
                    }
                }
                else -> {
                    binding.layoutSuccessPayment.tvSuccessPaymentInfo.text = it.detailMessage
                }
            }
        }
    }

    /**
     * The local binding hides the fragment's binding from here on, but the inflate call's parent
     * argument is still evaluated against the fragment's binding. The card is inflated without
     * being attached; the caller adds it.
     */
    private fun addDeliveryPointView(it: PaymentResultDeliveryPoints): View {
        val binding = ListItemDeliveryPointBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.layoutSuccessPayment.llDeliveryPoints,
            false
        )

        it.orderSuccessDeliveryDetailDTOList?.let { orderSuccessDeliveryDetailDTOList ->
            binding.llcDeliveryPointProducts.visibility = View.VISIBLE
            for (productModel in orderSuccessDeliveryDetailDTOList) {
                if (orderSuccessDeliveryDetailDTOList.indexOf(productModel) >= MAX_PRODUCT_COUNT) {
                    break
                }
                val view = if (productModel != null) addDeliveryPointProducts(productModel, orderSuccessDeliveryDetailDTOList.indexOf(productModel)) else null
                binding.llcDeliveryPointProducts.addView(view)
            }
            // The +n label's visibility is set only in the overflow case; otherwise it keeps its
            // layout default.
            if (orderSuccessDeliveryDetailDTOList.size > MAX_PRODUCT_COUNT) {
                val otherProductsCount = orderSuccessDeliveryDetailDTOList.size - MAX_PRODUCT_COUNT
                binding.tvDeliveryPointOtherProductCount.visibility = View.VISIBLE
                binding.tvDeliveryPointOtherProductCount.text = "+$otherProductsCount"
            }
            // The total count uses the full list size, even when only MAX_PRODUCT_COUNT thumbnails
            // are drawn.
            binding.tvDeliveryPointTotalCount.setHtmlText(
                context?.resources?.getString(R.string.payment_success_delivery_point_total_count, orderSuccessDeliveryDetailDTOList.size.toString())
                    ?: ""
            )
        }
        it.message?.let { message ->
            binding.tvDeliveryPointWarning.setHtmlText(message)
        }
        binding.tvDeliveryPointAddress.text = it.locationName
        // Falls back to the cdp_detail_title string when locationType is null.
        binding.tvDeliveryPointTitle.text = it.locationType
            ?: context?.resources?.getString(R.string.cdp_detail_title)

        return binding.root
    }

    private fun addDeliveryPointProducts(model: DeliveryPointProduct, modelIndex: Int): View {
        // Always inflated with llcDeliveryAddressProducts as the layout-params parent, including
        // when the view goes into a delivery point card.
        val view = LayoutInflater.from(binding.layoutSuccessPayment.llcDeliveryAddressProducts.context).inflate(
            R.layout.item_image_layout,
            binding.layoutSuccessPayment.llcDeliveryAddressProducts,
            false
        )
        val ivDeliveryPointProductImage = view.findViewById<AppCompatImageView>(R.id.ivDeliveryPointProductImage)
        // The image is loaded asynchronously with Coil, and only for a non-empty URL; otherwise
        // the view keeps its layout default.
        if (StringUtils.isNotEmpty(model.productImageUrl)) {
            val imageUrl = model.productImageUrl
            val imageLoader = Coil.imageLoader(ivDeliveryPointProductImage.context)
            val request = ImageRequest.Builder(ivDeliveryPointProductImage.context)
                .data(imageUrl)
                .target(ivDeliveryPointProductImage)
                .build()
            imageLoader.enqueue(request)
        }
        // Every thumbnail after the first gets a -10dp left margin, so the images overlap.
        if (modelIndex != 0) {
            view.setMargins(Utils.convertDpToPixel(-10f, requireContext()).toInt(), 0, 0, 0)
        }
        return view
    }

    /**
     * Only entries with deliveryPoint true get a card, in list order.
     */
    private fun fillDeliveryPointDetails() {
        mOrderResponse?.paymentSuccessDeliveryPointDetails?.let { deliveryPoints ->
            if (deliveryPoints.isNotEmpty()) {
                deliveryPoints.forEach {
                    if (it.deliveryPoint != null && it.deliveryPoint == true) {
                        val deliveryPointView = addDeliveryPointView(it)
                        binding.layoutSuccessPayment.llDeliveryPoints.addView(deliveryPointView)
                    }
                }
            }
        }
    }

    /**
     * For DEFAULT, the guest's email, promotional-mail choice and registration state are handed to
     * FlowManager, together with the order's guestToken; missing guest values become null or
     * false. Other types go through without a bundle.
     */
    override fun forceUserToLogin(
        baseFragment: BaseFragment?,
        type: LoginRequiredTransaction.Type?
    ) {
        when (type) {
            LoginRequiredTransaction.Type.DEFAULT -> {
                // The capacity of 4 matches the four entries put below.
                val bundle = Bundle(4).apply {
                    putString("email", guestModel?.email)
                    putBoolean("isSendPromotionalMail", guestModel?.isSendPromotionalMail ?: false)
                    putBoolean("isRegistered", guestModel?.isRegistered ?: false)
                    putString("guestToken", mOrderResponse?.guestToken)
                }
                FlowManager.forceUserToLogin(baseFragment, bundle, type)
            }
            else -> {
                FlowManager.forceUserToLogin(baseFragment, type)
            }
        }
    }

    override fun onDataReceived() {
        // Do nothing
    }

    /**
     * DEFAULT returns to the main page. WINDESK opens live support without clearing the stack,
     * unlike openSupportCenter. Any other type does nothing.
     */
    override fun resumeAfterLogin() {
        when (FlowManager.getSelectedLoginRequiredActionType()) {
            LoginRequiredTransaction.Type.DEFAULT -> {
                openMainPage()
            }
            LoginRequiredTransaction.Type.WINDESK -> {
                getBaseActivity().openFragment(
                    PageManagerFragment.LIVE_SUPPORT,
                    Animation.UNDEFINED,
                    false,
                    null
                )
            }
            else -> {
            }
        }
    }

    private fun setCardSize() {
        // Stored twice: as a string in shared preferences and as an Int in ClientManager. With no
        // cartSize, the preference holds "null" while the in-memory count becomes 0.
        val cartSize = mOrderResponse?.cartSize

        SharedPrefHelper.putStringToShared(
            requireContext(),
            "cardItemCount",
            cartSize.toString()
        )
        ClientManager.getClientData().userBasketItemCount = cartSize ?: 0
    }

    private fun showRateMePopup() {
        // Both calls go through RateMeManager.getInstance with the same activity, and this
        // fragment is registered right after the prompt is requested.
        RateMeManager.getInstance(baseActivity).showRateMe()
        RateMeManager.getInstance(baseActivity).setBaseFragment(this)
    }
}
