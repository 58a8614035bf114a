/*
 * Shows a titled block of product cards, either as a horizontal scrolling row or as a vertical
 * grid of two cards per line, with a "see all" bar that opens a fuller list. A caller calls
 * setData first. setData stores the mode flags and the activity, then init inflates the layout
 * once, sets the title, shows the container for the chosen mode and passes the products to
 * iterateAndPrepareLastViewedProducts. That method builds one row per product through
 * prepareAndFillLastViewedProductViews, and in vertical mode addItemsToVerticalList groups the
 * rows in pairs. Row clicks go to the optional ProductClickListener, then open a product detail
 * page, and in recommendation mode also report the position to the impression receiver.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.priberix.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.interfaces.ListDataReceiver
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.AnalyticsHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.json.GsonBuilder

import org.apache.commons.lang.StringUtils

/**
 * Holds the inflated layout as its own child, because inflation attaches it to this view.
 */
class NewCustomRecoProductsView : LinearLayout {

    //region constructors
    constructor(baseActivity: BaseActivity) : super(baseActivity)

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    //endregion

    private var impressionListDataReceiver: ListDataReceiver? = null
    private var productClickListener: ProductClickListener? = null
    /**
     * Because inflate is called with attachToRoot true, it returns this view itself, so
     * view?.findViewById looks through the same tree as findViewById.
     */
    private var view: View? = null
    /**
     * Set only in setData; openProductDetail and the click handlers read it, so calling them
     * before setData throws UninitializedPropertyAccessException.
     */
    private lateinit var baseActivity: BaseActivity
    private var title = ""
    private var fromHomePage = false
    private var isRecommendation = false
    private var isFashion = false
    private var isVerticalListing = false
    /**
     * Read only in recommendation mode to wire the see-all bar; while it is null, that bar gets no
     * click listener in recommendation mode.
     */
    private var recoResult: RecommendationResultDTO? = null
    /**
     * Pending horizontal pair in vertical mode; it is non-null only from an even position until
     * the next odd position or the flush after the loop.
     */
    private var twoItemLinearContainerLL: LinearLayout? = null

    /**
     * fromHomePage has a default, but the parameters after it have none, so a caller can leave it
     * out only by passing the later arguments by name.
     */
    fun setData(baseActivity: BaseActivity, productList: List<ProductListingItemDTO>, title : String, fromHomePage: Boolean = false,
                isRecommendation: Boolean, isFashion: Boolean, isVerticalListing: Boolean) {
        this.fromHomePage = fromHomePage
        this.isRecommendation = isRecommendation
        this.isFashion = isFashion
        this.baseActivity = baseActivity
        this.title = title
        this.isVerticalListing = isVerticalListing
        // Runs last because init and everything it calls read the fields set above.
        init(productList)
    }

    fun registerAnalyticsDataReceiver(receiver: ListDataReceiver) {
        impressionListDataReceiver = receiver
    }

