package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.activity.base.SkuSelectionActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiProductCouponsModalFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiSkuSelectionDialog
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.SkuSelectionListener
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.result.product.Product
import com.priberix.mfandroid.model.sku.SkuSelectionModel
import com.priberix.mfandroid.util.helper.AdWordsHelper
import com.priberix.mfandroid.view.GiybiSkuSelectionContainer
import com.priberix.mfandroid.view.SkuLayout
import com.priberix.mfandroid.widget.OSButton
import com.priberix.mfandroid.widget.PlusEighteenDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal

/**
 * Product detail screen for the giybi flow. It owns SKU selection state (finalSku,
 * skuSelectionHistory) and routes every add-to-basket tap through SKU checks before the basket
 * action.
 */
class GiybiProductDetailsFragment :
    BaseFragment(), SkuSelectionListener,
    GiybiSkuSelectionDialog.Listener, LoginRequiredFragment,
    GiybiSkuSelectionContainer.GiybiSkuSelectionContainerViewCallback,
    PlusEighteenDialog.PlusEighteenCallback {

    private var mProduct: Product? = null
    private var finalSku: SkuDTO? = null
    private var skuLayout: SkuLayout? = null
    private var skuSelectionContainerView: GiybiSkuSelectionContainer? = null
    private var skuSelectionHistory: SkuSelectionModel? = null
    private var adType: String? = null
    private var isAdBidding = false
    private var mSkuSelectionType: GiybiSkuSelectionDialog.ActionType? = null

    private fun logAddToCartToFirebase() {
        // Any exception while building or logging the event is swallowed, so analytics cannot
        // break the calling action.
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
            // No view_item event is logged while mProduct is null.
            mProduct?.let {
                val bundle = Bundle().apply {
                    putLong(FirebaseAnalytics.Param.ITEM_ID, it.product.id)
                    putString(FirebaseAnalytics.Param.ITEM_NAME, it.product.title)
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.product.category.name)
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
        // putStringArrayList needs an ArrayList, so the list is copied into one.
        bundle.putStringArrayList(
            "images",
            ArrayList(productImageList),
        )
        bundle.putSerializable("giybiProductDetails", mProduct)
        baseActivity.openFragment(
            PageManagerFragment.GIYBI_FULL_PRODUCT_IMAGES_PAGE,
            Animation.OPEN_FROM_BOTTOM,
            false,
            bundle,
        )
    }

    private fun openGiybiProductCouponsModal(product: Product) {
        // A logged-out user is routed to login with the coupon transaction type, and the modal is
        // not opened.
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
        bundle.putLong("productId", product.product.id)
        bundle.putString(
            "detailType",
            ProductDetailType.giybi.toString(),
        )
        // skuId is only sent when the price depends on the option. A null SKU id is sent as 0.
        if (product.product.isHasOptionPrice) {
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
        bundle.putLong("productId", product.product.id)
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

    private fun openQuestionsAndAnswersPage(product: Product) {
        val bundle = Bundle()
        bundle.putLong("productId", product.product.id)
        bundle.putLong(
            "giybiProductQuestionsCount",
            product.productQuestionCount,
        )
        bundle.putLong("sellerId", product.product.seller.id)
        bundle.putLong(
            "giybiProductSellerFeedbackCount",
            product.product.seller.sellerFeedbackStatistics.totalFeedbackCount,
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
        bundle.putLong("productId", product.product.id)
        bundle.putString(
            "info",
            product.product.refundChangeInfo,
        )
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
        bundle.putLong("productId", product.product.id)
        baseActivity.openFragment(
            PageManagerFragment.GIYBI_PRODUCT_REVIEW_PAGE,
            Animation.UNDEFINED,
            false,
            bundle,
        )
    }

    private fun openSkuSelection(skuSelectionType: GiybiSkuSelectionDialog.ActionType) {
        // The action type is stored even when mProduct is null and no dialog is shown.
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
                setListener(this@GiybiProductDetailsFragment)
                this@GiybiProductDetailsFragment.fragmentManager?.let {
                    show(
                        it,
                        GiybiSkuSelectionDialog.Companion.toString(),
                    )
                }
            }
        }
        // Clicks are re-enabled whether or not the dialog was shown, for example when
        // fragmentManager is null.
        enableClick()
    }

    private fun prepareAdWordsData(isAddBasketAction: Boolean) {
        val data = HashMap<String, Any?>()
        data["app_event"] =
            if (isAddBasketAction) {
                "add_to_cart"
            } else {
                "view_item"
            }
        // Without a loaded product, item_id is sent as 0.
        data["item_id"] = mProduct?.product?.id ?: 0L
        AdWordsHelper.trackEvent(baseActivity, data)
    }

    private fun prepareOnlyOneSkuContainer() {
        // The container is cleared and given a fresh SkuLayout built from the current product.
        // Nothing happens if the view has no skuMainContainer.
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

    private fun prepareSkus() {
        // The multi-SKU container is hidden first. Only the multi-SKU branch builds a new one.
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
                // Clearing the container first keeps repeated calls from stacking one container
                // view on top of another.
                requireView().findViewById<RelativeLayout>(R.id.skuMainContainer)?.removeAllViews()
                skuSelectionContainerView = GiybiSkuSelectionContainer(baseActivity)
                skuSelectionContainerView?.setCallback(this)
                requireView().findViewById<RelativeLayout>(R.id.skuMainContainer)
                    ?.addView(skuSelectionContainerView?.view)

                mProduct?.product?.skuDefinitions?.let { skuDefinitions ->
                    skuSelectionContainerView?.setmSkuSelectionValue(skuDefinitions)
                }

                // A missing product stock is treated as 0.
                allowAddToBasket(mProduct?.product?.stock ?: 0)
            }
        } else {
            SkuDTO().apply {
                // A missing defaultSkuId becomes "0", so the id becomes 0. A non-numeric string
                // makes toLong throw NumberFormatException.
                id = (mProduct?.product?.defaultSkuId ?: "0").toLong()
                displayPriceNumber = mProduct?.product?.displayPriceNumber ?: BigDecimal.ZERO
                stock = mProduct?.product?.stock ?: 0
            }.let {
                // With no SKU definitions, a synthetic SKU is built from the product's default
                // SKU, price and stock. It becomes finalSku before the availability and selection
                // handlers run.
                updateFinalSku(it)
                controlSkuContainerAvailability()
                handleSkuSelection()
                resetFields()
                // stock was set just above from the product stock or 0, so it is non-null here.
                allowAddToBasket(it.stock!!)
            }
        }

        // A product with options but no chosen SKU opens the SKU picker before adding to the basket
        InstrumentationCallbacks.setOnClickListenerCalled(requireView().findViewById<OSButton>(R.id.buttonAddToCart), View.OnClickListener { view ->
            val hasSelectedSku = finalSku == null
            val hasProductSku = hasProductSku()

            // A single-SKU product is validated through the inline SkuLayout, not the picker
            // dialog. Only when that check passes does the add go ahead.
            if (hasProductSku && isOnlyOneSku()) {
                // If the inline layout was never built, skuLayout is null and the layout is shown
                // instead of adding.
                if (skuLayout != null && skuLayout!!.validateSkuSelection()) {
                    onAddToBasketClicked(view)
                } else {
                    showSkuLayout()
                }
            } else {
                // Runs when the product has SKUs and finalSku is still null. The picker then opens
                // in ADD_TO_BASKET mode instead of adding directly.
                if (hasProductSku && hasSelectedSku) {
                    openSkuSelection(GiybiSkuSelectionDialog.ActionType.ADD_TO_BASKET)
                } else {
                    onAddToBasketClicked(view)
                }
            }
        })
    }
}
