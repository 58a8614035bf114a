/*
 * Binds each entry of the product's delivery-type list into a row with a cargo title, a start-date
 * value and a divider that is hidden on the last row. onCreateViewHolder inflates the row layout,
 * and the view holder looks up its three views once. onBindViewHolder then builds the title from
 * one of four branches, testing isAGT, then isFreeShipment, then isShippingAbroad. The adapter
 * keeps the Product reference and reads product.product.deliveryTypes on every count and bind
 * call.
 */
package com.priberix.mfandroid.adapter.giybi

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.isAGT
import com.priberix.mfandroid.extension.isFreeShipment
import com.priberix.mfandroid.extension.isShippingAbroad
import com.priberix.mfandroid.model.result.product.Product
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.getProductDetailCargoTitle
import com.priberix.mfandroid.widget.OSTextView

class DeliveryTypeListAdapter(
    private val product: Product,
) :
    RecyclerView.Adapter<DeliveryTypeListAdapter.DeliveryTypeViewHolder>() {
    /**
     * The size is read on each call, so the count always follows the current contents of the
     * product's list.
     */
    override fun getItemCount() = product.product.deliveryTypes.size

    override fun onBindViewHolder(deliveryTypeViewHolder: DeliveryTypeViewHolder, index: Int) {
        val deliveryTypeDTO = product.product.deliveryTypes[index]
        val resources: Resources = deliveryTypeViewHolder.tvDeliveryTypeTitle.context.resources
        // For a null entry the title and value are cleared, and the divider is set as usual.
        if (deliveryTypeDTO != null) {
            // The order of the branches matters: an entry for which isAGT holds takes this branch
            // even if it is also free or shipped abroad, and its name comes from
            // Utils.getNameOfDeliveryType.
            val deliveryTypeTitle: String = if (deliveryTypeDTO.isAGT()) {
                getProductDetailCargoTitle(
                    resources,
                    Utils.getNameOfDeliveryType(
                        deliveryTypeViewHolder.tvDeliveryTypeTitle.context,
                        deliveryTypeDTO.shipmentDeliveryType,
                    ),
                    deliveryTypeDTO.shipmentFee ?: "",
                )
            } else {
                if (deliveryTypeDTO.isFreeShipment()) {
                    getProductDetailCargoTitle(
                        resources,
                        if (deliveryTypeDTO.shipmentCompany?.isBlank() == true) resources.getString(
                            R.string.deliveryTypeStandart,
                        ) else deliveryTypeDTO.shipmentCompany ?: "",
                        deliveryTypeDTO.shipmentFee ?: "",
                    )
                } else if (deliveryTypeDTO.isShippingAbroad()) {
                    getProductDetailCargoTitle(
                        resources,
                        "",
                        resources.getString(R.string.deliveryTypeShippingAbroad),
                    )
                } else {
                    // This branch passes the fee first and the company second, the reverse of the
                    // order used in the free-shipment branch.
                    getProductDetailCargoTitle(
                        resources,
                        deliveryTypeDTO.shipmentFee ?: "",
                        if (deliveryTypeDTO.shipmentCompany?.isBlank() == true) resources.getString(
                            R.string.deliveryTypeStandart,
                        ) else deliveryTypeDTO.shipmentCompany ?: "",
                    )
                }
            }
            deliveryTypeViewHolder.tvDeliveryTypeTitle.text = deliveryTypeTitle
            deliveryTypeViewHolder.tvDeliveryTypeValue.text = deliveryTypeDTO.shipmentStartDate ?: ""
            // The plain start date set above is replaced by the formatter string only when the
            // product has a non-empty shipmentConditionNote.
            if (!product.product.shipmentConditionNote.isNullOrEmpty()) {
                deliveryTypeViewHolder.tvDeliveryTypeValue.text = resources.getString(
                    R.string.giybi_delivery_type_title_formatter,
                    deliveryTypeDTO.shipmentStartDate ?: "",
                    product.product.shipmentConditionNote,
                )
            }
        } else {
            // Both texts are cleared because a recycled holder still shows the previous row's
            // text.
            deliveryTypeViewHolder.tvDeliveryTypeTitle.text = ""
            deliveryTypeViewHolder.tvDeliveryTypeValue.text = ""
        }
        // With 3 items, indices 0 and 1 show the divider and index 2 hides it; INVISIBLE keeps the
        // divider's space in the layout.
        deliveryTypeViewHolder.llDivider.visibility =
            if (index == (itemCount - 1)) View.INVISIBLE else View.VISIBLE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DeliveryTypeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return DeliveryTypeViewHolder(
            layoutInflater.inflate(
                R.layout.giybi_delivery_type_list_item,
                parent,
                false,
            ),
        )
    }

    class DeliveryTypeViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvDeliveryTypeTitle: OSTextView = itemView.findViewById(R.id.tvDeliveryTypeTitle)
        val tvDeliveryTypeValue: OSTextView = itemView.findViewById(R.id.tvDeliveryTypeValue)
        val llDivider: LinearLayout = itemView.findViewById(R.id.llDivider)
    }
}
