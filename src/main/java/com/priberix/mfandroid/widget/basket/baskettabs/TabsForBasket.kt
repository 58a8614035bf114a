/*
 * Shows up to three product tabs in a horizontal layout and fills each tab from its own data
 * source: the local recently viewed store plus a listing request, the watch list after a token
 * request, recommendations, or gift products for the given cart ids. The full constructor stores
 * its collaborators, maps the ordered tab ids to the three slots, wires the slot clicks and loads
 * the first slot. A tap restyles the slots and then either requests that slot's list or redraws
 * the list it already holds. Each response fills the list object that belongs to its slot, and
 * createTabList draws it only when that list belongs to the active tab. From a row, the user opens
 * product detail or adds to the cart through the SKU modal flow; newSkuSelectionHistory carries
 * the chosen SKU from openSkuSelectionModal into addToBasket and openProductDetail.
 */
package com.priberix.mfandroid.widget.basket.baskettabs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentManager
import coil.load
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResultDto
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.ItemBasketTabProductBinding
import com.priberix.mfandroid.databinding.LayoutTabsForBasketBinding
import com.priberix.mfandroid.db.product.ProductDBHelper
import com.priberix.mfandroid.db.product.RecentlyViewedItem
import com.priberix.mfandroid.db.product.getReversedBreadCrumbNames
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.card.BasketFragment
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.product.GiftProductDTO
import com.priberix.mfandroid.mdomains.dto.product.LastViewProductDTO
import com.priberix.mfandroid.mdomains.dto.product.watchlist.ProductWatchListDTO
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.SkuModalMapper
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.BasketRecommendationView
import com.priberix.mfandroid.util.athena.event.EmptyBasketRecommendationView
import com.priberix.mfandroid.util.firebaseanalytics.convertStringPriceToDouble
import com.priberix.mfandroid.util.firebaseanalytics.setSkuIfIsEmpty
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.getSkuSelectionValue
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.RecommendationHelperNew
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.parsePrice
import com.priberix.mfandroid.util.prepareCustomTextMap
import com.priberix.mfandroid.widget.AddToCartLimitationDialog
import com.priberix.mfandroid.widget.OSTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.gson.Gson
import org.apache.commons.lang.StringUtils

/**
 * Only the constructor that takes a BaseActivity sets up tabs, listeners and data. The two layout
 * constructors just inflate the binding, so baseActivity stays null and every request or
 * navigation call guarded by baseActivity?. does nothing.
 */
class TabsForBasket : LinearLayout {

    /**
     * Tab ids used in tabOrder, in the TAB_1..TAB_3 slot fields, in activeTab and in the when
     * branches that choose the request, empty text and title. They are ids, not slot positions:
     * TAB_CASE_FRONT is 4, yet at most three slots exist.
     */
    companion object {
        const val TAB_RECENTLY_VIEWED = 1
        const val TAB_FAVORITES = 2
        const val TAB_RECOMMENDATION = 3
        const val TAB_CASE_FRONT = 4
    }

    /**
     * Cap on rows per tab. Every mapper and the recently viewed id list cut their input to this
     * count, so a 12-item watch list shows its first 8 items.
     */
    private val ITEM_SIZE = 8
    /**
     * Each slot field holds the tab id shown in that slot. setupTabs overwrites it for each index
     * present in tabOrder; a slot with no entry keeps its default id.
     */
    private var TAB_1 = TAB_RECENTLY_VIEWED
    private var TAB_2 = TAB_FAVORITES
    private var TAB_3 = TAB_RECOMMENDATION
    /**
     * Tab id of the selected slot, compared against the TAB_n ids. The value 0 matches no id, so
     * getListForTabId(0) falls back to list1, and createTabList therefore draws list1 before the
     * user has tapped anything.
     */
    private var activeTab: Int = 0
    /**
     * Host activity used to send every request, show dialogs, open fragments and reach the
     * application event sender. It is null in the layout constructors.
     */
    private var baseActivity: BaseActivity? = null
    private var fragmentManager: FragmentManager? = null
    private var tabsForBasketListener: TabsForBasketListener? = null
    /**
     * Written from the token response just before the watch-list request. The request is then
     * passed the token from the response itself, not this field.
     */
    private var forgeryToken: String? = null
    /**
     * Built once with cartItemId set to the productIds string. It is serialized to JSON as the
     * recommendation request body. Whether its cartItemId is null or empty chooses the request
     * source, the empty-basket or basket view event, and the isBasketEmpty flag of the
     * recommendation engine events.
     */
    private var basketTabsRecoRequestModel: BasketTabsRecoRequestModel? = null
    private var specialForYouItemListener: SpecialForYouItemListener? = null

    /**
     * One list per slot, in slot order. Each list doubles as a cache: a non-empty list is redrawn
     * on tap without a new request. Responses clear and refill the same list object, which keeps
     * the identity check in createTabList working.
     */
    private val list1 = ArrayList<BasketTabProductModel>()
    private val list2 = ArrayList<BasketTabProductModel>()
    private val list3 = ArrayList<BasketTabProductModel>()
    private var binding: LayoutTabsForBasketBinding
    /**
     * Cart item ids as one string. It is passed unchanged to the gift product request and into the
     * recommendation request model.
     */
    private var productIds = ""
    /**
     * Ordered tab ids, where the index is the slot position. setupTabs handles only the first
     * three entries, and checkFavoritesTabVisibility looks for the favorites id among those
     * positions.
     */
    private var tabOrder = ArrayList<Int>()
    /**
     * SKU selection that is pending for the next add to cart. openSkuSelectionModal sets it before
     * it calls addToBasket. addToBasket reads it for custom text options and then clears it.
     * openProductDetail uses it as a fallback when no selection is passed.
     */
    private var newSkuSelectionHistory: NewSkuSelectionModel? = null

    /**
     * Inflates the layout and attaches it to this view; nothing else happens.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val inflater = LayoutInflater.from(context)
        binding = LayoutTabsForBasketBinding.inflate(inflater, this, true)
    }

    /**
     * Fields are assigned before setupTabs because setupTabs reads tabOrder. setUpList runs after
     * both setup calls because it reads the TAB_1 id that setupTabs writes and may start a request
     * whose response is drawn through createTabList.
     */
    constructor(
        baseActivity: BaseActivity,
        fragmentManager: FragmentManager?,
        tabOrder: ArrayList<Int>,
        productIds: String,
        tabsForBasketListener: TabsForBasketListener?,
        specialForYouItemListener: SpecialForYouItemListener?,
    ) : super(baseActivity) {
        this.baseActivity = baseActivity
        this.fragmentManager = fragmentManager
        this.tabsForBasketListener = tabsForBasketListener
        // The cart ids go both into the recommendation body model here and into the productIds
        // field below, which feeds the gift product request.
        this.basketTabsRecoRequestModel = BasketTabsRecoRequestModel(cartItemId = productIds)
        this.specialForYouItemListener = specialForYouItemListener
        this.productIds = productIds
        this.tabOrder = tabOrder
        val inflater = LayoutInflater.from(context)
        binding = LayoutTabsForBasketBinding.inflate(inflater, this, true)
        setupTabs()
        setUpListeners()
        setUpList()
    }

