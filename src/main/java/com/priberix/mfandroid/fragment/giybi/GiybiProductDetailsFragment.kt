/*
 * Shows one product's detail page and handles adding it to the basket or the watch list. A
 * "productId" argument starts the load: getProductDetail hides the container, fetches the
 * non-personalized detail, then chains the personalized detail. The merged result is stored in
 * mProduct, and initViews fills every section and shows the container again. Campaign info is
 * fetched after that. The chosen SKU (finalSku) and the last dialog choice (skuSelectionHistory)
 * are shared state: SKU dialog, container and layout callbacks set them, each initViews clears
 * them, and basket and watch-list requests read them. Actions that need a login are replayed
 * through resumeAfterLogin.
 */
package com.priberix.mfandroid.fragment.giybi

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO
import com.priberix.mdomains.dto.product.FashionProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDetailDeliveryTypeDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO
import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.activity.base.SkuSelectionActivity
import com.priberix.mfandroid.adapter.giybi.GiybiAdBiddingProductsAdapter
import com.priberix.mfandroid.adapter.giybi.GiybiProductFeaturesListAdapter
import com.priberix.mfandroid.adapter.giybi.GiybiRecoProductsAdapter
import com.priberix.mfandroid.adapter.giybi.ProductBadgesAdapter
import com.priberix.mfandroid.adapter.giybi.productDetails.GiybiProductDetailsAttributesAdapter
import com.priberix.mfandroid.adapter.giybi.productDetails.GiybiProductDetailsImageAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.db.product.ProductDBHelper
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.enums.ProductStatus
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.getScreenHeight
import com.priberix.mfandroid.mdomains.dto.product.isAGT
import com.priberix.mfandroid.mdomains.dto.product.isFreeShipment
import com.priberix.mfandroid.mdomains.dto.product.isShippingAbroad
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.shareTextUrl
import com.priberix.mfandroid.extension.underline
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiDeliveryTypesModalFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiProductCouponsModalFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiProductWatchListModalFragment
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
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
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.mdomains.dto.ClientData
import com.priberix.mfandroid.model.analytics.AnalyticsConstants
import com.priberix.mfandroid.model.analytics.PageViewModel
import com.priberix.mfandroid.model.giybi.GiybiProductFeatureModel
import com.priberix.mfandroid.model.giybi.GiybiProductFeatureType
import com.priberix.mfandroid.model.giybi.GiybiProductFeatureType.DOMESTIC
import com.priberix.mfandroid.model.giybi.GiybiProductFeatureType.STANDART
import com.priberix.mfandroid.model.giybi.ProductBadgeModel
import com.priberix.mfandroid.mdomains.dto.product.NonPersonalizedProductDetailResponse
import com.priberix.mfandroid.mdomains.dto.result.product.Product
import com.priberix.mfandroid.model.sku.SkuSelectionModel
import com.priberix.mfandroid.model.watchlist.AddWatchListResponse
import com.priberix.mfandroid.push.PushHelperNew
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AddToCart
import com.priberix.mfandroid.util.athena.event.ProductView
import com.priberix.mfandroid.util.helper.AdWordsHelper
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper
import com.priberix.mfandroid.util.helper.AnalyticsHelper
import com.priberix.mfandroid.util.helper.FacebookEventHelper
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.FlurryAnalyticsHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.helper.convertRecosToFashionRecos
import com.priberix.mfandroid.util.helper.generateCargoTitleSpannable
import com.priberix.mfandroid.util.helper.getProductDetailCargoTitle
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.view.GiybiSkuSelectionContainer
import com.priberix.mfandroid.view.SkuLayout
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.CustomTypefaceSpan
import com.priberix.mfandroid.widget.GiybiNumberPicker
import com.priberix.mfandroid.widget.HelveticaTextView
import com.priberix.mfandroid.widget.OSButton
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.PlusEighteenDialog
import com.google.android.gms.analytics.ecommerce.ProductAction
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import me.relex.circleindicator.CircleIndicator2
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils

private const val ADD_TO_CART_DIMENSION_VALUE = "Add To Cart"

