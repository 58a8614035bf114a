package com.priberix.mfandroid.fragment.card

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.priberix.mfandroid.R
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mdomains.dto.BenefitRequest
import com.priberix.mfandroid.mdomains.dto.benefit.CouponDTO
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.recommendation.CriteoHelper
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.adjust.toAdjustAddToCartItem
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AddToCartBasketAlternativeProduct
import com.priberix.mfandroid.util.athena.event.AddToFavorites
import com.priberix.mfandroid.util.athena.event.BeginCheckout
import com.priberix.mfandroid.util.athena.event.NewBasketRecommendationClickEvent
import com.priberix.mfandroid.util.athena.event.NewEmptyBasketRecommendationClickEvent
import com.priberix.mfandroid.util.athena.event.RemoveFromCart
import com.priberix.mfandroid.util.athena.event.ShoppingCartView
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.basket.alternativeproducts.BasketAlternativeProductsDialog
import com.priberix.mfandroid.widget.basket.baskettabs.BasketTabProductModel
import com.priberix.mfandroid.widget.basket.casefront.CaseFrontView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import org.apache.commons.lang.StringUtils
import java.util.Objects

open class BasketFragment : BaseFragment(),
    LoginRequiredFragment,
    OnFragmentResultListener<BasketReturnModel> {


    private lateinit var n11AnalyticsManager: N11AnalyticsManager

    private var shoppingCartDTO: ShoppingCartResponse? = null

    private val selectedCoupons: ArrayList<Long> = ArrayList()

    private var removeFromCartObjects: ArrayList<RemoveFromCartObject>? = null

    private var caseFrontView: CaseFrontView? = null

    /**
     * Builds its own CartService on every call. The decorator gets false as its second argument,
     * the same as in the alternative-products request. isEmptyBasket only decides whether the
     * header view may be touched.
     */
    private fun sendCaseFrontRequest(itemIds: String, isEmptyBasket: Boolean) {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(CartService::class.java)
        sendRequest(
            request = {
                service.getCaseFrontProducts(itemIds)
            },
            onSuccess = { response ->
                response.giftProducts?.let { giftProducts ->
                    if (giftProducts.isNotEmpty()) {
                        // Delay the list update by 500 ms and skip it for an empty basket. The
                        // header view is only changed when the basket has items, in every branch
                        // of this callback.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (!isEmptyBasket) caseFrontView?.changeProductList(response)
                        }, 500)
                    } else {
                        // The response came back with no gift products, so the view that was
                        // waiting for them is removed.
                        if (!isEmptyBasket) {
                            binding.llHeader.removeView(caseFrontView)
                        }
                    }
                }
                    ?: run {
                    // A null gift list is handled like an empty one: the case-front view is taken
                    // out of the header so no empty strip stays on screen.
                    if (!isEmptyBasket) {
                        binding.llHeader.removeView(caseFrontView)
                    }
                }
            },
            onError = {
                if (!isEmptyBasket) {
                    binding.llHeader.removeView(caseFrontView)
                }
            }
        )
    }




    private fun sendSellerShopCLickFirebaseEvent(sellerName: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val params = ParametersBuilder()
        params.param("seller_name", sellerName)
        params.param("page_type", "Cart")
        firebaseAnalytics.logEvent("seller_shop_click", params.bundle)
    }

    /**
     * Works on the fragment it is given, not on this. The basket is refreshed first, and then the
     * add is reported to Adjust/Criteo, Athena, the partner manager and the add-to-cart event, in
     * that order.
     */
    private fun sendAddToBasketSuccess(
        basketFragment: BasketFragment,
        otherSellersProductModel: OtherSellersProductModel,
        googleAnalyticsDTO: GoogleAnalyticsDTO,
        cardResponse: CardResponse
    ) {
        Toast.makeText(
            basketFragment.requireContext(), basketFragment.requireContext().resources.getString(
                R.string.success_basket
            ), Toast.LENGTH_SHORT
        ).show()
        basketFragment.refreshBasket(true)
        basketFragment.sendAdjustEvent(otherSellersProductModel, googleAnalyticsDTO)
        basketFragment.sendAddToCartEventToAthena(otherSellersProductModel)
        basketFragment.sendAddToCartEventToPartner(otherSellersProductModel)
        basketFragment.sendAddToCartEvent(otherSellersProductModel)
    }

    private fun sendAdjustEvent(
        otherSellersProductModel: OtherSellersProductModel?,
        item: GoogleAnalyticsDTO?
    ) {
        otherSellersProductModel?.let {
            // Throws NullPointerException if there is no SKU id, before anything is sent to
            // Criteo.
            Objects.requireNonNull(otherSellersProductModel.skuId)
            // The quantity is always "1" because this is a single add-to-cart from the
            // alternative-seller list.
            CriteoHelper.trackAddToCardEvent(
                requireContext(),
                otherSellersProductModel.skuId.toString(),
                otherSellersProductModel.price,
                otherSellersProductModel.title,
                "1",
                "",
                DEVICE_ID(),
                item?.toAdjustAddToCartItem()
            )
        }
    }

    private fun sendAddToCartEventToPartner(otherSellersProductModel: OtherSellersProductModel) {
        n11AnalyticsManager.logAddToCartEvent(otherSellersProductModel.toPartnerAddToCartLogEventParam())
    }

    private fun sendAddToCartEventToAthena(product: OtherSellersProductModel) {
        val event = AthenaEventFactory.generateEvent(
            AddToCartBasketAlternativeProduct(
                product
            )
        )
        baseActivity.n11Application.athena.sendEvent(event)
    }

    private fun sendAddToBasketError(basketFragment: BasketFragment, errorMessage: ErrorMessage?) {
        basketFragment.printToastMessage(errorMessage?.message)
    }

    private fun setDisplayMode(paramMap: MutableMap<String, Any>) {
        paramMap["displayMode"] = "IMMEDIATE_LOAD"
    }

    private fun setOnClickListeners() {
        // The Athena cart-view event is sent before navigating, using the amount info and
        // removed-item list as they are at the time of the tap.
        binding.basketAmountInfoLayout.basketActionLayout.setOnClickListener {
            sendShoppingCartViewEventToAthena(
                this.shoppingCartDTO?.shoppingCartAmountInfo,
                removeFromCartObjects
            )
            val paramMap: MutableMap<String, Any> = HashMap()
            setDisplayMode(paramMap)
            // Checkout parameters: the display mode comes from setDisplayMode, the price flag is a
            // fixed "0", and the user id is read from Constants.
            paramMap["appearingPriceIsotope"] = "0"
            paramMap["user_id"] = Constants.USER_ID
            // The !! throws if the checkout button is tapped before any cart response has been
            // stored. The hidden SKU list is only put into the map when it is present.
            if (shoppingCartDTO!!.hiddenSkuList != null) {
                paramMap["hiddensku"] = shoppingCartDTO!!.hiddenSkuList
            }
            navigate(BasketFragmentDirections.actionBasketFragmentToCheckoutFragment(paramMap))
        }

        binding.basketCouponArea.basketCouponTextArea.setOnClickListener {
            navigate(
                BasketFragmentDirections.actionBasketFragmentToCouponListDialogFragment(
                    ArrayList(this.selectedCoupons)
                )
            )
        }


        binding.basketAmountInfoLayout.basketContinueBtnRoot.setOnClickListener {
            val currentActivity = baseActivity
            // Continue shopping just pops this fragment off the back stack.
            currentActivity.popBackStack()
        }
        binding.basketAddressArea.addressCL.setOnClickListener {
            currentActivity()?.navigate(BasketFragmentDirections.actionBasketFragmentToMyAddressesFragment())
        }
        binding.basketCouponArea.basketSeeAllCoupons.setOnClickListener {
            baseActivity.showOldAvailableCouponsFragment()
        }

    }

    private fun setAbroadTooltip(description: String) {
        // The tooltip icon is made visible and its click listener shows the given description. It
        // is never hidden here.
        binding.basketAmountInfoLayout.abroadCargoTooltipIV.setVisible(true)
        binding.basketAmountInfoLayout.abroadCargoTooltipIV.setOnClickListener {
            showAbroadTooltipDialog(description)
        }
    }

    private fun sendApplyCouponEvent(couponDTO: CouponDTO, selectedCoupons: ArrayList<Long>) {
        // A non-empty selection after the change is logged as a coupon check, and an empty one as
        // an uncheck. Only the emptiness of the list is looked at, not which id is in it.
        if (selectedCoupons.isNotEmpty()) {
            FirebaseEventHelper.sendCheckCouponEvent(
                requireContext(),
                couponDTO.voucherSpecName
            )
        } else {
            FirebaseEventHelper.sendUncheckCouponEvent(requireContext(), couponDTO.voucherSpecName)
        }
    }

    private fun sendNewBasketRecommendationClickEventToAthena(product: BasketTabProductModel) {
        // A null cart size counts as an empty basket, the same as zero. This picks which
        // recommendation event type is sent.
        val isEmptyBasket = shoppingCartDTO?.cartSize == null || shoppingCartDTO?.cartSize == 0
        val event = AthenaEventFactory.generateEvent(
            when (isEmptyBasket) {
                true -> NewEmptyBasketRecommendationClickEvent(
                    productId = product.productId ?: 0,
                    displayPrice = product.displayPrice ?: "",
                    sellerId = product.sellerId,
                    groupId = product.groupId
                )

                false -> NewBasketRecommendationClickEvent(
                    productId = product.productId ?: 0,
                    sellerId = product.sellerId,
                    groupId = product.groupId
                )
            }
        )
        baseActivity.n11Application.athena.sendEvent(event)
    }

    private fun sendHarvesterRemoveFromBasketEvent(
        product: ProductDTO,
        skuId: Long,
        quantity: Int
    ) {
        val recData = RecommendationHelper.prepareRecEngineRemoveFromBasketClick(
            product,
            skuId,
            quantity
        )
        // The !! throws if the helper returns null for this product, SKU and quantity.
        RecommendationManager.instance.feedRecommendationEngine(recData!!)
    }

    private fun sendCheckoutEventToAdjust(
        product: List<ProductDTO>?,
        quantities: List<Int>?,
        shoppingCartResponse: ShoppingCartResponse?
    ) {
        val productList: MutableList<String?> = ArrayList()
        val priceList: MutableList<String?> = ArrayList()
        val nameList: MutableList<String?> = ArrayList()
        val categoryList: MutableList<String?> = ArrayList()
        if (product != null) {
            for (productDTO in product) {
                // Uses the SKU id if there is one, otherwise the default SKU id. Every product
                // therefore adds exactly one entry to productList.
                productList.add(if (productDTO.skuId != null) java.lang.String.valueOf(productDTO.skuId) else productDTO.defaultSkuId.toString())
                // Price, name and category are added only when present. These lists can end up
                // shorter than productList, so positions in the "^"-joined strings may not line up
                // across fields.
                if (productDTO.price != null) priceList.add(productDTO.price)
                if (productDTO.title != null) nameList.add(productDTO.title)
                if (productDTO.category != null && productDTO.category?.id != null) categoryList.add(
                    productDTO.category?.id!!.toLong().toString()
                )
            }
        }

        // Each list is joined with "^". For example, SKUs [12, 34] become "12^34". If quantities
        // is null, the join gives null rather than an empty string.
        CriteoHelper.trackBeginCheckout(
            requireContext(),
            StringUtils.join(productList, "^"),
            StringUtils.join(priceList, "^"),
            StringUtils.join(nameList, "^"),
            StringUtils.join(quantities, "^"),
            StringUtils.join(categoryList, "^"),
            DEVICE_ID(),
            shoppingCartResponse
        )
    }

    private fun sendShoppingCartViewEventToAthena(
        shoppingCartAmountInfo: ShoppingCartAmountInfoDTO?,
        removeFromCartObjects: List<RemoveFromCartObject>?
    ) {

        val products: MutableList<ProductDTO> = ArrayList()
        val skuIds: MutableList<Long> = ArrayList()
        val quantities: MutableList<Int> = ArrayList()
        // Null product, SKU and quantity fields are dropped one by one. The three lists can differ
        // in length, and the same index may not point to the same cart line.
        removeFromCartObjects?.let {
            removeFromCartObjects.forEach {
                it.product?.let { item ->
                    products.add(item)
                }
                it.skuId?.let { item ->
                    skuIds.add(item.toLong())
                }
                it.quantity?.let { item ->
                    quantities.add(item.toInt())
                }
            }
        }
        val event = AthenaEventFactory.generateEvent(
            ShoppingCartView(
                products = products,
                skuIds = skuIds,
                quantities = quantities,
                shoppingCartAmountInfo = shoppingCartAmountInfo
            )
        )
        baseActivity.n11Application.athena.sendEvent(event)

    }

    private fun sendRemoveFromCartEventToAthena(
        product: ProductDTO,
        skuId: Long?,
        quantity: Int?
    ) {
        val event = AthenaEventFactory.generateEvent(
            RemoveFromCart(
                product,
                skuId,
                quantity
            )
        )
        baseActivity.n11Application.athena.sendEvent(event)
    }

    private fun sendOtherAlternativeProductRequest(
        productId: Long?,
        pimsId: Long?
    ) {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(CartService::class.java)
        sendRequest(
            request = {
                service.getOtherSellerUnificationProducts(productId, pimsId)
            },
            onSuccess = { response ->
                if (!response.otherSellersProducts.isNullOrEmpty()) {
                    val bottomSheet = BasketAlternativeProductsDialog.newInstance(
                        response.otherSellersProducts,
                        basketAlternativeProductListener
                    )
                    bottomSheet.show(parentFragmentManager, "BasketFragment")
                } else {
                    // Alert shown on the root view with the arguments 0 and 88.
                    AlertView.make(binding.root, 0, 88, AlertView.AlertType.ALERT_INFO)
                        .setMessage(getString(R.string.new_basket_item_no_alternative_products).toSpanned())
                        .show()
                }
            },
            onError = {
                printToastMessage(it?.message)
            }
        )
    }

    private fun sendAddToFavoritesEventToAthena(
        product: ProductDTO,
        skuId: Long?,
        quantity: Int?
    ) {
        val event = AthenaEventFactory.generateEvent(
            AddToFavorites(
                product,
                skuId,
                quantity
            )
        )
        baseActivity.n11Application.athena.sendEvent(event)
    }

    private fun sendBeginCheckoutEventToAthena(
        benefitRequest: BenefitRequest?,
        shoppingCartAmountInfo: ShoppingCartResponse?,
        removeFromCartObjects: List<RemoveFromCartObject>?
    ) {

        val products: MutableList<ProductDTO> = ArrayList()
        val skuIds: MutableList<Long> = ArrayList()
        val quantities: MutableList<Int> = ArrayList()
        // Same flattening as the cart-view event: each missing field is skipped on its own, so
        // list lengths can differ.
        removeFromCartObjects?.let {
            removeFromCartObjects.forEach {
                it.product?.let { item ->
                    products.add(item)
                }
                it.skuId?.let { item ->
                    skuIds.add(item.toLong())
                }
                it.quantity?.let { item ->
                    quantities.add(item.toInt())
                }
            }
        }
        val event = AthenaEventFactory.generateEvent(
            BeginCheckout(
                products = products,
                skuIds = skuIds,
                quantities = quantities,
                shoppingCartAmountInfo = shoppingCartAmountInfo?.shoppingCartAmountInfo,
                cartCouponId = benefitRequest?.cartCouponId,
                buyerCouponId = benefitRequest?.buyerCouponId
            )
        )
        baseActivity.n11Application.athena.sendEvent(event)
        // The Criteo checkout event is sent after Athena and reuses the flattened products and
        // quantities built above.
        sendCheckoutEventToAdjust(products, quantities, shoppingCartAmountInfo)

    }

    internal fun setCouponAreaVisibilityAboutCouponCartDisplayEnabled() {
        // The coupon area is shown only when the client data turns coupon-cart display on.
        binding.basketCouponArea.root.setVisible(ClientManager.getClientData().isCouponCartDisplayEnabled)
    }

    companion object {
        /**
         * Shared by every instance because it lives in the companion object, and it outlives this
         * fragment.
         */
        var selectedItemSize = 0
    }


}
