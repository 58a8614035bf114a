/*
 * Shows a mixed, scrolling list of listing entries: product cards, an empty-state row, a
 * sponsored-products carousel, keyword banners and promotion banners, each picked by the runtime
 * class of the item at that position. Items live in the shared `data` list, which grows through
 * `addAll`. Product cards fill in price, rating, badges, a swipeable image strip with a tab
 * indicator, and campaign chips that an animator rotates. The adapter's attach, detach and recycle
 * callbacks are forwarded to any holder that implements HolderLifecycle, which is how the chip
 * animation starts and stops. User actions go back to the caller through the constructor
 * callbacks, along with the item's current adapter position.
 */
package com.priberix.mfandroid.adapter.giybi.listing

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.GiybiListingBannerItemForGridBinding
import com.priberix.mfandroid.databinding.GiybiListingPromotionItemForGridBinding
import com.priberix.mfandroid.databinding.ItemGiybiListingEmptyBinding
import com.priberix.mfandroid.databinding.ListingProductCampaignAnimatedItemBinding
import com.priberix.mfandroid.databinding.ListingProductItemBinding
import com.priberix.mfandroid.extension.getColorCompat
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.setInvisible
import com.priberix.mfandroid.extension.resColor
import com.priberix.mfandroid.extension.setTextWithVisibilityCheck
import com.priberix.mfandroid.interfaces.HolderLifecycle
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.SearchContentsModel
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.search.PromotionBannerDTO
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.resizeBadge
import com.priberix.mfandroid.view.LoopingViewAnimator
import com.priberix.mfandroid.view.product.ListingSponsoredProductListLayout
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/**
 * `data` holds the list object it is given, and every count, type and bind reads it directly.
 * Callbacks receive the row's position as read at click time. `productClicked` gets `isSponsored`
 * true only from the sponsored carousel, and product cards always pass `isPromoted` false to
 * `addToBasket`. `isPartnerEnabled` is only passed into the price calculation.
 */