    /**
     * Inflates the layout only, like the three-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = LayoutTabsForBasketBinding.inflate(inflater, this, true)
    }

    /**
     * Maps a tab id to the list of the slot that shows it, checking slot 1, then 2, then 3. For
     * example, tabOrder [3, 1, 2] sets TAB_1 = 3 and TAB_2 = 1, so getListForTabId(1) returns
     * list2. An id held by no slot, such as 0, returns list1.
     */
    fun getListForTabId(tab: Int): ArrayList<BasketTabProductModel> {
        var list = list1
        if (tab == TAB_1) {
            list = list1
        } else if (tab == TAB_2) {
            list = list2
        } else if (tab == TAB_3) {
            list = list3
        }

        return list
    }

    /**
     * Walks tabOrder with its index. Each of the first three entries stores its id in the matching
     * slot field, makes that slot visible and sets its icon and title. Entries past the third
     * match no branch and are skipped. Every entry must be one of the companion ids, because any
     * other value yields resource id 0, which getString cannot resolve.
     */
    private fun setupTabs() {
        for ((index, tabId) in tabOrder.withIndex()) {
            val (titleResource, iconResource) = getTabNameAndIcon(tabId)
            when (index) {
                0 -> {
                    TAB_1 = tabId
                    binding.apply {
                        tab1LL.setVisible(true)
                        tab1IconIV.setImageResource(iconResource)
                        tab1TextTV.text = resources.getString(titleResource)
                    }
                }

                1 -> {
                    TAB_2 = tabId
                    binding.apply {
                        tab2LL.setVisible(true)
                        tab2IconIV.setImageResource(iconResource)
                        tab2TextTV.text = resources.getString(titleResource)
                    }
                }

                2 -> {
                    TAB_3 = tabId
                    binding.apply {
                        tab3LL.setVisible(true)
                        tab3IconIV.setImageResource(iconResource)
                        tab3TextTV.text = resources.getString(titleResource)
                    }
                }
            }
        }
    }

    /**
     * Returns the pair as (title, icon), in that order, to match the destructuring in setupTabs.
     * The case front tab reuses the recommendation icon, and unknown ids get 0 for both.
     */
    private fun getTabNameAndIcon(tabId: Int): Pair<Int, Int> {
        val titleResource: Int
        val iconResource: Int
        when (tabId) {
            TAB_RECENTLY_VIEWED -> {
                iconResource = R.drawable.ic_basket_recently_red
                titleResource = R.string.tabs_for_basket_tab2_title
            }

            TAB_FAVORITES -> {
                iconResource = R.drawable.ic_favorites_disable_line_18_px
                titleResource = R.string.tabs_for_basket_tab1_title
            }

            TAB_RECOMMENDATION -> {
                iconResource = R.drawable.ic_grey_star
                titleResource = R.string.tabs_for_basket_tab3_title
            }

            TAB_CASE_FRONT -> {
                iconResource = R.drawable.ic_grey_star
                titleResource = R.string.tabs_for_basket_tab4_title
            }

            else -> {
                iconResource = 0
                titleResource = 0
            }
        }
        return Pair(titleResource, iconResource)
    }

    /**
     * The three slot handlers follow the same steps. Tapping the slot that is already active does
     * nothing, so there is no repeated analytics event or request. Otherwise the handler logs the
     * slot title, stores the slot's tab id as activeTab, styles that slot as active and the other
     * two as inactive, then loads or redraws that slot's list.
     */
    private fun setUpListeners() {
        binding.tab1LL.setOnClickListener {
            if (activeTab != TAB_1) {
                FirebaseEventHelper.cartSpecialTabClickEvent(
                    context,
                    binding.tab1TextTV.text.toString()
                )
                // activeTab must change before sendTabRequest or createTabList, because
                // createTabList draws only the list that belongs to the active tab.
                activeTab = TAB_1
                activateTab(binding.tab1TextTV, binding.tab1LineV, binding.tab1IconIV)
                deactivateTab(binding.tab2TextTV, binding.tab2LineV, binding.tab2IconIV)
                deactivateTab(binding.tab3TextTV, binding.tab3LineV, binding.tab3IconIV)

                // An empty list means the slot has not loaded yet, or its last response was empty
                // or failed, so a new request is sent. A filled list is redrawn without the
                // network.
                if (list1.isEmpty()) {
                    sendTabRequest(activeTab, list1)
                } else {
                    createTabList(list1)
                    // When the recommendation list is drawn from cache, the engine view event is
                    // sent again here. After a fresh load, sendRecoListRequest sends it once the
                    // response arrives.
                    if (activeTab == TAB_RECOMMENDATION) sendHarvesterBasketRecommendationViewEvent(
                        list1,
                        basketTabsRecoRequestModel?.cartItemId.isNullOrEmpty()
                    )
                }
            }
        }
        binding.tab2LL.setOnClickListener {
            if (activeTab != TAB_2) {
                FirebaseEventHelper.cartSpecialTabClickEvent(
                    context,
                    binding.tab2TextTV.text.toString()
                )
                activeTab = TAB_2
                deactivateTab(binding.tab1TextTV, binding.tab1LineV, binding.tab1IconIV)
                activateTab(binding.tab2TextTV, binding.tab2LineV, binding.tab2IconIV)
                deactivateTab(binding.tab3TextTV, binding.tab3LineV, binding.tab3IconIV)

                if (list2.isEmpty()) {
                    sendTabRequest(activeTab, list2)
                } else {
                    createTabList(list2)
                    if (activeTab == TAB_RECOMMENDATION) sendHarvesterBasketRecommendationViewEvent(
                        list2,
                        basketTabsRecoRequestModel?.cartItemId.isNullOrEmpty()
                    )
                }
            }
        }
        binding.tab3LL.setOnClickListener {
            if (activeTab != TAB_3) {
                FirebaseEventHelper.cartSpecialTabClickEvent(
                    context,
                    binding.tab3TextTV.text.toString()
                )
                activeTab = TAB_3
                deactivateTab(binding.tab1TextTV, binding.tab1LineV, binding.tab1IconIV)
                deactivateTab(binding.tab2TextTV, binding.tab2LineV, binding.tab2IconIV)
                activateTab(binding.tab3TextTV, binding.tab3LineV, binding.tab3IconIV)

                if (list3.isEmpty()) {
                    sendTabRequest(activeTab, list3)
                } else {
                    createTabList(list3)
                    if (activeTab == TAB_RECOMMENDATION) sendHarvesterBasketRecommendationViewEvent(
                        list3,
                        basketTabsRecoRequestModel?.cartItemId.isNullOrEmpty()
                    )
                }
            }
        }
    }

