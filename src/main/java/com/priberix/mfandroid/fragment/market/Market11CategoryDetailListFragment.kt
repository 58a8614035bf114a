/*
 * Shows one seller category's products in a two-column grid and lets the user add, change and
 * remove them in the cart. newInstance puts the inputs into the arguments bundle. onViewCreated
 * registers with the event bus and reads them back in bindView, which builds the adapter before
 * any list is loaded. Products come either from the passed list or from paged search requests, and
 * the scroll listener asks for later pages. Each cart change goes through a request map, then
 * CartService, then a row update. Each row update is also posted as UpdateProductItemEvent so
 * other screens can sync; this class ignores events tagged with its own name.
 */
package com.priberix.mfandroid.fragment.market

import com.priberix.mfandroid.util.checkMapValuesIsEmpty
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.priberix.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.market.MarketSellerCategoryDetailAdapter
import com.priberix.mfandroid.fragment.base.BaseNavigationFragment
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.model.SearchResponseModel
import com.priberix.mfandroid.model.SellerShopInfoResponse
import com.priberix.mfandroid.model.cart.ShoppingCartResponse
import com.priberix.mfandroid.model.event.EmptyBasketEvent
import com.priberix.mfandroid.model.event.UpdateProductItemEvent
import com.priberix.mfandroid.model.market.SellerCategoryDTO
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.model.result.Token
import com.priberix.mfandroid.model.result.card.CardResponse
import com.priberix.mfandroid.model.result.market.MarketSellerDTO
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
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.UnitType
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.squareup.otto.Subscribe
import java.math.BigDecimal
import retrofit.client.Response
import com.priberix.mfandroid.databinding.MarketOnbirCategoryDetailListFragmentBinding
import com.priberix.mfandroid.util.viewBinding

class Market11CategoryDetailListFragment : BaseNavigationFragment() {

    private val binding by viewBinding(MarketOnbirCategoryDetailListFragmentBinding::bind)
    /**
     * Sent as the "microSiteType" search parameter.
     */
    private val TYPE_MARKET = "market11"
    /**
     * searchService and marketService come from RestManager and take RetrofitCallback objects.
     * authService and CartService come from RetrofitApi and are called through sendRequest.
     */
    private val searchService: SearchService = RestManager.getInstance().getService(SearchService::class.java)
    private val authService = RetrofitApi.getService<AuthService>()
    internal val marketService: Market11Service = RestManager.getInstance().getService(Market11Service::class.java)

    private lateinit var sellerCategoryDTO: SellerCategoryDTO
    /**
     * Seeds only the first load; later pages are fetched into the adapter and never stored here.
     */
    private var productList: ArrayList<ProductListingItemDTO>? = null
    private lateinit var marketSellerCategoryDetailAdapter: MarketSellerCategoryDetailAdapter
    private lateinit var marketSellerDTO: MarketSellerDTO
    private var sellerShopInfoResponse: SellerShopInfoResponse? = null
    /**
     * Page number sent as "page" in search requests. The scroll listener sets it when more rows
     * are needed.
     */
    var mCurrentPage = 1
    /**
     * Page total that caps pagination. It starts from the arguments and is replaced by the
     * pagination data of each non-empty search response.
     */
    var mPageCount = 0

    /**
     * initList must run before fetchCategoryList, because the adapter it creates is lateinit and
     * is used by setList and addToList.
     */
    private fun bindView() {
        sellerShopInfoResponse = arguments?.getSerializable("SELLER_INFO") as SellerShopInfoResponse
        marketSellerDTO = arguments?.getSerializable("MARKET_SELLER_DTO") as MarketSellerDTO
        sellerCategoryDTO = arguments?.getSerializable("ARG_MARKET_SELLER_CATEGORY_DTO") as SellerCategoryDTO
        productList = arguments?.getSerializable("ARG_PRODUCT_LIST_DTO") as ArrayList<ProductListingItemDTO>?
        mPageCount = arguments?.getInt("ARG_PAGE_COUNT") ?: 0
        // Reset so a recreated view starts from the first page, and so the scroll listener built
        // in initList starts at 1.
        mCurrentPage = 1
        initList()

        // A non-empty argument list is shown directly. A null or empty one triggers a network
        // fetch of page 1.
        fetchCategoryList(productList, false)
    }


