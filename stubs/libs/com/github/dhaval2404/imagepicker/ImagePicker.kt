package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore

/**
 * Stand-in for ImagePicker (not served). It builds the system's own intent: the camera for
 * cameraOnly(), else a gallery pick limited to the given MIME types. The size limits travel as
 * extras for the caller's result handling; the stand-in does not compress.
 */
class ImagePicker private constructor(private val activity: Activity) {

    private var cameraOnly = false
    private var maxSizeKb = 0
    private var maxWidth = 0
    private var maxHeight = 0
    private var mimeTypes = emptyArray<String>()

    fun cameraOnly(): ImagePicker = apply { cameraOnly = true }

    fun compress(maxSize: Int): ImagePicker = apply { maxSizeKb = maxSize }

    fun maxResultSize(width: Int, height: Int): ImagePicker = apply {
        maxWidth = width
        maxHeight = height
    }

    fun galleryMimeTypes(mimeTypes: Array<String>): ImagePicker = apply { this.mimeTypes = mimeTypes }

    fun createIntent(onResult: (Intent) -> Unit) {
        val intent = if (cameraOnly) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        } else {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        intent.putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb)
            .putExtra(EXTRA_MAX_WIDTH, maxWidth)
            .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
        onResult(intent)
    }

    companion object {
        const val EXTRA_MAX_SIZE_KB = "extra.image_max_size"
        const val EXTRA_MAX_WIDTH = "extra.max_width"
        const val EXTRA_MAX_HEIGHT = "extra.max_height"

        @JvmStatic
        fun with(activity: Activity): ImagePicker = ImagePicker(activity)
    }
}
