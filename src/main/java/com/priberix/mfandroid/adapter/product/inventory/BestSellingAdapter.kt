/*
 * Shows products as two-column cards and pages through them: each BestSellingResponse given to
 * notifyAdapter raises currentPage and appends its products, and each loadMore asks the listener
 * for that page number.
 */
package com.priberix.mfandroid.adapter.product.inventory

import android.content.Context
import com.priberix.mfandroid.adapter.main.CardViewItemAdapter
import com.priberix.mfandroid.commons.ListViewType
import com.priberix.mfandroid.listener.OnLoadDataListener
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.result.product.BestSellingResponse

class BestSellingAdapter(
    context: Context,
    list: MutableList<ProductDTO?>?,
    listener: OnLoadDataListener?
) : CardViewItemAdapter(context, list, ListViewType.TWO_VIEW, listener) {

    /**
     * Counts the responses received so far and stays 0 until notifyAdapter first runs.
     */
    private var currentPage = 0

    override fun loadMore() {
        super.loadMore()
        loadDataListener?.onLoadMoreData(currentPage)
    }

    fun notifyAdapter(response: BestSellingResponse) {
        // Incremented before appending so the following loadMore asks for the page after the one
        // just received.
        currentPage++
        appendData(response.products, response.pagination)
    }
}
