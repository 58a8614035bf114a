/*
 * Runs the shopping basket screen. It loads the cart, draws its items, coupons, address and
 * amounts, and sends every item selection, quantity change, removal, coupon, point and address
 * change back to the cart and benefit services. A cart load starts in getShoppingCartList, usually
 * through loadShoppingCart. It stores the response in shoppingCartDTO, rebuilds the selection
 * lists with prepareSelectedList, and calls fillViews to redraw the header, footer, adapter and
 * amount area, fetching benefits when asked. The selection lists, shipmentPaymentOptionIdList,
 * shipmentAddressId, addressResultModel, benefitRequest and selectedCoupons are mutable fields
 * that many requests read, so each method must update them before it sends its request. Checkout
 * runs onPaymentClick, then callValidation, then validateBuyerAddressWithPost or
 * validateGuestAddressWithPost, then openPaymentFragment. Pages opened for a result report back
 * through onResult and onResultData.
 */
package com.priberix.mfandroid.fragment.card

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.RotateAnimation
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.parseAsHtml
import androidx.core.view.WindowCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.activity.base.SelectTimeZoneActivity
import com.priberix.mfandroid.adapter.basket.BasketAdapter
import com.priberix.mfandroid.adapter.basket.BasketCouponsAdapter
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.commons.UxCamEventHelper
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.BasketCheckoutCampaignInfoHeaderBinding
import com.priberix.mfandroid.databinding.BasketCouponBadgeBinding
import com.priberix.mfandroid.databinding.FragmentBasketBinding
import com.priberix.mfandroid.databinding.HeaderEmptyViewBasketBinding
import com.priberix.mfandroid.databinding.ItemBasketBankCampaignBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.enums.PointBalanceCouponUsageType
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.extension.removeCurrencyAndCastToDouble
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.setHtmlText
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.address.AddressListBottomSheet
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfo
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.fragment.mypage.coupon.createUcUcCouponDialog.CreateUcUcCouponDialog
import com.priberix.mfandroid.fragment.mypage.coupon.pointBalanceConditions.PointBalanceCouponConditionsSheet
import com.priberix.mfandroid.interfaces.BasketItemActionListener
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.getAccessToken
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mdomains.dto.BenefitRequest
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.benefit.CouponDTO
import com.priberix.mfandroid.mdomains.dto.benefit.NBenefitsResponse
import com.priberix.mfandroid.mdomains.dto.cart.BasketBankCampaignModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.product.service.cargo.ProductShipmentOptionDTO
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.mdomains.dto.result.membership.BuyerAddressListResponse
import com.priberix.mfandroid.mdomains.dto.result.product.AbroadCartWarningInfo
import com.priberix.mfandroid.mdomains.dto.shoppingcart.BasketCouponsDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.SameDayDeliveryTimeDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.SellerCartItemGroupDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartValidationDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.payment.GarantiPayManager
import com.priberix.mfandroid.recommendation.CriteoHelper
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.retrofit.service.BaseService
import com.priberix.mfandroid.retrofit.service.BenefitListService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.MembershipService
import com.priberix.mfandroid.ui.accountsettings.AccountSettingsLogoutBottomSheet
import com.priberix.mfandroid.ui.shared.N11SharedViewModel
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.adjust.toAdjustAddToCartItem
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AddToCartBasketAlternativeProduct
import com.priberix.mfandroid.util.athena.event.AddToFavorites
import com.priberix.mfandroid.util.athena.event.BeginCheckout
import com.priberix.mfandroid.util.athena.event.NewBasketRecommendationClickEvent
import com.priberix.mfandroid.util.athena.event.NewEmptyBasketRecommendationClickEvent
import com.priberix.mfandroid.util.athena.event.RemoveFromCart
import com.priberix.mfandroid.util.athena.event.ShoppingCartView
import com.priberix.mfandroid.util.firebaseanalytics.setSkuIfIsEmpty
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.getSkuSelectionValue
import com.priberix.mfandroid.util.helper.AdWordsHelper
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.image.ImageUtils
import com.priberix.mfandroid.util.json.GsonBuilder
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.ChangeInvoiceTypeDialog
import com.priberix.mfandroid.widget.CustomErrorDialog
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.ImportProductCartValidationBottomSheet
import com.priberix.mfandroid.widget.basket.CheckoutCampaignDiscountAmountDialog
import com.priberix.mfandroid.widget.basket.NewBasketDeleteOptionDialog
import com.priberix.mfandroid.widget.basket.alternativeproducts.BasketAlternativeProductAdapter
import com.priberix.mfandroid.widget.basket.alternativeproducts.BasketAlternativeProductsDialog
import com.priberix.mfandroid.widget.basket.baskettabs.BasketTabProductModel
import com.priberix.mfandroid.widget.basket.baskettabs.TabsForBasket
import com.priberix.mfandroid.widget.basket.casefront.CaseFrontView
import com.priberix.mfandroid.widget.basket.quantitydialog.NewBasketQuantityDialog
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils
import retrofit2.HttpException

/**
 * A LoginRequiredFragment, so resumeAfterLogin continues whatever action made the user log in. As
 * an OnFragmentResultListener of BasketReturnModel it receives onResult from the pages it opens
 * with openFragmentForResult and passes itself to.
 */
