/*
 * Draws a strip of thumbnails and marks one as selected by index, using a thicker stroke and a
 * different colour on its card. Tapping a different thumbnail stores the new index, redraws every
 * cell so the old and new highlights both update, and then reports the index to onClick. The
 * selected index is a public mutable property, so a caller can also change it.
 */
package com.priberix.mfandroid.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FullImageSubImageSingleCellBinding

class ProductDetailsFullImageSubImagesAdapter(
    var selectedImagePosition: Int = 0,
    private val images: List<String>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<ProductDetailsFullImageSubImagesAdapter.ProductDetailsFullImageSubImagesViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductDetailsFullImageSubImagesViewHolder {
        val binding = FullImageSubImageSingleCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductDetailsFullImageSubImagesViewHolder(binding)
    }

    override fun onBindViewHolder(
        productDetailsFullImageSubImagesViewHolder: ProductDetailsFullImageSubImagesViewHolder,
        position: Int
    ) {
        val imageUrl = images[position]
        val binding = productDetailsFullImageSubImagesViewHolder.binding

        //Fill product image
        with(binding.subImageView) {
            // Loads at the image's original size, fitted into the view, with its corners rounded
            // by 8.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(imageUrl)
                    .target(this)
                    .scale(Scale.FIT)
                    .transformations(RoundedCornersTransformation(8f))
                    .size(Size.ORIGINAL)
                    .build()
            )

            // Puts the selection state into the content description as text, reading
            // "isSelected:true" for the selected cell and "isSelected:false" for the rest.
            contentDescription = "isSelected:${selectedImagePosition == position}"
        }

        with(binding.subImageCV) {
            // The selected cell gets the unit2 dimension and the M50 colour, while the others get
            // unit1 and N50; getDimension returns pixels as a float, which toInt truncates.
            strokeWidth =
                context.resources.getDimension(if (selectedImagePosition == position) R.dimen.unit2 else R.dimen.unit1)
                    .toInt()
            strokeColor = ContextCompat.getColor(
                context,
                if (selectedImagePosition == position) R.color.M50 else R.color.N50
            )
            setOnClickListener { openImageOnBigView(position) }
        }
    }

    private fun openImageOnBigView(position: Int) {
        // Tapping the already selected thumbnail does nothing: no redraw and no callback.
        if (selectedImagePosition == position) return
        selectedImagePosition = position
        // The whole data set is refreshed because both the previously selected cell and the new
        // one must restyle; onClick runs only after the new index is stored.
        notifyDataSetChanged()
        onClick.invoke(position)
    }

    override fun getItemCount(): Int = images.size

    inner class ProductDetailsFullImageSubImagesViewHolder(val binding: FullImageSubImageSingleCellBinding) :
        RecyclerView.ViewHolder(binding.root)
}
