/*
 * Shows the user's favorites as a paged vertical list. When the list is empty, it shows a
 * two-column grid of recommendations instead, and each recommendation can be added to or removed
 * from the watch list. Each favorites or watch-list call first requests a forgery token through
 * authService, then makes the real request inside that token's success callback. Loaded pages are
 * collected in mFavoriteItems, which is given to FavoritesAdapter and then changed in place,
 * followed by notifyDataSetChanged. Adding to the basket first looks up SKU modal data, then opens
 * product detail, opens SkuSelectionDialog, or posts straight to the cart; the chosen SKU is
 * carried between these steps in newSkuSelectionHistory.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.adapter.product.FavoritesRecommendationListAdapter
import com.priberix.mfandroid.adapter.watchlist.FavoritesAdapter
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.FavoritesFragmentBinding
import com.priberix.mfandroid.enums.DialogType
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.base.NoInsets
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.product.watchlist.ProductWatchListDTO
import com.priberix.mfandroid.mdomains.dto.result.WatchAndAlarmListResponse
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.GridSpacingItemDecoration
import com.priberix.mfandroid.util.SkuModalMapper
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.getSkuSelectionValue
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.parsePrice
import com.priberix.mfandroid.util.prepareCustomTextMap
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.MyFavoritesPageViewEvent
import com.priberix.mfandroid.util.firebaseanalytics.setSkuIfIsEmpty
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.priberix.mfandroid.R

/**
 * Receives row taps from FavoritesAdapter and variant choices from SkuSelectionDialog, so both
 * kinds of user input come back to this class.
 */
