/*
 * Loads images into Fresco SimpleDraweeView widgets with blur, mask, fixed-scale or aspect-fitting
 * behaviour, and prepares blurred copies of images for upload. Display methods build an
 * ImageRequest, wrap it in a controller that reuses the view's old controller, and assign it to
 * the view; the String overloads only parse and forward to the Uri ones. The upload path chooses
 * between GIF and still image and sends every frame through blurBitmap, which runs Fresco's
 * BlurPostprocessor synchronously on a temp file. It then writes the result into the cache
 * directory. Helpers also draw circular and blocky identicon bitmaps, build multipart file parts
 * and map fixed attachment ids to text-only backgrounds.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.net.Uri
import androidx.core.content.ContextCompat
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSources
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imageformat.DefaultImageFormats
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.decoder.ImageDecoder
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.waynejo.androidndkgif.GifDecoder
import com.waynejo.androidndkgif.GifEncoder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URI
import jp.wasabeef.fresco.processors.BlurPostprocessor
import jp.wasabeef.fresco.processors.CombinePostProcessors
import jp.wasabeef.fresco.processors.MaskPostprocessor
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.libs.extension.record
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ImageUtils {
    companion object {
        /**
         * DEFAULT_WIDTH and DEFAULT_HEIGHT are the target size for blurred images; display blur
         * divides them by RESIZE before decoding, while blurAndSaveToFile scales to them exactly.
         */
        private const val DEFAULT_WIDTH = 800
        private const val DEFAULT_HEIGHT = 1066
        private const val RADIUS = 32
        /**
         * SAMPLING is the downsampling factor handed to BlurPostprocessor together with RADIUS.
         */
        private const val SAMPLING = 2
        /**
         * Divisor applied to the requested size before blurring, so the blur runs on a
         * quarter-size decode.
         */
        private const val RESIZE = 4

        /**
         * An empty or null url clears the view by setting resource 0; null sizes fall back to the
         * defaults before forwarding to the Uri overload.
         */
        fun blur(url: String?, simpleDraweeView: SimpleDraweeView, width: Int? = DEFAULT_WIDTH, height: Int? = DEFAULT_HEIGHT, radius: Int = RADIUS) {
            if (url.isNullOrEmpty()) {
                simpleDraweeView.setActualImageResource(0)
            } else {
                blur(Uri.parse(url), simpleDraweeView, width ?: DEFAULT_WIDTH, height ?: DEFAULT_HEIGHT, radius)
            }
        }

        /**
         * A null uri returns without touching the view, so the previous image stays, unlike the
         * String overload which clears it.
         */
        fun blur(uri: Uri?, simpleDraweeView: SimpleDraweeView, width: Int = DEFAULT_WIDTH, height: Int = DEFAULT_HEIGHT, radius: Int = RADIUS) {
            uri ?: return
            val context = simpleDraweeView.context

            val processors = CombinePostProcessors.Builder()
                .add(BlurPostprocessor(context, radius, SAMPLING))
                .build()

            // blur 처리 전에 크기를 줄임
            val w = width / RESIZE
            val h = height / RESIZE
            // Integer division gives 0 for sizes under 4, e.g. width 3 gives w 0, so the fallback
            // 200 by 266 is used; these equal DEFAULT_WIDTH and DEFAULT_HEIGHT divided by RESIZE.
            val rw = if (w == 0) 200 else w
            val rh = if (h == 0) 266 else h

            // The custom decoder turns every encoded image into one static bitmap, so the blur
            // postprocessor always receives a single frame.
            val customDecoder = ImageDecoder { encodedImage, _, qualityInfo, _ ->
                // Handle gif type here by extracting a frame
                val imageFormat = encodedImage.imageFormat
                val bitmap = if (imageFormat == DefaultImageFormats.GIF) {
                    // GifDecoder reads only from a path, so the encoded bytes are first copied to
                    // a cache file whose timestamp name keeps separate copies apart.
                    try {
                        // 내부 캐쉬 디렉토리를 구합니다.
                        val cacheDir = context.cacheDir

                        // 임시 파일 이름
                        val path = "$cacheDir/${System.currentTimeMillis()}"

                        // 빈 파일 생성
                        val file = File(path).also {
                            it.createNewFile()
                        }

                        // InputStream to File
                        val inputStream = encodedImage.inputStream
                        file.copyInputStreamToFile(inputStream)

                        // 파일을 decode 하다
                        val decoder = GifDecoder()
                        // The first pass only counts frames; the iterator is closed before a
                        // second pass because it cannot be rewound.
                        val iter = decoder.loadUsingIterator(path)
                        var count = 0
                        while (iter.hasNext()) {
                            iter.next()
                            count++
                        }
                        iter.close()

                        // idx is half the frame count, e.g. 9 frames give 4.
                        var idx = count / 2

                        // 다시 decode!
                        val frame = decoder.loadUsingIterator(path).run {
                            var index = 0
                            var frame1: Bitmap? = null
                            while (hasNext()) {
                                if (index != idx) {
                                    index++
                                    continue
                                }
                                val image = next()
                                if (image == null) {
                                    idx++
                                    index++
                                    continue
                                }
                                frame1 = image.bitmap
                                break
                            }
                            close()
                            frame1
                        }
                        // The temporary copy is removed before the null check, so it is not left
                        // behind when decoding found no frame.
                        file.deleteSafe()

                        // 한개 값 얻어냄!
                        if (frame == null) throw Exception("Cannot decode gif")
                        // Rotation angle 0 is passed, so no orientation is applied on this path.
                        CloseableStaticBitmap.of(frame, SimpleBitmapReleaser.getInstance(), qualityInfo, 0)
                    } catch (e: Exception) {
                        // Any failure in the GIF path is recorded and decoding falls back to
                        // BitmapFactory, whose result is re-encoded as JPEG at quality 100 and
                        // decoded again into a single static bitmap.
                        e.record()
                        // jpg 형태로 compress
                        val output = ByteArrayOutputStream()
                        encodedImage.inputStream
                        BitmapFactory.decodeStream(encodedImage.inputStream).compress(Bitmap.CompressFormat.JPEG, 100, output)
                        // byte[] 형태로 전환
                        val ins = ByteArrayInputStream(output.toByteArray())
                        CloseableStaticBitmap.of(
                            BitmapFactory.decodeStream(ins),
                            SimpleBitmapReleaser.getInstance(), qualityInfo, 0
                        )
                    }
                } else {
                    // Non-GIF images bypass Fresco's own decoder and are decoded by BitmapFactory
                    // straight from the encoded stream.
                    CloseableStaticBitmap.of(
                        BitmapFactory.decodeStream(encodedImage.inputStream),
                        SimpleBitmapReleaser.getInstance(), qualityInfo, 0
                    )
                }
                bitmap
            }
            val options = ImageDecodeOptions.newBuilder()
                .setCustomImageDecoder(customDecoder)
                .build()

            val builder = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setImageDecodeOptions(options)
                .setResizeOptions(ResizeOptions(rw, rh))
                .setPostprocessor(processors)

            // setOldController lets Fresco reuse the controller already attached to the view,
            // which matters in recycled list rows.
            val controller = Fresco.newDraweeControllerBuilder()
                .setOldController(simpleDraweeView.controller)
                .setImageRequest(builder.build())
                .build()

            simpleDraweeView.controller = controller
        }

        /**
         * Applies a MaskPostprocessor that uses the drawable resource maskId as the mask; the
         * attached listener is an empty BaseControllerListener with no callbacks overridden.
         */
        fun mask(uri: Uri, simpleDraweeView: SimpleDraweeView, maskId: Int) {
            val context = simpleDraweeView.context

            val processors = CombinePostProcessors.Builder()
                .add(MaskPostprocessor(context, maskId))
                .build()

            val builder = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setPostprocessor(processors)

            val maskControllerListener = object : BaseControllerListener<ImageInfo>() {}

            val controller = Fresco.newDraweeControllerBuilder()
                .setOldController(simpleDraweeView.controller)
                .setControllerListener(maskControllerListener)
                .setImageRequest(builder.build())
                .build()

            simpleDraweeView.controller = controller
        }

        /**
         * An empty or null url clears the view with resource 0 instead of keeping a stale image.
         */
        fun show(
            url: String?,
            simpleDraweeView: SimpleDraweeView,
            isCustom: Boolean = false,
            scale: Float = 0.2f,
            listener: BaseControllerListener<ImageInfo>? = null
        ) {
            if (url.isNullOrEmpty()) {
                simpleDraweeView.setActualImageResource(0)
            } else {
                show(Uri.parse(url), simpleDraweeView, isCustom, scale, listener)
            }
        }

        fun show(
            uri: Uri?,
            simpleDraweeView: SimpleDraweeView,
            isCustom: Boolean = false,
            scale: Float = 0.2f,
            listener: BaseControllerListener<ImageInfo>? = null
        ) {
            uri ?: return
            val builder = ImageRequestBuilder.newBuilderWithSource(uri)

            // Animated images start playing as soon as they load, and the optional listener
            // receives the controller callbacks.
            val controller = Fresco.newDraweeControllerBuilder()
                .setOldController(simpleDraweeView.controller)
                .setImageRequest(builder.build())
                .setAutoPlayAnimations(true)
                .setControllerListener(listener)
                .build()

            simpleDraweeView.controller = controller
            // The scale type is set after the controller on every call, so a view reused with
            // isCustom false returns to CENTER_CROP.
            if (isCustom) {
                // Draws the image at a fixed factor of its own size, centred in the view
                // regardless of view size; e.g. bounds 1000 wide, image 2000 wide and scale 0.2
                // give 400 pixels drawn and dx 300, plus 0.5 added to the translation.
                simpleDraweeView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType { matrix, bounds, width, height, _, _ ->
                    val dx = bounds.left + 0.5f * (bounds.width() - width * scale)
                    val dy = bounds.top + 0.5f * (bounds.height() - height * scale)
                    matrix.setScale(scale, scale)
                    matrix.postTranslate(dx + 0.5f, dy + 0.5f)
                    matrix
                }
            } else {
                simpleDraweeView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
            }
        }

        /**
         * A resize is requested only when both sizes are nonzero; after the final image arrives
         * the listener sets the view width to imageWidth and derives the height from the image's
         * own aspect ratio.
         */
        fun show(url: String, simpleDraweeView: SimpleDraweeView, imageWidth: Int, imageHeight: Int) {
            val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).apply {
                if (imageWidth != 0 && imageHeight != 0) {
                    setResizeOptions(ResizeOptions(imageWidth, imageHeight))
                }
            }
            // The layout params are captured once, changed in the callback, then reassigned so the
            // view requests a new layout.
            val params = simpleDraweeView.layoutParams
            // 이미지 비율에 맞춰 view 의 높이를 조정
            val controllerListener: BaseControllerListener<ImageInfo> = object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                    imageInfo ?: return
                    params.width = imageWidth
                    // Float arithmetic keeps the ratio, e.g. imageWidth 600 and an image 1200 by
                    // 800 give height 600 * 800 / 1200 = 400.
                    params.height = (imageWidth * imageInfo.height.toFloat() / imageInfo.width).toInt()
                    simpleDraweeView.layoutParams = params
                }
            }

            val controller: DraweeController = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setOldController(simpleDraweeView.controller)
                .setImageRequest(request.build())
                .build()

            simpleDraweeView.controller = controller
        }


        /**
         * Decodes url into Fresco's bitmap memory cache ahead of display, with context as caller
         * context; nothing is shown and no result is returned.
         */
        /**
         * Loads url into the view and reports the load to listener; imageRoundDp above 0 rounds
         * the corners by that many dp.
         */
        fun loadImageWithListener(
            url: String?,
            view: SimpleDraweeView,
            listener: ControllerListener<ImageInfo>? = null,
            imageRoundDp: Int = 0
        ) {
            if (imageRoundDp > 0) {
                view.hierarchy.roundingParams = RoundingParams.fromCornersRadius(imageRoundDp * view.resources.displayMetrics.density)
            }
            view.controller = Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setControllerListener(listener)
                .setOldController(view.controller)
                .build()
        }

        fun prefetchToBitmapCache(context: Context, url: String) {
            Fresco.getImagePipeline().prefetchToBitmapCache(
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build(),
                context
            )
        }

        /**
         * Writes on the IO dispatcher as PNG, where the quality value has no effect because PNG is
         * lossless; only IOException is caught and recorded, and other exceptions reach the
         * caller.
         */
        suspend fun saveBitmapToFile(bitmap: Bitmap, file: File) {
            try {
                withContext(Dispatchers.IO) {
                    FileOutputStream(file).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    }
                }
            } catch (e: IOException) {
                e.record()
            }
        }

        /**
         * Creates or truncates the file; a null stream leaves it empty. The input stream itself is
         * not closed here.
         */
        private fun File.copyInputStreamToFile(inputStream: InputStream?) {
            outputStream().use { fileOut ->
                inputStream?.copyTo(fileOut)
            }
        }

        /**
         * Bitmap의 Width, Height 중 짧은 쪽으로 정사각형 형태의 비트맵을 만들고,
         * 원형으로 자릅니다.
         *
         * Canvas 와 Paint 를 이용하여 비트맵 조각을 붙입니다.
         */
        fun createCircularIcon(bitmap: Bitmap): Bitmap {
            // The circle is drawn from the canvas origin, so with a non-square source the shader
            // shows its top-left square, e.g. a 300 by 200 bitmap yields a 200 by 200 circle of
            // its left part.
            val shortSide = min(bitmap.width, bitmap.height)
            // A new ARGB_8888 bitmap starts transparent, so the area outside the circle stays
            // transparent.
            val circularBitmap = Bitmap.createBitmap(shortSide, shortSide, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(circularBitmap)
            val paint = Paint().apply {
                this.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                this.isAntiAlias = true
            }
            canvas.drawCircle(shortSide / 2f, shortSide / 2f, shortSide / 2f, paint)
            return circularBitmap
        }

        /**
         * 주소값으로부터 난수를 생성해서 이미지(Blockie Icon)를 만듭니다.
         */
        fun createBlockiesIcon(address: String, scale: Int): Bitmap {
            // Four 32-bit seeds hold the xorshift state; seedrand and rand share and change this
            // array, so the order of rand calls decides every color.
            val seeds = IntArray(4)
            // (seed shl 5) minus seed equals seed times 31, so each seed holds a
            // String.hashCode-style hash of every fourth character, e.g. index 5 goes to seeds[1];
            // Int overflow wraps silently.
            fun seedrand() {
                for (i: Int in 0 until (seeds.size)) {
                    seeds[i] = 0
                }
                // based on Java's String.hashCode(), expanded to 4 32bit values
                address.forEachIndexed { index: Int, char: Char ->
                    seeds[index % 4] = ((seeds[index % 4] shl 5) - seeds[index % 4]) + char.code
                }
            }

            // rand shifts the four seeds down one place and returns the new seeds[3]; shr is an
            // arithmetic shift in Kotlin, so results can be negative.
            fun rand(): Int {
                // xorshift
                val t = seeds[0] xor (seeds[0] shl 11)

                seeds[0] = seeds[1]
                seeds[1] = seeds[2]
                seeds[2] = seeds[3]
                seeds[3] = (seeds[3] xor (seeds[3] shr 19) xor t xor (t shr 8))

                return seeds[3]
            }
            seedrand()
            val iconBmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
            val colors = IntArray(64)

            // Nine draws give three colors from each result's low byte; color1 and color2 fill the
            // pattern and color3 marks spots in the lower half.
            val r1 = rand() and 0xFF
            val g1 = rand() and 0xFF
            val b1 = rand() and 0xFF
            val r2 = rand() and 0xFF
            val g2 = rand() and 0xFF
            val b2 = rand() and 0xFF
            val r3 = rand() and 0xFF
            val g3 = rand() and 0xFF
            val b3 = rand() and 0xFF

            val color1 = Color.rgb(r1, g1, b1)
            val color2 = Color.rgb(r2, g2, b2)
            val color3 = Color.rgb(r3, g3, b3)

            // Only the left four columns of each row are chosen; each cell is copied to column
            // j+4, so the right half repeats the left rather than mirroring it.
            for (i in 0 until 8) {
                val check = i >= 4
                for (j in 0 until 4) {
                    val k = i * 8 + j

                    val random = rand()
                    // random can be negative, giving remainder -1, which also selects color2; only
                    // an even value selects color1.
                    val value = random % 2
                    val color = when (value) {
                        0 -> color1
                        else -> color2
                    }
                    colors[k] = color
                    colors[k + 4] = color

                    // For rows 4 to 7 a value divisible by 4 replaces the cell with color3, and
                    // the next line copies that choice to the right half too.
                    if (check && random % 4 == 0)
                        colors[k] = color3
                    colors[k + 4] = colors[k]
                }
            }

            // colors is row-major with 8 entries per row, so index 8*y+x matches setPixel(x, y).
            for (y in 0 until 8) {
                for (x in 0 until 8) {
                    iconBmp.setPixel(x, y, colors[(8 * y) + x])
                }
            }

            // Filtering is off, so the 8 by 8 grid is enlarged into sharp blocks, e.g. scale 10
            // gives 80 by 80; scale must be positive for createScaledBitmap.
            return Bitmap.createScaledBitmap(iconBmp, 8 * scale, 8 * scale, false)
        }

        // 이미지를 blur 처리하여 file에 저장하고 경로를 return한다.
        suspend fun processImageForSending(context: Context, uri: Uri, path: String): String {
            // The choice rests only on the path suffix, compared case-insensitively; the content
            // behind uri is not inspected.
            return if (path.endsWith(".gif", true)) {
                blurAndSaveAllFramesFromGif(context, uri)
            } else {
                blurAndSaveToFile(context, uri)
            }
        }

        /**
         * Decodes the whole image, stretches it to exactly width by height without keeping the
         * aspect ratio, blurs it and writes a JPEG into the cache directory, returning its
         * absolute path.
         */
        private suspend fun blurAndSaveToFile(context: Context, uri: Uri, width: Int = DEFAULT_WIDTH, height: Int = DEFAULT_HEIGHT): String = withContext(Dispatchers.IO) {
            val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            val resized = Bitmap.createScaledBitmap(bitmap, width, height, true)
            val blurred = blurBitmap(context, resized)
            saveBitmapToFile(context, blurred, "blur_${System.currentTimeMillis()}.jpg")
        }

        /**
         * JPEG at quality 90 overwrites any file of the same name; callers add a timestamp to the
         * name.
         */
        internal fun saveBitmapToFile(context: Context, bitmap: Bitmap, outputFileName: String): String {
            val outputFile = File(context.cacheDir, outputFileName)
            FileOutputStream(outputFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            }
            return outputFile.absolutePath
        }

        /**
         * GIF frames are blurred at their own size and re-encoded; a GIF yielding no frames falls
         * back to the still-image path, which also keeps the list passed to saveFramesAsGif
         * non-empty.
         */
        private suspend fun blurAndSaveAllFramesFromGif(context: Context, uri: Uri): String = withContext(Dispatchers.IO) {
            val frames = extractAllFramesFromGif(context, uri)
            // 프레임을 얻지 못하면 단일 이미지로 처리
            if (frames.isEmpty()) {
                return@withContext blurAndSaveToFile(context, uri)
            }
            val blurredFrames = frames.map { blurBitmap(context, it) }
            saveFramesAsGif(context, blurredFrames)
        }

        /**
         * Every frame is held in memory at once; null frames from the iterator are skipped, so the
         * list may be shorter than the frame count.
         */
        internal suspend fun extractAllFramesFromGif(context: Context, uri: Uri): List<Bitmap> = withContext(Dispatchers.IO) {
            // GifDecoder 는 파일 경로만 받으므로 임시 파일로 복사
            val file = File(context.cacheDir, "gif_${System.currentTimeMillis()}")
            context.contentResolver.openInputStream(uri).use { file.copyInputStreamToFile(it) }

            val frames = mutableListOf<Bitmap>()
            val iterator = GifDecoder().loadUsingIterator(file.absolutePath)
            while (iterator.hasNext()) {
                iterator.next()?.bitmap?.let { frames.add(it) }
            }
            iterator.close()
            file.deleteSafe()
            frames
        }

        /**
         * Round-trips the bitmap through a JPEG temp file because the pipeline request takes a
         * Uri; waitForFinalResult blocks, which is why this runs on the IO dispatcher.
         */
        internal suspend fun blurBitmap(context: Context, bitmap: Bitmap): Bitmap = withContext(Dispatchers.IO) {
            // Fresco 파이프라인에서 BlurPostprocessor 를 적용하기 위해 임시 파일로 저장
            val output = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
            val uri = output.toByteArray().toUri()

            val request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setPostprocessor(BlurPostprocessor(context, RADIUS, SAMPLING))
                .build()

            val dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, context)
            try {
                val reference = DataSources.waitForFinalResult(dataSource)
                try {
                    // The bitmap is copied before the reference is closed, because closing
                    // releases the pipeline's bitmap; a null or non-static result returns the
                    // input bitmap unblurred.
                    val image = reference?.get() as? CloseableStaticBitmap
                    image?.underlyingBitmap?.copy(Bitmap.Config.ARGB_8888, false) ?: bitmap
                } finally {
                    CloseableReference.closeSafely(reference)
                }
            } finally {
                // The data source is closed and the temp file deleted whether or not the fetch
                // succeeded.
                dataSource.close()
                uri.path?.let { File(it).delete() }
            }
        }

        internal fun ByteArray.toUri(): Uri {
            // createTempFile uses the default temporary directory, not context.cacheDir;
            // blurBitmap deletes the file afterwards.
            val tempFile = File.createTempFile("temp_blur", ".jpg")
            tempFile.writeBytes(this)
            return Uri.fromFile(tempFile)
        }

        internal suspend fun saveFramesAsGif(context: Context, frames: List<Bitmap>): String = withContext(Dispatchers.IO) {
            val outputFile = File(context.cacheDir, "blur_${System.currentTimeMillis()}.gif")
            // All frames are encoded at the first frame's size; first() needs the non-empty list
            // the caller guarantees.
            val first = frames.first()
            val encoder = GifEncoder()
            encoder.init(first.width, first.height, outputFile.absolutePath, GifEncoder.EncodingType.ENCODING_TYPE_NORMAL_LOW_MEMORY)
            // Each frame is passed 100 as its delay value; close finishes the file before the path
            // is returned.
            frames.forEach { encoder.encodeFrame(it, 100) }
            encoder.close()
            outputFile.absolutePath
        }

        // 파일을 multipart data로 전환. 이때 `file` 파라메터 이름을 사용.
        fun createFilePart(filePath: String?): MultipartBody.Part? {
            // A null path returns null; the multipart field is named file and carries the file
            // name, with a media type only when FileUtils.getMimeType yields one that
            // toMediaTypeOrNull can parse.
            return filePath?.let {
                val file = File(it)
                val path = file.toURI().path

                @Suppress("MimeTypeConverter")
                val mimeType = FileUtils.getMimeType(path)
                val requestFile = file.asRequestBody(mimeType?.toMediaTypeOrNull())

                MultipartBody.Part.createFormData("file", file.name, requestFile)
            }
        }

        /**
         * Builds the rank icon address by appending the rank number and .png to a fixed storage
         * path.
         */
        fun getDidScoreRankIconUrl(didScoreRank: Int): String {
            return "https://storage.example/system/others/did-rank-type/${didScoreRank}.png"
        }

        /**
         * Four fixed attachment ids each select a background drawable; any other id, including
         * null, gets the first.
         */
        fun getTextOnlyBg(attachmentId: String?): Int = when (attachmentId) {
            "619deb9386d9fb0b813aaf63" -> R.drawable.bg_text_only_01
            "61777425149d43e822239c5d" -> R.drawable.bg_text_only_02
            "61777425149d43e822239c5e" -> R.drawable.bg_text_only_03
            "61777425149d43e822239c5f" -> R.drawable.bg_text_only_04
            else -> R.drawable.bg_text_only_01
        }

        /**
         * Uses the same id mapping as getTextOnlyBg, resolved to a color int through
         * ContextCompat.
         */
        fun getTextOnlyBgColor(attachmentId: String?, context: Context): Int =
            ContextCompat.getColor(context, when (attachmentId) {
                "619deb9386d9fb0b813aaf63" -> R.color.text_only_bg_01
                "61777425149d43e822239c5d" -> R.color.text_only_bg_02
                "61777425149d43e822239c5e" -> R.color.text_only_bg_03
                "61777425149d43e822239c5f" -> R.color.text_only_bg_04
                else -> R.color.text_only_bg_01
            })

        /**
         * Returns the color that follows the id's own color, wrapping from the fourth back to the
         * first; unknown ids also get the first.
         */
        fun getTextOnlyNextBgColor(attachmentId: String?, context: Context): Int =
            ContextCompat.getColor(context, when (attachmentId) {
                "619deb9386d9fb0b813aaf63" -> R.color.text_only_bg_02
                "61777425149d43e822239c5d" -> R.color.text_only_bg_03
                "61777425149d43e822239c5e" -> R.color.text_only_bg_04
                "61777425149d43e822239c5f" -> R.color.text_only_bg_01
                else -> R.color.text_only_bg_01
            })

        /**
         * True only for the four ids mapped above; null is never in the list, so it gives false.
         */
        fun isTextOnlyId(attachmentId: String?): Boolean =
            listOf(
                "619deb9386d9fb0b813aaf63",
                "61777425149d43e822239c5d",
                "61777425149d43e822239c5e",
                "61777425149d43e822239c5f"
            ).contains(attachmentId)
    }
}
