/*
 * Shows a row of text buttons from a list of strings and highlights at most one selected label.
 * setSelectedButton stores the choice, reports a non-null one through onClick and redraws every
 * row. A row click goes back through that same method, so external preselection and taps take one
 * path.
 */
package com.priberix.mfandroid.adapter.pet11

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemEditPet11Binding
import com.priberix.mfandroid.extension.setVisible

@StabilityInferred(parameters = 0)
class Pet11ButtonAdapter(
    private val buttons: List<String>,
    val onClick: (String) -> Unit
) :
    RecyclerView.Adapter<Pet11ButtonAdapter.ViewHolder>() {

    /**
     * Rows are matched by string equality, so duplicate labels in buttons would all be highlighted
     * together.
     */
    private var mSelectedPet: String? = null

    override fun getItemCount(): Int {
        return buttons.size
    }

    /**
     * Passing null clears the highlight without calling onClick.
     */
    fun setSelectedButton(button: String?) {
        mSelectedPet = button
        mSelectedPet?.let { onClick(it) }
        // Redraws all rows because the position of the previously selected row is not kept.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pet = buttons[position]
        // The image is hidden on every bind, so these buttons show text only.
        holder.ivPic.setVisible(false)
        holder.tvName.text = pet
        // Resets to the unselected background first, because a recycled holder may still carry
        // another row's selected look.
        holder.clBackground.background = ContextCompat.getDrawable(
            holder.clBackground.context,
            R.drawable.bg_pet_species_item_unselected
        )
        mSelectedPet?.let { petSpecies ->
            if (petSpecies == pet) {
                holder.clBackground.background = ContextCompat.getDrawable(
                    holder.clBackground.context,
                    R.drawable.bg_pet_species_item_selected
                )
            }
        }
        // The bind-time position stored in the tag lets the listener look up the label; each
        // notifyDataSetChanged rebinds the row and refreshes the tag.
        holder.clBackground.tag = position
        holder.clBackground.setOnClickListener {
            val petPosition = it.tag as Int
            setSelectedButton(buttons[petPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemEditPet11Binding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    @StabilityInferred(parameters = 0)
    class ViewHolder(itemHolder: ItemEditPet11Binding) :
        RecyclerView.ViewHolder(itemHolder.root) {
        val clBackground: ConstraintLayout = itemHolder.clEditPet11Item
        val tvName: TextView = itemHolder.tvNameEditPet11Item
        val ivPic: ImageView = itemHolder.ivEditPet11Item
    }
}
