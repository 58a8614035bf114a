/*
 * Draws a vertical timeline of History entries, one row each. onBindViewHolder hands each holder
 * the list size along with its entry. bind fills four text views, hiding any that have no value,
 * then styles the row by its absolute adapter position: the first row gets dark text and a filled
 * point, and later rows get gray text, an empty point and connecting lines.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemRefundCancelHistoryLineBinding
import com.priberix.mfandroid.extension.dp2px
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.History
import com.priberix.mfandroid.widget.OSTextView

class RefundCancelHistoryAdapter(private val history: List<History>) :
    RecyclerView.Adapter<RefundCancelHistoryAdapter.RefundCancelHistoryAdapterViewHolder>() {

    override fun getItemCount(): Int = history.size

    override fun onBindViewHolder(
        holder: RefundCancelHistoryAdapterViewHolder,
        position: Int,
    ) = holder.bind(history.size, history[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundCancelHistoryAdapterViewHolder {
        val binding =
            ItemRefundCancelHistoryLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RefundCancelHistoryAdapterViewHolder(binding)
    }

    class RefundCancelHistoryAdapterViewHolder(private val binding: ItemRefundCancelHistoryLineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * addBottomMargin only has an effect when desc is null; the date view's bottom margin is
         * then set to the dp2px value of 12.
         */
        private fun setTextAndVisibility(osTextView: OSTextView, desc: String?, addBottomMargin: Boolean = false) {
            // A null text hides the view and a non-null text shows it again, so a recycled holder
            // does not keep a view hidden by an earlier row.
            desc?.let {
                osTextView.text = it
                osTextView.setVisible(true)
            } ?: run {
                osTextView.setVisible(false)
                if (addBottomMargin) {
                    (binding.osTvDate.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 12.dp2px
                }
            }
        }

        /**
         * Picks the grey_light_header color when isGray is true and black_24 otherwise, resolving
         * it through the view's own context.
         */
        private fun setTextColor(osTextView: OSTextView, isGray: Boolean) {
            osTextView.setTextColor(
                if (isGray) ContextCompat.getColor(osTextView.context, R.color.grey_light_header)
                else
                    ContextCompat.getColor(osTextView.context, R.color.black_24)
            )
        }

        /**
         * A null history leaves every view as it was, so a recycled holder keeps the previous
         * row's content.
         */
        fun bind(size: Int, history: History?) {
            history?.run {
                binding.run {
                    setTextAndVisibility(osTvTitle, status)
                    setTextAndVisibility(osTvDate, date)
                    setTextAndVisibility(osTvReason, claimReason)
                    // This text is never null, so the view is always shown; with a null
                    // claimReasonDetail it holds only the returnExplanation string followed by a
                    // space.
                    setTextAndVisibility(osTvReasonDetail,
                        "${binding.osTvReasonDetail.context.getString(R.string.returnExplanation)} ${claimReasonDetail ?: ""}",
                        true)
                    // The first row has no line above or below it, and viewDefault shows only when
                    // more entries follow, so a one-entry list draws no connector.
                    if (absoluteAdapterPosition == 0) {
                        ivPoint.setVisible(true)
                        viewTopLine.setVisible(false)
                        ivPointEmpty.setVisible(false)
                        viewBottomLine.setVisible(false)
                        viewDefault.setVisible(size != 1)
                        setTextColor(osTvTitle, false)
                        setTextColor(osTvDate, false)
                        setTextColor(osTvReason, false)
                        setTextColor(osTvReasonDetail, false)
                    } else {
                        ivPoint.setVisible(false)
                        viewTopLine.setVisible(true)
                        ivPointEmpty.setVisible(true)
                        setTextColor(osTvTitle, true)
                        setTextColor(osTvDate, true)
                        setTextColor(osTvReason, true)
                        setTextColor(osTvReasonDetail, true)
                        // Both connectors are hidden on the last row; with size 3, row 1 shows
                        // them and row 2 hides them.
                        viewDefault.setVisible(absoluteAdapterPosition != size - 1)
                        viewBottomLine.setVisible(absoluteAdapterPosition != size - 1)
                    }
                }
            }
        }
    }
}
