/*
 * Renders one price row with a title and a value. The row is styled as a padded box when the item
 * carries a background drawable and as a plain row otherwise. Both branches set the background,
 * padding and margins, so a recycled view never keeps the other branch's look. The title and value
 * each get a span coloured from the item's colour fields.
 */
package com.priberix.mfandroid.newpayment.presentation.adapter.payment

import android.text.SpannableString
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.PriceInfoRowBinding
import com.priberix.mfandroid.extension.color
import com.priberix.mfandroid.newpayment.domain.model.PriceInfo
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.Utils

class PriceInfoViewHolder(private val binding: PriceInfoRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Only the side margins are set, converted from dp to pixels, and the top and bottom margins
     * are zeroed. Reassigning layoutParams makes the view apply the change.
     */
    private fun setMargin(margin: Float) {
        val params = (binding.priceInfoContainerCL.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(
                Utils.convertDpToPixel(margin, binding.root.context).toInt(),
                0,
                Utils.convertDpToPixel(margin, binding.root.context).toInt(),
                0
            )
        }
        binding.priceInfoContainerCL.layoutParams = params
    }

    fun bind(item: PriceInfo) {
        // Boxed style uses 10dp side margins with 6dp horizontal and 4dp vertical padding.
        item.background?.let {
            binding.priceInfoContainerCL.background =
                ContextCompat.getDrawable(binding.root.context, it)
            setMargin(10F)
            binding.priceInfoContainerCL.setPadding(
                Utils.convertDpToPixel(6F, binding.root.context).toInt(),
                Utils.convertDpToPixel(4F, binding.root.context).toInt(),
                Utils.convertDpToPixel(6F, binding.root.context).toInt(),
                Utils.convertDpToPixel(4F, binding.root.context).toInt()
            )
        } ?: kotlin.run {
            // Plain style removes the padding, clears the background with resource 0 and uses 16dp
            // side margins.
            binding.priceInfoContainerCL.setPadding(0, 0, 0, 0)
            binding.priceInfoContainerCL.setBackgroundResource(0)
            setMargin(16F)
        }

        val spanTitle = SpannableString.valueOf(item.title).apply {
            // The colour covers the whole title, because colorPart is the full title text.
            color(
                colorInt = ContextManager.getColor(item.titleTextColor),
                colorPart = item.title
            )
        }
        // A null value leaves spanValue null, so the value text is cleared instead of keeping a
        // recycled row's old text.
        val spanValue = item.value?.let {
            SpannableString.valueOf(it).apply {
                color(
                    colorInt = ContextManager.getColor(item.valueTextColor),
                    colorPart = item.value
                )
            }
        }
        binding.titleText.setText(spanTitle)
        binding.valueText.setText(spanValue)
    }
}