open class BasketFragment :
    BaseFragment(),
    LoginRequiredFragment,
    OnFragmentResultListener<BasketReturnModel> {
    /**
     * Query values from ProductHelper.prepareSelectItemValue for the selected items that are not
     * in bundles. It is null until prepareSelectedList first runs. onPaymentClick treats it as
     * "nothing selected" only when it is non-null and empty and the bundle list is also empty.
     */
    var selectedProductList: ArrayList<String>? = null
    /**
     * Bundle ids of the selected bundles, kept as strings. They are added as bundle.id.toString(),
     * so removeGivenSelectedItems can remove an entry by comparing strings.
     */
    var selectedBundleIdList: ArrayList<String>? = null
    /**
     * Receives every entry added to either of the two lists above, in the order the entries
     * arrive. The header's delete-selected button checks it for emptiness, and
     * callRemoveSelectedItemsFromCart resets it after a successful removal.
     */
    var skuIdCustomTextOptionList: ArrayList<String>? = null // This is the list for sku and bundle id
    /**
     * Request parameters shared by the cart-changing calls. deleteCartItem,
     * prepareRemoveItemOrSaveItemParams, selectCartItems and updateCartItemQuantity each assign a
     * fresh map before filling it. addShipmentAddressId then writes into whichever map is current.
     */
    var newQuantityParams: HashMap<String, Any>? = null
    /**
     * Product, sku-or-bundle id and quantity of each selected entry. Only analytics reads it: the
     * cart-view and begin-checkout events, and the per-item removal events after the selected
     * items are deleted.
     */
    private var removeFromCartObjects: ArrayList<RemoveFromCartObject>? = null

    /**
     * Last state reported by the select-all checkbox listener.
     */
    private var isSelectAll = true
    /**
     * Tells onAmountInfoClick whether the amount detail is open, which decides whether the arrow
     * runs the expand or the collapse rotation.
     */
    private var isActionLayoutExpanded = false
    /**
     * Item stored by watchCartItem just before removeFromCartAndSaveForLater, so that request's
     * success callback can still name the product and sku in its events.
     */
    private var cartForRemoveFromCartAndSaveForLater: CartItemDTO? = null
    /**
     * Recreated as an empty list on every prepareSelectedList run; isInQComProductList searches
     * it.
     */
    private var qComProductList: ArrayList<String>? = null

    /**
     * Built in createAnimations, which onViewCreated calls before any click listener is set.
     */
    private var expandAnim: RotateAnimation? = null
    private var collapseAnim: RotateAnimation? = null
    /**
     * The case-front footer widget. fillCaseFrontView takes the previous instance out of llFooter
     * before it adds a new one.
     */
    private var caseFrontView: CaseFrontView? = null
    /**
     * The tab widget last added to a footer. fillBasketViews removes it before it may build a new
     * one, so the footer never keeps a stale copy.
     */
    private var footerTabView: TabsForBasket? = null
    /**
     * One-shot flag. handleSelectedAddress sets it, and the next getShoppingCartList sends
     * shipmentAddressId and then clears it. Loads between address choices therefore do not send
     * the id.
     */
    private var isSelectedShipment = false
    /**
     * The last cart response. Every successful cart request replaces it. While it is null, the
     * coupon and sticky-area clicks do nothing and permissionToCallBenefit returns false.
     */
    private var shoppingCartDTO: ShoppingCartResponse? = null
    /**
     * Copied from the response's paymentStepDisabled, where null counts as false. While it is
     * true, onPaymentClick returns at once and generateContinueBtnAndVerificationInfoArea greys
     * out the continue button.
     */
    private var isPaymentStepDisabled = false

    /**
     * Text shown in the verification area when the payment step is disabled. It is shown only if
     * it is non-empty.
     */
    private var isPaymentStepDisabledMessage: String? = ""

    /**
     * Read from remote config in fillHeader, defaulting to true, and passed to the BasketAdapter.
     * fillBasketViews calls fillHeader before it builds the adapter, so the adapter gets the
     * current value.
     */
    private var isBasketItemSelectionEnabled = false
    /**
     * Becomes true when a coupon is selected through setStatus or fillSelectedCoupons, and false
     * when setStatus deselects one. checkIfCouponIsApplicableDirectly reads it to decide whether a
     * coupon that cannot join an instant discount needs the confirmation dialog.
     */
    private var hasUsedCoupon = false
    /**
     * Scroll state captured by getLastScrolledPosition before requests that redraw the list.
     * Checking select-all resets both values to 0.
     */
    private var lastViewedPosition = 0
    private var topOffset = 0
    /**
     * Set by onResumeCalled and by a cart load that resets selections. fillBasketViews uses it
     * once, clears it and scrolls the page back to the top.
     */
    private var scrollToTop = false
    /**
     * Chosen shipment/payment option ids, sent as a JSON array on cart, benefit, validation and
     * payment calls. setSelectedCargoSelections fills it from the response, and item check, delete
     * and cargo callbacks edit it. A cart load with resetSelections replaces it with a new empty
     * set, and address changes clear it. Being a set, a repeated id is stored once;
     * checkCartItemCargo may add null.
     */
    private var shipmentPaymentOptionIdList: HashSet<String?> = hashSetOf()

    /**
     * Handles the select-all checkbox. controlForSelectAll detaches it while setting the box from
     * code, so syncing the box does not start a select request.
     */
    private val onBasketItemCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isSelectedAll ->
            if (isSelectedAll) {
                // Selecting everything forgets the saved scroll position, so the list is read
                // again from the top.
                isSelectAll = true
                lastViewedPosition = 0
                topOffset = 0
            } else {
                isSelectAll = false
            }

            FirebaseEventHelper.cartSelectAll(binding.root.context, isSelectedAll)

            // Rebuilds the selection lists for all items or none, then sends the select request
            // with them.
            prepareSelectCartItemsParams(isSelectAll)
        }

    private var itemAnimationDuration: Long = 300
    private var emptyBasketHeader: NestedScrollView? = null
    private var basketCouponBadgeBinding: BasketCouponBadgeBinding? = null
    private var itemBasketBankCampaignBinding: ItemBasketBankCampaignBinding? = null

    private var basketCheckoutCampaignInfoHeaderBinding: BasketCheckoutCampaignInfoHeaderBinding? =
        null

    private var shipmentAddressId: Long? = 0

    private var countryCode: String? = ""

    private val selectedCoupons = arrayListOf<Long>()
    private var unavailableProductsForAddress: ArrayList<Long>? = null
    private var productHasNoDeliveryMessage: String? = null
    private var couponsAdapter: BasketCouponsAdapter? = null
    private var addressResultModel: AddressResultModel? = null
    private var benefitRequest = BenefitRequest()
    private val _shouldCheckConfigStateFlow = MutableStateFlow<Boolean?>(value = null)
    private val shouldCheckConfigStateFlow: StateFlow<Boolean?> = _shouldCheckConfigStateFlow.asStateFlow()

    /**
     * Callbacks from the BasketAdapter rows. Each one either edits the local selection state and
     * sends a select request, or hands off to a quantity, delete, detail, cargo or time-zone flow.
     */
    private val mBasketItemActionListener: BasketItemActionListener = object : BasketItemActionListener {
        override fun onBasketItemCheckClick(
            cartItemDTO: CartItemDTO?,
            isSelected: Boolean?,
            bundleId: Long?,
            productId: String?,
            shipmentPaymentOptionId: String?,
        ) {
            // Checking a row adds its shipment option id, so the following select request carries
            // that item's delivery choice. Unchecking removes the id again.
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
            // The scroll position is saved before the select request, whose success redraws the
            // whole list through fillViews.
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
            // The row's shipment option id is dropped whichever choice is made, because the item
            // leaves the cart either way.
            shipmentPaymentOptionId?.let { shipmentPaymentOptionIdList.remove(it) }
            // With isDelete true the item is deleted at once. Otherwise a dialog offers plain
            // delete or delete-and-add-to-favourites.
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
            // The detail page opens only when the product has an id. The select-item event is sent
            // either way.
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
            // The delivery-time list travels to the activity as a Serializable intent extra.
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
            // Asks the cart service for other sellers of the product and shows them in a bottom
            // sheet.
            sendOtherAlternativeProductRequest(productDTO?.id, pimsId)
        }
    }
    /**
     * Maps "customTextOption" plus an option id to the text the buyer entered.
     * prepareCartAttributes replaces it with an empty map on each cart fill, and
     * getSelectedCustomTextOption refills it. ProductHelper.convertCustomTextOptions copies it
     * into the validation, benefit and coupon requests.
     */
    private var selectedCustomTextOptions: HashMap<String, String>? = null
    /**
     * Created in onCreateView. The partner add-to-cart helpers throw
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var n11AnalyticsManager: N11AnalyticsManager
    /**
     * Callbacks from the alternative-products bottom sheet.
     */
    private var basketAlternativeProductListener: BasketAlternativeProductAdapter.BasketAlternativeProductListener =
        object : BasketAlternativeProductAdapter.BasketAlternativeProductListener {
            override fun addToBasket(item: OtherSellersProductModel?) {
                item?.let {
                    // Items with a custom text option are not added from the sheet; their product
                    // detail opens instead, where the text can be entered.
                    if (item.hasCustomTextOption == true) {
                        item.productId?.let { openProductDetail(it, item.pimsId) }
                        FirebaseEventHelper.sendSelectItemEvent(
                            requireContext(),
                            shoppingCartDTO?.googleAnalytics,
                            item.productId,
                        )
                    } else {
                        // Looks up the analytics entry for the same product id in the current
                        // cart, so the add request's event can carry it. It stays null when there
                        // is no match.
                        val model =
                            shoppingCartDTO?.googleAnalytics?.find {
                                it.itemId == item.productId
                            }
                        sendAddToBasket(item, model)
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

    /**
     * Records a newly checked row. A non-null bundleId marks a bundle: its id goes into the bundle
     * list and the combined list. Otherwise the query value s goes into the product list and the
     * combined list. Each path also appends an analytics object with the bundle id or sku id.
     */
    private fun addGivenSelectedItems(cartItemDTO: CartItemDTO?, bundleId: Long?, s: String?) {
        if (bundleId != null) {
            removeFromCartObjects?.add(RemoveFromCartObject(cartItemDTO?.product, bundleId, cartItemDTO?.quantity))
            selectedBundleIdList?.add(bundleId.toString())
            skuIdCustomTextOptionList?.add(bundleId.toString())
        } else {
            // The sku id is read only when both the item and its sku exist; otherwise the
            // analytics object gets null.
            removeFromCartObjects?.add(RemoveFromCartObject(cartItemDTO?.product, if (cartItemDTO != null && cartItemDTO.sku != null) cartItemDTO.sku!!.id else null, cartItemDTO?.quantity))
            if (s != null) {
                selectedProductList?.add(s)
            }
            if (s != null) {
                skuIdCustomTextOptionList?.add(s)
            }
        }
    }

    /**
     * Writes into the current newQuantityParams and does nothing while that map is null. The
     * address id is added only for logged-in users, and only when it is non-null. The option set
     * is always added as JSON: the set {"a","b"} becomes the string ["a","b"].
     */
    private fun addShipmentAddressId() {
        if (isUserLogin(baseActivity)) {
            shipmentAddressId?.let { shipmentAddressId -> newQuantityParams?.put("shipmentAddressId", shipmentAddressId) }
        }
        newQuantityParams?.put("shipmentPaymentOptionIdList", GsonBuilder.getGsonInstance().toJson(shipmentPaymentOptionIdList))
    }

    /**
     * Flattens seller groups to item groups to plain items; bundle items are not included. It
     * returns true only when at least one item exists and every one has cartItemClosed set.
     * Example: two closed items give true, one open item gives false, no items give false.
     */
    private fun allProductsOutOfStock(shoppingCartResponse: ShoppingCartResponse): Boolean {
        val sellerCartItems = shoppingCartResponse.sellerCartItemGroups?.flatMap { it.cartItemGroups.orEmpty() }?.flatMap { it.cartItems.orEmpty() }

        return sellerCartItems?.isNotEmpty() == true && sellerCartItems.all { it.cartItemClosed }
    }

    /**
     * Shows the loading dialog and posts the coupon or point parameters to the benefit service. On
     * success the dialog stays up until the cart reload it starts dismisses it. On error the
     * dialog is closed and the message toasted.
     */
    private fun applyBenefitRequest(
        paramMap: Map<String, Any>,
        onSuccessResponse: () -> Unit = {},
    ) {
        showLoadingDialog()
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
            { applyBenefitRequest(nBenefitsListService, paramMap) },
            { response ->
                getShoppingCartList(false, false, false, false)
                handleBenefitsResponse(response)
                // Runs the caller's hook, such as the applied-coupon event, only after the coupon
                // area has been rebuilt.
                onSuccessResponse()
                FirebaseEventHelper.cartCouponSuccessEvent(requireContext(), paramMap[POINT_BALANCE_AMOUNT].toString(), "U\u00e7U\u00e7 Kupon-Puan Paneli")
            },
            { error ->
                dismissLoadingDialog()
                applyBenefitRequestError(error)
            },
            false,
        )
    }

    /**
     * Constants, plus click handlers that receive the fragment explicitly. Each handler runs
     * inside with(basketFragment), so it can reach the fragment's private members.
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
         * Lives in the companion, so it is shared by every instance. callValidation sets it to the
         * number of selected items just before the address check.
         */
        var selectedItemSize = 0
        private const val PAGE_TYPE_FOR_FAVORITE: String = "Delete and Add To Favorite"

        const val IS_SELECTED_PARAM_NAME = "isSelected"

        /** The result key of a count typed for an item of this cart. */
        const val EDITABLE_CART = "editableCart"
        const val INCLUDE_BENEFITS_PARAM_NAME = "cartItemIdList:benefits"

        /**
         * Toggles the amount detail panel and its divider, and turns the arrow with the matching
         * rotation. The click event is sent only when the panel opens.
         */
        private fun onAmountInfoClick(
            basketFragment: BasketFragment,
            view: View,
        ) = with(basketFragment) {
            if (isActionLayoutExpanded) {
                binding.basketAmountInfoLayout.arrowIView.startAnimation(collapseAnim)
                isActionLayoutExpanded = false
                binding.basketAmountInfoLayout.amountDetailLayout.setVisibility(View.GONE)
                binding.basketAmountInfoLayout.viewStickyDividerBasket.setVisibility(View.GONE)
            } else {
                binding.basketAmountInfoLayout.arrowIView.startAnimation(expandAnim)
                isActionLayoutExpanded = true
                binding.basketAmountInfoLayout.amountDetailLayout.setVisibility(View.VISIBLE)
                binding.basketAmountInfoLayout.viewStickyDividerBasket.setVisibility(View.VISIBLE)
                FirebaseEventHelper.cartAmountClick(binding.root.context)
            }
        }

        /**
         * An empty access token sends the user to login, tagged BASKET_USE_BENEFIT so
         * resumeAfterLogin reloads and opens the benefit page afterwards. Otherwise the benefit
         * page opens, and only once a cart has loaded.
         */
        private fun onCouponClick(
            basketFragment: BasketFragment,
            view: View,
        ) = with(basketFragment) {
            FirebaseEventHelper.cartCouponClickEvent(requireContext())
            if (ACCESS_TOKEN().isEmpty()) {
                forceUserToLogin(this, LoginRequiredTransaction.Type.BASKET_USE_BENEFIT)
                return@with
            }
            if (shoppingCartDTO != null) {
                baseActivity.openFragmentForResult(
                    PageManagerFragment.NEW_BENEFIT,
                    Animation.UNDEFINED,
                    prepareBenefitBundle(),
                    this,
                )
            }
        }

        /**
         * Runs the checkout checks in a fixed order, and the first failing check stops the click:
         * payment step disabled, nothing selected, address state, items that cannot go to the
         * address, corporate invoice with an import seller. Only when all pass does callValidation
         * run.
         */
        private fun onPaymentClick(
            basketFragment: BasketFragment,
            view: View,
        ) = with(basketFragment) {
            if (isPaymentStepDisabled) {
                return@with
            }
            // Both lists must be empty for the warning. A null product list, which is the state
            // before the first load, lets the check pass.
            if (selectedProductList != null && selectedProductList?.isEmpty() == true &&
                selectedBundleIdList?.isEmpty() == true
            ) {
                showWarningLayout(
                    binding.warningLayout.warningLayout,
                    R.id.warningText,
                    baseActivity.resources.getString(R.string.no_selected_products),
                )
                return@with
            }
            // A guest needs a shipping address, and neither it nor the bill address may be
            // unapproved; otherwise the guest login sheet opens. A member without an address goes
            // to the add-address page, and a member with an unapproved address gets the address
            // list.
            if (isUserGuest(baseActivity)) {
                if (addressResultModel?.address == null ||
                    addressResultModel?.address?.addressIsNotApproved == true ||
                    addressResultModel?.billAddress?.addressIsNotApproved == true
                ) {
                    showGuestDialog()
                    return@with
                }
            } else {
                if (addressResultModel?.address == null) {
                    openAddAddressFragment()
                    return@with
                }
                if (addressResultModel?.address?.addressIsNotApproved == true ||
                    addressResultModel?.billAddress?.addressIsNotApproved == true
                ) {
                    getAddressList()
                    return@with
                }
            }
            // checkAvailableAddress is false when any selected item's product is in the list the
            // response marked undeliverable for the current address.
            if (!checkAvailableAddress()) {
                val warningMessage = requireContext().resources.getString(
                    R.string.new_basket_page_unavailable_address_text,
                )
                return@with showWarningLayout(
                    this.binding.basketCbtWarningLayout.cbtWarningLayout,
                    R.id.cbtWarningText,
                    warningMessage,
                )
            }
            if (checkInvoiceTypeForImportProduct()) {
                callValidation()
            }
        }

        /**
         * A guest without an address gets the guest sheet. A guest with one gets the add-address
         * page, which receives the existing model through openAddAddressFragment. A member with
         * neither an address nor a chosen id (0) adds one; everyone else picks from the address
         * list.
         */
        private fun onAddressClick(
            basketFragment: BasketFragment,
            view: View,
        ) = with(basketFragment) {
            FirebaseEventHelper.cartAddressClickEvent(requireContext())
            if (isUserGuest(baseActivity)) {
                if (addressResultModel?.address == null) {
                    showGuestDialog()
                    return@with
                }
                openAddAddressFragment()
                return@with
            }
            if (addressResultModel?.address == null && shipmentAddressId == 0L) {
                openAddAddressFragment()
                return@with
            }
            getAddressList()
        }

        /**
         * Opens the benefit page with focus on the coupon code field. It also tells the page
         * whether a coupon is already selected and which coupons the cart reports as applied.
         */
        private fun onAddCouponCodeClick(
            basketFragment: BasketFragment,
            view: View,
        ) = with(basketFragment) {
            FirebaseEventHelper.sendAddCouponCodeClickEvent(requireContext())
            baseActivity.openFragmentForResult(
                PageManagerFragment.NEW_BENEFIT,
                Animation.UNDEFINED,
                bundleOf(
                    "focus_coupon_code_area" to true,
                    "IS_COUPON_APPLIED" to selectedCoupons.isNotEmpty(),
                    "selected_coupon_ids" to shoppingCartDTO?.appliedCoupons,
                ),
                this,
            )
        }
    }

    /**
     * Shows the server message and closes the loading dialog left open by applyBenefitRequest.
     */
    private fun applyBenefitRequestError(cartErrorModel: ErrorMessage?) {
        printToastMessage(cartErrorModel?.message)
        dismissLoadingDialog()
    }

    /**
     * Deletes every selected item in one request. The removal events read removeFromCartObjects
     * before fillViews runs, because fillViews rebuilds those lists from the new cart. The benefit
     * arguments are cleared because the selection they were built for is gone.
     */
    private fun callRemoveSelectedItemsFromCart() {
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(CartService::class.java)
        sendRequest(
            request = { removeSelectedItemsFromCartRequest(cartService) },
            onSuccess = { shoppingCart ->
                prepareHarvesterRemoveFromBasketEventObject()
                FirebaseEventHelper.sendRemoveFromCartEvent(
                    requireContext(),
                    shoppingCart.googleAnalytics,
                    "sepetim"
                )
                shoppingCartDTO = shoppingCart
                skuIdCustomTextOptionList = ArrayList()
                setSelectedCargoSelections()
                clearBenefitData()
                fillViews(shoppingCartDTO, true)
            },
            onError = { cartErrorModel -> printToastMessage(cartErrorModel?.message) }
        )
    }

    /**
     * The first server step of checkout. It sends the member's address id, the option ids and the
     * custom text options, then branches on the answer. Abroad seller info shows a bottom sheet,
     * error messages show a dialog, and a clean answer moves on to the address validation that
     * suits the user.
     */
    private fun callValidation() {
        val hashMap = HashMap<String, Any>()
        if (isUserLogin(baseActivity) && shipmentAddressId != null) {
            hashMap["shipmentAddressId"] = shipmentAddressId!!
        }
        hashMap["shipmentPaymentOptionIdList"] =
            GsonBuilder.getGsonInstance().toJson(shipmentPaymentOptionIdList)

        ProductHelper.convertCustomTextOptions(selectedCustomTextOptions, hashMap)
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(CartService::class.java)
        sendRequest(
            request = { cartService.validateShoppingCart(hashMap) },
            onSuccess = {
                if (it.abroadSellerInfo != null) {
                    showCartValidationBottomSheet(it.abroadSellerInfo)
                } else if (!it.errorMessages.isNullOrEmpty()) {
                    showAbroadProductErrorDialog(it.errorMessages)
                } else {
                    // Counts the selected items into the companion field before the address step.
                    selectedItemSize = ViewHelper.getNumberOfSelectedCartItems(shoppingCartDTO)
                    if (isUserLogin(requireContext())) {
                        validateBuyerAddressWithPost()
                    } else if (addressResultModel?.address == null) {
                        showGuestDialog()
                    } else {
                        dismissLoadingDialog()
                        validateGuestAddressWithPost()
                    }
                }
            },
            onError = { cartErrorModel ->
                BaseService.handleValidateShoppingError(
                    baseActivity,
                    childFragmentManager,
                    cartErrorModel
                )
            }
        )
    }

    /**
     * Posts the change to the UI thread. The caller has already detached the listener, so the
     * change sends no request.
     */
    private fun changeSelectAllCheckboxStatus(status: Boolean) {
        baseActivity.runOnUiThread {
            basketCheckoutCampaignInfoHeaderBinding?.basketItemSelectAll?.isChecked = status
        }
    }

    /**
     * Walks bundle items and plain items in every group and returns false as soon as any selected
     * item's product id is in unavailableProductsForAddress. With that list null, or an empty
     * cart, it returns true. Example: selected products 3 and 9 with unavailable ids [9] give
     * false.
     */
    private fun checkAvailableAddress(): Boolean {
        val currentVariantList = shoppingCartDTO?.sellerCartItemGroups
        var result = true
        if (currentVariantList != null) {
            for (selectedVariant in currentVariantList) {
                if (selectedVariant.cartItemGroups != null && selectedVariant.cartItemGroups!!.isNotEmpty()) {
                    for (product in selectedVariant.cartItemGroups!!) {
                        if (product.bundleCartItems != null && product.bundleCartItems!!.isNotEmpty()) {
                            for (bundle in product.bundleCartItems!!) {
                                if (bundle.cartItems != null) {
                                    for (product1 in bundle.cartItems!!) {
                                        if (product1.selected) {
                                            if (unavailableProductsForAddress?.contains(product1.product?.id) == true) {
                                                result = false
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (product.cartItems != null && product.cartItems!!.isNotEmpty()) {
                            for (product1 in product.cartItems!!) {
                                if (product1.selected) {
                                    if (unavailableProductsForAddress?.contains(product1.product?.id) == true) {
                                        result = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Shows a one-button bottom sheet with the title sent by the cart response; a null title shows
     * nothing.
     */
    private fun checkGetirRemoveTitle(getirItemRemovedTitle: String?) {
        getirItemRemovedTitle?.let {
            AccountSettingsLogoutBottomSheet.newInstance(
                it,
                null,
                getString(R.string.ok),
                null,
                {},
                {}
            ).show(
                baseActivity.supportFragmentManager,
                AccountSettingsLogoutBottomSheet::class.java.name
            )
        }
    }

    /**
     * Decides whether a coupon can be applied without the confirmation dialog and updates the
     * selection to match; isSelected is the coupon's state before the click. When the coupon
     * cannot join an instant discount and the cart has checkout campaign info, selecting it
     * returns hasUsedCoupon, and also selects the coupon when that flag is true. Deselecting it
     * returns true. Otherwise the coupon's state is flipped and true is returned. Example: blocked
     * coupon, campaign present, isSelected false, hasUsedCoupon false gives false and no change.
     */
    private fun checkIfCouponIsApplicableDirectly(
        it: CouponDTO?,
        cantBeUsedWithInstantDiscount: Boolean,
        isSelected: Boolean
    ): Boolean {
        if (cantBeUsedWithInstantDiscount && !shoppingCartDTO?.checkoutCampaignInfo.isNullOrBlank()) {
            return if (!isSelected) {
                if (hasUsedCoupon && it != null) {
                    setStatus(it, true)
                }
                hasUsedCoupon
            } else {
                if (it != null) setStatus(it, false)
                true
            }
        }
        if (it != null) setStatus(it, isSelected.not())
        return true
    }

    /**
     * Applies only when the bill address has the CORPARATE invoice type. A seller group counts as
     * selected when the first item of its first item group is selected. For the first selected
     * import seller a dialog opens and false stops checkout; confirming the dialog reopens the
     * address list.
     */
    private fun checkInvoiceTypeForImportProduct(): Boolean {
        if (addressResultModel?.billAddress?.invoiceType == "CORPARATE") {
            shoppingCartDTO?.sellerCartItemGroups?.forEach {
                val isSelected = it.cartItemGroups
                    ?.firstOrNull()
                    ?.cartItems
                    ?.firstOrNull()
                    ?.selected ?: false
                if (it.isImportSeller == true && isSelected) {
                    ChangeInvoiceTypeDialog(baseActivity, onButtonClick = { getData ->
                        if (getData) {
                            getAddressList()
                        }
                    }).show()
                    return false
                }
            }
        }
        return true
    }

    /**
     * Swaps the basket for the empty view. The list, amount and address areas are hidden and the
     * empty header is added. The footer tabs are then chosen by the remote A/B case and drawn
     * through fillNewRecoView.
     */
    private fun chooseRecoOrEmptyViews() {
        binding.rvBasket.setVisible(false)
        binding.basketAmountInfoLayout.root.setVisible(false)
        binding.basketAddressArea.root.setVisible(false)
        binding.basketEmptyViewContainer.setVisible(true)
        emptyBasketHeader = fillBasketHeaderView()
        binding.basketEmptyViewContainer.addView(emptyBasketHeader)
        // The remote config string defaults to case A's value when unset.
        val remoteTesting = ABTestingCase.valueOf(
            FirebaseConfigHelper.getString(
                baseActivity,
                FirebaseConfigHelper.Type.AB_TESTING_BASKET_BOTTOM_TABS,
                ABTestingCase.A.value
            )
        )
        // Guests always get case A
        val abTesting = if (isUserGuest(baseActivity))
            ABTestingCase.A
        else
            remoteTesting
        when (abTesting) {
            ABTestingCase.A -> {
                // Each case fixes the tab order; cases C and D differ only in where the case-front
                // tab sits.
                fillNewRecoView(arrayListOf(TabsForBasket.TAB_RECENTLY_VIEWED, TabsForBasket.TAB_FAVORITES, TabsForBasket.TAB_RECOMMENDATION))
            }

            ABTestingCase.C -> {
                fillNewRecoView(arrayListOf(TabsForBasket.TAB_CASE_FRONT, TabsForBasket.TAB_RECENTLY_VIEWED, TabsForBasket.TAB_FAVORITES))
            }

            ABTestingCase.D -> {
                fillNewRecoView(arrayListOf(TabsForBasket.TAB_RECENTLY_VIEWED, TabsForBasket.TAB_FAVORITES, TabsForBasket.TAB_CASE_FRONT))
            }

            // Case E puts the case-front widget above the tabs and gives it an empty item list, so
            // its request sends no product ids.
            ABTestingCase.E -> {
                fillCaseFrontView(basketItems = arrayListOf())
                fillNewRecoView(arrayListOf(TabsForBasket.TAB_RECENTLY_VIEWED, TabsForBasket.TAB_FAVORITES))
            }

            else -> {
            }
        }
        UxCamEventHelper.sendBasketFavoritesLastViewedSpecialForYouEvent(abTesting)
    }

    /**
     * Drops the benefit data kept in the arguments, so a stale coupon result is not reused after
     * the selection changes. It does nothing when there are no arguments.
     */
    private fun clearBenefitData() {
        arguments?.putSerializable("benefitData", null)
    }

    /**
     * Both rotations pivot on the centre of the arrow drawable. Example: a 24×24 drawable gives a
     * pivot of (12, 12).
     */
    private fun createAnimations() {
        val drawableGrayArrow = ContextCompat.getDrawable(baseActivity, R.drawable.benefits_icon_arrowdown)!!
        val pivotX = drawableGrayArrow.intrinsicWidth / 2
        val pivotY = drawableGrayArrow.intrinsicHeight / 2
        expandAnim = Utils.getExpandAnimation(pivotX, pivotY)
        collapseAnim = Utils.getCollapseAnimation(pivotX, pivotY)
    }

    /**
     * Sets the select-all box from the current selection without firing its listener. Both lists
     * empty means unchecked. Otherwise every seller's groups are checked: a bundle counts by its
     * first item, and closed plain items are ignored. The labelled runs stop at the first
     * unselected one.
     */
    private fun controlForSelectAll() {
        basketCheckoutCampaignInfoHeaderBinding?.basketItemSelectAll?.setOnCheckedChangeListener(null)
        if (selectedProductList?.isEmpty() == true && selectedBundleIdList?.isEmpty() == true) {
            changeSelectAllCheckboxStatus(false)
        } else {
            var allItemsSelected = true

            kotlin.run sellerLoop@{
                shoppingCartDTO?.sellerCartItemGroups?.forEach { sellerCartItemGroup ->
                    kotlin.run outerLoop@{
                        sellerCartItemGroup.cartItemGroups?.forEach {
                            // A bundle counts as selected when its first item is selected
                            kotlin.run bundleEmptyCheck@{
                                it.bundleCartItems?.forEach {
                                    val bundleCartItem = it.cartItems?.get(0)
                                    if (bundleCartItem != null && !bundleCartItem.selected) {
                                        allItemsSelected = false
                                        return@bundleEmptyCheck
                                    }
                                }
                            }

                            // A bundle that is not selected already decides the answer, so the
                            // group's plain items are skipped.
                            if (!allItemsSelected) {
                                return@outerLoop
                            }

                            it.cartItems?.forEach {
                                if (!it.cartItemClosed && !it.selected) {
                                    allItemsSelected = false
                                }

                                if (!allItemsSelected) {
                                    return@outerLoop
                                }
                            }
                        }
                    }
                    if (!allItemsSelected) {
                        return@sellerLoop
                    }
                }
            }
            // Example: one open unselected item among selected ones gives false; a cart where only
            // closed items are unselected gives true.
            changeSelectAllCheckboxStatus(allItemsSelected)
        }
        // The listener is attached again only after the box has been set.
        basketCheckoutCampaignInfoHeaderBinding?.basketItemSelectAll?.setOnCheckedChangeListener(
            onBasketItemCheckedChangeListener
        )
    }

    /**
     * Without an address, or with an unapproved one, a bold placeholder title and the select
     * prompt are shown. Otherwise the HTML title combines the address title, which defaults to the
     * placeholder, with the full address.
     */
    private fun fillAddressLayout() {
        if (addressResultModel?.address == null || addressResultModel?.address?.addressIsNotApproved == true) {
            binding.basketAddressArea.addressSelectTitleTV.text = SpannableStringBuilder().bold {
                append(getString(R.string.basket_my_address_text))
            }
            binding.basketAddressArea.addressSelectTV.setVisible(true)
            binding.basketAddressArea.locationArrowIv.setVisible(false)
        } else {
            val addressTitle = addressResultModel?.address?.title ?: getString(R.string.basket_my_address_text)
            val neighborhoodName = addressResultModel?.address?.neighborhoodName
            val hasNeighborhood = !neighborhoodName.isNullOrBlank()

            // With a neighbourhood, ViewHelper builds the text. Without one, the street, district
            // and city are joined and blank parts dropped: ("Street 1", null, "City") gives
            // "Street 1, City".
            val fullAddress = if (hasNeighborhood) {
                ViewHelper.getAddressWithNeighborhood(baseActivity, addressResultModel?.address)
            } else {
                listOf(
                    addressResultModel?.address?.address,
                    addressResultModel?.address?.districtName,
                    addressResultModel?.address?.cityName
                ).filter { !it.isNullOrBlank() }.joinToString(", ")
            }

            binding.basketAddressArea.addressSelectTV.setVisible(false)
            binding.basketAddressArea.locationArrowIv.setVisible(true)
            binding.basketAddressArea.addressSelectTitleTV.setHtmlText(
                String.format(
                    resString(R.string.basket_address_title_and_address),
                    addressTitle,
                    fullAddress
                )
            )
        }
    }

    /**
     * Builds the empty-basket header. Members see a button to the watch list with no badges;
     * guests see a login button and the badge row.
     */
    private fun fillBasketHeaderView(): NestedScrollView {
        val emptyViewBasketBinding = HeaderEmptyViewBasketBinding.inflate(
            LayoutInflater.from(binding.root.context)
        )
        emptyViewBasketBinding.emptyBasketRecoTitleTv.setVisible(false)
        if (isUserLogin(baseActivity)) {
            emptyViewBasketBinding.emptyBasketBtn.setButtonText(
                getString(R.string.new_basket_empty_view_logged_user_button)
            )
            emptyViewBasketBinding.emptyBasketBadgesLl.setVisible(false)
        } else {
            emptyViewBasketBinding.emptyBasketBtn.setButtonText(
                getString(R.string.new_basket_empty_view_guest_user_button)
            )
            emptyViewBasketBinding.emptyBasketBadgesLl.setVisible(true)
        }
        emptyViewBasketBinding.emptyBasketBtn.setOnClickListener {
            if (isUserLogin(baseActivity)) {
                openWatchList()
            } else {
                forceUserToLogin(this, LoginRequiredTransaction.Type.BASKET_EMPTY_VIEW)
            }
        }
        return emptyViewBasketBinding.root
    }

    /**
     * Prepares fresh params with the id, the bundle flag and the custom text hash code as a
     * string. The scroll position is saved before removeFromCart adds the address and option ids
     * and sends the request.
     */
    private fun deleteCartItem(cartItemDTO: CartItemDTO?, skuOrBundleId: Long?, isBundle: Boolean?) {
        getLastScrolledPosition()
        newQuantityParams = HashMap()
        skuOrBundleId?.let { newQuantityParams?.put("paramId", it) }
        isBundle?.let { newQuantityParams?.put("isBundle", it) }
        newQuantityParams?.put(
            "customTextOptionsHashCode",
            cartItemDTO?.customTextOptionsHashCode.toString()
        )
        removeFromCart(cartItemDTO, cartItemDTO?.product?.id, cartItemDTO?.quantity)
    }

    /**
     * Only whole numbers go out: "150" sends 150, while "12.5" or "" sends nothing and shows no
     * message. The request carries the address id, or 0 when it is null, together with the option
     * ids.
     */
    private fun createAndApplyBenefit(pointBalanceAmount: String) {
        pointBalanceAmount.toIntOrNull()?.let { balanceAmountInt ->
            val paramMap = HashMap<String, Any>()
            paramMap["pointBalanceAmount"] = balanceAmountInt
            paramMap["shipmentAddressId"] = shipmentAddressId ?: 0L
            paramMap["shipmentPaymentOptionIdList"] =
                GsonBuilder.getGsonInstance().toJson(shipmentPaymentOptionIdList)
            setDisplayMode(paramMap)
            applyBenefitRequest(paramMap)
        }
    }

    /**
     * Adds the bank campaign row to the footer. A tap opens the campaign's deep link. If the image
     * load is cancelled or fails, the row is taken out of the footer again.
     */
    private fun fillBankCampaign(basketBankCampaignModel: BasketBankCampaignModel) {
        itemBasketBankCampaignBinding = ItemBasketBankCampaignBinding.inflate(
            LayoutInflater.from(binding.root.context)
        )
        binding.llFooter.addView(itemBasketBankCampaignBinding?.root)
        itemBasketBankCampaignBinding?.basketBankCampaignRootLL?.setOnClickListener {
            DeepLinkHelper.openPageFromSchemaUrl(baseActivity, basketBankCampaignModel.mobileUrl)
        }
        itemBasketBankCampaignBinding?.basketBankCampaignImageIV?.let {
            ImageUtils.loadImage(
                it,
                basketBankCampaignModel.imgUrl,
                R.drawable.ic_logo_placeholder,
                R.drawable.ic_logo_placeholder,
                object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {
                    }

                    // The campaign item is dropped from the footer when its image cannot be shown
                    override fun onCancel(request: ImageRequest) {
                        binding.llFooter.removeView(itemBasketBankCampaignBinding?.root)
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        binding.llFooter.removeView(itemBasketBankCampaignBinding?.root)
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    }
                }
            )
        }
    }

    // region basket items
    private val _basketItemsStateFlow = MutableStateFlow<Event<Result<ShoppingCartResponse>>>(Event(Result.Waiting))

    private val selectedItems = ArrayList<ProductDTO?>()

    /**
     * Draws a non-empty basket. It shows the list areas, rebuilds the header and footers, picks
     * the footer tabs by A/B case, and creates a new adapter with the row callbacks. After that it
     * rebuilds the selection lists and the select-all box, fills the address and custom text
     * options, and scrolls to the top once if asked.
     */
    private fun fillBasketViews(
        response: ShoppingCartResponse,
        basketItems: ArrayList<SellerCartItemGroupDTO>,
    ) {
        binding.rvBasket.setVisible(true)
        binding.basketAmountInfoLayout.root.setVisible(true)
        binding.basketAddressArea.root.setVisible(true)
        binding.basketEmptyViewContainer.setVisible(false)
        fillHeader()
        // The old coupon badge is removed in both branches. A new one is added only for guests
        // whose basket has items.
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
            ABTestingCase.valueOf(it)
        }
        // Guests always get case A, whatever the remote config says.
        if (isUserGuest(baseActivity)) {
            selectedBasketABTestingCase = ABTestingCase.A
        }
        when (selectedBasketABTestingCase) {
            ABTestingCase.A -> {
                fillTabsForBasket(
                    getBasketItemIds(basketItems),
                    arrayListOf(TabsForBasket.TAB_RECENTLY_VIEWED, TabsForBasket.TAB_FAVORITES, TabsForBasket.TAB_RECOMMENDATION),
                )
            }
            ABTestingCase.C -> {
                fillTabsForBasket(
                    getBasketItemIds(basketItems),
                    arrayListOf(TabsForBasket.TAB_CASE_FRONT, TabsForBasket.TAB_RECENTLY_VIEWED, TabsForBasket.TAB_FAVORITES),
                )
            }
            ABTestingCase.D -> {
                fillTabsForBasket(
                    getBasketItemIds(basketItems),
                    arrayListOf(TabsForBasket.TAB_RECENTLY_VIEWED, TabsForBasket.TAB_FAVORITES, TabsForBasket.TAB_CASE_FRONT),
                )
            }
            ABTestingCase.E -> {
                fillCaseFrontView(basketItems)
                fillTabsForBasket(
                    getBasketItemIds(basketItems),
                    arrayListOf(TabsForBasket.TAB_RECENTLY_VIEWED, TabsForBasket.TAB_FAVORITES),
                )
            }
            else -> {
            }
        }

        UxCamEventHelper.sendBasketFavoritesLastViewedSpecialForYouEvent(
            selectedBasketABTestingCase,
        )

        // The bank campaign row is redrawn only when the response has an image URL; otherwise any
        // previous row is removed.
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
                    imagePathList.orEmpty(),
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
        // All four item animations use itemAnimationDuration, 300 ms.
        binding.rvBasket.itemAnimator = DefaultItemAnimator().apply {
            addDuration = itemAnimationDuration
            removeDuration = itemAnimationDuration
            moveDuration = itemAnimationDuration
            changeDuration = itemAnimationDuration
        }
        binding.rvBasket.adapter = basketAdapter
        // The list does not take part in nested scrolling. Scroll position is read from and set on
        // binding.scrollView instead.
        binding.rvBasket.isNestedScrollingEnabled = false

        fillCheckoutCampaignInfo()

        // The selection lists are rebuilt before controlForSelectAll, which starts by checking
        // whether they are empty.
        prepareSelectedList()
        controlForSelectAll()

        // The buyer's default address is applied only when no address is set yet.
        prepareAddress(response.buyerDefaultAddress)
        getSelectedCustomTextOption(response)
        // Posted to the UI thread and used once: the flag is cleared before the scroll.
        baseActivity.runOnUiThread {
            if (scrollToTop) {
                scrollToTop = false
                binding.scrollView.scrollTo(0, 0)
            }
        }
    }

    /**
     * Runs in the view's lifecycle scope. A guest gets no applied-coupon row and false, meaning no
     * config check. A member without a coupon or point amount gets the row hidden and true, which
     * the collector in onViewCreated acts on. A member with an amount sees the applied area.
     */
    private fun fillCouponText() {
        with(binding.basketAmountInfoLayout)
        {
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

    /**
     * Shows the applied coupon and point total with a tap into the benefit page. The arrow is
     * hidden when the client data enables the coupon cart display.
     */
    private fun showCouponAppliedArea() {
        binding.basketAmountInfoLayout.apply {
            llAppliedCouponsArea.setVisible(true)
            llCouponsArea.setVisible(false)
            tvAppliedCouponsTitle.text = getString(R.string.basket_used_coupon_text)
            tvAppliedCouponsAmount.text =
                shoppingCartDTO?.shoppingCartAmountInfo?.totalCouponAndPointAmount ?: ""
            tvAppliedCouponsArrow.setVisible(ClientManager.clientData.isCouponCartDisplayEnabled.not())
            llAppliedCouponsArea.setOnClickListener {
                openBenefitFromStickyArea()
            }
        }
    }

    /**
     * Clears the badge text, then appends the rejected-redemption message with the coupon's spec
     * name, parsed as HTML and led by a space. Nothing happens while the badge binding is null.
     */
    private fun fillCouponBadge(selectedCouponDTO: CouponDTO? = null) {
        basketCouponBadgeBinding?.root?.apply {
            basketCouponBadgeBinding?.tvBadgeInfo?.text = ""
            basketCouponBadgeBinding?.tvBadgeInfo?.append(
                " ${
                    getString(
                        R.string.validation_error_rejected_redemption,
                        selectedCouponDTO?.voucherSpecName ?: ""
                    )}".parseAsHtml()
            )
            FirebaseEventHelper.sendViewCartEvent(context, shoppingCartDTO)
        }

    }

    /**
     * Collects voidOffer in the fragment's lifecycle scope. Clicks are re-enabled on every
     * emission, Progress included. On Success the coupon is deselected, the button state refreshed
     * and the basket reloaded.
     */
    private fun void(couponDTO: CouponDTO) {
        lifecycleScope.launch {
            disableMultiClick(binding.root)
            voidOffer(couponDTO).collect {
                enableClick()
                when (it) {
                    is Result.Success -> {
                        // The coupon leaves the selection and the benefit request only on
                        // success, so a failed void keeps it applied.
                        setStatus(couponDTO, false)
                        generateContinueBtnAndVerificationInfoArea()
                        fetchBasket()
                        FirebaseEventHelper.sendUncheckCouponEvent(requireContext(), getString(R.string.coupon_not_used))
                    }
                    is Result.Error -> {
                        dismissLoadingDialog()
                        // The error keeps the coupon selected and shows the failed response's
                        // message.
                        showErrorDialog(it.exception.message())
                        FirebaseEventHelper.cartCouponError(requireContext(), getString(R.string.B_coupon_error))
                    }
                    is Result.Progress -> showLoadingDialog()
                    else -> {}
                }
            }
        }
    }

    /**
     * Sends the benefit request without [couponDTO]: its kind goes out empty and its id leaves the
     * selected coupons. Emits Progress, then Success with the answer or Error with the failed
     * response.
     */
    private fun voidOffer(couponDTO: CouponDTO): Flow<Result<NBenefitsResponse>> = flow {
        emit(Result.Progress)
        val paramMap: MutableMap<String, Any> = HashMap()
        // Only the voided coupon's own kind is sent empty; the other kind keeps its current id.
        // Example: voiding a cart coupon while buyerCouponId is "7" sends cartCoupon "" and
        // buyerCoupon "7".
        paramMap["cartCoupon"] = if (couponDTO.cartCoupon) "" else benefitRequest.cartCouponId ?: ""
        paramMap["buyerCoupon"] = if (couponDTO.buyerCoupon) "" else benefitRequest.buyerCouponId ?: ""
        // Sends a filtered copy. selectedCoupons itself changes only in the Success branch of the
        // void method.
        paramMap["selectedCoupons"] = selectedCoupons.filter { it != couponDTO.couponId }
        paramMap["shipmentAddressId"] = shipmentAddressId ?: 0L
        setDisplayMode(paramMap)
        paramMap["shipmentPaymentOptionIdList"] = GsonBuilder.getGsonInstance().toJson(shipmentPaymentOptionIdList)
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(BenefitListService::class.java)
        val response = applyBenefitRequest(service, paramMap)
        val body = response.body()
        emit(if (response.isSuccessful && body != null) Result.Success(body) else Result.Error(HttpException(response)))
    }

    /**
     * Replaces the case-front widget. The previous one is removed, an 8 dp grey divider and a new
     * widget are added, and the gift-product request is sent with the basket's product ids.
     */
    private fun fillCaseFrontView(basketItems: ArrayList<SellerCartItemGroupDTO>) {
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
                    // Adding a product from the case-front widget reloads the basket with its
                    // selections reset, because popStackAfterRefresh defaults to true.
                    refreshBasket(true)
                }
            })
        binding.llFooter.addView(caseFrontView)
        // isEmptyBasket is false here, so the request's callbacks may update or remove this
        // widget.
        sendCaseFrontRequest(getBasketItemIds(basketItems), false)
    }


    /**
     * Adds the guest coupon badge, whose button starts login tagged BASKET_EMPTY_VIEW.
     */
    private fun fillFooterView() {
        basketCouponBadgeBinding = BasketCouponBadgeBinding.inflate(
            LayoutInflater.from(binding.root.context)
        )
        basketCouponBadgeBinding?.couponLoginButton?.setOnClickListener {
            forceUserToLogin(this, LoginRequiredTransaction.Type.BASKET_EMPTY_VIEW)
        }
        binding.llFooter.addView(basketCouponBadgeBinding?.root)

    }

    /**
     * Builds the header only when llHeader has no more than one child. fillViews empties it before
     * each draw, so the header is normally rebuilt. It also reads the item-selection switch from
     * remote config.
     */
    private fun fillHeader() {
        if (binding.llHeader.childCount == 1 || binding.llHeader.childCount == 0) {
            basketCheckoutCampaignInfoHeaderBinding =
                BasketCheckoutCampaignInfoHeaderBinding.inflate(
                    LayoutInflater.from(binding.root.context)
                )

            isBasketItemSelectionEnabled =
                FirebaseConfigHelper.getBoolean(
                    baseActivity,
                    FirebaseConfigHelper.Type.BASKET_SELECT_FEATURE_ENABLED, true
                )

            basketCheckoutCampaignInfoHeaderBinding?.basketItemSelectAllRL?.setVisible(
                isBasketItemSelectionEnabled
            )
            // The spacer shows only for guests, and only when selection is enabled.
            basketCheckoutCampaignInfoHeaderBinding?.spaceViewLL?.setVisible(
                isUserGuest(baseActivity) && isBasketItemSelectionEnabled
            )

            if (!shoppingCartDTO?.checkoutCampaignInfo.isNullOrBlank()) {
                basketCheckoutCampaignInfoHeaderBinding?.spaceViewLL?.setMargins(
                    top = getDp2px(8)
                )
            }

            basketCheckoutCampaignInfoHeaderBinding?.basketItemDeleteSelectedTV?.setOnClickListener {
                // CollectionUtils.isEmpty treats a null list as empty, so before any load the
                // button only shows the message.
                if (CollectionUtils.isEmpty(skuIdCustomTextOptionList)) {
                    printToastMessage(resources.getString(R.string.empty_selected_list_msg))
                } else {
                    callRemoveSelectedItemsFromCart()
                }
            }

            basketCheckoutCampaignInfoHeaderBinding?.let {
                binding.llHeader.addView(it.root)
            }
        }
    }

    /**
     * Reloads from any thread. The launch is on IO; the payment return is handed to onResult on
     * Main, and only then is fetchBasket called. fetchBasket starts its own Main coroutine.
     */
    fun refreshBasket(
        popStackAfterRefresh: Boolean = true,
        showEmptyBasketView: Boolean = false, /* just for guest user auth */
        releaseCampaignReserveBeforeRefresh: Boolean = false /* for return from payment requests */
    ) {
        // The return from payment, when asked for, is handled as the payment screen's result
        // before fetchBasket starts.
        CoroutineScope(Dispatchers.IO).launch {
            if (releaseCampaignReserveBeforeRefresh) {
                withContext(Dispatchers.Main) { onResult(BasketReturnModel(isReturnFromPayment = true)) }
            }
            fetchBasket(
                popStackAfterRefresh = popStackAfterRefresh,
                showEmptyBasketView = showEmptyBasketView
            )
        }
    }

    /**
     * Fills and shows the campaign line only for non-blank checkout campaign info; otherwise the
     * header stays as inflated.
     */
    private fun fillCheckoutCampaignInfo() {
        val checkoutCampaignInfoMsg = shoppingCartDTO?.checkoutCampaignInfo

        if (checkoutCampaignInfoMsg.isNullOrBlank()) return

        basketCheckoutCampaignInfoHeaderBinding?.run {
            basketFragmentCheckoutCampaignInfoMsgTV?.text =
                shoppingCartDTO?.checkoutCampaignInfo

            campaignLL?.setVisible(true)
        }

    }

    /**
     * Runs on Main in its own scope with Result.exceptionHandler, and returns if the fragment is
     * no longer added. Resetting the config flow to null cancels any pending config check from the
     * previous draw. popStackAfterRefresh becomes resetSelections in the cart request.
     */
    private fun fetchBasket(
        popStackAfterRefresh: Boolean = true,
        showEmptyBasketView: Boolean = false,
    ) {
        CoroutineScope(Dispatchers.Main + Result.exceptionHandler)
            .launch {
                if (!isAdded) return@launch
                _shouldCheckConfigStateFlow.emit(null)
                if (showEmptyBasketView) {
                    chooseRecoOrEmptyViews()
                }
                // Without the empty view, any empty container left from before is hidden before
                // the load.
                if (!showEmptyBasketView) {
                    binding.basketEmptyViewContainer.setVisible(false)
                }
                // Progress is published before the request. A refresh after an add resets the
                // selections, as the cart's other reloads after an add do.
                _basketItemsStateFlow.value = Event(Result.Progress)
                loadShoppingCart(popStackAfterRefresh)
            }
    }

    /**
     * Marks the next draw to scroll to the top, then reloads after 300 ms. fetchBasket returns as
     * soon as it has launched, so the two view events use the cart loaded before this resume.
     */
    fun onResumeCalled() {
        scrollToTop = true
        viewLifecycleOwner.lifecycleScope.launch(Result.exceptionHandler) {
            delay(300)
            fetchBasket()
            sendShoppingCartViewEventToAthena(shoppingCartDTO?.shoppingCartAmountInfo, removeFromCartObjects)
            FirebaseEventHelper.sendViewCartEvent(requireContext(), shoppingCartDTO)
        }
        FirebaseEventHelper.logScreen(requireContext(), BasketFragment::class.java)
    }

    private val _tradeInName = MutableStateFlow("")


    /**
     * Takes the first selected buyer coupon and the first selected cart coupon from the list, and
     * uses "" when none is selected. Example: [buyer 5 selected, cart 8 unselected] gives
     * buyerCouponId "5" and cartCouponId "".
     */
    private fun fillBenefitRequest(couponList: List<CouponDTO>) {
        with(benefitRequest) {
            buyerCouponId =
                couponList.firstOrNull { it.buyerCoupon && it.selected }?.couponId?.toString()
                    ?: ""

            cartCouponId =
                couponList.firstOrNull { it.cartCoupon && it.selected }?.couponId?.toString()
                    ?: ""
        }
    }

    /**
     * Joins the product ids of plain items with commas; bundle items are skipped. Example: ids 10
     * and 20 give "10,20", and no items give "".
     */
    private fun getBasketItemIds(basketItems: ArrayList<SellerCartItemGroupDTO>?): String {
        val builder = StringBuilder()
        var isFirst = true
        basketItems?.forEach {
            it.cartItemGroups?.forEach { cartItemGroup ->
                cartItemGroup.cartItems?.forEach { cartItem ->
                    if (isFirst) {
                        builder.append(cartItem.product?.id)
                        isFirst = false
                    } else
                        builder.append(",").append(cartItem.product?.id)
                }
            }
        }
        return builder.toString()
    }

    /**
     * While a cart request is still running, the loading dialog is closed and the request
     * cancelled.
     */
    override fun onStop() {
        super.onStop()
        if (shoppingCartListJob?.isActive == true) {
            // The cancelled request leaves its loading dialog open and is asked again on resume.
            dismissLoadingDialog()
            // onFragmentResumed sees this flag and reloads with selections reset.
            ClientManager.clientData.isBasketRequestNeeded = true
            CoroutineScope(Dispatchers.IO).launch {
                shoppingCartListJob?.cancel()
            }
        }
    }


    /**
     * Logs a seller_shop_click event with the seller name and page type "Cart".
     */
    private fun sendSellerShopCLickFirebaseEvent(sellerName: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val params = ParametersBuilder()
        params.param("seller_name", sellerName)
        params.param("page_type", "Cart")
        firebaseAnalytics.logEvent("seller_shop_click", params.bundle)
    }

    /**
     * Returns early unless the result carries a benefit request. The bottom navigation bar is
     * shown again only when one is present.
     */
    fun onFragmentResult(data: BasketReturnModel?) {
        benefitRequest = data?.benefitResultModel?.benefitData?.paymentData?.benefitRequest ?: return
        baseActivity.changeBottomNavBarVisibility(true)
    }


    /**
     * This returns true while the loading dialog is showing, even for a user who is logged in.
     */
    fun checkUserLogin(): Boolean = (baseActivity.isLoadingDialogShowing || isUserGuest(baseActivity))


    private fun removeFooterView(footerView: View?) {
        binding.llFooter.removeView(footerView)
    }

    /**
     * Copies every entered custom text, from bundle items and plain items alike, into
     * selectedCustomTextOptions under "customTextOption" plus the option id. A later item with the
     * same option id overwrites the earlier text. Nothing is stored while the map is null.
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

    /**
     * Empty-basket tabs: drawn only when the remote switch BASKET_TABS_ENABLED is on, which
     * defaults to off. They get no product ids and go into llEmptyFooter. Adding a product from a
     * tab reloads the cart with selections reset.
     */
    private fun fillNewRecoView(tabOrder: ArrayList<Int>) {
        if (FirebaseConfigHelper.getBoolean(
                baseActivity,
                FirebaseConfigHelper.Type.BASKET_TABS_ENABLED,
                false
            )
        ) {
            footerTabView = TabsForBasket(
                baseActivity,
                childFragmentManager,
                tabOrder,
                "",
                object : TabsForBasket.TabsForBasketListener {
                    override fun addedProduct() {
                        loadShoppingCart(true)
                    }
                },
                object : TabsForBasket.SpecialForYouItemListener {
                    override fun specialForYouItemClicked(basketTabProductModel: BasketTabProductModel) {
                        sendNewBasketRecommendationClickEventToAthena(basketTabProductModel)
                    }

                })
            binding.llEmptyFooter.addView(footerTabView)
        }
    }

    /**
     * Adds the ids of coupons the response marks selected that selectedCoupons does not yet hold,
     * and sets hasUsedCoupon when any were added. It never removes ids. Example: local [4],
     * response selects 4 and 6, so local becomes [4, 6] and the flag is set.
     */
    private fun fillSelectedCoupons(couponList: List<CouponDTO>) {
        val selectedCouponList: List<Long?> = couponList.filter { it.selected && it.couponId != null }
            .map { it.couponId }
        val selectedCouponsUnselectedInApplyCouponPage: List<Long?> =
            selectedCouponList.filter { !selectedCoupons.contains(it) }
        if (selectedCouponsUnselectedInApplyCouponPage.isNotEmpty()) {
            selectedCouponsUnselectedInApplyCouponPage.forEach {
                if (it != null)
                    selectedCoupons.add(it)
            }
            hasUsedCoupon = true
        }
    }

    /**
     * Same as fillNewRecoView but for a basket with items: the tabs receive the item ids and go
     * into llFooter.
     */
    private fun fillTabsForBasket(productIds: String, tabOrder: ArrayList<Int>) {
        if (FirebaseConfigHelper.getBoolean(
                baseActivity,
                FirebaseConfigHelper.Type.BASKET_TABS_ENABLED,
                false
            )
        ) {
            footerTabView = TabsForBasket(
                baseActivity,
                childFragmentManager,
                tabOrder,
                productIds,
                object : TabsForBasket.TabsForBasketListener {
                    override fun addedProduct() {
                        loadShoppingCart(true)
                    }
                },
                object : TabsForBasket.SpecialForYouItemListener {
                    override fun specialForYouItemClicked(basketTabProductModel: BasketTabProductModel) {
                        sendNewBasketRecommendationClickEventToAthena(basketTabProductModel)
                    }

                })

            binding.llFooter.addView(footerTabView)
        }
    }

    /**
     * Clears the four containers first, so a null response leaves them empty. The checkout data
     * and amount area are filled before benefits are fetched, and then the empty view or the item
     * views are chosen by whether any seller group exists.
     */
    private fun fillViews(response: ShoppingCartResponse?, callBenefits: Boolean?) {
        binding.basketEmptyViewContainer.removeAllViews()
        binding.llEmptyFooter.removeAllViews()
        binding.llFooter.removeAllViews()
        binding.llHeader.removeAllViews()
        response ?: return
        this.prepareCheckoutData(response)
        if (callBenefits == true) {
            getBenefits()
        }
        // A missing list becomes an empty ArrayList, so a null and an empty list both lead to the
        // empty view.
        val sellerCartItemGroups = (response.sellerCartItemGroups ?: arrayListOf<SellerCartItemGroupDTO>()) as ArrayList<SellerCartItemGroupDTO>
        if (sellerCartItemGroups.isEmpty()) {
            chooseRecoOrEmptyViews()
            generateToolbarInstallmentArea(false)
            binding.basketAmountInfoLayout.root.setVisible(false)
            binding.basketAddressArea.root.setVisible(false)
            binding.basketPageVerificationInfoArea.root.setVisible(false)
        } else {
            fillBasketViews(response, sellerCartItemGroups)
            generateToolbarInstallmentArea(true)
            binding.basketEmptyViewContainer.setVisible(false)
            binding.rvBasket.setVisible(true)
            binding.basketAmountInfoLayout.root.setVisible(true)
            binding.basketAddressArea.root.setVisible(true)
            generateContinueBtnAndVerificationInfoArea()
        }
        binding.basketMainRL.setVisible(true)
    }

    /**
     * With the payment step disabled, the continue button gets the unselected background and grey
     * text. The verification area shows only when a message came with it.
     */
    private fun generateContinueBtnAndVerificationInfoArea() {
        if (isPaymentStepDisabled) {
            binding.basketAmountInfoLayout.basketContinueBtnRoot.background =
                ContextCompat.getDrawable(baseActivity, R.drawable.un_selected_login_btn_bg)
            binding.basketAmountInfoLayout.basketContinueBtn.setTextColor(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.payment_tab_sub_text_color
                )
            )
            if (isPaymentStepDisabledMessage?.isNotEmpty() == true) {
                binding.basketPageVerificationInfoArea.root.setVisible(true)
                binding.basketPageVerificationInfoArea.tvVerificationTextDesc.text =
                    isPaymentStepDisabledMessage
            }
        }
    }

    /**
     * Shows the installment link in the toolbar only for a basket with items.
     */
    private fun generateToolbarInstallmentArea(isVisibleInstallment: Boolean) {
        binding.tbBasketArea.tvBasketInstallment.visibility = if (isVisibleInstallment)
            View.VISIBLE
        else
            View.GONE

        binding.tbBasketArea.tvBasketInstallment.setOnClickListener {
            openInstallmentPage()
        }
    }

    /**
     * Fetches the member's addresses without the localisation ones, then shows them in a bottom
     * sheet whose choice goes to handleSelectedAddress. An empty response shows an empty sheet.
     */
    private fun getAddressList() {
        val membershipService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(MembershipService::class.java)
        val params = mutableMapOf("displayLocalisationAddress" to false)
        sendRequest(
            { getAddressList(membershipService, params) },
            { response: BuyerAddressListResponse ->
                val addressList = response.buyerAddressList ?: listOf()
                val addressListBottomSheet =
                    AddressListBottomSheet.newInstance(addressList, ::handleSelectedAddress)
                addressListBottomSheet.show(
                    baseActivity.supportFragmentManager, addressListBottomSheet.javaClass.name
                )
            },
            { message: ErrorMessage? ->
                printToastMessage(message?.message)
            })
    }

    /**
     * Guests get no coupon area. A member's request is skipped only when the cart size is 0 or
     * less and allProductsOutOfStock returned false. With no cart loaded, allOutOfStock is null
     * and the request goes ahead.
     */
    @SuppressLint("StringFormatMatches")
    private fun getBenefits() {
        val context = requireContext()
        if (!isUserLogin(context)) {
            hideCoupons()
            return
        }
        val allOutOfStock = shoppingCartDTO?.let { allProductsOutOfStock(it) }
        val cartSize = shoppingCartDTO?.cartSize ?: 0
        if (cartSize <= 0 && allOutOfStock == false) {
            hideCoupons()
            return
        }
        val benefitParams = HashMap<String, Any>()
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
     * Saves the page's scrollY and the top of the list's first laid-out child, or 0 when there is
     * none.
     */
    fun getLastScrolledPosition() {
        lastViewedPosition = binding.scrollView.scrollY
        val firstChild = binding.rvBasket.getChildAt(0)
        topOffset = firstChild?.top ?: 0
    }

    /**
     * Carries the fragment's own benefitRequest object, not a copy, so later edits to
     * paymentData.benefitRequest change the fragment's field too. Members also get the bill and
     * shipment address ids.
     */
    private fun getPaymentData(): PaymentData {
        val paymentData = PaymentData()
        paymentData.benefitRequest = benefitRequest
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
     * In one item group, finds the selected shipment option. For a same-day option, the selected
     * delivery time's id is added and the loop goes on to the next option. For any other option,
     * its own id is added and the method returns. Example: options [A unselected, B selected] add
     * B's id only.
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
     * Draws the amount details from a copy of the cart holding the given amount info. Nothing is
     * drawn while no cart is loaded.
     */
    private fun onPrepareTotalAmountInfo(active: Context, amountInfo: ShoppingCartAmountInfoDTO) {
        shoppingCartDTO?.let {
            ViewHelper.fillAmountInfoDetails(active, binding.basketAmountInfoLayout.root, it.copy(shoppingCartAmountInfo = amountInfo))
        }
    }

    private fun hideCoupons() {
        binding.basketCouponArea.root.setVisible(false)
    }

    private fun onSetVisibilityToViewFreeDeliveryInfoSection() {
        binding.tvFreeDeliveryLimitInfoLimited.visibility = View.GONE
        binding.llFreeDeliveryLimitInfo.visibility = View.GONE
    }

    /**
     * True only when a cart is loaded, callBenefits is non-null (false counts), the cart size is
     * above 0 and not every item is closed. Example: size 2 with one open item and callBenefits
     * false gives true.
     */
    private fun permissionToCallBenefit(callBenefits: Boolean?): Boolean {
        val shoppingCartDTO = shoppingCartDTO ?: return false
        val allOutOfStock = allProductsOutOfStock(shoppingCartDTO)
        val cartSize = shoppingCartDTO.cartSize
        val considerBenefit = (cartSize ?: 0) > 0 && !allOutOfStock
        return callBenefits != null && considerBenefit
    }

    /**
     * Dispatches a result by its type. It returns while the fragment has no activity. Most
     * branches end in a cart reload.
     */
    fun onResultData(key: String?, `object`: Serializable?) {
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
                            sharedViewModel.refreshUserInFolders1 = Unit
                            sharedViewModel.removedFavoriteData.emit(
                                removeFromCartAndAddToFavoriteObject.removedlId,
                            )
                        }
                    }
                }
                // Reloads without reset, whether or not the result held an item to move.
                loadShoppingCart(false)
            }
            is GetNowCargoSelectionFragmentCallBackModel -> {
                shoppingCartDTO?.let { setSelectedCargoSelections() }
            }

            is EditableQuantityObject -> {
                onEditableResult(key, `object`)
            }
            is CargoSelectionReturnModel -> {
                val cargoSelectionReturnModel = `object`
                // Option ids chosen on the cargo page are added to the current set.
                val shipmentPaymentOptionIdList: List<*> =
                    cargoSelectionReturnModel.shipmentPaymentOptionIdList
                if (!shipmentPaymentOptionIdList.isNullOrEmpty()) {
                    this.shipmentPaymentOptionIdList.addAll(
                        shipmentPaymentOptionIdList as Collection<String>,
                    )
                }
                val cargoSelectionReturnModelShipmentAddressId = cargoSelectionReturnModel.shipmentAddressId
                val activeAddressId = addressResultModel?.address?.id
                val shipmentAddressId = this.shipmentAddressId
                // Compares the ids as strings. If the cargo page used another address than the
                // active one, the active address id wins. Otherwise the cargo page's id is taken
                // when it differs from shipmentAddressId. Example: active 5, cargo "5", current 0
                // gives 5.
                if (activeAddressId.toString() != cargoSelectionReturnModelShipmentAddressId.toString()) {
                    this.shipmentAddressId = addressResultModel?.address?.id
                } else if (cargoSelectionReturnModelShipmentAddressId != shipmentAddressId?.toString()) {
                    this.shipmentAddressId = cargoSelectionReturnModelShipmentAddressId?.toLong()
                }
                // The country code follows the saved client data when an address is selected there
                // and the code differs, ignoring case.
                val getSavedCountryCode = ClientManager.clientData.countryCode
                if (ClientManager.clientData.selectedAddress != null &&
                    !getSavedCountryCode.equals(countryCode, ignoreCase = true)
                ) {
                    countryCode = getSavedCountryCode
                }
                getShoppingCartList(true, true, false, true)
            }

            is BenefitCallBackModel -> {
                val benefitCallBackModel = `object`
                // A result without a benefit request starts from an empty one.
                benefitRequest = benefitCallBackModel.benefitRequest ?: BenefitRequest()

                shoppingCartDTO?.let {
                    handleAppliedCoupons(
                        benefitCallBackModel.selectedCoupons,
                        benefitCallBackModel.couponTabSelected,
                        it,
                    )
                }
                // The address id is reset to 0 before the reload with selections reset.
                shipmentAddressId = 0L
                getShoppingCartList(true, false, false, true)
            }

            is ChooseAddressReturnModel -> {
                val chooseAddressReturnModel = `object`
                val addressResultModel = chooseAddressReturnModel.addressResultModel
                this.addressResultModel = addressResultModel
                if (ClientManager.clientData.selectedAddress != null && addressResultModel != null) {
                    // The country code is taken from the new address only when the client data has
                    // a selected address.
                    countryCode = addressResultModel.address?.countryCode
                }
                shipmentAddressId = addressResultModel?.address?.id
                // A new address invalidates the delivery options, so the set is emptied before the
                // reload.
                shipmentPaymentOptionIdList.clear()
                getShoppingCartList(true, false, false, true)
            }

            is AddAddressReturnModel -> {
                val addAddressReturnModel = `object`
                this.addressResultModel = addAddressReturnModel.addressResultModel
                countryCode = addAddressReturnModel.addressResultModel.address?.countryCode
                shipmentAddressId = addAddressReturnModel.addressResultModel.address.id
                shipmentPaymentOptionIdList.clear()
                getShoppingCartList(true, false, false, true)
            }
        }
    }

    /**
     * Shows the abroad cargo info icon; a tap opens the description in a dialog.
     */
    private fun setAbroadTooltip(description: String?) {
        binding.basketAmountInfoLayout.abroadCargoTooltipIV.setVisible(true)
        binding.basketAmountInfoLayout.abroadCargoTooltipIV.setOnClickListener {
            showAbroadTooltipDialog(description)
        }
    }

    /**
     * A non-empty count updates the quantity, and the loading dialog shows only for the
     * EDITABLE_CART key. A null or empty count moves the item to favourites instead.
     */
    private fun onEditableResult(
        key: String?,
        editable: EditableQuantityObject,
    ) {
        val discountTotal = editable.basketProductCount?.takeIf { it.isNotEmpty() }
        if (discountTotal != null) {
            if (key == EDITABLE_CART) {
                showLoadingDialog()
            }
            updateCartItemQuantity(editable.cartItemDTO, discountTotal.toInt())
        } else {
            removeFromCartAndAddToFavorites(
                null,
                editable,
                this::getLastScrolledPosition,
            )
        }
    }

    /**
     * Moves the item from the cart to the favourites with the request the delete dialog's "delete
     * and add to favourite" sends; [onRemoved] runs once that request is on its way.
     */
    private fun removeFromCartAndAddToFavorites(
        cartItemDTO: CartItemDTO?,
        item: RemoveFromCartAndAddToFavoriteObject,
        onRemoved: () -> Unit,
    ) {
        val cartItem = cartItemDTO ?: item.cartItemDTO
        watchCartItem(cartItem, cartItem?.sku?.id, false)
        onRemoved()
    }

    /**
     * Hands the basket and final price to the ad tracking helper and sends a cart event with the
     * total and product id as strings.
     */
    private fun prepareAdWordsData() {
        AdWordsHelper.setProductListOfBasket(shoppingCartDTO)
        AdWordsHelper.totalOrderAmount = shoppingCartDTO?.shoppingCartAmountInfo?.finalPrice

        val eventParameter: MutableMap<String, Any?> = HashMap()

        eventParameter["app_event"] = "cart"
        eventParameter["ecomm_totalvalue"] = "" + AdWordsHelper.totalOrderAmount
        eventParameter["item_id"] = "" + AdWordsHelper.productId
        eventParameter["ecomm_paymentstep"] = "cart"

        AdWordsHelper.trackEvent(baseActivity, eventParameter)
    }

    private fun prepareCriteoData() {
        CriteoHelper.trackCartEvent(requireContext(), shoppingCartDTO, DEVICE_ID())
    }

    /**
     * Writes the same key and value as the DISPLAY_MODE and IMMEDIATE_LOAD constants.
     */
    private fun setDisplayMode(paramMap: MutableMap<String, Any>) {
        paramMap["displayMode"] = "IMMEDIATE_LOAD"
    }

    /**
     * Applies coupons chosen on the benefit page. The local selection is updated, the benefit
     * request is rebuilt from the cart and the chosen ids, and benefits are fetched again.
     */
    private fun handleAppliedCoupons(
        selectedCoupons: List<Long?>?,
        couponTabSelected: Boolean,
        shoppingCart: ShoppingCartResponse,
    ) {
        updateSelectedCoupons(selectedCoupons, couponTabSelected)
        val queryParams = BasketHelper().prepareQueryParamsForCoupon(shoppingCart, selectedCoupons)
        benefitRequest = queryParams
        getBenefits()
    }

    /**
     * Always empties the selection. It is refilled only when the result came from the coupon tab
     * with a non-empty list; null ids are dropped.
     */
    private fun updateSelectedCoupons(
        selectedCoupons: List<Long?>?,
        couponTabSelected: Boolean,
    ) {
        this.selectedCoupons.clear()
        if (couponTabSelected && !selectedCoupons.isNullOrEmpty()) {
            this.selectedCoupons.addAll(selectedCoupons.filterNotNull())
        }
    }

    /**
     * Recreates all selection lists from the server's selected flags. A bundle counts by its first
     * item's flag. A plain item counts only when it is selected and not closed. Example: two open
     * items with one selected add one query value to both string lists.
     */
    private fun prepareSelectedList() {
        selectedBundleIdList = ArrayList()
        selectedProductList = ArrayList()
        qComProductList = ArrayList()
        skuIdCustomTextOptionList = ArrayList()
        removeFromCartObjects = ArrayList()
        shoppingCartDTO?.sellerCartItemGroups?.forEach { sellerCartItemGroupDTO ->
            sellerCartItemGroupDTO.cartItemGroups?.let { cartItemGroupDTOList ->
                if (cartItemGroupDTOList.isNotEmpty()) {
                    for (cartItemGroupDTO in cartItemGroupDTOList) {
                        if (cartItemGroupDTO.bundleCartItems?.isNotEmpty() == true) {
                            for (bundleCartItemDTO in cartItemGroupDTO.bundleCartItems) {
                                val bundleItems = bundleCartItemDTO.cartItems
                                if (bundleItems?.isNotEmpty() == true) {
                                    val cartItemDTO = bundleItems[0]
                                    if (cartItemDTO.selected) {
                                        bundleCartItemDTO.bundle?.id.toString().let { bundleId ->
                                            skuIdCustomTextOptionList?.add(bundleId)
                                            selectedBundleIdList?.add(bundleId)
                                            removeFromCartObjects?.add(RemoveFromCartObject(cartItemDTO.product, bundleCartItemDTO.bundle?.id, cartItemDTO.quantity))
                                        }
                                    }
                                }
                            }
                        }

                        if (cartItemGroupDTO.cartItems?.isNotEmpty() == true) {
                            for (cartItemDTO in cartItemGroupDTO.cartItems) {
                                if (!cartItemDTO.cartItemClosed && cartItemDTO.selected) {
                                    selectedProductList?.add(ProductHelper.prepareSelectItemValue(cartItemDTO))
                                    skuIdCustomTextOptionList?.add(ProductHelper.prepareSelectItemValue(cartItemDTO))
                                    removeFromCartObjects?.add(RemoveFromCartObject(cartItemDTO.product, cartItemDTO.sku?.id, cartItemDTO.quantity))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Orders coupons with the selected ones first; the sort is stable, so the rest keep their
     * order. The point entry comes first when enabled, and SEE_ALL is added only after at least
     * one coupon. Example: three coupons with the second selected and points on give [POINT, c2,
     * c1, c3, SEE_ALL].
     */
    private fun getCouponAreaData(nBenefitsResponse: NBenefitsResponse): List<BasketCouponsDTO> {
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

        if (couponItems.isNotEmpty()) {
            basketCouponsDTOS.addAll(couponItems)
            basketCouponsDTOS.add(BasketCouponsDTO(BasketCouponsAdapter.BasketCouponArea.SEE_ALL, null))
        }

        return basketCouponsDTOS
    }

    /**
     * Sends a cart-view event. Products, sku ids and quantities each skip their nulls, so the
     * three lists can differ in length.
     */
    private fun sendShoppingCartViewEventToAthena(
        shoppingCartAmountInfo: ShoppingCartAmountInfoDTO?,
        removeFromCartObjects: List<RemoveFromCartObject>?
    ) {

        val products: MutableList<ProductDTO> = ArrayList()
        val skuIds: MutableList<Long> = ArrayList()
        val quantities: MutableList<Int> = ArrayList()
        removeFromCartObjects?.let {
            removeFromCartObjects.forEach {
                it.product?.let { item ->
                    products.add(item)
                }
                it.skuId?.let { item ->
                    skuIds.add(item.toLong())
                }
                it.quantity?.let { item ->
                    quantities.add(item.toInt())
                }
            }
        }
        val event = AthenaEventFactory.generateEvent(
            ShoppingCartView(
                products = products,
                skuIds = skuIds,
                quantities = quantities,
                shoppingCartAmountInfo = shoppingCartAmountInfo
            )
        )
        baseActivity.n11Application.athena.sendEvent(event)

    }

    /**
     * Joins each entry's message with commas, using "" for null. Example: messages "a", null, "b"
     * give "a,,b".
     */
    private fun getMessageFromRemoveFromCartObjects(removeFromCartObjects: List<RemoveFromCartObject>?): String {
        if (removeFromCartObjects.isNullOrEmpty()) {
            return ""
        }

        return removeFromCartObjects.joinToString(",") { it.message ?: "" }
    }

    /** The cart request that is running or last ran; onStop cancels it while it runs. */
    private var shoppingCartListJob: Job? = null

    /**
     * Builds and sends the cart request, then applies the answer to every view. The request always
     * sends resetSelections false to the server; the argument only decides the local reset. The
     * option set is sent only without reset, the address id only after an address choice, and the
     * country code whenever it is non-null.
     */
    private fun getShoppingCartList(
        resetSelections: Boolean,
        callBenefits: Boolean?,
        shouldGoBenefit: Boolean?,
        isShowingLoadingProcess: Boolean,
    ) {
        // A reset reload scrolls back to the top when drawn.
        scrollToTop = resetSelections

        val cartListParams = HashMap<String, Any>()
        cartListParams["resetSelections"] = false
        if (resetSelections) {
            // A fresh set is not sent. setSelectedCargoSelections refills it from the server's
            // choices in the response.
            shipmentPaymentOptionIdList = HashSet()
        } else {
            cartListParams["shipmentPaymentOptionIdList"] =
                GsonBuilder.getGsonInstance().toJson(shipmentPaymentOptionIdList)
        }

        if (isSelectedShipment) {
            val shipmentAddressId = shipmentAddressId
            if (shipmentAddressId != null) {
                cartListParams["shipmentAddressId"] = shipmentAddressId
            }
            isSelectedShipment = false
        }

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
        // Kept so onStop can cancel a request that is still running.
        shoppingCartListJob = sendRequest(
            this@BasketFragment,
            { shoppingCartListRequest(cartService, cartListParams) },
            { response: ShoppingCartResponse ->
                shoppingCartDTO = response
                isPaymentStepDisabled = response.paymentStepDisabled == true
                isPaymentStepDisabledMessage = response.paymentStepDisabledMessage
                // The old list is emptied before it is replaced by the response's list.
                if (unavailableProductsForAddress != null) {
                    unavailableProductsForAddress!!.clear()
                }
                unavailableProductsForAddress = response.unavailableProductsForAddress
                productHasNoDeliveryMessage = response.productHasNoDeliveryMessage
                if (resetSelections) {
                    clearBenefitData()
                }
                // Adds the server-selected shipment options before the views are drawn.
                setSelectedCargoSelections()
                // The flag is cleared once the cart has reloaded.
                if (ClientManager.clientData.isKtnSelectionPageVisibility) {
                    ClientManager.clientData.isKtnSelectionPageVisibility = false
                }

                // The lists are built before fillViews, and fillBasketViews builds them again from
                // the same cart.
                prepareSelectedList()
                fillViews(shoppingCartDTO, callBenefits)
                prepareAdWordsData()
                prepareCriteoData()
                // The shipment title and the info icon change when the response has an abroad
                // cargo tooltip.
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

                // Used after login for a benefit action: the benefit page opens as soon as the
                // cart is drawn.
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
                // With a positive countdown from remote config, a view-limit or time-out error
                // opens a countdown dialog that retries the load, and other errors are toasted.
                // With no countdown, only non-blank messages are toasted.
                val countDownTime =
                    FirebaseConfigHelper.getLong(
                        baseActivity,
                        FirebaseConfigHelper.Type.CART_TIMEOUT_POPUP_COUNTDOWN_SECOND,
                    )
                if (countDownTime > 0) {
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
                dismissLoadingDialog()
            },
            isShowingLoadingProcess,
        )
    }

    /**
     * Reloads the cart and fetches its benefits; useBenefits also opens the benefit page after it.
     */
    private fun loadShoppingCart(returnFromLogin: Boolean, useBenefits: Boolean = false) {
        // returnFromLogin is passed as resetSelections, so true also drops the local shipment
        // option choices.
        getShoppingCartList(returnFromLogin, true, useBenefits, true)
    }

    /**
     * Shows the coupon area and brings selectedCoupons and benefitRequest into line with the
     * response before the rows are built. A coupon tap applies it at once when allowed; otherwise
     * a confirmation dialog either selects and applies it or deselects it.
     */
    private fun handleBenefitsResponse(nBenefitsResponse: NBenefitsResponse) {
        binding.basketCouponArea.root.visibility = View.VISIBLE
        binding.basketCouponArea.basketCouponCount.text =
            getString(R.string.basket_coupon_text)
        fillSelectedCoupons(nBenefitsResponse.couponList)
        fillBenefitRequest(nBenefitsResponse.couponList)
        val couponList = getCouponAreaData(nBenefitsResponse)

        couponsAdapter = BasketCouponsAdapter(
            couponList,
            { benefitCoupon: CouponDTO ->
                val shouldApply = checkIfCouponIsApplicableDirectly(
                    benefitCoupon,
                    benefitCoupon.cantBeUsedWithInstantDiscount,
                    benefitCoupon.selected
                )
                if (shouldApply) {
                    prepareApplyBenefitRequest(benefitCoupon)
                } else {
                    showCustomInfoDialog(
                        {
                            setStatus(benefitCoupon, true)
                            hasUsedCoupon = true
                            prepareApplyBenefitRequest(benefitCoupon)
                        },
                        {
                            setStatus(benefitCoupon, false)
                        }
                    )
                }
            },
            { openCouponsPage() },
            {
                val pointBalanceInfo = nBenefitsResponse.pointBalanceInfo
                onPointBalanceMainCouponClicked(
                    nBenefitsResponse.pointBalanceCouponInfo,
                    pointBalanceInfo
                )
            }
        ).apply {
            // Gives the adapter the number of selected cart items.
            selectedBasketItemsCount = ViewHelper.getNumberOfSelectedCartItems(shoppingCartDTO)
        }
        binding.basketCouponArea.rvBasketCouponList.adapter = couponsAdapter

        // With no coupons the empty view is shown, even if the point entry exists.
        if (nBenefitsResponse.couponList.isEmpty()) {
            showEmptyCouponsView(nBenefitsResponse.pointBalanceCouponInfo?.pointBalanceEnabled)
            return
        }
        binding.basketCouponArea.lnrEmptyCouponsView.visibility = View.GONE
    }

    /**
     * Handles an address picked on another page. It marks the next cart load to send the address
     * id. A guest model is stored, and the cart reloads only for an edit. A first address clears
     * benefits and reloads. The same shipping and bill pair only refreshes the address text. Any
     * other address updates the client data and reloads.
     */
    private fun handleSelectedAddress(model: BasketReturnModel) {
        isSelectedShipment = true
        if (model.addressResultModel?.guestModel != null) {
            addressResultModel = model.addressResultModel
            addressResultModel?.guestModel = model.addressResultModel?.guestModel
            countryCode = model.addressResultModel?.address?.countryCode
            if (model.addressResultModel?.guestModel?.isAddressEdit == true) {
                loadShoppingCart(false)
            }
        } else if (addressResultModel?.address == null) {
            clearBenefitData()
            if (model.addressResultModel != null) {
                addressResultModel = model.addressResultModel
                if (model.addressResultModel?.address != null) {
                    shipmentAddressId = model.addressResultModel?.address?.id
                }
            }
            loadShoppingCart(false)
        } else if (addressResultModel?.address?.id == model.addressResultModel?.address?.id &&
            addressResultModel?.billAddress?.id == model.addressResultModel?.billAddress?.id
        ) {
            addressResultModel = model.addressResultModel
            shipmentAddressId = model.addressResultModel?.address?.id
            fillAddressLayout()
        } else {
            ClientManager.clientData.run {
                // A new address also asks the home page to reload.
                isHomeRequestNeeded = true
                selectedAddress = model.addressResultModel?.address
            }
            addressResultModel = model.addressResultModel
            shipmentAddressId = model.addressResultModel?.address?.id
            countryCode = model.addressResultModel?.address?.countryCode
            clearBenefitData()
            loadShoppingCart(false)
        }
    }

    /**
     * Shows the shared validation error, and reloads the cart when the error type is
     * SELLER_SHIPMENT_LOCATION.
     */
    private fun handleShoppingAddressError(errorMessage: ErrorMessage?) {
        BaseService.handleValidateShoppingError(
            baseActivity,
            childFragmentManager,
            errorMessage
        )
        if ("SELLER_SHIPMENT_LOCATION" == errorMessage?.errorType) {
            loadShoppingCart(false)
        }
    }

    /**
     * Opens TcknUpdateBottomSheetFragment for the bill address. When it reports success, checkout
     * starts again from callValidation; its errors go to handleShoppingAddressError.
     */
    private fun handleTcknAddingError() {
        val tcknUpdateBottomSheetFragment = TcknUpdateBottomSheetFragment.newInstance(
            addressResultModel?.billAddress,
            object : TcknUpdateBottomSheetFragment.ResultListener {
                override fun onError(errorMessage: ErrorMessage?) {
                    handleShoppingAddressError(errorMessage)
                }

                override fun onTcknAddedToAddress() {
                    callValidation()
                }
            }
        )
        tcknUpdateBottomSheetFragment.show(
            baseActivity.supportFragmentManager,
            tcknUpdateBottomSheetFragment.javaClass.name
        )
    }

    /**
     * Usable points open the coupon creation dialog; otherwise the conditions sheet opens. The
     * amount callback passes a null coupon with isSelected false, so it applies at once unless the
     * points cannot join an instant discount while campaign info exists and no coupon is in use.
     * In that case the user confirms first.
     */
    private fun onPointBalanceMainCouponClicked(
        pointBalanceInfo: PointBalanceCouponInfo?,
        pointBalanceResponse: PointBalanceCouponInfoResponseDTO?
    ) {
        if (pointBalanceInfo?.usable == true) {
            FirebaseEventHelper.cartCouponTabClickEvent(requireContext(), "UçUç Kupon-Puan Paneli")
            CreateUcUcCouponDialog.newInstance(
                pointBalanceResponse,
                PointBalanceCouponUsageType.BASKET,
                { pointBalanceAmount: String ->
                    FirebaseEventHelper.cartCouponCreateEvent(
                        requireContext(),
                        pointBalanceResponse?.balancePoint.toString(),
                        "UçUç Kupon-Puan Paneli"
                    )
                    val shouldApply = checkIfCouponIsApplicableDirectly(
                        null,
                        pointBalanceInfo?.cantBeUsedWithInstantDiscount == true,
                        false
                    )

                    if (shouldApply) {
                        createAndApplyBenefit(pointBalanceAmount)
                    } else {
                        showCustomInfoDialog(
                            {
                                createAndApplyBenefit(pointBalanceAmount)
                            },
                            {}
                        )
                    }
                }
            ).show(childFragmentManager, CreateUcUcCouponDialog::class.simpleName)
            return
        }
        FirebaseEventHelper.cartCouponTabClickEvent(requireContext(), "UçUç Kupon-Koşulları Gör Paneli")
        PointBalanceCouponConditionsSheet.newInstance(
            pointBalanceInfo,
            {}
        ).show(childFragmentManager, PointBalanceCouponConditionsSheet::class.simpleName)
    }

    /**
     * Linear search by string equality; a null list gives false.
     */
    private fun isInQComProductList(primaryItem: String): Boolean {
        qComProductList?.let {
            for (productOptionId in it) {
                if (productOptionId == primaryItem) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Opens the add-address page for a result, with payment data and custom options. A guest with
     * an address passes it in to be edited. Everyone else is marked as having no address.
     */
    private fun openAddAddressFragment() {
        val bundle = prepareBundleForValidation(getPaymentData())
        bundle.putBoolean("fromBasket", true)

        if (isUserGuest(baseActivity)) {
            if (addressResultModel?.address != null) {
                bundle.putSerializable("addressResultModel", addressResultModel)
            } else {
                bundle.putBoolean("userHasNoAddress", true)
            }
        } else {
            bundle.putBoolean("userHasNoAddress", true)
        }

        baseActivity.openFragmentForResult(PageManagerFragment.ADD_ADDRESS, Animation.UNDEFINED, bundle, this)
    }

    /**
     * Same checks as the companion's coupon click: login first, then the benefit page once a cart
     * has loaded.
     */
    private fun openBenefitFromStickyArea() {
        FirebaseEventHelper.cartCouponClickEvent(requireContext())

        if (ACCESS_TOKEN().isEmpty()) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.BASKET_USE_BENEFIT)
            return
        }

        if (shoppingCartDTO != null) {
            baseActivity.openFragmentForResult(
                PageManagerFragment.NEW_BENEFIT,
                Animation.UNDEFINED,
                prepareBenefitBundle(),
                this
            )
        }
    }

    /**
     * Opens the benefit page with the applied coupon ids and the checkout campaign info.
     */
    private fun openCouponsPage() {
        FirebaseEventHelper.sendTotalCouponClickEvent(requireContext())
        baseActivity.openFragmentForResult(
            PageManagerFragment.NEW_BENEFIT,
            Animation.UNDEFINED,
            bundleOf("IS_COUPON_APPLIED" to selectedCoupons.isNotEmpty(), "selected_coupon_ids" to shoppingCartDTO?.appliedCoupons, "checkoutCampaignInfo" to shoppingCartDTO?.checkoutCampaignInfo),
            this
        )
    }

    /**
     * Shown on the activity's fragment manager. Each button calls the same helper the direct
     * delete or favourite path uses.
     */
    private fun openDeleteOptionDialog(
        cartItemDTO: CartItemDTO?,
        skuOrBundleId: Long?,
        isBundle: Boolean?
    ) {
        NewBasketDeleteOptionDialog.newInstance(
            object : NewBasketDeleteOptionDialog.DeleteOptionListener {
                override fun deleteAndAddFavoriteClick() {
                    watchCartItem(cartItemDTO, skuOrBundleId, isBundle)
                }

                override fun deleteClick() {
                    deleteCartItem(cartItemDTO, skuOrBundleId, isBundle)
                }
            }
        ).show(requireActivity().supportFragmentManager, requireActivity().localClassName)
    }

    /**
     * Starts from an empty address model and clears the flag that asks for a basket reload.
     */
    private fun prepareArguments() {
        addressResultModel = AddressResultModel()
        ClientManager.clientData.setBasketRequestNeeded(false)
    }

    private fun prepareCheckoutData(shoppingCartDTO: ShoppingCartResponse) {
        prepareCartAttributes(shoppingCartDTO.cartSize, shoppingCartDTO.shoppingCartAmountInfo)
    }

    /**
     * Resets the custom text map, stores the item count in shared prefs as a string, updates the
     * client count and badge, then draws the coupon text, the amounts and the title. The count is
     * also written when null, as "null".
     */
    private fun prepareCartAttributes(cartSize: Int?, shoppingCartAmountInfo: ShoppingCartAmountInfoDTO?) {
        selectedCustomTextOptions = HashMap()

        SharedPrefHelper.putStringToShared(requireContext(), "cardItemCount", cartSize.toString())
        if (cartSize != null) {
            ClientManager.clientData.userBasketItemCount = cartSize
        }
        updateBasketBadge()

        shoppingCartDTO?.shoppingCartAmountInfo = shoppingCartAmountInfo
        fillCouponText()

        ViewHelper.fillAmountInfoDetails(baseActivity, binding.basketAmountInfoLayout.root, shoppingCartDTO)
        setToolbarTitle(cartSize)
    }

    /**
     * Starts fresh params after saving the scroll position; each argument is added only when it is
     * non-null.
     */
    private fun prepareRemoveItemOrSaveItemParams(
        skuOrBundleId: Long?,
        isBundle: Boolean?,
        customTextOptionsHashCode: Int?,
        isRemoveCartItems: Boolean?
    ) {
        getLastScrolledPosition()
        newQuantityParams = HashMap()

        skuOrBundleId?.let { newQuantityParams?.put("paramId", it) }
        isBundle?.let { newQuantityParams?.put("isBundle", it) }
        customTextOptionsHashCode?.let { newQuantityParams?.put("customTextOptionsHashCode", it) }
        isRemoveCartItems?.let { newQuantityParams?.put("removeCartItems", it) }
    }

    /**
     * Sends the begin-checkout events with the current selection, completes the payment data, and
     * opens the payment page for a result. Setting selectedCustomOptions here also changes the
     * fragment's own benefitRequest, which is the same object.
     */
    private fun openPaymentFragment() {
        val paymentData = getPaymentData()
        val benefitRequest = paymentData?.benefitRequest

        sendBeginCheckoutEventToAthena(benefitRequest, shoppingCartDTO, removeFromCartObjects)
        shoppingCartDTO?.let { FirebaseEventHelper.sendBeginCheckoutEvent(requireContext(), it) }
        paymentData?.benefitRequest?.selectedCustomOptions = selectedCustomTextOptions
        if (!isUserGuest(baseActivity)) {
            paymentData?.billingAddressId = addressResultModel?.billAddress?.id
            paymentData?.shipmentAddressId = addressResultModel?.address?.id
        }
        paymentData?.shipmentPaymentOptionIdList = GsonBuilder.getGsonInstance().toJson(shipmentPaymentOptionIdList)

        if (addressResultModel?.address != null) {
            paymentData?.addressTitle = addressResultModel?.address?.title
            paymentData?.address = addressResultModel?.address?.address
        }

        val bundle = Bundle()
        bundle.putSerializable("paymentData", paymentData)

        if (addressResultModel?.guestModel != null) {
            bundle.putSerializable("guestModel", addressResultModel?.guestModel)
        }

        baseActivity.openFragmentForResult(PageManagerFragment.PAYMENT, Animation.UNDEFINED, bundle, this)
    }

    /**
     * Opens the installment page with the same payment data and option ids as checkout. It is not
     * opened for a result.
     */
    private fun openInstallmentPage() {
        setBlockNeedToRefresh()

        val bundle = Bundle()
        val paymentData = getPaymentData()

        paymentData?.benefitRequest?.selectedCustomOptions = selectedCustomTextOptions
        paymentData?.shipmentPaymentOptionIdList = GsonBuilder.getGsonInstance().toJson(shipmentPaymentOptionIdList)

        bundle.putSerializable("paymentData", paymentData)
        bundle.putString("detailType", ProductDetailType.N11.toString())

        if (addressResultModel?.guestModel != null) {
            bundle.putSerializable("guestModel", addressResultModel?.guestModel)
        }

        baseActivity.openFragment(PageManagerFragment.PRODUCT_INSTALLMENTS, Animation.UNDEFINED, false, bundle)
    }

    /**
     * Bundle for the add-address page: the custom options and the payment data.
     */
    private fun prepareBundleForValidation(paymentData: PaymentData?): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("selectedCustomOptions", this.selectedCustomTextOptions)
        bundle.putSerializable("paymentData", paymentData)
        return bundle
    }

    /**
     * Here IS_COUPON_APPLIED comes from a non-blank coupon and point amount in the cart. The other
     * entry points use selectedCoupons instead.
     */
    private fun prepareBenefitBundle(): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("selectedCustomOptions", selectedCustomTextOptions)
        shoppingCartDTO?.checkoutCampaignInfo?.let {
            if (it.isNotBlank()) bundle.putString("checkoutCampaignInfo", it)
        }

        this.shipmentAddressId?.let { bundle.putLong("shipmentAddressId", it) }
        bundle.putBoolean("fromBasket", true)
        bundle.putString("shipmentPaymentOptionIdList", GsonBuilder.getGsonInstance().toJson(this.shipmentPaymentOptionIdList))

        val couponAndPointAmount = shoppingCartDTO?.shoppingCartAmountInfo?.totalCouponAndPointAmount
        bundle.putBoolean("IS_COUPON_APPLIED", !couponAndPointAmount.isNullOrBlank())

        bundle.putSerializable("selected_coupon_ids", shoppingCartDTO?.appliedCoupons)
        return bundle
    }

    /**
     * Opens the watch and wish list with no arguments.
     */
    private fun openWatchList() {
        baseActivity.openFragment(PageManagerFragment.WATCH_AND_WISH_LIST, Animation.UNDEFINED, false, null)
    }

    private fun openSellerPage(sellerID: Long?) {
        val sellerPageBundle = Bundle()
        sellerID?.let { sellerPageBundle.putLong("sellerId", it) }
        (binding.root.context as BaseActivity).openFragment(PageManagerFragment.SELLER_PAGE, Animation.OPEN_FROM_RIGHT, false, sellerPageBundle)
    }

    /**
     * The detail page is opened for a result, with the list name "sepetim" and the pims id when
     * present.
     */
    private fun openProductDetail(productId: Long, pimsId: Long?) {
        val bundle = Bundle()
        bundle.putBoolean("fromBasket", true)
        bundle.putLong("productId", productId)
        bundle.putString("ITEM_LIST_NAME", "sepetim")
        pimsId?.let { bundle.putLong("pims_id", it) }
        baseActivity.openFragmentForResult(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, bundle, this)
    }

    /**
     * For each removed entry, the recommendation engine event goes out only when both the sku id
     * and the quantity exist. The removal analytics event goes out every time.
     */
    private fun prepareHarvesterRemoveFromBasketEventObject() {
        removeFromCartObjects?.forEach {
            if (it.skuId != null && it.quantity != null) sendHarvesterRemoveFromBasketEvent(it.product, it.skuId!!, it.quantity!!)
            this.sendRemoveFromCartEventToAthena(it.product, it.skuId, it.quantity)
        }
    }

    /**
     * Builds the coupon request from the state setStatus has just updated: both coupon kinds,
     * selectedCoupons, the address id or 0, the option ids and the custom texts. The apply event
     * is sent only after success.
     */
    private fun prepareApplyBenefitRequest(couponDTO: CouponDTO) {
        val paramMap: MutableMap<String, Any> = HashMap()
        paramMap["cartCoupon"] = benefitRequest.cartCouponId ?: ""
        paramMap["buyerCoupon"] = benefitRequest.buyerCouponId ?: ""
        paramMap["selectedCoupons"] = selectedCoupons
        paramMap["shipmentAddressId"] = shipmentAddressId ?: 0L
        setDisplayMode(paramMap)
        paramMap["shipmentPaymentOptionIdList"] = GsonBuilder.getGsonInstance().toJson(this.shipmentPaymentOptionIdList)

        ProductHelper.convertCustomTextOptions(selectedCustomTextOptions, paramMap)
        applyBenefitRequest(paramMap, onSuccessResponse = {
            sendApplyCouponEvent(couponDTO, selectedCoupons)
        })
    }

    /**
     * Starts the time-zone activity with the delivery times and the current choices. The other
     * option id goes in only when it is not blank.
     */
    private fun openSelectTimeZoneActivity(sameDayDeliveryTimeDTOs: Serializable?,
                                           selectedShipmentPaymentOptionId: String?,
                                           selectedOtherShipmentPaymentOptionId: String?,
                                           shipmentCompanyId: Long?) {
        val intent = Intent(baseActivity, SelectTimeZoneActivity::class.java)
        intent.putExtra("sameDayDeliveryTimes", sameDayDeliveryTimeDTOs)
        intent.putExtra("selectedShipmentPaymentOptionId", selectedShipmentPaymentOptionId)
        intent.putExtra("shipmentCompanyId", shipmentCompanyId)
        if (StringUtils.isNotBlank(selectedOtherShipmentPaymentOptionId)) {
            intent.putExtra("selectedOtherShipmentPaymentOptionId", selectedOtherShipmentPaymentOptionId)
        }
        // The result is delivered to the hosting activity under this request code
        baseActivity.startActivityForResult(intent, SelectTimeZoneActivity.SELECT_TIME_ZONE_REQUEST_CODE)
    }

    /**
     * The buyer's default address becomes both the shipping and the bill address only when none is
     * set. onViewCreated creates the model first, so these assignments reach it.
     */
    private fun prepareAddress(buyerDefaultAddress: BuyerAddressDTO?) {
        if (addressResultModel?.address == null && buyerDefaultAddress != null) {
            shipmentAddressId = buyerDefaultAddress.id
            addressResultModel?.billAddress = buyerDefaultAddress
            addressResultModel?.address = buyerDefaultAddress
        }
        fillAddressLayout()
    }

    /**
     * With select-all, every bundle and every plain item goes into the lists, closed ones
     * included, and the select request is sent. Without it, all lists and the option ids are
     * emptied. selectCartItems then runs once more after either branch.
     */
    private fun prepareSelectCartItemsParams(isSelectAll: Boolean) {
        if (isSelectAll) {
            skuIdCustomTextOptionList = ArrayList()
            selectedBundleIdList = ArrayList()
            selectedProductList = ArrayList()
            removeFromCartObjects = ArrayList()

            shoppingCartDTO?.sellerCartItemGroups?.forEach { sellerCartItemGroupDTO ->
                sellerCartItemGroupDTO.cartItemGroups?.let { cartItemGroupDTOList ->
                    if (cartItemGroupDTOList.isNotEmpty()) {
                        for (cartItemGroupDTO in cartItemGroupDTOList) {
                            if (cartItemGroupDTO.bundleCartItems?.isNotEmpty() == true) {
                                for (bundleCartItemDTO in cartItemGroupDTO.bundleCartItems) {
                                    val bundleItems = bundleCartItemDTO.cartItems
                                    if (bundleItems?.isNotEmpty() == true) {
                                        val cartItemDTO = bundleItems[0]
                                        bundleCartItemDTO.bundle?.id.toString().let { bundleId ->
                                            skuIdCustomTextOptionList?.add(bundleId)
                                            selectedBundleIdList?.add(bundleId)
                                            removeFromCartObjects?.add(RemoveFromCartObject(cartItemDTO.product, bundleCartItemDTO.bundle?.id, cartItemDTO.quantity))
                                        }
                                    }
                                }
                            }

                            if (cartItemGroupDTO.cartItems?.isNotEmpty() == true) {
                                for (cartItemDTO in cartItemGroupDTO.cartItems) {
                                    selectedProductList?.add(ProductHelper.prepareSelectItemValue(cartItemDTO))
                                    skuIdCustomTextOptionList?.add(ProductHelper.prepareSelectItemValue(cartItemDTO))
                                    removeFromCartObjects?.add(RemoveFromCartObject(cartItemDTO.product, cartItemDTO.sku?.id, cartItemDTO.quantity))
                                }
                            }
                        }
                    }
                }
            }
            selectCartItems()
        } else {
            skuIdCustomTextOptionList?.clear()
            selectedBundleIdList?.clear()
            selectedProductList?.clear()
            removeFromCartObjects?.clear()
            shipmentPaymentOptionIdList.clear()
        }

        selectCartItems()
    }

    /**
     * Adds the address and option ids to the params prepared by the caller, then sends the
     * removal. Benefits are cleared only if the removed item was selected. The removal events go
     * out after the redraw.
     */
    private fun removeFromCart(cartItemDTO: CartItemDTO?, productId: Long?, quantity: Int?) {
        addShipmentAddressId()
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(CartService::class.java)
        sendRequest(
            request = { removeFromCartRequest(service) },
            onSuccess = { response ->
                shoppingCartDTO = response
                setSelectedCargoSelections()
                if (cartItemDTO?.selected == true) clearBenefitData()
                fillViews(shoppingCartDTO, true)
                FirebaseEventHelper.sendRemoveFromCartEvent(requireContext(), response.googleAnalytics, "sepetim")
                if (productId != null && quantity != null) {
                    sendHarvesterRemoveFromBasketEvent(
                        cartItemDTO?.product,
                        productId,
                        quantity
                    )
                }
                sendRemoveFromCartEventToAthena(
                    cartItemDTO?.product,
                    cartItemDTO?.sku?.id,
                    quantity
                )
            },
            onError = { message ->
                printToastMessage(message?.message)
            }
        )
    }

    /**
     * Requires an access token; without one the user logs in, and resumeAfterLogin repeats this
     * call. On success the removal and favourite events report quantity 1. An "already in watch
     * list" error reloads the cart before the message is shown.
     */
    private fun removeFromCartAndSaveForLater(isSelected: Boolean?) {
        if (ACCESS_TOKEN().isEmpty()) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.BASKET_REMOVE_FROM_CARD)
        } else {
            addShipmentAddressId()
            val service = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
            ).create(CartService::class.java)
            sendRequest(
                request = { removeFromCartAndSaveForLaterRequest(service) },
                onSuccess = { response ->
                    shoppingCartDTO = response
                    setSelectedCargoSelections()
                    if (isSelected == true) clearBenefitData()
                    sendRemoveFromCartEventToAthena(
                        cartForRemoveFromCartAndSaveForLater?.product,
                        cartForRemoveFromCartAndSaveForLater?.sku?.id,
                        quantity = 1
                    )
                    sendAddToFavoritesEventToAthena(
                        cartForRemoveFromCartAndSaveForLater?.product,
                        cartForRemoveFromCartAndSaveForLater?.sku?.id,
                        quantity = 1
                    )
                    FirebaseEventHelper.sendRemoveFromCartEvent(requireContext(), response.googleAnalytics, "sepetim")
                    fillViews(shoppingCartDTO, true)
                    printToastMessage(resources.getString(R.string.success_favorite_message))
                },
                onError = { message ->
                    if (message?.errorType == "PRODUCT_WATCH_LIST_ALREADY_ADDED") {
                        loadShoppingCart(false)
                    }
                    printToastMessage(message?.message)
                }
            )
        }
    }

    /**
     * Removes the first analytics entry whose product equals the row's product, then the id or
     * query value from the string lists, by value.
     */
    private fun removeGivenSelectedItems(cartItemDTO: CartItemDTO?, bundleId: Long?, queryString: String?) {
        removeFromCartObjects?.firstOrNull { it.product == cartItemDTO?.product }?.let {
            removeFromCartObjects?.remove(it)
        }

        if (bundleId != null) {
            selectedBundleIdList?.remove(bundleId.toString())
            skuIdCustomTextOptionList?.remove(bundleId.toString())
        } else {
            selectedProductList?.remove(queryString)
            skuIdCustomTextOptionList?.remove(queryString)
        }
    }

    /**
     * Sends the current selection. The params are a new map holding only the address and option
     * ids. On success benefits are cleared, since prices may change, and the views are redrawn
     * with a fresh benefits fetch.
     */
    private fun selectCartItems() {
        newQuantityParams = hashMapOf()
        addShipmentAddressId()
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(CartService::class.java)
        sendRequest(
            request = { selectCartItems(service, this@BasketFragment) },
            onSuccess = { response ->
                shoppingCartDTO = response
                clearBenefitData()
                setSelectedCargoSelections()
                unavailableProductsForAddress?.clear()
                unavailableProductsForAddress = response.unavailableProductsForAddress
                productHasNoDeliveryMessage = response.productHasNoDeliveryMessage
                fillViews(shoppingCartDTO, true)
            },
            onError = { message ->
                printToastMessage(message?.message)
            },
        )
    }

    /**
     * Builds its own CartService on every call. The decorator gets false as its second argument,
     * the same as in the alternative-products request. isEmptyBasket only decides whether the
     * footer view may be touched.
     */
    private fun sendCaseFrontRequest(itemIds: String, isEmptyBasket: Boolean) {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(CartService::class.java)
        sendRequest(
            request = {
                sendCaseFrontRequest(service, itemIds)
            },
            onSuccess = { response ->
                response.giftProducts?.let { giftProducts ->
                    if (giftProducts.isNotEmpty()) {
                        // Delay the list update by 500 ms and skip it for an empty basket. The
                        // footer view is only changed when the basket has items, in every branch
                        // of this callback.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (!isEmptyBasket) caseFrontView?.changeProductList(response)
                        }, 500)
                    } else {
                        if (!isEmptyBasket) {
                            binding.llFooter.removeView(caseFrontView)
                        }
                    }
                }
                    ?: run {
                    // A null gift list is handled like an empty one: the case-front view is taken
                    // out of the footer so no empty strip stays on screen.
                    if (!isEmptyBasket) {
                        binding.llFooter.removeView(caseFrontView)
                    }
                }
            },
            onError = {
                if (!isEmptyBasket) {
                    binding.llFooter.removeView(caseFrontView)
                }
            }
        )
    }

    /**
     * Toasts success, reloads the basket with selections reset, and sends the add-to-cart events
     * for the alternative product.
     */
    private fun sendAddToBasketSuccess(
        basketFragment: BasketFragment,
        otherSellersProductModel: OtherSellersProductModel,
        googleAnalyticsDTO: GoogleAnalyticsDTO,
        cardResponse: CardResponse
    ) {
        Toast.makeText(
            basketFragment.requireContext(), basketFragment.requireContext().resources.getString(
                R.string.success_basket
            ), Toast.LENGTH_SHORT
        ).show()
        basketFragment.refreshBasket(true)
        basketFragment.sendAdjustEvent(otherSellersProductModel, googleAnalyticsDTO)
        basketFragment.sendAddToCartEventToAthena(otherSellersProductModel)
        basketFragment.sendAddToCartEventToPartner(otherSellersProductModel)
        basketFragment.sendAddToCartEvent(otherSellersProductModel)
    }

    /**
     * Objects.requireNonNull throws when the sku id is null, before anything is tracked. The
     * tracked quantity is "1".
     */
    private fun sendAdjustEvent(
        otherSellersProductModel: OtherSellersProductModel?,
        item: GoogleAnalyticsDTO?
    ) {
        otherSellersProductModel?.let {
            Objects.requireNonNull(otherSellersProductModel.skuId)
            CriteoHelper.trackAddToCardEvent(
                requireContext(),
                otherSellersProductModel.skuId.toString(),
                otherSellersProductModel.price,
                otherSellersProductModel.title,
                "1",
                "",
                DEVICE_ID(),
                item?.toAdjustAddToCartItem()
            )
        }
    }

    private fun sendAddToCartEventToPartner(otherSellersProductModel: OtherSellersProductModel) {
        n11AnalyticsManager.logAddToCartEvent(otherSellersProductModel.toPartnerAddToCartLogEventParam())
    }

    private fun sendAddToCartEventToAthena(product: OtherSellersProductModel) {
        val event = AthenaEventFactory.generateEvent(
            AddToCartBasketAlternativeProduct(
                product
            )
        )
        baseActivity.n11Application.athena.sendEvent(event)
    }

    private fun sendAddToBasketError(basketFragment: BasketFragment, errorMessage: ErrorMessage?) {
        basketFragment.printToastMessage(errorMessage?.message)
    }

    /**
     * Wires the amount bar, coupon area, continue button, address row and see-all link to their
     * handlers.
     */
    private fun setOnClickListeners() {
        binding.basketAmountInfoLayout.basketActionLayout.setOnClickListener {
            sendShoppingCartViewEventToAthena(
                this.shoppingCartDTO?.shoppingCartAmountInfo,
                removeFromCartObjects
            )
            val paramMap: MutableMap<String, Any> = HashMap()
            setDisplayMode(paramMap)
            // Checkout parameters: the display mode comes from setDisplayMode, the price flag is a
            // fixed "0", and the user id is the member's id.
            paramMap["appearingPriceIsotope"] = "0"
            paramMap["user_id"] = ClientManager.clientData.memberId
            shoppingCartDTO!!.hiddenSkuList?.let { paramMap["hiddensku"] = it }
            onPaymentClick(this, it)
        }

        binding.basketCouponArea.basketCouponTextArea.setOnClickListener {
            onCouponClick(this, it)
        }


        // The continue button only goes back, through the activity's back handling.
        binding.basketAmountInfoLayout.basketContinueBtnRoot.setOnClickListener {
            val currentActivity = baseActivity
            currentActivity.onBackPressed()
        }
        binding.basketAddressArea.addressCL.setOnClickListener {
            onAddressClick(this, it)
        }
        binding.basketCouponArea.basketSeeAllCoupons.setOnClickListener {
            openCouponsPage()
        }

    }

    /**
     * After a successful request, a non-empty selection sends the check event and an empty one the
     * uncheck event.
     */
    private fun sendApplyCouponEvent(couponDTO: CouponDTO, selectedCoupons: ArrayList<Long>) {
        if (selectedCoupons.isNotEmpty()) {
            FirebaseEventHelper.sendCheckCouponEvent(
                requireContext(),
                couponDTO.voucherSpecName
            )
        } else {
            FirebaseEventHelper.sendUncheckCouponEvent(requireContext(), couponDTO.voucherSpecName)
        }
    }

    /**
     * A null or zero cart size sends the empty-basket variant, which also carries the price; a
     * missing product id is sent as 0.
     */
    private fun sendNewBasketRecommendationClickEventToAthena(product: BasketTabProductModel) {
        val isEmptyBasket = shoppingCartDTO?.cartSize == null || shoppingCartDTO?.cartSize == 0
        val event = AthenaEventFactory.generateEvent(
            when (isEmptyBasket) {
                true -> NewEmptyBasketRecommendationClickEvent(
                    productId = product.productId ?: 0,
                    price = product.displayPrice ?: "",
                    sellerId = product.sellerId,
                    groupId = product.groupId
                )

                false -> NewBasketRecommendationClickEvent(
                    productId = product.productId ?: 0,
                    sellerId = product.sellerId,
                    groupId = product.groupId
                )
            }
        )
        baseActivity.n11Application.athena.sendEvent(event)
    }

    private fun sendHarvesterRemoveFromBasketEvent(
        product: ProductDTO?,
        skuId: Long,
        quantity: Int
    ) {
        val recData = RecommendationHelper.prepareRecEngineRemoveFromBasketClick(
            product,
            skuId,
            quantity
        )
        RecommendationManager.getInstance().feedRecommendationEngine(recData!!)
    }

    /**
     * Joins each field with "^": sku 11 and 12 give "11^12". A product without a sku id uses its
     * default sku id. Prices, names and categories skip nulls, so their positions may not match
     * the sku list.
     */
    private fun sendCheckoutEventToAdjust(
        product: List<ProductDTO>?,
        quantities: List<Int>?,
        shoppingCartResponse: ShoppingCartResponse?
    ) {
        val productList: MutableList<String?> = ArrayList()
        val priceList: MutableList<String?> = ArrayList()
        val nameList: MutableList<String?> = ArrayList()
        val categoryList: MutableList<String?> = ArrayList()
        if (product != null) {
            for (productDTO in product) {
                productList.add(if (productDTO.skuId != null) java.lang.String.valueOf(productDTO.skuId) else productDTO.defaultSkuId.toString())
                if (productDTO.price != null) priceList.add(productDTO.price)
                if (productDTO.title != null) nameList.add(productDTO.title)
                if (productDTO.category != null && productDTO.category?.id != null) categoryList.add(
                    productDTO.category?.id!!.toLong().toString()
                )
            }
        }

        CriteoHelper.trackBeginCheckout(
            requireContext(),
            StringUtils.join(productList, "^"),
            StringUtils.join(priceList, "^"),
            StringUtils.join(nameList, "^"),
            StringUtils.join(quantities, "^"),
            StringUtils.join(categoryList, "^"),
            DEVICE_ID(),
            shoppingCartResponse
        )
    }

    private fun sendRemoveFromCartEventToAthena(
        product: ProductDTO?,
        skuId: Long?,
        quantity: Int?
    ) {
        val event = AthenaEventFactory.generateEvent(
            RemoveFromCart(
                product,
                skuId,
                quantity
            )
        )
        baseActivity.n11Application.athena.sendEvent(event)
    }

    /**
     * Other sellers for the product appear in a bottom sheet. With none, an info alert says so.
     */
    private fun sendOtherAlternativeProductRequest(
        productId: Long?,
        pimsId: Long?
    ) {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(CartService::class.java)
        sendRequest(
            request = {
                sendOtherAlternativeProductRequest(service, productId, pimsId)
            },
            onSuccess = { response ->
                if (!response.otherSellersProducts.isNullOrEmpty()) {
                    val bottomSheet = BasketAlternativeProductsDialog.newInstance(
                        response.otherSellersProducts,
                        basketAlternativeProductListener
                    )
                    bottomSheet.show(parentFragmentManager, "BasketFragment")
                } else {
                    AlertView.make(binding.root, 0, 88, AlertView.AlertType.ALERT_INFO)
                        .setMessage(getString(R.string.new_basket_item_no_alternative_products).toSpanned())
                        .show()
                }
            },
            onError = {
                printToastMessage(it?.message)
            }
        )
    }

    private fun sendAddToFavoritesEventToAthena(
        product: ProductDTO?,
        skuId: Long?,
        quantity: Int?
    ) {
        val event = AthenaEventFactory.generateEvent(
            AddToFavorites(
                product,
                skuId,
                quantity
            )
        )
        baseActivity.n11Application.athena.sendEvent(event)
    }

    /**
     * Sends the begin-checkout event with the selected items and both coupon ids, then sends the
     * same lists to the checkout tracking helper.
     */
    private fun sendBeginCheckoutEventToAthena(
        benefitRequest: BenefitRequest?,
        shoppingCartAmountInfo: ShoppingCartResponse?,
        removeFromCartObjects: List<RemoveFromCartObject>?
    ) {

        val products: MutableList<ProductDTO> = ArrayList()
        val skuIds: MutableList<Long> = ArrayList()
        val quantities: MutableList<Int> = ArrayList()
        removeFromCartObjects?.let {
            removeFromCartObjects.forEach {
                it.product?.let { item ->
                    products.add(item)
                }
                it.skuId?.let { item ->
                    skuIds.add(item.toLong())
                }
                it.quantity?.let { item ->
                    quantities.add(item.toInt())
                }
            }
        }
        val event = AthenaEventFactory.generateEvent(
            BeginCheckout(
                products = products,
                skuIds = skuIds,
                quantities = quantities,
                shoppingCartAmountInfo = shoppingCartAmountInfo?.shoppingCartAmountInfo,
                cartCouponId = benefitRequest?.cartCouponId,
                buyerCouponId = benefitRequest?.buyerCouponId
            )
        )
        baseActivity.n11Application.athena.sendEvent(event)
        sendCheckoutEventToAdjust(products, quantities, shoppingCartAmountInfo)

    }

    /**
     * Shows the coupon area only when the client data enables the coupon cart display.
     */
    internal fun setCouponAreaVisibilityAboutCouponCartDisplayEnabled() {
        binding.basketCouponArea.root.setVisible(ClientManager.getClientData().isCouponCartDisplayEnabled)
    }

    /**
     * Runs getProductShipmentOptionIdList on every item group. It only adds ids, so choices
     * already in the set stay.
     */
    private fun setSelectedCargoSelections() {
        shoppingCartDTO?.sellerCartItemGroups?.let {
            for (sellerCartItemGroup in it) {
                val cartItemGroupDTOList = sellerCartItemGroup.cartItemGroups
                if (cartItemGroupDTOList.isNullOrEmpty()) {
                    continue
                }
                for (cartItemGroupDTO in cartItemGroupDTOList) {
                    getProductShipmentOptionIdList(cartItemGroupDTO.productShipmentOptions)
                }
            }
        }
    }

    /**
     * Selecting sets hasUsedCoupon, stores the id in benefitRequest under its kind, and makes
     * selectedCoupons hold only this id, with 0 for a null id. Deselecting clears the flag and
     * that kind and removes the id.
     */
    private fun setStatus(
        nCouponDTO: CouponDTO,
        newStatus: Boolean,
    ) {
        val couponId = nCouponDTO.couponId
        val cartCoupon: Boolean = nCouponDTO.cartCoupon
        if (newStatus) {
            hasUsedCoupon = true
            benefitRequest.setCouponId(couponId.toString(), cartCoupon)
            selectedCoupons.clear()
            selectedCoupons.add(nCouponDTO.couponId ?: 0L)
        } else {
            hasUsedCoupon = false
            benefitRequest.unSelectCoupon(cartCoupon)
            selectedCoupons.remove(nCouponDTO.couponId)
        }
    }

    /**
     * A count of 0 gets the plain title. Any other value, null included, is formatted into the
     * counted title.
     */
    private fun setToolbarTitle(cartSize: Int?) {
        val toolbarTitle = if (cartSize != null && cartSize == 0) {
            getString(R.string.BasketFragmentTitle)
        } else {
            getString(R.string.BasketFragmentTitleWithCount, cartSize)
        }
        binding.tbBasketArea.tvBasketTitle.text = toolbarTitle
    }

    /**
     * Shows every validation message in one dialog, separated by a blank line; its only button
     * closes it.
     */
    private fun showAbroadProductErrorDialog(errors: List<ShoppingCartValidationDTO>?) {
        val errorList = errors?.joinToString("\n\n") { it.message ?: "" }
        val buttons = arrayOf(getString(R.string.ok))
        CustomInfoDialog(baseActivity, "", errorList, buttons) { clickedBtn, dialog ->
            when (clickedBtn) {
                R.id.customDialogInfoFirstVerticalButton -> {
                    dialog.dismiss()
                }
            }
        }.show()
    }

    private fun showAbroadTooltipDialog(description: String?) {
        val buttons = arrayOf(resources.getString(R.string.ok))
        CustomInfoDialog(
            baseActivity,
            resources.getString(R.string.abroadCargoPopupTitle),
            description,
            buttons,
        ) { _, dialog ->
            dialog.dismiss()
        }.show()
    }

    private fun showCartValidationBottomSheet(info: AbroadCartWarningInfo) {
        val importProductCartValidationBottomSheet = ImportProductCartValidationBottomSheet.newInstance(info)
        importProductCartValidationBottomSheet.show(
            baseActivity.supportFragmentManager,
            ImportProductCartValidationBottomSheet::class.java.simpleName,
        )
    }

    /**
     * Hides the coupon sticky row only when a config check was asked for and the client data
     * enables the coupon cart display. Otherwise the row shows and opens the benefit page.
     */
    internal fun showCouponStickyArea(shouldCheckConfig: Boolean = false) {
        val basketBinding = binding.basketAmountInfoLayout

        if (shouldCheckConfig && ClientManager.clientData.isCouponCartDisplayEnabled) {
            basketBinding.llCouponsArea.setVisible(false)
        } else {
            basketBinding.llCouponsArea.setVisible(true)
            basketBinding.llAppliedCouponsArea.setVisible(false)
            basketBinding.tvCouponsTitle.text = getString(R.string.basket_coupon_title)
            basketBinding.llCouponsArea.setOnClickListener {
                openBenefitFromStickyArea()
            }
        }
    }

    /**
     * The first button runs the apply callback and the second the cancel callback. The dialog
     * closes after either.
     */
    private fun showCustomInfoDialog(
        onApplyClicked: () -> Unit,
        onCancelClicked: () -> Unit,
    ) {
        val message = requireContext().resources.getString(R.string.checkout_campaign_dialog_desc)
        val buttons =
            arrayOf(
                requireContext().resources.getString(R.string.checkout_campaign_dialog_use_text),
                requireContext().resources.getString(R.string.abs_cancel),
            )
        CustomInfoDialog(baseActivity, "", message, buttons) { clickedBtn, dialog ->
            when (clickedBtn) {
                R.id.customDialogInfoFirstVerticalButton -> {
                    onApplyClicked.invoke()
                    dialog.dismiss()
                }
                R.id.customDialogInfoSecondVerticalButton -> {
                    onCancelClicked.invoke()
                    dialog.dismiss()
                }
            }
        }.show()
    }

    override fun getNavigationType(): NavigationType {
        return NavigationType.NONE
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_basket
    }

    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    /**
     * With points enabled the empty view has no start margin; otherwise it gets unit8. The
     * highlighted part is found in the full text with indexOf and coloured and bolded. A tap on
     * the text or the view opens the coupons page.
     */
    private fun showEmptyCouponsView(isPointBalanceDisplayEnabled: Boolean?) {
        binding.basketCouponArea.lnrEmptyCouponsView.layoutParams =
            (binding.basketCouponArea.lnrEmptyCouponsView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart =
                    if (isPointBalanceDisplayEnabled == true) 0 else resources.getDimensionPixelSize(
                        R.dimen.unit8
                    )
            }
        binding.basketCouponArea.lnrEmptyCouponsView.visibility = View.VISIBLE
        val context = binding.root.context
        val wholeString = context.getString(R.string.basket_no_usable_coupon)
        val spannedString = context.getString(R.string.basket_no_usable_coupon_spanned)
        val spanStartIndex = wholeString.indexOf(spannedString)
        val spanEndIndex = spanStartIndex + spannedString.length
        val spannableString = SpannableString(wholeString).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.B50)),
                spanStartIndex,
                spanEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                spanStartIndex,
                spanEndIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        binding.basketCouponArea.itemBasketNoCoupon.let { itemBasketNoCoupon ->
            itemBasketNoCoupon.benefitBasketCouponBottomLimitTV.apply {
                text = spannableString
                movementMethod = LinkMovementMethod.getInstance()
                setOnClickListener { openCouponsPage() }
            }
            itemBasketNoCoupon.lnrEmptyView.setOnClickListener { openCouponsPage() }
        }

    }

    /**
     * The countdown dialog retries the cart load; isAddressError is passed on as resetSelections.
     */
    private fun showGetShoppingCartErrorDialog(
        title: String,
        message: String,
        isAddressError: Boolean,
        timeDuration: Long
    ) {
        CustomErrorDialog(
            requireActivity(),
            title,
            message,
            timeDuration
        ) {
            loadShoppingCart(isAddressError)
        }.show()
    }

    /**
     * Lets a guest log in, tagged BASKET_VALIDATION, or continue to the add-address page without
     * logging in.
     */
    private fun showGuestDialog() {
        val bottomSheet =
            BasketGuestLoginBottomSheetFragment.newInstance(object :
                BasketGuestLoginBottomSheetFragment.BasketGuestLoginBottomSheetClickListener {
                override fun selectLoginOrRegister() {
                    forceUserToLogin(
                        this@BasketFragment,
                        LoginRequiredTransaction.Type.BASKET_VALIDATION
                    )
                }

                override fun selectContinueWithoutLogin() {
                    openAddAddressFragment()
                }
            })
        bottomSheet.show(childFragmentManager, BasketFragment::class.simpleName)
    }

    /**
     * Rows are 0-based, so row 0 means quantity 1. Example: quantity 3 with stock 100 allows 43,
     * with stock 10 allows 10. Picking the current quantity sends nothing.
     */
    private fun showQuantitySelectionDialog(cartItem: CartItemDTO?) {
        val quantity = cartItem?.quantity ?: 0
        val maxStockCount = cartItem?.sku?.stock ?: 0
        // At most 40 more than the current quantity, limited by the stock
        val maxQuantity = Math.min(quantity + 40, maxStockCount)
        NewBasketQuantityDialog.newInstance(
            maxQuantity,
            object : NewBasketQuantityDialog.NewBasketQuantityListener {
                override fun selectQuantity(position: Int) {
                    // The dialog reports the 0-based row.
                    val selectedQuantity = position + 1
                    if (selectedQuantity != quantity) {
                        updateCartItemQuantity(cartItem, selectedQuantity)
                    }
                }
            }
        ).show(childFragmentManager, requireActivity().localClassName)
    }

    /**
     * Sets the warning text and plays the hint animation on the layout.
     */
    private fun showWarningLayout(
        layout: FrameLayout,
        tvId: Int,
        warningMessage: String
    ) {
        layout.findViewById<TextView>(tvId).text = warningMessage
        ViewHelper.applyHintAnimation(layout, false)
    }

    /**
     * Fresh params get the sku id and the custom text hash code. The quantity is added, and the
     * request sent, only when the new value differs from the current one (0 when unknown).
     * Example: 2 to 2 sends nothing.
     */
    private fun updateCartItemQuantity(cartItemDTO: CartItemDTO?, quantity: Int) {
        newQuantityParams = HashMap()
        newQuantityParams?.let {
            cartItemDTO?.sku?.id?.let { skuId -> it.put("skuId", skuId.toLong()) }
            cartItemDTO?.customTextOptionsHashCode?.let { hashCode ->
                it.put("customTextOptionsHashCode", hashCode.toInt())
            }
        }
        val oldQuantity = cartItemDTO?.quantity ?: 0
        if (quantity != oldQuantity) {
            newQuantityParams?.put("quantity", quantity)
            updateItemQuantity(cartItemDTO, oldQuantity, quantity)
        }
    }

    /**
     * On success the cart is redrawn with benefits cleared if the item was selected. The event
     * direction follows the change: 5 to 2 logs a removal of 3, 2 to 5 logs an addition of 3 plus
     * the partner event.
     */
    fun updateItemQuantity(cartItemDTO: CartItemDTO?, currentQuantity: Int, newQty: Int) {
        addShipmentAddressId()
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(CartService::class.java)
        sendRequest(
            this@BasketFragment,
            { updateItemQuantity(cartService, this@BasketFragment) },
            {
                shoppingCartDTO = it
                val cartItemId = cartItemDTO?.product?.id?.toLong() ?: 0L
                if (cartItemDTO?.selected == true) clearBenefitData()
                fillViews(shoppingCartDTO, true)
                if (currentQuantity > newQty) {
                    FirebaseEventHelper.sendRemoveFromCartEvent(
                        requireContext(),
                        shoppingCartDTO?.googleAnalytics,
                        cartItemId,
                        currentQuantity - newQty,
                        "descreaseCount"
                    )
                } else {
                    FirebaseEventHelper.sendAddToCartEvent(
                        requireContext(),
                        shoppingCartDTO?.googleAnalytics,
                        cartItemId,
                        newQty - currentQuantity,
                        "sepetim"
                    )
                    sendAddToCartEventToPartner(cartItemDTO?.product, cartItemDTO?.sku)
                }
            },
            { message -> printToastMessage(message?.message) }
        )
    }

    /**
     * Sends the shipping address id as addressId and the bill address id under shipmentAddressId.
     * Success opens the payment page. Empty identity-number errors open the bottom sheet to add
     * one; other errors go to the shared handler.
     */
    private fun validateBuyerAddressWithPost() {
        val params: HashMap<String, Any?> = HashMap()
        addressResultModel?.address?.let { address ->
            params["addressId"] = address.id
            params["shipmentAddressId"] = addressResultModel?.billAddress?.id
        }
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(CartService::class.java)
        sendRequest(
            this@BasketFragment,
            { validateBuyerAddressWithPost(cartService, params) },
            {
                openPaymentFragment()
            },
            { errorMessage ->
                when (errorMessage?.errorType) {
                    "ADDRESS_TC_NO_IS_EMPTY",
                    "ADDRESS_TC_NO_IS_EMPTY_CHANNEL_VALIDATE_WITH_POST" -> handleTcknAddingError()
                    else -> handleShoppingAddressError(errorMessage)
                }
            }
        )
    }

    /**
     * Guest variant with the same parameters. Success opens the payment page; a
     * SELLER_SHIPMENT_LOCATION error also reloads the cart.
     */
    private fun validateGuestAddressWithPost() {
        val params: HashMap<String, Any?> = HashMap()
        addressResultModel?.address?.let { address ->
            params["addressId"] = address.id
            params["shipmentAddressId"] = addressResultModel?.billAddress?.id
        }
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(CartService::class.java)
        sendRequest(
            this@BasketFragment,
            { validateGuestAddressWithPost(cartService, params) },
            {
                openPaymentFragment()
            },
            {
                BaseService.handleValidateShoppingError(
                    baseActivity, childFragmentManager, it
                )
                if ("SELLER_SHIPMENT_LOCATION" == it?.errorType) {
                    loadShoppingCart(false)
                }
            }
        )
    }

    /**
     * Marks the params for removal and keeps the item for the success events. The favourite event
     * is sent right away, without waiting for the request.
     */
    private fun watchCartItem(
        item: CartItemDTO?,
        bundleId: Long?,
        isBundle: Boolean?
    ) {
        prepareRemoveItemOrSaveItemParams(bundleId, isBundle, item?.customTextOptionsHashCode, true)
        cartForRemoveFromCartAndSaveForLater = item
        removeFromCartAndSaveForLater(item?.selected)
        FirebaseEventHelper.sendAddToFavoriteEvent(
            requireContext(),
            "Delete and Add To Favorite",
            "sepetim",
            item?.product?.title
        )
    }

    /**
     * Swaps the old option id for the new one and reloads without reset, so the changed set is
     * sent to the server.
     */
    fun checkCartItemCargo(selectedShipmentOptionId: String?, newSelectedShipmentOptionId: String?) {
        shipmentPaymentOptionIdList.remove(selectedShipmentOptionId)
        shipmentPaymentOptionIdList.add(newSelectedShipmentOptionId)
        getLastScrolledPosition()
        loadShoppingCart(false)
    }

    /**
     * Adds one unit of the alternative product, with the sku and product ids when present. The
     * success path sends the events and a toast.
     */
    fun sendAddToBasket(
        otherSellersProductModel: OtherSellersProductModel,
        googleAnalyticsDTO: GoogleAnalyticsDTO?
    ) {
        val params = HashMap<String, Any>()
        otherSellersProductModel.skuId?.let { params["skuId"] = it.toLong() }
        params["quantity"] = 1
        params["subChannel"] = "sepetim"
        otherSellersProductModel.productId?.let { params["productId"] = it.toLong() }
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(CartService::class.java)
        sendRequest(
            fragment = this@BasketFragment,
            request = { sendAddToBasket(cartService, params) },
            {
                // The count is the one unit this request adds.
                FirebaseEventHelper.sendAddToCartEvent(
                    requireContext(),
                    listOfNotNull(googleAnalyticsDTO),
                    otherSellersProductModel.productId,
                    1,
                    "onerilersayfa"
                )
                sendAddToCartEventToPartner(otherSellersProductModel)
                printToastMessage(getString(R.string.add_cart_success_message))
            },
            {
                printToastMessage(it?.message)
            }
        )
    }

    private var basketSelectedStatus: String? = null

    /**
     * Page view data for this screen.
     */
    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("shopping-basket", "shopping-basket", "cart")
    }

    /**
     * Only a successful time-zone result is handled; it swaps the delivery option the same way a
     * cargo change does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SelectTimeZoneActivity.SELECT_TIME_ZONE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            checkCartItemCargo(
                selectedShipmentOptionId = data?.getStringExtra("selectedShipmentPaymentOptionId"),
                newSelectedShipmentOptionId = data?.getStringExtra("newSelectedShipmentPaymentOptionId")
            )
        }
    }

    /**
     * Sets the page index and creates the partner analytics manager before super inflates the
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setPageIndex(PageManagerFragment.BASKET)
        n11AnalyticsManager = N11AnalyticsManager(requireContext())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * A reload requested earlier, for instance by onStop, runs once with selections reset;
     * otherwise only the title is refreshed.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        if (ClientManager.clientData.isBasketRequestNeeded == true) {
            ClientManager.clientData.isBasketRequestNeeded = false
            loadShoppingCart(true)
        } else {
            shoppingCartDTO?.let { setToolbarTitle(it.cartSize) }
        }
    }

    /**
     * For search-bar cases B and C on Android 15 or later, the status bar is set to light
     * appearance, which gives it dark icons.
     */
    override fun onResume() {
        super.onResume()
        val searchBarABTest = FirebaseConfigHelper.getString(
            baseActivity,
            FirebaseConfigHelper.Type.AND_AB_TESTING_HOME_SEARCH_BAR,
            ABTestingCase.A.value
        )
        // The default A applies when the value is absent or is not an ABTestingCase name.
        val abTestingCase = ABTestingCase.fromName(searchBarABTest)
        if (abTestingCase == ABTestingCase.C || abTestingCase == ABTestingCase.B) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                val window = baseActivity.window
                val windowInsetsController =
                    WindowCompat.getInsetsController(window, window.decorView)
                windowInsetsController.isAppearanceLightStatusBars = true
            }
        }
    }

    /**
     * Order matters. The arrow animations exist before any click. prepareArguments creates the
     * address model before the first load, so prepareAddress's safe-call assignments reach a real
     * object. Click listeners are set last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createAnimations()
        prepareArguments()
        loadShoppingCart(returnFromLogin = true)
        GarantiPayManager.getInstance(baseActivity)
        setOnClickListeners()

        viewLifecycleOwner.lifecycleScope.launch {
            // Waits until both the config check and the client data update are non-null. A true
            // check is consumed by setting it to false and redrawing the title.
            combine(
                shouldCheckConfigStateFlow.filterNotNull(),
                sharedViewModel.clientDataUpdateStateFlow.filterNotNull()
            ) { shouldCheckConfig, _ -> shouldCheckConfig }
                .collect { shouldCheckConfig ->
                    // a pending config check is handled once the client data has been updated
                    if (shouldCheckConfig) {
                        _shouldCheckConfigStateFlow.value = false
                        setToolbarTitle(shoppingCartDTO?.cartSize)
                    }
                }
        }
    }

    /**
     * Every message uses the success alert style with a long duration.
     */
    override fun printToastMessage(message: String?) {
        AlertView.make(
            binding.root,
            Snackbar.LENGTH_LONG,
            88,
            AlertView.AlertType.ALERT_SUCCESS
        ).setMessage(message?.toSpanned()).show()
    }

    /**
     * Reloads with selections reset. getBenefits runs at once, so it sees the cart that was loaded
     * before this refresh.
     */
    override fun refresh() {
        super.refresh()
        prepareArguments()
        loadShoppingCart(returnFromLogin = true)
        getBenefits()
    }

    /**
     * Continues the action that needed login. Validation and empty-view logins reload without
     * reset. A benefit login hides the page and opens the benefit page after the reload. A
     * watch-list login marks the basket for a reload on return.
     */
    override fun resumeAfterLogin() {
        when (FlowManager.getSelectedLoginRequiredActionType()) {
            LoginRequiredTransaction.Type.SHOPPING_CART_VALIDATION -> {
                loadShoppingCart(returnFromLogin = true)
            }

            LoginRequiredTransaction.Type.BASKET_VALIDATION -> {
                loadShoppingCart(returnFromLogin = false)
            }

            LoginRequiredTransaction.Type.BASKET_EMPTY_VIEW -> {
                loadShoppingCart(returnFromLogin = false)
            }

            LoginRequiredTransaction.Type.BASKET_REMOVE_FROM_CARD -> {
                removeFromCartAndSaveForLater(isSelected = true)
            }

            LoginRequiredTransaction.Type.BASKET_USE_BENEFIT -> {
                addressResultModel = AddressResultModel()
                binding.basketMainRL.visibility = View.GONE
                loadShoppingCart(returnFromLogin = true, useBenefits = true)
            }

            LoginRequiredTransaction.Type.OPEN_WATCH_FROM_BASKET -> {
                ClientManager.clientData.isBasketRequestNeeded = true
                openWatchList()
            }

            else -> Unit
        }
    }

    /**
     * Logs an add_to_cart event with the product bundle as its only item, the display price
     * rounded to two decimals, and currency TRY.
     */
    fun sendAddToCartEvent(otherSellersProductModel: OtherSellersProductModel) {
        val bundle = otherSellersProductModel.toFirebaseProductModel(
            itemListId = "sepetim"
        ).setSkuIfIsEmpty(otherSellersProductModel.skuId).toBundle()

        FirebaseAnalytics.getInstance(this.requireContext()).logEvent(
            FirebaseAnalytics.Event.ADD_TO_CART,
            ParametersBuilder().apply {
                this.param(
                    FirebaseAnalytics.Param.ITEMS,
                    arrayOf(bundle)
                )
                this.param(
                    FirebaseAnalytics.Param.VALUE,
                    FirebaseEventHelper.getPriceTwoDecimal(
                        otherSellersProductModel.displayPrice.removeCurrencyAndCastToDouble()
                    )
                )
                this.param(FirebaseAnalytics.Param.CURRENCY, "TRY")
            }.bundle
        )
    }

    /**
     * A benefit result reloads without reset, and the returned benefit request is taken only when
     * the coupon cart display is off. Otherwise the result is handled as an address change, a
     * cargo selection return, a requested reload with the address reset, or a return from payment
     * that sends the selection again.
     */
    override fun onResult(basketReturnModel: BasketReturnModel) {
        setBlockNeedToRefresh()
        if (basketReturnModel.benefitResultModel != null) {
            loadShoppingCart(returnFromLogin = false)
            if (ClientManager.clientData.isCouponCartDisplayEnabled == false) {
                basketReturnModel.benefitResultModel?.benefitData?.paymentData?.benefitRequest?.let { benefitRequest = it }
            }
        } else {
            if (basketReturnModel.addressResultModel != null) {
                handleSelectedAddress(basketReturnModel)
            } else if (ClientManager.clientData.isKtnSelectionPageVisibility == true) {
                loadShoppingCart(true)
            } else if (ClientManager.clientData.isBasketRequestNeeded == true) {
                shipmentAddressId = 0
                ClientManager.clientData.isBasketRequestNeeded = false
                addressResultModel = AddressResultModel()
                loadShoppingCart(true)
            } else if (basketReturnModel.isReturnFromPayment == true) {
                // Entries equal to basketSelectedStatus, null unless it has been set, are removed
                // before the select request.
                selectedProductList?.let { it.removeAll { product -> product == basketSelectedStatus } }
                selectCartItems()
            }
        }
    }

    /**
     * Logs the partner add-to-cart event with the sku's selection value when a sku is given; a
     * null product logs nothing.
     */
    private fun sendAddToCartEventToPartner(product: ProductDTO?, skuDTO: SkuDTO?) {
        product?.let {
            n11AnalyticsManager.logAddToCartEvent(
                it.toPartnerAddToCartLogEventParam(skuDTO?.let { getSkuSelectionValue(it) })
            )
        }
    }

    /**
     * Shake is turned off on this page.
     */
    override fun isShakeAvailable(): Boolean {
        return false
    }
}
