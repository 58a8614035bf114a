/*
 * Shows the user's market orders in a paged list, fetching five per request and appending each
 * page when the list comes to rest at its bottom. bindView resets paging, builds a fresh adapter
 * and asks for the first page. getOrderList derives the next page number from lastResponseObject,
 * and each response goes through setUIForResponse to changeAdapterData. That method adds a header
 * row once and then the orders, or a single empty row when the total is zero. The scroll
 * listener's isLoading flag is set while a request is pending and its isDisabled flag once every
 * order is in the adapter, and together they gate further requests.
 */
package com.priberix.mfandroid.fragment.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.market.orders.Market11OrdersAdapter
import com.priberix.mfandroid.adapter.market.orders.OrdersEmptyViewData
import com.priberix.mfandroid.adapter.market.orders.OrdersHeaderItemViewData
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.fragment.base.BaseNavigationFragment
import com.priberix.mfandroid.model.event.UpdateOrderEvent
import com.priberix.mfandroid.model.market.OrderListResponse
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.OrderService
import com.priberix.mfandroid.adapter.product.ShowAllRecommendationAdapter.MarginItemDecoration
import com.priberix.mfandroid.util.helper.BusHelper
import com.squareup.otto.Subscribe
import com.priberix.mfandroid.databinding.FragmentMarketOrderListBinding
import com.priberix.mfandroid.util.viewBinding

class Market11OrderListFragment : BaseNavigationFragment() {

    private val binding by viewBinding(FragmentMarketOrderListBinding::bind)

    /**
     * Holds the latest page response. Null means the next request asks for page 0, and bindView
     * clears it so a rebuild starts over.
     */
    var lastResponseObject: OrderListResponse? = null
    /**
     * A new empty adapter replaces this one on every bindView. Tapping an order opens its detail
     * screen by order number.
     */
    var adapter: Market11OrdersAdapter? = null

    override fun getLayoutID() = R.layout.fragment_market_order_list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return fragmentContent
    }

    override fun onDestroy() {
        BusHelper.getInstance().unregisterBus(this)
        super.onDestroy()
    }

    @Subscribe
    fun onOrderCanceled(updateOrderEvent: UpdateOrderEvent) {
        // Only deletions rebuild the list, which restarts paging from page 0. Other update types
        // are ignored, and so is a deletion while the view is gone: the view's return rebuilds it.
        if (updateOrderEvent.type == "ORDER_DELETE" && view != null) {
            bindView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroy, so events can still arrive while the view
        // is gone (e.g. under a pushed order detail); onOrderCanceled skips them then.
        BusHelper.getInstance().registerBus(this)
        bindView()
    }

    private fun bindView() {
        setToolbar()
        // These resets must come before getOrderList so that it asks for page 0 and the listener
        // can page again after an earlier end-of-list.
        lastResponseObject = null
        onScrollListener.reset()
        adapter = Market11OrdersAdapter(arrayListOf()) {
            mFragmentNavigation.pushFragment(
                    Market11OrderDetailFragment.newInstance(it.orderNumber)
            )
        }

        binding.market11OrdersRV.apply {
            adapter = this@Market11OrderListFragment.adapter
            addItemDecoration(MarginItemDecoration(requireContext().dimensInPx(R.dimen.unit16)))
            addOnScrollListener(onScrollListener)
        }
        getOrderList()
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        // isLoading is true while a request is in flight, and isDisabled becomes true once all
        // orders are shown. Only reset clears isDisabled.
        var isLoading = false
        var isDisabled = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!isLoading && isDisabled) {
            }
        }

        // Loads the next page once the list is idle at its bottom
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // canScrollVertically(1) is false when nothing is left below. Requiring the idle state
            // means a fling triggers one request when it stops, not one per scroll frame.
            if (!isLoading && !isDisabled && !recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                getOrderList()
            }
        }

        fun reset() {
            isLoading = false
            isDisabled = false
        }
    }

    private fun changeAdapterData(response: OrderListResponse) {
        // rowList holds only the rows added by this page, since new rows are appended to what the
        // adapter already shows.
        val rowList: ArrayList<Any> = arrayListOf()
        val orderList = response.marketOrders
        val totalCount = response.pagination?.totalCount
        val dataSet = adapter?.data
        // Only a total of exactly zero replaces the contents with one empty row. A null total
        // falls through to the else branch.
        if (totalCount == 0) {
            rowList.add(OrdersEmptyViewData())
            adapter?.apply {
                clear()
                addAll(rowList)
            }
        } else {
            // The header check looks at the current adapter data, so only the first page of a list
            // adds the header row.
            val headerAdded = dataSet?.any { it is OrdersHeaderItemViewData } == true
            if (!headerAdded) {
                rowList.add(OrdersHeaderItemViewData())
            }
            orderList?.run { rowList.addAll(this) }

            adapter?.let {
                it.addAll(rowList)
                // Stop paging once every order is shown (header row excluded)
                if (it.itemCount - 1 >= response.pagination?.totalCount!!) {
                    onScrollListener.isDisabled = true
                }
            }
        }
    }

    private fun getOrderList() {
        onScrollListener.isLoading = true
        val parameters: MutableMap<String, Any?> = HashMap()
        val currentPage = lastResponseObject?.pagination?.currentPage
        // A null page means the first request, which asks for page 0. Otherwise the next page is
        // requested, so a response that reported page 2 leads to a request for page 3.
        val pageAsInt = if (currentPage == null) 0 else currentPage.toInt() + 1
        parameters["currentPage"] = pageAsInt
        // The end-of-list check in changeAdapterData counts adapter items, not pages, so it does
        // not depend on this page size.
        parameters["itemsPerPage"] = 5

        val orderService = RetrofitApi.getService<OrderService>()
        sendRequest({ orderService.getMarketOrderList(parameters) },
                            { orderListResponse: OrderListResponse ->
                                lastResponseObject = orderListResponse
                                orderListResponse.run {
                                    setUIForResponse(this)
                                    onScrollListener.isLoading = false
                                }
                            },
                            { error ->
                                printToastMessage(error?.message)
                                // lastResponseObject is left unchanged on failure, so the next
                                // idle-at-bottom scroll asks for the same page again.
                                onScrollListener.isLoading = false
                            })
    }


    private fun setToolbar() {
        // This does nothing when the view or the toolbar is absent.
        view?.findViewById<Toolbar>(R.id.marketTB)?.let {
            it.findViewById<TextView>(R.id.textTB)?.text = getString(R.string.orderListFragmentTitle)
        }
    }

    private fun setUIForResponse(orderList: OrderListResponse) {
        changeAdapterData(orderList)

    }

}
