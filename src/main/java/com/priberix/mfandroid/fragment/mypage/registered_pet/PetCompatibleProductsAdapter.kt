/*
 * Shows compatible-product groups, each row with an image, a category name and a nested list of
 * child categories. PetViewHolder.bind loads or clears the image, sets the name, and builds a
 * fresh PetCategoriesAdapter over categoryItem for the inner RecyclerView. A tap in any inner row
 * reaches the single outer callback with that child's searchParams, so the caller handles clicks
 * from both levels in one place.
 */
package com.priberix.mfandroid.fragment.mypage.registered_pet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.databinding.ItemCompatiblePetListBinding
import com.priberix.mfandroid.mdomains.dto.pet11.PetChildCategories
import com.priberix.mfandroid.mdomains.dto.pet11.PetSearchParamsModel

@StabilityInferred(parameters = 0)
class PetCompatibleProductsAdapter(
    private val petItems: List<PetChildCategories>,
    private var onItemClickedListener: ((PetSearchParamsModel?) -> Unit)
) : RecyclerView.Adapter<PetCompatibleProductsAdapter.PetViewHolder>() {

    /**
     * One row per group; a group with a null categoryItem still gets a row, but its inner list
     * shows nothing.
     */
    override fun getItemCount() = petItems.size

    override fun onBindViewHolder(holder: PetViewHolder, position: Int) {
        fillItem(holder, petItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Not attached to the parent here, because RecyclerView adds the row view itself.
        val linkModelBinding = ItemCompatiblePetListBinding.inflate(inflater, parent, false)
        return PetViewHolder(linkModelBinding)
    }

    private fun fillItem(holder: PetViewHolder, linkModel: PetChildCategories) {
        holder.bind(linkModel, onItemClickedListener)
    }

    @StabilityInferred(parameters = 0)
    class PetViewHolder(private val binding: ItemCompatiblePetListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pet: PetChildCategories, onItemClickedListener: ((PetSearchParamsModel?) -> Unit)) {
            binding.apply {
                // Null or empty URLs load null, which clears the previous row's image.
                if (pet.imageUrl.isNullOrEmpty().not()) {
                    ivPetItem.load(pet.imageUrl)
                } else {
                    ivPetItem.load(null as String?)
                }
                tvPetCategoryName.text = pet.categoryName
                // A null categoryItem clears the nested list's adapter.
                if (pet.categoryItem == null) rvCategoryItem.adapter = null
                pet.categoryItem?.let {
                    // A new inner adapter is made on every bind, and its lambda forwards the
                    // child's PetSearchParamsModel unchanged, null included, to this adapter's
                    // callback.
                    val adapter = PetCategoriesAdapter(it) { petSearchParamsModel ->
                        onItemClickedListener.invoke(petSearchParamsModel)
                    }
                    rvCategoryItem.adapter = adapter
                }
            }
        }
    }
}
