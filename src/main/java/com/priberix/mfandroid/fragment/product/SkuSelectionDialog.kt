/*
 * Shows a bottom sheet where the user picks one of a product's SKUs and fills in its custom text
 * options, then hands the choice back through a listener. newInstance packs the product and its
 * options into the fragment arguments; bindScreen reads them, builds the product info, SKU and
 * custom text views, restores an earlier selection and fetches seller, shipment and price info for
 * the current SKU from the cart service. SKU taps arrive through the SkuSelectionListener
 * callbacks, which blank the price area and request fresh info, with at most one request running
 * at a time. Each action button validates both containers, builds a NewSkuSelectionModel and
 * passes it to the listener before dismissing.
 */
package com.priberix.mfandroid.fragment.product

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.activity.base.SkuSelectionActivity
import com.priberix.mfandroid.databinding.DialogSkuSelectionBinding
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.extension.semiBold
import com.priberix.mfandroid.extension.setInvisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.mdomains.dto.product.CustomTextOptionDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.mdomains.dto.sku.SkuModalInfoDTO
import com.priberix.mfandroid.mdomains.dto.sku.SkuModalInfoResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.getListingSizeImagePath
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.setSellerGradeBackground
import com.priberix.mfandroid.view.product.CustomTextLayout
import com.priberix.mfandroid.view.product.NewSkuLayout
import okhttp3.internal.toLongOrDefault
import org.apache.commons.lang.StringUtils

/**
 * Acts as its own SkuSelectionListener: the NewSkuLayout built in prepareSkuContainer reports taps
 * back here, and the result leaves through listener when a button finishes the selection.
 */
class SkuSelectionDialog : BaseBottomSheetFragment<DialogSkuSelectionBinding>(DialogSkuSelectionBinding::inflate), SkuSelectionListener {

    /**
     * Receives the result exactly once per successful button press, just before the dialog
     * dismisses itself; when null the selection is dropped.
     */
    var listener: Listener? = null

    private var productId: Long? = null
    private var mProduct: ProductModel? = null
    private var productDTO: ProductDTO? = null
    private var skuLayout: NewSkuLayout? = null
    private var customTextLayout: CustomTextLayout? = null
    /**
     * The SKU the modal info was last requested for or is pending; it starts from the
     * "unification_default_sku" argument and is replaced on every final SKU tap.
     */
    private var finalSku: SkuDTO? = null
    /**
     * Earlier selection passed in by the caller; it is used only to re-apply the chosen SKU and
     * custom text values to freshly built layouts.
     */
    private var skuSelectionHistory: NewSkuSelectionModel? = null
    private var isCalledFromProductDetail = false
    private var mIsUnificationProduct = false
    /**
     * Fixed to DEFAULT and passed to both NewSkuLayout and CustomTextLayout.
     */
    private val mSkuSelectionProductType : NewSkuLayout.ProductType = NewSkuLayout.ProductType.DEFAULT
    private var vehicleInfoId: Long? = null
    private var vehicleTypeKey: String? = null
    private var adType: String? = null
    private var isAdBidding: Boolean = false
    private var preSelectedPimsId: Long? = null
    private lateinit var baseActivity: BaseActivity
    /**
     * Initial custom text values handed to each CustomTextLayout that is built, including the ones
     * rebuilt after every modal info response.
     */
    private var customTextValueMap : Map<String, String>? = null
    private var skuModalInfoResponse: SkuModalInfoResponse? = null
    /**
     * Custom text options returned by the latest modal info response; validation and
     * finishSkuSelection use these rather than the options on the product.
     */
    private var skuModalCustomTextOptionDTOs: List<CustomTextOptionDTO>? = null
    /**
     * Guard for getSkuModalInfo; set before the request is sent and cleared in both the success
     * and failure callbacks.
     */
    private var hasOngoingSkuModalInfoRequest: Boolean = false
    private var isFromProductReviewSku: Boolean = false

    private var pimsId: Long? = null
    private var sellerShop: String? = null

    private var groupId: Long? = null

    override val canDraggable = false

