/*
 * Adapts a fixed list of product cards to a RecyclerView, building one HomePageFavoritesItemView
 * per holder and handing the favorite-action callback to each view when it is created. Binding
 * clears the recycled view, fills it with the product and sets a click that passes the product to
 * the item-click listener.
 */
package com.priberix.mfandroid.view.home_page_favorites_view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.util.athena.event.FavoritesActionType

class HomePageFavoritesAdapter(
    private val baseActivity: BaseActivity,
    private val productList: List<ProductCardDTO>,
    private var onItemClickedListener: (fakeSearchItemModel: ProductCardDTO) -> Unit,
    private val onFavoriteAction: ((ProductCardDTO, FavoritesActionType) -> Unit)? = null,
) :
    RecyclerView.Adapter<HomePageFavoritesAdapter.FavoriteViewHolder>() {
    init {
        // setHasStableIds throws once the adapter has observers, so it is called here in init
        // before any RecyclerView attaches the adapter; it works together with getItemId below.
        setHasStableIds(true)
    }

    override fun getItemCount() = productList.size

    /**
     * A product without an id gets NO_ID.
     */
    override fun getItemId(position: Int): Long = productList[position].id ?: RecyclerView.NO_ID

    override fun onBindViewHolder(
        holder: FavoriteViewHolder,
        position: Int,
    ) {
        holder.bind(
            productList[position],
            onItemClickedListener,
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FavoriteViewHolder {
        val view = HomePageFavoritesItemView(baseActivity, onFavoriteAction)
        return FavoriteViewHolder(view)
    }

    class FavoriteViewHolder(private val view: HomePageFavoritesItemView) :
        RecyclerView.ViewHolder(view) {
        internal fun bind(
            productCardDTO: ProductCardDTO?,
            onItemClickedListener:
                (
                    fakeSearchItemModel: ProductCardDTO,
                ) -> Unit,
        ) = productCardDTO?.let { product ->
            view.clear()
            view.initialize(product)
            view.setOnClickListener {
                onItemClickedListener(product)
            }
        }
    }
}
