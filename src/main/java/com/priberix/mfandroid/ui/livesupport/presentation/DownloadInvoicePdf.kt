package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.extension.getFilePath
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.net.URL

/**
 * Blocking network and file I/O; must not run on the main thread. Both streams are closed even if
 * an exception is thrown.
 */
internal fun LiveSupportFragment.downloadInvoicePdf(fileURL: String, orderNumber: String) {
    val url = URL(fileURL)
    val connection: BufferedInputStream = BufferedInputStream(url.openStream())
    connection.use {
        val output = FileOutputStream(orderNumber.getFilePath(baseActivity))
        output.use {
            val data = ByteArray(1024)
            var count: Int
            // read returns -1 at end of stream; each chunk writes only the count bytes actually read, up
            // to 1024.
            while ((connection.read(data, 0, 1024).also { count = it }) != -1) {
                output.write(data, 0, count)
            }
        }
    }
}
