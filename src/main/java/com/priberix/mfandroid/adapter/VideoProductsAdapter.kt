/*
 * Binds product tiles for one promotion, where a null entry stands for a show-all tile rather than
 * a product. onBindViewHolder first hides every view with goneItems, then shows only what the
 * entry needs, so recycled holders carry nothing over. Each tile's click reports an id and the
 * adapter's promotionId through onItemClickedListener, with 0L as the id for the show-all tile.
 * Prices come from FinalPriceAreaDTO when it is present. Images are sized for the device density
 * before Coil loads them.
 */
package com.priberix.mfandroid.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.product.FinalPriceAreaDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO

/**
 * context is used only to read the corner-radius dimension when loading images.
 */
class VideoProductsAdapter(
    private val products: ArrayList<ProductListingItemDTO?>?,
    private val promotionId: Long,
    private val context: Context,
    private var onItemClickedListener: (Long, Long) -> Unit
) : RecyclerView.Adapter<VideoProductsAdapter.PViewHolder>() {

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    inner class PViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivProductVideo: ImageView = view.findViewById(R.id.ivProductVideo)
        var tvProductVideoPrice: TextView = view.findViewById(R.id.tvProductVideoPrice)
        var tvProductVideoShowAll: TextView = view.findViewById(R.id.tvProductVideoShowAll)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_video, parent, false)
        return PViewHolder(view)
    }

    private fun goneItems(holder: PViewHolder) {
        holder.tvProductVideoShowAll.setVisible(false)
        holder.tvProductVideoPrice.setVisible(false)
        holder.ivProductVideo.setVisible(false)
    }

    /**
     * Builds the request URL by passing the path and the densityDpi from ClientManager to
     * MobileDeviceDensity.getListingSize. It then loads that URL with rounded corners of the unit4
     * dimension at original size, showing the logo placeholder on error. An empty path sets the
     * placeholder directly and makes no request.
     */
    private fun setProductImageWithImageView(imagePath: String, imageView: ImageView) {
        val densityDpi: Int =
            ClientManager.getClientData().metrics.densityDpi
        if (imagePath.isNotEmpty()) {
            val imageUrlWithSize =
                imagePath.let { imagePath ->
                    MobileDeviceDensity.getListingSize(
                        imagePath,
                        densityDpi
                    )
                }
            imageView.load(imageUrlWithSize){
                error(R.drawable.ic_logo_placeholder)
                transformations(RoundedCornersTransformation(context.resources.getDimension(R.dimen.unit4)))
                size(Size.ORIGINAL)
            }

        } else {
            imageView.setImageResource(R.drawable.ic_logo_placeholder)
        }
    }

    /**
     * A null products list counts as zero items, so nothing is bound.
     */
    override fun getItemCount() = products?.size ?: 0

    override fun onBindViewHolder(holder: PViewHolder, position: Int) {
        val product: ProductListingItemDTO? = products?.get(position)
        goneItems(holder)
        // A null entry becomes the show-all tile: only its label is made visible, and the click
        // passes 0L in place of a product id.
        if (product == null) {
            holder.tvProductVideoShowAll.setVisible(true)
            holder.itemView.setOnClickListener {
                onItemClickedListener(0L, promotionId)
            }
        } else {
            holder.itemView.setOnClickListener {
                onItemClickedListener(product.id, promotionId)
            }
            // With no FinalPriceAreaDTO the plain displayPriceStr is shown. Otherwise, the result
            // of getAgtSelectedAddress on the product's localizationCriterias picks the localized
            // or the regular mobile price, and either one falls back to displayPriceStr when null.
            // For example, a false result with mobilePriceWithCurrency null shows displayPriceStr.
            if (product.finalPriceAreaDTO != null) {
                val finalPriceAreaDTO: FinalPriceAreaDTO =
                    product.finalPriceAreaDTO
                if (ListingHelper
                        .getAgtSelectedAddress(product.localizationCriterias)
                ) {
                    if (finalPriceAreaDTO.localizationMobilePriceWithCurrency != null) {
                        holder.tvProductVideoPrice.text =
                            finalPriceAreaDTO.localizationMobilePriceWithCurrency
                    } else {
                        holder.tvProductVideoPrice.text = product.displayPriceStr
                    }
                } else {
                    if (finalPriceAreaDTO.mobilePriceWithCurrency != null) {
                        holder.tvProductVideoPrice.text =
                            finalPriceAreaDTO.mobilePriceWithCurrency
                    } else {
                        holder.tvProductVideoPrice.text = product.displayPriceStr
                    }
                }
            } else {
                holder.tvProductVideoPrice.text = product.displayPriceStr
            }

            // Only the first image is used. With no images the view is still shown with the
            // placeholder, so a recycled holder keeps no earlier product's picture.
            if (product.imagePathList.isNotEmpty()) {
                setProductImageWithImageView(
                    product.imagePathList[0],
                    holder.ivProductVideo
                )
            } else {
                holder.ivProductVideo.load(R.drawable.ic_logo_placeholder)
            }
            // Price and image are made visible only after both have been filled, undoing goneItems
            // for a product tile.
            holder.tvProductVideoPrice.setVisible(true)
            holder.ivProductVideo.setVisible(true)
        }
    }

}
