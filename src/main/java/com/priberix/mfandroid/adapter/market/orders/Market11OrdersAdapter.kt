/*
 * A RecyclerView adapter that shows one mixed list of a header row, order rows and an empty-state
 * row. getItemViewType maps each element's class to a view-type constant, onCreateViewHolder
 * inflates the layout for that constant, and onBindViewHolder casts the element back and passes it
 * to its holder's bind. Any other element type throws IllegalArgumentException. Order rows pass
 * their OrderItemDTO to the onItemClick lambda, and the header row passes the support number
 * string resource to openCall.
 */
package com.priberix.mfandroid.adapter.market.orders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.product.ProductImageDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.openCall
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.model.market.OrderItemDTO
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.image.ImageCallback
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.widget.OSTextView

/**
 * data is a public mutable list that callers share. Each element must be an
 * OrdersHeaderItemViewData, an OrderItemDTO or an OrdersEmptyViewData.
 */
class Market11OrdersAdapter(
    val data: ArrayList<Any>,
    private val onItemClick: (OrderItemDTO) -> Unit
) : RecyclerView.Adapter<Market11OrdersAdapter.BaseViewHolder<*>>() {

    override fun getItemCount(): Int = data.size

    /**
     * For example, the list [header, order, order] gives the view types 0, 1, 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is OrdersHeaderItemViewData -> VIEW_TYPE_HEADER
            is OrderItemDTO -> VIEW_TYPE_ORDER_ITEM
            is OrdersEmptyViewData -> VIEW_TYPE_ORDERS_EMPTY
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Each cast matches because the holder was created from this position's view type, and a
        // holder of any other class is left unbound.
        when (holder) {
            is OrdersHeaderViewHolder -> holder.bind(data[position] as OrdersHeaderItemViewData)
            is OrdersItemViewHolder -> holder.bind(data[position] as OrderItemDTO)
            is OrdersEmptyViewHolder -> holder.bind(data[position] as OrdersEmptyViewData)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            VIEW_TYPE_HEADER -> OrdersHeaderViewHolder(createItemView(parent, R.layout.item_market_orders_header))
            VIEW_TYPE_ORDER_ITEM -> OrdersItemViewHolder(createItemView(parent, R.layout.item_market_orders))
            VIEW_TYPE_ORDERS_EMPTY -> OrdersEmptyViewHolder(createItemView(parent, R.layout.item_market_orders_empty))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    private fun createItemView(parent: ViewGroup, layoutId: Int): View {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent only
        // supplies the layout params.
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    /**
     * Appends at the end and rebinds every row with notifyDataSetChanged.
     */
    fun addAll(newData: List<Any>) {
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Empties the list without any notify call, so calling clear and then addAll refreshes the
     * rows once, through addAll.
     */
    fun clear() {
        data.clear()
    }

    /**
     * The adapter uses a star projection, so bind is only called on the concrete subclasses, where
     * T is known.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    inner class OrdersHeaderViewHolder(private val view: View) :
        BaseViewHolder<OrdersHeaderItemViewData>(view) {
        override fun bind(item: OrdersHeaderItemViewData) {
            // The item carries no data, so binding only sets the click listener.
            view.setOnClickListener { view.context.openCall(view.context.getString(R.string.market_11_orders_support_number)) }
        }
    }

    inner class OrdersItemViewHolder(private val view: View) :
        BaseViewHolder<OrderItemDTO>(view) {
        /**
         * The lint warning is suppressed because the badge text is built with a string template.
         */
        @SuppressLint("SetTextI18n")
        override fun bind(b: OrderItemDTO) {
            view.findViewById<OSTextView>(R.id.marketOrdersSellerNameTV).text = b.marketBrandName
            view.findViewById<OSTextView>(R.id.marketOrdersItemNumberTV).text =
                view.context.getString(R.string.market_11_order_number_title, b.orderNumber)
            view.findViewById<OSTextView>(R.id.marketOrdersItemDateTV).text = b.orderDate
            view.findViewById<OSTextView>(R.id.marketOrdersItemAmountTV).text = b.totalAmount
            // The badge counts the products beyond the first one
            val numberOfMoreProduct = b.productItemCount!! - 1
            // productItemCount!! throws when the count is null. A count of 3 shows "+2", and a
            // count of 1 gives 0 and hides the badge, while INVISIBLE still keeps its space in the
            // layout.
            view.findViewById<OSTextView>(R.id.marketOrdersItemBadgeTV).visibility =
                if (numberOfMoreProduct == 0) View.INVISIBLE else View.VISIBLE
            view.findViewById<OSTextView>(R.id.marketOrdersItemBadgeTV).text = "+$numberOfMoreProduct"

            // The listener is replaced on every bind, so a recycled row reports its current order.
            view.setOnClickListener {
                onItemClick.invoke(b)
            }

            // With a null status the old text and icon are cleared, so a recycled row does not
            // show another order's status.
            b.status?.let {
                // The status supplies both the text resource and the icon, which is drawn on the
                // left.
                view.findViewById<OSTextView>(R.id.marketOrdersItemStatusTV).setText(it.textRes)
                view.findViewById<OSTextView>(R.id.marketOrdersItemStatusTV)
                    .setCompoundDrawablesWithIntrinsicBounds(it.iconRes, 0, 0, 0)
            } ?: run {
                view.findViewById<OSTextView>(R.id.marketOrdersItemStatusTV).text = ""
                view.findViewById<OSTextView>(R.id.marketOrdersItemStatusTV)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // The progress bar can be null here, and loadImage only touches it through safe calls.
            loadImage(b.productImage, view.findViewById(R.id.marketOrdersItemProductPB))
        }

        /**
         * Loads the product image or shows the no_image drawable. The progress bar is made visible
         * before the request and is handed to ImageCallback.
         */
        private fun loadImage(
            productImageDTO: ProductImageDTO?,
            pb: ProgressBar?
        ) {
            if (productImageDTO != null) {
                // The screen density from ClientManager's client data chooses the URL through
                // getListingSize.
                val dpi = ClientManager.getInstance().clientData.metrics.densityDpi
                // If building or starting the request throws, the row falls back to no_image.
                try {
                    pb?.visibility = View.VISIBLE
                    PicassoN11.with(view.context)
                        .load(productImageDTO.getListingSize(dpi))
                        .error(R.drawable.no_image)
                        .resize(
                            Utils.convertToDip(
                                view.context,
                                70f
                            ),
                            Utils.convertToDip(view.context, 70f)
                        )
                        .onlyScaleDown()
                        .into(
                            view.findViewById<AppCompatImageView>(R.id.marketOrdersItemIV),
                            ImageCallback(pb)
                        )
                } catch (ex: Exception) {
                    view.findViewById<AppCompatImageView>(R.id.marketOrdersItemIV)
                        .setImageResource(R.drawable.no_image)
                }
            } else {
                // With no image data, the placeholder is set and the progress bar is left as it
                // is.
                view.findViewById<AppCompatImageView>(R.id.marketOrdersItemIV)
                    .setImageResource(R.drawable.no_image)
            }
        }
    }

    inner class OrdersEmptyViewHolder(view: View) :
        BaseViewHolder<OrdersEmptyViewData>(view) {
        /**
         * The empty-state layout is static, so there is nothing to bind.
         */
        override fun bind(item: OrdersEmptyViewData) {
        }
    }

    companion object {
        /**
         * These values only need to be distinct within this adapter.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ORDER_ITEM = 1
        private const val VIEW_TYPE_ORDERS_EMPTY = 2
    }
}
