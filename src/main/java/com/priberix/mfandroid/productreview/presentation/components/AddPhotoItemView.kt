/*
 * A photo slot that stays hidden until it gets a bitmap or an image URL. It shows a remove button
 * only when allowed and hides again when cleared.
 */
package com.priberix.mfandroid.productreview.presentation.components

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import coil.load
import com.priberix.mfandroid.databinding.AddPhotoItemViewBinding

/**
 * One photo slot of [AddPhotosView]: the photo with a remove button over it; empty slots stay
 * hidden.
 */
class AddPhotoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = AddPhotoItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Starting hidden lets the owner treat visibility as a sign that the slot is filled.
        visibility = GONE
    }

    fun setImage(bitmap: Bitmap?) {
        binding.ivProduct.setImageBitmap(bitmap)
        visibility = VISIBLE
    }

    fun setImageUrl(url: String?) {
        binding.ivProduct.load(url)
        // The slot becomes visible before the image has loaded, and it does so even for a null
        // URL.
        visibility = VISIBLE
    }

    fun clear() {
        binding.ivProduct.setImageDrawable(null)
        visibility = GONE
    }

    fun setRemovable(removable: Boolean) {
        binding.ibRemove.visibility = if (removable) VISIBLE else GONE
    }

    fun setOnRemoveClickListener(listener: () -> Unit) {
        // Each call replaces the previous remove listener.
        binding.ibRemove.setOnClickListener { listener() }
    }
}
