/*
 * After Coil finishes a load, sets the image view's height so the bitmap keeps its aspect ratio at
 * the fragment's bannerWidth.
 */
package com.priberix.mfandroid.fragment.campaign

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import coil.request.ImageRequest
import coil.request.SuccessResult

class CampaignImageListener(
    private val imageView: ImageView,
    private val fragment: CampaignFragment
) :
    ImageRequest.Listener {
    override fun onSuccess(imageRequest: ImageRequest, successResult: SuccessResult) {
        with(imageView) {
            val originalBitmap = (drawable as BitmapDrawable).bitmap
            // For example, a bannerWidth of 1080 and a 540x300 bitmap give a ratio of 2.0 and a
            // height of 600.
            val ratio = fragment.bannerWidth / originalBitmap.width.toDouble()
            layoutParams.height = (originalBitmap.height * ratio).toInt()
            setImageBitmap(originalBitmap)
        }
    }
}
