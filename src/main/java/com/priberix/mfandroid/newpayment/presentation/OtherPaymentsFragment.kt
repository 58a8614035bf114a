/*
 * Shows the alternative payment options for a checkout, lets the user pick one and starts the
 * payment it leads to. Inputs arrive as fragment arguments, are read lazily and are handed to
 * OtherPaymentsViewModel through a factory built here from two network services. onViewCreated
 * starts one collector per view-model flow, then fills the address header and bottom bar, wires
 * the bottom-bar listeners and builds the list, whose adapter calls back into this fragment
 * through its listener interfaces. The confirm button gates viewModel.startCheckout, and
 * decideFlow routes the checkout response to the result page or to a payment-type-specific
 * view-model call, external app or browser page.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.animation.LayoutTransition
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import pelriren.masterpass.interfaces.DigitalLoanUrlListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.DigitalLoanUrlResult
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.OtherPaymentsFragmentBinding
import com.priberix.mfandroid.extension.argument
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.showDialogFragment
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.event.MasterpassSuccess3dSecureEvent
import com.priberix.mfandroid.mdomains.dto.payment.GuestModel
import com.priberix.mfandroid.mdomains.dto.payment.InstantPayment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.newpayment.data.PaymentRepositoryImpl
import com.priberix.mfandroid.newpayment.data.source.PaymentService
import com.priberix.mfandroid.newpayment.domain.enum_.PaymentType
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartResponseModel
import com.priberix.mfandroid.newpayment.domain.model.InstallmentItemModel
import com.priberix.mfandroid.newpayment.domain.model.ParametersModel
import com.priberix.mfandroid.newpayment.domain.model.PayWithCardModel
import com.priberix.mfandroid.newpayment.domain.model.PayWithCardUIModel
import com.priberix.mfandroid.newpayment.domain.model.PointItem
import com.priberix.mfandroid.newpayment.domain.model.PriceInfoUIModel
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GenericErrorModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.AddCardUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.ContentUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.GetirOtherPaymentUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.OtherPaymentOptionsMainUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.PaymentOptionsUIModel
import com.priberix.mfandroid.newpayment.domain.usecase.OtherPaymentUseCase
import com.priberix.mfandroid.newpayment.domain.usecase.PaymentUseCase
import com.priberix.mfandroid.newpayment.presentation.adapter.OtherPaymentsItemDecorationFactory
import com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments.AddCardViewClickListener
import com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments.InstallmentViewClickListener
import com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments.MoreInformationBottomSheet
import com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments.OtherPaymentsAdapter
import com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments.PointViewClickListener
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.payment.GarantiPayManager
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.PaymentOptionsSelectEvent
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.tooltip.showCustomDialogWithTwoButtons
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialog
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import com.priberix.mfandroid.view.tooltip.showInfo
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.GsmRegisterGetirDialog
import com.priberix.mfandroid.widget.GsmVerificationGetirDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.squareup.otto.Subscribe
import org.apache.commons.lang.StringUtils
import kotlinx.coroutines.flow.filterNotNull

/**
 * Duration in milliseconds that initialize gives the root layout's LayoutTransition, which it sets
 * up for CHANGING animations.
 */
private const val DURATION = 400L

/**
 * The fragment itself is passed to OtherPaymentsAdapter as the add-card, installment and point
 * listener, so list interactions arrive in the override methods below. GarantiAppListener lets
 * garantiPayManager report back through notInstalledListener.
 */
