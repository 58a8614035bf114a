/*
 * Searches one seller's products inside the "market11" micro-site, shows them in a two-column grid
 * that loads more pages as it scrolls, and lets each card change the user's cart. A submitted
 * query runs search as a new search from page 1, and the scroll listener asks for later pages.
 * Card buttons go through the add, update or remove cart requests, and each success ends in
 * updateItem, which refreshes the row and posts an UpdateProductItemEvent on the bus. Events from
 * other screens come back through onProductUpdateEvent. The seller objects must be read from the
 * arguments in onViewCreated before the toolbar and list are built, because both use them.
 */
package com.priberix.mfandroid.fragment.market

import com.priberix.mfandroid.util.checkMapValuesIsEmpty
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.market.MarketSellerSearchAdapter
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.showKeyboard
import com.priberix.mfandroid.fragment.base.BaseNavigationFragment
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.model.SearchResponseModel
import com.priberix.mfandroid.model.SellerShopInfoResponse
import com.priberix.mfandroid.model.cart.ShoppingCartResponse
import com.priberix.mfandroid.model.event.EmptyBasketEvent
import com.priberix.mfandroid.model.event.UpdateProductItemEvent
import com.priberix.mfandroid.model.request.SearchRequest
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.model.result.card.CardResponse
import com.priberix.mfandroid.model.result.market.MarketSellerDTO
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.Market11Service
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.util.GridSpacingItemDecoration
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AddToCartMarket
import com.priberix.mfandroid.util.athena.event.RemoveFromCartMarket
import com.priberix.mfandroid.util.athena.event.Search
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.Market11SearchView
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.UnitType
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.google.android.material.appbar.MaterialToolbar
import com.squareup.otto.Subscribe
import java.math.BigDecimal
import retrofit.client.Response

/**
 * Implements both search-view listener interfaces so the search view can report to this fragment;
 * of their callbacks, only onQueryText does any work.
 */
