/*
 * Feeds a RecyclerView from a list of special-day gifts, one card per entry, each showing an
 * image, a header and sometimes a subtitle. onCreateViewHolder inflates a card, and
 * onBindViewHolder picks the entry by position and passes it, with the shared click callback, to
 * the holder's bind, which fills the views. The adapter offers no way to change the list, so the
 * item count follows the list it was given.
 */
package com.priberix.mfandroid.view.home_page_special_day

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemGiftSpecialDayBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.util.image.PicassoN11

class SpecialDayGiftAdapter(
    private val gifts: List<SpecialDayGiftDTO>,
    private var onItemClickedListener: (SpecialDayGiftDTO) -> Unit
) : RecyclerView.Adapter<SpecialDayGiftAdapter.SpecialDayGiftViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialDayGiftViewHolder {
        val binding =
            ItemGiftSpecialDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpecialDayGiftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpecialDayGiftViewHolder, position: Int) {
        val giftModel = gifts[position]
        fillItem(holder, giftModel)
    }

    private fun fillItem(holder: SpecialDayGiftViewHolder, giftModel: SpecialDayGiftDTO) {
        holder.bind(giftModel, onItemClickedListener)
    }

    override fun getItemCount(): Int {
        return gifts.size
    }


    class SpecialDayGiftViewHolder(private val binding: ItemGiftSpecialDayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(giftModel: SpecialDayGiftDTO, onItemClickedListener: (SpecialDayGiftDTO) -> Unit): Unit = with(binding) {
            // The listener is set again on every bind, so a recycled holder reports the gift it
            // shows now.
            root.setOnClickListener { onItemClickedListener(giftModel) }
            PicassoN11.with(itemView.context)
                .load(giftModel.imageLink)
                .into(ivGiftSpecialDay)
            tvTitleGiftSpecialDay.text = giftModel.header
            // The subtitle is shown only when the title fits on a single line
            binding.tvTitleGiftSpecialDay.post {
                // Posting defers the check until the header has been laid out, so lineCount
                // reflects the wrapped text. A null or empty title also hides the subtitle. Both
                // branches set visibility because a reused holder may keep the last state.
                if (giftModel.title.isNullOrEmpty() || tvTitleGiftSpecialDay.lineCount > 1) {
                    tvSubTitleGiftSpecialDay.setVisible(false)
                } else {
                    tvSubTitleGiftSpecialDay.setVisible(true)
                    tvSubTitleGiftSpecialDay.text = giftModel.title
                }
            }
        }
    }

}
