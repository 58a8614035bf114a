/*
 * Shows the coupon-history filter chips in a horizontal list, one chip per
 * CouponHistoryHeaderFilterModel. The owner fills it through setQuickFilterList and
 * setQuickFilterListener. Each bind styles a chip by its isSelected flag and reports taps to the
 * listener, leaving any change of selection to the listener's side.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.presentation.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemCouponQuickFilterChildBinding
import com.priberix.mfandroid.extension.resColor
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.header.CouponHistoryHeaderFilterModel

class CouponQuickFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copy of the list last passed to setQuickFilterList; chip positions index into it.
     */
    private val quickFilterTypes = arrayListOf<CouponHistoryHeaderFilterModel>()
    private var couponQuickFilterListener : CouponQuickFilterListener? = null

    override fun getItemCount(): Int {
        return quickFilterTypes.size
    }

    /**
     * There is only one view type, so every holder is an ItemQuickFilterViewHolder and the cast
     * holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemQuickFilterViewHolder).bindData(quickFilterTypes[position], position, couponQuickFilterListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCouponQuickFilterChildBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemQuickFilterViewHolder(binding)
    }

    class ItemQuickFilterViewHolder(private val binding: ItemCouponQuickFilterChildBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(couponHistoryHeaderFilterModel: CouponHistoryHeaderFilterModel, position: Int, couponQuickFilterListener : CouponQuickFilterListener?) {

            binding.couponCustomSubListButton.text = couponHistoryHeaderFilterModel.description
            if (couponHistoryHeaderFilterModel.isSelected) {
                selectChildTab()
            } else {
                unSelectChildTab()
            }
            // position is captured at bind time, so it is the item's index in quickFilterTypes as
            // of that bind.
            binding.root.setOnClickListener {
                couponQuickFilterListener?.selectFilter(couponHistoryHeaderFilterModel, position)
            }

        }

        /**
         * Fonts are loaded from assets on each call. The regular font and the n40 border
         * background mark an unselected chip; the text colour is N80 in both states.
         */
        private fun unSelectChildTab() {
            val tfR = Typeface.createFromAsset(binding.root.context?.assets, "font/OpenSans_Regular.ttf")
            binding.couponCustomSubListButton.typeface = tfR
            binding.couponCustomSubListButton.setBackgroundResource(R.drawable.bg_n40_border_r20)
            binding.couponCustomSubListButton.setTextColor(itemView.context.resColor(R.color.N80))
        }

        /**
         * Selected chips use the semibold font and the m50 background.
         */
        private fun selectChildTab() {
            val tfR = Typeface.createFromAsset(binding.root.context?.assets, "font/OpenSans_Semibold.ttf")
            binding.couponCustomSubListButton.typeface = tfR
            binding.couponCustomSubListButton.setBackgroundResource(R.drawable.bg_m50_border_r20)
            binding.couponCustomSubListButton.setTextColor(itemView.context.resColor(R.color.N80))
        }
    }

    /**
     * A null list leaves the chips unchanged; an empty list clears them.
     */
    fun setQuickFilterList(quickFilterTypes: List<CouponHistoryHeaderFilterModel>?) {
        if (quickFilterTypes != null) {
            this.quickFilterTypes.clear()
            this.quickFilterTypes.addAll(quickFilterTypes)
            notifyDataSetChanged()
        }
    }

    fun setQuickFilterListener(couponQuickFilterListener: CouponQuickFilterListener?) {
        this.couponQuickFilterListener = couponQuickFilterListener
    }

    /**
     * selectFilter gets the tapped model and its position; this adapter never changes isSelected
     * itself.
     */
    interface CouponQuickFilterListener {
        fun selectFilter(couponHistoryHeaderFilterModel: CouponHistoryHeaderFilterModel, position: Int)
    }


}
