package com.priberix.mfandroid.fragment.giybi

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.priberix.mdomains.dto.harvester.HarvesterAnalyticsDTO
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.pulseAnimate
import com.priberix.mfandroid.extension.getScreenHeight
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiSkuSelectionDialog
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.SkuSelectionListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.model.analytics.AnalyticsConstants
import com.priberix.mfandroid.model.analytics.PageViewModel
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.model.result.product.Product
import com.priberix.mfandroid.model.sku.SkuSelectionModel
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.BaseService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AddToCart
import com.priberix.mfandroid.util.athena.event.ProductView
import com.priberix.mfandroid.util.helper.AnalyticsHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.view.GiybiSkuSelectionContainer
import com.priberix.mfandroid.view.SkuLayout
import com.priberix.mfandroid.widget.CustomTypefaceSpan
import com.priberix.mfandroid.widget.GiybiNumberPicker
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.PlusEighteenDialog
import retrofit.client.Response
import org.apache.commons.lang.StringUtils

class GiybiProductDetailsFragment : BaseFragment(), LoginRequiredFragment, SkuSelectionListener, GiybiSkuSelectionDialog.Listener,
    GiybiSkuSelectionContainer.GiybiSkuSelectionContainerViewCallback,
    PlusEighteenDialog.PlusEighteenCallback {

    private var favoriteItem: MenuItem? = null
    private var mProduct: Product? = null

    private var finalSku: SkuDTO? = null
    private var skuLayout: SkuLayout? = null
    private var isButtonActionAvailable = false
    private var skuSelectionHistory: SkuSelectionModel? = null
    private var basketBadgeActionView: ViewGroup? = null

    private fun removeProductWatchList(product: Product) {
        val accessToken =
            LoginManager.getAccessToken(baseActivity.applicationContext)
        // With no access token, a login is forced with a remove-from-watch-list transaction type,
        // so this removal can run again after sign-in.
        if (accessToken == null) {
            this.forceUserToLogin(
                this@GiybiProductDetailsFragment,
                LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST
            )
        } else {

            val retrofitCallback: RetrofitCallback<SuccessResponse> =
                object : RetrofitCallback<SuccessResponse>(
                    baseActivity
                ) {

                    override fun onSuccess(
                        successResponse: SuccessResponse, response: Response
                    ) {
                        if (successResponse.isSuccess) {
                            product.isBuyerProductWatched = false
                            this@GiybiProductDetailsFragment
                                .printToastMessage(baseActivity.resources.getString(R.string.wishlist_info_del_message))
                            // Both cached lists are marked stale so they are fetched again the
                            // next time they are shown.
                            ClientManager.getInstance().clientData.wishListRequestNeeded = true
                            ClientManager.getInstance().clientData.watchListRequestNeeded = true
                            favoriteItem?.icon= ContextCompat.getDrawable(getBaseActivity(), R.drawable.icon_giybi_product_details_favorites)
                            favoriteItem?.actionView?.pulseAnimate()
                        }
                    }

                    override fun onFailure(error: ErrorResult) {
                        // A product in a competition gets a dialog instead of a toast.
                        if (StringUtils.equals("PRODUCT_IN_COMPETITION", error.serverException.errorType)) {
                            getErrorMessageDialog(error)
                        } else {
                            printToastMessage(
                                error.serverException.getMessage(baseActivity.applicationContext)
                            )
                        }
                    }
                }
            BaseService.removeProductWatchList(
                baseActivity.applicationContext,
                accessToken,
                product.product.id,
                true,
                retrofitCallback
            )
        }
    }

    private fun resetFields() {
         // Resets the picker to quantity 1. The title and disabled count container are then kept
         // in step with that value.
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
        // Analytics failures are only logged, so building the page view can never interrupt the
        // screen.
        try {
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

                // Breadcrumbs are added only when the product has some.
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
        RecommendationManager.getInstance().feedRecommendationEngine(
            RecommendationHelper.prepareRecEngineAddToBasketEvent(harvesterAnalyticsDTO, skuId, quantity)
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

    private fun setItemQuantityTitle(quantity: Int) {
        // The fonts are loaded from the assets every time the quantity title is set.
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

    private fun shareTextUrl() {
        mProduct?.let { product ->
            AnalyticsHelper.sendEventToAnalytics(
                baseActivity,
                "share",
                "sharingFromProductDetail"
            )
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            // This flag is added to the share intent, so the chosen share target is cleared when
            // its task is reset.
            share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
            appContext.resources.let {
                var shareBody =
                    String.format(
                        it.getString(R.string.share_text),
                        product.product.title, product.product.productUrl
                    )
                // When a discount rate is present, the body is rebuilt with the price and display
                // price, replacing the plain text.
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
        if (showDialog) {
            PlusEighteenDialog(baseActivity, this).show()
        }
    }

    private fun showSkuLayout() {
        val scrollByValue =
            ( requireView().findViewById<RelativeLayout>(R.id.skuMainContainer)?.top
                ?: 0) + (getScreenHeight(baseActivity) / 3)

        requireView().findViewById<NestedScrollView>(R.id.nsProductDetails)
            ?.smoothScrollTo(0, scrollByValue, 1000)
    }


    // Shows an icon in the middle of the screen and flies it to the basket badge in the action bar.
    @SuppressLint("NewApi")
    private fun startAnimations() {
        val imageView = ImageView(baseActivity)
        val menuItemView = baseActivity.findViewById<View>(R.id.ab_basket)
            .findViewById<View>(R.id.badgeIV)

        isButtonActionAvailable = false
        val window = ClientManager.getInstance()!!.clientData.metrics
        val displayWidth = window.widthPixels
        val displayHeight = window.heightPixels

        imageView.setImageResource(R.drawable.ic_navbar_category)
        imageView.bringToFront()

        val sizeScaleForButton = imageView.drawable.intrinsicWidth
        val sizeYScaleForButton = imageView.drawable.intrinsicHeight

        // With false, each child animation keeps its own interpolator, duration and repeat
        // settings.
        val translationAnimation = AnimationSet(false)
        translationAnimation.fillAfter = true

        val scaleAnimation = ScaleAnimation(
            0.0f, 1.0f,
            0.0f, 1.0f, (sizeScaleForButton / 2).toFloat(), (sizeYScaleForButton / 2).toFloat()
        )

        scaleAnimation.duration = 800
        // One reverse repeat makes the icon grow from nothing to full size over 800 ms, then
        // shrink back over the next 800 ms while it flies, so it vanishes as it reaches the badge.
        scaleAnimation.repeatCount = 1
        scaleAnimation.repeatMode = Animation.REVERSE
        scaleAnimation.fillAfter = true

        val rotateAnimation =
            RotateAnimation(20f, 50f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 200
        // Four repeats in reverse mode make the icon swing between 20 and 50 degrees five times.
        // That takes 5 x 200 = 1000 ms in total.
        rotateAnimation.repeatCount = 4
        rotateAnimation.repeatMode = Animation.REVERSE


        val coordinates = IntArray(2)
        menuItemView.getLocationInWindow(coordinates)
        // Horizontal gap from the screen centre, where the icon starts, to the badge's centre. The
        // translation below is negated so the icon travels from the centre to the badge. Example:
        // width 1080, badge left 960, badge width 60 gives 540 - 960 - 30 = -450, so the icon
        // moves +450 px to the right.
        val xOffset = displayWidth / 2 - coordinates[0] - menuItemView.width / 2
        // Vertical gap from the screen centre to the badge's top edge, in window coordinates. It
        // has no half-height term, so the icon lands on the top of the badge, not its centre.
        val yOffset = displayHeight / 2 - coordinates[1]

        val translateAnimation = TranslateAnimation(0f, -xOffset.toFloat(), 0f, -yOffset.toFloat())
        translateAnimation.duration = 800
        // The 400 ms start offset lets the scale grow the icon and the rotation wobble it before
        // it starts moving.
        translateAnimation.startOffset = 400
        translateAnimation.fillAfter = true
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The badge's click listener is cleared while the icon is in flight. Nothing in
                // this method sets it back. isButtonActionAvailable is also set to false above and
                // is not restored here.
                basketBadgeActionView?.setOnClickListener(null)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // The icon view added to the content layout is not removed in this method. Its
                // cleanup depends on animateMenuBasketItem.
                animateMenuBasketItem(imageView)
            }
        })

        translationAnimation.addAnimation(scaleAnimation)
        translationAnimation.addAnimation(rotateAnimation)
        translationAnimation.addAnimation(translateAnimation)
        // An interpolator set on the AnimationSet itself still applies to the set, even though the
        // children keep their own.
        translationAnimation.interpolator = AccelerateInterpolator()

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER

        // The icon goes into the activity's root content view, not the fragment's layout, so it
        // can draw over the whole screen. The centre gravity is where xOffset and yOffset are
        // measured from.
        val contentLayout = baseActivity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        contentLayout.addView(imageView, params)
        imageView.bringToFront()

        imageView.startAnimation(translationAnimation)
    }

    private fun updateFinalSku(skuDTO: SkuDTO?) {
        finalSku = skuDTO
    }

    private fun validateCustomTextSelection(): Boolean? {
        // Products with no custom text options always pass this check.
        return if (!ProductHelper.isProductHaveCustomTextOptionValue(mProduct?.product)) {
            true
        } else {
            // When the product has custom text options but no selection history or map exists yet,
            // this falls through to null, not false.
            skuSelectionHistory?.customTextOptionValueMap?.let {
                // A selection is valid only when every custom text option has an entry. This is
                // checked by comparing the map size with the option count.
                return mProduct != null && mProduct?.product != null && mProduct?.product?.customTextOptions != null && it.size == mProduct?.product?.customTextOptions?.size
            }
        }
    }

    // True when the product has SKUs but none has been chosen yet.
    private fun validateIsSkuSelected(): Boolean {
        // This is the opposite of validateSkuSelection, limited to products that have SKUs.
        val skuNotChosen = finalSku == null
        return hasProductSku() && skuNotChosen
    }

    private fun validateSkuSelection(): Boolean {
        return finalSku != null
    }

    fun addToFavorites(product: Product) {
        if (product.isBuyerProductWatched) {
            removeProductWatchList(product)
        } else {
            if (hasProductSku()) {
                // A product with SKUs but no final SKU chosen opens the selection dialog, with
                // favouriting as the follow-up action.
                if (validateIsSkuSelected()) {
                    openSkuSelection(GiybiSkuSelectionDialog.ActionType.ADD_TO_FAVORITE)
                } else {
                    skuLayout?.let {
                        // A SKU is already chosen here, but the inline layout may still report an
                        // incomplete selection. In that case the page scrolls to it instead of
                        // adding the product.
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
}
