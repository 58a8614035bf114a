/*
 * Drives the checkout screen. The PaymentViewModel is built from the fragment arguments, and
 * onViewCreated then registers on the event bus, starts collecting the view model's streams, wires
 * the view listeners and adjusts the layout for guests. Most streams are handed to collector
 * objects that receive this fragment and call back into its internal members, so those members are
 * the contract the collectors rely on. The MasterPass path is a chain of SDK callbacks: generate a
 * token, check the user, fetch and select a card, then purchase. A purchase ends in
 * completeMasterPassPurchase, either directly or after a verification step whose successful
 * MasterpassSuccess3dSecureEvent arrives on the bus. State is shared between fields here
 * (hasSelectedMasterPassCard, basketReturnModel) and static fields of MasterpassHelper such as
 * cardList and orderNumber.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import pelriren.masterpass.data.MasterPassCard
import pelriren.masterpass.interfaces.CheckMasterPassListener
import pelriren.masterpass.interfaces.GetCardsListener
import pelriren.masterpass.interfaces.LinkCardToClientListener
import pelriren.masterpass.interfaces.PurchaseListener
import pelriren.masterpass.interfaces.UpdateUserListerner
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.CheckMasterPassResult
import pelriren.masterpass.results.GetCardsResult
import pelriren.masterpass.results.PurchaseResult
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.PaymentFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.exception.ErrorResult
import com.priberix.mfandroid.extension.argument
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.event.MasterpassSuccess3dSecureEvent
import com.priberix.mfandroid.mdomains.dto.event.UpdatePaymentMethodsEvent
import com.priberix.mfandroid.mdomains.dto.payment.BinNumberValidationData
import com.priberix.mfandroid.mdomains.dto.payment.GuestModel
import com.priberix.mfandroid.mdomains.dto.payment.InstantPayment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.newpayment.data.PaymentRepositoryImpl
import com.priberix.mfandroid.newpayment.data.source.PaymentService
import com.priberix.mfandroid.newpayment.domain.enum_.PaymentType
import com.priberix.mfandroid.newpayment.domain.model.PointItem
import com.priberix.mfandroid.newpayment.domain.model.payment_options.GetirOtherPaymentUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.RewardPointUIModel
import com.priberix.mfandroid.newpayment.domain.usecase.PaymentUseCase
import com.priberix.mfandroid.newpayment.presentation.adapter.payment.PointListAdapter
import com.priberix.mfandroid.newpayment.presentation.components.MasterPassCardListDialog
import com.priberix.mfandroid.newpayment.presentation.components.MasterPassLinkDialog
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.adapter.product.ShowAllRecommendationAdapter.MarginItemDecoration
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.PaymentOptionsClickEvent
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.DalsaLioHelper
import com.priberix.mfandroid.util.image.ImageUtils
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialog
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import com.priberix.mfandroid.view.tooltip.showInfo
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.GsmRegisterGetirDialog
import com.priberix.mfandroid.widget.GsmVerificationGetirDialog
import com.priberix.mfandroid.widget.payment.SingleDateAndTimePickerDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.otto.Subscribe
import java.io.Serializable
import java.util.Calendar
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

/**
 * Implements OnFragmentResultListener so that the OTHER_PAYMENTS page, opened with
 * openFragmentForResult in openOpenOtherPayments' place below, can hand a BasketReturnModel back
 * through onResult.
 */
