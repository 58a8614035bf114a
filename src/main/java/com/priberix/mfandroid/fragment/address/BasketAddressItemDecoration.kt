/*
 * Sets the spacing around each row of the basket address list from the row's view type. For each
 * child, getItemOffsets takes its adapter position, asks the adapter for the view type id, and
 * maps that id back to a BasketAddressListAdapter.AddressItemViewType through the private Int
 * extension at the end of the file. Every offset set here has a bottom of 0, so the gap between
 * rows comes only from each row's top offset.
 */
package com.priberix.mfandroid.fragment.address

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R

class BasketAddressItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    private val margin16 = context.resources.getDimension(R.dimen.unit16).toInt()
    private val margin12 = context.resources.getDimension(R.dimen.unit12).toInt()
    private val margin24 = context.resources.getDimension(R.dimen.unit24).toInt()
    private val leftRight = context.resources.getDimension(R.dimen.unit16).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Views that are being removed or are not yet bound report NO_POSITION, and returning here
        // leaves outRect as it was passed in.
        if (position == RecyclerView.NO_POSITION) return
        val adapter = parent.adapter ?: return
        val viewTypeId = adapter.getItemViewType(position)

        // Rows differ only in their top gap: the billing header gets unit24, the delivery header
        // unit16, and every other known type unit12.
        when (viewTypeId.toAddressListViewType()) {
            BasketAddressListAdapter.AddressItemViewType.DELIVERY_HEADER -> {
                outRect.set(leftRight, margin16, leftRight, 0)
            }
            BasketAddressListAdapter.AddressItemViewType.ADDRESS_ITEM -> {
                outRect.set(leftRight, margin12, leftRight, 0)
            }
            BasketAddressListAdapter.AddressItemViewType.BILLING_SAME_AS_DELIVERY -> {
                outRect.set(leftRight, margin12, leftRight, 0)
            }
            BasketAddressListAdapter.AddressItemViewType.BILLING_ADDRESS_ITEM -> {
                outRect.set(leftRight, margin12, leftRight, 0)
            }
            BasketAddressListAdapter.AddressItemViewType.SHOW_ALL_ADDRESSES_BUTTON -> {
                outRect.set(leftRight, margin12, leftRight, 0)
            }
            BasketAddressListAdapter.AddressItemViewType.BILLING_HEADER -> {
                outRect.set(leftRight, margin24, leftRight, 0)
            }
            BasketAddressListAdapter.AddressItemViewType.CHANGE_INVOICE_TYPE_INFO -> {
                outRect.set(leftRight, margin12, leftRight, 0)
            }
            // The empty-list row gets no horizontal inset, only the top gap.
            BasketAddressListAdapter.AddressItemViewType.NO_ITEM -> {
                outRect.set(0, margin12, 0, 0)
            }
            // An id that matches no enum entry leaves outRect unchanged.
            null -> Unit
        }
    }
}
/**
 * Searches the entries in order for a matching id and returns null when none carries this id.
 */
private fun Int.toAddressListViewType(): BasketAddressListAdapter.AddressItemViewType? =
    BasketAddressListAdapter.AddressItemViewType.entries.find { it.id == this }
