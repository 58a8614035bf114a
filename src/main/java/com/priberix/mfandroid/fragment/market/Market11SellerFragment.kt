/*
 * Shows a seller's market shop page. It reads the seller info, the seller DTO and an optional
 * product id from the fragment arguments, then fills a collapsing header, a point badge and a
 * RecyclerView with banner, campaign and category sections. If a product id was passed, it also
 * opens that product's detail page. Taps on campaign items become cart requests (add, update
 * quantity, remove) sent through sendRequest. On success the adapter row is updated, an
 * UpdateProductItemEvent is posted on the bus and an athena event is sent. An add that fails with
 * MARKET11_SAME_SELLER_PRODUCT offers to empty the basket and retry. The fragment registers on the
 * bus in onViewCreated and unregisters in onDestroy.
 */
package com.priberix.mfandroid.fragment.market

import com.priberix.mfandroid.util.checkMapValuesIsEmpty
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.Market11Activity
import com.priberix.mfandroid.adapter.market.MarketSellerCampaignsAdapter
import com.priberix.mfandroid.adapter.market.MarketSellerMainAdapter
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseNavigationFragment
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.model.SellerShopInfoResponse
import com.priberix.mfandroid.model.cart.ShoppingCartResponse
import com.priberix.mfandroid.model.event.EmptyBasketEvent
import com.priberix.mfandroid.model.event.UpdateProductItemEvent
import com.priberix.mfandroid.model.market.MarketSellerContentModel
import com.priberix.mfandroid.model.market.MarketSellerMainModel
import com.priberix.mfandroid.model.market.MarketSellerShopBanner
import com.priberix.mfandroid.model.market.SellerCategoryDTO
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.model.result.Token
import com.priberix.mfandroid.model.result.card.CardResponse
import com.priberix.mfandroid.model.result.market.MarketSellerDTO
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.Market11Service
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AddToCartMarket
import com.priberix.mfandroid.util.athena.event.CampaignPageView
import com.priberix.mfandroid.util.athena.event.Home
import com.priberix.mfandroid.util.athena.event.RemoveFromCartMarket
import com.priberix.mfandroid.util.controlWalkthroughPopup
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.image.CircleTransform
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.UnitType
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.squareup.otto.Subscribe
import retrofit.client.Response
import java.math.BigDecimal

/**
 * Implements View.OnClickListener so that the address card and the search box share the single
 * onClick handler at the end of the class.
 */
class Market11SellerFragment : BaseNavigationFragment(), View.OnClickListener {