    override fun bindScreen() {
        // Must be set before controlArguments, because controlArguments ends in prepareViews,
        // which passes baseActivity to the layouts it builds.
        baseActivity = activity as BaseActivity
        controlArguments()
        // Info is fetched at open only when a default SKU came in through the arguments; otherwise
        // the first fetch waits for a final SKU tap.
        finalSku?.let {
            getSkuModalInfo(it) {
                controlSkuSelectionHistory()
            }
        }

        InstrumentationCallbacks.setOnClickListenerCalled(binding.closeView) {
            dismiss()
        }

        binding.selectButton.text = getString(if (isCalledFromProductDetail) R.string.pdp_sku_definition_select_sku else R.string.go_product_text)
        InstrumentationCallbacks.setOnClickListenerCalled(binding.selectButton) {
            // Both validators are called before the results are combined, so the custom text check
            // (and its keyboard hiding) runs even when the SKU check has already failed.
            val isSkuContainerValidated = validateSkuContainer()
            val isCustomTextContainerValidated = validateCustomTextContainer()

            (isSkuContainerValidated && isCustomTextContainerValidated).apply {
                if (this) {
                    // false marks a plain selection; the two basket buttons below pass true.
                    finishSkuSelection(false)
                } else {
                    binding.scrollView.smoothScrollTo(0, 0)
                    showValidationMessage(resources.getString(R.string.pdp_sku_warning_empty_fields))
                }
            }
        }

        InstrumentationCallbacks.setOnClickListenerCalled(binding.addToBasketButton) {
            val isSkuContainerValidated = validateSkuContainer()
            val isCustomTextContainerValidated = validateCustomTextContainer()

            (isSkuContainerValidated && isCustomTextContainerValidated).apply {
                if (this) {
                    finishSkuSelection(true)
                } else {
                    binding.scrollView.smoothScrollTo(0, 0)
                    showValidationMessage(resources.getString(R.string.pdp_sku_warning_empty_fields))
                }
            }
        }

        // The review flow swaps the default button group for a single add-to-basket button;
        // exactly one of the two groups is visible.
        binding.clDefaultButtonGroup.setVisible(!isFromProductReviewSku)

        binding.clAddToBasketForProductReviewSku.setVisible(isFromProductReviewSku)
        InstrumentationCallbacks.setOnClickListenerCalled(binding.clAddToBasketForProductReviewSku) {
            val isSkuContainerValidated = validateSkuContainer()
            val isCustomTextContainerValidated = validateCustomTextContainer()

            (isSkuContainerValidated && isCustomTextContainerValidated).apply {
                if (this) {
                    finishSkuSelection(true)
                } else {
                    binding.scrollView.smoothScrollTo(0, 0)
                    showValidationMessage(resources.getString(R.string.pdp_sku_warning_empty_fields))
                }
            }
        }
    }

