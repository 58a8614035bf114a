package com.priberix.mfandroid.fragment.card

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.BaseService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.CustomErrorDialog
import com.priberix.mfandroid.widget.basket.quantitydialog.NewBasketQuantityDialog

open class BasketFragment : BaseFragment(), LoginRequiredFragment,
    OnFragmentResultListener<BasketReturnModel> {

    private var shoppingCartDTO: ShoppingCartResponse? = null
    internal var newQuantityParams: HashMap<String, Any?>? = null
    private var addressResultModel: AddressResultModel? = null
    private var shipmentPaymentOptionIdList = HashSet<String?>()
    private var cartForRemoveFromCartAndSaveForLater: CartItemDTO? = null

    companion object {
        /**
         * This is shared across all instances of the fragment, so its value outlives any single
         * basket screen.
         */
        var selectedItemSize: Int = 0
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

    private fun showEmptyCouponsView(isPointBalanceDisplayEnabled: Boolean?) {
        getBinding().basketCouponArea.lnrEmptyCouponsView.layoutParams =
            (getBinding().basketCouponArea.lnrEmptyCouponsView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // When the point balance is shown, the empty-coupons view sits flush with no start
                // margin. Otherwise it gets an 8-unit inset. A null flag counts as false.
                marginStart =
                    if (isPointBalanceDisplayEnabled == true) 0 else resources.getDimensionPixelSize(
                        R.dimen.unit8
                    )
            }
        getBinding().basketCouponArea.lnrEmptyCouponsView.visibility = View.VISIBLE
        val context = getBinding().root.context
        val wholeString = context.getString(R.string.basket_no_usable_coupon)
        val spannedString = context.getString(R.string.basket_no_usable_coupon_spanned)
        // The spanned text must occur inside the whole text; if it does not, indexOf gives -1 and
        // setSpan is called with a negative start.
        val spanStartIndex = wholeString.indexOf(spannedString)
        val spanEndIndex = spanStartIndex + spannedString.length
        val spannableString = SpannableString(wholeString).apply {
            // Colour uses exclusive bounds and bold uses inclusive bounds, so text typed at the
            // edges would take on only the bold style.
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
        getBinding().basketCouponArea.itemBasketNoCoupon.let { itemBasketNoCoupon ->
            itemBasketNoCoupon.benefitBasketCouponBottomLimitTV.apply {
                text = spannableString
                // LinkMovementMethod is set so the styled part can take touches. Both the text and
                // the surrounding view open the coupons page.
                movementMethod = LinkMovementMethod.getInstance()
                setOnClickListener { openCouponsPage() }
            }
            itemBasketNoCoupon.lnrEmptyView.setOnClickListener { openCouponsPage() }
        }

    }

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
            // Retrying reloads the cart with the same address-error flag that caused this dialog.
            getShoppingCart(isAddressError)
        }.show()
    }

    private fun showGuestDialog() {
        val bottomSheet =
            BasketGuestLoginBottomSheetFragment.newInstance(object :
                BasketGuestLoginBottomSheetFragment.BasketGuestLoginBottomSheetClickListener {
                override fun selectLoginOrRegister() {
                    // Logging in comes back through the basket validation transaction. Choosing to
                    // continue without login goes straight to entering an address.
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

    private fun showQuantitySelectionDialog(cartItem: CartItemDTO?) {
        // A null item or stock gives 0, so the upper bound can fall to 0. The dialog then gets no
        // positive maximum. For example, with quantity 3 and stock 100 the limit is 43.
        val quantity = cartItem?.quantity ?: 0
        val maxStockCount = cartItem?.sku?.stock ?: 0
        // At most 40 more than the current quantity, limited by the stock
        val maxQuantity = Math.min(quantity + 40, maxStockCount)
        NewBasketQuantityDialog.newInstance(
            maxQuantity,
            object : NewBasketQuantityDialog.OnQuantitySelectedListener {
                override fun onQuantitySelected(selectedQuantity: Int) {
                    // Choosing the current quantity again sends no request.
                    if (selectedQuantity != quantity) {
                        updateCartItemQuantity(cartItem, selectedQuantity)
                    }
                }
            }
        ).show(childFragmentManager, requireActivity().localClassName)
    }

    private fun showWarningLayout(
        layout: FrameLayout,
        tvId: Int,
        warningMessage: String
    ) {
        layout.findViewById<TextView>(tvId).text = warningMessage
        ViewHelper.applyHintAnimation(layout, false)
    }

    private fun updateCartItemQuantity(cartItemDTO: CartItemDTO?, quantity: Int) {
        // A fresh map is built on every call, so keys left over from an earlier item are never
        // sent. "quantity" is added only when it differs from the old value.
        newQuantityParams = HashMap()
        newQuantityParams?.let {
            // The sku id is sent as a Long and the custom text hash as an Int. Either key is left
            // out when its value is null.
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

    fun updateItemQuantity(cartItemDTO: CartItemDTO?, currentQuantity: Int, newQty: Int) {
        addShipmentAddressId()
        // Each request builds its own client and service, with the decorator's flag set to false.
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(CartService::class.java)
        sendRequest(
            this@BasketFragment,
            { cartService.updateItemQuantityRequest(newQuantityParams) },
            {
                shoppingCartDTO = it
                // Falls back to 0 when the product or its id is missing, so the analytics events
                // below still fire with a placeholder id.
                val cartItemId = cartItemDTO?.product?.id?.toLong() ?: 0L
                // Benefit data is cleared only for a selected item, since only selected items
                // count toward the basket totals.
                if (cartItemDTO?.selected == true) clearBenefitData()
                // The stored response must be set before it is handled, and the analytics below
                // read googleAnalytics from that new response.
                handleShoppingCartResponse(shoppingCartDTO)
                // The size of the change decides the event: a drop of 5 to 2 sends a removal of 3,
                // and a rise of 2 to 5 sends an addition of 3. Equal quantities never reach here,
                // because both callers filter them out.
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

    private fun validateBuyerAddressWithPost() {
        val params: HashMap<String, Any?> = HashMap()
        // Without a selected address, the request goes out with no address ids.
        addressResultModel?.address?.let { address ->
            params["addressId"] = address.id
            // The bill address id is sent under the shipment key, as the request expects.
            params["shipmentAddressId"] = addressResultModel?.billAddress?.id
        }
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(CartService::class.java)
        sendRequest(
            this@BasketFragment,
            { cartService.validateBuyerAddressRequest(params) },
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
            { cartService.validateGuestAddressRequest(params) },
            {
                openPaymentFragment()
            },
            {
                BaseService.handleValidateShoppingError(
                    baseActivity, childFragmentManager, it
                )
                // The shared error handler runs first. Only a seller shipment location error also
                // reloads the cart, because the seller's options may no longer fit the address.
                if ("SELLER_SHIPMENT_LOCATION" == it?.errorType) {
                    getShoppingCart(false)
                }
            }
        )
    }

    private fun watchCartItem(
        item: CartItemDTO?,
        bundleId: Long?,
        isBundle: Boolean?
    ) {
        // The params are built before the item is stored and the request is sent. The last
        // argument marks this as a save-for-later removal and not a plain delete.
        prepareRemoveItemOrSaveItemParams(bundleId, isBundle, item?.customTextOptionsHashCode, true)
        cartForRemoveFromCartAndSaveForLater = item
        // The item's selected flag is passed along, so the removal can tell whether
        // selection-dependent data is affected.
        removeFromCartAndSaveForLater(item?.selected)
        FirebaseEventHelper.sendAddToFavoriteEvent(
            requireContext(),
            "Delete and Add To Favorite",
            "sepetim",
            item?.product?.title
        )
    }

    fun checkCartItemCargo(selectedShipmentOptionId: String?, newSelectedShipmentOptionId: String?) {
        // Swaps the old option id for the new one in the set, so the set keeps one entry per
        // choice. A null id can be stored too. The cart is then reloaded with these options.
        shipmentPaymentOptionIdList.remove(selectedShipmentOptionId)
        shipmentPaymentOptionIdList.add(newSelectedShipmentOptionId)
        // The scroll position is taken before the reload, so the list can be placed back after the
        // new cart is shown.
        getLastScrolledPosition()
        getShoppingCart(false)
    }

    fun sendAddToBasket(
        otherSellersProductModel: OtherSellersProductModel,
        googleAnalyticsDTO: GoogleAnalyticsDTO?
    ) {
        val params = HashMap<String, Any>()
        otherSellersProductModel.skuId?.let { params["skuId"] = it.toLong() }
        // Adding from another seller always adds exactly one unit, tagged with the basket
        // sub-channel.
        params["quantity"] = 1
        params["subChannel"] = "sepetim"
        otherSellersProductModel.productId?.let { params["productId"] = it.toLong() }
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(CartService::class.java)
        sendRequest(
            context = this@BasketFragment,
            request = { cartService.addToBasketRequest(params) },
            {
                // For this event the minimum sale price goes where the other calls pass a
                // quantity.
                FirebaseEventHelper.sendAddToCartEvent(
                    requireContext(),
                    googleAnalyticsDTO,
                    otherSellersProductModel.productId,
                    otherSellersProductModel.minSalePrice,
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
}
