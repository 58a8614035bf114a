package com.priberix.mfandroid.fragment.giybi

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mdomains.dto.product.ProductDetailDeliveryTypeDTO
import com.priberix.mdomains.enums.ShipmentDeliveryType
import com.priberix.mfandroid.R
import com.priberix.mfandroid.db.product.ProductDBHelper
import com.priberix.mfandroid.enums.ProductStatus
import com.priberix.mfandroid.extension.isFreeShipment
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiSkuSelectionDialog
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.SkuSelectionListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.model.result.product.CampaignInfoResponse
import com.priberix.mfandroid.model.result.product.Product
import com.priberix.mfandroid.model.sku.SkuSelectionModel
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.view.GiybiSkuSelectionContainer
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.GiybiNumberPicker
import com.priberix.mfandroid.widget.OSButton
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.PlusEighteenDialog
import java.math.BigDecimal
import java.math.RoundingMode
import org.apache.commons.lang.StringUtils
import retrofit.client.Response

class GiybiProductDetailsFragment
    : BaseFragment(),
    LoginRequiredFragment,
    SkuSelectionListener,
    GiybiSkuSelectionDialog.Listener,
    GiybiSkuSelectionContainer.GiybiSkuSelectionContainerViewCallback,
    PlusEighteenDialog.PlusEighteenCallback {

    private var mProduct: Product? = null
    private val Moda11 = ""
    private var adType: String? = null
    private var skuSelectionHistory: SkuSelectionModel? = null
    private var isAdBidding: Boolean = false
    private var isDialogVisible = false

    private fun controlAdultProduct() {
        if (LoginManager.userIsGuest(baseActivity)) {
            if (mProduct != null && mProduct?.product?.adult == true) {
                try {
                    val currentTime = System.currentTimeMillis()
                    // A stored value of zero means no check has been recorded yet. Otherwise the
                    // dialog returns once 86400000 ms (24 hours) have passed since the stored
                    // time.
                    val sessionControlTime = SharedPrefHelper.getLongFromShared(appContext, "GuestAdultControlTimestamp")

                    // Guests are asked again once a day at most
                    if (sessionControlTime.toInt() == 0 || currentTime - sessionControlTime > 86400000) {
                        showPlusEighteenDialog(mProduct?.product?.adult ?: false)
                    }
                } catch (e: Exception) {
                    L.e(e.message)
                }
            }
        } else {
            // Logged-in buyers not flagged as adult see the dialog on every call. The product's
            // own adult flag is passed through as the argument.
            val mClientData = ClientManager.getInstance().clientData
            if (!mClientData.isBuyerAdult) showPlusEighteenDialog(mProduct?.product?.adult ?: false)
        }
    }

    private fun controlOnlyOneSkuItemOption() {
        mProduct?.let { mProduct ->
            updateFinalSku(mProduct.product.skus[0])
        }
        prepareOnlyOneSkuContainer()
        handleSkuSelection()
    }

    private fun controlSkuContainerAvailability() {
        // This requires mProduct to be loaded and throws if it is null. The container is hidden
        // only when no custom-text option exists.
        if (!ProductHelper.isProductHaveCustomTextOptionValue(mProduct!!.product)) {
            val rlSkuMainContainer: RelativeLayout = requireView().findViewById(R.id.skuMainContainer)
            rlSkuMainContainer.visibility = View.GONE
        }
    }

    private fun decideToOpenSkuSelectionOrBuyNow(actionType: GiybiSkuSelectionDialog.ActionType) {
        // When no selection is needed, only ADD_TO_BASKET triggers an action. Other action types
        // do nothing.
        if (isSkuSelectionRequired()) {
            openSkuSelection(actionType)
        } else if (actionType == GiybiSkuSelectionDialog.ActionType.ADD_TO_BASKET) addToBasket()
    }

    private fun disableAddToCartButton() {
        // The view is looked up again for each change. A missing button makes all three calls
        // no-ops.
        requireView().findViewById<OSButton?>(R.id.buttonAddToCart)?.setBackgroundColor(
            ContextCompat.getColor(baseActivity, R.color.powder_blue)
        )
        requireView().findViewById<OSButton?>(R.id.buttonAddToCart)?.setTextColor(
            ContextCompat.getColor(baseActivity, R.color.cloudy_blue_two)
        )
        requireView().findViewById<OSButton?>(R.id.buttonAddToCart)?.isEnabled = false
    }

    private fun disableProduct(productStatus: ProductStatus) {
        when (productStatus) {
            // CLOSED keeps the picker visible but disabled, while SOLD_OUT hides the picker and
            // the quantity text.
            ProductStatus.CLOSED -> {
                resetFields()
                requireView().findViewById<GiybiNumberPicker?>(R.id.numberPicker)?.isEnabled = false
                requireView().findViewById<RelativeLayout?>(R.id.skuMainContainer)?.isVisible =
                    false
                disableAddToCartButton()
            }
            ProductStatus.SOLD_OUT -> {
                resetFields()
                requireView().findViewById<GiybiNumberPicker?>(R.id.numberPicker)?.isVisible =
                    false
                requireView().findViewById<OSTextView?>(R.id.totalQuantityTV)?.isVisible = false
                requireView().findViewById<RelativeLayout?>(R.id.skuMainContainer)?.isVisible =
                    false
                disableAddToCartButton()
            }
            // AVAILABLE re-enables the picker and button but does not re-show the SKU container
            // hidden by the other states.
            ProductStatus.AVAILABLE -> {
                requireView().findViewById<GiybiNumberPicker?>(R.id.numberPicker)?.isEnabled =
                    true
                requireView().findViewById<GiybiNumberPicker?>(R.id.numberPicker)?.isVisible =
                    true
                requireView().findViewById<OSTextView?>(R.id.totalQuantityTV)?.isVisible = true
                enableAddToCartButton()
            }
            else -> {}
        }
    }

    private fun enableAddToCartButton() {
        requireView().findViewById<OSButton?>(R.id.buttonAddToCart)?.setBackgroundColor(
            ContextCompat.getColor(baseActivity, R.color.black_giybi)
        )
        requireView().findViewById<OSButton?>(R.id.buttonAddToCart)?.setTextColor(
            ContextCompat.getColor(baseActivity, R.color.white)
        )
        requireView().findViewById<OSButton?>(R.id.buttonAddToCart)?.isEnabled = true
    }

    @SuppressLint("SetTextI18n")
    private fun fillSellerGradeArea(sellerGrad: BigDecimal?) {
        // The label starts hidden, so a null or non-positive grade leaves it hidden.
        requireView().findViewById<OSTextView?>(R.id.tvGiybiStorePoints)?.isVisible = false
        if (sellerGrad != null) {
            if (sellerGrad > BigDecimal(0)) {
                requireView().findViewById<OSTextView?>(R.id.tvGiybiStorePoints)?.isVisible = true
                requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.text = "${sellerGrad}"
                // The grade is scaled by ten and truncated, so 4.57 gives 45 (red) and 9.0 gives
                // 90 (green). `when` takes the first matching branch, so 49 lands in the red
                // branch and 69 in the orange one.
                when (sellerGrad.multiply(BigDecimal(10)).setScale(0, RoundingMode.DOWN).intValueExact()) {
                    in 1..49 -> {
                        requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.setBackgroundResource(R.drawable.giybi_seller_header_red_point_bg)
                        requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.setTextColor(
                            ContextCompat.getColor(baseActivity, R.color.brownish_red))
                    }
                    in 49..69 -> {
                        requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.setBackgroundResource(R.drawable.giybi_seller_header_orange_point_bg)
                        requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.setTextColor(
                            ContextCompat.getColor(baseActivity, R.color.giybi_seller_points_text_orange))
                    }
                    in 69..89 -> {
                        requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.setBackgroundResource(R.drawable.giybi_seller_header_yellow_point_bg)
                        requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.setTextColor(
                            ContextCompat.getColor(baseActivity, R.color.puke_brown))
                    }
                    else -> {
                        requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.setBackgroundResource(R.drawable.giybi_seller_header_green_point_bg)
                        requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.setTextColor(
                            ContextCompat.getColor(baseActivity, R.color.giybi_store_points_text_green))
                    }
                }
            } else {
                requireView().findViewById<OSTextView?>(R.id.tvGiybiStorePoints)?.isVisible = false
            }
        }
    }

    private fun getCustomTextMap(): MutableMap<String, String> {
        val customTextMap = mutableMapOf<String, String>()
        // Keys are stringified, and missing values become empty strings. With no selection history
        // the map is empty.
        skuSelectionHistory?.let { skuSelectionHistory ->
            skuSelectionHistory.customTextOptionValueMap.keys.forEach { key ->
                customTextMap[key.toString()] =
                    skuSelectionHistory.customTextOptionValueMap[key] ?: ""
            }
        }
        return customTextMap
    }

    private fun getErrorMessageDialog(error: ErrorResult) {
        // A blank server message falls back to the generic exception text.
        var warningMsg = error.serverException.getMessage(baseActivity)
        if (StringUtils.isBlank(warningMsg)) warningMsg = baseActivity.resources.getString(R.string.mp_exception_msg)
        CustomInfoDialog(baseActivity,
            "",
            warningMsg,
            arrayOf(baseActivity.resources.getString(R.string.ok)),
            object : CustomInfoDialogInterface.CustomDialogButtonActionListener {
                override fun onCustomDialogButtonClicked(buttonId: Int, dialog: CustomInfoDialog) {
                    // Only this button id dismisses the dialog and leaves the screen. Any other
                    // button leaves it open and the flag set.
                    if (buttonId == 2131297265) {
                        dialog.dismiss()
                        activity?.onBackPressed()
                        isDialogVisible = false
                    }
                }
            }
        ).apply {
            // This flag stops error dialogs from stacking. It is cleared only when the listed
            // button id is clicked, so until then later errors build a dialog but never show it.
            if (!isDialogVisible) {
                show()
                isDialogVisible = true
            }
        }
    }

    private fun getEventBundleForFirebase(): Bundle {
        val mFirebaseAnalyticsBundle = Bundle()
        // Any exception, such as a missing category or number picker, ends filling early. The
        // bundle then holds whatever keys were already put.
        try {
            if (mProduct != null) {
                mFirebaseAnalyticsBundle.putLong("item_id", mProduct!!.product.id)
                mFirebaseAnalyticsBundle.putString("item_name", mProduct!!.product.title)
                mFirebaseAnalyticsBundle.putInt("quantity", requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker).current)
                mFirebaseAnalyticsBundle.putString("item_category", mProduct!!.product.category.name)
                mFirebaseAnalyticsBundle.putDouble("value", mProduct!!.product.displayPriceNumber.toDouble())
                mFirebaseAnalyticsBundle.putString("currency", "TRY")
                mProduct!!.product.productBrand?.let {
                    // The brand is added only when non-blank, so consumers must treat item_brand
                    // as optional.
                    if (StringUtils.isNotBlank(it)) mFirebaseAnalyticsBundle.putString("item_brand", it)
                }
            }
        } catch (e: Exception) {
        }
        return mFirebaseAnalyticsBundle
    }

    private fun getNonPersonalizedProductDetail(productId: Long) {
        baseActivity.showLoadingDialog()
        val accessToken = LoginManager.getAccessToken(baseActivity.applicationContext)
        // The literal "Moda11" and the property of the same name are sent as separate arguments.
        // The property's value goes in the second slot.
        RestManager.getInstance().getService(ProductService::class.java).getProductNonPersonalizedDetail(accessToken, productId, "Moda11", Moda11, adType, isAdBidding, 0L, null, null, null, null,
            object : RetrofitCallback<Product>(baseActivity) {
                override fun onFailure(err: ErrorResult) {
                    if (!handleCommonError(err)) getErrorMessageDialog(err)
                }
                override fun onSuccess(nonPersonalizedProduct: Product?, response: Response?) {
                    // The personalized request is chained after this one and receives the
                    // non-personalized result, which may be null. The view is recorded whatever
                    // the personalized call does.
                    getPersonalizedProductDetail(productId, nonPersonalizedProduct)
                    ProductDBHelper.productViewed(nonPersonalizedProduct?.product)
                }
            })
    }

    private fun getPrimaryDeliveryType(product: Product): ProductDetailDeliveryTypeDTO {
        // This throws if the list is empty. Every type matching either rule overwrites the
        // previous pick, so the last matching entry wins. With [free shipment, same-day] the
        // same-day type is returned. With [same-day, free shipment] the free-shipment type is
        // returned.
        var primaryDeliveryType = product.product.deliveryTypes[0]
        for (type in product.product.deliveryTypes) {
            if (type.isFreeShipment) primaryDeliveryType = type
            if (type.shipmentDeliveryType == ShipmentDeliveryType.COURIER_SAME_DAY || type.shipmentDeliveryType == ShipmentDeliveryType.ADVANTAGE_SAME_DAY) primaryDeliveryType = type
        }
        return primaryDeliveryType
    }

    private fun getProductCampaignInfo(productId: Long) {
        RestManager.getInstance().getService(ProductService::class.java).getProductCampaignInfo(productId,
            object : RetrofitCallback<CampaignInfoResponse>(baseActivity) {
                override fun onSuccess(campaignInfoResponse: CampaignInfoResponse?, response: Response?) {
                    // The banner is only ever shown here, never hidden, so an empty message leaves
                    // earlier state in place.
                    if (campaignInfoResponse != null && !campaignInfoResponse.discountMessage.isNullOrEmpty()) {
                        requireView().findViewById<ConstraintLayout>(R.id.bundleMessageContainerCL)?.isVisible = true
                        requireView().findViewById<OSTextView>(R.id.discountMessageTV)?.isVisible = true
                        requireView().findViewById<TextView>(R.id.discountMessageTV)?.text = campaignInfoResponse.discountMessage
                    }
                }
                // Failures are ignored, so the campaign message area keeps its previous
                // visibility.
                override fun onFailure(errorResult: ErrorResult?) {}
            })
    }

    private fun getProductStatus(product: ProductDTO): ProductStatus {
        // Stock is checked first, so a product that is both out of stock and not buyable reports
        // SOLD_OUT, not CLOSED.
        return when {
            product.isOutOfStock -> ProductStatus.SOLD_OUT
            !product.isAvailableToBuy -> ProductStatus.CLOSED
            else -> ProductStatus.AVAILABLE
        }
    }


}
