/*
 * Shows one wish list's products, loads them from the server by list id, and lets the user manage
 * the list and its products. getWishListDetail feeds fillViews, which switches between an empty
 * area and a RecyclerView whose adapter holds the same mutable list that removals edit. The
 * options menu opens dialogs whose choices lead to delete, unfollow, edit and share calls; each
 * server write first fetches a forgery token and passes it on. Add-to-basket asks for SKU modal
 * data, then either adds a lone SKU directly or lets SkuSelectionDialog report back through
 * onSkuSelection, and a successful add sends several analytics events. Any server change sets
 * isShouldUpdate, which makes back navigation return a result to the caller.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.app.ShareCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.watchlist.WishListDetailAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.WishListDetailFragmentBinding
import com.priberix.mfandroid.enums.DialogType
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.share
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.mypage.mylists.createnewlist.CreateNewListDialog
import com.priberix.mfandroid.fragment.mypage.mylists.optiondialog.MyListsOptionDialog
import com.priberix.mfandroid.fragment.mypage.mylists.sharedialog.MyListsShareDialog
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.WishListProductDTO
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.mdomains.dto.validate.WishListResultModel
import com.priberix.mfandroid.mdomains.dto.watchlist.WishListDetailResponse
import com.priberix.mfandroid.mdomains.dto.wishlist.WishListDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.recommendation.CriteoHelper
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.SkuModalMapper
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.getSkuSelectionValue
import com.priberix.mfandroid.util.isUserInfluencer
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.parsePrice
import com.priberix.mfandroid.util.prepareCustomTextMap
import com.priberix.mfandroid.util.adjust.toAdjustItem
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.RemoveFromWishList
import com.priberix.mfandroid.util.firebaseanalytics.setSkuIfIsEmpty
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.firebaseanalytics.convertStringPriceToDouble
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.MyWishListsDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

/**
 * Listens both to the product row actions of the list adapter and to SKU choices from
 * SkuSelectionDialog, so one instance drives the whole add-to-basket flow.
 */