class ListingAdapter(
    val data: ArrayList<Any>,
    private var productClicked: (ProductListingItemDTO, isSponsored: Boolean, position: Int) -> Unit,
    private var addToWatchList: (ProductListingItemDTO, position: Int) -> Unit,
    private var addToBasket: (ProductListingItemDTO, isPromoted: Boolean, position: Int) -> Unit,
    private var onProductColorClicked: (productId: Long) -> Unit,
    private var onProductPromotionClicked: (promotionId: Long) -> Unit,
    private var searchKeywordBannerClicked: (searchContentsModel: SearchContentsModel, position: Int) -> Unit,
    private val isPartnerEnabled: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes are returned by getItemViewType and switched on in onCreateViewHolder. Any code
     * without a branch there throws IllegalArgumentException.
     */
    companion object {
        const val VIEW_TYPE_PRODUCT_ITEM = 0
        const val VIEW_TYPE_LIST_EMPTY = 1
        const val VIEW_TYPE_SPONSORED_PRODUCTS = 2
        const val VIEW_TYPE_BANNER = 3
        const val VIEW_TYPE_PROMOTION = 4
        const val VIEW_TYPE_LIST_AD = 5
    }

    /**
     * PagerSnapHelper throws IllegalStateException if it is attached to a RecyclerView that
     * already has a fling listener, so this map records which inner image lists already have a
     * helper. Weak keys let a discarded inner list be garbage-collected along with its entry.
     */
    private val snapHelpers = WeakHashMap<RecyclerView, PagerSnapHelper>()

    /**
     * Read on each product bind and passed to the image-strip adapter. Change it only through
     * setGrid so that visible rows are rebound.
     */
    private var isGrid = true

    /**
     * Products use their own id as the stable id. Every other item type returns
     * RecyclerView.NO_ID, so only products keep their identity across data-set changes.
     */
    val idOf: (Any) -> Long = { item ->
        when (item) {
            is ProductListingItemDTO -> item.id
            else -> RecyclerView.NO_ID
        }
    }

    /** Product images load at grid or full-row size; the rows are bound again at the new size. */
    fun setGrid(isGrid: Boolean) {
        this.isGrid = isGrid
        notifyDataSetChanged()
    }

    /**
     * Null-safe text setter that the promotion countdown calls on every tick. A null TextView is
     * simply ignored.
     */
    fun updateCountdownTimer(time: String, textView: TextView?) {
        textView?.text = time
    }

    /**
     * When the list was empty, it does a full refresh. Otherwise only the appended range is
     * announced: for example, with 20 items and 10 new ones, it calls notifyItemRangeInserted(20,
     * 10), so the existing rows are not rebound.
     */
    fun addAll(newData: List<Any>) {
        val from = data.size
        data.addAll(newData)
        if (from == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(from, newData.size)
        }
    }

    /**
     * Only empties the backing list; it sends no change notification of its own.
     */
    fun clear() {
        data.clear()
    }

    init {
        // Stable ids come from idOf. They have to be enabled before an observer is registered,
        // which is why this happens at construction.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemId(position: Int): Long = idOf(data[position])

    /**
     * The item's runtime class chooses the row kind. An unsupported class throws and names the
     * position, so any new item type needs a branch here, in onCreateViewHolder and in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.isNotEmpty()) {
            when (data[position]) {
                is ProductListingItemDTO -> VIEW_TYPE_PRODUCT_ITEM
                is ListingEmptyViewData -> VIEW_TYPE_LIST_EMPTY
                is ListingSponsoredProductsData -> VIEW_TYPE_SPONSORED_PRODUCTS
                is SearchContentsModel -> VIEW_TYPE_BANNER
                is PromotionBannerDTO -> VIEW_TYPE_PROMOTION
                else -> throw IllegalArgumentException("Invalid type of data $position")
            }
        } else VIEW_TYPE_LIST_EMPTY
    }

    /**
     * The casts rely on getItemViewType and onCreateViewHolder having paired each holder class
     * with its item class. A holder that matches no branch is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (data.isNotEmpty()) {
            val item = data[position]
            when (holder) {
                is ListingProductItemViewHolder -> holder.bind(item as ProductListingItemDTO)
                is ListingEmptyViewHolder -> holder.bind(item as ListingEmptyViewData)
                is ListingSponsoredProductsItemViewHolder -> holder.bind(item as ListingSponsoredProductsData)
                is BannerItemViewHolder -> holder.bind(item as SearchContentsModel)
                is PromotionViewHolder -> holder.bind(item as PromotionBannerDTO)
            }
        }
    }

    /**
     * Each view type inflates its own binding without attaching it to the parent; RecyclerView
     * adds the root later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PRODUCT_ITEM ->
                ListingProductItemViewHolder(
                    ListingProductItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )

            VIEW_TYPE_LIST_EMPTY ->
                ListingEmptyViewHolder(
                    ItemGiybiListingEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            // The sponsored carousel is built in code rather than inflated. Its clicks are routed
            // into the adapter's callbacks with `isSponsored` set to true, and the position passed
            // on comes from inside the carousel.
            VIEW_TYPE_SPONSORED_PRODUCTS ->
                ListingSponsoredProductsItemViewHolder(
                    ListingSponsoredProductListLayout(
                        context = parent.context,
                        productClicked = { product, position ->
                            productClicked(
                                product,
                                true,
                                position
                            )
                        },
                        addToWatchList = { product, position ->
                            addToWatchList(
                                product,
                                position
                            )
                        }
                    ),
                )

            VIEW_TYPE_BANNER ->
                BannerItemViewHolder(
                    GiybiListingBannerItemForGridBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )

            VIEW_TYPE_PROMOTION ->
                PromotionViewHolder(
                    GiybiListingPromotionItemForGridBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * super runs first, then the holder starts whatever animator its last bind built.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? HolderLifecycle)?.onAttached()
    }

    /**
     * The holder stops its animation before the base detach handling runs.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? HolderLifecycle)?.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Stopping here covers holders that are recycled without a detach being seen first.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? HolderLifecycle)?.onRecycled()
        super.onViewRecycled(holder)
    }

    /**
     * Binds one product card. It also owns the campaign-chip animator and the coroutine scope that
     * runs it, both driven by the HolderLifecycle callbacks.
     */
    inner class ListingProductItemViewHolder(
        val binding: ListingProductItemBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ), HolderLifecycle {

        @SuppressLint("SetTextI18n")
        fun bind(item: ProductListingItemDTO) {
            with(binding) {
                // The position is read when the button is clicked, not when the row is bound, so
                // it reflects later inserts. It is RecyclerView.NO_POSITION (-1) while the row is
                // being removed.
                ivAddToBasket.setOnClickListener {
                    addToBasket(
                        item,
                        false,
                        adapterPosition
                    )
                }
                tvTitle.text = item.title

                // All display decisions for the price area come from this one result: the shown
                // price, its badge text and colour, the old price and whether it is struck
                // through. The card only applies them.
                val showPriceResult = getShowPriceResult(
                    strikeThroughApplicable = item.strikeThroughApplicable,
                    mallDiscountAsCheckoutDiscount = item.mallDiscountAsCheckoutDiscount,
                    mallDiscountPriceBadge = item.finalPriceAreaDTO?.mallDiscountPriceBadge,
                    mallDiscountPriceBadgeColorCode = item.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode,
                    finalPrice = item.finalPriceAreaDTO?.mobilePriceWithCurrency,
                    finalPriceBadge = item.finalPriceAreaDTO?.mobilePriceBadge,
                    finalPriceBadgeColorCode = item.finalPriceAreaDTO?.mobilePriceBadgeColorCode,
                    displayPrice = item.displayPriceStr,
                    oldPrice = item.oldPrice,
                    localizationMobilePriceBadge = item.finalPriceAreaDTO?.localizationMobilePriceBadge,
                    localizationMobilePriceBadgeColorCode = item.finalPriceAreaDTO?.localizationMobilePriceBadgeColorCode,
                    localizationMobilePriceWithCurrency = item.finalPriceAreaDTO?.localizationMobilePriceWithCurrency,
                    isAgtAddressSelected = ListingHelper.getAgtSelectedAddress(item.localizationCriterias),
                    isPartnerEnabled = isPartnerEnabled
                )

                with(tvPriceBadge) {
                    setText(showPriceResult.priceBadge)
                    isVisible = !showPriceResult.priceBadge.isNullOrEmpty()
                }

                // The colour code is parsed as given, without adding a '#'. A malformed code makes
                // Color.parseColor throw IllegalArgumentException. Without a code, the badge falls
                // back to M50.
                showPriceResult.priceBadgeColorCode?.let {
                    tvPriceBadge.setTextColor(Color.parseColor(it))
                } ?: run {
                    tvPriceBadge.setTextColor(
                        ContextManager.context.resColor(R.color.M50)
                    )
                }

                with(tvProductBannerItemPrice) {
                    text = showPriceResult.price
                }

                with(tvProductBannerItemPriceDiscount) {
                    isVisible = showPriceResult.oldPrice.isNullOrEmpty().not()
                }

                // The span covers the whole old-price text, from 0 to its length. When no
                // strike-through is required, the same text is set plain.
                with(tvProductBannerItemPriceDiscount) {
                    if (showPriceResult.oldPrice.isNullOrEmpty().not()) {
                        if (showPriceResult.mustStrikeThrough) {
                            SpannableString(showPriceResult.oldPrice).apply {
                                setSpan(
                                    StrikethroughSpan(),
                                    0,
                                    showPriceResult.oldPrice?.length ?: 0,
                                    0
                                )
                            }.apply {
                                text = this
                            }
                        } else {
                            text = showPriceResult.oldPrice
                        }
                    }
                }

                // The unit price is reset on every bind, so a recycled card never shows the unit
                // price of the previous product.
                binding.tvProductBannerItemUnitPrice.invisible()
                if (item.finalPriceAreaDTO?.mobileUnitPrice.isNullOrEmpty().not()) {
                    binding.tvProductBannerItemUnitPrice.text =
                        item.finalPriceAreaDTO?.mobileUnitPrice
                    binding.tvProductBannerItemUnitPrice.setInvisible(false)
                }

                // The ad marker is shown if any one of the five ad flags is set, and is hidden
                // again otherwise.
                ivAdv.visibility = View.GONE

                if (item.hasPowerAd ||
                    item.hasBackgroundAd ||
                    item.hasBoldAd ||
                    item.hasSubtitleAd ||
                    item.backgroundAd
                ) {
                    ivAdv.isVisible = true
                }

                val crPoint = item.score
                // The score is divided by 20 to get the star rating; for example, a score of "90"
                // becomes 4.5 stars. If there are no reviews, or the score is null or empty, the
                // stars and the count become invisible rather than gone, so the card layout does
                // not shift.
                if (item.totalReviewCount > 0 && crPoint != null && crPoint.isNotEmpty()) {
                    val crPointFloat = crPoint.toString().toFloat()
                    val ratingValue = crPointFloat / 20
                    binding.rbProductBannerItemReview.rating = ratingValue
                    binding.tvProductBannerItemRating.text =
                        "(${item.totalReviewCount})"
                    binding.tvProductBannerItemRating.setTextColor(
                        binding.tvProductBannerItemRating.context.getColorCompat(R.color.N60)
                    )
                    binding.rbProductBannerItemReview.setInvisible(false)
                    binding.tvProductBannerItemRating.setInvisible(false)
                } else {
                    binding.rbProductBannerItemReview.invisible()
                    binding.tvProductBannerItemRating.invisible()
                }

                // The variant count is written only when the colour chip is visible. The chip's
                // click reports just the product id.
                binding.cvProductBannerItemColor.isVisible = item.showColorVariant

                if (binding.cvProductBannerItemColor.isVisible) {
                    binding.tvProductBannerItemColorNo.text =
                        item.colorVariantCount.toString()
                }

                // Both badges are hidden first, so a recycled card does not keep the previous
                // product's badges. A badge becomes visible only when its image path is non-empty.
                ivBadge.isVisible = false
                ivBadgeSecond.isVisible = false

                item.topLeftBadges?.let { top ->
                    top.firstOrNull()?.let {
                        if (it.image.isNullOrEmpty().not()) {
                            ivBadge.isVisible = true
                            resizeBadge(ivBadge, it.productBadgeShape)
                            ivBadge.load(it.image) {
                                error(R.drawable.ic_logo_placeholder)
                            }
                        }
                    }
                    // The second badge is drawn only when there are exactly two top-left badges.
                    // Any further entries are never shown.
                    if (top.size == 2) {
                        top.getOrNull(1)?.let {
                            if (it.image.isNullOrEmpty().not()) {
                                ivBadgeSecond.isVisible = true
                                resizeBadge(ivBadgeSecond, it.productBadgeShape)
                                ivBadgeSecond.load(it.image) {
                                    error(R.drawable.ic_logo_placeholder)
                                }
                            }
                        }
                    }
                }

                // The delivery label comes from the shipment type, the same-day flag and the
                // free-shipping flag. setTextWithVisibilityCheck applies the text and visibility
                // from that value.
                with(tvSameDayDelivery) {
                    val value =
                        ListingHelper.getDeliveryText(
                            context,
                            item.shipmentDeliveryType,
                            item.hasSameDayDelivery,
                            item.isFreeShipping
                        )
                    setTextWithVisibilityCheck(value)
                }

                //<editor-fold defaultstate="collapsed" desc="Images">
                if (item.imagePathList.isNotEmpty()) {
                    // At most the first three images are used, both here and for the tabs, so each
                    // tab matches one page of the strip. A fresh inner adapter is built on every
                    // bind with the current grid mode.
                    with(ivRecommendationProduct) {
                        adapter = ListingProductItemAdapter(
                            imageList = item.imagePathList.take(3),
                            isAdultProduct = item.isAdult,
                            isGrid = isGrid,
                            searchKeywordBannerClicked = {
                                productClicked(
                                    item,
                                    false,
                                    bindingAdapterPosition
                                )
                            }
                        )
                        layoutManager =
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    }
                    // One tab is created per image, and the first tab is selected so the indicator
                    // starts at page 0.
                    binding.tlProductImages.apply {
                        removeAllTabs()
                        for (i in item.imagePathList.take(3).indices) {
                            addTab(newTab())
                        }
                        selectTab(getTabAt(0))
                        // Earlier tab listeners are removed before one is added on every bind;
                        // it only scrolls the image list to the tab position.
                        clearOnTabSelectedListeners()
                        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            // Scrolls the image list to the selected indicator
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                tab?.let { binding.ivRecommendationProduct.smoothScrollToPosition(it.position) }
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {
                            }
                        })
                    }
                    // The helper and the scroll listener are attached only the first time this
                    // inner list is seen. Later binds reuse them, so listeners do not pile up. The
                    // listener uses the helper that was attached with it.
                    val snapHelper = PagerSnapHelper()
                    if (snapHelpers[ivRecommendationProduct] == null) {
                        snapHelper.attachToRecyclerView(ivRecommendationProduct)
                        snapHelpers[ivRecommendationProduct] = snapHelper
                        ivRecommendationProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            // Keeps the indicator in sync with the snapped image
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                // Only once scrolling has stopped does it ask the snap helper
                                // which page settled, then move the indicator to that page. This
                                // keeps swipes and tab taps in sync.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    val layoutManager = recyclerView.layoutManager ?: return
                                    val snapView = snapHelper.findSnapView(layoutManager) ?: return
                                    val position = layoutManager.getPosition(snapView)
                                    binding.tlProductImages.selectTab(binding.tlProductImages.getTabAt(position))
                                }
                            }
                        })
                    }
                } else {
                    // Without images, the previous product's pages and tabs are cleared.
                    ivRecommendationProduct.adapter = null
                    binding.tlProductImages.removeAllTabs()
                }
                // The heart icon follows the watch-list state in the item. Clicking it only
                // reports the item; the icon changes on a later bind.
                val favoriteDrawable = if (item.isInWatchList) {
                    R.drawable.menu_favorites_on_icon
                } else {
                    R.drawable.menu_favorites_off_icon
                }
                ivFullImagesFavorite.load(favoriteDrawable) {
                    error(R.drawable.ic_logo_placeholder)
                }
                //</editor-fold>

                //<editor-fold desc="Campaign Banner">
                cvDownPrice.removeAllViews()
                // Old chips are removed from both the container and the animator list, so chips
                // are not carried over between products. An entry with no banner text is skipped.
                // Icon, background and text colour are each applied only when present.
                animatedCampaignViews.clear()
                item.campaignBannerAttributeDTOS?.forEach { campaignBannerDto ->
                    campaignBannerDto.bannerText?.let { campaignText ->
                        val campaignView =
                            ListingProductCampaignAnimatedItemBinding.inflate(
                                LayoutInflater.from(root.context),
                                cvDownPrice,
                                false
                            )
                        campaignView.campaignTextTV.text = campaignText
                        campaignBannerDto.iconUrl?.let { iconUrl ->
                            campaignView.campaignIconIV.isVisible = true
                            campaignView.campaignIconIV.load(iconUrl)
                        }

                        // A '#' is put in front of the colour values, so a value such as "FF0000"
                        // is parsed as "#FF0000". A malformed value throws
                        // IllegalArgumentException.
                        campaignBannerDto.backgroundColor?.let { backgroundColor ->
                            campaignView.cvDownPrice.setCardBackgroundColor(
                                Color.parseColor("#$backgroundColor")
                            )
                        }
                        campaignBannerDto.textColor?.let { textColor ->
                            campaignView.campaignTextTV.setTextColor(
                                Color.parseColor("#$textColor")
                            )
                        }

                        cvDownPrice.addView(campaignView.root)
                        animatedCampaignViews.add(campaignView.root)
                    }
                }

                // When allowed, the lowest-price badge adds one more chip after the campaign
                // chips. Its icon and colours are fixed resources.
                item.productMinFinalPriceBadgeDto?.let {
                    if (it.badgeAllowed) {
                        val campaignView =
                            ListingProductCampaignAnimatedItemBinding.inflate(
                                LayoutInflater.from(root.context),
                                cvDownPrice,
                                false
                            )
                        campaignView.campaignTextTV.text = it.text
                        campaignView.campaignIconIV.isVisible = true
                        campaignView.campaignIconIV.setImageResource(R.drawable.ic_down_price)
                        campaignView.cvDownPrice.setCardBackgroundColor(
                            root.context.getColor(R.color.L50)
                        )
                        campaignView.campaignTextTV.setTextColor(
                            root.context.getColor(R.color.N80)
                        )
                        cvDownPrice.addView(campaignView.root)
                        animatedCampaignViews.add(campaignView.root)
                    }
                }
                // The chip area keeps its space but is hidden when no chip was added.
                cvDownPrice.setInvisible(animatedCampaignViews.isEmpty())

                // A new animator is built over this bind's chips with a fixed delay. It runs only
                // once onAttached starts it, and only when there are at least two chips.
                loopingViewAnimator = LoopingViewAnimator(
                    root.context,
                    animatedCampaignViews,
                    delayBetween = delayBetweenAnimation
                )
                //</editor-fold>

                ivFullImagesFavorite.setOnClickListener {
                    // Like the other click handlers below, it uses bindingAdapterPosition, read at
                    // click time.
                    addToWatchList(
                        item,
                        bindingAdapterPosition
                    )
                }

                cvProductBannerItemColor.setOnClickListener {
                    onProductColorClicked(
                        item.id
                    )
                }

                // The card is read out by accessibility services using the product title.
                root.contentDescription = item.title

                // A tap anywhere on the card, or on the image strip, reports a non-sponsored
                // product click.
                root.setOnClickListener {
                    productClicked(
                        item,
                        false,
                        bindingAdapterPosition
                    )
                }
            }
        }

        /**
         * Holds the chip views in the order they were added, for the animator to cycle through. It
         * is cleared and refilled on every bind.
         */
        private val animatedCampaignViews = mutableListOf<View>()
        /**
         * One scope per holder, running on the main thread. A SupervisorJob keeps one failed child
         * from cancelling the others.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        private var loopingViewAnimator: LoopingViewAnimator? = null
        /**
         * Pause between chip animations, in milliseconds.
         */
        private val delayBetweenAnimation = 3000L

        override fun onAttached() {
            // A single chip stays static. Animation starts only with two or more chips.
            if (animatedCampaignViews.isNotEmpty() && animatedCampaignViews.size > 1) {
                loopingViewAnimator?.start(scope)
            }
        }

        /**
         * Stops the animation when the card leaves the screen. The flag passed is the only thing
         * that differs from onRecycled.
         */
        override fun onDetached() {
            loopingViewAnimator?.stop(true)
        }

        override fun onRecycled() {
            loopingViewAnimator?.stop(false)
        }
    }

    /**
     * Holder with a typed bind, for the adapters that show listing items in their own rows.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Subclasses fill their row from one typed item, which avoids the casts used in
         * onBindViewHolder.
         */
        abstract fun bind(item: T)
    }

    class ListingEmptyViewHolder(
        itemView: ItemGiybiListingEmptyBinding
    ) : RecyclerView.ViewHolder(itemView.root) {

        /**
         * The empty-state layout is static, so there is nothing to bind.
         */
        fun bind(item: ListingEmptyViewData) {
            // do nothing
        }
    }

    inner class ListingSponsoredProductsItemViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The cast holds because onCreateViewHolder only ever builds this holder around a
         * ListingSponsoredProductListLayout.
         */
        fun bind(item: ListingSponsoredProductsData) {
            (itemView as ListingSponsoredProductListLayout).setItems(item.data)
        }
    }

    inner class BannerItemViewHolder(val binding: GiybiListingBannerItemForGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The image is loaded only when a path is present, with a placeholder on error. The button
         * reports the banner together with its position at click time.
         */
        fun bind(item: SearchContentsModel) {
            item.image?.let {
                binding.ivKeywordBannerImage.load(it) {
                    error(R.drawable.ic_logo_placeholder)
                }
            }
            with(binding) {
                tvKeywordBannerTitle.text = item.bannerTitle
                tvKeywordBannerDescription.text = item.bannerDescription
                btnKeywordBannerStartShopping.setButtonText(item.bannerButtonText)
                btnKeywordBannerStartShopping.setOnClickListener {
                    searchKeywordBannerClicked(item, bindingAdapterPosition)
                }
            }
        }
    }

    inner class PromotionViewHolder(
        val binding: GiybiListingPromotionItemForGridBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private var timer: CountDownTimer? = null

        /**
         * The image path is sized for the device's screen density before loading. Tapping either
         * the image or the button reports the promotion id.
         */
        fun bind(item: PromotionBannerDTO) {
            MobileDeviceDensity.getGiybiModaTwoProductListSize(
                item.basicBannerImagePath,
                ClientManager.getClientData().metrics.densityDpi
            ).let { image ->
                binding.promotionImage.load(image) {
                    error(R.drawable.ic_logo_placeholder)
                }
            }

            binding.promotionImage.setOnClickListener {
                onProductPromotionClicked(item.id)
            }
            with(binding) {
                tvPromotionTitle.text = item.title
                tvPromotionSubTitle.text = item.subTitle

                btnStartShopping.setButtonText(item.buttonName)
                btnStartShopping.setOnClickListener {
                    onProductPromotionClicked(item.id)
                }
            }

            // The previous timer is cancelled before a new one is made, so a recycled holder never
            // has two timers writing to the same TextView. The timer counts down from
            // remainingTime in one-second ticks. A remaining time of zero or less goes straight to
            // onFinish.
            timer?.cancel()
            timer = object : CountDownTimer(item.remainingTime, 1000L) {
                // Shows the remaining promotion time as hh:mm:ss
                override fun onTick(millisUntilFinished: Long) {
                    // Hours are not wrapped, while minutes and seconds are. For example, 3,725,000
                    // ms shows as "01:02:05", and more than a day shows as an hour value above 24.
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    updateCountdownTimer(
                        String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds),
                        binding.timerTv
                    )
                }

                // When the time runs out, the label stays at zero instead of showing the last
                // tick.
                override fun onFinish() {
                    updateCountdownTimer("00:00:00", binding.timerTv)
                }
            }.start()
        }
    }

}
