/*
 * Shows a horizontal list of the ad-bidding products carried by a ProductModel and reports their
 * impressions, clicks and watch-list changes. setProduct fills the list, shows or hides the whole
 * layout, and posts the impression events to RecommendationManager. The adapter calls back into
 * two lambdas: a click sends click events, a Firebase select-item event and opens the product's
 * detail page, while a watch-list toggle checks login, fetches a forgery token and then adds or
 * removes the product. setBaseActivity must be called before any watch-list toggle and setProduct
 * before any click, since both read lateinit fields.
 */
package com.priberix.mfandroid.view.product

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.product.ProductDetailSponsoredProductListAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.AdImpressionModel
import com.priberix.mfandroid.mdomains.dto.HarvesterAnalyticsModel
import com.priberix.mfandroid.mdomains.dto.ImpressionModel
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.helper.RecommendationHelperNew
import com.priberix.mfandroid.util.json.GsonBuilder
import org.apache.commons.lang.StringUtils

class ProductDetailSponsoredProductListLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * Must be set through setBaseActivity before a watch-list toggle; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var baseActivity: BaseActivity
    /**
     * Set by setProduct; the click listener reads its ad-bidding list and impression models on
     * every click.
     */
    private lateinit var mProduct: ProductModel
    /**
     * Null until setProduct gets a non-empty list, so the safe-call notifyDataSetChanged calls do
     * nothing before then.
     */
    private var productDetailSponsoredProductListAdapter: ProductDetailSponsoredProductListAdapter? = null
    /**
     * Holds the product whose add was interrupted by a login prompt, so that resumeAfterLogin can
     * replay it; only the add path stores it.
     */
    private var productToUseAfterLogin: ProductListingItemDTO? = null
    /**
     * Stays empty until setItemListName is called; it is sent with the Firebase select-item event
     * and with the add-to-favorite call.
     */
    private var mItemListName = ""
    /**
     * The position is ignored; the current isInWatchList flag picks the action, so a product
     * already in the list is removed and any other is added.
     */
    private val addToWatchList: (product: ProductListingItemDTO, position: Int) -> Unit = { product, _ ->
        if (product.isInWatchList) {
            onRemoveProductFromWatchList(product)
        } else {
            onAddProductToWatchList(product)
        }
    }

    /**
     * Assigned in init only after the layout has been inflated into this view.
     */
    private val rvSponsoredProducts: RecyclerView

    init {
        // attachToRoot is true, so the inflated views become children of this layout and
        // findViewById below can reach them.
        LayoutInflater.from(context)
            .inflate(R.layout.product_detail_sponsored_product_list_layout, this, true)

        rvSponsoredProducts = findViewById(R.id.rvSponsoredProducts)

        rvSponsoredProducts.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }

    /**
     * position is null only when the ad-bidding list itself is null; a product missing from the
     * list gives -1 from indexOf, which is still passed on.
     */
    private val mProductClickListener = { productListingItemDTO: ProductListingItemDTO ->
        val position = mProduct.adbiddingProductListingItems?.indexOf(productListingItemDTO)
        if (null != position) {
            mProduct.adBiddingHarvesterImpressionEvent?.let {
                feedProductSelectedToRecommendation(productListingItemDTO, it, position)
            }
        }
        mProduct.biddingAdImpression?.let {
            postAdBiddingClickHarvesterEvent(it, productListingItemDTO.id)
        }
        openProductDetailPage(productListingItemDTO)
        /** Firebase select item event **/
        FirebaseEventHelper.sendSelectItemEvent(
            context,
            productListingItemDTO.toFirebaseProductModel(
                itemListName = mItemListName
            )
        )
    }

    /**
     * The product list is used only to skip the event when it is empty; the params come from the
     * harvester event alone, with a "tmp" timestamp added. Errors are printed and dropped, so a
     * failing recommendation feed never breaks setProduct.
     */
    private fun feedAdBiddingImpressionHarvesterEvent(
        adBiddingProducts: List<ProductListingItemDTO>,
        adBiddingHarvesterImpressionEvent: HarvesterAnalyticsModel?
    ) {
        try {
            if (adBiddingHarvesterImpressionEvent != null && adBiddingProducts.isNotEmpty()) {
                val recommendationEngineParams: MutableMap<String, Any> =
                    RecommendationHelper.prepareRecEngineViewEvent(adBiddingHarvesterImpressionEvent)
                recommendationEngineParams["tmp"] = System.currentTimeMillis()
                RecommendationManager.getInstance()
                    .feedRecommendationEngine(recommendationEngineParams)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the ad-bidding click params from the product, the harvester event and the product's
     * index in the list; errors are logged through L.ex and dropped.
     */
    private fun feedProductSelectedToRecommendation(
        productListingItemModel: ProductListingItemDTO,
        harvesterClickAnalyticsDTO: HarvesterAnalyticsModel,
        position: Int
    ) {
        try {
            val recommendationEngineParams: Map<String, Any?> = RecommendationHelperNew.prepareRecEngineAdBiddingClick(productListingItemModel, harvesterClickAnalyticsDTO, position)
            RecommendationManager.getInstance()
                .feedRecommendationEngine(recommendationEngineParams)
        } catch (exception: Exception) {
            L.ex(exception)
        }
    }

    /**
     * Without an access token the product is stored and the login flow is started with the
     * add-to-watch-list type, and resumeAfterLogin replays the add after login. Otherwise a
     * forgery token is requested first and its value is passed to the add request.
     */
    private fun onAddProductToWatchList(product: ProductListingItemDTO) {
        if (StringUtils.isEmpty(ACCESS_TOKEN())) {
            productToUseAfterLogin = product
            FlowManager.forceUserToLogin(
                baseActivity,
                LoginRequiredTransaction.Type.RECO_PRODUCT_ADD_TO_WATCH_LIST
            )
            return
        }

        // Both services are built fresh on every call with the same interceptor setup.
        val service: AuthService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(AuthService::class.java)

        val watchListService: WatchListService =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                    )
                )
            ).create(WatchListService::class.java)

        // The dialog is dismissed in the token-request failure handler below.
        baseActivity.showLoadingDialog()
        sendRequest(
            baseActivity,
            { service.forgeryToken(DEVICE_ID()) },
            {
                sendRequest(
                    baseActivity,
                    { watchListService.addProductWatchList(it.forgeryToken, DEVICE_ID(), product.id) },
                    {
                        // The flag is flipped on the shared item, so the whole adapter is
                        // refreshed, and the client data is marked so the watch list is loaded
                        // again later.
                        product.isInWatchList = true
                        productDetailSponsoredProductListAdapter?.notifyDataSetChanged()
                        sendAddToFavoriteEvent(product, mItemListName)
                        ClientManager.getClientData().setWatchListRequestNeeded(true)
                    },
                    {
                        // equals with ignoreCase true on a null errorType gives false, so a null
                        // error falls through both branches. ALREADY_ADDED is treated as a success
                        // but sends no favorite event; LIMIT_REACHED shows the server message; any
                        // other error shows nothing.
                        if (it?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true)) {
                            product.isInWatchList = true
                            productDetailSponsoredProductListAdapter?.notifyDataSetChanged()
                        } else if (it?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true)) {
                            baseActivity.printToastMessage(it?.message)
                        }
                    }
                )
            },
            {
                baseActivity.dismissLoadingDialog()
                // The token-request failure handles the same two error types in the same way as
                // the add failure.
                if (it?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true)) {
                    product.isInWatchList = true
                    productDetailSponsoredProductListAdapter?.notifyDataSetChanged()
                } else if (it?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true)) {
                    baseActivity.printToastMessage(it?.message)
                }
            },
            false
        )
    }

    /**
     * Same token-then-request flow as the add path, but the product is not stored before login, so
     * resumeAfterLogin does not replay a removal started here.
     */
    private fun onRemoveProductFromWatchList(productListingItemDTO: ProductListingItemDTO) {
        if (ACCESS_TOKEN().isEmpty()) {
            FlowManager.forceUserToLogin(
                baseActivity,
                LoginRequiredTransaction.Type.RECO_PRODUCT_REMOVE_FROM_WATCH_LIST
            )
            return
        }

        val service: AuthService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(AuthService::class.java)

        val watchListService: WatchListService =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                    )
                )
            ).create(WatchListService::class.java)

        baseActivity.showLoadingDialog()
        sendRequest(
            baseActivity,
            { service.forgeryToken(DEVICE_ID()) },
            {
                sendRequest(
                    baseActivity,
                    { watchListService.removeProductWatchList(it.forgeryToken, DEVICE_ID(), productListingItemDTO.id) },
                    {
                        // Only a response with isSuccess clears the flag; a response without it
                        // leaves the item unchanged and shows nothing.
                        if(it.isSuccess){
                            productListingItemDTO.isInWatchList = false
                            productDetailSponsoredProductListAdapter?.notifyDataSetChanged()
                            ClientManager.getClientData().setWatchListRequestNeeded(true)
                        }
                    },
                    {
                        // Every failure of the remove request shows the server message, which may
                        // be null.
                        baseActivity.printToastMessage(it?.message)
                    }
                )
            },
            {
                baseActivity.dismissLoadingDialog()
                baseActivity.printToastMessage(it?.message)
            },
            false
        )
    }

    /**
     * Called from the add success path with the product and the current list name.
     */
    fun sendAddToFavoriteEvent(
        product: ProductListingItemDTO?,
        listName: String
    ) {
        // Intentionally does nothing.
    }

    /**
     * Uses the view's context instead of the baseActivity field, so this works without
     * setBaseActivity, but throws ClassCastException when the context is not a BaseActivity.
     */
    private fun openProductDetailPage(product: ProductListingItemDTO) {
        val bundle = Bundle(1)
        bundle.putLong("productId", product.id)
        bundle.putString(
            "ITEM_LIST_NAME",
            "widget-" + context.getString(R.string.product_detail_sponsored_products_layout_title)
        )
        (context as BaseActivity).openFragment(
            PageManagerFragment.PRODUCT_DETAIL,
            Animation.UNDEFINED,
            false,
            bundle
        )
    }

    private fun postAdBiddingClickHarvesterEvent(
        adImpressionModel: AdImpressionModel,
        productId: Long
    ) {
        try {
            // Sends a copy whose data holds only the entries matching the clicked product. The
            // product's own biddingAdImpression keeps all of its entries for later clicks.
            val adImpressionModelCopy: AdImpressionModel = GsonBuilder.getGsonInstance().fromJson(
                GsonBuilder.getGsonInstance().toJson(adImpressionModel), AdImpressionModel::class.java
            )
            // Keeps only entries whose productId equals the clicked id; for entries with ids 5, 7
            // and 5 and a click on 5, the copy holds the two entries for 5.
            adImpressionModelCopy.data = ArrayList<ImpressionModel>().apply {
                adImpressionModelCopy.data.forEach { adItem ->
                    if (adItem.productId != null && adItem.productId == productId)
                        add(adItem)
                }
            }
            // The event name and timestamp are changed on the copy only, so the impression model
            // on the product is left as it was.
            adImpressionModelCopy.eventName = RecommendationHelper.EventName.NEW_BIDDING_AD_CLICK.value
            adImpressionModelCopy.tmp = System.currentTimeMillis()
            RecommendationManager.getInstance().postRecommendationEngine(adImpressionModelCopy)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Posts a Gson round-trip copy with a fresh timestamp and all types cleared; the copy keeps
     * these changes off the product's own model. A null model sends nothing.
     */
    private fun postAdBiddingImpressionHarvesterEvent(adImpressionModel: AdImpressionModel?) {
        try {
            if (adImpressionModel != null) {
                val amvImpressionModelStr: String =
                    GsonBuilder.getGsonInstance().toJson(adImpressionModel)
                val adImpressionModelCopy: AdImpressionModel =
                    GsonBuilder.getGsonInstance().fromJson(amvImpressionModelStr, AdImpressionModel::class.java)
                adImpressionModelCopy.tmp = System.currentTimeMillis()

                adImpressionModelCopy.data.forEach {
                    it.types = null
                }

                RecommendationManager.getInstance().postRecommendationEngine(adImpressionModelCopy)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Reads the stored product's current flag, so a product that has since become watched is
     * removed instead of added; nothing happens when no product is stored.
     */
    fun resumeAfterLogin() {
        productToUseAfterLogin?.let {
            if(it.isInWatchList) {
                onRemoveProductFromWatchList(it)
            }else{
                onAddProductToWatchList(it)
            }
        }
    }

    /**
     * A non-empty ad-bidding list builds a new adapter, shows the layout and posts both impression
     * events; a null or empty list only hides the layout.
     */
    fun setProduct(product: ProductModel) {
        mProduct = product
        product.run {
            adbiddingProductListingItems?.let { productList ->
                if (productList.isNotEmpty()) {
                    productDetailSponsoredProductListAdapter =
                        ProductDetailSponsoredProductListAdapter(
                            context,
                            productList,
                            mProductClickListener,
                            addToWatchList
                        )

                    visibility = View.VISIBLE
                    with(rvSponsoredProducts) {
                        // Old decorations are removed first so that calling setProduct again does
                        // not stack the spacing.
                        removeItemDecorations()
                        addItemDecoration(
                            HorizontalSpacingDecoration(
                                context.dimensInPx(R.dimen.unit16),
                                context.dimensInPx(R.dimen.unit10)
                            )
                        )
                        adapter = productDetailSponsoredProductListAdapter
                    }

                    // Impression events are sent on every call with a non-empty list, so each
                    // repeated setProduct reports again.
                    feedAdBiddingImpressionHarvesterEvent(
                        productList,
                        this.adBiddingHarvesterImpressionEvent
                    )
                    postAdBiddingImpressionHarvesterEvent(this.biddingAdImpression)
                } else {
                    // Only the visibility changes here; an adapter from an earlier call stays
                    // attached.
                    visibility = View.GONE
                }
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    /**
     * Needed by both watch-list paths for login, dialogs, toasts and requests.
     */
    fun setBaseActivity(baseActivity: BaseActivity) {
        this.baseActivity = baseActivity
    }

    /**
     * Applies to later select-item events and add-to-favorite calls, not to ones already sent.
     */
    fun setItemListName(itemListName: String) {
        mItemListName = itemListName
    }
}
