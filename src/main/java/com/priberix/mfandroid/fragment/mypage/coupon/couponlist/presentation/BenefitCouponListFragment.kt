/*
 * Shows the user's coupons in a two-tab pager, lets the user select or unselect one coupon, and
 * sends the choice back to the caller as a basket result. Arguments are read after the view is
 * built. If a benefitData argument is present, its benefits response fills the pager at once;
 * otherwise getBenefits asks the view model to fetch one. Each tap goes through
 * checkAndApplyBenefits and setStatus, which update selectedCoupons and the shared benefit request
 * before applyBenefit posts them. Results come back as states collected in observeViewModel, and
 * onBackPressed packs benefitData and the hide flags into a BasketReturnModel.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentCouponListBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponItemModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponListItemModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.repository.BenefitListRepositoryImpl
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.usacese.ApplyBenefitUseCase
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.usacese.CreateUcUcCouponUseCase
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.usacese.FetchBenefitListUseCase
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.adapter.BenefitCouponListPagerAdapter
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.BenefitData
import com.priberix.mfandroid.mdomains.dto.benefit.BenefitResultModel
import com.priberix.mfandroid.mdomains.dto.benefit.CouponDTO
import com.priberix.mfandroid.mdomains.dto.benefit.NBenefitsResponse
import com.priberix.mfandroid.mdomains.dto.cart.AppliedCouponsModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.couponcenter.NewSignupMessageModel
import com.priberix.mfandroid.mdomains.dto.payment.InstantPayment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.BenefitListService
import com.priberix.mfandroid.util.openAlertView
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.launch
import org.apache.commons.lang.StringUtils

/**
 * Tab positions used once, when the tabs are first built, to give the first tab the bold font and
 * the second the semibold font.
 */
private const val FIRST_TAB_INDEX = 0
private const val SECOND_TAB_INDEX = 1

/**
 * Serves as the CreateCouponListener passed to the pager adapter, so coupon taps and coupon
 * creation inside the tabs come back through applyBenefit, createUcUcCoupon and
 * successCreateCoupon.
 */
class BenefitCouponListFragment : BaseFragment(), CreateCouponListener {

