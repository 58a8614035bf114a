/*
 * Shows a strip of thumbnails built from image URLs and tracks the selected one by list position.
 * Tapping a thumbnail stores its position, rebinds every row, and then calls onClick with that
 * position. Only the selected row shows its border image. selectedImagePosition is public and can
 * be changed from outside, but the adapter does not refresh the list on its own when that happens.
 */
package com.priberix.mfandroid.adapter.giybi.productDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.setVisible
import com.squareup.picasso.Picasso

class ProductDetailsFullImageSupImagesAdapter(
    var selectedImagePosition: Int,
    private val images: List<String>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<ProductDetailsFullImageSupImagesAdapter.ViewHolder>() {

    /**
     * For example, tapping row 2 while row 0 is selected sets the position to 2 and rebinds all
     * rows, so only row 2 shows the border. onClick(2) then runs.
     */
    private fun openImageOnBigView(position: Int){
        this.selectedImagePosition = position
        notifyDataSetChanged()
        onClick.invoke(position)
    }

    override fun getItemCount() = images.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = images[position]
        // Uses Picasso's shared instance. Every bind starts a new load into the thumbnail view.
        Picasso.get().load(image)
            .into(holder.ivGiybiProductFullImageIndicatorImage)

        // The border view is shown for the selected position and hidden for every other row.
        holder.ivGiybiProductFullImageIndicatorBorderImage.setVisible(selectedImagePosition == position)

        // Both branches set a background, so a recycled holder drops the selected frame from its
        // previous row.
        if (selectedImagePosition == position) {
            holder.ivGiybiProductFullImageIndicatorBorderImage.background =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_sub_image_bordars)
        } else {
            holder.ivGiybiProductFullImageIndicatorBorderImage.background =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_grouping_item)
        }

        holder.ivGiybiProductFullImageIndicatorImage.setOnClickListener {
            // Captures the position at bind time. Every tap calls notifyDataSetChanged, so the
            // listeners are attached again with the current positions.
            openImageOnBigView(position)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, position: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(group.context).inflate(
                R.layout.giybi_full_image_sub_image_single_cell, group, false
            )
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGiybiProductFullImageIndicatorImage: ImageView =
            itemView.findViewById(R.id.ivGiybiProductFullImageIndicatorImage)
        val ivGiybiProductFullImageIndicatorBorderImage: ImageView =
            itemView.findViewById(R.id.ivGiybiProductFullImageIndicatorBorderImage)

    }

}
