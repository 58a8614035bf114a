/*
 * Binds a list of sponsored product listings into RecyclerView rows and passes a tapped row's item
 * to the supplied callback. onCreateViewHolder inflates each row once, strikes through the
 * original-price view and installs a click handler that reads the item back from the row's tag.
 * onBindViewHolder stores the item in that tag and then fills the text, discount, image, score and
 * review-count views through the ViewHolder helpers. The discount, score and review helpers set
 * visibility on every bind, so a recycled row does not keep the previous item's state.
 */
package com.priberix.mfandroid.adapter.product

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.SponsoredProductListItemBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.strikeThrough
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.model.result.product.ProductListingItemModel
import com.priberix.mfandroid.util.helper.ViewHelper
import java.util.Locale

class SponsoredProductListAdapter(
    var context: Context,
    var items: List<ProductListingItemModel>,
    var listener: (ProductListingItemModel) -> Unit,
) :
    RecyclerView.Adapter<SponsoredProductListAdapter.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The click handler installed at creation reads this tag, so each bind must overwrite it
        // with the current item.
        holder.itemView.tag = item
        holder.binding.tvSubtitle.text = item.title
        holder.binding.tvSellerNickname.text = item.sellerNickName
        holder.binding.tvFreeShipping.setVisible(item.isFreeShipping == true)
        holder.binding.tvDisplayPrice.text = item.displayPriceStr
        holder.setDiscount(item)
        holder.setImage(item)
        holder.setScore(item)
        holder.setRating(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SponsoredProductListItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        val viewHolder = ViewHolder(binding)
        // Done once per row because the styling stays on the view across rebinds; only its text
        // changes.
        viewHolder.binding.tvPrice.strikeThrough()
        viewHolder.itemView.setOnClickListener {
            // Relies on onBindViewHolder having stored the model in the tag.
            val item = it.tag as ProductListingItemModel
            listener.invoke(item)
        }
        return viewHolder
    }

    class ViewHolder(val binding: SponsoredProductListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setImage(item: ProductListingItemModel) {
            // Only the first path is used; a null list and an empty list both fall through to the
            // placeholder branch.
            val imagePath = item.imagePathList?.getOrNull(0)
            imagePath?.let {
                // The device's densityDpi selects which size variant of the image path is
                // requested.
                val listingSize =
                    MobileDeviceDensity.getListingSize(
                        imagePath,
                        ClientManager.getInstance().clientData.metrics.densityDpi
                    )
                ViewHelper.setImageToView(
                    binding.ivProduct.context,
                    binding.ivProduct,
                    item.isAdult == true,
                    listingSize,
                    binding.pbImage,
                    false
                )
            } ?: run {
                // ViewHelper is not called here, so the progress bar is hidden directly.
                binding.ivProduct.setImageResource(R.drawable.no_image)
                binding.pbImage.setVisible(false)
            }
        }

        fun setDiscount(item: ProductListingItemModel) {
            // A null, empty or whitespace-only rate hides the original price and the rate
            // together.
            if (item.discountRate.isNullOrBlank()) {
                binding.llDiscount.setVisible(false)
            } else {
                binding.llDiscount.setVisible(true)
                binding.tvPrice.text = item.priceStr
                binding.tvDiscountRate.text = item.discountRate
            }
            binding.llCartDiscount.setVisible(item.hasInstantDiscount)
            binding.tvInstantDiscountPrice.text = item.instantDiscountPrice
            // With a percentage, the label is formatted with it and the price is shown. Without
            // one, a generic label uppercased in the default locale is used and the price is
            // hidden.
            if (item.instantDiscountPercentage != null) {
                binding.tvInstantDiscountPrice.setVisible(true)
                binding.tvInstantDiscountText.text =
                    itemView.context.getString(
                        R.string.giybi_instant_discount_text,
                        item.instantDiscountPercentage
                    )
            } else {
                binding.tvInstantDiscountPrice.setVisible(false)
                binding.tvInstantDiscountText.text =
                    itemView.context.getString(R.string.instant_discount_text)
                        .uppercase(Locale.getDefault())
            }
        }

        fun setScore(item: ProductListingItemModel) {
            // Hidden first so a null, zero or negative score leaves no stars from a previous item.
            binding.llRating.setVisible(false)
            item.score?.let {
                // For example, a score of 90 gives a rating of 4.5.
                if (it.toFloat() > 0) {
                    binding.llRating.setVisible(true)
                    // Score is scaled down by 20 for the rating bar.
                    binding.ratingBar.rating = it.toFloat() / 20
                }
            }
        }

        fun setRating(item: ProductListingItemModel) {
            // Reset on each bind in the same way. For example, a count of 37 shows as "(37)",
            // while null or zero keeps the view hidden.
            binding.tvReviewCount.setVisible(false)
            item.totalReviewCount?.let { totalReviewCount ->
                if (totalReviewCount.toLong() > 0) {
                    binding.tvReviewCount.setVisible(true)
                    binding.tvReviewCount.text = "(${totalReviewCount.toLong()})"
                }
            }
        }
    }
}
