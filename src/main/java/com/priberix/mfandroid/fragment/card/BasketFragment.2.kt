package com.priberix.mfandroid.fragment.card

import androidx.core.widget.NestedScrollView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.commons.UxCamEventHelper
import com.priberix.mfandroid.databinding.BasketCheckoutCampaignInfoHeaderBinding
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.getAccessToken
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.benefit.CouponDTO
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.BaseService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.ui.accountsettings.AccountSettingsLogoutBottomSheet
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.json.GsonBuilder
import com.priberix.mfandroid.widget.ChangeInvoiceTypeDialog

open class BasketFragment : BaseFragment(),
    LoginRequiredFragment,
    OnFragmentResultListener<BasketReturnModel> {

    private var hasUsedCoupon = false
    private var unavailableProductsForAddress: ArrayList<Long>? = null
    private var emptyBasketHeader: NestedScrollView? = null
    internal var skuIdCustomTextOptionList: ArrayList<String>? = null
    private var basketCheckoutCampaignInfoHeaderBinding: BasketCheckoutCampaignInfoHeaderBinding? =
        null
    private var addressResultModel: AddressResultModel? = null
    private var selectedCustomTextOptions: HashMap<String, String>? = null
    private var shoppingCartDTO: ShoppingCartResponse? = null
    private var shipmentPaymentOptionIdList: HashSet<String> = HashSet()
    private var shipmentAddressId: Long? = 0L

    private fun applyBenefitRequestError(cartErrorModel: ErrorMessage?) {
        printToastMessage(cartErrorModel?.message)
        dismissLoadingDialog()
    }

    private fun callRemoveSelectedItemsFromCart() {
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(CartService::class.java)
        sendRequest(
            request = { cartService.removeSelectedItems(requireContext().getAccessToken()) },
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
                fillViews(shoppingCartDTO)
            },
            onError = { cartErrorModel -> printToastMessage(cartErrorModel?.message) }
        )
    }

    private fun callValidation() {
        val hashMap = HashMap<String, Any>()
        // A guest's request carries no shipmentAddressId. A logged-in user with a null id is sent
        // without one as well.
        if (baseActivity.isUserLogin() && shipmentAddressId != null) {
            hashMap["shipmentAddressId"] = shipmentAddressId!!
        }
        // The option ids go as a JSON string inside the map, not as a nested object.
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
                    selectedItemSize = ViewHelper.getNumberOfSelectedCartItems(shoppingCartDTO)
                    if (requireContext().isUserLogin()) {
                        validateBuyerAddressWithPost()
                    } else if (addressResultModel?.address == null) {
                        showGuestDialog()
                    } else {
                        // The loading dialog is closed before guest address validation, while the
                        // logged-in path leaves it open.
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

    private fun changeSelectAllCheckboxStatus(status: Boolean) {
        // Posted to the UI thread so it can be called from non-UI callbacks.
        baseActivity.runOnUiThread {
            basketCheckoutCampaignInfoHeaderBinding?.basketItemSelectAll?.isChecked = status
        }
    }

    /**
     * Returns false if any selected item, whether loose in a group or inside a bundle, has a
     * product id listed in unavailableProductsForAddress. A null cart or a null list of
     * unavailable ids gives true.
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
                                            // A null product id never matches, so an item with no
                                            // product can't fail the check.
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

    private fun checkGetirRemoveTitle(getirItemRemovedTitle: String?) {
        // The sheet is shown only when a title arrives. Both actions are no-ops, so it works as a
        // plain acknowledgement.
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
     * Returns whether the coupon change may go ahead. When the coupon can't be combined with an
     * instant discount and the cart carries checkout campaign info, deselecting is allowed only if
     * hasUsedCoupon is set, and selecting always succeeds but marks the coupon status false. In
     * every other case the status becomes the inverse of isSelected and the result is true.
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
     * Only a corporate invoice type is checked. Only the first item of each seller's first group
     * decides whether that seller counts as selected.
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
                    ChangeInvoiceTypeDialog(baseActivity, callback = { getData ->
                        if (getData) {
                            getAddressList()
                        }
                    }).show()
                    // Stops at the first selected import seller, so the dialog opens once and the
                    // caller gets false.
                    return false
                }
            }
        }
        return true
    }

    private fun chooseRecoOrEmptyViews() {
        binding.rvBasket.setVisible(false)
        binding.basketAmountInfoLayout.root.setVisible(false)
        binding.basketAddressArea.root.setVisible(false)
        binding.basketEmptyViewContainer.setVisible(true)
        // A fresh header view is added every time this runs, and earlier ones are not removed
        // here.
        emptyBasketHeader = fillBasketHeaderView()
        binding.basketEmptyViewContainer.addView(emptyBasketHeader)
        // ABTestingCase.valueOf throws if the remote string matches no enum constant. A is the
        // default only when the config value is absent.
        val remoteTesting = ABTestingCase.valueOf(
            FirebaseConfigHelper.getString(
                baseActivity,
                FirebaseConfigHelper.Type.AB_TESTING_BASKET_BOTTOM_TABS,
                ABTestingCase.A.value
            )
        )
        // Guests always get case A
        val abTesting = if (baseActivity.isUserGuest())
            ABTestingCase.A
        else
            remoteTesting
        when (abTesting) {
            ABTestingCase.A -> {
                // Each case passes a different ordered id list, which sets which recommendation
                // sections appear and in what order.
                fillNewRecoView(arrayListOf(1, 2, 3))
            }

            ABTestingCase.C -> {
                fillNewRecoView(arrayListOf(4, 1, 2))
            }

            ABTestingCase.D -> {
                fillNewRecoView(arrayListOf(1, 2, 4))
            }

            ABTestingCase.E -> {
                // Case E also fills the front view with an empty item list before its two
                // sections.
                fillCaseFrontView(basketItems = arrayListOf())
                fillNewRecoView(arrayListOf(1, 2))
            }

            else -> {
            }
        }
        UxCamEventHelper.sendBasketFavoritesLastViewedSpecialForYouEvent(abTesting)
    }

    private fun clearBenefitData() {
        arguments?.putSerializable("benefitData", null)
    }

    companion object {
        /**
         * Held in the companion object, so the count is shared by every instance of this fragment,
         * not kept per screen.
         */
        private var selectedItemSize = 0
    }

}
