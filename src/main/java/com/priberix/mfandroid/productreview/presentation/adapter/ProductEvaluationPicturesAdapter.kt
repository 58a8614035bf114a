/*
 * Shows review photos in a RecyclerView ListAdapter, loading each image URL asynchronously with
 * Coil after converting it with MobileDeviceDensity.getOriginalSize. A photo tap reports only the
 * adapter position to the constructor callback, and the caller maps that position back to its own
 * model. List updates are diffed by ReviewPointDiffUtil, which matches entries by id and compares
 * their contents by equality.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.priberix.mfandroid.databinding.ItemSellerProductReviewPhotoBinding
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.review.ReviewImageResponse

class ProductEvaluationPicturesAdapter(
    private val onReviewPhotoClicked: (position: Int) -> Unit
) :
    ListAdapter<ReviewImageResponse, ProductEvaluationPicturesAdapter.ProductEvaluationPicturesViewHolder>(
        ReviewPointDiffUtil
    ) {

    inner class ProductEvaluationPicturesViewHolder(private val binding: ItemSellerProductReviewPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReviewImageResponse) {
            // A null URL is replaced so that getOriginalSize always receives a non-null String.
            val reviewPhotoUri = item.imageUrl ?: ""
            val reviewPhotoOriginalSizeUrl =
                MobileDeviceDensity.getOriginalSize(reviewPhotoUri)
            val ivReviewPhoto = binding.ivReviewPhoto
            // The request is enqueued rather than executed, so the image arrives later and Coil
            // places it into ivReviewPhoto.
            Coil.imageLoader(ivReviewPhoto.context).enqueue(
                ImageRequest.Builder(ivReviewPhoto.context)
                    .data(reviewPhotoOriginalSizeUrl)
                    .target(ivReviewPhoto)
                    .build()
            )
            binding.ivReviewPhoto.setOnClickListener {
                // The position is read at click time, so it follows later list changes; it can be
                // RecyclerView.NO_POSITION if the item is already gone.
                onReviewPhotoClicked.invoke(bindingAdapterPosition)
            }
        }
    }

    object ReviewPointDiffUtil : DiffUtil.ItemCallback<ReviewImageResponse>() {

        override fun areItemsTheSame(
            oldItem: ReviewImageResponse,
            newItem: ReviewImageResponse
        ): Boolean {
            // Two entries with the same id count as the same photo, so DiffUtil can animate a move
            // or change instead of a remove and insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ReviewImageResponse,
            newItem: ReviewImageResponse
        ): Boolean {
            // Uses equals, so any differing field causes a rebind of that photo.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductEvaluationPicturesViewHolder {
        // The view is not attached to the parent here because RecyclerView attaches item views
        // itself.
        val binding = ItemSellerProductReviewPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductEvaluationPicturesViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ProductEvaluationPicturesViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }
}
