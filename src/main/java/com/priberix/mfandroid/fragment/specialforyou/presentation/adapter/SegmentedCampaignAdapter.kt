/*
 * Renders up to two segmented campaigns side by side as one RecyclerView row. The whole list goes
 * to the holder, which fills the first slot from the first element and the second slot from the
 * last. Each slot's root gets onItemClick, so a tap reports the campaign that filled that slot.
 */
package com.priberix.mfandroid.fragment.specialforyou.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.SegmentedCampaignLayoutBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.specialforyou.presentation.model.SegmentedCampaignModel
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity

/**
 * The list must hold at least one campaign. Only its first and last elements are ever displayed.
 */
open class SegmentedCampaignAdapter(
    private val segmentedCampaignList: List<SegmentedCampaignModel>,
    private val onItemClick: (SegmentedCampaignModel) -> Unit
) :
    RecyclerView.Adapter<SegmentedCampaignAdapter.SegmentedCampaignViewHolder>() {
    class SegmentedCampaignViewHolder(private val binding: SegmentedCampaignLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            segmentedCampaignList: List<SegmentedCampaignModel>,
            onItemClick: (SegmentedCampaignModel) -> Unit
        ) {
            with(binding) {
                // first() throws NoSuchElementException on an empty list.
                segmentedCampaignList.first().run {
                    tvItemFirstTitle.text = this.title
                    // The image URL goes through MobileDeviceDensity.getOriginalSize before Coil
                    // loads it. The logo placeholder shows while loading and on failure, and FILL
                    // scaling fills the target size.
                    ivItemFirstIcon.load(MobileDeviceDensity.getOriginalSize(this.imageUrl)) {
                        error(R.drawable.ic_logo_placeholder)
                        placeholder(R.drawable.ic_logo_placeholder)
                        scale(Scale.FILL)
                    }
                    // The listener captures this campaign, so the click passes the exact model
                    // shown in the slot.
                    llItemFirstRoot.setOnClickListener { onItemClick(this) }
                    // Nothing here hides a slot, so with a single campaign the second slot keeps
                    // the visibility the layout gives it.
                    llItemFirstRoot.setVisible(true)
                }
                // The second slot is filled only when there is more than one campaign.
                if (segmentedCampaignList.size > 1) {
                    // With exactly two campaigns this is the second one. With three or more, any
                    // element between first and last is never shown.
                    segmentedCampaignList.last().run {
                        tvItemSecondTitle.text = this.title
                        ivItemSecondIcon.load(MobileDeviceDensity.getOriginalSize(this.imageUrl)) {
                            error(R.drawable.ic_logo_placeholder)
                            placeholder(R.drawable.ic_logo_placeholder)
                            scale(Scale.FILL)
                        }
                        llItemSecondRoot.setOnClickListener { onItemClick(this) }
                        llItemSecondRoot.setVisible(true)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SegmentedCampaignViewHolder {
        return SegmentedCampaignViewHolder(
            SegmentedCampaignLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The position is ignored, since the single row always binds the full list.
     */
    override fun onBindViewHolder(holder: SegmentedCampaignViewHolder, position: Int) {
        holder.bind(segmentedCampaignList, onItemClick)
    }

    /**
     * One row holds both campaign slots, whatever the list size.
     */
    override fun getItemCount() = 1
}
