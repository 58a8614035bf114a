package com.priberix.mfandroid.fragment.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.basket.BasketCouponsAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentBasketBinding
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.BenefitRequest
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.benefit.NBenefitsResponse
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.product.service.cargo.ProductShipmentOptionDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.BasketCouponsDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.BenefitListService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.ui.shared.N11SharedViewModel
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.json.GsonBuilder
import com.priberix.mfandroid.util.viewBinding
import kotlinx.coroutines.launch
import org.apache.commons.lang.StringUtils

open class BasketFragment : BaseFragment(), LoginRequiredFragment,
    OnFragmentResultListener<BasketReturnModel?> {

    private var shoppingCartDTO: ShoppingCartResponse? = null
    private var addressResultModel: AddressResultModel? = null
    private var isPaymentStepDisabled = false
    private var isPaymentStepDisabledMessage: String? = ""
    private var shipmentPaymentOptionIdList: HashSet<String> = HashSet()
    /**
     * Assigning any value, including null or 0, marks the address as pending so that the next cart
     * request sends it once.
     */
    private var shipmentAddressId: Long? = 0
        set(shipmentAddressId) {
            field = shipmentAddressId
            isSelectedShipment = true
        }
    private var countryCode: String? = ""
    private var unavailableProductsForAddress: ArrayList<Long>? = null
    private var productHasNoDeliveryMessage: String? = null
    private val selectedCoupons = arrayListOf<Long>()

    private var removeFromCartObjects: ArrayList<RemoveFromCartObject>? = null

    private var selectedCustomTextOptions: HashMap<String, String?>? = null
    private var isSelectedShipment = false

    private val sharedViewModel: N11SharedViewModel by activityViewModels()
    private var benefitRequest = BenefitRequest()
    private var lastViewedPosition = 0
    private var topOffset = 0
    private var scrollToTop = false

    private val binding by viewBinding(FragmentBasketBinding::bind)

    @SuppressLint("StringFormatMatches")
    private fun fillViews(response: ShoppingCartResponse?, callBenefits: Boolean?) {
        // A detached fragment has no context, so nothing is drawn.
        val activity = context ?: return

        val (allOutOfStock, viewMoreTextColor) = ShoppingCartHelper.checkEmptyCart(
            activity,
            response,
        )
        val title: String =
            activity.getString(R.string.shoping_cart_empty)
        val firebaseConfig =
            FirebaseConfigHelper.getLong(activity, FirebaseConfigHelper.Type.CART_VIEW_BANNER_INTERVAL)
        // The empty-cart view is updated before the null check, so it is refreshed even when there
        // is no response.
        ShoppingCartHelper.updateCartEmptyView(
            binding.emptyBasket,
            title,
            activity,
            allOutOfStock,
            viewMoreTextColor,
            firebaseConfig,
            sharedViewModel::setScrollToTopFlow,
        )
        response ?: return
        with(response) {
            fillShoppingItemView(activity, this)
            getNxtFastDeliveryTexts()?.let {
                ShoppingCartHelper.updateNextFastDeliveryTexts(binding.nxtShipmenFreeInfo, it)
            }
            binding.storeList.updateNxtShipmentFastDeliveryText(nxtShipmentFastDeliveryText)
            binding.storeList.updateSayaFastDeliveryText(sayaFastDeliveryText)
            val amountInfoLayout = binding.basketAmountInfoLayout
            getShoppingCartAmountInfo()?.let {
                amountInfoLayout.updateBasketAmountInfoView(
                    it,
                    requireContext(),
                    isUserLogin,
                    formattedTotalPlusOriginalDeliveryCost,
                    dutyPolicyValue,
                )
            }
            // Delivery info banners are left untouched when everything is out of stock. BASIC also
            // leaves both banners as they are, while NONE hides both.
            if (!allOutOfStock) {
                when (freeDeliveryInfoType) {
                    FreeDeliveryInfoType.DYNAMIC -> {
                        binding.dynamicDeliveryInfo.updateDynamicDeliveryInfoView(
                            freeDeliveryInfoText ?: "",
                            homepageNameText ?: "",
                        )
                    }
                    FreeDeliveryInfoType.STATIC -> {
                        binding.staticDeliveryInfo.updateSimpleDeliveryInfoView(
                            freeDeliveryInfoText ?: "",
                        )
                    }

                    FreeDeliveryInfoType.BASIC -> {}
                    FreeDeliveryInfoType.NONE -> {
                        binding.dynamicDeliveryInfo.visibility = View.GONE
                        binding.staticDeliveryInfo.visibility = View.GONE
                    }
                }
            }
            getMultipleNxtFastDeliveryTexts()?.let {
                ShoppingCartHelper.updateMultipleNxtFastDeliveryTexts(
                    binding.multiSellerNxt,
                    it,
                )
            }

            val shoppingCartAmountInfo = shoppingCartAmountInfo
            var showFreeDeliveryTextViews = false
            shoppingCartAmountInfo?.let {
                onPrepareTotalAmountInfo(activity, it)
                val shoppingCartAmountInfoShow = it.shoppingCartAmountInfoShow
                if (shoppingCartAmountInfoShow?.isShowTextDeliveryDetailLinkForSeller == true) {
                    showFreeDeliveryTextViews = true
                    val message = shoppingCartAmountInfoShow.textDeliveryDetailLinkForSeller
                    val callback = getLambda(this::onParseAndNavigateN11Url)
                    ShoppingCartHelper.parseTextDeliveryDetailsTextView(
                        requireContext(),
                        message,
                        binding.tvFreeDeliveryLimitInfoLimited,
                        binding.tvRemaningPrice,
                        callback,
                        Runnable { this.onGetMyDataAfterCartUpdate() },
                    )
                }
            }
            // The free-delivery section is hidden whenever the seller link text is not shown,
            // including when there is no amount info.
            if (!showFreeDeliveryTextViews) {
                onSetVisibilityToViewFreeDeliveryInfoSection()
            }
            getNotSelectedCargoSelectionWarning()?.let {
                SelectedCargoProvideHelper.sortAndUpdateSelectedCargoViews(binding, it)
            }
            getBagWarningOwner()?.let {
                BasketCouponTextHelper.parseBagWarningText(it, binding.tvCouponNotification)
            }

            getselectedCargoProvider()?.let {
                SelectedCargoProvideHelper.updateSelectedCargoProviderImageView(
                    fragment = this@BasketFragment,
                    binding = binding,
                    url = it,
                )
            }

            getAbroadCargoPopupText()?.let {
                setAbroadTooltip(it)
            }

            val isForceApplyCoupon = this.isForceApplyCoupon
            getAppliedCoupons()?.let {
                onPrepareAppliedCountryAndCouponIds(it, isForceApplyCoupon)
            }
        }
        // An empty or fully out-of-stock cart hides the coupon area instead of asking for
        // benefits.
        if (allOutOfStock || response.cartSize == 0) {
            hideCoupons()
        } else {
            val permissionToCallBenefit = permissionToCallBenefit(callBenefits)
            if (permissionToCallBenefit) {
                getBenefits()
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun getBenefits() {
        val context = requireContext()
        // Guests never get benefits, and the coupon area is hidden for them.
        if (!isUserLogin(context)) {
            hideCoupons()
            return
        }
        val allOutOfStock = shoppingCartDTO?.let { allProductsOutOfStock(it) }
        val cartSize = shoppingCartDTO?.cartSize ?: 0
        // Coupons are hidden only when the cart is empty and not flagged out of stock. A missing
        // cart gives a null flag and goes on to the request.
        if (cartSize <= 0 && allOutOfStock == false) {
            hideCoupons()
            return
        }
        val benefitParams = HashMap<String, Any>()
        // Custom text options and the display mode are merged into one query map for the benefit
        // request.
        ProductHelper.convertCustomTextOptions(selectedCustomTextOptions, benefitParams)
        setDisplayMode(benefitParams)
        val benefitListService =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false,
                        ),
                    ),
                ),
            ).create(BenefitListService::class.java)
        sendRequest(
            this@BasketFragment,
            { benefitListService.getBenefits(benefitParams) },
            { response: NBenefitsResponse ->
                handleBenefitsResponse(response)
            },
            { err: ErrorMessage? ->
                printToastMessage(err?.message)
            },
        )
    }

    /**
     * Saves the scroll position and the top offset of the first visible list row. A list with no
     * children gives an offset of 0.
     */
    fun getLastScrolledPosition() {
        lastViewedPosition = binding.scrollView.verticalScrollbarPosition
        val firstChild = binding.rvBasket.getChildAt(0)
        topOffset = firstChild?.top ?: 0
    }

    private fun getPaymentData(): PaymentData {
        val paymentData = PaymentData()
        paymentData.benefitRequest = benefitRequest
        // Guests get only the benefit request. Logged-in users also get the bill and shipment
        // address ids when those addresses exist.
        if (!isUserGuest(baseActivity)) {
            if (addressResultModel?.billAddress != null) {
                paymentData.billingAddressId = addressResultModel?.billAddress?.id
            }
            if (addressResultModel?.address != null) {
                paymentData.shipmentAddressId = addressResultModel?.address?.id
            }
        }
        return paymentData
    }

    /**
     * Adds at most one payment option id per plain shipment option and stops at the first selected
     * one that has no same-day times. A selected same-day option adds the id of its first selected
     * delivery time, or nothing if none is selected. The loop then keeps scanning the remaining
     * options.
     */
    private fun getProductShipmentOptionIdList(productShipmentOptions: List<ProductShipmentOptionDTO>?) {
        if (productShipmentOptions.isNullOrEmpty()) {
            return
        }
        for (shipmentOption in productShipmentOptions) {
            if (shipmentOption.selected) {
                val sameDayDeliveryTimes = shipmentOption.sameDayDeliveryTimes
                if (!sameDayDeliveryTimes.isNullOrEmpty()) {
                    // Same-day options carry their own payment option id
                    for (deliveryTime in sameDayDeliveryTimes) {
                        if (deliveryTime.selected) {
                            shipmentPaymentOptionIdList.add(deliveryTime.shipmentPaymentOptionId)
                            break
                        }
                    }
                    continue
                }
                shipmentPaymentOptionIdList.add(shipmentOption.shipmentPaymentOptionId)
                return
            }
        }
    }

    /**
     * Collects custom text values from both bundle and plain cart items under keys such as
     * "customTextOption" + id. When the map is null, nothing is stored. A later item with the same
     * option id overwrites an earlier one.
     */
    private fun getSelectedCustomTextOption(response: ShoppingCartResponse) {
        val cartItemList = ArrayList<CartItemDTO>()
        response.sellerCartItemGroups?.forEach { sellerCartItemGroup ->
            sellerCartItemGroup.cartItemGroups?.forEach { cartItemGroup ->
                val bundleCartItems = cartItemGroup.bundleCartItems
                if (!bundleCartItems.isNullOrEmpty()) {
                    for (bundleCartItem in bundleCartItems) {
                        bundleCartItem.cartItems?.forEach { cartItem ->
                            cartItemList.add(cartItem)
                            cartItem.customTextOptionValues?.forEach { optionValue ->
                                selectedCustomTextOptions?.put(
                                    "customTextOption" + optionValue.id,
                                    optionValue.text.toString(),
                                )
                            }
                        }
                    }
                }
                val cartItems = cartItemGroup.cartItems
                if (!cartItems.isNullOrEmpty()) {
                    for (cartItem in cartItems) {
                        cartItemList.add(cartItem)
                        cartItem.customTextOptionValues?.forEach { optionValue ->
                            selectedCustomTextOptions?.put(
                                "customTextOption" + optionValue.id,
                                optionValue.text.toString(),
                            )
                        }
                    }
                }
            }
        }
    }

    private fun onPrepareTotalAmountInfo(active: Context, amountInfo: ShoppingCartAmountInfoDTO) {
        binding.basketAmountInfoLayout.updateTotalAmountInfo(active, amountInfo)
    }

    private fun hideCoupons() {
        binding.btnBasketDiscountLayout.visibility = View.GONE
        // Adapters with null data replace the coupon list and leave it empty.
        binding.rvCoupons.adapter = BasketCouponsAdapter(null, null)
    }

    private fun onSetVisibilityToViewFreeDeliveryInfoSection() {
        binding.tvFreeDeliveryLimitInfoLimited.visibility = View.GONE
        binding.llFreeDeliveryLimitInfo.visibility = View.GONE
    }

    /**
     * Any non-null callBenefits counts as permission, false included. Only null blocks the call.
     * The cart must also have at least one item and not be fully out of stock.
     */
    private fun permissionToCallBenefit(callBenefits: Boolean?): Boolean {
        val shoppingCartDTO = shoppingCartDTO ?: return false
        val allOutOfStock = allProductsOutOfStock(shoppingCartDTO)
        val cartSize = shoppingCartDTO.cartSize
        val considerBenefit = (cartSize ?: 0) > 0 && !allOutOfStock
        return callBenefits != null && considerBenefit
    }

    private fun allProductsOutOfStock(shoppingCartDTO: ShoppingCartResponse): Boolean {
        return BasketHelper().allProductsOutOfStock(shoppingCartDTO)
    }

    /**
     * Each kind of result from a child screen updates its own part of the state and then, in most
     * cases, reloads the cart. Results arriving after detach are ignored.
     */
    override fun onResultData(key: String?, `object`: BasketReturnModel?) {
        activity ?: return

        when (`object`) {
            is RemoveItemFromCartReturnModel -> {
                val removeFromCartAndAddToFavoriteObject = `object`.removeFromCartAndAddToFavoriteObject
                removeFromCartAndAddToFavoriteObject?.let { removeFromCartAndAddToFavoriteObject ->
                    removeFromCartAndAddToFavorites(
                        null,
                        removeFromCartAndAddToFavoriteObject,
                    ) {
                        lifecycleScope.launch {
                            sharedViewModel.setRefreshUserInFolders1(Unit)
                            sharedViewModel.removedFavoriteData.emit(
                                removeFromCartAndAddToFavoriteObject.removedlId,
                            )
                        }
                    }
                }
                onResultRemoveCartItemData(key, `object`)
            }
            is GetNowCargoSelectionFragmentCallBackModel -> {
                shoppingCartDTO?.let { setSelectedCargoSelections(`object`, it) }
            }

            is Editable -> {
                onEditableResult(key, `object`)
            }
            is CargoSelectionReturnModel -> {
                val cargoSelectionReturnModel = `object`
                val shipmentPaymentOptionIdList: List<*> =
                    cargoSelectionReturnModel.shipmentPaymentOptionIdList
                // New option ids are merged into the existing set. The set drops any duplicates.
                if (!shipmentPaymentOptionIdList.isNullOrEmpty()) {
                    this.shipmentPaymentOptionIdList.addAll(
                        shipmentPaymentOptionIdList as Collection<String>,
                    )
                }
                val cargoSelectionReturnModelShipmentAddressId = cargoSelectionReturnModel.shipmentAddressId
                val activeAddressId = addressResultModel?.address?.id
                val shipmentAddressId = this.shipmentAddressId
                // Both ids are compared as strings, so two nulls count as equal. When the cart's
                // active address differs from the returned one, the active address wins. Otherwise
                // the returned id is used only when it differs from the current one.
                if (activeAddressId.toString() != cargoSelectionReturnModelShipmentAddressId.toString()) {
                    this.shipmentAddressId = addressResultModel?.address?.id
                } else if (cargoSelectionReturnModelShipmentAddressId != shipmentAddressId?.toString()) {
                    this.shipmentAddressId = cargoSelectionReturnModelShipmentAddressId?.toLong()
                }
                val getSavedCountryCode = CountryCodeHelper.getSavedCountryCode(baseActivity)
                if (CountryCodeHelper.isAddressSelected(baseActivity) &&
                    !getSavedCountryCode.equals(countryCode, ignoreCase = true)
                ) {
                    countryCode = getSavedCountryCode
                }
                // The reload resets selections, so the ids just merged are discarded before the
                // request. It also calls benefits and shows the loading dialog.
                getShoppingCartList(true, true, false, true)
            }

            is BenefitCallBackModel -> {
                val benefitCallBackModel = `object`
                benefitRequest = benefitCallBackModel.benefitRequest ?: BenefitRequest()

                shoppingCartDTO?.let {
                    handleAppliedCoupons(
                        benefitCallBackModel.selectedCoupons,
                        benefitCallBackModel.couponTabSelected,
                        it,
                    )
                }
                // Assigning here marks the address as pending, so the next cart request sends
                // shipmentAddressId 0.
                shipmentAddressId = 0L
                getShoppingCartList(true, false, false, true)
            }

            is ChooseAddressReturnModel -> {
                val chooseAddressReturnModel = `object`
                val addressResultModel = chooseAddressReturnModel.addressResultModel
                this.addressResultModel = addressResultModel
                if (CountryCodeHelper.isAddressSelected(baseActivity) && addressResultModel != null) {
                    countryCode = addressResultModel.countryCode
                }
                shipmentAddressId = addressResultModel?.address?.id
                // A new address invalidates the shipment options picked for the old one.
                shipmentPaymentOptionIdList.clear()
                getShoppingCartList(true, false, false, true)
            }

            is AddAddressReturnModel -> {
                val addAddressReturnModel = `object`
                this.addressResultModel = addAddressReturnModel.addressResultModel
                countryCode = addAddressReturnModel.addressResultModel.countryCode
                shipmentAddressId = addAddressReturnModel.addressResultModel.address.id
                shipmentPaymentOptionIdList.clear()
                getShoppingCartList(true, false, false, true)
            }
        }
    }

    private fun setAbroadTooltip(abroadCargoTooltip: String?) {
        if (abroadCargoTooltip != null) {
            binding.basketAmountInfoLayout.totalShipmentAmountTitleTv.text =
                resources.getString(R.string.total_shipment_abroad_amount)
            binding.basketAmountInfoLayout.abroadCargoTooltipIV.visibility = View.VISIBLE
            binding.basketAmountInfoLayout.abroadCargoTooltipIV.setOnClickListener {
                (activity as BaseActivity).openFragment(
                    PageManagerFragment.COUNTRY_CODE_INFO_FRAGMENT,
                    Animation.DEFAULT,
                    Extras {
                        putString("tooltipText", abroadCargoTooltip)
                    },
                )
            }
        } else {
            binding.basketAmountInfoLayout.totalShipmentAmountTitleTv.text =
                resources.getString(R.string.total_shipment_amount)
            binding.basketAmountInfoLayout.abroadCargoTooltipIV.visibility = View.GONE
        }
    }

    private fun onEditableResult(
        key: String?,
        editable: EditableQuantityObject,
    ) {
        // An empty count string is treated like a missing one. Either way the item is removed and
        // offered for favorites rather than updated.
        val discountTotal = editable.basketProductCount?.takeIf { it.isNotEmpty() }
        if (discountTotal != null) {
            if (key == EDITABLE_CART) {
                showAddToCartLoading()
            }
            addToCart(
                key == EDITABLE_CART,
                editable.basketProductCount,
                0.0,
                requireActivity(),
                getLambda(this::onAddToCartSuccess),
                this::dismissLoadingDialog,
                discountTotal,
            )
        } else {
            removeFromCartAndAddToFavorites(
                null,
                editable,
                lambda<Any>(onOK = this::removeItemFromCart),
            )
        }
    }

    private fun prepareAdWordsData() {
        val shoppingCart = shoppingCartDTO ?: return
        val adWordsAddToCartEventProductRequestList = ArrayList<AdWordsAddToCartEventProductRequest>()
        shoppingCart.getSellerCartItemGroups()?.forEach { sellerCartItemGroup ->
            sellerCartItemGroup.getCartItemGroups()?.forEach { cartItemGroup ->
                cartItemGroup.getCartItems()?.let { cartItems ->
                    addCartItemsForAdwordEvents(
                        cartItems,
                        adWordsAddToCartEventProductRequestList,
                        cartItemGroup.getUseCartQuantityForOrderStock(),
                    )
                }
                cartItemGroup.getBundleCartItems()?.forEach { bundleCartItem ->
                    bundleCartItem.getCartItems()?.let { cartItems ->
                        addCartItemsForAdwordEvents(
                            cartItems,
                            adWordsAddToCartEventProductRequestList,
                            cartItemGroup.getUseCartQuantityForOrderStock(),
                        )
                    }
                }
            }
        }
        val adWordsAddToCartEventApiRequest = AdWordsAddToCartEventApiRequest()
        adWordsAddToCartEventApiRequest.setAddToCartEventList(adWordsAddToCartEventProductRequestList)
        FirebaseEventHelper.sendAdWordsAddToCartEvent(adWordsAddToCartEventApiRequest)
    }

    private fun prepareCriteoData() {
        val shoppingCart = shoppingCartDTO ?: return
        val productSellers = ArrayList<CriteoCartProductSeller>()
        val sellerCartItemGroups = shoppingCart.getSellerCartItemGroups()
        if (sellerCartItemGroups != null) {
            sellerCartItemGroups.forEach { sellerCartItemGroup ->
                var sellerProductModelsId = -1L
                var sellerSellerId = "-1"
                val criteoProductRequestList = ArrayList<CriteoProductRequest>()
                val cartItemGroups = sellerCartItemGroup.getCartItemGroups()
                if (cartItemGroups != null) {
                    cartItemGroups.forEach { cartItemGroup ->
                        cartItemGroup.getCartItems()?.let { cartItems ->
                            addCartItemsForCriteoEvents(
                                cartItems,
                                criteoProductRequestList,
                                cartItemGroup.getUseCartQuantityForOrderStock(),
                            )
                        }
                        cartItemGroup.getBundleCartItems()?.forEach { bundleCartItem ->
                            bundleCartItem.getCartItems()?.let { cartItems ->
                                addCartItemsForCriteoEvents(
                                    cartItems,
                                    criteoProductRequestList,
                                    cartItemGroup.getUseCartQuantityForOrderStock(),
                                )
                            }
                        }
                        val cartItems = cartItemGroup.getCartItems()
                        if (cartItems?.isNotEmpty() == true) {
                            sellerProductModelsId = cartItems[0].productId
                            sellerSellerId = cartItems[0].getSellerId()
                        }
                    }
                }
                // Exactly one seller entry is added for each seller group, even when it contains
                // no products.
                productSellers.add(
                    CriteoCartProductSeller(
                        CriteoProductRequest(sellerProductModelsId),
                        criteoProductRequestList,
                        sellerSellerId,
                    ),
                )
            }
        }
        val criteoCartEventRequest = CriteoCartEventRequest()
        criteoCartEventRequest.setCartSellers(productSellers)
        sendCriteoCartEvent(criteoCartEventRequest)
    }

    private fun setDisplayMode(paramMap: MutableMap<String, Any>) {
        val activity = activity
        val isListingNotUpdated = baseActivity.isListingNotUpdated
        val basketFragment = activity is MainActivity && isListingNotUpdated
        val environment = activity is MainActivity
        val sharedPreferences = activity?.getSharedPreferences("PREF_TIMEBOX", Context.MODE_PRIVATE)
        val timeBoxPageTitle = baseActivity.timeBoxPageTitle
        val timeBoxStartDate = baseActivity.timeBoxStartDate

        // The timebox id and start time are added only when the preferences file can be opened.
        // The check at 578 can set TIMEBOX later and overwrite the id.
        if (basketFragment && timeBoxStartDate.isNotEmpty() && timeBoxPageTitle.isNotEmpty()) {
            paramMap["displayMode"] = "TIMEBOX"
            if (sharedPreferences != null) {
                paramMap["timeboxId"] = timeBoxPageTitle
                paramMap["initialDeliveryTime"] = timeBoxStartDate
            }
        }

        if (environment) {
            val manager = ClientManager
            if (manager.isTimeboxEndReached) {
                paramMap["displayMode"] = "TIMEBOX"
                paramMap["timeboxId"] = baseActivity.timeBoxPageTitle
            }
        }
    }

    private fun handleAppliedCoupons(
        selectedCoupons: List<Long?>?,
        couponTabSelected: Boolean,
        shoppingCart: ShoppingCartResponse,
    ) {
        // The stored coupon selection, the query and the benefit request all follow the same list,
        // so they stay in step.
        updateSelectedCoupons(selectedCoupons, couponTabSelected)
        val queryParams = BasketHelper().prepareQueryParamsForCoupon(shoppingCart, selectedCoupons)
        benefitRequest = queryParams
        getBenefits()
    }

    private fun updateSelectedCoupons(
        selectedCoupons: List<Long?>?,
        couponTabSelected: Boolean,
    ) {
        // Always cleared first. Coupons are kept only when the coupon tab was the selected one,
        // and null ids are dropped.
        this.selectedCoupons.clear()
        if (couponTabSelected && !selectedCoupons.isNullOrEmpty()) {
            this.selectedCoupons.addAll(selectedCoupons.filterNotNull())
        }
    }

    private fun clearBenefitData() {
        shipmentPaymentOptionIdList.clear()
        benefitRequest.couponItemGroups = listOf()
    }

    private fun prepareSelectedList() {
        val shoppingCartDTO = shoppingCartDTO ?: return
        BasketHelper().prepareSelectedCoupons(shoppingCartDTO, selectedCoupons)
        shoppingCartDTO.getSellerCartItemGroups()?.forEach { group ->
            getProductShipmentOptionIdList(group.getProductShipmentOptions())
        }
        benefitRequest = BasketHelper().prepareQueryParamsForCoupon(shoppingCartDTO, selectedCoupons)
    }

    private fun getCouponAreaData(nBenefitsResponse: NBenefitsResponse): List<BasketCouponsDTO> {
        // Sorting by descending on the boolean puts selected coupons first and keeps the server
        // order within each half.
        val couponDTOS = nBenefitsResponse.couponList.sortedByDescending { it.selected }
        val couponItems =
            couponDTOS.map { couponDTO ->
                BasketCouponsDTO(
                    BasketCouponsAdapter.BasketCouponArea.COUPON,
                    couponDTO,
                )
            }

        val basketCouponsDTOS = mutableListOf<BasketCouponsDTO>()
        basketCouponsDTOS.clear()

        // Point balance coupon
        val pointBalanceCouponInfo = nBenefitsResponse.pointBalanceCouponInfo
        if (pointBalanceCouponInfo?.pointBalanceEnabled == true) {
            basketCouponsDTOS.add(
                BasketCouponsDTO(
                    BasketCouponsAdapter.BasketCouponArea.POINT_BALANCE_MAIN_COUPON,
                    null,
                    nBenefitsResponse.pointBalanceInfo,
                    nBenefitsResponse.pointBalanceCouponInfo,
                ),
            )
        }

        // The order is the point balance entry, then the coupons, then a SEE_ALL entry. SEE_ALL is
        // added only when at least one coupon exists.
        if (couponItems.isNotEmpty()) {
            basketCouponsDTOS.addAll(couponItems)
            basketCouponsDTOS.add(BasketCouponsDTO(BasketCouponsAdapter.BasketCouponArea.SEE_ALL, null))
        }

        return basketCouponsDTOS
    }

    private fun sendShoppingCartViewEventToAthena(
        shoppingCartAmountInfo: ShoppingCartAmountInfoDTO?,
        removeFromCartObjects: List<RemoveFromCartObject>?,
    ) {
        val shoppingCart = shoppingCartDTO ?: return
        val cartItemRequestList = ShoppingCartHelper.prepareCardItemList(shoppingCart)
        val sellerIdCartTotalAmountMap =
            ShoppingCartHelper.prepareSellerIdCartTotalAmountMap(shoppingCart)
        // The popup counts as shown when the payment step is disabled or items were removed. The
        // removal messages take priority over the disabled message.
        val isPopupShown =
            isPaymentStepDisabled || (removeFromCartObjects != null && removeFromCartObjects.isNotEmpty())
        val message =
            getMessageFromRemoveFromCartObjects(
                removeFromCartObjects,
            ).takeIf {
                it.isNotEmpty()
            } ?: isPaymentStepDisabledMessage
        val shoppingCartViewApiRequest = ShoppingCartViewApiRequest()
        shoppingCartAmountInfo?.let {
            shoppingCartViewApiRequest.setTotalAmount(it.total)
            shoppingCartViewApiRequest.setTotalDiscountAmount(it.totalDiscount)
        }
        shoppingCartViewApiRequest.setCartItemRequestList(cartItemRequestList)
        shoppingCartViewApiRequest.setSellerCartTotalAmount(sellerIdCartTotalAmountMap)
        shoppingCartViewApiRequest.setShowPopup(isPopupShown)
        shoppingCartViewApiRequest.setPopupContentDisplayed(message)
        FirebaseEventHelper.sendAthenaShoppingCartViewEvent(shoppingCartViewApiRequest)
    }

    private fun getMessageFromRemoveFromCartObjects(removeFromCartObjects: List<RemoveFromCartObject>?): String {
        if (removeFromCartObjects.isNullOrEmpty()) {
            return ""
        }

        // Null messages become empty entries, so messages A, null and B give "A,,B".
        return removeFromCartObjects.joinToString(",") { it.message ?: "" }
    }

    private fun getShoppingCartList(
        resetSelections: Boolean,
        callBenefits: Boolean?,
        shouldGoBenefit: Boolean?,
        isShowingLoadingProcess: Boolean,
    ) {
        // Remembered so the next redraw can decide whether to jump back to the top. Only a request
        // that resets selections asks for that.
        scrollToTop = resetSelections

        val cartListParams = HashMap<String, Any>()
        // The server-side reset flag is always sent as false. A reset is done on this side by
        // dropping the collected option ids and not sending them at all.
        cartListParams["resetSelections"] = false
        // A reset replaces the set with a new empty one. Otherwise the ids gathered so far go out
        // as one JSON array string.
        if (resetSelections) {
            shipmentPaymentOptionIdList = HashSet()
        } else {
            cartListParams["shipmentPaymentOptionIdList"] =
                GsonBuilder.getGsonInstance().toJson(shipmentPaymentOptionIdList)
        }

        // The address id is sent only once after it is assigned, because its setter raises the
        // flag and this block lowers it. Later refreshes leave the address out until it is set
        // again. The 0L assigned after a benefit callback is also sent.
        if (isSelectedShipment) {
            val shipmentAddressId = shipmentAddressId
            if (shipmentAddressId != null) {
                cartListParams["shipmentAddressId"] = shipmentAddressId
            }
            isSelectedShipment = false
        }

        // A null country code leaves the key out. An empty string is still sent.
        val countryCode = countryCode
        if (countryCode != null) {
            cartListParams["countryCode"] = countryCode
        }

        val retrofitApi =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false,
                        ),
                    ),
                ),
            )
        val cartService = retrofitApi.create(CartService::class.java)
        sendRequest(
            this@BasketFragment,
            { cartService.getShoppingCartList(cartListParams) },
            { response: ShoppingCartResponse ->
                shoppingCartDTO = response
                isPaymentStepDisabled = response.paymentStepDisabled == true
                isPaymentStepDisabledMessage = response.paymentStepDisabledMessage
                // The old list is emptied before the new reference replaces it. Anything still
                // holding the old list sees it empty.
                if (unavailableProductsForAddress != null) {
                    unavailableProductsForAddress!!.clear()
                }
                unavailableProductsForAddress = response.unavailableProductsForAddress
                productHasNoDeliveryMessage = response.productHasNoDeliveryMessage
                // Benefit data is cleared before prepareSelectedList, because that step gathers
                // the selected shipment option ids and coupon query again from the new cart.
                // Reversing the order would drop what it just built.
                if (resetSelections) {
                    clearBenefitData()
                }
                setSelectedCargoSelections()
                if (ClientManager.clientData.isKtnSelectionPageVisibility) {
                    ClientManager.clientData.isKtnSelectionPageVisibility = false
                }

                // Runs before fillViews so that benefitRequest and the option ids match this cart
                // before any benefits call is made.
                prepareSelectedList()
                fillViews(shoppingCartDTO, callBenefits)
                prepareAdWordsData()
                prepareCriteoData()
                // A blank tooltip, including whitespace only, is treated like a missing one.
                if (!StringUtils.isBlank(response.abroadCargoTooltip)) {
                    binding.basketAmountInfoLayout.totalShipmentAmountTitleTv.text =
                        resources.getString(R.string.total_shipment_abroad_amount)
                    setAbroadTooltip(response.abroadCargoTooltip)
                } else {
                    binding.basketAmountInfoLayout.totalShipmentAmountTitleTv.text =
                        resources.getString(R.string.total_shipment_amount)
                    binding.basketAmountInfoLayout.abroadCargoTooltipIV.visibility = View.GONE
                }

                checkGetirRemoveTitle(response.getirItemRemovedTitle)
                sendShoppingCartViewEventToAthena(shoppingCartDTO?.shoppingCartAmountInfo, removeFromCartObjects)
                FirebaseEventHelper.sendViewCartEvent(
                    requireContext(),
                    shoppingCartDTO,
                )

                // The benefit page opens only after the cart has been refreshed, so the applied
                // coupon ids passed to it come from this response.
                if (shouldGoBenefit == true) {
                    baseActivity.openFragmentForResult(
                        PageManagerFragment.NEW_BENEFIT,
                        Animation.UNDEFINED,
                        bundleOf("IS_COUPON_APPLIED" to selectedCoupons.isNotEmpty(), "selected_coupon_ids" to shoppingCartDTO?.appliedCoupons),
                        this@BasketFragment,
                    )
                }
                dismissLoadingDialog()
            },
            { err: ErrorMessage? ->
                val errMessage = err?.message
                // A countdown of zero or less turns off the timeout dialog. All errors then fall
                // back to a toast, and the toast is skipped when the message is blank.
                val countDownTime =
                    FirebaseConfigHelper.getLong(
                        baseActivity,
                        FirebaseConfigHelper.Type.CART_TIMEOUT_POPUP_COUNTDOWN_SECOND,
                    )
                if (countDownTime > 0) {
                    // Only these two error types get the countdown dialog. Any other error shows
                    // its message as a toast, even when that message is empty.
                    if ("MAX_CART_VIEW_LIMIT_EXCEEDED" == err?.errorType || "TIME_OUT" == err?.errorType) {
                        val descriptionMessage: String =
                            baseActivity.resources.getString(
                                R.string.custom_error_dialog_desc,
                            )
                        val title: String =
                            baseActivity.resources.getString(R.string.custom_error_dialog_title)
                        showGetShoppingCartErrorDialog(
                            title,
                            descriptionMessage,
                            resetSelections,
                            countDownTime,
                        )
                    } else {
                        printToastMessage(errMessage)
                    }
                } else if (!errMessage.isNullOrBlank()) {
                    printToastMessage(errMessage)
                }
                // The loading dialog is dismissed on both the error and success paths, whichever
                // dialog or toast is shown.
                dismissLoadingDialog()
            },
            isShowingLoadingProcess,
        )
    }
}
