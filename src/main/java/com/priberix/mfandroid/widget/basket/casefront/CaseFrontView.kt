/*
 * Shows a horizontal list of gift products inside the basket and turns taps on them into
 * product-detail navigation or add-to-cart requests. Data is filled in with changeProductList.
 * Every adapter tap then goes through getSkuModalDetail and openSkuSelectionModal. That path
 * either adds the only SKU at once, or shows SkuSelectionDialog, whose result leads to addToBasket
 * or openProductDetail. The field newSkuSelectionHistory carries the dialog's choice into those
 * two methods, and cartTitle supplies the "widget-…" list name used in every request and event.
 * Only the three-argument constructor sets baseActivity and fragmentManager, which the network
 * calls, navigation and dialog all need.
 */
package com.priberix.mfandroid.widget.basket.casefront

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.LayoutCaseFrontBinding
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.card.BasketFragment
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.GiftProductDTO
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.util.SkuModalMapper
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AddToCartGiftProduct
import com.priberix.mfandroid.util.athena.event.BasketCashierFrontRecommendationAddToCartEvent
import com.priberix.mfandroid.util.athena.event.BasketCashierFrontRecommendationClickEvent
import com.priberix.mfandroid.util.athena.event.BasketCashierFrontRecommendationViewEvent
import com.priberix.mfandroid.util.firebaseanalytics.convertStringPriceToDouble
import com.priberix.mfandroid.util.firebaseanalytics.setSkuIfIsEmpty
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.RecommendationHelperNew
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.getSkuSelectionValue
import com.priberix.mfandroid.util.prepareCustomTextMap
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

@StabilityInferred(parameters = 0)
class CaseFrontView : LinearLayout {
    /**
     * Called only from addToBasket's success branch, after the toast is shown and the options menu
     * is invalidated.
     */
    interface CaseFrontListener {
        fun onAddedToBasket()
    }

    /**
     * Inflated during property initialization with attachToRoot set to true, so the layout is
     * already attached before any constructor body runs, including the XML constructors.
     */
    private val binding: LayoutCaseFrontBinding =
        LayoutCaseFrontBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only by the programmatic constructor. With the XML constructors it stays null, so every
     * baseActivity?. call is skipped: no requests are sent, no navigation happens and no Athena
     * events are sent from the helpers.
     */
    private var baseActivity: BaseActivity? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Last result from SkuSelectionDialog. It is written in onSkuSelection, read by
     * openProductDetail and addToBasket, and cleared by addToBasket before the cart request is
     * sent. The single-SKU path never writes it.
     */
    private var newSkuSelectionHistory: NewSkuSelectionModel? = null
    private var caseFrontListener: CaseFrontListener? = null
    /**
     * Null until changeProductList runs. String templates render null as "null", so list names
     * built before then read "widget-null".
     */
    private var cartTitle: String? = null

