package com.priberix.mfandroid.fragment.card

import android.content.Intent
import android.os.Bundle
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.activity.base.SelectTimeZoneActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.mdomains.dto.BenefitRequest
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.benefit.CouponDTO
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO
import com.priberix.mfandroid.recommendation.CriteoHelper
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.helper.AdWordsHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.json.GsonBuilder
import java.io.Serializable
import org.apache.commons.lang.StringUtils

open class BasketFragment : BaseFragment(), LoginRequiredFragment, OnFragmentResultListener<BasketReturnModel> {

    private var addressResultModel: AddressResultModel? = null

    var newQuantityParams: HashMap<String, Any>? = null

    private var removeFromCartObjects: ArrayList<RemoveFromCartObject>? = null

    private var selectedCustomTextOptions: HashMap<String, String>? = null

    private var shoppingCartDTO: ShoppingCartResponse? = null

    private var shipmentPaymentOptionIdList = HashSet<String>()

    private var shipmentAddressId: Long? = 0L

    private val selectedCoupons: ArrayList<Long> = ArrayList()

    private var benefitRequest: BenefitRequest = BenefitRequest()

    private fun prepareArguments() {
        addressResultModel = AddressResultModel()
        ClientManager.clientData.setBasketRequestNeeded(false)
    }

    /**
     * Checkout preparation only refreshes the cart attributes from the response's size and amount
     * info.
     */
    private fun prepareCheckoutData(shoppingCartDTO: ShoppingCartResponse) {
        prepareCartAttributes(shoppingCartDTO.cartSize, shoppingCartDTO.shoppingCartAmountInfo)
    }

    /**
     * Resets the custom text options, stores the item count, updates the badge and amount views,
     * then sets the toolbar title from the same size.
     */
    private fun prepareCartAttributes(cartSize: Int?, shoppingCartAmountInfo: ShoppingCartAmountInfoDTO?) {
        selectedCustomTextOptions = HashMap()

        // A null size is stored as the string "null" because toString is called on the nullable
        // Int; the in-memory count below is left unchanged in that case.
        SharedPrefHelper.putStringToShared(requireContext(), "cardItemCount", cartSize.toString())
        if (cartSize != null) {
            ClientManager.clientData.userBasketItemCount = cartSize
        }
        updateBasketBadge()

        // The amount info is copied onto the held cart before the coupon text and amount views are
        // filled, since both read from shoppingCartDTO; if no cart is held yet, nothing is copied.
        shoppingCartDTO?.shoppingCartAmountInfo = shoppingCartAmountInfo
        fillCouponText()

        ViewHelper.fillAmountInfoDetails(baseActivity, binding.basketAmountInfoLayout.root, shoppingCartDTO)
        setToolbarTitle(cartSize)
    }

    private fun prepareRemoveItemOrSaveItemParams(
        skuOrBundleId: Long?,
        isBundle: Boolean?,
        customTextOptionsHashCode: Int?,
        isRemoveCartItems: Boolean?
    ) {
        // The scroll position is captured before the request params are rebuilt so the list can
        // return to it after the cart reloads.
        getLastScrolledPosition()
        newQuantityParams = HashMap()

        // Only non-null arguments are added, so a key is absent rather than null when a value was
        // not supplied.
        skuOrBundleId?.let { newQuantityParams?.put("paramId", it) }
        isBundle?.let { newQuantityParams?.put("isBundle", it) }
        customTextOptionsHashCode?.let { newQuantityParams?.put("customTextOptionsHashCode", it) }
        isRemoveCartItems?.let { newQuantityParams?.put("removeCartItems", it) }
    }

