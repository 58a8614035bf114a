package com.priberix.mfandroid.fragment.giybi

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.pulseAnimate
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiSkuSelectionDialog
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.SkuSelectionListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.model.result.card.CardResponse
import com.priberix.mfandroid.model.result.product.Product
import com.priberix.mfandroid.model.sku.SkuSelectionModel
import com.priberix.mfandroid.model.watchlist.AddWatchListResponse
import com.priberix.mfandroid.push.PushHelper
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.BaseService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper
import com.priberix.mfandroid.util.helper.AnalyticsHelper
import com.priberix.mfandroid.util.helper.FacebookEventHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.view.GiybiSkuSelectionContainer
import com.priberix.mfandroid.view.SkuLayout
import com.priberix.mfandroid.widget.GiybiNumberPicker
import com.priberix.mfandroid.widget.HelveticaTextView
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.PlusEighteenDialog
import com.google.android.gms.analytics.ecommerce.ProductAction
import org.apache.commons.lang.StringUtils
import retrofit.client.Response

class GiybiProductDetailsFragment :
    BaseFragment(),
    LoginRequiredFragment,
    SkuSelectionListener,
    GiybiSkuSelectionDialog.Listener,
    GiybiSkuSelectionContainer.GiybiSkuSelectionContainerViewCallback,
    PlusEighteenDialog.PlusEighteenCallback {

    private lateinit var skuSelectionContainerView: GiybiSkuSelectionContainer
    private var skuSelectionHistory: SkuSelectionModel? = null
    private var mSkuSelectionType = GiybiSkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION
    private var favoriteItem: MenuItem? = null
    private var basketItem: MenuItem? = null
    private var basketBadgeActionView: ViewGroup? = null
    private var mProduct: Product? = null
    private var productId: Long? = null
    private var isAdBidding: Boolean = false
    private var complementaryProductId: String = ""
    private val Moda11 = "moda11"
    private var pagerSnapHelper: PagerSnapHelper? = null
    private var latestAddWatchListResponse: AddWatchListResponse? = null
    private var finalSku: SkuDTO? = null
    private var skuLayout: SkuLayout? = null
    private var isDialogVisible: Boolean = false
    private var adType: String = ""
    private var isButtonActionAvailable: Boolean = true

    private fun addToBasket() {
        val addItemParams: MutableMap<String, Any> = HashMap()
        // A missing final SKU is sent as id 0, so the request still goes out when no variant has
        // been chosen.
        addItemParams["skuId"] = finalSku?.id ?: 0L
        addItemParams["quantity"] = requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker).current
        addItemParams["productId"] = mProduct?.product?.id ?: 0L
        addItemParams["subChannel"] = "Moda11"
        val customOptionsMap = getCustomTextMap()
        customOptionsMap.forEach { (optionName: String, value: String?) ->
            addItemParams["customTextOption$optionName"] = value.orEmpty()
        }
        if (StringUtils.isNotBlank(complementaryProductId)) {
            addItemParams["compProductId"] = complementaryProductId
        }
        val accessToken = LoginManager.getAccessToken(appContext)
        val cartService = RestManager.getInstance().getService(CartService::class.java)
        // Both callbacks end in enableClick(), so the add button is released whether the request
        // succeeds or fails.
        cartService.addToCart(addItemParams, accessToken, object : RetrofitCallback<CardResponse>(baseActivity) {
            override fun onFailure(error: ErrorResult) {
                Utils.showAddToCartLimitationDialog(baseActivity, error)
                enableClick()
            }

            override fun onSuccess(result: CardResponse, response: Response) {
                val basketSize = result.cartSize
                // The cart size is written both to shared preferences and to the in-memory client
                // data, so the stored count and the session count stay in step.
                SharedPrefHelper.putStringToShared(appContext, "cardItemCount", basketSize.toString())
                ClientManager.getInstance().clientData.userBasketItemCount = basketSize
                // Flags that the basket must be reloaded from the server the next time it is
                // shown.
                ClientManager.getInstance().clientData.isBasketRequestNeeded = true
                printToastMessage(appContext.resources.getString(R.string.success_basket))
                startAnimations()
                // Rebuilds the options menu so the basket badge picks up the new count.
                baseActivity.invalidateOptionsMenu()
                // All tracking needs the product; with no product loaded only the toast,
                // animation, click release and Firebase log run.
                mProduct?.let { product ->
                    FacebookEventHelper.logEventAddToCart(
                        appContext,
                        product.product,
                        requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker).current
                    )
                    AnalyticsHelper.sendEventToAnalytics(baseActivity, "AddtoCart", "Product", "DetailPage")
                    AnalyticsHelper.sendEventToAnalytics(baseActivity, "Ecommerce", "Add to Cart", "addToCart")
                    AnalyticsEnhancedEcommerceHelper.measureActions(
                        baseActivity,
                        product.product,
                        requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker).current,
                        ProductAction(ProductAction.ACTION_ADD),
                        "Add To Cart",
                        pageIndex.pageName
                    )
                    // The chosen SKU takes priority; the product's default SKU is used only when
                    // none was chosen, and 0 is sent if both are absent.
                    val defaultSkuId = if (finalSku != null) {
                        finalSku?.id
                    } else {
                        product.product.defaultSkuId
                    }
                    PushHelper.saveAddtoCartEvent(
                        product.product,
                        requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker).current
                    )
                    prepareAdWordsData(true)
                    sendHarvesterAddToBasketEvent(
                        product.harvesterAnalytics,
                        defaultSkuId ?: 0L,
                        requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker).current
                    )
                    sendAddToCartAthenaEvent(
                        product.product,
                        defaultSkuId ?: 0L,
                        requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker).current
                    )
                }
                enableClick()
                logAddToCartToFirebase()
            }
        }.showLoadingDialog())
    }

    private fun addToWatchList(product: Product) {
        val accessToken = LoginManager.getAccessToken(baseActivity.applicationContext)
        // Without an access token the user is sent to log in with a watch-list transaction type
        // instead of making the call.
        if (accessToken == null) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST)
            return
        }
        BaseService.addProductWatchList(
            baseActivity.applicationContext,
            accessToken,
            product.product.id,
            object : RetrofitCallback<AddWatchListResponse>(baseActivity) {
                override fun onSuccess(
                    addWatchListResponse: AddWatchListResponse,
                    response: Response
                ) {
                    // Records the chosen SKU as watched on the loaded product, which may be a
                    // different object from the product parameter.
                    finalSku?.let {
                        mProduct?.watchedSkuIds?.add(it.id)
                    }
                    ClientManager.getInstance().clientData.setWatchListRequestNeeded(true)
                    product.isBuyerProductWatched = true
                    AnalyticsHelper.sendEventToAnalytics(
                        baseActivity,
                        "Favorites",
                        "Add To Favorites",
                        "From Product Detail"
                    )
                    favoriteItem?.icon = ContextCompat.getDrawable(
                        baseActivity,
                        R.drawable.icon_giybi_product_details_favorites_full
                    )
                    favoriteItem?.actionView?.pulseAnimate()
                    showProductWatchListModal(product, addWatchListResponse)
                    logAddToWatchlistToFirebase()
                }

                override fun onFailure(error: ErrorResult) {
                    // An already-watched product is treated as a success: the icon shows as full
                    // and the flag is set, but no modal or analytics is triggered.
                    if (error.serverException.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true)) {
                        favoriteItem?.icon = ContextCompat.getDrawable(
                            baseActivity,
                            R.drawable.icon_giybi_product_details_favorites_full
                        )
                        product.isBuyerProductWatched = true
                    } else if (error.serverException.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true)) {
                        printToastMessage(error.serverException.getMessage(baseActivity.applicationContext))
                    }
                }
            }.showLoadingDialog()
        )
    }

    /**
     * A positive stock allows quantities from 1 up to the stock, so a stock of 5 allows 1 to 5;
     * zero or negative stock hides the picker and resets it to 1.
     */
    private fun allowAddToBasket(currentStock: Int) {
        if (currentStock > 0) {
            ViewHelper.enableView(requireView().findViewById<ConstraintLayout>(R.id.productCountContainerCL), true)
            requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker)?.setRange(1, currentStock)
            setItemQuantityTitle(1)
            requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker)?.isVisible = true
            requireView().findViewById<OSTextView>(R.id.totalQuantityTV)?.isVisible = true
        } else {
            ViewHelper.enableView(requireView().findViewById<ConstraintLayout>(R.id.productCountContainerCL), false)
            // The picker is reset to 1 even while it is hidden, so a later read of its value never
            // returns a stale quantity.
            requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker)?.setCurrent(1)
            setItemQuantityTitle(1)
            requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker)?.isVisible = false
            requireView().findViewById<OSTextView>(R.id.totalQuantityTV)?.isVisible = false
        }
    }

    // add to cart animation
    private fun animateMenuBasketItem(iv: ImageView) {
        // The flying image was added to the activity's content root, so it is removed from there
        // before the badge animation starts.
        val view = baseActivity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        view.removeView(iv)

        // The badge is only animated while the fragment is visible, but the button is unlocked and
        // the basket listener is set either way.
        if (isVisible) {
            val basketCountFL = basketBadgeActionView?.findViewById<FrameLayout>(R.id.badgeFL)
            basketCountFL?.let { basketFl ->
                val scaleAnimation = ScaleAnimation(
                    1.0f,
                    1.2f,
                    1.0f,
                    1.2f,
                    (basketFl.width / 2).toFloat(),
                    (basketFl.height / 2).toFloat()
                )
                scaleAnimation.duration = 500
                // One reverse repeat brings the badge back to its normal size, so the pulse lasts
                // 1000 ms in total.
                scaleAnimation.repeatCount = 1
                scaleAnimation.repeatMode = Animation.REVERSE
                scaleAnimation.fillAfter = true
                basketFl.startAnimation(scaleAnimation)

                basketBadgeActionView?.findViewById<HelveticaTextView>(R.id.badgeCountTV)?.run {
                    text = ClientManager.getInstance().clientData.userBasketItemCount.toString()
                }
            }
        }

        // Unlocks the action button once the animation step has finished.
        isButtonActionAvailable = true

        basketBadgeActionView?.setOnClickListener { gotoBasket(null) }
    }
}
