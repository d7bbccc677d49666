/*
 * Fetches the image at uri through the Fresco pipeline with resize hints of width by height and a
 * blur postprocessor, saves the decoded bitmap through ImageUtils.saveBitmapToFile, and returns
 * the saved path. The pipeline's callback is bridged into a suspending call, so the caller resumes
 * once with a path, null or an exception. The data source is closed when the call completes or is
 * cancelled. Every exception, whether a failed fetch or an IOException while writing, is printed
 * and turned into null.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import jp.wasabeef.fresco.processors.BlurPostprocessor
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun blurAndSaveToFile(
    context: Context,
    uri: Uri,
    width: Int,
    height: Int
): String? {
    return try {
        val blurRadius = 32
        val blurSampling = 2
        val blurPostprocessor = BlurPostprocessor(context, blurRadius, blurSampling)
        // The name is built once before the request, so the timestamp reflects when the call
        // started, not when the image arrives.
        val outputFileName = "blurred_image_${System.currentTimeMillis()}.jpg"

        val imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
            .setResizeOptions(ResizeOptions(width, height))
            .setPostprocessor(blurPostprocessor)
            .build()

        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context)

        try {
            suspendCancellableCoroutine<String?> { continuation ->
                val subscriber = object : BaseBitmapDataSubscriber() {
                    override fun onNewResultImpl(bitmap: Bitmap?) {
                        if (bitmap != null) {
                            try {
                                // The bitmap is valid only during onNewResultImpl, so it is
                                // written out here before the callback returns.
                                val filePath = ImageUtils.saveBitmapToFile(context, bitmap, outputFileName)
                                continuation.resume(filePath)
                            } catch (e: IOException) {
                                continuation.resumeWithException(e)
                            }
                        } else {
                            // A null bitmap yields a null path rather than an error.
                            continuation.resume(null)
                        }
                    }

                    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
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
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
