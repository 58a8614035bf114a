/*
 * Shows a SKU picker for one product and returns the chosen SKU, quantity and custom text values
 * to the caller as a SkuSelectionModel result. onCreate reads the intent extras and then loads
 * product detail in two chained requests, non-personalized first and personalized second. The two
 * responses are merged into mProduct and productDto. The stock, product info, SKU and custom text
 * containers are then built and any earlier selection is restored, and after the first layout the
 * sheet height is capped to the screen. SkuLayout reports picks through the SkuSelectionListener
 * callbacks, which update finalSku, the price row and the quantity range; the continue button
 * validates and finishes with RESULT_OK.
 */
package com.priberix.mfandroid.activity.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.ProductRowItem
import com.priberix.mfandroid.commons.ListViewType
import com.priberix.mfandroid.databinding.ActivityModaSkuSelectionBinding
import com.priberix.mfandroid.databinding.ActivitySkuSelectionBinding
import com.priberix.mfandroid.listener.SkuSelectionListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.product.NonPersonalizedProductDetailResponse
import com.priberix.mfandroid.mdomains.dto.product.PersonalizedProductDetailResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.result.product.Product
import com.priberix.mfandroid.model.sku.SkuSelectionModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.ProductRowItemHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.view.CustomTextLayout
import com.priberix.mfandroid.view.SkuLayout
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.NumberPicker

import org.apache.commons.lang.StringUtils

/**
 * Acts as its own SkuSelectionListener: SkuLayout is given this activity, so its selection events
 * arrive in the on...Selected overrides below.
 */
class SkuSelectionActivity : BaseActivity(), SkuSelectionListener {

    /**
     * These view references are filled by initBinding from whichever binding the product type
     * picks; they are null until then, so every !! use below assumes initBinding has run.
     */
    private var stockMessage: TextView? = null
    private var scrollView: ScrollView? = null
    private var emptyView: View? = null
    private var mainContainer: RelativeLayout? = null
    private var stockContainer: RelativeLayout? = null
    private var skuContainer: LinearLayout? = null
    private var customTextContainer: LinearLayout? = null
    private var productInfoContainer: LinearLayout? = null
    private var divider: View? = null

    /**
     * Created only after product detail arrives; skuLayout stays null until then, and
     * customTextLayout stays null for products without custom text options.
     */
    private var skuLayout: SkuLayout? = null
    private var customTextLayout: CustomTextLayout? = null
    private var numberPicker: NumberPicker? = null

    /**
     * The SKU the user has picked, or the default SKU passed for unification products; while it is
     * null, results fall back to the product's default SKU id.
     */
    private var finalSku: SkuDTO? = null