    /**
     * XML inflation constructors; they leave the activity, fragment manager and listener unset.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The constructor used in code. Only this one wires the RecyclerView, so a view built from XML
     * has no adapter.
     */
    constructor(
        baseActivity: BaseActivity,
        fragmentManager: FragmentManager?,
        caseFrontListener: CaseFrontListener?
    ) : super(baseActivity) {
        this.baseActivity = baseActivity
        this.caseFrontListener = caseFrontListener
        this.fragmentManager = fragmentManager
        with(binding) {
            caseFrontProductListRV.layoutManager =
                LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
            caseFrontProductListRV.addItemDecoration(CaseFrontItemDecoration())
            // The two SKU callbacks ignore skuId and take the same path, so "open options" and
            // "add to basket" behave identically: the server's SKU modal data decides between a
            // direct add and the dialog.
            caseFrontProductListRV.adapter = CaseFrontAdapter(object : CaseFrontAdapterLister {
                override fun openProductSkuOptions(
                    productId: Long,
                    skuId: Long?,
                    giftProductDTO: GiftProductDTO?
                ) {
                    getSkuModalDetail(productId, giftProductDTO)
                }

                override fun addToBasket(
                    productId: Long,
                    skuId: Long?,
                    giftProductDTO: GiftProductDTO?
                ) {
                    getSkuModalDetail(productId, giftProductDTO)
                }

                override fun openProductDetail(
                    product: GiftProductDTO,
                    isGiybiModa: Boolean
                ) {
                    // The analytics events below are sent even when openProductDetail does nothing
                    // because the top fragment is not a BasketFragment.
                    product.id?.toLong()?.let { openProductDetail(it) }
                    sendHarvesterItemClickEvent(product)
                    FirebaseEventHelper.sendSelectItemEvent(
                        context,
                        product.toFirebaseProductModel(
                            itemListName = "widget-${cartTitle}"
                        )
                    )
                }

                override fun sendBasketCashierFrontRecommendationClickEventToAthena(
                    event: BasketCashierFrontRecommendationClickEvent
                ) {
                    // Uses the non-null constructor parameter rather than the nullable field, so
                    // these two callbacks need no null check.
                    baseActivity.n11Application.athena
                        .sendEvent(
                            AthenaEventFactory.generateEvent(event)
                        )
                }

                override fun sendBasketCashierFrontRecommendationViewEventToAthena(
                    event: BasketCashierFrontRecommendationViewEvent
                ) {
                    baseActivity.n11Application.athena
                        .sendEvent(
                            AthenaEventFactory.generateEvent(event)
                        )
                }
            })
            // The shimmer placeholder stays visible until changeProductList receives a non-null
            // DTO.
            caseFrontShimmerRootLayout.setVisible(true)
        }
    }

    /**
     * A null DTO changes nothing, so the shimmer keeps running. A non-null DTO always swaps the
     * shimmer for the list, even when it has no gift products. In that case the adapter is not
     * updated and no impression event is sent.
     */
    fun changeProductList(shoppingCartTopDTO: ShoppingCartTopDTO?) {
        shoppingCartTopDTO?.let {
            with(binding) {
                caseFrontShimmerLayout.stopShimmer()
                caseFrontShimmerRootLayout.setVisible(false)
                caseFrontListRoot.setVisible(true)
                // Returns the list to its first item, so a refresh does not keep a scroll offset
                // from earlier content.
                caseFrontProductListRV.scrollToPosition(0)
                // Set before the products are added, so any later tap uses this title in its
                // "widget-…" list name.
                cartTitle = baseActivity?.resources?.getString(R.string.case_front_discount_text)
                shoppingCartTopDTO.giftProducts?.let {
                    if (it.isNotEmpty()) {
                        (caseFrontProductListRV.adapter as CaseFrontAdapter).addProductList(it)
                        sendHarvesterProductsImpressionEvent(shoppingCartTopDTO)
                    }
                }
            }
        }
    }

    /**
     * Builds a new Retrofit client and CartService on every call. When giftProductDTO is null,
     * groupId and sellerId fall back to 0. On success the response goes to openSkuSelectionModal.
     * On error the user is sent to product detail and a select-item event is logged, so a failed
     * lookup still leads somewhere.
     */
    private fun getSkuModalDetail(
        productId: Long,
        giftProductDTO: GiftProductDTO?
    ) {
        RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(CartService::class.java).also { cartService ->
            baseActivity?.sendRequest(
                request = {
                    cartService.getSkuModalDetail(
                        groupId = giftProductDTO?.groupId ?: 0,
                        sellerId = giftProductDTO?.sellerId ?: 0
                    )
                },
                onSuccess = { skuModalResponse ->
                    openSkuSelectionModal(skuModalResponse, giftProductDTO)
                },
                onError = {
                    openProductDetail(productId)
                    if (giftProductDTO != null) {
                        FirebaseEventHelper.sendSelectItemEvent(
                            context,
                            giftProductDTO.toFirebaseProductModel(itemListName = "widget-${cartTitle}")
                        )
                    }
                }
            )
        }
    }

