/*
 * Re-encodes a bitmap as JPEG, lowering quality until the bytes fit a size limit, then decodes the
 * result and scales it to 900 by 900.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream

fun compressBitmap(bitmap: Bitmap, maxSizeInMB: Int): Bitmap {
    // Example: a maxSizeInMB of 2 gives 2097152 bytes.
    val maxSizeInBytes = maxSizeInMB * 1024 * 1024
    var quality = 100
    val outputStream = ByteArrayOutputStream()

    // Lower the JPEG quality in steps of 5 until the output fits, stopping at quality 5
    do {
        outputStream.reset()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        quality -= 5
    } while (outputStream.size() > maxSizeInBytes && quality > 0)

    // If no quality fits, the quality-5 bytes are still decoded and used.
    val compressedBitmap =
        BitmapFactory.decodeByteArray(outputStream.toByteArray(), 0, outputStream.size())
    return Bitmap.createScaledBitmap(compressedBitmap, 900, 900, true)
}
