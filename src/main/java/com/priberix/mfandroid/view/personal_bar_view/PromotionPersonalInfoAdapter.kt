/*
 * Shows a fixed list of personalized promotion cards in a RecyclerView. onCreateViewHolder
 * inflates one card binding per holder, and onBindViewHolder passes the card at each position,
 * along with the shared click callback, to the holder's bind. bind fills the highlight, title,
 * HTML description and image, then wires the click. Holders are reused for other positions, so
 * every bind sets or clears each view again instead of relying on what an earlier bind left
 * behind.
 */
package com.priberix.mfandroid.view.personal_bar_view

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.databinding.ItemPromotionsPersonalInfoBinding
import com.priberix.mfandroid.util.image.PicassoN11

class PromotionPersonalInfoAdapter(
    private val promotions: List<PersonalizedCardDTO>,
    private var onItemClickedListener: (PersonalizedCardDTO) -> Unit
) : RecyclerView.Adapter<PromotionPersonalInfoAdapter.PromotionPersonalViewViewHolder>() {

    /**
     * Forwards the card together with the adapter-wide listener, so every holder reports clicks to
     * the same callback.
     */
    private fun fillItem(holder: PromotionPersonalViewViewHolder, promotionModel: PersonalizedCardDTO) {
        holder.bind(promotionModel, onItemClickedListener)
    }

    override fun getItemCount(): Int {
        return promotions.size
    }

    override fun onBindViewHolder(holder: PromotionPersonalViewViewHolder, position: Int) {
        fillItem(holder, this.promotions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionPersonalViewViewHolder {
        val view = ItemPromotionsPersonalInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotionPersonalViewViewHolder(view)
    }

    class PromotionPersonalViewViewHolder(private var binding: ItemPromotionsPersonalInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once when the holder is built, before any bind has applied a parsed color, so it
         * keeps the layout's own colors and can restore them when a later card has no usable
         * highlight color.
         */
        private val defaultHighlightColors = binding.tvHighlightItemPromotionPersonalInfo.textColors

        fun bind(promotionModel: PersonalizedCardDTO, onItemClickedListener: (PersonalizedCardDTO) -> Unit) {
            // A null or blank highlight takes the else branch. With a highlight the description is
            // held to 2 lines to leave room, and without one it gets 3.
            if (!promotionModel.highlightText.isNullOrBlank()) {
                binding.tvDescItemPromotionPersonalInfo.maxLines = 2
                binding.tvHighlightItemPromotionPersonalInfo.text = promotionModel.highlightText
                binding.tvHighlightItemPromotionPersonalInfo.setTextColor(defaultHighlightColors)

                promotionModel.highlightColor?.let { highlight ->
                    try {
                        // Color.parseColor throws for a string it cannot read, such as "blue-ish".
                        // The catch then leaves the default colors restored just above, while a
                        // string like "#FF0000" turns the text red.
                        if (highlight.isNullOrBlank().not()) binding.tvHighlightItemPromotionPersonalInfo.setTextColor(
                            Color.parseColor(highlight)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            } else {
                // The highlight text is cleared on this branch so a recycled holder does not
                // keep text from an earlier card.
                binding.tvDescItemPromotionPersonalInfo.maxLines = 3
                binding.tvHighlightItemPromotionPersonalInfo.text = null
            }


            binding.tvTitleItemPromotionPersonalInfo.text = promotionModel.title

            // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices use the one-argument
            // overload. A null description becomes an empty string, which gives empty text instead
            // of an exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvDescItemPromotionPersonalInfo.text = Html.fromHtml(
                    promotionModel.description.orEmpty(),
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                binding.tvDescItemPromotionPersonalInfo.text = Html.fromHtml(promotionModel.description.orEmpty())
            }

            // The image is loaded only when a URL is present; otherwise the view is cleared so a
            // recycled view does not keep the previous card's image.
            if (promotionModel.imageUrl.isNullOrEmpty().not()) {
                PicassoN11.with(itemView.context).load(promotionModel.imageUrl)
                    .into(binding.ivItemPromotionPersonalInfo)
            } else {
                binding.ivItemPromotionPersonalInfo.setImageDrawable(null)
            }
            // Replaced on every bind, so a click reports the card bound now rather than one this
            // holder showed before.
            itemView.setOnClickListener {
                onItemClickedListener(promotionModel)
            }
        }
    }
}