    /**
     * checkFavoritesTabVisibility runs first, so a logged-out user never sees the favorites slot.
     */
    private fun setUpList() {
        checkFavoritesTabVisibility()
        // Only the first slot is loaded at start, unless it is the hidden favorites slot; the other
        // slots load on their first tap. No tab is marked active yet, so activeTab stays 0.
        if (list1.isEmpty() && (TAB_1 != TAB_FAVORITES || isUserLogin(binding.root.context))) sendTabRequest(TAB_1, list1)
    }

    /**
     * Chooses the loader by tab id. The recently viewed loader ignores the passed list and finds
     * its own slot list through getListForTabId. Favorites first fetch a token and then the watch
     * list. An id outside the four constants sends nothing.
     */
    private fun sendTabRequest(
        tab: Int,
        list: ArrayList<BasketTabProductModel>,
    ) {
        when (tab) {
            TAB_RECENTLY_VIEWED -> {
                getRecentlyViewedList()
            }

            TAB_FAVORITES -> {
                getForgeryToken(list)
            }

            TAB_RECOMMENDATION -> {
                sendRecoListRequest(list)
            }

            TAB_CASE_FRONT -> {
                sendCaseFrontRequest(productIds, list)
            }
        }
    }

    /**
     * Does nothing for a null model. It builds the item bundle with list name "widget-" plus the
     * active slot title and sets the given SKU if the model has none. It then logs ADD_TO_CART
     * with the single item, the display price converted to a two-decimal number and a fixed
     * currency code.
     */
    private fun sendAddToCartFirebaseAnalytics(b: BasketTabProductModel?, skuId: Long?) {
        b?.let { model ->
            run {
                val bundle =
                    model
                        .toFirebaseProductModel(
                            itemListName = "widget-" + getTabNameByPos(getActiveTabPos())
                        )
                        .setSkuIfIsEmpty(skuId)
                        .toBundle()

                // The analytics instance comes from the view's context, because this@TabsForBasket
                // is needed inside the let and run scopes.
                FirebaseAnalytics.getInstance(this@TabsForBasket.context).logEvent(
                    FirebaseAnalytics.Event.ADD_TO_CART,
                    ParametersBuilder().apply {
                        param(
                            FirebaseAnalytics.Param.ITEMS,
                            arrayOf(bundle)
                        )
                        param(
                            FirebaseAnalytics.Param.VALUE,
                            FirebaseEventHelper.getPriceTwoDecimal(
                                model.displayPrice?.convertStringPriceToDouble()
                            )
                        )
                        param(FirebaseAnalytics.Param.CURRENCY, "TRY")
                    }.bundle
                )
            }
        }
    }