    private var productDto: ProductDTO? = null
    private var mProduct: Product? = null
    private var mIsUnificationProduct = false
    /**
     * Decides the layout in initBinding and the variant of the row, SKU and custom text views; set
     * from the GIYBI extra, DEFAULT otherwise.
     */
    private var mSkuSelectionProductType = ProductType.DEFAULT
    /**
     * Holds the first response until the personalized response arrives; both are then merged into
     * mProduct.
     */
    private var mNonPersonalizedProductDetailResponse: NonPersonalizedProductDetailResponse? = null
    private var mPersonalizedProductDetail: PersonalizedProductDetailResponse? = null
    /**
     * Created with each activity instance, using a Retrofit client whose requests pass through
     * N11Interceptor.
     */
    private val productService: ProductService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
    ).create(ProductService::class.java)

    /**
     * Identifies the product to load; set from whichever of the product, productDto or productId
     * extras is present, with the last one read winning.
     */
    private var productId: Long? = null
    private var skuSelectionHistory: SkuSelectionModel? = null
    private var isCalledFromProductDetail: Boolean = false
    /**
     * Null means no group is sent with the detail requests.
     */
    private var groupId: Long? = null
    private var vehicleInfoId: Long? = null
    private var vehicleTypeKey: String? = null
    private var pimsId: Long? = null
    private var sellerShop: String? = null

    enum class ProductType {
        DEFAULT, GIYBI
    }

    /**
     * Runs prepareEmptyViewContainer once, after the first layout pass, when view heights are
     * measured; the listener removes itself so later layouts don't resize the sheet again.
     */
    private fun addScrollViewCustomHandler() {
        scrollView!!.isSmoothScrollingEnabled = true
        scrollView!!.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                scrollView!!.viewTreeObserver.removeGlobalOnLayoutListener(this)
                prepareEmptyViewContainer()
            }
        })
    }

    /**
     * Hides the soft keyboard using the window token of the focused custom text field; if no field
     * is focused, nothing happens.
     */
    private fun closeCustomTextOptionKeyboard() {
        val focusedCustomEditTextList = customTextLayout!!.getFocusedCustomEditTextList()
        if (focusedCustomEditTextList != null) {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                focusedCustomEditTextList.windowToken, 0
            )
        }
    }

    override fun getFragmentContainerLayoutId(): Int {
        return R.id.frame_main
    }

    /**
     * Inflates the DEFAULT or the GIYBI layout and copies the same set of views from it, so the
     * rest of the class works with either layout through the shared fields. It branches on
     * mSkuSelectionProductType, which controlArguments sets.
     */
    override fun initBinding() {
        if (mSkuSelectionProductType == ProductType.DEFAULT) {
            val skuSelectionBinding = ActivitySkuSelectionBinding.inflate(layoutInflater)
            setContentView(skuSelectionBinding.root)
            scrollView = skuSelectionBinding.scrollView
            numberPicker = skuSelectionBinding.numberPicker
            stockMessage = skuSelectionBinding.stockMessage
            divider = skuSelectionBinding.skuSelectionDivider
            emptyView = skuSelectionBinding.emptyView
            stockContainer = skuSelectionBinding.stockContainer
            skuContainer = skuSelectionBinding.skuContainer
            customTextContainer = skuSelectionBinding.customTextContainer
            productInfoContainer = skuSelectionBinding.productInfoContainer.root
            mainContainer = skuSelectionBinding.mainCantainer
        } else {
            val skuSelectionBinding = ActivityModaSkuSelectionBinding.inflate(layoutInflater)
            setContentView(skuSelectionBinding.root)
            scrollView = skuSelectionBinding.scrollView
            numberPicker = skuSelectionBinding.numberPicker
            stockMessage = skuSelectionBinding.stockMessage
            divider = skuSelectionBinding.skuSelectionDivider
            emptyView = skuSelectionBinding.emptyView
            stockContainer = skuSelectionBinding.stockContainer
            skuContainer = skuSelectionBinding.skuContainer
            customTextContainer = skuSelectionBinding.customTextContainer
            productInfoContainer = skuSelectionBinding.productInfoContainer.root
            mainContainer = skuSelectionBinding.mainCantainer
        }
    }

    /**
     * Reads each optional intent extra only when it is present, otherwise leaving the field's
     * default. Order matters for productId: a product extra sets it, a productDto extra overrides
     * it, and an explicit productId extra overrides both; for example, a product with id 5 plus
     * productId 9 loads 9.
     */
    private fun controlArguments() {
        if (ArgumentsHelper.hasArgument(intent.extras, "product")) {
            val bundle = intent.extras
            mProduct = bundle?.getSerializable("product") as Product?
            productId = mProduct!!.product.id
        }

        if (ArgumentsHelper.hasArgument(intent.extras, "productDto")) {
            val bundle = intent.extras
            productDto = bundle?.getSerializable("productDto") as ProductDTO?
            productId = productDto!!.id
        }

        if (ArgumentsHelper.hasArgument(intent.extras, "productId")) {
            val bundle = intent.extras
            productId = bundle?.getLong("productId")
        }

        // A previous SkuSelectionModel, restored into the layouts once they are built.
        if (ArgumentsHelper.hasArgument(intent.extras, SKU_SELECTION_MODEL)) {
            val bundle = intent.extras
            skuSelectionHistory = bundle?.getSerializable(SKU_SELECTION_MODEL) as SkuSelectionModel?
        }

        if (ArgumentsHelper.hasArgument(intent.extras, SKU_SELECTION_CALLED_FROM_DETAIL)) {
            val bundle = intent.extras
            isCalledFromProductDetail =
                bundle?.getBoolean(SKU_SELECTION_CALLED_FROM_DETAIL, false) == true
        }

        if (ArgumentsHelper.hasArgument(intent.extras, SKU_SELECTION_PRODUCT_TYPE_IS_GIYBI)) {
            val bundle = intent.extras
            mSkuSelectionProductType =
                if (bundle?.getBoolean(SKU_SELECTION_PRODUCT_TYPE_IS_GIYBI, false) == true)
                    ProductType.GIYBI else ProductType.DEFAULT
        }

        // Unification products hide the product info row and start with the SKU from
        // unification_default_sku already selected.
        if (ArgumentsHelper.hasArgument(intent.extras, "is_unification_product")) {
            val bundle = intent.extras
            mIsUnificationProduct = bundle != null && bundle.getBoolean("is_unification_product")
        }

        if (ArgumentsHelper.hasArgument(intent.extras, "unification_default_sku")) {
            val bundel = intent.extras
            finalSku = bundel?.getSerializable("unification_default_sku") as SkuDTO?
        }

        if (ArgumentsHelper.hasArgument(intent.extras, "pims_id")) {
            val bundle = intent.extras
            pimsId = bundle?.getLong("pims_id")
        }

        if (ArgumentsHelper.hasArgument(intent.extras, "ss")) {
            val bundle = intent.extras
            sellerShop = bundle?.getString("ss")
        }

        if (ArgumentsHelper.hasArgument(intent.extras, "gi")) {
            val bundle = intent.extras
            groupId = bundle?.getLong("gi")
            // A group id of 0 means no group
            if (groupId != null && groupId == 0L) groupId = null
        }

        if (ArgumentsHelper.hasArgument(intent.extras, "vehicleInfoId")) {
            val bundle = intent.extras
            vehicleInfoId = bundle?.getLong("vehicleInfoId")
        }

        if (ArgumentsHelper.hasArgument(intent.extras, "vehicleTypeKey")) {
            val bundle = intent.extras
            vehicleTypeKey = bundle?.getString("vehicleTypeKey")
        }
    }

    /**
     * From product detail the button reads as a SKU select action and the stock container keeps
     * its layout visibility; from anywhere else it reads as add to basket and the stock container
     * is shown.
     */
    private fun controlSkuSelectionActionType() {
        if (isCalledFromProductDetail) {
            val continueButton: Button = findViewById(R.id.continueButton)
            continueButton.text =
                getString(R.string.sku_definition_select_sku)
        } else {
            val continueButton: Button = findViewById(R.id.continueButton)
            continueButton.text =
                getString(R.string.sku_definition_add_basket)
            stockContainer!!.visibility = View.VISIBLE
        }
    }

    /**
     * Restores a selection the caller passed in. It must run after prepareSkuContainer and
     * prepareCustomTextContainer, because it dereferences both layouts. Custom text is restored
     * only when the product has custom text options, the same check that created customTextLayout.
     */
    private fun controlSkuSelectionHistory() {
        if (skuSelectionHistory != null) {
            skuLayout!!.remeberSkuSelection(skuSelectionHistory!!.finalSku)
            if (ProductHelper.isProductHaveCustomTextOptionValue(productDto)) {
                customTextLayout!!.rememberCustomTextSelection(skuSelectionHistory!!.customTextOptionValueMap)
            }
        }
    }

    /**
     * Packs the current choice into the result intent under SKU_SELECTION_MODEL and closes the
     * screen with RESULT_OK.
     */
    private fun finishSkuSelection() {
        val intent = Intent()
        intent.putExtra(SKU_SELECTION_MODEL, prepareSkuSelectionModelForResult())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * When nothing was picked, falls back to a SKU built from the product's default SKU id and the
     * product stock; a default id that is not numeric becomes a null id through toLongOrNull. In
     * that case mProduct must be set.
     */
    private fun getFinalSku(): SkuDTO {
        return if (finalSku != null) finalSku!! else {
            SkuDTO().apply {
                id = mProduct!!.product.defaultSkuId?.toLongOrNull()
                stock = mProduct!!.product.stock
            }
        }
    }

    /**
     * Returns the picked SKU's id or, if none was picked, productDto's default SKU id as it is
     * stored there.
     */
    private fun getFinalSkuId(): Any? {
        return if (finalSku == null) productDto!!.defaultSkuId else finalSku!!.id
    }

    private fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "my-account-favorites-skuSelection",
            "my-account-favorites-skuSelection",
            "my-account"
        )
    }

    /**
     * Second request of the load chain; it needs mNonPersonalizedProductDetailResponse from the
     * first. On success, both responses are merged into a new mProduct, productDto is taken from
     * it and the views are built; on failure, an error dialog is shown.
     */
    private fun getPersonalizedProductDetail() {
        sendRequest({
            productService.getProductPersonalizedDetail(
                this.productId,
                "N11",
                this.groupId,
                this.pimsId,
                this.sellerShop,
                null)
        }, {
            this.mPersonalizedProductDetail = it

            mProduct = ProductHelper.generateProductDetailMainResponse(mNonPersonalizedProductDetailResponse, mPersonalizedProductDetail)
            productDto = mProduct!!.product

            handleResponse()
        }, {
            showErrorDialog(it?.message)
        })
    }

    /**
     * Sends the product's seller id only when the product's pimsIds list contains its
     * defaultPimsId. If pimsIds is null, mProduct is null or the id is absent, no seller id is
     * sent. When only a productId extra was passed, mProduct is null here, so the seller id is
     * null.
     */
    private fun getProductDetail() {
        mProduct?.product?.pimsIds?.let { pimsIds ->
            if (pimsIds.contains(mProduct?.product?.defaultPimsId)) {
                getProductNonPersonalizedDetail(mProduct?.product?.seller?.id)
            } else {
                getProductNonPersonalizedDetail(null)
            }
        } ?: getProductNonPersonalizedDetail(null)
    }

    /**
     * First request of the load chain; its success handler stores the response and only then
     * starts the personalized request, so the two run one after the other.
     */
    private fun getProductNonPersonalizedDetail(sellerId: Long?) {
        sendRequest({
            productService.getProductNonPersonalizedDetail(
                productId, vehicleInfoId, vehicleTypeKey, "N11", groupId, pimsId, sellerShop, sellerId, "N11", null, false
            )
        }, {
            mNonPersonalizedProductDetailResponse = it
            getPersonalizedProductDetail()
        }, {
            showErrorDialog(it?.message)
        })
    }

    /**
     * Builds the views, then waits for the next layout before sizing the sheet.
     */
    private fun handleResponse() {
        prepareViews()
        addScrollViewCustomHandler()
    }

    /**
     * Adds the custom text editor only for products with custom text options. Otherwise
     * customTextLayout stays null, and the validation and result code skip it through the same
     * check.
     */
    private fun prepareCustomTextContainer() {
        if (ProductHelper.isProductHaveCustomTextOptionValue(productDto)) {
            customTextLayout = CustomTextLayout(this, productDto, mSkuSelectionProductType)
            customTextContainer!!.addView(customTextLayout!!.getView())
        }
    }

    /**
     * Darkens the area around the sheet, then caps the sheet's height.
     */
    private fun prepareEmptyViewContainer() {
        emptyView!!.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.black_transparent
            )
        )
        setMaxHeightOfSkuSelection()
    }

    /**
     * Unification products hide the info row and its divider and skip filling it, which is also
     * why refreshProductPriceInfo returns early for them. Otherwise the row is built from the
     * DEFAULT or the GIYBI template and filled from productDto.
     */
    private fun prepareProductInfoContainer() {
        productInfoContainer!!.visibility = if (mIsUnificationProduct) View.GONE else View.VISIBLE
        divider!!.visibility = if (mIsUnificationProduct) View.GONE else View.VISIBLE

        if (mIsUnificationProduct) {
            return
        }

        val productRowItem = ProductRowItem()
        if (mSkuSelectionProductType == ProductType.DEFAULT) {
            ProductRowItemHelper.createOneViewProductRowItem(productRowItem, productInfoContainer)
            ListViewType.ONE_VIEW.fillView(productRowItem, productDto, this, true, null)
        } else {
            ProductRowItemHelper.createOneViewModaProductRowItem(
                productRowItem,
                productInfoContainer
            )
            ListViewType.MODA_ONE_VIEW.fillView(productRowItem, productDto, this, true, null)
        }
    }

    /**
     * Passes this activity as the listener, so SkuLayout's selection events come back through the
     * overrides below. For unification products, the default SKU from the extras is selected again
     * in the new layout.
     */
    private fun prepareSkuContainer() {
        skuLayout = SkuLayout(this, productDto, this, mSkuSelectionProductType, false)
        skuContainer!!.addView(skuLayout!!.getView())
        if (mIsUnificationProduct) skuLayout!!.remeberSkuSelection(finalSku)
    }

    /**
     * Collects the product, SKU id, SKU and picker quantity, plus the entered custom text values
     * when the product has custom text options.
     */
    private fun prepareSkuSelectionModelForResult(): SkuSelectionModel {
        val skuSelectionModel = SkuSelectionModel()
        skuSelectionModel.setProduct(mProduct)
        skuSelectionModel.finalSkuId = getFinalSkuId()
        skuSelectionModel.finalSku = getFinalSku()
        skuSelectionModel.quantity = numberPicker!!.getCurrent()
        skuSelectionModel.isHasCustomText =
            ProductHelper.isProductHaveCustomTextOptionValue(productDto)
        if (ProductHelper.isProductHaveCustomTextOptionValue(productDto)) {
            val selectedCustomTextOptionMap = customTextLayout!!.getCustomTextSelection()
            skuSelectionModel.customTextOptionValueMap = selectedCustomTextOptionMap
        }
        return skuSelectionModel
    }

    /**
     * Before any SKU is picked, the quantity range runs from 1 to the product stock (or to 1 when
     * stock is null), and the stock controls are disabled.
     */
    private fun prepareStockContainer() {
        numberPicker!!.setRange(
            1,
            if (productDto!!.stock != null) productDto!!.stock!! else 1
        )
        ViewHelper.enableView(stockContainer, false)
    }

    /**
     * Order matters: both layouts must exist before the history restore, which uses them with !!.
     */
    private fun prepareViews() {
        prepareStockContainer()
        prepareProductInfoContainer()
        prepareSkuContainer()
        prepareCustomTextContainer()
        controlSkuSelectionHistory()
        controlSkuSelectionActionType()
    }

    /**
     * Only products whose price depends on the option get their price row updated; for the rest,
     * the row keeps the product price. The picked SKU's prices are used, or the product's own
     * prices when finalSku is null.
     */
    private fun refreshProductInfoContainer() {
        if (!productDto!!.hasOptionPrice) {
            return
        }

        val price: String?
        val displayPrice: String?
        val discountRate: String?
        if (finalSku != null) {
            price = finalSku!!.price
            displayPrice = finalSku!!.displayPrice
            discountRate = finalSku!!.discountRate
        } else {
            price = productDto!!.price
            displayPrice = productDto!!.displayPrice
            discountRate = productDto!!.discountRate
        }
        refreshProductPriceInfo(price, displayPrice, discountRate)
    }

    /**
     * Writes the prices into the info row and shows the discount block only for a non-null
     * discount rate. For GIYBI a resource suffix is appended, so a rate of 20 reads as 20 followed
     * by that suffix.
     */
    private fun refreshProductPriceInfo(
        price: String?, displayPrice: String?, discountRate: String?
    ) {
        if (mIsUnificationProduct) return

        val priceTV: TextView = productInfoContainer!!
            .findViewById(R.id.customProductListRowPriceTV)
        priceTV.text = price
        val displayPriceTV: TextView = productInfoContainer!!
            .findViewById(R.id.customProductListRowDisplayPriceTV)
        displayPriceTV.text = displayPrice

        val discountLL: View = productInfoContainer!!
            .findViewById(R.id.customProductListRowDiscountLL)
        if (discountRate != null) {
            discountLL.visibility = View.VISIBLE
            var discount = discountRate
            if (mSkuSelectionProductType == ProductType.GIYBI) {
                discount += applicationContext.resources.getString(R.string.sku_definition_moda_discount_finisher)
            }
            val discountTV: TextView = productInfoContainer!!
                .findViewById(R.id.customProductListRowDiscountTV)
            discountTV.text = discount
        } else {
            discountLL.visibility = View.GONE
        }
    }

    /**
     * Applies the picked SKU's stock: a null stock is stored as 0 on the SKU itself, the stock
     * controls are enabled, a low-stock message appears at 10 or fewer, and the quantity range
     * becomes 1 to the stock. For example, stock 7 shows the message with 7 and allows 1 to 7,
     * while stock 25 hides the message and allows 1 to 25.
     */
    private fun refreshStockContainer() {
        if (finalSku == null) {
            return
        }

        if (finalSku!!.stock == null) {
            finalSku!!.stock = 0
        }

        ViewHelper.enableView(stockContainer, true)

        if (finalSku!!.stock!! <= 10) {
            stockMessage!!.visibility = View.VISIBLE
            stockMessage!!.text = getString(
                R.string.sku_definition_stock_message, finalSku!!.stock.toString()
            )
        } else {
            stockMessage!!.visibility = View.GONE
        }

        numberPicker!!.setRange(1, finalSku!!.stock!!)
    }

    /**
     * Puts the product's own prices back into the info row after a SKU is deselected.
     */
    private fun resetProductInfoContainer() {
        refreshProductPriceInfo(
            productDto!!.price, productDto!!.displayPrice, productDto!!.discountRate
        )
    }

    /**
     * Returns the stock controls to their state before a pick: message hidden, controls disabled
     * and quantity back to 1; the range itself is left as it was.
     */
    private fun resetStockContainer() {
        stockMessage!!.visibility = View.GONE
        ViewHelper.enableView(stockContainer, false)
        numberPicker!!.setCurrent(1)
    }

    /**
     * Caps the sheet so it fits below the toolbar and above its bottom margin, and only ever
     * shrinks it. For example, a 1920 px display, a 168 px toolbar and a 48 px margin give 1704,
     * so an 1800 px sheet is set to 1704 and a 1500 px sheet is left alone. This needs a finished
     * layout, since height is 0 before one.
     */
    private fun setMaxHeightOfSkuSelection() {
        val displayHeight = ClientManager.getClientData().metrics.heightPixels
        val toolbarHeight = Utils.getToolbarHeight(this)
        val params = mainContainer!!.layoutParams as ViewGroup.MarginLayoutParams
        val windowHeight = displayHeight - (toolbarHeight + params.bottomMargin)
        if (mainContainer!!.height > windowHeight) {
            params.height = windowHeight
            mainContainer!!.layoutParams = params
        }
    }

    /**
     * Wires the dimmed empty area, the close icon and the continue button; the first two simply
     * finish the screen.
     */
    private fun setOnClickListeners() {
        emptyView!!.setOnClickListener { this.setOnEmptyViewClicked() }
        val closeView = findViewById<ImageView>(R.id.closeView)
        closeView.setOnClickListener { this.onCloseViewClicked() }
        val continueButton = findViewById<Button>(R.id.continueButton)
        continueButton.setOnClickListener { this.onContinueButtonClicked() }
    }

    /**
     * Falls back to a generic message for null or blank text. The OK button dismisses the dialog
     * and finishes the activity, so any failed request ends the screen.
     */
    private fun showErrorDialog(dialogDesc: String?) {
        var dialogDesc = dialogDesc
        dialogDesc = if (StringUtils.isBlank(dialogDesc)) {
            applicationContext.resources.getString(R.string.mp_exception_msg)
        } else {
            dialogDesc
        }
        val buttonInfo = arrayOf(applicationContext.resources.getString(R.string.ok))
        val customInfoDialog = CustomInfoDialog(
            this, "", dialogDesc, buttonInfo
        ) { viewId: Int, dialog: CustomInfoDialog ->
            if (viewId == R.id.customDialogInfoFirstVerticalButton) {
                dialog.dismiss()
                finish()
            }
        }

        customInfoDialog.show()
    }

    /**
     * Slides the validation banner in from above by its own height, starting after 500 ms and
     * bouncing over 600 ms, then fades it out from 5000 ms to 6000 ms and hides it when the fade
     * ends. fillBefore holds the banner above its place during the delay, and AnimationSet(false)
     * lets each animation keep its own interpolator.
     */
    private fun showValidaitonMessage(text: String?) {
        val validationContainer = findViewById<FrameLayout>(R.id.validationLayout)
        val validationMessage = findViewById<TextView>(R.id.validationMessage)
        validationContainer.visibility = View.VISIBLE
        validationMessage.text = text
        val height = validationContainer.height
        val translateAnimation = TranslateAnimation(0f, 0f, -height.toFloat(), 0f)
        translateAnimation.duration = 600
        translateAnimation.startOffset = 500
        translateAnimation.fillBefore = true
        translateAnimation.interpolator = BounceInterpolator()
        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        alphaAnimation.duration = 1000
        alphaAnimation.startOffset = 5000
        // Keeps the banner transparent after the fade until the end listener sets it to GONE.
        alphaAnimation.fillAfter = true
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                validationContainer.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)
        validationContainer.startAnimation(animationSet)
    }

    /**
     * Closes the keyboard before checking the custom text fields; products without custom text
     * options always pass.
     */
    private fun validateCustomTextContainer(): Boolean {
        return if (ProductHelper.isProductHaveCustomTextOptionValue(productDto)) {
            closeCustomTextOptionKeyboard()
            customTextLayout!!.validateCustomTextSelection()
        } else true
    }

    /**
     * Fails while skuLayout is null, so pressing continue before product detail has loaded shows
     * the validation message instead of returning a result.
     */
    private fun validateSkuContainer(): Boolean {
        return if (skuLayout != null) {
            skuLayout!!.validateSkuSelection()
        } else false
    }

    /**
     * Every exit (close icon, empty area, error dialog and result) goes through here, so
     * onAfterFinish runs after each one.
     */
    override fun finish() {
        super.finish()
        onAfterFinish()
    }

    fun onCloseViewClicked() {
        finish()
    }

    /**
     * Both checks run every time before their results are combined, so neither is skipped when the
     * other fails. On failure the sheet scrolls back to the top and the empty fields warning is
     * shown.
     */
    fun onContinueButtonClicked() {
        val skuControlResult = validateSkuContainer()
        val customTextControlResult = validateCustomTextContainer()

        if (skuControlResult && customTextControlResult) {
            finishSkuSelection()
        } else {
            scrollView!!.smoothScrollTo(0, 0)
            val errorMessage: String = getString(R.string.warning_empty_fields)
            showValidaitonMessage(errorMessage)
        }
    }

    /**
     * controlArguments runs before super.onCreate, so the fields it sets, including the product
     * type initBinding branches on, already hold their values during base class setup. The detail
     * load then starts, and the click listeners are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        controlArguments()
        super.onCreate(savedInstanceState)
        onAfterCreate()
        getProductDetail()
        setOnClickListeners()
    }

    /**
     * Listener callback for the default SKU: enables the stock controls, resets the quantity to 1
     * and uses productDto's stock for the low-stock message and the range. For example, stock 4
     * shows the message with 4 and allows 1 to 4.
     */
    override fun onDefaultSkuSelected() {
        ViewHelper.enableView(stockContainer, true)
        numberPicker!!.setCurrent(1)
        // A null stock shows no stock message and falls back to a range of 1, as in the stock
        // setup.
        val stock = productDto!!.stock
        if (stock != null && stock <= 10) {
            stockMessage!!.visibility = View.VISIBLE
            stockMessage!!.text = getString(
                R.string.sku_definition_stock_message, productDto!!.stock.toString()
            )
        }
        numberPicker!!.setRange(1, stock ?: 1)
    }

    /**
     * Listener callback when a pick is undone: restores the stock controls and the product price
     * row.
     */
    override fun onFinalSkuDeselected() {
        resetStockContainer()
        resetProductInfoContainer()
    }

    /**
     * Listener callback for a completed pick: both refresh steps read finalSku, so it must be
     * assigned first.
     */
    override fun onFinalSkuSelected(skuDTO: SkuDTO) {
        finalSku = skuDTO
        refreshStockContainer()
        refreshProductInfoContainer()
    }

    override fun onSizeChartSelected() {}

    /**
     * Asks the SKU layout to position its item backgrounds on every focus change, once the layout
     * exists.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (skuLayout != null) skuLayout!!.locateSkuItemsBackground()
    }

    fun setOnEmptyViewClicked() {
        finish()
    }

    /** The action a caller (product detail) replays once a SKU is returned. */
    enum class ActionType {
        DEFAULT_SKU_SELECTION, ADD_TO_BASKET, ADD_TO_WATCH, SET_PRICE, BUY_NOW
    }

    /**
     * The extra keys this screen reads; SKU_SELECTION_MODEL is both read as the earlier selection
     * and used to write the result.
     */
    companion object {
        const val SKU_SELECTION_REQUEST_CODE = 4191
        val SKU_SELECTION_PRODUCT_TYPE_IS_GIYBI = "skuSelectionProductTypeIsGiybi"
        val SKU_SELECTION_CALLED_FROM_DETAIL = "skuSelectionCalledFromDetail"
        val SKU_SELECTION_MODEL = "skuSelectionModel"
    }

}
