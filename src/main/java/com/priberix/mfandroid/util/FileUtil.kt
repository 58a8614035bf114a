/*
 * Copies content into temporary files in the app cache, so code that needs a java.io.File can work
 * from a stream or a DocumentFile, and converts byte counts to megabytes. toFile opens the
 * document through the ContentResolver and passes the stream to getTmpFile, which copies and
 * closes it; both return null instead of throwing.
 */
package com.priberix.mfandroid.util

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object FileUtil {

    @JvmStatic
    fun getTmpFile(context: Context, inputStream: InputStream): File? {
        return try {
            // Writes the whole stream to a fresh temp file in the cache dir and closes both
            // streams; any exception yields null, and the streams are still closed.
            inputStream.use {
                val file = File.createTempFile("temp_pdf", ".pdf", context.cacheDir)
                FileOutputStream(file).use { outputStream ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    while ((inputStream.read(buffer, 0, 1024).also { bytesRead = it }) != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
                file
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns null when the document can't be read, the resolver gives no stream, or the copy
     * fails. It is an extension declared inside the object, so callers need FileUtil in scope to
     * use it.
     */
    fun DocumentFile.toFile(context: Context): File? {
        try {
            if (canRead()) {
                val stream = context.contentResolver.openInputStream(uri)
                stream?.let {
                    getTmpFile(context, it)?.also { tmpFile ->
                        return tmpFile
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Divides by 1024 twice and passes the result to Utils.round with 2, so 1572864 bytes gives
     * 1.5.
     */
    fun getFileSizeInMB(fileSize: Long) = Utils.round(fileSize / 1024.0 / 1024.0, 2)

}
