package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.core.view.isVisible
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.shareTextUrl
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiProductWatchListModalFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiSkuSelectionDialog
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.SkuSelectionListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.ClientData
import com.priberix.mfandroid.model.product.PersonalizedProductDetailResponse
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.model.result.product.Product
import com.priberix.mfandroid.model.sku.SkuSelectionModel
import com.priberix.mfandroid.model.watchlist.AddWatchListResponse
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.helper.generateProductDetailMainResponse
import com.priberix.mfandroid.view.GiybiSkuSelectionContainer
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.PlusEighteenDialog
import org.apache.commons.lang.StringUtils
import retrofit.client.Response

// This file shows part of the class GiybiProductDetailsFragment. This part covers the
// product price display, the add-to-basket click, resuming after login, and the watch list
// modal. The members below are declared in other parts and are used here:
//   private fun addToWatchList(product: Product)
//   private fun decideToOpenSkuSelectionOrBuyNow(actionType: GiybiSkuSelectionDialog.ActionType)
//   private fun getErrorMessageDialog(error: ErrorResult)
//   private fun getNonPersonalizedProductDetail(productId: Long)
//   private fun getProductCampaignInfo(productId: Long)
//   private fun handleSkuSelection()
//   private fun handleSkuSelectionActionType()
//   private fun initViews(product: Product)
//   private fun openGiybiProductCouponsModal(product: Product)
//   private fun openSkuSelection(skuSelectionType: GiybiSkuSelectionDialog.ActionType)
//   private fun removeProductWatchList(product: Product)
//   private fun updateFinalSku(skuDto: SkuDTO)
//   fun addToFavorites(product: Product)
class GiybiProductDetailsFragment :
    BaseFragment(),
    LoginRequiredFragment,
    SkuSelectionListener,
    GiybiSkuSelectionDialog.Listener,
    GiybiSkuSelectionContainer.GiybiSkuSelectionContainerViewCallback,
    PlusEighteenDialog.PlusEighteenCallback {

    private var mProduct: Product? = null

    private var productId: Long? = null
    private var adType: String? = null
    private var isAdBidding: Boolean = false

    private var basketItem: MenuItem? = null
    private var favoriteItem: MenuItem? = null
    private lateinit var basketBadgeActionView: ViewGroup
    private var skuSelectionHistory: SkuSelectionModel? = null
    private var finalSku: SkuDTO? = null
    private var isButtonActionAvailable: Boolean = false
    private var skuSelectionContainerView: GiybiSkuSelectionContainer? = null
    private var latestAddWatchListResponse: AddWatchListResponse? = null

    override fun getNavigationType(): NavigationType = NavigationType.CLOSE_WHITE
    override fun getPageTitleForABS(): Int = R.string.empty
    override fun getLayoutID(): Int = R.layout.fragment_giybi_product_details
    override fun getPageViewModel() = null
    override fun onBackPressed(): Boolean = false
    override fun onDataReceived() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing loads unless the "productId" key is present, so a missing argument leaves the
        // page empty. The other values fall back to false and "" when absent.
        arguments?.takeIf { it.containsKey("productId") }?.run {
            productId = getLong("productId", 0L)
            isAdBidding = getBoolean("isAdBidding", false)
            adType = getString("adType", "")
            // A missing id is sent as 0 rather than skipping the request.
            getProductDetail(productId ?: 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setPageIndex(PageManagerFragment.GIYBI_PRODUCT_DETAIL)
        // Page-view data is not sent automatically on load for this page.
        setSendPageViewDataOnLoad(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        updateTitle(getPageTitleForABS())
    }

    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    /**
     * Resumes the action that forced the login, but only if the product has loaded. If mProduct is
     * still null, the pending action is dropped without notice. Types not listed here are also
     * ignored.
     */
    override fun resumeAfterLogin() {
        mProduct?.let {
            when (FlowManager.getSelectedLoginRequiredActionType()) {
                LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST -> addToWatchList(it)
                LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST -> removeProductWatchList(it)
                LoginRequiredTransaction.Type.PRODUCT_DETAIL_COUPON -> openGiybiProductCouponsModal(it)
                else -> {}
            }
        }
    }

    /**
     * currentProduct is merged with the personalized response into the product that is stored and
     * rendered. Campaign info is requested only after a success, so a failure leaves the campaign
     * data unloaded.
     */
    fun getPersonalizedProductDetail(productId: Long, currentProduct: Product?) {
        val service = RestManager.getInstance().getService(ProductService::class.java)
        val accessToken = LoginManager.getAccessToken(baseActivity.applicationContext)
        service.getProductPersonalizedDetail(
            accessToken,
            productId,
            "Moda11",
            "",
            null,
            null,
            null,
            object : RetrofitCallback<PersonalizedProductDetailResponse>(baseActivity) {
                override fun onFailure(error: ErrorResult) {
                    // The shared handler gets the first chance at the error. The local dialog is
                    // shown only when it did not handle it.
                    if (!this@GiybiProductDetailsFragment.handleErrorResult(error)) {
                        this@GiybiProductDetailsFragment.getErrorMessageDialog(error)
                    }
                }

                override fun onSuccess(personalizedProductDetailResponse: PersonalizedProductDetailResponse?, response: Response?) {
                    val productDetailMainResponse = generateProductDetailMainResponse(currentProduct, personalizedProductDetailResponse)
                    this@GiybiProductDetailsFragment.mProduct = productDetailMainResponse
                    this@GiybiProductDetailsFragment.initViews(productDetailMainResponse)
                    this@GiybiProductDetailsFragment.getProductCampaignInfo(productId)
                }

            }
        )

    }

    fun getProductDetail(productId: Long) {
        // The container is hidden while the detail request runs. Showing it again is left to the
        // load path. If the view is gone, the request still goes out.
        val container = view?.findViewById<RelativeLayout>(R.id.container)
        container?.visibility = View.INVISIBLE
        getNonPersonalizedProductDetail(productId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.run {
            basketItem = findItem(R.id.ab_basket)
            favoriteItem = findItem(R.id.ab_favorites)
            // The cast fails if the basket item has no action view or that view is not a
            // ViewGroup. basketBadgeActionView is lateinit and is only assigned here.
            basketBadgeActionView = MenuItemCompat.getActionView(basketItem) as ViewGroup
        }
        // The favorites icon shows the watched state only when the menu is built after the product
        // has loaded. Before that, the default icon from the menu resource stays.
        mProduct?.run {
            favoriteItem?.icon = ContextCompat.getDrawable(baseActivity, if (isBuyerProductWatched) R.drawable.icon_giybi_product_details_favorites_full else R.drawable.icon_giybi_product_details_favorites)
        }
    }

    fun updateSkuPrices(skuDto: SkuDTO) {
        mProduct?.run {
            // Prices are rewritten only when the product has option prices; otherwise the banner
            // keeps whatever initViews showed, whatever SKU is chosen.
            if (product.isHasOptionPrice) {
                // A non-empty SKU value wins and the product value is the fallback. The same rule
                // is used for price and displayPrice below, so an SKU without its own prices shows
                // the product's prices.
                val discountRate = if (StringUtils.isNotEmpty(skuDto.discountRate)) skuDto.discountRate else product.discountRate
                // Both null or empty and the literal "0" count as no discount. Any other string,
                // such as "0.0", takes the discount branch.
                if (discountRate.isNullOrEmpty() || discountRate == "0") {
                    view?.findViewById<OSTextView>(R.id.tvGiybiProductBannerItemPrice)?.text = product.price
                    view?.findViewById<LinearLayout>(R.id.llPriceDiscount)?.isVisible = false
                } else {
                    val strikeThroughPrice = if (StringUtils.isNotEmpty(skuDto.price)) skuDto.price else product.price
                    val spannable = SpannableString(strikeThroughPrice)
                    // The strike runs from 0 to the full length, so the whole old price is crossed
                    // out. For example, "199,90 TL" gives a span from 0 to 9.
                    spannable.setSpan(StrikethroughSpan(), 0, spannable.length, 0)
                    (view?.findViewById<OSTextView>(R.id.tvGiybiProductBannerItemPriceDiscount))?.text = spannable
                    (view?.findViewById<OSTextView>(R.id.tvGiybiProductBannerItemPrice))?.text = if (StringUtils.isNotEmpty(skuDto.displayPrice)) skuDto.displayPrice else product.displayPrice
                    view?.findViewById<OSTextView>(R.id.tvDiscountRate)?.text = getString(R.string.giybi_product_details_discount, discountRate)
                    view?.findViewById<LinearLayout>(R.id.llPriceDiscount)?.visibility = View.VISIBLE
                }

                // The instant-discount check reads only the product, never the SKU. The instant
                // container replaces the regular discount row, but the price-before value still
                // follows the SKU's displayPrice.
                if (product.instantDiscountPrice != null) {
                    view?.findViewById<LinearLayout>(R.id.discountContainerLL)?.isVisible = false
                    view?.findViewById<ConstraintLayout>(R.id.instantDiscountContainerCL)?.isVisible = true
                    view?.findViewById<OSTextView>(R.id.priceBeforeInstantDiscountTV)?.text = if (StringUtils.isNotEmpty(skuDto.displayPrice)) skuDto.displayPrice else product.displayPrice
                    view?.findViewById<OSTextView>(R.id.instantDiscountPriceTV)?.text = product.instantDiscountPrice
                    // If no percentage is given, a fixed text from resources is shown instead of a
                    // number.
                    val instantDiscountText =
                        if (product.instantDiscountPercentage.isNullOrEmpty()) getString(R.string.instant_discount_text)
                        else product.instantDiscountPercentage
                    view?.findViewById<OSTextView>(R.id.instantDiscountRateTV)?.text = instantDiscountText
                } else {
                    view?.findViewById<LinearLayout>(R.id.discountContainerLL)?.isVisible = true
                    view?.findViewById<ConstraintLayout>(R.id.instantDiscountContainerCL)?.isVisible = false
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.ab_search -> {
                val bundle = Bundle()
                bundle.putString("pageType", "giybiproductdetailspage")
                baseActivity.openFragment(PageManagerFragment.MAIN_SEARCH_PAGE, Animation.UNDEFINED, false, bundle)
                true
            }
            R.id.ab_share -> {
                mProduct?.run {
                    shareTextUrl(baseActivity)
                }
                true
            }
            R.id.ab_favorites -> {
                mProduct?.run {
                    addToFavorites(this)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun showProductWatchListModal(product: Product, addWatchListResponse: AddWatchListResponse) {
        // The latest response is kept so that later code can refer to the last watch-list result.
        latestAddWatchListResponse = addWatchListResponse
        val modal = GiybiProductWatchListModalFragment.newInstance(product, addWatchListResponse, baseActivity)
        modal.showBottomSheet(baseActivity.supportFragmentManager, GiybiProductWatchListModalFragment::class.java.simpleName)
    }

    fun onAddToBasketClicked(view: View) {
        // Taps are ignored until isButtonActionAvailable is set true, so a tap before it is set
        // does nothing and shows no feedback.
        if (!isButtonActionAvailable) return

        // A second tap that lands while the first is still being handled returns here, so the same
        // add-to-basket action is not started twice.
        if (disableMultiClick(view)) {
            return
        }

        decideToOpenSkuSelectionOrBuyNow(GiybiSkuSelectionDialog.ActionType.ADD_TO_BASKET)
    }

    override fun onDefaultSkuSelected() {
    }

    override fun onFinalSkuSelected(skuDTO: SkuDTO?) {
        // A null selection is stored as is, which clears the previous final SKU before
        // handleSkuSelection runs.
        finalSku = skuDTO

        handleSkuSelection()
    }

    override fun onFinalSkuDeselected() {
    }

    override fun onSizeChartSelected() {
        mProduct?.run {
            val bundle = Bundle()
            bundle.putLong("productId", product.id)
            baseActivity.openFragment(PageManagerFragment.GIYBI_SIZE_CHART_PAGE, Animation.OPEN_FROM_RIGHT, false, bundle)
        }
    }

    /**
     * Order matters here. The history and container are updated first, then the final SKU is set,
     * and only then does the pending action type run, so it acts on the new selection.
     */
    override fun onSkuSelection(skuSelectionModel: SkuSelectionModel) {
        skuSelectionHistory = skuSelectionModel
        skuSelectionContainerView?.finalSkuSelected(skuSelectionModel)
        updateFinalSku(skuSelectionModel.finalSku)

        handleSkuSelection()
        handleSkuSelectionActionType()
    }

    override fun onSkuSelectionContainerViewClicked(view: View?) {
        openSkuSelection(GiybiSkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION)
    }

    /**
     * After adult confirmation, the flags and the guest timestamp are written before the detail is
     * reloaded, so the reload runs with the confirmed-adult state.
     */
    override fun onButtonClicked(params: Map<String, String>, dialog: PlusEighteenDialog) {
        val authService = RestManager.getInstance().getService(AuthService::class.java)
        authService.confirmAdult(params, object : RetrofitCallback<Void>(baseActivity) {
            override fun onSuccess(model: Void, response: Response) {
                val clientData: ClientData = ClientManager.getInstance().clientData
                clientData.isSearchPlusEighteenRequestNeeded = true
                // This sets the flag through a fresh getInstance() call on the same ClientManager
                // singleton that clientData came from.
                ClientManager.getInstance().clientData.isBuyerAdult = true
                SharedPrefHelper.putLongToShared(
                    appContext, "GuestAdultControlTimestamp",
                    System.currentTimeMillis()
                )
                getProductDetail(productId ?: 0)
                dialog.dismiss()
            }

            // On failure the dialog is closed and the server message is shown. None of the adult
            // flags are changed.
            override fun onFailure(error: ErrorResult) {
                dialog.dismiss()
                printToastMessage(error.serverException.getMessage(appContext))
            }
        })
    }
}
