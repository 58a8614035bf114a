/*
 * Shows one thumbnail per product attribute variant and marks the selected one. selectedProductId
 * is the shared state: each bind compares the item against it to pick border width and color. A
 * thumbnail tap replaces the id, rebinds every row and then reports the product through onClick.
 * Out-of-stock items get a dimmed image, a different border color and a visible indicator.
 */
package com.priberix.mfandroid.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemProductDetailsAttributeBinding
import com.priberix.mfandroid.extension.setVisibleView
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.result.product.ProductAttributeModel

class ProductDetailsAttributesAdapter(
    private val products: List<ProductAttributeModel>,
    private var selectedProductId: Long,
    private val onClick: (product: ProductAttributeModel) -> (Unit),
) : RecyclerView.Adapter<ProductDetailsAttributesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemProductDetailsAttributeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The id is stored before notifyDataSetChanged so the rebind moves the highlight from the old
     * row to this one. onClick runs only after that.
     */
    private fun openImageOnBigView(product: ProductAttributeModel) {
        selectedProductId = product.productId
        notifyDataSetChanged()
        onClick(product)
    }

    /**
     * Every branch sets alpha, because a reused view may still carry 0.5 from an earlier
     * out-of-stock item.
     */
    private fun setImageFromPath(path: String, target: ImageView, outOfStock: Boolean) {
        if (path.isNotEmpty()) {
            val loader: ImageLoader = Coil.imageLoader(target.context)
            val request = ImageRequest.Builder(target.context)
                .data(path)
                .target(target)
            request.error(R.drawable.ic_logo_placeholder)
            // Coil applies this radius in pixels, so it does not scale with density.
            request.transformations(RoundedCornersTransformation(20F))
            request.size(Size.ORIGINAL)
            loader.enqueue(request.build())
            if (outOfStock) {
                target.alpha = 0.5f
            } else {
                target.alpha = 1F
            }
        } else {
            // An empty path skips loading and shows the placeholder directly.
            target.setImageResource(R.drawable.ic_logo_placeholder)
            target.alpha = 1F
        }
    }

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = products[position]
        val path = MobileDeviceDensity.getGiybiModaTwoProductListSize(
            item.productImageDTO.path,
            ClientManager.getClientData().metrics.densityDpi,
        )

        holder.itemView.context?.let { context ->
            val isActive = selectedProductId == item.productId

            setImageFromPath(path, holder.binding.productAttributeImageIV, item.outOfStock)
            // Selected thumbnails get the unit2 border width, others unit1.
            holder.binding.productAttributeImageCV.strokeWidth =
                context.resources.getDimension(if (isActive) R.dimen.unit2 else R.dimen.unit1).toInt()

            holder.binding.productAttributeImageIndicator.setVisibleView(item.outOfStock)

            // The border colors are: selected and in stock M50, selected and out of stock N50,
            // unselected and in stock N50, unselected and out of stock N30.
            if (isActive) {
                holder.binding.productAttributeImageCV.strokeColor =
                    ContextCompat.getColor(
                        context,
                        if (item.outOfStock) R.color.N50 else R.color.M50,
                    )
            } else {
                holder.binding.productAttributeImageCV.strokeColor =
                    ContextCompat.getColor(
                        context,
                        if (item.outOfStock) R.color.N30 else R.color.N50,
                    )
            }
        }

        // Only the image view takes taps, not the whole row.
        holder.binding.productAttributeImageIV.setOnClickListener {
            openImageOnBigView(item)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, position: Int): ViewHolder {
        return ViewHolder(
            ItemProductDetailsAttributeBinding.inflate(LayoutInflater.from(group.context), group, false),
        )
    }
}
