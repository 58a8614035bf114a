/*
 * Binds star-rating filter rows, each with a label, a star bar and a checkbox, and reports taps to
 * onItemClick with the row's starValue. Selection lives in the submitted models, so every bind
 * sets the checkbox from isSelected. clearAllSelections submits copies with every flag off. The
 * diff callback keys rows by starValue, so rows keep their identity and only those it sees as
 * changed are rebound.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemCompanyRatingBinding
import com.priberix.mfandroid.productreview.presentation.ReviewPointFilterModel

class ReviewPointsAdapter(
    private val onItemClick: (Int) -> Unit,
) : ListAdapter<ReviewPointFilterModel, ReviewPointsAdapter.ViewHolder>(ReviewPointDiffUtil) {

    fun clearAllSelections() {
        submitList(currentList.map { it.copy(isSelected = false) })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        binding = ItemCompanyRatingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) = with(holder.binding) {
        val item = getItem(position)
        this.tvRating.text = item.text
        // The bar draws at most five stars, so a starValue of 7 draws 5 and a negative value draws
        // none.
        this.ratingBar.rating = item.starValue.toFloat().coerceIn(0f, 5f)
        this.cbRating.isChecked = item.isSelected

        root.setOnClickListener { 
            // This flips the box on screen at once but leaves the model's isSelected unchanged, so
            // the next submitted list decides the state on rebind.
            cbRating.isChecked = !cbRating.isChecked
            onItemClick(item.starValue)
        }

        cbRating.setOnClickListener {
            onItemClick(item.starValue)
        }
    }

    class ViewHolder(val binding: ItemCompanyRatingBinding) :
        RecyclerView.ViewHolder(binding.root)

    object ReviewPointDiffUtil : DiffUtil.ItemCallback<ReviewPointFilterModel>() {
        override fun areItemsTheSame(
            oldItem: ReviewPointFilterModel,
            newItem: ReviewPointFilterModel
        ) = oldItem.starValue == newItem.starValue

        override fun areContentsTheSame(
            oldItem: ReviewPointFilterModel,
            newItem: ReviewPointFilterModel
        ) = oldItem == newItem
    }
}
