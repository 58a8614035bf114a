/*
 * Shows a fixed list of coupons as clickable rows. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the coupon at that position, plus the click callback, to the holder. The
 * holder first blanks every text view. It then fills in the name, discount, optional minimum
 * amount and either the remaining time or a formatted expire date. The list is kept as given and
 * the adapter has no update method, so new data needs a new adapter.
 */
package com.priberix.mfandroid.view.home_page_coupons_view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemCouponCenterExpiringBinding
import com.priberix.mfandroid.extension.convertToDisplayAmount
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.couponcenter.CouponModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomePageCouponCenterExpiringAdapter(
    private val couponList: List<CouponModel>,
    private var onItemClickedListener: (couponModel: CouponModel) -> Unit
) :
    RecyclerView.Adapter<HomePageCouponCenterExpiringAdapter.ViewHolder>() {

    /**
     * Token in the minimum-amount string resource that is swapped for the formatted amount.
     */
    companion object {
        const val DISPLAY_AMOUNT_MAGIC_KEY = "%@"
    }

    /**
     * An empty list gives zero rows.
     */
    override fun getItemCount() = couponList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(couponList[position], onItemClickedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemCouponCenterExpiringBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        return ViewHolder(itemBinding)
    }

    class ViewHolder(private val binding: ItemCouponCenterExpiringBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(
            couponModel: CouponModel,
            onItemClickedListener: (couponModel: CouponModel) -> Unit
        ) {

            val view = itemView
            // Holders are recycled, so clear runs first. The minimum-amount branch that hides the
            // view does not reset its text, and without clear a reused row would keep the previous
            // coupon's value.
            view.apply {
                clear()
                initialize(couponModel, context)

                // The listener is replaced on each bind, so a recycled row reports the coupon it
                // currently shows.
                setOnClickListener {
                    onItemClickedListener.invoke(couponModel)
                }
            }
        }

        fun clear() {
            binding.apply {
                tvAmountCouponCenter.text = ""
                tvNameCouponCenter.text = ""
                tvLowerLimitCouponCenter.text = ""
                tvRemainingTimeCouponCenter.text = ""
                tvExpireDateCouponCenter.text = ""
            }
        }

        // Returns null when neither a remaining time text nor an expire date is available.
        @SuppressLint("SimpleDateFormat")
        fun initialize(couponModel: CouponModel, context: Context): Unit? {
            binding.tvNameCouponCenter.text = couponModel.couponName
            binding.tvAmountCouponCenter.text =
                context.getString(
                    R.string.coupon_discount_text,
                    couponModel.discountAmountText
                )
            // Only a positive amount is shown; 0.0 or less hides the line.
            if (couponModel.minApplicableAmount > 0.0) {
                binding.tvLowerLimitCouponCenter.text =
                    context.getString(R.string.min_applicatable_amount).replace(
                        DISPLAY_AMOUNT_MAGIC_KEY,
                        couponModel.minApplicableAmount.convertToDisplayAmount(),
                        false
                    )
                binding.tvLowerLimitCouponCenter.setVisible(true)
            } else {
                binding.tvLowerLimitCouponCenter.invisible()
            }
            // Remaining time takes priority: when both it and expireDate are present, only the
            // remaining time is shown.
            if (!couponModel.remainingTimeText.isNullOrEmpty()) {
                binding.tvRemainingTimeCouponCenter.text = couponModel.remainingTimeText
                binding.tvRemainingTimeCouponCenter.setVisible(true)
                binding.tvExpireDateCouponCenter.setVisible(false)
            } else if (couponModel.expireDate != null) {
                // A new formatter is built on each bind, using the Turkish locale and the device's
                // default time zone.
                val simple = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale("tr", "TR"))
                // The value is turned into a Long, which Date reads as milliseconds since the
                // epoch; the earlier null check guards the !!.
                val expireDate = simple.format(Date(couponModel.expireDate!!.toLong()))

                binding.tvExpireDateCouponCenter.text =
                    context.getString(R.string.coupon_expiring_date, expireDate)
                binding.tvExpireDateCouponCenter.setVisible(true)
                binding.tvRemainingTimeCouponCenter.setVisible(false)
            } else {
                // With neither value, both time views are hidden, since their texts are already
                // cleared.
                binding.tvRemainingTimeCouponCenter.setVisible(false)
                binding.tvExpireDateCouponCenter.setVisible(false)
                return null
            }
            // A non-null result means exactly one of the two time views is visible.
            return Unit
        }
    }
}
