/*
 * Custom LinearLayout that inflates its own layout and shows a horizontal list of sponsored
 * products for one product. setProduct stores the product, hides the view when there are no
 * sponsored items, and otherwise installs a new adapter and sends two impression events, a view
 * event fed to the recommendation engine and a posted copy of the impression model. The click
 * listener built in init reads the stored product at click time, sends a click event with the
 * item's position and a click impression narrowed to that product, then opens the detail page. The
 * info button shows a tooltip.
 */
package com.priberix.mfandroid.view.product

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.product.SponsoredProductListAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.AdImpressionModel
import com.priberix.mfandroid.model.HarvesterAnalyticsModel
import com.priberix.mfandroid.model.result.product.ProductListingItemModel
import com.priberix.mfandroid.model.result.product.ProductModel
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.helper.RecommendationHelperNew
import com.priberix.mfandroid.util.json.GsonBuilder
import com.priberix.mfandroid.view.tooltip.Tooltip

class SponsoredProductListLayout constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val ibSponsoredProductsInfo: ImageButton
    private val rvSponsoredProducts: RecyclerView

    /**
     * Set only by setProduct. Reading it earlier throws UninitializedPropertyAccessException, but
     * the click listener can only fire through an adapter that setProduct created, so it is set by
     * then.
     */
    private lateinit var mProduct: ProductModel

    /**
     * Built once and handed to each adapter that setProduct creates; it reads mProduct at click
     * time, so it sees the latest product.
     */
    private val mProductClickListener: (model: ProductListingItemModel) -> Unit

    init {
        LayoutInflater.from(context).inflate(R.layout.sponsored_product_list_layout, this, true)

        ibSponsoredProductsInfo = findViewById(R.id.ibSponsoredProductsInfo)
        rvSponsoredProducts = findViewById(R.id.rvSponsoredProducts)
        // Set once here; setProduct only swaps the adapter and decorations.
        rvSponsoredProducts.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        ibSponsoredProductsInfo.setOnClickListener {
            showInfoTooltip()
        }

        mProductClickListener = { model: ProductListingItemModel ->
            // Harvester - Bidding Ad Click Event
            val productId = model.id
            val biddingAdImpression = mProduct.biddingAdImpression

            // Recommendation Engine - Bidding Ad Click Event
            val index = mProduct.adbiddingProductListingItems?.indexOf(model)
            if (index != null) {
                val harvesterClickAnalyticsDTO = mProduct.adBiddingHarvesterImpressionEvent
                if (harvesterClickAnalyticsDTO != null) {
                    feedProductSelectedToRecommendation(
                        model,
                        harvesterClickAnalyticsDTO,
                        index
                    )
                }
            }

            if (biddingAdImpression != null && productId != null) {
                // Converted to Long because the click event keeps only the impression entries
                // whose productId equals this value.
                postAdBiddingClickHarvesterEvent(biddingAdImpression, productId.toLong())
            }

            // navigate to product detail page
            openProductDetailPage(model)
        }
    }

    private fun feedAdBiddingImpressionHarvesterEvent(
        adBiddingProducts: List<ProductListingItemModel>,
        adBiddingHarvesterImpressionEvent: HarvesterAnalyticsModel?
    ) {
        // Any exception is printed and swallowed, so setProduct still finishes showing the list.
        try {
            if (adBiddingHarvesterImpressionEvent != null && adBiddingProducts.isNotEmpty()) {
                val recImpression =
                    RecommendationHelper.prepareRecEngineViewEvent(adBiddingHarvesterImpressionEvent)
                // Stamped under "tmp" at the moment of feeding, so each setProduct call sends its
                // own time.
                recImpression["tmp"] = System.currentTimeMillis()
                RecommendationManager.getInstance().feedRecommendationEngine(recImpression)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun feedProductSelectedToRecommendation(
        productListingItemModel: ProductListingItemModel,
        harvesterClickAnalyticsDTO: HarvesterAnalyticsModel,
        position: Int
    ) {
        try {
            val recClick = RecommendationHelperNew.prepareRecEngineAdBiddingClick(
                productListingItemModel,
                harvesterClickAnalyticsDTO,
                position
            )

            // Recommendation Engine - Bidding Ad Click Event
            RecommendationManager.getInstance().feedRecommendationEngine(recClick)
        } catch (e: java.lang.Exception) {
            L.ex(e)
        }
    }

    private fun openProductDetailPage(model: ProductListingItemModel) {
        // Holds the single productId key. A model without an id opens nothing.
        val data = Bundle(1)
        model.id?.let {
            data.putLong("productId", it.toLong())
            // Only an explicit true selects the GIYBI detail page; false and null both open the
            // regular one.
            if (model.isGiybiModa == true) {
                (context as BaseActivity).openFragment(
                    PageManagerFragment.GIYBI_PRODUCT_DETAIL,
                    Animation.UNDEFINED,
                    false,
                    data
                )
            } else {
                (context as BaseActivity).openFragment(
                    PageManagerFragment.PRODUCT_DETAIL,
                    Animation.UNDEFINED,
                    false,
                    data
                )
            }
        }
    }

    private fun postAdBiddingClickHarvesterEvent(
        adImpressionModel: AdImpressionModel,
        productId: Long
    ) {
        // Narrows a copy of the shared impression data to the clicked product before posting the
        // click event.
        try {
            val clickImpressionModel = GsonBuilder.getGsonInstance().fromJson(
                GsonBuilder.getGsonInstance().toJson(adImpressionModel),
                AdImpressionModel::class.java
            )
            // For example, if the impression lists products 10, 11 and 12 and 11 is clicked, the
            // posted copy holds only the entry for 11.
            val revisedClickDataList =
                clickImpressionModel.data.filter { it.productId == productId }
            // Only the copy is changed, so the model held by mProduct keeps every product and its
            // impression event name for later clicks.
            clickImpressionModel.data = revisedClickDataList.toMutableList()
            clickImpressionModel.eventName = RecommendationHelper.EventName.NEW_BIDDING_AD_CLICK.value
            clickImpressionModel.tmp = System.currentTimeMillis()

            RecommendationManager.getInstance().postRecommendationEngine(clickImpressionModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun postAdBiddingImpressionHarvesterEvent(adImpressionModel: AdImpressionModel?) {
        // No impression model means nothing is posted.
        if (adImpressionModel == null) return

        try {
            // clone the impression data
            val impressionString = GsonBuilder.getGsonInstance().toJson(adImpressionModel)
            // A copy made by a round trip through JSON, so clearing types below leaves the model
            // in mProduct intact, and later click copies still carry types.
            val clonedImpressionModel = GsonBuilder.getGsonInstance()
                .fromJson(impressionString, AdImpressionModel::class.java)

            // Timestamped when posted, so separate setProduct calls give separate times.
            clonedImpressionModel.tmp = System.currentTimeMillis()
            clonedImpressionModel.data?.let { impressionsList ->
                // set 'types' null on every impression
                for (impression in impressionsList) {
                    impression.types = null
                }
            }
            RecommendationManager.getInstance()
                .postRecommendationEngine(clonedImpressionModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showInfoTooltip() {
        // Anchored to the info button, shown for 3000 ms, with dontShowAgain(false).
        @Suppress("MagicNumber") val builder = Tooltip.Builder(ibSponsoredProductsInfo).apply {
            text(context.getString(R.string.sp_products_info_text_2_lines))
            dontShowAgain(false)
            showDuration(3000)
        }.create()
        builder.show(Tooltip.Gravity.TOP, "")
    }

    fun setProduct(product: ProductModel) {
        mProduct = product

        val productList = product.adbiddingProductListingItems
        // A null or empty list hides the whole layout and sends no events; mProduct is still
        // replaced.
        if (productList.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE

            // Existing decorations are removed first. Otherwise each setProduct call would add
            // another spacing decoration and the gaps would grow.
            rvSponsoredProducts.removeItemDecorations()
            rvSponsoredProducts.addItemDecoration(
                HorizontalSpacingDecoration(
                    rvSponsoredProducts.context.dimensInPx(R.dimen.unit16),
                    rvSponsoredProducts.context.dimensInPx(R.dimen.unit10)
                )
            )
            // A new adapter on every call, bound to this product's list and the shared click
            // listener.
            rvSponsoredProducts.adapter = SponsoredProductListAdapter(
                rvSponsoredProducts.context,
                productList,
                mProductClickListener
            )

            // Recommendation Engine - Bidding Ad Impression Event
            feedAdBiddingImpressionHarvesterEvent(
                productList,
                mProduct.adBiddingHarvesterImpressionEvent
            )

            // Harvester - Ad Bidding Impression Event
            postAdBiddingImpressionHarvesterEvent(product.biddingAdImpression)
        }
    }
}
