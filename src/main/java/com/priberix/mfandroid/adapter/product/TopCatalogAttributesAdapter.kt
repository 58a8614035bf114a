/*
 * Shows a product's top catalog attributes in a RecyclerView, one row per CatalogAttributeModel in
 * topCatalogAttributes, using one of four layouts. getItemViewType picks a layout code from each
 * model's flags, onCreateViewHolder inflates the matching binding into an inner view holder, and
 * onBindViewHolder routes the model to that holder's bindView. Each holder fills its views and
 * installs a click listener that calls either openAttributeDetail with the model or
 * goToAttributesRow. Those two callbacks are the only way rows report taps back to the caller.
 */
package com.priberix.mfandroid.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemTopCatalogAttributeBinding
import com.priberix.mfandroid.databinding.ItemTopCatalogAttributeEnergyBinding
import com.priberix.mfandroid.databinding.ItemTopCatalogAttributeGuaranteeBinding
import com.priberix.mfandroid.databinding.ItemTopCatalogAttributeTireBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.product.CatalogAttributeModel

/**
 * View type codes returned by getItemViewType and read back by onCreateViewHolder; each code maps
 * to one layout and holder class.
 */
private const val ATTR_DEFAULT = 0
private const val ATTR_GUARANTEE = 1
private const val ATTR_ENERGY = 2
private const val ATTR_TIRE = 3

class TopCatalogAttributesAdapter(
    var topCatalogAttributes: List<CatalogAttributeModel>,
    val goToAttributesRow: () -> Unit,
    val openAttributeDetail: (CatalogAttributeModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Compared case-sensitively with a model's attribute name; a match shows the arrow on
         * default rows and lets them open detail through a deeplink.
         */
        val BRAND = "Marka"
    }

    override fun getItemCount() = topCatalogAttributes.size

    /**
     * Branch order decides ties. For example, a model with both guarantee and energy flags true
     * and a non-blank badge becomes a guarantee row. With a blank badge the guarantee check fails
     * and it becomes an energy row. A non-blank badge with a blank attribute name gives a tire
     * row. Anything else uses the default layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = topCatalogAttributes[position]
        return when {
            item.guaranteeTypeAttribute == true && !item.attributeBadge.isNullOrBlank() -> ATTR_GUARANTEE
            item.energyTypeAttribute == true -> ATTR_ENERGY
            !item.attributeBadge.isNullOrBlank() && item.attribute.isNullOrBlank() -> ATTR_TIRE
            else -> ATTR_DEFAULT
        }
    }

    /**
     * Routes by holder class rather than view type; a holder of any other class would be left
     * unbound.
     */
    override fun onBindViewHolder(pickedReviewViewHolder: RecyclerView.ViewHolder, position: Int) {
        when (pickedReviewViewHolder) {
            is TopCatalogAttributeViewHolder -> pickedReviewViewHolder.bindView(topCatalogAttributes[position])
            is TopCatalogAttributeGuaranteeViewHolder -> pickedReviewViewHolder.bindView(topCatalogAttributes[position])
            is TopCatalogAttributeEnergyViewHolder -> pickedReviewViewHolder.bindView(topCatalogAttributes[position])
            is TopCatalogAttributeTireViewHolder -> pickedReviewViewHolder.bindView(topCatalogAttributes[position])
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; an unknown
     * view type falls back to the default layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            ATTR_DEFAULT -> {
                TopCatalogAttributeViewHolder(
                    ItemTopCatalogAttributeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ATTR_GUARANTEE -> {
                TopCatalogAttributeGuaranteeViewHolder(
                    ItemTopCatalogAttributeGuaranteeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ATTR_ENERGY -> {
                TopCatalogAttributeEnergyViewHolder(
                    ItemTopCatalogAttributeEnergyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ATTR_TIRE -> {
                TopCatalogAttributeTireViewHolder(
                    ItemTopCatalogAttributeTireBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                TopCatalogAttributeViewHolder(
                    ItemTopCatalogAttributeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    inner class TopCatalogAttributeViewHolder(val binding: ItemTopCatalogAttributeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(attr: CatalogAttributeModel) = with(binding) {
            tvAttributeTitle.text = attr.attribute
            tvAttributeValue.text = attr.attributeValue
            // A null attribute never equals BRAND, so the arrow stays hidden.
            ivArrow.setVisible(attr.attribute.equals(BRAND))
            // The listener is replaced on every bind, so a recycled row always acts on its current
            // model.
            itemView.setOnClickListener {
                if (!attr.attributeDetail.isNullOrBlank()) {
                    openAttributeDetail(attr)
                } else {
                    // Without detail text, only a brand row with a deeplink opens its detail
                    if (attr.attribute.equals(BRAND) && !attr.deeplink.isNullOrEmpty()) {
                        openAttributeDetail(attr)
                    } else {
                        goToAttributesRow()
                    }
                }
            }
        }
    }

    inner class TopCatalogAttributeGuaranteeViewHolder(val binding: ItemTopCatalogAttributeGuaranteeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(attr: CatalogAttributeModel) = with(binding) {
            // Loads the badge image, showing the placeholder logo if loading fails.
            ivTopAttribute.load(attr.attributeBadge) {
                error(R.drawable.ic_logo_placeholder)
            }
            // Guarantee rows show the attribute value as their title, not the attribute name.
            tvAttributeTitle.text = attr.attributeValue
            itemView.setOnClickListener {
                openAttributeDetail(attr)
            }
        }
    }

    inner class TopCatalogAttributeEnergyViewHolder(val binding: ItemTopCatalogAttributeEnergyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(attr: CatalogAttributeModel) = with(binding) {
            ivTopAttribute.load(attr.attributeBadge) {
                error(R.drawable.ic_logo_placeholder)
            }
            // Energy rows show the attribute name, unlike guarantee rows, which show the value.
            tvAttributeTitle.text = attr.attribute
            itemView.setOnClickListener {
                openAttributeDetail(attr)
            }
        }
    }

    inner class TopCatalogAttributeTireViewHolder(val binding: ItemTopCatalogAttributeTireBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Tire rows show only the badge image, since this layout is chosen when the attribute name
         * is blank.
         */
        fun bindView(attr: CatalogAttributeModel) = with(binding) {
            ivTopAttribute.load(attr.attributeBadge) {
                error(R.drawable.ic_logo_placeholder)
            }
            itemView.setOnClickListener {
                // Opens the detail only when there is detail text; otherwise it goes to the full
                // attribute list.
                if (!attr.attributeDetail.isNullOrBlank()) {
                    openAttributeDetail(attr)
                } else {
                    goToAttributesRow()
                }
            }
        }
    }
}
