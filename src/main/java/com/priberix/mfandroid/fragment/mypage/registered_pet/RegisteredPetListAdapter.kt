package com.priberix.mfandroid.fragment.mypage.registered_pet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.priberix.mfandroid.databinding.ItemRegisteredPetListBinding
import com.priberix.mfandroid.mdomains.dto.pet11.PetModel

/**
 * Shows a fixed list of PetModel rows, each with an icon, name and breed. Each row has three
 * buttons that all report to one callback, with the pet and a PetAction telling which button was
 * tapped.
 */
class RegisteredPetListAdapter(private val petItems: List<PetModel>, private var onItemClickedListener: (PetModel, PetAction) -> Unit) :
    RecyclerView.Adapter<RegisteredPetListAdapter.RegisteredPetViewHolder>() {

    private fun fillItem(holder: RegisteredPetViewHolder, linkModel: PetModel) {
        holder.bind(linkModel, onItemClickedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegisteredPetViewHolder {
        val binding = ItemRegisteredPetListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RegisteredPetViewHolder(binding)
    }

    /**
     * Indexes the list given at construction directly. No method is shown that updates it
     * afterwards.
     */
    override fun onBindViewHolder(holder: RegisteredPetViewHolder, position: Int) {
        fillItem(holder, petItems[position])
    }


    override fun getItemCount(): Int {
        return petItems.size
    }

    class RegisteredPetViewHolder(private val binding: ItemRegisteredPetListBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Called on every bind, so a recycled holder's click listeners are replaced and report the
         * pet now shown rather than the previous one.
         */
        fun bind(pet: PetModel, onItemClickedListener: (PetModel, PetAction) -> Unit) {
            val ivPetItem = binding.ivPetItem
            // Coil loads the icon into the view asynchronously, so the image can appear after the
            // text has been set.
            Coil.imageLoader(ivPetItem.context).enqueue(
                ImageRequest.Builder(ivPetItem.context).data(pet.iconUrl).target(ivPetItem).build()
            )
            binding.tvNamePetItem.text = pet.name
            binding.tvBreedPetItem.text = pet.breedName
            binding.tvShowProductsPetItem.setOnClickListener { onItemClickedListener.invoke(pet, PetAction.DETAIL) }
            binding.tvEditPetItem.setOnClickListener{ onItemClickedListener.invoke(pet, PetAction.EDIT)}
            binding.tvRemovePetItem.setOnClickListener{ onItemClickedListener.invoke(pet, PetAction.REMOVE)}
        }
    }

    /**
     * DETAIL is sent from the show-products button, EDIT from the edit button and REMOVE from the
     * remove button.
     */
    enum class PetAction {
        DETAIL,
        REMOVE,
        EDIT
    }
}
