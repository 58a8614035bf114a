/*
 * Renders a horizontal favorites strip: initialize shows a shimmer placeholder when there are no
 * cards, otherwise builds a new adapter, attaches it to the RecyclerView and wires clicks and
 * analytics. Item clicks go through open, which logs a select-item event and opens product detail
 * with a bundle, while favorite additions log an add-to-favorite event. A first-visibility tracker
 * reports each product id to the partner analytics at most once, using sentCardViewItemIdList as
 * state shared across repeated initialize calls. The tracker is disposed on re-initialize and on
 * detach, and the module view event is logged on every call with a non-null dto, including the
 * empty case.
 */
package com.priberix.mfandroid.view.home_page_favorites_view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.ViewHomePageFavoritesBinding
import com.priberix.mfandroid.enums.DynamicComponentEnum
import com.priberix.mfandroid.extension.FirstSeenTracker
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.observeFirstVisibility
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mappers.toPartnerViewItemInListLogEventParam
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.util.MarginEndItemDecoration
import com.priberix.mfandroid.util.athena.event.FavoritesActionType
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

@SuppressLint("ViewConstructor")
class HomePageFavoritesView(
    private val baseActivity: BaseActivity,
) : ConstraintLayout(baseActivity) {
    private var binding: ViewHomePageFavoritesBinding
    private lateinit var productAdapter: HomePageFavoritesAdapter
    /**
     * Product ids already reported to the partner; the set survives later initialize calls, so
     * re-binding the same products does not resend their events.
     */
    private val sentCardViewItemIdList = mutableSetOf<Long>()
    /**
     * Null until the first initialize that has cards; after that it holds the most recent
     * observer.
     */
    private var listItemVisibilityTracker: FirstSeenTracker? = null

    init {
        // The params are of the RecyclerView type: full width and content height.
        layoutParams =
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT,
            )
        binding =
            ViewHomePageFavoritesBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )
        sentCardViewItemIdList.clear()
    }

    private fun open(
        productCardDTO: ProductCardDTO,
        dynamicComponentEnum: DynamicComponentEnum?,
        baseActivity: BaseActivity,
    ) {
        // The bundle gets productId only when it is non-null and the favorites component tag only
        // for getHomePageFavouritesWithPriceDown; the product detail opener receives the card's
        // single image path.
        val bundle = Bundle()
        FirebaseEventHelper.sendSelectItemEvent(
            context,
            productCardDTO
                .toFirebaseProductModel(
                    itemListName = "favorites",
                ),
        )
        productCardDTO.id?.let {
            bundle.putLong("productId", it)
        }
        bundle.putString("ITEM_LIST_NAME", "falling prices")
        bundle.putString("PAGE_TYPE", "falling prices")
        if (dynamicComponentEnum == DynamicComponentEnum.getHomePageFavouritesWithPriceDown) {
            bundle.putString(
                "DYNAMIC_COMPONENT_ENUM",
                "favorites",
            )
        }
        openProductDetailWithOptionalImage(
            productId = productCardDTO.id,
            isAdult = productCardDTO.isAdult,
            imageUrlList = listOf(productCardDTO.imagePath),
            bundle = bundle,
            baseActivity = baseActivity,
        )
    }

    private fun sendViewItemInListEventToPartner(productCard: ProductCardDTO) {
        // A new N11AnalyticsManager is created for each event.
        N11AnalyticsManager(context)
            .logViewItemInListEvent(partnerViewItemInListEventParam = productCard.toPartnerViewItemInListLogEventParam())
    }

    fun initialize(
        dto: HomePageFavoritesDTO?,
        dynamicComponentEnum: DynamicComponentEnum? = null,
    ) {
        // A null dto does nothing at all, not even the module view event at the end.
        dto ?: return
        with(binding) {
            // A null or empty card list shows the animated placeholder and hides the content; the
            // adapter and tracker are left as they were.
            if (dto.cardItems.isNullOrEmpty()) {
                shimmerHomePlaceholder.root.setVisible(true)
                shimmerHomePlaceholder.recommendationShimmerLayout.startShimmer()
                clContainer.setVisible(false)
            } else {
                shimmerHomePlaceholder.recommendationShimmerLayout.stopShimmer()
                shimmerHomePlaceholder.root.setVisible(false)
                clContainer.setVisible(true)
                tvTitle.text = dto.widgetName
                // The adapter reads positions from this copy and the visibility callback reads
                // dto.cardItems, so both hold the same cards in the same order.
                val listProduct = dto.cardItems.toMutableList()
                productAdapter =
                    HomePageFavoritesAdapter(
                        baseActivity = baseActivity,
                        productList = listProduct,
                        onItemClickedListener = { open(it, dynamicComponentEnum, baseActivity) },
                        onFavoriteAction = { product, actionType ->
                            if (actionType == FavoritesActionType.ADD) {
                                FirebaseEventHelper.sendAddToFavoriteEvent(
                                    context,
                                    "falling prices",
                                    "falling prices",
                                    product.title,
                                )
                            }
                        },
                    )
                // Removes any fling listener already set on the RecyclerView.
                rvProduct.onFlingListener = null
                val layoutManager =
                    object : LinearLayoutManager(rvProduct.context, LinearLayoutManager.HORIZONTAL, false) {
                        // Vertical scrolling is refused, so the strip consumes only horizontal
                        // drags.
                        override fun canScrollVertically(): Boolean = false
                    }
                // The layout manager is only attached the first time; every initialize attaches
                // its new adapter.
                if (rvProduct.adapter == null) {
                    rvProduct.isNestedScrollingEnabled = false
                    rvProduct.layoutManager = layoutManager
                }
                rvProduct.adapter = productAdapter
                // Without the count check, each initialize would stack another end-margin
                // decoration.
                if (rvProduct.itemDecorationCount == 0) {
                    rvProduct.addItemDecoration(
                        MarginEndItemDecoration(
                            rvProduct.context.dimensInPx(R.dimen.unit12),
                        ),
                    )
                }
                // The previous tracker is disposed first so it does not keep reporting positions
                // against the earlier dto.
                listItemVisibilityTracker?.dispose()
                // Sends the partner view event only once per product id
                listItemVisibilityTracker =
                    rvProduct.observeFirstVisibility(
                        MIN_VISIBLE_FRACTION,
                    ) { position ->
                        val productCard = dto.cardItems.getOrNull(position) ?: return@observeFirstVisibility false
                        productCard.id?.let { id ->
                            if (sentCardViewItemIdList.add(id)) {
                                sendViewItemInListEventToPartner(productCard)
                            }
                        }
                        true
                    }
                // Show all opens the watch-and-wish-list page through the activity and logs a
                // click event with an empty parameter bundle.
                llShowAll.setOnClickListener {
                    baseActivity.openFragment(
                        PageManagerFragment.WATCH_AND_WISH_LIST,
                        Animation.UNDEFINED,
                        false,
                        null,
                    )
                    val event = "click_show_all_favorites"
                    FirebaseAnalytics.getInstance(context).logEvent(event, ParametersBuilder().bundle)
                }
            }
        }
        val event = "view_favorites_module"
        FirebaseAnalytics.getInstance(context).logEvent(event, ParametersBuilder().bundle)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detach no further visibility callbacks fire; a new tracker comes only from another
        // initialize with cards.
        listItemVisibilityTracker?.dispose()
    }

    companion object {
        /**
         * Threshold handed to observeFirstVisibility for every tracked item.
         */
        private const val MIN_VISIBLE_FRACTION = 0.5f
    }
}
