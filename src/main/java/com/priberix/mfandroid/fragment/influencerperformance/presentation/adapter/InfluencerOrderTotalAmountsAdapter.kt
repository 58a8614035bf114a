/*
 * Shows the influencer's order totals as a single summary row, or as no row at all while the
 * totals are null. fillViews stores the totals and writes them into the shared binding.
 * onBindViewHolder goes through the holder's bind to that same method. The binding is assigned
 * only in onCreateViewHolder, so any fillViews call with non-null totals must come after the row
 * has been created.
 */
package com.priberix.mfandroid.fragment.influencerperformance.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.InfluencerPerformanceSummaryItemBinding
import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerOrderTotalAmounts

class InfluencerOrderTotalAmountsAdapter(
    private var totalAmounts: InfluencerOrderTotalAmounts?,
) : RecyclerView.Adapter<InfluencerOrderTotalAmountsAdapter.InfluencerOrderTotalAmountsViewHolder>() {

    /**
     * With null totals, only the stored field is cleared; the views keep their current text.
     */
    fun fillViews(totalAmounts: InfluencerOrderTotalAmounts?) {
        this.totalAmounts = totalAmounts


        totalAmounts?.let { data ->
            binding.apply {
                tvMonthlyData.text = data.monthData.orEmpty()
                tvMonthlyProfitValue.text = data.totalCommissionAmount
                tvSaleTotalValue.text = data.initialTotalAmount
                tvSaleNetValue.text = data.totalAmount
                tvSaleClaimValue.text = data.claimAmount
                tvCancelReturnCountValue.text = data.claimQuantity.toString()
                // Nullable counts become empty text instead of the word "null".
                tvViewCountValue.text = data.visitCount?.toString().orEmpty()
                tvOrderCountValue.text = data.totalQuantity?.toString().orEmpty()
            }
        }
    }

    /**
     * The row count follows the stored totals: 1 when they are present and 0 when they are null.
     */
    override fun getItemCount(): Int = totalAmounts?.let { 1 } ?: kotlin.run { 0 }

    override fun onBindViewHolder(holder: InfluencerOrderTotalAmountsViewHolder, position: Int) {
        holder.bind(totalAmounts)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfluencerOrderTotalAmountsViewHolder {
        // binding must be assigned before the holder is constructed, because the holder's
        // superclass call reads binding.root.
        binding = InfluencerPerformanceSummaryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InfluencerOrderTotalAmountsViewHolder()
    }

    /**
     * As an inner class, the holder reads the adapter's single binding instead of holding its own.
     */
    inner class InfluencerOrderTotalAmountsViewHolder : RecyclerView.ViewHolder(binding.root) {

        fun bind(orderTotalAmounts: InfluencerOrderTotalAmounts?) {
            fillViews(orderTotalAmounts)
        }

    }

    private lateinit var binding: InfluencerPerformanceSummaryItemBinding
}