    private fun controlArguments() {
        // Each value is read only when its key is present, so absent keys leave the field defaults
        // in place.
        arguments?.let {
            if (ArgumentsHelper.hasArgument(it, "product")) {
                mProduct = it.getSerializable("product") as ProductModel
                productId = mProduct?.product?.id
                productDTO = mProduct?.product
            }
            // When both keys are present, "productDto" replaces productDTO and productId, while
            // mProduct still holds the model from "product".
            if (ArgumentsHelper.hasArgument(it, "productDto")) {
                productDTO = it.getSerializable("productDto") as ProductDTO
                productId = productDTO?.id
            }
            if (ArgumentsHelper.hasArgument(it, SKU_SELECTION_MODEL)) {
                skuSelectionHistory = it.getSerializable(SKU_SELECTION_MODEL) as NewSkuSelectionModel?
            }
            if (ArgumentsHelper.hasArgument(it, SKU_SELECTION_CALLED_FROM_DETAIL)) {
                isCalledFromProductDetail = it.getBoolean(SKU_SELECTION_CALLED_FROM_DETAIL, false)
            }
            if (ArgumentsHelper.hasArgument(it, "is_unification_product")) {
                mIsUnificationProduct = it.getBoolean("is_unification_product")
            }
            if (ArgumentsHelper.hasArgument(it, "unification_default_sku")) {
                finalSku = it.getSerializable("unification_default_sku") as SkuDTO?
            }
            if (ArgumentsHelper.hasArgument(it, "pims_id")) {
                pimsId = it.getLong("pims_id")
            }
            if (ArgumentsHelper.hasArgument(it, "ss")) {
                sellerShop = it.getString("ss")
            }
            if (ArgumentsHelper.hasArgument(it, "gi")) {
                groupId = it.getLong("gi")
                // A group id of 0 is treated as no group.
                if (groupId == 0L) groupId = null
            }

            if(ArgumentsHelper.hasArgument(it,"vehicleInfoId")){
                vehicleInfoId = it.getLong("vehicleInfoId")
            }
            if(ArgumentsHelper.hasArgument(it,"vehicleTypeKey")){
                vehicleTypeKey = it.getString("vehicleTypeKey")
            }
            if (ArgumentsHelper.hasArgument(it, "adType")) {
                adType = it.getString("adType")
            }
            if (ArgumentsHelper.hasArgument(it, "isAdBidding")) {
                isAdBidding = it.getBoolean("isAdBidding")
            }
            if (ArgumentsHelper.hasArgument(it, "pre_selected_pims_id")) {
                preSelectedPimsId = it.getLong("pre_selected_pims_id")
            }
            if (ArgumentsHelper.hasArgument(it, "customTextOption")) {
                // From API 33 the typed getSerializable overload is used; older versions fall back
                // to the untyped call.
                customTextValueMap =  if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable("customTextOption", HashMap::class.java) as Map<String, String>?
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("customTextOption") as Map<String, String>?
                }
            }
            if (ArgumentsHelper.hasArgument(it, "isFromProductReviewSku")) {
                isFromProductReviewSku = it.getBoolean("isFromProductReviewSku", false)
            }
        }