    private fun openProductDetail(productId: Long) {
        // Navigation happens only when the activity's last fragment is a BasketFragment; otherwise
        // the call is silently dropped.
        if (baseActivity?.lastFragment is BasketFragment) {
            val args = Bundle().apply {
                putBoolean("fromBasket", true)
                putLong("productId", productId)
                putString("ITEM_LIST_NAME", "widget-${cartTitle}")
                // The custom text options from the last dialog selection are re-keyed to String
                // and copied into a HashMap so they can go into the Bundle; with no selection,
                // null is stored. For example, {7=engraving} becomes {"7"="engraving"}.
                putSerializable(
                    "selectedCustomOptions",
                    newSkuSelectionHistory
                        ?.customTextOptionValueMap
                        ?.entries
                        ?.associate { (k, v) -> k.toString() to v }
                        ?.let { HashMap(it) }
                )
            }
            // The BasketFragment is passed as the result target, so the product detail page
            // reports back to the basket.
            baseActivity?.openFragmentForResult(
                PageManagerFragment.PRODUCT_DETAIL,
                Animation.UNDEFINED,
                args,
                baseActivity?.lastFragment as BasketFragment
            )
        }
    }

    /**
     * Maps the SKU modal response and the tapped gift product into one product model, then chooses
     * between adding it directly and asking the user through SkuSelectionDialog.
     */
    private fun openSkuSelectionModal(
        skuModalResponse: SkuModalResponse,
        giftProductDTO: GiftProductDTO?
    ) {
        val customProductCase =
            SkuModalMapper
                .getCaseFrontSkuModal(
                    skuModalResponse = skuModalResponse,
                    giftProduct = giftProductDTO
                )

        val productDetailType = ProductDetailType.N11
        // The dialog opens with the first SKU whose productId equals the product's id preselected;
        // when none matches it opens with null.
        val selectedSkuDTO = customProductCase
            .product
            ?.skus
            ?.firstOrNull {
                it.productId == customProductCase.product?.id
            }
        // A single SKU without custom text options goes straight to the basket.
        if (customProductCase.product?.skus?.size == 1 && customProductCase.product?.isProductHaveCustomTextOptionValue() == false) {
            // Reached only when there is exactly one SKU and the custom-text check returns false.
            // Because of the == false comparisons, a null product or null result goes to the
            // dialog branch. This model is local, and newSkuSelectionHistory is left as it was.
            customProductCase.product?.skus?.first().let {
                val newSkuSelectionModel = NewSkuSelectionModel().apply {
                    customProduct = customProductCase
                    finalSku = it
                    finalSkuId = it?.id
                }
                // When the SKU or its ids are null, -1L is sent as the product or SKU id.
                addToBasket(
                    giftProductDTO,
                    newSkuSelectionModel.finalSku?.productId ?: -1L,
                    newSkuSelectionModel.finalSkuId ?: -1L
                )
            }
        } else {
            val dialog = SkuSelectionDialog.newInstance(
                mProduct = customProductCase,
                fromDetail = false,
                type = productDetailType,
                vehicleDTO = null,
                adType = null,
                isAddBidding = false,
                skuSelectionHistory = null,
                finalSku = selectedSkuDTO
            )
            // direct true adds the chosen SKU to the basket. Otherwise product detail opens for
            // the chosen SKU's product, or for -1 when none was chosen. Both branches see the
            // stored selection.
            dialog.listener = object : SkuSelectionDialog.Listener {
                override fun onSkuSelection(skuSelectionModel: NewSkuSelectionModel, direct: Boolean) {
                    newSkuSelectionHistory = skuSelectionModel
                    if (direct) {
                        addToBasket(
                            giftProductDTO,
                            skuSelectionModel.finalSku?.productId ?: -1L,
                            skuSelectionModel.finalSkuId ?: -1L
                        )
                    } else {
                        openProductDetail(skuSelectionModel.finalSku?.productId ?: -1L)
                    }
                }
            }

            // Without a fragment manager the dialog is never shown and the tap has no visible
            // effect.
            fragmentManager?.let {
                dialog.show(it, SkuSelectionDialog.toString())
            }
        }
    }

