/*
 * Blurs a bitmap by encoding it to JPEG bytes, turning those bytes into a URI through
 * ImageUtils.toUri, and decoding that URI through the Fresco pipeline with a blur postprocessor at
 * the bitmap's own size. The callback result is bridged into a suspending call, and the data
 * source is closed on completion or cancellation. Any exception yields a printed stack trace and
 * null.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import android.graphics.Bitmap
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import jp.wasabeef.fresco.processors.BlurPostprocessor
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun blurBitmap(context: Context, bitmap: Bitmap): Bitmap? {
    return try {
        val blurRadius = 20
        val blurPostprocessor = BlurPostprocessor(context, blurRadius)

        val stream = ByteArrayOutputStream()
        // Quality 100 keeps JPEG loss as small as the format allows, but JPEG keeps no alpha
        // channel, so transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val byteArray = stream.toByteArray()

        val uri = with(ImageUtils) { ByteArrayInputStream(byteArray).readBytes().toUri() }
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
            .setPostprocessor(blurPostprocessor)
            .setResizeOptions(ResizeOptions(bitmap.width, bitmap.height))
            .build()

        val dataSource =
            Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context)

        try {
            suspendCancellableCoroutine<Bitmap?> { continuation ->
                val subscriber = object : BaseBitmapDataSubscriber() {
                    override fun onNewResultImpl(bitmap: Bitmap?) {
                        continuation.resume(bitmap?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) })
                    }

                    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                        // The failure becomes an exception, which the outer catch turns into a
                        // null result.
                        continuation.resumeWithException(Exception("Failed to fetch decoded image"))
                    }
                }
                dataSource.subscribe(subscriber, CallerThreadExecutor.getInstance())

                continuation.invokeOnCancellation {
                    dataSource.close()
                }
            }
        } finally {
            dataSource.close()
            uri.path?.let { java.io.File(it).delete() }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
