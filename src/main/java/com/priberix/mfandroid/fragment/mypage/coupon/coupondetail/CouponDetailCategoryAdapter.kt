/*
 * Shows coupon criteria groups as rows. Each row has an icon looked up by groupId, the group label
 * and a nested vertical list of the group's items. Every bind builds a new CouponDetailAdapter for
 * the nested list, passing down the same adapterType, isEnableLink and click listener. Taps on
 * nested items therefore reach whoever created this adapter. addCriteriaList replaces all groups
 * at once, which lets the caller switch between a shortened list and the full one.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.coupondetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.adapter.category.RootCategoryAdapter
import com.priberix.mfandroid.databinding.ItemCouponDetailTextWithIconBinding
import com.priberix.mfandroid.mdomains.dto.couponcenter.VoucherApplyingCriteriaListingGroupsModel

class CouponDetailCategoryAdapter(
    private val adapterType: String,
    private val isEnableLink: Boolean,
    private var couponDetailItemClickListener: CouponDetailAdapter.CouponDetailItemClickListener? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val voucherApplyingCriteriaList: ArrayList<VoucherApplyingCriteriaListingGroupsModel> =
        arrayListOf()

    /**
     * Replaces every group and redraws. The dialog passes a list cut to its first few groups, then
     * the full list when See All is tapped.
     */
    fun addCriteriaList(voucherApplyingCriteriaListingGroups: List<VoucherApplyingCriteriaListingGroupsModel>) {
        voucherApplyingCriteriaList.clear()
        voucherApplyingCriteriaList.addAll(voucherApplyingCriteriaListingGroups)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = voucherApplyingCriteriaList.size

    /**
     * The cast always succeeds because onCreateViewHolder creates only this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CouponDetailTextWithIconItemHolder).bindData(
            voucherApplyingCriteriaList[position],
            adapterType,
            isEnableLink,
            couponDetailItemClickListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemCouponDetailTextWithIconBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CouponDetailTextWithIconItemHolder(binding)
    }

    class CouponDetailTextWithIconItemHolder(private val binding: ItemCouponDetailTextWithIconBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(
            model: VoucherApplyingCriteriaListingGroupsModel?,
            adapterType: String,
            isEnableLink: Boolean,
            couponDetailItemClickListener: CouponDetailAdapter.CouponDetailItemClickListener?
        ) {
            // Index 1 of the group's image set is the icon used here; with no entry for the
            // groupId the icon is cleared.
            RootCategoryAdapter.categoryImageSet[model?.groupId]?.get(1)
                ?.let { binding.couponIconIV.setImageResource(it) }
                ?: binding.couponIconIV.setImageDrawable(null)
            binding.couponDetailTitle.text = model?.groupLabel
            // A new layout manager and nested adapter are built on every bind. A reused row
            // therefore never shows the previous group's items.
            binding.couponCategoryRV.layoutManager = LinearLayoutManager(binding.root.context,
                LinearLayoutManager.VERTICAL,
                false)
            val adapter = CouponDetailAdapter(adapterType, isEnableLink, couponDetailItemClickListener)
            // A null group or null listingItems leaves the nested list empty, because
            // addCriteriaList ignores null.
            adapter.addCriteriaList(model?.listingItems)
            binding.couponCategoryRV.adapter = adapter
        }
    }
}
