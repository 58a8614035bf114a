/*
 * Shows a bottom sheet where the user picks a SKU, and optionally fills custom text, for one
 * product, then hands the choice to a Listener. newInstance packs the arguments. onViewCreated
 * reads them and starts a non-personalized detail request. Its success starts the personalized
 * request, and once both responses merge into a Product, prepareViews builds the summary, SKU and
 * custom-text containers and restores any earlier selection. SkuLayout reports picks back through
 * the SkuSelectionListener callbacks, which update finalSku and the shown prices. The continue
 * button validates both containers before emitting a SkuSelectionModel and dismissing.
 */
package com.priberix.mfandroid.fragment.giybi.sheet

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.activity.base.SkuSelectionActivity
import com.priberix.mfandroid.adapter.ProductRowItem
import com.priberix.mfandroid.commons.ListViewType
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.fragment.base.GiybiBaseBottomSheetFragment
import com.priberix.mfandroid.listener.SkuSelectionListener
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.model.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.product.NonPersonalizedProductDetailResponse
import com.priberix.mfandroid.mdomains.dto.product.PersonalizedProductDetailResponse
import com.priberix.mfandroid.mdomains.dto.result.product.Product
import com.priberix.mfandroid.model.sku.SkuSelectionModel
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.helper.AnalyticsHelper
import com.priberix.mfandroid.util.helper.ArgumentsHelper.hasArgument
import com.priberix.mfandroid.util.helper.ProductHelper.generateProductDetailMainResponse
import com.priberix.mfandroid.util.helper.ProductHelper.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.util.helper.ProductRowItemHelper
import com.priberix.mfandroid.view.CustomTextLayout
import com.priberix.mfandroid.view.SkuLayout
import com.priberix.mfandroid.widget.OSButton


/**
 * Passes itself as the SkuSelectionListener to SkuLayout, so SKU picks and size-chart taps arrive
 * in the override methods further down.
 */
class GiybiSkuSelectionDialog : GiybiBaseBottomSheetFragment(), SkuSelectionListener {
    private var skuLayout: SkuLayout? = null
    private var customTextLayout: CustomTextLayout? = null
    /**
     * Read from arguments; chooses the continue button's label in controlSkuSelectionActionType.
     */
    private var isCalledFromProductDetail = false
    /**
     * Set from the "product" argument, then overwritten by the "productDto" argument when both
     * exist, because that key is read second; becomes 0 when the id is null.
     */
    private var productId: Long? = null
    private var pimsId: Long? = null
    private var sellerShop: String? = null
    private var vehicleInfoId: Long? = null
    private var vehicleTypeKey: String? = null
    /**
     * A stored 0 is turned back into null in controlArguments, so the requests receive null rather
     * than 0.
     */
    private var groupId: Long? = null
    /**
     * Assigned by the caller; while it is null, results and size-chart taps go nowhere because
     * every call uses the safe-call operator.
     */
    var listener: Listener? = null
    /**
     * An earlier selection that is re-applied to the SKU and custom-text layouts once they exist.
     */
    private var skuSelectionHistory: SkuSelectionModel? = null
    /**
     * Starts as the passed product and is replaced by the merged product after both detail
     * requests succeed.
     */
    private var mProduct: Product? = null
    private var productDto: ProductDTO? = null
    /**
     * Seeded from "unification_default_sku" and replaced on every onFinalSkuSelected; while null,
     * the result falls back to the product's default SKU id and stock.
     */
    private var finalSku: SkuDTO? = null
    private var mIsUnificationProduct = false
    private var mNonPersonalizedProductDetailResponse: NonPersonalizedProductDetailResponse? = null
    private var mPersonalizedProductDetail: PersonalizedProductDetailResponse? = null
    /**
     * Created on first use, which is the first detail request.
     */
    private val productService by lazy { RetrofitApi.getService<ProductService>() }
    /**
     * Assigned in onViewCreated before any request starts, because the request error callbacks use
     * it to show a toast.
     */
    private lateinit var baseActivity: BaseActivity
    /**
     * Fixed to GIYBI and passed to both SkuLayout and CustomTextLayout.
     */
    private val mSkuSelectionProductType = SkuSelectionActivity.ProductType.GIYBI
    private var adType: String? = null
    private var isAdBidding: Boolean = false

