/*
 * Adapter for the home page three-dots strip, one item per entry, each with an image, a
 * placeholder and a title. onCreateViewHolder inflates an item and adjusts its margins through
 * createParams, which depend on how many entries the list holds. onBindViewHolder passes the entry
 * and the click callback to the holder, which clears the old image, loads the new one and wires
 * the click.
 */
package com.priberix.mfandroid.view.home_page_story_view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.homepage.HomePageThreeDotsAreaDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemStoryViewLayoutBinding
import com.priberix.mfandroid.util.image.PicassoN11

class HomePageStoryViewAdapter(
    private val storyViewList: List<HomePageThreeDotsAreaDTO>,
    private var onItemClickedListener: (HomePageThreeDotsAreaDTO?) -> Unit
) :
    RecyclerView.Adapter<HomePageStoryViewAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return storyViewList.size
    }

    /**
     * Changes the given params in place and returns the same object, doing nothing when view is
     * null. Top uses unit15 and bottom uses unit6. With exactly three entries, right is unit24 and
     * left is unit16. Otherwise right is unit35 and left is 0. Each dimension is truncated to
     * whole pixels by toInt.
     */
    private fun createParams(
        view: View?,
        margin: ViewGroup.MarginLayoutParams
    ): ViewGroup.MarginLayoutParams {
        view?.run {
            val layoutVerticalMargin =
                this.context.resources.getDimension(R.dimen.unit15)
            val layoutHorizontalMargin =
                this.context.resources.getDimension(R.dimen.unit6)
            val layoutRightMargin =
                if (storyViewList.size == 3) {
                    this.resources.getDimension(R.dimen.unit24)
                } else {
                    this.resources.getDimension(R.dimen.unit35)
                }
            val layoutLeftMargin = if (storyViewList.size == 3) {
                this.resources.getDimension(R.dimen.unit16).toInt()
            } else {
                0
            }
            margin.setMargins(
                layoutLeftMargin,
                layoutVerticalMargin.toInt(), layoutRightMargin.toInt(), layoutHorizontalMargin.toInt()
            )

        }
        return margin
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(storyViewList[position], onItemClickedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStoryViewLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Inflating against the parent without attaching gives the root params built by the
        // RecyclerView, which extend MarginLayoutParams. Because createParams edits them in place,
        // they need no reassignment.
        val params =
            binding.root.layoutParams as ViewGroup.MarginLayoutParams
        createParams(binding.root, params)

        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ItemStoryViewLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(
            item: HomePageThreeDotsAreaDTO?,
            onItemClickedListener: (HomePageThreeDotsAreaDTO?) -> Unit
        ) {
            // Clearing first means a recycled holder drops its previous image before the new load
            // begins.
            clear()
            initialize(item)
            // Reset on every bind so the click carries this holder's current item.
            itemView.setOnClickListener { onItemClickedListener(item) }
        }

        fun clear() {
            binding.storyViewIV.setImageDrawable(null)
        }

        fun initialize(storyView: HomePageThreeDotsAreaDTO?) {
            PicassoN11.with(itemView.context)
                .load(
                    storyView?.imageUrl
                )
                .placeholder(R.drawable.no_image).into(binding.storyViewIV)
            // A null item or title leaves the label empty rather than showing stale text.
            binding.storyViewNameTv.text = storyView?.bannerTitle ?: ""
        }

    }
}
