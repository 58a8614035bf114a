/*
 * A product search screen for the market section that shows results in a two-column grid and
 * changes cart quantities directly from each result card. A query from the search view resets
 * paging and replaces the list, and scrolling loads further pages into the same list until the
 * reported page count is reached. Cart actions go through CartService. On success they update the
 * adapter row, post an UpdateProductItemEvent on the bus and send an Athena analytics event. The
 * fragment registers on the bus in onViewCreated and unregisters in onDestroy, so other screens'
 * cart changes and basket emptying are mirrored in the visible rows.
 */
package com.priberix.mfandroid.fragment.market

import com.priberix.mfandroid.util.checkMapValuesIsEmpty
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.Market11Activity
import com.priberix.mfandroid.adapter.market.MarketGeneralSearchAdapter
import com.priberix.mfandroid.adapter.market.MarketGeneralSearchAdapter.ItemActionListener
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.showKeyboard
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.SearchResponseModel
import com.priberix.mfandroid.model.cart.ShoppingCartResponse
import com.priberix.mfandroid.model.event.EmptyBasketEvent
import com.priberix.mfandroid.model.event.UpdateProductItemEvent
import com.priberix.mfandroid.model.request.SearchRequest
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.model.result.Token
import com.priberix.mfandroid.model.result.card.CardResponse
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
import com.priberix.mfandroid.widget.UnitType
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.squareup.otto.Subscribe
import java.math.BigDecimal
import retrofit.client.Response

/**
 * Acts as the search view's text and event listener, and init wires it to the search view. Only a
 * submitted query (onQueryText) starts a search. Typing and focus changes are ignored.
 */
