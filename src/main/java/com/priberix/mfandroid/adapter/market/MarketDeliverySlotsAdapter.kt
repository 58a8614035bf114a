/*
 * Lists same-day delivery slots as rows, each showing its start and end time, and allows one slot
 * to be selected. The adapter holds the selection state. clickedPosition survives view recycling
 * and is re-applied in bindItems. lastItemView and lastRadioButton point at the views currently
 * highlighted, so a new click can clear them directly without a rebind. Disabled slots are greyed
 * and ignore clicks. Enabled ones get back the background and text colours their holder captured
 * when it was created.
 */
package com.priberix.mfandroid.adapter.market

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mdomains.dto.microsite.market11.SameDayDeliveryDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.widget.OSTextView

class MarketDeliverySlotsAdapter(
    private var context: Context?,
    private var timeList: List<SameDayDeliveryDTO>?,
    private var onItemClickedListener: (position: Int, deliveryTimeId: Long) -> Unit
) : RecyclerView.Adapter<MarketDeliverySlotsAdapter.DeliverySlotsViewHolder>() {

    /**
     * -1 means no slot has been chosen, since no adapter position matches it.
     */
    private var clickedPosition: Int = -1
    /**
     * These hold views, not positions, and bindItems refreshes them whenever the selected row is
     * rebound.
     */
    private var lastItemView: View? = null
    private var lastRadioButton: View? = null

    // Selects the clicked slot and clears the selection of the previously chosen one
    private fun setClickListener(
        timeItem: SameDayDeliveryDTO,
        holder: DeliverySlotsViewHolder,
        position: Int,
        onItemClickedListener: (position: Int, deliveryTimeId: Long) -> Unit
    ) = holder.itemView.setOnClickListener() {
        // A tap on an already selected row or a disabled slot does nothing, so the callback fires
        // only when the selection actually changes.
        if (!it.isSelected && position != -1 && !timeItem.isDisabled) {
            this.clickedPosition = position
            onItemClickedListener(position, timeItem.deliveryTimeId)
            holder.deliverySlotItemRadioButton.isSelected = true
            it.isSelected = true
            // The previous highlight is cleared before the references move to this row, leaving at
            // most one row marked.
            lastItemView?.isSelected = false
            lastRadioButton?.isSelected = false
            this.lastItemView = holder.itemView
            this.lastRadioButton = holder.itemView?.findViewById(R.id.deliverySlotItemRadioButton)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindItems(
        timeItem: SameDayDeliveryDTO,
        position: Int,
        onItemClickedListener: (position: Int, deliveryTimeId: Long) -> Unit,
        holder: DeliverySlotsViewHolder
    ) {
        setClickListener(timeItem, holder, position, onItemClickedListener)
        // After a tap on row 2, clickedPosition is 2. When row 2 is later bound to any holder,
        // that holder is marked selected and becomes the last views. Every other position is
        // unmarked, so a recycled holder drops a stale highlight.
        val selected = position == clickedPosition
        holder.itemView.isSelected = selected
        holder.deliverySlotItemRadioButton.isSelected = selected
        if (selected) {
            this.lastItemView = holder.itemView
            this.lastRadioButton = holder.deliverySlotItemRadioButton
        }
        // Disabled styling is applied for disabled slots and the holder's original look is
        // restored for enabled ones.
        if (timeItem.isDisabled) {
            holder.deliverySlotItemRadioButton.setBackgroundResource(R.drawable.circle_disable)
            // The grey text colour needs a context; when it is null, the text keeps whatever
            // colour the holder already had.
            context?.let { ContextCompat.getColor(it, R.color.black_89) }?.let {
                holder.deliverySlotItemTV.setTextColor(
                    it
                )
            }
        } else {
            holder.deliverySlotItemRadioButton.background = holder.defaultBackground
            holder.deliverySlotItemTV.setTextColor(holder.defaultTextColors)
        }
        holder.deliverySlotItemTV.text =
            timeItem.deliveryStartTime + " - " + timeItem.deliveryEndTime
    }

    override fun getItemCount(): Int {
        // A null list is treated as empty.
        return this.timeList?.size ?: 0
    }

    override fun onBindViewHolder(holder: DeliverySlotsViewHolder, position: Int) {
        timeList?.get(position)?.let {
            bindItems(it, position, onItemClickedListener, holder)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliverySlotsViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.delivery_slot_item, parent, false)
        return DeliverySlotsViewHolder(view)
    }

    class DeliverySlotsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deliverySlotItemRadioButton: View = itemView.findViewById(R.id.deliverySlotItemRadioButton)
        val deliverySlotItemTV: OSTextView = itemView.findViewById(R.id.deliverySlotItemTV)
        /**
         * These are captured at creation, before any binding changes them. That is what lets an
         * enabled row undo the grey styling left on a holder that previously showed a disabled
         * slot.
         */
        val defaultBackground = deliverySlotItemRadioButton.background
        val defaultTextColors = deliverySlotItemTV.textColors
    }
}
