/*
 * A FrameLayout that shows a recommendation model's products in a two-column grid that does not
 * scroll, or a placeholder when no model is given. initialize appends one empty card to each
 * model's list and builds an adapter whose click callback opens the product page and sends
 * analytics. It then configures the inner RecyclerView with a grid layout manager whose span sizes
 * follow the adapter's view types. The companion set is shared by every instance, so a model is
 * padded only once no matter how many views bind it.
 */
package com.priberix.mfandroid.view.home_page_endless_recommendation

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ViewCustomRecommendationBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationTemplateDTO
import com.priberix.mfandroid.util.CustomRecoDividerItemDecorator
import com.priberix.mfandroid.util.MarginEndItemDecoration
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.openPDP
import com.priberix.mfandroid.view.recommendation.RecommendationProductsModel
import java.util.Collections
import java.util.WeakHashMap

/**
 * The lint warning is suppressed because the only constructor takes a BaseActivity rather than the
 * standard view constructor signatures.
 */
@SuppressLint("ViewConstructor")
class CustomRecommendationView(private val baseActivity: BaseActivity) : FrameLayout(baseActivity) {

    /**
     * Keys are held weakly, so a model drops out of the set once nothing else references it; the
     * lookup below compares by reference.
     */
    companion object {
        // Models whose product list already carries the trailing empty card
        private val paddedModels: MutableSet<RecommendationProductsModel> =
            Collections.newSetFromMap(WeakHashMap())
    }
    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout.
     */
    private val binding = ViewCustomRecommendationBinding
        .inflate(LayoutInflater.from(baseActivity), this, true)

    init {
        // The view takes the full parent width, and its height comes from the grid's content.
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
        setLayoutParams(layoutParams)
    }

    /**
     * A null model shows only the placeholder. A null or empty product list hides the placeholder
     * but leaves the grid unconfigured.
     */
    fun initialize(recommendationModel: RecommendationProductsModel?) {
        binding.clCustomRecommendationPlaceholder.root.setVisible(recommendationModel == null)
        if (recommendationModel != null) {
            recommendationModel.productList?.let { productList ->
                if (productList.isNotEmpty()) {
                    // An empty card is appended to the list only once per model
                    if (paddedModels.none { it === recommendationModel }) {
                        // Mutates the caller's list, so the extra ProductCardDTO becomes part of
                        // the model itself; paddedModels stops any view given the same model
                        // from appending another.
                        productList.add(ProductCardDTO())
                        paddedModels.add(recommendationModel)
                    }
                    // The callback always opens the product page, and sends the harvester event
                    // only when the card has an id. A missing seller or group id is sent as 0.
                    val adapter =
                        CustomRecommendationAdapter(productList) { productCardDTO ->
                            open(productCardDTO, baseActivity, recommendationModel.title)
                            productCardDTO.id?.toLong()?.let { productId ->
                                sendHarvesterClickEvent(
                                    productId,
                                    productCardDTO.sellerId ?: 0L,
                                    productCardDTO.groupId ?: 0L,
                                    recommendationModel.recommendationTemplateDTO
                                )
                            }
                        }
                    with(binding.rvCustomRecommendation) {
                        // Clears any fling listener left on the RecyclerView by earlier setup.
                        onFlingListener = null
                        // Vertical scrolling is disabled, so the grid lays out every row at full
                        // height and the outer container does the scrolling.
                        class CustomLayoutManager(
                            context: Context?, spanCount: Int
                        ) : GridLayoutManager(context, spanCount) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }

                        val layoutManager = CustomLayoutManager(context, 2)
                        // Scroll gestures are left to the enclosing scroller instead of being
                        // shared with this list.
                        isNestedScrollingEnabled = false
                        setLayoutManager(layoutManager)
                        this.adapter = adapter
                        // View type 1 fills both columns, view type 0 takes one
                        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            // For example, two consecutive type 0 items share one row, while a
                            // type 1 item takes a whole row by itself.
                            override fun getSpanSize(position: Int): Int {
                                return when (this@with.adapter?.getItemViewType(position)) {
                                    1 -> {
                                        2
                                    }
                                    0 -> {
                                        1
                                    }
                                    else -> {
                                        GridLayoutManager.LayoutParams.MATCH_PARENT
                                    }
                                }
                            }
                        }
                        // initialize can run again on the same view; without this check, each call
                        // would stack another margin and another divider.
                        if (itemDecorationCount == 0) {
                            val marginEndItemDecoration = MarginEndItemDecoration(
                                context.dimensInPx(R.dimen.unit12)
                            )
                            addItemDecoration(marginEndItemDecoration)
                            val horizontalItemDecorator =
                                CustomRecoDividerItemDecorator(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.n30_line
                                    )
                                )
                            addItemDecoration(horizontalItemDecorator)
                        }
                    }
                }
            }
        }
    }

    private fun open(
        productCardDTO: ProductCardDTO,
        baseActivity: BaseActivity,
        viewName: String?
    ) {
        // The same label is used for navigation and analytics; a null title yields "widget-null"
        // through string templating.
        productCardDTO.openPDP(baseActivity, "widget-$viewName")
        FirebaseEventHelper.sendSelectItemEvent(
            activity = baseActivity,
            productModel = productCardDTO.toFirebaseProductModel(
                eventLabel = "widget-$viewName"
            )
        )
    }

    private fun sendHarvesterClickEvent(
        productId: Long,
        sellerId: Long,
        groupId: Long,
        recommendationTemplateDTO: RecommendationTemplateDTO?
    ) {
        // Every click from this widget is reported with the HOME_CLICK event name, together with
        // the model's template.
        Utils.sendHarvesterRecoEvent(
            productcode = productId,
            sellerid = sellerId,
            groupid = groupId,
            recoTemplate = recommendationTemplateDTO,
            eventName = RecommendationHelper.EventName.HOME_CLICK
        )
    }
}