        // Runs even without arguments, so the views are built from whatever defaults remain.
        prepareViews()
    }

    private fun controlSkuSelectionActionType() {
        binding.selectButton.text = getString(
            if (isCalledFromProductDetail) {
                R.string.pdp_sku_definition_select_sku
            } else {
                R.string.go_product_text
            }
        )
    }

    /**
     * Re-applies the remembered SKU, and the remembered custom text values only when the product
     * has custom text option values; it needs skuLayout and customTextLayout to exist already.
     */
    private fun controlSkuSelectionHistory() {
        skuSelectionHistory?.let {
            skuLayout?.rememberSkuSelection(it.finalSku)
            productDTO?.let { fetchedProduct ->
                if (fetchedProduct.isProductHaveCustomTextOptionValue()) {
                    skuSelectionHistory?.customTextOptionValueMap?.let {selectedCustomTexts ->
                        customTextLayout?.rememberCustomTextSelection(selectedCustomTexts)
                    }
                }
            }
        }
    }

    override fun onDefaultSkuSelected() {

    }

    /**
     * Clears the previous SKU's custom text and hides its shipment and price views until
     * setSkuModalInfo fills them for the new SKU.
     */
    override fun onAnySkuSelected() {
        customTextLayout?.clearCustomTextLayout()
        binding.shipmentInfoTV.setInvisible(true)
        binding.shipmentStartDateTV.setInvisible(true)
        binding.displayPriceTV.setInvisible(true)
        binding.priceBadgeTV.setInvisible(true)
        binding.finalPriceTV.setInvisible(true)
        binding.storePointTV.text = "-"
    }

    override fun onFinalSkuSelected(skuModel: SkuDTO) {
        // The modal info request is started before finalSku is updated. While an earlier request
        // is still in flight, getSkuModalInfo returns at once and the latest SKU is requested when
        // the earlier request finishes.
        getSkuModalInfo(skuModel)
        finalSku = skuModel
    }

    override fun onFinalSkuDeselected() {}

    private fun finishSkuSelection(addToBasket: Boolean) {


        // The options from the latest modal response replace the product's own before the model is
        // built, so setProduct carries them to the listener.
        skuModalCustomTextOptionDTOs?.let {customTextOptionDTOS->
            mProduct?.product?.customTextOptions = customTextOptionDTOS.toMutableList()
        }

        val skuSelectionModel = prepareSkuSelectionModelForResult()
        listener?.onSkuSelection(skuSelectionModel, addToBasket)
        dismiss()
    }

    /**
     * Falls back to a synthetic SKU when none was chosen: defaultSkuId "123" gives id 123 with the
     * product's stock or 0, a non-numeric id gives 0, and with no product the new SkuDTO is
     * returned untouched.
     */
    private fun getFinalSku(): SkuDTO {
        finalSku?.let { return it }
        val skuId = try {
            mProduct?.product?.defaultSkuId?.toLongOrDefault(0L)
        } catch (e: Exception) { 0L }

        return SkuDTO().apply {
            mProduct?.product?.let {
                id = skuId
                stock = it.stock ?: 0
            }
        }
    }

    /**
     * Reads productDTO rather than mProduct, so the two fallbacks can differ when a "productDto"
     * argument was given. A missing default id becomes "0" and yields 0, and a non-numeric one
     * fails to parse and also yields 0.
     */
    private fun getFinalSkuId(): Long? {
        return try {
            finalSku?.id ?: (productDTO?.defaultSkuId ?: "0").toLong()
        } catch (e: Exception) {
            0L
        }
    }

    private fun getPageViewModel(): PageViewModel {
        return PageViewModel("product-detail-skuSelection", "product-detail-skuSelection", "product")
    }

    private fun getSkuModalInfo(skuModel: SkuDTO, onResult: (() -> Unit)? = null) {
        // Only one modal info request may run at a time. Repeated SKU taps during loading are
        // not queued; only the latest one is requested after loading ends.
        if (hasOngoingSkuModalInfoRequest)
            return

        // The shimmer replaces the info container while loading; the success path hides it again
        // in setSkuModalInfo.
        with(binding) {
            skuDialogShimmerLayout.setVisible(true)
            productInfoContainer.setInvisible(true)
            skuDialogShimmerLayout.startShimmer()
        }

        hasOngoingSkuModalInfoRequest = true
        // A new HTTP client and service are built for every request.
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(CartService::class.java)

        sendRequest(
            {
                // The sku id is only sent when the dialog is not opened from the product detail
                cartService.getSkuModalInfo(
                    if (isCalledFromProductDetail) null else skuModel.id,
                    isCalledFromProductDetail,
                    productDTO?.groupId,
                    productDTO?.seller?.id,
                    skuModel.pimsId ?: preSelectedPimsId
                )
            },
            {
                hasOngoingSkuModalInfoRequest = false
                skuModalInfoResponse = it
                setSkuModalInfo(it.skuModalInfoDto)
                // Identity check for a newer tap: onFinalSkuSelected assigns finalSku only after
                // calling here, so with nothing pending the request's own SKU becomes finalSku and
                // the chain stops, while a tap during loading leaves a different object in
                // finalSku and triggers one follow-up request.
                finalSku?.takeIf { sku -> sku !== skuModel }?.let { sku -> getSkuModalInfo(sku) }
            },
            {
                // On failure the shimmer stops and the previous info is shown again as it was.
                hasOngoingSkuModalInfoRequest = false
                with(binding) {
                    skuDialogShimmerLayout.stopShimmer()
                    skuDialogShimmerLayout.setVisible(false)
                    productInfoContainer.setVisible(true)
                }
                finalSku?.takeIf { sku -> sku !== skuModel }?.let { sku -> getSkuModalInfo(sku) }
            },
            false
        )
    }

    /**
     * Order matters: the SKU and custom text layouts must exist before controlSkuSelectionHistory
     * can restore selections into them.
     */
    private fun prepareViews() {
        prepareProductInfoContainer()
        prepareSkuContainer()
        productDTO?.customTextOptions?.let{
            prepareCustomTextContainer(it)
        }
        controlSkuSelectionHistory()
        controlSkuSelectionActionType()
    }

    private fun setSkuModalInfo(skuModalInfoDTO: SkuModalInfoDTO?) {
        with(binding) {
            skuDialogShimmerLayout.stopShimmer()
            skuDialogShimmerLayout.setVisible(false)
            productInfoContainer.setVisible(true)
            // Uses the nickname from the modal response; with a null response the string is
            // formatted with a null name.
            productSellerNameTV.text = SpannableString.valueOf(resources.getString(R.string.sku_seller_name, skuModalInfoDTO?.skuModalSellerDTO?.sellerNickname)).apply {
                semiBold(ContextManager.context, resources.getString(R.string.seller_shop_title))
            }
            skuModalInfoDTO?.let {
                context?.let { setImageFromPath(getListingSizeImagePath(skuModalInfoDTO.imageFilePath.orEmpty()),productIV,aqProgress) }
                shipmentInfoTV.setVisible(true)
                shipmentStartDateTV.setVisible(true)
                finalPriceTV.setVisible(true)
                shipmentInfoTV.text = SpannableString.valueOf(resources.getString(
                    R.string.sku_shipment_info,
                    skuModalInfoDTO.skuModalShipmentDTO?.shipmentCompany, skuModalInfoDTO.skuModalShipmentDTO?.shipmentCondition)).apply {
                    semiBold(ContextManager.context, resources.getString(R.string.sku_shipment_info_bold_part))
                }
                shipmentStartDateTV.text = skuModalInfoDTO.skuModalShipmentDTO?.shipmentStartDate
                // A missing or empty store point counts as "0.0"; any value up to 1.0 shows "-".
                // The grade background receives the point times ten truncated, so "4.5" gives 45.
                val storePoint = skuModalInfoDTO.skuModalSellerDTO?.storePoint.takeIf { !it.isNullOrEmpty() } ?: "0.0"
                val storePointVal = storePoint.toDouble()
                storePointTV.text = if (storePointVal <= 1.0) "-" else storePointVal.toString()
                setSellerGradeBackground(storePointTV, (storePointVal * 10).toInt(), root.context)
                priceBadgeTV.setVisible(!skuModalInfoDTO.skumodalProductBadgeDTO?.finalPriceBadge.isNullOrEmpty())
                finalPriceTV.text = skuModalInfoDTO.skuModalPriceDTO?.finalPriceStr
                val displayPriceStr = skuModalInfoDTO.skuModalPriceDTO?.displayPriceStr.orEmpty()
                // First visibility guess only; the call after the strikethrough handling overrides
                // it.
                displayPriceTV.setVisible(displayPriceStr.isNotEmpty())

                if (!skuModalInfoDTO.skumodalProductBadgeDTO?.finalPriceBadge.isNullOrEmpty()) {
                    priceBadgeTV.text = skuModalInfoDTO.skumodalProductBadgeDTO?.finalPriceBadge
                    priceBadgeTV.setTextColor(Color.parseColor(skuModalInfoDTO.skumodalProductBadgeDTO?.finalPriceBadgeColorCode))
                }
                // The strikethrough covers the whole display price string and is only applied when
                // that string is non-empty.
                if (skuModalInfoDTO.skuModalPriceDTO?.strikeThroughApplicable == true) {
                    if (displayPriceStr.isNotEmpty()) {
                        val s = SpannableString(displayPriceStr)
                        s.setSpan(StrikethroughSpan(), 0, s.length, 0)
                        displayPriceTV.text = s
                    }
                } else {
                    displayPriceTV.text = displayPriceStr
                }
                skuModalCustomTextOptionDTOs = skuModalInfoDTO.skuModalCustomTextOptionDTOs
                // Rebuilds the custom text container from the response, which discards any values
                // typed for the previous SKU.
                prepareCustomTextContainer(skuModalInfoDTO.skuModalCustomTextOptionDTOs)

                // This last call wins: the display price is hidden whenever it equals the final
                // price, even if a display price string exists.
                displayPriceTV.setVisible(skuModalInfoDTO.skuModalPriceDTO?.finalPrice != skuModalInfoDTO.skuModalPriceDTO?.displayPrice)
            }
            // The rebuilt layout is refilled from the remembered selection; without custom text
            // values the sheet scrolls back to the top instead.
            if(productDTO?.isProductHaveCustomTextOptionValue() == true){
                skuSelectionHistory?.customTextOptionValueMap?.let {
                    customTextLayout?.rememberCustomTextSelection(it)
                }
            }else{
                scrollView.smoothScrollTo(0,0)
            }
        }
    }

    private fun prepareProductInfoContainer() {
        binding.productInfoContainer.setVisible(true)
        val densityDpi = ClientManager.getClientData().metrics.densityDpi
        // Prefers the first product image at the listing size for the device density, then the
        // seller's single image, then an empty path that makes setImageFromPath show the
        // placeholder.
        val imagePath = if (!productDTO?.images.isNullOrEmpty()) {
            productDTO?.images?.first()?.getListingSize(densityDpi)
        } else {
            productDTO?.seller?.singleImage ?: ""
        }
        context?.let {
            setImageFromPath(imagePath ?: "" ,binding.productIV,binding.aqProgress)
        }

        binding.productTitleTV.text = productDTO?.title
        val sellerName = SpannableString.valueOf(binding.productInfoContainer.resources.getString(R.string.sku_seller_name, productDTO?.seller?.nickName))
        val sellerNickName = productDTO?.seller?.nickName ?: ""
        // Only the nickname part of the formatted seller string is bolded.
        sellerName.bold(ContextManager.context,sellerNickName)
        binding.productSellerNameTV.text = sellerName
    }

    private fun prepareSkuContainer() {
        productDTO?.let {
            // Passes this dialog as the listener, so SKU taps come back through onAnySkuSelected
            // and onFinalSkuSelected.
            skuLayout = NewSkuLayout(baseActivity, it, this, mSkuSelectionProductType)
            binding.skuContainer.addView(skuLayout?.binding?.root)
            skuLayout?.rememberSkuSelection(finalSku)
        }
    }

    /**
     * Clears any previous custom text views first; an empty list leaves the container empty.
     */
    private fun prepareCustomTextContainer(customTextOptions : List<CustomTextOptionDTO>){
        if(customTextOptions.isNotEmpty()){
            binding.customTextContainer.removeAllViews()
            customTextLayout = CustomTextLayout(baseActivity,customTextOptions,mSkuSelectionProductType,customTextValueMap)
            binding.customTextContainer.addView(customTextLayout?.view)
        }else{
            binding.customTextContainer.removeAllViews()
        }
    }

    private fun validateSkuContainer(): Boolean {
        // Without a SKU layout, which happens when no product was passed, validation fails, so the
        // selection cannot be finished.
        return skuLayout?.validateSkuSelection() ?: false
    }

    /**
     * Custom text is only checked when the latest modal response returned options; otherwise it
     * passes. The keyboard is hidden before the check runs.
     */
    private fun validateCustomTextContainer(): Boolean {
        if(!skuModalCustomTextOptionDTOs.isNullOrEmpty()){
            closeCustomTextOptionKeyboard()
            return customTextLayout?.validateCustomTextSelection() ?: false
        }
        return true
    }

    /**
     * An empty path sets the placeholder directly and leaves the progress bar as it is; otherwise
     * Coil loads the image at original size with rounded corners and hides the progress bar on
     * either success or error.
     */
    private fun setImageFromPath(imagePath : String, imageView: ImageView?, progressBar: ProgressBar?){
        if (StringUtils.isNotEmpty(imagePath)) {
            imageView?.let {
                val imageLoader = Coil.imageLoader(it.context)
                val request = ImageRequest.Builder(it.context)
                        .data(imagePath)
                        .target(it)
                        .error(R.drawable.ic_logo_placeholder)
                        .transformations(
                                RoundedCornersTransformation(resources.getDimension(R.dimen.unit9))
                        )
                        .size(Size.ORIGINAL)
                        .listener(object : ImageRequest.Listener {
                            override fun onCancel(request: ImageRequest) {}
                            override fun onError(
                                    request: ImageRequest,
                                    result: ErrorResult
                            ) {
                                progressBar?.visibility = View.GONE

                            }

                            override fun onStart(request: ImageRequest) {}
                            override fun onSuccess(
                                    request: ImageRequest,
                                    result: SuccessResult
                            ) {
                                progressBar?.visibility = View.GONE

                            }

                        })
                imageLoader.enqueue(request.build())
            }
        }else{
            imageView?.setImageResource(R.drawable.ic_logo_placeholder)
        }

    }

    /**
     * The custom text map is filled only for products with custom text option values, falling back
     * to an empty map when no layout exists.
     */
    private fun prepareSkuSelectionModelForResult(): NewSkuSelectionModel {
        return NewSkuSelectionModel().apply {
            mProduct?.let { setProduct(it) }
            finalSkuId = getFinalSkuId()
            finalSku = getFinalSku()
            isHasCustomText = productDTO?.isProductHaveCustomTextOptionValue() ?: false

            productDTO?.let {
                if(it.isProductHaveCustomTextOptionValue()){
                    customTextOptionValueMap = customTextLayout?.getCustomTextSelection() ?: HashMap()
                }
            }
        }
    }

    enum class ActionType {
        DEFAULT_SKU_SELECTION, ADD_TO_BASKET, ADD_TO_FAVORITE, SET_PRICE_ALARM, BUY_NOW
    }

    /**
     * Implemented by the opener to receive the finished selection and whether it should go to the
     * basket.
     */
    interface Listener {
        fun onSkuSelection(skuSelectionModel: NewSkuSelectionModel, addToBasket: Boolean)
    }

    /**
     * Slides the message in from 1000 px left over 600 ms, then fades it out from 5000 ms to 6000
     * ms; fillAfter keeps it transparent afterwards.
     */
    private fun showValidationMessage(text: String) {
        binding.validationMessage.text = text

        val leftRightAnimation = TranslateAnimation(-1000f, 0f, 0f, 0f)
        leftRightAnimation.duration = 600L
        leftRightAnimation.startOffset = 0
        leftRightAnimation.fillBefore = true

        val fadeAnimation = AlphaAnimation(1f, 0f)
        fadeAnimation.duration = 1000L
        fadeAnimation.startOffset = 5000
        fadeAnimation.fillAfter = true
        fadeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.validationLayout.setVisible(false)
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })

        // Passing false lets each child animation keep its own interpolator.
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(leftRightAnimation)
        animationSet.addAnimation(fadeAnimation)
        binding.validationLayout.setVisible(true)
        binding.validationLayout.startAnimation(animationSet)
    }

    private fun closeCustomTextOptionKeyboard(){
        // Only acts when a custom text field has focus, using that field's window token.
        customTextLayout?.getFocusedCustomEditTextList()?.let {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    companion object {

        /**
         * Keys read by controlArguments; newInstance writes the corresponding entries using the
         * SkuSelectionActivity constants.
         */
        private const val SKU_SELECTION_MODEL = "skuSelectionModel"
        private const val SKU_SELECTION_CALLED_FROM_DETAIL = "skuSelectionCalledFromDetail"

        /**
         * Packs the arguments read by controlArguments; a missing vehicle stores an empty type
         * key, and the product type is saved as a giybi flag.
         */
        fun newInstance(
            mProduct: ProductModel,
            fromDetail: Boolean,
            type: ProductDetailType,
            vehicleDTO: VehicleDTO?,
            adType : String?,
            isAddBidding: Boolean,
            skuSelectionHistory: NewSkuSelectionModel?,
            finalSku: SkuDTO?,
            preSelectedPimsId:Long? = null,
            customTextValueMap: HashMap<String,String>? = null,
            isFromProductReviewSku: Boolean = false
        ): SkuSelectionDialog {
            return SkuSelectionDialog().apply {

                val bundle = Bundle()
                bundle.putSerializable("product", mProduct)
                bundle.putBoolean(
                    SkuSelectionActivity.SKU_SELECTION_CALLED_FROM_DETAIL,
                    fromDetail
                )
                bundle.putBoolean(
                    SkuSelectionActivity.SKU_SELECTION_PRODUCT_TYPE_IS_GIYBI,
                    type == ProductDetailType.giybi
                )
                bundle.putSerializable("vehicleTypeKey", vehicleDTO?.typeKey ?: "")
                bundle.putString("adType", adType)
                bundle.putBoolean("isAdBidding", isAddBidding)
                bundle.putSerializable(SkuSelectionActivity.SKU_SELECTION_MODEL, skuSelectionHistory)
                bundle.putSerializable(
                    "unification_default_sku",
                    finalSku
                )
                bundle.putSerializable(
                    "is_unification_product",
                    mProduct.isUnificationProduct
                )
                bundle.putSerializable("pre_selected_pims_id", preSelectedPimsId)
                bundle.putSerializable("customTextOption", customTextValueMap)
                bundle.putBoolean("isFromProductReviewSku", isFromProductReviewSku)
                arguments = bundle
            }
        }
    }
}