    /**
     * onSkuSelection receives the model only after validation passes; onSizeChartSelected is
     * called after the dialog has been dismissed.
     */
    interface Listener {
        fun onSkuSelection(skuSelectionModel: SkuSelectionModel)
        fun onSizeChartSelected()
    }

    enum class ActionType {
        DEFAULT_SKU_SELECTION,
        ADD_TO_BASKET,
        ADD_TO_FAVORITE
    }

    override fun getContentId(): Int {
        return R.layout.dialog_giybi_sku_selection
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {}

    /**
     * Sends the page view built by pageViewModel; the cast assumes the host activity is a
     * BaseActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // Analytics
            AnalyticsHelper.getInstance().pageView(it as BaseActivity, pageViewModel)
        }
    }

    /**
     * Order matters here: baseActivity must be set before the request chain starts, and
     * controlArguments must fill productId and the other ids before productNonPersonalizedDetail
     * reads them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            baseActivity = it as BaseActivity
            skuItemBackground(view)
            controlArguments()
            // Reading this property fires the first network request; the value itself is Unit and
            // is discarded.
            productNonPersonalizedDetail
            clickListener()
        }
    }

    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {}
    override fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {}

    private fun clickListener() {
        requireView().findViewById<ImageView>(R.id.closeView)?.setOnClickListener {
            dismiss()
        }

        requireView().findViewById<OSButton>(R.id.continueButton)?.setOnClickListener {
            // Both validations are stored before the check, so the custom-text check, which also
            // hides the keyboard, still runs when the SKU check fails.
            val isSkuContainerValid = validateSkuContainer()
            val isCustomTextContainerValid = validateCustomTextContainer()
            if (isSkuContainerValid && isCustomTextContainerValid) {
                finishSkuSelection()
            } else {
                // When either check fails, the sheet scrolls back to the top.
                requireView().findViewById<NestedScrollView>(R.id.scrollView)?.smoothScrollTo(0, 0)
            }
        }
    }

    /**
     * view.post defers the call until after the view has been laid out; it acts only if skuLayout
     * exists by then.
     */
    private fun skuItemBackground(view: View) {
        view.post {
            skuLayout?.locateSkuItemsBackground()
        }
    }

    /**
     * Each key is read only when present, so any missing argument leaves its field at the default
     * declared above.
     */
    private fun controlArguments() {
        arguments?.let {
            if (hasArgument(it, "product")) {
                mProduct = (it.getSerializable("product") as Product)
                productId = mProduct?.getProduct()?.id ?: 0L
            }
            if (hasArgument(it, "productDto")) {
                productDto = (it.getSerializable("productDto") as ProductDTO)
                productId = productDto?.id ?: 0L
            }
            if (hasArgument(it, SKU_SELECTION_MODEL)) {
                skuSelectionHistory = (it.getSerializable(SKU_SELECTION_MODEL) as SkuSelectionModel?)
            }
            if (hasArgument(it, SKU_SELECTION_CALLED_FROM_DETAIL)) {
                isCalledFromProductDetail = it.getBoolean(SKU_SELECTION_CALLED_FROM_DETAIL, false)
            }
            if (hasArgument(it, "is_unification_product")) {
                mIsUnificationProduct = it.getBoolean("is_unification_product")
            }
            if (hasArgument(it, "unification_default_sku")) {
                finalSku = (it.getSerializable("unification_default_sku") as SkuDTO?)
            }
            if (hasArgument(it, "pims_id")) {
                pimsId = it.getLong("pims_id")
            }
            if (hasArgument(it, "ss")) {
                sellerShop = it.getString("ss")
            }
            if (hasArgument(it, "gi")) {
                groupId = it.getLong("gi")
                // A zero group id is treated as having no group.
                if (groupId == 0L) {
                    groupId = null
                }
            }
            if (hasArgument(it, "vehicleInfoId")) {
                vehicleInfoId = it.getLong("vehicleInfoId")
            }
            if (hasArgument(it, "vehicleTypeKey")) {
                vehicleTypeKey = it.getString("vehicleTypeKey")
            }
            if (hasArgument(it, "adType")) {
                adType = it.getString("adType")
            }
            if (hasArgument(it, "isAdBidding")) {
                isAdBidding = it.getBoolean("isAdBidding")
            }
        }
    }

    /**
     * A Unit property whose getter fires a request on every read. On success it stores the
     * response and reads personalizedProductDetail to chain the second request; on error it
     * dismisses the dialog and toasts the message.
     */
    private val productNonPersonalizedDetail: Unit
        get() {
            sendRequest(
                { productService.getProductNonPersonalizedDetail(
                    productId, vehicleInfoId, vehicleTypeKey, "Moda11", groupId, pimsId, sellerShop,
                    null, ProductDetailType.giybi.name, null, false) },
                onSuccess = { nonPersonalizedProductDetailResponse ->
                        mNonPersonalizedProductDetailResponse = nonPersonalizedProductDetailResponse
                        personalizedProductDetail
                },
                onError = {
                        dismiss()
                        baseActivity.printToastMessage(it?.message)
                })
        }

    /**
     * The second request uses the same ids. On success both responses are merged by
     * generateProductDetailMainResponse, and the views are built only when the merge yields a
     * product. Errors dismiss the dialog and toast the message, as in the first request.
     */
    private val personalizedProductDetail: Unit
        get() {
            sendRequest(
                { productService.getProductPersonalizedDetail(productId, "Moda11", groupId, pimsId, sellerShop, null) },
                onSuccess = { personalizedProductDetailResponse ->
                        mPersonalizedProductDetail = personalizedProductDetailResponse
                        val product: Product? =
                            generateProductDetailMainResponse(mNonPersonalizedProductDetailResponse,
                                mPersonalizedProductDetail)
                        if (product != null) {
                            mProduct = product
                            // From here on, prices, validation and the result all use the merged
                            // product's DTO instead of the argument.
                            productDto = mProduct?.getProduct()
                            prepareViews()
                        }
                },
                onError = {
                        dismiss()
                        baseActivity.printToastMessage(it?.message)
                })
        }

    /**
     * The containers must exist before controlSkuSelectionHistory restores selections into them,
     * and the button label is set last.
     */
    private fun prepareViews() {
        prepareProductInfoContainer()
        prepareSkuContainer()
        prepareCustomTextContainer()
        controlSkuSelectionHistory()
        controlSkuSelectionActionType()
    }

    /**
     * Unification products hide the summary and skip building it; refreshProductPriceInfo returns
     * early for them too, so their price views are never touched.
     */
    private fun prepareProductInfoContainer() {
        requireView().findViewById<View>(R.id.productInfoContainer)?.visibility =
            if (mIsUnificationProduct) View.GONE else View.VISIBLE

        if (mIsUnificationProduct) {
            return
        }

        val productRowItem = ProductRowItem()

        val productInfoContainer = requireView().findViewById<View>(
            R.id.productInfoContainer
        )
        if (productInfoContainer != null) {
            val linearLayout = (productInfoContainer as ViewGroup)
            // Inflates the one-view row into the container first; fillView then fills it from
            // productDto.
            ProductRowItemHelper.createOneViewModaProductRowItem(
                productRowItem, linearLayout
            )
            ListViewType.MODA_ONE_VIEW.fillView(
                productRowItem,
                productDto,
                linearLayout.context,
                true,
                null
            )
        }
    }

    /**
     * Passes this dialog as the listener. For unification products, the SKU from the arguments is
     * preselected right after the layout is added.
     */
    private fun prepareSkuContainer() {
        skuLayout = SkuLayout(baseActivity,
            productDto, this, mSkuSelectionProductType, mProduct?.isShowSizeChart)
        requireView().findViewById<LinearLayout>(R.id.skuContainer)?.addView(skuLayout?.view)
        if (mIsUnificationProduct) {
            skuLayout?.remeberSkuSelection(finalSku)
        }
    }

    private fun prepareCustomTextContainer() {
        // The custom-text layout is created only when the product has custom-text options;
        // validateCustomTextContainer checks the same condition before it uses the layout.
        if (isProductHaveCustomTextOptionValue(productDto)) {
            customTextLayout = CustomTextLayout(baseActivity, productDto, mSkuSelectionProductType)
            requireView().findViewById<LinearLayout>(R.id.customTextContainer)
                ?.addView(customTextLayout?.view)
        }
    }

    /**
     * Runs after prepareSkuContainer, so the history's SKU is applied after any unification
     * preselection.
     */
    private fun controlSkuSelectionHistory() {
        skuSelectionHistory?.let {
            skuLayout?.remeberSkuSelection(it.finalSku)
            if (isProductHaveCustomTextOptionValue(productDto)) {
                customTextLayout?.rememberCustomTextSelection(it.customTextOptionValueMap)
            }
        }
    }

    private fun controlSkuSelectionActionType() {
        this.view?.let {
            // Opened from product detail, the button reads as a select action; otherwise it uses
            // the add-to-basket text.
            it.findViewById<Button>(R.id.continueButton)?.text = getString(
                if (isCalledFromProductDetail) R.string.giybi_sku_definition_select_sku else R.string.sku_definition_add_basket
            )
        }
    }

    override fun onDefaultSkuSelected() {

    }

    /**
     * Stores the pick so the result and price refresh use it.
     */
    override fun onFinalSkuSelected(skuDTO: SkuDTO) {
        finalSku = skuDTO
        refreshProductInfoContainer()
    }

    /**
     * Shows the product's own prices again.
     */
    override fun onFinalSkuDeselected() {
        resetProductInfoContainer()
    }

    /**
     * Acts only for products whose price depends on the option. SKU fields that are null become
     * empty strings; for example, price 49.9 with a null discount rate shows "49.9" with an empty
     * discount text.
     */
    private fun refreshProductInfoContainer() {
        val productDto = productDto
        if (productDto != null && productDto.hasOptionPrice) {
            var newPrice: String? = ""
            var newDisplayPrice: String? = ""
            var discountRate: String? = ""
            if (finalSku != null) {
                newPrice =
                    finalSku?.price?.toString() ?: ""
                newDisplayPrice =
                    finalSku?.displayPrice?.toString() ?: ""
                discountRate =
                    finalSku?.discountRate?.toString() ?: ""
            } else {
                newPrice = productDto.price
                newDisplayPrice = productDto.displayPrice
                discountRate = productDto.discountRate
            }
            refreshProductPriceInfo(newPrice, newDisplayPrice, discountRate)
        }
    }

    /**
     * The discount block is hidden only for a null rate; any other value, even an empty string,
     * makes it visible with that text.
     */
    private fun refreshProductPriceInfo(
        newPrice: String?,
        newDisplayPrice: String?,
        discountRateParam: String?,
    ) {

        if (mIsUnificationProduct) {
            return
        }
        val productInfoContainer = requireView().findViewById<View>(
            R.id.productInfoContainer
        )
        (productInfoContainer.findViewById<View>(
            R.id.customProductListRowPriceTV
        ) as TextView).text = newPrice
        (productInfoContainer.findViewById<View>(
            R.id.customProductListRowDisplayPriceTV
        ) as TextView).text = newDisplayPrice
        val productListRowDiscountLL = productInfoContainer.findViewById<View>(
            R.id.customProductListRowDiscountLL
        )
        if (discountRateParam == null) {
            productListRowDiscountLL.visibility = View.GONE
        } else {
            productListRowDiscountLL.visibility = View.VISIBLE
            (productInfoContainer.findViewById<View>(R.id.customProductListRowDiscountTV) as TextView)
                .text = discountRateParam
        }
    }

    /**
     * A null discount rate is passed on as an empty string, which keeps the discount block visible
     * but empty.
     */
    private fun resetProductInfoContainer() {
        val productDto = productDto
        if (productDto != null) {
            val originalPrice: String? = productDto.price
            val originalDisplayPrice: String? = productDto.displayPrice
            val discountRate: String? = productDto.discountRate
            refreshProductPriceInfo(originalPrice,
                originalDisplayPrice,
                discountRate ?: "")
        }
    }

    /**
     * Returns false until the SKU layout exists, so continue is blocked while the product is still
     * loading.
     */
    private fun validateSkuContainer(): Boolean {
        return if (skuLayout != null) skuLayout!!.validateSkuSelection() else false
    }

    /**
     * Hides the keyboard before validating; products without custom text always pass.
     */
    private fun validateCustomTextContainer(): Boolean {
        if (isProductHaveCustomTextOptionValue(productDto)) {
            closeCustomTextOptionKeyboard()
            return customTextLayout!!.validateCustomTextSelection()
        }
        return true
    }

    /**
     * The listener gets the result before the dialog is dismissed.
     */
    private fun finishSkuSelection() {
        listener?.onSkuSelection(prepareSkuSelectionModelForResult())
        dismiss()
    }

    /**
     * Dismisses first, then notifies the listener.
     */
    override fun onSizeChartSelected() {
        dismiss()
        listener?.onSizeChartSelected()
    }

    /**
     * Collects the product, the SKU id, the SKU and the custom-text flag; the custom-text map is
     * added only when the product has custom-text options.
     */
    private fun prepareSkuSelectionModelForResult(): SkuSelectionModel {
        val skuSelectionModel = SkuSelectionModel()
        skuSelectionModel.setProduct(mProduct)
        skuSelectionModel.setFinalSkuId(getFinalSkuId())
        skuSelectionModel.setFinalSku(getFinalSku())
        skuSelectionModel.setHasCustomText(isProductHaveCustomTextOptionValue(productDto))
        if (isProductHaveCustomTextOptionValue(productDto)) {
            skuSelectionModel.setCustomTextOptionValueMap(customTextLayout?.customTextSelection)
        }
        return skuSelectionModel
    }

    private fun getFinalSkuId(): Any? {
        // Uses the chosen SKU's id when there is one, otherwise the product DTO's default SKU id.
        return if (finalSku == null) productDto?.defaultSkuId else finalSku?.id
    }

    /**
     * With no selected sku, a minimal SkuDTO is built from the product's default sku id and stock.
     * A missing or non-numeric default id leaves the sku id unset.
     */
    private fun getFinalSku(): SkuDTO {
        if (finalSku != null) {
            return finalSku!!
        }
        val sku = SkuDTO()
        mProduct?.getProduct()?.defaultSkuId?.toLongOrNull()?.let { sku.id = it }
        // Stock falls back to 0 when the product or its stock is missing.
        sku.stock = mProduct?.getProduct()?.stock ?: 0
        return sku
    }

    /**
     * Hides the soft keyboard for the focused custom-text field, using its window token; does
     * nothing when no field is focused.
     */
    private fun closeCustomTextOptionKeyboard() {
        val focusedEditText = customTextLayout?.focusedCustomEditTextList
        if (focusedEditText != null) {
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focusedEditText.windowToken, 0)
        }
    }

