/*
 * Shows a seller's shop page and passes its user actions to AboutSellerViewModel. onCreate copies
 * the opening arguments into the view model. onViewCreated wires the header and the coupon and
 * campaign lists, then observes the view model's LiveData, and its flows while the view is at
 * least STARTED. The shop is loaded only if the view model holds none yet, and showSellerInfo
 * builds the tab pager from the first shop it receives. Following a seller and earning a coupon
 * need a logged-in user: a guest is sent to log in, and resumeAfterLogin picks the action back up.
 */
package com.priberix.mfandroid.productreview.presentation

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.share
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.productreview.data.ProductReviewRepositoryImpl
import com.priberix.mfandroid.productreview.data.mapper.AddReviewUiModelMapperImpl
import com.priberix.mfandroid.productreview.data.mapper.MyReviewsUiModelMapperImpl
import com.priberix.mfandroid.productreview.domain.ProductReviewUseCase
import com.priberix.mfandroid.productreview.domain.model.DiscountType
import com.priberix.mfandroid.productreview.domain.model.SellerCoupon
import com.priberix.mfandroid.productreview.domain.model.SellerShopInfo
import com.priberix.mfandroid.productreview.presentation.adapter.AboutSellerPagerAdapter
import com.priberix.mfandroid.productreview.presentation.adapter.SellerCampaignAdapter
import com.priberix.mfandroid.productreview.presentation.adapter.SellerCouponAdapter
import com.priberix.mfandroid.productreview.presentation.mapper.SellerReviewListMapper
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.productreview.data.source.ProductReviewService
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.FollowToStoreClickEvent
import com.priberix.mfandroid.util.athena.event.UnfollowToStoreClickEvent
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.viewBinding
import kotlinx.coroutines.launch

private const val TARGET_WIDTH = 2048

private const val TARGET_HEIGHT = 1600

private const val FIRST_TAB_INDEX = 0

private const val SECOND_TAB_INDEX = 1

private const val THIRD_TAB_INDEX = 2

private const val MIN_GRADE_VALUE = 0

/**
 * The seller's shop page: the header (name, grade, follow and share), the seller's coupons and
 * campaigns, and tabs of the shop's landing page, products and evaluations. Opened with
 * "sellerId" (or "sellerName"), and optionally "promotionId", "pdpButtonName" and
 * "dynamicLandingPageId".
 */
class AboutSellerFragment : BaseFragment(), LoginRequiredFragment {

    internal val binding by viewBinding(::bindAboutSellerFragment)

    /**
     * The factory block runs only when the fragment's view model store holds no
     * AboutSellerViewModel yet, so this repository graph is built once per store rather than on
     * every recreation of the fragment.
     */
    internal val viewModel: AboutSellerViewModel by viewModels {
        // Every service goes through the same provider pair, and each call constructs its own
        // interceptor, so the four services get matching client setup.
        fun <T> service(type: Class<T>): T = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(type)
        AboutSellerViewModelFactory(
            ProductReviewUseCase(
                ProductReviewRepositoryImpl(
                    service(ProductReviewService::class.java),
                    service(AuthService::class.java),
                    service(SellerService::class.java),
                    service(CommonService::class.java),
                ),
                AddReviewUiModelMapperImpl(),
                MyReviewsUiModelMapperImpl()
            ),
            SellerReviewListMapper()
        )
    }

    /**
     * Null until onViewCreated creates them; they are replaced whenever the view is recreated, so
     * they belong to the current binding's lists.
     */
    internal var campaignAdapter: SellerCampaignAdapter? = null
    internal var couponAdapter: SellerCouponAdapter? = null

