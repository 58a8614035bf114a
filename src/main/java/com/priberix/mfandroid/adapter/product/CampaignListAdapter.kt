/*
 * Binds each CampaignModel to a row. The clickable flag controls three things: whether a tap opens
 * the detail, whether the arrow shows, and whether the background has a ripple. The rewarded flag
 * picks the title font and the icon. Rows fill the parent for a fixed layout or a single item;
 * otherwise each row is a 310 dp card.
 */
package com.priberix.mfandroid.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.CampaignListItemBinding
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.product.CampaignModel

class CampaignListAdapter(
    private val campaignList: List<CampaignModel>,
    private val isFixedLayout: Boolean? = false,
    private val openDetail: (CampaignModel) -> Unit,
) : RecyclerView.Adapter<CampaignListAdapter.CampaignViewHolder>() {

    override fun getItemCount() = campaignList.size

    override fun onBindViewHolder(campaignViewHolder: CampaignViewHolder, position: Int) {
        with(campaignList[position]) {
            // The listener is set on every row, but it calls openDetail only for clickable
            // campaigns, passing the bound CampaignModel as this.
            campaignViewHolder.itemView.setOnClickListener { if (clickable) openDetail(this) }
            with(campaignViewHolder.binding) {
                containerItemCL.updateLayoutParams {
                    // A null isFixedLayout counts as false. For example, with three campaigns and
                    // null, each row is getDp2px(310) wide; with one campaign, the row is
                    // MATCH_PARENT.
                    width = if (isFixedLayout == true || itemCount == 1) MATCH_PARENT else getDp2px(310)
                }
                campaignTitleTV.text = title
                rightArrowIV.setVisible(clickable)
                campaignTitleTV.setCustomFont(if (rewarded) 5 else 1)
                campaignTypeIcon.setImageResource(
                    if (rewarded) R.drawable.icon_product_campaign_rewarded else R.drawable.icon_product_campaign
                )
            }

            // Both branches set a background, so a recycled row never keeps the previous
            // campaign's ripple or plain border.
            if (clickable) {
                campaignViewHolder.binding.containerItemCL.setBackgroundResource(R.drawable.white_bg_n40_border_radius_6_ripple)
            } else {
                campaignViewHolder.binding.containerItemCL.setBackgroundResource(R.drawable.white_bg_n40_border_radius_6)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CampaignViewHolder {
        val binding =
            CampaignListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

        return CampaignViewHolder(binding)
    }

    inner class CampaignViewHolder(val binding: CampaignListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