    /**
     * Diffrent seller dialog
     *
     * @param error              error
     * @param position           position
     * @param productId          product id
     * @param sellerId           seller id
     * @param productUnitWeight  product unitType weight
     * @param productUnitType    product unitType type
     * @param productQuantity    product quantity
     */
    private fun showDifferentSellerDialog(error: ErrorMessage?, position: Int,
                                          productId: Long?, sellerId: Long?, productUnitWeight: Int, productUnitType: String?,
                                          productQuantity: BigDecimal) {
        val message = error?.message
        val buttonArray = arrayOf(
                resources.getString(R.string.yes),
                resources.getString(R.string.no))

        // The dialog has an empty title and the yes/no buttons in that order.
        val dialog = CustomInfoDialog(baseActivity, "", message, buttonArray, object : CustomInfoDialogInterface.CustomDialogButtonActionListener {
            override fun onCustomDialogButtonClicked(resId: Int, closedDialog: CustomInfoDialog?) {
                // Any button closes the dialog. Only the confirming button then empties the basket
                // and retries the add.
                closedDialog!!.dismiss()
                when (resId) {
                    // resource id of the confirming button
                    2131297288 -> {
                        emptyBasket(position, productId, sellerId, productUnitWeight, productUnitType, productQuantity)
                    }
                }
            }
        })
        dialog.show()
    }

    /**
     * The event carries the row's product id and this class's simple name as page tag. Every
     * instance of this class skips it in onProductUpdateEvent, so only other screens react.
     */
    private fun updateItem(position: Int, productQuantity: BigDecimal, productType: String?) {
        marketSellerCategoryDetailAdapter.updateItem(position, productQuantity, productType)
        BusHelper.getInstance().post(UpdateProductItemEvent(
                marketSellerCategoryDetailAdapter.items[position].id,
                Market11CategoryDetailListFragment::class.java.simpleName, productQuantity, productType))
    }

    /**
     * The isPagination flag keeps later pages from toggling the error view. Only a first load
     * shows or hides it.
     */
    fun fetchCategoryList(productList: ArrayList<ProductListingItemDTO>?, isPagination: Boolean) {
        // A supplied list replaces the adapter content without any request, and pagination state
        // is left untouched.
        if (productList != null && !productList.isEmpty()) {
            setList(productList)
            if (!isPagination)
                hideError()
            return
        } else {
            val param = HashMap<String, Any>()
            // Request parameters tie the search to this seller (sellerId) and category
            // (microSiteCategoryId), with products included.
            param["access_token"] = LoginManager.getAccessToken(baseActivity)
            param["_deviceId"] = Installation.id(baseActivity)
            param["microSiteCategoryId"] = sellerCategoryDTO.id.toString()
            param["microSiteType"] = TYPE_MARKET
            param["microSiteSearch"] = true
            param["withProduct"] = true
            param["sellerId"] = marketSellerDTO.sellerId
            param["page"] = mCurrentPage

            searchService.market11Search(param, object : RetrofitCallback<SearchResponseModel>(baseActivity) {
                override fun onSuccess(responseModel: SearchResponseModel?, response: Response?) {
                    val productList = responseModel?.productListingItems
                    if (productList != null && !productList.isEmpty()) {
                        // Falls back to 1 when the response has no pagination data, which stops
                        // further loads after page 1.
                        mPageCount = responseModel?.pagination?.pageCount ?: 1
                        // Fetched pages are appended, so successive pages build up one list.
                        addToList(productList as ArrayList<ProductListingItemDTO>)
                        if (!isPagination)
                            hideError()
                    } else {
                        // An empty later page leaves the current list visible. An empty first page
                        // shows the error view.
                        if (!isPagination)
                            showError()
                    }
                }

                override fun onFailure(error: ErrorResult?) {
                    if (!isPagination) {
                        showError()
                    }
                }
            }.showLoadingDialog())
        }
    }

