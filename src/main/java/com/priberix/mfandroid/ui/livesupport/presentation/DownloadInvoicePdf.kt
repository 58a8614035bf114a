package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.extension.getFilePath
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.net.URL

/**
 * Blocking network and file I/O; must not run on the main thread. An exception leaves both streams
 * open.
 */
internal fun LiveSupportFragment.downloadInvoicePdf(fileURL: String, orderNumber: String) {
    val url = URL(fileURL)
    val connection: BufferedInputStream = BufferedInputStream(url.openStream())
    val output = FileOutputStream(orderNumber.getFilePath(baseActivity))
    val data = ByteArray(1024)
    var count: Int
    // read returns -1 at end of stream; each chunk writes only the count bytes actually read, up
    // to 1024.
    while ((connection.read(data, 0, 1024).also { count = it }) != -1) {
        output.write(data, 0, count)
    }
    output.close()
    connection.close()
}
