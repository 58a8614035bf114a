package com.priberix.mfandroid.productreview.presentation.components

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.priberix.mfandroid.databinding.AddPhotosViewBinding
import com.priberix.mfandroid.productreview.domain.model.ProductReviewImageDTO
import java.io.File

/**
 * Up to three photos for a review or a return. A tap on the add area picks an image from the
 * device and hands it to the image-added listener; the caller checks it and passes it back
 * through controlImproperImages, which shows it in a free slot or shows the reason it was
 * refused. Removing a photo is reported with the photo and its size.
 */
class AddPhotosView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = AddPhotosViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val slots = listOf(binding.firstPhotoImage, binding.secondPhotoImage, binding.thirdPhotoImage)
    private val images = arrayOfNulls<Pair<String, File>>(slots.size)
    private var onAdded: ((Pair<String, File>, Bitmap) -> Unit)? = null
    private var onRemoved: ((Pair<String, File>, Long) -> Unit)? = null
    private var picker: ActivityResultLauncher<String>? = null
    private var isAddingEnabled = true

    init {
        binding.addPhotoErrorText.visibility = GONE
        binding.addPhotoLayout.setOnClickListener { if (isAddingEnabled && freeSlot() >= 0) picker?.launch("image/*") }
        slots.forEachIndexed { index, slot ->
            slot.setOnRemoveClickListener { remove(index) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val activity = activity() ?: return
        picker = activity.activityResultRegistry.register("add_photos_$id", ActivityResultContracts.GetContent()) { uri ->
            uri?.let { picked(it) }
        }
    }

    override fun onDetachedFromWindow() {
        picker?.unregister()
        picker = null
        super.onDetachedFromWindow()
    }

    fun onImageAdded(listener: (Pair<String, File>, Bitmap) -> Unit) {
        onAdded = listener
    }

    fun onImageRemoved(listener: (Pair<String, File>, Long) -> Unit) {
        onRemoved = listener
    }

    /** Shows an accepted photo in the first free slot, or the message of a refused one. */
    fun controlImproperImages(isSafe: Boolean?, improperImageMessage: String?, image: Pair<String, File>, bitmap: Bitmap?) {
        val slot = freeSlot()
        if (isSafe == true && slot >= 0) {
            images[slot] = image
            slots[slot].setImage(bitmap)
            binding.addPhotoErrorText.visibility = GONE
        } else {
            binding.addPhotoErrorText.text = improperImageMessage
            binding.addPhotoErrorText.visibility = VISIBLE
        }
    }

    /** Shows photos already uploaded; they cannot be removed here. */
    fun setRecentImages(list: List<ProductReviewImageDTO>) {
        showUrls(list.map { it.imageUrl })
    }

    /** Shows the photos of an earlier request, read only. */
    fun setImagesForUrlList(urls: List<String?>) {
        showUrls(urls)
        disable()
    }

    fun disable() {
        isAddingEnabled = false
        binding.addPhotoLayout.visibility = GONE
        slots.forEach { it.setRemovable(false) }
    }

    private fun showUrls(urls: List<String?>) {
        slots.forEachIndexed { index, slot ->
            val url = urls.getOrNull(index)
            if (url.isNullOrEmpty()) slot.clear() else {
                slot.setImageUrl(url)
                slot.setRemovable(false)
            }
        }
    }

    private fun picked(uri: Uri) {
        val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return
        onAdded?.invoke(Pair(uri.toString(), file), bitmap)
    }

    private fun remove(index: Int) {
        val image = images[index] ?: return
        images[index] = null
        slots[index].clear()
        onRemoved?.invoke(image, image.second.length())
    }

    private fun freeSlot() = slots.indices.firstOrNull { images[it] == null && slots[it].visibility != VISIBLE } ?: -1

    private fun activity(): ComponentActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is ComponentActivity) return current
            current = current.baseContext
        }
        return null
    }
}
