/*
 * Shows one wish list, chosen by its id. On view creation it reads the id and an optional
 * moved-product list name from the arguments and fetches the detail from the wish-list service. It
 * then shows either the header with a product RecyclerView or an empty area. Product rows call
 * back into the fragment to open details, add to basket, buy now (possibly after an SKU selection
 * activity), remove or open options; buy now builds an InstantPayment, validates it with the cart
 * service and opens the basket. Deleting or unfollowing the list and removing a product first
 * fetch a forgery token, then call the list endpoint with it.
 */
package com.priberix.mfandroid.fragment.mypage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.product.WishListProductDTO
import com.priberix.mdomains.dto.wishlist.WishListDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.SkuSelectionActivity
import com.priberix.mfandroid.adapter.WishListProductsAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.enums.WishListOptionsMenuClickType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.payment.InstantPayment
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.model.result.Token
import com.priberix.mfandroid.model.result.card.CardResponse
import com.priberix.mfandroid.model.result.card.ShoppingCartValidationResponse
import com.priberix.mfandroid.model.sku.SkuSelectionModel
import com.priberix.mfandroid.model.watchlist.WishListDetailResponse
import com.priberix.mfandroid.model.watchlist.WishListResultModel
import com.priberix.mfandroid.model.watchlist.WishListShareResponse
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BaseService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.WishListShareDialogUtil
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.RemoveFromWishList
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.util.helper.AnalyticsHelper
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.widget.HelveticaTextView
import retrofit.client.Response
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Screens opened for result from here (edit list, add-product page, address list) report back
 * through onResult with a WishListResultModel.
 */
class WishListDetailFragment : BaseFragment(), OnFragmentResultListener<WishListResultModel> {

    /**
     * Stays 0 unless the arguments carry "wishListId", and is sent as it is to the detail request
     * and to the removal event.
     */
    var wishListId: Long = 0
    /**
     * Holds the last non-empty product list from a detail response; an empty response leaves the
     * earlier value in place.
     */
    private var wishListProducts: List<WishListProductDTO>? = null
    private var wishListDTO: WishListDTO? = null
    private var wishListName: String? = null
    /**
     * Set by every refresh; onBackPressed then reports a shouldUpdate result so the previous
     * screen can reload.
     */
    private var isShouldUpdate = false
    /**
     * Starts as true and is replaced by each detail response; it chooses between deleting the list
     * and unfollowing it.
     */
    private var isBuyerList = true
    /**
     * Copied from the detail response; when true, buy-now requests carry the wish-list product id.
     */
    private var addWishListProductIdOnPurchase: Boolean = false

    private var wishListShareDialogUtil: WishListShareDialogUtil? = null

    /**
     * Each service is fetched at construction from the shared RestManager instance.
     */
    private var authService: AuthService = RestManager.getInstance().getService(AuthService::class.java)
    private val cartService: CartService = RestManager.getInstance().getService(CartService::class.java)
    var watchListService: WatchListService = RestManager.getInstance().getService(WatchListService::class.java)
    /**
     * Remembers which action started the SKU selection activity so onActivityResult can route the
     * returned selection; it stays null until a selection has been started from this instance.
     */
    private var mSkuSelectionType: SkuSelectionActivity.ActionType? = null
    /**
     * Kept for the buy-now path, because the SKU result carries the selection but not the
     * wish-list product it belongs to.
     */
    private var wishListProductDTOForBuyNowWithSkuSelection: WishListProductDTO? = null

    override fun getPageTitleForABS(): Int {
        return R.string.wish_and_contast_list_title_holder
    }

    override fun getPageViewModel(): Void? {
        return null
    }

    override fun getLayoutID(): Int {
        return R.layout.wish_list_detail_fragment
    }

