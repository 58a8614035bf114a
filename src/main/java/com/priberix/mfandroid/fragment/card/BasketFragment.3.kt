package com.priberix.mfandroid.fragment.card

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.animation.RotateAnimation
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.widget.NestedScrollView
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BasketCheckoutCampaignInfoHeaderBinding
import com.priberix.mfandroid.databinding.HeaderEmptyViewBasketBinding
import com.priberix.mfandroid.databinding.ItemBasketBankCampaignBinding
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.setHtmlText
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketBankCampaignModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.image.ImageUtils
import com.priberix.mfandroid.util.json.GsonBuilder

open class BasketFragment : BaseFragment(), LoginRequiredFragment, OnFragmentResultListener<BasketReturnModel> {

    private val onBasketItemCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        getLastScrolledPosition()
        when (buttonView) {
            basketCheckoutCampaignInfoHeaderBinding?.basketItemSelectAll -> {
                val paramMap = HashMap<String, Any>().apply {
                    put(INCLUDE_BENEFITS_PARAM_NAME, false)
                }
                // apply returns the same map, so isSelected also lands in paramMap before
                // setDisplayMode and updateCartWithParams run; paramMap and newQuantityParams are
                // one object.
                newQuantityParams = paramMap.apply {
                    put(IS_SELECTED_PARAM_NAME, isChecked)
                }
                setDisplayMode(paramMap)
                updateCartWithParams(paramMap)
            }
            else -> {
                // Any other checkbox only resets the pending params to exclude benefits and sends
                // no cart update here.
                newQuantityParams = HashMap<String, Any>().apply {
                    put(INCLUDE_BENEFITS_PARAM_NAME, false)
                }
            }
        }
    }

    private var itemBasketBankCampaignBinding: ItemBasketBankCampaignBinding? = null
    private var basketCheckoutCampaignInfoHeaderBinding: BasketCheckoutCampaignInfoHeaderBinding? = null

    private var addressResultModel: AddressResultModel? = null

    private var shipmentPaymentOptionIdList: HashSet<String> = HashSet()

    private var expandAnim: RotateAnimation? = null
    private var collapseAnim: RotateAnimation? = null
    private var selectedProductList: ArrayList<String>? = null
    private var selectedBundleIdList: ArrayList<String>? = null
    private var newQuantityParams: HashMap<String, Any>? = null

    private var shoppingCartDTO: ShoppingCartResponse? = null

    private var shipmentAddressId: Long? = 0

    private fun createAnimations() {
        val drawableGrayArrow = ContextCompat.getDrawable(baseActivity, R.drawable.benefits_icon_arrowdown)!!
        // Integer halves of the arrow drawable size, e.g. a 24 by 24 icon pivots at 12, 12.
        val pivotX = drawableGrayArrow.intrinsicWidth / 2
        val pivotY = drawableGrayArrow.intrinsicHeight / 2
        expandAnim = Utils.getExpandAnimation(pivotX, pivotY)
        collapseAnim = Utils.getCollapseAnimation(pivotX, pivotY)
    }

    private fun controlForSelectAll() {
        // The listener is detached while the box is set from code, so the programmatic change does
        // not fire a cart update; it is reattached at the end.
        basketCheckoutCampaignInfoHeaderBinding?.basketItemSelectAll?.setOnCheckedChangeListener(null)
        // This shortcut runs only when both lists are non-null and empty; a null list falls
        // through to the full scan.
        if (selectedProductList?.isEmpty() == true && selectedBundleIdList?.isEmpty() == true) {
            changeSelectAllCheckboxStatus(false)
        } else {
            var allItemsSelected = true

            kotlin.run sellerLoop@{
                shoppingCartDTO?.sellerCartItemGroups?.forEach { sellerCartItemGroup ->
                    kotlin.run outerLoop@{
                        // Returning to outerLoop skips the rest of this seller's groups; the check
                        // after it then ends the scan over sellers, so the first unselected item
                        // stops everything.
                        sellerCartItemGroup.cartItemGroups?.forEach {
                            // A bundle counts as selected when its first item is selected
                            kotlin.run bundleEmptyCheck@{
                                it.bundleCartItems?.forEach {
                                    // Only the first item of each bundle is checked, and a bundle
                                    // without a first item is skipped rather than counted as
                                    // unselected.
                                    val bundleCartItem = it.cartItems?.get(0)
                                    if (bundleCartItem != null && !bundleCartItem.selected) {
                                        allItemsSelected = false
                                        return@bundleEmptyCheck
                                    }
                                }
                            }

                            if (!allItemsSelected) {
                                return@outerLoop
                            }

                            it.cartItems?.forEach {
                                // Closed items are ignored, so a cart whose open items are all
                                // selected still shows select-all as checked.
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
            changeSelectAllCheckboxStatus(allItemsSelected)
        }
        basketCheckoutCampaignInfoHeaderBinding?.basketItemSelectAll?.setOnCheckedChangeListener(
            onBasketItemCheckedChangeListener
        )
    }

    private fun fillAddressLayout() {
        // A missing address and an unapproved one are treated alike: a bold placeholder title with
        // the select prompt and no arrow.
        if (addressResultModel?.address == null || addressResultModel?.address?.addressIsNotApproved == true) {
            binding.basketAddressArea.addressSelectTitleTV.text = SpannableStringBuilder().bold {
                append(getString(R.string.basket_my_address_text))
            }
            binding.basketAddressArea.addressSelectTV.setVisible(true)
            binding.basketAddressArea.locationArrowIv.setVisible(false)
        } else {
            // The title falls back to the generic "my address" text when the address has none.
            val addressTitle = addressResultModel?.address?.title ?: getString(R.string.basket_my_address_text)
            val neighborhoodName = addressResultModel?.address?.neighborhoodName
            val hasNeighborhood = !neighborhoodName.isNullOrBlank()

            val fullAddress = if (hasNeighborhood) {
                ViewHelper.getAddressWithNeighborhood(baseActivity, addressResultModel?.address)
            } else {
                // Blank parts are dropped before joining, e.g. ("Street 5", null, "Ankara") gives
                // "Street 5, Ankara".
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
            // Login is checked again on click, so a user who logs in after the view was built goes
            // to the watch list.
            if (isUserLogin(baseActivity)) {
                openWatchList()
            } else {
                forceUserToLogin(this, LoginRequiredTransaction.Type.BASKET_EMPTY_VIEW)
            }
        }
        return emptyViewBasketBinding.root
    }

    private fun deleteCartItem(cartItemDTO: CartItemDTO?, skuOrBundleId: Long?, isBundle: Boolean?) {
        getLastScrolledPosition()
        newQuantityParams = HashMap()
        // paramId and isBundle are put only when non-null, so downstream code must tolerate their
        // absence.
        skuOrBundleId?.let { newQuantityParams?.put("paramId", it) }
        isBundle?.let { newQuantityParams?.put("isBundle", it) }
        // toString on a null hash code yields the text "null", so this key is always present.
        newQuantityParams?.put(
            "customTextOptionsHashCode",
            cartItemDTO?.customTextOptionsHashCode.toString()
        )
        removeFromCart(cartItemDTO, cartItemDTO?.product?.id, cartItemDTO?.quantity)
    }

    private fun createAndApplyBenefit(pointBalanceAmount: String) {
        // A balance that is not a whole number, such as "12.5" or an empty string, is ignored and
        // no update is sent.
        pointBalanceAmount.toIntOrNull()?.let { balanceAmountInt ->
            val paramMap = HashMap<String, Any>()
            paramMap["pointBalanceAmount"] = balanceAmountInt
            // A null address id is sent as 0.
            paramMap["shipmentAddressId"] = shipmentAddressId ?: 0L
            // The id set is sent as a JSON array string, not as a collection; an empty set gives
            // "[]".
            paramMap["shipmentPaymentOptionIdList"] =
                GsonBuilder.getGsonInstance().toJson(shipmentPaymentOptionIdList)
            setDisplayMode(paramMap)
            updateCartWithParams(paramMap)
        }
    }

    private fun fillBankCampaign(basketBankCampaignModel: BasketBankCampaignModel) {
        itemBasketBankCampaignBinding = ItemBasketBankCampaignBinding.inflate(
            LayoutInflater.from(binding.root.context)
        )
        // The view is added before the image loads so the error and cancel callbacks have
        // something to remove; on success it stays.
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

    private companion object {
        const val IS_SELECTED_PARAM_NAME = "isSelected"
        /**
         * The colon is part of the key name as the server expects it; it is not split here.
         */
        const val INCLUDE_BENEFITS_PARAM_NAME = "cartItemIdList:benefits"
    }
}
