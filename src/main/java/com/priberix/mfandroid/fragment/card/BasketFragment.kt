package com.priberix.mfandroid.fragment.card

import android.view.animation.RotateAnimation
import android.widget.CompoundButton
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import com.priberix.mfandroid.adapter.basket.BasketCouponsAdapter
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.BasketCheckoutCampaignInfoHeaderBinding
import com.priberix.mfandroid.databinding.BasketCouponBadgeBinding
import com.priberix.mfandroid.databinding.FragmentBasketBinding
import com.priberix.mfandroid.databinding.ItemBasketBankCampaignBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.BasketItemActionListener
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.BenefitRequest
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.SameDayDeliveryTimeDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.BenefitListService
import com.priberix.mfandroid.ui.shared.N11SharedViewModel
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.json.GsonBuilder
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.basket.alternativeproducts.BasketAlternativeProductAdapter
import com.priberix.mfandroid.widget.basket.baskettabs.TabsForBasket
import com.priberix.mfandroid.widget.basket.casefront.CaseFrontView
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class BasketFragment :
    BaseFragment(),
    LoginRequiredFragment,
    OnFragmentResultListener<BasketReturnModel> {
    var selectedProductList: ArrayList<String>? = null
    var selectedBundleIdList: ArrayList<String>? = null
    /**
     * Holds sku ids and bundle ids together, in the order items were selected.
     */
    var skuIdCustomTextOptionList: ArrayList<String>? = null // This is the list for sku and bundle id
    var newQuantityParams: HashMap<String, Any>? = null
    private var removeFromCartObjects: ArrayList<RemoveFromCartObject>? = null

    private var isSelectAll = true
    private var isActionLayoutExpanded = false
    private var cartForRemoveFromCartAndSaveForLater: CartItemDTO? = null
    private var qComProductList: ArrayList<String>? = null

    private var expandAnim: RotateAnimation? = null
    private var collapseAnim: RotateAnimation? = null
    private var caseFrontView: CaseFrontView? = null
    private var footerTabView: TabsForBasket? = null
    private var isSelectedShipment = false
    private var shoppingCartDTO: ShoppingCartResponse? = null
    private var isPaymentStepDisabled = false
    private var isPaymentStepDisabledMessage: String? = ""
    private var isBasketItemSelectionEnabled = false
    private var hasUsedCoupon = false
    private var lastViewedPosition = 0
    private var topOffset = 0
    private var scrollToTop = false
    private var shipmentPaymentOptionIdList: HashSet<String> = hashSetOf()
    /**
     * Only acts when the fragment is visible, the view is in touch mode and the button is pressed,
     * so checks set in code while binding rows do not trigger a selection request.
     */
    private val onBasketItemCheckedChangeListener: CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { compoundButton, _ ->
        if (isCurrentlyVisible()) {
            if (view?.isInTouchMode == true) {
                if (compoundButton.isPressed) {
                    getLastScrolledPosition()
                    selectCartItems()
                }
            }
        }
    }

    private var itemAnimationDuration: Long = 300
    private var emptyBasketHeader: NestedScrollView? = null
    private var basketCouponBadgeBinding: BasketCouponBadgeBinding? = null
    private var itemBasketBankCampaignBinding: ItemBasketBankCampaignBinding? = null
    private var basketCheckoutCampaignInfoHeaderBinding: BasketCheckoutCampaignInfoHeaderBinding? = null
    private var shipmentAddressId: Long? = 0

    private var countryCode: String? = ""

    private val selectedCoupons = arrayListOf<Long>()
    private var unavailableProductsForAddress: ArrayList<Long>? = null
    private var productHasNoDeliveryMessage: String? = null
    private var couponsAdapter: BasketCouponsAdapter? = null
    private var addressResultModel: AddressResultModel? = null
    private var benefitRequest = BenefitRequest()
    /**
     * Starts as null so collectors can tell "not decided yet" apart from true or false.
     */
    private val _shouldCheckConfigStateFlow = MutableStateFlow<Boolean?>(value = null)
    private val shouldCheckConfigStateFlow: StateFlow<Boolean?> = _shouldCheckConfigStateFlow.asStateFlow()

    private val mBasketItemActionListener: BasketItemActionListener = object : BasketItemActionListener {
        override fun onBasketItemCheckClick(
            cartItemDTO: CartItemDTO?,
            isSelected: Boolean?,
            bundleId: Long?,
            productId: String?,
            shipmentPaymentOptionId: String?,
        ) {
            // A null isSelected counts as deselection. Blank option ids are never tracked, so only
            // real ids reach the JSON list sent with quantity updates.
            if (isSelected == true) {
                if (!shipmentPaymentOptionId.isNullOrBlank()) {
                    shipmentPaymentOptionIdList.add(shipmentPaymentOptionId)
                }
                addGivenSelectedItems(
                    cartItemDTO,
                    bundleId,
                    productId,
                )
            } else {
                if (!shipmentPaymentOptionId.isNullOrBlank()) {
                    shipmentPaymentOptionIdList.remove(shipmentPaymentOptionId)
                }
                removeGivenSelectedItems(
                    cartItemDTO,
                    bundleId,
                    productId,
                )
            }
            // Runs after the selection lists change so selectCartItems sees the new state, and the
            // scroll position is saved first so it can be restored after the basket redraws.
            getLastScrolledPosition()
            selectCartItems()
        }

        override fun onBasketItemQuantityClick(
            cartItemDTO: CartItemDTO?,
            quantity: Int,
        ) {
            updateCartItemQuantity(cartItemDTO, quantity)
        }

        override fun onBasketItemDeleteOrWatchClick(
            cartItemDTO: CartItemDTO?,
            shipmentPaymentOptionId: String?,
            skuOrBundleId: Long?,
            isBundle: Boolean?,
            isDelete: Boolean?,
        ) {
            // The option id is dropped before either branch, so it leaves the tracked set even
            // when the dialog is later dismissed without deleting.
            shipmentPaymentOptionId?.let { shipmentPaymentOptionIdList.remove(it) }
            if (isDelete == true) {
                deleteCartItem(
                    cartItemDTO,
                    skuOrBundleId,
                    isBundle,
                )
            } else {
                openDeleteOptionDialog(
                    cartItemDTO,
                    skuOrBundleId,
                    isBundle,
                )
            }
        }

        override fun onProductClick(
            productDTO: ProductDTO?,
            pimsId: Long?,
        ) {
            productDTO?.id?.let { openProductDetail(it, pimsId) }
            FirebaseEventHelper.sendSelectItemEvent(
                requireContext(),
                shoppingCartDTO?.googleAnalytics,
                productDTO?.id,
            )
        }

        override fun onBasketItemCargoCheckClick(
            selectedShipmentOptionId: String?,
            newSelectedShipmentOptionId: String?,
            shipmentCompanyId: Long?,
        ) {
            checkCartItemCargo(
                selectedShipmentOptionId,
                newSelectedShipmentOptionId,
            )
        }

        override fun onChangeTimeClick(
            sameDayDeliveryTimeDTOs: List<SameDayDeliveryTimeDTO>?,
            selectedSameDayDeliveryShipmentPaymentOptionId: String?,
            selectedOtherShipmentPaymentOptionId: String?,
            shipmentCompanyId: Long?,
        ) {
            // A null list gets through this cast, but a list that is not Serializable fails at
            // runtime.
            openSelectTimeZoneActivity(
                sameDayDeliveryTimeDTOs as Serializable,
                selectedSameDayDeliveryShipmentPaymentOptionId,
                selectedOtherShipmentPaymentOptionId,
                shipmentCompanyId,
            )
        }

        override fun onAlternativeProductClick(
            productDTO: ProductDTO?,
            pimsId: Long?,
        ) {
            sendOtherAlternativeProductRequest(productDTO?.id, pimsId)
        }
    }
    private var selectedCustomTextOptions: HashMap<String, String>? = null
    private lateinit var n11AnalyticsManager: N11AnalyticsManager
    private var basketAlternativeProductListener: BasketAlternativeProductAdapter.BasketAlternativeProductListener =
        object : BasketAlternativeProductAdapter.BasketAlternativeProductListener {
            override fun addToBasket(item: OtherSellersProductModel?) {
                item?.let {
                    // Products with a custom text option cannot be added straight from here, so
                    // the product detail page is opened instead.
                    if (item.hasCustomTextOption == true) {
                        item.productId?.let { openProductDetail(it, item.pimsId) }
                        FirebaseEventHelper.sendSelectItemEvent(
                            requireContext(),
                            shoppingCartDTO?.googleAnalytics,
                            item.productId,
                        )
                    } else {
                        val model =
                            shoppingCartDTO?.googleAnalytics?.find {
                                it.itemId == item.productId
                            }
                        addToBasket2(item, model)
                    }
                }
            }

            override fun openAlternativeProductDetail(item: OtherSellersProductModel?) {
                item?.let {
                    item.productId?.let { productId ->
                        openProductDetail(productId, item.pimsId)
                    }
                    FirebaseEventHelper.sendSelectItemEvent(
                        requireContext(),
                        shoppingCartDTO?.googleAnalytics,
                        item.productId,
                    )
                }
            }
        }

    private val sharedViewModel: N11SharedViewModel by activityViewModels()

    private val binding by viewBinding(FragmentBasketBinding::bind)

    private fun addGivenSelectedItems(cartItemDTO: CartItemDTO?, bundleId: Long?, s: String?) {
        // A bundle is recorded by its bundle id; otherwise the sku id is used, or null when there
        // is no sku. The remove entry is added even when the product id is null, but that id is
        // only added to the lists when present.
        if (bundleId != null) {
            // Each list is nullable, so an add is silently skipped while that list is null.
            removeFromCartObjects?.add(RemoveFromCartObject(cartItemDTO?.product, bundleId, cartItemDTO?.quantity))
            selectedBundleIdList?.add(bundleId.toString())
            skuIdCustomTextOptionList?.add(bundleId.toString())
        } else {
            removeFromCartObjects?.add(RemoveFromCartObject(cartItemDTO?.product, if (cartItemDTO != null && cartItemDTO.sku != null) cartItemDTO.sku!!.id else null, cartItemDTO?.quantity))
            if (s != null) {
                selectedProductList?.add(s)
            }
            if (s != null) {
                skuIdCustomTextOptionList?.add(s)
            }
        }
    }

    private fun addShipmentAddressId() {
        if (isUserLogin(baseActivity)) {
            // The address id is only sent for a logged-in user. It starts at 0, so a logged-in
            // user gets 0 until an address is set.
            shipmentAddressId?.let { shipmentAddressId -> newQuantityParams?.put("shipmentAddressId", shipmentAddressId) }
        }
        // The set is sent as one JSON array string, for example {"a","b"} becomes ["a","b"]; an
        // empty set gives "[]".
        newQuantityParams?.put("shipmentPaymentOptionIdList", GsonBuilder.getGsonInstance().toJson(shipmentPaymentOptionIdList))
    }

    private fun allProductsOutOfStock(shoppingCartResponse: ShoppingCartResponse): Boolean {
        // Flattens seller groups, then cart item groups, then cart items; null levels count as
        // empty.
        val sellerCartItems = shoppingCartResponse.sellerCartItemGroups?.flatMap { it.cartItemGroups.orEmpty() }?.flatMap { it.cartItems.orEmpty() }

        // An empty or missing basket returns false, so "all out of stock" needs at least one item,
        // every one of them closed.
        return sellerCartItems?.isNotEmpty() == true && sellerCartItems.all { it.cartItemClosed }
    }

    private fun applyBenefitRequest(
        paramMap: Map<String, Any?>,
        onSuccessResponse: () -> Unit = {},
    ) {
        showLoadingDialog()
        // A new client and service are built on each call rather than reused.
        val nBenefitsListService =
            RetrofitApi
                .provideRetrofit(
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
            this,
            { nBenefitsListService.applyBenefitRequest(paramMap) },
            { response ->
                updateBasketState(false, false, forceRefresh = false)
                handleBenefitsResponse(response)
                onSuccessResponse()
                // If the map has no point balance entry, the event gets the text "null", because
                // toString is called on a null value.
                FirebaseEventHelper.cartCouponSuccessEvent(requireContext(), paramMap[POINT_BALANCE_AMOUNT].toString(), "U\u00e7U\u00e7 Kupon-Puan Paneli")
            },
            { error ->
                dismissLoadingDialog()
                onBaseError(error)
            },
            false,
        )
    }

    /**
     * Keys shared with coupon and point screens and with request maps; changing a value breaks the
     * other side's lookup.
     */
    companion object {
        // Coupon
        const val SELECTED_COUPONS = "selectedCoupons"
        const val DISPLAY_MODE = "displayMode"
        const val BUYER_COUPON = "buyerCoupon"
        const val CART_COUPON = "cartCoupon"
        const val IMMEDIATE_LOAD = "IMMEDIATE_LOAD"

        // Points
        const val POINT_BALANCE_AMOUNT = "pointBalanceAmount"

        private const val PAGE_TYPE = "Cart"
        /**
         * Stored in the companion object, so the value is shared by every instance and kept while
         * the process lives.
         */
        var selectedItemSize = 0
        private const val PAGE_TYPE_FOR_FAVORITE: String = "Delete and Add To Favorite"
    }
}
