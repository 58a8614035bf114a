/*
 * Shows a list of deal products in a RecyclerView, one `HomePageShockingProductItemView` per row,
 * all wrapped by the same holder type. Binding hands the view the product, its position, the click
 * callback, the optional watch-list callback and a coroutine scope that belongs to the holder. The
 * adapter passes RecyclerView's attach, detach and recycle events to the holder through
 * `HolderLifecycle`, and the holder passes each one to its view. Item ids come from the product
 * id, so the same product keeps the same identity when the list changes.
 */
package com.priberix.mfandroid.view.home_page_shocking_deals_new

import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.interfaces.HolderLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import android.view.ViewGroup

class HomePageSuperDealProductsAdapter(
    val baseActivity: BaseActivity,
    private val productList: List<HomePageShockingDealProduct?>?,
    private var onItemClickedListener: (product: HomePageShockingDealProduct, pos: Int) -> Unit,
    private val addToWatchList: ((HomePageShockingDealProduct, Int) -> Unit)?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids let RecyclerView match rows to products across updates; the ids come from
        // `getItemId`.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return productList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // A null entry or an out-of-range position gives `NO_ID`.
        return productList?.getOrNull(position)?.id ?: RecyclerView.NO_ID
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This guard keeps `get(position)` from running when the list is null or empty.
        if (productList.orEmpty().isNotEmpty()) {
            (holder as? RecommendationViewHolder)?.bind(
                position,
                productList?.get(position),
                onItemClickedListener,
                addToWatchList
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = HomePageShockingProductItemView(parent.context)
        // `viewType` is ignored, so every row gets the same holder.
        return RecommendationViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? HolderLifecycle)?.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? HolderLifecycle)?.onDetached()
        // The holder hears about the detach before the framework handles it.
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? HolderLifecycle)?.onRecycled()
        super.onViewRecycled(holder)
    }

    class RecommendationViewHolder(private val view: HomePageShockingProductItemView) :
        RecyclerView.ViewHolder(view), HolderLifecycle {
        /**
         * There is one scope per holder, running on the main thread. `SupervisorJob` keeps one
         * failed child from cancelling the others.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        internal fun bind(
            position: Int,
            productCardDTO: HomePageShockingDealProduct?,
            onItemClickedListener: (HomePageShockingDealProduct, Int) -> Unit,
            addToWatchList: ((HomePageShockingDealProduct, Int) -> Unit)?
        ) {
            if (productCardDTO != null) {
                // Clearing first stops a recycled view from showing the previous product's state.
                view.clear()
                view.initialize(
                    itemModelCardDTO = productCardDTO,
                    addToWatchList = addToWatchList,
                    position = position,
                    scope = scope
                )
                // The listener captures the position at bind time.
                view.setOnClickListener { onItemClickedListener(productCardDTO, position) }
            }
        }

        override fun onAttached() = view.onViewAttachedToWindow()
        override fun onDetached() = view.onViewDetachedFromWindow()
        override fun onRecycled() = view.onViewRecycled()
    }
}