class WishListDetailFragment : BaseFragment(), WishListDetailAdapter.WishListDetailListItemClickListener,
    SkuSelectionDialog.Listener {
    /**
     * Stays 0 unless the "wishListId" argument is present; it is sent with every detail request
     * and with the share and removal analytics calls.
     */
    private var wishListId = 0L
    /**
     * Starts from the "movedProductToWishListName" argument, is sent with the detail request, and
     * is replaced by the server's list name once a response has one.
     */
    private var wishListName: String? = null
    /**
     * Set by refreshWishListDetailPage; while true, onBackPressed hands a result to the caller
     * before closing.
     */
    private var isShouldUpdate = false
    private var wishListDTO: WishListDTO? = null
    /**
     * Null when the list is empty, which also hides the share option; otherwise it is the very
     * list object the adapter renders.
     */
    private var wishListProducts: MutableList<WishListProductDTO>? = null
    private var adapter: WishListDetailAdapter? = null
    /**
     * True until the first detail response says otherwise; it decides which menu options appear
     * and is passed into the adapter.
     */
    private var isBuyerList = true
    /**
     * The product whose add-to-basket was tapped, read again once the SKU dialog answers and when
     * product detail is opened with a chosen SKU.
     */
    private var selectedProductDTO: WishListProductDTO? = null
    /**
     * SKU choice carried between the SKU modal, the dialog callback and the cart request;
     * sendAddToCartRequest clears it so the next product starts without a selection.
     */
    private var newSkuSelectionHistory: NewSkuSelectionModel? = null

    /**
     * Built once per fragment and used for forgery tokens in delete, unfollow and product removal;
     * other methods build their own service for each call.
     */
    private var authService: AuthService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
        ),
    ).create(AuthService::class.java)

    internal var watchListService: WatchListService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
        ),
    ).create(WatchListService::class.java)

    internal val binding by viewBinding(WishListDetailFragmentBinding::bind)

    override fun getLayoutID(): Int {
        return R.layout.wish_list_detail_fragment
    }

    override fun getNavigationType(): NavigationType {
        return NavigationType.BACK_WHITE
    }

    /**
     * Returning false lets the default back handling run when nothing changed; returning true
     * means this fragment has already closed itself.
     */
    override fun onBackPressed(): Boolean {
        if (isShouldUpdate) {
            setResult(WishListResultModel(true, null))
            baseActivity.finishCurrentFragment()
            return true
        }
        return false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.WISH_LIST_DETAIL)
        // Cleared here so the check in onFragmentResumed only triggers a reload for a flag set
        // after this view was created.
        ClientManager.clientData.isWishListRequestNeeded = false
        binding.baseToolbar.titleTV.setText(getPageTitleForABS())
        controlArguments()
    }

    private fun controlArguments() {
        // Without arguments no request is sent, so the page keeps its empty layout.
        arguments?.let {
            if (ArgumentsHelper.hasArgument(it, "wishListId")) wishListId = it.getLong("wishListId")
            if (ArgumentsHelper.hasArgument(it, "movedProductToWishListName")) wishListName = it.getString("movedProductToWishListName")
            getWishListDetail()
        }
    }

    /**
     * The header always updates first, so the title and count stay current even when the list
     * turns out to be empty.
     */
    private fun fillViews(wishListDetailResponse: WishListDetailResponse) {
        wishListDetailHeaderAreaVisibilityControl(wishListDetailResponse)
        wishListDetailResponse.wishListProducts.let {
            if (it.isEmpty()) {
                wishListProducts = null
                showEmptyArea(wishListDetailResponse)
            } else {
                // The adapter shows this same list, so a removal from it shows at once.
                val products = it.toMutableList()
                wishListProducts = products
                wishListProductSetAdapter(products)
            }
        }
    }

    /**
     * The hidden email line shows only on lists the buyer follows but does not own and only when
     * the email is not empty; for own lists it stays hidden and its text is left unchanged.
     */
    private fun wishListDetailHeaderAreaVisibilityControl(wishListDetailResponse: WishListDetailResponse?) {
        wishListDetailResponse?.let {
            binding.wishListBuyerHiddenMailTV.visibility =
                if (!it.wishList.buyerHiddenEmail.isNullOrEmpty() && !it.isBuyersList) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            if (!it.isBuyersList) {
                binding.wishListBuyerHiddenMailTV.text = resources.getString(
                    R.string.wish_list_buyer_hidden_mail,
                    it.wishList.buyerHiddenEmail.orEmpty(),
                )
            }
            // The title shows the list name together with the product count, for example a name
            // and 5; the action bar's own title is turned off so it does not appear as well.
            if (!it.wishList.wishListName.isNullOrEmpty()) {
                wishListName = it.wishList.wishListName
                binding.baseToolbar.titleTV.text = resources.getString(
                    R.string.wish_list_item_name_text,
                    it.wishList.wishListName,
                    it.wishList.productCount,
                )
                baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
            }
        }
    }

    /**
     * The button switches to the main tab, and the product area is hidden so a list emptied by a
     * refresh no longer shows stale rows.
     */
    private fun showEmptyArea(wishListDetailResponse: WishListDetailResponse) {
        binding.llWishListDetailEmptyArea.noProductTextTV.text = wishListDetailResponse.noProductText
        binding.llWishListDetailEmptyArea.noProductTextTwoTV.text = wishListDetailResponse.noProductTextTwo
        binding.llWishListDetailEmptyArea.goToHomeButton.setButtonText(wishListDetailResponse.addProductText)
        binding.llWishListDetailEmptyArea.goToHomeButton.setOnClickListener {
            baseActivity.nTabManager?.switchMainTab(true)
        }
        binding.rlWishListDetailProductsArea.visibility = View.GONE
        binding.llWishListDetailEmptyArea.root.visibility = View.VISIBLE
    }

    /**
     * Runs on every refresh, so the decorations are removed first; otherwise each reload would add
     * another divider.
     */
    private fun wishListProductSetAdapter(productList: List<WishListProductDTO>) {
        val wishListDetailProductListRV = binding.wishListDetailProductListRV
        showProductsArea()
        wishListDetailProductListRV.removeItemDecorations()
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            context?.resources?.getDrawable(R.drawable.divider_favorites)?.let {
                setDrawable(
                    it,
                )
            }
        }.let { wishListDetailProductListRV.addItemDecoration(it) }
        wishListDetailProductListRV.layoutManager = LinearLayoutManager(context)
        // A new adapter is made for each response, so positions and views are rebuilt from the new
        // list.
        adapter = WishListDetailAdapter(productList, this, isBuyerList)
        wishListDetailProductListRV.adapter = adapter
    }

    private fun showProductsArea() {
        binding.rlWishListDetailProductsArea.visibility = View.VISIBLE
        binding.llWishListDetailEmptyArea.root.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Owners get delete and edit, plus share only while the list has products; lists the user
        // merely follows offer only removal. Each option carries the current wishListDTO, which
        // comes back as selectedWishList.
        if (item.itemId == R.id.ab_options) {
            ArrayList<MyListsOptionDialog.MyListsOptionModel>().apply {
                if (isBuyerList) {
                    add(
                        MyListsOptionDialog.MyListsOptionModel(
                            OPTION_DELETE_LIST,
                            getString(R.string.my_lists_option_delete_list),
                            R.drawable.ic_red_delete,
                            wishListDTO,
                        ),
                    )
                    add(
                        MyListsOptionDialog.MyListsOptionModel(
                            OPTION_EDIT_LIST,
                            getString(R.string.my_lists_option_edit_list),
                            R.drawable.ic_red_edit,
                            wishListDTO,
                        ),
                    )
                    if (!wishListProducts.isNullOrEmpty()) {
                        add(
                            MyListsOptionDialog.MyListsOptionModel(
                                OPTION_SHARE_LIST,
                                getString(R.string.my_lists_option_share_list),
                                R.drawable.ic_red_share,
                                wishListDTO,
                            ),
                        )
                    }
                } else {
                    add(
                        MyListsOptionDialog.MyListsOptionModel(
                            OPTION_REMOVE_LIST,
                            getString(R.string.my_lists_option_remove_list),
                            R.drawable.ic_red_delete,
                            wishListDTO,
                        ),
                    )
                }
            }.let { data ->
                MyListsOptionDialog.newInstance(
                    data,
                    object : MyListsOptionDialog.MyListsOptionListener {
                        override fun onSelectItem(
                            option: Int,
                            selectedWishList: WishListDTO?,
                        ) {
                            when (option) {
                                OPTION_DELETE_LIST -> {
                                    // Only the confirm button deletes; a missing list id falls
                                    // back to 0.
                                    CustomInfoDialog(
                                        baseActivity,
                                        "",
                                        getString(R.string.my_lists_delete_warning_text),
                                        arrayOf(
                                            getString(com.priberix.mfandroid.R.string.delete_favorite_dialog_confirm),
                                            getString(com.priberix.mfandroid.R.string.dash_button_cancel),
                                        ),
                                        true,
                                    ) { buttonId, alertDialog ->
                                        when (buttonId) {
                                            R.id.customInfoDialogBtn1 -> {
                                                alertDialog.dismiss()
                                                deleteWishList(selectedWishList?.id ?: 0L)
                                            }

                                            R.id.customInfoDialogBtn2 -> {
                                                alertDialog.dismiss()
                                            }
                                        }
                                    }.show()
                                }

                                OPTION_EDIT_LIST -> openCreateNewListDialog(true, selectedWishList)

                                // Influencers share a public list through the short link service
                                // using the list's own id, while other users share a public list
                                // using this fragment's wishListId. A list that is not public
                                // opens the share dialog instead, which can make it public.
                                OPTION_SHARE_LIST -> {
                                    if (isUserInfluencer(ClientManager.clientData.buyerVIPStatus)) {
                                        if (selectedWishList != null && selectedWishList.isPublic) {
                                            influencerShareWishList(selectedWishList.id)
                                        } else {
                                            openShareListDialog(selectedWishList)
                                        }
                                    } else {
                                        if (selectedWishList?.isPublic == true) {
                                            shareWishList(wishListId)
                                        } else {
                                            openShareListDialog(selectedWishList)
                                        }
                                    }
                                }

                                OPTION_REMOVE_LIST -> {
                                    unFollowWishList(selectedWishList?.id ?: 0L)
                                }
                            }
                        }
                    },
                ).show(childFragmentManager, "MyWishListsFragment")
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Does nothing when there is no list. Turning the switch writes isPublic into the list object
     * and saves it as a share edit, which skips the page refresh; the share button picks the
     * influencer or plain sharing path as the menu does.
     */
    private fun openShareListDialog(wishListDTO: WishListDTO?) {
        wishListDTO?.let { data ->
            MyListsShareDialog.newInstance(
                data,
                object : MyListsShareDialog.MyListsShareDialogListener {
                    override fun shareSwitch(isChecked: Boolean) {
                        data.isPublic = isChecked
                        editList(data.wishListName, data, true)
                    }

                    override fun clickShare(selectedWishList: WishListDTO?) {
                        if (isUserInfluencer(ClientManager.clientData.buyerVIPStatus)) {
                            influencerShareWishList(wishListId)
                        } else {
                            shareWishList(wishListId)
                        }
                    }
                },
            ).show(childFragmentManager, "MyWishListsFragment")
        }
    }

    /**
     * Two chained requests: the forgery token comes first, and the delete uses it. On success the
     * caller gets a result with the deleted message and this screen closes.
     */
    private fun deleteWishList(wishListId: Long) {
        showLoadingDialog()
        sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { token ->
                sendRequest(
                    request = { deleteWishListRequest(token, wishListId) },
                    onSuccess = {
                        setResult(WishListResultModel(true, null, null, getString(R.string.your_list_deleted_text)))
                        baseActivity.finishCurrentFragment()
                    },
                    onError = { printToastMessage(it?.message) },
                )
            },
            onError = {
                dismissLoadingDialog()
                printToastMessage(it?.message)
            },
            false,
        )
    }

    /**
     * Same token-then-request chain as deleteWishList, but it stops following someone else's list
     * and returns the removed message.
     */
    private fun unFollowWishList(wishListId: Long) {
        showLoadingDialog()
        sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { token ->
                sendRequest(
                    request = { watchListService.unFollowWishList(token.forgeryToken, DEVICE_ID(), wishListId) },
                    onSuccess = {
                        setResult(WishListResultModel(true, null, null, getString(R.string.your_list_removed_text)))
                        baseActivity.finishCurrentFragment()
                    },
                    onError = { printToastMessage(it?.message) },
                )
            },
            onError = {
                dismissLoadingDialog()
                printToastMessage(it?.message)
            },
            false,
        )
    }

    /**
     * Opened only for editing here; the edit callback passes the new name and the list object to
     * editList.
     */
    private fun openCreateNewListDialog(
        isEdit: Boolean,
        wishListDTO: WishListDTO?,
    ) {
        CreateNewListDialog.newInstance(
            isEdit,
            wishListDTO,
            object : CreateNewListDialog.CreateNewDialogListener {
                override fun clickEditList(
                    listName: String,
                    selectedWishListDTO: WishListDTO?,
                ) {
                    editList(listName, selectedWishListDTO)
                }

                override fun clickCreateNewList(
                    listName: String,
                    isShare: Boolean,
                ) {
                }
            },
        ).show(childFragmentManager, "MyWishListsFragment")
    }

    /**
     * Gets a forgery token with a freshly built service, then saves the name and visibility;
     * isFromShare tells the save step not to reload the page.
     */
    private fun editList(
        listName: String?,
        wishListDTO: WishListDTO?,
        isFromShare: Boolean = false,
    ) {
        val service = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(
            AuthorizationParamGeneratorImpl(),
            false,
        )))).create(AuthService::class.java)
        sendRequest(
            request = { service.forgeryToken(DEVICE_ID()) },
            onSuccess = { sendEditListRequest(it.forgeryToken, listName, wishListDTO, isFromShare) },
            onError = { printToastMessage(it?.message) },
        )
    }

    /**
     * Fetches a token, then asks the server for a follow link and hands it to the system share
     * sheet.
     */
    private fun shareWishList(wishListId: Long?) {
        val service = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(
            AuthorizationParamGeneratorImpl(),
            false,
        )))).create(AuthService::class.java)
        sendRequest(
            request = { service.forgeryToken(DEVICE_ID()) },
            onSuccess = { sendShareWishListRequest(it.forgeryToken, wishListId) },
            onError = { printToastMessage(it?.message) },
        )
    }

    /**
     * Needs no forgery token. A non-empty short link key opens the share sheet, and an empty key
     * shows the same error alert as a failed request.
     */
    private fun influencerShareWishList(wishListId: Long?) {
        val service = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(
            AuthorizationParamGeneratorImpl(),
            false,
        )))).create(CommonService::class.java)
        sendRequest(
            request = { influencerShareWishListRequest(service, wishListId) },
            onSuccess = {
                if (!it.shortUrlKey.isNullOrEmpty()) {
                    baseActivity.share("", it.shortUrlKey!!)
                } else {
                    AlertView.make(
                        binding.root,
                        3000,
                        16,
                        AlertView.AlertType.ALERT_ERROR,
                    ).setMessage(getString(R.string.general_network_error_message).toSpanned()).show()
                }
            },
            onError = {
                AlertView.make(
                    binding.root,
                    3000,
                    16,
                    AlertView.AlertType.ALERT_ERROR,
                ).setMessage(getString(R.string.general_network_error_message).toSpanned()).show()
            },
            true,
        )
    }

    /**
     * Only the list id, name and visibility are sent; the other fields go as null. Visibility
     * falls back to false when no list is given.
     */
    private fun sendEditListRequest(
        forgeryToken: String,
        listName: String?,
        wishListDTO: WishListDTO?,
        isShare: Boolean,
    ) {
        sendRequest(
            request = {
                watchListService.editWishList(
                    forgeryToken,
                    DEVICE_ID(),
                    wishListDTO?.id,
                    listName,
                    wishListDTO?.isPublic ?: false,
                    null,
                    null,
                    null,
                )
            },
            onSuccess = {
                if (!isShare) {
                    refreshWishListDetailPage()
                }
            },
            onError = {
                AlertView.make(
                    binding.root,
                    3000,
                    16,
                    AlertView.AlertType.ALERT_ERROR,
                ).setMessage(it?.message?.toSpanned()).show()
            },
        )
    }

    /**
     * The followUrl from the response is shared as plain text through the system chooser.
     */
    private fun sendShareWishListRequest(
        forgeryToken: String,
        wishListId: Long?,
    ) {
        sendRequest(
            request = { watchListService.shareWishList(forgeryToken, DEVICE_ID(), wishListId, null, null) },
            onSuccess = {
                ShareCompat.IntentBuilder.from(requireActivity())
                    .setType("text/plain")
                    .setText(it.followUrl)
                    .startChooser()
            },
            onError = { printToastMessage(it?.message) },
        )
    }

    /**
     * The bundle marks the source list as "wishlist" for the product page, the first image path is
     * passed for an optional image, and a select-item analytics event follows.
     */
    private fun openProductDetail(wishListProductDTO: WishListProductDTO?) {
        wishListProductDTO?.let {
            val bundle = Bundle()
            bundle.putLong("productId", it.productId)
            bundle.putString("ITEM_LIST_NAME", "wishlist")
            openProductDetailWithOptionalImage(
                it.productId,
                false,
                listOf(it.productImageDTO.path),
                bundle,
                baseActivity,
            )
            FirebaseEventHelper.sendSelectItemEvent(
                requireContext(),
                it.toFirebaseProductModel(
                    itemListName = "wishlist",
                ),
            )
        }
    }

    override fun onClickItem(productDTO: WishListProductDTO) {
        openProductDetail(productDTO)
    }

    /**
     * Remembers the product before the SKU request because the dialog answer in onSkuSelection
     * only carries the SKU model.
     */
    override fun onClickAddToBasket(productDTO: WishListProductDTO) {
        selectedProductDTO = productDTO
        sendGetSkuModalRequest(productDTO)
    }

    /**
     * Nothing opens when the product has no category id; the id is turned into a Long for the
     * listing search.
     */
    override fun onClickSimilarProducts(productDTO: WishListProductDTO) {
        productDTO.category.id?.let {
            openListingFromSearch(null, false, it.toLong(), productDTO.category.name)
        }
    }

    /**
     * The dialog closes on any button, and only the confirm button removes the product.
     */
    override fun onDeleteItem(productDTO: WishListProductDTO) {
        CustomInfoDialog(
            baseActivity,
            "",
            getString(R.string.delete_from_wish_list_dialog_desc),
            arrayOf(
                resources.getString(R.string.delete_favorite_dialog_confirm),
                resources.getString(R.string.delete_favorite_dialog_cancel),
            ),
            DialogType.DIALOG_TWO_BUTTON_HORIZONTAL,
            true,
        ) { buttonId, alertDialog ->
            alertDialog.dismiss()
            when (buttonId) {
                R.id.customInfoDialogBtn1 -> removeProductFromWishList(productDTO)
            }
        }.show()
    }

    /**
     * On success the row leaves the shared list at once and the title count drops, for example
     * from 4 to 3, before the server reload also marks the page as changed; the analytics event
     * follows.
     */
    private fun removeProductFromWishList(wishListProduct: WishListProductDTO) {
        showLoadingDialog()
        sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { token ->
                sendRequest(
                    request = { removeProductFromWishListRequest(token, wishListProduct) },
                    onSuccess = {
                        AlertView.make(
                            binding.root,
                            0,
                            16,
                            AlertView.AlertType.ALERT_SUCCESS,
                        ).setMessage(getString(R.string.my_lists_remove_from_lists_alert_message).toSpanned()).show()
                        wishListProducts?.remove(wishListProduct)
                        adapter?.notifyDataSetChanged()
                        binding.baseToolbar.titleTV.text = resources.getString(
                            R.string.wish_list_item_name_text,
                            wishListName.orEmpty(),
                            wishListProducts?.size ?: 0,
                        )
                        refreshWishListDetailPage()
                        sendRemoveFromWishListEventToAthena(wishListProduct, wishListId)
                    },
                    onError = { printToastMessage(it?.message) },
                )
            },
            onError = {
                dismissLoadingDialog()
                printToastMessage(it?.message)
            },
            false,
        )
    }

    /**
     * If the SKU modal cannot be loaded, product detail opens instead so the user can still choose
     * there.
     */
    private fun sendGetSkuModalRequest(productDTO: WishListProductDTO) {
        val service = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(
            AuthorizationParamGeneratorImpl(),
            false,
        )))).create(CartService::class.java)
        sendRequest(
            request = { getSkuModalRequest(service, productDTO) },
            onSuccess = {
                openSkuSelectionModal(it, productDTO)
            },
            onError = {
                openProductDetailFragment(productDTO.productId)
            },
        )
    }

    /**
     * The SKU whose productId matches the modal product's id is passed to the dialog as it; the
     * modal data comes from SkuModalMapper built from the response and the wish list product.
     */
    private fun openSkuSelectionModal(
        skuModalResponse: SkuModalResponse,
        productDTO: WishListProductDTO,
    ) {
        val wishListSkuModal = SkuModalMapper.getWishListSkuModal(skuModalResponse, productDTO)
        wishListSkuModal.product?.skus
            ?.firstOrNull { skuDTO -> skuDTO.productId == wishListSkuModal.product?.id }
            .also {
                // A single SKU without custom text options goes straight to the cart
                if (wishListSkuModal.product?.skus != null &&
                    wishListSkuModal.product?.skus?.size == 1 &&
                    wishListSkuModal.product?.isProductHaveCustomTextOptionValue() == false
                ) {
                    // Inside apply, this is the first and only SKU; the return leaves
                    // openSkuSelectionModal entirely, so the dialog below is not shown after a
                    // direct add.
                    wishListSkuModal.product?.skus?.first().apply {
                        newSkuSelectionHistory =
                            NewSkuSelectionModel().also { model ->
                                model.customProduct = wishListSkuModal
                                model.finalSku = this
                                model.finalSkuId = this?.id
                            }
                        sendAddToCartRequest(productDTO)
                        return
                    }
                }
                // Any earlier selection in newSkuSelectionHistory is passed back in so the dialog
                // can start from it; if no fragment manager is available the dialog is not shown.
                val dialog =
                    SkuSelectionDialog.newInstance(
                        wishListSkuModal,
                        false,
                        ProductDetailType.N11,
                        null,
                        null,
                        false,
                        newSkuSelectionHistory,
                        it,
                    )
                dialog.listener = this
                val manager: FragmentManager? = fragmentManager
                manager?.let {
                    dialog.show(manager, SkuSelectionDialog.toString())
                }
            }
    }

    /**
     * The SKU, group and seller ids are added only when a final SKU was chosen, each falling back
     * to 0; custom text options are passed even when null.
     */
    private fun openProductDetailFragment(productId: Long) {
        val bundle = Bundle()
        bundle.putLong("productId", productId)
        if (newSkuSelectionHistory != null && newSkuSelectionHistory?.finalSku != null) {
            bundle.putLong("pims_id", newSkuSelectionHistory?.finalSku?.pimsId ?: 0L)
            bundle.putLong("gi", selectedProductDTO?.groupId ?: 0L)
            bundle.putLong("sellerId", selectedProductDTO?.sellerId ?: 0L)
        }
        bundle.putSerializable("selectedCustomOptions", newSkuSelectionHistory?.customTextOptionValueMap)
        bundle.putString("ITEM_LIST_NAME", "wishlist")
        baseActivity.openFragment(
            PageManagerFragment.PRODUCT_DETAIL,
            Animation.OPEN_FROM_RIGHT,
            false,
            bundle,
        )
    }

    /**
     * Stores the choice first because both sendAddToCartRequest and openProductDetailFragment read
     * it; without a final SKU, product detail opens with id 0.
     */
    override fun onSkuSelection(
        skuSelectionModel: NewSkuSelectionModel,
        addToBasket: Boolean,
    ) {
        newSkuSelectionHistory = skuSelectionModel
        if (addToBasket) {
            selectedProductDTO?.let {
                sendAddToCartRequest(it)
            }
        } else {
            openProductDetailFragment(skuSelectionModel.finalSku?.productId ?: 0L)
        }
    }

    /**
     * Builds the add-to-cart form with quantity 1 and subChannel "wishlist". The chosen SKU's id
     * wins over the product's skuId, and the chosen SKU's productId overwrites the product id.
     */
    private fun sendAddToCartRequest(productDTO: WishListProductDTO) {
        val parameters = HashMap<String, Any>()
        parameters["quantity"] = 1

        parameters["subChannel"] = "wishlist"

        (newSkuSelectionHistory?.finalSku?.id ?: productDTO.skuId)?.let {
            parameters["skuId"] = it
        }

        productDTO.id?.let {
            parameters["productId"] = it
        }
        newSkuSelectionHistory?.finalSku?.productId?.let {
            parameters["productId"] = it
        }

        // Each custom text becomes a key such as "customTextOption7" for option id 7; values from
        // the current selection come after and replace product values with the same key.
        for (customTextOptionProduct in productDTO.customTextOptionValueDTOs) {
            parameters["customTextOption" + customTextOptionProduct.id] =
                customTextOptionProduct.text.orEmpty()
        }

        newSkuSelectionHistory?.let {
            val customTextMap = prepareCustomTextMap(it)
            for (customTextOptionId in customTextMap.keys) {
                parameters["customTextOption" + customTextOptionId] =
                    customTextMap[customTextOptionId].orEmpty()
            }
        }

        // The selection is copied before it is cleared so the partner event after a successful add
        // still knows which SKU was chosen.
        val newSkuSelectionModel = newSkuSelectionHistory
        newSkuSelectionHistory = null

        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
            CartService::class.java,
        )
        sendRequest(
            request = {
                service.addToCart(parameters)
            },
            onSuccess = {
                handleAddToCartResponse(it)
                sendAddToCartFirebaseAnalytics(productDTO, parameters["skuId"] as? Long, productDTO.categoryNames)
                sendAddToCartEventToPartner(productDTO, newSkuSelectionModel)
                sendRmAddToCartEvent(productDTO)
                sendAdjustEvent(productDTO)
            },
            onError = {
                AlertView.make(binding.root, 0, 16, AlertView.AlertType.ALERT_ERROR)
                    .setMessage(it?.message?.toSpanned()).show()
            },
        )
    }

    /**
     * Stores the new cart size both in shared preferences (as text) and in the shared client data,
     * marks the basket for reload, updates the badge, then opens the basket.
     */
    private fun handleAddToCartResponse(response: CardResponse) {
        val basketItemCount = response.cartSize
        SharedPrefHelper.putStringToShared(requireContext(), "cardItemCount", basketItemCount.toString())
        ClientManager.clientData.userBasketItemCount = basketItemCount
        ClientManager.clientData.isBasketRequestNeeded = true
        updateBasketBadge()
        gotoBasket(null)
    }

    /**
     * Without a selection the SKU value is null and the event is built from the wish list product
     * alone.
     */
    private fun sendAddToCartEventToPartner(
        productDTO: WishListProductDTO,
        newSkuSelectionModel: NewSkuSelectionModel?,
    ) {
        val skuSelectionValue = newSkuSelectionModel?.let { getSkuSelectionValue(it) }
        N11AnalyticsManager(requireContext()).logAddToCartEvent(
            productDTO.toPartnerAddToCartLogEventParam(skuSelectionValue),
        )
    }

    /**
     * The event value is the display price turned into a two-decimal number; the product bundle is
     * the only item in the items array.
     */
    private fun sendAddToCartFirebaseAnalytics(
        productListingItemDTO: WishListProductDTO,
        skuId: Long?,
        categoryNames: List<String>?,
    ) {
        val productModel =
            productListingItemDTO.toFirebaseProductModel(
                itemListName = "wishlist",
                categoryNames = categoryNames,
            ).setSkuIfIsEmpty(skuId)
        FirebaseAnalytics.getInstance(baseActivity).logEvent(
            FirebaseAnalytics.Event.ADD_TO_CART,
            ParametersBuilder().apply {
                param(
                    FirebaseAnalytics.Param.ITEMS,
                    arrayOf(productModel.toBundle()),
                )
                param(
                    FirebaseAnalytics.Param.VALUE,
                    FirebaseEventHelper.getPriceTwoDecimal(productListingItemDTO.displayPrice.convertStringPriceToDouble()),
                )
                param(FirebaseAnalytics.Param.CURRENCY, "TRY")
            }.bundle,
        )
    }

    /**
     * The price sent is the one getShowPriceResult picks from the product's price fields; a
     * missing price is parsed from an empty string.
     */
    private fun sendRmAddToCartEvent(productDTO: WishListProductDTO) {
        val priceDto =
            getShowPriceResult(
                strikeThroughApplicable = productDTO.strikeThroughApplicable,
                mallDiscountAsCheckoutDiscount = productDTO.mallDiscountAsCheckoutDiscount,
                mallDiscountPriceBadge = productDTO.mallDiscountPriceBadge,
                mallDiscountPriceBadgeColorCode = productDTO.mallDiscountPriceBadgeColorCode,
                finalPrice = productDTO.finalPrice,
                finalPriceBadge = productDTO.finalPriceBadge,
                finalPriceBadgeColorCode = productDTO.finalPriceBadgeColorCode,
                displayPrice = productDTO.displayPrice,
                oldPrice = productDTO.oldPrice,
            )
        FirebaseEventHelper.sendRmAddToCartEvent(
            context = requireContext(),
            referrerPage = "listings",
            itemId = productDTO.productId,
            isSellerShop = false,
            itemName = productDTO.title.orEmpty(),
            price = parsePrice(priceDto.price.orEmpty()),
            isSameDayShipping = false,
            sellerId = productDTO.sellerId ?: 0L,
            isPdpBalanceBadge = false,
            isPdpInstallmentBadge = false,
        )
    }

    /**
     * Exceptions here are only logged so analytics failures cannot break the add-to-cart success
     * path. When both skuId and defaultSkuId are null, the id string becomes "null".
     */
    private fun sendAdjustEvent(productDTO: WishListProductDTO?) {
        try {
            productDTO?.let {
                val adjustItem = it.toAdjustItem()
                CriteoHelper.trackAddToCardEvent(
                    requireContext(),
                    (it.skuId ?: it.defaultSkuId).toString(),
                    it.price,
                    it.title,
                    it.quantity.toString(),
                    "",
                    DEVICE_ID(),
                    adjustItem,
                )
            }
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    /**
     * Any reload through here marks the page as changed, so going back afterwards returns a result
     * to the caller.
     */
    internal fun refreshWishListDetailPage() {
        isShouldUpdate = true
        getWishListDetail()
    }

    override fun onMoveToAnotherList(productDTO: WishListProductDTO) {
        showMyWishListDialog(productDTO)
    }

    /**
     * The server returns the user's lists for this product, and a minimal ProductDTO with id,
     * title and display price is handed to the dialog; a null list becomes an empty one.
     */
    private fun showMyWishListDialog(wishListProductDTO: WishListProductDTO) {
        fragmentManager?.let { manager ->
            val service = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(
                AuthorizationParamGeneratorImpl(),
                false,
            )))).create(WatchListService::class.java)
            sendRequest(
                request = { service.getWishLists(wishListProductDTO.productId) },
                onSuccess = { wishListsResponse ->
                    val prListingItemDTO = ProductDTO().also { product ->
                        product.id = wishListProductDTO.productId
                        product.title = wishListProductDTO.title
                        product.displayPrice = wishListProductDTO.displayPrice
                    }
                    MyWishListsDialog.show(
                        manager,
                        prListingItemDTO,
                        wishListsResponse.wishLists ?: listOf(),
                        null,
                        resources.getString(R.string.wish_lists_move_to_another_list),
                        false,
                        WishListProductAddedListener(this@WishListDetailFragment),
                    )
                },
                onError = {
                    baseActivity.printToastMessage(it?.message)
                },
            )
        }
    }

    /**
     * Reloads once when the shared flag is set on resume, clearing it first so the next resume
     * does not reload again.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        if (ClientManager.clientData.isWishListRequestNeeded) {
            ClientManager.clientData.isWishListRequestNeeded = false
            refreshWishListDetailPage()
        }
    }

    /**
     * Saves the list object and the owner flag before fillViews, because the header, the menu
     * options and the adapter all read them.
     */
    private fun getWishListDetail() {
        sendRequest(
            request = { watchListService.wishListDetail(wishListId, wishListName) },
            onSuccess = {
                wishListDTO = it.wishList
                isBuyerList = it.isBuyersList
                fillViews(it)
            },
        )
    }

    /**
     * Sends the removed product with the list id to the app's event tracker.
     */
    private fun sendRemoveFromWishListEventToAthena(wishListProduct: WishListProductDTO, wishListId: Long) {
        val removeFromWishList = RemoveFromWishList(wishListProduct, wishListId)
        baseActivity.n11Application.athena.sendEvent(
            AthenaEventFactory.generateEvent(removeFromWishList),
        )
    }

    /**
     * Option codes go into each menu entry and come back in onSelectItem, which picks the action
     * by them.
     */
    companion object {
        private const val OPTION_DELETE_LIST = 0
        private const val OPTION_EDIT_LIST = 1
        private const val OPTION_SHARE_LIST = 2
        private const val OPTION_REMOVE_LIST = 3
    }
}