    /**
     * Sends a quantity of 1 with subChannel "widget-<cartTitle>", the product id and the SKU id,
     * using -1 when the SKU id is null. Each custom text entry becomes its own key: a map
     * {5="abc"} yields customTextOption5="abc".
     */
    private fun addToBasket(
        giftProductDTO: GiftProductDTO?,
        productId: Long,
        skuId: Long?
    ) {
        val params = hashMapOf<String, Any>()
        params["quantity"] = 1
        params["subChannel"] = "widget-${cartTitle}"
        params["productId"] = productId
        params["skuId"] = skuId ?: -1L
        val customTextMap = prepareCustomTextMap(newSkuSelectionHistory)
        for (key in customTextMap.keys) {
            params["customTextOption" + key] = customTextMap[key] ?: ""
        }

        // The selection is copied first so the partner event can still use it after the field is
        // cleared. Clearing it means the next add-to-cart starts without stale custom text.
        val selectedSkuSelection = newSkuSelectionHistory
        newSkuSelectionHistory = null

        RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(
            CartService::class.java
        ).also { cartService ->
            baseActivity?.sendRequest(
                request = {
                    cartService.addToCart(params)
                },
                onSuccess = { response ->
                    response.apply {
                        // The new cart size is stored twice: as a string in shared preferences
                        // under "cardItemCount", and in ClientManager's client data, together with
                        // a flag asking for the basket to be reloaded.
                        val cardSize = cartSize
                        SharedPrefHelper.putStringToShared(
                            context,
                            "cardItemCount",
                            cardSize.toString()
                        )
                        ClientManager.clientData.userBasketItemCount = cardSize
                        ClientManager.clientData.isBasketRequestNeeded = true
                        // Four analytics helpers and one Athena helper run before the toast. Each
                        // does nothing for a null gift product; the Athena event receives -1 when
                        // skuId is null.
                        sendAddToCartFirebaseAnalytics(giftProductDTO, skuId)
                        sendAddToCartEventToPartner(giftProductDTO, selectedSkuSelection)
                        sendHarvesterAddToCardEvent(giftProductDTO, skuId)
                        sendAddToCartEventToAthena(giftProductDTO, skuId ?: -1)
                        sendBasketCashierFrontRecommendationAddToCartEvent(giftProductDTO)
                        Toast.makeText(
                            context,
                            context.resources.getString(R.string.success_basket),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Rebuilds the activity's options menu now that the stored basket count
                        // has changed.
                        baseActivity?.invalidateOptionsMenu()
                        caseFrontListener?.onAddedToBasket()
                    }
                },
                onError = {
                    openProductDetail(productId)
                    if (giftProductDTO != null) {
                        // The failure fallback matches getSkuModalDetail: product detail opens
                        // with the id passed in, which may be -1, and a select-item event is
                        // logged for the gift product.
                        FirebaseEventHelper.sendSelectItemEvent(
                            context,
                            giftProductDTO.toFirebaseProductModel(itemListName = "widget-${cartTitle}")
                        )
                    }
                }
            )
        }
    }

    /**
     * Logs Firebase ADD_TO_CART with one item bundle. The bundle's SKU is filled from skuId only
     * when it is empty. The value is displayPrice parsed from its string form and passed through
     * getPriceTwoDecimal, and the currency is fixed to "TRY".
     */
    private fun sendAddToCartFirebaseAnalytics(
        giftProductDTO: GiftProductDTO?,
        skuId: Long?
    ) {
        giftProductDTO?.let {
            val bundle =
                giftProductDTO
                    .toFirebaseProductModel(itemListName = "widget-${cartTitle}")
                    .setSkuIfIsEmpty(skuId)
                    .toBundle()
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
                param(
                    FirebaseAnalytics.Param.VALUE,
                    FirebaseEventHelper.getPriceTwoDecimal(
                        giftProductDTO
                            .displayPrice
                            .convertStringPriceToDouble()
                    )
                )
                param(FirebaseAnalytics.Param.CURRENCY, "TRY")
            }
        }
    }

    /**
     * Sends an Athena AddToCartGiftProduct event tagged with page detail "basket"; it is skipped
     * when the activity, its application object or athena is null.
     */
    private fun sendAddToCartEventToAthena(
        giftProductDTO: GiftProductDTO?,
        skuId: Long
    ) {
        giftProductDTO?.let {
            val userEvent = AddToCartGiftProduct(giftProductDTO, skuId, pageDetail = "basket")
            val event = AthenaEventFactory.generateEvent(userEvent)
            baseActivity?.n11Application?.athena?.sendEvent(event)
        }
    }