    /**
     * Configures the grid, the row actions, and endless scrolling on the category RecyclerView.
     */
    private fun initList() {
        binding.categoryRV?.run {
            Utils.convertToPx(context, 15f).let {
                val context = context
                // The span count of 2 here must match the 2 given to GridSpacingItemDecoration, or
                // the spacing is computed for the wrong column count.
                layoutManager = GridLayoutManager(context, 2)
                addItemDecoration(GridSpacingItemDecoration(2, it, false))
            }

            // The adapter starts empty; rows arrive through setList or addToList.
            val productList = ArrayList<ProductListingItemDTO>()
            val actionListener = object : MarketSellerCategoryDetailAdapter.ItemActionListener {
                override fun addToBasketClick(productItem: ProductListingItemDTO, position: Int) {
                    // unitWeightAsKg becomes a BigDecimal step, or 0.0 when unit info is missing.
                    // For example, 0.25 kg becomes unitWeight 250 after the multiply by 1000.
                    val unitStep = productItem.productUnitInfo?.unitWeightAsKg?.let { BigDecimal.valueOf(it) }
                            ?: BigDecimal.valueOf(0.0)
                    val quantity = BigDecimal.valueOf(1.0)
                    val unitWeight = unitStep.multiply(BigDecimal.valueOf(1000.0)).toInt()
                    // Products with the ALL unit type open the detail screen instead of being
                    // added from the grid.
                    if (productItem.productUnitInfo?.unitType == UnitType.ALL.value) {
                        mFragmentNavigation.pushFragment(MarketProductDetailFragment.newInstance(productItem.id, marketSellerDTO))
                    } else {
                        // The unit type from the cart info takes precedence over the product's own
                        // unit type.
                        val type = productItem.market11ProductCartInfo?.unitType
                                ?: productItem.productUnitInfo?.unitType
                        addProductToBasket(position, productItem.id, marketSellerDTO.sellerId, unitWeight, type, quantity)
                    }
                }

                // For GRAM items the step is one unit weight, otherwise one piece. For example, a
                // cart quantity of 0.75 with step 0.25 becomes 0.5, and a piece count of 3 becomes
                // 2.
                override fun onMinusClick(productItem: ProductListingItemDTO, position: Int, quantity: BigDecimal) {
                    val unitStep = productItem.productUnitInfo?.unitWeightAsKg?.let { BigDecimal.valueOf(it) }
                            ?: BigDecimal.valueOf(0.0)
                    var newQuantity: BigDecimal
                    if (productItem.market11ProductCartInfo?.unitType == UnitType.GRAM.value) {
                        newQuantity = BigDecimal.valueOf(productItem.market11ProductCartInfo?.quantity?.toDouble()!!).subtract(unitStep)
                    } else {
                        newQuantity = BigDecimal.valueOf(productItem.market11ProductCartInfo?.quantity?.toDouble()?.toDouble()!!).subtract(BigDecimal.valueOf(1.0))
                    }
                    // The weight is sent in grams as an integer, so 0.25 kg becomes 250.
                    val unitWeight = unitStep.multiply(BigDecimal.valueOf(1000.0))
                    updateProductToBasket(position, productItem.id, unitWeight.toInt(), productItem.market11ProductCartInfo?.unitType, newQuantity)
                }

                // Mirrors onMinusClick but adds the step. For example, 0.5 + 0.25 = 0.75 for GRAM
                // items, and 3 + 1 = 4 for others.
                override fun onPlusClick(productItem: ProductListingItemDTO, position: Int, quantity: BigDecimal) {
                    val unitStep = productItem.productUnitInfo?.unitWeightAsKg?.let { BigDecimal.valueOf(it) }
                            ?: BigDecimal.valueOf(0.0)
                    var newQuantity: BigDecimal
                    if (productItem.market11ProductCartInfo?.unitType == UnitType.GRAM.value) {
                        newQuantity = BigDecimal.valueOf(productItem.market11ProductCartInfo?.quantity?.toDouble()!!).add(unitStep)
                    } else {
                        newQuantity = BigDecimal.valueOf(productItem.market11ProductCartInfo?.quantity?.toDouble()?.toDouble()!!).add(BigDecimal.valueOf(1.0))
                    }
                    val unitWeight = unitStep.multiply(BigDecimal.valueOf(1000.0))
                    updateProductToBasket(
                            position,
                            productItem.id,
                            unitWeight.toInt(),
                            productItem.market11ProductCartInfo?.unitType,
                            newQuantity)
                }

                // Uses the same unit-type precedence as adding; the row is set to zero only after
                // the server confirms.
                override fun onRemoveClick(productItem: ProductListingItemDTO, position: Int) {
                    val type = productItem.market11ProductCartInfo?.unitType
                            ?: productItem.productUnitInfo?.unitType
                    removeProductToBasket(position, productItem.id, type)
                }
            }
            // Tapping a row opens the product detail for that product and seller.
            val onItemClicked : (productItem: ProductListingItemDTO) -> Unit = {
                mFragmentNavigation.pushFragment(MarketProductDetailFragment.newInstance(it.id, marketSellerDTO))
            }
            marketSellerCategoryDetailAdapter = MarketSellerCategoryDetailAdapter(productList, actionListener, onItemClicked)
            adapter = marketSellerCategoryDetailAdapter
            // The listener starts counting from mCurrentPage, which bindView sets to 1 before
            // initList runs, so the value here is 1.
            addOnScrollListener(object : EndlessRecyclerScrollListener((layoutManager as GridLayoutManager), mCurrentPage) {
                // The new page is kept even when it is past the limit. For example, with
                // mPageCount 3, pages 2 and 3 are fetched and page 4 is not.
                override fun onLoadMore(current_page: Int) {
                    mCurrentPage = current_page
                    if (mCurrentPage <= mPageCount) {
                        fetchCategoryList(null, true)
                    }
                }
            })
        }
    }

