/*
 * Lists RefundCancelDetailModel items as rows showing a title and a price. The list is fixed at
 * construction and getItemCount reports its size, so the RecyclerView asks onBindViewHolder only
 * for positions inside it. Each row is inflated from ItemRefundCancelDescBinding without attaching
 * to the parent, and is bound by copying the two strings into its text views.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemRefundCancelDescBinding
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.RefundCancelDetailModel

class RefundCancelDetailAdapter(private val refundCancelDetailModel: List<RefundCancelDetailModel>) :
    RecyclerView.Adapter<RefundCancelDetailAdapter.RefundCancelDetailAdapterViewHolder>() {

    override fun getItemCount(): Int = refundCancelDetailModel.size

    override fun onBindViewHolder(
        holder: RefundCancelDetailAdapterViewHolder,
        position: Int,
    ) = holder.bind(refundCancelDetailModel[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundCancelDetailAdapterViewHolder {
        val binding = ItemRefundCancelDescBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RefundCancelDetailAdapterViewHolder(binding)
    }

    class RefundCancelDetailAdapterViewHolder(private val binding: ItemRefundCancelDescBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both texts are overwritten on every bind, so a recycled row never shows an earlier
         * item's values.
         */
        fun bind(refundCancelDetailModel: RefundCancelDetailModel) {
            binding.run {
                osTvTitle.text = refundCancelDetailModel.title
                osTvPrice.text = refundCancelDetailModel.price
            }
        }
    }
}
