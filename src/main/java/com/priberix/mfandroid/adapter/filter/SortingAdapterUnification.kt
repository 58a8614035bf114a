/*
 * Shows a list of sort options as radio rows, where the row at selectedPosition gets the checked
 * icon and font 5 and all others get font 1. A tap only reports the row's position through
 * onItemClickedListener, and the adapter never changes the selection itself. The caller has to
 * call setSelectedPosition and refresh the rows for the check mark to move. Only the first row
 * shows an info icon, and tapping it opens an info alert with the sorting help text.
 */
package com.priberix.mfandroid.adapter.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.SortingRowUnificationBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.widget.AlertView

class SortingAdapterUnification(
    var sortList: List<String>,
    var isModaSearch: Boolean,
    private var selectedPosition: Int = 0,
    private var onItemClickedListener: (Int) -> Unit
) :
    RecyclerView.Adapter<SortingAdapterUnification.ViewHolder>() {

    /**
     * This only stores the value, so the rows keep their old look until they are bound again.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    override fun getItemCount(): Int {
        return sortList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(
            sortList[position],
            onItemClickedListener,
            position,
            selectedPosition
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SortingRowUnificationBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return ViewHolder(binding)
    }

    class ViewHolder(private var binding: SortingRowUnificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(
            sortItem: String, onItemClickedListener: (Int) -> Unit, position: Int,
            selectedPosition: Int
        ) {
            with(binding) {
                // The selection is decided by comparing the row's position at bind time with the
                // selected position passed in.
                if (position == selectedPosition) {
                    ivCheckUnification.setImageResource(R.drawable.shorting_radio_button_check)
                    tvSortUnification.setCustomFont(5)
                } else {
                    ivCheckUnification.setImageResource(R.drawable.form_radio_button_unselect)
                    tvSortUnification.setCustomFont(1)
                }
                tvSortUnification.text = sortItem
                // The position is captured at bind time, so a row that moves without being rebound
                // reports its old index.
                root.setOnClickListener {
                    onItemClickedListener(position)
                }
                // The info icon is visible only on the first row.
                infoIV.setVisible(position == 0)
                infoIV.setOnClickListener {
                    showMessageAlert(root.context.getString(R.string.pdp_sorting_info_text), root)
                }
            }
        }

        /**
         * The alert is anchored to the tapped row and uses the info style. The message is passed
         * through toSpanned before it is shown.
         */
        fun showMessageAlert(message: String, rowView: ViewGroup) {
            AlertView.make(
                rowView,
                0, 0,
                AlertView.AlertType.ALERT_INFO
            )
                .setMessage(message.toSpanned())
                .show()
        }
    }

}
