package com.priberix.mfandroid.widget

import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.adapter.order.OrderListAdapter
import com.priberix.mfandroid.databinding.OrderListDialogBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.order.OrderItemDTO

/**
 * Lists the ordered products that wait for a review; tapping one's review button hands it to the
 * listener and closes the sheet.
 */
class OrderListDialog :
    BaseBottomSheetFragment<OrderListDialogBinding>(OrderListDialogBinding::inflate) {

    interface OnReviewButtonClickListener {
        fun onReviewOrderButtonClick(order: OrderItemDTO)
    }

    private var orderItems: List<OrderItemDTO> = emptyList()
    private var listener: OnReviewButtonClickListener? = null

    override fun bindScreen() {
        binding.ibClose.setOnClickListener { dismiss() }
        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrders.adapter = OrderListAdapter(orderItems) { order ->
            listener?.onReviewOrderButtonClick(order)
            dismiss()
        }
    }

    companion object {
        // The listener is a live object, so it is kept on the instance and not in the arguments.
        fun newInstance(
            orderItems: List<OrderItemDTO>,
            listener: OnReviewButtonClickListener
        ) = OrderListDialog().apply {
            this.orderItems = orderItems
            this.listener = listener
        }
    }
}
