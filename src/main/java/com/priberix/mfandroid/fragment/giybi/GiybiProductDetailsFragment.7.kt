package com.priberix.mfandroid.fragment.giybi

import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.enums.ShipmentDeliveryType
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.GiybiProductFeaturesListAdapter
import com.priberix.mfandroid.adapter.giybi.ProductBadgesAdapter
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.underline
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiSkuSelectionDialog
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.SkuSelectionListener
import com.priberix.mfandroid.model.giybi.GiybiProductFeatureModel
import com.priberix.mfandroid.model.giybi.GiybiProductFeatureType
import com.priberix.mfandroid.model.giybi.GiybiProductFeatureType.DOMESTIC
import com.priberix.mfandroid.model.giybi.GiybiProductFeatureType.STANDART
import com.priberix.mfandroid.model.giybi.ProductBadgeModel
import com.priberix.mfandroid.model.result.product.Product
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.view.GiybiSkuSelectionContainer
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.PlusEighteenDialog
import java.util.Locale

class GiybiProductDetailsFragment : BaseFragment(),
    LoginRequiredFragment,
    SkuSelectionListener,
    GiybiSkuSelectionDialog.Listener,
    GiybiSkuSelectionContainer.GiybiSkuSelectionContainerViewCallback,
    PlusEighteenDialog.PlusEighteenCallback {

    companion object {
        private const val REVIEWS_SCORE_RATIO_FOR_5 = 20
        private const val STANDARD_CUSTOMER_FEATURE_COUNT = 3
    }


    private fun initProductBadges(product: Product) {
        val productBadges: MutableList<ProductBadgeModel> = ArrayList()
        // Same-day delivery takes the place of the free-shipping badge, so at most one of the two
        // is ever added, and same-day wins when both apply.
        if (product.product.deliveryTypes.any { it.shipmentDeliveryType == ShipmentDeliveryType.ADVANTAGE_SAME_DAY || it.shipmentDeliveryType == ShipmentDeliveryType.COURIER_SAME_DAY }){
            productBadges.add(ProductBadgeModel(resources.getString(R.string.same_day_delivery_capital_two_row)))
        } else {
            if (product.product.isShippingFree) {
                productBadges.add(ProductBadgeModel(resources.getString(R.string.free_shipment_capital_two_row)))
            }
        }
        if (!product.product.topBundleMessage.isNullOrEmpty()) {
            productBadges.add(ProductBadgeModel(product.product.topBundleMessage))
        }
        if (product.product.import) {
            productBadges.add(ProductBadgeModel(resources.getString(R.string.giybi_imported_product)))
        }
        if (product.product.isMobileDiscountExist) {
            productBadges.add(ProductBadgeModel(resources.getString(R.string.giybi_mobile_discount)))
        }
        // Any existing decorations are removed before adding spacing, because this method can run
        // again for the same view and spacing would otherwise build up.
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
        product.product.bundleMessage?.let { bundleMessage ->
            requireView().findViewById<OSTextView>(R.id.bundleMessageTV)?.isVisible = true
            requireView().findViewById<OSTextView>(R.id.bundleMessageTV)?.text = bundleMessage
            requireView().findViewById<ConstraintLayout>(R.id.bundleMessageContainerCL)?.isVisible = true
        }

        // stock count
        requireView().findViewById<OSTextView>(R.id.stockCountTV)?.isVisible = false
        // The exact count is shown only for stock from 1 to 9, so low stock reads as a shortage;
        // zero and ten or more fall through to the out-of-stock check or stay hidden.
        if (product.product.stock in 1..9) {
            requireView().findViewById<OSTextView>(R.id.stockCountTV)?.text = resources.getString(
                R.string.giybi_product_stock_count,
                product.product.stock.toString()
            )
            requireView().findViewById<OSTextView>(R.id.stockCountTV)?.isVisible = true
        } else if (product.product.isOutOfStock) {
            requireView().findViewById<OSTextView>(R.id.stockCountTV)?.text = resources.getString(R.string.giybi_out_of_stock)
            // The out-of-stock label appears only when the product has attribute-group variants,
            // so a single product without variants shows no label.
            requireView().findViewById<OSTextView>(R.id.stockCountTV)?.isVisible = !product.productAttributeGroup?.products.isNullOrEmpty()
        }


        // info
        requireView().findViewById<OSTextView>(R.id.productInfoTV)?.isVisible = !product.product.isAvailableToBuy
        // An unavailable product shows its warning note in upper case under the default locale and
        // greys out the title.
        if (!product.product.isAvailableToBuy) {
            requireView().findViewById<OSTextView>(R.id.productInfoTV)?.text = product.product.warningNote.uppercase(Locale.getDefault())
            requireView().findViewById<OSTextView>(R.id.tvTitle)?.setTextColor(resources.getColor(R.color.cool_grey))
        }
    }
    private fun initProductCoupons(product: Product) {
        // The container's visibility follows the coupon flag, but the click listener is set every
        // time, including while the container is hidden.
        requireView().findViewById<ConstraintLayout>(R.id.productCouponContainerCL)?.isVisible = product.isAvailableProductCouponExists
        requireView().findViewById<ConstraintLayout>(R.id.productCouponContainerCL)!!.setOnClickListener {
            openGiybiProductCouponsModal(product)
        }
    }
    private fun initProductFeatures(product: Product) {
        requireView().findViewById<ConstraintLayout>(R.id.clProductFeaturesContainer)?.isVisible = false
        val productAttributes = product.product.productAttributes
        val productFeatures: MutableList<GiybiProductFeatureModel> = ArrayList()
        // Domestic products show three attributes plus one DOMESTIC row, and others show four, so
        // the list holds four rows at most in both cases.
        when (product.isDomesticProduct) {
            true -> {
                productAttributes.take(STANDARD_CUSTOMER_FEATURE_COUNT).forEach {
                    productFeatures.add(GiybiProductFeatureModel(it, STANDART))
                }
                // The DOMESTIC row has no attribute; the filter below keeps it even though its key
                // is null.
                productFeatures.add(GiybiProductFeatureModel(null, DOMESTIC))
            }
            false -> {
                productAttributes.take(4)
                    .forEach {
                        productFeatures.add(GiybiProductFeatureModel(it, STANDART))
                    }
            }
        }
        // Visibility is decided before rows with an empty key are filtered out, so the container
        // can show while the list below it is empty.
        requireView().findViewById<ConstraintLayout>(R.id.clProductFeaturesContainer)?.isVisible = productFeatures.size > 0
        requireView().findViewById<ConstraintLayout>(R.id.clProductFeaturesContainerNoAttribute)?.isVisible = productFeatures.size == 0
        // Rows with a null or empty attribute key are dropped; every DOMESTIC row is kept.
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
     * The review count, the "all reviews" link and the score container all open the same reviews
     * screen.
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
            // A score of exactly "0" hides both the text and the stars, so unrated products show
            // nothing rather than zero stars. A value like "0.0" still counts as visible.
            val isVisible = !it.score.isNullOrBlank() && it.score != "0"
            requireView().findViewById<OSTextView>(R.id.tvGiybiProductBannerItemRating)?.isVisible = isVisible
            requireView().findViewById<RatingBar>(R.id.rbProductDetails)?.isVisible = isVisible
            requireView().findViewById<OSTextView>(R.id.tvGiybiProductBannerItemRating)?.text =
                getReviewsScoreOutOf5(it.score)
            if (!it.score.isNullOrBlank()) {
                requireView().findViewById<RatingBar>(R.id.rbProductDetails)?.rating =
                    it.score.toFloat() / REVIEWS_SCORE_RATIO_FOR_5
            }
        }
    }
}
