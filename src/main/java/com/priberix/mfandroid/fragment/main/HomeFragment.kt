/*
 * Runs the home tab. It loads a layout list from the home-page service, turns the known component
 * names into placeholder rows of a HomeAdapter, then fills those rows in ranges through
 * getCustomViewsDataPart and notifies the changed positions. The layout list feeds
 * customViewDataList, which feeds the adapter, so each reload rebuilds all three in that order.
 * Around this feed it coordinates the deal-of-day bar and bottom sheet, adding a deal product to
 * the cart, the e-mail verification banner, one-time dialogs, a price-drop popup above the bottom
 * navigation, a draggable floating button, A/B styling of the toolbar, and actions that wait for
 * login and are finished in resumeAfterLogin.
 */
package com.priberix.mfandroid.fragment.main

import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.activity.base.NHomeActivity
import com.priberix.mfandroid.adapter.home.HomeAdapter
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.HomeFragmentBinding
import com.priberix.mfandroid.databinding.LayoutAnchorToastBinding
import com.priberix.mfandroid.db.product.ProductDBHelper
import com.priberix.mfandroid.enums.DialogType
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.isNotZero
import com.priberix.mfandroid.extension.setHtmlText
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.extension.visible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.AdsSearchKeywordManager
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.GooglePlayManager
import com.priberix.mfandroid.manager.NTabManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.AppDownloadCouponResponse
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.home.BottomTabNotificationResponse
import com.priberix.mfandroid.mdomains.dto.home.BottomTabNotificationType
import com.priberix.mfandroid.mdomains.dto.homepage.DealOfDayDTO
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageLayout
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.login.ActivateBuyerResponse
import com.priberix.mfandroid.mdomains.dto.result.login.ResendActivationEmailResponse
import com.priberix.mfandroid.mdomains.firebase.FirebaseHomeStickyButtonDataModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BottomTabNotificationService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.HomePageService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.ui.loginandregister.presentation.RemindEmailVerificationBottomSheet
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.Home
import com.priberix.mfandroid.util.helper.AdWordsHelper
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.HomeApiManager
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.image.ImageUtils
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealsResponse
import com.priberix.mfandroid.view.home_pull_to_refresh.PullToRefresh
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.AppDownloadCouponDialog
import com.priberix.mfandroid.widget.BottomAlertDialog
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.recycler.HomePagingListener
import com.priberix.mfandroid.widget.recycler.MovableFabTouchListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Objects
import kotlin.math.min

/**
 * Besides being the home page, it serves as the deal bottom sheet's action listener and as the
 * listener told when the deal bar's height is measured. It also returns the result of
 * login-required flows.
 */
