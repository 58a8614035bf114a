/*
 * Shows the coupon's header as a single row at the top of the disabled-coupon list. submitData
 * replaces the stored model and redraws. Holder.bindData writes the coupon name and toggles each
 * optional line by whether its text is null or empty.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.coupondetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemDisabledCouponDetailHeaderBinding
import com.priberix.mfandroid.extension.setVisible

class DisabledCouponDetailHeaderAdapter : RecyclerView.Adapter<DisabledCouponDetailHeaderAdapter.Holder>() {

    /**
     * Holds zero or one entry. getItemCount is 0 until submitData is called, and submitData clears
     * the list before adding, so the count never exceeds 1.
     */
    private val header: ArrayList<DisabledCouponHeaderModel> = arrayListOf()

    override fun getItemCount(): Int = header.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(header: DisabledCouponHeaderModel) {
        this.header.clear()
        this.header.add(header)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bindData(header[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        val binding = ItemDisabledCouponDetailHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    class Holder(private val binding: ItemDisabledCouponDetailHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: DisabledCouponHeaderModel) {
            binding.title.text = data.couponName
            // Visibility follows the text. For example, a null lowerLimit hides the view, while ""
            // also hides it. The text is still assigned, so a recycled holder never shows stale
            // values.
            binding.lowerLimit.setVisible(
                !data.lowerLimit.isNullOrEmpty()
            )
            binding.lowerLimit.text = data.lowerLimit
            binding.quantityLimit.setVisible(
                !data.quantityLimit.isNullOrEmpty()
            )
            binding.quantityLimit.text = data.quantityLimit
            binding.endDate.setVisible(
                !data.endDate.isNullOrEmpty()
            )
            binding.endDate.text = data.endDate
            binding.alerter.setVisible(
                !data.alerterMessage.isNullOrEmpty()
            )
            // The alerter gets the same rule. It is hidden when alerterMessage is null or empty,
            // but the message is still passed in.
            binding.alerter.setText(data.alerterMessage)
        }
    }
}
