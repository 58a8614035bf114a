/*
 * Shows the outcome screen after a checkout and fires the purchase tracking events for it.
 * Start-up reads flags and responses from the fragment arguments, and controlPaymentType picks the
 * payment route. Each route either asks OtherPaymentsViewModel to complete the checkout or builds
 * mOrderResponse right away from a response passed in the arguments. The view model's two flows
 * are collected into collector objects that receive this fragment, and the internal members here
 * are the ones those collectors can reach. Whichever path runs, mOrderResponse, isSucceed and
 * paymentType must be set before fillViews and checkAndSendAnalyticsAndOmnitureData read them, and
 * PaymentManager.clearData comes last.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.NewPaymentResultFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.setHtmlText
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.PaymentManager
import com.priberix.mfandroid.manager.RateMeManager
import com.priberix.mfandroid.mdomains.dto.analytics.CommerceImpressionNameModel
import com.priberix.mfandroid.mdomains.dto.analytics.CommerceImpressionNames
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsOrderDTO
import com.priberix.mfandroid.mdomains.dto.payment.GuestModel
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationResultDTO
import com.priberix.mfandroid.mdomains.dto.result.order.DeliveryPointDetail
import com.priberix.mfandroid.mdomains.dto.result.order.OrderResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.newpayment.data.PaymentRepositoryImpl
import com.priberix.mfandroid.newpayment.data.mapper.generateOrderResponse
import com.priberix.mfandroid.newpayment.data.source.PaymentService
import com.priberix.mfandroid.newpayment.domain.enum_.PaymentType
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCouponResponse
import com.priberix.mfandroid.newpayment.domain.usecase.OtherPaymentUseCase
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.recommendation.CriteoHelper
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.getMemberID
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.Order
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.AdWordsHelper
import com.priberix.mfandroid.util.helper.FacebookEventHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.FlurryAnalyticsHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.view.CardViewItem
import com.priberix.mfandroid.widget.HelveticaTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils

/**
 * Result page for a completed or failed order. It implements LoginRequiredFragment so a guest can
 * be sent to log in from here and be routed on afterwards through resumeAfterLogin.
 */
class NewPaymentResultFragment : BaseFragment(), LoginRequiredFragment {

    /**
     * Order model the whole screen renders from. It stays null until generateResponseModel or
     * generateResponseModelFromCoupon runs, so every reader uses safe calls, and a missing model
     * leaves the texts empty instead of failing.
     */
    private var mOrderResponse: OrderResponse? = null
    /**
     * Seeded from the isSucceed argument in prepareArguments and recomputed only in
     * checkoutCompleteStatusWithSucceed. It picks the success or failure layout in fillViews,
     * gates every purchase event and decides what back does.
     */
    internal var isSucceed: Boolean = false
    /**
     * When true, fillSuccessView hides llInfo. It is read from IS_ORDER_QCOM first and may be
     * overwritten by the checkout response.
     */
    internal var isQuickComPaymentOrder: Boolean = false
    /**
     * Payment route label sent with the Firebase, Athena and Flurry events. The MasterPass loan
     * route never assigns it, so there it keeps its initial value.
     */
    private var paymentType: String = ""
    private val binding by viewBinding(NewPaymentResultFragmentBinding::bind)