class OtherPaymentsFragment : BasePaymentFragment<OtherPaymentsViewModel>(),
    AddCardViewClickListener,
    InstallmentViewClickListener,
    PointViewClickListener,
    GarantiPayManager.GarantiAppListener {

    override fun getPageViewModel(): PageViewModel = PageViewModel("checkout-others", "checkout-others", "checkout-others")

    override fun getLayoutID(): Int = R.layout.other_payments_fragment

    override fun getPageTitleForABS(): Int = R.string.other_payments_fragment_title

    /**
     * Bound from the view of getLayoutID's layout; it is internal so other classes in this module
     * can reach the views.
     */
    internal val binding by viewBinding(OtherPaymentsFragmentBinding::bind)

    /**
     * lateinit: reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gsmVerificationGetirDialog: GsmVerificationGetirDialog

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * The factory lambda runs when viewModel is first accessed, and that is also when the
     * argument-backed properties passed to OtherPaymentsViewModelFactory are resolved, so the
     * arguments must already be set by then.
     */
    override val viewModel: OtherPaymentsViewModel by viewModels { viewModelFactory() }

    /**
     * Built once on first use, after the fragment is attached, because it takes
     * baseActivity.supportFragmentManager (passed as this@with). The three lambdas handle, in
     * order, the more-information bottom sheet, selection of a payment option, and a request for
     * credit-card parameters.
     */
    internal val listAdapter: OtherPaymentsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        with(baseActivity.supportFragmentManager) {
            OtherPaymentsAdapter(
                { model ->
                    this@OtherPaymentsFragment.showDialogFragment(
                        MoreInformationBottomSheet.newInstance(model),
                        null
                    )
                },
                { model ->
                    viewModel.setSelectedPaymentOption(model)
                    // The view model always receives the selection, even null, but the analytics
                    // event is sent only for a non-null model.
                    model?.let {
                        sendAnalyticPaymentMethodEvent(it.parentTitle, it.paymentType)
                    }
                },
                {
                    // Reloads parameters for the credit-card type, whatever option the row belongs
                    // to.
                    viewModel.getParameters(
                        type = PaymentType.CREDITCARD.value
                    )
                }, this@OtherPaymentsFragment, this@OtherPaymentsFragment, this@OtherPaymentsFragment, this@with
            )
        }
    }

    /**
     * Supplies the optional spacing decoration that createAdapter adds between list items.
     */
    private val decorationFactory = OtherPaymentsItemDecorationFactory()

    /**
     * Read on first access from the "paymentOptions" argument; it is passed to the view-model
     * factory and to onCardDataFilled whenever card data changes. The other argument-backed
     * properties below follow the same lazy, read-once pattern with their own keys.
     */
    private val paymentOptions: ArrayList<OtherPaymentOptionsMainUIModel>? by lazy(
        LazyThreadSafetyMode.NONE
    ) { argument(this@OtherPaymentsFragment, "paymentOptions") }

    /**
     * Given only to the view-model factory.
     */
    private val getirOtherPaymentUIModel: GetirOtherPaymentUIModel? by lazy(
        LazyThreadSafetyMode.NONE
    ) { argument(this@OtherPaymentsFragment, "getirPaymentModel") }

    private val parametersModel: ParametersModel? by lazy(LazyThreadSafetyMode.NONE) {
        argument(
            this@OtherPaymentsFragment,
            "parametersModel"
        )
    }

    /**
     * Supplies the bottom bar's expandable price lines, coupon amount and final price in
     * initialize; when it is null, the coupon area is hidden and the texts are empty.
     */
    private val priceInfo: PriceInfoUIModel? by lazy(LazyThreadSafetyMode.NONE) {
        argument(this@OtherPaymentsFragment, "priceInfoFlow")
    }

    /**
     * Passed to basketBottomBar.setAgreementsTexts as is, null included.
     */
    private val checkoutAgreement: HashMap<String, String>? by lazy(LazyThreadSafetyMode.NONE) {
        argument(
            this@OtherPaymentsFragment,
            "checkoutAgreementFlow"
        )
    }

    /**
     * Shown as the delivery address line; the title comes from deliveryAddressTitle.
     */
    private val deliveryAddress: String? by lazy(LazyThreadSafetyMode.NONE) {
        argument(this@OtherPaymentsFragment, "deliveryAddress")
    }

    private val deliveryAddressTitle: String? by lazy(LazyThreadSafetyMode.NONE) {
        argument(this@OtherPaymentsFragment, "deliveryAddressTitle")
    }

    /**
     * Used both by the view-model factory and by openProductInstallmentPageCallback, together with
     * instantPayment.
     */
    private val paymentData: PaymentData? by lazy(LazyThreadSafetyMode.NONE) {
        argument(this@OtherPaymentsFragment, "paymentData")
    }

    /**
     * Internal, unlike its neighbours, so code outside this class in the module can read it.
     */
    internal val guestModel: GuestModel? by lazy(LazyThreadSafetyMode.NONE) {
        argument(this@OtherPaymentsFragment, "guestModel")
    }

    private val instantPayment: InstantPayment? by lazy(LazyThreadSafetyMode.NONE) {
        argument(this@OtherPaymentsFragment, "instantPayment")
    }

    /**
     * Handed to listAdapter.openBankCardRow as is, so null reaches the adapter unchanged.
     */
    private val shouldOpenCardRow: Boolean? by lazy(LazyThreadSafetyMode.NONE) {
        argument(this@OtherPaymentsFragment, "shouldOpenCardRow")
    }

    /**
     * Null until onViewCreated; until then, decideFlow's GARANTI branch and notInstalledListener's
     * package lookups resolve to nothing.
     */
    private var garantiPayManager: GarantiPayManager? = null

    /**
     * Only true turns on the secure-payment check in the confirm listener; null and false skip it.
     */
    var isSecure: Boolean? = null

    /**
     * Read by decideFlow for the COMPAY acquirerId and by sendOtherPaymentSelectAthenaEvent, which
     * sends nothing while it is null.
     */
    internal var selectedPaymentOption: PaymentOptionsUIModel? = null

    /**
     * Handed to setResult on back press; it stays null unless showRemoveN11CabukProductsDialog
     * assigns it.
     */
    var basketReturnModel: BasketReturnModel? = null

    /**
     * Hides the action-bar title again on every resume, in addition to the call in onViewCreated.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        this.baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Builds two separate Retrofit clients with the same interceptor setup, creates a
     * PaymentService from each and wraps each in its own repository and use case. Those use cases
     * and the lazily read arguments become the OtherPaymentsViewModelFactory inputs.
     */
    private fun viewModelFactory(): ViewModelProvider.Factory {
        val retrofitInstance =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            )
        val paymentService =
            retrofitInstance.create(PaymentService::class.java)
        val otherPaymentRetrofitInstance =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            )
        val otherPaymentService =
            otherPaymentRetrofitInstance.create(PaymentService::class.java)

        // The argument order must match the OtherPaymentsViewModelFactory constructor: the
        // PaymentUseCase first, then the OtherPaymentUseCase, then the six argument values.
        return OtherPaymentsViewModelFactory(
            PaymentUseCase(PaymentRepositoryImpl(paymentService)),
            OtherPaymentUseCase(PaymentRepositoryImpl(otherPaymentService)),
            paymentOptions,
            paymentData,
            guestModel,
            instantPayment,
            parametersModel,
            getirOtherPaymentUIModel
        )
    }

    /**
     * Attaches the adapter to binding.list and loads its first items from
     * viewModel.preparePaymentOptionsData(); it runs last in onViewCreated, after the collectors
     * have started.
     */
    private fun createAdapter() {
        with(binding.list) {
            val itemDecoration = decorationFactory.betweenContent(requireContext())
            // The decoration factory may return null for this context, in which case no spacing is
            // added.
            itemDecoration?.let { decoration -> addItemDecoration(decoration) }
            adapter = listAdapter
            // Null disables item change animations, so rows update in place without a cross-fade.
            itemAnimator = null
        }
        listAdapter.openBankCardRow(shouldOpenCardRow)
        listAdapter.setItems(viewModel.preparePaymentOptionsData())
    }

    /**
     * Fills the static parts of the screen from the arguments: the address bar text and the bottom
     * bar's agreements, price lines and coupon area.
     */
    private fun initialize() {
        with(binding) {
            // Runs only when the root layout has a LayoutTransition; otherwise no change animation
            // is set up.
            rootLayout.layoutTransition?.run {
                enableTransitionType(LayoutTransition.CHANGING)
                setDuration(DURATION)
            }
            paymentDeliveryAddressTitleTV.text = deliveryAddressTitle
            paymentDeliveryAddressTV.text = deliveryAddress

            // The address bar only logs an analytics "dead_click" event with the payment address
            // area as parameter; tapping it does not navigate anywhere.
            InstrumentationCallbacks.setOnClickListenerCalled(clAddressBar) { view ->
                val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                val parametersBuilder = ParametersBuilder()
                parametersBuilder.param("area", "Adress Section - Payment")
                firebaseAnalytics.logEvent("dead_click", parametersBuilder.bundle)
            }

            basketBottomBar.setAgreementsTexts(checkoutAgreement)
            basketBottomBar.setExpandableContent(priceInfo?.list)
            // For example, couponAmount "" or null hides the coupon area, while any non-empty text
            // such as "10 TL" shows it.
            basketBottomBar.setCouponAreaVisibility(priceInfo?.couponAmount?.isNotEmpty() ?: false)
            basketBottomBar.couponText = getString(R.string.payment_coupon_amount_text)
            basketBottomBar.setPeekHeight(priceInfo?.couponAmount.orEmpty())
            basketBottomBar.couponAmount = priceInfo?.couponAmount.orEmpty()
            basketBottomBar.priceText = priceInfo?.finalPrice.orEmpty()
        }
    }

    private fun observeViewModel() {
        // Each flow is collected in its own coroutine so a slow or suspended collector cannot
        // block the others. launchWhenStarted suspends collection while the view is below
        // STARTED, and the view's scope ends the collectors with the view.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        // Collected without filterNotNull, so ListAdapterItemsCollector receives every value,
        // unlike the filtered flows below.
        lifecycleScope.launchWhenStarted {
            viewModel.installmentPointsFlow.collect(
                ListAdapterItemsCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.priceInfoFlow.filterNotNull().collect(PriceInfoCollector(this@OtherPaymentsFragment))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.checkoutStartUIState.filterNotNull().collect(
                CheckoutStartCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.checkoutAgreementFlow.filterNotNull().collect(
                AgreementCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.compayPayFlow.filterNotNull().collect(
                Payment3dCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.fibaPayFlow.filterNotNull().collect(
                Payment3dHtmlCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.masterPassLoanFlow.filterNotNull().collect(
                MasterpassLoanCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.securePaymentHtmlFlow.collect(
                SecurePaymentCollector(this@OtherPaymentsFragment)
            )
        }

        // MasterPassCheckoutStartCollector stores the order number in MasterpassHelper, and the
        // 3D-secure event handler and the loan-URL logs read it from there later.
        lifecycleScope.launchWhenStarted {
            viewModel.startMasterPassPurchaseResponseFlow.collect(
                MasterPassCheckoutStartCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.masterPassRegisterAndPurchaseFlow.collect(
                PayWithCardCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.checkoutStartCreditCardUIState.filterNotNull().collect(
                CreditCardStartCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.selectedPaymentOptionFlow.filterNotNull().collect(
                SelectedPaymentOptionCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.paymentWarningFlow.collect(
                PaymentWarningCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.securePaymentCbForceFlow.collect(
                SecureCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.addCardViewMasterPassDiscountBadgeFlow.collect(
                InstantDiscountCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.couponLimitState.collect(
                CouponUsageLimitCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.getirRestFailState.collect(
                GenericErrorCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.getirRestFailStateBase.collect(
                GenericErrorCollectorAlt(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.beginCheckoutEventBase.collect(
                AddPaymentInfoCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.completeMasterPassPurchaseFlow.filterNotNull().collect(
                CompleteResponseCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.getirParaOtpFlow.filterNotNull().collect(
                GetirParaSendOtpCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.getirParaValidateOtpFlow.filterNotNull().collect(
                GetirParaOtpValidateCollector(this@OtherPaymentsFragment)
            )
        }

        lifecycleScope.launchWhenStarted {
            viewModel.checkoutFullGetirPayUIState.filterNotNull().collect(
                CouponStartCollector(this@OtherPaymentsFragment)
            )
        }
    }

    /**
     * Forwards agreement clicks and checkbox changes to the view model and decides what the
     * confirm button does.
     */
    private fun listener() {
        with(binding) {
            basketBottomBar.agreementClickListener = {
                viewModel.onAgreementClicked(it)
            }
            basketBottomBar.confirmButtonClickListener = {
                /**
                 * - If there is no payment option selected warn the user,
                 * - If secure payment is forced and the card is not checked warn the user,
                 * - Otherwise start the checkout once the agreement is accepted
                 */
                if (viewModel.selectedPaymentOptionFlow.value == null) {
                    val message = resources.getString(R.string.payment_option_warning_message)
                    showCustomInfoDialog(this@OtherPaymentsFragment, message)
                } else if (isSecure == true && viewModel.payWithCardModel?.isChecked == false) {
                    val securePaymentForcedMessage = resources.getString(
                        R.string.secure_payment_forced_message_of_product
                    )
                    showCustomInfoDialog(this@OtherPaymentsFragment, securePaymentForcedMessage)
                } else if (viewModel.isAgreementCbSelected && viewModel.selectedPaymentOptionFlow.value != null) {
                    viewModel.startCheckout()
                } else {
                    // Shown when an option is selected but viewModel.isAgreementCbSelected is
                    // false.
                    AlertView.make(
                        paymentAlertViewContainer,
                        -1,
                        152,
                        AlertView.AlertType.ALERT_ERROR
                    ).setMessage(
                        resources.getString(R.string.payment_agreement_warning_message).toSpanned()
                    ).show()
                }
            }
            basketBottomBar.agreementCbSelectListener = {
                viewModel.onAgreementCbChanged(it)
            }
        }
    }

    /**
     * Called through GarantiAppListener. If the user confirms the two-button dialog, it opens the
     * store page for the package name found in garantiPayManager's app list; cancelling does
     * nothing.
     */
    override fun notInstalledListener() {
        showCustomDialogWithTwoButtons(
            this,
            baseActivity,
            description = resources.getString(R.string.payment_fragment_garantipay_warning),
            clickCallback = { isShowInstallerScreens ->
                if (isShowInstallerScreens) {
                    try {
                        // Open Google Play if Garanti Pay is not installed
                        baseActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" +
                                garantiPayManager?.garantiPayAppListDto?.app?.androidPackageName
                        )))
                    } catch (e: Exception) {
                        // Fall back to the market:// scheme
                        openActivity(
                            "market://details?id=" +
                                garantiPayManager?.garantiPayAppListDto?.app?.androidPackageName
                        )
                    }
                }
            }
        )
    }

    /**
     * Any failure to start the view intent, such as no app able to handle the URI, is logged and
     * otherwise ignored.
     */
    private fun openActivity(uri: String?) {
        try {
            baseActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    /**
     * The call order matters: garantiPayManager and its listener are set before any checkout
     * response can reach decideFlow, the collectors start before the adapter's first items are
     * loaded, and binding-based setup runs once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.OTHER_PAYMENTS)
        garantiPayManager = GarantiPayManager.getInstance(baseActivity)
        garantiPayManager?.garantiAppListener = this
        baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        observeViewModel()
        initialize()
        listener()
        createAdapter()
    }

    /**
     * Called with a checkout start response. An order that was not created opens the payment
     * result page marked as not created and not succeeded. Otherwise the branch taken depends on
     * viewModel.paymentType.
     */
    internal fun decideFlow(response: CheckoutStartResponseModel) {
        // If the ORDER NOT created
        if (response.created == false) {
            val bundle = Bundle()
            bundle.putString("cardType", viewModel.paymentType?.name)
            bundle.putString("orderNumber", response.orderNumber)
            bundle.putBoolean("isCreated", false)
            bundle.putBoolean("isSucceed", false)
            FlowManager.openFragment(
                baseActivity,
                PageManagerFragment.PAYMENT_RESULT,
                Animation.UNDEFINED,
                false,
                bundle
            )
        } else {
            // A null paymentType has a null value, matches none of the listed types and falls to
            // the redirect-URL branch.
            when (viewModel.paymentType?.value) {
                PaymentType.COMPAY.value -> {
                    // acquirerId is null when the selected option is not a ContentUIModel.
                    val content = (selectedPaymentOption as? ContentUIModel)
                    viewModel.compayPay(response.orderNumber, content?.acquirerId)
                }

                PaymentType.FIBABANK.value -> {
                    viewModel.fibaPay(response.orderNumber)
                }

                PaymentType.BKMEXPRESS.value -> {
                    // A missing token means nothing is opened for this payment type.
                    val token = response.paymentResultParams?.bkmExpressToken
                    if (token != null) {
                        openBKMExpress(token)
                    }
                }

                PaymentType.GARANTI.value -> {
                    // Nothing happens when the response has no redirection or garantiPayManager
                    // has not been set.
                    val garantiPayRedirection = response.paymentResultParams?.garantiPayResponse
                    garantiPayRedirection?.let {
                        garantiPayManager?.openGarantiApplication(
                            baseActivity,
                            it
                        )
                    }
                }

                PaymentType.GARANTI_LOAN.value -> {
                    openPaymentLandingPage(response.paymentResultParams?.garantiLoanUrl.orEmpty())
                }

                else -> {
                    // An empty or missing redirect URL leaves the user on this screen, because
                    // openPaymentLandingPage ignores blank URLs.
                    openPaymentLandingPage(response.paymentResultParams?.redirectUrl.orEmpty())
                }
            }
        }
    }

    /**
     * Prefers the installed app for the package checked here: it is launched in a new task with
     * the token as an extra. Without that app, the token is turned into a web URL by MobileProfile
     * and opened in the browser.
     */
    private fun openBKMExpress(token: String) {
        val intent: Intent? =
            requireContext().packageManager.getLaunchIntentForPackage("com.bkm.mobil")
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("bkm-merchant-token", token)
            requireContext().startActivity(intent)
        } else {
            val bkmUrl = MobileProfile.getInstance().getBkmUrl(token)
            openBrowser(bkmUrl!!)
        }
    }

    /**
     * startActivity throws ActivityNotFoundException when no app handles the URL; the exception is
     * logged and the user stays on this screen.
     */
    private fun openBrowser(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            L.e("Can't handle intent")
        }
    }

    /**
     * Blank, empty or null URLs are skipped, so openBrowser always receives text.
     */
    private fun openPaymentLandingPage(url: String?) {
        if (StringUtils.isNotBlank(url)) {
            openBrowser(url!!)
        }
    }

    /**
     * The event value joins both parts with " - "; null parts print as "null", so paymentMethod
     * "Cards" and methodType null give "Cards - null".
     */
    private fun sendAnalyticPaymentMethodEvent(paymentMethod: String?, methodType: String?) {
        val methodValue = "$paymentMethod - $methodType"

        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "click_payment_methods_types",
            bundleOf("method" to methodValue)
        )
    }

    /**
     * Sends PaymentOptionsSelectEvent for the current selectedPaymentOption with the given success
     * value, and does nothing when no option is selected.
     */
    internal fun sendOtherPaymentSelectAthenaEvent(paymentOptionsSuccess: Int) {
        selectedPaymentOption?.let {
            baseActivity.n11Application
                .athena
                .sendEvent(
                    AthenaEventFactory.generateEvent(
                        PaymentOptionsSelectEvent(it.parentTitle, it.paymentType, paymentOptionsSuccess, 0)
                    )
                )
        }
    }

    /**
     * Asks MasterpassHelper for a digital loan URL. Both error callbacks send transaction logs and
     * record a failed operation under MasterpassHelper.orderNumber. Success opens the returned
     * URL, and onVerifyUser opens the verification page for basketVerifyId.
     */
    internal fun getMasterPassLoanUrl(
        campaignCode: String?,
        loanBankIca: String?,
        basketInfo: String?,
        basketVerifyId: String?
    ) {
        MasterpassHelper.getDigitalLoanUrl(campaignCode, "", loanBankIca, basketInfo, object :
            DigitalLoanUrlListener {
            override fun onInternalError(internalError: InternalError?) {
                sendTransactionLogsMasterPass(
                    internalError?.getErrorCode(),
                    internalError?.getErrorDesc(),
                    false,
                    MasterpassHelper.ServiceNames.DIGITAL_LOAN_URL.referrerUrl
                )
                logMasterPassTransactions(
                    LogMasterPassOperationModel(
                        internalError?.getErrorCode(),
                        internalError?.getErrorDesc(),
                        orderNumber = MasterpassHelper.orderNumber,
                        result = false,
                        MasterpassHelper.ServiceNames.DIGITAL_LOAN_URL.serviceName
                    )
                )
                // The dialog appears only when the error has a non-empty description; otherwise
                // the failure is only logged.
                if (StringUtils.isNotEmpty(internalError?.getErrorDesc())) {
                    showCustomInfoDialogUIThread(
                        this@OtherPaymentsFragment,
                        baseActivity,
                        internalError?.getErrorDesc().orEmpty()
                    )
                }
            }

            override fun onServiceError(serviceError: ServiceError?) {
                sendTransactionLogsMasterPass(
                    serviceError?.getResponseCode(),
                    serviceError?.getResponseDesc(),
                    false,
                    MasterpassHelper.ServiceNames.DIGITAL_LOAN_URL.referrerUrl
                )
                logMasterPassTransactions(
                    LogMasterPassOperationModel(
                        serviceError?.getResponseCode(),
                        serviceError?.getResponseDesc(),
                        orderNumber = MasterpassHelper.orderNumber,
                        result = false,
                        MasterpassHelper.ServiceNames.DIGITAL_LOAN_URL.serviceName
                    )
                )
                var errorMessage = baseActivity.resources.getString(R.string.exception_error_message)
                // The generic exception message is replaced by the service's own description only
                // when that description is non-empty and the response code equals the code checked
                // here (case-insensitive). Any other code shows the generic text.
                if (StringUtils.isNotEmpty(serviceError?.getResponseDesc()) &&
                    StringUtils.equalsIgnoreCase(
                        "5460",
                        serviceError?.getResponseCode()
                    )
                ) {
                    errorMessage = serviceError?.getResponseDesc().orEmpty()
                }
                showCustomInfoDialogUIThread(this@OtherPaymentsFragment, baseActivity, errorMessage)
            }

            // Logs a result-less operation and opens the URL; openPaymentLandingPage skips a blank
            // one.
            override fun onSuccess(digitalLoanUrlResult: DigitalLoanUrlResult) {
                logMasterPassTransactions(
                    LogMasterPassOperationModel(null, null, orderNumber = MasterpassHelper.orderNumber, null, "getMasterPassLoanUrl")
                )
                openPaymentLandingPage(digitalLoanUrlResult.getUrl())
            }

            override fun onVerifyUser(serviceResult: ServiceResult) {
                // Posted to the main looper, so openMasterPassIFrame runs on the main thread
                // whatever thread the listener is called on.
                Handler(Looper.getMainLooper()).post {
                    openMasterPassIFrame(basketVerifyId)
                }
            }
        })
    }

    /**
     * Opens the installment page with the two argument-backed values, either of which may be null.
     */
    override fun openProductInstallmentPageCallback() {
        openProductInstallmentPage(paymentData, instantPayment)
    }

    override fun paymentDataCallback(item: PayWithCardUIModel, data: PayWithCardModel) {
        viewModel.setPayWithCardData(item, data)
    }

    /**
     * Tells the view model that the card data is complete and passes the original paymentOptions
     * argument.
     */
    override fun cardNumberCallback() {
        viewModel.onCardDataFilled(true, paymentOptions)
    }

    /**
     * The first callback stores the entered number and requests a one-time code for it; the second
     * stores only the masked form for display.
     */
    override fun onShowGetirGsmRegisterDialog() {
        GsmRegisterGetirDialog.newInstance(
            { phoneNumber ->
                viewModel.getirBadgeUIModel.phoneNumber = phoneNumber
                viewModel.sendGetirParaOtp(phoneNumber)
            },
            { maskedPhoneNumber ->
                viewModel.getirBadgeUIModel.phoneNumberWithMask = maskedPhoneNumber
            }
        ).show(baseActivity.supportFragmentManager, OtherPaymentsFragment::class.java.simpleName)
    }

    override fun whatCvcCallback() {
        val message = resources.getString(R.string.payment_cvc_info)
        showCustomInfoDialog(this@OtherPaymentsFragment, message)
    }

    /**
     * Opens the MASTERPASS_INFO page with the flag under "isWhatMP" set to isWhatMp.
     */
    override fun whatMasterPassCallback(isWhatMp: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("isWhatMP", isWhatMp)
        baseActivity.openFragment(
            PageManagerFragment.MASTERPASS_INFO,
            Animation.UNDEFINED,
            false,
            bundle
        )
    }

    /**
     * Acts only on a successful 3D-secure return for register-and-payment verification. It
     * completes the purchase with the event token and the order number stored in MasterpassHelper,
     * and any other combination is ignored.
     */
    @Subscribe
    fun onMasterpassSuccess3dSecureEvent(masterpassSuccess3dSecureEvent: MasterpassSuccess3dSecureEvent) {
        if (masterpassSuccess3dSecureEvent.verificationType == MasterpassHelper.VerificationType.VERIFICATION_FOR_REGISTER_AND_PAYMENT &&
            masterpassSuccess3dSecureEvent.returnType == MasterpassHelper.ReturnType.SUCCESS
        ) {
            finishMasterPassRegisterAndPurchase(
                masterpassSuccess3dSecureEvent.token,
                MasterpassHelper.orderNumber
            )
        }
    }

    /**
     * Posted through runOnUiThread because it can be reached from listener callbacks; it assumes
     * context is a BaseActivity.
     */
    private fun showMasterPassRewardWarning() {
        (context as BaseActivity).runOnUiThread {
            val message = resources.getString(R.string.payment_reward_masterpass_warning)
            showCustomInfoDialog(this@OtherPaymentsFragment, message)
        }
    }

    override fun rewardPointListener(item: PointItem, isSelected: Boolean) {
        viewModel.onRewardPointSelected(item, isSelected)
    }

    /**
     * Saves the balance state first, then chooses the option: the type "OTHER" only when the
     * balance covers everything and the box is checked, otherwise "CREDITCARD". Example:
     * fullGetirParaUsable true but isChecked false selects "CREDITCARD". After that, the
     * parameters and card-data state are refreshed.
     */
    override fun onUseGetirParaBalance(
        isChecked: Boolean,
        fullGetirParaUsable: Boolean,
        balance: Double
    ) {
        viewModel.getirBadgeUIModel.getirParaBalance = balance
        viewModel.getirBadgeUIModel.fullGetirParaUsable = fullGetirParaUsable
        if (fullGetirParaUsable && isChecked) {
            viewModel.setSelectedPaymentOption(AddCardUIModel(1, "OTHER"))
        } else {
            viewModel.setSelectedPaymentOption(AddCardUIModel(1, "CREDITCARD"))
        }
        viewModel.updateParametersWithGetirBalance(isChecked)
        viewModel.onCardDataFilled(true, paymentOptions)
    }

    /**
     * Reward handling applies only when reward points exist and their use is permitted. Checking
     * the box with no rewards used calls removePoint; checking it with rewards already used
     * disables the points and shows a warning; unchecking it calls addPoint.
     */
    override fun saveMasterPassListener(isChecked: Boolean) {
        viewModel.onAddToMasterPassCBClicked(isChecked)

        if (!viewModel.rewardPointsFlow.value.rewardPointList.isNullOrEmpty() &&
            viewModel.rewardPointsFlow.value.rewardUsageNotPermitted.not()
        ) {
            if (isChecked && viewModel.usedRewards.isNullOrEmpty()) {
                viewModel.removePoint()
            } else if (isChecked && viewModel.usedRewards.isNullOrEmpty().not()) {
                viewModel.disableRewardPoints()
                showMasterPassRewardWarning()
            } else {
                viewModel.addPoint()
            }
        }
    }

    override fun secureForceDialogCallback() {
        val message = resources.getString(R.string.secure_payment_forced_message_of_product)
        showCustomInfoDialog(this, message)
    }

    override fun installmentSelectionCallback(item: InstallmentItemModel) {
        viewModel.onInstallmentSelected(item)
    }

    /**
     * Builds the alert text from MasterpassHelper.getResponseMessage; note that the description is
     * passed before the code.
     */
    override fun errorCallback(errorCode: String, errorDesc: String) {
        AlertView.make(
            binding.paymentAlertViewContainer,
            -1,
            152,
            AlertView.AlertType.ALERT_ERROR
        ).setMessage(
            MasterpassHelper.getResponseMessage(baseActivity, errorDesc, errorCode).toSpanned()
        ).show()
    }

    /**
     * Shows nothing when the fragment has no context. Pressing the single OK button dismisses the
     * dialog and then calls FlowManager.finishCurrentFragment twice in a row, so removing one call
     * changes how far back the navigation goes.
     */
    internal fun showCouponUsageLimitDialog(message: String?) {
        context?.let {
            val btnList = arrayOf(resources.getString(R.string.ok))
            with(
                CustomInfoDialog(
                    it,
                    "",
                    message,
                    btnList,
                    { _, dialog ->
                        dialog.dismiss()
                        FlowManager.finishCurrentFragment(baseActivity)
                        FlowManager.finishCurrentFragment(baseActivity)
                    }
                )
            ) {
                show()
            }
        }
    }

    /**
     * Single-button info dialog whose button returns the user to the payment screen.
     */
    internal fun showGetirParaWarningDialog(title: String?, message: String?) {
        showInfo(
            baseActivity,
            title = title,
            description = message,
            btnPrimary = resString(R.string.back_to_payment)
        )
    }

    /**
     * Hands basketReturnModel, which is null unless showRemoveN11CabukProductsDialog assigned it,
     * to setResult, then returns false.
     */
    override fun onBackPressed(): Boolean {
        setResult(basketReturnModel)
        return false
    }

    /**
     * Both buttons assign basketReturnModel before triggering back navigation, so it is already
     * set if that navigation reaches onBackPressed. Only the primary button marks the model with
     * isReturnFromPayment.
     */
    internal fun showRemoveN11CabukProductsDialog(errorModel: GenericErrorModel?) {
        val activity = requireActivity() as BaseActivity
        showInfo(
            activity,
            iconUrl = errorModel?.iconUrl,
            title = errorModel?.title,
            description = errorModel?.message,
            btnPrimary = resString(R.string.remove_products),
            btnSecondary = resString(R.string.go_back),
            onPrimaryCallback = {
                basketReturnModel = BasketReturnModel().apply {
                    isReturnFromPayment = true
                }
                requireActivity().onBackPressed()
            },
            onSecondaryCallback = {
                basketReturnModel = BasketReturnModel()
                requireActivity().onBackPressed()
            }
        )
    }
}