    /**
     * Builds a new PageViewModel on each read; only onActivityCreated reads it.
     */
    private val pageViewModel: PageViewModel
        get() = PageViewModel("my-account-favorites-skuSelection",
            "my-account-favorites-skuSelection",
            "my-account")

    companion object {
        private const val SKU_SELECTION_MODEL = "skuSelectionModel"
        private const val SKU_SELECTION_CALLED_FROM_DETAIL = "skuSelectionCalledFromDetail"
        // Puts every argument in a fresh Bundle; productId is later derived from the serialized
        // product.
        fun newInstance(
            mProduct: Product,
            fromDetail: Boolean,
            type: ProductDetailType,
            vehicleDTO: VehicleDTO?,
            adType: String?,
            isAddBidding: Boolean,
            skuSelectionHistory: SkuSelectionModel?,
            finalSku: SkuDTO?,
        ): GiybiSkuSelectionDialog {
            val args = Bundle()
            args.putSerializable("product", mProduct)
            args.putBoolean(SKU_SELECTION_CALLED_FROM_DETAIL, fromDetail)
            args.putBoolean("skuSelectionProductTypeIsGiybi",
                type == ProductDetailType.giybi)
            // Stores an empty key when no vehicle is given.
            args.putSerializable("vehicleTypeKey", vehicleDTO?.typeKey ?: "")
            args.putString("adType", adType)
            args.putBoolean("isAdBidding", isAddBidding)
            args.putSerializable(SKU_SELECTION_MODEL, skuSelectionHistory)
            args.putSerializable("unification_default_sku", finalSku)
            args.putSerializable("is_unification_product", mProduct.isUnificationProduct)
            val skuSelectionFragment = GiybiSkuSelectionDialog()
            skuSelectionFragment.arguments = args
            return skuSelectionFragment
        }
    }
}
