/*
 * Shows one marketplace product's detail screen and keeps its cart quantity in step with the
 * server. onViewCreated registers the fragment on the event bus, reads the product id and seller
 * from the arguments, sets up the toolbar and fetches the product. The reply fills the image
 * pager, the price texts, the unit or gram picker and the quantity widget. The widget's callbacks
 * send add, update and remove cart requests, and each success goes through updateItem, which
 * rewrites the cached mProductDto cart info, rebuilds the widget and posts an
 * UpdateProductItemEvent. Updates posted by other pages for the same product come back in through
 * onProductUpdateEvent.
 */
package com.priberix.mfandroid.fragment.market

import com.priberix.mfandroid.util.checkMapValuesIsEmpty
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.priberix.mdomains.dto.product.Market11ProductCartInfoDTO
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.ProductImageAdapter
import com.priberix.mfandroid.enums.MarketUnitType
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseNavigationFragment
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.model.cart.ShoppingCartResponse
import com.priberix.mfandroid.model.event.EmptyBasketEvent
import com.priberix.mfandroid.model.event.UpdateProductItemEvent
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.model.result.Token
import com.priberix.mfandroid.model.result.card.CardResponse
import com.priberix.mfandroid.model.result.market.MarketSellerDTO
import com.priberix.mfandroid.model.result.product.Product
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.Market11Service
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AddToCartMarket
import com.priberix.mfandroid.util.athena.event.ProductView
import com.priberix.mfandroid.util.athena.event.RemoveFromCartMarket
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.ActionCallback
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.UnitType
import com.squareup.otto.Subscribe
import java.math.BigDecimal
import java.math.RoundingMode
import retrofit.client.Response
import com.priberix.mfandroid.databinding.MarketProductDetailFragmentBinding
import com.priberix.mfandroid.util.viewBinding

class MarketProductDetailFragment : BaseNavigationFragment() {

    private val binding by viewBinding(MarketProductDetailFragmentBinding::bind)

    /**
     * Filled from the ARG_PRODUCT_ID argument by controlArguments and sent with the detail
     * request; it stays 0 when the fragment has no arguments.
     */
    private var productId: Long = 0
    /**
     * Cached product from the detail request, null until the reply arrives. The picker handlers
     * and updateItem change its unit type and cart info in place, so it holds the state this
     * screen last loaded or had confirmed by the server.
     */
    private var mProductDto: ProductDTO? = null
    /**
     * lateinit: controlArguments must set it before onStop or an add-to-cart call reads it.
     */
    private lateinit var marketSellerDTO: MarketSellerDTO

    /**
     * Callback-style client used for the product detail and basket-emptying requests. The cart
     * calls use RetrofitApi services with sendRequest instead.
     */
    private val marketService: Market11Service = RestManager.getInstance().getService(Market11Service::class.java)

    /**
     * Unit type of the first product load; it defaults to QUANTITY until the load arrives. With no
     * cart entry, fillViews uses it to choose the initial picker, and remove analytics report it.
     */
    private var firstUnitType: String = MarketUnitType.QUANTITY.name
    /**
     * Used only to fetch the forgery token that emptyBasket needs before it can empty the basket.
     */
    private val authService = RetrofitApi.getService<AuthService>()