    //EXTRAS/ARGS
    internal val isBKMResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("bkmResult") as Boolean? }
    /**
     * Each lazy getter reads its argument key once, on first access, with no thread
     * synchronisation. A missing key yields null, and callers compare with == true, so null
     * behaves as false; a value of another type would throw on the cast.
     */
    internal val isGarantiPayResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("garantiPayResult") as Boolean? }
    internal val isAkbankDirektResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isAkbankDirektResult") as Boolean? }
    /**
     * Besides selecting the secure checkout call, this flag goes to both Flurry helpers, with
     * false used when it is absent.
     */
    private val isSecurePayment: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("securePayment") as Boolean? }
    /**
     * When true, fillFailView hides the host message line.
     */
    private val isPayWithoutBankTransaction: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isPayWithoutBankTransaction") as Boolean? }
    internal val isGarantiLoanResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("garantiLoanResult") as Boolean? }
    internal val isPaycellResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isPaycellResult") as Boolean? }
    internal val isIsbankResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isIsbankResult") as Boolean? }
    internal val isCompayResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isCompayResult") as Boolean? }
    internal val isFibabankResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isFibabankResult") as Boolean? }
    internal val isYkbPayResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isYkbPayResult") as Boolean? }
    internal val isMasterPassLoanResult: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isMasterPassLoanResult") as Boolean? }
    /**
     * These two flags are read only by the Flurry calls, with false used when they are absent.
     */
    private val isCouponUsed: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isCouponUsed") as Boolean? }
    private val isRewardUsed: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isRewardUsed") as Boolean? }
    /**
     * Only an explicit false sends the fallback branch to checkoutComplete. A missing value takes
     * the same way as true and falls through to the cardType checks.
     */
    private val isCreated: Boolean? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("isCreated") as Boolean? }
    /**
     * Compared with the literal masterpass and with the values of PaymentType.OTHER and
     * PaymentType.CREDITCARD; any other value takes the last branch.
     */
    private val cardType: String? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("cardType") as String? }
    /**
     * Passed into the view model factory and copied into the login bundle in forceUserToLogin;
     * isRegistered also picks the guest button text.
     */
    private val guestModel: GuestModel? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("guestModel") as GuestModel? }

    /**
     * Key for both checkout calls. It is also the fallback order number on the success view and
     * the preferred number for the Athena event.
     */
    private val mOrderNumber: String? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("orderNumber") as String? }
    /**
     * Read only by the masterpass branch of controlPaymentType, which renders from it without a
     * network call.
     */
    private val checkoutCompleteResponse: CheckoutCompleteResponse? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("completeResponse") as CheckoutCompleteResponse? }
    /**
     * Read only by the PaymentType.OTHER branch through generateResponseModelFromCoupon.
     */
    private val checkoutCouponCompleteResponse: CheckoutStartCouponResponse? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("couponCompleteResponse") as CheckoutStartCouponResponse? }


    /**
     * Used only by the Athena order event, where a missing value becomes 1.
     */
    private val installmentCount: Int? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get("installmentCount") as Int? }

    /**
     * Built on first access: a Retrofit PaymentService behind N11Interceptor, wrapped by
     * PaymentRepositoryImpl and OtherPaymentUseCase. Only the use case and guestModel are filled
     * in; the other factory slots get null. The lambda reads guestModel, so the arguments must
     * already be present when the view model is first touched, which happens in
     * controlPaymentType.
     */
    private val viewModel: OtherPaymentsViewModel by viewModels {
        OtherPaymentsViewModelFactory(
            null,
            OtherPaymentUseCase(
                repository = PaymentRepositoryImpl(
                    paymentService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                        PaymentService::class.java
                    )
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
     * The order of calls matters. prepareArguments sets isSucceed and the quick-commerce flag
     * before controlPaymentType, whose direct branches call fillViews and the analytics straight
     * away. The buttons are then wired, and observation is launched last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageIndex = PageManagerFragment.PAYMENT_RESULT
        sendPageViewDataOnLoad = false
        prepareArguments()
        controlPaymentType()
        listener()
        observeViewModel()
    }

    /**
     * Two coroutines in the fragment's lifecycleScope collect the view model flows.
     * launchWhenStarted suspends collection while the fragment is below STARTED, and the scope
     * cancels both when the lifecycle is destroyed.
     */
    private fun observeViewModel() {
        lifecycleScope.launchWhenStarted {
            // checkoutComplete results go to CheckoutCompleteStatusCollector, which holds this
            // fragment.
            viewModel.checkoutComplete.collect(CheckoutCompleteStatusCollector<Unit>(this@NewPaymentResultFragment))
        }

        lifecycleScope.launchWhenStarted {
            // checkoutSecure results, requested by the secure and credit card routes, go to
            // CheckoutCompleteViewCollector.
            viewModel.checkoutSecure.collect(CheckoutCompleteViewCollector<Unit>(this@NewPaymentResultFragment))
        }
    }

    /**
     * Flags are checked in a fixed priority and the first true one wins. For example, if
     * isBKMResult and isSecurePayment were both true, the BKM label and checkoutComplete are used.
     * Bank redirect routes set a label and request checkoutComplete, and secure payment requests
     * checkoutCompleteForSecure. With no flag set, isCreated and cardType decide between asking
     * the server and rendering immediately.
     */
    private fun controlPaymentType() {
        if (isBKMResult == true) {
            paymentType = appContext.resources.getString(R.string.O_PaymentBKM)
            viewModel.checkoutComplete(mOrderNumber)
        } else if (isGarantiPayResult == true) {
            paymentType = appContext.resources.getString(R.string.O_PaymentGarantiPay)
            viewModel.checkoutComplete(mOrderNumber)
        } else if (isAkbankDirektResult == true) {
            paymentType = appContext.resources.getString(R.string.O_PaymentAkbankDirekt)
            // Only the Akbank Direkt route logs the order number to Firebase before completing.
            FirebaseEventHelper.orderNumberTrackingEvent(
                ContextManager.context,
                "NewPaymentResultFragment mOrderNumber: $mOrderNumber"
            )
            viewModel.checkoutComplete(mOrderNumber)
        } else if (isGarantiLoanResult == true) {
            paymentType = appContext.resources.getString(R.string.O_PaymentGarantiLoan)
            viewModel.checkoutComplete(mOrderNumber)
        } else if (isPaycellResult == true) {
            paymentType = appContext.resources.getString(R.string.O_PaymentPaycell)
            viewModel.checkoutComplete(mOrderNumber)
        } else if (isIsbankResult == true) {
            paymentType = appContext.resources.getString(R.string.O_PaymentIsbank)
            viewModel.checkoutComplete(mOrderNumber)
        } else if (isSecurePayment == true) {
            paymentType = appContext.resources.getString(R.string.O_PaymentSecure)
            viewModel.checkoutCompleteForSecure(mOrderNumber)
        } else if (isCompayResult == true) {
            paymentType = appContext.resources.getString(R.string.O_PaymentCompay)
            viewModel.checkoutComplete(mOrderNumber)
        } else if (isFibabankResult == true) {
            paymentType = appContext.resources.getString(R.string.O_PaymentFibabank)
            viewModel.checkoutComplete(mOrderNumber)
        } else if (isYkbPayResult == true) {
            paymentType = appContext.resources.getString(R.string.O_PaymentYkb)
            viewModel.checkoutComplete(mOrderNumber)
        } else if (isMasterPassLoanResult == true) {
            // This route requests completion without assigning paymentType.
            viewModel.checkoutComplete(mOrderNumber)
        } else {
            // When isCreated is explicitly false, the order is completed through the server even
            // though no route flag was set.
            if (isCreated == false) {
                viewModel.checkoutComplete(mOrderNumber)
            } else {
                // Here the screen is drawn synchronously from the completeResponse argument.
                // Analytics run before fillViews, and isSucceed stays whatever the argument said.
                if (cardType == "masterpass") {
                    paymentType = appContext.resources.getString(R.string.O_PaymentMasterpass)
                    generateResponseModel(checkoutCompleteResponse)
                    checkAndSendAnalyticsAndOmnitureData()
                    fillViews()
                } else if (cardType == PaymentType.OTHER.value) {
                    paymentType = "Other"
                    generateResponseModelFromCoupon(checkoutCouponCompleteResponse)
                    checkAndSendAnalyticsAndOmnitureData()
                    fillViews()
                } else if (cardType == PaymentType.CREDITCARD.value) {
                    paymentType = "CreditCard"
                    viewModel.checkoutCompleteForSecure(mOrderNumber)
                } else {
                    // The label depends on whatever mOrderResponse holds at this point; when it is
                    // null the new-credit label is chosen. fillViews then relies only on the
                    // isSucceed argument.
                    if (mOrderResponse?.isWaitingPayment == true) {
                        paymentType = appContext.resources.getString(R.string.O_PaymentNpay)
                    } else {
                        paymentType = appContext.resources.getString(R.string.O_PaymentNewCredit)
                    }
                    fillViews()
                }
            }
        }
    }

    /**
     * Returns true when it handled back itself by resetting to the main page: after success, for a
     * waiting payment, or for the DalsaLio message case. Returning false leaves back handling to
     * the caller.
     */
    private fun onBackPress(): Boolean {
        if (isSucceed || mOrderResponse?.isWaitingPayment == true) {
            openMainPage()
            return true
        } else if (mOrderResponse?.isDalsaLioMessage == true) {
            openMainPage()
            return true
        }
        return false
    }

    private fun openMainPage() {
        // clearStack runs before MAIN is opened, so the main page starts on an emptied stack.
        baseActivity.clearStack()
        baseActivity.openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null)
    }

    /**
     * The failure button goes home for the DalsaLio case and otherwise triggers the activity's
     * back handling, the same as the system back key. All three success and guest buttons go home.
     */
    private fun listener() {
        binding.failureOrderAgainBtn.setOnClickListener {
            if (mOrderResponse?.isDalsaLioMessage == true) {
                openMainPage()
            } else {
                baseActivity.onBackPressed()
            }
        }
        binding.successOrderHomeBtnInScroll.setOnClickListener { openMainPage() }
        binding.successOrderHomeBtn.setOnClickListener { openMainPage() }
        binding.successOrderGuestContinueTV.setOnClickListener { openMainPage() }
    }

    /**
     * Rebuilds the model, then recomputes success from the server result. GarantiPay asks
     * PaymentManager.isPaymentSucceed; every other route counts a null or empty hostMessage as
     * success. For example, a non-empty hostMessage gives the failure view, where that message is
     * shown.
     */
    internal fun checkoutCompleteStatusWithSucceed(response: CheckoutCompleteResponse?) {
        generateResponseModel(response)
        isSucceed = if (isGarantiPayResult == true)
            PaymentManager.isPaymentSucceed(mOrderResponse)
        else
            mOrderResponse?.hostMessage.isNullOrEmpty()

        if (isSucceed) {
            // Stores the PaymentManager analytics data in the arguments under analytics.
            // checkAndSendAnalyticsAndOmnitureData prefers it over the response's own copy, and it
            // has to be read here before clearData wipes it.
            requireArguments().putSerializable(
                "analytics",
                PaymentManager.getGoogleAnalyticsData()
            )
        }

        // The response's quick-commerce flag replaces the argument value, and a missing value
        // becomes false.
        isQuickComPaymentOrder = response?.paymentResultParams?.isQuickComPaymentOrder ?: false
        fillViews()
        checkAndSendAnalyticsAndOmnitureData()
        // Cleared only after both the views and the analytics have consumed the PaymentManager
        // data.
        PaymentManager.clearData()
    }

    /**
     * Leaves isSucceed at its argument value and renders only when the mapper produced a model.
     */
    internal fun checkoutCompleteStatus(response: CheckoutCompleteResponse?) {
        generateResponseModel(response)
        if (mOrderResponse != null) {
            fillResultViewOnSuccessReturn()
        }
    }

    /**
     * Shows only a toast; no result layout is filled. Analytics still run with the current
     * isSucceed, which normally means the Flurry failure event.
     */
    internal fun fillResultViewOnFailureReturn(message: String?) {
        printToastMessage(message)
        checkAndSendAnalyticsAndOmnitureData()
        PaymentManager.clearData()
    }

    private fun fillResultViewOnSuccessReturn() {
        // The argument order number replaces the number the response carried.
        mOrderResponse?.orderNumber = mOrderNumber
        // Here isSucceed still holds the argument value, because this path never recomputes it.
        if (isSucceed) {
            requireArguments().putSerializable(
                "analytics",
                PaymentManager.getGoogleAnalyticsData()
            )
        }
        fillViews()
        checkAndSendAnalyticsAndOmnitureData()
        PaymentManager.clearData()
    }

    /**
     * Runs on every fillViews call but sends only on success. The total and product id come from
     * AdWordsHelper's shared fields and are sent as strings.
     */
    private fun prepareAdWordsData() {
        if (isSucceed) {
            val params: MutableMap<String, Any?> = HashMap()
            params["app_event"] = "ecommerce_purchase"
            params["ecomm_totalvalue"] =
                AdWordsHelper.totalOrderAmount.toString()
            params["item_id"] = AdWordsHelper.productId.toString()
            params["ecomm_paymentstep"] = "complete"
            AdWordsHelper.trackEvent(
                baseActivity,
                params
            )
        }
    }

    private fun fillSuccessView() {
        // Updates the stored basket count from the order before anything else is drawn.
        setCardSize()

        binding.llInfo.visibility = if (!isQuickComPaymentOrder) View.VISIBLE else View.GONE

        binding.paymentSuccessRL.visibility = View.VISIBLE

        // Guests lose the order detail link and the home button, may see a point info message, and
        // get a login or register button. That button uses the DEFAULT type, which makes
        // forceUserToLogin pass the guest details.
        if (isGuest) {
            binding.showOrderDetailTextView.visibility = View.GONE
            binding.successOrderHomeBtn.visibility = View.GONE
            if (StringUtils.isNotBlank(mOrderResponse?.guestPointInfoMessage)) {
                binding.successOrderDetailGuestDescTV.text = mOrderResponse?.guestPointInfoMessage
                binding.successOrderDetailGuestDescTV.visibility = View.VISIBLE
            }

            binding.successOrderGuestBtnLL.visibility = View.VISIBLE
            setGuestLoginOrRegisterButtonText()
            binding.successOrderGuestLoginOrRegisterBtn.setOnClickListener {
                forceUserToLogin(
                    this,
                    LoginRequiredTransaction.Type.DEFAULT
                )
            }
        }

        binding.paymentSuccessRL.findViewById<HelveticaTextView>(R.id.orderSuccessTitleTextView).text =
            mOrderResponse?.orderResultTitle

        val orderNumText =
            binding.paymentSuccessRL.findViewById<HelveticaTextView>(R.id.successOrderNumberTV)

        // The response number wins unless it is null or empty. For example, an empty response
        // number shows mOrderNumber instead.
        val orderNum = if (mOrderResponse?.orderNumber.isNullOrEmpty())
            mOrderNumber
        else mOrderResponse?.orderNumber

        orderNumText.text = orderNum

        val orderDetailText =
            binding.paymentSuccessRL.findViewById<HelveticaTextView>(R.id.successOrderDetailTV)
        // The Elvis operator only skips a null infoMessage, so an empty infoMessage is still shown
        // instead of detailMessage.
        orderDetailText.text =
            (mOrderResponse?.infoMessage ?: mOrderResponse?.detailMessage)

        RateMeManager.getInstance(baseActivity).showRateMeControl()
        RateMeManager.getInstance(baseActivity).setBaseFragment(this)

        // Coupons are filled first, because that step can hide the home button and switch the
        // in-scroll button.
        fillAutomatedCouponContainer()

        // A null recommendation result leaves the card as laid out. A false status or an empty
        // product list hides it. Otherwise fillRecommendationContainer decides, and it only adds
        // content when there are at least two products.
        if (mOrderResponse?.recommendationResult != null) {
            if (mOrderResponse?.recommendationResult?.recommendationProductStatus == true) {
                if (CollectionUtils.isNotEmpty(mOrderResponse?.recommendationResult?.products)) {
                    mOrderResponse?.recommendationResult?.let { fillRecommendationContainer(it) }
                } else {
                    binding.paymentResultPageRecommendation.visibility = View.GONE
                }
            } else {
                binding.paymentResultPageRecommendation.visibility = View.GONE
            }
        }

        // Both targets open on a cleared stack. A waiting payment goes to the order list; anything
        // else goes to order detail with the number and a fromPaymentResult flag.
        binding.showOrderDetailTextView.setOnClickListener {
            baseActivity.clearStack()
            if (mOrderResponse?.isWaitingPayment == true) {
                baseActivity.openFragment(
                    PageManagerFragment.ORDER_LIST,
                    Animation.UNDEFINED,
                    false,
                    null
                )
            } else {
                // The capacity of 2 matches the two entries put below.
                val bundle = Bundle(2)
                bundle.putString("orderNumber", mOrderResponse?.orderNumber)
                bundle.putBoolean("fromPaymentResult", true)
                baseActivity.openFragment(PageManagerFragment.ORDER_DETAIL, Animation.UNDEFINED, false, bundle)
            }
        }
        // Runs after the title was set above, so a waiting payment replaces the server title.
        controlNpayStatus()

        fillDeliveryPointDetails()
    }

    /**
     * For a waiting payment, the title gets fixed resource text and a tick icon. getDimension
     * already returns pixels, which is why the size is applied with COMPLEX_UNIT_PX and not scaled
     * again.
     */
    private fun controlNpayStatus() {
        if (mOrderResponse?.isWaitingPayment == true) {
            binding.paymentSuccessRL.findViewById<HelveticaTextView>(R.id.orderSuccessTitleTextView)
                .also {
                    it.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        baseActivity.resources.getDimension(R.dimen.unit10)
                    )
                    it.text = resources.getText(R.string.npay_payment_result_title)
                }
            binding.successHeaderImage.setImageResource(R.drawable.icon_tick)
        }
    }

    /**
     * The lint suppression covers the error text built by string templates. The error line joins
     * paymentErrorMessage and detailMessage with a period when the first is not blank; for
     * example, Card declined and Try again become Card declined. Try again.
     */
    @SuppressLint("SetTextI18n")
    internal fun fillFailView() {
        updateTitle(R.string.PaymentResultFailureFragmentTitle)
        binding.paymentFailureRL.visibility = View.VISIBLE

        binding.failureOrderTitleTextView.text = mOrderResponse?.orderResultTitle
        if (!mOrderResponse?.paymentErrorMessage.isNullOrBlank()) {
            binding.failureOrderErrorTV.text =
                "${mOrderResponse?.paymentErrorMessage}. ${mOrderResponse?.detailMessage}"
        } else {
            binding.failureOrderErrorTV.text =
                mOrderResponse?.detailMessage
        }

        // Pay-without-bank orders hide the host line instead of showing hostMessage.
        if (isPayWithoutBankTransaction == true) {
            binding.failureOrderHostTV.visibility = View.GONE
        } else {
            binding.failureOrderHostTV.text = mOrderResponse?.hostMessage
        }

        // The DalsaLio case overrides the above: the host line is hidden, and the error text
        // becomes hostMessage and detailMessage on two lines. trimIndent strips the indentation
        // and the first and last blank lines. The retry button reads as return home, matching its
        // listener.
        if (mOrderResponse?.isDalsaLioMessage == true) {
            binding.failureOrderHostTV.visibility = View.GONE
            binding.failureOrderErrorTV.text = """
                ${mOrderResponse?.hostMessage}
                ${mOrderResponse?.detailMessage}
                """.trimIndent()
            binding.failureOrderAgainBtn.text =
                getString(R.string.PaymentOrderReturnHomeBtn)
        }
    }


    /**
     * The local val shadows the field so the list can be read without safe calls. A null or empty
     * list leaves the container untouched. Rows are appended without clearing, so each call adds
     * one view per detail.
     */
    private fun fillDeliveryPointDetails() {
        val mOrderResponse = mOrderResponse ?: return
        val deliveryPointDetailList = mOrderResponse.deliveryPointDetails
        if (deliveryPointDetailList != null) {
            if (deliveryPointDetailList.size > 0) {
                binding.deliveryPointDetailsLL.visibility = View.VISIBLE
                for (deliveryPointDetail in deliveryPointDetailList) {
                    val currentView = addDeliveryPointView(deliveryPointDetail)
                    binding.deliveryPointDetailsLL.addView(currentView)
                }
            }
        }
    }

    /**
     * Inflates against the container to get its layout params, but with attachToRoot false, so the
     * caller does the adding.
     */
    private fun addDeliveryPointView(deliveryPointDetail: DeliveryPointDetail): View {
        val rootView = LayoutInflater.from(requireContext()).inflate(
            R.layout.list_item_delivery_point_detail,
            binding.deliveryPointDetailsLL, false
        )
        val productImageView =
            rootView.findViewById<View>(R.id.ivDeliveryPointProductImage) as ImageView
        val productCountTextView =
            rootView.findViewById<View>(R.id.tvDeliveryPointOtherProductCount) as TextView
        val deliveryPointMessageView =
            rootView.findViewById<View>(R.id.tvDeliveryPointMessage) as TextView
        val deliveryPointSubMessageView =
            rootView.findViewById<View>(R.id.tvDeliveryPointSubMessage) as TextView

        // IMAGE
        if (StringUtils.isNotEmpty(deliveryPointDetail.productImageUrl)) {
            // Coil loads the image only when a URL is present; otherwise the layout's default
            // image stays.
            productImageView.load(deliveryPointDetail.productImageUrl)
        }

        // DELIVERY POINT MESSAGE
        deliveryPointMessageView.setHtmlText(deliveryPointDetail.message)

        // DELIVERY POINT SUB MESSAGE
        deliveryPointSubMessageView.setHtmlText(deliveryPointDetail.subMessage)

        // OTHER PRODUCT COUNT
        if (deliveryPointDetail.otherItemCount > 0) {
            // For example, otherItemCount 3 shows +3, while zero or a negative count hides the
            // view.
            productCountTextView.text = "+" + deliveryPointDetail.otherItemCount
        } else {
            productCountTextView.visibility = View.GONE
        }
        return rootView
    }

    /**
     * Works only when a campaign exists, which also hides the home button. The container is
     * emptied and both cards hidden first, so a repeat call does not stack rows, and the cards
     * come back only for a non-empty coupon list.
     */
    private fun fillAutomatedCouponContainer() {
        if (mOrderResponse?.isCampaignExist == true) {
            binding.successOrderHomeBtn.visibility = View.GONE
            val automatedCouponContainer =
                binding.root.findViewById<LinearLayout>(R.id.automatedCouponContainerLL)
            automatedCouponContainer.removeAllViews()
            binding.automatedCouponMainCV.visibility = View.GONE
            binding.paymentResultPageStepsCV.visibility = View.GONE

            if(mOrderResponse?.couponList!=null && !mOrderResponse?.couponList!!.isEmpty()) {
                binding.automatedCouponMainCV.visibility = View.VISIBLE
                binding.paymentResultPageStepsCV.visibility = View.VISIBLE
                binding.automatedCouponInfoMsgTV.text =
                    mOrderResponse?.automatedCouponInfoMessage
                // One row per coupon
                for (couponMap in mOrderResponse?.couponList ?: listOf()) {
                    val automatedCouponRow: RelativeLayout =
                        View.inflate(
                            baseActivity,
                            R.layout.automated_coupon_row,
                            null
                        ) as RelativeLayout
                    val couponDiscountAmountTV =
                        (automatedCouponRow.findViewById<View>(R.id.automatedCouponRowDiscountTV) as HelveticaTextView)
                    val couponTitleTV =
                        (automatedCouponRow.findViewById<View>(R.id.automatedCouponRowTitleTV) as HelveticaTextView)
                    val couponSubtitleTV =
                        (automatedCouponRow.findViewById<View>(R.id.automatedCouponRowDescTV) as HelveticaTextView)
                    // Values are looked up by fixed keys; a missing key sets null text.
                    couponDiscountAmountTV.text = couponMap["couponAmount"]
                    couponTitleTV.text = couponMap["couponSpecName"]
                    val minApplicableAmountWithTxt = couponMap["minApplicableAmountWithText"]
                    // A blank minimum-amount text leaves the subtitle at the row layout's default
                    // visibility.
                    if (StringUtils.isNotBlank(minApplicableAmountWithTxt)) {
                        couponSubtitleTV.text = minApplicableAmountWithTxt
                        couponSubtitleTV.visibility = View.VISIBLE
                    }
                    automatedCouponContainer.addView(automatedCouponRow)
                }
            }
            // The in-scroll home button appears even when the coupon list was empty. Guests have
            // it hidden, and the guest coupon message replaces the one set above.
            binding.successOrderHomeBtnInScroll.visibility = View.VISIBLE
            if (isGuest) {
                binding.successOrderHomeBtnInScroll.visibility = View.GONE
                binding.automatedCouponInfoMsgTV.text =
                    mOrderResponse?.guestAutomatedCouponInfoMessage
            }
        }
    }

    /**
     * A waiting payment gets the success layout even when isSucceed is false. AdWords always runs
     * afterwards and sends only on success.
     */
    internal fun fillViews() {
        if (isSucceed || mOrderResponse?.isWaitingPayment == true) {
            fillSuccessView()
        } else {
            fillFailView()
        }
        prepareAdWordsData()
    }

    /**
     * On success, the analytics DTO comes from the analytics argument if one was stored, otherwise
     * from the response; with neither, nothing is sent. The DTO then feeds Adjust,
     * FacebookEventHelper, CriteoHelper, Firebase, Athena and Flurry in that order. A failure
     * sends only the Flurry failure event.
     */
    internal fun checkAndSendAnalyticsAndOmnitureData() {
        if (isSucceed) {
            val googleAnalyticsOrderDTO: GoogleAnalyticsOrderDTO? =
                if (requireArguments().getSerializable(
                        "analytics"
                    ) != null
                ) {
                    requireArguments().getSerializable(
                        "analytics"
                    ) as GoogleAnalyticsOrderDTO
                } else {
                    mOrderResponse?.googleAnalytics
                }

            if (googleAnalyticsOrderDTO == null) {
                return
            }
            // totalPaidAmount is the revenue given to FacebookEventHelper and, separately, to
            // Adjust and Firebase.
            val revenue = googleAnalyticsOrderDTO.totalPaidAmount
            sendRevenueToAdjust(googleAnalyticsOrderDTO)

            FacebookEventHelper.logEventPurchased(
                appContext,
                googleAnalyticsOrderDTO.products,
                revenue,
                mOrderResponse?.orderNumber
            )
            CriteoHelper.trackTransactionConfirmationEvent(
                appContext,
                googleAnalyticsOrderDTO.products,
                googleAnalyticsOrderDTO.createTransactionWithId,
                DEVICE_ID()
            )

            sendPurchaseEvent(googleAnalyticsOrderDTO, paymentType)
            sendOrderEventToAthena(googleAnalyticsOrderDTO)
            sendFlurryPurchaseEvent(googleAnalyticsOrderDTO)
        } else {
            sendPaymentEventFlurry(false)
        }
    }

    /**
     * Each product is converted into a Firebase item bundle, and one PURCHASE event is logged. The
     * transaction id and affiliation are added only when present, the currency is fixed to TRY,
     * and amounts pass through getPriceTwoDecimal. The paymentType parameter shadows the field but
     * receives its value.
     */
    private fun sendPurchaseEvent(
        googleAnalyticsOrderDTO: GoogleAnalyticsOrderDTO,
        paymentType: String
    ) {
        val firebaseItemModels = ArrayList<Bundle>()
        for (firebaseProductDTO in googleAnalyticsOrderDTO.products) {
            firebaseItemModels.add(
                firebaseProductDTO.toFirebaseProductModel().toBundle()
            )
        }
        val firebaseAnalytics =
            FirebaseAnalytics.getInstance(requireContext())

        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.PURCHASE
        ) {
            googleAnalyticsOrderDTO.createTransactionWithId?.let {
                param(
                    FirebaseAnalytics.Param.TRANSACTION_ID,
                    it
                )
            }
            googleAnalyticsOrderDTO.affiliation?.let {
                param(
                    FirebaseAnalytics.Param.AFFILIATION,
                    it
                )
            }
            param(
                FirebaseAnalytics.Param.CURRENCY,
                "TRY"
            )
            param(
                FirebaseAnalytics.Param.VALUE,
                FirebaseEventHelper.getPriceTwoDecimal(
                    googleAnalyticsOrderDTO.totalPaidAmount
                )
            )
            param(
                FirebaseAnalytics.Param.TAX,
                FirebaseEventHelper.getPriceTwoDecimal(
                    googleAnalyticsOrderDTO.tax?.toDouble()
                )
            )
            param(
                FirebaseAnalytics.Param.SHIPPING,
                FirebaseEventHelper.getPriceTwoDecimal(
                    googleAnalyticsOrderDTO.shipping.toDouble()
                )
            )
            param(
                FirebaseAnalytics.Param.PAYMENT_TYPE,
                paymentType
            )
            // The items go as an array of the bundles built above, in product order.
            param(
                FirebaseAnalytics.Param.ITEMS,
                firebaseItemModels.toTypedArray()
            )
        }
    }

    /**
     * Prefers the argument order number over the response's. When both are null no event is built.
     * Any exception is logged and swallowed, so tracking cannot break the screen.
     */
    private fun sendOrderEventToAthena(googleAnalyticsOrderDTO: GoogleAnalyticsOrderDTO) {
        try {
            val orderNumber = if (mOrderNumber != null) mOrderNumber else mOrderResponse?.orderNumber
            var order: Order? = null
            if (orderNumber != null)
                order =
                    Order(paymentType, orderNumber, googleAnalyticsOrderDTO, isGuest, installmentCount ?: 1)
            if (order != null) {
                val event = AthenaEventFactory.generateEvent(order)
                (baseActivity.n11Application).getAthena().sendEvent(event)
            }
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    /**
     * The parameter shadows the field, so callers choose the reported outcome. The amount comes
     * from the response's googleAnalytics revenue, not from the analytics argument; when there is
     * none, 0.0 is sent.
     */
    private fun sendPaymentEventFlurry(isSucceed: Boolean) {
        try {
            val totalOrderAmount = if (mOrderResponse?.googleAnalytics == null) {
                0
            } else {
                mOrderResponse?.googleAnalytics?.revenue
            }
            FlurryAnalyticsHelper.paymentResult(
                isSucceed, totalOrderAmount?.toDouble() ?: 0.0, paymentType,
                isSecurePayment ?: false, isCouponUsed ?: false, isRewardUsed ?: false
            )
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    /**
     * With at least one product, sends the Flurry success event and then one purchaseNative call
     * per product. An empty or null product list sends nothing, and exceptions are only logged.
     */
    private fun sendFlurryPurchaseEvent(googleAnalyticsOrderDTO: GoogleAnalyticsOrderDTO?) {
        try {
            if (googleAnalyticsOrderDTO != null && CollectionUtils.isNotEmpty(googleAnalyticsOrderDTO.products)) {
                sendPaymentEventFlurry(true)
                for (firebaseProductDTO in googleAnalyticsOrderDTO.products) {
                    FlurryAnalyticsHelper.purchaseNative(
                        firebaseProductDTO, paymentType,
                        isSecurePayment ?: false, isCouponUsed ?: false,
                        isRewardUsed ?: false
                    )
                }
            }
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    /**
     * Builds one Adjust event with revenue in TRY. Per-product values are gathered into parallel
     * lists in product order and joined with ^. For example, quantities 1 and 3 become 1^3.
     * Partner and callback parameters carry the same joined values.
     */
    private fun sendRevenueToAdjust(googleAnalyticsOrderDTO: GoogleAnalyticsOrderDTO?) {
        if (googleAnalyticsOrderDTO != null) {
            val event = AdjustEvent("ADJUST_PURCHASE_EVENT_TOKEN")
            event.setRevenue(googleAnalyticsOrderDTO.totalPaidAmount, "TRY")
            event.addPartnerParameter(
                "TransactionID",
                googleAnalyticsOrderDTO.createTransactionWithId
            )

            val productIds: MutableList<String> = ArrayList()
            val categoryIds: MutableList<String> = ArrayList()
            val categoryGroupIds: MutableList<String> = ArrayList()
            val quantities: MutableList<String> = ArrayList()
            val prices: MutableList<String> = ArrayList()
            val productNames: MutableList<String?> = ArrayList()
            val productSkuIds: MutableList<String> = ArrayList()

            for (firebaseProductDTO in googleAnalyticsOrderDTO.products) {
                productIds.add(firebaseProductDTO.productId.toString())
                categoryIds.add(firebaseProductDTO.categoryId.toString())
                categoryGroupIds.add(firebaseProductDTO.categoryGroupId.toString())
                quantities.add(firebaseProductDTO.quantity.toString())
                prices.add(firebaseProductDTO.finalPrice.toString())
                productNames.add(firebaseProductDTO.name)
                productSkuIds.add(firebaseProductDTO.sku.toString())
            }

            // Both product_id and skuID carry the joined SKU list.
            event.addPartnerParameter(
                "product_id",
                StringUtils.join(productSkuIds, "^")
            )
            event.addPartnerParameter(
                "CategoryID",
                StringUtils.join(categoryIds, "^")
            )
            event.addPartnerParameter(
                "CategoryGroupID",
                StringUtils.join(categoryGroupIds, "^")
            )
            event.addPartnerParameter(
                "Quantity",
                StringUtils.join(quantities, "^")
            )
            event.addPartnerParameter(
                "ProductPrice",
                StringUtils.join(prices, "^")
            )
            event.addPartnerParameter(
                "ProductName",
                StringUtils.join(productNames, "^")
            )
            event.addPartnerParameter(
                "skuID",
                StringUtils.join(productSkuIds, "^")
            )
            event.addPartnerParameter(
                "session_id",
                NApplication.recoSessionId
            )
            // customer_id is added only when getMemberID returns a value; device_id is always
            // added.
            val memberId = getMemberID()
            if (memberId != null) {
                event.addPartnerParameter(
                    "customer_id",
                    memberId
                )
            }
            event.addPartnerParameter(
                "device_id",
                DEVICE_ID()
            )

            event.addCallbackParameter(
                "TransactionID",
                googleAnalyticsOrderDTO.createTransactionWithId
            )
            event.addCallbackParameter(
                "ProductID",
                StringUtils.join(productSkuIds, "^")
            )
            event.addCallbackParameter(
                "CategoryID",
                StringUtils.join(categoryIds, "^")
            )
            event.addCallbackParameter(
                "CategoryGroupID",
                StringUtils.join(categoryGroupIds, "^")
            )
            event.addCallbackParameter(
                "Quantity",
                StringUtils.join(quantities, "^")
            )
            event.addCallbackParameter(
                "ProductPrice",
                StringUtils.join(prices, "^")
            )
            event.addCallbackParameter(
                "ProductName",
                StringUtils.join(productNames, "^")
            )
            event.addCallbackParameter(
                "skuID",
                StringUtils.join(productSkuIds, "^")
            )
            Adjust.trackEvent(event)
        }
    }

    /**
     * Writes the order's basket count both to shared preferences and to the client data. In the
     * client data a null count becomes 0.
     */
    private fun setCardSize() {
        val cardItemCount = mOrderResponse?.cartSize

        SharedPrefHelper.putStringToShared(
            appContext,
            "cardItemCount",
            cardItemCount.toString()
        )
        ClientManager.getInstance().clientData.userBasketItemCount = cardItemCount ?: 0
    }

    /**
     * Computed on each read: no access token means the user is treated as a guest.
     */
    private val isGuest: Boolean
        get() = ACCESS_TOKEN() == null

    /**
     * The default text is register. It switches to login only when the guest model says the email
     * is already registered.
     */
    private fun setGuestLoginOrRegisterButtonText() {
        binding.successOrderGuestLoginOrRegisterBtn.text =
            baseActivity.resources.getString(R.string.abs_register)
        if (guestModel!=null && guestModel?.isRegistered == true) binding.successOrderGuestLoginOrRegisterBtn.text =
            baseActivity.resources.getString(R.string.login_text)
    }

    private fun fillRecommendationContainer(recommendationResponse: RecommendationResultDTO) {
        // Content is added only when there are at least two products, so a single product leaves
        // the card as it was.
        if (recommendationResponse.products.size > 1) {
            val commerceImpressionNames = CommerceImpressionNameModel(
                CommerceImpressionNames.getImpressionNameByReco(
                    CommerceImpressionNames.RecoType.ORDERSUCCESS,
                    recommendationResponse.boxName, Utils.getUserGroupValue(
                        recommendationResponse.harvesterInfo
                    )
                ), getPageViewModel().pageName
            )
            // The card item gets the products and this fragment, and is typed as a recommendation
            // card.
            val recommendationCardViewItem = RecommendationCardViewItem(
                recommendationResponse,
                this,
                baseActivity,
                recommendationResponse.products,
                CardViewItem.CardViewType.RECO
            )
            addCardViewItemToCardView(recommendationCardView, recommendationCardViewItem)
        }
    }


    /**
     * Reading this getter has a side effect: every access makes the recommendation card visible.
     */
    private val recommendationCardView: CardView get() {
        binding.paymentResultPageRecommendation.visibility = View.VISIBLE
        return binding.paymentResultPageRecommendation
    }

    /**
     * Before adding the new item, it removes at most one existing child tagged cardViewItem from
     * the inner layout.
     */
    private fun addCardViewItemToCardView(cardView: CardView, cardViewItem: CardViewItem) {
        clearPreviousCardViewItemIfAdded(cardView.findViewById(R.id.paymentResultPageCardViewLayout))
        cardView.findViewById<LinearLayout>(R.id.paymentResultPageCardViewLayout)
            .addView(cardViewItem.view)
    }

    private fun clearPreviousCardViewItemIfAdded(layout: LinearLayout) {
        // findViewWithTag returns the first match, so only that view is removed.
        layout.findViewWithTag<View>("cardViewItem")?.let {
            layout.removeView(it)
        }
    }

    /**
     * Hands the same fragment-scoped view model to BaseFragment.
     */
    override fun getBaseViewModel() = viewModel

    override fun isShakeAvailable(): Boolean = false

    override fun getLayoutID(): Int = R.layout.new_payment_result_fragment

    override fun getNavigationType(): NavigationType = NavigationType.CLOSE_BLACK

    override fun getPageTitleForABS(): Int = R.string.PaymentResultFragmentTitle

    /**
     * The first value is order-fraud or order-failure depending on the DalsaLio flag, read at call
     * time. Before the model exists it is order-failure. fillRecommendationContainer reads its
     * pageName.
     */
    override fun getPageViewModel(): PageViewModel = PageViewModel(
            if (mOrderResponse?.isDalsaLioMessage == true) "order-fraud" else "order-failure",
            "order-success",
            "purchase"
        )

    /**
     * The DEFAULT type sends the guest's email, promo mail choice, registration state and the
     * order's guest token to FlowManager. Any other type is forwarded without that bundle.
     */
    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        if (type == LoginRequiredTransaction.Type.DEFAULT) {
            val guestUserInfo = Bundle(4).apply {
                putString("email", guestModel?.email)
                putBoolean("isSendPromotionalMail", guestModel?.isSendPromotionalMail == true)
                putBoolean("isRegistered", guestModel?.isRegistered == true)
                putString("guestToken", mOrderResponse?.guestToken)
            }
            FlowManager.forceUserToLogin(fragment, guestUserInfo, type)
        } else {
            FlowManager.forceUserToLogin(fragment, type)
        }
    }

    /**
     * After login, DEFAULT goes to the main page and WINDESK opens support; any other type does
     * nothing.
     */
    override fun resumeAfterLogin() {
        when(FlowManager.getSelectedLoginRequiredActionType()) {
            LoginRequiredTransaction.Type.DEFAULT -> openMainPage()
            LoginRequiredTransaction.Type.WINDESK -> baseActivity.openFragment(PageManagerFragment.SUPPORT, Animation.UNDEFINED, false, null)
            else -> Unit
        }
    }

    override fun onBackPressed(): Boolean  = onBackPress()

    /**
     * requireArguments throws if the fragment has no arguments. A missing isSucceed key reads as
     * false, and the quick-commerce flag also falls back to false.
     */
    private fun prepareArguments() {
        isSucceed = requireArguments().getBoolean("isSucceed")
        isQuickComPaymentOrder = arguments?.getBoolean("IS_ORDER_QCOM") ?: false
    }

    /**
     * Merges the analytics DTO stashed in ClientManager with the response, then clears that stash.
     * Because the stash is consumed, a second call builds the model without it.
     */
    internal fun generateResponseModel(response: CheckoutCompleteResponse?) {
        mOrderResponse = generateOrderResponse(
            ClientManager.getInstance().clientData.googleAnalyticsOrderDTO,
            response
        )
        ClientManager.getInstance().clientData.googleAnalyticsOrderDTO = null
    }

    /**
     * Uses the coupon overload of the mapper, then copies the order number from the coupon
     * response onto the model.
     */
    private fun generateResponseModelFromCoupon(response: CheckoutStartCouponResponse?) {
        mOrderResponse = generateOrderResponse(response)
        mOrderResponse?.orderNumber = response?.orderNumber
    }
}
