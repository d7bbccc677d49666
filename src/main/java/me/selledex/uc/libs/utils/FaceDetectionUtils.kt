/*
 * Covers detected faces in a photo with a drawable sticker and caches the result as a JPEG in the
 * app cache directory. coverFace and changeSticker both end in coverFaceWithSticker, which shrinks
 * the image to 1000 pixels wide and runs an ML Kit face detector asynchronously. It then paints
 * the sticker over each face bounding box and reports back through a callback of output file, face
 * count and sticker index. The shared currentStickerIndex picks both the sticker and the cache
 * file name, so stickerList and stickerNameList must stay the same length and order.
 * clearStickerImages empties that cache folder.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.orhanobut.logger.Logger
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt
import me.selledex.uc.R

class FaceDetectionUtils {
    companion object {
        private const val stickerDirPath = "/faceCoveredImage/"
        /**
         * Index into stickerList and stickerNameList, shared by all calls. It lasts as long as the
         * process, so a later coverFace with stickerId -1 reuses the sticker last chosen by
         * changeSticker.
         */
        private var currentStickerIndex = 0

        fun coverFace(context: Context, file: File, stickerId: Int, result: (File, Int, Int) -> Unit) {
            // A stickerId of -1 substitutes currentStickerIndex for the sticker id.
            coverFaceWithSticker(context, file, if (stickerId == -1) currentStickerIndex else stickerId, result)
        }

        /**
         * Advances to the next sticker in a cycle, e.g. from index 11, the last entry, back to 0.
         * It then reuses a cached image for that file and sticker if one exists. In that case the
         * callback gets a face count of -1 because detection does not run.
         */
        fun changeSticker(context: Context, file: File, result: (File, Int, Int) -> Unit) {
            currentStickerIndex++
            currentStickerIndex %= stickerList.size
            val stickerDir = File(context.cacheDir, stickerDirPath)
            val stickerFile = File(stickerDir, "${file.name}_${stickerNameList[currentStickerIndex]}.jpg")
            if (stickerFile.exists()) {
                Logger.i("Exists")
                result.invoke(stickerFile, -1, currentStickerIndex)
            } else {
                Logger.i("Create new")
                // Passing 0 as stickerId makes coverFaceWithSticker draw the sticker at the index
                // just advanced above.
                coverFaceWithSticker(context, file, 0, result)
            }
        }

        private fun coverFaceWithSticker(
            context: Context,
            file: File,
            stickerId: Int,
            result: (File, Int, Int) -> Unit
        ) {
            val bitmap = BitmapFactory.decodeFile(
                file.absolutePath,
                BitmapFactory.Options()
            )
            try {
                // Scales so the width becomes 1000 pixels with the aspect ratio kept, e.g. a
                // 4000x3000 photo gives scale 0.25 and a 1000x750 bitmap. A failed decode leaves
                // bitmap null, and the resulting exception is caught below.
                val scale = 1000 / bitmap.width.toDouble()
                val scaledWidth = (bitmap.width * scale).roundToInt()
                val scaledHeight = (bitmap.height * scale).roundToInt()
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    scaledWidth,
                    scaledHeight,
                    true
                )
                // Rotation 0 is passed, so the bitmap is analysed as stored. Face bounding boxes
                // come back in the coordinates of the scaled bitmap, which is why stickers are
                // drawn on a copy of that same bitmap.
                val image = InputImage.fromBitmap(scaledBitmap, 0)
                // Detection completes asynchronously, so result is invoked later from a task
                // listener rather than before this method returns. The catch below only covers the
                // setup steps that run synchronously.
                detector.process(image)
                    .addOnSuccessListener { faces ->
                        val stickeredBitmap = Bitmap.createBitmap(scaledBitmap.width, scaledBitmap.height, Bitmap.Config.RGB_565)
                        val canvas = Canvas(stickeredBitmap)
                        canvas.drawBitmap(scaledBitmap, 0f, 0f, null)

                        // The last sticker entry ("empty") means no sticker is drawn
                        if (faces.isNotEmpty() && currentStickerIndex != stickerList.size - 1) {
                            // stickerId 0 picks the sticker by currentStickerIndex. Any other id
                            // is looked up in stickerList, and the current sticker is used when it
                            // is not found.
                            val stickerBitmap = if (stickerId == 0) getStickerBitmap(context)
                            else getStickerBitmapById(context, stickerId) ?: getStickerBitmap(context)
                            // Each sticker is stretched to fill the face bounding box, so its
                            // aspect ratio follows the face rectangle.
                            faces.forEach { face ->
                                canvas.drawBitmap(
                                    stickerBitmap,
                                    null,
                                    face.boundingBox,
                                    null
                                )
                                canvas.save()
                                canvas.restore()
                            }
                        }
                        val resultDir = File(context.cacheDir, stickerDirPath)
                        if (!resultDir.exists()) {
                            resultDir.mkdir()
                        }
                        // The name joins the source file name and the sticker name, e.g. photo.jpg
                        // at index 1 becomes photo.jpg_sticker_glass_1.jpg. This is the same path
                        // changeSticker checks for a cached result.
                        val resultFile = File(resultDir, "${file.name}_${stickerNameList[currentStickerIndex]}.jpg")
                        writeBitmap(resultFile, stickeredBitmap, Bitmap.CompressFormat.JPEG, 100)
                        result.invoke(resultFile, faces.size, currentStickerIndex)
                    }.addOnFailureListener {
                        // On detection failure the original, unmodified file is reported with face
                        // count -1.
                        result.invoke(file, -1, currentStickerIndex)
                    }
            } catch (e: Exception) {
                // Logs the path and whether the file exists to Crashlytics, then records the
                // exception. After that it reports the original file with count -1, as the failure
                // listener does.
                val crashlytics = Firebase.crashlytics
                crashlytics.log("File: ${file.absolutePath}, exists: ${file.exists()}")
                crashlytics.recordException(e)
                result.invoke(file, -1, currentStickerIndex)
            }
        }

        /**
         * Fast mode with classification, landmarks and contours turned off limits detection to
         * bounding boxes, which is all the drawing needs.
         */
        private val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
            .setMinFaceSize(20f)
            .enableTracking()
            .build()

        private val detector: FaceDetector = FaceDetection.getClient(options)


        /**
         * The trailing 0 pairs with "empty" in stickerNameList. When currentStickerIndex points at
         * it, no sticker is drawn and the output holds only the scaled image.
         */
        private val stickerList = listOf(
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
            0
        )
        private val stickerNameList = listOf(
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
            "empty"
        )

        /**
         * Returns the decoded drawable only when the id appears in stickerList; any other id
         * yields null.
         */
        private fun getStickerBitmapById(context: Context, id: Int): Bitmap? {
            val drawableId = stickerList.firstOrNull { it == id }
            return if (drawableId != null) BitmapFactory.decodeResource(context.resources, drawableId) else null
        }

        private fun getStickerBitmap(context: Context): Bitmap {
            return BitmapFactory.decodeResource(context.resources, stickerList[currentStickerIndex])
        }


        private fun writeBitmap(
            file: File, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int
        ) {
            // use closes the stream even if compress throws. Quality 100 is the highest JPEG
            // setting.
            FileOutputStream(file).use { out ->
                bitmap.compress(format, quality, out)
                out.flush()
            }
        }

        /**
         * Deletes each file directly inside the sticker cache folder and leaves the folder itself
         * in place. If list() returns null, the loop is skipped.
         */
        fun clearStickerImages(context: Context) {
            val stickerDir = File(context.cacheDir, stickerDirPath)
            if (stickerDir.exists()) {
                stickerDir.list()?.let {
                    for (i in it.indices) {
                        File(stickerDir, it[i]).delete()
                    }
                }
            }
        }
    }
}