    /**
     * Adds one unit of the chosen SKU to the cart with a form of quantity 1, subChannel "widget-"
     * plus the active slot title, productId, skuId and one entry per custom text option. On
     * success it updates the stored cart count, logs three analytics events, shows a toast,
     * refreshes the options menu and notifies the listener. On a limit error it shows the
     * limitation dialog; on any other non-null error it opens product detail with SKU selection
     * turned on.
     */
    private fun addToBasket(
        basketTabProductModel: BasketTabProductModel?,
        tabsSkuModal: ProductModel,
        variant: String?,
        productId: Long,
        skuId: Long,
    ) {
        val skuSelection = newSkuSelectionHistory
        val param = HashMap<String, Any>().apply {
            put("quantity", 1)
            put("subChannel", "widget-" + getTabNameByPos(getActiveTabPos()))
            put("productId", productId)
            put("skuId", skuId)
        }

        // Each custom text option from the pending selection becomes its own form key, with a null
        // value sent as an empty string. An option with key 5 and value "abc" becomes
        // customTextOption5=abc.
        prepareCustomTextMap(newSkuSelectionHistory).forEach {
            param["customTextOption${it.key}"] = it.value ?: ""
        }

        // A new client is built for this call through the same interceptor and decorator chain
        // that the other request methods repeat.
        val retrofitApi =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false,
                        ),
                    ),
                ),
            )

        val service = retrofitApi
            .create(CartService::class.java)

        // sendRequest takes the request, then a success callback with the decoded response, then
        // an error callback. The request lambda calls a two-argument function named
        // addToBasketRequest with the service and form.
        baseActivity?.sendRequest(
            { addToBasketRequest(service, param) },
            {
                // The new cart size is stored as a string in shared preferences under
                // "cardItemCount" and as a number on the shared client data.
                SharedPrefHelper.putStringToShared(
                    context,
                    "cardItemCount",
                    it.cartSize.toString(),
                )
                ClientManager.getClientData().userBasketItemCount = it.cartSize
                // Sets isBasketRequestNeeded on the shared client data after the cart has changed.
                ClientManager.getClientData().isBasketRequestNeeded = true
                sendAddToCartFirebaseAnalytics(
                    basketTabProductModel,
                    skuId,
                )
                sendAddToCartEventToPartner(
                    tabsSkuModal,
                    variant,
                    basketTabProductModel?.displayPrice,
                )
                sendRmAddToCartEvent(basketTabProductModel)
                Toast.makeText(context, context.resources.getString(R.string.success_basket), Toast.LENGTH_SHORT).show()
                baseActivity?.invalidateOptionsMenu()
                tabsForBasketListener?.addedProduct()
            },
            {
                // The limit dialog is shown only when errorType equals "CART_MAX_ITEM_EXCEED",
                // ignoring case. A null error matches neither branch, but the select item event
                // below is still sent.
                it?.let { error ->
                    if (StringUtils.equalsIgnoreCase("CART_MAX_ITEM_EXCEED", error.errorType)) {
                        this.baseActivity?.let { baseActivity ->
                            AddToCartLimitationDialog(
                                baseActivity,
                                error.message!!,
                            ).show()
                        }
                    } else {
                        // Opens detail with the selection captured before the field was cleared,
                        // and asks detail to open SKU selection for adding to the cart.
                        openProductDetail(
                            productId,
                            basketTabProductModel?.groupId,
                            basketTabProductModel?.sellerId,
                            skuSelection,
                            openSkuSelection = true,
                        )
                    }
                }
                basketTabProductModel?.let { b ->
                    run {
                        FirebaseEventHelper.sendSelectItemEvent(
                            context,
                            b.toFirebaseProductModel(itemListName = "widget-" + getTabNameByPos(getActiveTabPos())),
                        )
                    }
                }
            },
        )
        // This runs right after the request is started, not when it finishes, so the callbacks
        // above use the selection taken at the start, not newSkuSelectionHistory.
        newSkuSelectionHistory = null
    }

    /**
     * Inactive style: an underline set to INVISIBLE, which keeps its space in the layout, an N60
     * icon tint, N60 text and the semibold font. getActiveTabPos reads the underline, so this
     * visibility marks which slot is current.
     */
    private fun deactivateTab(text: OSTextView, line: View, icon: ImageView) {
        line.visibility = View.INVISIBLE
        ImageViewCompat.setImageTintList(
            icon,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.N60,
                ),
            ),
        )
        text.setTextColor(ContextCompat.getColor(context, R.color.N60))
        text.typeface = Typeface.createFromAsset(context.assets, "font/OpenSans_Semibold.ttf")
    }

    /**
     * Active style: a visible underline, an M50 icon tint, N80 text and the bold font. Each call
     * creates the typeface from assets again.
     */
    private fun activateTab(text: OSTextView, line: View, icon: ImageView) {
        line.setVisible(true)
        ImageViewCompat.setImageTintList(
            icon,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.M50,
                ),
            ),
        )
        text.setTextColor(ContextCompat.getColor(context, R.color.N80))
        text.typeface = Typeface.createFromAsset(context.assets, "font/OpenSans_Bold.ttf")
    }

    /**
     * Finds the slot position from the underline visibility, checking the first slot, then the
     * second. If neither underline is visible it returns 2, including before any tab has been
     * activated.
     */
    private fun getActiveTabPos(): Int {
        if (binding.tab1LineV.isVisible) {
            return 0
        }
        if (binding.tab2LineV.isVisible) {
            return 1
        }
        return 2
    }

    /**
     * Returns the visible title of slot 0, 1 or, for any other value, 3. It is used to build the
     * "widget-<title>" list name and subChannel for analytics, cart and detail calls.
     */
    private fun getTabNameByPos(position: Int): String = when (position) {
        0 -> {
            binding.tab1TextTV.text.toString()
        }

        1 -> {
            binding.tab2TextTV.text.toString()
        }

        else -> {
            binding.tab3TextTV.text.toString()
        }
    }

    /**
     * The watch list needs a token first. A loading dialog is shown before the token request.
     * Success stores the token and chains the watch-list request into the same slot list. Failure
     * dismisses the dialog and shows the favorites empty view.
     */
    private fun getForgeryToken(itemList: ArrayList<BasketTabProductModel>) {
        val retrofitApi =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false,
                        ),
                    ),
                ),
            )

        val service = retrofitApi
            .create(AuthService::class.java)

        baseActivity?.showLoadingDialog()
        baseActivity?.sendRequest(
            { getForgeryTokenRequest(service) },
            {
                forgeryToken = it.forgeryToken
                sendWatchListRequest(it.forgeryToken, itemList)
            },
            {
                baseActivity?.dismissLoadingDialog()
                addEmptyView(TAB_FAVORITES)
            },
        )
    }

    /**
     * The lambda calls a two-argument sendWatchListRequest that takes the service and token, not
     * this method. At most 8 watch-list products are mapped into the slot list and drawn; a failed
     * request shows the favorites empty view.
     */
    private fun sendWatchListRequest(forgeryToken: String?, itemList: ArrayList<BasketTabProductModel>) {
        val retrofitApi =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false,
                        ),
                    ),
                ),
            )

        val service = retrofitApi
            .create(WatchListService::class.java)

        baseActivity?.sendRequest(
            { sendWatchListRequest(service, forgeryToken) },
            {
                val productWatchList = it.productWatchList
                // A null or empty watch list shows the empty view.
                if (!productWatchList.isNullOrEmpty()) {
                    itemList.clear()
                    itemList.addAll(mapFavoriteListForAdapter(productWatchList))
                    createTabList(itemList)
                } else {
                    addEmptyView(TAB_FAVORITES)
                }
            },
            {
                addEmptyView(TAB_FAVORITES)
            },
        )
    }

    /**
     * Reads the local recently viewed items, keeps the first 8 and collects their ids as Long,
     * dropping null ids. Ten local items therefore produce a request for the first eight ids.
     */
    private fun getRecentlyViewedList() {
        var list: List<RecentlyViewedItem> = ProductDBHelper.getRecentlyViewedItems(null)?.items ?: arrayListOf()
        if (list.size > ITEM_SIZE) list = list.take(ITEM_SIZE)

        val productIds = ArrayList<Long>().apply {
            for (item in list) {
                item.id?.toLong()?.let { this.add(it) }
            }
        }
        // The result goes into the list of the slot that holds the recently viewed tab.
        sendLastViewedProductsRequest(productIds, getListForTabId(TAB_RECENTLY_VIEWED))
    }

    /**
     * The lambda calls the two-argument overload that takes the service and id list. A non-empty
     * listing replaces the slot list and is drawn; an empty listing or an error shows the recently
     * viewed empty view.
     */
    private fun sendLastViewedProductsRequest(
        productIds: List<Long>,
        itemList: ArrayList<BasketTabProductModel>,
    ) {
        val retrofitApi =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false,
                        ),
                    ),
                ),
            )

        val service = retrofitApi
            .create(WatchListService::class.java)

        baseActivity?.sendRequest(
            { sendLastViewedProductsRequest(service, productIds) },
            {
                if (!it.productListingItem.isNullOrEmpty()) {
                    itemList.clear()
                    itemList.addAll(mapRecentlyListForAdapter(it.productListingItem!!))
                    createTabList(itemList)
                } else {
                    addEmptyView(TAB_RECENTLY_VIEWED)
                }
            },
            {
                addEmptyView(TAB_RECENTLY_VIEWED)
            },
            false,
        )
    }

    /**
     * Linear search that returns the first local item whose id equals the service product id, or
     * null if none matches.
     */
    private fun findFor(list: List<RecentlyViewedItem>, serviceItem: LastViewProductDTO): RecentlyViewedItem? {
        for (item in list) {
            if (item.id == serviceItem.productId) return item
        }
        return null
    }

    /**
     * Joins each service product with the local item of the same id. The price, discount, SKU,
     * seller and group come from the service; the title, image, breadcrumb and brand come from the
     * local item. Both lists are cut to 8, and the output follows the service order.
     */
    private fun mapRecentlyListForAdapter(
        productList: List<LastViewProductDTO>,
    ): ArrayList<BasketTabProductModel> {
        val itemList = ArrayList<BasketTabProductModel>()
        // The local store is read again here instead of reusing the list built in
        // getRecentlyViewedList. Only its first 8 items can match.
        val dbItems = ProductDBHelper.getRecentlyViewedItems(null)?.items ?: arrayListOf()
        var list: List<RecentlyViewedItem> = dbItems

        if (list.size > ITEM_SIZE) {
            list = list.take(ITEM_SIZE)
        }

        var uList = productList

        if (uList.size > ITEM_SIZE) {
            uList = uList.take(ITEM_SIZE)
        }

        // The screen density chooses the image size variant for each local image path.
        val density = ClientManager.getClientData().metrics.densityDpi
        uList.forEach { lastViewProductDTO ->
            val currentServiceItem = findFor(list, lastViewProductDTO) ?: return@forEach

            // Title and image come from the local item with the same product id; a product with
            // no local match is skipped.
            val imagePath = MobileDeviceDensity.getGiybiModaListingSize(currentServiceItem.imagePath, density)

            itemList.add(
                BasketTabProductModel(
                    productId = lastViewProductDTO.productId?.toLong(),
                    currentServiceItem.title,
                    displayPrice = lastViewProductDTO.finalPriceStr,
                    discountedPrice = lastViewProductDTO.priceStr,
                    imageUrl = imagePath,
                    skuId = lastViewProductDTO.skuId?.toLong(),
                    sellerNickName = lastViewProductDTO.sellerName,
                    hasDiscount = lastViewProductDTO.hasDiscount,
                    groupId = lastViewProductDTO.groupId?.toLong(),
                    sellerId = lastViewProductDTO.sellerId?.toLong(),
                    breadcrumb = currentServiceItem?.getReversedBreadCrumbNames(),
                    itemBrand = currentServiceItem?.productBrand,
                ),
            )
        }

        return itemList
    }

    /**
     * Shows or hides the slot holding favorites according to login state. A tab order without
     * favorites in its first three positions leaves every slot untouched. This runs only from
     * setUpList, so login state is read once, at construction.
     */
    private fun checkFavoritesTabVisibility() {
        when (tabOrder.indexOf(TAB_FAVORITES)) {
            0 -> {
                val isVisible = isUserLogin(binding.root.context)
                binding.tab1LL.setVisible(isVisible)
            }

            1 -> {
                val isVisible = isUserLogin(binding.root.context)
                binding.tab2LL.setVisible(isVisible)
            }

            2 -> {
                val isVisible = isUserLogin(binding.root.context)
                binding.tab3LL.setVisible(isVisible)
            }

            else -> {
                return
            }
        }
    }

    /**
     * A null input gives an empty list. Otherwise at most 8 entries are mapped. The image is the
     * original URL of the product's first image, or null when there are no images.
     */
    private fun mapFavoriteListForAdapter(favoriteList: List<ProductWatchListDTO>?): ArrayList<BasketTabProductModel> {
        val itemList = ArrayList<BasketTabProductModel>()
        var favList = favoriteList

        if ((favoriteList?.size ?: 0) > ITEM_SIZE) {
            favList = favoriteList?.take(ITEM_SIZE)
        }
        favList?.forEach {
            itemList.add(
                BasketTabProductModel(
                    productId = it.product.id,
                    title = it.product.title,
                    displayPrice = it.product.finalPriceAreaDTO?.finalPrice,
                    discountedPrice = it.product.price,
                    imageUrl = it.product.images.getOrNull(0)?.getOriginalImage(),
                    skuId = it.skuId,
                    sellerNickName = it.product.seller?.nickName,
                    hasDiscount = it.product.hasDiscount,
                    groupId = it.groupId,
                    sellerId = it.sellerId,
                    breadcrumb = it.categoryNames,
                    itemBrand = it.product.productBrand,
                    categoryId = it.product.category?.id,
                    categoryName = it.product.category?.name,
                ),
            )
        }

        return itemList
    }

    /**
     * The request source is "A_BASK" when the model has cart ids and "A_BASK_EMPTY" when
     * cartItemId is null or empty. The body is the request model serialized with Gson.
     */
    private fun sendRecoListRequest(itemList: ArrayList<BasketTabProductModel>) {
        val retrofitApi =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false,
                        ),
                    ),
                ),
            )

        val service = retrofitApi
            .create(CartService::class.java)

        var source = "A_BASK"
        if (basketTabsRecoRequestModel?.cartItemId.isNullOrEmpty()) {
            source = "A_BASK_EMPTY"
        }

        val requestJson = Gson().toJson(basketTabsRecoRequestModel)

        baseActivity?.sendRequest(
            { sendRecoListRequest(service, source, requestJson) },
            {
                // Only a non-empty card list replaces the slot list. It is then drawn, reported to
                // the recommendation engine and reported as one of two view events. A missing or
                // empty list, or an error, shows the recommendation empty view.
                if (!it.recommendationResult?.productCardDTOs.isNullOrEmpty()) {
                    it.recommendationResult?.productCardDTOs?.let { productCardDTOList ->
                        itemList.clear()
                        itemList.addAll(mapRecoListForAdapter(productCardDTOList))
                    }
                    createTabList(itemList)
                    sendHarvesterBasketRecommendationViewEvent(
                        itemList,
                        basketTabsRecoRequestModel?.cartItemId.isNullOrEmpty(),
                    )
                    // The view event type follows the same cart-emptiness test that chose the
                    // request source.
                    if (basketTabsRecoRequestModel?.cartItemId.isNullOrEmpty()) {
                        sendEmptyBasketRecommendationView(it.recommendationResult)
                    } else {
                        sendBasketRecommendationView(it.recommendationResult)
                    }
                } else {
                    addEmptyView(TAB_RECOMMENDATION)
                }
            },
            {
                addEmptyView(TAB_RECOMMENDATION)
            },
        )
    }

    /**
     * Requests gift products for the cart ids. A non-empty result replaces and draws the slot
     * list; an empty result or an error shows the case front empty view.
     */
    private fun sendCaseFrontRequest(itemIds: String, itemList: ArrayList<BasketTabProductModel>) {
        val retrofitApi =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false,
                        ),
                    ),
                ),
            )

        val service = retrofitApi
            .create(CartService::class.java)

        baseActivity?.sendRequest(
            { sendCaseFrontRequest(service, itemIds) },
            {
                if (!it.giftProducts.isNullOrEmpty()) {
                    it.giftProducts?.let { giftProductDTOList ->
                        itemList.clear()
                        itemList.addAll(mapCaseFrontListForAdapter(giftProductDTOList))
                    }
                    createTabList(itemList)
                } else {
                    addEmptyView(TAB_CASE_FRONT)
                }
            },
            {
                addEmptyView(TAB_CASE_FRONT)
            },
        )
    }

    /**
     * Maps at most 8 gift products. Each product must have at least one image, because first()
     * throws on an empty list. hasDiscount is true whenever discountValue is non-null.
     */
    private fun mapCaseFrontListForAdapter(
        recoProductList: List<GiftProductDTO>,
    ): ArrayList<BasketTabProductModel> {
        val itemList = ArrayList<BasketTabProductModel>()
        var recList = recoProductList

        if (recoProductList.size > ITEM_SIZE) {
            recList = recList.take(ITEM_SIZE)
        }
        recList.forEach {
            itemList.add(
                BasketTabProductModel(
                    productId = it.id,
                    title = it.title,
                    displayPrice = it.displayPrice,
                    discountedPrice = it.price,
                    imageUrl = it.images.first().getOriginalImage(),
                    skuId = it.skuId,
                    sellerNickName = it.sellerNickName,
                    hasDiscount = it.discountValue != null,
                    groupId = it.groupId,
                    sellerId = it.sellerId,
                ),
            )
        }

        return itemList
    }

    /**
     * Maps at most 8 recommendation cards, treating a null hasDiscount as no discount.
     */
    private fun mapRecoListForAdapter(
        recoProductList: List<ProductCardDTO>,
    ): ArrayList<BasketTabProductModel> {
        val itemList = ArrayList<BasketTabProductModel>()
        var recList = recoProductList

        if (recoProductList.size > ITEM_SIZE) {
            recList = recList.take(ITEM_SIZE)
        }
        recList.forEach {
            itemList.add(
                BasketTabProductModel(
                    productId = it.id,
                    title = it.title,
                    displayPrice = it.finalPrice,
                    discountedPrice = it.price,
                    imageUrl = it.imagePath,
                    skuId = it.skuId,
                    sellerNickName = it.sellerName,
                    hasDiscount = it.hasDiscount ?: false,
                    groupId = it.groupId,
                    sellerId = it.sellerId,
                    breadcrumb = it.categoryNames,
                    itemBrand = it.productBrand,
                ),
            )
        }

        return itemList
    }

    /**
     * Replaces whatever the container shows with one empty-state view, whose text is chosen by tab
     * id. The case front tab reuses the recommendation empty text. An unknown id leaves the text
     * as the layout sets it.
     */
    private fun addEmptyView(tab: Int) {
        binding.basketTabLL.removeAllViews()
        val view = LayoutInflater.from(context).inflate(R.layout.item_basket_tab_empty_view, null)

        view.findViewById<OSTextView>(R.id.tabEmptyTV).run {
            when (tab) {
                TAB_RECENTLY_VIEWED -> {
                    text =
                        this@TabsForBasket.context.getString(R.string.tabs_for_basket_tab1_empty)
                }

                TAB_FAVORITES -> {
                    val iconResource = R.drawable.ic_favorites_24_px

                    val span = SpannableString(
                        this@TabsForBasket.context.getString(R.string.tabs_for_basket_tab2_empty)
                    )
                    val icon = ImageSpan(this@TabsForBasket.context, iconResource, ImageSpan.ALIGN_BOTTOM)

                    // the favorites icon goes at a fixed character position of the message
                    span.setSpan(
                        icon,
                        19,
                        20,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )

                    this.text = span
                }

                TAB_RECOMMENDATION -> {
                    text =
                        this@TabsForBasket.context.getString(R.string.tabs_for_basket_tab3_empty)
                }

                TAB_CASE_FRONT -> {
                    text =
                        this@TabsForBasket.context.getString(R.string.tabs_for_basket_tab3_empty)
                }
            }
        }

        binding.basketTabLL.addView(view)
    }

    /**
     * Rebuilds the container with one row per item. An empty list leaves the container blank
     * rather than showing the empty view.
     */
    private fun createTabList(list: ArrayList<BasketTabProductModel>) {
        // Only the active tab's list is drawn; a late response for another slot just fills its list.
        if (list !== getListForTabId(activeTab)) return
        binding.basketTabLL.removeAllViews()
        if (!list.isEmpty()) {
            list.forEach {
                binding.basketTabLL.addView(getTabItem(it))
            }
        }
    }

    /**
     * Builds one row without attaching it. A non-empty image URL is loaded at the density-scaled
     * listing size, with rounded corners, the original size and a placeholder on error. Without a
     * URL, the placeholder is shown directly.
     */
    private fun getTabItem(basketTabProductModel: BasketTabProductModel): View {
        val view = ItemBasketTabProductBinding.inflate(
            LayoutInflater.from(context),
            binding.basketTabLL,
            false,
        )
        if (!basketTabProductModel.imageUrl.isNullOrEmpty()) {
            val density = ClientManager.getClientData().metrics.densityDpi
            view.tabItemImageView.load(
                MobileDeviceDensity.getListingSize(basketTabProductModel.imageUrl, density),
            ) {
                error(R.drawable.ic_logo_placeholder)
                transformations(RoundedCornersTransformation(8f))
                size(Size.ORIGINAL)
            }
        } else {
            view.tabItemImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_logo_placeholder))
        }
        view.tabItemProductTitleTV.text = basketTabProductModel.title
        view.tabItemPriceTV.text = basketTabProductModel.displayPrice
        // The second price shows only for discounted items, struck through. Rows are inflated
        // fresh on every draw, so the strike flag never carries over to another item.
        view.tabItemDiscountPriceTV.setVisible(basketTabProductModel.hasDiscount)
        if (basketTabProductModel.hasDiscount) {
            view.tabItemDiscountPriceTV.text = basketTabProductModel.discountedPrice
            view.tabItemDiscountPriceTV.paintFlags =
                view.tabItemDiscountPriceTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // The add button does nothing when productId is null. Otherwise it fetches SKU modal data,
        // which decides between a direct add, the SKU dialog and product detail.
        view.tabItemAddToBasketLL.setOnClickListener {
            basketTabProductModel.productId?.let {
                getSkuModalDetail(it, basketTabProductModel)
            }
        }
        // A row tap with a product id sends the engine click event and opens detail. The select
        // item event is sent even when productId is null.
        view.tabItemRootLL.setOnClickListener {
            basketTabProductModel.productId?.let {
                sendHarvesterNewBasketRecommendationClickEvent(
                    it,
                    basketTabProductModel.sellerId,
                    basketTabProductModel.groupId,
                    basketTabsRecoRequestModel?.cartItemId.isNullOrEmpty(),
                )
                openProductDetail(it)
            }
            FirebaseEventHelper.sendSelectItemEvent(
                context,
                basketTabProductModel
                    .toFirebaseProductModel(itemListName = "widget-" + getTabNameByPos(getActiveTabPos())),
            )
            // Matches the active slot title against a fixed literal, so the special-for-you
            // listener fires only while a slot shows exactly that title text.
            if (getTabNameByPos(getActiveTabPos()) == "Sana \u00d6zel") {
                specialForYouItemListener?.specialForYouItemClicked(basketTabProductModel)
            }
        }
        return view.root
    }

    /**
     * Sends the add-to-cart event with the parsed display price. It falls back to an empty price
     * string, product and seller id 0 and an empty title; every badge and shop flag is false.
     */
    private fun sendRmAddToCartEvent(basketTabProductModel: BasketTabProductModel?) {
        basketTabProductModel?.let {
            val price = parsePrice(it.displayPrice ?: "")
            FirebaseEventHelper.sendRmAddToCartEvent(
                context,
                referrerPage = "listings",
                itemId = it.productId ?: 0L,
                isSellerShop = false,
                itemName = it.title ?: "",
                price = price,
                isSameDayShipping = false,
                sellerId = it.sellerId ?: 0L,
                isPdpBalanceBadge = false,
                isPdpInstallmentBadge = false,
            )
        }
    }

    /**
     * Logs the partner add-to-cart event only when the modal model has a product, passing the
     * chosen variant text and display price.
     */
    private fun sendAddToCartEventToPartner(
        tabsSkuModal: ProductModel,
        variant: String?,
        displayPrice: String?,
    ) {
        tabsSkuModal.product?.let { product ->
            run {
                N11AnalyticsManager(context).logAddToCartEvent(
                    product.toPartnerAddToCartLogEventParam(
                        variant = variant,
                        displayPrice = displayPrice,
                    ),
                )
            }
        }
    }

    /**
     * Builds numbered box labels, each followed by a separator. A count of 3 gives
     * "box1|box2|box3|", and a count of 0 gives an empty string.
     */
    private fun getBoxName(count: Int): String {
        var boxNames = ""
        if (count != 0) {
            for (i in 1..count) {
                boxNames += "box" + i + "|"
            }
        }
        return boxNames
    }

    /**
     * Joins the ids of the first count cards, each followed by a separator: ids 11, 22, 33 with
     * count 2 give "11|22|". Null cards give an empty string.
     */
    private fun getProductIds(products: List<ProductCardDTO>?, count: Int): String {
        var pdIds = ""
        products?.let { productCardDTOS ->
            for (ids in productCardDTOS.take(count)) {
                pdIds += ids.id.toString() + "|"
            }
        }
        return pdIds
    }

    /**
     * Builds click data from the product, seller and group ids plus the cart-emptiness flag, and
     * passes it to the shared recommendation engine instance.
     */
    private fun sendHarvesterNewBasketRecommendationClickEvent(
        productId: Long,
        sellerId: Long?,
        groupId: Long?,
        isBasketEmpty: Boolean,
    ) {
        val clickData = RecommendationHelperNew.prepareNewBasketRecommendationClick(
            productId,
            sellerId,
            groupId,
            isBasketEmpty
        )
        RecommendationManager.getInstance().feedRecommendationEngine(clickData)
    }

    /**
     * The count is the card count capped at 8; 10 cards give 8. Product ids and box names use that
     * count, while seller and group ids are joined over every card without a trailing separator.
     * The template name and the "userGroup" and "recId" entries of harvesterInfo are passed as
     * given, or null.
     */
    private fun sendBasketRecommendationView(recommendationResult: RecommendationWidgetResultDto?) {
        val count = when {
            (recommendationResult?.productCardDTOs?.size
                ?: 0) > ITEM_SIZE -> ITEM_SIZE
            else -> recommendationResult?.productCardDTOs?.size ?: 0
        }

        // Sent through the application's event sender reached from baseActivity. It does nothing
        // when the activity, application or sender is null.
        baseActivity?.n11Application?.athena?.sendEvent(
            AthenaEventFactory.generateEvent(
                BasketRecommendationView(
                    productId = getProductIds(recommendationResult?.productCardDTOs, count),
                    boxName = getBoxName(count),
                    templateName = recommendationResult?.recommendationTemplateDTO?.templateName,
                    userGroup = recommendationResult?.recommendationTemplateDTO?.harvesterInfo?.get("userGroup"),
                    recoId = recommendationResult?.recommendationTemplateDTO?.harvesterInfo?.get("recId"),
                    sellerIds = recommendationResult?.productCardDTOs?.joinToString("|")
                    { it.sellerId.toString() },
                    groupIds = recommendationResult?.productCardDTOs?.joinToString("|")
                    { it.groupId.toString() },
                ),
            ),
        )
    }

    /**
     * Builds the same fields as sendBasketRecommendationView but as the empty-basket event, used
     * when the request model has no cart ids.
     */
    private fun sendEmptyBasketRecommendationView(recommendationResult: RecommendationWidgetResultDto?) {
        val count = when {
            (recommendationResult?.productCardDTOs?.size
                ?: 0) > ITEM_SIZE -> ITEM_SIZE
            else -> recommendationResult?.productCardDTOs?.size ?: 0
        }

        baseActivity?.n11Application?.athena?.sendEvent(
            AthenaEventFactory.generateEvent(
                EmptyBasketRecommendationView(
                    productId = getProductIds(recommendationResult?.productCardDTOs, count),
                    boxName = getBoxName(count),
                    templateName = recommendationResult?.recommendationTemplateDTO?.templateName,
                    userGroup = recommendationResult?.recommendationTemplateDTO?.harvesterInfo?.get("userGroup"),
                    recoId = recommendationResult?.recommendationTemplateDTO?.harvesterInfo?.get("recId"),
                    sellerIds = recommendationResult?.productCardDTOs?.joinToString("|")
                    { it.sellerId.toString() },
                    groupIds = recommendationResult?.productCardDTOs?.joinToString("|")
                    { it.groupId.toString() },
                ),
            ),
        )
    }

    /**
     * Reports the drawn recommendation list to the recommendation engine with the cart-emptiness
     * flag.
     */
    private fun sendHarvesterBasketRecommendationViewEvent(
        list: ArrayList<BasketTabProductModel>,
        isBasketEmpty: Boolean,
    ) {
        val viewData = RecommendationHelperNew.prepareBasketRecommendationView(list, isBasketEmpty)
        RecommendationManager.getInstance().feedRecommendationEngine(viewData)
    }

    /**
     * Fetches the SKU modal data for the row. A redirect flag opens detail in add-to-basket mode,
     * and otherwise the modal flow runs. A request error opens plain detail. In both detail paths
     * a select item event is sent when the model is present.
     */
    private fun getSkuModalDetail(productId: Long, basketTabProductModel: BasketTabProductModel?) {
        val retrofitApi =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false,
                        ),
                    ),
                ),
            )

        val service = retrofitApi
            .create(CartService::class.java)

        baseActivity?.sendRequest(
            { getSkuModalDetailRequest(service, basketTabProductModel) },
            {
                if (it.skuModal?.redirectToPdp == true) {
                    openProductDetail(productId, openSkuSelection = false, isAddToBasket = true)
                    basketTabProductModel?.let { model ->
                        FirebaseEventHelper.sendSelectItemEvent(
                            context,
                            model
                                .toFirebaseProductModel(itemListName = "widget-" + getTabNameByPos(getActiveTabPos())),
                        )
                    }
                } else {
                    openSkuSelectionModal(it, basketTabProductModel)
                }
            },
            {
                // On error, only the product id is passed to detail, without group, seller or
                // selection.
                openProductDetail(productId)
                basketTabProductModel?.let { model ->
                    FirebaseEventHelper.sendSelectItemEvent(
                        context,
                        model
                            .toFirebaseProductModel(itemListName = "widget-" + getTabNameByPos(getActiveTabPos())),
                    )
                }
            },
        )
    }

    /**
     * Maps the response into a product model. A product with exactly one SKU and no custom text
     * option is added straight to the cart with that SKU. Every other case opens the SKU dialog,
     * preselecting the first SKU whose productId equals the product id.
     */
    private fun openSkuSelectionModal(
        skuModalResponse: SkuModalResponse,
        b: BasketTabProductModel?,
    ) {
        val tabsSkuModal = SkuModalMapper.getTabsSkuModal(skuModalResponse, b)
        val type = ProductDetailType.N11
        val dto = tabsSkuModal.product?.skus?.firstOrNull {
            it.productId == tabsSkuModal.product?.id
        }
        // product!! is reached only when the skus size equals 1, which already requires a non-null
        // product.
        val openSkuSelection =
            tabsSkuModal.product?.skus?.size == 1 && !tabsSkuModal.product!!.isProductHaveCustomTextOptionValue()
        if (openSkuSelection) {
            // The single SKU becomes the pending selection so addToBasket can read its custom text
            // map. It falls back to -1 for a missing product or SKU id.
            tabsSkuModal.product?.skus?.first().let { sku ->
                val model = NewSkuSelectionModel().apply {
                    customProduct = tabsSkuModal
                    finalSku = sku
                    finalSkuId = sku?.id
                }
                newSkuSelectionHistory = model
                addToBasket(
                    tabsSkuModal = tabsSkuModal,
                    basketTabProductModel = b,
                    variant = getSkuSelectionValue(model),
                    productId = newSkuSelectionHistory?.finalSku?.productId ?: -1L,
                    skuId = newSkuSelectionHistory?.finalSkuId ?: -1L,
                )
            }
        } else {
            val c = tabsSkuModal

            val dialog = SkuSelectionDialog.newInstance(
                c,
                false,
                type,
                null,
                null,
                false,
                null,
                dto,
            )

            // The dialog tag is the text form of the SkuSelectionDialog companion object.
            val tag = SkuSelectionDialog.toString()

            // The dialog result replaces the pending selection. With addToCart it goes to
            // addToBasket; without it, detail opens with the chosen SKU, the row's group and
            // seller ids, and the selection.
            dialog.listener = object : SkuSelectionDialog.Listener {
                override fun onSkuSelection(
                    skuSelectionModel: NewSkuSelectionModel,
                    addToCart: Boolean,
                ) {
                    newSkuSelectionHistory = skuSelectionModel
                    val variant = newSkuSelectionHistory?.let { getSkuSelectionValue(it) }
                    if (addToCart) {
                        addToBasket(
                            basketTabProductModel = b,
                            tabsSkuModal = c,
                            variant = variant,
                            productId = skuSelectionModel.finalSku?.productId ?: -1L,
                            skuId = skuSelectionModel.finalSkuId ?: -1L,
                        )
                    } else {
                        openProductDetail(
                            productId = skuSelectionModel.finalSku?.productId ?: -1L,
                            groupId = b?.groupId,
                            sellerId = b?.sellerId,
                            newSkuSelectionModel = skuSelectionModel,
                        )
                    }
                }
            }

            // The dialog is shown only when a fragment manager was supplied to the constructor.
            fragmentManager?.let {
                dialog.show(it, tag)
            }
        }
    }

    /**
     * Opens product detail only when the host's last fragment is BasketFragment, so the result
     * returns to it; otherwise nothing happens. A null productId is sent as 0, and a missing pims
     * id as 0.
     */
    private fun openProductDetail(
        productId: Long?,
        groupId: Long? = null,
        sellerId: Long? = null,
        newSkuSelectionModel: NewSkuSelectionModel? = null,
        openSkuSelection: Boolean = false,
        isAddToBasket: Boolean = false,
    ) {
        if (baseActivity?.lastFragment is BasketFragment) {
            val params = Bundle().apply {
                putBoolean("fromBasket", true)
                putLong("productId", productId ?: 0L)
                putLong("pims_id", newSkuSelectionModel?.finalSku?.pimsId ?: 0L)
                // The group and seller keys are written only when their ids are non-null, so
                // detail can tell an absent id from 0.
                groupId?.let { putLong("gi", it) }
                sellerId?.let { putLong("sellerId", it) }
                putString(
                    "ITEM_LIST_NAME",
                    "widget-" + getTabNameByPos(getActiveTabPos()),
                )
                putBoolean("openSkuSelectionForAddToCart", openSkuSelection)
                putBoolean("basketAddToBasket", isAddToBasket)
                // The custom options come from the passed selection, or else the pending one.
                // Their keys are turned into strings and copied into a HashMap so the bundle can
                // hold them as Serializable; with neither selection present, null is stored.
                putSerializable(
                    "selectedCustomOptions",
                    (newSkuSelectionModel ?: newSkuSelectionHistory)?.customTextOptionValueMap
                        ?.map { (key, value) -> key.toString() to value }
                        ?.toMap()
                        ?.let { HashMap(it) },
                )
            }

            baseActivity?.openFragmentForResult(
                PageManagerFragment.PRODUCT_DETAIL,
                Animation.UNDEFINED,
                params,
                baseActivity?.lastFragment as BasketFragment,
            )
        }
    }

    /**
     * Called after an add to cart succeeds and the stored cart count has been updated.
     */
    interface TabsForBasketListener {
        fun addedProduct()
    }

    /**
     * Called with the tapped row's model when the active slot's title matches the special-for-you
     * literal.
     */
    interface SpecialForYouItemListener {
        fun specialForYouItemClicked(basketTabProductModel: BasketTabProductModel)
    }
}
