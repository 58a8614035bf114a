/*
 * Shows a product's feature list, one row per feature model, in a RecyclerView. Each row's view
 * type is the numeric value of its feature type: the standard value gets the standard layout, and
 * any other value gets the domestic layout. Binding fills in the title, the value and the divider
 * only for standard rows.
 */
package com.priberix.mfandroid.adapter.giybi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.model.giybi.GiybiProductFeatureModel
import com.priberix.mfandroid.model.giybi.GiybiProductFeatureType
import com.priberix.mfandroid.widget.OSTextView
import java.util.Locale

class GiybiProductFeaturesListAdapter(
    val context: Context,
    private val giybiProductAttributes: List<GiybiProductFeatureModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = giybiProductAttributes.size

    /**
     * The enum's numeric value is returned so that onCreateViewHolder can compare it against
     * GiybiProductFeatureType.STANDART.value and choose a layout.
     */
    override fun getItemViewType(position: Int): Int =
        giybiProductAttributes[position].giybiProductFeatureType.value

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = giybiProductAttributes[position]
        // Only standard holders receive data here, and holders of any other type keep their
        // inflated layout as is.
        when (holder) {
            is ProductFeatureStandardViewHolder -> {
                // The divider check compares against itemCount, so with 4 features only position 3
                // gets an INVISIBLE divider and positions 0 to 2 stay VISIBLE.
                val itemView = holder.itemView
                model.productAttribute?.let { productAttribute ->
                    itemView.findViewById<OSTextView>(R.id.tvProductFeatureTitle).text =
                        productAttribute.key?.uppercase(Locale.getDefault())
                    itemView.findViewById<OSTextView>(R.id.tvProductFeatureValue).text =
                        productAttribute.value
                }
                // The last row keeps its space but hides the divider
                itemView.findViewById<View>(R.id.dividerView).visibility =
                    if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type that is not the standard value, including unknown ones, falls through to
        // the domestic layout and holder.
        return if (viewType == GiybiProductFeatureType.STANDART.value) {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.giybi_product_features_standard_list_item, parent, false)
            ProductFeatureStandardViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.giybi_product_features_domestic_list_item, parent, false)
            ProductFeatureDomesticViewHolder(itemView)
        }
    }

    class ProductFeatureStandardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ProductFeatureDomesticViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
