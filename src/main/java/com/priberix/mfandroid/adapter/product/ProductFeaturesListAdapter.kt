/*
 * Shows product feature key/value rows in a RecyclerView and picks each row's layout from the
 * numeric value of its feature type. getItemViewType returns that value. onCreateViewHolder
 * inflates the standard layout when the value equals STANDART's and the domestic layout for any
 * other value. onBindViewHolder fills the rows held by the standard holder: texts, divider, value
 * colour and width limits. A tap on a value sends the row's adapter position back to the caller
 * through onValueClick.
 */
package com.priberix.mfandroid.adapter.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ProductFeaturesDomesticListItemBinding
import com.priberix.mfandroid.databinding.ProductFeaturesStandardListItemBinding
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.product.ProductFeatureModel
import com.priberix.mfandroid.mdomains.dto.product.ProductFeatureType

/**
 * Holds the feature list given at construction and the callback that receives the tapped row's
 * position.
 */
class ProductFeaturesListAdapter(
    private val productAttributes: List<ProductFeatureModel>,
    private val onValueClick: (position: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ProductFeatureStandardViewHolder(
        val binding: ProductFeaturesStandardListItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class ProductFeatureDomesticViewHolder(
        val binding: ProductFeaturesDomesticListItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = productAttributes.size

    /**
     * Rows of the same feature type share one view type, so RecyclerView only recycles holders
     * between rows of the same type.
     */
    override fun getItemViewType(position: Int): Int {
        return productAttributes[position].productFeatureType.value
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Every view type other than STANDART's value falls through to the domestic layout.
        return if (viewType == ProductFeatureType.STANDART.value) {
            val binding =
                ProductFeaturesStandardListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            ProductFeatureStandardViewHolder(binding)
        } else {
            val binding =
                ProductFeaturesDomesticListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            ProductFeatureDomesticViewHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val model = productAttributes[position]
        when (holder) {
            is ProductFeatureStandardViewHolder -> {
                // Both texts are cleared first, so a recycled holder shows nothing, not the
                // previous row's key and value, when productAttribute is null.
                holder.binding.productFeatureTitleTV.text = null
                holder.binding.productFeatureValueTV.text = null
                model.productAttribute?.let {
                    holder.binding.productFeatureTitleTV.text = it.key
                    holder.binding.productFeatureValueTV.text = it.value
                }
                // Only the last row hides its divider, and INVISIBLE keeps its space. With 5
                // items, position 4 is invisible and positions 0 to 3 are visible.
                holder.binding.productFeatureDividerView.visibility =
                    if (position == itemCount - 1) {
                        View.INVISIBLE
                        } else {
                        View.VISIBLE
                    }
                // A value whose seoName is non-empty gets M50. A null attribute, or a null or
                // empty seoName, gets N80.
                holder.binding.productFeatureValueTV.setTextColor(
                    holder.binding.root.context.resources.getColor(
                        if (model.productAttribute?.seoName.isNullOrEmpty().not()) {
                            R.color.M50
                        } else {
                            R.color.N80
                        },
                    ),
                )
                // The listener captures the position at bind time, and that number is what
                // onValueClick receives.
                holder.binding.productFeatureValueTV.setOnClickListener {
                    onValueClick.invoke(position)
                }

                // Screen width minus horizontal padding, split between key and value
                val contentContainer =
                    ClientManager.clientData.metrics.widthPixels -
                        holder.binding.root.context.resources.getDimension(
                            R.dimen.unit16,
                        )
                // Worked example: if widthPixels is 1080 and unit16 resolves to 48px,
                // contentContainer is 1032, the title is capped at 774px and the value at 258px.
                holder.binding.productFeatureTitleTV.maxWidth =
                    (contentContainer * KEY_WIDTH_RATIO).toInt()
                holder.binding.productFeatureValueTV.maxWidth =
                    (contentContainer * VALUE_WIDTH_RATIO).toInt()
            }
        }
    }

    /**
     * The two ratios add up to 1, so together the caps fill the measured content width.
     */
    companion object {
        const val KEY_WIDTH_RATIO = 0.75
        const val VALUE_WIDTH_RATIO = 0.25
    }
}