    /**
     * Another screen can set the client flag to ask for a reload; the flag is cleared before
     * reloading so each flag causes one request.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        if (ClientManager.getInstance().clientData.isWishListRequestNeeded) {
            ClientManager.getInstance().clientData.isWishListRequestNeeded = false
            refreshWishListDetailPage()
        }
    }

    override fun onDataReceived() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        pageIndex = PageManagerFragment.WISH_LIST_DETAIL
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        val clientData = ClientManager.getInstance().clientData
        // The first load is started from controlArguments in onViewCreated, so a leftover flag is
        // cleared here to keep onFragmentResumed from adding another reload.
        clientData.isWishListRequestNeeded = false
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read and the load is started first; the share dialog looks up bottom-sheet
        // views, which exist only after super.onViewCreated.
        controlArguments()
        clickListeners()
        generateShareDialog()
    }

    private fun clickListeners() {
        // Both the empty area's text and the add-product row lead to the main page.
        requireView().findViewById<HelveticaTextView>(R.id.tvWishListDetailLetsGo).setOnClickListener { openMainPage() }
        requireView().findViewById<LinearLayout>(R.id.llWishListDetailRowAddProductList).setOnClickListener { openMainPage() }
        requireView().findViewById<ImageView>(R.id.ivWishListDetailRemove).setOnClickListener { removeOrUnFollowWishList() }
        requireView().findViewById<HelveticaTextView>(R.id.tvWishListDetailMyListHeaderShare).setOnClickListener { shareListClicked() }
        requireView().findViewById<HelveticaTextView>(R.id.tvWishListDetailMyListHeaderEdit).setOnClickListener { openCreateWishListFragment() }
    }

    /**
     * A result asking for an update reloads the list; otherwise a returned basket model, from the
     * address list, becomes the chosen address in the share bottom sheet. Null results are
     * ignored.
     */
    override fun onResult(wishListResultModel: WishListResultModel?) {
        if (wishListResultModel != null) {
            if (wishListResultModel.shouldUpdate) {
                refreshWishListDetailPage()
            } else if (wishListResultModel.basketReturnModel != null) {
                wishListShareDialogUtil?.setSelectedAddressToBottomSheet(wishListResultModel.basketReturnModel!!)
            }
        }
    }

    /**
     * Does nothing before the detail has loaded or when the list is not shareable; the share
     * response is built from the list's own delivery address, deadline and shared flag.
     */
    private fun shareListClicked() {
        wishListDTO?.let {
            if (it.shareable) {
                val wishListShareResponse =
                    WishListShareResponse(it.deliveryAddress, it.deadline, true, it.shared)
                wishListShareDialogUtil?.openBottomSheetDialog(it, wishListShareResponse)
            }
        }
    }

    /**
     * Opens the edit screen with the current id and DTO; the DTO is still null if the detail has
     * not loaded.
     */
    private fun openCreateWishListFragment() {
        val bundle = Bundle()
        bundle.putLong("wishListId", wishListId)
        bundle.putSerializable("WishListDTO", wishListDTO)
        baseActivity.openFragmentForResult(
            PageManagerFragment.CREATE_NEW_WISH_LIST,
            Animation.OPEN_FROM_BOTTOM,
            bundle,
            this
        )
    }

    /**
     * Without arguments no request is made. Missing keys leave wishListId at 0 and wishListName
     * null, and the request is still sent.
     */
    private fun controlArguments() {
        if (arguments != null) {
            val arguments = arguments
            if (ArgumentsHelper.hasArgument(arguments!!, "wishListId")) {
                wishListId = arguments.getLong("wishListId")
            }
            if (ArgumentsHelper.hasArgument(arguments, "movedProductToWishListName"))
                wishListName = arguments.getString("movedProductToWishListName")
            getWishListDetail()
        }
    }

    /**
     * Each success overwrites the list state and redraws the views; a failure shows the empty area
     * with the header hidden. showLoadingDialog is called on the callback before it is passed, so
     * a loading dialog goes with the request.
     */
    private fun getWishListDetail() {
        val token = LoginManager.getAccessToken(appContext)
        watchListService.wishListDetail(token, wishListId, wishListName, object :
            RetrofitCallback<WishListDetailResponse>(baseActivity) {
            override fun onSuccess(wishListDetailResponse: WishListDetailResponse, response: Response?) {
                wishListDTO = wishListDetailResponse.wishList
                isBuyerList = wishListDetailResponse.isBuyersList
                addWishListProductIdOnPurchase = wishListDetailResponse.addWishListProductIdOnPurchase
                fillViews(wishListDetailResponse)
            }

            override fun onFailure(error: ErrorResult?) {
                showEmptyArea(true)
            }
        }.showLoadingDialog())
    }

