package com.priberix.mfandroid.fragment.card

import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.ProductHelper

open class BasketFragment :
    BaseFragment(),
    LoginRequiredFragment, OnFragmentResultListener<BasketReturnModel> {

    private var skuIdCustomTextOptionList: ArrayList<String>? = null
    private var qComProductList: ArrayList<String>? = null
    private var selectedProductList: ArrayList<String>? = null
    private var selectedBundleIdList: ArrayList<String>? = null
    private var removeFromCartObjects: ArrayList<RemoveFromCartObject>? = null

    private var newQuantityParams: HashMap<String, Any>? = null
    private var productHasNoDeliveryMessage: String? = null
    private var unavailableProductsForAddress: ArrayList<Long>? = null
    private var cartForRemoveFromCartAndSaveForLater: CartItemDTO? = null
    private var shoppingCartDTO: ShoppingCartResponse? = null

    private var shipmentPaymentOptionIdList = hashSetOf<String>()

    private fun prepareSelectCartItemsParams(isSelectAll: Boolean) {
        if (isSelectAll) {
            skuIdCustomTextOptionList = ArrayList()
            selectedBundleIdList = ArrayList()
            selectedProductList = ArrayList()
            removeFromCartObjects = ArrayList()

            // Select-all takes every bundle and every plain cart item, ignoring the selected and
            // cartItemClosed flags that prepareSelectedList checks.
            shoppingCartDTO?.sellerCartItemGroups?.forEach { sellerCartItemGroupDTO ->
                sellerCartItemGroupDTO.cartItemGroups?.let { cartItemGroupDTOList ->
                    if (cartItemGroupDTOList.isNotEmpty()) {
                        for (cartItemGroupDTO in cartItemGroupDTOList) {
                            if (cartItemGroupDTO.bundleCartItems?.isNotEmpty() == true) {
                                for (bundleCartItemDTO in cartItemGroupDTO.bundleCartItems) {
                                    if (bundleCartItemDTO.cartItems?.isNotEmpty() == true) {
                                        // Only the first cart item of a bundle is used; its
                                        // product and quantity represent the whole bundle in the
                                        // removal record.
                                        val cartItemDTO = bundleCartItemDTO.cartItems[0]
                                        // A null bundle id is still added, because toString on a
                                        // null Long gives the text "null". The same text then goes
                                        // into both id lists.
                                        bundleCartItemDTO.bundle?.id.toString().let { bundleId ->
                                            skuIdCustomTextOptionList?.add(bundleId)
                                            selectedBundleIdList?.add(bundleId)
                                            // The removal record for a bundle stores the bundle id
                                            // in the slot that a plain item fills with its sku id.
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
            // Deselect-all empties the lists in place rather than replacing them, so any list that
            // is still null stays null. The shipment payment option ids are also cleared, which
            // the select-all branch leaves untouched.
            skuIdCustomTextOptionList?.clear()
            selectedBundleIdList?.clear()
            selectedProductList?.clear()
            removeFromCartObjects?.clear()
            shipmentPaymentOptionIdList.clear()
        }

        // When isSelectAll is true, selectCartItems has already run at the end of that branch, so
        // this line sends a second select request. In both branches this is the call that pushes
        // the cleared or rebuilt lists to the server.
        selectCartItems()
    }

    /**
     * Rebuilds the selection lists from the current cart so that they mirror what the server
     * reports as selected. qComProductList is reset here but never filled.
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
                                if (bundleCartItemDTO.cartItems?.isNotEmpty() == true) {
                                    val cartItemDTO = bundleCartItemDTO.cartItems[0]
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
                                // Closed items are left out even when they are marked selected.
                                // Bundles are checked only for selected, through their first item.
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

    private fun removeFooterView(footerView: View) {
        // removeView on a view that is not a child does nothing. This check only skips the call
        // when the footer is empty.
        if (binding.llFooter.childCount != 0) {
            binding.llFooter.removeView(footerView)
        }
    }

    /**
     * The productId and quantity arguments are used only for the harvester event. That event is
     * skipped unless both are non-null, while the Athena event is sent with whatever is available.
     */
    private fun removeFromCart(cartItemDTO: CartItemDTO?, productId: Long?, quantity: Int?) {
        addShipmentAddressId()
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(CartService::class.java)
        sendRequest(
            request = { service.removeFromCartRequest() },
            onSuccess = { response ->
                shoppingCartDTO = response
                setSelectedCargoSelections()
                if (cartItemDTO?.selected == true) clearBenefitData()
                updateBasketData(shoppingCartDTO)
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

    private fun removeFromCartAndSaveForLater(isSelected: Boolean?) {
        // An empty access token means the user is not logged in. Saving for later needs an
        // account, so the login flow is started and no request is sent.
        if (ACCESS_TOKEN().isEmpty()) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.BASKET_REMOVE_FROM_CARD)
        } else {
            addShipmentAddressId()
            val service = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
            ).create(CartService::class.java)
            sendRequest(
                request = { service.removeFromCartAndSaveForLaterRequest() },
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
                    updateBasketData(shoppingCartDTO)
                    printToastMessage(resources.getString(R.string.success_favorite_message))
                },
                onError = { message ->
                    if (message?.errorType == "PRODUCT_WATCH_LIST_ALREADY_ADDED") {
                        loadBasket(false)
                    }
                    printToastMessage(message?.message)
                }
            )
        }
    }

    private fun removeGivenSelectedItems(cartItemDTO: CartItemDTO?, bundleId: Long?, queryString: String?) {
        // Only the first record whose product equals the given product is removed. If the same
        // product appears under several skus, the others stay in the list.
        removeFromCartObjects?.firstOrNull { it.product == cartItemDTO?.product }?.let {
            removeFromCartObjects?.remove(it)
        }

        // A bundle is removed from the lists by its id text. A plain item is removed by its query
        // string, which must match the value built by ProductHelper.prepareSelectItemValue.
        if (bundleId != null) {
            selectedBundleIdList?.remove(bundleId.toString())
            skuIdCustomTextOptionList?.remove(bundleId.toString())
        } else {
            selectedProductList?.remove(queryString)
            skuIdCustomTextOptionList?.remove(queryString)
        }
    }

    private fun selectCartItems() {
        // Any pending quantity changes are dropped before the selection request is sent.
        newQuantityParams = hashMapOf()
        addShipmentAddressId()
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(CartService::class.java)
        sendRequest(
            request = { service.selectCartItemsRequest() },
            onSuccess = { response ->
                shoppingCartDTO = response
                clearBenefitData()
                setSelectedCargoSelections()
                unavailableProductsForAddress?.clear()
                unavailableProductsForAddress = response.unavailableProductsForAddress
                productHasNoDeliveryMessage = response.productHasNoDeliveryMessage
                updateBasketData(shoppingCartDTO)
            },
            onError = { message ->
                printToastMessage(message?.message)
            },
        )
    }
}
