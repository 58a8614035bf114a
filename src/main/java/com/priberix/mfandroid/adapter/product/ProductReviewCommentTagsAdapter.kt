/*
 * Renders each comment tag as a selectable chip in a RecyclerView list, showing its name, an
 * optional count and a photo marker, and styling it by its isSelected flag. The adapter reads the
 * commentTags list directly on every bind, so a caller that changes a tag's selection or replaces
 * the list must also notify the adapter before the chips redraw. Taps go to onSelect with the tag
 * and its bound position, and the adapter never changes selection itself.
 */
package com.priberix.mfandroid.adapter.product

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PdpCommentTagRowBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.review.CommentTag

/**
 * commentTags is a public var read by index on each bind, and the item count comes from its size.
 */
class ProductReviewCommentTagsAdapter(
    var commentTags: ArrayList<CommentTag>,
    val onSelect: (CommentTag, position: Int) -> Unit
) : RecyclerView.Adapter<ProductReviewCommentTagsAdapter.CommentTagsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentTagsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return CommentTagsViewHolder(
            PdpCommentTagRowBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: CommentTagsViewHolder, position: Int) {
        holder.bindData(commentTags[position], onSelect, position)

    }

    override fun getItemCount(): Int = commentTags.size

    class CommentTagsViewHolder(val binding: PdpCommentTagRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            commentTag: CommentTag,
            onSelect: (CommentTag, position: Int) -> Unit,
            position: Int
        ) {
            // Both typefaces are loaded from the asset files again on every bind, so each rebind
            // of a row reads the fonts anew.
            val fontRegular = Typeface.createFromAsset(
                binding.root.context?.assets,
                "font/OpenSans_Regular.ttf"
            )
            val fontBold = Typeface.createFromAsset(
                binding.root.context?.assets,
                "font/OpenSans_Semibold.ttf"
            )
            binding.commentTagNameTV.text = commentTag.name
            // A null commentWithPhoto counts as false, so the photo marker is hidden.
            binding.commentWithPhotoIV.setVisible(commentTag.commentWithPhoto ?: false)

            // When count is present, the bare name set above is replaced by the formatted string
            // built from the name and the count. With a null count, the plain name stays.
            commentTag.count?.let {
                binding.commentTagNameTV.text =
                    binding.root.context.getString(
                        R.string.product_review_comment_tag_text,
                        commentTag.name,
                        it
                    )
            }
            // Both branches set text colour, typeface and background, so a recycled row never
            // keeps the previous tag's style.
            if (commentTag.isSelected) {
                binding.commentTagNameTV.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.M50
                    )
                )
                binding.commentTagNameTV.typeface = fontBold
                binding.root.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_m50_border_r20
                    )
            } else {
                binding.commentTagNameTV.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.N80
                    )
                )
                binding.commentTagNameTV.typeface = fontRegular
                binding.root.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_review_stars_unselected
                    )
            }
            // The position is captured at bind time and stays as it was until the row is bound
            // again.
            binding.root.setOnClickListener {
                onSelect.invoke(commentTag, position)
            }

        }

    }
}
