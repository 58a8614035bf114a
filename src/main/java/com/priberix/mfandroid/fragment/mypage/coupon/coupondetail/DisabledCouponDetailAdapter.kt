/*
 * Shows the reasons a coupon cannot be used as a vertical list of text rows. Each ReasonModel is
 * styled by its type: a TITLE row is dark with a top gap, and a DESC row is grey with no gap.
 * submitList replaces the whole list and redraws it. onBindViewHolder then passes each item to
 * Holder.bindData, which sets the text, colour, font and margin.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.coupondetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemDisabledCouponDetailReasonBinding
import com.priberix.mfandroid.extension.setColor
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.model.ReasonModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.model.ReasonTextType

class DisabledCouponDetailAdapter : RecyclerView.Adapter<DisabledCouponDetailAdapter.Holder>() {

    /**
     * Owned by the adapter. addAll copies the elements in, so later changes to the caller's list
     * do not reach this one.
     */
    private val reasons: ArrayList<ReasonModel> = arrayListOf()

    override fun getItemCount(): Int = reasons.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(reasons: List<ReasonModel>) {
        this.reasons.clear()
        this.reasons.addAll(reasons)
        // No diffing is done, so every row is rebound after each submit.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bindData(reasons[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        val binding = ItemDisabledCouponDetailReasonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    class Holder(private val binding: ItemDisabledCouponDetailReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: ReasonModel) {
            binding.text.text = data.text
            when (data.type) {
                ReasonTextType.TITLE -> {
                    binding.text.setColor(R.color.black_24)
                    binding.text.setCustomFont(3)
                    // Only titles after the first one get a top spacing
                    if (bindingAdapterPosition != 0) {
                        binding.text.setMargins(
                            top = binding.root.context.resources.getDimension(R.dimen.unit8).toInt()
                        )
                    } else {
                        // Holders are recycled, so the margin is reset here. Otherwise a reused
                        // holder would keep a gap set for an earlier title.
                        binding.text.setMargins(top = 0)
                    }
                }

                ReasonTextType.DESC -> {
                    binding.text.setColor(R.color.N60)
                    binding.text.setCustomFont(1)
                    // Same reset for descriptions, which never carry a top gap.
                    binding.text.setMargins(top = 0)
                }
            }
        }
    }
}