    /**
     * Shows the grid and hides the error layout; showError does the reverse.
     */
    private fun hideError() {
        binding.categoryRV?.visibility = View.VISIBLE
        binding.categoryErrorLL?.visibility = View.GONE
    }

    private fun showError() {
        binding.categoryRV?.visibility = View.GONE
        binding.categoryErrorLL?.visibility = View.VISIBLE
    }

    /**
     * Used for the list supplied in the arguments, while addToList is used for fetched pages.
     */
    private fun setList(productList: ArrayList<ProductListingItemDTO>) {
        marketSellerCategoryDetailAdapter.setList(productList)
    }

    private fun addToList(productList: ArrayList<ProductListingItemDTO>) {
        marketSellerCategoryDetailAdapter.addToList(productList)
    }

    /**
     * The remove request identifies the product by "paramId" with a fixed
     * customTextOptionsHashCode of 1. The map goes through checkMapValuesIsEmpty before it is
     * returned.
     */
    private fun generateRemoveProductMap(productId: Long?): HashMap<String, Any> {
        return hashMapOf(
                "paramId" to productId,
                "customTextOptionsHashCode" to 1,
                "isMarket11" to true
        ).checkMapValuesIsEmpty()
    }

    /**
     * QUANTITY items send unitWeight 0, and other types send the gram weight. For example, a
     * QUANTITY item sends 0 even when unit info gives 250.
     */
    private fun generateUpdateProductMap(productId: Long?, productUnitWeight: Int, productUnitType: String?, productQuantity: BigDecimal): Map<String, Any> {
        val unitWeight = if (productUnitType == UnitType.QUANTITY.value) {
            0
        } else {
            productUnitWeight
        }
        return hashMapOf(
                "productId" to productId,
                "type" to productUnitType,
                "unitWeight" to unitWeight,
                "market11Quantity" to productQuantity,
                "customTextOptionsHashCode" to 1,
                "isMarket11" to true
        ).checkMapValuesIsEmpty()
    }