class Market11GeneralSearchFragment : BaseFragment(),
    Market11SearchView.TextListener,
    Market11SearchView.EventListener {

    private val searchService: SearchService = RestManager.getInstance().getService(SearchService::class.java)
    private val authService = RetrofitApi.getService<AuthService>()
    /**
     * Created in initList and reset after each new search that returns items, so its page counter
     * starts again from the first page.
     */
    private var endlessRecyclerScrollListener: EndlessRecyclerScrollListener? = null
    val marketService: Market11Service = RestManager.getInstance().getService(Market11Service::class.java)

    /**
     * Page sent with every search request. A new search sets it back to 1. The scroll listener
     * raises it one page at a time, and it is also reported as the page in the search analytics
     * event.
     */
    @JvmField
    var mCurrentPage = 1

    /**
     * Page total from the last response that had items. Responses with no items leave it
     * unchanged, so a later onLoadMore still compares against the last non-empty result.
     */
    @JvmField
    var mPageCount = 0

    /**
     * Keyword of the last submitted query. Paging requests reuse it, and while it is null
     * scrolling never loads more.
     */
    @JvmField
    var mSearchedKeyword: String? = null
    /**
     * Assigned in initList, which runs from onViewCreated. Any cart callback or bus event that
     * reaches this field before then would throw, because it is lateinit.
     */
    private lateinit var marketGeneralSearchAdapter: MarketGeneralSearchAdapter

    /**
     * Adds one product to the cart. On success it updates row `position` locally and sends the
     * analytics event. When the server reports the MARKET11_SAME_SELLER_PRODUCT error type, it
     * asks the user whether to empty the basket and retry with the same arguments.
     */
    private fun addProductToBasket(
            position: Int,
            productId: Long?,
            sellerId: Long?,
            unitWeight: Int,
            type: String?,
            quantity: BigDecimal) {
        val service = RetrofitApi.getService<CartService>()
        sendRequest({ service.addToCart(generateAddProductMap(productId, sellerId, unitWeight, type, quantity)) },
                {
                        updateItem(position, quantity, type)
                        // Runs after updateItem, so the analytics event reads the adapter row at
                        // `position` after the row has been updated.
                        sendAddToCartAthenaEvent(position, type, quantity)
                },
                { error ->
                        // Only the same-seller conflict gets a dialog. Any other failure shows
                        // its message.
                        if (error?.errorType == "MARKET11_SAME_SELLER_PRODUCT") {
                            showDifferentSellerDialog(error, position, productId, sellerId, unitWeight, type, quantity)
                        } else {
                            printToastMessage(error?.message)
                        }
                })
    }

    /**
     * Empties the market basket and then retries the pending add. First it fetches a forgery token
     * for this device, then it calls emptyMarket11Basket with the access token and that token. A
     * failure at either step only shows a toast, and the product is not added.
     */
    private fun emptyBasket(position: Int,
                            productId: Long?,
                            sellerId: Long?,
                            unitWeight: Int,
                            type: String?,
                            quantity: BigDecimal) {
        val deviceId = Installation.id(appContext)
        val accessToken = LoginManager.getAccessToken(appContext)
        sendRequest({ authService.forgeryToken(deviceId) }, { token ->
                    marketService.emptyMarket11Basket(accessToken, token.getForgeryToken(),
                            object : RetrofitCallback<Void>(baseActivity) {
                                override fun onFailure(error: ErrorResult?) {
                                    printToastMessage(error?.getServerException()?.getMessage(baseActivity))
                                }

                                // The add request is sent first, and its own success callback runs
                                // later. The rows of the product's seller are then cleared in the
                                // adapter at once, so the local list matches the emptied basket
                                // before the re-add completes.
                                override fun onSuccess(aVoid: Void?, response: Response?) {
                                    addProductToBasket(position, productId, sellerId, unitWeight, type, quantity)
                                    marketGeneralSearchAdapter.updateDeletedProducts(sellerId)
                                }
                            })
        }, { error -> printToastMessage(error?.message) })
    }

    /**
     * Builds the add-to-cart body. For example, type QUANTITY with unitWeight 250 sends unitWeight
     * 0, while any other type sends 250 unchanged. The body is always flagged with isMarket11.
     */
    private fun generateAddProductMap(
            productId: Long?,
            sellerId: Long?,
            unitWeight: Int,
            type: String?,
            quantity: BigDecimal): HashMap<String, Any> {
        val weight = if (type == UnitType.QUANTITY.value) 0 else unitWeight
        val params = HashMap<String, Any?>()
        params["productId"] = productId
        params["sellerId"] = sellerId
        params["type"] = type
        params["unitWeight"] = weight
        params["market11Quantity"] = quantity
        params["isMarket11"] = true
        // The map is built with nullable values and passed through checkMapValuesIsEmpty to get
        // the non-null HashMap<String, Any> that the cart service takes.
        return params.checkMapValuesIsEmpty()
    }

    /**
     * The removal body identifies the product under "paramId" and sends a fixed
     * customTextOptionsHashCode of 1, the same as the update body.
     */
    private fun generateRemoveProductMap(productId: Long?): HashMap<String, Any> {
        val params = HashMap<String, Any?>()
        params["paramId"] = productId
        params["customTextOptionsHashCode"] = 1
        params["isMarket11"] = true
        return params.checkMapValuesIsEmpty()
    }

    /**
     * Query parameters for market11Search. The credentials and device id are read fresh on every
     * call, and the page is whatever mCurrentPage holds at that moment, so the paging state must
     * be set before this is built.
     */
    private fun generateSearchParamMap(query: String?): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["access_token"] = LoginManager.getAccessToken(appContext)
        map["_deviceId"] = Installation.id(appContext)
        map["q"] = query
        map["microSiteType"] = TYPE_MARKET
        map["microSiteSearch"] = true
        map["withProduct"] = true
        map["page"] = mCurrentPage
        return map
    }

    /**
     * Same unitWeight rule as the add body (QUANTITY forces 0), but without sellerId and with
     * customTextOptionsHashCode 1. `quantity` is the new absolute cart quantity, not a delta.
     */
    private fun generateUpdateProductMap(productId: Long?,
                                         unitWeight: Int,
                                         type: String?,
                                         quantity: BigDecimal): HashMap<String, Any> {
        val weight = if (type == UnitType.QUANTITY.value) 0 else unitWeight
        val params = HashMap<String, Any?>()
        params["productId"] = productId
        params["type"] = type
        params["unitWeight"] = weight
        params["market11Quantity"] = quantity
        params["customTextOptionsHashCode"] = 1
        params["isMarket11"] = true
        return params.checkMapValuesIsEmpty()
    }

    /**
     * Every read of this getter builds a new adapter with an empty list and new listeners.
     * initList reads it once and stores the result in marketGeneralSearchAdapter.
     */
    private val marketAdapter: MarketGeneralSearchAdapter
        private get() = MarketGeneralSearchAdapter(ArrayList<ProductListingItemDTO>(), object : ItemActionListener {
            override fun addToBasketClick(productListingItem: ProductListingItemDTO, position: Int) {
                // The unit weight in kg from the product's unit info, or 0 when it has none.
                var weightAsKg = BigDecimal.valueOf(0.0)
                if (productListingItem.getProductUnitInfo()?.getUnitWeightAsKg() != null) {
                    weightAsKg = BigDecimal.valueOf(productListingItem.getProductUnitInfo()?.getUnitWeightAsKg()!!)
                    if (weightAsKg == null) {
                        weightAsKg = BigDecimal.valueOf(0.0)
                    }
                }
                val quantity = BigDecimal.valueOf(1.0)
                // Scales the kg weight by 1000 and truncates it to an Int, so 0.25 becomes 250 and
                // 0.0005 becomes 0.
                val unitWeight = weightAsKg.multiply(BigDecimal.valueOf(1000.0)).toInt()
                // Products whose unit type is ALL are not added from the grid. The seller's market
                // screen opens on the product instead. Other products are added with quantity 1,
                // using the cart's unit type when the product is already in the cart and the
                // product's own unit type otherwise.
                if (productListingItem.getProductUnitInfo()?.getUnitType() == UnitType.ALL.value) {
                    openMarketActivity(productListingItem.getSellerId(), productListingItem.getId())
                } else addProductToBasket(position, productListingItem.getId(), productListingItem.getSellerId(), unitWeight,
                        if (productListingItem.getMarket11ProductCartInfo()?.getUnitType() == null) productListingItem.getProductUnitInfo()?.getUnitType() else productListingItem.getMarket11ProductCartInfo()?.getUnitType(),
                        quantity)

            }

            // Increases the cart quantity by one step and sends the new total. The step is the
            // product's unit weight in kg when the cart unit type is GRAM, and 1 otherwise. For
            // example, 0.5 with weight 0.25 becomes 0.75, and 2 pieces become 3. This path reads
            // getMarket11ProductCartInfo() directly, so it expects the row to be in the cart
            // already.
            override fun onPlusClick(productListingItem: ProductListingItemDTO, position: Int, selectedValue: BigDecimal) {
                var weightAsKg = BigDecimal.valueOf(0.0)
                if (productListingItem.getProductUnitInfo()?.getUnitWeightAsKg() != null) {
                    weightAsKg = BigDecimal.valueOf(productListingItem.getProductUnitInfo()?.getUnitWeightAsKg()!!)
                    if (weightAsKg == null) {
                        weightAsKg = BigDecimal.valueOf(0.0)
                    }
                }
                val quantity = BigDecimal.valueOf(1.0)
                val unitWeight = weightAsKg.multiply(BigDecimal.valueOf(1000.0)).toInt()
                val newQuantity: BigDecimal
                newQuantity = if (productListingItem.getMarket11ProductCartInfo()?.getUnitType() == UnitType.GRAM.value) {
                    BigDecimal.valueOf(productListingItem.getMarket11ProductCartInfo().getQuantity().toDouble()).add(weightAsKg)
                } else BigDecimal.valueOf(productListingItem.getMarket11ProductCartInfo().getQuantity().toDouble()).add(quantity)
                updateProductToBasket(position, productListingItem.getId(), unitWeight,
                        if (productListingItem.getMarket11ProductCartInfo() == null) null else productListingItem.getMarket11ProductCartInfo().getUnitType(),
                        newQuantity)
            }

            override fun onMinusClick(productListingItem: ProductListingItemDTO, position: Int, selectedValue: BigDecimal) {
                var weightAsKg = BigDecimal.valueOf(0.0)
                if (productListingItem.getProductUnitInfo()?.getUnitWeightAsKg() != null) {
                    weightAsKg = BigDecimal.valueOf(productListingItem.getProductUnitInfo()?.getUnitWeightAsKg()!!)
                    if (weightAsKg == null) {
                        weightAsKg = BigDecimal.valueOf(0.0)
                    }
                }
                val quantity = BigDecimal.valueOf(1.0)
                val unitWeight = weightAsKg.multiply(BigDecimal.valueOf(1000.0)).toInt()
                val newQuantity: BigDecimal
                // Mirror of the plus step: GRAM rows subtract the unit weight, and others subtract
                // 1. The result is sent as computed, so 1 piece minus 1 is sent as quantity 0.
                newQuantity = if (productListingItem.getMarket11ProductCartInfo()?.getUnitType() == UnitType.GRAM.value) {
                    BigDecimal.valueOf(productListingItem.getMarket11ProductCartInfo().getQuantity().toDouble()).subtract(weightAsKg)
                } else BigDecimal.valueOf(productListingItem.getMarket11ProductCartInfo().getQuantity().toDouble()).subtract(quantity)
                updateProductToBasket(position, productListingItem.getId(), unitWeight,
                        if (productListingItem.getMarket11ProductCartInfo() == null) null else productListingItem.getMarket11ProductCartInfo().getUnitType(),
                        newQuantity)
            }

            // The unit type passed on removal is chosen the same way as in add: cart info first,
            // then the product's unit info. That value is what the row keeps after its quantity
            // drops to 0.
            override fun onRemoveClick(productListingItem: ProductListingItemDTO, position: Int) {
                val unitType = if (productListingItem.getMarket11ProductCartInfo()?.getUnitType() == null) productListingItem.getProductUnitInfo()?.getUnitType() else productListingItem.getMarket11ProductCartInfo()?.getUnitType()
                removeProductToBasket(position, productListingItem.getId(), unitType)
            }
        }, { marketProductListingItem: ProductListingItemDTO ->
            openMarketActivity(marketProductListingItem.getSellerId(), marketProductListingItem.getId())
        })

    override fun getPageTitleForABS(): Int {
        return R.string.empty
    }

    /**
     * Hides the "no results" block. It is called after both replacing and appending results, so
     * any successful page clears an earlier error.
     */
    private fun hideError() {
        val errorLayout = requireView().findViewById<LinearLayout>(R.id.generalSearchErrorLL)
        errorLayout.visibility = View.GONE
    }

    /**
     * Must run after the view exists, because every step looks views up with requireView(). The
     * search view is focused and the keyboard is raised so the user can type at once.
     */
    private fun init() {
        setToolbar()
        initList()
        val searchView = requireView().findViewById<Market11SearchView>(R.id.generalSearchV)
        searchView.requestSearchFocus()
        searchView.getEditText().showKeyboard()
        searchView.setSearchTextListener(this)
        searchView.setSearchEvetntListener(this)
    }

    /**
     * The span count of 2 is set on both the GridLayoutManager and the spacing decoration, so the
     * two must be changed together.
     */
    private fun initList() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.generalSearchRV)
        val gridLayoutManager = GridLayoutManager(recyclerView.getContext(), 2)
        recyclerView.setLayoutManager(gridLayoutManager)
        val spanCount = 2
        val spacing: Int = Utils.convertToPx(recyclerView.getContext(), 15f)
        val includeEdge = false
        recyclerView.addItemDecoration(
                GridSpacingItemDecoration(spanCount, spacing, includeEdge))
        marketGeneralSearchAdapter = marketAdapter
        // The listener starts from mCurrentPage (1 at this point) and reports page numbers as the
        // user nears the end. For example, with mPageCount 3, reaching page 4 stores 4 in
        // mCurrentPage, but no request is sent.
        endlessRecyclerScrollListener = object : EndlessRecyclerScrollListener(recyclerView.getLayoutManager() as GridLayoutManager, mCurrentPage) {
            override fun onLoadMore(current_page: Int) {
                mCurrentPage = current_page
                if (mCurrentPage <= mPageCount) {
                    if (mSearchedKeyword != null) {
                        // false marks this as a paging request, so its results are appended to the
                        // list rather than replacing it.
                        search(mSearchedKeyword, false)
                    }
                }
            }
        }
        endlessRecyclerScrollListener?.let { recyclerView.addOnScrollListener(it) }
        recyclerView.setAdapter(marketGeneralSearchAdapter)
    }

    /**
     * Opens the market activity for a seller, passing the seller and product ids under the keys
     * SELLER_ID and ARG_PRODUCT_ID, with request code 1.
     */
    private fun openMarketActivity(sellerId: Long, productId: Long) {
        val args = Bundle()
        args.putLong("SELLER_ID", sellerId)
        args.putLong("ARG_PRODUCT_ID", productId)
        val intent = Intent(baseActivity, Market11Activity::class.java)
        intent.putExtras(args)
        startActivityForResult(intent, 1)
    }

    /**
     * On success, the item's quantity is set to 0 with its cart unit type kept. A failed removal
     * shows its error message and leaves the item unchanged.
     */
    private fun removeProductToBasket(position: Int, productId: Long?, unitType: String?) {
        val service = RetrofitApi.getService<CartService>()
        sendRequest({ service.removeFromCart(generateRemoveProductMap(productId)) },
                {
                        val quantity = BigDecimal.valueOf(0.0)
                        updateItem(position, quantity, unitType)
                        // Analytics always reports a removal with quantity zero, whatever the row
                        // held before.
                        sendRemoveFromCartAthenaEvent(position, unitType)
                },
                { error -> printToastMessage(error?.message) })
    }

    private fun resetCurrentPage() {
        mCurrentPage = 1
    }

    /**
     * Sends a search for `query`. With isNewSearch true it first returns to page 1, and on success
     * it replaces the list and resets the scroll listener. Otherwise it appends the page to the
     * list. A null response or one with no items shows the error block and clears the list, which
     * also happens when a later page comes back empty. The request shows a loading dialog while it
     * runs.
     */
    fun search(query: String?, isNewSearch: Boolean) {
        if (isNewSearch) {
            resetCurrentPage()
        }
        val requestParams = generateSearchParamMap(query)
        searchService.market11Search(requestParams,
                object : RetrofitCallback<SearchResponseModel>(baseActivity) {
                    override fun onFailure(error: ErrorResult?) {
                        printToastMessage(error?.getServerException()?.getMessage(baseActivity))
                    }

                    override fun onSuccess(searchResponseModel: SearchResponseModel?, response: Response?) {
                        if (searchResponseModel != null) {
                            if (!searchResponseModel.productListingItems.isNullOrEmpty()) {
                                // The page count is taken only from non-empty responses.
                                mPageCount = searchResponseModel.pagination.pageCount
                                if (isNewSearch) {
                                    endlessRecyclerScrollListener?.reset()
                                    setList(searchResponseModel.productListingItems)
                                } else {
                                    updateList(searchResponseModel.productListingItems)
                                }
                                hideError()
                            } else {
                                showError()
                            }
                        } else {
                            showError()
                        }
                        // Analytics is sent for every non-null response, including one with no
                        // items, and records the current page.
                        if (searchResponseModel != null) {
                            sendAthenaEvent(query, searchResponseModel)
                        }
                    }
                }.showLoadingDialog())
    }

    /**
     * Reads the row by position when the event is sent, so `position` must still point at the same
     * product. The cast assumes the adapter row is a ProductListingItemDTO.
     */
    private fun sendAddToCartAthenaEvent(position: Int, type: String?, quantity: BigDecimal) {
        val productListingItemDTO = marketGeneralSearchAdapter.items[position] as ProductListingItemDTO
        val marketEvent = AthenaEventFactory.generateMarket11Event(AddToCartMarket(null, productListingItemDTO, type, quantity))
        val pageName = marketEvent.first
        val productEvent = marketEvent.second
        baseActivity.n11Application!!.getAthena().sendEvent(pageName, productEvent)
    }

    private fun sendAthenaEvent(query: String?, searchResponseModel: SearchResponseModel) {
        val searchRequest = SearchRequest()
        searchRequest.setKeyword(query)
        searchRequest.setPage(mCurrentPage)
        val marketEvent = AthenaEventFactory.generateMarket11Event(Search(searchRequest, searchResponseModel))
        val pageName = marketEvent.first
        val productEvent = marketEvent.second
        baseActivity.n11Application!!.getAthena().sendEvent(pageName, productEvent)
    }

    private fun sendRemoveFromCartAthenaEvent(position: Int, unitType: String?) {
        val productListingItem = marketGeneralSearchAdapter.items[position] as ProductListingItemDTO
        val marketEvent = AthenaEventFactory.generateMarket11Event(RemoveFromCartMarket(null, productListingItem, unitType, BigDecimal.ZERO))
        val pageName = marketEvent.first
        val productEvent = marketEvent.second
        baseActivity.n11Application!!.getAthena().sendEvent(pageName, productEvent)
    }

    /**
     * Replaces all rows. updateList adds to them instead. Both also hide the error block.
     */
    private fun setList(productList: MutableList<ProductListingItemDTO>) {
        marketGeneralSearchAdapter.setList(productList)
        hideError()
    }

    /**
     * The toolbar's back arrow hides the keyboard for the search field before passing back
     * navigation to the activity.
     */
    private fun setToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.marketGeneralSearchToolbar)
        toolbar.setNavigationOnClickListener(View.OnClickListener {
            context.hideKeyboard(requireView().findViewById<Market11SearchView>(R.id.generalSearchV).getEditText())
            baseActivity.onBackPressed()
        })
    }

    /**
     * Shows the server's conflict message with yes/no buttons. The dialog is always dismissed, and
     * only the button id checked below leads to emptyBasket with the original add arguments. Any
     * other button just closes the dialog.
     */
    private fun showDifferentSellerDialog(
            error: ErrorMessage?,
            position: Int,
            productId: Long?,
            sellerId: Long?,
            unitWeight: Int,
            type: String?,
            quantity: BigDecimal) {
        val message = error?.message
        val titles = arrayOf(appContext.resources.getString(R.string.yes), appContext.resources.getString(R.string.no))
        val customInfoDialogListener: CustomInfoDialogInterface.CustomDialogButtonActionListener = object : CustomInfoDialogInterface.CustomDialogButtonActionListener {
            override fun onCustomDialogButtonClicked(buttonType: Int, dialog: CustomInfoDialog?) {
                dialog!!.dismiss()
                // id of the confirming button
                if (buttonType == 2131297288) {
                    emptyBasket(position, productId, sellerId, unitWeight, type, quantity)
                }
            }
        }
        val customInfoDialog = CustomInfoDialog(baseActivity, "", message, titles, customInfoDialogListener)
        customInfoDialog.show()
    }

    /**
     * Fills the error text with the search view's current text rather than the submitted keyword,
     * so text edited after submitting shows up here. It also empties the list, so old results
     * never stay under the error.
     */
    private fun showError() {
        val errorText = requireView().findViewById<TextView>(R.id.generalSearchErrorText)
        val formattedString = String.format(getString(R.string.market_search_error_text),
                requireView().findViewById<Market11SearchView>(R.id.generalSearchV).getSearchText())
        errorText.text = formattedString
        val errorLayout = requireView().findViewById<LinearLayout>(R.id.generalSearchErrorLL)
        errorLayout.visibility = View.VISIBLE
        marketGeneralSearchAdapter.setList(ArrayList<ProductListingItemDTO>())
    }

    /**
     * Applies the new quantity to one row and tells other subscribers about it. The event carries
     * the row's product id, this class's simple name as its page tag, the quantity and the unit
     * type.
     */
    private fun updateItem(position: Int,
                           quantity: BigDecimal,
                           unitType: String?) {
        marketGeneralSearchAdapter.updateItem(position, quantity, unitType)
        BusHelper.getInstance().post(UpdateProductItemEvent(
                marketGeneralSearchAdapter.items[position].getId(),
                Market11GeneralSearchFragment::class.java.simpleName,
                quantity,
                unitType))
    }

    private fun updateList(productList: List<ProductListingItemDTO>) {
        marketGeneralSearchAdapter.updateList(productList)
        hideError()
    }

    /**
     * Sends the absolute quantity computed by the plus or minus handler. On success only the row
     * is updated, with no analytics event. On failure the row keeps its old quantity.
     */
    private fun updateProductToBasket(position: Int, productId: Long?, unitWeight: Int, type: String?, quantity: BigDecimal) {
        val service = RetrofitApi.getService<CartService>()
        sendRequest({ service.updateItemQuantity(generateUpdateProductMap(productId, unitWeight, type, quantity)) },
                { updateItem(position, quantity, type) },
                { error -> printToastMessage(error?.message) })
    }

    override fun getLayoutID(): Int {
        return R.layout.market_11_general_search_fragment
    }

    /**
     * No page view model is supplied, and onBackPressed returns false, leaving back handling to
     * the caller.
     */
    override fun getPageViewModel(): PageViewModel? {
        return null
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * The page index is set before the base class builds the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setPageIndex(PageManagerFragment.MARKET_GENERAL_SEARCH)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDataReceived() {}
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the bus registered in onViewCreated, so no more events are delivered to
        // this fragment after it is destroyed.
        BusHelper.getInstance().unregisterBus(this)
    }

    /**
     * Basket emptying posted on the bus clears the rows of the given seller in this list as well.
     */
    @Subscribe
    fun onEmptyBasketEvent(emptyBasketEvent: EmptyBasketEvent) {
        marketGeneralSearchAdapter.updateDeletedProducts(emptyBasketEvent.sellerId)
    }

    /**
     * Syncs one row with a quantity change posted on the bus. Events tagged with
     * Market11SellerSearchFragment's simple name are skipped. Any other event updates the first
     * row whose product id matches, and the search stops there. A null product id never matches.
     */
    @Subscribe
    fun onProductUpdateEvent(updateProductItemEvent: UpdateProductItemEvent) {
        if (updateProductItemEvent.pageTag != Market11SellerSearchFragment::class.java.simpleName) {
            for (i in 0 until marketGeneralSearchAdapter.itemCount) {
                val productId: Long? = marketGeneralSearchAdapter.items[i].getId()
                if (productId != null && productId == updateProductItemEvent.productId) {
                    marketGeneralSearchAdapter.updateItem(i, updateProductItemEvent.quantity, updateProductItemEvent.unitType)
                    break
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before init, so bus events can arrive once the view exists. The adapter is
        // only assigned inside init, though.
        BusHelper.getInstance().registerBus(this)
        init()
    }

    /**
     * A submitted query is stored for paging and always starts a new search from page 1.
     */
    override fun onQueryText(text: String) {
        mSearchedKeyword = text
        search(text, true)
    }

    override fun onChangeText(text: String) {}
    override fun onChangeFocus(view: View, hasFocus: Boolean) {}

    /**
     * Sent as microSiteType in every search request.
     */
    companion object {
        const val TYPE_MARKET = "market11"
    }
}