    companion object {
        /**
         * Compared with a banner's displayableCampaignType in onBannerClick. Only banners whose
         * type equals this value open a page when tapped.
         */
        const val INVENTORY_CAMPAIGN = "INVENTORY_CAMPAIGN"

        /**
         * Stores the arguments under the keys that controlArguments reads back. The product id key
         * is written only for a non-null id, so the presence of that key is what later makes
         * controlAndOpenPD push a detail page.
         */
        fun newInstance(sellerShopInfoResponse: SellerShopInfoResponse, marketSellerDTO: MarketSellerDTO?,
                        productId: Long?): Market11SellerFragment {

            val bundle = Bundle()
            bundle.putSerializable("SELLER_INFO", sellerShopInfoResponse)
            bundle.putSerializable("MARKET_SELLER_DTO", marketSellerDTO)
            // A null productId writes no key, so containsKey("ARG_PRODUCT_ID") in controlArguments
            // is false and the productId field stays null.
            productId?.let {
                bundle.putLong("ARG_PRODUCT_ID", it)
            }
            val fragment = Market11SellerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both lateinit fields are set only by controlArguments. Every setter in bindView reads them,
     * which is why controlArguments must run first.
     */
    private lateinit var sellerShopInfoResponse: SellerShopInfoResponse
    private lateinit var marketSellerDTO: MarketSellerDTO
    private var marketSellerMainAdapter: MarketSellerMainAdapter? = null
    /**
     * Cart calls use RetrofitApi services through sendRequest. The basket-emptying call uses this
     * RestManager service, which reports back through a RetrofitCallback.
     */
    private val authService = RetrofitApi.getService<AuthService>()
    private val marketService: Market11Service = RestManager.getInstance().getService(Market11Service::class.java)
    /**
     * Lives on the fragment instance, not the view, so the detail page is pushed at most once even
     * when onViewCreated runs again and calls bindView a second time.
     */
    private var isProductDetailOpened = false
    private var productId: Long? = null

    /**
     * Runs on every onViewCreated. setContent creates the adapter that the cart methods and the
     * bus subscriber later depend on, and controlAndOpenPD runs only after the page itself has
     * been filled.
     */
    private fun bindView() {
        controlArguments()
        val root = requireView().findViewById<CoordinatorLayout>(R.id.rootCL)
        root.visibility = View.VISIBLE
        setAppBar()
        setHeader()
        setPoint()
        setContent()
        setListeners()
        controlAndOpenPD()
        sendHomePageViewEventToAthena()
    }

    /**
     * Sets the flag before the delayed block runs, and sets it even when productId is null. A
     * fragment without a product id therefore never pushes a detail page, even on later bindView
     * calls.
     */
    private fun controlAndOpenPD() {
        if (!isProductDetailOpened) {
            isProductDetailOpened = true
            // The push is deferred by 100 ms through a Handler on the current thread's looper.
            // productId is read when the block runs, not when it is posted.
            Handler().postDelayed({
                productId?.let {
                    mFragmentNavigation.pushFragment(MarketProductDetailFragment.newInstance(it, marketSellerDTO))
                }
            }, 100)
        }
    }

    /**
     * Reads each key only if it is present. A missing seller key leaves the matching lateinit
     * field unset, and the first read of it in bindView then fails.
     */
    private fun controlArguments() {
        val args = arguments
        if (args != null) {
            if (args.containsKey("SELLER_INFO")) {
                sellerShopInfoResponse = args.getSerializable("SELLER_INFO") as SellerShopInfoResponse
            }

            if (args.containsKey("MARKET_SELLER_DTO")) {
                marketSellerDTO = args.getSerializable("MARKET_SELLER_DTO") as MarketSellerDTO
            }

            if (args.containsKey("ARG_PRODUCT_ID")) {
                productId = arguments?.getLong("ARG_PRODUCT_ID")
            }
        }
    }

    /**
     * Works in two steps. It first fetches a forgery token for this installation through
     * sendRequest. With that token and the access token it then calls emptyMarket11Basket. When
     * emptying succeeds, it calls addProductToBasket again with the exact arguments of the add
     * that failed.
     */
    private fun emptyBasket(position: Int, productId: Long?, sellerId: Long?, unitWeight: Int, type: String?, quantity: BigDecimal) {
        val installationId = Installation.id(requireContext())
        val accessToken = LoginManager.getAccessToken(context)
        sendRequest({ authService.forgeryToken(installationId) }, { t ->
                    marketService.emptyMarket11Basket(accessToken, t.forgeryToken, object : RetrofitCallback<Void>(baseActivity) {
                        // A failure toasts only when the server exception yields a non-null
                        // message for this activity. Otherwise the user sees nothing.
                        override fun onFailure(error: ErrorResult?) {
                            if (error != null && error.serverException != null) {
                                val message = error.serverException.getMessage(baseActivity)
                                if (message != null) {
                                    printToastMessage(message)
                                }
                            }
                        }

                        override fun onSuccess(t: Void?, response: Response?) {
                            addProductToBasket(position, productId, sellerId, unitWeight, type, quantity)
                            // Posted only when sellerId is non-null, right after the retry add has
                            // been started.
                            sellerId?.let { BusHelper.getInstance().post(EmptyBasketEvent(it)) }
                        }
                    })
            }, { error -> printToastMessage(error?.message) })
    }

    /**
     * On success it updates the row first and then sends the athena event, both for the same
     * adapter position. A null error on failure is ignored without any message.
     */
    fun addProductToBasket(position: Int, productId: Long?, sellerId: Long?, unitWeight: Int, type: String?, quantity: BigDecimal) {
        val service = RetrofitApi.getService<CartService>()

        sendRequest(
                { service.addToCart(generateAddProductMap(productId, sellerId, unitWeight, type, quantity)) },
                {
                        updateItem(position, quantity, type)
                        sendAddToCartAthenaEvent(position, type, quantity)
                },
                { error ->
                        if (error != null) {
                            val errorType = error.errorType

                            // Only this server error type offers the empty-basket-and-retry
                            // dialog; every other add failure shows its message.
                            if (errorType != null && errorType == "MARKET11_SAME_SELLER_PRODUCT") {
                                showDifferentSellerDialog(error, position, productId, sellerId, unitWeight, type, quantity)
                            } else {
                                printToastMessage(error.message)
                            }
                        }
                }
        )

    }

    /**
     * For QUANTITY items the unit weight is sent as 0. For example, type QUANTITY with unitWeight
     * 250 sends 0, while a GRAM item with 250 sends 250. The map is passed through
     * checkMapValuesIsEmpty to get the HashMap<String, Any> that the cart service takes.
     */
    private fun generateAddProductMap(productId: Long?, sellerId: Long?, unitWeight: Int, type: String?, quantity: BigDecimal): HashMap<String, Any> {
        return mapOf(
                "productId" to productId,
                "sellerId" to sellerId,
                "type" to type,
                "unitWeight" to if (type == UnitType.QUANTITY.value) 0 else unitWeight,
                "market11Quantity" to quantity,
                "isMarket11" to true
        ).checkMapValuesIsEmpty()
    }

    /**
     * The product id goes under paramId here, unlike the add and update maps.
     * customTextOptionsHashCode is always the fixed value 1.
     */
    private fun generateRemoveProductMap(productId: Long?): HashMap<String, Any> {
        return mapOf(
                "paramId" to productId,
                "customTextOptionsHashCode" to 1,
                "isMarket11" to true
        ).checkMapValuesIsEmpty()
    }

    /**
     * Holds the same fields as the add map, including the QUANTITY rule that sends a unit weight
     * of 0, but without sellerId and with the fixed customTextOptionsHashCode.
     */
    private fun generateUpdateProductMap(productId: Long?, unitWeight: Int, type: String?, quantity: BigDecimal): HashMap<String, Any> {
        return mapOf(
                "productId" to productId,
                "type" to type,
                "unitWeight" to if (type == UnitType.QUANTITY.value) 0 else unitWeight,
                "market11Quantity" to quantity,
                "customTextOptionsHashCode" to 1,
                "isMarket11" to true
        ).checkMapValuesIsEmpty()
    }

    /**
     * A successful remove sets the row's quantity to zero and sends the remove event with the same
     * unit type.
     */
    private fun removeProductToBasket(position: Int, productId: Long?, type: String?) {
        val service = RetrofitApi.getService<CartService>()

        sendRequest({ service.removeFromCart(generateRemoveProductMap(
                productId)) },
                {
                        updateItem(position, BigDecimal.valueOf(0.0), type)
                        sendRemoveFromCartAthenaEvent(position, type)
                },
                // Remove failures show their message, and the list keeps showing the old quantity.
                { error -> printToastMessage(error?.message) })
    }

    /**
     * Looks up the product by the same adapter position that was updated. If the adapter or the
     * item at that position is null, no event is sent.
     */
    private fun sendAddToCartAthenaEvent(position: Int, type: String?, quantity: BigDecimal) {
        marketSellerMainAdapter?.campaignItems?.get(position)?.let { productDTO ->
            val pair = AthenaEventFactory.generateMarket11Event(AddToCartMarket(
                    productDTO,
                    null,
                    type,
                    quantity
            ))
            // The factory returns a pair, which is passed to the application's athena sender as
            // its two arguments.
            baseActivity.getN11Application().athena.sendEvent(pair.first, pair.second)
        }
    }

    /**
     * Takes the seller id from sellerShopInfoResponse.sellerShopDto, not from marketSellerDTO.
     */
    private fun sendCampaignPageViewEventToAthena(marketSellerShopBanner: MarketSellerShopBanner) {
        val sellerId = sellerShopInfoResponse.sellerShopDto.sellerId
        // This version of the event carries no banner, only the seller.
        val pair = AthenaEventFactory.generateMarket11Event(CampaignPageView(
                null,
                sellerId
        ))
        baseActivity.getN11Application().athena.sendEvent(pair.first, pair.second)
    }

    /**
     * Called from bindView, so it fires each time the fragment's view is created.
     */
    private fun sendHomePageViewEventToAthena() {
        val pair = AthenaEventFactory.generateMarket11Event(Home)
        baseActivity.getN11Application().athena.sendEvent(pair.first, pair.second)
    }

    /**
     * The quantity reported is always zero, to match the zeroed row.
     */
    private fun sendRemoveFromCartAthenaEvent(position: Int, type: String?) {
        marketSellerMainAdapter?.campaignItems?.get(position)?.let { productDTO ->
            val pair = AthenaEventFactory.generateMarket11Event(RemoveFromCartMarket(
                    productDTO,
                    null,
                    type,
                    BigDecimal.ZERO
            ))
            baseActivity.getN11Application().athena.sendEvent(pair.first, pair.second)
        }
    }

    /**
     * Hides the toolbar title while the app bar is at least partly expanded and shows it when
     * fully collapsed. For example, with a scroll range of 300 an offset of -300 gives 0 and shows
     * the title, while an offset of -120 hides it.
     */
    private fun setAppBar() {
        val appBar = requireView().findViewById<AppBarLayout>(R.id.appBar)
        appBar?.let {
            appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                // isShow starts true, so the first callback that is not fully collapsed hides the
                // title. Later callbacks skip the lookup while it is already hidden.
                private var isShow = true
                private var appBarScrollRange = -1
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // The total scroll range is read once, on the first callback, and then cached
                    // for the life of the listener.
                    if (appBarScrollRange == -1) {
                        appBarScrollRange = appBarLayout.totalScrollRange
                    }
                    if (appBarScrollRange + verticalOffset == 0) {
                        val toolbarText = requireView().findViewById<OSTextView>(R.id.toolbarText)
                        toolbarText.setVisible(true)
                        isShow = true
                    } else if (isShow) {
                        val toolbarText = requireView().findViewById<OSTextView>(R.id.toolbarText)
                        toolbarText.setVisible(false)
                        isShow = false
                    }
                }
            })
        }
    }

    /**
     * Builds three sections with view types 0, 1 and 2: the banner section titled with the
     * delivery hours, the campaign products, and the categories. Each MarketSellerContentModel
     * fills only the slot its section uses.
     */
    private fun setContent() {
        val contentRV = requireView().findViewById<RecyclerView>(R.id.contentRV)
        contentRV?.let { view ->
            val list = ArrayList<MarketSellerMainModel>()
            // This is a plain let, not ?.let, so the banner section is added even when
            // deliveryHours is null.
            marketSellerDTO.deliveryHours.let {
                val model = MarketSellerContentModel(null, sellerShopInfoResponse.marketSellerShopBanner, null)
                list.add(MarketSellerMainModel(it, 0, model))
            }
            val model = MarketSellerContentModel(sellerShopInfoResponse.marketCampaignProducts, null, null)
            list.add(MarketSellerMainModel(getString(R.string.campaigns), 1, model))
            val categoryModel = MarketSellerContentModel(null, null, sellerShopInfoResponse.marketCategories)
            list.add(MarketSellerMainModel(getString(R.string.market_11_category), 2, categoryModel))
            // Listener for buttons on campaign items. It turns taps into add, update and remove
            // cart requests for the row at the given position.
            val itemActionListener = object : MarketSellerCampaignsAdapter.ItemActionListener {
                override fun addToBasketClick(product: ProductDTO, position: Int) {
                    // Takes the unit weight in kg from productUnitInfo, or 0 when it is absent. It
                    // is then converted to whole thousandths: 0.25 becomes 250, and 0.3333 becomes
                    // 333 after truncation.
                    val unitWeight = BigDecimal.valueOf(0.0)
                    val quantityUnitWeight = product.productUnitInfo?.unitWeightAsKg?.let {
                        BigDecimal.valueOf(product.productUnitInfo?.unitWeightAsKg!!)
                    } ?: run {
                        unitWeight
                    }
                    // A first add always sends a quantity of 1.
                    val quantity = BigDecimal.valueOf(1.0)
                    val quantityUnitWeightInt = (quantityUnitWeight!!.multiply(BigDecimal.valueOf(1000.0))).toInt()
                    // Items of unit type ALL are not added directly. They open the product detail
                    // page instead.
                    when (product.productUnitInfo?.unitType) {
                        UnitType.ALL.value -> {
                            mFragmentNavigation.pushFragment(MarketProductDetailFragment.newInstance(product.id, marketSellerDTO))
                        }
                        else -> {
                            // The cart's unit type takes precedence over the product's own unit type
                            val unitType = product.market11ProductCartInfo?.unitType ?: run {
                                product.productUnitInfo?.unitType
                            }
                            addProductToBasket(position, product.id, marketSellerDTO.sellerId, quantityUnitWeightInt, unitType, quantity)

                        }
                    }
                }

                // Ignores the quantity argument and computes the new value from the cart info. For
                // a GRAM item with cart quantity 0.75 and unitWeightAsKg 0.25, the result is 0.5.
                // Any other type steps by 1, so 3 becomes 2.
                override fun onMinusClick(product: ProductDTO, position: Int, quantity: BigDecimal) {
                    val unitWeight = BigDecimal.valueOf(0.0)
                    val quantityUnitWeight = product.productUnitInfo?.unitWeightAsKg?.let {
                        BigDecimal.valueOf(product.productUnitInfo?.unitWeightAsKg!!)
                    } ?: run {
                        unitWeight
                    }
                    // Only the cart's unit type is consulted here, without the product unit
                    // fallback used by add and remove.
                    val decreasedQuantity = when (product.market11ProductCartInfo?.unitType) {
                        UnitType.GRAM.value -> product.market11ProductCartInfo.quantity.toBigDecimal().subtract(quantityUnitWeight)
                        else -> product.market11ProductCartInfo.quantity.toBigDecimal().subtract(BigDecimal.valueOf(1.0))
                    }
                    val quantityUnitWeightInt = (quantityUnitWeight.multiply(BigDecimal.valueOf(1000.0))).toInt()
                    updateProductToBasket(position, product.id, quantityUnitWeightInt, product.market11ProductCartInfo?.unitType, decreasedQuantity)
                }

                // Ignores the quantity argument. For example, a non-GRAM cart quantity of 2
                // becomes 3.
                override fun onPlusClick(product: ProductDTO, position: Int, quantity: BigDecimal) {
                    val unitWeight = BigDecimal.valueOf(0.0)
                    val quantityUnitWeight = product.productUnitInfo?.unitWeightAsKg?.let {
                        BigDecimal.valueOf(product.productUnitInfo?.unitWeightAsKg!!)
                    } ?: run {
                        unitWeight
                    }
                    // Same stepping as the minus button, in the other direction.
                    val increasedQuantity = when (product.market11ProductCartInfo?.unitType) {
                        UnitType.GRAM.value -> product.market11ProductCartInfo.quantity.toBigDecimal().add(quantityUnitWeight)
                        else -> product.market11ProductCartInfo.quantity.toBigDecimal().add(BigDecimal.valueOf(1.0))
                    }
                    val quantityUnitWeightInt = (quantityUnitWeight.multiply(BigDecimal.valueOf(1000.0))).toInt()
                    updateProductToBasket(position, product.id, quantityUnitWeightInt, product.market11ProductCartInfo?.unitType, increasedQuantity)
                }

                // Picks the unit type the same way as add: the cart's type first, then the
                // product's own.
                override fun onRemoveClick(product: ProductDTO, position: Int) {
                    val unitType = product.market11ProductCartInfo?.unitType ?: run {
                        product.productUnitInfo?.unitType
                    }
                    removeProductToBasket(position, product.id, unitType)
                }
            }

            val onProductClick: (product: ProductDTO) -> Unit = { productDto ->
                mFragmentNavigation.pushFragment(MarketProductDetailFragment.newInstance(productDto.id, marketSellerDTO))
            }

            // Pushes the carousel page and sends the page-view event only for INVENTORY_CAMPAIGN
            // banners. Taps on any other banner do nothing.
            val onBannerClick: (banner: MarketSellerShopBanner) -> Unit = {
                if (it.displayableCampaignType == INVENTORY_CAMPAIGN) {
                    mFragmentNavigation.pushFragment(MarketCarouselPromotionFragment.newInstance(
                            it.id.toString(),
                            sellerShopInfoResponse,
                            marketSellerDTO)
                    )
                    sendCampaignPageViewEventToAthena(it)
                }
            }

            // Passes the tapped category along with both seller objects to the categories
            // container.
            val onCategoryClick: (category: SellerCategoryDTO) -> Unit = {
                mFragmentNavigation.pushFragment(Market11CategoriesContainerFragment.newInstance(
                        sellerShopInfoResponse, marketSellerDTO, it))
            }

            // Stored in a field because updateItem, the athena lookups and the bus subscriber all
            // reach the rows through it. The field is null until this line runs.
            marketSellerMainAdapter = MarketSellerMainAdapter(list, itemActionListener, onProductClick, onBannerClick, onCategoryClick)
            val lmCategories = LinearLayoutManager(baseActivity)
            view.layoutManager = lmCategories
            view.isNestedScrollingEnabled = true
            view.adapter = marketSellerMainAdapter
        }
    }

    /**
     * The same color string from getValidToolbarColor is applied to the content scrim, the header
     * and the address card. Color.parseColor accepts only formats such as #RRGGBB.
     */
    private fun setHeader() {
        val companyName = marketSellerDTO.companyName
        val headerImageIV = requireView().findViewById<ImageView>(R.id.headerIV)
        requireView().findViewById<OSTextView>(R.id.sellerNameTV).text = companyName
        requireView().findViewById<OSTextView>(R.id.toolbarText).text = companyName
        // Fills the search hint by formatting the company name into the market_seller_search_hint
        // string resource.
        requireView().findViewById<OSTextView>(R.id.searchTV).text = String.format(getString(R.string.market_seller_search_hint), companyName)
        // Loads the seller logo into the header image, cropped by CircleTransform.
        PicassoN11.with(baseActivity).load(marketSellerDTO.logoUrl).transform(CircleTransform()).into(headerImageIV)

        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)?.setContentScrimColor(Color.parseColor(getValidToolbarColor(sellerShopInfoResponse, marketSellerDTO)))
        requireView().findViewById<LinearLayout>(R.id.headerLL)?.setBackgroundColor(Color.parseColor(getValidToolbarColor(sellerShopInfoResponse, marketSellerDTO)))
        requireView().findViewById<CardView>(R.id.changeAdressCV)?.setCardBackgroundColor(Color.parseColor(getValidToolbarColor(sellerShopInfoResponse, marketSellerDTO)))
    }

    /**
     * Both listeners point at this fragment, so both clicks are handled in onClick.
     */
    private fun setListeners() {
        requireView().findViewById<CardView>(R.id.changeAdressCV)?.setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.searchCV)?.setOnClickListener(this)
    }

    /**
     * A null point leaves the badge as the layout defines it. Positive points pick a color band,
     * and zero or negative points hide the badge.
     */
    private fun setPoint() {
        marketSellerDTO.point?.let { point ->
            if (point.intValueExact() > 0) {
                requireView().findViewById<OSTextView>(R.id.sellerPointTV).visibility = View.VISIBLE
                requireView().findViewById<OSTextView>(R.id.sellerPointTV).text = point.intValueExact().toString()
                val rate = point.intValueExact()
                // Branches are tried in order, so the shared bounds go to the earlier band. 49 is
                // red and 69 is orange. Bands are 1–49 red, 50–69 orange, 70–89 yellow, and 90 or
                // more green. For example, 72 is yellow.
                when {
                    1 <= rate && 49 >= rate -> requireView().findViewById<OSTextView>(R.id.sellerPointTV).setBackgroundResource(R.drawable.market_seller_header_red_point_bg)
                    49 <= rate && 69 >= rate -> requireView().findViewById<OSTextView>(R.id.sellerPointTV).setBackgroundResource(R.drawable.market_seller_header_orange_point_bg)
                    69 <= rate && 89 >= rate -> requireView().findViewById<OSTextView>(R.id.sellerPointTV).setBackgroundResource(R.drawable.market_seller_header_yellow_point_bg)
                    else -> requireView().findViewById<OSTextView>(R.id.sellerPointTV).setBackgroundResource(R.drawable.market_seller_header_green_point_bg)
                }
            } else {
                requireView().findViewById<OSTextView>(R.id.sellerPointTV).visibility = View.GONE
            }
        }

    }

    /**
     * Shows the server's error message with yes and no buttons. Only the first button empties the
     * basket and retries the add with the original arguments.
     */
    private fun showDifferentSellerDialog(errorResult: ErrorMessage?, position: Int, productId: Long?, sellerId: Long?, unitWeight: Int, type: String?, quantity: BigDecimal) {
        val message = errorResult?.message
        val customInfoDialog = CustomInfoDialog(baseActivity, "", message, arrayOf(getString(R.string.yes), getString(R.string.no)), object :
                CustomInfoDialogInterface.CustomDialogButtonActionListener {
            override fun onCustomDialogButtonClicked(result: Int, dialog: CustomInfoDialog) {
                // The dialog is dismissed before any action, so both buttons close it.
                dialog.dismiss()
                when (result) {
                    R.id.customInfoDialogBtn1 -> {
                        emptyBasket(position, productId, sellerId, unitWeight, type, quantity)
                    }
                    else -> {
                    }
                }
            }
        })
        customInfoDialog.show()
    }

    /**
     * Updates the adapter row, then posts an UpdateProductItemEvent tagged with this class's
     * simple name. Other subscribers can sync the quantity, and this fragment's own subscriber
     * skips the event because of the tag.
     */
    private fun updateItem(position: Int, quantity: BigDecimal, unitType: String?) {
        marketSellerMainAdapter?.updateCampaignItem(position, quantity, unitType)
        // The event is built only when the adapter exists and the item at the position has an id.
        BusHelper.getInstance().post(
                marketSellerMainAdapter?.let {
                    marketSellerMainAdapter?.campaignItems?.get(
                            position)?.id?.let { productId ->
                        UpdateProductItemEvent(
                                productId,
                                Market11SellerFragment::class.java.simpleName,
                                quantity,
                                unitType)
                    }
                }
        )
    }

    /**
     * Used by the plus and minus buttons. A success only updates the row and sends no athena
     * event. A failure toasts and leaves the row showing the old quantity.
     */
    private fun updateProductToBasket(position: Int, productId: Long?, unitWeight: Int, type: String?, quantity: BigDecimal) {
        val service = RetrofitApi.getService<CartService>()

        sendRequest(
                { service.updateItemQuantity(generateUpdateProductMap(productId, unitWeight, type, quantity)) },
                { updateItem(position, quantity, type) },
                { error -> printToastMessage(error?.message) }
        )

    }

    /**
     * Adds nothing to the base class; the fragment's own setup happens in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Compares the clicked view's id with ids looked up fresh from the view. The address card sets
     * RESULT_CLOSE_GENERAL_SEARCH with the activity's current intent and finishes the activity.
     * The search box pushes the seller search page.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            requireView().findViewById<CardView>(R.id.changeAdressCV).id -> {
                baseActivity.setResult(Market11Activity.RESULT_CLOSE_GENERAL_SEARCH, baseActivity.intent)
                baseActivity.finish()
            }

            requireView().findViewById<FrameLayout>(R.id.searchCV).id -> {
                mFragmentNavigation.pushFragment(
                        Market11SellerSearchFragment.newInstance(sellerShopInfoResponse, marketSellerDTO))
            }
        }
    }

    /**
     * Layout resource whose ids (rootCL, appBar, contentRV and others) are looked up throughout
     * the class.
     */
    override fun getLayoutID(): Int {
        return R.layout.market_onbir_seller_fragment
    }

    /**
     * Pairs with the registerBus call in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        BusHelper.getInstance().unregisterBus(this)

    }

    /**
     * Applies quantity changes made on other pages to this page's campaign rows. It scans for the
     * first item whose id matches and updates only that row. Events tagged with this class's own
     * name are ignored, since updateItem already applied them.
     */
    @Subscribe
    fun onProductUpdateEvent(updateProductItemEvent: UpdateProductItemEvent) {
        if (updateProductItemEvent.pageTag != Market11SellerFragment::class.java.simpleName) {
            for (i in 0 until marketSellerMainAdapter?.campaignItems?.size!!) {
                if (marketSellerMainAdapter?.campaignItems?.get(i)?.id == updateProductItemEvent.productId) {
                    marketSellerMainAdapter?.updateCampaignItem(i, updateProductItemEvent.quantity, updateProductItemEvent.unitType)
                    break
                }
            }
        }

    }

    /**
     * Registers on the bus before bindView, then passes the isWalkthroughShownMarket key and the
     * activity to controlWalkthroughPopup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BusHelper.getInstance().registerBus(this)
        bindView()
        this.context?.controlWalkthroughPopup("isWalkthroughShownMarket", baseActivity)
    }
}