    override fun getLayoutID(): Int = R.layout.fragment_about_seller

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageIndex(PageManagerFragment.SELLER_PAGE)
        // Bundle.getLong returns 0 for a missing key, so the containsKey checks leave sellerId and
        // dynamicLandingPageId untouched instead of setting 0; getString simply yields null.
        arguments?.let { args ->
            if (args.containsKey("sellerId")) viewModel.sellerId = args.getLong("sellerId")
            viewModel.sellerName = args.getString("sellerName")
            viewModel.promotionId = args.getString("promotionId")
            viewModel.pdpButtonName = args.getString("pdpButtonName")
            if (args.containsKey("dynamicLandingPageId")) {
                viewModel.dynamicLandingPageId = args.getLong("dynamicLandingPageId")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindHeader()
        bindCouponsAndCampaigns()
        // These observers follow viewLifecycleOwner, so they are removed with the view and added
        // again on the next onViewCreated; loading == true treats a null value as not loading.
        viewModel.uiState.observe(viewLifecycleOwner) { info -> showSellerInfo(info) }
        viewModel.showError.observe(viewLifecycleOwner) { message -> printToastMessage(message) }
        viewModel.showLoading.observe(viewLifecycleOwner) { loading ->
            if (loading == true) baseActivity.showLoadingDialog() else baseActivity.dismissLoadingDialog()
        }
        // repeatOnLifecycle starts the block each time the view reaches STARTED and cancels it
        // when the view drops below; a collect does not return while its flow keeps going, so each
        // observation gets its own child coroutine.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeViewModelBlock1() }
                launch { observeViewModelBlock2() }
                launch { observeViewModelBlock3() }
                launch { observeViewModelBlock4() }
                launch { observeViewModelBlock5() }
                launch { viewModel.shortLinkFlow.collect(AboutSellerShareCollector(this@AboutSellerFragment)) }
            }
        }
        // Only an empty state triggers loading, so when the view is recreated over a surviving
        // view model, the shop it already holds is shown again by the observer rather than fetched
        // again.
        if (viewModel.uiState.value == null) viewModel.fillScreen()
    }

    /**
     * These internal wrappers let ObserveViewModelScope launch the same five observations that
     * onViewCreated launches.
     */
    internal suspend fun observeViewModelBlock1() = observeFollowedSeller()

    internal suspend fun observeViewModelBlock2() = observeCampaigns()

    internal suspend fun observeViewModelBlock3() = observeCouponList()

    internal suspend fun observeViewModelBlock4() = observeMessageState()

    internal suspend fun observeViewModelBlock5() = observeSearchTitle()

    private fun bindHeader() = with(binding.sellerPageHeaderLayout) {
        backButtonIcon.setOnClickListener { baseActivity.finishCurrentFragment() }
        btnToggleFollowSeller.setOnClickListener { onFollowClicked() }
        // The URL is built at click time, so it uses the loaded shop name once the state has
        // arrived.
        shareButtonCardView.setOnClickListener { viewModel.onShareClicked(shopUrl()) }
        // Passing null clears the search, the same value that a blank typed query turns into.
        clearSearchTextImageView.setOnClickListener { viewModel.onSearchQueryChanged(null) }
        questionTitleET.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                // Text is trimmed, and an empty result becomes null: "  kettle " searches
                // "kettle", while "   " clears like the clear icon.
                viewModel.onSearchQueryChanged(textView.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
                closeKeyboard(textView)
                // Returning true consumes the search or done action; any other action returns
                // false and is left to the default handling.
                true
            } else {
                false
            }
        }
        infoIconImageView.setOnClickListener {
            // Does nothing until a shop has been loaded. The grade text is scaled by ten and
            // truncated, so "4.56" gives 45; a null or non-numeric grade falls back to
            // MIN_GRADE_VALUE, which is 0.
            viewModel.uiState.value?.let { info ->
                SellerInfoBottomSheet.newInstance(
                    SellerInfoState(
                        sellerGrade = info.sellerShopDto.sellerGrade?.toDoubleOrNull()?.times(10)?.toInt() ?: MIN_GRADE_VALUE,
                        sellerGradeDecimal = info.sellerShopDto.sellerGradeDecimal,
                        isTopSeller = info.sellerShopDto.isTopSellerBadge
                    )
                ).show(childFragmentManager, SellerInfoBottomSheet::class.java.simpleName)
            }
        }
    }

    private fun bindCouponsAndCampaigns() {
        // Both adapters ignore the first callback argument and pass on only the deep link, which
        // openDeepLink drops when it is null or blank.
        campaignAdapter = SellerCampaignAdapter { _, deepLink -> openDeepLink(deepLink) }
        couponAdapter = SellerCouponAdapter(
            onOpenProductsClick = { _, deepLink -> openDeepLink(deepLink) },
            onRewardButtonClick = { coupon -> earnCoupon(coupon) },
            formatCouponDiscount = { coupon -> coupon.formatCouponDiscount().orEmpty() }
        )
        binding.campaignRecyclerView.adapter = campaignAdapter
        binding.couponRecyclerView.adapter = couponAdapter
    }

    /** The header and the tabs, once the shop is known; the tabs are set up once. */
    private fun showSellerInfo(info: SellerShopInfo) = with(binding.sellerPageHeaderLayout) {
        sellerHeaderNameTV.text = info.sellerShopDto.sellerName
        sellerGradeTV.text = info.sellerShopDto.sellerGradeDecimal
        // The check keeps later state updates from setting up the tabs again; because
        // binding.viewPager is new after the view is recreated, the pager and mediator are rebuilt
        // then.
        if (binding.viewPager.adapter == null) {
            val pagerAdapter = AboutSellerPagerAdapter(
                this@AboutSellerFragment,
                viewModel.sellerId ?: info.sellerShopDto.sellerId,
                viewModel.dynamicLandingPageId ?: info.dynamicLandingPageId,
                viewModel.pdpButtonName,
                viewModel.promotionId
            )
            binding.viewPager.adapter = pagerAdapter
            // The shop title is added only when the pager has exactly three pages (THIRD_TAB_INDEX
            // + 1). With three pages the titles are shop, products and reviews; with two they are
            // products and reviews, so each position lines up with a page.
            val titles = listOfNotNull(
                R.string.seller_shop_title.takeIf { pagerAdapter.itemCount == THIRD_TAB_INDEX + 1 },
                R.string.seller_tab_products,
                R.string.seller_store_reviews
            )
            // attach() fills the tab row from the pager and looks up each tab's title by its page
            // position.
            TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
                tab.setText(titles[position])
            }.attach()
        }
    }

    private fun earnCoupon(coupon: SellerCoupon) {
        // A guest is sent to log in with SELLER_COUPON; resumeAfterLogin hands that type to the
        // view model rather than retrying here.
        if (isUserLogin(requireContext())) {
            viewModel.earnCouponReward(coupon, DEVICE_ID())
        } else {
            forceUserToLogin(this, LoginRequiredTransaction.Type.SELLER_COUPON)
        }
    }

    private fun openDeepLink(deepLink: String?) {
        if (!deepLink.isNullOrBlank()) DeepLinkHelper.openPageFromSchemaUrl(baseActivity, deepLink)
    }

    /**
     * Builds the base web URL, then "magaza/", then the loaded shop name or else the argument
     * name; with neither name, the URL ends at "magaza/".
     */
    private fun shopUrl() = MobileProfile.getInstance().mWebUrl + "magaza/" +
        (viewModel.uiState.value?.sellerShopDto?.sellerName ?: viewModel.sellerName).orEmpty()

    /**
     * A guest is sent to log in first; the follow goes on when the login returns. The button only
     * follows: a followed shop is left from the followed-sellers page.
     */
    internal fun onFollowClicked() {
        if (!isUserLogin(requireContext())) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.FOLLOW_SELLER)
            return
        }
        // Nothing happens for a shop that is already followed; otherwise the view model's
        // forgeryToken is called with the device id.
        if (!viewModel.getIsFollowed()) viewModel.forgeryToken(DEVICE_ID())
    }

    /**
     * Text, icon and button change together; the selected flag on the icon and the button lets
     * their selected-state styling show the follow.
     */
    internal fun setFollowButtonType(isFollowed: Boolean) = with(binding.sellerPageHeaderLayout) {
        txtFollowSeller.setText(if (isFollowed) R.string.seller_following else R.string.follow_seller_button)
        imgFollowSeller.isSelected = isFollowed
        btnToggleFollowSeller.isSelected = isFollowed
    }

    internal fun share(url: String?) {
        // Null or blank URLs are ignored, so nothing is shared when no link came back.
        if (!url.isNullOrBlank()) baseActivity.share(text = url)
    }

    /**
     * Unlike the other events, this one takes the store name from the caller instead of reading it
     * through sellerName().
     */
    internal fun sendStoreSharingAnalyticsEvent(sellerName: String?) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "share_store", Bundle().apply { putString("store_name", sellerName) }
        )
    }

    /**
     * The seller id is sent as text, or as null when the view model holds none; the follow and
     * unfollow events differ only in event type.
     */
    internal fun sendFollowToStoreClickEvent() {
        baseActivity.n11Application.athena.sendEvent(
            AthenaEventFactory.generateEvent(FollowToStoreClickEvent(viewModel.sellerId?.toString(), sellerName()))
        )
    }

    internal fun sendUnfollowToStoreClickEvent() {
        baseActivity.n11Application.athena.sendEvent(
            AthenaEventFactory.generateEvent(UnfollowToStoreClickEvent(viewModel.sellerId?.toString(), sellerName()))
        )
    }

    internal fun onSellerFollowFirebaseEvent() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "follow_store", Bundle().apply { putString("store_name", sellerName()) }
        )
    }

    /**
     * Carries the store name and the discount text already formatted, such as "%20".
     */
    internal fun sendSellerCouponApplyFirebaseEvent(discount: String) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "store_coupon_apply",
            Bundle().apply {
                putString("store_name", sellerName())
                putString("coupon_discount", discount)
            }
        )
    }

    /**
     * Prefers the loaded shop's name; before the shop loads, or if it has no name, the name from
     * the arguments is used.
     */
    private fun sellerName() = viewModel.uiState.value?.sellerShopDto?.sellerName ?: viewModel.sellerName

    /** The coupon's discount as it is shown: a rate with "%", an amount with "TL"; none gives null. */
    internal fun SellerCoupon.formatCouponDiscount(): String? {
        val amount = discountAmount ?: return null
        // Whole amounts lose their decimal part: 20.0 of rate type gives "%20", and 12.5 of
        // another type gives "12.5 TL".
        val text = if (amount % 1.0 == 0.0) amount.toLong().toString() else amount.toString()
        return if (discountType == DiscountType.RATE) "%$text" else "$text TL"
    }

    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    override fun resumeAfterLogin() {
        // A FOLLOW_SELLER login runs onFollowClicked again, which now passes the login check and
        // follows unless the shop is already followed; every other type, such as SELLER_COUPON,
        // goes to the view model.
        when (FlowManager.getSelectedLoginRequiredActionType()) {
            LoginRequiredTransaction.Type.FOLLOW_SELLER -> onFollowClicked()
            else -> viewModel.triggerResumeAfterLogin(FlowManager.getSelectedLoginRequiredActionType())
        }
    }
}
