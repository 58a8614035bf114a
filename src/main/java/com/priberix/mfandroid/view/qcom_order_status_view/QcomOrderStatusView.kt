/*
 * Shows a card with the status of one order, or a shimmer placeholder while data loads. The view
 * is built from a BaseActivity, which supplies the formatted strings and opens the order detail
 * page on tap. initialize picks one of three states. A null model means loading. A non-empty order
 * list fills the card from its last entry. An empty or null list hides both card and shimmer.
 */
package com.priberix.mfandroid.view.qcom_order_status_view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.QcomOrderStatusViewBinding
import com.priberix.mfandroid.manager.PageManagerFragment

@SuppressLint("ViewConstructor")
class QcomOrderStatusView @JvmOverloads constructor(
    private val baseActivity: BaseActivity
) : FrameLayout(baseActivity) {

    private lateinit var binding: QcomOrderStatusViewBinding

    init {
        this.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT,
        )
        binding = QcomOrderStatusViewBinding.inflate(
            LayoutInflater.from(baseActivity),
            this,
            true,
        )
    }

    /**
     * Returns the activity as BaseActivity, so callers need no cast; View.getContext is final, so
     * this goes by its own name.
     */
    fun getActivity(): BaseActivity = baseActivity

    fun initialize(model: OrderStatusDTO?) {
        // A null model is treated as not yet loaded, so the shimmer replaces the card.
        if (model == null) {
            binding.qcomOrderStatusViewShimmerRoot.root.visibility = View.VISIBLE
            binding.qcomOrderStatusView.visibility = View.GONE

            binding.qcomOrderStatusViewShimmerRoot.sflQcomOrderStatusShimmer.startShimmer()
        } else if (!model.orders.isNullOrEmpty()) {
            // The last element is the one displayed, so orders [A, B, C] show C.
            val orderDTO = model.orders?.lastOrNull()
            orderDTO?.let { order ->
                with(binding) {
                    tvQcomOrderStatusType.text = order.orderStatusLookup
                    // A null title becomes an empty string before formatting, so the text "null"
                    // never appears in the title.
                    tvQcomOrderStatusAddressTitle.text = baseActivity.getString(
                        R.string.qCom_order_status_order_title,
                        order.title.orEmpty()
                    )
                    binding.tvQcomOrderTime.text =
                        String.format(baseActivity.getString(R.string.qCom_order_time), order.orderTime)
                    // The time text is formatted even when orderTime is null. The line is then
                    // hidden in that case, so nothing visible depends on that formatted text.
                    binding.tvQcomOrderTime.visibility =
                        if (order.orderTime == null) View.GONE else View.VISIBLE
                    binding.tvQcomOrderStatusAddress.text = order.address

                    // The whole card is the click target, and each call replaces the listener. The
                    // tapped order's number is passed under the key "orderNumber" and may be null.
                    this@QcomOrderStatusView.setOnClickListener {
                        baseActivity.openFragment(
                            PageManagerFragment.ORDER_DETAIL,
                            Animation.UNDEFINED,
                            false,
                            Bundle().apply {
                                putString("orderNumber", order.orderNumber)
                            }
                        )
                    }
                }
            }

            binding.qcomOrderStatusViewShimmerRoot.root.visibility = View.GONE
            binding.qcomOrderStatusView.visibility = View.VISIBLE

            binding.qcomOrderStatusViewShimmerRoot.sflQcomOrderStatusShimmer.stopShimmer()
        } else {
            // With no orders, the card and the placeholder are both hidden, so this row collapses
            // to no visible content.
            binding.qcomOrderStatusViewShimmerRoot.sflQcomOrderStatusShimmer.stopShimmer()
            binding.qcomOrderStatusViewShimmerRoot.root.visibility = View.GONE
            binding.qcomOrderStatusView.visibility = View.GONE
        }
    }
}