class HomeFragment : BaseFragment(), LoginRequiredFragment, OnFragmentResultListener<Boolean>,
    DealOfDayActionListener, DealOfDayHeightListener {

    /**
     * Login state cached when the view is created. checkRefreshState compares it with the live
     * state on each resume and reloads the page when they differ.
     */
    private var isUserLogin = false
    /**
     * Kept so onDestroyView can dismiss the price-drop popup if it is still showing when the view
     * goes away.
     */
    private var bottomNavigationTipPopup: PopupWindow? = null
    /**
     * Guard for startShockingDealsCountdownTimer: while true, new start requests are ignored.
     * invalidateShockingDealsCountdownTimer clears it.
     */
    var isCountdownRunning = false
    var shockingDealsCountdownTimer: CountDownTimer? = null
    private var announcementAreaCountDownTimer: CountDownTimer? = null
    /**
     * Set by the adapter callback once the shocking-deals row has been built.
     */
    var isShockingDealsViewInitialized = false
    /**
     * Set after the first finished store update check so that later resumes do not repeat it.
     */
    private var isAppUpdateChecked = false
    /**
     * Deal currently offered. It is read when the bottom sheet opens, when the first expansion
     * completes and when add-to-cart chooses its alert margin. While it is non-null,
     * checkBottomTabNotifications will not show the price-drop popup.
     */
    internal var dealOfDayDTO: DealOfDayDTO? = null
    internal var dealOfDayViewHandler: DealOfDayViewHandler? = null
    /**
     * Becomes true when the page was opened from a push or deep link, or when the user closes the
     * deal. onDismiss then keeps the collapsed deal hidden.
     */
    internal var neverShowDealOfDayPopUp = false
    /**
     * Latest deal bottom sheet, kept so the cart flows can dismiss it before they navigate away.
     */
    private var dealOfDayBottomSheet: DealOfDayBottomSheet? = null
    /**
     * Raw layout entries from the last successful response. On failure it holds a single
     * homePageFailed entry.
     */
    internal var homePageLayoutList: List<HomePageLayout> = arrayListOf()
    internal var isLeavingHome = false
    private var pagingListener: HomePagingListener? = null

    internal var lastDataRequestedViewPosition: Int = 0
    /**
     * Ensures the remote-config fetch in initHomeSearchBarABTest starts only once, so the re-run
     * after the fetch does not fetch again.
     */
    private var abFetchedOnce = false
    /**
     * Makes getDealOfTheDay act only once per fragment instance, even though views can be created
     * again.
     */
    private var dealChecked = false

    /**
     * Product to add to favorites once the user has logged in.
     */
    internal var productIdToBeAddedToFavorites: Long? = null
    internal val binding by viewBinding(bindingFactory = HomeFragmentBinding::bind)
    /**
     * Limits the e-mail verification reminder sheet to one showing per fragment instance.
     */
    private var isRegisterPopUpShown = false
    /**
     * Rows bound to the adapter, one per layout entry whose name is a DynamicComponentEnum
     * constant. They start as placeholders with no data.
     */
    internal var customViewDataList: List<DynamicComponentsTypeModel> = arrayListOf()
    internal var homeAdapter: HomeAdapter? = null
    internal var homeApiManager: HomeApiManager? = null
    /**
     * True after a successful resend of the activation mail. It hides the send-again link until
     * refresh resets it.
     */
    private var isActivationResend: Boolean = false
    /**
     * Wish-list id waiting to be followed. followWishList parses it with toLong, so it must be
     * numeric when not blank.
     */
    internal var wishListIdString: String = ""

    /**
     * Each service below is built when the fragment is constructed, with its own Retrofit and HTTP
     * client instance.
     */
    internal val homePageService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(
                    AuthorizationParamGeneratorImpl(),
                    false
                )
            )
        )
    ).create(HomePageService::class.java)

    private val authService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(
                    AuthorizationParamGeneratorImpl(),
                    false
                )
            )
        )
    ).create(AuthService::class.java)

    internal val watchListService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(
                    AuthorizationParamGeneratorImpl(),
                    false
                )
            )
        )
    ).create(WatchListService::class.java)

    /**
     * Remote config JSON for the floating button, parsed once on first use. It is null when the
     * config has no value.
     */
    private val stickyButtonDataFromFirebase: FirebaseHomeStickyButtonDataModel? by lazy {
        val firebaseData = FirebaseConfigHelper.getString(
            baseActivity,
            FirebaseConfigHelper.Type.AND_HOME_PAGE_STICKY_BUTTON_CONTENT,
            null
        )
        if (firebaseData != null) {
            Gson().fromJson(firebaseData, FirebaseHomeStickyButtonDataModel::class.java)
        } else null
    }

    /**
     * Sets the page index at construction. onCreateView sets it again each time the view is
     * created.
     */
    init {
        pageIndex = PageManagerFragment.MAIN
    }

    /**
     * Deal sheet callback: opens the product page without asking it to add to the basket.
     */
    override fun onOpenPdp(product: ProductListingItemDTO) {
        openPdp(product, false)
    }

    override fun onOpenDeeplink(link: String) {
        DeepLinkHelper.openPageFromSchemaUrl(baseActivity, link)
    }

    override fun getLayoutID(): Int = R.layout.home_fragment

    override fun getPageTitleForABS(): Int {
        return R.string.app_name
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("homepage", "homepage", "home")
    }

    /**
     * Back on the home page closes the app, and returning true marks the press as handled.
     */
    override fun onBackPressed(): Boolean {
        closeApp()
        return true
    }

    /**
     * The fragment argument is ignored. This fragment is always the one passed on, so
     * resumeAfterLogin here finishes the action.
     */
    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(this, type)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers this fragment on the bus and sends the Home analytics event each time a view
        // is created, not only once per instance.
        pageIndex = PageManagerFragment.MAIN
        BusHelper.getInstance().registerBus(this)
        baseActivity.n11Application.athena.sendEvent(AthenaEventFactory.generateEvent(Home))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Order matters here: homeApiManager must exist before callHomePageLayoutService, whose
     * success path loads component data, and before getDealOfTheDay uses it. Only this first load
     * passes the deep-link promotionId. refresh reloads without it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isUserLogin = isUserLogin(baseActivity)
        initSearchBox()
        initHomeSearchBarABTest()
        checkAppDownloadCoupon()
        homeApiManager = HomeApiManager(baseActivity)
        callHomePageLayoutService(arguments?.getString("promotionId"))
        // Both casts are safe no-ops when the host activity does not implement the interface,
        // leaving the deal features inactive.
        dealOfDayViewHandler = activity as? DealOfDayViewHandler
        (activity as? NHomeActivity)?.setDealCollapsedListener(this)

        binding.homePullToRefreshView.setOnRefreshListener(object : PullToRefresh.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }
        })

        // Whenever the product database reports a change, both recently-viewed component variants
        // get the same current item list, so whichever variant the layout contains stays up to
        // date.
        ProductDBHelper.register {
            homeAdapter?.update(
                DynamicComponentsTypeModel(
                    "getRecentlyViewedProducts",
                    ProductDBHelper.getRecentlyViewedItems()
                )
            )
            homeAdapter?.update(
                DynamicComponentsTypeModel(
                    "getRecentlyViewedProductsForAbTest",
                    ProductDBHelper.getRecentlyViewedItems()
                )
            )
        }

        getDealOfTheDay()

        checkBottomTabNotifications()
        checkSoftUpdateToastMessage()

        checkTempWishList()
    }

    /**
     * Any result from a fragment opened for a result reloads the whole page.
     */
    override fun onResult(result: Boolean?) {
        refresh()
    }

    private fun clearRecommendationsResponse() {
        homeApiManager?.clearRecommendationResponse()
    }

    /**
     * Runs once per instance. A launch from a push or deep link suppresses the deal for the
     * session. Otherwise the response is handled only if a view lifecycle owner still exists, and
     * it runs in that owner's scope so it is cancelled when the view is destroyed.
     */
    private fun getDealOfTheDay() {
        if (!dealChecked) {
            dealChecked = true
            if (NTabManager.isOpenedWithPushOrDeeplink) {
                neverShowDealOfDayPopUp = true
                dealOfDayViewHandler?.shouldDisplayDealOfDay(false)
            } else {
                homeApiManager?.getDealOfTheDay { response ->
                    val owner = viewLifecycleOwnerLiveData.value ?: return@getDealOfTheDay
                    owner.lifecycleScope.launch {
                        ShowDealOfDayAction(this@HomeFragment, owner, response)()
                    }
                }
            }
        }
    }

    /**
     * The deal bar's height is part of the button's bottom margin, so a new measurement recomputes
     * it.
     */
    override fun onDealOfDayHeightMeasured() {
        updateFabBottomMargin()
    }

    /**
     * Both loaders run their refresh work on the IO dispatcher inside the fragment's lifecycle
     * scope, so they are cancelled when the fragment is destroyed.
     */
    fun getHomePageShockingDealProducts() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { refreshShockingDealProducts() }
        }
    }

    fun getHomePageAnnouncementArea() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { refreshAnnouncementArea() }
        }
    }

    /**
     * Opens the address form flagged as coming from the country popup. Only a result carrying a
     * non-cancelled address model reloads the page. Other results are ignored.
     */
    private fun openAddAddress() {
        baseActivity.openFragmentForResult(
            PageManagerFragment.ADD_ADDRESS,
            Animation.UNDEFINED,
            Bundle().apply {
                putBoolean("fromCountryPopup", true)
            }
        ) { result ->
            (result as? BasketReturnModel)?.addressResultModel?.let { addressResultModel ->
                if (!addressResultModel.isCancel) {
                    refresh()
                }
            }
        }
    }

    /**
     * Reloads when the last successful load is older than the remote-config number of minutes.
     * Example: a limit of 30 and a load 40 minutes ago give 2,400,000 ms against 1,800,000 ms, so
     * the page refreshes. A limit of zero or less, or a missing or zero timestamp, turns the check
     * off. Any exception is only logged.
     */
    private fun controlLastRefreshTime() {
        try {
            val time = FirebaseConfigHelper.getLong(
                baseActivity,
                FirebaseConfigHelper.Type.AND_HOMEPAGE_REFRESH_TIME_MINUTE
            )
            val lastRefreshTime = ClientManager.getClientData().homePageLastRefresh
            if (time > 0 && lastRefreshTime != null && lastRefreshTime > 0) {
                if (System.currentTimeMillis() - lastRefreshTime > time * 60 * 1000) {
                    refresh()
                }
            }
        } catch (t: Throwable) {
            L.e(t.message)
        }
    }

    /**
     * Opens the product page with the deal list name. listingAddToBasket tells the page whether it
     * was opened to complete an add-to-basket that needs option choices.
     */
    private fun openPdp(product: ProductListingItemDTO, listingAddToBasket: Boolean) {
        val productId = product.id
        val args = Bundle()
        args.putLong("productId", productId)
        args.putString("ITEM_LIST_NAME", "deal_pop_up")
        args.putBoolean("listingAddToBasket", listingAddToBasket)
        openProductDetailWithOptionalImage(
            productId, product.isAdult, product.imagePathList, args, baseActivity
        )
    }

    /**
     * Stamped after each non-empty layout response. controlLastRefreshTime compares against this
     * value.
     */
    private fun saveLastRefreshTime() {
        ClientManager.getClientData().homePageLastRefresh = System.currentTimeMillis()
    }

    /**
     * Puts the banner back into its informational style before deciding visibility. A later
     * success view can then override it, as activateBuyer does by calling this first. The banner
     * is shown only for a non-blank status message. Any exception hides the banner and is logged.
     */
    fun visibilityVerificationInfoArea() {
        with(binding.userMailActivationLayout) {
            try {
                tvVerificationHeader.visible = true
                llVerificationView.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.B05)
                )
                ivVerificationWarning.setImageResource(R.drawable.ic_info_b50)
                tvVerificationInfoSendAgainCode.visible = true
                tvVerificationInfoSendAgainCode.isCursorVisible = true

                ClientManager.getClientData().run {
                    if (newUserStatusMessage.isNullOrBlank().not()) {
                        llVerificationView.visible = true
                        tvVerificationDesc.setHtmlText(newUserStatusMessage)
                        ivVerificationViewClose.setOnClickListener {
                            llVerificationView.visible = false
                        }
                        // Once a resend has succeeded in this session the link stays hidden until
                        // refresh resets isActivationResend.
                        tvVerificationInfoSendAgainCode.visible = !isActivationResend
                        tvVerificationInfoSendAgainCode.setOnClickListener { resendActivationEmail() }
                    } else {
                        llVerificationView.visible = false
                    }

                    // The reminder sheet needs a status message, an activation expiry and phone
                    // verification turned off. showEmailVerificationBottomSheet still limits it to
                    // once per fragment instance.
                    if (newUserStatusMessage != null &&
                        expireDayForEmailActivation != null &&
                        !isMsisdnVerificationEnabled
                    ) {
                        showEmailVerificationBottomSheet()
                    }

                    // The flag is written before the dialog is shown, so the country banner
                    // appears at most once per install even if the dialog is dismissed.
                    if (countryBannerUrl.isNullOrEmpty().not() &&
                        SharedPrefHelper.getBoolFromShared(
                            context, "country_popup_showed", false
                        ).not()
                    ) {
                        SharedPrefHelper.putBoolToShared(
                            context, "country_popup_showed", true
                        )
                        showCountryBannerDialog(countryBannerUrl, countryCode)
                    }
                }
            } catch (e: Exception) {
                llVerificationView.visible = false
                L.e(e.message)
            }
        }
    }

    /**
     * Country code AZ gets its own button text; any other or null code gets the default. A guest
     * who taps the button is sent to login with ADD_ADDRESS, and resumeAfterLogin then opens the
     * address form.
     */
    private fun showCountryBannerDialog(countryBannerUrl: String?, countryCode: String?) {
        val buttons = when (countryCode) {
            "AZ" -> arrayOf(getString(R.string.country_banner_popup_az_button_text))
            else -> arrayOf(getString(R.string.country_banner_popup_button_text))
        }
        CustomInfoDialog(
            baseActivity,
            countryBannerUrl,
            buttons,
            DialogType.DIALOG_ONE_BUTTON,
            true
        ) { position, dialog ->
            when (position) {
                R.id.customDialogInfoFirstVerticalButton -> {
                    dialog.dismiss()
                    if (isUserGuest(baseActivity)) {
                        forceUserToLogin(this, LoginRequiredTransaction.Type.ADD_ADDRESS)
                    } else {
                        openAddAddress()
                    }
                }

                R.id.customInfoDialogBtn3 -> dialog.dismiss()
            }
        }.show()
    }

    /**
     * Tapping the search bar logs an analytics event and opens the search page tagged with the
     * homepage page type. A stored ads keyword, if present, replaces the search bar text.
     */
    private fun initSearchBox() {
        binding.toolbarHomeFragment.apply {
            clHomeSearchBar.setOnClickListener {
                FirebaseAnalytics.getInstance(baseActivity)
                    .logEvent("search_bar_click", ParametersBuilder().bundle)
                val pageBundle = Bundle().apply {
                    putString("pageType", "homepage")
                }
                baseActivity.openFragment(
                    PageManagerFragment.MAIN_SEARCH_PAGE,
                    Animation.UNDEFINED,
                    false,
                    pageBundle
                )
            }

            if (AdsSearchKeywordManager.hasAdsSearchKeyword(baseActivity)) {
                tvHomeSearchBar.text = AdsSearchKeywordManager.getAdsSearchKeyword().keyword
            }

            ivNotificationsHomeSearchBar.setOnClickListener {
                // Guests are sent to login with the PUSH_INBOX type, and resumeAfterLogin opens
                // the inbox afterwards.
                if (isUserGuest(baseActivity)) {
                    forceUserToLogin(
                        this@HomeFragment,
                        LoginRequiredTransaction.Type.PUSH_INBOX
                    )
                    return@setOnClickListener
                }
                openNotifications()
            }
        }
    }

    /**
     * Applies the styling for the currently active remote config value right away. It then runs
     * once more after a fetch completes, on the UI thread and only while the fragment is still
     * added. The re-run also asks the activity to align its status bar colors.
     */
    private fun initHomeSearchBarABTest() {
        // A remote config string that is not an ABTestingCase name falls back to A.
        val abTestingCase = ABTestingCase.fromName(
            FirebaseConfigHelper.getString(
                baseActivity,
                FirebaseConfigHelper.Type.AND_AB_TESTING_HOME_SEARCH_BAR,
                ABTestingCase.A.value
            )
        )

        when (abTestingCase) {
            // Variant B colors both the search bar and the whole toolbar. Variant C colors only
            // the search bar. Other cases leave the layout as it is.
            ABTestingCase.B -> {
                applyHomeSearchBarABTestStyle(R.color.N80)
                binding.toolbarHomeFragment.root.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.N80
                    )
                )
            }

            ABTestingCase.C -> applyHomeSearchBarABTestStyle(R.color.M50)
            else -> {
            }
        }

        if (!abFetchedOnce) {
            abFetchedOnce = true
            FirebaseConfigHelper.fetchAndActivate {
                activity?.runOnUiThread {
                    if (isAdded) {
                        initHomeSearchBarABTest()
                        (activity as? NHomeActivity)?.checkStatusBarColorsForABTest()
                    }
                }
            }
        }
    }

    /**
     * Used by variants B and C: sets the search bar background and switches to the logo drawable
     * that has a white border.
     */
    private fun applyHomeSearchBarABTestStyle(@ColorRes homeSearchBarColorRes: Int) {
        binding.toolbarHomeFragment.apply {
            clHomeSearchBar.setBackgroundColor(
                ContextCompat.getColor(root.context, homeSearchBarColorRes)
            )
            ivN11LogoLeft.setImageResource(R.drawable.ic_n11_toolbar_logo_white_border)
        }
    }

    /**
     * Rebuilds the rows from homePageLayoutList and creates a new adapter. The first two callbacks
     * store the product id so resumeAfterLogin can add it to favorites after a login. The first
     * also logs a favorite event, using daily deals as the list name when none is given.
     */
    private fun initializeAdapter(firstConceptCampaignPosition: Int? = null) {
        customViewDataList = getPlaceHolderList()
        homeAdapter =
            HomeAdapter(customViewDataList, { product, _, listName ->
                productIdToBeAddedToFavorites = product.id
                FirebaseEventHelper.sendAddToFavoriteEvent(
                    requireContext(),
                    "homepage",
                    if (listName.isNullOrEmpty()) "daily deals" else listName,
                    product.title,
                )
            }, { item ->
                productIdToBeAddedToFavorites = item.id
            }, {
                isShockingDealsViewInitialized = true
            }).apply {
                registerRenderers()
            }
        binding.homeRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = homeAdapter
            // Existing scroll listeners are cleared before the new paging listener is added, so
            // repeated reloads do not stack listeners on the same RecyclerView.
            val homePagingListener = HomeFragmentPagingListener(this@HomeFragment, layoutManager)
            pagingListener = homePagingListener
            clearOnScrollListeners()
            addOnScrollListener(homePagingListener)

            // Only a deep-link load that found a concept campaign row adds this layout listener,
            // which gets the RecyclerView, the row position and this fragment.
            if (firstConceptCampaignPosition != null) {
                addOnLayoutChangeListener(DoOnNextLayoutListener(this, firstConceptCampaignPosition, this@HomeFragment))
            }
        }
    }

    /**
     * Loads data for positions start up to end, end excluded, on IO in GlobalScope. The work is
     * not tied to the fragment's lifecycle. Afterwards each of those positions is notified on the
     * UI thread, but only while an activity is attached.
     */
    internal fun getCustomViewsDataPart(start: Int, end: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) { CustomViewsDataLoader(start, end, this@HomeFragment)() }
            activity?.runOnUiThread {
                for (i in start until end) homeAdapter?.notifyItemChanged(i)
            }
        }
    }

    /**
     * Fetches one component's data through homeApiManager and returns null when the manager is
     * missing. For the shocking-deals component, the response also starts its countdown on the
     * main thread before the data is returned.
     */
    internal suspend fun getCustomViewData(
        dynamicComponentEnumName: String?,
        arguments: String? = null
    ): DynamicComponentsTypeModel? {
        val viewData = homeApiManager?.getHomePageViewData(dynamicComponentEnumName, arguments)
        if (dynamicComponentEnumName == "homePageShockingDealProduct") {
            (viewData?.data as? HomePageShockingDealsResponse)?.let { response ->
                withContext(Dispatchers.Main) {
                    StartShockingDealsCountdownAction(this@HomeFragment, response)()
                }
            }
        }
        return viewData
    }

    /**
     * The placement scenario id comes from remote config and defaults to an empty string. Both
     * outcomes stop the pull-to-refresh spinner. An empty layout list or an error falls back to
     * showEmptyView, and an error also shows its message.
     */
    private fun callHomePageLayoutService(promotionIdFromDeeplink: String? = null) {
        val placementScenarioId = FirebaseConfigHelper.getString(
            baseActivity,
            FirebaseConfigHelper.Type.HOME_PAGE_LAYOUT_PLACEMENT_SCENARIO_ID,
            ""
        )
        sendRequest(
            request = {
                homePageService.getHomePageLayout(placementScenarioId, promotionIdFromDeeplink)
            },
            onSuccess = { homePageLayoutResponse ->
                binding.homePullToRefreshView.isRefreshing = false
                if (homePageLayoutResponse.homePageLayouts.isNotEmpty()) {
                    homePageLayoutList = homePageLayoutResponse.homePageLayouts
                    writeNeonStateToClientData(homePageLayoutResponse.homePageLayouts)
                    // With a deep-link promotion, the first layout whose name contains
                    // concept_campaign is located. For example, in a, b, x_concept_campaign it is
                    // position 2. A miss gives -1, which becomes null.
                    val firstConceptCampaignPosition = if (promotionIdFromDeeplink != null) {
                        homePageLayoutList.indexOfFirst { layout ->
                            layout.name?.contains("concept_campaign") == true
                        }.takeIf { it >= 0 }
                    } else null
                    init(firstConceptCampaignPosition)
                    saveLastRefreshTime()
                } else {
                    showEmptyView()
                }
            },
            onError = {
                binding.homePullToRefreshView.isRefreshing = false
                printToastMessage(it?.message)
                showEmptyView()
            }
        )
    }

    /**
     * Replaces the layout list with a single homePageFailed entry and rebuilds the adapter from
     * it. It then loads that component's data and redraws position 0, so a failed load still shows
     * a row.
     */
    private fun showEmptyView() {
        homePageLayoutList = mutableListOf(HomePageLayout("homePageFailed"))
        visibilityVerificationInfoArea()
        initializeAdapter()
        GlobalScope.launch(Dispatchers.IO) {
            getCustomViewData("homePageFailed")
            activity?.runOnUiThread {
                homeAdapter?.notifyItemChanged(0)
            }
        }
    }

    /**
     * The first action expands the deal into the bottom sheet as a non-first expansion. The second
     * records the close, marks the deal never to be shown again and hides both the deal bar and
     * its collapsed view.
     */
    private fun handleDealResponse(deal: DealOfDayDTO) {
        dealOfDayViewHandler?.showDeal(
            deal,
            {
                showDealBottomSheet(false)
            },
            {
                DealAnalyticsHelper.onClose(requireContext())
                neverShowDealOfDayPopUp = true
                dealOfDayViewHandler?.shouldDisplayDealOfDay(false)
                dealOfDayViewHandler?.setDealCollapsedViewVisible(false)
            }
        )
    }

    /**
     * Needs a deal, a context, an attached view and a fragment manager whose state is not saved.
     * Showing a dialog fragment after state is saved throws, so in that case the request is
     * dropped. The sheet is stored so the cart flows can dismiss it.
     */
    internal fun showDealBottomSheet(firstExpand: Boolean) {
        dealOfDayDTO?.let { deal ->
            context?.let { safeContext ->
                if (isAdded && view != null && !parentFragmentManager.isStateSaved) {
                    DealAnalyticsHelper.onExpand(safeContext, deal)
                    val bottomSheet = DealOfDayBottomSheet.newInstance(deal, firstExpand)
                    bottomSheet.setActionListener(this)
                    dealOfDayBottomSheet = bottomSheet
                    bottomSheet.show(
                        parentFragmentManager, DealOfDayBottomSheet::class.java.simpleName
                    )
                }
            }
        }
    }

    /**
     * The button becomes visible only after its GIF loads and is hidden on a load error. A missing
     * image or deep link skips the loading and click setup. The touch listener is always installed
     * and reads the bottom margin through a lambda, so it uses the current deal bar height.
     */
    private fun setFloatingActionButton() {
        updateFabBottomMargin()

        stickyButtonDataFromFirebase?.let { data ->
            if (data.imageUrl.isNullOrEmpty() || data.deeplinkUrl.isNullOrEmpty()) return@let

            with(ImageUtils) {
                binding.homeFab.loadGif(data.imageUrl) {
                    listener(
                        onError = { _, _ -> binding.homeFab.visible = false },
                        onSuccess = { _, _ -> binding.homeFab.visible = true }
                    )
                }
            }
            binding.homeFab.setOnClickListener {
                FirebaseAnalytics.getInstance(NApplication.getAppContext()).logEvent("best_of_icon_click", null)
                // Marks that the user is leaving home, stops the list scroll and shows the bottom
                // bar before following the deep link. onFragmentResumed clears the mark.
                isLeavingHome = true
                binding.homeRecyclerView.stopScroll()
                baseActivity.changeBottomNavBarVisibility(true)
                DeepLinkHelper.openPageFromSchemaUrl(baseActivity, data.deeplinkUrl)
            }
        }

        binding.homeFab.setOnTouchListener(
            MovableFabTouchListener(
                binding.root,
                { getFabBottomMargin() },
                baseActivity.bottomNavigationView,
                binding.toolbarHomeFragment.appbar
            )
        )
    }

    /**
     * The deal bar's collapsed height plus the unit20 dimension in pixels.
     */
    private fun getFabBottomMargin() = baseActivity.getDealCollapsedViewHeight() +
            (requireContext().dimensInPx(R.dimen.unit20))

    /**
     * Cancels any running announcement timer before starting another. A null remaining time only
     * cancels the old timer.
     */
    fun startTimer(
        remainingTime: Long?,
        onTick: (Long) -> Unit,
        onFinish: () -> Unit
    ) {
        announcementAreaCountDownTimer?.cancel()
        remainingTime?.let {
            announcementAreaCountDownTimer = AnnouncementTimer(
                millisInFuture = it, onTickAction = onTick, onFinishAction = onFinish, fragment = this
            ).start()
        }
    }

    /**
     * Logs a price_drop_click event whose directed_page value depends on which price drop was
     * tapped. Nothing is logged without a context.
     */
    internal fun sendBottomTabNotificationEvent(bottomTabNotificationType: BottomTabNotificationType) {
        context?.run {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params = ParametersBuilder()
            when (bottomTabNotificationType) {
                BottomTabNotificationType.FAVORITE_PRICE_DOWN ->
                    params.param("directed_page", "Listelerim")

                BottomTabNotificationType.BASKET_PRICE_DOWN ->
                    params.param("directed_page", "Sepet")
            }
            firebaseAnalytics.logEvent("price_drop_click", params.bundle)
        }
    }

    /**
     * Runs only with a non-blank access token. The popup needs showMessage, a non-blank message
     * and no deal loaded yet, so a deal and the popup do not compete. Errors are ignored.
     */
    private fun checkBottomTabNotifications() {
        val accessToken = ACCESS_TOKEN()
        if (accessToken.isBlank()) return
        val bottomTabNotificationService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(BottomTabNotificationService::class.java)
        sendRequest(
            request = { bottomTabNotificationService.getBottomTabNotifications(accessToken) },
            onSuccess = { response ->
                if (response.showMessage && !response.message.isNullOrBlank() && dealOfDayDTO == null) {
                    showBottomNotification(response)
                }
            },
            onError = { }
        )
    }

    /**
     * Anchors the popup to the basket tab or the favorites tab. Any type other than favorite price
     * drop falls back to the basket tab.
     */
    private fun showBottomNotification(b: BottomTabNotificationResponse) {
        val bottomNavigationView =
            baseActivity.bottomNavigationView.findViewById<View>(
                when (b.type) {
                    BottomTabNotificationType.BASKET_PRICE_DOWN -> R.id.navigation_basket
                    BottomTabNotificationType.FAVORITE_PRICE_DOWN -> R.id.navigation_favorite
                    else -> R.id.navigation_basket
                }
            )

        fun showPopup(targetView: View) {
            val rawTopTarget = Rect().apply {
                targetView.getGlobalVisibleRect(this)
            }.top

            // The popup layout is measured unconstrained before it is shown, because its height is
            // needed to place it above the tab.
            val popView = LayoutAnchorToastBinding.inflate(layoutInflater)
            val popupWindow = PopupWindow(
                popView.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
            ).apply {
                elevation = 8 * resources.displayMetrics.density
                animationStyle = R.style.PopupAnimation
            }

            popView.lnrMainView.measure(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
            )
            val popupHeight = popView.root.measuredHeight

            // Places the popup's top edge one popup-height above the tab, moved down by unit8. For
            // example, tab top 2000, popup height 150 and unit8 of 24 give y = 1874.
            val rawTopExtraMargin =
                rawTopTarget - popupHeight + resources.getDimensionPixelSize(R.dimen.unit8)

            var xInitialOffSet = 0
            // For favorites, the arrow is shifted 80 px and the popup is moved right by the tab
            // width minus those 80 px.
            if (b.type == BottomTabNotificationType.FAVORITE_PRICE_DOWN) {
                val triangleOffset = 80f
                popView.imgTriangle.translationX = triangleOffset
                xInitialOffSet = targetView.width - triangleOffset.toInt()
            }

            popupWindow.showAtLocation(
                binding.root, Gravity.TOP, xInitialOffSet, rawTopExtraMargin
            )

            popView.txtMessage.text = b.message

            popView.btnClose.setOnClickListener {
                popupWindow.dismiss()
            }

            // Tapping the message closes the popup, opens the matching tab and logs the click when
            // a type is present.
            popView.lnrMainView.setOnClickListener {
                popupWindow.dismiss()
                baseActivity.openTab(
                    when (b.type) {
                        BottomTabNotificationType.BASKET_PRICE_DOWN -> PageManagerFragment.BASKET
                        BottomTabNotificationType.FAVORITE_PRICE_DOWN -> PageManagerFragment.FAVORITE
                        else -> PageManagerFragment.BASKET
                    },
                )
                b.type?.let { sendBottomTabNotificationEvent(it) }
            }

            bottomNavigationTipPopup = popupWindow

            // Closes itself after 5 seconds. The delay runs in the view lifecycle scope, so it
            // stops with the view, and onDestroyView dismisses the popup anyway.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(5000)
                popupWindow.dismiss()
            }
        }

        // The popup needs the tab's on-screen position. If the tab is not laid out yet, a listener
        // waits for the next layout, removes itself and then shows the popup once.
        if (bottomNavigationView.isLaidOut && !bottomNavigationView.isLayoutRequested) {
            showPopup(bottomNavigationView)
        } else {
            bottomNavigationView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        showPopup(view)
                    }
                },
            )
        }
    }

    /**
     * A stored value of 0 means nothing was recorded, so no message. Any value from 1 to 329 shows
     * the info alert once. Writing 330 afterwards makes the condition false on later launches.
     */
    private fun checkSoftUpdateToastMessage() {
        val lastVersionCode =
            SharedPrefHelper.getIntegerFromShared(requireContext(), "lastVersionCodeBeforeUpdate", 0)
        if (lastVersionCode != 0 && lastVersionCode < 330) {
            val message = resources.getString(R.string.after_soft_update_message)
            AlertView.make(binding.root, 0, 16, AlertView.AlertType.ALERT_INFO)
                .setCloseIcon(true)
                .setMessage(message.toSpanned())
                .show()
            SharedPrefHelper.putIntegerToShared(requireContext(), "lastVersionCodeBeforeUpdate", 330)
        }
    }

    /**
     * The flag becomes true only when some layout named homepageCarouselBannerArea carries
     * arguments. Otherwise it is written as false, so every load overwrites the previous value.
     */
    private fun writeNeonStateToClientData(homePageLayouts: List<HomePageLayout>) {
        var hasCarousel = false
        if (!Objects.nonNull(homePageLayouts) || homePageLayouts.isNotEmpty()) {
            homePageLayouts.forEach {
                if (it.name == "homepageCarouselBannerArea" && it.arguments != null) {
                    hasCarousel = true
                    return@forEach
                }
            }
        }

        ClientManager.getClientData().isNeonUiAvailable = hasCarousel
    }

    /**
     * Shown at most once per install, and only when the stored response says the user is eligible.
     * The dialog's action sends the user to login.
     */
    private fun checkAppDownloadCoupon() {
        if (!SharedPrefHelper.getBoolFromShared(context, "isAppDownloadCouponDialogShowed", false)) {
            ClientManager.getClientData().appDownloadCouponResponse?.let { response ->
                if (response.isEligible) {
                    showAppDownloadCouponDialog(response)
                }
            }
        }
    }

    private fun showAppDownloadCouponDialog(appDownloadCouponResponse: AppDownloadCouponResponse) {
        AppDownloadCouponDialog(baseActivity, appDownloadCouponResponse) {
            FlowManager.forceUserToLogin(this, LoginRequiredTransaction.Type.DEFAULT)
        }.show()
        // The flag is written right after showing, whatever the user then does in the dialog.
        SharedPrefHelper.putBoolToShared(context, "isAppDownloadCouponDialogShowed", true)
    }

    /**
     * Decides whether a deal product can go straight to the cart. More than one SKU, or any custom
     * text option, means a choice is needed: the sheet is dismissed and the product page opens in
     * add-to-basket mode. Otherwise the loading dialog stays up until sendAddToCartRequest
     * dismisses it. On error the product page opens normally.
     */
    private fun requestSkuModal(product: ProductListingItemDTO) {
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(CartService::class.java)
        showLoadingDialog()
        sendRequest(
            request = {
                requestSkuModal(cartService, product)
            },
            onSuccess = { skuModalResponse ->
                val shouldHaveDimension = (skuModalResponse.skuModal?.skus?.size ?: 0) > 1 ||
                        (skuModalResponse.skuModal?.customTextOptions?.size ?: 0) > 0
                if (shouldHaveDimension) {
                    dismissLoadingDialog()
                    dealOfDayBottomSheet?.dismissBottomSheet()
                    openPdp(product = product, listingAddToBasket = true)
                } else {
                    sendAddToCartRequest(product)
                }
            },
            onError = {
                dismissLoadingDialog()

                openPdp(product = product, listingAddToBasket = false)
            },
            false
        )
    }

    /**
     * Sends a single-unit cart request tagged with the deal subchannel, adding skuId only when the
     * product has one. The result alert is shown with a bottom margin of unit60 when the deal has
     * a deep link and unit6 otherwise. Success offers a button that closes the deal sheet and
     * opens the basket.
     */
    private fun sendAddToCartRequest(product: ProductListingItemDTO) {
        val hasDeepLink = dealOfDayDTO?.deepLink.isNullOrEmpty().not()
        val marginDimensionId = if (hasDeepLink) R.dimen.unit60 else R.dimen.unit6
        val bottomMargin = resources.getDimensionPixelSize(marginDimensionId)

        val seasonProductListingRequest = kotlin.run {
            val map = hashMapOf(
                "quantity" to 1,
                "subChannel" to "deal_pop_up",
                "productId" to product.id,
            )
            product.skuId?.run { map["skuId"] = this }
            map
        }
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(CartService::class.java)
        sendRequest(
            request = {
                cartService.addToCart(seasonProductListingRequest)
            },
            onSuccess = {
                dismissLoadingDialog()
                BottomAlertDialog.show(childFragmentManager, bottomMargin) {
                    setType(BottomAlertDialog.BottomAlertType.SUCCESS)
                    setTitle(getString(R.string.home_product_added_basket))
                    setButton(getString(R.string.go_to_basket), R.color.Success50) {
                        dealOfDayBottomSheet?.dismissBottomSheet()
                        baseActivity.openFragment(
                            PageManagerFragment.BASKET, Animation.UNDEFINED, false, null
                        )
                    }
                    setCloseIcon()
                }
            },
            onError = { errorMessage ->
                dismissLoadingDialog()
                BottomAlertDialog.show(childFragmentManager, bottomMargin) {
                    setType(BottomAlertDialog.BottomAlertType.ERROR)
                    setTitle(errorMessage?.message.orEmpty())
                    setCloseIcon()
                }
            },
            false
        )
    }

    /**
     * Resets the margin only when it differs from the computed value, which avoids needless layout
     * updates on every resume or height change.
     */
    private fun updateFabBottomMargin() {
        if (((binding.homeFab.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) != getFabBottomMargin()) {
            binding.homeFab.setMargins(bottom = getFabBottomMargin())
        }
    }

    /**
     * Runs on every return to the page. It handles pending arguments, reloads on flagged state
     * changes, tracks the visit, sets up the button, reloads when the page has gone stale and
     * resumes a waiting wish-list follow.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        controlArguments()
        checkRefreshState()
        prepareAdWordsData()
        setFloatingActionButton()
        controlLastRefreshTime()
        checkTempWishList()
        isLeavingHome = false
    }

    /**
     * Stops the shocking-deals countdown and clears cached recommendations before reloading the
     * layout, so stale data does not outlive the new load. Without internet the spinner is stopped
     * at once, because the request may not end it promptly.
     */
    override fun refresh() {
        super.refresh()
        invalidateShockingDealsCountdownTimer()
        clearRecommendationsResponse()
        callHomePageLayoutService()
        if (!Utils.isInternetAvailable(baseActivity)) binding.homePullToRefreshView.isRefreshing =
            false
        isActivationResend = false
    }

    /**
     * It invalidates the shocking deals countdown timer.
     */
    fun invalidateShockingDealsCountdownTimer() {
        isCountdownRunning = false
        shockingDealsCountdownTimer?.cancel()
        shockingDealsCountdownTimer = null
    }

    /**
     * Ignores a null time, a time of zero or less, or a countdown that is already running.
     * Otherwise it clears any old timer and starts a new one.
     */
    fun startShockingDealsCountdownTimer(remainingTimeMillis: Long?) {
        remainingTimeMillis?.let {
            if (!isCountdownRunning && it > 0L) {
                invalidateShockingDealsCountdownTimer()
                isCountdownRunning = true
                shockingDealsCountdownTimer = ShockingDealsCountdownTimer(
                    millisInFuture = it, fragment = this@HomeFragment
                ).start()
            }
        }
    }

    /**
     * Handles the actions requested through the fragment arguments.
     */
    private fun controlArguments() {
        // The registration token is removed from the arguments before use, so a later resume
        // cannot activate twice. A blank token only redraws the verification banner.
        arguments?.let {
            if (ArgumentsHelper.hasArgument(it, "registrationValue")) {
                val registrationToken =
                    it.getString("registrationValue", "").orEmpty()
                ArgumentsHelper.removeFromArguments(it, "registrationValue")
                if (registrationToken.isNotBlank()) activateBuyer(registrationToken)
                else visibilityVerificationInfoArea()
            }

            // The update check runs only when this flag is present and false.
            if (ArgumentsHelper.hasArgument(it, "IS_PAGE_TAG_IMPLEMENTED") &&
                !it.getBoolean("IS_PAGE_TAG_IMPLEMENTED", false)
            ) {
                checkAppUpdate()
            }
        }
    }

    /**
     * The store check runs off the main thread and the resulting action runs on the main thread.
     * The flag is set after a finished check, so the check is not repeated afterwards.
     */
    private fun checkAppUpdate() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (isAppUpdateChecked) return@launch

            val googlePlayManager = GooglePlayManager(requireContext())
            val isUpdateAvailable = googlePlayManager.isUpdateAvailable()
            if (isUpdateAvailable) {
                withContext(Dispatchers.Main) { CheckAppUpdateAction(this@HomeFragment)() }
            }
            isAppUpdateChecked = true
        }
    }

    /**
     * Gets a token for the device first, then activates the buyer with it. On success the status
     * message is cleared and the banner is redrawn, which hides it, before the success view shows
     * it again in success styling. Any failure only redraws the banner.
     */
    private fun activateBuyer(registrationToken: String) {
        sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { authTokenResponse ->
                sendRequest(
                    request = { ActivateBuyerCall(this@HomeFragment, authTokenResponse, registrationToken)() },
                    onSuccess = {
                        ClientManager.getClientData().newUserStatusMessage = null
                        visibilityVerificationInfoArea()
                        prepareVerificationSuccessView(it)
                    },
                    onError = { visibilityVerificationInfoArea() }
                )
            },
            onError = { visibilityVerificationInfoArea() },
            false
        )
    }

    private fun showEmailVerificationBottomSheet() {
        if (!isRegisterPopUpShown) {
            RemindEmailVerificationBottomSheet().show(
                childFragmentManager, RemindEmailVerificationBottomSheet::class.java.simpleName
            )
            isRegisterPopUpShown = true
        }
    }

    /**
     * For followers wishlist process
     */
    internal fun followOrShowDialogWishList() {
        if (isUserLogin(baseActivity)) {
            followWishList()
        } else {
            baseActivity.lifecycleScope.launchWhenResumed {
                showWishListDialog()
            }
        }
    }

    /**
     * Does nothing without an id. It uses locally built services, gets a device token and then
     * follows the list. On success it opens the list detail with the id parsed as a Long.
     */
    private fun followWishList() {
        if (wishListIdString.isBlank()) return
        showLoadingDialog()
        val authService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(AuthService::class.java)
        val watchListService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(WatchListService::class.java)
        sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { authTokenResponse ->
                sendRequest(
                    request = {
                        FollowWishListCall(watchListService, authTokenResponse, this@HomeFragment)()
                    },
                    onSuccess = {
                        val retVal = Bundle()
                        retVal.putLong("wishListId", wishListIdString.toLong())
                        baseActivity.openFragment(
                            PageManagerFragment.WISH_LIST_DETAIL, Animation.UNDEFINED, false, retVal
                        )
                    },
                    onError = { printToastMessage(it?.message) }
                )
            },
            onError = {
                dismissLoadingDialog()
                printToastMessage(it?.message)
            },
            false
        )
    }

    /**
     * Both buttons send the user to login with OPEN_WISH_LIST_DETAIL, so resumeAfterLogin follows
     * the list afterwards. The second button also asks the login flow to go straight to
     * registration.
     */
    private fun showWishListDialog() {
        CustomInfoDialog(
            baseActivity,
            getString(R.string.wish_list_dialog_title_text),
            getString(R.string.wish_list_dialog_desc_text),
            arrayOf(getString(R.string.login_text), getString(R.string.register_btn_text)),
            true
        ) { position, customInfoDialog ->
            when (position) {
                R.id.customInfoDialogBtn1 -> {
                    customInfoDialog.dismiss()
                    forceUserToLogin(this, LoginRequiredTransaction.Type.OPEN_WISH_LIST_DETAIL)
                }

                R.id.customInfoDialogBtn2 -> {
                    customInfoDialog.dismiss()
                    FlowManager.forceUserToLogin(
                        this,
                        Bundle().apply {
                            putBoolean("SHOULD_DIRECT_REGISTER", true)
                        },
                        LoginRequiredTransaction.Type.OPEN_WISH_LIST_DETAIL
                    )
                }
            }
        }.also { it.show() }.changeCancelable()
    }

    /**
     * Follows the wish list whose id was stored for later.
     */
    private fun checkTempWishList() {
        // Waits 1.5 seconds, then takes any stored wish-list id and clears it so the follow runs
        // once. This runs in the fragment's lifecycle scope and is started from both onViewCreated
        // and onFragmentResumed.
        lifecycleScope.launch {
            delay(1500)
            val tempWishListId = ClientManager.getClientData().tempWishListId
            tempWishListId?.let { id ->
                if (id.isBlank().not()) {
                    wishListIdString = id
                    ClientManager.getClientData().tempWishListId = null
                    followOrShowDialogWishList()
                }
            }
        }
    }

    /**
     * Same two-step token flow as activation. Only a failed token request dismisses the loading
     * dialog here.
     */
    private fun resendActivationEmail() {
        showLoadingDialog()
        sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { authTokenResponse ->
                sendRequest(
                    request = { resendActivationEmail(authTokenResponse) },
                    onSuccess = {
                        sendActivationCodeThanPrepareVerificationInfoView(it)
                    },
                )
            },
            onError = { dismissLoadingDialog() },
            false
        )
    }

    /**
     * Sets isActivationResend first so later banner redraws keep the send-again link hidden. It
     * then switches the banner to the sent style with the server's HTML message.
     */
    private fun sendActivationCodeThanPrepareVerificationInfoView(response: ResendActivationEmailResponse) {
        with(binding.userMailActivationLayout) {
            isActivationResend = true
            llVerificationView.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.M05)
            )
            tvVerificationHeader.visible = false
            tvVerificationHeader.text =
                requireContext().getText(R.string.verification_info_area_send_activation_code_title)
            ivVerificationWarning.setImageResource(R.drawable.icons_other_check_circle_color)
            tvVerificationInfoSendAgainCode.visible = false
            tvVerificationDesc.text = Html.fromHtml(response.successfulResendEmailMessage)
        }
    }

    /**
     * Shows the banner in success styling with the server's HTML message and clears the stored
     * status message, so later redraws no longer show the prompt.
     */
    private fun prepareVerificationSuccessView(response: ActivateBuyerResponse) {
        with(binding.userMailActivationLayout) {
            llVerificationView.visible = true
            llVerificationView.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.M05)
            )
            ivVerificationWarning.setImageResource(R.drawable.icons_other_check_circle_color)
            tvVerificationHeader.visible = false
            tvVerificationInfoSendAgainCode.visible = false
            tvVerificationDesc.text = Html.fromHtml(response.bannerMessage)
            tvVerificationInfoSendAgainCode.isCursorVisible = false
            ClientManager.getClientData().newUserStatusMessage = null
            ivVerificationViewClose.setOnClickListener {
                llVerificationView.visible = false
            }
        }
    }

    /**
     * Reloads when a home request is flagged, when the user comes back from the shocking-deals
     * page, or when the login state changed since the view was created. It clears both flags and
     * updates the cached login state first, so the same cause does not reload again on the next
     * resume.
     */
    private fun checkRefreshState() {
        with(ClientManager.getClientData()) {
            if (isHomeRequestNeeded || isBackFromShockingDealsFragment || isUserLogin != isUserLogin(
                    baseActivity
                )
            ) {
                if (isUserLogin != isUserLogin(baseActivity)) {
                    isUserLogin = !isUserLogin
                }
                if (isHomeRequestNeeded) {
                    isHomeRequestNeeded = false
                }
                if (isBackFromShockingDealsFragment) {
                    isBackFromShockingDealsFragment = false
                }
                refresh()
            }
        }
    }

    /**
     * Loads the first block of rows right away. With 20 rows, end is min(8, 19) = 8, so positions
     * 0 to 7 are fetched, and the remaining rows stay placeholders here.
     */
    private fun init(firstConceptCampaignPosition: Int?) {
        visibilityVerificationInfoArea()
        initializeAdapter(firstConceptCampaignPosition)
        // Loads the data of the first components of the page
        getCustomViewsDataPart(start = 0, end = min(8, customViewDataList.size - 1))
    }

    /**
     * Keeps the order of homePageLayoutList but drops entries whose name is null, empty or not a
     * DynamicComponentEnum constant. Each kept entry becomes a placeholder with no data, the flag
     * set to true and the layout's arguments. Repeated names each produce their own row.
     */
    private fun getPlaceHolderList(): List<DynamicComponentsTypeModel> {
        val placeHolderList: MutableList<DynamicComponentsTypeModel> = mutableListOf()
        place@ for (layout in homePageLayoutList) {
            layout.name?.let { name ->
                if (name.isNotEmpty()) {
                    for (type in DynamicComponentEnum.values()) {
                        if (type.name == name) {
                            placeHolderList.add(
                                DynamicComponentsTypeModel(name, null, true, layout.arguments)
                            )
                            continue@place
                        }
                    }
                }
            }
        }
        return placeHolderList
    }

    /**
     * Sends the home app event to the ad tracking helper on every resume.
     */
    private fun prepareAdWordsData() {
        val map = hashMapOf<String, Any?>().also {
            it["app_event"] = "home"
        }
        AdWordsHelper.trackEvent(baseActivity, map)
    }

    /**
     * Dismisses the price-drop popup so its window does not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bottomNavigationTipPopup?.dismiss()
        bottomNavigationTipPopup = null
    }

    override fun onRequestSkuModal(product: ProductListingItemDTO) {
        requestSkuModal(product)
    }

    /**
     * Finishes the action stored when login was forced. For favorites it needs an access token and
     * a product id that passes isNotZero. It then gets a device token and adds the product to the
     * watch list, clearing the pending id on success or error so it is tried once. Unknown types
     * are only logged.
     */
    override fun resumeAfterLogin() {
        when (FlowManager.getSelectedLoginRequiredActionType()) {
            LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST -> {
                val productId = productIdToBeAddedToFavorites
                if (ACCESS_TOKEN().isNotEmpty()) {
                    if (productId.isNotZero()) {
                        baseActivity.sendRequest(
                            request = {
                                authService.forgeryToken(DEVICE_ID())
                            },
                            onSuccess = { authRequestDTO ->
                                baseActivity.sendRequest(
                                    request = {
                                        ResumeAfterLoginWatchListRequest(this@HomeFragment, authRequestDTO).addToWatchList()
                                    },
                                    onSuccess = { productIdToBeAddedToFavorites = null },
                                    onError = { productIdToBeAddedToFavorites = null }
                                )
                            },
                            isSpinnerVisible = false
                        )
                    }
                }
            }

            LoginRequiredTransaction.Type.OPEN_WISH_LIST_DETAIL -> {
                followWishList()
            }

            LoginRequiredTransaction.Type.ADD_ADDRESS -> {
                openAddAddress()
            }

            LoginRequiredTransaction.Type.PUSH_INBOX -> {
                openNotifications()
            }

            else -> L.e("need loginRequiredType")
        }
    }

    private fun openNotifications() {
        baseActivity.openFragment(PageManagerFragment.PUSH_INBOX, Animation.UNDEFINED, false, null)
    }

    /**
     * Also expands the app bar, so the toolbar is visible again at the top.
     */
    fun scrollHomePageToTop() {
        binding.homeRecyclerView.smoothScrollToPosition(0)
        binding.toolbarHomeFragment.appbar.setExpanded(true)
    }

    /**
     * When the deal sheet closes, the collapsed deal is shown again unless the user chose to close
     * the deal.
     */
    override fun onDismiss() {
        dealOfDayViewHandler?.shouldDisplayDealOfDay(neverShowDealOfDayPopUp.not())
    }

    /**
     * After the sheet's first expansion, the deal is shown through the view handler with its
     * expand and close actions.
     */
    override fun onFirstExpandCompleted() {
        dealOfDayDTO?.let { handleDealResponse(it) }
    }
}
