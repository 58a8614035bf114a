/*
 * Shows the chat user's orders in a horizontal list inside a bottom sheet, and requests further
 * pages from a view model scoped to the parent fragment as the user scrolls right. Results arrive
 * through a state flow collected for the view's lifetime. Each new Success page is appended to a
 * companion-held cache shared by all sheet instances, so a reopened sheet shows every page loaded
 * so far without sending a request. Tapping an order formats a message from its date, number and
 * title, passes it to the parent LiveSupportFragment's input, and closes the sheet. clearCache
 * resets the shared cache, so the next sheet starts again from the first page.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BottomSheetLiveSupportOrdersBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem
import com.priberix.mfandroid.util.N11LoadingDialog
import kotlinx.coroutines.launch

class LiveSupportOrdersBottomSheet :
    BaseBottomSheetFragment<BottomSheetLiveSupportOrdersBinding>(
        BottomSheetLiveSupportOrdersBinding::inflate,
    ) {
    /**
     * The view model belongs to the parent fragment, so it and its flow outlive this sheet;
     * requireParentFragment throws if the sheet has no parent fragment.
     */
    private val viewModel: LiveSupportViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )
    private lateinit var layoutManager: LinearLayoutManager

    private var horizontalScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Set when a next-page request goes out and cleared on any Success, Error or other result, so
     * the scroll listener sends only one page request at a time.
     */
    internal var isLoadingMore = false
    private var loadingDialog: N11LoadingDialog? = null

    /**
     * The click lambda reads context and parentFragment only when an item is tapped; if context is
     * null no message is set, but the sheet is still dismissed.
     */
    private val adapter =
        LiveSupportOrdersAdapter { order ->
            val message =
                context?.getString(
                    R.string.order_message,
                    order.orderDate,
                    order.orderNumber,
                    order.productTitle,
                )
            if (message != null) {
                (parentFragment as? LiveSupportFragment)?.setMessageInput(message, true)
            }
            dismiss()
        }

    companion object {
        // Whether orders have been loaded since the cache was last cleared
        internal var ordersLoaded = false

        // Orders kept across sheet instances until clearCache is called
        internal var cachedOrders = mutableListOf<ChatBotOrderItem>()

        // The Success result whose page was last added to cachedOrders
        private var lastAppendedResult: Any? = null

        /**
         * Resets all three companion fields together; clearing lastAppendedResult means a later
         * Success is appended even if it is the same object seen before the clear.
         */
        @JvmStatic
        fun clearCache() {
            ordersLoaded = false
            cachedOrders.clear()
            lastAppendedResult = null
        }
    }

    /**
     * Starts true for each new sheet, so a reopened sheet may request pages again until a Success
     * turns it false.
     */
    private var hasMoreData = true

    /**
     * The same key goes to both getOrdersForLiveChat and hasMoreOrdersForLiveChat, which ties the
     * page requests to the more-pages check.
     */
    private val MESSAGE_ID = "orders_pagination"

    override fun bindScreen() {
        loadingDialog = N11LoadingDialog(requireContext())

        collectOrderFlow()
        setupRecyclerView()

        // With a non-empty cache the list is shown at once and no first page is requested; the
        // collector started above still receives the replayed last Success, which the identity
        // check keeps from being appended twice.
        if (cachedOrders.isNotEmpty()) {
            adapter.submitList(ArrayList(cachedOrders))
            loadingDialog?.dismiss()
        } else {
            loadFirstPage()
        }
    }

    private fun collectOrderFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getProductOrderListForCDMutableStateFlow.collect { result ->
                when (result) {
                    is NetworkResult.Loading -> {
                        // The dialog is shown only while the cache is empty, so loading later
                        // pages does not cover the visible list.
                        if (result.isLoading && cachedOrders.isEmpty()) {
                            loadingDialog?.show()
                        } else if (!result.isLoading) {
                            loadingDialog?.dismiss()
                        }
                    }

                    is NetworkResult.Success -> {
                        loadingDialog?.dismiss()
                        isLoadingMore = false

                        if (result.data?.isNotEmpty() == true) {
                            hideNoOrdersMessage()
                            // Pages accumulate in the shared cache, so each Success appends the
                            // next page rather than replacing the list. A new sheet then reopens
                            // with every page loaded so far. A result replayed to a new collector
                            // is not added again.
                            if (result !== lastAppendedResult) {
                                cachedOrders.addAll(result.data)
                                lastAppendedResult = result
                            }
                            ordersLoaded = true
                            // A copy is submitted so the adapter never holds the cache list
                            // itself, which later pages mutate.
                            adapter.submitList(ArrayList(cachedOrders))
                            hasMoreData = viewModel.hasMoreOrdersForLiveChat(MESSAGE_ID)
                        } else {
                            // An empty page that follows earlier pages leaves the list visible and
                            // only stops paging.
                            if (cachedOrders.isEmpty()) {
                                showNoOrdersMessage()
                            }
                            hasMoreData = false
                        }
                    }

                    is NetworkResult.Error -> {
                        Toast
                            .makeText(
                                context,
                                context?.getString(R.string.error_loading_orders),
                                Toast.LENGTH_SHORT,
                            ).show()
                        loadingDialog?.dismiss()
                        isLoadingMore = false
                    }

                    else -> {
                        loadingDialog?.dismiss()
                        isLoadingMore = false
                    }
                }
            }
        }
    }

    private fun loadFirstPage() {
        viewModel.getOrdersForLiveChat(MESSAGE_ID)
    }

    private fun loadMoreOrders() {
        isLoadingMore = true
        viewModel.getOrdersForLiveChat(MESSAGE_ID)
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        horizontalScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Only react to forward horizontal scrolling
                    if (dx > 0) {
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                        // Load more when scrolling near the end
                        if (!isLoadingMore && hasMoreData) {
                            // With 10 items loaded, showing position 8 or later triggers the next
                            // page; isLoadingMore is set at once, so further scroll events wait
                            // for a result.
                            if (lastVisibleItemPosition >= totalItemCount - 2) {
                                loadMoreOrders()
                            }
                        }
                    }
                }
            }

        binding.rvOrders.apply {
            adapter = this@LiveSupportOrdersBottomSheet.adapter
            layoutManager = this@LiveSupportOrdersBottomSheet.layoutManager
            addOnScrollListener(horizontalScrollListener!!)
        }
    }

    private fun showNoOrdersMessage() {
        binding.tvNoOrders.visibility = View.VISIBLE
        binding.rvOrders.visibility = View.GONE
    }

    internal fun hideNoOrdersMessage() {
        binding.tvNoOrders.visibility = View.GONE
        binding.rvOrders.visibility = View.VISIBLE
    }

    /**
     * The dialog and listener are released with the view, but the companion cache is kept so the
     * next sheet can reuse it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clean up resources
        loadingDialog?.dismiss()
        loadingDialog = null
        horizontalScrollListener?.let { binding.rvOrders.removeOnScrollListener(it) }
        horizontalScrollListener = null
    }
}
