/*
 * Shows each delivery type of a product as a card in a RecyclerView. The item count and data come
 * from product.product?.deliveryTypes, and onBindViewHolder passes each entry to
 * DeliveryTypeViewHolder.bindData, which fills in the title, icon, info message and start date and
 * then sizes the card. A single card fills the width; with more than one, each card is 310 dp
 * wide. In that case every card also gets one height, computed on the first bind and cached in the
 * adapter-level containerHeightPx that all holders share. Tapping any card calls openCargoDetails.
 */
package com.priberix.mfandroid.adapter.product

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.DeliveryTypeListItemBinding
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.extension.semiBold
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.product.ProductDetailDeliveryTypeDTO
import com.priberix.mfandroid.mdomains.dto.product.isAGT
import com.priberix.mfandroid.mdomains.dto.product.isFreeShipment
import com.priberix.mfandroid.mdomains.dto.product.isLocationAdvantage
import com.priberix.mfandroid.mdomains.dto.product.isShippingAbroad
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.util.helper.getProductDetailCargoTitle
import kotlin.math.roundToInt

/**
 * product supplies both the delivery type list and the selected city and district, which the title
 * logic checks.
 */
class DeliveryTypeListAdapter(
    private val product: ProductModel,
    private val openCargoDetails: () -> Unit,
    private val openWebView: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the first multi-item bind measures a card. It is only ever assigned in
     * calculateContainerHeight, so the first measured value stays in use for the adapter's
     * lifetime.
     */
    private var containerHeightPx: Int? = null

    override fun getItemCount(): Int {
        // Returns zero when the product or its list is null, so an empty list shows no cards.
        return product.product?.deliveryTypes?.size ?: 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = product.product?.deliveryTypes?.get(position)
        // onCreateViewHolder only creates DeliveryTypeViewHolder, so in this adapter the check
        // always passes.
        if (holder is DeliveryTypeViewHolder) {
            holder.bindData(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding = DeliveryTypeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryTypeViewHolder(binding)
    }


    // Height of the title line plus two value lines; cached so every card gets the same height.
    private fun calculateContainerHeight(container: ConstraintLayout, titleView: TextView, valueView: TextView) {
        // Once a height is cached, layoutParams is reassigned only when the height differs, which
        // avoids needless layout requests on rebinds.
        containerHeightPx?.let {
            if (container.layoutParams.height != it) container.apply {
                this.layoutParams = this.layoutParams.apply { height = it }
            }
            return
        }
        // bottom - top of the font metrics is the full line box, descent included. For example,
        // with a 20 px title, 18 px value lines and 4 px spacing (18*2+4=40), an 8 px top margin
        // and 12 px padding at top and bottom, the height is 12+12+20+8+40 = 92 px.
        val titleHeight = titleView.paint.fontMetricsInt.run { bottom - top }
        val valueHeight = valueView.paint.fontMetricsInt.run { bottom - top } * 2 + valueView.lineSpacingExtra.roundToInt()
        val topMargin = (valueView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        (container.paddingTop + container.paddingBottom + titleHeight + topMargin + valueHeight).also { pxHeight ->
            containerHeightPx = pxHeight
            container.apply {
                this.layoutParams = this.layoutParams.apply { height = pxHeight }
            }
        }
    }

    /**
     * It is an inner class so it can read the adapter's itemCount, product, callbacks and cached
     * height.
     */
    inner class DeliveryTypeViewHolder(val binding: DeliveryTypeListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the pending Coil load so a rebind can cancel it before a new image is set.
         */
        private var iconRequest: Disposable? = null

        fun bindData(deliveryType: ProductDetailDeliveryTypeDTO?) {
            val context = binding.deliveryTypeTitleTV.context
            val resources = context.resources
            binding.let {
                itemView.setOnClickListener { openCargoDetails.invoke() }
                // This uses the total item count, not the position, so all cards are either full
                // width or 310 dp.
                val deliveryTypeWidth = if (itemCount == 1)
                    ViewGroup.LayoutParams.MATCH_PARENT
                else
                    310.getDp2px()
                with(it.deliveryTypeContainerCL) {
                    layoutParams = this.layoutParams.apply { width = deliveryTypeWidth }
                }
                // If deliveryType or its shipmentDeliveryType is null, none of the views below are
                // changed.
                deliveryType?.shipmentDeliveryType?.let { shipmentDeliveryType ->
                    val newText = when {
                        deliveryType.isLocationAdvantage() && !product.selectedCity.isNullOrEmpty() && !product.selectedDistrict.isNullOrEmpty() ->
                            getProductDetailCargoTitle(
                                resources,
                                context.getString(shipmentDeliveryType.textRes),
                                deliveryType.shipmentFee ?: ""
                            )

                        deliveryType.isAGT() ->
                            getProductDetailCargoTitle(
                                resources,
                                context.getString(shipmentDeliveryType.textRes),
                                deliveryType.shipmentFee ?: ""
                            )

                        deliveryType.isFreeShipment()-> {
                            // Only a blank but non-null company falls back to the type's text. A
                            // null company yields "", because null?.isBlank() == true is false.
                            // For example, "  " gives the type text and null gives "".
                            val shipmentCompany = if (deliveryType.shipmentCompany?.isBlank() == true) {
                                resources.getString(shipmentDeliveryType.textRes)
                            } else {
                                deliveryType.shipmentCompany ?: ""
                            }
                            getProductDetailCargoTitle(resources, shipmentCompany, deliveryType.shipmentFee ?: "")
                        }

                        // Shipping abroad passes an empty first argument and puts the type text
                        // where the other branches put the fee.
                        deliveryType.isShippingAbroad() -> getProductDetailCargoTitle(
                                resources,
                            "",
                            resources.getString(shipmentDeliveryType.textRes)
                        )

                        else -> {
                            val shipmentCompany = if (deliveryType.shipmentCompany?.isBlank() == true) {
                                resources.getString(shipmentDeliveryType.textRes)
                            } else {
                                deliveryType.shipmentCompany ?: ""
                            }
                            getProductDetailCargoTitle(resources, shipmentCompany, deliveryType.shipmentFee ?: "")
                        }
                    }
                    it.deliveryTypeTitleTV.text = newText

                    // Disposing before either branch stops an older load from overwriting the
                    // default icon or the new image.
                    iconRequest?.dispose()
                    if (deliveryType.logoUrl.isNullOrBlank()) {
                        binding.deliveryTypeIcon.setImageResource(R.drawable.ic_default_delivery_type)
                    } else {
                        val icon = binding.deliveryTypeIcon
                        val request = ImageRequest.Builder(icon.context)
                            .data(MobileDeviceDensity.getOriginalSize(deliveryType.logoUrl))
                            .target(icon)
                            .apply { error(R.drawable.icons_truck_24) }
                            .build()
                        iconRequest = Coil.imageLoader(icon.context).enqueue(request)
                    }

                    // The info message layout is hidden first and only made visible here when the
                    // item has a message.
                    binding.deliveryInfoMessageLayout.root.visibility = View.GONE
                    deliveryType.todayDeliveryInfoMessage?.let { message ->
                        val spannable = SpannableString.valueOf(message)
                        // The bold part is applied to the same spannable before it is set as
                        // SPANNABLE text, so the styling is kept.
                        spannable?.let { string ->
                            deliveryType.boldInfoMessage?.let { boldInfo ->
                                spannable.semiBold(
                                    binding.deliveryInfoMessageLayout.deliveryInfoMessageTV.context,
                                    boldInfo
                                )
                            }
                            binding.deliveryInfoMessageLayout.deliveryInfoMessageTV.setText(string, TextView.BufferType.SPANNABLE)
                            binding.deliveryInfoMessageLayout.root.visibility = View.VISIBLE
                        }
                    }
                    // The start date line is hidden when the date is null or blank.
                    binding.deliveryTypeValueTV.visibility =
                        if (deliveryType.shipmentStartDate.isNullOrBlank()) View.GONE else View.VISIBLE
                    binding.deliveryTypeValueTV.text = deliveryType.shipmentStartDate

                    // With several cards, the shared fixed height keeps them equal. A single card
                    // uses WRAP_CONTENT, which also clears any fixed height left over from an
                    // earlier bind.
                    if (itemCount > 1) {
                        calculateContainerHeight(binding.deliveryTypeCL, binding.deliveryTypeTitleTV, binding.deliveryTypeValueTV)
                    } else {
                        with(binding.deliveryTypeCL) {
                            layoutParams = this.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                        }
                    }
                }
            }
        }
    }
}
