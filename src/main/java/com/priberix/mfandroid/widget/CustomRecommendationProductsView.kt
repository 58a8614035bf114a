/*
 * Shows a titled strip of product cards, built from either a recommendation result or a plain
 * product list. The cards sit in one horizontal scroll row or in a vertical list of two-card rows.
 * Each setData overload stores the mode flags and the activity, then calls init, which inflates
 * the frame once, shows one container and rebuilds every card. A card click opens a product detail
 * screen, and the see-all bar opens RECO_LIST or RECENTLY_VIEWED_PRODUCTS. The click listener, the
 * impression receiver and the Athena event come from separate setters and are read only when
 * something is clicked.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.interfaces.ListDataReceiver
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.BaseEvent
import com.priberix.mfandroid.util.helper.AnalyticsHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.json.GsonBuilder

import org.apache.commons.lang.StringUtils

class CustomRecommendationProductsView : LinearLayout {

    /**
     * Holds the frame inflated by the first init and is null until then, so hideSeeAllBar does
     * nothing before setData.
     */
    private var view: View? = null
    private var title: String = ""
    /**
     * When true, a card click goes through handleItemClick and the see-all bar opens RECO_LIST;
     * when false, both take the recently viewed path.
     */
    private var isRecommendation = false
    /**
     * Only the recommendation overload of setData writes this. The list overload keeps whatever an
     * earlier call left here.
     */
    private var recoResult: RecommendationResultDTO? = null
    private var isFashion = false
    /**
     * Selects the analytics label prefix, and on the recently viewed path it decides whether the
     * bottom navigation is hidden.
     */
    private var fromHomePage = false
    private var isVerticalListing: Boolean = false
    /**
     * A setData call must set this before init or any click uses it; lateinit access before that
     * throws.
     */
    private lateinit var baseActivity: BaseActivity
    /**
     * Optional. It gets productClicked on recommendation card clicks and dataReceived from
     * dataReceivedSend.
     */
    private var impressionListDataReceiver: ListDataReceiver? = null
    private var productClickListener: ProductClickListener? = null

    /**
     * While this is null, sendAllRecoItemsClickToAthena sends nothing.
     */
    private var athenaEvent: BaseEvent? = null

    interface ProductClickListener {
        fun onRecoProductItemClicked(product: ProductDTO)
    }

    constructor(baseActivity: BaseActivity) : super(
        baseActivity
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun init(productList: List<ProductDTO>) {
        // The layout is picked from isFashion only on first inflation. Later calls reuse the same
        // frame even if isFashion has changed.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                if (isFashion) {
                    R.layout.fashion_recommendation_layout
                } else {
                    R.layout.last_viewed_products_layout
                }, this, true
            )
        }
        view?.findViewById<TextView>(R.id.lastViewedProductPageTitleTV)?.let { title ->
            title.text = this.title
        }
        // Exactly one of the two containers is visible, chosen by isVerticalListing.
        findViewById<LinearLayout>(R.id.lastViewedProductVerticalProductContainerLL).visibility = if (isVerticalListing) View.VISIBLE else View.GONE
        findViewById<HorizontalScrollView>(R.id.lastViewedProductMoreProductContainerHSV).visibility = if (isVerticalListing) View.GONE else View.VISIBLE

        iterateAndPrepareLastViewedProducts(productList, baseActivity)
    }

    private fun iterateAndPrepareLastViewedProducts(
        productList: List<ProductDTO>,
        baseActivity: BaseActivity
    ) {
        val productSize = productList.size
        var counter = 0

        // Clearing the active container lets repeated setData calls replace the cards instead of
        // adding to them.
        if (isVerticalListing) {
            findViewById<LinearLayout>(R.id.lastViewedProductVerticalProductContainerLL).removeAllViews()
        } else {
            findViewById<LinearLayout>(R.id.lastViewedProductMoreProductContainerLL).removeAllViews()
        }

        // counter is each card's index in the list; it decides pairing in vertical mode and is
        // reported on recommendation clicks.
        for (product in productList) {
            prepareAndFillLastViewedProductViews(product, baseActivity, counter, productSize)
            ++counter
        }
        // Example with 5 products: indexes 0 to 3 fill two full rows, and index 4 waits alone in
        // the pending container, which is attached here. Resetting the field afterwards stops the
        // next rebuild from adding to it.
        twoItemLinearContainerLL?.let {
            findViewById<LinearLayout>(R.id.lastViewedProductVerticalProductContainerLL).addView(it)
        }
        twoItemLinearContainerLL = null
    }

    /**
     * Recommendation overload: the title comes from recommendationTitle and the cards from
     * recoBundle.products. fromHomePage defaults to false.
     */
    fun setData(
        baseActivity: BaseActivity, recoBundle: RecommendationResultDTO,
        isRecommendation: Boolean, isFashion: Boolean, fromHomePage: Boolean = false, isVerticalListing: Boolean
    ) {
        this.isRecommendation = isRecommendation
        this.isFashion = isFashion
        this.baseActivity = baseActivity
        this.recoResult = recoBundle
        this.title = recoBundle.recommendationTitle
        this.fromHomePage = fromHomePage
        this.isVerticalListing = isVerticalListing
        init(recoBundle.products)
    }

    /**
     * Plain list overload: it leaves recoResult and fromHomePage as any earlier call set them.
     */
    fun setData(
        baseActivity: BaseActivity, productList: List<ProductDTO>,
        title: String, isRecommendation: Boolean, isFashion: Boolean, isVerticalListing: Boolean
    ) {
        this.isRecommendation = isRecommendation
        this.isFashion = isFashion
        this.baseActivity = baseActivity
        this.title = title
        this.isVerticalListing = isVerticalListing
        init(productList)
    }

    private fun prepareAndFillLastViewedProductViews(
        product: ProductDTO,
        activity: BaseActivity,
        counter: Int,
        productListSize: Int
    ) {
        // The row is inflated with a null parent, so its root layout parameters from the XML are
        // not applied. In vertical mode, addItemsToVerticalList sets them for the first card of
        // each pair.
        val row: LinearLayout = View.inflate(
            context,
            if (isFashion) {
                R.layout.fashion_recommendation_row
            } else {
                R.layout.last_viewed_products_row
            }, null
        ) as LinearLayout
        row.setOnClickListener {

            // The external listener hears about every click first; navigation then follows
            // isRecommendation.
            productClickListener?.onRecoProductItemClicked(product)

            val bundle = Bundle()
            if (isRecommendation) {
                handleItemClick(product, counter)
            } else {
                val targetFragment: PageManagerFragment =
                    when {
                        // This non-recommendation path picks the detail screen itself with
                        // Utils.isGiybiProduct, while openProductDetail asks ProductHelper
                        // instead.
                        Utils.isGiybiProduct(product.giybiModa) -> PageManagerFragment.GIYBI_PRODUCT_DETAIL
                        else -> PageManagerFragment.PRODUCT_DETAIL
                    }


                bundle.putLong("productId", product.id)
                activity.openFragment(targetFragment, Animation.UNDEFINED, false, bundle)
            }
        }

        val lastViewedProductImage = row.findViewById<ImageView>(R.id.lastViewedProductImage)
        val lastViewedProductMainPriceTV =
            row.findViewById<TextView>(R.id.lastViewedProductMainPriceTV)
        val lastViewedProductDisplayPriceTV =
            row.findViewById<TextView>(R.id.lastViewedProductDisplayPriceTV)
        val lastViewedProductTitleTV = row.findViewById<TextView>(R.id.lastViewedProductTitleTV)
        val lastViewedProductRatePointTV =
            row.findViewById<TextView>(R.id.lastViewedProductRatePointTV)
        val lastViewedProductShipmentTV =
            row.findViewById<TextView>(R.id.lastViewedProductShipmentTV)
        val lastViewedProductRatingBar =
            row.findViewById<RatingBar>(R.id.lastViewedProductRatingBar)


        ViewHelper.setProductImage(
            NApplication.getAppContext(),
            product,
            lastViewedProductImage,
            null
        )

        // The struck-through original price appears only when discountRate is not blank. Otherwise
        // the view keeps the visibility set in the row layout.
        if (StringUtils.isNotBlank(product.discountRate)) {
            lastViewedProductMainPriceTV.text = product.price
            lastViewedProductMainPriceTV.paintFlags =
                lastViewedProductMainPriceTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            lastViewedProductMainPriceTV.visibility = View.VISIBLE
        }

        lastViewedProductDisplayPriceTV.text = product.displayPrice
        lastViewedProductTitleTV.text = product.title
        lastViewedProductRatePointTV.text =
            activity.resources.getString(R.string.total_review_text, product.totalReviewCount)

        // This only ever shows the label. Each row is freshly inflated, so no earlier state needs
        // clearing.
        if (product.isShippingFree) {
            lastViewedProductShipmentTV.visibility = View.VISIBLE
        }

        // Example: a score of 80 gives a rating of 4.0. A null score leaves the bar at its layout
        // default.
        product.score?.let {
            lastViewedProductRatingBar.rating = it.toFloat() / SELLER_RATING
        }

        // Every card sets the see-all listener again from the same fields, so the last one set
        // acts like the first. With an empty product list the see-all bar gets no listener at all.
        if (isRecommendation) {
            recoResult?.let { reco ->
                val bundle = Bundle().apply {
                    putString("recoScenarioName", reco.scenarioName)
                    // params is serialized with the shared Gson instance so that it fits in the
                    // bundle as a string.
                    putString("recoParams", GsonBuilder.getGsonInstance().toJson(reco.params))
                    putBoolean("fromHomePage", fromHomePage)
                }
                view?.findViewById<LinearLayout>(R.id.lastViewedProductGoProductContainerLL)
                    ?.setOnClickListener {
                        // Analytics, Athena and Firebase are each notified before RECO_LIST opens.
                        reco.let {
                            sendAnalytics(activity, it.recommendationTitle, it.scenarioName)
                            sendAllRecoItemsClickToAthena(activity)
                            Utils.sendAllRecoItemClickFirebase(
                                activity, it.recommendationTitle, it.scenarioName
                            )
                        }
                        activity.openFragment(
                            PageManagerFragment.RECO_LIST, Animation.UNDEFINED, false, bundle
                        )
                    }
            }

        } else {
            view?.findViewById<LinearLayout>(R.id.lastViewedProductGoProductContainerLL)
                ?.setOnClickListener {
                    val bundle = Bundle()
                    // The bottom navigation is hidden unless the view sits on the home page.
                    bundle.putBoolean("hideBottomNavigationView", !fromHomePage)
                    activity.openFragment(
                        PageManagerFragment.RECENTLY_VIEWED_PRODUCTS,
                        Animation.UNDEFINED,
                        false,
                        bundle
                    )
                }
        }
        if (isVerticalListing) {
            addItemsToVerticalList(row, counter)
        } else {
            findViewById<LinearLayout>(R.id.lastViewedProductMoreProductContainerLL).addView(row)
        }
    }

    /**
     * Holds the pending horizontal container for the current pair of vertical cards. It is
     * non-null only between an even-index card and the next odd one, or after the loop when the
     * count is odd.
     */
    private var twoItemLinearContainerLL: LinearLayout? = null

    // Pairs rows two by two into horizontal containers inside the vertical list
    private fun addItemsToVerticalList(row: LinearLayout, position: Int) {
        // Even positions start a new row pair and odd ones finish it; with an odd item count the
        // last container is added after the loop in iterateAndPrepareLastViewedProducts.
        if (position % 2 == 0) {
            // Each pair row gets a 12f bottom margin, converted by Utils.convertToPx. Only the
            // first card of a pair gets the 17f right margin, which separates it from its partner.
            val parentLLParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val itemLLParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                rightMargin = Utils.convertToPx(context, 17f)
            }
            row.layoutParams = itemLLParams
            twoItemLinearContainerLL = LinearLayout(context)
            parentLLParams.bottomMargin = Utils.convertToPx(context, 12f)
            twoItemLinearContainerLL?.layoutParams = parentLLParams
            twoItemLinearContainerLL?.orientation = HORIZONTAL
            twoItemLinearContainerLL?.addView(row)
        } else {
            // The second card of a pair keeps whatever parameters addView gives it. Once it is
            // added, the finished row goes into the vertical container.
            twoItemLinearContainerLL?.addView(row)
            findViewById<LinearLayout>(R.id.lastViewedProductVerticalProductContainerLL).addView(
                twoItemLinearContainerLL
            )
            twoItemLinearContainerLL = null
        }

    }

    /**
     * Opens the detail screen first, then reports the click together with the card's index.
     */
    private fun handleItemClick(product: ProductDTO, counter: Int) {
        openProductDetail(product)
        controlImpressionListDataReceiver(product, counter)
    }

    private fun controlImpressionListDataReceiver(product: ProductDTO, counter: Int) {
        impressionListDataReceiver?.productClicked(product, counter)
    }

    private fun openProductDetail(product: ProductDTO) {
        val targetFragment = ProductHelper.getTargetFragmentByType(product)
        val bundle = Bundle()
        bundle.putLong("productId", product.id)
        baseActivity.openFragment(targetFragment, Animation.UNDEFINED, false, bundle)
    }

    fun registerAnalyticsDataReceiver(receiver: ListDataReceiver) {
        this.impressionListDataReceiver = receiver
    }

    fun dataReceivedSend(productList: List<ProductDTO>) {
        // subList(0, size) is a view over every item, not a copy, and the start index passed along
        // is always 0.
        impressionListDataReceiver?.dataReceived(productList.subList(0, productList.size), 0)
    }

    /**
     * Hides the divider and the see-all bar. It only has an effect after setData has inflated the
     * frame.
     */
    fun hideSeeAllBar() {
        view?.findViewById<View>(R.id.lastViewedProductsDividerView)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.lastViewedProductGoProductContainerLL)?.visibility =
            View.GONE
    }

    internal fun sendAnalytics(
        baseActivity: BaseActivity,
        recommendationTitle: String,
        scenarioName: String
    ) {
        // The label records where the view sits. For scenario abc it is homepage-reco-abc on the
        // home page and product-detail-reco-abc everywhere else.
        AnalyticsHelper.sendEventToAnalytics(
            baseActivity,
            recommendationTitle,
            if (fromHomePage) "homepage-reco-$scenarioName" else "product-detail-reco-$scenarioName"
        )
    }

    internal fun sendAllRecoItemsClickToAthena(baseActivity: BaseActivity) {
        // On each click, the event stored by setAthenaEvent goes through AthenaEventFactory and is
        // sent with the application's athena instance.
        athenaEvent?.let { athenaEvent ->
            val athena = baseActivity.n11Application.athena
            val event = AthenaEventFactory.generateEvent(
                athenaEvent
            )
            athena.sendEvent(event)
        }
    }

    fun setAthenaEvent(event: BaseEvent) {
        this.athenaEvent = event
    }

    fun setClickListener(productClickListener: ProductClickListener) {
        this.productClickListener = productClickListener
    }
}
