/*
 * Feeds a RecyclerView with product cards, and draws a product whose id is -1 as a concept "show
 * all" tile instead of a card. Product cards are RecommendationProductItemView instances built in
 * code and filled through RecommendationViewHolder.bind. The show-all tile is inflated from a
 * layout and only gets a click handler. Attach, detach and recycle events go to holders
 * implementing HolderLifecycle, which pass them on to the item view. Each card holder remembers
 * its bound product id, so a login-resume call reaches only the card for that product.
 */
package com.priberix.mfandroid.view.recommendation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.landing.RecommendationAdapter
import com.priberix.mfandroid.interfaces.HolderLifecycle
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.util.athena.event.FavoritesActionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class RecommendationProductsAdapter(
    private val productList: List<ProductCardDTO>?,
    private val hidePrice: Boolean? = false,
    private val isFromConceptDesign: Boolean,
    private var onItemClickedListener: ((productCardDTO: ProductCardDTO, position: Int) -> Unit),
    private val onFavoriteAction: (ProductCardDTO, FavoritesActionType, String?, String?) -> Unit,
    private var onAddToFavoritesAfterLogin: ((productId: Long) -> Unit)? = null,
    private var conceptShowAllClick: (() -> Unit)?,
    private var showMinFinalPriceBadge: Boolean = false,
    private val favoriteIconIsVisible: Boolean = true,
    private val pageType: String? = null,
    private val itemListName: String? = null,
    private val isPartnerEnabled: Boolean = false,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Secondary constructor for callers without a show-all action: it passes null for
     * conceptShowAllClick, so a show-all tile created through it does nothing when tapped.
     */
    constructor(
        productList: List<ProductCardDTO>?,
        hidePrice: Boolean?,
        isFromConceptDesign: Boolean,
        onItemClickedListener: ((productCardDTO: ProductCardDTO, position: Int) -> Unit),
        onFavoriteAction: (ProductCardDTO, FavoritesActionType, String?, String?) -> Unit,
        onAddToFavoritesAfterLogin: ((productId: Long) -> Unit)? = null,
        showMinFinalPriceBadge: Boolean,
        favoriteIconIsVisible: Boolean = true,
        pageType: String?,
        itemListName: String?,
        isPartnerEnabled: Boolean = false,
    ) : this(
        productList,
        hidePrice,
        isFromConceptDesign,
        onItemClickedListener,
        onFavoriteAction,
        onAddToFavoritesAfterLogin,
        null,
        showMinFinalPriceBadge,
        favoriteIconIsVisible,
        pageType,
        itemListName,
        isPartnerEnabled,
    )

    // A product with id -1 marks the concept "show all" item.
    private fun isConceptShowAll(position: Int): Boolean {
        return productList?.get(position)?.id == -1L
    }

    init {
        // Stable ids let RecyclerView match items by getItemId rather than by position; ids are
        // the product ids, falling back to -1 when there is no list.
        setHasStableIds(true)
    }

    override fun getItemCount() = productList?.size ?: 0
    override fun getItemId(position: Int): Long {
        return productList?.get(position)?.id ?: -1
    }

    override fun getItemViewType(position: Int): Int {
        // Any position that lacks the -1 marker gets TYPE_ITEM, and so does every position when
        // the list is null, because the safe call yields null rather than -1L.
        return if (isConceptShowAll(position) == true) TYPE_CONCEPT_SHOW_ALL else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // isNullOrEmpty also smart-casts productList to non-null, which lets productList[position]
        // below be called without a safe call.
        if (productList.isNullOrEmpty()) return
        when (holder) {
            is RecommendationViewHolder -> {
                holder.bind(
                    position,
                    productList[position],
                    hidePrice,
                    showMinFinalPriceBadge,
                    onItemClickedListener,
                    favoriteIconIsVisible,
                    pageType,
                    itemListName,
                    isPartnerEnabled,
                )
            }
            is ShowAllViewHolder -> {
                // The tile shows no product data, so binding only sets its click handler, which is
                // a no-op when conceptShowAllClick is null.
                holder.itemView.setOnClickListener {
                    conceptShowAllClick?.invoke()
                }
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_ITEM yields the show-all holder.
        return when (viewType) {
            TYPE_ITEM -> {
                RecommendationViewHolder(
                    RecommendationProductItemView(
                        parent.context,
                        isFromConceptDesign,
                        onFavoriteAction,
                        onAddToFavoritesAfterLogin
                    ),
                )
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_concept_show_all, parent, false)
                ShowAllViewHolder(view)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Super runs before the holder is told it is attached, while detach and recycle below
        // notify the holder first and call super last.
        super.onViewAttachedToWindow(holder)
        (holder as? HolderLifecycle)?.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? HolderLifecycle)?.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? HolderLifecycle)?.onRecycled()
        super.onViewRecycled(holder)
    }

    class RecommendationViewHolder(
        private val view: RecommendationProductItemView,
    ) : RecyclerView.ViewHolder(view), HolderLifecycle, RecommendationAdapter.ResultListener {
        private var productId: Long? = null

        /**
         * One scope per holder is reused across every bind and handed to the item view.
         * SupervisorJob keeps a failing child coroutine from cancelling the others, and
         * Main.immediate runs work at once when the caller is already on the main thread.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        internal fun bind(
            position: Int,
            item: ProductCardDTO?,
            hidePrice: Boolean?,
            showMinFinalPriceBadge: Boolean?,
            onItemClickedListener: ((productCardDTO: ProductCardDTO, position: Int) -> Unit),
            favoriteIconIsVisible: Boolean,
            pageType: String?,
            itemListName: String?,
            isPartnerEnabled: Boolean,
        ) {
            with(view) {
                // A null item leaves the view and the stored productId as they were from the
                // previous bind.
                item?.let { data ->
                    this@RecommendationViewHolder.productId = data.id
                    // The view is reused across products, so it is cleared before being
                    // initialized with the new one; a null hidePrice or badge flag counts as
                    // false.
                    clear()
                    initialize(
                        data,
                        hidePrice ?: false,
                        showMinFinalPriceBadge ?: false,
                        favoriteIconIsVisible,
                        pageType,
                        itemListName,
                        isPartnerEnabled,
                        scope
                    )
                    setOnClickListener {
                        // Reports the position captured at bind time.
                        onItemClickedListener.invoke(data, position)
                    }
                }
            }
        }

        override fun onAttached() {
            view.onViewAttachedToWindow()
        }

        override fun onDetached() {
            view.onViewDetachedFromWindow()
        }

        override fun onRecycled() {
            view.onViewRecycled()
        }


         override fun onResumeAfterLogin(productId: Long) {
            // Only the holder bound to this product reacts, so a holder showing product 42 ignores
            // a call for product 7.
            if (this.productId == productId) view.onResumeAfterLogin()
        }
    }
    class ShowAllViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_CONCEPT_SHOW_ALL = 1
    }

}
