/*
 * Lists child categories as clickable name rows in a RecyclerView. The adapter passes each row's
 * ChildCategory and its own click callback to PetViewHolder.bind. bind shows categoryName and, on
 * tap, hands the category's searchParams, which may be null, to the callback.
 */
package com.priberix.mfandroid.fragment.mypage.registered_pet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemPetChildCategoryBinding
import com.priberix.mfandroid.mdomains.dto.pet11.ChildCategory
import com.priberix.mfandroid.mdomains.dto.pet11.PetSearchParamsModel

@StabilityInferred(parameters = 0)
class PetCategoriesAdapter(
    private val petItems: List<ChildCategory>,
    private var onItemClickedListener: ((PetSearchParamsModel?) -> Unit)
) : RecyclerView.Adapter<PetCategoriesAdapter.PetViewHolder>() {

    /**
     * The row count tracks the list's current size; the adapter itself sends no change
     * notifications.
     */
    override fun getItemCount() = petItems.size

    override fun onBindViewHolder(holder: PetViewHolder, position: Int) {
        fillItem(holder, petItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val linkModelBinding = ItemPetChildCategoryBinding.inflate(inflater, parent, false)
        return PetViewHolder(linkModelBinding)
    }

    private fun fillItem(holder: PetViewHolder, linkModel: ChildCategory) {
        holder.bind(linkModel, onItemClickedListener)
    }

    @StabilityInferred(parameters = 0)
    class PetViewHolder(private val binding: ItemPetChildCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pet: ChildCategory, onItemClickedListener: ((PetSearchParamsModel?) -> Unit)) {
            binding.tvChildCategory.text = pet.categoryName
            // Set on every bind, so a recycled holder drops the previous row's listener and
            // reports the searchParams of the row now shown.
            binding.tvChildCategory.setOnClickListener {
                onItemClickedListener.invoke(pet.searchParams)
            }
        }
    }
}