    private fun openPaymentFragment() {
        val paymentData = getPaymentData()
        val benefitRequest = paymentData?.benefitRequest

        // Both checkout events are sent before the custom options and address ids are written onto
        // the payment data.
        sendBeginCheckoutEventToAthena(benefitRequest, shoppingCartDTO, removeFromCartObjects)
        shoppingCartDTO?.let { FirebaseEventHelper.sendBeginCheckoutEvent(requireContext(), it) }
        paymentData?.benefitRequest?.selectedCustomOptions = selectedCustomTextOptions
        // Guest users get no billing or shipment address ids; their details travel in the guest
        // model instead.
        if (!isUserGuest(baseActivity)) {
            paymentData?.billingAddressId = addressResultModel?.billAddress?.id
            paymentData?.shipmentAddressId = addressResultModel?.address?.id
        }
        // The option id set is sent as a JSON string, for example a set of "a" and "b" becomes
        // ["a","b"].
        paymentData?.shipmentPaymentOptionIdList = GsonBuilder.getGsonInstance().toJson(shipmentPaymentOptionIdList)

        // Title and address text are copied only when a shipment address is selected, so existing
        // values on the payment data are kept otherwise.
        if (addressResultModel?.address != null) {
            paymentData?.addressTitle = addressResultModel?.address?.title
            paymentData?.address = addressResultModel?.address?.address
        }

        val bundle = Bundle()
        bundle.putSerializable("paymentData", paymentData)

        if (addressResultModel?.guestModel != null) {
            bundle.putSerializable("guestModel", addressResultModel?.guestModel)
        }

        // Opened for a result so this fragment receives the BasketReturnModel when payment
        // returns.
        baseActivity.openFragmentForResult(PageManagerFragment.PAYMENT, Animation.UNDEFINED, bundle, this)
    }

    private fun openInstallmentPage() {
        // Marks the block for refresh before leaving, so the basket reloads when this page is
        // shown again.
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

    private fun prepareBundleForValidation(paymentData: PaymentData?): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("selectedCustomOptions", this.selectedCustomTextOptions)
        bundle.putSerializable("paymentData", paymentData)
        return bundle
    }

    private fun prepareBenefitBundle(): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("selectedCustomOptions", selectedCustomTextOptions)
        // A blank campaign text is treated the same as a missing one and is left out of the
        // bundle.
        shoppingCartDTO?.checkoutCampaignInfo?.let {
            if (it.isNotBlank()) bundle.putString("checkoutCampaignInfo", it)
        }

        // Skipped when the id is null; a zero id from the initial value is still passed.
        this.shipmentAddressId?.let { bundle.putLong("shipmentAddressId", it) }
        bundle.putBoolean("fromBasket", true)
        bundle.putString("shipmentPaymentOptionIdList", GsonBuilder.getGsonInstance().toJson(this.shipmentPaymentOptionIdList))

        val couponAndPointAmount = shoppingCartDTO?.shoppingCartAmountInfo?.totalCouponAndPointAmount
        // The coupon counts as applied whenever the total coupon and point amount is non-blank,
        // whatever its value.
        bundle.putBoolean("IS_COUPON_APPLIED", !couponAndPointAmount.isNullOrBlank())

