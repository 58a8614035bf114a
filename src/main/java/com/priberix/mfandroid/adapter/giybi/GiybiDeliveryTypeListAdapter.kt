/*
 * Lists a product's delivery types, one row each. Each row's title comes from the first matching
 * check, in this order: AGT, free shipment, shipping abroad, or the default case. Each check
 * passes different arguments to getProductDetailCargoTitle. The value line shows the shipment
 * start date. When the product has a shipment condition note, the date and the note are combined.
 * The divider under the last row is hidden.
 */
package com.priberix.mfandroid.adapter.giybi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.mdomains.dto.product.isAGT
import com.priberix.mfandroid.mdomains.dto.product.isFreeShipment
import com.priberix.mfandroid.mdomains.dto.product.isShippingAbroad
import com.priberix.mfandroid.mdomains.dto.result.product.Product
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.getProductDetailCargoTitle
import com.priberix.mfandroid.widget.OSTextView

class GiybiDeliveryTypeListAdapter(private val product: Product) :
    RecyclerView.Adapter<GiybiDeliveryTypeListAdapter.DeliveryTypeViewHolder>() {

    /**
     * A null list gives zero rows, so onBindViewHolder only runs when the list exists.
     */
    override fun getItemCount() = product.product.deliveryTypes.orEmpty().size

    override fun onBindViewHolder(deliveryTypeViewHolder: DeliveryTypeViewHolder, position: Int) {
        val dto = product.product.deliveryTypes?.get(position)
        val context = deliveryTypeViewHolder.tvDeliveryTypeTitle.context
        val resources = deliveryTypeViewHolder.tvDeliveryTypeTitle.context.resources
        dto?.let {
            // A delivery type that matches more than one check gets the title of the first one
            // that matches.
            deliveryTypeViewHolder.tvDeliveryTypeTitle.text = when {
                it.isAGT() -> {
                    getProductDetailCargoTitle(
                        resources,
                        Utils.getNameOfDeliveryType(context, it.shipmentDeliveryType),
                        it.shipmentFee.orEmpty()
                    )
                }
                it.isFreeShipment() -> {
                    // Only a blank, non-null company becomes the standard label. A null company
                    // passes the null check as false and becomes an empty string through orEmpty.
                    val company =
                        if (dto.shipmentCompany?.isBlank() == true) resources.getString(
                            R.string.deliveryTypeStandart
                        ) else dto.shipmentCompany.orEmpty()
                    getProductDetailCargoTitle(resources, company, dto.shipmentFee.orEmpty())
                }
                it.isShippingAbroad() -> {
                    val title = resources.getString(R.string.deliveryTypeShippingAbroad)
                    // Shipping abroad has no fee argument. It passes an empty first argument and
                    // the abroad label second.
                    getProductDetailCargoTitle(resources, "", title)
                }
                else -> {
                    val company =
                        if (dto.shipmentCompany?.isBlank() == true) resources.getString(
                            R.string.deliveryTypeStandart
                        ) else dto.shipmentCompany.orEmpty()
                    // The fee goes first and the company second here, the reverse of the
                    // free-shipment branch.
                    getProductDetailCargoTitle(resources, dto.shipmentFee.orEmpty(), company)
                }
            }
            deliveryTypeViewHolder.tvDeliveryTypeValue.text = dto.shipmentStartDate.orEmpty()
            // The note belongs to the product, not to the delivery type, so every row gets the
            // same note appended to its own date.
            val note = product.product.shipmentConditionNote
            if (!note.isNullOrEmpty()) {
                deliveryTypeViewHolder.tvDeliveryTypeValue.text =
                    resources.getString(
                        R.string.giybi_delivery_type_title_formatter,
                        dto.shipmentStartDate.orEmpty(),
                        note
                    )
            }
        }
        // On the last row the divider is INVISIBLE, not GONE, so it keeps its space in the layout.
        deliveryTypeViewHolder.llDivider.visibility = when (position) {
            itemCount - 1 -> View.INVISIBLE
            else -> View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.giybi_delivery_type_list_item,
            parent,
            false
        )
        return DeliveryTypeViewHolder(view)
    }

    /**
     * The three views are looked up once when the holder is created, not on every bind.
     */
    class DeliveryTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDeliveryTypeTitle: OSTextView = itemView.findViewById(R.id.tvDeliveryTypeTitle)
        val tvDeliveryTypeValue: OSTextView = itemView.findViewById(R.id.tvDeliveryTypeValue)
        val llDivider: LinearLayout = itemView.findViewById(R.id.llDivider)
    }
}
