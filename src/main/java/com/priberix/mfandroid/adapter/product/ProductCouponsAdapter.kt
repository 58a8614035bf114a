/*
 * Shows product coupons in a RecyclerView list, diffing items by id for identity and by equality
 * for content. Each row shows a reward or rewarded button, a description, and either an expiry
 * date or a minutes:seconds countdown. Bind fixes the countdown's end as an elapsed-realtime
 * instant, so restarting the timer on rebind or reattach resumes from the time left instead of the
 * full duration. Timers are cancelled on detach and on recycle, and row clicks go to the two
 * constructor callbacks.
 */
package com.priberix.mfandroid.adapter.product

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ProductCouponItemBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.result.product.VoucherSpecModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProductCouponsAdapter(
    private val onOpenProductsClick: (offer: VoucherSpecModel, deepLink: String?) -> Unit,
    private val onRewardButtonClick: (voucher: VoucherSpecModel) -> Unit,
) : ListAdapter<VoucherSpecModel, ProductCouponsAdapter.ProductCouponViewHolder>(
    ProductCouponDiffUtil
) {

    inner class ProductCouponViewHolder(private val binding: ProductCouponItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Public so the adapter's onViewRecycled can cancel it; each holder keeps at most one
         * timer.
         */
        var timer: CountDownTimer? = null

        // Elapsed-realtime instant at which the bound item's countdown ends; null without one.
        private var endTime: Long? = null

        init {
            // The countdown stops while the row is off the window, also when the whole list
            // leaves the screen, and goes on from the time left when the row is shown again.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = startTimer()

                override fun onViewDetachedFromWindow(v: View) {
                    timer?.cancel()
                }
            })
        }

        fun bind(item: VoucherSpecModel) {
            val root = binding

            binding.openProductsLayout.setOnClickListener {
                onOpenProductsClick.invoke(item, item.deepLink)
            }

            root.discountValueTextView.text = item.advantage

            // An issuable coupon shows the reward button wired to the callback; otherwise only the
            // rewarded layout is shown.
            if (item.issuable) {
                root.rewardedButtonLayout.setVisible(false)
                root.rewardButtonLayout.setVisible(true)
                root.rewardButtonLayout.setOnClickListener {
                    onRewardButtonClick.invoke(item)
                }
            } else {
                root.rewardButtonLayout.setVisible(false)
                root.rewardedButtonLayout.setVisible(true)
            }

            // Max discount amount wins over the lower limit; an empty string counts as missing,
            // falling through to the next case.
            if (!item.maxDiscountAmount.isNullOrEmpty()) {
                root.descriptionTextView.text = String.format(
                    root.root.context.getString(R.string.product_coupon_max_discount_amount),
                    item.maxDiscountAmount
                )
            } else if (!item.couponLowerLimit.isNullOrEmpty()) {
                root.descriptionTextView.text = String.format(
                    root.root.context.getString(R.string.product_lower_limit_Text),
                    item.couponLowerLimit
                )
            } else {
                root.descriptionTextView.text = root.root.context.getString(
                    R.string.no_lower_limit
                )
            }

            // The value goes through toLong and is formatted as an epoch-millisecond instant in
            // the form day.month.year with a Turkish locale; a non-numeric string would throw
            // NumberFormatException.
            val date = item.expirationDateTime?.let {
                SimpleDateFormat(
                    "dd.MM.yyyy",
                    Locale("tr", "TR")
                ).format(Date(it.toLong()))
            }

            // The date shows only when there is no countdown; the text is still set while hidden.
            root.endDateTextView.setVisible(item.remainingTimeMillis == null && !date.isNullOrEmpty())
            root.endDateTextView.text =
                root.root.context.getString(R.string.coupon_expiring_date, date)

            root.shockingDealLayout.setVisible(item.remainingTimeMillis != null)

            // For example, remaining time 90000 bound at elapsed time 5000 gives endTime 95000;
            // reattached at 35000, the timer runs for 60000.
            endTime = item.remainingTimeMillis?.let { SystemClock.elapsedRealtime() + it.toLong() }
            startTimer()
        }

        private fun startTimer() {
            // Cancelling first keeps a rebound holder from running two timers that write the same
            // text view; a null endTime leaves no timer.
            timer?.cancel()
            timer = null

            endTime?.let {
                // Once the end has passed, the duration is zero or negative and Android's
                // CountDownTimer calls onFinish on start, showing zero.
                timer = object : CountDownTimer(it - SystemClock.elapsedRealtime(), INTERVAL) {
                    override fun onTick(leftTime: Long) {
                        binding.shockingDealInfoTextView.text = formatTime(binding.root.context, leftTime)
                    }

                    override fun onFinish() {
                        binding.shockingDealInfoTextView.text = formatTime(binding.root.context, 0)
                    }
                }

                timer?.start()
            }
        }
    }

    /**
     * Integer division drops partial seconds, and hours are dropped by the modulo: 3725400 ms
     * gives 3725 s, so 5 seconds and 62 minutes, shown as 2.
     */
    private fun formatTime(context: Context, millisUntilFinished: Long): String {
        var ms = millisUntilFinished
        ms /= 1000
        val seconds = ms % 60
        ms /= 60
        val minutes = ms % 60
        return String.format(
            context.getString(R.string.timer_minute_and_second_format),
            minutes,
            seconds
        )
    }

    /**
     * Stops the countdown before the holder is reused; the next bind starts a new one.
     */
    override fun onViewRecycled(holder: ProductCouponViewHolder) {
        holder.timer?.cancel()
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: ProductCouponViewHolder, position: Int) {
        val item = getItem(position)
        // Each bind recomputes endTime from the item's remaining time, so any rebind restarts the
        // countdown from that value.
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCouponViewHolder {
        val binding = ProductCouponItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ProductCouponViewHolder(binding)
    }

    companion object {
        private const val INTERVAL = 1000L
    }

    object ProductCouponDiffUtil : DiffUtil.ItemCallback<VoucherSpecModel>() {
        override fun areItemsTheSame(
            oldItem: VoucherSpecModel,
            newItem: VoucherSpecModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: VoucherSpecModel,
            newItem: VoucherSpecModel
        ): Boolean {
            // Uses equals, so any changed field triggers a rebind, which resets the countdown.
            return oldItem == newItem
        }
    }
}
