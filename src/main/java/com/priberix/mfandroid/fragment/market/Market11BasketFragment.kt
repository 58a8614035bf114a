/*
 * Shows the market basket for one seller and lets the user select, remove or change the quantity
 * of items. It loads the cart from the cart service and shows it as a list with a header, an
 * amount summary, an address and a banner that can block payment. Every cart-changing request ends
 * in setUIForResponse, which rebuilds the adapter data, totals and address. It also refreshes the
 * cached selection, custom text option and shipment payment option state that later requests read.
 * The coupon area opens the payment flow activity for benefits, and its result is kept in
 * benefitData and fed into the payment data. Continue runs a local check, then cart validation,
 * then address validation, and only then pushes the delivery slot screen.
 */
package com.priberix.mfandroid.fragment.market

import com.priberix.mfandroid.util.checkMapValuesIsEmpty
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO
import com.priberix.mfandroid.R
import androidx.appcompat.widget.Toolbar
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.activity.base.PaymentFlowActivity
import com.priberix.mfandroid.adapter.market.basket.BasketEmptyViewData
import com.priberix.mfandroid.adapter.market.basket.BasketHeaderItemViewData
import com.priberix.mfandroid.adapter.market.basket.Market11BasketAdapter
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.changeBackground
import com.priberix.mfandroid.extension.changeTextColor
import com.priberix.mfandroid.fragment.base.BaseNavigationFragment
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.BenefitData
import com.priberix.mfandroid.model.PaymentData
import com.priberix.mfandroid.model.SellerShopInfoResponse
import com.priberix.mfandroid.model.cart.BasketReturnModel
import com.priberix.mfandroid.model.event.UpdateProductItemEvent
import com.priberix.mfandroid.model.result.card.ShoppingCartValidationResponse
import com.priberix.mfandroid.model.result.market.MarketSellerDTO
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.BaseService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.BeginCheckout
import com.priberix.mfandroid.util.athena.event.RemoveFromCartMarket
import com.priberix.mfandroid.util.athena.event.ShoppingCartView
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.json.GsonBuilder
import com.priberix.mfandroid.widget.CustomInfoDialog
import java.math.BigDecimal
import com.priberix.mfandroid.databinding.MarketOnbirBasketFragmentBinding
import com.priberix.mfandroid.util.viewBinding

class Market11BasketFragment : BaseNavigationFragment() {

    /**
     * Bound through the view binding delegate to the view inflated from getLayoutID, so it is only
     * usable while the fragment has a view.
     */
    private val binding by viewBinding(MarketOnbirBasketFragmentBinding::bind)
    override fun getLayoutID(): Int {
        return R.layout.market_onbir_basket_fragment
    }

    //region variables
    private lateinit var sellerShopInfoResponse: SellerShopInfoResponse
    /**
     * Read from the arguments in controlArguments and may stay null, because newInstance accepts a
     * null seller DTO.
     */
    private var marketSellerDTO: MarketSellerDTO? = null
    /**
     * Filled from the buyer's default address on each cart response. When it is null, the list,
     * benefit and validation requests are sent without any address key.
     */
    private var shipmentAddressId: Long? = null
    /**
     * Created on the first cart response and reused afterwards, so later responses only replace
     * its data.
     */
    private var basketItemsAdapter: Market11BasketAdapter? = null
    /**
     * Keys have the form "customTextOption" plus the option id, for example "customTextOption7".
     * It is rebuilt from each cart response and sent both to validation and to the benefit flow.
     */
    private val selectedCustomTextOptions: HashMap<String, String> = hashMapOf()
    /**
     * Holds at most one id, because prepareShipmentPaymentOptionList adds only the first shipment
     * option of the first seller group. It is cleared before every list request.
     */
    private val shipmentPaymentOptionIdList: HashSet<String> = hashSetOf()
    /**
     * Select values of the open, selected items. validationControl reads it to refuse checkout
     * when nothing is selected.
     */
    private var localSelectedProductList = arrayListOf<String>()
    /**
     * Set only by a successful benefit flow result and cleared by the next cart response through
     * setTotalAmount. While set, its payment data becomes the base for getPaymentData.
     */
    private var benefitData: BenefitData? = null
    /**
     * Cached by setAdapter. selectionChanged, the analytics events and the benefit bundle read it
     * instead of asking the service again.
     */
    private var lastShoppingCartResponse: ShoppingCartResponse? = null
    /**
     * Set in bindView and consumed by the first successful list response, so the cart view event
     * goes out once per bindView.
     */
    private var shoppingCartViewEventPending = false
    /**
     * Created lazily on the first request.
     */
    private val cartService by lazy { RetrofitApi.getService<CartService>() }
    //endregion