class Market11SellerSearchFragment : BaseNavigationFragment(), Market11SearchView.TextListener,
    Market11SearchView.EventListener {

    /**
     * Set in onViewCreated from the "SELLER_INFO" argument; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sellerShopInfoResponse : SellerShopInfoResponse

    /**
     * Set in onViewCreated from the "MARKET_SELLER_DTO" argument; its sellerId is sent with every
     * search and add-to-cart request.
     */
    private lateinit var marketSellerDTO: MarketSellerDTO

    /**
     * Created in initList and attached to the grid; it drives page loading through onLoadMore.
     */
    private var endlessRecyclerScrollListener: EndlessRecyclerScrollListener? = null
    private val searchService : SearchService = RestManager.getInstance().getService(SearchService::class.java)
    private val authService = RetrofitApi.getService<AuthService>()
    internal val marketService: Market11Service = RestManager.getInstance().getService(
        Market11Service::class.java)

    /**
     * Last submitted query, reused by load-more; while it is null, scrolling never triggers a
     * request.
     */
    internal var mSearchedKeyword: String? = null
    /**
     * Sent as the microSiteType search parameter.
     */
    private val TYPE_MARKET = "market11"
    private lateinit var marketSellerSearchAdapter : MarketSellerSearchAdapter
    /**
     * One-based page number sent with each search; reset to 1 by a new search and set by the
     * scroll listener for later pages.
     */
    internal var mCurrentPage = 1
    /**
     * Page count from the last non-empty search response; it stays 0 until results arrive, so
     * onLoadMore requests nothing before the first successful search.
     */
    internal var mPageCount = 0

    companion object {

        /**
         * Stores both objects as Serializable arguments under the keys onViewCreated reads back,
         * so the fragment must be created here for those casts to succeed.
         */
        fun newInstance(sellerShopInfoResponse: SellerShopInfoResponse,marketSellerDTO: MarketSellerDTO) : Market11SellerSearchFragment{
            return Market11SellerSearchFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("SELLER_INFO",sellerShopInfoResponse)
                    putSerializable("MARKET_SELLER_DTO",marketSellerDTO)
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Defers entirely to the base class.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutID(): Int {
        // This layout must contain every id the fragment looks up: toolbar, dummytoolbar,
        // toolbarText, searchV, searchRV, conuntTV, searchErrorText and searchErrorLL.
        return R.layout.market_onbir_seller_search_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers for bus events so onProductUpdateEvent receives quantity changes posted
        // elsewhere.
        BusHelper.getInstance().registerBus(this)
        // The non-null casts throw if an argument is missing, for example when the fragment was
        // not built with newInstance.
        sellerShopInfoResponse = arguments?.getSerializable("SELLER_INFO") as SellerShopInfoResponse
        marketSellerDTO = arguments?.getSerializable("MARKET_SELLER_DTO") as MarketSellerDTO
        // Runs after the arguments are read because the toolbar colour and the list's listeners
        // use the seller objects.
        setToolbar()
        initList()
        // Focuses the search field, opens the keyboard and routes the search view's text and event
        // callbacks to this fragment.
        requireView().findViewById<Market11SearchView>(R.id.searchV).apply {
            requestSearchFocus()
            editText.showKeyboard()
            setSearchTextListener(this@Market11SellerSearchFragment)
            setSearchEvetntListener(this@Market11SellerSearchFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops bus delivery once the fragment is destroyed.
        BusHelper.getInstance().unregisterBus(this)
    }

    /**
     * Otto calls this for every UpdateProductItemEvent posted on the bus.
     */
    @Subscribe
    fun onProductUpdateEvent(updateProductItemEvent: UpdateProductItemEvent) {
        // Events tagged with this class's simple name come from updateItem here and are skipped,
        // so the fragment does not apply its own change a second time.
        if (updateProductItemEvent.pageTag != Market11SellerSearchFragment::class.java.simpleName) {
            // Linear scan for the first row with the event's product id; rows with a null id never
            // match, and the loop stops after the first update.
            for (i in 0 until marketSellerSearchAdapter.itemCount) {
                val id = marketSellerSearchAdapter.items[i].id
                if (id!=null && id == updateProductItemEvent.productId) {
                    marketSellerSearchAdapter.updateItem(
                        i,
                        updateProductItemEvent.quantity,
                        updateProductItemEvent.unitType
                    )
                    break
                }
            }
        }
    }

    private fun setToolbar(){
        // A non-blank colour string from getValidToolbarColor is parsed with Color.parseColor,
        // which throws on an unrecognised format, and gets a white title and light back icon; a
        // blank one falls back to a white bar with gray title and gray icon.
        requireView().findViewById<Toolbar>(R.id.toolbar)?.let {
            it.title = ""
            val color: Drawable?
            if(getValidToolbarColor(sellerShopInfoResponse,marketSellerDTO).isNotBlank()){
                it.setBackgroundColor(Color.parseColor(getValidToolbarColor(sellerShopInfoResponse,marketSellerDTO)))
                requireView().findViewById<OSTextView>(R.id.toolbarText).setTextColor(ContextCompat.getColor(baseActivity, R.color.white))
                color = ContextCompat.getDrawable(baseActivity, R.drawable.ic_market_back)
            }
            else{
                it.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.white))
                requireView().findViewById<OSTextView>(R.id.toolbarText).setTextColor(ContextCompat.getColor(baseActivity, R.color.black_30))
                color = ContextCompat.getDrawable(baseActivity, R.drawable.ic_back_gray)
            }
            it.navigationIcon = color
            // Hides the keyboard before going back so it does not stay open over the previous
            // screen.
            it.setNavigationOnClickListener {
                context.hideKeyboard(requireView().findViewById<Market11SearchView>(R.id.searchV).editText)
                baseActivity.onBackPressed()
            }
        }
        // The dummy toolbar's back button behaves exactly like the main toolbar's.
        requireView().findViewById<MaterialToolbar>(R.id.dummytoolbar).setNavigationOnClickListener {
            context.hideKeyboard(requireView().findViewById<Market11SearchView>(R.id.searchV).editText)
            baseActivity.onBackPressed()
        }
    }

    private fun initList() {
        requireView().findViewById<RecyclerView>(R.id.searchRV).let {
            // Two columns, with 15 dp spacing converted to pixels for the decoration.
            it.layoutManager = GridLayoutManager(it.context, 2)
            val itemOffsetPx = Utils.convertToPx(it.context, 15f)
            it.addItemDecoration(GridSpacingItemDecoration(2, itemOffsetPx, false))
            // Opening a card pushes the product detail screen for that item and the same seller.
            val onItemClickListener: (ProductListingItemDTO) -> Unit = { item: ProductListingItemDTO ->
                mFragmentNavigation.pushFragment(MarketProductDetailFragment.newInstance(item.id, marketSellerDTO))
            }
            val onItemActionListener: MarketSellerSearchAdapter.ItemActionListener = object: MarketSellerSearchAdapter.ItemActionListener{

                // Computes grams as unitWeightAsKg × 1000, e.g. 0.25 kg gives 250 and a missing
                // weight gives 0. Products whose unit type equals UnitType.ALL open the detail
                // screen instead, and all others are added with quantity 1.0 and the cart's unit
                // type, falling back to the product's.
                override fun addToBasketClick(product: ProductListingItemDTO, position: Int) {
                    var unitWeightAsKg: BigDecimal
                    unitWeightAsKg= BigDecimal.valueOf(0.0)
                    if (product?.productUnitInfo?.unitWeightAsKg !=null){
                        unitWeightAsKg = product.productUnitInfo?.unitWeightAsKg?.let { weight ->
                            BigDecimal.valueOf(
                                weight
                            )
                        }!!
                        if (unitWeightAsKg == null){
                            unitWeightAsKg= BigDecimal.valueOf(0.0)
                        }
                    }
                    // The first add always sends a quantity of 1.0, whatever the unit type.
                    val unitWeight = BigDecimal.valueOf(1.0)
                    val units= unitWeightAsKg.multiply(BigDecimal.valueOf(1000.0)).toInt()
                    if(product.productUnitInfo?.unitType == UnitType.ALL.value){
                        mFragmentNavigation.pushFragment(MarketProductDetailFragment.newInstance(product.id, marketSellerDTO))
                    }
                    else{
                        addProductToBasket(position,product.id,marketSellerDTO.sellerId,units,product.market11ProductCartInfo?.unitType ?: product.productUnitInfo?.unitType,unitWeight)
                    }
                }

                // New quantity is the cart's current quantity plus one step: unitWeightAsKg for
                // GRAM products, otherwise 1. For example, 0.5 in cart with 0.25 kg weight gives
                // 0.75, and 2 pieces gives 3.
                override fun onPlusClick(product: ProductListingItemDTO, position: Int,quantity: BigDecimal) {
                    var unitWeightAsKg: BigDecimal
                    unitWeightAsKg= BigDecimal.valueOf(0.0)
                    if (product?.productUnitInfo?.unitWeightAsKg !=null){
                        unitWeightAsKg = product.productUnitInfo?.unitWeightAsKg?.let { weight ->
                            BigDecimal.valueOf(
                                weight
                            )
                        }!!
                        if (unitWeightAsKg == null){
                            unitWeightAsKg= BigDecimal.valueOf(0.0)
                        }
                    }
                    var unitWeight: BigDecimal?
                    if(product.market11ProductCartInfo?.unitType == UnitType.GRAM.value ){
                        unitWeight = BigDecimal.valueOf(product.market11ProductCartInfo.quantity.toDouble()).add(unitWeightAsKg)
                    }else{
                        unitWeight = BigDecimal.valueOf(product.market11ProductCartInfo.quantity.toDouble()).add(BigDecimal.valueOf(1.0))
                    }
                    // Same gram figure as in addToBasketClick, e.g. 0.25 kg gives 250.
                    val units= unitWeightAsKg.multiply(BigDecimal.valueOf(1000.0)).toInt()
                    updateProductToBasket(position,product.id,units,product.market11ProductCartInfo?.unitType,unitWeight)
                }

                // Mirrors onPlusClick with subtraction: 0.75 with a 0.25 kg step gives 0.5, and 1
                // piece gives 0, sent as an update rather than a removal.
                override fun onMinusClick(product: ProductListingItemDTO, position: Int,quantity: BigDecimal) {
                    var unitWeightAsKg: BigDecimal
                    unitWeightAsKg= BigDecimal.valueOf(0.0)
                    if (product?.productUnitInfo?.unitWeightAsKg !=null){
                        unitWeightAsKg = product.productUnitInfo?.unitWeightAsKg?.let { weight ->
                            BigDecimal.valueOf(
                                weight
                            )
                        }!!
                        if (unitWeightAsKg == null){
                            unitWeightAsKg= BigDecimal.valueOf(0.0)
                        }
                    }
                    var unitWeight: BigDecimal?
                    if(product.market11ProductCartInfo?.unitType == UnitType.GRAM.value ){
                        unitWeight = BigDecimal.valueOf(product.market11ProductCartInfo.quantity.toDouble()).subtract(unitWeightAsKg)
                    }else{
                        unitWeight = BigDecimal.valueOf(product.market11ProductCartInfo.quantity.toDouble()).subtract(BigDecimal.valueOf(1.0))
                    }
                    val units= unitWeightAsKg.multiply(BigDecimal.valueOf(1000.0)).toInt()
                    updateProductToBasket(position,product.id, units, product.market11ProductCartInfo?.unitType,unitWeight)
                }

                // Only the product id goes to the server; the unit type is kept for the local row
                // update and the analytics event.
                override fun onRemoveClick(product: ProductListingItemDTO, position: Int) {
                    removeProductToBasket(position,product.id,product.market11ProductCartInfo?.unitType ?: product.productUnitInfo?.unitType)

                }
            }
            // The adapter starts empty and is filled by setList, updateList or cleared by
            // showError.
            marketSellerSearchAdapter = MarketSellerSearchAdapter(ArrayList(), onItemActionListener,onItemClickListener)
            it.adapter = marketSellerSearchAdapter

            endlessRecyclerScrollListener = object : EndlessRecyclerScrollListener(
                    it.layoutManager as GridLayoutManager,
                    mCurrentPage
            ) {
                // Stores the requested page before checking it, then searches only while it is
                // within mPageCount and a keyword exists; with a page count of 3, pages 2 and 3
                // load and page 4 does nothing.
                override fun onLoadMore(currentPage: Int) {
                    mCurrentPage = currentPage
                    if (mCurrentPage <= mPageCount) {
                        if (mSearchedKeyword != null) {
                            search(mSearchedKeyword!!, false)
                        }
                    }
                }
            }
            if (endlessRecyclerScrollListener != null) {
                it.addOnScrollListener(endlessRecyclerScrollListener!!)
            }
        }
    }

    /**
     * Every submitted query becomes a new page-1 search and is remembered for load-more.
     */
    override fun onQueryText(text: String) {
        mSearchedKeyword = text
        search(text, true)
    }

    /**
     * Focus and text changes are ignored; searches start only from submitted queries.
     */
    override fun onChangeFocus(view: View, hasFocus: Boolean) {

    }

    override fun onChangeText(text: String) {

    }

    private fun resetCurrentPage() {
        mCurrentPage = 1
    }

    /**
     * Builds the query map from the access token, device id, query, micro-site flags, seller id
     * and page, and sends it with a loading dialog. A new search resets the page first, so its map
     * always carries page 1. A failed new search shows the error view, while a failed later page
     * changes nothing.
     */
    internal fun search(query: String, isNewSearch: Boolean) {
        if (isNewSearch) {
            resetCurrentPage()
        }
        val map = HashMap<String, Any>()
        map["access_token"] = LoginManager.getAccessToken(baseActivity)
        map["_deviceId"] = Installation.id(baseActivity)
        map["q"] = query
        map["microSiteType"] = TYPE_MARKET
        map["microSiteSearch"] = true
        map["withProduct"] = true
        map["sellerId"] = marketSellerDTO.sellerId
        map["page"] = mCurrentPage

        searchService.market11Search(map, object : RetrofitCallback<SearchResponseModel>(baseActivity) {
            override fun onFailure(error: ErrorResult?) {
                if (isNewSearch) {
                    showError()
                }
            }

            override fun onSuccess(searchResponseModel: SearchResponseModel?, response: Response?) {

                // A null response or an empty product list both count as "no results". For a new
                // search both show the error view, which also clears the list; an empty later page
                // leaves the pages already shown in place.
                if (searchResponseModel != null && !searchResponseModel.productListingItems.isNullOrEmpty()) {
                    // Taken from every non-empty response, so the load-more limit follows the
                    // latest result.
                    mPageCount = searchResponseModel.pagination.pageCount
                    if (isNewSearch) {
                        endlessRecyclerScrollListener?.reset()
                        setList(searchResponseModel)
                    } else {
                        updateList(searchResponseModel)
                    }
                    hideError()
                } else if (isNewSearch) {
                    showError()
                }
                // Analytics is sent for every non-null response, including empty ones.
                searchResponseModel?.run { sendAthenaEvent(query, searchResponseModel) }
            }
        }.showLoadingDialog())
    }


    private fun updateList(searchResponseModel: SearchResponseModel) {
        marketSellerSearchAdapter.updateList(searchResponseModel.productListingItems)

        // The count shown is the running total of items across all loaded pages.
        setItemCount(marketSellerSearchAdapter.itemCount)
        hideError()
    }

    private fun setList(searchResponseModel: SearchResponseModel) {
        marketSellerSearchAdapter.setList(searchResponseModel.productListingItems)
        // For a new search the count is only the size of the first page.
        setItemCount(searchResponseModel.productListingItems.size)
        hideError()
    }

    /**
     * Fills the result-count string resource with the number passed in.
     */
    private fun setItemCount(count: Int) {
        val searchTV = requireView().findViewById<OSTextView>(R.id.conuntTV)
        val totalCount = String.format(getString(R.string.market_search_result_count), count.toString())
        searchTV.text = totalCount
    }

    private fun showError() {
        val searchErrorTV = requireView().findViewById<OSTextView>(R.id.searchErrorText)
        // Uses the search view's current text, which may differ from the query that produced no
        // results if it was edited meanwhile.
        val errorText = String.format(getString(R.string.market_search_error_text), requireView().findViewById<Market11SearchView>(R.id.searchV).searchText)
        searchErrorTV.text = errorText
        val errorLL = requireView().findViewById<LinearLayout>(R.id.searchErrorLL)
        errorLL.visibility = View.VISIBLE
        // Empties the grid; the count text is left as it was.
        marketSellerSearchAdapter.setList(ArrayList())
    }

    private fun hideError() {
        val errorLL = requireView().findViewById<LinearLayout>(R.id.searchErrorLL)
        errorLL.visibility = View.GONE
    }

    /**
     * Records the keyword, the page held in mCurrentPage when the response arrives, and the seller
     * id.
     */
    private fun sendAthenaEvent(keyword: String, searchResponseModel: SearchResponseModel) {
        val searchRequest = SearchRequest()
        searchRequest.keyword = keyword
        searchRequest.page = mCurrentPage
        searchRequest.sellerId = marketSellerDTO.sellerId
        // The factory returns a pair of event name and payload, sent through the application's
        // athena instance.
        val (eventName, athenaEvent) = AthenaEventFactory.generateMarket11Event(Search(searchRequest, searchResponseModel))
        val n11Application = baseActivity.n11Application
        n11Application.athena.sendEvent(eventName, athenaEvent)
    }

    private fun sendAddToCartAthenaEvent(index: Int, unitType: String?, unitWeight: BigDecimal) {
        // Reads the row after updateItem has changed it, so the event reflects the new cart state.
        val dto = (marketSellerSearchAdapter.items[index] as ProductListingItemDTO)
        val (eventName, athenaEvent) = AthenaEventFactory.generateMarket11Event(AddToCartMarket(null, dto , unitType,unitWeight))
        val n11Application = baseActivity.n11Application
        n11Application.athena.sendEvent(eventName, athenaEvent)
    }

    private fun sendRemoveFromCartAthenaEvent(index: Int, unitType: String?) {
        val dto = (marketSellerSearchAdapter.items[index] as ProductListingItemDTO)
        // A removal is always reported with a zero quantity.
        val (eventName, athenaEvent) = AthenaEventFactory.generateMarket11Event(RemoveFromCartMarket(null, dto , unitType, BigDecimal.ZERO))
        val n11Application = baseActivity.n11Application
        n11Application.athena.sendEvent(eventName, athenaEvent)
    }

    /**
     * Updates the local row, then broadcasts with this class's tag so other screens sync while
     * onProductUpdateEvent here ignores the echo.
     */
    private fun updateItem(position: Int, unitWeight: BigDecimal, unitType: String?) {
        marketSellerSearchAdapter.updateItem(position, unitWeight, unitType)
        BusHelper.getInstance().post(UpdateProductItemEvent(marketSellerSearchAdapter.items[position].id, Market11SellerSearchFragment::class.java.simpleName, unitWeight, unitType))
    }

    /**
     * unitWeight is the gram figure and market11Quantity the cart quantity. On success the row is
     * updated and an add event sent.
     */
    private fun addProductToBasket(position: Int,productId: Long?, sellerId: Long?, unitWeight: Int,unitType:String?,market11Quantity:BigDecimal) {
        val cartService = RetrofitApi.getService<CartService>()
        sendRequest({ cartService.addToCart(generateAddProductMap(productId, sellerId, unitWeight, unitType, market11Quantity)) },
                {
                    updateItem(position, market11Quantity, unitType)
                    sendAddToCartAthenaEvent(position, unitType, market11Quantity)
                },
                { error ->
                    val errorType = error?.errorType
                    // Only the MARKET11_SAME_SELLER_PRODUCT error gets a response: the user is
                    // offered the choice to empty the basket and retry. Every other add-to-cart
                    // failure shows its error message.
                    if (errorType != null && errorType.equals("MARKET11_SAME_SELLER_PRODUCT")) {
                        // Passes every argument on so that, if the user agrees, the same add can
                        // be repeated after emptying the basket.
                        showDifferentSellerDialog(
                            error,
                            position,
                            productId,
                            sellerId,
                            unitWeight,
                            unitType,
                            market11Quantity
                        )
                    } else {
                        printToastMessage(error?.message)
                    }
                })
    }

    /**
     * The server's message is shown with an empty title; only the first button, Yes, leads to
     * emptyBasket, and any button closes the dialog.
     */
    private fun showDifferentSellerDialog(error: ErrorMessage?, position: Int, productId: Long?, sellerId: Long?, unitWeight: Int,unitType:String?,market11Quantity:BigDecimal) {
        val message = error?.message
        val btn = arrayOf(getString(R.string.yes), getString(R.string.no))
        val dialog = CustomInfoDialog(baseActivity, "", message, btn) { clickedButton, dialog ->
            dialog.dismiss()
            when (clickedButton) {
                R.id.customInfoDialogBtn1 -> emptyBasket(position, productId, sellerId, unitWeight,unitType,market11Quantity)
            }
        }.show()

    }

    /**
     * Needs two requests in order: a forgery token fetched with the device id, then the
     * basket-emptying call with the access token and that token. On success it repeats the
     * original add and posts an EmptyBasketEvent for the seller, or no event when sellerId is
     * null.
     */
    private fun emptyBasket(position: Int, productId: Long?, sellerId: Long?, unitWeight: Int,unitType:String?,market11Quantity:BigDecimal) {
        val deviceUuid = Installation.id(requireContext())
        val token = LoginManager.getAccessToken(context)
        sendRequest({ authService.forgeryToken(deviceUuid) }, {
                    marketService.emptyMarket11Basket(token, it.forgeryToken, object : RetrofitCallback<Void>(baseActivity) {

                        // A toast appears only when the server exception yields a message;
                        // otherwise the failure is silent.
                        override fun onFailure(error: ErrorResult?) {
                            error?.serverException?.getMessage(baseActivity)
                                    ?.let { printToastMessage(it) }
                        }

                        override fun onSuccess(t: Void?, response: Response?) {
                            addProductToBasket(position, productId, sellerId, unitWeight,unitType,market11Quantity)
                            sellerId?.let { BusHelper.getInstance().post(EmptyBasketEvent(it)) }
                        }
                    })
        }, { error -> printToastMessage(error?.message) })
    }

    /**
     * Removal sends the product id, a fixed customTextOptionsHashCode of 1 and the isMarket11
     * flag, converted to a HashMap by checkMapValuesIsEmpty.
     */
    private fun generateRemoveProductMap(productId: Long?): HashMap<String, Any> {
        return mapOf(
            "paramId" to productId,
            "customTextOptionsHashCode" to 1,
            "isMarket11" to true
        ).checkMapValuesIsEmpty()
    }

    private fun generateAddProductMap(productId: Long?, sellerId: Long?, unitWeight: Int,unitType:String?,market11Quantity:BigDecimal): HashMap<String, Any> {
        // Quantity-based products send a unitWeight of 0, so a 0.25 kg piece item sends 0 instead
        // of 250; other unit types send the gram figure.
        val modifiedUnitWeight =if (unitType == UnitType.QUANTITY.value) 0 else unitWeight
        return mapOf(
            "productId" to productId,
            "sellerId" to sellerId,
            "type" to unitType,
            "unitWeight" to modifiedUnitWeight,
            "market11Quantity" to market11Quantity,
            "isMarket11" to true
        ).checkMapValuesIsEmpty()
    }

    /**
     * Shares the cart service call path with add and update through sendRequest, but needs only
     * the product id.
     */
    private fun removeProductToBasket(position: Int,productId: Long?,unitType: String?) {
        val cartService = RetrofitApi.getService<CartService>()
        sendRequest({ cartService.removeFromCart(generateRemoveProductMap(productId)) },
                {
                    // After a successful removal, the row is set to zero with its unit type kept.
                    // A failed removal shows its error message and the row stays as it was.
                    updateItem(position, BigDecimal.valueOf(0.0),unitType)
                    sendRemoveFromCartAthenaEvent(position, unitType)
                },
                { error -> printToastMessage(error?.message) })
    }

    /**
     * On success only the row is updated; unlike add and remove, no analytics event is sent. On
     * failure the row keeps its old quantity.
     */
    private fun updateProductToBasket(position: Int,productId: Long?, unitWeight: Int,unitType:String?,market11Quantity:BigDecimal) {
        val cartService = RetrofitApi.getService<CartService>()
        sendRequest({ cartService.updateItemQuantity(generateUpdateProductMap(productId, unitWeight,unitType,market11Quantity)) },
                { updateItem(position, market11Quantity,unitType) },
                { error -> printToastMessage(error?.message) })
    }

    private fun generateUpdateProductMap(productId: Long?, unitWeight: Int,unitType:String?,market11Quantity:BigDecimal): HashMap<String, Any> {
        // Same rule as the add map: QUANTITY products send a unitWeight of 0.
        val modifiedUnitWeight =if (unitType == UnitType.QUANTITY.value) 0 else unitWeight
        return mapOf(
            "productId" to productId,
            "type" to unitType,
            "unitWeight" to modifiedUnitWeight,
            "market11Quantity" to market11Quantity,
            "customTextOptionsHashCode" to 1,
            "isMarket11" to true
        ).checkMapValuesIsEmpty()
    }
}
