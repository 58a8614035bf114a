/*
 * Shows a flat list of voucher entries in a RecyclerView as three kinds of row: section titles,
 * centred image strips and coupon rows. getItemViewType maps each entry's listType to a view-type
 * constant, and onCreateViewHolder inflates the matching binding for it. onBindViewHolder then
 * dispatches on the holder's class. A coupon row picks either the money layout or the ratio layout
 * from the discount type, then one of three button states: load, out of stock or wait. Tapping
 * load passes the button and the voucher spec id to the caller's onClickLoad.
 */
package com.priberix.mfandroid.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.CouponCampaignRowBinding
import com.priberix.mfandroid.databinding.CouponImageLayoutBinding
import com.priberix.mfandroid.databinding.CouponTitleRowBinding
import com.priberix.mfandroid.mdomains.dto.campaign.VoucherData
import com.priberix.mfandroid.mdomains.dto.campaign.VoucherListType
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.widget.HelveticaButton
import com.priberix.mfandroid.widget.HelveticaTextView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import org.apache.commons.lang.StringUtils

/**
 * The adapter reads voucherData by position and never changes it, so the caller must supply a new
 * adapter or notify it when the list changes; onClickLoad receives the load button and the spec's
 * id.
 */
class CampaignItemAdapter(
    private val activity: BaseActivity,
    private val voucherData: List<VoucherData>,
    val onClickLoad: (View, Long) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Compared case-sensitively against discountType; any other value, including null, selects the
     * ratio layout.
     */
    private val PRICE_TAG = "PRICE"
    /**
     * Compared case-insensitively against the spec status, so "wait_issue" also matches.
     */
    private val WAIT_ISSUE = "WAIT_ISSUE"
    /**
     * getItemViewType returns these values and onCreateViewHolder switches on them, so they must
     * stay distinct and both methods must agree.
     */
    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_IMAGE = 1
        private const val TYPE_ITEM = 2
    }

    /**
     * Holds references to the coupon row's views from the binding so each bind avoids lookups.
     */
    class ItemViewHolder(itemHolder: CouponCampaignRowBinding) : RecyclerView.ViewHolder(itemHolder.root) {

        val couponCampaignRowRatioLL: LinearLayout = itemHolder.couponCampaignRowRatioLL
        val couponCampaignRowMoneyLL: LinearLayout = itemHolder.couponCampaignRowMoneyLL
        val couponCampaignRowRatioTV: HelveticaTextView = itemHolder.couponCampaignRowRatioTV
        val couponCampaignRowRatio: HelveticaTextView = itemHolder.couponCampaignRowRatio
        val couponCampaignRowMoneyTV: HelveticaTextView = itemHolder.couponCampaignRowMoneyTV
        val couponCampaignRowMoney: HelveticaTextView = itemHolder.couponCampaignRowMoney
        val couponCampaignRowDiscountTV: HelveticaTextView = itemHolder.couponCampaignRowDiscountTV
        val couponCampaignRowReasonTV: HelveticaTextView = itemHolder.couponCampaignRowReasonTV
        val couponCampaignRowCountTV: HelveticaTextView = itemHolder.couponCampaignRowCountTV
        val couponCampaignRowLoadBtn : HelveticaButton = itemHolder.couponCampaignRowLoadBtn
        val couponCampaignRowEndBtn: HelveticaButton = itemHolder.couponCampaignRowEndBtn
        val couponCampaignRowWaitBtn: HelveticaTextView = itemHolder.couponCampaignRowWaitBtn
    }

    /**
     * Title rows keep their container so the bind step can adjust its margins.
     */
    class InactiveTitleViewHolder(itemHolder: CouponTitleRowBinding) :
        RecyclerView.ViewHolder(itemHolder.root) {
        val couponTitleTv: HelveticaTextView = itemHolder.couponTitleTv
        val titleContainer: LinearLayout = itemHolder.couponTitleContainerLL
    }

    /**
     * Each image row hosts its own nested RecyclerView for the entry's images.
     */
    class ImageViewHolder(itemHolder: CouponImageLayoutBinding) : RecyclerView.ViewHolder(itemHolder.root) {
        val couponImageRV: RecyclerView = itemHolder.couponImageLayoutRV
    }

    /**
     * A new FlexboxLayoutManager and CouponImageAdapter are created on every bind; if the entry
     * has no mobileImages, the nested list keeps whatever a previous bind of this recycled holder
     * set.
     */
    private fun initImageAdapter(imageHolder: ImageViewHolder, position: Int) {
        voucherData[position]?.mobileImages?.let { images ->
            val flexboxLayoutManager = FlexboxLayoutManager(activity)
            // Images flow left to right in rows and wrap when full, with each row centred.
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.CENTER
            imageHolder.couponImageRV.layoutManager = flexboxLayoutManager
            val imageAdapter = CouponImageAdapter(images)
            imageHolder.couponImageRV.adapter = imageAdapter
        }
    }

    /**
     * Restores the load state in full, covering all three buttons and every text colour, because a
     * recycled holder may still show a disabled state from an earlier position.
     */
    private fun setActiveCouponColor(viewHolder: ItemViewHolder) {
        viewHolder.couponCampaignRowLoadBtn.visibility = View.VISIBLE
        viewHolder.couponCampaignRowEndBtn.visibility = View.GONE
        viewHolder.couponCampaignRowWaitBtn.visibility = View.GONE
        viewHolder.couponCampaignRowCountTV.setTextColor(
            ContextCompat.getColor(
                activity, R.color.N80
            )
        )
        viewHolder.couponCampaignRowRatioTV.setTextColor(
            ContextCompat.getColor(
                activity, R.color.M50
            )
        )
        viewHolder.couponCampaignRowRatio.setTextColor(
            ContextCompat.getColor(
                activity, R.color.M50
            )
        )
        viewHolder.couponCampaignRowMoneyTV.setTextColor(
            ContextCompat.getColor(
                activity, R.color.M50
            )
        )
        viewHolder.couponCampaignRowMoney.setTextColor(
            ContextCompat.getColor(
                activity, R.color.M50
            )
        )
        viewHolder.couponCampaignRowDiscountTV.setTextColor(
            ContextCompat.getColor(
                activity, R.color.M50
            )
        )
        viewHolder.couponCampaignRowReasonTV.setTextColor(
            ContextCompat.getColor(
                activity, R.color.N80
            )
        )
    }
    /**
     * With isOutOfStock true, only the button views change: load is hidden and the end button
     * shows the out-of-stock text, while text colours are left as they were. With false, the wait
     * label is shown and all texts are greyed.
     */
    private fun setDisableCouponColor(viewHolder: ItemViewHolder,isOutOfStock:Boolean) {
        viewHolder.couponCampaignRowLoadBtn.visibility = View.GONE
        if(isOutOfStock){
            viewHolder.couponCampaignRowEndBtn.visibility = View.VISIBLE
            viewHolder.couponCampaignRowEndBtn.text = activity.resources.getText(R.string.out_of_stock_small_text)
        } else {
            viewHolder.couponCampaignRowEndBtn.visibility = View.GONE
            viewHolder.couponCampaignRowWaitBtn.visibility = View.VISIBLE
            viewHolder.couponCampaignRowWaitBtn.text = activity.resources.getString(R.string.wait_small_text)
            viewHolder.couponCampaignRowCountTV.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.grey_C9
                )
            )
            viewHolder.couponCampaignRowRatioTV.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.category_normal_text_color
                )
            )
            viewHolder.couponCampaignRowRatio.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.category_normal_text_color
                )
            )
            viewHolder.couponCampaignRowMoneyTV.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.category_normal_text_color
                )
            )
            viewHolder.couponCampaignRowMoney.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.category_normal_text_color
                )
            )
            viewHolder.couponCampaignRowDiscountTV.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.category_normal_text_color
                )
            )
            viewHolder.couponCampaignRowReasonTV.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.category_normal_text_color
                )
            )
        }

    }


    /**
     * One row per entry; titles and image strips take positions just like coupons.
     */
    override fun getItemCount(): Int {
        return voucherData.size
    }

    /**
     * A null entry, a null listType, or any type other than TITLE or IMAGE is shown as a coupon
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (voucherData[position]?.listType) {
            VoucherListType.TITLE -> TYPE_TITLE
            VoucherListType.IMAGE -> TYPE_IMAGE
            else -> TYPE_ITEM
        }
    }


    /**
     * Dispatches on the holder class rather than on the view type, so it relies on
     * onCreateViewHolder pairing each type with exactly one holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        if (holder is ItemViewHolder) {

            // Entries without a voucherSpecDTO leave the coupon row's views as they were last
            // bound.
            voucherData[position]?.voucherSpecDTO?.let { dto ->
                InstrumentationCallbacks.setOnClickListenerCalled(
                    holder.couponCampaignRowLoadBtn,
                    View.OnClickListener {
                        // The listener captures this bind's dto, so a recycled row reports the id
                        // of the coupon now shown.
                        onClickLoad(holder.couponCampaignRowLoadBtn, dto.id)
                    }
                )
                // Each branch shows one layout and hides the other, so a recycled row never shows
                // both.
                if (StringUtils.equals(PRICE_TAG, dto.discountType)) {
                    holder.couponCampaignRowMoneyLL.visibility = View.VISIBLE
                    holder.couponCampaignRowRatioLL.visibility = View.GONE
                    holder.couponCampaignRowMoneyTV.text = dto.discountAmount.toString()
                } else {
                    holder.couponCampaignRowRatioLL.visibility = View.VISIBLE
                    holder.couponCampaignRowMoneyLL.visibility = View.GONE
                    holder.couponCampaignRowRatioTV.text = dto.discountAmount?.toString()
                }

                // A null maxIssuanceLimit is formatted as 0 in spec_count; otherwise it is
                // converted with toInt before formatting.
                holder.couponCampaignRowCountTV.text = activity.resources.getString(
                    R.string.spec_count,
                    dto.maxIssuanceLimit?.toInt() ?: 0
                )

                holder.couponCampaignRowReasonTV.text = dto.minApplicableAmountInfo

                // The ended check comes first, so a coupon that is ended and also in WAIT_ISSUE
                // status shows out of stock. Example: isCouponEnded false with status "WAIT_ISSUE"
                // shows the wait label, and any other status shows the load button.
                if (dto.isCouponEnded) {
                    setDisableCouponColor(holder,true)
                } else if (StringUtils.equalsIgnoreCase(dto.status, WAIT_ISSUE)){
                    setDisableCouponColor(holder,false)
                }else {
                   setActiveCouponColor(holder)
                }
            }

        } else if (holder is InactiveTitleViewHolder) {
            holder.couponTitleTv.text = voucherData[position]?.title
            // The cast holds because the row was inflated against the RecyclerView parent, which
            // produces RecyclerView.LayoutParams.
            val containerLp = holder.titleContainer.layoutParams as RecyclerView.LayoutParams
            // Only the bottom margin is set, using 11 passed through Utils.convertToDip; left, top
            // and right are forced to zero.
            containerLp.setMargins(0, 0, 0, Utils.convertToDip(activity, 11f))
            // The params are assigned back so the view requests a new layout with the changed
            // margin.
            holder.titleContainer.layoutParams = containerLp

        } else if (holder is ImageViewHolder) {
            initImageAdapter(holder, position)
        } else {
            // Not reached for holders built by onCreateViewHolder, since it only creates the three
            // classes checked above.
            throw IllegalArgumentException()
        }
    }

    /**
     * Each binding is inflated with attachToRoot false, because RecyclerView attaches the row
     * itself; the parent is still passed so the layout's params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> {
                val itemHolder =
                    CouponTitleRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InactiveTitleViewHolder(itemHolder)
            }
            TYPE_IMAGE -> {
                val itemHolder = CouponImageLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ImageViewHolder(itemHolder)
            }
            TYPE_ITEM -> {
                val itemHolder = CouponCampaignRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemViewHolder(itemHolder)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
