/*
 * Shows order items as rows with the product title and image, and passes the row's item to
 * mListener when its review button is pressed. onCreateViewHolder attaches the click handler once
 * per holder. onBindViewHolder then calls setOrderItem, which stores the item on the button so the
 * handler reads whichever item the recycled holder currently shows. Images are loaded
 * asynchronously with Coil, and a progress view stays visible until the request ends. Rows without
 * an image URL get a placeholder.
 */
package com.priberix.mfandroid.adapter.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.dispose
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.OrderListItemBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.order.OrderItemDTO
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.ProductHelper

class OrderListAdapter(
    var mItems: List<OrderItemDTO>,
    var mListener: (OrderItemDTO) -> Unit
) : RecyclerView.Adapter<OrderListAdapter.ViewHolder>() {

    override fun getItemCount(): Int = mItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setOrderItem(mItems[position])
    }

    /**
     * The listener is created once per holder rather than on every bind, so it must not capture an
     * item; it looks up the item at click time instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            OrderListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        // The bound order item is stored in the button's tag by setOrderItem
        holder.binding.btnReview.setOnClickListener {
            val dto = holder.binding.btnReview.tag as OrderItemDTO
            mListener.invoke(dto)
        }

        return holder
    }

    class ViewHolder(val binding: OrderListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private fun setProductImage(
            order: OrderItemDTO,
            rowIV: ImageView,
            progressView: View
        ) {
            // A null result means the product has no image to show, which leads to the placeholder
            // branch below.
            val productImageUrl = ProductHelper.getFirstProductImage(order.product)
            if (productImageUrl != null) {
                progressView.setVisible(true)
                try {
                    // The device density is passed to getListingSize; any exception here or while
                    // building the request is caught and ignored.
                    val listingSize = productImageUrl.getListingSize(ClientManager.getClientData().metrics.densityDpi)
                    val imageLoader = Coil.imageLoader(rowIV.context)
                    val request = ImageRequest.Builder(rowIV.context)
                        .data(listingSize)
                        .target(rowIV)
                    // A failed load falls back to the same placeholder used when there is no URL.
                    request.error(R.drawable.ic_logo_placeholder)
                    // The decode size is the value Utils.convertToDip gives for 70f, used for both
                    // width and height.
                    request.size(
                        (Utils.convertToDip(
                            rowIV.context,
                            70f
                        )),
                        (Utils.convertToDip(
                            rowIV.context,
                            70f
                        ))
                    )
                    // Both outcomes hide the progress view, so it stays visible only while the
                    // request is running.
                    request.listener(
                        onError = { req: ImageRequest?, t: ErrorResult? ->
                            progressView.visibility = View.GONE
                        },
                        onSuccess = { req: ImageRequest?, t: SuccessResult? ->
                            progressView.visibility = View.GONE
                        }
                    )
                    imageLoader.enqueue(request.build())
                } catch (ignored: Exception) {
                }
            } else {
                // Clearing any Coil request still attached to a recycled ImageView keeps an
                // earlier row's image from landing over this placeholder.
                rowIV.dispose()
                progressView.visibility = View.GONE
                rowIV.setImageResource(R.drawable.ic_logo_placeholder)
            }
        }

        fun setOrderItem(order: OrderItemDTO) {
            binding.btnReview.tag = order
            binding.tvProductName.text = order.productTitle
            setProductImage(order, binding.ivProduct, binding.pbImage)
        }
    }
}
