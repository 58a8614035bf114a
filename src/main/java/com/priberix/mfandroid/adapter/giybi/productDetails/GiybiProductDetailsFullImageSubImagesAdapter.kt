/*
 * Shows image URLs as thumbnails and draws a border on the one at selectedImagePosition. A tap
 * stores that position, rebinds all rows so only the new selection shows the border, and then
 * reports the position through onClick. Because selectedImagePosition is public, the owner can
 * move the highlight, but the change only appears once a notify call rebinds the rows.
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

class GiybiProductDetailsFullImageSubImagesAdapter internal constructor(
    var selectedImagePosition: Int,
    private val images: List<String>,
    private val onClick: (Int) -> Unit
) :
    RecyclerView.Adapter<GiybiProductDetailsFullImageSubImagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(group.context).inflate(
            R.layout.giybi_full_image_sub_image_single_cell,
            group,
            false
        )
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = images[position]
        // Picasso rejects an empty path
        if (image.isNotEmpty()) Picasso.get().load(image)
            .into(holder.ivGiybiProductFullImageIndicatorImage)
        // Border visibility and background are both set on every bind because holders are reused
        // across positions.
        holder.ivGiybiProductFullImageIndicatorBorderImage.setVisible(selectedImagePosition == position)
        if (selectedImagePosition == position) {
            holder.ivGiybiProductFullImageIndicatorBorderImage.background =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_sub_image_bordars)
        } else {
            holder.ivGiybiProductFullImageIndicatorBorderImage.background =
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.bg_grouping_giybi_default_item
                )
        }
        // Position is captured when the row is bound. Every tap rebinds all rows, so the captured
        // values stay in step with the list.
        holder.ivGiybiProductFullImageIndicatorImage.setOnClickListener {
            openImageOnBigView(position)
        }
    }

    private fun openImageOnBigView(position: Int) {
        // For example, if the selection is 0 and row 3 is tapped, the value becomes 3 and the
        // rebind moves the border from row 0 to row 3.
        selectedImagePosition = position
        notifyDataSetChanged()
        onClick.invoke(position)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGiybiProductFullImageIndicatorImage: ImageView = itemView.findViewById(R.id.ivGiybiProductFullImageIndicatorImage)
        val ivGiybiProductFullImageIndicatorBorderImage: ImageView =
            itemView.findViewById(R.id.ivGiybiProductFullImageIndicatorBorderImage)

    }
}