class NewPaymentFragment :
    BasePaymentFragment<PaymentViewModel>(),
    OnFragmentResultListener<BasketReturnModel> {

    companion object {
        const val TRY_LIMIT_ERROR_CODE = 81006
        const val WARNING_DIALOG_PADDING = 16
    }

    /**
     * Bound to the inflated payment_fragment layout, so it is only usable between view creation
     * and view destruction; setBinValidationBanner checks isAdded and view first for that reason.
     */
    internal val binding by viewBinding(PaymentFragmentBinding::bind)
    /**
     * The factory builds the whole chain by hand: an intercepted HTTP client, a Retrofit
     * PaymentService, the repository and the use case, plus the three bundle arguments. The
     * factory only runs when no PaymentViewModel is stored yet for this fragment. Because
     * paymentData, instantPayment and guestModel are read inside the lambda, the arguments must
     * already be set when viewModel is first accessed.
     */
    override val viewModel: PaymentViewModel by viewModels(factoryProducer = {
        PaymentViewModelFactory(
            PaymentUseCase(
                PaymentRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(PaymentService::class.java)
                )
            ),
            paymentData,
            instantPayment,
            guestModel
        )
    })
    //region Gsm Verification
    lateinit var gsmVerificationGetirDialog: GsmVerificationGetirDialog
    //endregion

    private var hasSelectedMasterPassCard: Boolean = false
    /**
     * Text shown in a short toast by both discount badge listeners in listener(); this class only
     * reads it.
     */
    internal var masterpassDiscountDesc: String? = null
    /**
     * payment fragment bundle params
     */
    internal val paymentData: PaymentData? by argument("paymentData")
    /**
     * Read lazily from the arguments bundle by key, like paymentData. It is both passed to the
     * view model factory and forwarded unchanged to the other-payments page by openOtherPayments.
     */
    internal val instantPayment: InstantPayment? by argument("instantPayment")
    private val guestModel: GuestModel? by argument("guestModel")
    /**
     * Three-valued flag. The code compares it explicitly with == false, == true and != true, so
     * null behaves differently from both: it suppresses the add-card forced dialog and the
     * saved-card lock, but it still lets the 3D Secure analytics event fire.
     */
    internal var isMasterpassCbForced: Boolean? = false
    /**
     * Holds the result that onResult stores from the other-payments page. onBackPressed passes it
     * to setResult, so the empty default model is returned if no result ever arrived.
     */
    internal var basketReturnModel: BasketReturnModel = BasketReturnModel()
    /**
     * Selected reward points. The pointAdapter callback updates this list alongside the view
     * model.
     */
    private var mRewardPointList: MutableList<PointItem> = ArrayList()

    /**
     * Starts one coroutine per view-model stream on the view lifecycle scope. Each coroutine is
     * paused while the view is below STARTED and is cancelled with the view. Most streams go to
     * separate collector classes that receive this fragment and react by calling its internal
     * members. This must run after the view exists, because viewLifecycleOwner throws before
     * onCreateView has returned a view.
     */
    private fun observeViewModel() {
        // Captured once so that every launch below shares the view's scope. The later
        // this.lifecycleScope calls use the fragment's own scope instead, which outlives the view.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        lifecycleScope.launchWhenStarted {
            viewModel.agreementFlow.collect(AgreementsTextsCollector(this@NewPaymentFragment))

        }
        lifecycleScope.launchWhenStarted {
            // filterNotNull drops null emissions, so BasketPriceCollector only ever receives a
            // real price value.
            viewModel.priceInfoFlow.filterNotNull().collect(BasketPriceCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.installmentFlow.collect(NewPaymentInstallmentsCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.deliveryAddress.collect(DeliveryAddressCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.deliveryAddressTitle.collect(PaymentAddressTitleCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.checkoutAgreementFlow.collect(AgreementResourceCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            // Rendered directly rather than through a collector. A null emission is ignored and
            // leaves the current list on screen, while a non-null model rebuilds it through
            // createAdapter.
            viewModel.rewardPointsFlow.collect{
                it?.let { rewardPoints ->
                    createAdapter(rewardPoints)
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.masterpassRewardState.collect(RewardPointCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.agreementCbSelectionFlow.collect(AgreementWarningCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.securePaymentHtmlFlow.collect(NewPaymentSecurePaymentCollector(this@NewPaymentFragment))
        }
        //region masterpass
        lifecycleScope.launchWhenStarted {
            // Only the presence of a value matters: any non-null emission starts the MasterPass
            // chain with a user check, and the value itself is not read. Loading is shown first,
            // and the token callback routes CHECK_REGISTERED_USER on to checkMasterPassEndUser.
            viewModel.startMasterPassFlow.collect{
                it?.let {
                    generateMasterPassToken(MasterpassHelper.ActionType.CHECK_REGISTERED_USER, true)
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            // Same pattern for purchase: the token callback routes PURCHASE to
            // startPurchaseWithMasterPass, which asks the view model to start the MasterPass
            // checkout.
            viewModel.startMasterPassPurchaseFlow.collect{
                it?.let {
                    generateMasterPassToken(MasterpassHelper.ActionType.PURCHASE, true)
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.completeMasterPassPurchaseFlow.filterNotNull().collect(NewPaymentCheckoutCompleteCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.startMasterPassPurchaseResponseFlow.collect(NewPaymentMasterPassCheckoutCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            // A selected card swaps the add-card form for the saved-card summary. Null restores
            // the form and resets the preselected payment type to CREDITCARD.
            viewModel.masterPassCardFlow.collect{
                if (it != null) {
                    showSelectedMasterPassCardView(it)
                } else {
                    hideMasterPassCardView()
                }
            }
        }
        //endregion
        lifecycleScope.launchWhenStarted {
            viewModel.getirPaymentSettings.collect(GetirBadgeCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.getirParaOtpFlow.filterNotNull().collect(NewPaymentGetirOtpCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.getirParaBalanceFlow.filterNotNull().collect(GetirBalanceCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.getirParaValidateOtpFlow.filterNotNull().collect(GetirOtpValidateCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.securePaymentCbForceFlow.collect(CardThreeDForceCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.savedMasterPassCbForceFlow.collect(MasterPassCbCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.addToMasterPassCBFlow.collect(AddToMasterPassCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.masterPassSetMsisdnFlow.collect(MasterPassMsisdnCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.showOtherCompanyDialogFlow.collect(OtherCompanyDialogCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.showUserUpdateDialogFlow.collect(UpdateUserDialogCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.forwardToOthersPageFlow.collect(OtherPaymentsCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.payWithCouponFlow.collect(PayWithCouponCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            // Any non-null state switches the page to the coupon layout, and null is ignored. This
            // stream therefore never switches the layout back.
            viewModel.checkoutStartCouponUIState.collect{
                it?.let {
                    showPayWithCouponView()
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.checkoutFullGetirPayUIState.filterNotNull().collect(CouponStartResultCollectorAlt(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.checkoutStartCreditCardUIState.filterNotNull().collect(CreditCardResultCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.masterPassRegisterAndPurchaseFlow.collect(MasterPassPurchaseCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.initMasterPassFlow.collect(MasterPassInitCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.paymentWarningFlow.collect(NewPaymentWarningCollector(this@NewPaymentFragment))
        }
        // LiveData is observed with the view lifecycle owner, and the flows above use the local
        // lifecycleScope, which is tied to the view rather than the fragment.
        viewModel.showRootView.observe(viewLifecycleOwner){
            // showSelectedMasterPassCardView also forces rootView visible, so whichever of the two
            // runs last decides the visibility.
            binding.rootView.isVisible = it
        }
        lifecycleScope.launchWhenStarted {
            viewModel.masterPassDiscountBadgeFlow.collect(MasterPassDiscountCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.addCardViewMasterPassDiscountBadgeFlow.collect(MasterPassBadgeCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.couponLimitStateBase.collect(NewPaymentCouponUsageLimitCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
           viewModel.beginCheckoutEventBase.collect(NewPaymentAddPaymentInfoCollector(this@NewPaymentFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.hideRegisterCardToMasterView.collect(HideRegisterCollector(this@NewPaymentFragment))
        }
        this.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.getirRestFailStateBase.collect(NewPaymentGenericErrorCollector(this@NewPaymentFragment))
        }
        this.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }

    /**
     * Created on first use from the main thread only, so it needs no synchronisation. Its callback
     * mirrors each toggle into mRewardPointList. It then reports the toggle to the view model
     * twice, first to update the point list and then as a reward selection, always in that order.
     */
    internal val pointAdapter: PointListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PointListAdapter { pointItem, isSelected ->
            if (isSelected) {
                mRewardPointList.add(pointItem)
            } else {
                // Deselection removes every entry with the same alias. For example, if the same
                // point was added twice by repeated selection, both entries disappear at once.
                mRewardPointList = mRewardPointList.filter {
                    !it.alias.equals(pointItem.alias)
                } as MutableList<PointItem>
            }
            viewModel.updatePointList(pointItem, isSelected)
            viewModel.onRewardPointSelected(pointItem, isSelected)
        }
    }

    /**
     * Fills the reward list shown under the saved card. When rewardUsageNotPermitted is set, a
     * default-constructed RewardPointUIModel replaces the input, so the default model's point list
     * decides visibility, whatever points the input carried. The method runs again on every
     * non-null emission of rewardPointsFlow, reusing the same adapter.
     */
    internal fun createAdapter(rewardPointUIModel: RewardPointUIModel) {
        binding.uiPaymentLogin0CreditCard.pointList.run {
            adapter = pointAdapter
            var model: RewardPointUIModel? = rewardPointUIModel
            //region masterPass
            model = if(rewardPointUIModel.rewardUsageNotPermitted) RewardPointUIModel() else model
            //endregion
            val list: List<PointItem>? = model?.rewardPointList
            // Null and empty are treated alike. Either one hides pointListLayout, and the same
            // list (null or empty) is still submitted, which clears the adapter.
            val isEmpty: Boolean = list.isNullOrEmpty()
            binding.uiPaymentLogin0CreditCard.pointListLayout.isVisible = !isEmpty
            pointAdapter.submitList(list)
            // Guarded because this method runs repeatedly; adding the decoration on each call
            // would stack the 16-unit margin again and again.
            if (itemDecorationCount == 0){
                addItemDecoration(MarginItemDecoration(resources.getDimensionPixelSize(R.dimen.unit16)))
            }
        }
    }

    /**
     * Shows the activity loading state, then asks MasterpassHelper for a token that carries the 3D
     * Secure choice. On failure, loading is cleared and a generic MasterPass error dialog is
     * shown. On success, masterPassTokenGenerated routes the action type to the next step and does
     * not clear loading itself.
     */
    internal fun generateMasterPassToken(
        actionType: MasterpassHelper.ActionType, isLoadingDismissable: Boolean
    ) {
        baseActivity.handleLoading(Resource.Loading(true))

        // With a saved card selected, the value comes from the view model's masterPass3dCB, which
        // the saved-card checkbox listener keeps. Otherwise it comes from the add-card form's own
        // checkbox. For example, with no saved card and the form box ticked, true is sent.
        val secure3dCB: Boolean = if (viewModel.selectedMasterPassCard != null) {
            viewModel.masterPass3dCB
        } else {
            binding.addCardView.return3dView().isChecked
        }
        MasterpassHelper.generateMasterPassTokenWithValues(baseActivity,
            secure3dCB,
            object : MasterpassHelper.MasterPassTokenCallback {
                override fun onFail(error: ErrorResult) {
                    baseActivity.handleLoading(Resource.Loading(false))
                    L.e("generateMasterPassTokenWithValues", "error: $error")
                    showCustomInfoDialogUIThread(this@NewPaymentFragment, baseActivity, resources.getString(R.string.mp_exception_msg))
                }

                override fun onTokenGenerated(token: String) {
                    masterPassTokenGenerated(actionType)
                }
            }
        )
    }

    /**
     * Reverses showSelectedMasterPassCardView. Clearing hasSelectedMasterPassCard makes the
     * add-card form's data listener feed the view model again. INVISIBLE, unlike GONE, keeps the
     * logo container's space in the layout.
     */
    internal fun hideMasterPassCardView() {
        binding.apply {
            hasSelectedMasterPassCard = false
            addCardView.isVisible = true
            paymentFragmentSelectedCardView.isVisible = false
            paymentMasterPassLogoContainerCV.visibility = View.INVISIBLE
        }
        // Resets a MASTERPASS preselection that onFragmentResumed may have set while a saved card
        // was shown.
        viewModel.getirBadgeUIModel.preSelectedPaymentType = PaymentType.CREDITCARD
    }

    /**
     * Asks the SDK to link the user's cards to this client under a loading dialog, which every
     * callback dismisses first. Both error callbacks log through logMasterPassErrorCase with
     * LINK_CARD_TO_CLIENT and show a toast. The verify-user callback logs success. Then, only for
     * response codes 5001, 5002, 5007 and 5008, it opens OTP entry whose completion reloads the
     * cards through getCardsOfMasterPassUser.
     */
    internal fun linkUserCardsToMasterPass() {
        showLoadingDialog()
        MasterpassHelper.linkCardToClient(object : LinkCardToClientListener {
            // The error object and its fields are nullable here, so logMasterPassErrorCase and
            // getResponseMessage may receive null code and text.
            override fun onInternalError(internalError: pelriren.masterpass.response.InternalError?) {
                dismissLoadingDialog()
                logMasterPassErrorCase(
                    internalError?.errorCode,
                    internalError?.errorDesc,
                    MasterpassHelper.ServiceNames.LINK_CARD_TO_CLIENT
                )
                printToastMessage(
                    MasterpassHelper.getResponseMessage(
                        baseActivity,
                        internalError?.errorDesc,
                        internalError?.errorCode
                    )
                )
            }

            override fun onServiceError(serviceError: ServiceError?) {
                dismissLoadingDialog()
                logMasterPassErrorCase(
                    serviceError?.responseCode,
                    serviceError?.responseDesc,
                    MasterpassHelper.ServiceNames.LINK_CARD_TO_CLIENT
                )
                printToastMessage(
                    MasterpassHelper.getResponseMessage(
                        baseActivity,
                        serviceError?.responseDesc,
                        serviceError?.responseCode
                    )
                )
            }

            override fun onVerifyUser(serviceResult: ServiceResult) {
                dismissLoadingDialog()
                logMasterPassSuccessCase("linkCardToClient")
                // Any other response code stops here with its message as a toast. For example, a
                // response code of 5003 never reaches showOtp.
                if (serviceResult.responseCode != "5001" && serviceResult.responseCode != "5007" &&
                    serviceResult.responseCode != "5002" && serviceResult.responseCode != "5008"
                ) {
                    printToastMessage(
                        MasterpassHelper.getResponseMessage(
                            baseActivity,
                            serviceResult.responseDesc,
                            serviceResult.responseCode
                        )
                    )
                    return
                }
                showOtp(MasterpassHelper.VerificationType.VERIFICATION_FOR_LINK, serviceResult.responseCode) {
                    getCardsOfMasterPassUser()
                }
            }
        })
    }

    /**
     * Switches to the coupon layout by showing payWithCouponView and hiding the entire payment
     * container, including both card views.
     */
    internal fun showPayWithCouponView() {
        binding.apply {
            payWithCouponView.root.isVisible = true
            paymentContainerLL.isVisible = false
            paymentMasterPassLogoContainerCV.visibility = View.INVISIBLE
        }
    }

    /**
     * Wires every view callback; it runs once per view creation from onViewCreated, after
     * observeViewModel has launched the collectors. Most handlers only forward to the view model.
     * The rest open dialogs or pages directly, or send analytics events.
     */
    private fun listener() {
        //region bottomBar Events
        binding.basketBottomBar.agreementClickListener = { viewModel.onAgreementClicked(it) }
        binding.basketBottomBar.agreementCbSelectListener = { viewModel.onAgreementCbChanged(it) }
        binding.basketBottomBar.confirmButtonClickListener = { viewModel.payButtonClicked() }
        //endregion
        binding.paymentOtherPaymentsTV.setOnClickListener {
            sendPaymentOptionClickEvent()
            sendAnalyticClickEvent("click_other_payment_methods")
            // false, false keeps the card row closed and keeps this page on the back stack, so the
            // other page's result comes back to onResult here.
            openOtherPayments(false, false)
        }
        binding.paymentUseGetir.layoutPaymentUseGetir.setOnClickListener {
            // The first callback stores the registered phone number on getirBadgeUIModel and
            // immediately requests an OTP for it. The second callback only stores the masked form
            // of the number.
            GsmRegisterGetirDialog.newInstance({ getirRegisterResponse ->
                viewModel.getirBadgeUIModel.phoneNumber = getirRegisterResponse
                viewModel.sendGetirParaOtp(getirRegisterResponse)
            }, {
                viewModel.getirBadgeUIModel.phoneNumberWithMask = it
            }).show(baseActivity.supportFragmentManager, NewPaymentFragment::class.java.simpleName)
        }
        //region Payment Listeners
        binding.addCardView.paymentDataListener = {
            if (hasSelectedMasterPassCard.not()) {
                // Form data is dropped while a saved card is shown, so only the visible form feeds
                // card data to the view model.
                viewModel.setPayWithCardData(it)
            }
        }

        // Card form errors appear as an inline alert in paymentAlertViewContainer rather than as a
        // dialog. The text comes from the same getResponseMessage lookup used for SDK errors,
        // converted to Spanned.
        binding.addCardView.errorListener = { errorCode, errorDes ->
            AlertView.make(
                binding.paymentAlertViewContainer,
                -1,
                152,
                AlertView.AlertType.ALERT_ERROR
            ).setMessage(
                MasterpassHelper.getResponseMessage(baseActivity, errorDes, errorCode).toSpanned()
            ).show()
        }
        // The dialog is shown only when isMasterpassCbForced is exactly false. With true or null,
        // the form's request is ignored.
        binding.addCardView.secureCBForceDialogListener = {
            if (isMasterpassCbForced == false) {
                showCustomInfoDialog(
                    this@NewPaymentFragment,
                    resources.getString(R.string.secure_payment_forced_message_of_product)
                )
            }
        }
        binding.addCardView.onCardDataFilledListener = {
            viewModel.onCardDataFilled()
        }
        binding.addCardView.rewardPointListener = { pointItem, isChecked ->
            viewModel.onRewardPointSelected(pointItem, isChecked)
        }
        // Points go along only when saving is being switched on and some rewards are already in
        // use. For example, unticking always sends false, and ticking with no used rewards also
        // sends false.
        binding.addCardView.saveToMasterPassListener = { isChecked ->
            val shouldUsePoints = isChecked && viewModel.usedRewards.isNotEmpty()
            viewModel.onAddToMasterPassCBClicked(isChecked, shouldUsePoints)
        }
        binding.uiPaymentLogin0CreditCard.tvChangeCardPaymentUi.setOnClickListener {
            sendAnalyticClickEvent("change_payment_card")
            showMasterPassCardListDialog()
        }
        // Both discount badges, this one and the add-card form's discountListener below, toast the
        // same masterpassDiscountDesc text.
        binding.uiPaymentLogin0CreditCard.paymentMasterPassInstantDiscountBadgeTV.setOnClickListener {
            Toast.makeText(context, masterpassDiscountDesc, Toast.LENGTH_SHORT).show()
        }
        binding.addCardView.discountListener = {
            Toast.makeText(context, masterpassDiscountDesc, Toast.LENGTH_SHORT).show()
        }

        // Both info links open the same MASTERPASS_INFO page. The only difference is the isWhatMP
        // flag, true here and false for the clickable text below.
        binding.addCardView.clickWhatMasterPass = {
            val bundle = Bundle()
            bundle.putBoolean("isWhatMP", true)
            baseActivity.openFragment(PageManagerFragment.MASTERPASS_INFO, Animation.UNDEFINED, false, bundle)
        }

        binding.addCardView.clickableTextListener = {
            val bundle = Bundle()
            bundle.putBoolean("isWhatMP", false)
            baseActivity.openFragment(PageManagerFragment.MASTERPASS_INFO, Animation.UNDEFINED, false, bundle)
        }

        // The picker opens at the current date. Its callback can fire later than the tap, so the
        // result is applied only if the view lifecycle is still at least CREATED.
        binding.addCardView.datePickerListener = {
            val today = Calendar.getInstance().time
            SingleDateAndTimePickerDialog.newInstance(today) { monthYearValue, monthValue ->
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    // The lifecycle check above keeps setDate from touching binding after the view
                    // has been destroyed.
                    binding.addCardView.setDate(monthYearValue, monthValue)
                }
            }.show(baseActivity.supportFragmentManager, NewPaymentFragment::class.java.name)
        }
        //endregion
        binding.uiPaymentLogin0CreditCard.paymentMasterPass3dCB.setOnCheckedChangeListener { _, isChecked ->
            if (hasSelectedMasterPassCard && isMasterpassCbForced == true && !isChecked) {
                // Forced case: with a saved card and the flag true, unticking is undone at once.
                // Setting isChecked back fires this listener again with isChecked true, which
                // takes the else branch and stores true in masterPass3dCB. Only after that is the
                // info dialog shown.
                binding.uiPaymentLogin0CreditCard.paymentMasterPass3dCB.isChecked = true
                showCustomInfoDialog(
                    this@NewPaymentFragment,
                    resources.getString(
                        R.string.secure_payment_forced_message_of_product
                    )
                )
            } else {
                viewModel.masterPass3dCB = isChecked
            }
            // Fires on every tick while the box is not forced, including when isMasterpassCbForced
            // is null. A forced box never sends the event.
            if (isMasterpassCbForced != true && isChecked) {
                FirebaseEventHelper.payment3DSecureClick(requireContext())
            }
        }

        binding.payWithGetir.paymentUseGetirCB.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateParametersWithGetirBalance(isChecked)
            // Parameters and installments are recalculated from the same toggle, as two separate
            // view-model calls made in this order.
            viewModel.updateInstallmentsWithGetirBalance(isChecked)
        }
        binding.addCardView.clickWhatCvc = {
            showCustomInfoDialog(this@NewPaymentFragment, resources.getString(R.string.payment_cvc_info))
        }

        binding.addCardView.masterPassRewardWarningListener = {
            showMasterPassRewardWarning()
        }
        // Taps on the address bar do nothing except log a dead_click analytics event that names
        // the area.
        binding.clAddressBar.setOnClickListener {
            sendAnalyticClickEvent(
                "dead_click",
                bundleOf("area" to "Adress Section - Payment")
            )
        }
    }

    /**
     * Reports a failed SDK call in two places. The first is the view model's MasterPass log, with
     * result false, the current MasterpassHelper.orderNumber and the service name. The second is
     * its transaction log, with the service's referrer URL. Code and message can both be null when
     * the SDK hands over a null error.
     */
    private fun logMasterPassErrorCase(
        errorCode: String?,
        message: String?,
        serviceName: MasterpassHelper.ServiceNames
    ) {
        viewModel.sendMasterPassLogService(
            LogMasterPassOperationModel(
                errorCode,
                message,
                MasterpassHelper.orderNumber,
                false,
                serviceName.serviceName
            )
        )
        viewModel.sendTransactionLogsMasterPass(errorCode, message, referrerUrl = serviceName.referrerUrl)
    }

    /**
     * Success counterpart: logs only the service name, result true and the order number, with no
     * transaction log entry.
     */
    private fun logMasterPassSuccessCase(service: String) {
        viewModel.sendMasterPassLogService(
            LogMasterPassOperationModel(orderNumber = MasterpassHelper.orderNumber, result = true, service = service)
        )
    }

    /**
     * Packs the current page state into a bundle and opens OTHER_PAYMENTS for a result that
     * returns through onResult. When shouldFinishPaymentPage is true, the loading dialog is
     * dismissed and this page is finished before the bundle is built. The values are still read
     * from this fragment's view model and arguments.
     */
    internal fun openOtherPayments(shouldOpenCardRow: Boolean, shouldFinishPaymentPage: Boolean) {
        viewModel.decideCardRowVisibility()
        if (shouldFinishPaymentPage) {
            dismissLoadingDialog()
            FlowManager.finishCurrentFragment(baseActivity)
        }
        val bundle = Bundle()
        // as? Serializable yields null when the current options value is not Serializable, so the
        // key is then stored with a null value instead of failing.
        bundle.putSerializable("paymentOptions", viewModel.paymentOptionsFlow.value as? Serializable)
        bundle.putSerializable("parametersModel", viewModel.parametersModel)
        bundle.putString("deliveryAddress", viewModel.deliveryAddress.value)
        bundle.putString("deliveryAddressTitle", viewModel.deliveryAddressTitle.value)
        bundle.putSerializable("checkoutAgreementFlow", viewModel.agreementFlow.value)
        bundle.putSerializable("priceInfoFlow", viewModel.priceInfo)
        bundle.putSerializable("paymentData", paymentData)
        bundle.putSerializable("guestModel", guestModel)
        bundle.putSerializable("instantPayment", instantPayment)
        bundle.putBoolean("shouldOpenCardRow", shouldOpenCardRow)
        // The balance fields are copied out of getirBadgeUIModel, together with the current config
        // check, into a separate Serializable GetirOtherPaymentUIModel for the other page.
        val getirParaBalanceCurrency = viewModel.getirBadgeUIModel.getirParaBalanceCurrency
        val getirParaBalance = viewModel.getirBadgeUIModel.getirParaBalance
        val getirParaPaymentActive = viewModel.getirBadgeUIModel.getirParaPaymentActive
        val getirPhoneNumberExist = viewModel.getirBadgeUIModel.getirPhoneNumberExist
        val fullGetirParaUsable = viewModel.getirBadgeUIModel.fullGetirParaUsable
        val checkGetirParaConfigAvailable = checkGetirParaConfigAvailable()
        bundle.putSerializable(
            "getirPaymentModel",
            GetirOtherPaymentUIModel(
                getirParaPaymentActive,
                getirPhoneNumberExist,
                fullGetirParaUsable,
                getirParaBalanceCurrency,
                getirParaBalance,
                checkGetirParaConfigAvailable
            )
        )
        baseActivity.openFragmentForResult(PageManagerFragment.OTHER_PAYMENTS, Animation.UNDEFINED, bundle, this)
    }

    /**
     * Guests get no option to register a card to MasterPass. The window pans instead of resizing
     * when the soft keyboard opens.
     */
    private fun prepareView() {
        if (isUserGuest(baseActivity.applicationContext)) {
            binding.addCardView.hideRegisterToMasterPassView()
        }
        baseActivity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Logs straight to Firebase Analytics with an optional params bundle. requireContext throws if
     * the fragment is no longer attached.
     */
    internal fun sendAnalyticClickEvent(eventName: String, params: Bundle? = null) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(eventName, params)
    }

    private fun sendPaymentOptionClickEvent() {
        val paymentOptionsClickEvent = AthenaEventFactory.generateEvent(PaymentOptionsClickEvent)
        baseActivity.n11Application.athena.sendEvent(paymentOptionsClickEvent)
    }

    /**
     * Shows the bank campaign banner only when displayBanner is exactly true and bannerUrl is not
     * blank; otherwise the card is set to GONE. A failed image load also hides the card, so a bad
     * URL leaves no empty frame. The outer check turns late calls, made after the view is gone,
     * into no-ops.
     */
    internal fun setBinValidationBanner(binValidation: BinNumberValidationData){
        if (isAdded && view != null) {
            if (binValidation.displayBanner == true && !binValidation.bannerUrl.isNullOrBlank()) {
                binding.apply {
                    paymentBankCampaignCardView.isVisible = true
                    ImageUtils.loadImage(
                        paymentBankCampaignImageIV,
                        binValidation.bannerUrl,
                        R.drawable.ic_logo_placeholder,
                        R.drawable.ic_logo_placeholder,
                        object : ImageRequest.Listener {
                            override fun onError(request: ImageRequest, result: coil.request.ErrorResult) {
                                paymentBankCampaignCardView.visibility = View.GONE
                            }
                        })
                }
            } else {
                binding.paymentBankCampaignCardView.visibility = View.GONE
            }
        }
    }

    /**
     * When bin validation is enabled, picks the first card whose digits, parsed as an Int, appear
     * in allowedBinNumbers. If validation is off or nothing matches, it falls back to the first
     * card, and to null for an empty list. For example, digits 545454 listed in allowedBinNumbers
     * select that card, while digits that do not parse as an Int never match.
     */
    private fun setSelectedMasterPassCardByBinValidation(
        binValidation: BinNumberValidationData,
        cardList: ArrayList<MasterPassCard>
    ) {
        val selectedCard = if (binValidation.binValidationEnabled == true) {
            cardList.firstOrNull { card ->
                val cardDigits = viewModel.getMasterPassCardDigits(card)
                cardDigits.toIntOrNull()?.let {
                    binValidation.allowedBinNumbers.contains(it)
                } ?: false
            }
        } else null
        val updatedCard = selectedCard ?: cardList.getOrNull(0)
        viewModel.setSelectMasterPassCard(updatedCard)
    }

    /**
     * Shows a single OK button with a blank title. Pressing OK dismisses the dialog and then runs
     * the activity's back handling. Nothing happens when no context is attached.
     */
    internal fun showCouponUsageLimitDialog(message: String) {
        context?.let { context ->
            CustomInfoDialog(
                context,
                "",
                message,
                arrayOf(resources.getString(R.string.ok))
            ) { _, dialog ->
                dialog.dismiss()
                activity?.onBackPressed()
            }.show()
        }
    }

    /**
     * Changes nothing unless the config check passes. With getirFeature true, the payment feature
     * flag picks a view: false shows paymentUseGetir and true shows payWithGetir. For example,
     * getirFeature true with a null payment flag hides both views.
     */
    internal fun showGetirParaFeature(getirFeature: Boolean?, getirPaymentFeature: Boolean?, fullGetirParaUsable: Boolean?) {
        val checkGetirParaConfigAvailable = checkGetirParaConfigAvailable()
        binding.apply {
            if(checkGetirParaConfigAvailable){
                paymentUseGetir.root.isVisible = getirFeature == true && getirPaymentFeature == false
                payWithGetir.root.isVisible = getirFeature == true && getirPaymentFeature == true
                // The two balance texts are exclusive only for true and false; a null
                // fullGetirParaUsable hides both.
                payWithGetir.appCompatTextViewGetirBalance.isVisible = fullGetirParaUsable == false
                payWithGetir.appCompatTextViewFullGetirBalance.isVisible = fullGetirParaUsable == true

                // The same bold font from assets is applied to the label of each view, and each
                // label is then brought to the front of its parent.
                val font = Typeface.createFromAsset(context?.assets, "font/OpenSans_Bold.ttf")
                payWithGetir.paymentGetirNew.textGetirNew.typeface = font
                paymentUseGetir.paymentGetirNew.textGetirNew.typeface = font

                paymentUseGetir.paymentGetirNew.root.bringToFront()
                payWithGetir.paymentGetirNew.root.bringToFront()
            }
        }
    }

    /**
     * Shown only while the fragment is at least STARTED, so a warning that arrives in the
     * background is dropped, not queued.
     */
    internal fun showGetirParaWarningDialog(errorTitle: String?, errorDetail: String?) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            showInfo(
                baseActivity,
                title = errorTitle,
                description = errorDetail,
                btnPrimary = resString(R.string.back_to_payment)
            )
        }
    }

    /**
     * Shows the verification dialog after a one-second delay in the view scope. If the view is
     * destroyed within that second, the coroutine is cancelled and no dialog appears.
     * gsmVerificationGetirDialog must be assigned before the delay ends, or the lateinit access
     * throws.
     */
    internal fun showGsmVerificationGetirDialog() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000L)
            gsmVerificationGetirDialog.show(
                requireActivity().supportFragmentManager,
                NewPaymentFragment::class.java.simpleName
            )
        }
    }

    /**
     * Shared ending for user-check outcomes that need no further SDK call, and for the 1078
     * card-fetch errors. It clears the loading state and asks the view model to show the
     * selected-card area.
     */
    fun controlUIState(){
        baseActivity.handleLoading(Resource.Loading(false))
        viewModel.controlSelectedCardVisibility(isShow = true)
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutID(): Int {
        return R.layout.payment_fragment
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("checkout", "checkout", "checkout")
    }

    /**
     * Routes a generated token to the next MasterPass step. CHECK_REGISTERED_USER and CHECK_USER
     * both lead to the user check. Null and any unlisted type do nothing.
     */
    fun masterPassTokenGenerated(type: MasterpassHelper.ActionType?) {
        when (type) {
            MasterpassHelper.ActionType.CHECK_REGISTERED_USER -> checkMasterPassEndUser()
            MasterpassHelper.ActionType.CHECK_USER -> checkMasterPassEndUser()
            MasterpassHelper.ActionType.CHANGE_CARD -> openMasterPassChangeCard()
            MasterpassHelper.ActionType.PURCHASE -> startPurchaseWithMasterPass()
            else -> {}
        }
    }

    /**
     * Clears the 3D purchase flag and cancels DalsaLio before handing the stored basket result
     * back. Returning false lets normal back handling continue.
     */
    override fun onBackPressed(): Boolean {
        // The shared 3D purchase flag is reset here. onFragmentResumed reloads parameters only
        // while that flag is false.
        ClientManager.getClientData().setIs3dPurchase(false)
        DalsaLioHelper.cancel()
        setResult(basketReturnModel)
        return false
    }

    override fun getNavigationType(): NavigationType {
        return NavigationType.CLOSE_GRAY
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The page index is set before the superclass inflates the layout.
        setPageIndex(PageManagerFragment.PAYMENT)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Delivered by the event bus between registration in onViewCreated and unregistration in
     * onDestroy. Every payment-methods update reloads the MasterPass cards; the event's content is
     * not read.
     */
    @Subscribe
    fun onUpdatePaymentMethodsEvent(event: UpdatePaymentMethodsEvent?) {
        getCardsOfMasterPassUser()
    }

    /**
     * Registers on the bus, then launches the collectors, wires the listeners and finally applies
     * the guest and keyboard settings.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        BusHelper.getInstance().registerBus(this)
        observeViewModel()
        listener()
        prepareView()
    }
    override fun onDestroy() {
        // Pairs with the registerBus call in onViewCreated.
        BusHelper.getInstance().unregisterBus(this)
        super.onDestroy()
    }

    /**
     * On each resume, works out the payment type from current state. It is MASTERPASS when a saved
     * card is selected or register-and-purchase was chosen, and CREDITCARD otherwise. Parameters
     * are reloaded for that type unless the shared is3dPurchase flag is set.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        val payType = when {
            viewModel.selectedMasterPassCard != null || viewModel.registerAndPurchaseSelected -> PaymentType.MASTERPASS.value
            else -> PaymentType.CREDITCARD.value
        }

        viewModel.getirBadgeUIModel.preSelectedPaymentType = PaymentType.fromString(payType)
        if (!ClientManager.getClientData().is3dPurchase) {
            viewModel.getParameters(payType, true)
        }
        baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Only a non-null result is kept. Storing it before the activity's back handling means the
     * same model is what onBackPressed later passes to setResult.
     */
    override fun onResult(basketReturnModel: BasketReturnModel?) {
        if (basketReturnModel != null) {
            this.basketReturnModel = basketReturnModel
            baseActivity.onBackPressed()
        }
    }

    private fun openMasterPassChangeCard() {
    }

    /**
     * Has two buttons. The first opens the saved-card list so another card can be picked; cancel
     * only closes the dialog. The dialog is always dismissed before the button is handled.
     */
    internal fun showExpiredCardDialog() {
        val message = resources.getString(R.string.masterpass_expired_card_desc)
        val title = resources.getString(
            R.string.masterpass_expired_change_card_title
        )
        CustomInfoDialog(
            baseActivity,
            title,
            message,
            arrayOf(resources.getString(R.string.masterpass_change_card), resources.getString(R.string.button_cancel))
        ) { btnSelected, infoDialog ->
            infoDialog.dismiss()
            when (btnSelected) {
                R.id.customInfoDialogBtn1 -> {
                    showMasterPassCardListDialog()
                }
            }
        }.show()
    }

    /**
     * runOnUiThread runs the block at once on the main thread and posts it otherwise. The list
     * comes from MasterpassHelper.cardList as stored by getCardsOfMasterPassUser, and the user's
     * choice comes back through MasterPassCardListener.
     */
    private fun showMasterPassCardListDialog() {
        baseActivity.runOnUiThread {
            MasterPassCardListDialog.newInstance(
                viewModel.selectedMasterPassCard,
                MasterpassHelper.cardList,
                MasterPassCardListener(this@NewPaymentFragment)
            ).show(baseActivity.supportFragmentManager, NewPaymentFragment::class.java.name)
        }
    }
    @Subscribe
    fun onMasterpassSuccess3dSecureEvent(event: MasterpassSuccess3dSecureEvent) {
        // Payment and loan verification both complete the purchase with the event token and the
        // current order number. Register-and-payment verification finishes that combined flow
        // instead. Any return type other than SUCCESS, and any other verification type, is
        // ignored.
        when (event.verificationType) {
            MasterpassHelper.VerificationType.VERIFICATION_FOR_PAYMENT -> if (event.returnType == MasterpassHelper.ReturnType.SUCCESS) {
                viewModel.completeMasterPassPurchase(event.token, MasterpassHelper.orderNumber)
            }
            MasterpassHelper.VerificationType.VERIFICATION_FOR_LOAN -> if (event.returnType == MasterpassHelper.ReturnType.SUCCESS) {
                viewModel.completeMasterPassPurchase(event.token, MasterpassHelper.orderNumber)
            }
            MasterpassHelper.VerificationType.VERIFICATION_FOR_REGISTER_AND_PAYMENT -> if (event.returnType == MasterpassHelper.ReturnType.SUCCESS) {
                finishMasterPassRegisterAndPurchase(
                    event.token,
                    MasterpassHelper.orderNumber
                )
            }
            else -> {}
        }
    }

    /**
     * Opens the link dialog in update-user mode. The STARTED check runs inside the posted block,
     * so a request that lands while the fragment is in the background shows nothing.
     */
    internal fun showUpdateUserDialog() {
        baseActivity.runOnUiThread {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                MasterPassLinkDialog.newInstance(
                    isUserUpdate = true,
                    masterPassLinkDialogListener = UpdateUserListener(this@NewPaymentFragment)
                )
                    .show(requireActivity().supportFragmentManager, "MasterPassLinkDialog")
            }
        }
    }

    private fun startPurchaseWithMasterPass() {
        viewModel.startMasterPassCheckout(false)
    }

    /**
     * Handles responses like linkUserCardsToMasterPass: codes 5001, 5002, 5007 and 5008 open OTP
     * entry that reloads the cards when done, and any other code becomes a toast. Errors differ,
     * though. They appear as a dialog, and an internal error shows the generic MasterPass message
     * instead of the error text.
     */
    internal fun updateUser() {
        showLoadingDialog()
        MasterpassHelper.updateUser(baseActivity, object : UpdateUserListerner {
            override fun onVerifyUser(serviceResult: ServiceResult?) {
                dismissLoadingDialog()
                logMasterPassSuccessCase("updateUser")
                val responseCode = serviceResult?.responseCode
                if (responseCode == "5001" || responseCode == "5007" || responseCode == "5002" || responseCode == "5008"
                ) {
                    showOtp(MasterpassHelper.VerificationType.VERIFICATION_FOR_LINK, responseCode) { getCardsOfMasterPassUser() }
                    return
                }
                printToastMessage(
                    MasterpassHelper.getResponseMessage(baseActivity, serviceResult?.responseDesc, responseCode)
                )
            }

            override fun onServiceError(error: ServiceError?) {
                dismissLoadingDialog()
                logMasterPassErrorCase(error?.responseCode, error?.responseDesc, MasterpassHelper.ServiceNames.UPDATE_USER)
                showCustomInfoDialogUIThread(
                    this@NewPaymentFragment,
                    baseActivity,
                    MasterpassHelper.getResponseMessage(
                        baseActivity,
                        error?.responseDesc,
                        error?.responseCode
                    )
                )
            }

            override fun onInternalError(error: pelriren.masterpass.response.InternalError?) {
                dismissLoadingDialog()
                logMasterPassErrorCase(error?.errorCode, error?.errorDesc, MasterpassHelper.ServiceNames.UPDATE_USER)
                showCustomInfoDialogUIThread(this@NewPaymentFragment, baseActivity, resources.getString(R.string.mp_exception_msg))
            }
        })
    }

    /**
     * Asks the SDK for the user's status. The raw result is stored in
     * MasterpassHelper.checkMasterPassResult before getUserStatus is called, so that call reads
     * the result just assigned.
     */
    internal fun checkMasterPassEndUser() {
        MasterpassHelper.checkMasterPass(object : CheckMasterPassListener {
            override fun onSuccess(result: CheckMasterPassResult) {
                logMasterPassSuccessCase("checkMasterPass")
                MasterpassHelper.checkMasterPassResult = result
                // Every status releases the UI through controlUIState except REQUIRE_GET_CARDS,
                // which moves on to the card fetch under that method's own loading dialog.
                when (MasterpassHelper.getUserStatus()) {
                    MasterpassHelper.UserStatus.REQUIRE_TERMINATE -> {
                        // A terminated user loses the stored msisdn before the UI is released and
                        // the banned-user dialog is shown.
                        MasterpassHelper.masterpassMsisdn = null
                        controlUIState()
                        showCustomInfoDialogUIThread(
                            this@NewPaymentFragment,
                            baseActivity, resources.getString(R.string.mp_dialog_banned_user)
                        )
                    }
                    MasterpassHelper.UserStatus.REQUIRE_GET_CARDS -> getCardsOfMasterPassUser()
                    MasterpassHelper.UserStatus.REQUIRE_NEW_CARD -> {
                        controlUIState()
                    }
                    MasterpassHelper.UserStatus.REQUIRE_LINK_CARD -> {
                        controlUIState()
                        showUpdateUserDialog()
                    }
                    MasterpassHelper.UserStatus.REQUIRE_LINK_CARD_OTHER_COMPANY -> {
                        controlUIState()
                        showOtherCompanyDialog()
                    }
                    MasterpassHelper.UserStatus.INVALID_CARD_STATUS -> {
                        // The invalid status is recorded in MasterpassHelper before the UI is
                        // released.
                        MasterpassHelper.setUserStatusInvalid()
                        controlUIState()
                    }
                }
            }

            override fun onServiceError(error: ServiceError?) {
                baseActivity.handleLoading(Resource.Loading(false))
                printToastMessage(
                    MasterpassHelper.getResponseMessage(
                        baseActivity,
                        error?.responseDesc,
                        error?.responseCode
                    )
                )
                logMasterPassErrorCase(error?.responseCode, error?.responseDesc, MasterpassHelper.ServiceNames.CHECK_MASTERPASS)
            }

            // Unlike the service error path, the UI work is posted to the UI thread, while the log
            // call stays on the callback's thread. The post is skipped if the fragment has no
            // activity.
            override fun onInternalError(error: pelriren.masterpass.response.InternalError?) {
                activity?.runOnUiThread {
                    baseActivity.handleLoading(Resource.Loading(false))
                    printToastMessage(MasterpassHelper.getResponseMessage(baseActivity, error?.errorDesc, error?.errorCode))
                }
                logMasterPassErrorCase(error?.errorCode, error?.errorDesc, MasterpassHelper.ServiceNames.CHECK_MASTERPASS)
            }
        })
    }

    /**
     * The same dialog as showUpdateUserDialog, with isUserUpdate false and
     * OtherCompanyLinkListener, under the same STARTED check.
     */
    internal fun showOtherCompanyDialog() {
        baseActivity.runOnUiThread {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                MasterPassLinkDialog.newInstance(
                    isUserUpdate = false,
                    masterPassLinkDialogListener = OtherCompanyLinkListener(this@NewPaymentFragment)
                )
                    .show(requireActivity().supportFragmentManager, "MasterPassLinkDialog")
            }
        }
    }

    /**
     * Fetches the user's saved cards under the activity's loading dialog. A non-empty list is
     * stored in MasterpassHelper.cardList, and one card is selected: by bin validation when the
     * view model has that data, otherwise the first card. An empty or null list selects nothing
     * and leaves cardList as it was. After every success, the SDK is asked to link the validated
     * msisdn, and both outcomes of that call are ignored.
     */
    fun getCardsOfMasterPassUser() {
        baseActivity.showLoadingDialog()
        MasterpassHelper.getCards(object : GetCardsListener {
            override fun onSuccess(getCardsResult: GetCardsResult) {
                baseActivity.dismissLoadingDialog()
                logMasterPassSuccessCase("getCards")
                if (getCardsResult.getCards().isNullOrEmpty().not()){
                    MasterpassHelper.cardList = getCardsResult.getCards()
                    val binNumberValidationData = viewModel.binNumberValidationData
                    binNumberValidationData?.let { binValidation ->
                        setSelectedMasterPassCardByBinValidation(binValidation, getCardsResult.getCards())
                        // The banner update is launched in the view scope, so the view work runs
                        // on the main dispatcher.
                        viewLifecycleOwner.lifecycleScope.launch { setBinValidationBanner(binValidation) }
                    } ?: run {
                        viewModel.setSelectMasterPassCard(getCardsResult.getCards().getOrNull(0))
                    }
                }
                MasterpassHelper.linkUserAndValidatedMsisdn(
                    baseActivity,
                    object : MasterpassHelper.MasterPassPhoneNumberCallback {
                        override fun onSuccess() = Unit
                        override fun onFail() = Unit
                    })
            }

            override fun onServiceError(error: ServiceError) {
                baseActivity.dismissLoadingDialog()
                logMasterPassErrorCase(error.responseCode, error.responseDesc, MasterpassHelper.ServiceNames.GET_CARDS)
                // Code 1078 skips the toast on both error paths: the UI is released and the
                // update-user dialog opens instead.
                if (error.responseCode == "1078") {
                    controlUIState()
                    showUpdateUserDialog()
                    return
                }
                printToastMessage(
                    MasterpassHelper.getResponseMessage(
                        baseActivity,
                        error.responseDesc,
                        error.responseCode
                    )
                )
            }

            override fun onInternalError(error: pelriren.masterpass.response.InternalError) {
                baseActivity.dismissLoadingDialog()
                logMasterPassErrorCase(error.errorCode, error.errorDesc, MasterpassHelper.ServiceNames.GET_CARDS)
                if (error.errorCode == "1078") {
                    controlUIState()
                    showUpdateUserDialog()
                    return
                }
                printToastMessage(
                    MasterpassHelper.getResponseMessage(
                        baseActivity,
                        error.errorDesc,
                        error.errorCode
                    )
                )
            }
        })
    }

    /**
     * Casts the context to BaseActivity, which throws for any other context. The dialog is then
     * shown from the UI thread.
     */
    private fun showMasterPassRewardWarning() {
        (context as BaseActivity).runOnUiThread {
            showCustomInfoDialog(
                this@NewPaymentFragment,
                resources.getString(R.string.payment_reward_masterpass_warning)
            )
        }
    }

    /**
     * Runs the SDK purchase with the selected installment's months, or 1 when no installment is
     * selected. The verify-user callback branches on the response code: 5009 opens htmlContent in
     * the MasterPass iframe, 5001, 5007 and 5008 ask for an OTP, and 5010 starts 3D Secure.
     * Anything else becomes a toast; 5002 is not in the OTP group here. A direct success completes
     * the purchase with the SDK token and the current order number.
     */
    internal fun purchaseWithMasterPass(htmlContent: String?) {
        baseActivity.showLoadingDialog()
        MasterpassHelper.purchase(viewModel.selectedInstallment?.months ?: 1, object : PurchaseListener {
            override fun onVerifyUser(serviceResult: ServiceResult) {
                baseActivity.dismissLoadingDialog()
                when (serviceResult.responseCode) {
                    "5009" -> htmlContent?.let {
                        baseActivity.runOnUiThread {
                            // With a 5009 code and null htmlContent nothing further happens, and
                            // the loading dialog is already gone.
                            openMasterPassIFrame(it)
                        }
                    }
                    "5001", "5007", "5008" -> showOtp(
                        MasterpassHelper.VerificationType.VERIFICATION_FOR_PAYMENT,
                        serviceResult.responseCode
                    )
                    "5010" -> show3DSecure(MasterpassHelper.VerificationType.VERIFICATION_FOR_PAYMENT)
                    else -> printToastMessage(
                        MasterpassHelper.getResponseMessage(
                            baseActivity,
                            serviceResult.responseDesc,
                            serviceResult.responseCode
                        )
                    )
                }
            }

            override fun onServiceError(serviceError: ServiceError) {
                baseActivity.dismissLoadingDialog()
                logMasterPassErrorCase(
                    serviceError.responseCode,
                    serviceError.responseDesc,
                    MasterpassHelper.ServiceNames.PURCHASE
                )
                printToastMessage(
                    MasterpassHelper.getResponseMessage(
                        baseActivity,
                        serviceError.responseDesc,
                        serviceError.responseCode
                    )
                )
            }

            override fun onInternalError(internalError: pelriren.masterpass.response.InternalError) {
                baseActivity.dismissLoadingDialog()
                logMasterPassErrorCase(
                    internalError.errorCode,
                    internalError.errorDesc,
                    MasterpassHelper.ServiceNames.PURCHASE
                )
                printToastMessage(
                    MasterpassHelper.getResponseMessage(
                        baseActivity,
                        internalError.errorDesc,
                        internalError.errorCode
                    )
                )
            }

            override fun onSuccess(purchaseResult: PurchaseResult) {
                baseActivity.dismissLoadingDialog()
                // The same completion call is also reached from onMasterpassSuccess3dSecureEvent
                // when a verification step succeeds instead.
                viewModel.completeMasterPassPurchase(
                    purchaseResult.token, MasterpassHelper.orderNumber
                )
                logMasterPassSuccessCase("purchase")
            }
        })
    }

    /**
     * Counterpart of hideMasterPassCardView. Setting hasSelectedMasterPassCard stops the add-card
     * data listener from feeding the view model. The form is swapped for the summary showing the
     * card's name and masked number, the logo is shown, and rootView is forced visible whatever
     * showRootView last emitted.
     */
    internal fun showSelectedMasterPassCardView(masterPassCard: MasterPassCard) {
        binding.apply {
            hasSelectedMasterPassCard = true
            addCardView.isVisible = false

            paymentFragmentSelectedCardView.isVisible = true
            uiPaymentLogin0CreditCard.tvCardNamePaymentUi.text = masterPassCard.name
            uiPaymentLogin0CreditCard.tvCardNumberPaymentUi.text = masterPassCard.maskedPan
            paymentMasterPassLogoContainerCV.visibility = View.VISIBLE
            rootView.isVisible = true
        }
    }
}
