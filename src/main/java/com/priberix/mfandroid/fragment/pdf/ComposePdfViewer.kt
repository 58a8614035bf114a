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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Shows the PDF at [url] one page below another, each page drawn by the platform's PdfRenderer at the
 * screen's width. The file is fetched into the cache first and handed to [onFileLoaded]; a failed
 * fetch or an unreadable file calls [onError] instead.
 */
@Composable
fun ComposePdfViewer(
    modifier: Modifier = Modifier,
    url: String,
    onError: () -> Unit,
    onFileLoaded: (File) -> Unit,
) {
    val context = LocalContext.current
    var pages by remember(url) { mutableStateOf<List<Bitmap>>(emptyList()) }
    LaunchedEffect(url) {
        val loaded = withContext(Dispatchers.IO) {
            runCatching {
                val file = downloadPdf(context, url)
                file to renderPages(file, context.resources.displayMetrics.widthPixels)
            }
        }
        loaded.onSuccess { (file, bitmaps) ->
            pages = bitmaps
            onFileLoaded(file)
        }.onFailure { onError() }
    }
    AndroidView(
        modifier = modifier,
        factory = { viewContext ->
            ScrollView(viewContext).apply {
                addView(LinearLayout(viewContext).apply { orientation = LinearLayout.VERTICAL })
            }
        },
        update = { scrollView ->
            val column = scrollView.getChildAt(0) as LinearLayout
            column.removeAllViews()
            pages.forEach { page ->
                column.addView(
                    ImageView(scrollView.context).apply {
                        adjustViewBounds = true
                        setImageBitmap(page)
                    }
                )
            }
        }
    )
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
