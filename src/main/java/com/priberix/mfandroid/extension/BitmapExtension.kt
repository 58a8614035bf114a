/*
 * Saves a bitmap as a PNG in a new file under the app cache directory and returns that file,
 * creating one file on each call.
 */
package com.priberix.mfandroid.extension

import android.content.Context
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

private const val QUALITY = 90

@Suppress("BlockingMethodInNonBlockingContext")
fun Bitmap.toCacheFile(context: Context): File {
    val cacheFile = File(
        context.cacheDir,
        "image${UUID.randomUUID()}.png"
    )
    cacheFile.createNewFile()
    val stream = ByteArrayOutputStream()
    // The whole PNG is encoded into memory first, then written out in one write.
    val transformedBytes = this.let {
        it.compress(Bitmap.CompressFormat.PNG, QUALITY, stream)
        stream.toByteArray()
    }
    FileOutputStream(cacheFile).use {
        it.write(transformedBytes)
        it.flush()
    }
    return cacheFile
}