class FavoritesFragment :
    BaseFragment(),
    FavoritesAdapter.FavoritesClickListener,
    SkuSelectionDialog.Listener,
    NoInsets {

    /**
     * The three services are built with the same interceptor and decorator setup. authService only
     * supplies the forgery token that each watch-list request chain starts with.
     */
    private val authService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(
                    AuthorizationParamGeneratorImpl(),
                    false
                )
            )
        )
    ).create(AuthService::class.java)

    /**
     * Internal visibility lets other code in the same module use this service, like the internal
     * mCurrentPage and watchAndAlarmListResponse fields.
     */
    internal val watchListService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(
                    AuthorizationParamGeneratorImpl(),
                    false
                )
            )
        )
    ).create(WatchListService::class.java)

    /**
     * Used for the SKU modal lookup and the add-to-cart post. Neither of those calls fetches a
     * forgery token first.
     */
    private val cartService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(
                    AuthorizationParamGeneratorImpl(),
                    false
                )
            )
        )
    ).create(CartService::class.java)
    /**
     * Null until setMyWishListsAdapter runs. The loaders use it to notify the list after they
     * change mFavoriteItems.
     */
    private var adapter: FavoritesAdapter? = null
    /**
     * The row whose basket button was tapped last. It is stored before the async SKU lookup
     * because the dialog callback returns only the selection, not the row.
     */
    private var selectedProductDTO: ProductWatchListDTO? = null
    /**
     * Page index passed to getFavoriteItems. Zero means a fresh load that clears the list first.
     * In this class, only onViewCreated and resetPage set it, both to zero.
     */
    internal var mCurrentPage: Int = 0
    /**
     * Stays null when the RecyclerView has no layout manager at setup. In that case no scroll
     * listener is attached and the reset call in getFavoriteItems is skipped.
     */
    private var mEndlessRecyclerScrollListener: EndlessRecyclerScrollListener? = null
    /**
     * Given to FavoritesAdapter at setup, then changed only with clear, addAll and remove, each
     * followed by notifyDataSetChanged.
     */
    private var mFavoriteItems = mutableListOf<ProductWatchListDTO>()
    private val binding by viewBinding(FavoritesFragmentBinding::bind)
    /**
     * Holds the SKU picked in the dialog, or the one picked automatically for a single-variant
     * product. openProductDetailFragment and sendAddToCartRequest read it and then set it to null,
     * so a later action does not reuse an old choice.
     */
    private var newSkuSelectionHistory: NewSkuSelectionModel? = null
    /**
     * Replaced by the response of each successful page load.
     */
    internal var watchAndAlarmListResponse: WatchAndAlarmListResponse? = null

    override fun getLayoutID(): Int = R.layout.favorites_fragment

    /**
     * All three page-view identifiers are the same literal.
     */
    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "wishlist",
            "wishlist",
            "wishlist",
        )
    }

    /**
     * Saves the row before the lookup, because onSkuSelection and openSkuSelectionModal need it
     * after the request or dialog returns.
     */
    override fun onClickAddToBasket(productDTO: ProductWatchListDTO) {
        selectedProductDTO = productDTO
        sendGetSkuModalRequest(productDTO)
    }

    /**
     * Opens detail without the basket flag, then logs a select-item event tagged with the
     * "favorites" list name.
     */
    override fun onClickItem(productDTO: ProductDTO) {
        openProductDetailFragment(productDTO, false)
        FirebaseEventHelper.sendSelectItemEvent(
            requireContext(),
            productDTO.toFirebaseProductModel(itemListName = "favorites")
        )
    }

    /**
     * Does nothing when the product has no category or the category has no id. Otherwise it opens
     * a listing filtered by that category id and name.
     */
    override fun onClickSimilarProducts(productDTO: ProductDTO) {
        productDTO.category?.apply {
            id?.let { openListingFromSearch(null, false, it.toLong(), name) }
        }
    }

    /**
     * Asks for confirmation before deleting. Only the first dialog button, customInfoDialogBtn1,
     * starts the removal; any other choice just closes the dialog.
     */
    override fun onDeleteItem(productDTO: ProductWatchListDTO) {
        val message = getString(R.string.delete_favorite_dialog_desc)
        val options = arrayOf(
            resources.getString(R.string.delete_favorite_dialog_confirm),
            resources.getString(R.string.delete_favorite_dialog_cancel)
        )
        CustomInfoDialog(
            baseActivity,
            "",
            message,
            options,
            DialogType.DIALOG_TWO_BUTTON_HORIZONTAL,
            isCancelBtnVisible = true
        ) { selectedErrorID, infoDialog ->
            infoDialog.dismiss()
            when (selectedErrorID) {
                R.id.customInfoDialogBtn1 -> {
                    removeFromWatchlist(productDTO)
                }
            }
        }.show()
    }

    /**
     * Saves the selection before acting on it. With addToBasket true, the saved row is posted to
     * the cart; otherwise its detail page opens and openProductDetailFragment uses the selection
     * just saved. Both branches do nothing if selectedProductDTO is null.
     */
    override fun onSkuSelection(skuSelectionModel: NewSkuSelectionModel, addToBasket: Boolean) {
        newSkuSelectionHistory = skuSelectionModel
        when {
            addToBasket ->
                selectedProductDTO?.let { sendAddToCartRequest(it) }
            else ->
                selectedProductDTO?.let { onClickItem(it.product) }
        }
    }

    /**
     * Order matters: setEndlessRecyclerScrollListener reads the layout manager that
     * setMyWishListsAdapter installs, and both run before the first page is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCurrentPage = 0
        setMyWishListsAdapter()
        setEndlessRecyclerScrollListener()
        getFavoriteItems(mCurrentPage)
    }

    /**
     * Chains two requests: the token result clientCard goes into fetchFavoriteItemsPage together
     * with the page index. The first-page branch checks the field mCurrentPage, not the
     * currentPage argument, and every caller here passes mCurrentPage.
     */
    internal fun getFavoriteItems(currentPage: Int) {
        // Closed again on page success or on a failed token request.
        showLoadingDialog()
        sendRequest(
            request = {
                authService.forgeryToken(DEVICE_ID())
            },
            onSuccess = { clientCard ->
                sendRequest(
                    request = {
                        fetchFavoriteItemsPage(
                            clientCard,
                            currentPage
                        )
                    },
                    onSuccess = {
                        watchAndAlarmListResponse = it
                        if (mCurrentPage == 0) {
                            // A first-page load scrolls back to the top, calls reset on the
                            // endless listener and empties the list before the new page is
                            // appended.
                            binding.favoritesRV.scrollToPosition(0)
                            mEndlessRecyclerScrollListener?.reset()
                            mFavoriteItems.clear()
                        }
                        mFavoriteItems.addAll(it.productWatchList.orEmpty())
                        if (mFavoriteItems.isEmpty()) {
                            // The list is still empty after appending, so the response's
                            // empty-state texts and recommendations are shown instead of the list.
                            setEmptyView(it)
                        } else {
                            // Undoes a previous empty state once items exist again.
                            binding.emptyView.visibility = View.GONE
                            binding.favoritesRV.visibility = View.VISIBLE
                        }

                        adapter?.notifyDataSetChanged()
                        prepareFavoriteProductsToAthena(mFavoriteItems)
                        dismissLoadingDialog()
                    },
                    onError = { error ->
                        baseActivity.printToastMessage(error?.message)
                    }
                )
            },
            onError = { error ->
                dismissLoadingDialog()
                printToastMessage(error?.message)
            },
            false
        )
    }

    /**
     * Stores the new cart size as a string under "cardItemCount" (for example 3 becomes "3") and
     * in ClientManager. It then flags the basket for reload, updates the badge and navigates to
     * the basket.
     */
    private fun handleAddToCartResponse(cardResponse: CardResponse) {
        val cartSize = cardResponse.cartSize
        SharedPrefHelper.putStringToShared(requireContext(), "cardItemCount", cartSize.toString())
        ClientManager.clientData.userBasketItemCount = cartSize
        ClientManager.clientData.isBasketRequestNeeded = true
        updateBasketBadge()
        gotoBasket(null)
    }

    /**
     * Uses the same token-then-request chain as getFavoriteItems. On success, the card is marked
     * as in the watch list, reported through onChanged, the given adapter is notified and the
     * favorites reload from page 0. The favorites list itself is reloaded because the added
     * product now belongs there.
     */
    private fun onAddProductToWatchList(
        product: ProductListingItemDTO,
        onChanged: ((productCartDTO: ProductListingItemDTO) -> Unit),
        adapter: FavoritesRecommendationListAdapter?
    ) {
        showLoadingDialog()
        sendRequest(
            request = {
                authService.forgeryToken(DEVICE_ID())
            },
            onSuccess = { response ->
                sendRequest(
                    request = {
                        requestAddProductToWatchList(response, product)
                    },
                    onSuccess = {
                        ClientManager.clientData.isWatchListRequestNeeded = true
                        product.isInWatchList = true
                        onChanged(product)
                        adapter?.notifyDataSetChanged()
                        resetPage()
                        sendAddToFavoriteEvent(product)
                    },
                    onError = { error ->
                        when {
                            // The errorType match ignores case. With a null error, equals on the
                            // null receiver returns false, so no branch runs and nothing is shown.
                            error?.errorType.equals(
                                "PRODUCT_WATCH_LIST_ALREADY_ADDED",
                                true
                            ) -> {
                                // An "already added" error is treated like success: the card shows
                                // as in the list and the favorites reload, but no add event is
                                // sent.
                                product.isInWatchList = true
                                onChanged(product)
                                resetPage()
                            }
                            error?.errorType.equals(
                                "PRODUCT_WATCH_LIST_LIMIT_REACHED",
                                true
                            ) -> {
                                // When the limit is reached, only the server message is shown. The
                                // card's isInWatchList state stays as it was.
                                baseActivity.printToastMessage(error?.message)
                            }
                        }
                    }
                )
            },
            onError = { error ->
                dismissLoadingDialog()
                printToastMessage(error?.message)
            },
            false
        )
    }

    /**
     * Changes the card and reloads only when the response reports isSuccess. A false result leaves
     * the card as it was and shows no message.
     */
    private fun onRemoveProductFromWatchList(
        productCardDTO: ProductListingItemDTO,
        onChanged: ((productCardDTO: ProductListingItemDTO) -> Unit)
    ) {
        showLoadingDialog()
        sendRequest(
            request = {
                authService.forgeryToken(DEVICE_ID())
            },
            onSuccess = { response ->
                sendRequest(
                    request = {
                        requestRemoveProductFromWatchList(response, productCardDTO)
                    },
                    onSuccess = {
                        if (it.isSuccess) {
                            productCardDTO.isInWatchList = false
                            onChanged(productCardDTO)
                            resetPage()
                        }
                    },
                    onError = {
                        printToastMessage(it?.message)
                    }
                )
            },
            onError = { error ->
                dismissLoadingDialog()
                printToastMessage(error?.message)
            },
            false
        )
    }

    /**
     * Builds the detail arguments. productId starts as the product id (0 when null) and is
     * overwritten when a SKU has been selected. For example, product 10 with a selected SKU whose
     * productId is 12 sends 12. pims_id, gi and sellerId are only added when a SKU has been
     * selected.
     */
    private fun openProductDetailFragment(productDTO: ProductDTO, isAddToBasket: Boolean = false) {
        Bundle().let {
            it.putLong("productId", productDTO.id ?: 0)
            // When the selected SKU has no productId, the product's own id is written again, so
            // the value does not change.
            newSkuSelectionHistory?.finalSku?.let { finalSku ->
                it.putLong(
                    "productId",
                    (finalSku.productId ?: productDTO.id) ?: 0
                )
                finalSku.pimsId?.let { pimsId ->
                    it.putLong("pims_id", pimsId.toLong())
                }
                it.putLong("gi", productDTO.groupId ?: 0)
                it.putLong("sellerId", productDTO.seller?.id ?: 0)
            }
            // The list name and basket flag are always set, so the detail page can tell it was
            // opened from favorites and whether a basket add was requested.
            it.putString("ITEM_LIST_NAME", "favorites")
            it.putBoolean("favoritesAddToBasket", isAddToBasket)
            // Each key goes through toInt().toString(), and the result is copied into a HashMap so
            // it can be stored as a Serializable. With no selection, null is stored under the key.
            it.putSerializable(
                "selectedCustomOptions",
                newSkuSelectionHistory?.customTextOptionValueMap?.mapKeys { entry ->
                    entry.key.toInt().toString()
                }?.let { map ->
                    HashMap(map)
                }
            )
            openProductDetailWithOptionalImage(
                productDTO.id,
                productDTO.isAdult,
                productDTO.images.map { productImageDTO -> productImageDTO.path },
                it,
                baseActivity
            )
            // Cleared after the arguments are built, so the next detail or basket action does not
            // carry this selection.
            this.newSkuSelectionHistory = null
        }
    }

    /**
     * Listing-card version of openProductDetailFragment. It adds no SKU-derived ids and always
     * sends favoritesAddToBasket false, but still attaches any pending custom options and does not
     * clear the selection.
     */
    private fun openProductDetailFragmentWithProductListingItem(productListingItemDTO: ProductListingItemDTO) {
        Bundle().apply {
            putLong("productId", productListingItemDTO.id)
            putString("ITEM_LIST_NAME", "favorites")
            putBoolean("favoritesAddToBasket", false)
            putSerializable(
                "selectedCustomOptions",
                newSkuSelectionHistory?.customTextOptionValueMap?.mapKeys { entry ->
                    entry.key.toInt().toString()
                }?.let { map ->
                    HashMap(map)
                }
            )
            openProductDetailWithOptionalImage(
                productListingItemDTO.id,
                productListingItemDTO.isAdult,
                productListingItemDTO.imagePathList,
                this,
                baseActivity
            )
        }
    }

    /**
     * Maps the modal response to a product model and preselects the SKU whose productId matches
     * the product id. It then decides whether the user must choose a variant.
     */
    private fun openSkuSelectionModal(
        skuModalResponse: SkuModalResponse,
        productDTO: ProductDTO
    ) {
        val productModel = SkuModalMapper.getFavoritesSkuModal(skuModalResponse, productDTO)
        var selectedSKU = productModel.product?.skus?.firstOrNull {
            it.productId == productModel.product?.id
        }

        var selectedProductDTO: SkuDTO? = null

        // A single variant without custom text goes straight to the cart
        if (productModel.product?.skus?.size == 1 && productModel.product?.isProductHaveCustomTextOptionValue() == false) {
            selectedProductDTO = productModel.product?.skus?.first()

            // Records the only SKU so that sendAddToCartRequest takes its id and productId from
            // the selection.
            newSkuSelectionHistory = NewSkuSelectionModel().apply {
                customProduct = productModel
                finalSku = selectedProductDTO
                finalSkuId = selectedProductDTO?.id
            }

            // this.selectedProductDTO is the fragment's saved row, not the local SkuDTO variable
            // with the same name above. The post uses the row saved in onClickAddToBasket.
            this.selectedProductDTO?.let {
                sendAddToCartRequest(it)
            }
        } else {
            // The dialog reports back through onSkuSelection because its listener is this
            // fragment. It is shown only when fragmentManager is not null.
            SkuSelectionDialog.newInstance(
                productModel,
                false,
                ProductDetailType.N11,
                null,
                null,
                false,
                null,
                selectedSKU
            ).apply {
                listener = this@FavoritesFragment
                this@FavoritesFragment.fragmentManager?.let { this.show(it, SkuSelectionDialog.toString()) }
            }
        }
    }

    /**
     * Builds the listener from this fragment and the current layout manager. The elvis return
     * skips attaching when no layout manager exists.
     */
    private fun setEndlessRecyclerScrollListener() {
        mEndlessRecyclerScrollListener =
            binding.favoritesRV.layoutManager?.let { FavoritesFragmentEndlessScrollListener(this, it) }
        binding.favoritesRV.addOnScrollListener(mEndlessRecyclerScrollListener ?: return)
    }

    /**
     * Resets to the list state: the empty view is hidden and the list is made visible before
     * decorations, the layout manager and the adapter are set.
     */
    private fun setMyWishListsAdapter() {
        binding.emptyView.visibility = View.GONE
        binding.favoritesRV.apply {
            visibility = View.VISIBLE
            removeItemDecorations()
            addItemDecoration(
                DividerItemDecoration(this@FavoritesFragment.context, DividerItemDecoration.VERTICAL).apply {
                    // setDrawable is called only when the drawable resolves. Otherwise
                    // DividerItemDecoration keeps its default divider.
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.divider_favorites
                    )?.let {
                        setDrawable(
                            it
                        )
                    }
                }
            )
            layoutManager = LinearLayoutManager(this@FavoritesFragment.context)
            adapter = FavoritesAdapter(
                mFavoriteItems,
                this@FavoritesFragment
            ).also {
                // Inside apply, the name adapter means the RecyclerView property, so the
                // fragment's own field is set explicitly here.
                this@FavoritesFragment.adapter = it
            }
        }
    }

    /**
     * Sends one page-view event with four pipe-joined strings that line up by position. For
     * example, favorites with ids 5 and 9 give productIds "5|9". A missing seller appears as the
     * text "null". Nothing is sent for an empty list.
     */
    private fun prepareFavoriteProductsToAthena(favorites: List<ProductWatchListDTO>?) {
        if (!favorites.isNullOrEmpty()) {
            val productIds = favorites.joinToString("|") { it.product.id.toString() }
            val prices = favorites.joinToString("|") { it.product.displayPrice.toString() }
            val sellerIds = favorites.joinToString("|") { it.product.seller?.id.toString() }
            val groupIds = favorites.joinToString("|") { it.product.groupId.toString() }
            sendMyFavoritesPageViewEventToAthena(productIds, prices, sellerIds, groupIds)
        }
    }

    /**
     * Removes the item on the server, then shows a success alert and removes the same row from the
     * local list. When the last row goes, a page-0 reload brings back the empty view and
     * recommendations.
     */
    private fun removeFromWatchlist(productWatchList: ProductWatchListDTO) {
        showLoadingDialog()
        sendRequest(
            request = {
                authService.forgeryToken(DEVICE_ID())
            },
            onSuccess = { response ->
                sendRequest(
                    request = { requestRemoveFromWatchlist(response, productWatchList) },
                    onSuccess = {
                        AlertView
                            .make(
                                binding.root,
                                Toast.LENGTH_SHORT,
                                16,
                                AlertView.AlertType.ALERT_SUCCESS
                            )
                            .setMessage(
                                getString(R.string.my_lists_remove_from_favorites_alert_message)
                                    .toSpanned()
                            )
                            .show()
                        this.mFavoriteItems.remove(productWatchList)
                        adapter?.notifyDataSetChanged()
                        if (mFavoriteItems.isEmpty()) {
                            resetPage()
                        }
                    },
                    onError = {
                        baseActivity.printToastMessage(it?.message)
                    }
                )
            },
            onError = { error ->
                dismissLoadingDialog()
                printToastMessage(error?.message)
            },
            false
        )
    }

    /**
     * Restarts paging from zero. Because the page index is zero, the load clears the list before
     * appending.
     */
    private fun resetPage() {
        mCurrentPage = 0
        getFavoriteItems(mCurrentPage)
    }

    /**
     * Reloads only when isWatchListRequestNeeded is set. The flag is cleared before the reload, so
     * one refresh uses it up.
     */
    override fun refresh() {
        super.refresh()
        if (ClientManager.clientData.isWatchListRequestNeeded) {
            ClientManager.clientData.isWatchListRequestNeeded = false
            resetPage()
        }
    }

    /**
     * Sends the product with the selection's property values to the partner add-to-cart log.
     * Properties are null when there is no selection.
     */
    private fun sendAddToCartEventToPartner(
        productDTO: ProductDTO,
        skuSelectionModel: NewSkuSelectionModel?
    ) {
        val properties = skuSelectionModel?.let { getSkuSelectionValue(it) }
        N11AnalyticsManager(requireContext()).logAddToCartEvent(
            productDTO.toPartnerAddToCartLogEventParam(
                properties
            )
        )
    }

    private fun sendAddToFavoriteEvent(product: ProductListingItemDTO) {
    }

    /**
     * Logs ADD_TO_CART with a single item bundle, after dropping null category names. The value is
     * the display price passed through getPriceTwoDecimal, or the result for null when the product
     * has no price.
     */
    private fun sendAddToCartFirebaseAnalytics(
        productListingItemDTO: ProductDTO,
        skuId: Long?,
        categoryNames: List<String?>?
    ) {
        val bundle = productListingItemDTO.toFirebaseProductModel(
            itemListName = "favorites",
            categoryNames = categoryNames?.filterNotNull()
        ).setSkuIfIsEmpty(skuId).toBundle()

        FirebaseAnalytics.getInstance(baseActivity).logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
            param(
                FirebaseAnalytics.Param.VALUE,
                FirebaseEventHelper.getPriceTwoDecimal(
                    productListingItemDTO.displayPriceNumber?.toDouble()
                )
            )
            param(FirebaseAnalytics.Param.CURRENCY, "TRY")
        }
    }

    /**
     * Builds the cart body: quantity 1, subChannel "favorites", a skuId, a productId and
     * customTextOption entries. For each field, the selected SKU takes priority over the row's own
     * value. For example, a row skuId of 40 with a selected SKU id of 41 sends 41.
     */
    private fun sendAddToCartRequest(productDTO: ProductWatchListDTO) {
        val requestHashMap = hashMapOf<String, Any>()
        requestHashMap["quantity"] = 1
        requestHashMap["subChannel"] = "favorites"

        // The run block falls back to the row's skuId only when there is no selection, no final
        // SKU or no SKU id.
        newSkuSelectionHistory?.finalSku?.id?.let {
            requestHashMap["skuId"] = it.toLong()
        } ?: run {
            productDTO.product.skuId?.let {
                requestHashMap["skuId"] = it
            }
        }

        productDTO.product.id?.let {
            requestHashMap["productId"] = it.toLong()
        }
        // Written after the row's productId, so a selected SKU's product replaces it.
        newSkuSelectionHistory?.finalSku?.productId?.let {
            requestHashMap["productId"] = it.toLong()
        }

        // Row texts are written first and selection texts second, so when a key appears in both,
        // the selected text wins.
        productDTO.customTextOptionValues.forEach {
            requestHashMap["customTextOption%s".format(it.id)] = it.text.orEmpty()
        }
        newSkuSelectionHistory?.let {
            val map = prepareCustomTextMap(it)
            for (key in map.keys) {
                requestHashMap["customTextOption%s".format(key)] = map[key].orEmpty()
            }
        }

        // Copied and then cleared before the request, so the analytics in onSuccess still see the
        // selection while new actions start without it.
        val newSkuSelectionHistoryForCopy = newSkuSelectionHistory
        newSkuSelectionHistory = null

        // On success, cart state and navigation are handled first, then the partner, Firebase and
        // Rm events. The Firebase skuId is read back with as? Long, so it is null when missing or
        // not stored as a Long. On failure, the server message is shown as an error alert.
        sendRequest(
            request = { cartService.addToCart(requestHashMap) },
            onSuccess = {
                handleAddToCartResponse(it)
                sendAddToCartEventToPartner(
                    productDTO.product,
                    newSkuSelectionHistoryForCopy
                )
                sendAddToCartFirebaseAnalytics(
                    productDTO.product,
                    requestHashMap["skuId"] as? Long,
                    productDTO.categoryNames
                )
                sendRmAddToCartEvent(productDTO)
            },
            onError = {
                AlertView
                    .make(
                        binding.root,
                        Toast.LENGTH_SHORT,
                        16,
                        AlertView.AlertType.ALERT_ERROR
                    )
                    .setMessage(it?.message?.toSpanned())
                    .show()
            }
        )
    }

    /**
     * Looks up SKU modal data by group id and seller id. If redirectToPdp is true, the detail page
     * opens with the basket flag; otherwise the modal opens. A failed lookup opens the plain
     * detail page. Only the two detail paths log a select-item event.
     */
    private fun sendGetSkuModalRequest(productDTO: ProductWatchListDTO) {
        sendRequest(
            request = {
                cartService.getSkuModalDetail(productDTO.groupId, productDTO.product.seller?.id)
            },
            onSuccess = {
                if (it.skuModal?.redirectToPdp == true) {
                    openProductDetailFragment(productDTO.product, isAddToBasket = true)
                    FirebaseEventHelper.sendSelectItemEvent(
                        requireContext(),
                        productDTO.product.toFirebaseProductModel(itemListName = "favorites")
                    )
                } else {
                    openSkuSelectionModal(it, productDTO.product)
                }
            },
            onError = {
                openProductDetailFragment(productDTO.product)
                FirebaseEventHelper.sendSelectItemEvent(
                    requireContext(),
                    productDTO.product.toFirebaseProductModel(itemListName = "favorites")
                )
            }
        )
    }

    /**
     * Wraps the four joined strings in one page-view event and sends it through the application's
     * athena instance.
     */
    private fun sendMyFavoritesPageViewEventToAthena(
        productIds: String,
        prices: String,
        sellerIds: String,
        groupIds: String
    ) {
        val event = MyFavoritesPageViewEvent(productIds, prices, sellerIds, groupIds)
        val atEvent = AthenaEventFactory.generateEvent(event)
        baseActivity.n11Application.athena.sendEvent(atEvent)
    }

    /**
     * Works out the shown price from the row's pricing fields and parses it, using an empty string
     * when there is none, before logging. The referrer page is fixed to "listings", both badge
     * flags are false and missing ids become 0.
     */
    private fun sendRmAddToCartEvent(productWatchList: ProductWatchListDTO) {
        val showPriceResult = getShowPriceResult(
            productWatchList.product.strikeThroughApplicable,
            productWatchList.product.mallDiscountAsCheckoutDiscount,
            productWatchList.product.finalPriceAreaDTO?.mallDiscountPriceBadge,
            productWatchList.product.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode,
            productWatchList.product.finalPriceAreaDTO?.mobilePriceWithCurrency,
            productWatchList.product.finalPriceAreaDTO?.mobilePriceBadge,
            productWatchList.product.finalPriceAreaDTO?.mobilePriceBadgeColorCode,
            productWatchList.product.displayPrice,
            productWatchList.product.oldPrice,
            productWatchList.product.finalPriceAreaDTO?.localizationMobilePriceBadge,
            productWatchList.product.finalPriceAreaDTO?.localizationMobilePriceBadgeColorCode,
            productWatchList.product.finalPriceAreaDTO?.localizationMobilePriceWithCurrency
        )
        val price = parsePrice(showPriceResult.price.orEmpty())

        val sameDayShipment =
            ListingHelper.isSameDayShipment(productWatchList.product.advantageDeliveryType)

        FirebaseEventHelper.sendRmAddToCartEvent(
            context = requireContext(),
            referrerPage = "listings",
            itemId = productWatchList.product.id ?: 0,
            isSellerShop = false,
            itemName = productWatchList.product.title.orEmpty(),
            price = price,
            isSameDayShipping = sameDayShipment,
            sellerId = productWatchList.sellerId ?: 0,
            isPdpBalanceBadge = false,
            isPdpInstallmentBadge = false
        )
    }

    /**
     * Shows the server's empty-state texts, makes the home button switch the main tab, hides the
     * favorites list and fills a two-column recommendation grid.
     */
    private fun setEmptyView(watchAndAlarmListResponse: WatchAndAlarmListResponse?) {
        binding.emptyView.visibility = View.VISIBLE
        with(binding) {
            with(binding) {
                emptyFavoriteTitleTV.text = watchAndAlarmListResponse?.emptyFavoriteTitle.orEmpty()
                emptyFavoriteTextTV.text = watchAndAlarmListResponse?.emptyFavoriteText.orEmpty()
            }
            goToHomeButton.setOnClickListener {
                baseActivity.nTabManager?.switchMainTab()
            }
            favoritesRV.visibility = View.GONE
            recoProductsRV.run {
                removeItemDecorations()
                addItemDecoration(
                    GridSpacingItemDecoration(2, context.resources.getDimension(R.dimen.unit11).toInt(), true)
                )
                layoutManager = GridLayoutManager(requireContext(), 2)
                visibility = View.VISIBLE
                val productList =
                    watchAndAlarmListResponse?.recommendationResult?.productListingItemDTOS.orEmpty()
                // The rounded count is the end index for subList, so it must be between 0 and
                // productList.size or subList throws.
                val roundDownSize = Utils.roundDownToDouble(productList.size)
                val subList = productList.subList(0, roundDownSize)
                // Click positions index into subList, the same list given to the adapter. Removal
                // calls onRemoveProductFromWatchList directly. Adding passes the RecyclerView's
                // adapter, cast to the recommendation adapter, so it is notified after a
                // successful add.
                adapter = FavoritesRecommendationListAdapter(
                    productRecommendations = subList,
                    onProductClicked = { position ->
                        val item = subList[position]
                        openProductDetailFragmentWithProductListingItem(item)
                        FirebaseEventHelper.sendSelectItemEvent(
                            requireContext(),
                            item.toFirebaseProductModel(
                                itemListName = "favorites"
                            )
                        )
                    },
                    onRemoveProductFromWatchList = ::onRemoveProductFromWatchList,
                    onAddProductToWatchList = { productCardDTO, onChanged ->
                        onAddProductToWatchList(productCardDTO, onChanged, adapter as FavoritesRecommendationListAdapter)
                    }
                )
            }
        }
    }
}