    /**
     * Builds the view model with three use cases, for apply, fetch and coupon creation. Each one
     * gets a repository built from its own separately constructed Retrofit service and interceptor
     * chain, all with the same settings.
     */
    private val viewModel: BenefitCouponListViewModel by viewModels {
        BenefitCouponListViewModelFactory(
            applyBenefitUseCase = ApplyBenefitUseCase(
                BenefitListRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false
                                )
                            )
                        )
                    ).create(BenefitListService::class.java)
                )
            ),
            fetchBenefitUseCase = FetchBenefitListUseCase(
                BenefitListRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false
                                )
                            )
                        )
                    ).create(BenefitListService::class.java)
                )
            ),
            createUcUcCouponUseCase = CreateUcUcCouponUseCase(
                BenefitListRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false
                                )
                            )
                        )
                    ).create(BenefitListService::class.java)
                )
            )
        )
    }

    /**
     * Last fetched benefits response, set only when a fetch succeeds. It stays null when the pager
     * was filled from arguments, and isNoItemSelected and setSelectedCouponIds read it.
     */
    internal var benefitsResponse: NBenefitsResponse? = null
    /**
     * Created on the first initializeCarousel call; later calls only push new lists into it, so
     * the tabs are not rebuilt.
     */
    private var benefitCouponListPagerAdapter: BenefitCouponListPagerAdapter? = null

    // used when select/unselect the coupon in the carousel and back to the cart
    private var hideCheckoutDiscountFromCartCoupon: Boolean = false
    /**
     * Only read from arguments and handed back unchanged in getBasketReturnModel.
     */
    private var hideCheckoutDiscountFromProductCoupon: Boolean = false
    /**
     * True while a coupon is in use, which lets checkAndApplyBenefits skip the checkout campaign
     * dialog. It is set from the incoming request by controlForHasUsedCoupon and to the new status
     * by setStatus.
     */
    private var hasUsedCoupon: Boolean = false

    /**
     * From IS_COUPON_APPLIED. When true, a fetch that reports a selected coupon keeps this screen
     * open unless that coupon is not already in selectedCouponsFromBasket.
     */
    var isCouponApplied: Boolean = false
    /**
     * Coupons the basket already had applied. isNewCouponApplied compares against it, and
     * removeCouponById prunes it when the user unselects one.
     */
    var selectedCouponsFromBasket: AppliedCouponsModel? = null;

    /**
     * IDs sent as selectedCoupons in applyBenefit. Both setStatus and setSelectedCouponIds clear
     * the list before adding, so it holds at most one ID.
     */
    internal val selectedCoupons = ArrayList<Long>()
    /**
     * Only decides whether ShowInformation also logs a cart coupon error event.
     */
    internal var fromBasket = false
    /**
     * Optional; when present, prepareInstantPayData merges its data and its custom text options
     * into every fetch and apply request.
     */
    private var instantPayment: InstantPayment? = null
    /**
     * A non-blank value turns on the confirmation rules in checkAndApplyBenefits for coupons
     * marked cantBeUsedWithInstantDiscount.
     */
    private var checkoutCampaignInfo: String? = null
    /**
     * Holds the benefit request whose coupon IDs setStatus and fillBenefitRequest edit, and is
     * returned to the caller on back. It is replaced by an empty BenefitData when no benefitData
     * argument exists, so onBackPressed still has something to return.
     */
    internal var benefitData: BenefitData? = null
    /**
     * Set when a coupon is created from balance; read in the ShowInformation branch.
     */
    var isUcUcCouponRequest = false

    private val binding by viewBinding(FragmentCouponListBinding::bind)

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getLayoutID(): Int = R.layout.fragment_coupon_list

    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Marks this screen for the page manager before the base class inflates the layout.
        pageIndex = PageManagerFragment.NEW_BENEFIT
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.baseToolbar.titleTV.text = resString(R.string.coupon_list_title)
        super.onViewCreated(view, savedInstanceState)

        // The state collector and the tab listener are set up before controlArguments, which may
        // fill the pager or start a fetch right away.
        observeViewModel()
        listener()
        controlArguments()
    }

    /**
     * Builds the apply request in this order: instant payment fields, both coupon IDs from the
     * benefit request (an empty string when absent), the selectedCoupons list, the display mode,
     * the optional shipment arguments and the custom text options. A key written later replaces an
     * earlier one of the same name.
     */
    private fun applyBenefit() {
        val paramMap = HashMap<String, Any>()

        prepareInstantPayData(paramMap)

        val cartCouponId = benefitData?.paymentData?.benefitRequest?.cartCouponId ?: ""
        val buyerCouponId = benefitData?.paymentData?.benefitRequest?.buyerCouponId ?: ""

        paramMap["cartCoupon"] = cartCouponId
        paramMap["buyerCoupon"] = buyerCouponId
        paramMap["selectedCoupons"] = selectedCoupons
        paramMap[DISPLAY_MODE] = ON_DEMAND

        // Shipment fields are added only when the caller passed them, so requests from other
        // callers carry no shipment keys.
        if (ArgumentsHelper.hasArgument(arguments, "shipmentAddressId")) {
            paramMap["shipmentAddressId"] = arguments?.getLong("shipmentAddressId") ?: 0L
        }

        if (ArgumentsHelper.hasArgument(arguments, "shipmentPaymentOptionIdList")) {
            val shipmentPaymentOptionIdList =
                arguments?.getString("shipmentPaymentOptionIdList") ?: ""
            paramMap["shipmentPaymentOptionIdList"] = shipmentPaymentOptionIdList
        }

        val customTextOptions = benefitData?.paymentData?.benefitRequest?.selectedCustomOptions
        ProductHelper.convertCustomTextOptions(customTextOptions, paramMap)

        viewModel.applyBenefit(paramMap)
    }

    /**
     * Does nothing without instant payment data; otherwise it imports that data and then its own
     * custom text options into the map.
     */
    private fun prepareInstantPayData(paramMap: MutableMap<String, Any>) {
        instantPayment?.let {
            InstantPayment.importInstantPaymentData(
                paramMap,
                it
            )
            ProductHelper.convertCustomTextOptions(it.customTextOptions, paramMap)
        }
    }

    /**
     * Reads every optional argument. With a benefitData argument, the pager is built from its
     * stored response with no network call; without one, a fetch starts. Instant payment is read
     * before getBenefits in that branch because the fetch request includes it.
     */
    private fun controlArguments() {
        if (ArgumentsHelper.hasArgument(arguments, "IS_COUPON_APPLIED")) {
            isCouponApplied = arguments?.getBoolean("IS_COUPON_APPLIED") ?: false
        }

        if (ArgumentsHelper.hasArgument(arguments, "selected_coupon_ids")) {
            selectedCouponsFromBasket =
                arguments?.getSerializable("selected_coupon_ids") as? AppliedCouponsModel
        }

        if (ArgumentsHelper.hasArgument(arguments, "checkoutCampaignInfo")) {
            checkoutCampaignInfo = arguments?.getString("checkoutCampaignInfo")
        }

        if (ArgumentsHelper.hasArgument(arguments, "hideCheckoutDiscountFromCartCoupon")) {
            hideCheckoutDiscountFromCartCoupon =
                arguments?.getBoolean("hideCheckoutDiscountFromCartCoupon") ?: false
        }

        if (ArgumentsHelper.hasArgument(arguments, "hideCheckoutDiscountFromProductCoupon")) {
            hideCheckoutDiscountFromProductCoupon =
                arguments?.getBoolean("hideCheckoutDiscountFromProductCoupon") ?: false
        }

        if (ArgumentsHelper.hasArgument(arguments, "benefitData")) {
            if (ArgumentsHelper.hasArgument(arguments, "instantPayment")) {
                instantPayment =
                    arguments?.getSerializable("instantPayment") as InstantPayment?
            }
            benefitData = arguments?.getSerializable("benefitData") as BenefitData?
            controlForHasUsedCoupon()

            // The pager is built only if at least one of the two lists exists. For example, a null
            // couponList with a present balanceCouponList still builds both tabs, the first from a
            // null list. If both lists are null, no tabs are created.
            if (benefitData?.benefitsResponse?.couponList != null || benefitData?.benefitsResponse?.balanceCouponList != null) {
                val signupMessageModel = benefitData?.benefitsResponse?.newSignupMessage
                initializeWarningLayout(signupMessageModel)
                // Stored in the view model first because getBasketReturnModel later copies
                // viewModel.pointBalanceInfo back into the response.
                viewModel.updatePointBalanceInfo(benefitData?.benefitsResponse?.pointBalanceInfo)
                val validCouponList = viewModel.createCouponList(
                    benefitData?.benefitsResponse?.couponList,
                    benefitData?.benefitsResponse?.couponsEmptyMessage
                )
                val balanceCouponList = viewModel.createCouponList(
                    benefitData?.benefitsResponse?.balanceCouponList,
                    benefitData?.benefitsResponse?.couponsEmptyMessage
                )
                initializeCarousel(
                    validCouponList,
                    balanceCouponList,
                    benefitData?.benefitsResponse?.pointBalanceInfo
                )
            }
        } else {
            // An empty BenefitData keeps onBackPressed returning a result even when the screen was
            // opened without one.
            benefitData = BenefitData()
            if (ArgumentsHelper.hasArgument(arguments, "instantPayment")) {
                instantPayment =
                    arguments?.getSerializable("instantPayment") as InstantPayment?
            }
            getBenefits()
        }

        // Read after any fetch has been started; it defaults to false when absent.
        if (ArgumentsHelper.hasArgument(arguments, "fromBasket")) {
            fromBasket = arguments?.getBoolean("fromBasket", false) ?: false
        }
    }

    /**
     * Only switches the flag on; a request with no used coupon leaves it unchanged.
     */
    private fun controlForHasUsedCoupon() {
        if (benefitData?.paymentData?.benefitRequest?.hasUsedCoupon() == true) {
            hasUsedCoupon = true
        }
    }

    /**
     * The first call creates the adapter, attaches it to the pager and builds the tabs. Later
     * calls, for example after a refetch, pass the new lists to the existing adapter through
     * updateData. Null lists become empty lists, and focus_coupon_code_area is read only when the
     * adapter is created.
     */
    internal fun initializeCarousel(
        myCouponList: ArrayList<BenefitCouponListItemModel>?,
        ucUcList: ArrayList<BenefitCouponListItemModel>?,
        pointBalanceInfo: PointBalanceCouponInfoResponseDTO?
    ) {
        with(binding) {
            if (benefitCouponListPagerAdapter == null) {
                benefitCouponListPagerAdapter = BenefitCouponListPagerAdapter(
                    this@BenefitCouponListFragment,
                    myCouponList ?: arrayListOf(),
                    ucUcList ?: arrayListOf(),
                    pointBalanceInfo,
                    arguments?.getBoolean("focus_coupon_code_area") ?: false,
                    this@BenefitCouponListFragment
                )

                // With two pages, a limit of 2 keeps the unselected page created, so its state
                // survives tab switches.
                viewPager.offscreenPageLimit = 2
                viewPager.adapter = benefitCouponListPagerAdapter

                // Titles are matched to pages by position: index 0 for the list passed first to
                // the adapter, index 1 for the second.
                val tabNames =
                    mutableListOf(
                        getString(R.string.my_coupons_tab_title),
                        getString(R.string.uc_uc_coupons_tab_title)
                    )
                initializeTabLayout(tabNames)
            } else {
                benefitCouponListPagerAdapter?.updateData(myCouponList ?: arrayListOf(), ucUcList ?: arrayListOf(), pointBalanceInfo)
            }
        }
    }

    /**
     * The mediator names each tab by position from tabNames, so tabNames needs an entry for every
     * adapter page. Fonts are then set directly: bold for the first tab, which starts selected,
     * and semibold for the second. The selection listener keeps the fonts in step after that.
     */
    private fun initializeTabLayout(tabNames: List<String>) {
        with(this.binding) {
            TabLayoutMediator(
                tabs,
                viewPager
            ) { tab: TabLayout.Tab, position: Int -> tab.text = tabNames[position] }.attach()

            val firstTab = tabs.getTabAt(FIRST_TAB_INDEX)
            if (firstTab != null) {
                val typeFaceB =
                    Typeface.createFromAsset(baseActivity.assets, "font/OpenSans_Bold.ttf")
                setTabTextFont(firstTab, typeFaceB)
            }

            val secondTab = tabs.getTabAt(SECOND_TAB_INDEX)
            if (secondTab != null) {
                val typeFaceB =
                    Typeface.createFromAsset(
                        baseActivity.assets,
                        "font/OpenSans_Semibold.ttf"
                    )
                setTabTextFont(secondTab, typeFaceB)
            }
        }
    }

    internal fun initializeWarningLayout(newSignupMessageModel: NewSignupMessageModel?) {
        val customizedMessage = newSignupMessageModel?.message

        // Check if the customized message is a blank string.
        val isMessageBlank = customizedMessage.isNullOrBlank()

        // Show the warning layout if the message is not blank; otherwise, hide the warning layout.
        if (!isMessageBlank) {
            binding.warningLayout.infoText.text = customizedMessage
            binding.warningLayout.root.setVisible(true)
        } else {
            // Hide the warning layout if the message is blank.
            binding.warningLayout.root.setVisible(false)
        }
    }

    /**
     * True when no response is loaded, the coupon list is null, or no coupon is selected;
     * comparing with != true maps the null cases to true.
     */
    internal fun isNoItemSelected() = benefitsResponse?.couponList?.any { it.selected } != true

    /**
     * True only if some selected ID is not among the basket's buyer and cart coupon IDs. For
     * example, with a basket buyer coupon of 5 and no cart coupon, a selection of [5] gives false
     * and [7] gives true. An empty selection always gives false, and a null basket model makes any
     * non-empty selection count as new.
     */
    internal fun isNewCouponApplied(
        selectedCoupons: ArrayList<Long>,
        selectedCouponsFromBasket: AppliedCouponsModel?
    ): Boolean {
        // Extract coupon IDs from the basket model.
        val couponIdsFromModel = selectedCouponsFromBasket
            ?.let { listOfNotNull(it.buyerCouponId, it.cartCouponId) }

        // Return true if selectedCoupons is not empty and contains any IDs not present in couponIdsFromModel.
        return selectedCoupons.isNotEmpty() &&
                selectedCoupons.any { it !in (couponIdsFromModel ?: emptyList()) }
    }

    /**
     * Selecting a tab logs a click event with its text, makes it bold and hides the keyboard.
     * Unselecting returns the tab to semibold, and reselecting does nothing.
     */
    private fun listener() {
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                FirebaseEventHelper.cartCouponTabClickEvent(requireContext(), "${tab.text}")
                val typeFaceB =
                    Typeface.createFromAsset(baseActivity.assets, "font/OpenSans_Bold.ttf")
                setTabTextFont(tab, typeFaceB)
                view.hideKeyboard()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val typeFaceB =
                    Typeface.createFromAsset(
                        baseActivity.assets,
                        "font/OpenSans_Semibold.ttf"
                    )
                setTabTextFont(tab, typeFaceB)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The button in the signup warning opens the account page.
        binding.warningLayout.goMyAccountButton.setOnClickListener {
            baseActivity.openFragment(PageManagerFragment.MY_ACCOUNT, Animation.UNDEFINED, true, null)
        }
    }

    /**
     * Collects view model states within the view lifecycle scope, handling them one at a time in
     * arrival order.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    is BenefitCouponState.SuccessFetchBenefitList -> {
                        // The response is stored in both places before the helpers run, because
                        // setSelectedCouponIds and isNoItemSelected read benefitsResponse and
                        // getBasketReturnModel returns benefitData.
                        benefitsResponse = state.response
                        benefitData?.benefitsResponse = benefitsResponse
                        setSelectedCouponIds()
                        initializeWarningLayout(benefitsResponse?.newSignupMessage)
                        // Rewrites the request's coupon IDs from the server's selected flags, so a
                        // later apply or return uses what the server now reports.
                        benefitsResponse?.couponList?.let { fillBenefitRequest(it) }

                        // Show the carousel when nothing is selected or no new coupon was applied;
                        // otherwise return to the cart.
                        when {
                            // With nothing selected, the lists are shown. With a selection and
                            // IS_COUPON_APPLIED true, the lists stay unless a coupon outside the
                            // basket is selected, in which case the screen returns. With a
                            // selection and the flag false, the screen returns straight away. For
                            // example, with the flag true, a basket buyer coupon of 5 and a server
                            // selection of 9, isNewCouponApplied is true and onBackPressed sends
                            // the result.
                            isNoItemSelected() -> {
                                initializeCarousel(
                                    state.myCouponList,
                                    state.ucUcList,
                                    state.pointBalanceInfo
                                )
                            }

                            isCouponApplied -> {
                                if (!isNewCouponApplied(selectedCoupons, selectedCouponsFromBasket)) {
                                    initializeCarousel(
                                        state.myCouponList,
                                        state.ucUcList,
                                        state.pointBalanceInfo
                                    )
                                } else {
                                    onBackPressed()
                                }
                            }

                            else -> {
                                onBackPressed()
                            }
                        }
                    }

                    is BenefitCouponState.ShowInformation -> {
                        // From the basket, the error message is logged as an analytics event
                        // before the alert is shown; otherwise only the alert appears.
                        if (fromBasket) {
                            if (isUcUcCouponRequest) {
                                binding.root.context.let {
                                    FirebaseEventHelper.cartCouponError(
                                        it,
                                        "${state.message}"
                                    )
                                }
                            } else {
                                binding.root.context.let {
                                    FirebaseEventHelper.cartCouponError(
                                        it,
                                        "${state.message}"
                                    )
                                }
                            }
                        }
                        openAlertView(message = state.message, root = binding.root)
                    }

                    is BenefitCouponState.Loading -> {
                        // Loading is shown and hidden at the activity level rather than in this
                        // layout.
                        baseActivity.handleLoading(state.isLoading)
                    }

                    is BenefitCouponState.SuccessCreateUcUcCoupon -> {
                        // Shows a success alert from the returned point balance info, then
                        // refetches so the new coupon appears. It also logs a creation event
                        // carrying the amount the view model kept for that request.
                        openAlertView(
                            title = state.pointBalanceInfo?.title,
                            message = state.pointBalanceInfo?.message,
                            root = binding.root,
                            alertType = AlertView.AlertType.ALERT_SUCCESS
                        )
                        getBenefits()

                        val eventData = ParametersBuilder().apply {
                            param("screen_name", "Cart")
                            param("coupon_name", "Balance")
                            param(
                                "coupon_score",
                                viewModel.balanceCouponAmount
                            )
                        }
                        FirebaseAnalytics.getInstance(requireContext())
                            .logEvent("create_coupon_success", eventData.bundle)

                    }
                }
            }
        }
    }

    /**
     * Removes the ID from whichever of the basket's two slots holds it and builds a new model. For
     * example, buyer 5 and cart 8 with 5 removed gives buyer null and cart 8. A null basket model
     * is left as it is.
     */
    private fun removeCouponById(couponId: Long) {
        // Nullable olduğu için safe call kullanmak gerekli
        selectedCouponsFromBasket?.let { coupons ->

            // Buyer coupon eşleşiyorsa null yap
            val newBuyerCoupon =
                coupons.buyerCouponId.takeIf { it != couponId }

            // Cart coupon eşleşiyorsa null yap
            val newCartCoupon =
                coupons.cartCouponId.takeIf { it != couponId }

            // İki değer de boşsa komple sil
            if (newBuyerCoupon == null && newCartCoupon == null) {
                selectedCouponsFromBasket = null
            } else {
                selectedCouponsFromBasket = AppliedCouponsModel(
                    buyerCouponId = newBuyerCoupon,
                    cartCouponId = newCartCoupon
                )
            }
        }
    }

    /**
     * Wraps benefitData, with its response's point balance info replaced by the view model's
     * latest value, together with both hide flags into the object handed back to the caller.
     */
    private fun getBasketReturnModel():BasketReturnModel {
        var resultModel = BenefitResultModel()
        resultModel.benefitData = benefitData
        resultModel.benefitData.benefitsResponse?.pointBalanceInfo = viewModel.pointBalanceInfo
        resultModel.isHideCheckoutDiscountFromCartCoupon = hideCheckoutDiscountFromCartCoupon
        resultModel.isHideCheckoutDiscountFromProductCoupon = hideCheckoutDiscountFromProductCoupon
        return BasketReturnModel().apply {
            this.benefitResultModel = resultModel
        }
    }

    /**
     * Called only from onBackPressed, just before the fragment is finished.
     */
    private fun setBenefitResultModel() {
        val basketReturnModel = getBasketReturnModel()
        setResult(basketReturnModel)
    }

    /**
     * Starts a fetch with the display mode and any passed custom options. The options are also
     * stored on the benefit request, where applyBenefit reads them later. Instant payment data is
     * merged last.
     */
    internal fun getBenefits() {
        val paramMap = HashMap<String, Any>()
        paramMap[DISPLAY_MODE] = ON_DEMAND

        if (ArgumentsHelper.hasArgument(arguments, "selectedCustomOptions")) {
            val selectedCustomOptions =
                arguments?.getSerializable("selectedCustomOptions") as HashMap<String, String>?
            ProductHelper.convertCustomTextOptions(selectedCustomOptions, paramMap)
            benefitData?.paymentData?.benefitRequest?.selectedCustomOptions =
                selectedCustomOptions
        }

        prepareInstantPayData(paramMap)
        viewModel.fetchBenefitList(paramMap)
    }

    /**
     * Rebuilds the selection from the response's selected flags. A missing list leaves it empty;
     * otherwise it ends holding at most one ID, that of the last selected coupon with a non-null
     * couponId.
     */
    internal fun setSelectedCouponIds() {
        selectedCoupons.clear()

        val couponList = benefitsResponse?.couponList ?: return

        val selectedCouponList = couponList.filter { it.selected == true }

        selectedCouponList.mapNotNull { it.couponId }.map {
            selectedCoupons.clear()
            selectedCoupons.add(it)
        }
    }

    /**
     * Writes the selected buyer coupon ID and the selected cart coupon ID into the request as
     * strings, clearing each to an empty string when none of that kind is selected. For example, a
     * selected cart coupon 42 and no selected buyer coupon give cartCouponId 42 and an empty
     * buyerCouponId. It is skipped when there is no request.
     */
    internal fun fillBenefitRequest(couponList: List<CouponDTO>) {
        val request = benefitData?.paymentData?.benefitRequest ?: return
        request.buyerCouponId = couponList.find { it.buyerCoupon && it.selected }?.couponId?.toString() ?: ""
        request.cartCouponId = couponList.find { it.cartCoupon && it.selected }?.couponId?.toString() ?: ""
    }

    /**
     * Walks the TabLayout's child views: its first child, then the child at the tab's position,
     * then that view's child at index 1, taken as the title text. If any cast fails, the font is
     * left unchanged.
     */
    private fun setTabTextFont(tab: TabLayout.Tab, typeFace: Typeface) {
        val textView = ((this.binding.tabs.getChildAt(0) as? ViewGroup)
            ?.getChildAt(tab.position) as? ViewGroup)
            ?.getChildAt(1) as? TextView
        textView?.setTypeface(typeFace)
    }

    /**
     * Toggles the tapped view's selection and applies the new status. Coupons marked
     * cantBeUsedWithInstantDiscount get extra handling only when checkout campaign info is
     * non-blank. Selecting one asks for confirmation unless a coupon is already in use, and
     * unselecting one clears hideCheckoutDiscountFromCartCoupon. Every other case just stores the
     * status and applies it.
     */
    private fun checkAndApplyBenefits(view: View, couponDTO: BenefitCouponItemModel) {
        val isSelect = view.isSelected
        var status = !isSelect
        view.isSelected = status
        if (couponDTO.cantBeUsedWithInstantDiscount) {
            if (StringUtils.isNotBlank(checkoutCampaignInfo)) {
                if (!isSelect) {
                    if (hasUsedCoupon) {
                        setStatus(couponDTO, true)
                        hideCheckoutDiscountFromCartCoupon = true
                        applyBenefit()
                    } else {
                        val message = resources.getString(R.string.checkout_campaign_dialog_desc)
                        val btnTextList = arrayOf(
                            requireContext().resources.getString(
                                R.string.checkout_campaign_dialog_use_text
                            ), requireContext().resources
                                .getString(R.string.abs_cancel)
                        )
                        val dialogClickListener =
                            CustomInfoDialogInterface.CustomDialogButtonActionListener { btnId, alertDialog ->
                                alertDialog.dismiss()
                                // The first button confirms: the coupon is selected, the cart
                                // coupon checkout discount is hidden and the request is applied.
                                // Any other button flips the view back and stores the status as
                                // false, so no request is sent.
                                if (btnId == R.id.customInfoDialogBtn1) {
                                    setStatus(couponDTO, true)
                                    hideCheckoutDiscountFromCartCoupon = true
                                    hasUsedCoupon = true
                                    applyBenefit()
                                } else {
                                    status = !status
                                    view.isSelected = status
                                    setStatus(couponDTO, status)
                                }
                            }
                        // The dialog does not block, so the method returns before the user
                        // answers, and the listener above makes the apply call.
                        CustomInfoDialog(baseActivity, "", message, btnTextList, dialogClickListener).show()
                    }
                } else {
                    setStatus(couponDTO, false)
                    hideCheckoutDiscountFromCartCoupon = false
                    applyBenefit()
                }
                // Returning here keeps the plain setStatus and applyBenefit below from running a
                // second time for these coupons.
                return
            }
        }
        setStatus(couponDTO, status)
        applyBenefit()
    }

    /**
     * Selecting records the ID in the benefit request as a cart or buyer coupon and makes it the
     * only entry in selectedCoupons, using 0 for a null ID. Unselecting clears that kind in the
     * request and removes the ID from selectedCoupons and from the basket model. Both paths set
     * hasUsedCoupon to the new status.
     */
    private fun setStatus(nCouponDTO: BenefitCouponItemModel, newStatus: Boolean) {
        val couponId = nCouponDTO.couponId
        val cartCoupon = nCouponDTO.cartCoupon
        if (newStatus) {
            hasUsedCoupon = true
            benefitData?.paymentData?.benefitRequest?.setCouponId(couponId.toString(), cartCoupon)
            this@BenefitCouponListFragment.selectedCoupons.clear()
            this@BenefitCouponListFragment.selectedCoupons.add(nCouponDTO.couponId ?: 0)
        } else {
            hasUsedCoupon = false
            benefitData?.paymentData?.benefitRequest?.unSelectCoupon(cartCoupon)
            this@BenefitCouponListFragment.selectedCoupons.remove(couponId)
            couponId?.let { removeCouponById(it) }
        }
    }

    /**
     * Called by the pager adapter when a coupon is tapped.
     */
    override fun applyBenefit(
        view: View,
        item: BenefitCouponItemModel,
        fragment: BaseFragment
    ) {
        checkAndApplyBenefits(view, item)
    }

    /**
     * Refetches so a newly created coupon shows in the lists.
     */
    override fun successCreateCoupon() {
        getBenefits()
    }

    override fun createUcUcCoupon(
        couponBalance: String,
        totalBalance: String?
    ) {
        // The flag makes later error alerts part of the coupon-creation path. toInt throws
        // NumberFormatException if couponBalance is not an integer string.
        isUcUcCouponRequest = true
        viewModel.createUcUcCoupon(couponBalance.toInt())
    }

    /**
     * Whenever benefitData exists, which is the normal case after controlArguments, the result is
     * sent and the screen is closed. observeViewModel also calls this to leave after a fetch. It
     * returns false only when benefitData is null.
     */
    override fun onBackPressed(): Boolean {
        if (benefitData != null) {
            setBenefitResultModel()
            baseActivity.finishCurrentFragment()
            return true
        }
        return false
    }

    companion object {

        /**
         * This key and value are added to every fetch and apply request.
         */
        const val DISPLAY_MODE = "displayMode"
        const val ON_DEMAND = "ON_DEMAND"

        fun newInstance() = BenefitCouponListFragment()
    }
}