    /**
     * Uses the selection captured in addToBasket, not the cleared field, so the logged SKU value
     * matches the selection the request was built from. Without a selection, the param is built
     * with a null value.
     */
    private fun sendAddToCartEventToPartner(
        giftProductDTO: GiftProductDTO?,
        skuSelectionHistory: NewSkuSelectionModel?
    ) {
        giftProductDTO?.let {
            val skuSelectionValue = skuSelectionHistory?.let { getSkuSelectionValue(it) }
            val addToCartLogEventParam = it.toPartnerAddToCartLogEventParam(
                skuSelectionValue
            )
            N11AnalyticsManager(context).logAddToCartEvent(addToCartLogEventParam)
        }
    }

    /**
     * Builds the Athena recommendation add-to-cart event from the gift product and its harvester
     * info. Its skuId becomes "0" when missing, while sellerId and groupId are converted with
     * toString as they are.
     */
    private fun sendBasketCashierFrontRecommendationAddToCartEvent(giftProductDTO: GiftProductDTO?) {
        if (giftProductDTO != null) {
            val basketCashierFrontRecommendationAddToCartEvent =
                BasketCashierFrontRecommendationAddToCartEvent(
                    boxName = giftProductDTO.harvesterInfoMap?.boxName,
                    templateName = giftProductDTO.harvesterInfoMap?.templateName,
                    recommendationId = giftProductDTO.harvesterInfoMap?.recId,
                    sellerId = giftProductDTO.sellerId.toString(),
                    groupId = giftProductDTO.groupId.toString(),
                    productName = giftProductDTO.title,
                    productId = giftProductDTO.id,
                    skuId = (giftProductDTO.skuId ?: 0L).toString(),
                    price = giftProductDTO.price,
                    discountedPrice = giftProductDTO.discountedPrice,
                    productBrand = giftProductDTO.harvesterInfoMap?.productBrand,
                    categoryName = giftProductDTO.harvesterInfoMap?.categoryName,
                    pageUrl = giftProductDTO.harvesterInfoMap?.pageUrl,
                    categoryIds = giftProductDTO.harvesterInfoMap?.categoryIds
                )
            baseActivity?.n11Application?.athena
                ?.sendEvent(
                    AthenaEventFactory.generateEvent(
                        basketCashierFrontRecommendationAddToCartEvent
                    )
                )
        }
    }

    /**
     * Feeds the recommendation engine an add-to-cart record built from the gift product and the
     * SKU id actually sent, with a fixed page detail string.
     */
    private fun sendHarvesterAddToCardEvent(giftProductDTO: GiftProductDTO?, skuId: Long?) {
        giftProductDTO?.let {
            val basketFrontRecommendationAddToCartEventInfo =
                RecommendationHelperNew.prepareBasketCashierFrontRecommendationAddToCartEvent(
                    giftProductDTO = it,
                    skuId = skuId,
                    pageDetail = "homepage/pdp/basket/listing"
                )
            RecommendationManager
                .getInstance()
                .feedRecommendationEngine(basketFrontRecommendationAddToCartEventInfo)
        }
    }

    /**
     * Called from the adapter's openProductDetail callback for every product tap, whether or not
     * navigation takes place.
     */
    private fun sendHarvesterItemClickEvent(item: GiftProductDTO) {
        val harvesterItem =
            RecommendationHelperNew.prepareBasketCashierFrontRecommendationClick(giftProductDTO = item)
        RecommendationManager.getInstance().feedRecommendationEngine(harvesterItem)
    }

    /**
     * Sent once per changeProductList call that adds a non-empty gift list. The record is built
     * from the whole cart DTO, not from individual items.
     */
    private fun sendHarvesterProductsImpressionEvent(shoppingCartDTO: ShoppingCartTopDTO) {
        val basketFrontRecommendationViewEventInfo =
            RecommendationHelperNew.prepareBasketCashierFrontRecommendationImpressionEvent(
                shoppingCartDTO
            )
        RecommendationManager.getInstance().feedRecommendationEngine(
            basketFrontRecommendationViewEventInfo
        )
    }
}
