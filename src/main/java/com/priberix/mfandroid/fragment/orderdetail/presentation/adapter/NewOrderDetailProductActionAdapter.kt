/*
 * Shows an order item's actions as rows with an icon, a label and an optional info message,
 * leaving out `RATE` and `BUY_AGAIN` actions. At construction the filter removes those entries
 * from the caller's mutable list itself, and the adapter then reads that same list. Each holder
 * gets the list size, the action, the order item id and the callback. Only actions whose
 * `disabled` is exactly false become clickable.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemProductActionBinding
import com.priberix.mfandroid.extension.setColor
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.Action

@StabilityInferred(parameters = 0)
class NewOrderDetailProductActionAdapter(
    private val orderItemId: Long?,
    private val actions: MutableList<Action?>?,
    private val onActionSelected: (Action?) -> Unit
) :
    RecyclerView.Adapter<NewOrderDetailProductActionAdapter.NewOrderDetailProductActionAdapterViewHolder>() {

    /**
     * Computed once, so actions added to the list later are not filtered again.
     */
    private val newAction = deleteRateAndBuyAgainFromList()

    /**
     * Each `find` removes at most one matching entry per type, so `[RATE, RATE, CANCEL]` becomes
     * `[RATE, CANCEL]`.
     */
    private fun deleteRateAndBuyAgainFromList(): List<Action?>? {
        actions?.find { it?.type.equals("RATE") }?.let { actions?.remove(it) }
        actions?.find {
            it?.type.equals(
                "BUY_AGAIN"
            )
        }?.let { actions?.remove(it) }
        return actions
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return newAction?.count() ?: 0
    }

    class NewOrderDetailProductActionAdapterViewHolder(private val binding: ItemProductActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            listSize: Int,
            action: Action?,
            orderItemId: Long?,
            onActionSelected: (Action?) -> Unit
        ) {
            action?.let {
                binding.ivIcon.load(it.icon) {
                    error(R.drawable.ic_logo_placeholder)
                }
                // A null `disabled` falls to the else branch like true, so the row gets no click
                // listener and a gray label.
                if (it.disabled == false) {
                    binding.root.setOnClickListener {
                        onActionSelected(action)
                    }
                } else {
                    binding.osTvDesc.setColor(R.color.soft_gray)
                }
                binding.osTvDesc.setText(action.name)
                // Joins the name and id, so a null id yields text ending in "-null".
                binding.root.contentDescription = "${action.name}-${orderItemId}"
                binding.infoLinearLayout.setVisible(action.disabled)
                binding.infoMessageTextView.setText(action.message)
                // The divider is hidden only on the last row: with 3 actions, position 2 equals 3
                // - 1, so it is hidden.
                binding.dividerLine.setVisible(listSize - 1 != absoluteAdapterPosition)
            }
        }
    }

    override fun onBindViewHolder(
        holder: NewOrderDetailProductActionAdapterViewHolder,
        position: Int
    ) {
        // The size is passed in so the holder can tell whether it is binding the last row.
        val listSize: Int = newAction?.size ?: 0
        holder.bind(listSize, newAction?.get(position), orderItemId, onActionSelected)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewOrderDetailProductActionAdapterViewHolder {
        val binding = ItemProductActionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NewOrderDetailProductActionAdapterViewHolder(binding)
    }
}