    companion object {
        // Puts the product id and seller into the arguments under keys that controlArguments reads
        // back, so both key strings must stay matched.
        fun newInstance(
            productId: Long,
            marketSellerDTO: MarketSellerDTO
        ): MarketProductDetailFragment {
            val fragmentBundle = Bundle()
            fragmentBundle.putLong("ARG_PRODUCT_ID", productId)
            fragmentBundle.putSerializable("MARKET_SELLER_DTO", marketSellerDTO)

            val fragment = MarketProductDetailFragment()
            fragment.arguments = fragmentBundle

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class is called first, and its fragmentContent is returned instead of a view
        // inflated here; getLayoutID supplies the layout.
        super.onCreateView(inflater, container, savedInstanceState)
        return fragmentContent
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops bus events from reaching a fragment whose binding views are
        // gone.
        BusHelper.getInstance().unregisterBus(this)
    }

    override fun getLayoutID(): Int {
        return R.layout.market_product_detail_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bus is registered in onViewCreated and unregistered in onDestroyView, so it follows
        // the view's lifetime.
        BusHelper.getInstance().registerBus(this)
        // controlArguments must run before bindView, because the detail request sent by bindView
        // uses productId.
        controlArguments()
        bindView()
    }

    override fun onResume() {
        super.onResume()
        // Puts the dark status bar back each time the screen resumes, since onStop switches it to
        // the seller colour.
        Utils.changeStatusBarColor(baseActivity, R.color.primaryDark)
    }

    override fun onStop() {
        super.onStop()
        // On leaving, the status bar takes the seller's hex colour.
        Utils.changeStatusBarColorWithHex(baseActivity, marketSellerDTO.hexCode)

    }


    /**
     * With no arguments, productId keeps 0 and marketSellerDTO stays uninitialised.
     */
    private fun controlArguments() {
        arguments?.let {
            productId = it.getLong("ARG_PRODUCT_ID")
            marketSellerDTO = it.getSerializable("MARKET_SELLER_DTO") as MarketSellerDTO
        }
    }

    private fun bindView() {
        setToolbar()
        // The toolbar is set up before the request so the screen has navigation while loading.
        getMarket11ProductDetail()
    }

    private fun setToolbar() {
        binding.marketProductDetailToolbar.navigationIcon =
            ContextCompat.getDrawable(baseActivity, R.drawable.ic_market_back_dark)
        // The back arrow goes through the activity's back handling instead of closing the fragment
        // directly.
        binding.marketProductDetailToolbar
            ?.setNavigationOnClickListener { baseActivity.onBackPressed() }
        Utils.changeStatusBarColor(baseActivity, R.color.primaryDark)
    }

    private fun setViewPagerAndIndicator(productDTO: ProductDTO) {
        val densityDpi = ClientManager.getInstance().clientData.metrics.densityDpi
        // The image list is chosen for the device's screen density from the client data.
        val imageList = ProductHelper.getProductDetailImages(productDTO, densityDpi)
        // The non-short-circuit or reads both flags; the result is true when the product cannot be
        // bought or is marked out of stock, and the adapter receives it.
        val isOutOfStock = !productDTO.isAvailableToBuy or productDTO.isOutOfStock
        val productImageAdapter =
            ProductImageAdapter(
                baseActivity, imageList, isOutOfStock, productDTO.adult
            )
        binding.marketProductDetailVP.adapter = productImageAdapter
        binding.marketProductDetailVP.currentItem = 0
        binding.marketProductDetailIndicator.setViewPager(binding.marketProductDetailVP)
        binding.marketProductDetailIndicator.setCurrentItem(0)
        // With zero or one image the indicator is made INVISIBLE, so it is hidden but still takes
        // its layout space.
        if (binding.marketProductDetailVP.adapter!!.count <= 1) binding.marketProductDetailIndicator.visibility =
            View.INVISIBLE
    }


    private fun fillViews(productDTO: ProductDTO, marketProductModel: Product) {
        // The seller note section is shown only for a non-empty note; otherwise the layout's
        // default visibility stays.
        if (!marketProductModel.sellerNote.isNullOrEmpty()) {
            binding.marketProductDetailProductInfoLL?.visibility = View.VISIBLE
            binding.marketProductDetailSellerNoteTV?.text = marketProductModel.sellerNote
        }

        // A product with a single unit type gets a full-width quantity widget and no picker. A
        // product with ALL (both units) shows the picker and starts in QUANTITY mode, while
        // firstUnitType keeps ALL so the last branch below can select the unit picker.
        if (productDTO.productUnitInfo.unitType != MarketUnitType.ALL.name) {
            binding.marketPDAddToBasketQPV?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            productDTO.productUnitInfo.unitType = MarketUnitType.QUANTITY.name
            binding.marketProductDetailUnitOrGramPickerLL?.setVisible(true)
        }
        controlPriceArea(productDTO)
        // The cart's unit type comes first. With no cart entry, the first unit type from the
        // server decides. Gram mode, or else the unit picker of a both-units product, is selected
        // automatically without converting any quantity.
        if (productDTO.market11ProductCartInfo != null && productDTO.market11ProductCartInfo.unitType == MarketUnitType.GRAM.name) clickGramPicker(
            binding.marketProductDetailGramPickerTV!!, true
        ) else if (productDTO.market11ProductCartInfo == null && firstUnitType == MarketUnitType.GRAM.name) {
            // Example: a GRAM product with an empty cart has firstUnitType GRAM, so the gram
            // picker is selected; with no cart info, no cart update is sent.
            clickGramPicker(binding.marketProductDetailGramPickerTV!!, true)
        } else if (firstUnitType == MarketUnitType.ALL.name) {
            clickUnitPicker(binding.marketProductDetailUnitPickerTV!!, true)
        }
    }

    /**
     * A null product is ignored. Example: for an ALL product whose cart entry is GRAM, the cart's
     * GRAM wins, so kgPrice and kgDisplayPrice are shown; for QUANTITY or a missing unit type,
     * price and displayPrice are shown.
     */
    private fun controlPriceArea(productDTO: ProductDTO?) {
        if (productDTO != null) {
            // The unit type stored in the cart wins over the product's own unit type
            val marketUnitType = if (productDTO.market11ProductCartInfo?.unitType.isNullOrEmpty())
                productDTO.productUnitInfo?.unitType
            else
                productDTO.market11ProductCartInfo?.unitType
            val discountRate = productDTO.discountRate
            // The discount views are only made visible here; this method does not hide them again.
            if (discountRate != null) {
                binding.marketProductDetailDiscountTV?.visibility = View.VISIBLE
                binding.marketProductDetailOldPriceTV?.visibility = View.VISIBLE
                binding.marketProductDetailDiscountTV?.text = discountRate
                binding.marketProductDetailOldPriceTV?.text = productDTO.price
                // For any unit type other than QUANTITY, the struck-through old price shows the
                // per-kg price.
                if (marketUnitType != null && marketUnitType != MarketUnitType.QUANTITY.name) binding.marketProductDetailOldPriceTV?.text =
                    productDTO.kgPrice

                // The strike-through flag is or-ed into the existing paint flags so the other
                // flags stay set.
                binding.marketProductDetailOldPriceTV?.paintFlags =
                    binding.marketProductDetailOldPriceTV!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            binding.marketProductDetailToolbarText?.text = productDTO.title
            binding.marketProductDetailProductTitleTV?.text = productDTO.title
            binding.marketProductDetailNewPriceTV?.text = productDTO.displayPrice
            // Any unit type other than QUANTITY, such as GRAM, replaces the display price with the
            // per-kg display price.
            if (marketUnitType != null && marketUnitType != MarketUnitType.QUANTITY.name) binding.marketProductDetailNewPriceTV?.text =
                productDTO.kgDisplayPrice
        }
    }

    /**
     * Sets up the quantity widget from the product and wires its callbacks. Each call installs a
     * new callback object that captures the product passed in. It is called again after every
     * confirmed cart change and every picker switch.
     */
    private fun setButtonArea(product: ProductDTO) {
        // The add button is shown when there is no cart entry or its quantity is 0 or less; in
        // that case the widget starts at 0.
        val isAddButtonShown =
            product.market11ProductCartInfo == null || product.market11ProductCartInfo.quantity <= 0
        val unitType =
            UnitType.values().firstOrNull { it.name == product.productUnitInfo?.unitType }
        val productQuantity = if (isAddButtonShown) {
            0.0
        } else {
            product.market11ProductCartInfo?.quantity ?: 0.0
        }
        val quantity = BigDecimal.valueOf(productQuantity)
        // When the product has no unit weight, the widget is given 1 kg.
        var unitWeightAsKg =
            product.productUnitInfo?.unitWeightAsKg?.let { BigDecimal.valueOf(it) }
                ?: BigDecimal.valueOf(1.0)
        binding.marketPDAddToBasketQPV.init(unitType, quantity, unitWeightAsKg, isAddButtonShown)
        binding.marketPDAddToBasketQPV.actionCallback = object : ActionCallback {
            // Adding always starts at quantity 1 in the product's current unit type, with the unit
            // weight defaulting to 0 kg.
            override fun onAddToBasket() {
                unitWeightAsKg =
                    product.productUnitInfo?.unitWeightAsKg?.let { BigDecimal.valueOf(it) }
                        ?: BigDecimal.valueOf(0.0)
                val newQuantity = BigDecimal.valueOf(1.0)
                // The weight is sent in grams, truncated by toInt: 0.25 kg × 1000 = 250.
                val unitWeight = unitWeightAsKg.multiply(BigDecimal.valueOf(1000.0)).toInt()
                addProductToBasket(
                    product.id,
                    marketSellerDTO.sellerId,
                    unitWeight,
                    product.productUnitInfo?.unitType,
                    newQuantity
                )
            }

            // The new quantity is built from the cached cart quantity, not from the widget's
            // argument. market11ProductCartInfo is read without a null check, so a cart entry must
            // already exist.
            override fun onPlusClick(quantity: BigDecimal) {
                val unitWeightAsKg =
                    product.productUnitInfo?.unitWeightAsKg?.let { BigDecimal.valueOf(it) }
                        ?: BigDecimal.valueOf(0.0)
                // In GRAM mode a step adds one unit weight in kg: 0.5 + 0.25 = 0.75. Otherwise it
                // adds 1, so 2 becomes 3.
                val newQuantity: BigDecimal =
                    if (product.productUnitInfo?.unitType == (UnitType.GRAM.value)) {
                        BigDecimal.valueOf(product.market11ProductCartInfo.quantity)
                            .add(unitWeightAsKg)
                    } else BigDecimal.valueOf(product.market11ProductCartInfo.quantity)
                        .add(BigDecimal.valueOf(1.0))

                val unitWeight = unitWeightAsKg.multiply(BigDecimal.valueOf(1000.0)).toInt()

                updateProductToBasket(
                    product.id,
                    unitWeight,
                    product.productUnitInfo?.unitType,
                    newQuantity
                )
            }

            // Mirrors onPlusClick, subtracting one unit weight in GRAM mode or 1 otherwise. No
            // lower bound is applied before the update is sent.
            override fun onMinusClick(quantity: BigDecimal) {
                val unitWeightAsKg =
                    product.productUnitInfo?.unitWeightAsKg?.let { BigDecimal.valueOf(it) }
                        ?: BigDecimal.valueOf(0.0)
                val newQuantity: BigDecimal =
                    if (product.productUnitInfo?.unitType == (UnitType.GRAM.value)) {
                        BigDecimal.valueOf(product.market11ProductCartInfo.quantity)
                            .subtract(unitWeightAsKg)
                    } else BigDecimal.valueOf(product.market11ProductCartInfo.quantity)
                        .subtract(BigDecimal.valueOf(1.0))
                val unitWeight = unitWeightAsKg.multiply(BigDecimal.valueOf(1000.0)).toInt()

                updateProductToBasket(
                    product.id,
                    unitWeight,
                    product.productUnitInfo?.unitType,
                    newQuantity
                )
            }

            override fun onRemoveClick() {
                // Removal is sent by product id only; the unit type is not part of the request.
                removeProductToBasket(product.id)
            }
        }
    }

    /**
     * Both listeners pass isAutoClick false, so a switch made by the user converts the cart
     * quantity into the new unit.
     */
    private fun setClickListeners() {
        binding.marketProductDetailUnitPickerTV.setOnClickListener { view ->
            clickUnitPicker(
                view,
                false
            )
        }
        binding.marketProductDetailGramPickerTV.setOnClickListener { view ->
            clickGramPicker(
                view,
                false
            )
        }
    }

    /**
     * Tapping an already selected picker only refreshes the prices. A cart update is sent only
     * when an entry with quantity above 0 exists.
     */
    private fun clickUnitPicker(view: View, isAutoClick: Boolean) {
        val isClickedBefore =
            if (mProductDto?.market11ProductCartInfo != null) mProductDto?.market11ProductCartInfo?.quantity!! > 0 else false
        if (!view.isSelected) {
            view.isSelected = true
            // The unit type is changed before updateProductAndCart, which reads it to choose the
            // conversion, and before setButtonArea, which reads it to choose the widget's unit.
            mProductDto?.productUnitInfo?.unitType = MarketUnitType.QUANTITY.name
            if (isClickedBefore) updateProductAndCart(isAutoClick)
            mProductDto?.let { setButtonArea(it) }
            binding.marketProductDetailGramPickerTV.isSelected = false
            view.setBackgroundResource(R.drawable.black_31_radius_bg)
            binding.marketProductDetailGramPickerTV.setBackgroundResource(R.drawable.grey_radius_bg)
            context?.let { binding.marketProductDetailUnitPickerTV.setTextColor(ContextCompat.getColor(it, R.color.white)) }
            context?.let { binding.marketProductDetailGramPickerTV.setTextColor(ContextCompat.getColor(it, R.color.black_31)) }

        }
        // Prices are re-rendered on every call, even when the selection did not change.
        controlPriceArea(mProductDto)
    }

    /**
     * Mirror of clickUnitPicker that switches the product to GRAM. fillViews calls it with
     * isAutoClick set when the cart or the first loaded unit type is GRAM, so the restored
     * quantity is sent as stored, without conversion.
     */
    private fun clickGramPicker(view: View, isAutoClick: Boolean) {
        // Same rule as in clickUnitPicker: a cart update is sent only for an existing entry with
        // quantity above 0.
        val isClickedBefore =
            if (mProductDto?.market11ProductCartInfo != null) mProductDto?.market11ProductCartInfo?.quantity!! > 0 else false
        if (!view.isSelected) {
            view.isSelected = true
            // GRAM is set before the cart update and the widget rebuild for the same ordering
            // reason as in clickUnitPicker.
            mProductDto?.productUnitInfo?.unitType = MarketUnitType.GRAM.name
            if (isClickedBefore) updateProductAndCart(isAutoClick)
            mProductDto?.let { setButtonArea(it) }
            binding.marketProductDetailUnitPickerTV.isSelected = false
            view.setBackgroundResource(R.drawable.black_31_radius_bg)
            binding.marketProductDetailUnitPickerTV.setBackgroundResource(R.drawable.grey_radius_bg)
            context?.let { binding.marketProductDetailGramPickerTV.setTextColor(ContextCompat.getColor(it, R.color.white)) }
            context?.let { binding.marketProductDetailUnitPickerTV.setTextColor(ContextCompat.getColor(it, R.color.black_31)) }
        }
        controlPriceArea(mProductDto)
    }


    // Converts the cart quantity to the newly selected unit and updates the cart with it
    private fun updateProductAndCart(isAutoClick: Boolean) {
        // Example with unit weight 0.25 kg: a user switch to GRAM turns 3 units into 3 × 0.25 =
        // 0.75 kg. Switching back turns 0.75 into 0.75 / 0.25 = 3, and 0.8 into 3.2, which rounds
        // to 3.
        mProductDto?.let {
            var unitWeightAsKg =
                it.productUnitInfo?.unitWeightAsKg?.let { BigDecimal.valueOf(it) }
                    ?: BigDecimal.valueOf(0.0)
            val quantity: BigDecimal =
                if (it.productUnitInfo?.unitType == (UnitType.GRAM.value) && !isAutoClick) {
                    BigDecimal.valueOf(it.market11ProductCartInfo.quantity)
                        .multiply(unitWeightAsKg)
                } else {
                    // The signum check keeps a zero unit weight out of the division.
                    if (it.productUnitInfo?.unitType == (UnitType.QUANTITY.value) && !isAutoClick && unitWeightAsKg.signum() != 0) {
                        // The result is rounded to a whole number of units. With no unit weight
                        // set, the stored quantity is kept.
                        BigDecimal.valueOf(it.market11ProductCartInfo.quantity)
                            .divide(unitWeightAsKg, 0, RoundingMode.HALF_UP)
                    } else {
                        BigDecimal.valueOf(it.market11ProductCartInfo.quantity)
                    }
                }
            // The unit weight is sent in grams, truncated: 0.25 kg gives 250, and a missing weight
            // gives 0.
            val unitWeight = unitWeightAsKg.multiply(BigDecimal.valueOf(1000.0)).toInt()
            val productId = it.id
            val productUnitType = it.productUnitInfo?.unitType
            updateProductToBasket(productId, unitWeight, productUnitType, quantity)
        }

    }


    /**
     * Requests the product with the stored access token. The callback is wrapped by
     * showLoadingDialog before it is passed to the service.
     */
    private fun getMarket11ProductDetail() {
        val token = LoginManager.getAccessToken(baseActivity)
        marketService.getMarket11ProductDetail(
                token,
                productId,
                object : RetrofitCallback<Product>(baseActivity) {
                    override fun onSuccess(
                        productModel: Product?,
                        response: Response?
                    ) {
                        // A null body is ignored. mProductDto and firstUnitType are set before
                        // prepareLayout because fillViews and the picker handlers read them.
                        // setButtonArea then runs, followed by the product-view analytics.
                        productModel?.let {
                            mProductDto = productModel.product
                            firstUnitType =
                                productModel.product.productUnitInfo.unitType
                            prepareLayout(productModel)
                            setButtonArea(productModel.product)
                            sendAthenaEvent(productModel.product)
                        }
                    }

                    override fun onFailure(error: ErrorResult?) {
                        // On failure, a toast is shown only when the error carries a server
                        // message.
                        error?.serverException?.getMessage(baseActivity)?.let {
                            printToastMessage(
                                it
                            )
                        }
                    }
                }.showLoadingDialog()
        )
    }

    private fun prepareLayout(marketProductModel: Product?) {
        // The detail container is shown even for a null model. The listeners, pager and texts are
        // set up only when a product is present.
        binding.marketProductDetail.setVisible(true)
        marketProductModel?.let {
            marketProductModel.product?.let {
                // Listeners are attached before fillViews, which may select a picker by calling
                // its handler directly.
                setClickListeners()
                setViewPagerAndIndicator(it)
                fillViews(it, marketProductModel)
            }
        }
    }

    private fun sendAthenaEvent(product: ProductDTO) {
        // Sends a product-view analytics event built from the loaded product.
        val (eventName, event) = AthenaEventFactory.generateMarket11Event(ProductView(product))
        baseActivity.n11Application.athena.sendEvent(eventName, event)
    }

    /**
     * Applies a quantity the server has confirmed to the cached product. It updates the existing
     * cart info, or creates one with the current unit type, and then rebuilds the widget.
     */
    private fun updateItem(market11Quantity: BigDecimal) {
        if (mProductDto?.market11ProductCartInfo != null) {
            mProductDto?.market11ProductCartInfo?.quantity = market11Quantity.toDouble()
            mProductDto?.market11ProductCartInfo?.unitType = mProductDto?.productUnitInfo?.unitType
        } else
            mProductDto?.market11ProductCartInfo =
                Market11ProductCartInfoDTO(
                    market11Quantity.toDouble(),
                    mProductDto?.productUnitInfo?.unitType
                )

        mProductDto?.market11ProductCartInfo?.quantity = market11Quantity.toDouble()
        mProductDto?.let { setButtonArea(it) }

        // The event carries this class's simple name as page tag, which onProductUpdateEvent here
        // skips, so the page's own post is not handled again. With no cached product id, null is
        // posted.
        BusHelper.getInstance().post(
            mProductDto?.id?.let {
                UpdateProductItemEvent(
                    it,
                    MarketProductDetailFragment::class.java.simpleName,
                    market11Quantity,
                    mProductDto?.market11ProductCartInfo?.unitType
                )
            }
        )
    }

    /**
     * Otto subscriber that applies quantities changed on other pages for the product shown here.
     * Events for other product ids, or events arriving before the product has loaded, are ignored.
     */
    @Subscribe
    fun onProductUpdateEvent(updateProductItemEvent: UpdateProductItemEvent) {
        if (updateProductItemEvent.pageTag != MarketProductDetailFragment::class.java.simpleName) {
            val productId = updateProductItemEvent.productId
            if (mProductDto != null && productId == mProductDto?.id)
                updateItem(updateProductItemEvent.quantity)
        }
    }

    /**
     * Sends an add-to-cart analytics event with the quantity and unit type that were sent.
     */
    private fun sendAddToCartAthenaEvent(
        productDTO:
        ProductDTO,
        type: String?,
        quantity: BigDecimal
    ) {
        val (eventName, event) = AthenaEventFactory.generateMarket11Event(
            AddToCartMarket(
                productDTO,
                quantity = quantity,
                unitType = type
            )
        )
        baseActivity.n11Application.athena.sendEvent(eventName, event)
    }

    private fun sendRemoveFromCartAthenaEvent(productDTO: ProductDTO, unitType: String) {
        // A removal is always reported with quantity zero.
        val quantity = BigDecimal.ZERO
        val (eventName, event) = AthenaEventFactory.generateMarket11Event(
                RemoveFromCartMarket(
                        productDTO,
                        quantity = quantity,
                        unitType = unitType
                )
        )
        baseActivity.n11Application.athena.sendEvent(eventName, event)
    }



    /**
     * Sends the add request. On success, the confirmed quantity goes through updateItem, the
     * add-to-cart hint animates and the analytics event is sent.
     */
    private fun addProductToBasket(
        productId: Long?,
        sellerId: Long?,
        unitWeight: Int,
        type: String?,
        market11Quantity: BigDecimal
    ) {
        val services = RetrofitApi.getService<CartService>()
        sendRequest(
            { services.addToCart(generateAddProductMap(productId, sellerId, unitWeight, type, market11Quantity)) },
            {
                    updateItem(market11Quantity)
                    setWarningText()
                    mProductDto?.let { sendAddToCartAthenaEvent(it, type, market11Quantity) }
            },
            { error ->
                    // A different-seller conflict gets a dialog. Every other add failure shows
                    // its message.
                    if ((error?.errorType
                            ?: "") == "MARKET11_SAME_SELLER_PRODUCT"
                    ) {
                        // All the add arguments are handed on so that the product can be added
                        // again after the basket is emptied.
                        showDifferentSellerDialog(
                            error,
                            productId,
                            sellerId,
                            unitWeight,
                            type,
                            market11Quantity
                        )
                    } else printToastMessage(error?.message)
            })
    }

    /**
     * Runs in two steps: it fetches a forgery token using the installation id, then empties the
     * market basket with the access token and that token. On success it adds the product again
     * with the same arguments and posts EmptyBasketEvent with the seller id passed in, only when
     * that id is non-null. A failure at either step shows a toast.
     */
    private fun emptyBasket(
        productId: Long?,
        sellerId: Long?,
        unitWeight: Int,
        type: String?,
        market11Quantity: BigDecimal
    ) {
        val registerData =
            Installation.id(requireContext())
        val token = LoginManager.getAccessToken(context)
        sendRequest({ authService.forgeryToken(registerData) },
            { t ->
                    t.let {
                        marketService.emptyMarket11Basket(
                            token, it.forgeryToken,
                            object : RetrofitCallback<Void>(baseActivity) {
                                override fun onFailure(error: ErrorResult?) {
                                    error?.serverException?.getMessage(baseActivity)
                                        ?.let { printToastMessage(it) }
                                }

                                override fun onSuccess(t: Void?, response: Response?) {
                                    addProductToBasket(
                                        productId,
                                        sellerId,
                                        unitWeight,
                                        type,
                                        market11Quantity
                                    )

                                    sellerId?.let { BusHelper.getInstance().post(EmptyBasketEvent(it)) }
                                }
                            }
                        )
                    }
            },
            { error -> printToastMessage(error?.message) })
    }

    // Confirming empties the basket of the other seller and then adds this product
    private fun showDifferentSellerDialog(
        error: ErrorMessage?, productId: Long?,
        sellerId: Long?,
        unitWeight: Int,
        type: String?,
        market11Quantity: BigDecimal
    ) {
        // The dialog has an empty title and shows the server's error message as its text.
        val messag = error?.message
        CustomInfoDialog(
            baseActivity,
            "",
            messag, arrayOf(getString(R.string.yes), getString(R.string.no)),
            CustomInfoDialogInterface.CustomDialogButtonActionListener { button, dialog ->
                dialog.dismiss()
                when (button) {
                    // Only the first button, labelled "yes", empties the basket. The other
                    // button just dismisses the dialog.
                    R.id.customInfoDialogBtn1 -> {
                        emptyBasket(productId, sellerId, unitWeight, type, market11Quantity)
                    }
                }
            }).show()
    }

    /**
     * Body of the add request. For QUANTITY the unit weight is sent as 0; otherwise the gram value
     * is used, for example 250 for a GRAM product of 0.25 kg. The map goes through
     * checkMapValuesIsEmpty before it is returned.
     */
    private fun generateAddProductMap(
        productId: Long?,
        sellerId: Long?,
        unitWeight: Int,
        type: String?,
        market11Quantity: BigDecimal
    ): HashMap<String, Any> {
        return hashMapOf(
            "productId" to productId,
            "sellerId" to sellerId,
            "type" to type,
            "unitWeight" to if (type == UnitType.QUANTITY.value) 0 else unitWeight,
            "market11Quantity" to market11Quantity,
            "isMarket11" to true
        ).checkMapValuesIsEmpty()
    }

    private fun setWarningText() {
        // The hint layout is looked up from the fragment's current view; with no view, null is
        // passed.
        ViewHelper.applyHintAnimation(
            view?.findViewById<View>(R.id.warningLayoutAddToCart),
            false)
    }

    /**
     * Sends the update request. On success it only calls updateItem; unlike an add, no analytics
     * event or hint follows.
     */
    private fun updateProductToBasket(
        productId: Long?,
        unitWeight: Int,
        type: String?,
        market11Quantity: BigDecimal
    ) {
        val services = RetrofitApi.getService<CartService>()
        sendRequest(
            { services.updateItemQuantity(generateUpdateProductMap(productId, unitWeight, type, market11Quantity)) },
            { updateItem(market11Quantity) },
            { error -> printToastMessage(error?.message) })

    }

    /**
     * Same shape as the add body but with no seller id, plus a fixed customTextOptionsHashCode of
     * 1.
     */
    private fun generateUpdateProductMap(
        productId: Long?,
        unitWeight: Int,
        type: String?,
        market11Quantity: BigDecimal
    ): HashMap<String, Any> {
        return hashMapOf(
            "productId" to productId,
            "type" to type,
            "unitWeight" to if (type == UnitType.QUANTITY.value) 0 else unitWeight,
            "market11Quantity" to market11Quantity,
            "customTextOptionsHashCode" to 1,
            "isMarket11" to true
        ).checkMapValuesIsEmpty()
    }

    /**
     * The product id goes under the key paramId, next to the same fixed customTextOptionsHashCode
     * and market flag.
     */
    private fun generateRemoveProductMap(
        productId: Long?
    ): HashMap<String, Any> {
        return hashMapOf(
            "paramId" to productId,
            "customTextOptionsHashCode" to 1,
            "isMarket11" to true
        ).checkMapValuesIsEmpty()
    }

    private fun removeProductToBasket(productId: Long?){
        val services = RetrofitApi.getService<CartService>()
        sendRequest(
                { services.removeFromCart(generateRemoveProductMap(productId)) },
                {
                        // Setting the quantity to 0 makes setButtonArea show the add button again.
                        // The removal analytics use firstUnitType, not the current unit type.
                        updateItem(BigDecimal.valueOf(0.0))
                        mProductDto?.let { sendRemoveFromCartAthenaEvent(it, firstUnitType) }
                },
                { error -> printToastMessage(error?.message) })
    }

}
