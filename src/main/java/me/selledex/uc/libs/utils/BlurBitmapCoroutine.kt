/*
 * Blurs a bitmap by encoding it as a full-quality JPEG in a temporary file, loading that file back
 * through the Fresco image pipeline with a blur postprocessor, and suspending until the pipeline
 * reports a result. The caller gets its own copy of the pipeline's output. Any exception along the
 * way is printed and returned as null, and the temporary file is removed once the fetch ends.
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
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import jp.wasabeef.fresco.processors.BlurPostprocessor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun blurBitmapCoroutine(context: Context, bitmap: Bitmap): Bitmap? {
    try {
        val iterations = 1
        val blurRadius = 20
        val postprocessor = BlurPostprocessor(context, blurRadius, iterations)

        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val imageInByte = baos.toByteArray()
        val inputStream = ByteArrayInputStream(imageInByte)

        val outputStream = inputStream.readBytes()

        // The pipeline loads from a URI, so the JPEG bytes have to exist as a file; the finally
        // block below deletes it.
        val tempFile = File.createTempFile("temp_blur", ".jpg")
        tempFile.writeBytes(outputStream)

        val uri = Uri.fromFile(tempFile)

        // Resizing to the source's own width and height keeps the decoded image no larger than the
        // input.
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
            .setPostprocessor(postprocessor)
            .setResizeOptions(
                ResizeOptions(
                    bitmap.width, bitmap.height
                )
            )
            .build()

        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context)

        return try {
            suspendCancellableCoroutine { continuation ->
                dataSource.subscribe(
                    object : BaseBitmapDataSubscriber() {
                        override fun onNewResultImpl(resultBitmap: Bitmap?) {
                            // Fresco's bitmap is only valid inside this callback, so an immutable
                            // copy is resumed instead; a missing config falls back to ARGB_8888.
                            continuation.resume(resultBitmap?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) })
                        }

                        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                            continuation.resumeWithException(
                                Exception("Failed to fetch decoded image")
                            )
                        }
                    }, CallerThreadExecutor.getInstance()
                )

                continuation.invokeOnCancellation {
                    dataSource.close()
                }
            }
        } finally {
            // Releases the pipeline's image reference whether the fetch succeeded, failed or was
            // cancelled.
            dataSource.close()
            tempFile.delete()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