    //region lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returns the content view held by the base fragment rather than inflating here.
        return fragmentContent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before bindView, because the requests it starts rely on fields
        // such as sellerShopInfoResponse.
        controlArguments()
        bindView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the payment flow opened by openPaymentFlowForBenefit is
        // handled. Cancelled or other results leave benefitData and the totals unchanged.
        if (requestCode == PaymentFlowActivity.PAYMENT_FLOW_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val returnData =
                data?.getSerializableExtra("pd") as BasketReturnModel
            // Keeping the benefit data lets a later coupon tap pass it back, and lets the checkout
            // step use its payment data.
            benefitData = returnData.benefitResultModel.benefitData
            // Uses the setTotalAmount overload for the benefit response's amount type. That
            // overload does not clear benefitData, unlike the overload that takes a cart response.
            benefitData?.benefitsResponse?.shoppingCartAmountInfo?.let { setTotalAmount(it) }
        }
    }
//endregion

    //region business logic
    fun bindView() {
        // The list request starts before the listeners are attached; its result fills the adapter,
        // totals and address when it succeeds.
        getShoppingCartList()
        initShowAmountButton()
        binding.marketBasketContinueButton?.setOnClickListener {
            validationControl()
        }
        binding.marketBasketCouponArea?.setOnClickListener {
            openPaymentFlowForBenefit()
        }
        // The view event is sent once the cart response for this view has arrived.
        shoppingCartViewEventPending = true
    }

    /**
     * sepettekilerin fiyat alanlarının gözükmesini sağlayan method
     */
    private fun initShowAmountButton() {
        // Tapping the total amount row toggles the detail panel and spins the arrow. The animation
        // is picked from the state before the toggle, so a visible panel plays the reverse
        // rotation and is then hidden.
        binding.marketBasketTotalAmountRL?.setOnClickListener {
            if (binding.amountDetailViewLL != null) {
                if (binding.amountDetailViewLL.isVisible) {
                    binding.marketBasketAmountDetailArrowIV.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.rotate_view_center_180_reverse
                        )
                    )
                } else {
                    binding.marketBasketAmountDetailArrowIV.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.rotate_view_center_180
                        )
                    )
                }

                binding.amountDetailViewLL.setVisible(!binding.amountDetailViewLL.isVisible)
            }
        }
    }

    /**
     * sepet ödeme kısmında denenebilir mi diye kontrol eden method
     */
    private fun checkPaymentState(shoppingCartResponse: ShoppingCartResponse) {
        // Payment is blocked only when the server disables the payment step and the cart has at
        // least one seller group. A disabled flag with a null or empty group list, for example,
        // counts as zero groups and does not block.
        val shouldStopTheFlow = shoppingCartResponse.paymentStepDisabled == true &&
                (shoppingCartResponse.sellerCartItemGroups?.size ?: 0) > 0

        // The banner's visibility is what validationControl checks later, so this line decides
        // whether the continue button does anything.
        binding.basketPageVerificationInfoArea.root.setVisible(shouldStopTheFlow)

        binding.basketPageVerificationInfoArea.tvVerificationTextDesc.text = shoppingCartResponse.paymentStepDisabledMessage

        // The button stays clickable when blocked; only its background and text colour change to
        // show the disabled state.
        binding.marketBasketContinueButton.changeBackground(
            if (shouldStopTheFlow) R.drawable.un_selected_login_btn_bg else R.drawable.green_radius_bg
        )
        binding.marketBasketContinueButton.changeTextColor(if (shouldStopTheFlow) R.color.payment_tab_sub_text_color else R.color.white)
    }

    /**
     * Fragmenta gönderilen verilere göre değişken atamalarının yapılması sağlandı
     */
    private fun controlArguments() {
        // When arguments are absent nothing is assigned and sellerShopInfoResponse stays
        // uninitialised, so the fragment is expected to be built through newInstance.
        arguments?.let {
            sellerShopInfoResponse =
                it.getSerializable("SELLER_INFO") as SellerShopInfoResponse
            marketSellerDTO =
                it.getSerializable("MARKET_SELLER_DTO") as MarketSellerDTO?
        }
    }

    /**
     * Starts from an empty PaymentData, or from the benefit's payment data when a benefit result
     * exists. It then writes the shipment address id into both the billing and the shipment
     * address fields.
     */
    private fun getPaymentData(): PaymentData {
        var paymentData = PaymentData()
        benefitData?.let {
            paymentData = it.paymentData
        }
        shipmentAddressId?.let {
            paymentData.apply {
                billingAddressId = it
                shipmentAddressId = it
            }
        }
        return paymentData
    }

    /**
     * control the shopping cart item details. this method runs to render UI
     * isMarket11 please mark as true
     */
    private fun getShoppingCartList() {
        // Cleared before the request so the list is empty while a reload is in flight;
        // prepareShipmentPaymentOptionList refills it on success.
        shipmentPaymentOptionIdList.clear()
        val args = hashMapOf<String, Any>()
        args["isMarket11"] = true
        // Every full reload asks the server to reset selections, and the adapter's select-all
        // callback relies on this to select everything again.
        args["resetSelections"] = true
        shipmentAddressId?.let {
            args["shipmentAddressId"] = it
        }
        sendRequest(
            { cartService.shoppingCartList(args) },
            onSuccess = { shoppingCartResponse ->
                    setUIForResponse(shoppingCartResponse)
                    checkPaymentState(shoppingCartResponse)
                    if (shoppingCartViewEventPending) {
                        shoppingCartViewEventPending = false
                        sendShoppingCartViewAthenaEvent()
                    }
            },
            onError = { printToastMessage(it?.message) })
    }

    /**
     * uni marketten gelen hediye çekini açmak için kullanılacak pagenin intent ile açılmasını sağlayan method
     */
    private fun openPaymentFlowForBenefit() {
        // Opened for a result so that onActivityResult can pick up the benefit chosen in the
        // payment flow.
        val intent = Intent(baseActivity, PaymentFlowActivity::class.java)
        intent.putExtras(prepareBenefitBundle())
        startActivityForResult(intent, PaymentFlowActivity.PAYMENT_FLOW_REQUEST_CODE)
    }

    /**
     * marketten gelen hediye çekini almak için gerekli bundle ın hazırlanması
     */
    private fun prepareBenefitBundle(): Bundle {
        val bundle = Bundle()
        // The optional keys below are only added when their source has a value, so the payment
        // flow must handle each of them being absent.
        bundle.putBoolean("isMarket11", true)
        bundle.putSerializable(
            "pageType",
            PageManagerFragment.BENEFIT
        )
        bundle.putString(
            "pageTitle",
            getString(R.string.benefit_title)
        )

        shipmentAddressId?.let {
            bundle.putLong("shipmentAddressId", it)
        }

        benefitData?.let {
            bundle.putSerializable("benefitData", it)
        }
        // The campaign info comes from the last rendered cart response; before the first response
        // it is skipped.
        lastShoppingCartResponse?.checkoutCampaignInfo?.let {
            bundle.putString("checkoutCampaignInfo", it)
        }

        if (selectedCustomTextOptions.isNotEmpty())
            bundle.putSerializable(
                "selectedCustomOptions",
                selectedCustomTextOptions
            )

        // Sent as a JSON array string through Gson; for example, a set holding "12" becomes
        // ["12"].
        if (shipmentPaymentOptionIdList.isNotEmpty())
            bundle.putString(
                "shipmentPaymentOptionIdList",
                GsonBuilder.getGsonInstance()
                    .toJson(shipmentPaymentOptionIdList)
            )
        return bundle
    }

    private fun prepareSelectedCustomTextOptionList(shoppingCartResponse: ShoppingCartResponse) {
        selectedCustomTextOptions.clear()
        // Only the first item group of the first seller group is read; the remaining groups add
        // nothing to the map.
        shoppingCartResponse.sellerCartItemGroups?.getOrNull(0)?.cartItemGroups?.getOrNull(0)
            ?.cartItems?.let { cartItemDTOList ->

                cartItemDTOList.forEach {
                    it.customTextOptionValues?.let { customTextOptions ->
                        if (customTextOptions.isNotEmpty())
                            // Each option value is stored under its id key, and a null text is
                            // stored as an empty string. A repeated id keeps the value of the last
                            // item processed.
                            it.customTextOptionValues?.forEach { customTextOptionValueDTO ->
                                selectedCustomTextOptions["customTextOption${customTextOptionValueDTO.id}"] =
                                    customTextOptionValueDTO.text.orEmpty()
                            }
                    }
                }

            }
    }

    private fun prepareSelectedList(shoppingCartResponse: ShoppingCartResponse) {
        // Rebuilt from the server response, which replaces the list assigned in selectCartItems
        // once that request succeeds.
        localSelectedProductList.clear()
        shoppingCartResponse.sellerCartItemGroups?.getOrNull(0)?.cartItemGroups?.getOrNull(0)
            ?.cartItems?.let { cartItemDTOList ->
                cartItemDTOList.forEach {
                    // Closed items are left out even when marked selected, so they never count
                    // toward the non-empty check in validationControl.
                    if (!it.cartItemClosed && it.selected) {
                        localSelectedProductList.add(ProductHelper.prepareSelectItemValue(it))
                    }
                }
            }
    }

    private fun prepareShipmentPaymentOptionList(shoppingCartResponse: ShoppingCartResponse) {
        shipmentPaymentOptionIdList.clear()
        // Options from every item group of the first seller group are flattened, but only the
        // first option is looked at.
        shoppingCartResponse.sellerCartItemGroups?.getOrNull(0)?.cartItemGroups
            ?.flatMap { it.productShipmentOptions.orEmpty() }?.let {
            it.getOrNull(0)?.let { shipmentOptionDTO ->
                val shipmentPaymentOptionId = shipmentOptionDTO.shipmentPaymentOptionId
                // The id is kept only when that first option is selected and has an id; otherwise
                // the set stays empty and no option list is sent.
                if (shipmentOptionDTO.selected && shipmentPaymentOptionId != null) {
                    shipmentPaymentOptionIdList.add(shipmentPaymentOptionId)
                }
            }
        }
    }

    /**
     * send remove item request which is taken as input
     */
    private fun removeFromCart(cartItemDTO: CartItemDTO) {
        // The product id and the custom text option hash code identify the line to remove, so
        // items of one product with different custom text are told apart.
        val args = HashMap<String, Any?>()
        args["isMarket11"] = true
        args["paramId"] = cartItemDTO.product?.id
        args["customTextOptionsHashCode"] =
            cartItemDTO.customTextOptionsHashCode
        sendRequest(
            { cartService.removeFromCart(args.checkMapValuesIsEmpty()) },
                    onSuccess = { shoppingCartResponse ->
                        setUIForResponse(shoppingCartResponse)
                        sendPostAfterUpdateItem(
                            cartItemDTO.product?.id,
                            BigDecimal.valueOf(0.0),
                            cartItemDTO.type
                        )
                        sendRemoveFromCartAthenaEvent(
                            cartItemDTO.product,
                            cartItemDTO.type,
                            (cartItemDTO.market11Quantity ?: 0.0).toBigDecimal()
                        )
                    },
                    onError = { printToastMessage(it?.message) })
    }

    /**
     * select-unselect urun secimi
     */
    private fun selectCartItems(selectedProductList: ArrayList<String>) {
        // Stored before the request so the local selection reflects the user's choice at once. A
        // successful response then rebuilds it through prepareSelectedList.
        localSelectedProductList = selectedProductList
        val args = HashMap<String, Any>()
        args["isMarket11"] = true
        // Only the select values are sent, with an empty second list; the response re-renders the
        // whole basket.
        sendRequest(
            { cartService.selectCartItems(args, emptyList(), selectedProductList) },
                    onSuccess = { shoppingCartResponse ->
                        setUIForResponse(shoppingCartResponse)
                    },
                    onError = { printToastMessage(it?.message) })
    }

    /**
     * Copies the toggled item's selected flag onto the cached item with the same sku id. It then
     * collects the select values of every selected cached item, for example two of three items
     * selected sends two values.
     */
    private fun selectionChanged(cartItemDTO: CartItemDTO) {
        val selectedProducts = arrayListOf<String>()
        // Works on the cached response, so a selection change before any cart response sends an
        // empty selection list.
        lastShoppingCartResponse?.sellerCartItemGroups?.get(0)?.cartItemGroups?.get(0)?.cartItems?.let {
            it.forEach { cartItem1 ->
                if (cartItem1.sku?.id == cartItemDTO.sku?.id) {
                    cartItem1.selected = cartItemDTO.selected
                }
                if (cartItem1.selected) {
                    selectedProducts.add(ProductHelper.prepareSelectItemValue(cartItem1))
                }
            }
        }
        selectCartItems(selectedProducts)
    }

    /**
     * Sent just before the delivery slot screen is pushed. It builds parallel lists, one entry per
     * cart item in the same order, from the cached response.
     */
    private fun sendBeginCheckoutEventToAthena() {
        lastShoppingCartResponse?.let {
            it.sellerCartItemGroups?.getOrNull(0)?.cartItemGroups?.getOrNull(0)?.cartItems?.let { cartItems ->
                val pair = AthenaEventFactory.generateMarket11Event(
                    BeginCheckout(
                        cartItems.map { cartItem -> cartItem.product }.toMutableList(),
                        cartItems.map { cartItem -> cartItem.sku?.id }.toMutableList(),
                        shoppingCartAmountInfo = it.shoppingCartAmountInfo,
                        cartCouponId = getPaymentData().benefitRequest?.cartCouponId,
                        buyerCouponId = getPaymentData().benefitRequest?.buyerCouponId,
                        types = cartItems.map { cartItem -> cartItem.type }.toMutableList(),
                        quantities = cartItems.map { cartItem -> cartItem.market11Quantity }.toMutableList(),
                        unitWeights = cartItems.map { cartItem -> cartItem.unitWeight }.toMutableList()
                    )
                )
                baseActivity.n11Application.athena.sendEvent(pair.first, pair.second)
            }
        }
    }

    private fun sendPostAfterUpdateItem(
        productId: Long?,
        marketQuantitiy: BigDecimal,
        unitType: String?
    ) {
        // A null product id is posted as 0, and the event carries this class's simple name so
        // receivers can tell where the change came from.
        BusHelper.getInstance().post(
            UpdateProductItemEvent(
                productId ?: 0, Market11BasketFragment::class.java.simpleName, marketQuantitiy, unitType
            )
        )
    }

    private fun sendRemoveFromCartAthenaEvent(
        product: ProductDTO?, type: String?, quantity: BigDecimal
    ) {
        // The factory returns a pair whose two parts are passed straight to the analytics sender.
        val pair = AthenaEventFactory.generateMarket11Event(
            RemoveFromCartMarket(
                cartProduct = product, unitType = type, quantity = quantity
            )
        )
        baseActivity.n11Application.athena.sendEvent(pair.first, pair.second)
    }

    /**
     * Called from the list success callback after setUIForResponse, so the cached response here is
     * the one just rendered.
     */
    private fun sendShoppingCartViewAthenaEvent() {
        lastShoppingCartResponse?.let {
            it.sellerCartItemGroups?.getOrNull(0)?.cartItemGroups?.getOrNull(0)?.cartItems?.let { cartItems ->
                val pair = AthenaEventFactory.generateMarket11Event(
                    ShoppingCartView(
                        cartItems.map { cartItem -> cartItem.product }.toMutableList(),
                        cartItems.map { cartItem -> cartItem.sku?.id }.toMutableList(),
                        shoppingCartAmountInfo = it.shoppingCartAmountInfo,
                        types = cartItems.map { cartItem -> cartItem.type }.toMutableList(),
                        quantities = cartItems.map { cartItem -> cartItem.market11Quantity }.toMutableList(),
                        unitWeights = cartItems.map { cartItem -> cartItem.unitWeight }.toMutableList()
                    )
                )
                baseActivity.n11Application.athena.sendEvent(pair.first, pair.second)
            }
        }
    }

    private fun setAdapter(shoppingCartResponse: ShoppingCartResponse) {
        // Caching happens first, so every later reader sees the response that the list now shows.
        lastShoppingCartResponse = shoppingCartResponse
        val shoppingCartList: ArrayList<Any> = arrayListOf<Any>().apply {
            val cartItems =
                shoppingCartResponse.sellerCartItemGroups?.getOrNull(0)?.cartItemGroups?.getOrNull(0)?.cartItems
            if (!cartItems.isNullOrEmpty()) {
                // The header's select-all flag is true only when every item is selected; for
                // example, three items with one unselected gives false. A missing minimum, maximum
                // or total price is shown as 0.0.
                add(
                    BasketHeaderItemViewData(
                        cartItems.all { cartItem -> cartItem.selected },
                        shoppingCartResponse.sellerCartItemGroups?.getOrNull(0)?.seller?.nickName.orEmpty(),
                        shoppingCartResponse.market11CartMinPrice ?: 0.0,
                        shoppingCartResponse.market11CartMaxPrice ?: 0.0,
                        shoppingCartResponse.shoppingCartAmountInfo?.market11TotalCostAsDouble ?: 0.0
                    )
                )
                addAll(cartItems)
                binding.basketAmountInfoLayoutLL?.setVisible(true)
            } else {
                // An empty or missing item list hides the amount area and the payment banner and
                // shows only the empty view row.
                binding.basketAmountInfoLayoutLL?.setVisible(false)
                add(BasketEmptyViewData())
                binding.basketPageVerificationInfoArea.root.setVisible(false)
            }
        }

        basketItemsAdapter.let {
            if (it == null) {
                basketItemsAdapter = Market11BasketAdapter(
                    shoppingCartList, onAllSelectionChanged = { isSelectAll ->
                        if (isSelectAll)
                            getShoppingCartList()
                        else
                            unSelectAll()
                    }, onItemSelectionChanged = { cartItem ->
                        selectionChanged(cartItem)
                    }, onItemRemoveClick = { cartItem ->
                        removeFromCart(cartItem)
                    },
                    onItemPlusClick = { incrementItemQuantity ->
                        updateItemQuantity(incrementItemQuantity)
                    },
                    onItemMinusClick = { decrementedItem ->
                        updateItemQuantity(decrementedItem)
                    })
                binding.market11BasketRV?.adapter = basketItemsAdapter
            } else {
                // Later responses reuse the same adapter and only swap its list.
                it.setData(shoppingCartList)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setAddress(shoppingCartResponse: ShoppingCartResponse) {
        // Without a default address, the previous shipmentAddressId and address texts are kept
        // unchanged.
        shoppingCartResponse.buyerDefaultAddress?.let { buyerDefaultAddress ->
            shipmentAddressId = buyerDefaultAddress.id
            binding.marketBasketAddressTitleTV?.text =
                buyerDefaultAddress.title + " -"
            binding.marketBasketAddressTV?.text =
                ViewHelper.getAddressWithNeighborhood(
                    requireContext(),
                    buyerDefaultAddress
                )
        }
    }

    private fun setToolbar(productCount: Int?) {
        // Looks the toolbar up in the current view, so nothing changes when the view is gone or
        // the ids are not found.
        view?.findViewById<Toolbar>(R.id.marketTB)?.let {
            it.findViewById<TextView>(R.id.textTB)?.let { textView ->
                textView.text = getString(R.string.market_11_basket_title, productCount)
            }
        }
    }

    private fun setTotalAmount(shoppingCartResponse: ShoppingCartResponse) {
        // Any new cart response discards the benefit result, so a coupon chosen earlier no longer
        // feeds getPaymentData after the cart changes.
        benefitData = null
        binding.marketBasketItemCountTV?.text =
            getString(R.string.market_11_basket_item_count, shoppingCartResponse.cartSize)
        shoppingCartResponse.shoppingCartAmountInfo?.let { setTotalAmount(it) }
    }

    /**
     * Both amount DTO types forward their five string fields to the same setter below.
     */
    private fun setTotalAmount(shoppingCartAmountInfo: ShoppingCartAmountInfoDTO) = with(shoppingCartAmountInfo) {
        setTotalAmount(totalCost, totalCostOfCargo, totalDiscountAmount, totalCostAfterDiscount, totalCouponAndPointAmount)
    }

    // The benefit flow answers with the other copy of the amount info.
    private fun setTotalAmount(shoppingCartAmountInfo: com.priberix.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO) =
        with(shoppingCartAmountInfo) {
            setTotalAmount(totalCost, totalCostOfCargo, totalDiscountAmount, totalCostAfterDiscount, totalCouponAndPointAmount)
        }

    private fun setTotalAmount(
        totalCost: String?,
        totalCostOfCargo: String?,
        totalDiscountAmount: String?,
        totalCostAfterDiscount: String?,
        totalCouponAndPointAmount: String?
    ) {
        binding.marketBasketTotalOrderAmountTV?.text = totalCost
        binding.marketBasketCargoPriceAmountTV?.text = totalCostOfCargo
        binding.marketBasketDiscountAmount?.text = totalDiscountAmount
        binding.marketTotalAmountTV?.text = totalCostAfterDiscount
        // The coupon and point row is shown only when that amount has text; null or empty hides
        // it.
        if (totalCouponAndPointAmount.isNullOrEmpty()) {
            binding.marketBasketCouponAmount?.visibility = View.GONE
        } else {
            binding.marketBasketCouponAmount?.visibility = View.VISIBLE
            binding.marketBasketCouponAmount?.text = totalCouponAndPointAmount
        }
    }

    private fun setUIForResponse(shoppingCartResponse: ShoppingCartResponse) {
        // The adapter must be set first, because it caches the response that selectionChanged and
        // the analytics events read.
        setAdapter(shoppingCartResponse)
        setToolbar(shoppingCartResponse.cartSize)
        setTotalAmount(shoppingCartResponse)
        setAddress(shoppingCartResponse)
        // The three prepare steps run after the views are updated and refresh the cached state
        // that validation and the benefit bundle send.
        prepareSelectedList(shoppingCartResponse)
        prepareShipmentPaymentOptionList(shoppingCartResponse)
        prepareSelectedCustomTextOptionList(shoppingCartResponse)
    }

    /**
     * sepetteki tüm ürünlerin seçimini kaldırır
     */
    private fun unSelectAll() {
        // An empty list unselects every item on the server, and the response re-renders the
        // basket.
        selectCartItems(arrayListOf())
    }

    private fun updateItemQuantity(cartItemDTO: CartItemDTO) {
        val args = HashMap<String, Any?>()
        args["isMarket11"] = true
        args["skuId"] = cartItemDTO.sku?.id
        args["productId"] = cartItemDTO.product?.id
        args["customTextOptionsHashCode"] =
            cartItemDTO.customTextOptionsHashCode
        args["type"] = cartItemDTO.type
        // A missing unit weight is sent as 0, while a null quantity or id is passed to the map
        // helper as it is.
        args["unitWeight"] = cartItemDTO.unitWeight ?: 0
        args["market11Quantity"] = cartItemDTO.market11Quantity
        sendRequest(
            { cartService.updateItemQuantity(args.checkMapValuesIsEmpty()) },
                    onSuccess = { shoppingCartResponse ->
                        setUIForResponse(shoppingCartResponse)
                        sendPostAfterUpdateItem(
                            cartItemDTO.product?.id,
                            BigDecimal.valueOf(cartItemDTO.market11Quantity ?: 0.0),
                            cartItemDTO.type
                        )
                    },
                    onError = { printToastMessage(it?.message) })
    }

    private fun validateBuyerAddressWithPost() {
        val args = HashMap<String, Any>()
        args["isMarket11"] = true
        // The same shipment address id is sent under both address keys. Without an address,
        // neither key is sent.
        shipmentAddressId?.let {
            args["addressId"] = it
        }
        shipmentAddressId?.let {
            args["shipmentAddressId"] = it
        }
        sendRequest(
            { cartService.validateBuyerAddressWithPost(args) },
                    onSuccess = {
                        sendBeginCheckoutEventToAthena()
                        mFragmentNavigation.pushFragment(
                            MarketDeliverySlotFragment.newInstance(
                                sellerShopInfoResponse.sellerShopDto.sellerId,
                                getPaymentData()
                            )
                        )
                    },
                    onError = { BaseService.handleValidateShoppingError(baseActivity, childFragmentManager, it) })
    }

    private fun validationControl() {
        requireView().apply {
            // When the payment banner is showing, the continue tap is ignored with no message,
            // because checkPaymentState has blocked the flow.
            if (findViewById<View>(R.id.basketPageVerificationInfoArea).isVisible) {
                return
            }
        }
        // Nothing is sent to the server when no open item is selected; a long toast explains why.
        if (localSelectedProductList.isEmpty()) {
            Toast.makeText(context, R.string.no_selected_products, Toast.LENGTH_LONG)
                .show()
            return
        }
        callValidation()
    }

    private fun callValidation() {
        val args = hashMapOf<String, Any>()
        args["isMarket11"] = true
        // The custom text options are copied into the request arguments before the address and
        // shipment option keys are added.
        ProductHelper.convertCustomTextOptions(selectedCustomTextOptions, args)
        shipmentAddressId?.let {
            args["shipmentAddressId"] = it
        }
        if (shipmentPaymentOptionIdList.isNotEmpty())
            args["shipmentPaymentOptionIdList"] =
                GsonBuilder.getGsonInstance().toJson(shipmentPaymentOptionIdList)

        sendRequest(
            { cartService.validateShoppingCart(args) },
                    onSuccess = { cartValidationResponse ->
                        if (cartValidationResponse.errorMessages.isNullOrEmpty()) {
                            validateBuyerAddressWithPost()
                        } else {
                            val builder = StringBuilder()
                            cartValidationResponse.errorMessages?.forEach {
                                // Each message is followed by a blank line, so the messages "A"
                                // and "B" become "A\n\nB\n\n" in the dialog.
                                builder.append(it.message + "\n\n")
                            }
                            CustomInfoDialog(
                                requireActivity() as BaseActivity,
                                "",
                                builder.toString(),
                                arrayOf(getString(R.string.ok)),
                                CustomInfoDialogInterface.CustomDialogButtonActionListener { viewId: Int, dialog: CustomInfoDialog ->
                                    when (viewId) {
                                        // The dialog has a single OK button, which only dismisses
                                        // it and leaves the user on the basket.
                                        R.id.buttonPositive -> dialog.dismiss()
                                        else -> {}
                                    }
                                }).show()
                        }
                    },
                    onError = {
                        BaseService.handleValidateShoppingError(requireActivity() as BaseActivity, childFragmentManager, it)
                    })
    }
//endregion

    companion object {
        /**
         * Both values are put in the arguments as serializables under the keys that
         * controlArguments reads; a null seller DTO is stored as null.
         */
        fun newInstance(
            sellerShopInfoResponse: SellerShopInfoResponse,
            marketSellerDTO: MarketSellerDTO?
        ): Market11BasketFragment {
            return Market11BasketFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "SELLER_INFO",
                        sellerShopInfoResponse
                    )
                    putSerializable(
                        "MARKET_SELLER_DTO",
                        marketSellerDTO
                    )
                }
            }
        }
    }
}
