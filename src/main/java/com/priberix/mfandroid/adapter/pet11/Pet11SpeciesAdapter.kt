/*
 * Shows pet species as selectable tiles, each with a remotely loaded icon and a name, and
 * highlights the selected species. setSelectedPetSpecies stores the choice, reports a non-null one
 * through onClick and redraws all tiles. Each tile's click goes back through that method, so
 * preselection from outside and taps behave the same.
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

import coil.Coil
import coil.request.ImageRequest

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemEditPet11Binding
import com.priberix.mfandroid.mdomains.dto.pet11.PetSpecies

@StabilityInferred(parameters = 0)
class Pet11SpeciesAdapter(
    private val species: List<PetSpecies>,
    val onClick: (PetSpecies) -> Unit
) :
    RecyclerView.Adapter<Pet11SpeciesAdapter.ViewHolder>() {

    /**
     * Matched against rows by id rather than by object identity, so another PetSpecies instance
     * with the same id still highlights its tile.
     */
    private var mSelectedPet: PetSpecies? = null

    override fun getItemCount(): Int {
        return species.size
    }

    /**
     * Passing null clears the highlight without calling onClick.
     */
    fun setSelectedPetSpecies(pet: PetSpecies?) {
        mSelectedPet = pet
        mSelectedPet?.let { onClick(it) }
        // Redraws every tile because the previously selected position is not tracked.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pet = species[position]
        val context = holder.ivPet.context
        val url = pet.iconUrl
        // On each bind, Coil's shared loader queues an asynchronous load of iconUrl straight into
        // the tile's ImageView.
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(holder.ivPet)
            .build()
        imageLoader.enqueue(request)

        // The tile label comes from nameTr.
        holder.tvName.text = pet.nameTr
        // Resets to the unselected background first, because a recycled holder may still show
        // another tile's selected state.
        holder.clBackground.background = ContextCompat.getDrawable(
            holder.clBackground.context,
            R.drawable.bg_pet_species_item_unselected
        )
        mSelectedPet?.let { selectedPet ->
            if (selectedPet.id == pet.id) {
                holder.clBackground.background = ContextCompat.getDrawable(
                    holder.clBackground.context,
                    R.drawable.bg_pet_species_item_selected
                )
            }
        }

        // Stores the bind-time position in the tag so the click listener can fetch the species;
        // each full redraw refreshes it.
        holder.clBackground.tag = position
        holder.clBackground.setOnClickListener {
            val petPosition = it.tag as Int
            setSelectedPetSpecies(species[petPosition])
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
        val ivPet: ImageView = itemHolder.ivEditPet11Item
    }
}
