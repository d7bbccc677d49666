/*
 * Fresco image decoder that turns every image into a single static bitmap. A GIF is copied to a
 * temporary cache file, its middle frame is read with gifkt, and the file is deleted. If that
 * fails, the bytes are decoded with BitmapFactory and round-tripped through JPEG. Non-GIF formats
 * are decoded directly with BitmapFactory. None of the results carry rotation.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.facebook.imageformat.DefaultImageFormats
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.decoder.ImageDecoder
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.image.QualityInfo
import me.selledex.uc.libs.extension.reportException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class GifImageDecoder(private val context: Context) : ImageDecoder {
    override fun decode(
        encoded: EncodedImage,
        length: Int,
        qualityInfo: QualityInfo,
        options: ImageDecodeOptions
    ): CloseableImage {
        return if (encoded.imageFormat == DefaultImageFormats.GIF) {
            try {
                val context = context
                // The temp file is named by the current millisecond, so two decodes in the same
                // millisecond target the same file.
                val file = File(context.cacheDir.toString() + "/" + System.currentTimeMillis())
                file.createNewFile()
                val inputStream: InputStream? = encoded.inputStream
                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.use {
                    // With a null stream the copy is skipped, leaving the file empty.
                    if (inputStream != null) {
                        inputStream.copyTo(it)
                    }
                }
                val reader = com.shakster.gifkt.GifDecoder(file)
                val bitmap = try {
                    // The middle frame of the GIF becomes the static bitmap
                    val frame = reader[reader.frameCount / 2]
                    val width = frame.width
                    val height = frame.height
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    // Copies the frame's ARGB array row by row, using the width as the stride.
                    bitmap.setPixels(frame.argb, 0, width, 0, 0, width, height)
                    bitmap
                } finally {
                    reader.close()
                    try {
                        file.delete()
                    } catch (e: Exception) {
                        e.reportException()
                    }
                }
                CloseableStaticBitmap.of(
                    bitmap,
                    SimpleBitmapReleaser.getInstance(),
                    qualityInfo,
                    0
                )
            } catch (e: Exception) {
                // Any failure in the gifkt path lands here. The GIF is decoded by BitmapFactory,
                // compressed to JPEG at quality 100, and decoded again. As a result, any
                // transparency is lost.
                e.reportException()
                val byteArrayOutputStream = ByteArrayOutputStream()
                BitmapFactory.decodeStream(encoded.inputStream)
                    .compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                CloseableStaticBitmap.of(
                    BitmapFactory.decodeStream(
                        ByteArrayInputStream(
                            byteArrayOutputStream.toByteArray(),
                        ),
                    ),
                    SimpleBitmapReleaser.getInstance(),
                    qualityInfo,
                    0
                )
            }
        } else {
            // Formats other than GIF skip the temp file and JPEG round-trip entirely.
            CloseableStaticBitmap.of(
                BitmapFactory.decodeStream(encoded.inputStream),
                SimpleBitmapReleaser.getInstance(),
                qualityInfo,
                0
            )
        }
    }
}