    private fun fillViews(wishListDetailResponse: WishListDetailResponse) {
        // The header is set up before the branch, so an empty list still shows its header, since
        // showEmptyArea(false) keeps it visible.
        wishListDetailHeaderAreaVisibilityControl(wishListDetailResponse)
        val productList = wishListDetailResponse.wishListProducts
        if (productList.isNotEmpty()) {
            this.wishListProducts = productList
            wishListProductSetAdapter(productList, wishListDetailResponse)
        } else {
            showEmptyArea(false)
        }
    }

    private fun openMainPage() {
        baseActivity.openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null)
    }

    /**
     * Called after edits and removals; it marks the page as changed so that backing out passes a
     * refresh to the caller.
     */
    internal fun refreshWishListDetailPage() {
        isShouldUpdate = true
        getWishListDetail()
    }

    /**
     * true hides the header as well, because a failed load has no list data to show in it; false
     * keeps the header for an existing but empty list.
     */
    private fun showEmptyArea(isServiceError: Boolean) {
        requireView().findViewById<View>(R.id.rlWishListDetailProductsArea)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.llWishListDetailEmptyArea)?.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.rlWishListDetailHeaderArea)?.visibility =
            if (isServiceError) View.GONE else View.VISIBLE
    }

    private fun showProductsArea() {
        requireView().findViewById<View>(R.id.rlWishListDetailProductsArea)?.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.rlWishListDetailHeaderArea)?.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.llWishListDetailEmptyArea)?.visibility = View.GONE
    }

    /**
     * The id comes from the loaded DTO, not from wishListId; nothing happens before the first
     * successful load.
     */
    private fun removeOrUnFollowWishList() {
        this.wishListDTO?.let {
            val (isBuyerList, id) = Pair(this.isBuyerList, it.id)
            if (isBuyerList) {
                deleteWishList(id)
            } else {
                unFollowWishList(id)
            }
        }
    }

    /**
     * Sets the title only for a non-empty name. The user's own lists show the my-list header and
     * the add-product row, and a shareable list gets the grey share text color. Other lists show a
     * header with the name, owner email text and product count, and hide the add-product row.
     */
    private fun wishListDetailHeaderAreaVisibilityControl(wishListDetailResponse: WishListDetailResponse?) {
        if (wishListDetailResponse != null) {
            if (wishListDetailResponse.wishList.wishListName != null && wishListDetailResponse.wishList.wishListName.isNotEmpty()) {
                updateTitle(wishListDetailResponse.wishList.wishListName)
            }
            if (wishListDetailResponse.isBuyersList) {
                val rlWishListMyListHeaderArea: View? =
                    requireView().findViewById(R.id.llWishListMyListHeaderArea)
                rlWishListMyListHeaderArea?.visibility = View.VISIBLE
                val rowAddProductList =
                    requireView().findViewById(R.id.llWishListDetailRowAddProductList) as LinearLayout?
                rowAddProductList?.visibility = View.VISIBLE
                if (wishListDetailResponse.wishList.shareable) {
                    requireView().findViewById<HelveticaTextView>(R.id.tvWishListDetailMyListHeaderShare)
                        .setTextColor(
                            ContextCompat.getColor(
                                baseActivity,
                                R.color.grey_button_text
                            )
                        )
                }
            } else {
                val llWishListDetailOtherListHeader: View? =
                    requireView().findViewById(R.id.llWishListOthersListHeaderArea)
                llWishListDetailOtherListHeader?.visibility = View.VISIBLE
                val rowAddProductList =
                    requireView().findViewById(R.id.llWishListDetailRowAddProductList) as LinearLayout?
                rowAddProductList?.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvWishListDetailOtherListHeaderTitle)?.text =
                    wishListDetailResponse.wishList.wishListName
                requireView().findViewById<TextView>(R.id.tvWishListDetailOtherListHeaderOwnerName)?.text =
                    wishListDetailResponse.wishList.ownerEmailText
                // productCount goes through toInt and then to a string, so a count of 3 is
                // formatted as "3" into numberOfBasketItems.
                requireView().findViewById<TextView>(R.id.tvWishListDetailOtherListHeaderProductCount)?.text =
                    baseActivity.getString(
                        R.string.numberOfBasketItems,
                        wishListDetailResponse.wishList.productCount.toInt().toString()
                    )
            }
        }
    }

    /**
     * Every load creates a new LinearLayoutManager and adapter, replacing the previous ones. The
     * three lambdas send product clicks, basket or buy-now clicks and option-menu clicks back to
     * this fragment.
     */
    private fun wishListProductSetAdapter(
        productList: List<WishListProductDTO>,
        wishListDetailResponse: WishListDetailResponse
    ) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvWishListDetailProductList)
        recyclerView?.let {
            showProductsArea()
            it.layoutManager = LinearLayoutManager(appContext)
            val wishListProductsAdapter =
                WishListProductsAdapter(baseActivity, wishListDetailResponse.isBuyersList, productList,
                    { productDTO -> openProductDetail(productDTO) },
                    { isAddToBasket, productDTO, quantity ->
                        addToBasketOrBuyNow(isAddToBasket, productDTO, quantity)
                    },
                    { wishListOptionsMenuClickType, wishListProduct ->
                        settingsClick(wishListOptionsMenuClickType, wishListProduct)
                    })
            it.adapter = wishListProductsAdapter
        }
    }

    /**
     * A product whose giybiModa is true opens GIYBI_PRODUCT_DETAIL and returns early; null or
     * false falls through to PRODUCT_DETAIL. Both receive the same bundle, which holds only the
     * product id.
     */
    private fun openProductDetail(productDTO: WishListProductDTO?) {
        productDTO?.let { wishListProductDTO ->
            val bundle = Bundle()
            bundle.putLong("productId", wishListProductDTO.productId)
            wishListProductDTO.giybiModa?.let { giybiModa ->
                if (giybiModa) {
                    baseActivity.openFragment(
                        PageManagerFragment.GIYBI_PRODUCT_DETAIL,
                        Animation.UNDEFINED,
                        false,
                        bundle
                    )
                    return
                }
            }

            baseActivity.openFragment(
                PageManagerFragment.PRODUCT_DETAIL,
                Animation.UNDEFINED,
                false,
                bundle
            )
        }
    }

    /**
     * A product without a skuId needs a variant choice, so SKU selection opens and keeps the
     * intended action. With a skuId the basket or buy-now request is sent directly with the
     * quantity from the row.
     */
    private fun addToBasketOrBuyNow(isAddToBasket: Boolean, productDTO: WishListProductDTO?, quantity: Int) {
        productDTO?.let {
            if (productDTO.skuId == null) {
                openSkuSelection(isAddToBasket, productDTO)
            } else {
                if (isAddToBasket) {
                    addToBasket(generateAddToBasketMap(productDTO, quantity))
                } else {
                    buyNow(quantity, productDTO.skuId, productDTO)
                }
            }
        }
    }

    /**
     * The product is remembered only for buy now, because the add-to-basket path rebuilds
     * everything from the returned SkuSelectionModel.
     */
    private fun openSkuSelection(isAddToBasket: Boolean, productDTO: WishListProductDTO?) {
        mSkuSelectionType = if (isAddToBasket) {
            SkuSelectionActivity.ActionType.ADD_TO_BASKET
        } else {
            wishListProductDTOForBuyNowWithSkuSelection = productDTO
            SkuSelectionActivity.ActionType.BUY_NOW
        }
        val intent = Intent(baseActivity, SkuSelectionActivity::class.java)
        intent.putExtra("productId", productDTO!!.productId)
        intent.putExtra("skuSelectionCalledFromWishList", true)

        startActivityForResult(intent, SkuSelectionActivity.SKU_SELECTION_REQUEST_CODE)
    }

    /**
     * Any non-null data is routed by the stored action type. ADD_TO_BASKET checks the request and
     * result codes inside addToBasketFromSku. Buy now, and a null type, go to
     * callBuyNowForActivityResult, which acts whenever the data carries a skuSelectionModel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            mSkuSelectionType?.let {
                when (it) {
                    SkuSelectionActivity.ActionType.ADD_TO_BASKET -> addToBasketFromSku(requestCode, resultCode, data)
                    else -> callBuyNowForActivityResult(data)
                }
            } ?: run {
                callBuyNowForActivityResult(data)
            }
        }
    }


    /**
     * Appends the chosen custom texts to the remembered product, converting each map key to a Long
     * id, then buys the final SKU with the chosen quantity. Does nothing if the model or the
     * remembered product is missing.
     */
    private fun callBuyNowForActivityResult(data: Intent) {
        val skuSelectionModel = data.getSerializableExtra("skuSelectionModel") as SkuSelectionModel?
        skuSelectionModel?.let { model ->
            wishListProductDTOForBuyNowWithSkuSelection?.let { wishListProductDTO ->
                if (wishListProductDTO.customTextOptionValueDTOs == null) {
                    wishListProductDTO.customTextOptionValueDTOs = arrayListOf()
                }
                model.customTextOptionValueMap.forEach { (key, value) ->
                    wishListProductDTO.customTextOptionValueDTOs.add(
                        com.priberix.mdomains.dto.product.CustomTextOptionValueDTO().apply {
                            id = key.toLong()
                            text = value
                        }
                    )
                }
                buyNow(model.quantity, model.finalSku.id, wishListProductDTO)
            }
        }
    }

    /**
     * Builds a direct purchase with instant pay on and pay-on-platform off. The wish-list product
     * id is attached only when the list's response allowed it.
     */
    private fun buyNow(quantity: Int, skuId: Long, wishListProductDTO: WishListProductDTO) {
        val instantPayment = InstantPayment()
        instantPayment.isInstantPay = true
        instantPayment.isPayOnPlatform = false
        instantPayment.quantity = quantity
        instantPayment.skuId = skuId
        if (addWishListProductIdOnPurchase) {
            instantPayment.wishListProductId = wishListProductDTO.id
        }
        checkShoppingCard(instantPayment, wishListProductDTO)
    }

    private fun addToBasketFromSku(requestCode: Int, resultCode: Int, data: Intent) {
        // Only an OK result for the SKU request code adds to the basket. The keys match
        // generateAddToBasketMap, so option id 12 becomes the key customTextOption12 on both
        // paths.
        if (requestCode == SkuSelectionActivity.SKU_SELECTION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val skuSelectionModel = data.getSerializableExtra("skuSelectionModel") as SkuSelectionModel
            skuSelectionModel.let { skuModel ->
                val basketParameterMap = HashMap<String, Any>()
                basketParameterMap["skuId"] = skuModel.finalSkuId
                basketParameterMap["quantity"] = skuModel.quantity
                basketParameterMap["productId"] = skuModel.customProduct.product.id
                if (skuModel.isHasCustomText) {
                    for (id in skuModel.customTextOptionValueMap.keys) {
                        skuModel.customTextOptionValueMap[id]?.let { customValue ->
                            basketParameterMap["customTextOption$id"] = customValue
                        }
                    }
                }
                addToBasket(basketParameterMap)
            }
        }
    }

    /**
     * A null product yields an empty map. Each custom text becomes "customTextOption" plus its id:
     * id 7 with text "ABC" gives customTextOption7 = "ABC".
     */
    private fun generateAddToBasketMap(
        productDTO: WishListProductDTO?,
        quantity: Int
    ): Map<String, Any> {
        val map = HashMap<String, Any>()

        productDTO?.let {
            map["skuId"] = productDTO.skuId
            map["quantity"] = quantity
            map["productId"] = productDTO.productId

            val customTextOptionValueDTOs = productDTO.customTextOptionValueDTOs
            if (customTextOptionValueDTOs?.isNotEmpty() == true) {
                for (customTextOptionValueDTO in customTextOptionValueDTOs) {
                    map["customTextOption" + customTextOptionValueDTO.id] =
                        customTextOptionValueDTO.text
                }
            }
        }

        return map
    }

    /**
     * On success the new cart size is stored both in shared preferences, as a string under
     * "cardItemCount", and in client data. The basket flag asks the basket screen to reload, and
     * updateBasketCount refreshes the shown count. A failure shows the add-to-cart limitation
     * dialog with the error.
     */
    private fun addToBasket(paramMap: Map<String, Any>) {
        val token = LoginManager.getAccessToken(appContext)

        cartService.addToCart(paramMap, token, object : RetrofitCallback<CardResponse>(baseActivity) {
            override fun onSuccess(cardResponse: CardResponse, response: Response?) {
                SharedPrefHelper.putStringToShared(
                    appContext, "cardItemCount",
                    cardResponse.cartSize.toString()
                )
                ClientManager.getInstance().clientData.userBasketItemCount = cardResponse.cartSize
                ClientManager.getInstance().clientData.isBasketRequestNeeded = true
                updateBasketCount()

                printToastMessage(appContext.resources.getString(R.string.success_basket))
                AnalyticsHelper.sendEventToAnalytics(
                    baseActivity, "Ecommerce",
                    "Add to Cart", "addToCart"
                )
            }

            override fun onFailure(error: ErrorResult?) {
                Utils.showAddToCartLimitationDialog(baseActivity, error)
            }
        }.showLoadingDialog())
    }

    /**
     * Copies the payment into an insertion-ordered map. subChannel is set on the payment first so
     * both carry it. shipmentCompanyId is sent only when positive, and wishListProductId only when
     * the list allows it.
     */
    private fun checkShoppingCard(instantPayment: InstantPayment, wishListProduct: WishListProductDTO) {
        val paramsMap = LinkedHashMap<String, Any>()
        instantPayment.subChannel = "N11"
        paramsMap["instantPay"] = instantPayment.isInstantPay
        paramsMap["skuId"] = instantPayment.skuId
        paramsMap["quantity"] = instantPayment.quantity
        paramsMap["payOnPlatform"] = instantPayment.isPayOnPlatform
        paramsMap["subChannel"] = instantPayment.subChannel
        if (instantPayment.shipmentCompanyId > 0) paramsMap["shipmentCompanyId"] =
            instantPayment.shipmentCompanyId
        if (addWishListProductIdOnPurchase) {
            paramsMap["wishListProductId"] = instantPayment.wishListProductId
        }
        // Custom texts go into the params as customTextOption<id>. When the list is non-empty they
        // also go into the payment's customTextOptions, keyed by the id as a string.
        wishListProduct.customTextOptionValueDTOs?.let { customTextOptionValueDTOS ->
            val customTextOptionsMap = LinkedHashMap<String, String>()
            if (customTextOptionValueDTOS.isNotEmpty()) {
                for (customTextOptionValueDTO in customTextOptionValueDTOS) {
                    paramsMap["customTextOption" + customTextOptionValueDTO.id] =
                        customTextOptionValueDTO.text
                    customTextOptionsMap[customTextOptionValueDTO.id.toString()] =
                        customTextOptionValueDTO.text
                }
                instantPayment.customTextOptions = customTextOptionsMap.toMap()
            }
        }
        shoppingCartValidationWithInstantPay(paramsMap, instantPayment)
    }

    /**
     * Errors come back either as a failed call, handled by BaseService, or as a successful
     * response that lists messages. Only a response with no messages opens the basket, with the
     * payment serialized into the bundle.
     */
    private fun shoppingCartValidationWithInstantPay(
        params: Map<String, Any>,
        instantPayment: InstantPayment
    ) {
        val accessToken = LoginManager.getAccessToken(appContext)

        cartService.validateShoppingCart(params, accessToken, object : RetrofitCallback<ShoppingCartValidationResponse>(baseActivity) {
            override fun onFailure(error: ErrorResult?) {
                error?.let {
                    BaseService.handleValidateShoppingError(baseActivity, it)
                }
            }

            override fun onSuccess(
                shoppingCartValidation: ShoppingCartValidationResponse?,
                response: Response?
            ) {
                shoppingCartValidation?.let { validationResponse ->
                    if (validationResponse.errorMessages.isNotEmpty()) {
                        val errorMessage = StringBuilder()
                        for (errorMessages in validationResponse.errorMessages) {
                            // Messages "A" and "B" build "A\nB\n", and dropLast(1) then gives
                            // "A\nB" for the toast.
                            errorMessage.append(errorMessages.message).append("\n")
                        }
                        //remove last \n character
                        printToastMessage(errorMessage.toString().dropLast(1))
                    } else {
                        val bundle = Bundle()
                        bundle.putSerializable("instantPayment", instantPayment)
                        gotoBasket(bundle)
                    }
                }
            }

        }.showLoadingDialog())
    }

    private fun settingsClick(
        wishListOptionsMenuClickType: WishListOptionsMenuClickType,
        wishListProduct: WishListProductDTO
    ) {
        // Remove deletes the product from the list; any other option opens the add-product page
        // with that product's id.
        when (wishListOptionsMenuClickType) {
            WishListOptionsMenuClickType.WISH_LIST_OPTIONS_CLICK_REMOVE -> {
                removeProductFromWishList(wishListProduct)
            }
            else -> {
                openWishListAddProductPage(wishListProduct.id)
            }
        }
    }

    /**
     * A forgery token is fetched for the device installation id first; the token, that udid and
     * the access token are then sent with the product id. On success the page reloads, which also
     * sets isShouldUpdate, and a removal event is sent with the current wishListId.
     */
    private fun removeProductFromWishList(wishListProduct: WishListProductDTO) {
        showLoading()

        val udid = Installation.id(baseActivity)
        val accessToken = LoginManager.getAccessToken(baseActivity)
        authService.forgeryToken(udid, object : RetrofitCallback<Token>(baseActivity) {
            override fun onFailure(error: ErrorResult?) {
                printToastMessage(error?.serverException?.getMessage(baseActivity))
            }

            override fun onSuccess(t: Token?, response: Response?) {
                watchListService.removeWishListProduct(t!!.forgeryToken,
                    udid,
                    accessToken,
                    wishListProduct.id,
                    object : RetrofitCallback<Void>(baseActivity) {
                        override fun onFailure(error: ErrorResult?) {
                            printToastMessage(error?.serverException?.getMessage(baseActivity))
                        }

                        override fun onSuccess(t: Void?, response: Response?) {
                            refreshWishListDetailPage()
                            wishListProduct.let {
                                sendRemoveFromWishListEventToAthena(
                                    it,
                                    wishListId
                                )
                            }
                        }
                    })
            }
        })
    }

    /**
     * Builds the event from the product and the list id and sends it through the application's
     * athena instance.
     */
    internal fun sendRemoveFromWishListEventToAthena(product: WishListProductDTO, wishListId: Long) {
        val event = AthenaEventFactory.generateEvent(RemoveFromWishList(product, wishListId))
        (baseActivity.n11Application).athena.sendEvent(event)
    }

    /**
     * This fragment is the result listener, so a returned model with shouldUpdate reloads the list
     * through onResult.
     */
    private fun openWishListAddProductPage(wishListProductId: Long) {
        val bundle = Bundle()
        bundle.putLong("id", wishListProductId)
        baseActivity.openFragmentForResult(
            PageManagerFragment.WISH_LIST_ADD_PRODUCT,
            Animation.UNDEFINED,
            bundle,
            this
        )
    }

    /**
     * Follows the same token-then-call order as product removal, with the id sent as a string. On
     * success the screen reports an update to its caller and closes, since the list no longer
     * exists.
     */
    private fun deleteWishList(wishListId: Long) {
        showLoading()

        val udid = Installation.id(baseActivity)
        val accessToken = LoginManager.getAccessToken(baseActivity)
        authService.forgeryToken(udid, object : RetrofitCallback<Token>(baseActivity) {
            override fun onFailure(error: ErrorResult?) {
                printToastMessage(error?.serverException?.getMessage(baseActivity))
            }

            override fun onSuccess(t: Token?, response: Response?) {
                watchListService.removeWishList(t!!.forgeryToken,
                    udid,
                    accessToken,
                    wishListId.toString(),
                    object : RetrofitCallback<Void>(baseActivity) {
                        override fun onFailure(error: ErrorResult?) {
                            printToastMessage(error?.serverException?.getMessage(baseActivity))
                        }

                        override fun onSuccess(t: Void?, response: Response?) {
                            setResult(WishListResultModel(true, null))
                            baseActivity.finishCurrentFragment()
                        }
                    })
            }
        })
    }

    /**
     * Gets the token and installation id with appContext, where deleteWishList uses baseActivity;
     * the close-with-result on success is the same.
     */
    private fun unFollowWishList(wishListId: Long) {
        showLoading()

        val accessToken = LoginManager.getAccessToken(appContext)
        val udid = Installation.id(appContext)
        authService.forgeryToken(udid, object : RetrofitCallback<Token>(baseActivity) {
            override fun onFailure(error: ErrorResult?) {
                printToastMessage(error?.serverException?.getMessage(appContext))
            }

            override fun onSuccess(t: Token?, response: Response?) {
                watchListService.unFollowWishList(t!!.forgeryToken,
                    udid,
                    accessToken,
                    wishListId,
                    object : RetrofitCallback<Void>(baseActivity) {
                        override fun onFailure(error: ErrorResult?) {
                            printToastMessage(error?.serverException?.getMessage(appContext))
                        }

                        override fun onSuccess(t: Void?, response: Response?) {
                            setResult(WishListResultModel(true, null))
                            baseActivity.finishCurrentFragment()
                        }
                    })
            }
        })
    }

    /**
     * Returns true, meaning the press is handled, only when something changed, so the caller
     * receives shouldUpdate. Otherwise false lets the default back handling run with no result.
     */
    override fun onBackPressed(): Boolean {
        if (isShouldUpdate) {
            setResult(WishListResultModel(true, null))
            baseActivity.finishCurrentFragment()
            return true
        }
        return false
    }

    /**
     * Needs the view's bottom-sheet and background views, so it runs in onViewCreated. The util's
     * callbacks send address picking, failures and a successful share URL back here.
     */
    private fun generateShareDialog() {
        wishListShareDialogUtil = WishListShareDialogUtil(
            requireContext(),
            baseActivity,
            shareBottomSheetRl = requireView().findViewById(R.id.wishListShareBottomSheet) as RelativeLayout,
            backgroundView = requireView().findViewById(R.id.bottomSheetBackgroundFL) as FrameLayout,
            openAddressFragment = {
                openAddressFragment()
            },
            onFailure = {
                shareFailed(it)
            },
            shareSuccess = {
                shareSuccess(it)
            }
        )
        wishListShareDialogUtil?.initBottomSheetDialog()
    }

    /**
     * The address list reports back through onResult, carrying the basketReturnModel for the share
     * sheet.
     */
    private fun openAddressFragment() {
        val bundle = Bundle()
        bundle.putString("addressType", "INVOICE")
        bundle.putBoolean("shouldSetWishListResultModel", true)
        bundle.putString("addressCountryCode", "TR")
        FlowManager.openFragmentForResult(
            baseActivity,
            PageManagerFragment.ADDRESS_LIST,
            Animation.UNDEFINED,
            bundle,
            this as OnFragmentResultListener<WishListResultModel>
        )
    }

    private fun shareFailed(errorResult: ErrorResult?) {
        // Shows a toast only when the error carries a server exception with a message.
        errorResult?.serverException?.getMessage(context)?.let { printToastMessage(it) }
    }

    private fun shareSuccess(shareUrl: String) {
        // Opens the system chooser to share the URL as plain text.
        ShareCompat.IntentBuilder.from(requireActivity()).setType("text/plain").setText(shareUrl)
            .startChooser()
    }

}