class GiybiProductDetailsFragment :
    BaseFragment(),
    LoginRequiredFragment,
    SkuSelectionListener,
    GiybiSkuSelectionDialog.Listener,
    GiybiSkuSelectionContainer.GiybiSkuSelectionContainerViewCallback,
    PlusEighteenDialog.PlusEighteenCallback {
    /**
     * Built only for products with more than one SKU definition. prepareSkus replaces it each time
     * it runs for such a product, and it relays dialog choices through finalSkuSelected.
     */
    private var skuSelectionContainerView: GiybiSkuSelectionContainer? = null

    /**
     * The last model returned by the SKU dialog. Its customTextOptionValueMap feeds
     * getCustomTextMap and validateCustomTextSelection. initViews clears it so a reloaded product
     * does not inherit earlier text options.
     */
    private var skuSelectionHistory: SkuSelectionModel? = null
    /**
     * Set by openSkuSelection so that onSkuSelection knows what to do once the dialog reports: add
     * to the basket, add to the watch list, or only record the choice.
     */
    private var mSkuSelectionType = GiybiSkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION
    private var favoriteItem: MenuItem? = null
    private var basketItem: MenuItem? = null

    /**
     * Assigned only in onCreateOptionsMenu. Reading it earlier throws
     * UninitializedPropertyAccessException, even through the ?. calls used on it.
     */
    private lateinit var basketBadgeActionView: ViewGroup

    /**
     * The merged detail response. It stays null until the first personalized response arrives, and
     * most actions do nothing while it is null.
     */
    private var mProduct: Product? = null
    /**
     * Kept from the arguments so that onButtonClicked can reload the same product after the adult
     * confirmation.
     */
    private var productId: Long? = null
    private var isAdBidding: Boolean = false
    /**
     * Sent as "compProductId" only when it is not blank. It starts empty.
     */
    private var complementaryProductId: String = ""
    /**
     * Its value, not the literal "Moda11", is what the non-personalized detail request receives as
     * its detail-type argument.
     */
    private val Moda11 = "moda11"

    /**
     * Created only once, so a reload within the same view does not attach a second snap helper to
     * the images list. A RecyclerView accepts only one fling listener.
     */
    private var pagerSnapHelper: PagerSnapHelper? = null

    private var latestAddWatchListResponse: AddWatchListResponse? = null
    /**
     * The SKU that basket and watch-list requests use, and null while none is chosen. For a
     * product without SKU definitions, prepareSkus fills it with a SkuDTO built from the product's
     * own id, price and stock.
     */
    private var finalSku: SkuDTO? = null
    /**
     * Set only for products with exactly one SKU definition. The add-to-basket and favorite paths
     * check it to decide whether to validate inline or to scroll to it.
     */
    private var skuLayout: SkuLayout? = null
    private var isDialogVisible: Boolean = false

    /**
     * Comes from the "adType" argument, which defaults to "", or from an ad-bidding tap that
     * passes "power" or null. It is sent with the detail request and with the SKU dialog.
     */
    private var adType: String? = null

    /**
     * Turned off when the basket animation starts and back on in animateMenuBasketItem, so
     * add-to-basket taps are ignored while the icon is flying.
     */
    private var isButtonActionAvailable: Boolean = true

    /**
     * Builds the add-to-cart parameters from the current state. skuId is 0 when no SKU is chosen,
     * quantity comes from the number picker, and productId is 0 while mProduct is null. The
     * success path updates the stored and in-memory basket count, marks the basket for refresh,
     * shows a toast, runs the fly-to-basket animation, rebuilds the menu so the badge redraws, and
     * sends the analytics events. Both the success and the error path call enableClick.
     */
    private fun addToBasket() {
        val addItemParams: MutableMap<String, Any> = HashMap()
        addItemParams["skuId"] = finalSku?.id ?: 0L
        addItemParams["quantity"] = requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker).current
        addItemParams["productId"] = mProduct?.product?.id ?: 0L
        addItemParams["subChannel"] = "Moda11"
        val customOptionsMap = getCustomTextMap()
        // Each custom text option becomes its own parameter: an entry "12" -> "Ali" is sent as
        // "customTextOption12" = "Ali", and a null value is sent as "".
        customOptionsMap.forEach { (optionName: String, value: String?) ->
            addItemParams["customTextOption$optionName"] = value.orEmpty()
        }
        if (StringUtils.isNotBlank(complementaryProductId)) {
            addItemParams["compProductId"] = complementaryProductId
        }
        val cartService = RetrofitApi.getService<CartService>()
        // On error, the limitation dialog gets the server's error type and message. On success,
        // result.cartSize becomes the new basket count in shared preferences and in ClientManager.
        sendRequest({ cartService.addToCart(addItemParams) }, onError = { error ->
                Utils.showAddToCartLimitationDialog(baseActivity, error?.errorType, error?.message)
                enableClick()
            }, onSuccess = { result ->
                val basketSize = result.cartSize
                SharedPrefHelper.putStringToShared(appContext, "cardItemCount", basketSize.toString())
                ClientManager.getInstance().clientData.userBasketItemCount = basketSize
                ClientManager.getInstance().clientData.isBasketRequestNeeded = true
                printToastMessage(appContext.resources.getString(R.string.success_basket))
                startAnimations()
                baseActivity.invalidateOptionsMenu()
                mProduct?.let { product ->
                    FacebookEventHelper.logEventAddToCart(
                        appContext,
                        product.product,
                        requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker).current
                    )
                    // The analytics calls below run only when mProduct is set. The Firebase
                    // add-to-cart log after the block runs either way.
                    AnalyticsHelper.sendEventToAnalytics(baseActivity, "AddtoCart", "Product", "DetailPage")
                    AnalyticsHelper.sendEventToAnalytics(baseActivity, "Ecommerce", "Add to Cart", "addToCart")
                    AnalyticsEnhancedEcommerceHelper.measureActions(
                        baseActivity,
                        product.product,
                        requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker).current,
                        ProductAction(ProductAction.ACTION_ADD),
                        "Add To Cart",
                        pageIndex?.pageName
                    )
                    // The SKU id reported to the events is the chosen SKU if there is one,
                    // otherwise the product's defaultSkuId parsed as a Long. "123" gives 123,
                    // while text that is not a number gives null, which the calls below send as 0.
                    val defaultSkuId = if (finalSku != null) {
                        finalSku?.id
                    } else {
                        product.product.defaultSkuId?.toLongOrNull()
                    }
                    // Each event reads the quantity from the picker again when the response
                    // arrives. If the picker changed while the request was running, the events
                    // report the new value, not the quantity that was sent.
                    PushHelperNew.saveAddtoCartEvent(
                        product.product,
                        requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker).current
                    )
                    // true selects the "add_to_cart" app event instead of "view_item".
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
            })
    }

    /**
     * Without an access token the user is sent to login with PRODUCT_ADD_TO_WATCH_LIST, and
     * resumeAfterLogin calls this method again with the stored product.
     */
    private fun addToWatchList(product: Product) {
        val accessToken = LoginManager.getAccessToken(baseActivity.applicationContext)
        if (accessToken == null) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST)
            return
        }
        // Every watch-list call first gets a fresh forgery token, and only then sends the real
        // request with that token.
        val deviceId = DEVICE_ID()
        sendRequest({ RetrofitApi.getService<AuthService>().forgeryToken(deviceId) }, { token ->
        sendRequest(
            { RetrofitApi.getService<WatchListService>().addProductWatchListWithWishLists(token.forgeryToken, deviceId, product.product.id) },
            onSuccess = { addWatchListResponse ->
                    finalSku?.let {
                        // Only a chosen SKU is recorded as watched, which is what
                        // handleWatchListButton later checks. With no SKU, only the product-level
                        // isBuyerProductWatched flag changes.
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
            },
            onError = { error ->
                    if (error?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true)) {
                        // An "already added" error is treated like success for the icon and the
                        // flag, but no watch-list modal is shown and nothing is logged.
                        favoriteItem?.icon = ContextCompat.getDrawable(
                            baseActivity,
                            R.drawable.icon_giybi_product_details_favorites_full
                        )
                        product.isBuyerProductWatched = true
                    } else if (error?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true)) {
                        // A limit-reached error shows the server's message. Any other error type
                        // is dropped without feedback.
                        printToastMessage(error?.message)
                    }
            })
        }
        )
    }

    /**
     * Sets the quantity area from a stock count. Stock 3 enables the area and limits the picker to
     * 1..3. Zero or a negative count disables the area, resets the picker to 1 and hides the
     * picker and its total text.
     */
    private fun allowAddToBasket(currentStock: Int) {
        if (currentStock > 0) {
            ViewHelper.enableView(requireView().findViewById<ConstraintLayout>(R.id.productCountContainerCL), true)
            requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker)?.setRange(1, currentStock)
            // The title is reset to 1 here because setRange does not go through the picker's
            // change listener in this code.
            setItemQuantityTitle(1)
            requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker)?.isVisible = true
            requireView().findViewById<OSTextView>(R.id.totalQuantityTV)?.isVisible = true
        } else {
            ViewHelper.enableView(requireView().findViewById<ConstraintLayout>(R.id.productCountContainerCL), false)
            requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker)?.setCurrent(1)
            setItemQuantityTitle(1)
            requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker)?.isVisible = false
            requireView().findViewById<OSTextView>(R.id.totalQuantityTV)?.isVisible = false
        }
    }

    // add to cart animation
    private fun animateMenuBasketItem(iv: ImageView) {
        // Runs when the flying icon's translation ends. The icon is removed from the activity's
        // content view it was added to, so icons do not pile up over repeated adds.
        val view = baseActivity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        view.removeView(iv)

        // The badge pulse is skipped when the fragment is no longer visible, but the button flag
        // and badge click are still restored below.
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
                // One repeat in REVERSE mode grows the badge for 500 ms and shrinks it back for
                // another 500 ms. fillAfter keeps the final frame.
                scaleAnimation.repeatCount = 1
                scaleAnimation.repeatMode = android.view.animation.Animation.REVERSE
                scaleAnimation.fillAfter = true
                basketFl.startAnimation(scaleAnimation)

                basketBadgeActionView?.findViewById<HelveticaTextView>(R.id.badgeCountTV)?.run {
                    // The count text is read from ClientManager, which the add-to-cart success
                    // handler has already updated.
                    text = ClientManager.getInstance().clientData.userBasketItemCount.toString()
                }
            }
        }

        // Re-opens the add-to-basket button that startAnimations blocked.
        isButtonActionAvailable = true

        // Restores the badge click that the animation's start callback removed, so tapping the
        // badge opens the basket again.
        basketBadgeActionView?.setOnClickListener { gotoBasket(null) }
    }

    /**
     * Decides whether to show the adult confirmation. Guests are checked against the stored
     * confirmation time, logged-in users against the isBuyerAdult flag. The dialog appears only
     * when the product itself is adult, because showPlusEighteenDialog ignores a false argument.
     */
    private fun controlAdultProduct() {
        if (LoginManager.userIsGuest(baseActivity)) {
            if (mProduct != null && mProduct?.product?.isAdult == true) {
                try {
                    val currentTime = System.currentTimeMillis()
                    // A stored value of 0 means there was never a confirmation. Otherwise the
                    // dialog returns once more than 86400000 ms have passed: a confirmation 25
                    // hours old is shown again, one 23 hours old is not.
                    val sessionControlTime = SharedPrefHelper.getLongFromShared(appContext, "GuestAdultControlTimestamp")

                    // Guests are asked again once a day at most
                    if (sessionControlTime.toInt() == 0 || currentTime - sessionControlTime > 86400000) {
                        showPlusEighteenDialog(mProduct?.product?.isAdult ?: false)
                    }
                } catch (e: Exception) {
                    L.e(e.message)
                }
            }
        } else {
            val mClientData = ClientManager.getInstance().clientData
            // For a logged-in user who is not marked adult, a non-adult product passes false and
            // nothing appears.
            if (!mClientData.isBuyerAdult) showPlusEighteenDialog(mProduct?.product?.isAdult ?: false)
        }
    }

    /**
     * Takes the first SKU as the chosen one. The product must have at least one SKU, because
     * indexing an empty list throws. The inline SkuLayout is then built and the price, heart and
     * stock are refreshed for that SKU.
     */
    private fun controlOnlyOneSkuItemOption() {
        mProduct?.let { mProduct ->
            updateFinalSku(mProduct.product.skus[0])
        }
        prepareOnlyOneSkuContainer()
        handleSkuSelection()
    }

    private fun controlSkuContainerAvailability() {
        // Requires mProduct to be set. The SKU container is hidden only when there are no custom
        // text options, because such options still need the container for input.
        if (!ProductHelper.isProductHaveCustomTextOptionValue(mProduct!!.product)) {
            val rlSkuMainContainer: RelativeLayout = requireView().findViewById(R.id.skuMainContainer)
            rlSkuMainContainer.visibility = View.GONE
        }
    }

    /**
     * Opens the SKU dialog when no SKU is chosen or the custom text is incomplete. Otherwise only
     * ADD_TO_BASKET proceeds, and every other action type does nothing here.
     */
    private fun decideToOpenSkuSelectionOrBuyNow(actionType: GiybiSkuSelectionDialog.ActionType) {
        if (isSkuSelectionRequired()) {
            openSkuSelection(actionType)
        } else if (actionType == GiybiSkuSelectionDialog.ActionType.ADD_TO_BASKET) addToBasket()
    }

    private fun disableAddToCartButton() {
        // The button is greyed with powder-blue background and cloudy-blue text, and disabled.
        // enableAddToCartButton reverses all three.
        requireView().findViewById<OSButton?>(R.id.buttonAddToCart)?.setBackgroundColor(
            ContextCompat.getColor(baseActivity, R.color.powder_blue)
        )
        requireView().findViewById<OSButton?>(R.id.buttonAddToCart)?.setTextColor(
            ContextCompat.getColor(baseActivity, R.color.cloudy_blue_two)
        )
        requireView().findViewById<OSButton?>(R.id.buttonAddToCart)?.isEnabled = false
    }

    /**
     * Adjusts the page for a product status. CLOSED keeps the picker visible but disabled,
     * SOLD_OUT hides the picker and its total text, and both hide the SKU area and grey the
     * button. AVAILABLE turns the picker and button back on. initSkuAreaOrDisableProduct calls it
     * only for non-available products.
     */
    private fun disableProduct(productStatus: ProductStatus) {
        when (productStatus) {
            ProductStatus.CLOSED -> {
                resetFields()
                requireView().findViewById<GiybiNumberPicker?>(R.id.numberPicker)?.isEnabled = false
                requireView().findViewById<RelativeLayout?>(R.id.skuMainContainer)?.isVisible =
                    false
                disableAddToCartButton()
            }
            ProductStatus.SOLD_OUT -> {
                resetFields()
                requireView().findViewById<GiybiNumberPicker?>(R.id.numberPicker)?.isVisible =
                    false
                requireView().findViewById<OSTextView?>(R.id.totalQuantityTV)?.isVisible = false
                requireView().findViewById<RelativeLayout?>(R.id.skuMainContainer)?.isVisible =
                    false
                disableAddToCartButton()
            }
            ProductStatus.AVAILABLE -> {
                requireView().findViewById<GiybiNumberPicker?>(R.id.numberPicker)?.isEnabled =
                    true
                requireView().findViewById<GiybiNumberPicker?>(R.id.numberPicker)?.isVisible =
                    true
                requireView().findViewById<OSTextView?>(R.id.totalQuantityTV)?.isVisible = true
                enableAddToCartButton()
            }
            else -> {}
        }
    }

    private fun enableAddToCartButton() {
        requireView().findViewById<OSButton?>(R.id.buttonAddToCart)?.setBackgroundColor(
            ContextCompat.getColor(baseActivity, R.color.black_giybi)
        )
        requireView().findViewById<OSButton?>(R.id.buttonAddToCart)?.setTextColor(
            ContextCompat.getColor(baseActivity, R.color.white)
        )
        requireView().findViewById<OSButton?>(R.id.buttonAddToCart)?.isEnabled = true
    }

    @SuppressLint("SetTextI18n")
    private fun fillSellerGradeArea(sellerGrad: BigDecimal?) {
        // The points label starts hidden and stays hidden for a null or non-positive grade.
        requireView().findViewById<OSTextView?>(R.id.tvGiybiStorePoints)?.isVisible = false
        if (sellerGrad != null) {
            if (sellerGrad > BigDecimal(0)) {
                requireView().findViewById<OSTextView?>(R.id.tvGiybiStorePoints)?.isVisible = true
                requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.text = "${sellerGrad}"
                // The grade is multiplied by 10 and truncated to pick a color: 4.9 gives 49 and
                // red, 5.3 gives 53 and orange, 7.5 gives 75 and yellow, 9.0 gives 90 and green.
                // The ranges share 49 and 69, and when takes the first match, so 49 is red and 69
                // is orange.
                when (sellerGrad.multiply(BigDecimal(10)).setScale(0, RoundingMode.DOWN).intValueExact()) {
                    in 1..49 -> {
                        requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.setBackgroundResource(R.drawable.giybi_seller_header_red_point_bg)
                        requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.setTextColor(
                            ContextCompat.getColor(baseActivity, R.color.brownish_red))
                    }
                    in 49..69 -> {
                        requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.setBackgroundResource(R.drawable.giybi_seller_header_orange_point_bg)
                        requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.setTextColor(
                            ContextCompat.getColor(baseActivity, R.color.giybi_seller_points_text_orange))
                    }
                    in 69..89 -> {
                        requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.setBackgroundResource(R.drawable.giybi_seller_header_yellow_point_bg)
                        requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.setTextColor(
                            ContextCompat.getColor(baseActivity, R.color.puke_brown))
                    }
                    else -> {
                        requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.setBackgroundResource(R.drawable.giybi_seller_header_green_point_bg)
                        requireView().findViewById<TextView?>(R.id.tvGiybiStorePoints)?.setTextColor(
                            ContextCompat.getColor(baseActivity, R.color.giybi_store_points_text_green))
                    }
                }
            } else {
                requireView().findViewById<OSTextView?>(R.id.tvGiybiStorePoints)?.isVisible = false
            }
        }
    }

    /**
     * Copies the custom text values from the last dialog choice, turning keys into strings and
     * null values into "". The map is empty when there is no choice yet.
     */
    private fun getCustomTextMap(): MutableMap<String, String> {
        val customTextMap = mutableMapOf<String, String>()
        skuSelectionHistory?.let { skuSelectionHistory ->
            skuSelectionHistory.customTextOptionValueMap.keys.forEach { key ->
                customTextMap[key.toString()] =
                    skuSelectionHistory.customTextOptionValueMap[key] ?: ""
            }
        }
        return customTextMap
    }

    private fun getErrorMessageDialog(error: ErrorMessage?) {
        var warningMsg = error?.message
        // A blank or missing server message is replaced by the generic exception text, so the
        // dialog always has something to show.
        if (StringUtils.isBlank(warningMsg)) warningMsg = baseActivity.resources.getString(R.string.mp_exception_msg)
        CustomInfoDialog(baseActivity,
            "",
            warningMsg,
            arrayOf(baseActivity.resources.getString(R.string.ok)),
            object : CustomInfoDialogInterface.CustomDialogButtonActionListener {
                override fun onCustomDialogButtonClicked(buttonId: Int, dialog: CustomInfoDialog) {
                    // The dialog has a single button, so any click dismisses it and leaves the
                    // screen.
                    dialog.dismiss()
                    activity?.onBackPressed()
                    isDialogVisible = false
                }
            }
        ).apply {
            // This flag stops error dialogs from stacking. It is cleared only when the dialog's
            // button is clicked, so until then later errors build a dialog but never show it.
            if (!isDialogVisible) {
                show()
                isDialogVisible = true
            }
        }
    }

    /**
     * Builds the Firebase item bundle for the add-to-cart and wishlist events. Any exception is
     * swallowed, so a partly filled bundle can come back: if the view is gone, requireView throws
     * after item_id and item_name are set and the bundle stops there.
     */
    private fun getEventBundleForFirebase(): Bundle {
        val mFirebaseAnalyticsBundle = Bundle()
        try {
            if (mProduct != null) {
                mFirebaseAnalyticsBundle.putLong("item_id", mProduct!!.product.id ?: 0L)
                mFirebaseAnalyticsBundle.putString("item_name", mProduct!!.product.title)
                mFirebaseAnalyticsBundle.putInt("quantity", requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker).current)
                mFirebaseAnalyticsBundle.putString("item_category", mProduct!!.product.category?.name)
                // The value is the display price as a double, or 0.0 without a price, and the
                // currency is always sent as "TRY".
                mFirebaseAnalyticsBundle.putDouble("value", mProduct!!.product.displayPriceNumber?.toDouble() ?: 0.0)
                mFirebaseAnalyticsBundle.putString("currency", "TRY")
                mProduct!!.product.productBrand?.let {
                    // The brand is added only when it is not blank, so the key is absent rather
                    // than empty.
                    if (StringUtils.isNotBlank(it)) mFirebaseAnalyticsBundle.putString("item_brand", it)
                }
            }
        } catch (e: Exception) {
        }
        return mFirebaseAnalyticsBundle
    }

    /**
     * First step of every load. On success the response is handed to the personalized request and
     * the product is recorded as viewed in the local product database.
     */
    private fun getNonPersonalizedProductDetail(productId: Long) {
        // The literal "Moda11" and the property of the same name are sent as separate arguments.
        // The property's value goes in as the detail type.
        sendRequest(
            { RetrofitApi.getService<ProductService>().getProductNonPersonalizedDetail(
                productId, 0L, null, "Moda11", null, null, null, null, Moda11, adType, isAdBidding) },
            onSuccess = { nonPersonalizedProduct ->
                    // The personalized request is chained after this one and receives the
                    // non-personalized result. The view is recorded whatever the personalized
                    // call does.
                    getPersonalizedProductDetail(productId, nonPersonalizedProduct)
                    ProductDBHelper.productViewed(nonPersonalizedProduct.product)
            },
            // Known error codes are handled inside sendRequest; the rest get the local dialog.
            onError = { getErrorMessageDialog(it) })
    }

    /**
     * Picks the delivery type the cargo title is built from. The list must not be empty, because
     * index 0 is read first. Later matches override earlier ones, so [standard, free, same-day]
     * gives same-day while [same-day, free] gives free, since the free entry comes last.
     */
    private fun getPrimaryDeliveryType(product: Product): ProductDetailDeliveryTypeDTO {
        val deliveryTypes = product.product.deliveryTypes.orEmpty()
        var primaryDeliveryType = deliveryTypes[0]
        for (type in deliveryTypes) {
            if (type.isFreeShipment()) primaryDeliveryType = type
            if (type.shipmentDeliveryType == ShipmentDeliveryType.COURIER_SAME_DAY || type.shipmentDeliveryType == ShipmentDeliveryType.ADVANTAGE_SAME_DAY) primaryDeliveryType = type
        }
        return primaryDeliveryType
    }

    private fun getProductCampaignInfo(productId: Long) {
        // Runs without the spinner, and errors are dropped, so a failed campaign call leaves the
        // page as it is.
        sendRequest({ RetrofitApi.getService<ProductService>().getProductCampaignInfo(productId) },
                onSuccess = { campaignInfoResponse ->
                    // The banner is only ever shown here, never hidden, so an empty message leaves
                    // earlier state in place. The answer lists campaigns; the banner shows the
                    // first one that has a message.
                    val discountMessage = campaignInfoResponse.campaigns
                        ?.firstOrNull { !it.discountMessage.isNullOrEmpty() }?.discountMessage
                    if (!discountMessage.isNullOrEmpty()) {
                        requireView().findViewById<ConstraintLayout>(R.id.bundleMessageContainerCL)?.isVisible = true
                        requireView().findViewById<OSTextView>(R.id.discountMessageTV)?.isVisible = true
                        requireView().findViewById<TextView>(R.id.discountMessageTV)?.text = discountMessage
                    }
                },
                onError = {}, isSpinnerVisible = false)
    }

    /**
     * Out of stock takes precedence: a product that is out of stock and not buyable counts as
     * SOLD_OUT, not CLOSED.
     */
    private fun getProductStatus(product: ProductDTO): ProductStatus {
        return when {
            product.outOfStock -> ProductStatus.SOLD_OUT
            !product.availableToBuy -> ProductStatus.CLOSED
            else -> ProductStatus.AVAILABLE
        }
    }

    private fun getRecommendations() {
        // A missing remote value counts as enabled. When the flag is off, all three recommendation
        // sections are hidden and no request is sent.
        val remoteConfigEnabled = FirebaseConfigHelper.getBoolean(
            baseActivity,
            FirebaseConfigHelper.Type.AND_PD_IS_RECOMMENDATION_ENABLED,
            true,
        )
        if (!remoteConfigEnabled) {
            hideFashionRecommendations()
            hideRecommendations()
            return
        }

        // Nothing is requested before mProduct has an id.
        val productId = mProduct?.product?.id ?: return
        val callback = GiybiProductDetailsRecommendationsCallback(this)
        // The callback fills or hides the sections on success. On failure it hides only the
        // fashion sections and leaves the interested-products section as it was.
        sendRequest(
            { RetrofitApi.getService<ProductService>().getProductRecommendationForGiybi(productId) },
            onSuccess = callback::onSuccess,
            onError = { callback.onFailure() },
            isSpinnerVisible = false,
        )
    }

    /**
     * internal so that the recommendations callback in this package can hide the sections.
     */
    internal fun hideFashionRecommendations() {
        requireView().findViewById<ConstraintLayout>(R.id.similarProductsContainerCL)?.isVisible = false
        requireView().findViewById<ConstraintLayout>(R.id.combineProductsContainerCL)?.isVisible = false
    }

    internal fun hideRecommendations() {
        requireView().findViewById<ConstraintLayout>(R.id.interestedProductsContainerCL)?.isVisible = false
    }

    private fun getReviewsScoreOutOf5(score: String?): String {
        return if (score != null) {
            String.format(baseActivity.getString(R.string.giybi_product_reviews_score_format), score.toDouble() / REVIEWS_SCORE_RATIO_FOR_5)
        } else {
            ""
        }
    }

    /**
     * Does nothing until a SKU is chosen. Then it refreshes the price, the heart icon and the
     * stock area for that SKU, in that order.
     */
    private fun handleSkuSelection() {
        finalSku?.let { finalSku ->
            updateSkuPrices(finalSku)
            handleWatchListButton(finalSku)
            handleStockContainer(finalSku)
        }
    }

    /**
     * Carries out the action remembered by openSkuSelection. DEFAULT_SKU_SELECTION only records
     * the choice.
     */
    private fun handleSkuSelectionActionType() {
        when (mSkuSelectionType) {
            GiybiSkuSelectionDialog.ActionType.ADD_TO_BASKET -> addToBasket()
            GiybiSkuSelectionDialog.ActionType.ADD_TO_FAVORITE -> mProduct?.let { addToWatchList(it) }
            else -> {}
        }
    }

    private fun handleStockContainer(finalSku: SkuDTO) {
        // A null stock is treated like 0 and disables the quantity area.
        val stock = finalSku.stock
        if (stock == null) {
            allowAddToBasket(0)
        } else {
            // Only a low stock of 1 to 9 shows the remaining count, for example 4. A stock of 10
            // or more hides the label.
            if (stock in 1..9) {
                requireView().findViewById<OSTextView>(R.id.stockCountTV)?.text =
                    resources.getString(R.string.giybi_product_stock_count, finalSku.stock.toString())
                requireView().findViewById<OSTextView>(R.id.stockCountTV)?.isVisible = true
            } else {
                requireView().findViewById<OSTextView>(R.id.stockCountTV)?.isVisible = false
            }
            allowAddToBasket(stock)
        }
    }

    /**
     * The heart is full only when the chosen SKU's id is in watchedSkuIds. This differs from
     * initToolbarActions and onCreateOptionsMenu, which use the product-level
     * isBuyerProductWatched flag.
     */
    private fun handleWatchListButton(finalSku: SkuDTO) {
        val product = mProduct ?: return
        var isWatched = false
        val watchedSkuIds = product.watchedSkuIds
        if (CollectionUtils.isNotEmpty(watchedSkuIds)) {
            isWatched = watchedSkuIds.contains(finalSku.id)
        }
        favoriteItem?.icon = ContextCompat.getDrawable(
            baseActivity,
            if (isWatched) R.drawable.icon_giybi_product_details_favorites_full else R.drawable.icon_giybi_product_details_favorites,
        )
    }

    private fun hasProductSku(): Boolean {
        // True when the product has at least one SKU definition, such as a size or color axis.
        return !mProduct?.product?.skuDefinitions.isNullOrEmpty()
    }

    private fun initAdBiddingProducts(product: Product) {
        // The section starts hidden. A null list returns here and keeps it hidden, and an empty
        // list is hidden again by the last line.
        requireView().findViewById<ConstraintLayout>(R.id.adBiddingContainerCL)?.isVisible = false

        val listingItemDTOS = product.adbiddingProductListingItems ?: return
        if (listingItemDTOS.isNotEmpty()) {
            // A tap opens another detail page for that item with its id, its ad-bidding flag and
            // "power" as adType when it has a power ad, otherwise null.
            val adapter = GiybiAdBiddingProductsAdapter(listingItemDTOS) { item: ProductListingItemDTO, _: Int, isAdding: Boolean ->
                val bundle = Bundle()
                bundle.putLong("productId", item.id)
                bundle.putBoolean("isAdBidding", item.isAdBidding)
                bundle.putString("adType", if (item.hasPowerAd) "power" else null)
                baseActivity.openFragment(PageManagerFragment.GIYBI_PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)
            }

            requireView().findViewById<RecyclerView>(R.id.adBiddingProductsRV)?.apply {
                // Old decorations are removed first so that a reload does not stack spacing onto
                // the list.
                removeItemDecorations()
                addItemDecoration(
                    HorizontalSpacingDecoration(requireContext().dimensInPx(R.dimen.unit16), requireContext().dimensInPx(R.dimen.unit8)),
                )
                layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
                this.adapter = adapter
            }

            requireView().findViewById<ImageView>(R.id.adBiddingInfoIV)?.setOnClickListener {
                Toast.makeText(baseActivity, getString(R.string.giybi_ad_bidding_description), Toast.LENGTH_SHORT).show()
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.adBiddingContainerCL)?.isVisible = listingItemDTOS.isNotEmpty()
    }

    private fun initBannerAd() {
        val gamBannerView = requireView().findViewById<PublisherAdView>(R.id.giybiProductDetailsAdView)
        // The ad server may fill any of the three sizes. BannerAdListener shows the view on load
        // and hides it on failure.
        gamBannerView.setAdSizes(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE)

        gamBannerView.adListener = BannerAdListener(gamBannerView)

        val publisherAdRequestBuilder = PublisherAdRequest.Builder()

        val categoryIds = arrayListOf<String>()
        val topCategoryIDs = arrayListOf<String>()

        // Breadcrumb entries with a category-group URL go to the "cat" key and the others to
        // "cat_top". A breadcrumb [A without URL, B with URL] sends cat_top=[A] and cat=[B]. Empty
        // lists are not sent.
        mProduct?.product?.breadcrumb?.forEach { category ->
            if (category.categoryGroupUrl != null) {
                categoryIds.add(category.id.toString())
            } else {
                topCategoryIDs.add(category.id.toString())
            }
        }

        if (categoryIds.isNotEmpty()) {
            publisherAdRequestBuilder.addCustomTargeting("cat", categoryIds)
        }

        if (topCategoryIDs.isNotEmpty()) {
            publisherAdRequestBuilder.addCustomTargeting("cat_top", topCategoryIDs)
        }

        gamBannerView.loadAd(publisherAdRequestBuilder.build())
    }

    /**
     * Makes the bottom add-to-cart bar visible but moves it down by its own height, then lets the
     * scroll listener slide it in after more than 100 px of scrolling and out again above that.
     * The height is read now, so a bar that has not been laid out yet reads 0.
     */
    private fun initAddToCartView() {
        val addToCartCL = requireView().findViewById<ConstraintLayout>(R.id.addToCartCL) ?: return
        addToCartCL.visibility = View.VISIBLE

        // Hide add to cart button
        val height = addToCartCL.height
        addToCartCL.animate()?.translationY(height.toFloat())?.setDuration(300)

        (requireView().findViewById<FrameLayout>(R.id.nsProductDetails).layoutParams as ViewGroup.MarginLayoutParams)
            .bottomMargin = 0

        // A fresh BooleanRef starts at false, which the listener reads as "bar hidden", matching
        // the translation just applied.
        requireView().findViewById<NestedScrollView>(R.id.nsProductDetails)
            .setOnScrollChangeListener(
                AddToCartScrollListener(
                    layout = addToCartCL,
                    threshold = 100,
                    flag = kotlin.jvm.internal.Ref.BooleanRef(),
                    duration = 300,
                    hiddenTranslationY = height,
                ),
            )
    }

    /**
     * Sets the title and its color, ties the quantity title to the picker's value, and shows the
     * favorites count only when it is above zero.
     */
    private fun initBaseProperties(product: Product) {
        requireView().findViewById<OSTextView>(R.id.tvTitle)?.text = product.product.title
        requireView().findViewById<OSTextView>(R.id.tvTitle)?.setTextColor(resources.getColor(R.color.dark_grey_two))

        requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker)
            ?.setOnChangeListener { _, _, newVal -> setItemQuantityTitle(newVal) }
        // The title starts at 1 to match the picker's reset value.
        setItemQuantityTitle(1)

        requireView().findViewById<ConstraintLayout>(R.id.favoritesCountContainerCL).isVisible =
            product.countOfFavorites > 0

        if (product.countOfFavorites > 0) {
            requireView().findViewById<OSTextView>(R.id.favoritesCountTV).text =
                product.countOfFavorites.toString()
        }
    }

    /**
     * Fills the cargo box from the primary delivery type. The last argument to the title builder
     * is the number of other delivery types: three types pass 2. A product without delivery types
     * returns before anything is set or wired.
     */
    private fun initDeliveryTypes(b: Product) {
        if (b.product.deliveryTypes.isNullOrEmpty()) return
        val primaryDTO = getPrimaryDeliveryType(b)
        val deliveryTypeList = b.product.deliveryTypes.orEmpty()
        val regular = Typeface.createFromAsset(context?.assets, "font/OpenSans-Regular.ttf")
        val semi = Typeface.createFromAsset(context?.assets, "font/OpenSans-Bold.ttf")
        when {
            // The primary type is checked in this order: same-day, shipping abroad, free shipment,
            // anything else. Each branch passes a different text to be styled by
            // generateCargoTitleSpannable.
            primaryDTO.isAGT() -> {
                val sameDayDTO = primaryDTO.shipmentFee ?: ""
                val detailCargoTitle = getProductDetailCargoTitle(
                    resources,
                    sameDayDTO,
                    resources.getString(R.string.same_day_delivery),
                    deliveryTypeList.size - 1
                )
                requireView().findViewById<OSTextView>(R.id.tvCargoTitle).text =
                    detailCargoTitle.generateCargoTitleSpannable(
                        primaryDTO.shipmentFee ?: "",
                        regular,
                        semi
                    )
            }
            primaryDTO.isShippingAbroad() -> {
                val sameDayDTO = primaryDTO.shipmentFee ?: ""
                val detailCargoTitle = getProductDetailCargoTitle(
                    resources,
                    sameDayDTO,
                    resources.getString(R.string.deliveryTypeShippingAbroad),
                    deliveryTypeList.size - 1
                )
                requireView().findViewById<OSTextView>(R.id.tvCargoTitle)?.text =
                    detailCargoTitle.generateCargoTitleSpannable("", regular, semi)
            }
            primaryDTO.isFreeShipment() -> {
                val detailCargoTitle = getProductDetailCargoTitle(
                    resources, primaryDTO.shipmentCompany ?: "", primaryDTO.shipmentFee ?: "",
                    deliveryTypeList.size - 1
                )
                requireView().findViewById<OSTextView>(R.id.tvCargoTitle).text =
                    detailCargoTitle.generateCargoTitleSpannable(
                        primaryDTO.shipmentCompany ?: "",
                        regular,
                        semi
                    )
            }
            else -> {
                val detailCargoTitle = getProductDetailCargoTitle(
                    resources, primaryDTO.shipmentFee ?: "", primaryDTO.shipmentCompany ?: "",
                    deliveryTypeList.size - 1
                )
                requireView().findViewById<OSTextView>(R.id.tvCargoTitle).text =
                    detailCargoTitle.generateCargoTitleSpannable(
                        primaryDTO.shipmentFee ?: "",
                        regular,
                        semi
                    )
            }
        }

        // The description is the shipment start date unless a shipment condition note exists,
        // which replaces it.
        requireView().findViewById<OSTextView>(R.id.tvCargoDescription)?.text =
            primaryDTO.shipmentStartDate
        if (b.product.shipmentConditionNote.isNullOrEmpty().not()) {
            requireView().findViewById<OSTextView>(R.id.tvCargoDescription)?.text =
                b.product.shipmentConditionNote
        }
        // With no description, the truck icon is anchored to the parent's bottom with a 16-unit
        // margin so it does not hang from an empty line.
        if (requireView().findViewById<OSTextView>(R.id.tvCargoDescription).text.isEmpty()) {
            val truckParams =
                requireView().findViewById<ImageView>(R.id.ivCargoTruck).layoutParams as ConstraintLayout.LayoutParams
            truckParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            truckParams.bottomMargin = baseActivity.dimensInPx(R.dimen.unit16)
            requireView().findViewById<ImageView>(R.id.ivCargoTruck)?.layoutParams = truckParams
        }

        // With no title, the description moves to the top of the parent. Otherwise it sits 5 units
        // under the title and its top-to-top link is cleared so the two constraints do not
        // compete.
        if (requireView().findViewById<OSTextView>(R.id.tvCargoTitle).text.isEmpty()) {
            val cargoParams = requireView()
                .findViewById<OSTextView>(R.id.tvCargoDescription).layoutParams as ConstraintLayout.LayoutParams
            cargoParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            cargoParams.topMargin = baseActivity.dimensInPx(R.dimen.unit16)
            requireView().findViewById<OSTextView>(R.id.tvCargoDescription)?.layoutParams =
                cargoParams
            val truckParams =
                requireView().findViewById<ImageView>(R.id.ivCargoTruck).layoutParams as ConstraintLayout.LayoutParams
            truckParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            truckParams.bottomMargin = baseActivity.dimensInPx(R.dimen.unit16)
            requireView().findViewById<ImageView>(R.id.ivCargoTruck)?.layoutParams = truckParams
        } else {
            val cargoParams = requireView()
                .findViewById<OSTextView>(R.id.tvCargoDescription).layoutParams as ConstraintLayout.LayoutParams
            cargoParams.topToBottom = requireView().findViewById<OSTextView>(R.id.tvCargoTitle).id
            cargoParams.topToTop = View.NO_ID
            cargoParams.topMargin = baseActivity.dimensInPx(R.dimen.unit5)
            requireView().findViewById<OSTextView>(R.id.tvCargoDescription)?.layoutParams =
                cargoParams
        }
        // Only when both texts exist is the truck's bottom constraint removed, which undoes the
        // anchoring set by the earlier branches on an earlier load.
        if (requireView().findViewById<OSTextView>(R.id.tvCargoDescription).text.isNotEmpty() && requireView().findViewById<OSTextView>(
                R.id.tvCargoTitle
            ).text.isNotEmpty()
        ) {
            val truckParams =
                requireView().findViewById<ImageView>(R.id.ivCargoTruck).layoutParams as ConstraintLayout.LayoutParams
            truckParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            requireView().findViewById<ImageView>(R.id.ivCargoTruck)?.layoutParams = truckParams
        }
        // A tap on the cargo box opens the delivery-types sheet for the whole product.
        requireView().findViewById<ConstraintLayout>(R.id.clCargoInfoContainer)?.setOnClickListener {
            GiybiDeliveryTypesModalFragment.newInstance(b).showBottomSheet(
                baseActivity.supportFragmentManager,
                GiybiDeliveryTypesModalFragment::class.java.simpleName
            )
        }
    }

    private fun initEvaluation(product: Product) {
        product.product?.let { productDTO ->
            requireView().findViewById<OSTextView>(R.id.tvEvaluationNo).underline()
            // A count that is null, blank or "0" hides the review-count link. The text is still
            // set either way.
            val hasRating =
                productDTO.totalReviewCount.isNullOrBlank()
                    .not() && productDTO.totalReviewCount != "0"

            requireView().findViewById<OSTextView>(R.id.tvEvaluationNo)?.isVisible = hasRating
            requireView().findViewById<OSTextView>(R.id.tvEvaluationNo)?.text =
                baseActivity.getString(R.string.giybi_no_review, productDTO.totalReviewCount)
        }
    }

    private fun initImages(product: Product) {
        // The images list snaps page by page with PagerSnapHelper, and each tap opens the
        // full-screen page at that image's position.
        val giybiProductDetailImages = ProductHelper.getGiybiProductDetailImages(product.product)

        val imagesRV = requireView().findViewById<RecyclerView>(R.id.rvGiybiFullImages)
        imagesRV.layoutManager = LinearLayoutManager(baseActivity)
        imagesRV.adapter =
            GiybiProductDetailsImageAdapter(
                images = giybiProductDetailImages,
                isAdultProduct = product.product.isAdult,
                openFullImageClickListener = { openGiybiFullProductImagePage(giybiProductDetailImages, it) }
            )

        if (pagerSnapHelper == null) {
            pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper?.attachToRecyclerView(imagesRV)
        }
        val indicator = requireView().findViewById<CircleIndicator2>(R.id.cIlDots)
        // The dots are shown only for more than one image.
        indicator.isVisible = giybiProductDetailImages.size > 1
        pagerSnapHelper?.let {
            indicator.attachToRecyclerView(
                requireView().findViewById<RecyclerView>(R.id.rvGiybiFullImages),
                pagerSnapHelper!!
            )
        }
    }

    /**
     * Wires the info rows to their pages. view?. is used, so nothing is wired when the view is
     * already gone.
     */
    private fun initOtherInfo(product: Product) {
        // Show Q&A page
        view?.findViewById<CardView>(R.id.cvGiybiProductDetailsMessage)?.setOnClickListener {
            openQuestionsAndAnswersPage(product)
        }
        // Show Q&A page
        view?.findViewById<ConstraintLayout>(R.id.clGiybiProductDetailsQuestionAndAnswer)?.setOnClickListener {
            openQuestionsAndAnswersPage(product)
        }
        // Show Price Tracker Page
        view?.findViewById<ConstraintLayout>(R.id.priceTrackCL)?.setOnClickListener {
            openPriceTrackerPage(product)
        }
        // Show DeliveryInfoPage (delivery type)
        view?.findViewById<ConstraintLayout>(R.id.clDeliveryInfo)?.setOnClickListener {
            openDeliveryTypePage(product)
        }
        // Show ReturnAndExchangePage (return/exchange)
        view?.findViewById<ConstraintLayout>(R.id.clReturnAndExchangeInfo)?.setOnClickListener {
            openReturnExchangeData(product)
        }
        // Show InstallmentsPage
        view?.findViewById<ConstraintLayout>(R.id.clInstallmentDetail)?.setOnClickListener {
            openInstallmentsPage(product)
        }
    }

    private fun initPrice(product: Product) {
        // A discount rate that is empty or "0" shows only the plain price. Otherwise the original
        // price is struck through next to the display price and the rate.
        if (product.product?.discountRate.isNullOrEmpty() || product.product?.discountRate == "0") {
            view?.findViewById<LinearLayout>(R.id.llPriceDiscount)?.isVisible = false

            view?.findViewById<OSTextView>(R.id.tvGiybiProductBannerItemPrice)?.text = product.product.price
        } else {
            view?.findViewById<LinearLayout>(R.id.llPriceDiscount)?.isVisible = true

            val price = product.product.price
            val spannablePrice = SpannableString(price)
            spannablePrice.setSpan(
                StrikethroughSpan(),
                0,
                spannablePrice.length,
                0
            )
            view?.findViewById<OSTextView>(R.id.tvGiybiProductBannerItemPriceDiscount)?.text = spannablePrice

            view?.findViewById<OSTextView>(R.id.tvGiybiProductBannerItemPrice)?.text = product.product.displayPrice

            view?.findViewById<OSTextView>(R.id.tvDiscountRate)?.text = getString(
                R.string.giybi_product_details_discount,
                product.product.discountRate
            )
        }

        // An instant-discount price replaces the regular discount block. Its rate label falls back
        // to the generic text when the percentage is empty.
        if (product.product.instantDiscountedPrice != null) {
            view?.findViewById<LinearLayout>(R.id.discountContainerLL)?.isVisible = false
            view?.findViewById<ConstraintLayout>(R.id.instantDiscountContainerCL)?.isVisible = true

            view?.findViewById<OSTextView>(R.id.priceBeforeInstantDiscountTV)?.text = product.product.displayPrice

            view?.findViewById<OSTextView>(R.id.instantDiscountPriceTV)?.text =
                product.product.instantDiscountedPrice
            val instantDiscountRateText =
                if (!product.product.instantDiscountPercentage.isNullOrEmpty()) {
                    product.product.instantDiscountPercentage
                } else {
                    getString(R.string.instant_discount_text)
                }
            view?.findViewById<OSTextView>(R.id.instantDiscountRateTV)?.text = instantDiscountRateText
        } else {
            view?.findViewById<LinearLayout>(R.id.discountContainerLL)?.isVisible = true
            view?.findViewById<ConstraintLayout>(R.id.instantDiscountContainerCL)?.isVisible = false
        }
    }

    private fun initProductAttributes(product: Product) {
        // The section starts hidden and is shown only when the attribute group has products. Its
        // title combines the group's attribute name with the product count.
        view?.findViewById<ConstraintLayout>(R.id.clGiybiProductAttributes)?.isVisible = false
        if (product.productAttributeGroup != null &&
            product.productAttributeGroup.products != null &&
            !product.productAttributeGroup.products.isNullOrEmpty()
        ) {
            view?.findViewById<ConstraintLayout>(R.id.clGiybiProductAttributes)?.isVisible = true

            view?.findViewById<OSTextView>(R.id.tvGiybiProductAttributesTitle)?.text = baseActivity.getString(
                R.string.giybi_group_attribute_name,
                product.productAttributeGroup.groupAttributeName,
                product.productAttributeGroup.products.size.toString()
            )

            view?.findViewById<RecyclerView>(R.id.rvProductsPdpImages)?.apply {
                removeItemDecorations()
                val space16 = baseActivity.dimensInPx(R.dimen.unit16)
                val space12 = baseActivity.dimensInPx(R.dimen.unit12)

                addItemDecoration(HorizontalSpacingDecoration(space16, space12))
                layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
                this.adapter = GiybiProductDetailsAttributesAdapter(
                    product.productAttributeGroup.products,
                    product.product.id ?: 0L
                ) {
                    // Selecting the product already shown triggers no reload; any other item
                    // reloads the page's details by its product id.
                    if (it.productId != product.product.id) {
                        getProductDetail(it.productId)
                    }
                }
            }

            // The current value is the product attribute whose key equals the group's attribute
            // name. Without such an attribute the value text keeps whatever it had.
            product.product?.productAttributes?.firstOrNull {
                it.key == product.productAttributeGroup.groupAttributeName
            }?.let {
                view?.findViewById<OSTextView>(R.id.tvGiybiProductAttributesValue)?.text = it.value
            }
        }
    }

    companion object {
        /**
         * Scores are divided by 20 to fit five stars, so 100 maps to 5.0 and 80 to 4.0.
         */
        private const val REVIEWS_SCORE_RATIO_FOR_5 = 20
        /**
         * Domestic products show this many attributes plus one domestic row.
         */
        private const val STANDARD_CUSTOMER_FEATURE_COUNT = 3
    }


    private fun initProductBadges(product: Product) {
        val productBadges: MutableList<ProductBadgeModel> = ArrayList()
        // A same-day delivery badge takes the place of the free-shipment badge, so a free same-day
        // product gets only the same-day badge. Badges are listed in the order they are added
        // here.
        if (product.product.deliveryTypes.orEmpty().any { it.shipmentDeliveryType == ShipmentDeliveryType.ADVANTAGE_SAME_DAY || it.shipmentDeliveryType == ShipmentDeliveryType.COURIER_SAME_DAY }){
            productBadges.add(ProductBadgeModel(resources.getString(R.string.same_day_delivery_capital_two_row)))
        } else {
            if (product.product.shippingFree) {
                productBadges.add(ProductBadgeModel(resources.getString(R.string.free_shipment_capital_two_row)))
            }
        }
        if (!product.product.topBundleMessage.isNullOrEmpty()) {
            productBadges.add(ProductBadgeModel(product.product.topBundleMessage.orEmpty()))
        }
        if (product.product.isImport) {
            productBadges.add(ProductBadgeModel(resources.getString(R.string.giybi_imported_product)))
        }
        if (product.product.mobileDiscountExist) {
            productBadges.add(ProductBadgeModel(resources.getString(R.string.giybi_mobile_discount)))
        }
        val productBadgesRV = requireView().findViewById<RecyclerView>(R.id.productBadgesRV)!!
        productBadgesRV.removeItemDecorations()
        productBadgesRV.addItemDecoration(
            HorizontalSpacingDecoration(
                requireContext().dimensInPx(R.dimen.unit16),
                requireContext().dimensInPx(R.dimen.unit8)
            )
        )
        productBadgesRV.layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
        productBadgesRV.adapter = ProductBadgesAdapter(productBadges)

        // product badge image
        requireView().findViewById<AppCompatImageView>(R.id.product11BadgeIV)?.isVisible = false
        // The image badge is shown only when its URL is not blank. It starts hidden on every load.
        product.product.productBadge?.let { productBadge ->
            if (!productBadge.badgeImageUrl.isNullOrBlank()) {
                requireView().findViewById<AppCompatImageView>(R.id.product11BadgeIV)?.apply {
                    visibility = View.VISIBLE
                    PicassoN11.with(baseActivity)
                        .load(productBadge.badgeImageUrl)
                        .into(this)
                }
            }
        }
        // bundle message
        requireView().findViewById<ConstraintLayout>(R.id.bundleMessageContainerCL)?.isVisible = false
        // Any non-null bundle message shows the bundle container. getProductCampaignInfo may show
        // the same container later for a discount message.
        product.product.bundleMessage?.let { bundleMessage ->
            requireView().findViewById<OSTextView>(R.id.bundleMessageTV)?.isVisible = true
            requireView().findViewById<OSTextView>(R.id.bundleMessageTV)?.text = bundleMessage
            requireView().findViewById<ConstraintLayout>(R.id.bundleMessageContainerCL)?.isVisible = true
        }

        // stock count
        requireView().findViewById<OSTextView>(R.id.stockCountTV)?.isVisible = false
        // A stock of 1 to 9 shows the count. An out-of-stock product shows the out-of-stock text
        // only when it has attribute-group alternatives, and otherwise the label stays hidden.
        if (product.product.stock in 1..9) {
            requireView().findViewById<OSTextView>(R.id.stockCountTV)?.text = resources.getString(
                R.string.giybi_product_stock_count,
                product.product.stock.toString()
            )
            requireView().findViewById<OSTextView>(R.id.stockCountTV)?.isVisible = true
        } else if (product.product.outOfStock) {
            requireView().findViewById<OSTextView>(R.id.stockCountTV)?.text = resources.getString(R.string.giybi_out_of_stock)
            requireView().findViewById<OSTextView>(R.id.stockCountTV)?.isVisible = !product.productAttributeGroup?.products.isNullOrEmpty()
        }


        // info
        requireView().findViewById<OSTextView>(R.id.productInfoTV)?.isVisible = !product.product.availableToBuy
        // A product that cannot be bought shows its warning note in upper case and greys its
        // title.
        if (!product.product.availableToBuy) {
            requireView().findViewById<OSTextView>(R.id.productInfoTV)?.text = product.product.warningNote?.uppercase(Locale.getDefault())
            requireView().findViewById<OSTextView>(R.id.tvTitle)?.setTextColor(resources.getColor(R.color.cool_grey))
        }
    }
    private fun initProductCoupons(product: Product) {
        // The coupon row is visible only when a usable coupon exists. The click is wired either
        // way.
        requireView().findViewById<ConstraintLayout>(R.id.productCouponContainerCL)?.isVisible = product.isAvailableProductCouponExists
        requireView().findViewById<ConstraintLayout>(R.id.productCouponContainerCL)!!.setOnClickListener {
            openGiybiProductCouponsModal(product)
        }
    }
    /**
     * Builds the feature rows. A domestic product takes the first 3 attributes plus a domestic
     * row, and any other product takes the first 4. Container visibility is decided before
     * filtering, so a list whose attributes all have empty keys still shows the container with
     * fewer rows.
     */
    private fun initProductFeatures(product: Product) {
        requireView().findViewById<ConstraintLayout>(R.id.clProductFeaturesContainer)?.isVisible = false
        val productAttributes = product.product.productAttributes
        val productFeatures: MutableList<GiybiProductFeatureModel> = ArrayList()
        when (product.isDomesticProduct) {
            true -> {
                productAttributes.take(STANDARD_CUSTOMER_FEATURE_COUNT).forEach {
                    productFeatures.add(GiybiProductFeatureModel(it, STANDART))
                }
                productFeatures.add(GiybiProductFeatureModel(null, DOMESTIC))
            }
            false -> {
                productAttributes.take(4)
                    .forEach {
                        productFeatures.add(GiybiProductFeatureModel(it, STANDART))
                    }
            }
        }
        // A domestic product always has at least its domestic row, so only a non-domestic product
        // without attributes shows the "no attribute" container.
        requireView().findViewById<ConstraintLayout>(R.id.clProductFeaturesContainer)?.isVisible = productFeatures.size > 0
        requireView().findViewById<ConstraintLayout>(R.id.clProductFeaturesContainerNoAttribute)?.isVisible = productFeatures.size == 0
        // Standard rows whose attribute key is null or empty are dropped. The domestic row, which
        // has no attribute, is always kept.
        val filterList = productFeatures.filter {
            if (it.giybiProductFeatureType != GiybiProductFeatureType.DOMESTIC) {
                !it.productAttribute?.key.isNullOrEmpty()
            } else {
                true
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rvProductFeatures)!!.layoutManager = LinearLayoutManager(baseActivity)
        requireView().findViewById<RecyclerView>(R.id.rvProductFeatures)!!.adapter = GiybiProductFeaturesListAdapter(baseActivity, filterList)
        requireView().findViewById<OSTextView>(R.id.tvAllProductFeatures)?.underline()
        requireView().findViewById<OSTextView>(R.id.tvAllProductFeatures)?.setOnClickListener {
            openProductDescriptionPage(product)
        }
        requireView().findViewById<ConstraintLayout>(R.id.clProductFeaturesContainerNoAttribute)?.setOnClickListener {
            openProductDescriptionPage(product)
        }
    }
    /**
     * The three review entry points all open the same reviews page for this product's id.
     */
    private fun initProductReviewsOnClickListeners(product: Product) {
        requireView().findViewById<OSTextView>(R.id.tvEvaluationNo)?.setOnClickListener {
            openReviewsUI(product = product)
        }
        requireView().findViewById<OSTextView>(R.id.tvGiybiProductDetailsAllReviews)?.setOnClickListener {
            openReviewsUI(product = product)
        }
        requireView().findViewById<LinearLayout>(R.id.llGiybiReviewsPointAndCountContainer)?.setOnClickListener {
            openReviewsUI(product = product)
        }
    }
    private fun initRating(product: Product) {
        product.product?.let {
            // A null, blank or "0" score hides both the label and the stars.
            val isVisible = !it.score.isNullOrBlank() && it.score != "0"
            requireView().findViewById<OSTextView>(R.id.tvGiybiProductBannerItemRating)?.isVisible = isVisible
            requireView().findViewById<RatingBar>(R.id.rbProductDetails)?.isVisible = isVisible
            requireView().findViewById<OSTextView>(R.id.tvGiybiProductBannerItemRating)?.text =
                getReviewsScoreOutOf5(it.score)
            // Stars are set from score / 20, so "80" gives 4.0. A blank score skips this, while a
            // non-numeric one makes toFloat throw.
            if (!it.score.isNullOrBlank()) {
                requireView().findViewById<RatingBar>(R.id.rbProductDetails)?.rating =
                    it.score.toFloat() / REVIEWS_SCORE_RATIO_FOR_5
            }
        }
    }


    /**
     * Called by the recommendations callback. Each section is hidden first and shown again only
     * for a non-empty list, so a reload with fewer results does not leave old sections visible.
     */
    fun initRecoProducts(
        combineFashionRecoProducts: List<FashionProductDTO>?,
        similarFashionRecoProducts: List<FashionProductDTO>?
    ) {

        requireView().findViewById<ConstraintLayout>(R.id.combineProductsContainerCL)?.isVisible = false

        if (combineFashionRecoProducts.isNullOrEmpty().not()) {
            val recommendationCombineProductsAdapter =
                GiybiRecoProductsAdapter(combineFashionRecoProducts!!) {
                    openProductDetailFromReco(it)
                }
            requireView().findViewById<RecyclerView>(R.id.combineProductsRV)?.apply {
                removeItemDecorations()
                addItemDecoration(
                    HorizontalSpacingDecoration(
                        requireContext().dimensInPx(R.dimen.unit16),
                        requireContext().dimensInPx(R.dimen.unit8)
                    )
                )
                layoutManager = LinearLayoutManager(baseActivity, LinearLayout.HORIZONTAL, false)
                adapter = recommendationCombineProductsAdapter
            }

            requireView().findViewById<ConstraintLayout>(R.id.combineProductsContainerCL)?.isVisible =
                true
        }

        requireView().findViewById<ConstraintLayout>(R.id.similarProductsContainerCL)?.isVisible =
            false
        if (similarFashionRecoProducts.isNullOrEmpty().not()) {
            val recommendationSimilarProductsAdapter =
                GiybiRecoProductsAdapter(similarFashionRecoProducts!!) {
                    openProductDetailFromReco(it)
                }
            requireView().findViewById<RecyclerView>(R.id.similarProductsRV)?.apply {
                removeItemDecorations()
                addItemDecoration(
                    HorizontalSpacingDecoration(
                        requireContext().dimensInPx(R.dimen.unit16),
                        requireContext().dimensInPx(R.dimen.unit8)
                    )
                )
                layoutManager = LinearLayoutManager(baseActivity, LinearLayout.HORIZONTAL, false)
                adapter = recommendationSimilarProductsAdapter
            }

            requireView().findViewById<ConstraintLayout>(R.id.similarProductsContainerCL)?.isVisible =
                true
        }
    }

    fun initRecommendationInterestedProducts(recommendationResultDTO: RecommendationResultDTO) {

        // The title is set before the list is checked, so it changes even when the section ends up
        // hidden.
        requireView().findViewById<OSTextView>(R.id.interestedProductsTitleTV)
            ?.text = recommendationResultDTO.recommendationTitle
        requireView().findViewById<ConstraintLayout>(R.id.interestedProductsContainerCL)?.isVisible =
            false
        val fashionProductDTOs: List<FashionProductDTO>? =
            recommendationResultDTO.convertRecosToFashionRecos()

        if (fashionProductDTOs.isNullOrEmpty().not()) {
            val recommendationInterestedProductsAdapter =
                GiybiRecoProductsAdapter(fashionProductDTOs!!) {
                    // The click is reported with the recommendation result before the new detail
                    // page opens.
                    sendRecoClickHarvester(it, recommendationResultDTO)
                    openProductDetailFromReco(it)
                }
            requireView().findViewById<RecyclerView>(R.id.interestedProductsRV)?.apply {
                removeItemDecorations()
                addItemDecoration(
                    HorizontalSpacingDecoration(
                        requireContext().dimensInPx(R.dimen.unit16),
                        requireContext().dimensInPx(R.dimen.unit8)
                    )
                )
                layoutManager = LinearLayoutManager(baseActivity, LinearLayout.HORIZONTAL, false)
                adapter = recommendationInterestedProductsAdapter
            }

            requireView().findViewById<ConstraintLayout>(R.id.interestedProductsContainerCL)?.isVisible =
                true
        }
    }

    private fun initReviewsView(product: Product) {
        val productDTO = product.product ?: return
        // A null, empty or "0" review count shows the "no reviews" block and wires none of the
        // review click listeners.
        if (productDTO.totalReviewCount.isNullOrEmpty() || productDTO.totalReviewCount == "0") {
            requireView().findViewById<ConstraintLayout>(R.id.clGiybiProductReviewsContainer)?.isVisible =
                false
            requireView().findViewById<ConstraintLayout>(R.id.clGiybiNoProductReviewsContainer)?.isVisible =
                true
            return
        }
        initProductReviewsOnClickListeners(product)
        requireView().findViewById<ConstraintLayout>(R.id.clGiybiProductReviewsContainer)?.isVisible =
            true
        requireView().findViewById<ConstraintLayout>(R.id.clGiybiNoProductReviewsContainer)?.isVisible =
            false
        ViewHelper.setProductImageProductDetailSize(
            baseActivity,
            productDTO,
            false,
            requireView().findViewById(R.id.ivGiybiProductDetailsReview)
        )
        requireView().findViewById<OSTextView>(R.id.tvGiybiProductDetailsAllReviews)
            ?.underline()
        requireView().findViewById<OSTextView>(R.id.tvGiybiProductDetailsReviewTitle)?.text =
            productDTO.title
        requireView().findViewById<OSTextView>(R.id.tvGiybiReviewsViewReviewsScore)?.text =
            getReviewsScoreOutOf5(productDTO.score)
        requireView().findViewById<OSTextView>(R.id.tvGiybiProductDetailsReviewsNumber)
            ?.underline()
        requireView().findViewById<OSTextView>(R.id.tvGiybiProductDetailsReviewsNumber)?.text =
            baseActivity.getString(R.string.giybi_no_review, productDTO.totalReviewCount)
        requireView().findViewById<OSTextView>(R.id.tvGiybiProductDetailsReviewBrandName)?.text =
            productDTO.seller?.nickName
        // The comment block appears only with a most-helpful review. Its stars use the same
        // division by 20.
        productDTO.mostHelpfulReview?.let { productFeedBackReviewDTO ->
            requireView().findViewById<ConstraintLayout>(R.id.clGiybiProductDetailsReviewsCommentContainer)?.isVisible =
                true
            productFeedBackReviewDTO.score?.let { score->
                requireView().findViewById<RatingBar>(R.id.rbGiybiProductBannerItemReview)?.rating = score.toFloat()/REVIEWS_SCORE_RATIO_FOR_5
            }
            requireView().findViewById<OSTextView>(R.id.tvGiybiProductDetailsLastReviewTitle)?.text =
                productFeedBackReviewDTO.title
            requireView().findViewById<OSTextView>(R.id.tvGiybiReviewBody)?.text =
                productFeedBackReviewDTO.contents
            requireView().findViewById<OSTextView>(R.id.tvGiybiReviewUserName)?.text =
                productFeedBackReviewDTO.buyerName
            requireView().findViewById<OSTextView>(R.id.tvGiybiReviewDate)?.text =
                productFeedBackReviewDTO.createdDate
        }
    }

    private fun initSellerView(product: Product) {

        // The id is read at tap time. A seller without an id makes the tap do nothing, including
        // the analytics call.
        var sellerId = -1L

        requireView().findViewById<LinearLayout>(R.id.llSellerInfoContainer)
            ?.setOnClickListener {

                product.product?.seller?.id?.toLong()?.let {
                    sellerId = it
                    val bundle = Bundle()
                    bundle.putBoolean("isModa", true)
                    bundle.putLong("sellerId", sellerId)
                    baseActivity.openFragment(
                        PageManagerFragment.SELLER_PAGE,
                        Animation.OPEN_FROM_RIGHT,
                        false,
                        bundle
                    )
                    FlurryAnalyticsHelper.sellerPageView(
                        "GIYBI11",
                        sellerId
                    )
                }
            }
        // The official, fast-cargo and top-seller markers each follow the seller's own flag, and
        // stay as they were when the seller is null.
        product.product?.seller?.let {
            requireView().findViewById<ImageView>(R.id.ivGiybiProductDetailsSellerOfficialIcon)?.isVisible =
                it.officialSeller
        }

        product.product?.seller?.nickName?.let {
            requireView().findViewById<OSTextView>(R.id.tvGiybiSellerName)?.text = it
        }

        product.product?.seller?.let {
            requireView().findViewById<LinearLayout>(R.id.fastCargoLL)?.isVisible =
                it.quickSeller
        }

        product.product?.seller?.let {
            requireView().findViewById<LinearLayout>(R.id.successfulSellerLL)?.isVisible =
                it.topSellerBadge
        }

        // Passing a null store point hides the points label.
        fillSellerGradeArea(product.product.storePoint)
    }

    private fun initSkuAreaOrDisableProduct(product: Product) {
        val product: ProductDTO = product.product
        // Only an AVAILABLE product gets SKU controls. The other states go to disableProduct,
        // which greys the button set by initViews.
        val productStatus: ProductStatus = getProductStatus(product)
        if (productStatus == ProductStatus.AVAILABLE) {
            prepareSkus()
        } else {
            disableProduct(productStatus)
        }
    }

    /**
     * The subsidy-limit text starts hidden and is shown only for a non-blank message.
     */
    private fun initSubsidyLimitExceedArea(product: Product) {

        requireView().findViewById<OSTextView>(R.id.tvSubsidyLimitExceed)?.isVisible = false

        val subsidy = product.subsidyLimitExceedDTO
        if (subsidy != null && subsidy.message.isNullOrBlank().not()) {
            requireView().findViewById<OSTextView>(R.id.tvSubsidyLimitExceed)?.text = subsidy.message
            requireView().findViewById<OSTextView>(R.id.tvSubsidyLimitExceed)?.isVisible = true
        }
    }

    private fun initToolbarActions(product: Product) {
        // favoriteItem is null until the menu has been created. onCreateOptionsMenu sets the same
        // icon from the same flag when it runs.
        favoriteItem?.icon =
            ContextCompat.getDrawable(
                baseActivity,
                if (product.isBuyerProductWatched) R.drawable.icon_giybi_product_details_favorites_full else R.drawable.icon_giybi_product_details_favorites
            )
        baseActivity.invalidateOptionsMenu()
    }

    private fun initViews(product: Product) {
        // Everything runs only when the container exists. SKU state is cleared first so that a
        // reload for another product starts with no choice. The button is enabled before the SKU
        // step so disableProduct can grey it again. The container is shown last, reversing
        // getProductDetail.
        requireView().findViewById<RelativeLayout>(R.id.container)?.let {
            skuSelectionHistory = null
            finalSku = null
            initBaseProperties(product)
            initToolbarActions(product)
            enableAddToCartButton()
            initSkuAreaOrDisableProduct(product)
            initAddToCartView()
            initImages(product)
            initRating(product)
            initProductBadges(product)
            initSubsidyLimitExceedArea(product)
            initProductCoupons(product)
            initProductAttributes(product)
            initEvaluation(product)
            initPrice(product)
            initProductFeatures(product)
            initOtherInfo(product)
            initDeliveryTypes(product)
            initReviewsView(product)
            initAdBiddingProducts(product)
            initSellerView(product)
            getRecommendations()
            // The adult check runs after the sections are filled. Closing its dialog without
            // confirming finishes this fragment.
            controlAdultProduct()
            sendAnalyticsData()
            initBannerAd()
            sendProductViewAthenaEvent(product.product)
            it.visibility = View.VISIBLE
        }
    }

    /**
     * True only for exactly one SKU definition, such as size alone. It does not mean the product
     * has only one SKU.
     */
    private fun isOnlyOneSku(): Boolean {
        if (mProduct != null) {
            if (mProduct!!.product != null) {
                if (mProduct!!.product!!.skuDefinitions != null && mProduct!!.product!!.skuDefinitions.size == 1) {
                    return true
                }
            }
        }
        return false
    }

    private fun isSkuSelectionRequired(): Boolean {
        // Selection is required when no SKU is chosen or when the custom text check does not
        // return true. That check returns null when options exist but nothing was entered, which
        // also counts as required.
        return (validateSkuSelection() && validateCustomTextSelection() == true).not()
    }

    /**
     * Any exception while building or logging the event is swallowed, so add-to-cart never fails
     * because of this call.
     */
    private fun logAddToCartToFirebase() {
        try {
            val bundle = getEventBundleForFirebase()

            FirebaseAnalytics.getInstance(baseActivity).logEvent(
                FirebaseAnalytics.Event.ADD_TO_CART,
                bundle,
            )
        } catch (e: Exception) {
            // no-op
        }
    }

    private fun logAddToWatchlistToFirebase() {
        try {
            val bundle = getEventBundleForFirebase()

            FirebaseAnalytics.getInstance(baseActivity).logEvent(
                FirebaseAnalytics.Event.ADD_TO_WISHLIST,
                bundle,
            )
        } catch (e: Exception) {
            // no-op
        }
    }

    private fun logViewItemToFirebase() {
        try {
            mProduct?.let {
                val bundle = Bundle().apply {
                    putLong(FirebaseAnalytics.Param.ITEM_ID, it.product.id ?: 0L)
                    putString(FirebaseAnalytics.Param.ITEM_NAME, it.product.title)
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.product.category?.name)
                }

                FirebaseAnalytics.getInstance(baseActivity).logEvent(
                    FirebaseAnalytics.Event.VIEW_ITEM,
                    bundle,
                )
            }
        } catch (e: Exception) {
            // no-op
        }
    }

    /**
     * The serialized product DTO is passed under "productDto" for the delivery types page.
     */
    private fun openDeliveryTypePage(product: Product) {
        val bundle = Bundle()
        bundle.putSerializable("productDto", product.product)
        baseActivity.openFragment(
            PageManagerFragment.GIYBI_DELIVERY_TYPES_PAGE,
            Animation.OPEN_FROM_RIGHT,
            false,
            bundle,
        )
    }

    private fun openGiybiFullProductImagePage(
        productImageList: List<String>,
        position: Int,
    ) {
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putStringArrayList(
            "images",
            ArrayList(productImageList),
        )
        // The whole merged response is passed along with the image list and the tapped position.
        bundle.putSerializable("giybiProductDetails", mProduct)
        baseActivity.openFragment(
            PageManagerFragment.GIYBI_FULL_PRODUCT_IMAGES_PAGE,
            Animation.OPEN_FROM_BOTTOM,
            false,
            bundle,
        )
    }

    private fun openGiybiProductCouponsModal(product: Product) {
        // A guest is sent to login with PRODUCT_DETAIL_COUPON, and resumeAfterLogin reopens this
        // modal afterwards.
        if (!LoginManager.userIsLogin(context)) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_DETAIL_COUPON)
            return
        }
        GiybiProductCouponsModalFragment.newInstance(
            product,
            baseActivity,
            this,
        ).apply {
            showBottomSheet(
                this@GiybiProductDetailsFragment.baseActivity.supportFragmentManager,
                GiybiProductCouponsModalFragment::class.java.simpleName,
            )
        }
    }

    private fun openInstallmentsPage(product: Product) {
        val bundle = Bundle()
        bundle.putLong("productId", product.product.id ?: 0L)
        bundle.putString(
            "detailType",
            ProductDetailType.giybi.toString(),
        )
        // The SKU id is sent only when prices differ per option and a SKU is chosen. Otherwise the
        // page gets only the product id and type.
        if (product.product.hasOptionPrice) {
            finalSku?.let {
                bundle.putLong(
                    "skuId",
                    it.id ?: 0L,
                )
            }
        }
        baseActivity.openFragment(
            PageManagerFragment.PRODUCT_INSTALLMENTS,
            Animation.OPEN_FROM_RIGHT,
            false,
            bundle,
        )
    }

    private fun openPriceTrackerPage(product: Product) {
        val bundle = Bundle()
        bundle.putLong("productId", product.product.id ?: 0L)
        baseActivity.openFragment(
            PageManagerFragment.PRODUCT_PRICE_TRACKER,
            Animation.OPEN_FROM_RIGHT,
            false,
            bundle,
        )
    }

    private fun openProductDescriptionPage(product: Product) {
        baseActivity.openFragment(
            PageManagerFragment.GIYBI_PRODUCT_DESCRIPTION_PAGE,
            Animation.OPEN_FROM_BOTTOM,
            false,
            Bundle().apply {
                putSerializable(
                    "productDto",
                    product.product,
                )
            },
        )
    }

    private fun openProductDetailFromReco(productID: Long) {
        val bundle = Bundle()
        bundle.putLong("productId", productID)
        baseActivity.openFragment(
            PageManagerFragment.GIYBI_PRODUCT_DETAIL,
            Animation.UNDEFINED,
            false,
            bundle,
        )
    }

    /**
     * Missing ids and counts are sent as 0 instead of being left out.
     */
    private fun openQuestionsAndAnswersPage(product: Product) {
        val bundle = Bundle()
        bundle.putLong("productId", product.product.id ?: 0L)
        bundle.putLong(
            "giybiProductQuestionsCount",
            product.productQuestionCount,
        )
        bundle.putLong("sellerId", product.product.seller?.id ?: 0L)
        bundle.putLong(
            "giybiProductSellerFeedbackCount",
            product.product.seller?.sellerFeedbackStatistics?.totalFeedbackCount ?: 0L,
        )

        baseActivity.openFragment(
            PageManagerFragment.GIYBI_QUESTION_AND_ANSWER_CONTAINER_PAGE,
            Animation.UNDEFINED,
            false,
            bundle,
        )
    }

    private fun openReturnExchangeData(product: Product) {
        val bundle = Bundle()
        bundle.putLong("productId", product.product.id ?: 0L)
        bundle.putString(
            "info",
            product.product.refundChangeInfo,
        )
        // The detail type is sent here by name(), while openInstallmentsPage uses toString().
        bundle.putString(
            "detailType",
            ProductDetailType.giybi.name,
        )

        baseActivity.openFragment(
            PageManagerFragment.PRODUCT_REFUND_CHANGE_INFO_DESCRIPTION,
            Animation.OPEN_FROM_RIGHT,
            false,
            bundle,
        )
    }

    private fun openReviewsUI(product: Product) {
        val bundle = Bundle()
        bundle.putLong("productId", product.product.id ?: 0L)
        baseActivity.openFragment(
            PageManagerFragment.GIYBI_PRODUCT_REVIEW_PAGE,
            Animation.UNDEFINED,
            false,
            bundle,
        )
    }

    private fun openSkuSelection(skuSelectionType: GiybiSkuSelectionDialog.ActionType) {
        // The action type is stored before the dialog opens, and onSkuSelection reads it later.
        // The dialog also gets the previous choice and SKU so it reopens with them selected.
        mSkuSelectionType = skuSelectionType
        mProduct?.let { product ->
            val productDetailType = ProductDetailType.N11
            GiybiSkuSelectionDialog.newInstance(
                product,
                true,
                productDetailType,
                null,
                adType,
                isAdBidding,
                skuSelectionHistory,
                finalSku,
            ).apply {
                listener = this@GiybiProductDetailsFragment
                // The dialog is shown only while the fragment manager is available, but
                // enableClick below runs either way.
                this@GiybiProductDetailsFragment.fragmentManager?.let {
                    show(
                        it,
                        GiybiSkuSelectionDialog.Companion.toString(),
                    )
                }
            }
        }
        enableClick()
    }

    private fun prepareAdWordsData(isAddBasketAction: Boolean) {
        // The item id is sent as 0 when mProduct is null.
        val data = HashMap<String, Any?>()
        data["app_event"] =
            if (isAddBasketAction) {
                "add_to_cart"
            } else {
                "view_item"
            }
        data["item_id"] = mProduct?.product?.id ?: 0L
        AdWordsHelper.trackEvent(baseActivity, data)
    }

    /**
     * Replaces the SKU area with a SkuLayout that reports back to this fragment as its
     * SkuSelectionListener.
     */
    private fun prepareOnlyOneSkuContainer() {
        requireView().findViewById<RelativeLayout>(R.id.skuMainContainer)?.let {
            it.removeAllViews()
            skuLayout = SkuLayout(
                activity as BaseActivity,
                mProduct?.product,
                this,
                SkuSelectionActivity.ProductType.GIYBI,
                mProduct?.isShowSizeChart,
            )
            requireView().findViewById<RelativeLayout>(R.id.skuMainContainer)
                ?.addView(skuLayout?.view)
        }
    }

    /**
     * Sets up SKU handling for a buyable product, in three cases. One SKU definition builds the
     * inline layout and preselects the first SKU. Several definitions build the selection
     * container and size the quantity picker from product stock. No definitions build a SkuDTO
     * from the product itself and treat it as chosen.
     */
    private fun prepareSkus() {
        if (skuSelectionContainerView?.view != null) {
            skuSelectionContainerView?.view?.isVisible = false
        }
        if (hasProductSku()) {
            resetFields()
            if (isOnlyOneSku()) {
                requireView().findViewById<RelativeLayout>(R.id.skuMainContainer)?.isVisible = true
                if (skuSelectionContainerView?.view != null) {
                    skuSelectionContainerView?.view?.isVisible = false
                }
                controlOnlyOneSkuItemOption()
            } else {
                requireView().findViewById<RelativeLayout>(R.id.skuMainContainer)?.isVisible = true
                requireView().findViewById<RelativeLayout>(R.id.skuMainContainer)?.removeAllViews()
                skuSelectionContainerView = GiybiSkuSelectionContainer(baseActivity)
                skuSelectionContainerView?.setCallback(this)
                requireView().findViewById<RelativeLayout>(R.id.skuMainContainer)
                    ?.addView(skuSelectionContainerView?.view)

                mProduct?.product?.skuDefinitions?.let { skuDefinitions ->
                    skuSelectionContainerView?.setmSkuSelectionValue(skuDefinitions)
                }

                // The product's total stock sizes the picker until a SKU is chosen, and a null
                // stock counts as 0.
                allowAddToBasket(mProduct?.product?.stock ?: 0)
            }
        } else {
            SkuDTO().apply {
                // A missing defaultSkuId falls back to "0". Text that is not a number makes toLong
                // throw.
                id = (mProduct?.product?.defaultSkuId ?: "0").toLong()
                displayPriceNumber = mProduct?.product?.displayPriceNumber ?: BigDecimal.ZERO
                stock = mProduct?.product?.stock ?: 0
            }.let {
                updateFinalSku(it)
                controlSkuContainerAvailability()
                handleSkuSelection()
                resetFields()
                // The stock was set just above, so it is not null here.
                allowAddToBasket(it.stock!!)
            }
        }

        // A product with options but no chosen SKU opens the SKU picker before adding to the basket
        InstrumentationCallbacks.setOnClickListenerCalled(requireView().findViewById<OSButton>(R.id.buttonAddToCart), View.OnClickListener { view ->
            val hasSelectedSku = finalSku == null
            // hasSelectedSku holds true when no SKU is chosen. One-definition products add only
            // when the inline layout validates, and otherwise scroll to it. Multi-definition
            // products with no SKU open the dialog. All other cases go through the normal
            // add-to-basket path.
            val hasProductSku = hasProductSku()

            if (hasProductSku && isOnlyOneSku()) {
                if (skuLayout != null && skuLayout!!.validateSkuSelection()) {
                    onAddToBasketClicked(view)
                } else {
                    showSkuLayout()
                }
            } else {
                if (hasProductSku && hasSelectedSku) {
                    openSkuSelection(GiybiSkuSelectionDialog.ActionType.ADD_TO_BASKET)
                } else {
                    onAddToBasketClicked(view)
                }
            }
        })
    }

    /**
     * Mirrors addToWatchList: without a token it redirects to login, and otherwise it gets a
     * forgery token before sending the removal.
     */
    private fun removeProductWatchList(product: Product) {
        val accessToken =
            LoginManager.getAccessToken(baseActivity.applicationContext)
        if (accessToken == null) {
            this.forceUserToLogin(
                this@GiybiProductDetailsFragment,
                LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST
            )
        } else {

            val deviceId = DEVICE_ID()
            sendRequest({ RetrofitApi.getService<AuthService>().forgeryToken(deviceId) }, { token ->
            sendRequest(
                { RetrofitApi.getService<WatchListService>().removeProductWatchList(token.forgeryToken, deviceId, product.product.id) },
                onSuccess = { successResponse ->
                        if (successResponse.isSuccess) {
                            // The flag and icon change only when the response reports success.
                            // Both the wish list and the watch list are marked for refresh.
                            product.isBuyerProductWatched = false
                            this@GiybiProductDetailsFragment
                                .printToastMessage(baseActivity.resources.getString(R.string.wishlist_info_del_message))
                            ClientManager.getInstance().clientData.isWishListRequestNeeded = true
                            ClientManager.getInstance().clientData.isWatchListRequestNeeded = true
                            favoriteItem?.icon= ContextCompat.getDrawable(getBaseActivity(), R.drawable.icon_giybi_product_details_favorites)
                            favoriteItem?.actionView?.pulseAnimate()
                        }
                },
                onError = { error ->
                        if (StringUtils.equals("PRODUCT_IN_COMPETITION", error?.errorType)) {
                            // Only a PRODUCT_IN_COMPETITION error uses the dialog, which also
                            // leaves the page when dismissed. Other errors show a toast.
                            getErrorMessageDialog(error)
                        } else {
                            printToastMessage(error?.message)
                        }
                })
            })
        }
    }

    /**
     * Resets the picker and title to 1 and disables the quantity area. allowAddToBasket enables it
     * again when stock allows.
     */
    private fun resetFields() {
         requireView().findViewById<GiybiNumberPicker>(R.id.numberPicker)?.let {
             it.current = 1
         }
        setItemQuantityTitle(1)
        ViewHelper.enableView(
            requireView().findViewById<ConstraintLayout>(R.id.productCountContainerCL),
            false
        )
    }

    private fun sendAddToCartAthenaEvent(productDto: ProductDTO, skuId: Long, quantity: Int) {
        // The factory returns a pair whose first and second values are passed straight to the
        // event sender.
        AthenaEventFactory.generateGiybiModaEvent(
            AddToCart(
                productDto,
                skuId,
                quantity
            )
        )
            .apply {
                (baseActivity.n11Application)
                    .athena.sendEvent(this.first, this.second)
            }
    }

    private fun sendAnalyticsData() {
        try {
            // Reports the page view once product data exists, using a route chosen from the
            // category group URL. Exceptions are logged and do not stop the page.
            mProduct?.product?.let { product ->
                val route = AnalyticsConstants.getProductDetailScreenNameByCategory(
                    product.category?.categoryGroupUrl, false,
                    true
                )
                val pageViewModel = PageViewModel(
                    route,
                    "product-detail",
                    "product"
                )

                if (!product.breadcrumb.isNullOrEmpty()) {
                    Utils.addBreadCrumb(pageViewModel, product.breadcrumb)
                }
                AnalyticsHelper.getInstance().pageView(baseActivity, pageViewModel, null)
            }
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    private fun sendHarvesterAddToBasketEvent(harvesterAnalyticsDTO: HarvesterAnalyticsDTO, skuId: Long, quantity: Int) {
        // The event names the product's seller and group and counts one unit; "pdp" is the
        // product page.
        val productDTO = mProduct?.product
        // Missing seller or group ids are sent as 0.
        RecommendationManager.getInstance().feedRecommendationEngine(
            RecommendationHelper.prepareRecEngineAddToBasketEvent(
                harvesterAnalyticsDTO, skuId, productDTO?.seller?.id ?: 0L, productDTO?.groupId ?: 0L, "pdp"
            )
        )
    }

    private fun sendProductViewAthenaEvent(product: ProductDTO) {
        AthenaEventFactory.generateGiybiModaEvent(
            ProductView(
                product
            )
        )
            .apply {
                (baseActivity.n11Application)
                    .athena.sendEvent(this.first, this.second)
            }
    }

    private fun sendRecoClickHarvester(id: Long, extra: RecommendationResultDTO?) {
        Utils.sendHarvesterRecoEvent(
            id, extra,
            RecommendationHelper.EventName.PRODUCT_DETAIL_CLICK
        )
    }

    /**
     * Styles the quantity title with two spans: regular from index 4 to the end and bold from 0 to
     * 5, so characters 4 to 5 get both. The formatted text must have at least 5 characters, or
     * setSpan throws.
     */
    private fun setItemQuantityTitle(quantity: Int) {
        val font = Typeface.createFromAsset(context?.assets, "font/OpenSans-Regular.ttf")
        val fontBold = Typeface.createFromAsset(context?.assets, "font/OpenSans-Bold.ttf")

        val itemsInBasket = getString(R.string.giybi_quantity_title, quantity.toString())
        val quantityTitle = SpannableStringBuilder(itemsInBasket)

        quantityTitle.setSpan(
            CustomTypefaceSpan("", font), 4,
            itemsInBasket.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        quantityTitle.setSpan(
            CustomTypefaceSpan("", fontBold), 0,
            5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

         requireView().findViewById<OSTextView>(R.id.totalQuantityTV)?.text = quantityTitle
    }

    /**
     * Any non-null discountRate, including "0", switches to the text with both prices.
     */
    private fun shareTextUrl() {
        mProduct?.let { product ->
            AnalyticsHelper.sendEventToAnalytics(
                baseActivity,
                "share",
                "sharingFromProductDetail"
            )
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            // With this flag, the chooser's target is cleared from the task when the task is
            // reset.
            share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
            appContext.resources.let {
                var shareBody =
                    String.format(
                        it.getString(R.string.share_text),
                        product.product.title, product.product.productUrl
                    )
                if (product.product.discountRate != null) {
                    shareBody =
                        String.format(
                            it.getString(R.string.share_text_with_discount),
                            product.product.title,
                            product.product.price,
                            product.product.displayPrice,
                            product.product.productUrl
                        )
                }
                share.putExtra(Intent.EXTRA_TITLE, product.product.productUrl)
                share.putExtra(Intent.EXTRA_TEXT, shareBody)
                startActivity(Intent.createChooser(share, it.getString(R.string.share)))
            }
        }
    }

    private fun showPlusEighteenDialog(showDialog: Boolean) {
        // Only a true argument shows the dialog, so callers pass the product's adult flag.
        if (showDialog) {
            PlusEighteenDialog(baseActivity, this).show()
        }
    }

    private fun showSkuLayout() {
        // Scrolls to the SKU container's top plus a third of the screen height, over 1000 ms. A
        // top of 1200 on an 1800 px screen scrolls to 1800. A missing container uses top 0.
        val scrollByValue =
            ( requireView().findViewById<RelativeLayout>(R.id.skuMainContainer)?.top
                ?: 0) + (baseActivity.getScreenHeight() / 3)

        requireView().findViewById<NestedScrollView>(R.id.nsProductDetails)
            ?.smoothScrollTo(0, scrollByValue, 1000)
    }


    // Shows an icon in the middle of the screen and flies it to the basket badge in the action bar.
    @SuppressLint("NewApi")
    private fun startAnimations() {
        // The flying icon is added to the activity's content view, centered, and removed again in
        // animateMenuBasketItem.
        val imageView = ImageView(baseActivity)
        val menuItemView = baseActivity.findViewById<View>(R.id.ab_basket)
            .findViewById<View>(R.id.badgeIV)

        // Add-to-basket taps are ignored from here until the animation ends.
        isButtonActionAvailable = false
        val window = ClientManager.getInstance()!!.clientData.metrics
        val displayWidth = window.widthPixels
        val displayHeight = window.heightPixels

        imageView.setImageResource(R.drawable.ic_navbar_category)
        imageView.bringToFront()

        // The scale pivot is the drawable's center, so the icon grows out from its middle.
        val sizeScaleForButton = imageView.drawable.intrinsicWidth
        val sizeYScaleForButton = imageView.drawable.intrinsicHeight

        val translationAnimation = AnimationSet(false)
        translationAnimation.fillAfter = true

        val scaleAnimation = ScaleAnimation(
            0.0f, 1.0f,
            0.0f, 1.0f, (sizeScaleForButton / 2).toFloat(), (sizeYScaleForButton / 2).toFloat()
        )

        // Growth from 0 to full size takes 800 ms, and the REVERSE repeat shrinks it back over
        // another 800 ms.
        scaleAnimation.duration = 800
        scaleAnimation.repeatCount = 1
        scaleAnimation.repeatMode = android.view.animation.Animation.REVERSE
        scaleAnimation.fillAfter = true

        // The icon rocks between 20 and 50 degrees around its center, for 5 runs of 200 ms.
        val rotateAnimation =
            RotateAnimation(20f, 50f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 200
        rotateAnimation.repeatCount = 4
        rotateAnimation.repeatMode = android.view.animation.Animation.REVERSE


        val coordinates = IntArray(2)
        menuItemView.getLocationInWindow(coordinates)
        // The offsets move the icon from the screen center to the badge. On a 1080 x 1920 screen
        // with the badge at x 950, width 60, y 80: xOffset = 540 - 950 - 30 = -440 and yOffset =
        // 960 - 80 = 880. The icon therefore moves 440 px right and 880 px up.
        val xOffset = displayWidth / 2 - coordinates[0] - menuItemView.width / 2
        val yOffset = displayHeight / 2 - coordinates[1]

        val translateAnimation = TranslateAnimation(0f, -xOffset.toFloat(), 0f, -yOffset.toFloat())
        translateAnimation.duration = 800
        // The flight starts 400 ms in and lasts 800 ms. Its end callback cleans up the icon and
        // re-enables the button.
        translateAnimation.startOffset = 400
        translateAnimation.fillAfter = true
        translateAnimation.setAnimationListener(object : android.view.animation.Animation.AnimationListener {
            override fun onAnimationStart(animation: android.view.animation.Animation) {
                // The badge's click is removed for the flight and restored in
                // animateMenuBasketItem.
                basketBadgeActionView?.setOnClickListener(null)
            }

            override fun onAnimationRepeat(animation: android.view.animation.Animation) {
            }

            override fun onAnimationEnd(animation: android.view.animation.Animation) {
                animateMenuBasketItem(imageView)
            }
        })

        translationAnimation.addAnimation(scaleAnimation)
        translationAnimation.addAnimation(rotateAnimation)
        translationAnimation.addAnimation(translateAnimation)
        // All three animations share the accelerate interpolator because the set is built with
        // false, which lets each keep its own timing but not its own interpolator.
        translationAnimation.interpolator = AccelerateInterpolator()

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER

        val contentLayout = baseActivity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        contentLayout.addView(imageView, params)
        imageView.bringToFront()

        imageView.startAnimation(translationAnimation)
    }

    private fun updateFinalSku(skuDTO: SkuDTO?) {
        finalSku = skuDTO
    }

    private fun validateCustomTextSelection(): Boolean? {
        // Returns true when the product has no custom text options. Otherwise it returns true only
        // when the entered values match the option count, so 1 value for 2 options gives false. It
        // returns null when nothing has been entered yet.
        return if (!ProductHelper.isProductHaveCustomTextOptionValue(mProduct?.product)) {
            true
        } else {
            skuSelectionHistory?.customTextOptionValueMap?.let {
                return mProduct != null && mProduct?.product != null && mProduct?.product?.customTextOptions != null && it.size == mProduct?.product?.customTextOptions?.size
            }
        }
    }

    // True when the product has SKUs but none has been chosen yet.
    private fun validateIsSkuSelected(): Boolean {
        // A product without SKU definitions never counts as missing a selection.
        val skuNotChosen = finalSku == null
        return hasProductSku() && skuNotChosen
    }

    private fun validateSkuSelection(): Boolean {
        return finalSku != null
    }

    /**
     * Toggles the watch state. A watched product is removed. An unwatched product with SKUs and no
     * choice opens the dialog for ADD_TO_FAVORITE. With a choice, a one-definition product must
     * validate its inline layout first, and otherwise the product is added directly.
     */
    fun addToFavorites(product: Product) {
        if (product.isBuyerProductWatched) {
            removeProductWatchList(product)
        } else {
            if (hasProductSku()) {
                if (validateIsSkuSelected()) {
                    openSkuSelection(GiybiSkuSelectionDialog.ActionType.ADD_TO_FAVORITE)
                } else {
                    skuLayout?.let {
                        if (it.validateSkuSelection()) {
                            addToWatchList(product)
                        } else {
                            showSkuLayout()
                        }
                    }  ?: addToWatchList(product)
                }
            } else {
                addToWatchList(product)
            }
        }
    }

    override fun getNavigationType(): NavigationType = NavigationType.CLOSE_WHITE
    override fun getPageTitleForABS(): Int = R.string.empty
    override fun getLayoutID(): Int = R.layout.fragment_giybi_product_details
    override fun getPageViewModel() = null
    override fun onBackPressed(): Boolean = false
    override fun onDataReceived() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing loads without a "productId" argument, and the page container stays in its layout
        // state.
        arguments?.takeIf { it.containsKey("productId") }?.run {
            productId = getLong("productId", 0L)
            isAdBidding = getBoolean("isAdBidding", false)
            adType = getString("adType", "")
            getProductDetail(productId ?: 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setPageIndex(PageManagerFragment.GIYBI_PRODUCT_DETAIL)
        // The base fragment's page-view sending on load is turned off here, and sendAnalyticsData
        // reports the view after the product data arrives.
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
     * Replays the action that required the login, as recorded by FlowManager. Any other recorded
     * type, or a null mProduct, does nothing.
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

    fun getPersonalizedProductDetail(productId: Long, currentProduct: NonPersonalizedProductDetailResponse?) {
        // The non-personalized response is merged with the personalized one into a single Product.
        // The views are rebuilt from it, and only then is campaign info fetched, so its banner is
        // not cleared by initProductBadges.
        sendRequest(
            { RetrofitApi.getService<ProductService>().getProductPersonalizedDetail(productId, "Moda11", null, null, null, null) },
            // The shared handler in sendRequest gets the first chance at the error. The local
            // dialog is shown only when it did not handle it.
            onError = { getErrorMessageDialog(it) },
            onSuccess = { personalizedProductDetailResponse ->
                    val productDetailMainResponse = ProductHelper.generateProductDetailMainResponse(currentProduct, personalizedProductDetailResponse)
                    this@GiybiProductDetailsFragment.mProduct = productDetailMainResponse
                    this@GiybiProductDetailsFragment.initViews(productDetailMainResponse)
                    this@GiybiProductDetailsFragment.getProductCampaignInfo(productId)
            })

    }

    /**
     * Public entry point for reloads: attribute taps, the attribute click listener and the adult
     * confirmation use it. Hiding the container keeps old content out of sight until initViews
     * shows it again.
     */
    fun getProductDetail(productId: Long) {
        val container = view?.findViewById<RelativeLayout>(R.id.container)
        container?.visibility = View.INVISIBLE
        getNonPersonalizedProductDetail(productId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.run {
            // These items are found on every menu rebuild, so the favorite icon is set from the
            // product flag each time.
            basketItem = findItem(R.id.ab_basket)
            favoriteItem = findItem(R.id.ab_favorites)
            // This is the only place the lateinit badge view is assigned.
            basketBadgeActionView = MenuItemCompat.getActionView(basketItem) as ViewGroup
        }
        mProduct?.run {
            favoriteItem?.icon = ContextCompat.getDrawable(baseActivity, if (isBuyerProductWatched) R.drawable.icon_giybi_product_details_favorites_full else R.drawable.icon_giybi_product_details_favorites)
        }
    }

    fun updateSkuPrices(skuDto: SkuDTO) {
        mProduct?.run {
            // Prices change per SKU only when the product has option prices. SKU values are used
            // when present and the product's values fill any gaps, so a SKU without its own
            // discount rate keeps the product's rate.
            if (product.hasOptionPrice) {
                val discountRate = if (StringUtils.isNotEmpty(skuDto.discountRate)) skuDto.discountRate else product.discountRate
                if (discountRate.isNullOrEmpty() || discountRate == "0") {
                    view?.findViewById<OSTextView>(R.id.tvGiybiProductBannerItemPrice)?.text = product.price
                    view?.findViewById<LinearLayout>(R.id.llPriceDiscount)?.isVisible = false
                } else {
                    val strikeThroughPrice = if (StringUtils.isNotEmpty(skuDto.price)) skuDto.price else product.price
                    val spannable = SpannableString(strikeThroughPrice)
                    spannable.setSpan(StrikethroughSpan(), 0, spannable.length, 0)
                    (view?.findViewById<OSTextView>(R.id.tvGiybiProductBannerItemPriceDiscount))?.text = spannable
                    (view?.findViewById<OSTextView>(R.id.tvGiybiProductBannerItemPrice))?.text = if (StringUtils.isNotEmpty(skuDto.displayPrice)) skuDto.displayPrice else product.displayPrice
                    view?.findViewById<OSTextView>(R.id.tvDiscountRate)?.text = getString(R.string.giybi_product_details_discount, discountRate)
                    view?.findViewById<LinearLayout>(R.id.llPriceDiscount)?.visibility = View.VISIBLE
                }

                // The instant-discount block reads its price and percentage from the product, not
                // the SKU. Only the price before the discount follows the SKU.
                if (product.instantDiscountedPrice != null) {
                    view?.findViewById<LinearLayout>(R.id.discountContainerLL)?.isVisible = false
                    view?.findViewById<ConstraintLayout>(R.id.instantDiscountContainerCL)?.isVisible = true
                    view?.findViewById<OSTextView>(R.id.priceBeforeInstantDiscountTV)?.text = if (StringUtils.isNotEmpty(skuDto.displayPrice)) skuDto.displayPrice else product.displayPrice
                    view?.findViewById<OSTextView>(R.id.instantDiscountPriceTV)?.text = product.instantDiscountedPrice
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
                    // This call takes an argument, so it resolves to the imported shareTextUrl
                    // extension, not to the fragment's private method without arguments.
                    shareTextUrl(baseActivity)
                }
                true
            }
            R.id.ab_favorites -> {
                mProduct?.run {
                    // Inside run the receiver is the product, so addToFavorites gets mProduct
                    // itself.
                    addToFavorites(this)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun showProductWatchListModal(product: Product, addWatchListResponse: AddWatchListResponse) {
        latestAddWatchListResponse = addWatchListResponse
        val modal = GiybiProductWatchListModalFragment.newInstance(product, addWatchListResponse, baseActivity)
        modal.showBottomSheet(baseActivity.supportFragmentManager, GiybiProductWatchListModalFragment::class.java.simpleName)
    }

    fun onAddToBasketClicked(view: View) {
        // Taps are ignored while isButtonActionAvailable is false, so a tap during the basket
        // animation does nothing and shows no feedback.
        if (!isButtonActionAvailable) return

        // The multi-click guard is checked after the animation flag, so a tap during the animation
        // leaves that guard untouched.
        if (disableMultiClick(view)) {
            return
        }

        decideToOpenSkuSelectionOrBuyNow(GiybiSkuSelectionDialog.ActionType.ADD_TO_BASKET)
    }

    override fun onDefaultSkuSelected() {
    }

    override fun onFinalSkuSelected(skuDTO: SkuDTO) {
        // A SKU chosen in the inline layout is applied at once. No action runs, unlike a dialog
        // choice.
        finalSku = skuDTO

        handleSkuSelection()
    }

    override fun onFinalSkuDeselected() {
    }

    override fun onSizeChartSelected() {
        mProduct?.run {
            val bundle = Bundle()
            bundle.putLong("productId", product.id ?: 0L)
            baseActivity.openFragment(PageManagerFragment.GIYBI_SIZE_CHART_PAGE, Animation.OPEN_FROM_RIGHT, false, bundle)
        }
    }

    override fun onSkuSelection(skuSelectionModel: SkuSelectionModel) {
        // The order matters: the history and SKU are stored before the pending action runs, so
        // addToBasket reads the new custom text and SKU id.
        skuSelectionHistory = skuSelectionModel
        skuSelectionContainerView?.finalSkuSelected(skuSelectionModel)
        updateFinalSku(skuSelectionModel.finalSku)

        handleSkuSelection()
        handleSkuSelectionActionType()
    }

    override fun onSkuSelectionContainerViewClicked(view: View?) {
        openSkuSelection(GiybiSkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION)
    }

    /** Closing the adult dialog without confirming leaves the product page. */
    override fun onPlusEighteenDialogClosed() {
        baseActivity.finishCurrentFragment()
    }

    override fun onButtonClicked(params: Map<String, String>, dialog: PlusEighteenDialog) {
        // A confirmed adult is flagged in the client data and the confirmation time is saved for
        // the guest check, so the dialog stays away for 24 hours. The page then reloads the same
        // product. On error the dialog closes and the message is shown, and the page stays.
        sendRequest({ RetrofitApi.getService<ProductService>().confirmAdult(params) }, onSuccess = {
                val clientData: ClientData = ClientManager.getInstance().clientData
                clientData.isSearchPlusEighteenRequestNeeded = true
                ClientManager.getInstance().clientData.isBuyerAdult = true
                SharedPrefHelper.putLongToShared(
                    appContext, "GuestAdultControlTimestamp",
                    System.currentTimeMillis()
                )
                getProductDetail(productId ?: 0)
                dialog.dismiss()
            },
            onError = { error ->
                dialog.dismiss()
                printToastMessage(error?.message)
            })
    }
}
