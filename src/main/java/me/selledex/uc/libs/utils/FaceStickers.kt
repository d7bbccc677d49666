/*
 * Covers detected faces in a photo with a sticker bitmap and writes the result as a JPEG into a
 * faceCoveredImage folder under the app cache. The image is decoded, scaled to 1000 pixels wide
 * and passed to the shared ML Kit detector, and each face's bounding box is painted over with the
 * chosen sticker. A callback gives the caller the output file, the face count and the sticker
 * index, or the source file with -1 for both on failure. Sticker choice reads the shared
 * currentIndex together with the parallel stickerResIds and stickerNames lists, and clearCache
 * empties the same folder.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt
import me.selledex.uc.R

object FaceStickers {

    /**
     * Index into both sticker lists, shared by every caller; the last index means no sticker is
     * drawn.
     */
    var currentIndex = 0

    object FaceImageProcessor {

        fun detectAndCoverFaces(
            context: Context,
            sourceFile: File,
            currentSticker: Int,
            callback: (processedFile: File, faceCount: Int, index: Int) -> Unit,
        ) {
            val sourceBitmap = BitmapFactory.decodeFile(sourceFile.absolutePath, BitmapFactory.Options())
            try {
                val width = 1000.0
                // Every input is scaled to 1000 pixels wide with its aspect ratio kept: 4000x3000
                // gives ratio 0.25 and 1000x750, while 500x400 is enlarged to 1000x800. Face boxes
                // come back in these scaled coordinates, matching the canvas.
                val ratio = width / sourceBitmap.width
                val targetBitmap = Bitmap.createScaledBitmap(
                    sourceBitmap,
                    (sourceBitmap.width * ratio).roundToInt(),
                    (sourceBitmap.height * ratio).roundToInt(),
                    true
                )
                val image = InputImage.fromBitmap(targetBitmap, 0)
                faceDetector
                    .process(image)
                    .addOnSuccessListener { faces ->
                        val resultBitmap = Bitmap.createBitmap(targetBitmap.width, targetBitmap.height, Bitmap.Config.RGB_565)
                        val canvas = Canvas(resultBitmap)
                        canvas.drawBitmap(targetBitmap, 0f, 0f, null)

                        // With 12 entries, index 11 is the disabled slot, so the image is saved
                        // unchanged, as it also is when no face is found.
                        if (faces.isNotEmpty() && currentIndex != stickerResIds.size - 1) {
                            var sticker: Bitmap? = null
                            // A non-zero currentSticker is used only if it is one of the listed
                            // resource ids; otherwise the sticker at currentIndex is decoded.
                            if (currentSticker != 0) {
                                sticker = stickerResIds.find { it == currentSticker }
                                    ?.let {
                                        BitmapFactory.decodeResource(
                                            context.resources,
                                            it
                                        )
                                    }
                            }
                            if (sticker == null) {
                                sticker = BitmapFactory.decodeResource(
                                    context.resources,
                                    stickerResIds[currentIndex]
                                )
                            }

                            faces.forEach { face ->
                                val faceRectF = face.boundingBox
                                canvas.drawBitmap(sticker, null, faceRectF, null)

                                canvas.restoreToCount(canvas.save())
                            }
                        }

                        var targetDir = File(context.cacheDir, "/faceCoveredImage/")
                        if (!targetDir.exists()) targetDir.mkdir()
                        // The name joins the source file name with the name at currentIndex, so
                        // photo.jpg with index 1 becomes photo.jpg_sticker_glass_1.jpg.
                        val targetFile = File(
                            targetDir,
                            sourceFile.name + "_" + stickerNames[currentIndex] + ".jpg"
                        )
                        FileOutputStream(targetFile).use { outputStream ->
                            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                            outputStream.flush()
                        }

                        callback(targetFile, faces.size, currentIndex)
                    }.addOnFailureListener {
                        callback(sourceFile, -1, -1)
                    }
            } catch (t: Exception) {
                // A file that cannot be decoded fails here when its width is read, so logging
                // whether it exists separates a missing file from an unreadable one.
                FirebaseCrashlytics.getInstance().let {
                    it.log("File: ${sourceFile.absolutePath}, exists: ${sourceFile.exists()}")
                    it.recordException(t)
                }
                callback(sourceFile, -1, -1)
            }
        }

        fun clearCache(context: Context) {
            val imagePath = File(context.cacheDir, "/faceCoveredImage/")
            if (imagePath.exists()) {
                // Only the folder's direct entries are deleted; the folder itself stays.
                imagePath.list()?.forEach {
                    File(imagePath, it).delete()
                }
            }
        }

    }

    /**
     * Fast mode without contours, since only bounding boxes are used.
     */
    val faceDetector = FaceDetection.getClient(
        com.google.mlkit.vision.face.FaceDetectorOptions.Builder()
            .setPerformanceMode(com.google.mlkit.vision.face.FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setContourMode(com.google.mlkit.vision.face.FaceDetectorOptions.CONTOUR_MODE_NONE)
            .setMinFaceSize(20.0f)
            .build()
    )

    /**
     * Must stay index-aligned with stickerNames; the final 0 marks the disabled choice.
     */
    val stickerResIds = listOf(
        R.drawable.ic_sticker_xo_eye_musk,

        R.drawable.ic_sticker_glass_1,
        R.drawable.ic_sticker_glass_2,
        R.drawable.ic_sticker_glass_3,
        R.drawable.ic_sticker_glass_4,

        R.drawable.ic_sticker_object_1,
        R.drawable.ic_sticker_object_2,
        R.drawable.ic_sticker_object_3,
        R.drawable.ic_sticker_object_4,

        R.drawable.ic_sticker_mosaic_1,
        R.drawable.ic_sticker_mosaic_2,

        0, // Disabled
    )

    val stickerNames = listOf(
        "eye_musk",

        "sticker_glass_1",
        "sticker_glass_2",
        "sticker_glass_3",
        "sticker_glass_4",

        "sticker_object_1",
        "sticker_object_2",
        "sticker_object_3",
        "sticker_object_4",

        "sticker_mosaic_1",
        "sticker_mosaic_2",

        "empty",
    )
}
