/*
 * Shows a single image row in place of the map. The image reference given to the adapter is loaded
 * into ivNoMapImage on every bind, and a tap on the image calls the supplied callback.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.QcomLandingNoMapViewBinding
import com.priberix.mfandroid.util.image.ImageUtils

class NoMapAdapter(
    private val noMapImage: String?,
    private val onImageClicked:() -> Unit
) : RecyclerView.Adapter<NoMapAdapter.NoMapViewHolder>() {

    class NoMapViewHolder(
        private val noMapImage: String?,
        private val binding: QcomLandingNoMapViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(onImageClicked:() -> Unit) {
            ImageUtils.loadImage(binding.ivNoMapImage, noMapImage, null, null)

            // The listener is set again on each bind and replaces the previous one, so only the
            // latest callback runs.
            binding.ivNoMapImage.setOnClickListener {
                onImageClicked.invoke()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoMapViewHolder {
        return NoMapViewHolder(
            noMapImage,
            QcomLandingNoMapViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: NoMapViewHolder, position: Int) {
        holder.bind(onImageClicked)
    }

    override fun getItemCount(): Int {
        // There is always exactly one row.
        return 1
    }
}
