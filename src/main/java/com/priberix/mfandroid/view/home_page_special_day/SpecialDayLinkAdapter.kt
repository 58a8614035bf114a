/*
 * Binds a fixed list of link entries to rows that show an image, a header, a title and action
 * text. Each bound row forwards taps on its whole root to the listener given at construction.
 */
package com.priberix.mfandroid.view.home_page_special_day

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.databinding.ItemLinkSpecialDayBinding

class SpecialDayLinkAdapter(
    private val links: List<SpecialDayLinkDTO>,
    private var onItemClickedListener: (SpecialDayLinkDTO) -> Unit
) :
    RecyclerView.Adapter<SpecialDayLinkAdapter.SpecialDayLinkViewHolder>() {

    class SpecialDayLinkViewHolder(private val binding: ItemLinkSpecialDayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            linkModel: SpecialDayLinkDTO,
            onItemClickedListener: (SpecialDayLinkDTO) -> Unit
        ) {
            binding.ivLinkSpecialDay.load(linkModel.imageLink)
            binding.tvTitleLinkSpecialDay.text = linkModel.header
            binding.tvSubTitleLinkSpecialDay.text = linkModel.title

            binding.tvLinkSpecialDay.text = linkModel.action

            // Reassigned on every bind, so a recycled row reports its current item rather than the
            // one it showed before.
            binding.root.setOnClickListener {
                onItemClickedListener(linkModel)
            }
        }
    }

    override fun getItemCount() = links.size

    override fun onBindViewHolder(holder: SpecialDayLinkViewHolder, position: Int) {
        // RecyclerView passes positions from 0 up to getItemCount minus one, which stays inside
        // the list.
        val linkModel = links[position]

        fillItem(holder, linkModel)
    }

    private fun fillItem(holder: SpecialDayLinkViewHolder, linkModel: SpecialDayLinkDTO) {
        with(holder) {
            bind(linkModel, onItemClickedListener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SpecialDayLinkViewHolder {
        val binding =
            ItemLinkSpecialDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpecialDayLinkViewHolder(binding)
    }
}
