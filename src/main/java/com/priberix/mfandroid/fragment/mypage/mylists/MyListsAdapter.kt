/*
 * Lists the user's wish lists, one row per WishListDTO. addList swaps in new data and redraws
 * every row, and each bind hands the holder its item, its position and the current listener. The
 * holder sets the title, loads up to five rounded thumbnails with Coil, toggles the extra-count
 * badge and routes taps through MyListsListener.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemMyListesBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.wishlist.WishListDTO

class MyListsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The listener is read at bind time, so one set later reaches only rows bound afterwards; null
     * makes taps do nothing.
     */
    private var myListsListener: MyListsListener? = null
    private val items: ArrayList<WishListDTO> = arrayListOf()

    /**
     * A null list is ignored and keeps the current rows; any other list, even an empty one,
     * replaces them all.
     */
    fun addList(items: List<WishListDTO>?) {
        items?.let {
            this.items.clear()
            this.items.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun addListener(listener: MyListsListener?) {
        myListsListener = listener
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder only builds ItemMyListsViewHolder; viewType is not
     * used.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemMyListsViewHolder).bindData(
            items[position],
            myListsListener,
            position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemMyListesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemMyListsViewHolder(binding)
    }

    class ItemMyListsViewHolder(
        private val binding: ItemMyListesBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A request with no data for each view replaces any pending load, so a recycled row drops
         * the previous item's thumbnails.
         */
        private fun clearImages() {
            with(binding.myListsImage1) {
                Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(null).target(this).build())
            }
            with(binding.myListsImage2) {
                Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(null).target(this).build())
            }
            with(binding.myListsImage3) {
                Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(null).target(this).build())
            }
            with(binding.myListsImage4) {
                Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(null).target(this).build())
            }
            with(binding.myListsImage5) {
                Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(null).target(this).build())
            }
        }

        fun bindData(
            item: WishListDTO,
            myListsListener: MyListsListener?,
            position: Int
        ) {
            // For a list named Summer holding 3 products, the title reads Summer (3).
            binding.myListsItemTitle.text = item.wishListName + " (" + item.productCount + ")"
            // Runs first because when there are fewer than five URLs, the loop below leaves the
            // unused slots untouched.
            clearImages()
            // Indices past 4 map to no view: seven URLs fill the five slots and drop two, and a
            // null list leaves every slot cleared.
            item.imageUrls?.forEachIndexed { index, imageUrl ->
                val iv = when (index) {
                    0 -> binding.myListsImage1
                    1 -> binding.myListsImage2
                    2 -> binding.myListsImage3
                    3 -> binding.myListsImage4
                    4 -> binding.myListsImage5
                    else -> null
                }

                iv?.let {
                    with(it) {
                        Coil.imageLoader(context).enqueue(
                            ImageRequest.Builder(context).data(imageUrl).target(this).apply {
                                transformations(
                                    RoundedCornersTransformation(binding.root.resources.getDimension(R.dimen.unit12))
                                )
                            }.build()
                        )
                    }
                }
            }

            // The badge shows the server's text as it is; null or empty hides both the overlay and
            // its count.
            if (!item.otherProductCount.isNullOrEmpty()) {
                binding.moreImageVv.setVisible(true)
                binding.moreImageCountTv.setVisible(true)
                binding.moreImageCountTv.text = item.otherProductCount
            } else {
                binding.moreImageVv.setVisible(false)
                binding.moreImageCountTv.setVisible(false)
            }

            // Reset on each bind so a recycled row reports its current item and position.
            binding.root.setOnClickListener {
                myListsListener?.onClickItem(position, item)
            }
            binding.myListsOptionBtn.setOnClickListener {
                myListsListener?.onClickOption(position, item)
            }
        }
    }

    interface MyListsListener {
        fun onClickItem(position: Int, item: WishListDTO)
        fun onClickOption(position: Int, item: WishListDTO)
    }
}