    /**
     * Same shape as the update map, but it adds sellerId and has no customTextOptionsHashCode.
     */
    private fun generateAddProductMap(productId: Long?, sellerId: Long?, productUnitWeight: Int, productUnitType: String?, productQuantity: BigDecimal): Map<String, Any> {
        val unitWeight = if (productUnitType == UnitType.QUANTITY.value) {
            0
        } else {
            productUnitWeight
        }
        return hashMapOf(
                "productId" to productId,
                "sellerId" to sellerId,
                "type" to productUnitType,
                "unitWeight" to unitWeight,
                "market11Quantity" to productQuantity,
                "isMarket11" to true
        ).checkMapValuesIsEmpty()
    }

    /**
     * Two calls run in order. A forgery token is fetched for this device, then the market basket
     * is emptied with the access token and that token. On success the original add is retried with
     * the same arguments.
     */
    private fun emptyBasket(position: Int, productId: Long?, sellerId: Long?, productUnitWeight: Int, productUnitType: String?, productQuantity: BigDecimal) {
        val deviceId = Installation.id(requireContext())
        val accessTokenId = LoginManager.getAccessToken(context)
        sendRequest({ authService.forgeryToken(deviceId) }, { tokenResponse ->
                tokenResponse.let {
                    marketService.emptyMarket11Basket(accessTokenId, it.forgeryToken, object : RetrofitCallback<Void>(baseActivity) {
                        override fun onSuccess(resultObj: Void?, r: Response?) {
                            addProductToBasket(position, productId, sellerId, productUnitWeight, productUnitType, productQuantity)
                            // The seller is announced only when sellerId is non-null.
                            sellerId?.let { BusHelper.getInstance().post(EmptyBasketEvent(it)) }
                        }

                        override fun onFailure(error: ErrorResult?) {
                            // A toast appears only when the server error yields a message.
                            error?.serverException?.getMessage(baseActivity)?.let { printToastMessage(it) }
                        }
                    })
                }
            }, { error -> printToastMessage(error?.message) })
    }

    /**
     * On success the row takes the requested quantity. No analytics event is sent for quantity
     * changes.
     */
    private fun updateProductToBasket(position: Int, productId: Long?, productUnitWeight: Int, productUnitType: String?, quantity: BigDecimal) {
        val cartService = RetrofitApi.getService<CartService>()
        sendRequest(
                { cartService.updateItemQuantity(generateUpdateProductMap(productId, productUnitWeight, productUnitType, quantity)) },
                { updateItem(position, quantity, productUnitType) },
                { error -> if (error != null) printToastMessage(error.message) })
    }

    /**
     * On success the row quantity becomes 0 and a remove event with zero quantity is sent.
     */
    private fun removeProductToBasket(position: Int, productId: Long?, productUnitType: String?) {
        val cartService = RetrofitApi.getService<CartService>()
        sendRequest({ cartService.removeFromCart(generateRemoveProductMap(productId)) }, {
                updateItem(position, BigDecimal.valueOf(0.0), productUnitType)
                sendRemoveFromCartAthenaEvent(position, productUnitType)
            }, { error -> if (error != null) printToastMessage(error.message) })
    }