        bundle.putSerializable("selected_coupon_ids", shoppingCartDTO?.appliedCoupons)
        return bundle
    }

    private fun openWatchList() {
        baseActivity.openFragment(PageManagerFragment.WATCH_AND_WISH_LIST, Animation.UNDEFINED, false, null)
    }

    private fun openSellerPage(sellerID: Long?) {
        val sellerPageBundle = Bundle()
        sellerID?.let { sellerPageBundle.putLong("sellerId", it) }
        (binding.root.context as BaseActivity).openFragment(PageManagerFragment.SELLER_PAGE, Animation.OPEN_FROM_RIGHT, false, sellerPageBundle)
    }

    private fun openProductDetail(productId: Long, pimsId: Long?) {
        val bundle = Bundle()
        bundle.putBoolean("fromBasket", true)
        bundle.putLong("productId", productId)
        bundle.putString("ITEM_LIST_NAME", "sepetim")
        pimsId?.let { bundle.putLong("pims_id", it) }
        baseActivity.openFragmentForResult(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, bundle, this)
    }

    private fun prepareHarvesterRemoveFromBasketEventObject() {
        removeFromCartObjects?.forEach {
            // The harvester event needs both sku and quantity, while the Athena event is sent for
            // every object even with nulls.
            if (it.skuId != null && it.quantity != null) sendHarvesterRemoveFromBasketEvent(it.product, it.skuId!!, it.quantity!!)
            this.sendRemoveFromCartEventToAthena(it.product, it.skuId, it.quantity)
        }
    }

    private fun prepareAdWordsData() {
        AdWordsHelper.setProductListOfBasket(shoppingCartDTO)
        AdWordsHelper.setTotalOrderAmount(shoppingCartDTO?.shoppingCartAmountInfo?.finalPrice)

        val eventParameter: MutableMap<String, Any> = HashMap()

        eventParameter["app_event"] = "cart"
        // Concatenating with an empty string turns a null amount or id into the text "null".
        eventParameter["ecomm_totalvalue"] = "" + AdWordsHelper.getTotalOrderAmount()
        eventParameter["item_id"] = "" + AdWordsHelper.getProductId()
        eventParameter["ecomm_paymentstep"] = "cart"

        AdWordsHelper.trackEvent(baseActivity, eventParameter)
    }

    private fun prepareCriteoData() {
        CriteoHelper.trackCartEvent(requireContext(), shoppingCartDTO, DEVICE_ID())
    }

    private fun prepareApplyBenefitRequest(couponDTO: CouponDTO?) {
        val paramMap: MutableMap<String, Any> = HashMap()
        // Missing coupon ids are sent as empty strings and a missing address id as 0 so every key
        // is always present.
        paramMap["cartCoupon"] = benefitRequest.cartCouponId ?: ""
        paramMap["buyerCoupon"] = benefitRequest.buyerCouponId ?: ""
        paramMap["selectedCoupons"] = selectedCoupons
        paramMap["shipmentAddressId"] = shipmentAddressId ?: 0L
        setDisplayMode(paramMap)
        // The option list is written after setDisplayMode, so it overrides any value that call
        // puts under the same key.
        paramMap["shipmentPaymentOptionIdList"] = GsonBuilder.getGsonInstance().toJson(this.shipmentPaymentOptionIdList)

        ProductHelper.convertCustomTextOptions(selectedCustomTextOptions, paramMap)
        // The coupon event is sent only after the benefit request succeeds.
        applyBenefitRequest(paramMap, onSuccessResponse = {
            sendApplyCouponEvent(couponDTO, selectedCoupons)
        })
    }

    private fun openSelectTimeZoneActivity(sameDayDeliveryTimeDTOs: Serializable?,
                                           selectedShipmentPaymentOptionId: String?,
                                           selectedOtherShipmentPaymentOptionId: String?,
                                           shipmentCompanyId: Long?) {
        val intent = Intent(baseActivity, SelectTimeZoneActivity::class.java)
        intent.putExtra("sameDayDeliveryTimes", sameDayDeliveryTimeDTOs)
        intent.putExtra("selectedShipmentPaymentOptionId", selectedShipmentPaymentOptionId)
        intent.putExtra("shipmentCompanyId", shipmentCompanyId)
        // The other option id is added only when it is non-blank, so the receiving activity sees
        // it as absent otherwise.
        if (StringUtils.isNotBlank(selectedOtherShipmentPaymentOptionId)) {
            intent.putExtra("selectedOtherShipmentPaymentOptionId", selectedOtherShipmentPaymentOptionId)
        }
        // The result is delivered to the hosting activity under this request code
        baseActivity.startActivityForResult(intent, 4193)
    }

    private fun prepareAddress(buyerDefaultAddress: BuyerAddressDTO?) {
        // The default address fills both shipment and billing only when no shipment address is
        // chosen yet, so a user's selection is never overwritten; the layout is refreshed either
        // way.
        if (addressResultModel?.address == null && buyerDefaultAddress != null) {
            shipmentAddressId = buyerDefaultAddress.id
            addressResultModel?.billAddress = buyerDefaultAddress
            addressResultModel?.address = buyerDefaultAddress
        }
        fillAddressLayout()
    }
}
