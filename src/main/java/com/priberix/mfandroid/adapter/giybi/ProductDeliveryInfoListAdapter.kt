/*
 * Shows a product's delivery options as a list, one row per entry, built from a list and an import
 * flag fixed when the adapter is created. RecyclerView asks onCreateViewHolder for rows, which
 * always inflate the same layout and look up their views once in DeliveryTypeViewHolder.
 * onBindViewHolder then fills each row in three steps: the delivery fields, the destination, and
 * the divider. The import flag picks which item fields go into the title, fee and start-date
 * slots, and whether the company row appears.
 */
package com.priberix.mfandroid.adapter.giybi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.product.ProductDetailDeliveryTypeDTO
import com.priberix.mdomains.enums.ShipmentDeliveryType
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.setTextOrHide
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.widget.OSTextView
import java.util.Locale

class ProductDeliveryInfoListAdapter(
    private val deliveryTypes: List<ProductDetailDeliveryTypeDTO>,
    private val isImport : Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count is exactly the list size; the list is never changed here, so positions map
     * directly to indices.
     */
    override fun getItemCount(): Int = deliveryTypes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = deliveryTypes[position]
        // Only DeliveryTypeViewHolder is handled; any other holder type is left unbound.
        when (holder) {
            is DeliveryTypeViewHolder -> {

                // Delivery type Information
                if (isImport) {
                    // For imports the title is the shipment company, uppercased with the device
                    // locale's case rules, so results can differ by locale.
                    holder.tvDeliveryTypeTitle.text = item.shipmentCompany
                        .uppercase(Locale.getDefault())
                    holder.tvShipmentFeeValue.setTextOrHide(
                        item.cbtShipmentFee,
                        holder.shipmentFeeContainer
                    )
                    // For imports, the start-date slot shows preparationTime instead of
                    // shipmentStartDate.
                    holder.tvShipmentStartDateValue.setTextOrHide(
                        item.preparationTime,
                        holder.shipmentStartDateContainer
                    )
                    holder.tvShipmentSourceCityValue.setTextOrHide(
                        item.shipmentSourceCity,
                        holder.shipmentSourceCityContainer
                    )
                    // The company row is turned off for imports, and tvShipmentCompanyValue is not
                    // set on this path.
                    holder.shipmentCompanyContainer.setVisible(false)
                } else {
                    // Otherwise the title is the localized name that Utils derives from the
                    // delivery type, uppercased the same way.
                    holder.tvDeliveryTypeTitle.text = Utils.getNameOfDeliveryType(
                        holder.itemView.context,
                        item.shipmentDeliveryType
                    ).uppercase(Locale.getDefault())

                    holder.tvShipmentFeeValue.setTextOrHide(
                        item.shipmentFee,
                        holder.shipmentFeeContainer
                    )
                    holder.tvShipmentCompanyValue.setTextOrHide(
                        item.shipmentCompany,
                        holder.shipmentCompanyContainer
                    )
                    holder.tvShipmentStartDateValue.setTextOrHide(
                        item.shipmentStartDate,
                        holder.shipmentStartDateContainer
                    )
                    holder.tvShipmentSourceCityValue.setTextOrHide(
                        item.shipmentSourceCity,
                        holder.shipmentSourceCityContainer
                    )
                }

                // Shipment Destination
                if (item.shipmentDeliveryType == ShipmentDeliveryType.SHIPPING_ABROAD) {
                    // Abroad shipments show the destination country, and the title is changed to
                    // match. All other types show the destination city.
                    holder.tvShipmentDestinationValue.setTextOrHide(
                        item.shipmentDestinationCountry,
                        holder.shipmentDestinationContainer
                    )
                    // The title is set on every bind, in both branches, so a recycled row never
                    // keeps the title from a different delivery type.
                    holder.tvShipmentDestinationTitle.text =
                        holder.itemView.context.getString(R.string.giybi_shipping_destination_country_title_uppercase)
                } else {
                    holder.tvShipmentDestinationValue.setTextOrHide(
                        item.shipmentDestinationCity,
                        holder.shipmentDestinationContainer
                    )
                    holder.tvShipmentDestinationTitle.text =
                        holder.itemView.context.getString(R.string.giybi_shipping_destination_title_uppercase)
                }

                // Divider
                holder.llDivider.visibility = if (position == itemCount - 1) {
                    // The last row hides its divider. INVISIBLE still keeps its space, so every
                    // row has the same height. For example, with 3 items, position 2 equals
                    // itemCount - 1, so that row gets INVISIBLE, while positions 0 and 1 get
                    // VISIBLE.
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * viewType is ignored because the adapter has a single row layout. Passing false to inflate
     * lets RecyclerView attach the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryTypeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.giybi_product_delivery_info_list_item,
                parent,
                false
            )
        )
    }

    /**
     * Caches every view that the bind step writes, so findViewById runs once per created row, not
     * once per bind.
     */
    class DeliveryTypeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvDeliveryTypeTitle: OSTextView = itemView.findViewById(R.id.tvDeliveryTypeTitle)
        val tvShipmentFeeValue: OSTextView = itemView.findViewById(R.id.tvShipmentFeeValue)
        val tvShipmentCompanyValue: OSTextView = itemView.findViewById(R.id.tvShipmentCompanyValue)
        val tvShipmentStartDateValue: OSTextView =
            itemView.findViewById(R.id.tvShipmentStartDateValue)
        val tvShipmentSourceCityValue: OSTextView =
            itemView.findViewById(R.id.tvShipmentSourceCityValue)
        val tvShipmentDestinationValue: OSTextView =
            itemView.findViewById(R.id.tvShipmentDestinationValue)
        val tvShipmentDestinationTitle: OSTextView = itemView.findViewById(R.id.tvShipmentDestinationTitle)

        /**
         * Each container is passed to setTextOrHide along with its value view, so a row's value
         * and label are handled together.
         */
        val shipmentFeeContainer: ConstraintLayout = itemView.findViewById(R.id.shipmentFeeContainer)
        val shipmentCompanyContainer: ConstraintLayout = itemView.findViewById(R.id.shipmentCompanyContainer)
        val shipmentStartDateContainer: ConstraintLayout = itemView.findViewById(R.id.shipmentStartDateContainer)
        val shipmentSourceCityContainer: ConstraintLayout = itemView.findViewById(R.id.shipmentSourceCityContainer)
        val shipmentDestinationContainer: ConstraintLayout = itemView.findViewById(R.id.shipmentDestinationContainer)

        /**
         * Only its visibility is changed, and only by the last-row check.
         */
        val llDivider: LinearLayout = itemView.findViewById(R.id.llDivider)
    }
}