    /**
     * Any failure other than the same-seller error only shows the server message.
     */
    fun addProductToBasket(position: Int, productId: Long?, sellerId: Long?, productUnitWeight: Int, productUnitType: String?, productQuantity: BigDecimal) {
        val cartService = RetrofitApi.getService<CartService>()
        sendRequest({ cartService.addToCart(generateAddProductMap(productId, sellerId, productUnitWeight, productUnitType, productQuantity)) }, {
                updateItem(position, productQuantity, productUnitType)
                // The analytics event is sent only after the row update, using the same position.
                sendAddToCartAthenaEvent(position, productUnitType, productQuantity)
            }, { error ->
                if (error != null) {
                    // Only this error type leads to the dialog asking to empty the basket;
                    // every other add failure shows its message.
                    if (error.errorType == "MARKET11_SAME_SELLER_PRODUCT") {
                        showDifferentSellerDialog(error, position, productId, sellerId, productUnitWeight, productUnitType, productQuantity)
                    } else {
                        printToastMessage(error.message)
                    }
                }
            })
    }

    /**
     * Reads the product at position from the adapter, so the position must still point at the
     * product that was added. The factory's result is a pair whose two parts go to sendEvent in
     * order.
     */
    private fun sendAddToCartAthenaEvent(position: Int, productType: String?, productQuantity: BigDecimal) {
        val productItem = marketSellerCategoryDetailAdapter.items.get(position) as ProductListingItemDTO
        AthenaEventFactory.generateMarket11Event(AddToCartMarket(
                null, productItem,
                productType, productQuantity)).let { event ->
            baseActivity.n11Application.athena.sendEvent(event.first, event.second)
        }
    }

    private fun sendRemoveFromCartAthenaEvent(position: Int, productType: String?) {
        val productItem = marketSellerCategoryDetailAdapter.items.get(position) as ProductListingItemDTO
        AthenaEventFactory.generateMarket11Event(RemoveFromCartMarket(
                null, productItem,
                productType, BigDecimal.ZERO)).let { event ->
            baseActivity.n11Application.athena.sendEvent(event.first, event.second)
        }
    }

    @Subscribe
    fun onProductUpdateEvent(updateProductItemEvent: UpdateProductItemEvent) {
        // Events from any instance of this class are skipped, so updates made here are not applied
        // twice. Handling an event does not post a new one, so no loop arises.
        if (updateProductItemEvent.pageTag != Market11CategoryDetailListFragment::class.java.simpleName) {
            for (i in 0 until marketSellerCategoryDetailAdapter.itemCount) {
                val item = marketSellerCategoryDetailAdapter.items[i]
                // Only the first row with a matching non-null id is updated.
                if (item.id != null && item.id == updateProductItemEvent.productId) {
                    marketSellerCategoryDetailAdapter.updateItem(i, updateProductItemEvent.quantity, updateProductItemEvent.unitType)
                    break
                }
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.market_onbir_category_detail_list_fragment
    }

    /**
     * Returns fragmentContent instead of the view produced by the super call.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return fragmentContent
    }

    /**
     * Bus registration happens before bindView loads any list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BusHelper.getInstance().registerBus(this)
        bindView()
    }

    /**
     * Unregisters in onDestroy, so the fragment can receive bus events while its view is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        BusHelper.getInstance().unregisterBus(this)
    }

    companion object {
        /**
         * The argument keys must match the strings read in bindView, or the casts there fail or
         * the list falls back to a fetch.
         */
        fun newInstance(productList: ArrayList<ProductListingItemDTO>?,
                        pageCount: Int,
                        sellerCategoryDTO: SellerCategoryDTO,
                        sellerShopInfoResponse: SellerShopInfoResponse,
                        marketSellerDTO: MarketSellerDTO) = Market11CategoryDetailListFragment().apply {
            arguments = Bundle()
            arguments?.putSerializable("ARG_MARKET_SELLER_CATEGORY_DTO", sellerCategoryDTO)
            arguments?.putSerializable("SELLER_INFO", sellerShopInfoResponse)
            arguments?.putSerializable("MARKET_SELLER_DTO", marketSellerDTO)
            arguments?.putSerializable("ARG_PRODUCT_LIST_DTO", productList)
            arguments?.putInt("ARG_PAGE_COUNT", pageCount)
        }
    }
}
