/*
 * Shows a single date-filter row in a RecyclerView and passes taps on it to the supplied callback.
 * After a date is chosen, setDateFilterSelectedView restyles that row to its active look. The
 * binding field holds the most recently inflated row, and both onCreateViewHolder and
 * setDateFilterSelectedView use it. So the restyling call only works once the row has been
 * created.
 */
package com.priberix.mfandroid.fragment.influencerperformance.presentation.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.InfluencerPerformanceDateFilterBinding
import com.priberix.mfandroid.extension.resColor

class InfluencerDateFilterAdapter(
    private val onClickDateFilter: () -> Unit,
) : RecyclerView.Adapter<InfluencerDateFilterAdapter.InfluencerDateFilterViewHolder>() {


    private lateinit var binding: InfluencerPerformanceDateFilterBinding


    /**
     * The date filter is always exactly one row, so the position passed to onBindViewHolder can be
     * ignored.
     */
    override fun getItemCount(): Int = 1
    override fun onBindViewHolder(holder: InfluencerDateFilterViewHolder, position: Int) =
        holder.binding.clDateFilterHolder.setOnClickListener {
            onClickDateFilter()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfluencerDateFilterViewHolder {
        binding = InfluencerPerformanceDateFilterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InfluencerDateFilterViewHolder(
            binding
        )
    }

    /**
     * Precondition: onCreateViewHolder must have run first; otherwise the lateinit binding is
     * unassigned and reading it throws.
     */
    fun setDateFilterSelectedView(date: String) {
        val semiBoldFont =
            Typeface.createFromAsset(
                binding.root.context.assets, "font/OpenSans_Semibold.ttf"
            )
        val activeColor = binding.root.context.resColor(R.color.M50)

        binding.tvDateFilter.text = date
        binding.tvDateFilter.typeface = semiBoldFont
        binding.tvDateFilter.setTextColor(
            activeColor
        )
        // Index 0 of compoundDrawables is the left drawable, so the layout is expected to give
        // tvDateFilter one to tint along with the text.
        binding.tvDateFilter.compoundDrawables[0].setTint(activeColor)
    }

    inner class InfluencerDateFilterViewHolder(val binding: InfluencerPerformanceDateFilterBinding) :
        RecyclerView.ViewHolder(binding.root)

}
