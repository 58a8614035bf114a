/*
 * Loads images into ImageView instances through Coil, builds multipart upload parts from files,
 * and scales bitmaps down to the display width. The loadImage overloads and loadPdpImage each
 * build one ImageRequest on the view's context and enqueue it on the process-wide Coil loader, so
 * they return at once and the image arrives later. Each wider overload adds sizing, a
 * transformation, a listener or another target to the same steps. loadGif replaces that
 * process-wide loader with a GIF-capable one, so every later request made through Coil.imageLoader
 * uses it.
 */
package com.priberix.mfandroid.util.image

import android.graphics.Bitmap
import android.os.Build
import android.widget.ImageView

import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.Disposable
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import coil.target.Target
import coil.transform.Transformation

import com.priberix.mfandroid.manager.ClientManager

import java.io.File

import kotlin.jvm.JvmStatic

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object ImageUtils {

    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        imageUrl: Any?,
        placeholder: Int?,
        errorImage: Int?,
    ) {
        // Coil.imageLoader returns the loader shared by the process, which may be the one loadGif
        // installed.
        val imageLoader = Coil.imageLoader(imageView.context)
        // Null placeholder or error ids skip their builder calls, leaving the view without that
        // drawable.
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView).also { builder ->
                errorImage?.let {
                    builder.error(it)
                }
                placeholder?.let {
                    builder.placeholder(it)
                }
            }
            .build()
        imageLoader.enqueue(request)
    }

    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        imageUrl: Any?,
        placeholder: Int?,
        errorImage: Int?,
        imageRequestListener: ImageRequest.Listener?,
    ) {
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView).also { builder ->
                errorImage?.let {
                    builder.error(it)
                }
                placeholder?.let {
                    builder.placeholder(it)
                }
                builder.listener(imageRequestListener)
            }
            .build()
        imageLoader.enqueue(request)
    }

    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        imageUrl: Any?,
        placeholder: Int?,
        errorImage: Int?,
        imageSize: ImageSize?,
        imageRequestListener: ImageRequest.Listener?,
    ) {
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView).also { builder ->
                errorImage?.let { builder.error(it) }
                placeholder?.let { builder.placeholder(it) }
                // builder.size returns the builder, so size is null only when imageSize is null;
                // then Size.ORIGINAL decodes at the source dimensions instead of sizing to the
                // view.
                val size = imageSize?.let { builder.size(it.width, imageSize.height) }
                if (size == null) builder.size(Size.ORIGINAL)
                // Scale.FILL decodes so the image covers both requested dimensions rather than
                // fitting inside them.
                builder.scale(Scale.FILL)
                builder.listener(imageRequestListener)
            }
            .build()
        imageLoader.enqueue(request)
    }

    @JvmStatic
    fun loadPdpImage(
        imageView: ImageView,
        imageUrl: Any?,
        placeholder: Int?,
        errorImage: Int?,
        imageSize: ImageSize?,
        imageRequestListener: ImageRequest.Listener?,
    ) {
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView).also { builder ->
                builder.crossfade(true)
                // The second call sets the crossfade duration to 300 milliseconds; unlike the
                // sized loadImage overloads, no Scale is set here, so Coil's default applies.
                builder.crossfade(300)
                errorImage?.let { builder.error(it) }
                placeholder?.let { builder.placeholder(it) }
                val size = imageSize?.let { builder.size(it.width, imageSize.height) }
                if (size == null) builder.size(Size.ORIGINAL)
                builder.listener(imageRequestListener)
            }
            .build()
        imageLoader.enqueue(request)
    }

    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        imageUrl: Any?,
        placeholder: Int?,
        errorImage: Int?,
        imageSize: ImageSize?,
        transformation: Transformation?,
        imageRequestListener: ImageRequest.Listener?,
    ) {
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView).also { builder ->
                errorImage?.let { builder.error(it) }
                placeholder?.let { builder.placeholder(it) }
                val size = imageSize?.let { builder.size(it.width, imageSize.height) }
                if (size == null) builder.size(Size.ORIGINAL)
                // transformations replaces the request's list with this single transformation, for
                // example GrayscaleTransformation.
                transformation?.let { builder.transformations(it) }
                builder.listener(imageRequestListener)
            }
            .build()
        imageLoader.enqueue(request)
    }

    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        imageUrl: Any?,
        placeholder: Int?,
        errorImage: Int?,
        imageSize: ImageSize?,
        transformation: Transformation?,
        imageRequestListener: ImageRequest.Listener?,
        target: Target?,
    ) {
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView).also { builder ->
                errorImage?.let { builder.error(it) }
                placeholder?.let { builder.placeholder(it) }
                val size = imageSize?.let { builder.size(it.width, imageSize.height) }
                if (size == null) builder.size(Size.ORIGINAL)
                transformation?.let { builder.transformations(it) }
                builder.listener(imageRequestListener)
                // This replaces the ImageView target chosen above, so the result goes to target
                // while imageView still provides the context.
                builder.target(target)
            }
            .build()
        imageLoader.enqueue(request)
    }

    class ImageSize(val width: Int, val height: Int)

    /**
     * Builds multipart form parts for the given (media type, file) pairs.
     */
    fun createImageList(imageList: List<Pair<String, File>>): List<MultipartBody.Part> {
        val parts = arrayListOf<MultipartBody.Part>()
        imageList.forEach {
            // The non-null assertion cannot fail here: createMultipartBody returns null only for a
            // null pair, and the list holds none. Every part uses the form field name file.
            parts.add(createMultipartBody(it)!!)
        }

        return parts
    }

    fun createMultipartBody(pair: Pair<String, File>?): MultipartBody.Part? {
        pair?.let {
            // first is the media type string; if it cannot be parsed, toMediaTypeOrNull yields
            // null and the body carries no content type.
            val innerRequestBody = it.second.asRequestBody(it.first.toMediaTypeOrNull())
            val file =
                MultipartBody.Part.createFormData("file", it.second.name, innerRequestBody)
            return file
        }

        return null
    }

    fun ImageView.loadGif(
        data: Any?,
        builder: ImageRequest.Builder.() -> Unit = {}
    ): Disposable {
        // A new loader is built on every call, with ImageDecoderDecoder on API 28 and later and
        // GifDecoder below, so animated GIFs decode.
        val imageLoader = ImageLoader.Builder(this.context)
            .components {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
        // Installing it as the singleton means later loadImage calls in this object also use this
        // loader.
        Coil.setImageLoader(imageLoader)
        // The caller's builder block runs after data and target, so it may override them; the
        // returned Disposable cancels the request.
        val request = ImageRequest.Builder(this.context)
            .data(data)
            .target(this)
            .apply(builder)
            .build()
        return imageLoader.enqueue(request)
    }

    fun resizeBitmapWidth(bitmap: Bitmap, maxWidth: Int): Bitmap {
        var resizedImage = bitmap
        val width = resizedImage.width
        // Scales only when the bitmap is wider than maxWidth, and then to the screen width from
        // ClientManager rather than to maxWidth; otherwise the same instance is returned.
        if (width > maxWidth) {
            val widthPixels: Int = ClientManager.clientData.metrics.widthPixels
            // Multiplying before dividing keeps the ratio in integer math: a 2000 by 1000 bitmap
            // on a 1080 pixel wide screen gets height 1000 * 1080 / 2000 = 540.
            val height = resizedImage.height * widthPixels / width
            resizedImage = Bitmap.createScaledBitmap(resizedImage, widthPixels, height, true)
        }
        return resizedImage
    }
}
