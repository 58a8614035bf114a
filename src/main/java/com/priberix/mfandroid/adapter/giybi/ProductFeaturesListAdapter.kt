/*
 * Lists product feature models as rows and picks each row's layout from its productFeatureType
 * value. getItemViewType returns that int, and onCreateViewHolder maps the STANDART value to a
 * key/value row with a divider. Any other value gets a domestic row with no looked-up views.
 * onBindViewHolder fills only the standard rows.
 */
package com.priberix.mfandroid.adapter.giybi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.model.giybi.ProductFeatureModel
import com.priberix.mfandroid.model.giybi.ProductFeatureType
import com.priberix.mfandroid.widget.OSTextView
import java.util.Locale

class ProductFeaturesListAdapter(
    val context: Context,
    private val productAttributes: List<ProductFeatureModel>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = productAttributes.size

    override fun getItemViewType(position: Int): Int {
        // The view type is the enum's value, so onCreateViewHolder must compare against the same
        // value for the mapping to hold.
        return productAttributes[position].productFeatureType.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = productAttributes[position]
        when (holder) {
            is ProductFeatureStandartViewHolder -> {
                val productFeatureStandartViewHolder: ProductFeatureStandartViewHolder = holder
                val attribute = model.productAttribute
                // When the attribute is null, the title and value keep whatever text the recycled
                // holder had, and only the divider is updated.
                attribute?.let {
                    // The key is uppercased with the device's default locale, so the result varies
                    // by locale; for example, "i" becomes "İ" under a Turkish locale.
                    productFeatureStandartViewHolder.tvProductFeatureTitle.text =
                        it.key.uppercase(
                            Locale.getDefault(),
                        )
                    productFeatureStandartViewHolder.tvProductFeatureValue.text = it.value
                }
                // Hidden only for the last position. INVISIBLE rather than GONE keeps the row
                // height the same.
                holder.llDivider.visibility =
                    if (position == (itemCount - 1)) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ProductFeatureType.STANDART.value -> {
                val view =
                    LayoutInflater.from(context).inflate(
                        R.layout.giybi_product_features_standart_list_item,
                        parent,
                        false,
                    )
                ProductFeatureStandartViewHolder(view)
            }

            else -> {
                // Every view type other than STANDART's value lands here, including values not
                // defined in the enum.
                val view =
                    LayoutInflater.from(context).inflate(
                        R.layout.giybi_product_features_domestic_list_item,
                        parent,
                        false,
                    )
                ProductFeatureDomesticViewHolder(view)
            }
        }
    }

    class ProductFeatureStandartViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvProductFeatureTitle: OSTextView = itemView.findViewById(R.id.tvProductFeatureTitle)
        val tvProductFeatureValue: OSTextView = itemView.findViewById(R.id.tvProductFeatureValue)
        val llDivider: LinearLayout = itemView.findViewById(R.id.llDivider)
    }

    /**
     * This holder exposes no views, and onBindViewHolder has no branch for it, so domestic rows
     * show only what their layout defines.
     */
    class ProductFeatureDomesticViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
    }
}
