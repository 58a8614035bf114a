/*
 * Shows one row per image URL and loads each URL into the row's ImageView with Coil.
 */
package com.priberix.mfandroid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.CouponImageRowBinding

class CouponImageAdapter(
    private val imageUrls: List<String>
) : RecyclerView.Adapter<CouponImageAdapter.ImageViewHolder>() {


    class ImageViewHolder(val binding: CouponImageRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUrl = imageUrls[position]
        holder.binding.couponImageRowIV.load(imageUrl) {
            // A failed load, such as a bad URL or a network error, shows this drawable. No
            // placeholder is set, so nothing is specified while the load runs.
            error(R.drawable.ic_flag_empty)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            CouponImageRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
