package com.priberix.mfandroid.fragment.card

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.basket.BasketAdapter
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.commons.UxCamEventHelper
import com.priberix.mfandroid.databinding.BasketCheckoutCampaignInfoHeaderBinding
import com.priberix.mfandroid.databinding.BasketCouponBadgeBinding
import com.priberix.mfandroid.databinding.FragmentBasketBinding
import com.priberix.mfandroid.databinding.ItemBasketBankCampaignBinding
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.BenefitRequest
import com.priberix.mfandroid.mdomains.dto.benefit.CouponDTO
import com.priberix.mfandroid.mdomains.dto.cart.BasketBankCampaignModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.shoppingcart.SellerCartItemGroupDTO
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.widget.basket.CheckoutCampaignDiscountAmountDialog
import com.priberix.mfandroid.widget.basket.baskettabs.TabsForBasket
import com.priberix.mfandroid.widget.basket.casefront.CaseFrontView
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BasketFragment :
    BaseFragment(R.layout.fragment_basket),
    LoginRequiredFragment,
    OnFragmentResultListener<BasketReturnModel> {

    private var shoppingCartDTO: ShoppingCartResponse? = null
    private var productHasNoDeliveryMessage: String? = null
    private var unavailableProductsForAddress: ArrayList<Long>? = null

    private val binding by viewBinding(FragmentBasketBinding::bind)
    private var itemBasketBankCampaignBinding: ItemBasketBankCampaignBinding? = null
    private var basketCouponBadgeBinding: BasketCouponBadgeBinding? = null
    private var caseFrontView: CaseFrontView? = null
    private var basketCheckoutCampaignInfoHeaderBinding: BasketCheckoutCampaignInfoHeaderBinding? = null

    private var scrollToTop = false

    private var itemAnimationDuration = 300L

    private var benefitRequest = BenefitRequest()

    // region basket items
    private val _basketItemsStateFlow = MutableStateFlow<Event<Result<ShoppingCartResponse>>>(Event(Result.Waiting))
    // endregion

    private val _shouldCheckConfigStateFlow = MutableStateFlow<Boolean?>(null)


    val shouldCheckConfigStateFlow: StateFlow<Boolean?> = _shouldCheckConfigStateFlow

    private val selectedItems = ArrayList<ProductDTO?>()

    private var isBasketItemSelectionEnabled = false


    private var footerTabView: TabsForBasket? = null

    private fun fillBasketViews(
        response: ShoppingCartResponse,
        basketItems: ArrayList<SellerCartItemGroupDTO>,
    ) {
        binding.rvBasket.setVisible(true)
        binding.basketAmountInfoLayout.root.setVisible(true)
        binding.basketAddressArea.root.setVisible(true)
        binding.basketEmptyViewContainer.setVisible(false)
        fillHeader()
        // The coupon badge is removed in both branches so that repeated calls to fillBasketViews
        // never stack a second copy; only a guest with a non-empty basket gets it refilled.
        if (basketItems.isNotEmpty() && isUserGuest(baseActivity)) {
            removeFooterView(basketCouponBadgeBinding?.root)
            fillFooterView()
        } else {
            removeFooterView(basketCouponBadgeBinding?.root)
        }
        footerTabView?.let { removeFooterView(it) }

        var selectedBasketABTestingCase = FirebaseConfigHelper.getString(
            baseActivity,
            FirebaseConfigHelper.Type.AB_TESTING_BASKET_BOTTOM_TABS,
            ABTestingCase.A.value,
        ).let {
            // valueOf throws IllegalArgumentException when the remote string matches no
            // ABTestingCase name, so the config value must be an exact enum name such as "A".
            ABTestingCase.valueOf(it)
        }
        // Guest users always get case A, whatever the remote config says, and the same overridden
        // case is the one reported to UxCam below.
        if (isUserGuest(baseActivity)) {
            selectedBasketABTestingCase = ABTestingCase.A
        }
        // Cases other than A, C, D and E add no tabs, but the previous footerTabView has already
        // been removed above, so those users end up with no tab view.
        when (selectedBasketABTestingCase) {
            ABTestingCase.A -> {
                fillTabsForBasket(
                    getBasketItemIds(basketItems),
                    arrayListOf(1, 2, 3),
                )
            }
            ABTestingCase.C -> {
                fillTabsForBasket(
                    getBasketItemIds(basketItems),
                    arrayListOf(4, 1, 2),
                )
            }
            ABTestingCase.D -> {
                fillTabsForBasket(
                    getBasketItemIds(basketItems),
                    arrayListOf(1, 2, 4),
                )
            }
            ABTestingCase.E -> {
                fillCaseFrontView(basketItems)
                fillTabsForBasket(
                    getBasketItemIds(basketItems),
                    arrayListOf(1, 2),
                )
            }
            else -> {
            }
        }

        UxCamEventHelper.sendBasketFavoritesLastViewedSpecialForYouEvent(
            selectedBasketABTestingCase,
        )

        // The bank campaign view is removed first on both paths, so a refresh never leaves a stale
        // banner when the response stops carrying an image URL.
        if (response.basketBankCampaign?.imgUrl != null) {
            removeFooterView(itemBasketBankCampaignBinding?.root)
            fillBankCampaign(response.basketBankCampaign)
        } else {
            removeFooterView(itemBasketBankCampaignBinding?.root)
        }

        val basketAdapter = BasketAdapter(
            basketItems,
            mBasketItemActionListener,
            unavailableProductsForAddress,
            productHasNoDeliveryMessage,
            isBasketItemSelectionEnabled,
            { bundle ->
                // the cargo delivery point page is only opened while the basket tab is shown
                if (baseActivity.nTabManager?.isBasketTab() == true) {
                    baseActivity.openFragmentForResult(
                        PageManagerFragment.CARGO_DELIVERY_POINT,
                        Animation.UNDEFINED,
                        bundle,
                        (binding.root.context as BaseActivity).lastFragment as OnFragmentResultListener<*>
                    )
                }
            },
            { productId, isTrackable, imagePathList ->
                val bundle = Bundle()
                bundle.putLong("productId", productId)
                openProductDetailWithOptionalImage(
                    productId,
                    isTrackable,
                    imagePathList,
                    bundle,
                    baseActivity
                )
            },
            { sellerID, sellerName ->
                openSellerPage(sellerID)
                sellerName?.let { sendSellerShopCLickFirebaseEvent(it) }
            },
            {
                CheckoutCampaignDiscountAmountDialog.newInstance(it).show(parentFragmentManager, "BasketFragment")
            },
        )
        // One duration, 300 ms by default, is used for add, remove, move and change animations so
        // that items settle in step after a count change or a removal.
        binding.rvBasket.itemAnimator = DefaultItemAnimator().apply {
            addDuration = itemAnimationDuration
            removeDuration = itemAnimationDuration
            moveDuration = itemAnimationDuration
            changeDuration = itemAnimationDuration
        }
        binding.rvBasket.adapter = basketAdapter
        // Nested scrolling is off because the list sits inside binding.scrollView, which does the
        // scrolling; scrollTo(0, 0) below acts on that outer view.
        binding.rvBasket.isNestedScrollingEnabled = false

        fillCheckoutCampaignInfo()

        prepareSelectedList()
        controlForSelectAll()

        prepareAddress(response.buyerDefaultAddress)
        getSelectedCustomTextOption(response)
        // scrollToTop is set in onResumeCalled and cleared here on its first use, so only the
        // first fill after a resume jumps to the top, not later refreshes.
        baseActivity.runOnUiThread {
            if (scrollToTop) {
                scrollToTop = false
                binding.scrollView.scrollTo(0, 0)
            }
        }
    }

    private fun fillCouponText() {
        with(binding.basketAmountInfoLayout)
        {
            // Each branch decides whether the config check runs: guests emit false, a blank coupon
            // total emits true, and an applied coupon shows its area and emits nothing.
            viewLifecycleOwner.lifecycleScope.launch {
                if (isUserGuest(baseActivity)) {
                    llAppliedCouponsArea.setVisible(false)
                    _shouldCheckConfigStateFlow.emit(false)
                } else if (shoppingCartDTO?.shoppingCartAmountInfo?.totalCouponAndPointAmount.isNullOrBlank()) {
                    llAppliedCouponsArea.setVisible(false)
                    _shouldCheckConfigStateFlow.emit(true)
                } else {
                    showCouponAppliedArea()
                }
            }
        }
    }

    private fun showCouponAppliedArea() {
        with(binding.basketAmountInfoLayout) {
            llAppliedCouponsArea.setVisible(true)
            // Clicks stay disabled until the scale-down animation finishes, so the user cannot act
            // on the area while it is still moving.
            disableClickOnView()
            binding.rvBasket.scrollToPosition(0)
            binding.rvBasket.setBackgroundResource(R.drawable.white_light_grey_4dp_corners)
            applyScaleDownAnimation(llAppliedCouponsArea, { enableClickOnView() })
        }
    }

    private fun fillCouponBadge(selectedCouponDTO: CouponDTO? = null) {
        basketCouponBadgeBinding?.root?.apply {
            binding.basketCouponBadge.tvBadgeInfo.text = ""
            binding.basketCouponBadge.tvBadgeInfo.append(
                " ${
                    getString(
                        R.string.validation_error_rejected_redemption,
                        selectedCouponDTO?.couponCode ?: ""
                    )}".parseAsHtml()
            )
            FirebaseEvent.logShoppingCartViewEvent(
                viewContext = context,
                screenName =
                if (selectedCouponDTO != null) FirebaseEvent.ScreenName.CART_COUPON_FAIL
                else FirebaseEvent.ScreenName.CART_NOT_APPLY_COUPON,
                loyaltyCardPage = "${PageType.SHOPPING_CART.eventValue} - Cart",
                clickLocation = "${PageLocationType.COUPON_CLOSE.locationValue} - Coupon"
            )
        }

    }

    private fun void(couponDTO: CouponDTO) {
        lifecycleScope.launch {
            disableClickOnView()
            // Every emitted result re-enables clicks, including Progress, so clicks come back
            // before the void request has finished.
            basketRepository.voidOffer(couponDTO.code).collect {
                enableClickOnView()
                when (it) {
                    is Result.Success -> {
                        // The coupon is marked unselected only on success; fillBenefitRequest
                        // picks coupons by selected, so a failed void keeps it in the benefit
                        // request.
                        couponDTO.selected = false
                        fetchUserBasketForPaymentButton()
                        fetchBasket()
                        baseActivity.pushDataToDataLayer(
                            Book.CouponUnapplied.call_coupon_unapplied(
                                getString(R.string.coupon_not_used)
                            ), false
                        )
                        RefreshBasketEvent(false).also {
                            FirebaseAnalyticEventUtils.refreshBasketAmountChangedEvents(it)
                            FirebaseAnalyticEventUtils.pushRefreshBasketEvent(it)
                        }
                    }
                    is Result.Error -> {
                        hideProgressBar()
                        errorPopup.onNext(it.exception.message())
                        baseActivity.pushDataToDataLayer(
                            Book.CouponUnapplied.call_coupon_unapplied(
                                getString(R.string.B_coupon_error)
                            ), false
                        )
                    }
                    is Result.Progress -> showProgressBar()
                    else -> {}
                }
            }
        }
    }

    private fun fillCaseFrontView(basketItems: ArrayList<SellerCartItemGroupDTO>) {
        // A CaseFrontView left from an earlier fill is removed before a new one is built; the
        // divider added just below is not removed, so every call adds one more divider.
        if (caseFrontView != null) {
            binding.llFooter.removeView(caseFrontView)
        }

        val divider = View(context)
        binding.llFooter.addView(divider, FrameLayout.LayoutParams(MATCH_PARENT, 8.getDp2px()))
        divider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_light_border))


        caseFrontView = CaseFrontView(
            baseActivity,
            childFragmentManager,
            object : CaseFrontView.CaseFrontListener {
                override fun onAddedToBasket() {
                    // Adding a product from the case-front widget refreshes the basket and pops
                    // the back stack afterwards, because popStackAfterRefresh defaults to true.
                    refreshBasket(true)
                }
            })
        binding.llFooter.addView(caseFrontView)
        sendCaseFrontRequest(getBasketItemIds(basketItems), false)
    }


    private fun fillFooterView() {
        basketCouponBadgeBinding?.root?.apply {
            if (shoppingCartDTO?.shoppingCartAmountInfo?.discountAmount != null) {
                binding.basketCouponBadge.tvBadgeInfo.text = ""
                binding.basketCouponBadge.tvBadgeInfo.append(
                    " ${
                        getString(
                            R.string.save_badge,
                            BigDecimal(shoppingCartDTO?.shoppingCartAmountInfo?.discountAmount).toAmountString()
                        )}".parseAsHtml()
                )
                FirebaseEvent.logShoppingCartViewEvent(
                    viewContext = context,
                    screenName = FirebaseEvent.ScreenName.CART_SAVED,
                    loyaltyCardPage = "${PageType.SHOPPING_CART.eventValue} - Cart",
                    clickLocation = "${PageLocationType.COUPON_AREA.locationValue} - Coupon",
                )
            }
        }
    }

    private fun fillHeader() {
        val btnBasketSelectDelete: ImageView =
            binding.basketHeaderCartContinuesArea.root.findViewById(R.id.btnBasketSelectDelete)
        btnBasketSelectDelete.setOnClickListener {
            enableDisableSelectionMode()
            btnBasketSelectDelete.setImageDrawable(
                ContextCompat.getDrawable(
                    baseActivity,
                    if (isBasketItemSelectionEnabled) R.drawable.cancel else R.drawable.llt_used_selected
                )
            )
            shoppingCartDTO?.let {
                // The whole basket view is rebuilt so that the adapter receives the new
                // isBasketItemSelectionEnabled value.
                fillBasketViews(
                    it,
                    it.sellerCartItemGroupList
                ) //for refresh select listener for adapter and disabelSelect alert
            }
        }
    }

    fun refreshBasket(
        popStackAfterRefresh: Boolean = true,
        showEmptyBasketView: Boolean = false, /* just for guest user auth */
        releaseCampaignReserveBeforeRefresh: Boolean = false /* for return from payment requests */
    ) {
        // The release request, when asked for, finishes before fetchBasket starts, because both
        // run one after the other in the same coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            if (releaseCampaignReserveBeforeRefresh) {
                basketRepository.releaseCampaignFromBasket("RETURN_FROM_PAYMENT")
            }
            fetchBasket(
                popStackAfterRefresh = popStackAfterRefresh,
                showEmptyBasketView = showEmptyBasketView
            )
        }
    }

    private fun fillBankCampaign(campaignData: BasketBankCampaignModel?) {
        if (campaignData?.imgUrl == null) return
        itemBasketBankCampaignBinding?.basketBankCamapignImg?.addDefaultProgressBar()?.download(
            if (ApplicationUtils.isDarkTheme(baseActivity)) {
                // In dark theme the dark image is used when present, with imgUrl as the fallback;
                // imgUrl was already checked for null above.
                campaignData.darkThemeImgUrl ?: campaignData.imgUrl
            } else {
                campaignData.imgUrl
            }
        )

        itemBasketBankCampaignBinding?.basketBankCamapignImg?.setOnClickListener {
            val bundle = Bundle().apply {
                putString(Page.KEY_URL, campaignData.pageUrl)
                campaignData.pageTitle?.let {
                    putString(Page.KEY_PAGE_TITLE, campaignData.pageTitle)
                }
            }
            baseActivity.openPage(bundle)
        }
        basketModelViews.apply {
            basketAmountLayout.setVisible(false)
            basketCampaignLayout.setVisible(false)
        }
    }

    private fun fillCheckoutCampaignInfo() {
        val checkoutCampaignInfoMsg = shoppingCartDTO?.checkoutCampaignInfo

        if (checkoutCampaignInfoMsg.isNullOrBlank()) return

        basketCheckoutCampaignInfoHeaderBinding?.run {
            basketFragmentCheckoutCampaignInfoMsgTV?.text =
                shoppingCartDTO?.checkoutCampaignInfo

            campaignLL?.setVisible(true)
        }

    }

    private fun fetchBasket(
        popStackAfterRefresh: Boolean = true,
        showEmptyBasketView: Boolean = false,
    ) {
        CoroutineScope(Result.exceptionHandler)
            .launch {
                // The launch happens outside any lifecycle, so this check stops a fetch from
                // starting once the fragment is detached; a fetch already running is not cancelled
                // by it.
                if (!isAdded) return@launch
                // null clears the previous config decision before the new basket arrives;
                // fillCouponText and getSelectedCustomTextOption set it again afterwards.
                _shouldCheckConfigStateFlow.emit(null)
                if (showEmptyBasketView) {
                    showEmptyBasketView()
                }
                if (!showEmptyBasketView) {
                    hideEmptyBasketView()
                }
                // Progress is published before the request, so observers see a loading state even
                // when the repository emits nothing at first.
                _basketItemsStateFlow.value = Event(Result.Progress)
                basketRepository.fetchUserBasket(
                    selectedBasketId = true,
                    popStackAfterRefresh = popStackAfterRefresh
                ).collect {
                    _basketItemsStateFlow.value = Event(it)
                    if (it is Result.Success) {
                        val totalItemCount = it.data.totalItemCount
                        viewModel.setUserMaxBasketSizeStatus(totalItemCount)
                    }
                }
            }
    }

    override fun onResumeCalled() {
        scrollToTop = true
        viewLifecycleOwner.lifecycleScope.launch(Result.exceptionHandler) {
            // The 300 ms delay comes before the fetch and the cart events; because it runs in
            // viewLifecycleOwner's scope, it is cancelled if the view is destroyed first.
            delay(300)
            fetchBasket()
            baseActivity.pushDataToDataLayer(Book.CartView.call_cart_view(), true)
            baseActivity.pushDataToDataLayer(Book.CartEcommerce.call_cart_ecommerce(), true)
        }
        sendFirebaseEventsScreenAppear(
            event = FirebaseEvent.InAppEventType.screen_view,
            screenName = ScreenNames.BASKET.title,
            screenClass = "BasketFragment",
        )
    }

    private val mBasketItemActionListener: BasketItemActionListener = object : BasketItemActionListener {
        override fun removeProductFromBasket(
            sellerId: String?,
            productID: Long?,
            merchantID: Long?, /* for check if handle multiMerchant cart product */
            addItemAgainStr: String
        ) {
            FirebaseEvent.logShoppingCartRemoveItemEvent()
            removeFromBasket(sellerId, productID, merchantID, addItemAgainStr)
        }

        override fun onHasNotReadyPackageClicked() {
            ProductControlHelper(parentFragmentManager)
                .getContainer(baseActivity)
                .showDialogOnFragment(
                    DialogProductHasNotReadyPackage.newInstance(),
                    "DialogProductHasNotReadyPackage"
                )
        }

        override fun onBasketItemCountChanged(
            sellerId: String,
            productDTO: ProductDTO,
            quantity: Int,
            productOldCount: Int?,
            isFromIncreaseOrDecreaseButton: Boolean
        ) {
            FirebaseAnalyticEventUtils.changeCountOnShopCartPageFromPlusOrMinus(isFromIncreaseOrDecreaseButton)
            FirebaseEvent.logShoppingCartChangeCountEvent(
                viewContext = context,
                productName = productDTO.name,
                productBrandName = productDTO.brandName,
                productItemPrice = productDTO.price
            )
            FirebaseEvent.logAddRemoveBasketEvent(
                isAddBasket = (quantity > (productOldCount ?: 0)),
                viewContext = context,
                productName = productDTO.name,
                productBrandName = productDTO.brandName,
                productItemPrice = productDTO.price,
                quantity = (quantity - (productOldCount ?: 0)),
                screenName =
                if (quantity > (productOldCount ?: 0)) AddRemoveBasketOrigins.BASKET_PLUS.value
                else AddRemoveBasketOrigins.BASKET_MINUS.value
            )
            // An increase triggers an extra refresh without popping the back stack, except for
            // shop-mall products; this happens alongside the count update below.
            if (quantity > (productOldCount ?: 0) && productDTO.isShopMallOriginType.not()) {
                refreshBasket(false)
            }
            // A quantity of zero or below is sent as a removal tagged "minValue" instead of a
            // count update.
            if (quantity <= 0) {//for tracking
                removeFromBasket(sellerId, productDTO.id, productDTO.merchantId, "minValue")
            } else {
                basketRepository.updateBasketItemCount(
                    sellerID = sellerId,
                    productId = productDTO.id,
                    quantity = quantity,
                    merchantID = productDTO.merchantId,
                    flowSource = FlowSource.BASKET.value,
                    stockCode = productDTO.stockCode
                )
                    .onEach { result ->
                        CoroutineScope(Dispatchers.IO).launch {
                            withContext(Dispatchers.Main) {
                                result.doSuccess {
                                    fetchUserBasketForPaymentButton()
                                    fetchBasket()
                                    // shoppingCartDTO takes the update response right away, so the
                                    // selected-price display uses the new totals before
                                    // fetchBasket returns.
                                    shoppingCartDTO = it
                                    if (isSelectedProductListEmpty().not()) {
                                        // The displayed selected price is recalculated only when
                                        // the changed product is one of the selected items.
                                        selectedItems.find { it?.id == productDTO.id }?.let {
                                            showSelectedProductPrice()
                                        }
                                    }
                                }
                                result.doFailure {
                                    hideProgressBar()
                                }
                            }
                        }
                    }
                    .launchIn(CoroutineScope(Dispatchers.IO))
            }
        }

        override fun addBasketItemToFavorite(itemId: String) {
            if (isUserGuest(baseActivity)) {
                baseActivity.openFragment(PageManagerFragment(NAVIGATE_LOGIN_HESABIM_BUNU_FAVORILERIME_EKLE))
                return
            }
            viewModel.setFavStatus(itemId, true)
        }

        override fun setSelectedProduct(product: ProductDTO?, select: Boolean) {
            addSelectedProduct(product, select)
        }

        override fun selectSeller(sellerCartItemGroupDTO: SellerCartItemGroupDTO) {
            addSelectedSellerProducts(sellerCartItemGroupDTO)
        }

        override fun deleteSeller(sellerCartItemGroupList: ArrayList<SellerCartItemGroupDTO>) {
            DialogAlertWithButton(baseActivity)
                .message(resources.getString(R.string.user_warning_messages_SC_0015_LocalizedMesg))
                .clickButton(
                    resources.getString(R.string.yes), R.drawable.v2_red_button_rounded_corner_sheet
                ) { _: View?, dialog: Dialog ->
                    val productGroups = sellerCartItemGroupList.getAllProductGroups()
                    val addedProducts = ArrayList<AddedProduct>()
                    productGroups.forEach {
                        val group = it?.product?.id
                        addedProducts.add(AddedProduct(productId = group))
                    }
                    sendRemoveFromCartFirebaseAnalyticsEvent(addedProducts)
                    removeSellerFromBasket(sellerCartItemGroupList)
                    dialog.dismiss()
                }
                .clickCloseButton(resources.getString(R.string.close)) { dialog: Dialog -> dialog.dismiss() }
                .buildAndShow()
                .also {
                    viewLifecycleOwner.addToLifecycle(it.lifecyclable)
                }


        }

        override fun addProductToCart(productId: Long) {
        }
    }

    private val _tradeInName = MutableStateFlow("")


    private fun fillBenefitRequest(couponList: List<CouponDTO>) {
        with(benefitRequest) {
            // Only the first selected coupon of each kind is sent; when none is selected the id is
            // the empty string, not null.
            buyerCouponId =
                couponList.firstOrNull { it.buyerCoupon && it.selected }?.couponId?.toString()
                    ?: ""

            cartCouponId =
                couponList.firstOrNull { it.cartCoupon && it.selected }?.couponId?.toString()
                    ?: ""
        }
    }

    private fun getBasketItemIds(basketItems: ArrayList<SellerCartItemGroupDTO>): String =
        buildString {
            basketItems.forEach { sellerCartItemGroup ->
                sellerCartItemGroup.productGroup?.forEach {
                    append(",").append(it.product.id)
                } ?: sellerCartItemGroup.productItem?.forEach {
                    append(",").append(it.product.id)
                }
            }
            // buildString's receiver is the StringBuilder, and the StringBuilder itself is what
            // becomes the result, so the leading comma stays in the returned string; for two
            // products 11 and 22 the builder holds ",11,22".
            removePrefix(",")
        }

    override fun onStop() {
        super.onStop()
        // Pending basket requests are cleared only while a fetch is running, so stopping the
        // fragment does not leave a stale response to land later.
        if (basketRepository.isFetchBasketRequestRunning()) {
            CoroutineScope(Dispatchers.IO).launch {
                basketRepository.clearAllBasketRequests()
            }
        }
    }

    private fun sendSellerShopCLickFirebaseEvent(sellerName: String?) {
        FirebaseEvent.logShoppingCartShopClickEvent(
            sellerName,
            screenName = FirebaseEvent.ScreenName.CART_GO_SHOP
        )
    }

    companion object {
        /**
         * This count lives in the companion object, so it is shared by every BasketFragment
         * instance and outlives the view.
         */
        var selectedItemSize = 0
    }

    override fun onFragmentResult(data: BasketReturnModel?) {
        // A null result or a null benefitRequest returns early, leaving the bottom navigation
        // visibility unchanged.
        benefitRequest = data?.benefitRequest ?: return
        bottomNavigationSetVisibility(View.VISIBLE)
    }


    /**
     * This returns true while the progress overlay is showing, even for a user who is logged in.
     */
    fun checkUserLogin(): Boolean = (lottieProgressOverlay.isVisible || isUserGuest(baseActivity))


    private fun removeFooterView(footerView: View?) {
        binding.llFooter.removeView(footerView)
    }


    private fun getSelectedCustomTextOption(
        response: ShoppingCartResponse,
    ) {
        // tryEmit on a MutableStateFlow always succeeds; it may emit null, the same value that
        // fetchBasket uses to reset the state.
        _shouldCheckConfigStateFlow.tryEmit(response.shoppingCartAmountInfo?.customTextAutoApplied)
    }
}