    /**
     * inflates the layout once, sets the title and the visibility of the vertical / horizontal containers,
     * then fills the product rows.
     * @param productList product list.
     */
    private fun init(productList: List<ProductListingItemDTO>) {
        // Inflates only on the first call; later calls reuse this layout, so the isFashion value
        // seen on the first call fixes the layout choice.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                if (isFashion) R.layout.fashion_recommendation_layout else R.layout.last_viewed_products_layout,
                this, true
            )
        }
        view?.findViewById<TextView>(R.id.lastViewedProductPageTitleTV)?.text = title
        // Exactly one of the two containers is visible, based on isVerticalListing.
        findViewById<LinearLayout>(R.id.lastViewedProductVerticalProductContainerLL).visibility = if (isVerticalListing) View.VISIBLE else View.GONE
        findViewById<HorizontalScrollView>(R.id.lastViewedProductMoreProductContainerHSV).visibility = if (isVerticalListing) View.GONE else View.VISIBLE
        iterateAndPrepareLastViewedProducts(productList, baseActivity)
    }

    /**
     * clears the active container and adds a row for each product.
     * @param productList product list.
     */
    private fun iterateAndPrepareLastViewedProducts(
        productList: List<ProductListingItemDTO>,
        baseActivity: BaseActivity
    ) {
        // Running position given to each row, used for pairing and for click reporting.
        var i = 0
        val n = productList.size
        // Clears only the container for the current mode before rows are added again.
        if (isVerticalListing) findViewById<LinearLayout>(R.id.lastViewedProductVerticalProductContainerLL).removeAllViews()
        else findViewById<LinearLayout>(R.id.lastViewedProductMoreProductContainerLL).removeAllViews()
        for (product in productList) {
            prepareAndFillLastViewedProductViews(product, baseActivity, i)
            i++
        }
        // Adds a half-filled pair left by an odd-sized list. For three products, positions 0 and 1
        // form a pair during the loop, and position 2 is added here on its own.
        twoItemLinearContainerLL?.let { findViewById<LinearLayout>(R.id.lastViewedProductVerticalProductContainerLL).addView(it) }
        // Cleared so a later setData call starts with no leftover pair.
        twoItemLinearContainerLL = null
    }

    /**
     * inflates a product row, fills its views and adds it to the active container
     */
    private fun prepareAndFillLastViewedProductViews(product: ProductListingItemDTO, baseActivity: BaseActivity, position: Int) {
        // Inflated without a parent, so layout params come from addView or from
        // addItemsToVerticalList.
        val productRow = View.inflate(context, if (isFashion) R.layout.fashion_recommendation_row else R.layout.last_viewed_products_row, null) as LinearLayout
        productRow.setOnClickListener {
            // The external listener is told first on every click, whatever the mode.
            productClickListener?.onRecoProductItemClicked(product)
            // Recommendation mode picks the target through ProductHelper and reports the position.
            // Otherwise Utils.isGiybiProduct chooses between the two detail screens, and only the
            // product id is passed.
            if (isRecommendation) handleItemClick(product, position)
            else baseActivity.openFragment(
                if (Utils.isGiybiProduct(product.giybiModa)) PageManagerFragment.GIYBI_PRODUCT_DETAIL else PageManagerFragment.PRODUCT_DETAIL,
                Animation.UNDEFINED,
                false,
                Bundle().apply { putLong("productId", product.id) }
            )
        }
        val productImage = productRow.findViewById<ImageView>(R.id.lastViewedProductImage)
        val mainPrice = productRow.findViewById<TextView>(R.id.lastViewedProductMainPriceTV)
        val displayPriceTV = productRow.findViewById<TextView>(R.id.lastViewedProductDisplayPriceTV)
        val nameTV = productRow.findViewById<TextView>(R.id.lastViewedProductTitleTV)
        val ratePointTV = productRow.findViewById<TextView>(R.id.lastViewedProductRatePointTV)
        val shipmentTV = productRow.findViewById<TextView>(R.id.lastViewedProductShipmentTV)
        val rateBar = productRow.findViewById<RatingBar>(R.id.lastViewedProductRatingBar)

        ViewHelper.setProductImageWithImageView(NApplication.getAppContext(), product, productImage)
        // The original price is shown struck through only when a discount rate is present;
        // otherwise its visibility stays as the row layout sets it.
        if (StringUtils.isNotBlank(product.discountRate)) {
            mainPrice.text = product.priceStr
            mainPrice.paintFlags = mainPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            mainPrice.visibility = View.VISIBLE
        }

        displayPriceTV.text = product.displayPriceStr
        nameTV.text = product.title
        // Fills the review-count string resource with totalReviewCount.
        ratePointTV.text = baseActivity.resources.getString(R.string.total_review_text_long, product.totalReviewCount)
        if (product.freeShipping) shipmentTV.visibility = View.VISIBLE
        // Scales score down by SELLER_RATING for the bar; a null score leaves the rating as the
        // layout sets it.
        if (product.score != null) rateBar.rating = (product.score.toFloat() / SELLER_RATING)
        if (isRecommendation) {
            // Every row sets the listener again with the same values, so only the last assignment
            // stays, and it behaves the same.
            recoResult?.let { reco ->
                val bundle = Bundle()
                bundle.putString("recoScenarioName", reco.scenarioName)
                bundle.putString("recoParams", GsonBuilder.getGsonInstance().toJson(reco.params))
                bundle.putBoolean("fromHomePage", fromHomePage)
                view?.findViewById<LinearLayout>(R.id.lastViewedProductGoProductContainerLL)?.setOnClickListener {
                    // Sends the analytics and Firebase events before navigating to the reco list.
                    sendAnalytics(baseActivity, reco.recommendationTitle, reco.scenarioName)
                    Utils.sendAllRecoItemClickFirebase(baseActivity, reco.recommendationTitle, reco.scenarioName)
                    baseActivity.openFragment(
                        PageManagerFragment.RECO_LIST,
                        Animation.UNDEFINED,
                        false,
                        bundle
                    )
                }
            }
        } else {
            view?.findViewById<LinearLayout>(R.id.lastViewedProductGoProductContainerLL)?.setOnClickListener {
                val bundle = Bundle()
                // The bottom navigation is hidden unless the block was shown from the home page.
                bundle.putBoolean("hideBottomNavigationView", !fromHomePage)
                baseActivity.openFragment(
                    PageManagerFragment.RECENTLY_VIEWED_PRODUCTS,
                    Animation.UNDEFINED,
                    false,
                    bundle
                )
            }
        }
        if (isVerticalListing) addItemsToVerticalList(productRow, position)
        else findViewById<LinearLayout>(R.id.lastViewedProductMoreProductContainerLL).addView(productRow)
    }

    private fun addItemsToVerticalList(productRow: View, position: Int) {
        // Vertical rows are grouped in pairs: an even position starts a new horizontal pair with a
        // right margin on the left item, and the odd position that follows completes it and adds
        // the pair to the container. With five products, the fifth starts a pair that
        // iterateAndPrepareLastViewedProducts adds after the loop.
        if (position % 2 == 0) {
            // Layout params for the pair's horizontal container, with a 12dp bottom gap between
            // pairs.
            val containerLL = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            val itemLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // A 17dp gap separates the left card from the right one; the right card keeps the
            // params it gets from addView.
            itemLayoutParams.rightMargin = Utils.convertToPx(context, 17f)
            productRow.layoutParams = itemLayoutParams
            twoItemLinearContainerLL = LinearLayout(context)
            containerLL.bottomMargin = Utils.convertToPx(context, 12f)
            twoItemLinearContainerLL?.layoutParams = containerLL
            twoItemLinearContainerLL?.orientation = LinearLayout.HORIZONTAL
            twoItemLinearContainerLL?.addView(productRow)
        } else {
            twoItemLinearContainerLL?.addView(productRow)
            findViewById<LinearLayout>(R.id.lastViewedProductVerticalProductContainerLL).addView(twoItemLinearContainerLL)
            twoItemLinearContainerLL = null
        }
    }

    /**
     * Lets a host react to every row click before the view navigates.
     */
    interface ProductClickListener {
        fun onRecoProductItemClicked(product: ProductListingItemDTO)
    }

    /**
     * Passes the id as "productId" to the fragment that ProductHelper picks for this product's
     * type.
     */
    private fun openProductDetail(product: ProductListingItemDTO) {
        val bundle = Bundle()
        bundle.putLong("productId", product.id)
        baseActivity.openFragment(ProductHelper.getTargetFragmentByType(product), Animation.UNDEFINED, false, bundle)
    }

    private fun handleItemClick(product: ProductListingItemDTO, position: Int) {
        openProductDetail(product)
        controlImpressionListDataReceiver(product, position)
    }

    /**
     * Does nothing when no receiver is registered.
     */
    private fun controlImpressionListDataReceiver(product: ProductListingItemDTO, position: Int) {
        impressionListDataReceiver?.let {
            it.productClicked(product, position)
        }
    }

    fun setClickListener(productClickListener: ProductClickListener) {
        this.productClickListener = productClickListener
    }

    fun dataReceivedSend(productList: List<ProductListingItemDTO>) {
        impressionListDataReceiver?.let {
            // The subList spans the whole list, starting at offset 0; an empty list yields an
            // empty subList.
            it.dataReceivedWithLightProduct(productList.subList(0, productList.size), 0)
        }
    }

    internal fun sendAnalytics(baseActivity: BaseActivity, recommendationTitle: String, scenarioName: String) {
        // The label is the scenario name with a prefix for where the block was shown, e.g.
        // scenario "similar" on the home page gives "homepage-reco-similar".
        AnalyticsHelper.sendEventToAnalytics(baseActivity, recommendationTitle, (if (fromHomePage) "homepage-reco-" else "product-detail-reco-") + scenarioName)
    }

    fun hideSeeAllBar() {
        // Hides both the divider and the see-all bar; if called before setData, view is still null
        // and nothing happens.
        view?.findViewById<View>(R.id.lastViewedProductsDividerView)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.lastViewedProductGoProductContainerLL)?.visibility = View.GONE
    }
}
