package com.priberix.mfandroid.fragment.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Shows the PDF at [url] one page below another, each page drawn by the platform's PdfRenderer at
 * the view's width. The file is fetched into the cache first and handed to [onFileLoaded]; a
 * failed fetch or an unreadable file calls [onError] instead.
 */
@Composable
fun ComposePdfViewer(
    modifier: Modifier = Modifier,
    url: String,
    onError: () -> Unit,
    onFileLoaded: (File) -> Unit,
) {
    AndroidView(
        factory = { context -> PdfPagesView(context).apply { load(url, onError, onFileLoaded) } },
        modifier = modifier,
    )
}

/**
 * The pages as image views in a scrolling column; a load still running when the view leaves the
 * window is cancelled.
 */
private class PdfPagesView(context: Context) : ScrollView(context) {

    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        addView(column)
    }

    fun load(url: String, onError: () -> Unit, onFileLoaded: (File) -> Unit) {
        val width = resources.displayMetrics.widthPixels
        scope.launch {
            val loaded = withContext(Dispatchers.IO) {
                runCatching {
                    val file = downloadPdf(context, url)
                    file to renderPages(file, width)
                }
            }
            loaded.onSuccess { (file, pages) ->
                pages.forEach { page ->
                    column.addView(
                        ImageView(context).apply {
                            adjustViewBounds = true
                            setImageBitmap(page)
                        }
                    )
                }
                onFileLoaded(file)
            }.onFailure { onError() }
        }
    }

    override fun onDetachedFromWindow() {
        scope.cancel()
        super.onDetachedFromWindow()
    }
}

private fun downloadPdf(context: Context, url: String): File {
    val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
    response.use {
        val body = it.body
        if (!it.isSuccessful || body == null) throw IOException("HTTP ${it.code} for $url")
        val file = File(context.cacheDir, "pdf_${url.hashCode()}.pdf")
        file.outputStream().use { out -> body.byteStream().copyTo(out) }
        return file
    }
}

private fun renderPages(file: File, width: Int): List<Bitmap> =
    PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
        (0 until renderer.pageCount).map { index ->
            renderer.openPage(index).use { page ->
                val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                // Pages have no background of their own, so white is laid under the content.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmap
            }
        }
    }
