/*
 * Lists comment subjects as checkable rows, each labelled with the subject name and its review
 * count, and reports the chosen subject to onSubjectSelected. The selected row is the one whose
 * name matches selectedTag. That row gets a checked box and a semibold typeface, and every other
 * row gets a regular one.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemReviewSubjectBinding
import com.priberix.mfandroid.mdomains.dto.review.CommentTag
import com.priberix.mfandroid.productreview.presentation.util.TypefaceCache
import java.text.NumberFormat
import java.util.Locale

class ReviewSubjectsAdapter(
    private val onSubjectSelected: (CommentTag?) -> Unit,
) : ListAdapter<CommentTag, ReviewSubjectsAdapter.TopicViewHolder>(TopicDiffCallback) {
    
    /**
     * Changing this does not rebind rows by itself, so rows show a new selection only after the
     * caller has them bound again.
     */
    var selectedTag: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val binding = ItemReviewSubjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class TopicViewHolder(private val binding: ItemReviewSubjectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CommentTag) {
            val context = binding.root.context

            // Counts use Turkish grouping, so a count of 1234 appears as "1.234" in a label such
            // as "Name (1.234)".
            val formattedCount = NumberFormat.getInstance(Locale("tr", "TR")).format(item.count)
            binding.tvSubject.text = "${item.name} ($formattedCount)"

            // This is computed at bind time and captured by the click listener below, so a tap
            // acts on the state the row showed when it was last bound.
            val isSelected = item.name == selectedTag
            binding.cbSubject.isChecked = isSelected

            binding.tvSubject.typeface = if (isSelected) {
                TypefaceCache.semibold(context)
            } else {
                TypefaceCache.regular(context)
            }

            // Clicking the selected subject again clears the selection.
            binding.root.setOnClickListener {
                if (isSelected) {
                    onSubjectSelected(null)
                } else {
                    onSubjectSelected(item)
                }
            }
        }
    }

    object TopicDiffCallback : DiffUtil.ItemCallback<CommentTag>() {
        /**
         * Subjects are keyed by name, the same field that is matched against selectedTag.
         */
        override fun areItemsTheSame(oldItem: CommentTag, newItem: CommentTag) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: CommentTag, newItem: CommentTag) = oldItem == newItem
    }
}
