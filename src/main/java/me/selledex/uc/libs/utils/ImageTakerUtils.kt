package me.selledex.uc.libs.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import id.zelory.compressor.Compressor
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.extension.reportException

class ImageTakerUtils {

    /** Receives the number of images picked in the multiple picker, before any file arrives. */
    var workModel: ((Int) -> Unit)? = null
    /** True once a crop launcher is registered: single picks then go through the cropper. */
    var registered = false
    lateinit var context: Context
    var onFileReady: ((file: File) -> Unit)? = null

    lateinit var cropImageLauncher: ActivityResultLauncher<Intent>
    private lateinit var photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var photoPickerMultipleLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * @param fragment to register with
     * @param callFileResult is a callback when getting a File
     */
    fun registerNativePicker(
        fragment: Fragment,
        callFileResult: (file: File) -> Unit
    ) {
        registered = true
        context = fragment.requireContext()
        onFileReady = callFileResult
        cropImageLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CropResultHandler(this))
        photoPickerLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia(), PhotoPickerDelegate(this))
    }

    /**
     * Registers the multiple picker: onCount gets how many images were picked, then onFile gets
     * each resulting file in order.
     */
    fun register(activity: ComponentActivity, onCount: (Int) -> Unit, onFile: (file: File) -> Unit) {
        context = activity
        workModel = onCount
        onFileReady = onFile
        photoPickerMultipleLauncher =
            activity.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(), MultiPhotoResultHandler(this))
    }

    // GIFs are copied unchanged (and rejected from 1 MiB on) and handed to the callback here;
    // other images are compressed and the resulting file is returned.
    internal suspend fun resolveGifFile(uri: Uri): File? {
        // A null extension falls through to compression.
        val extension = getMimeType(context, uri)
        if (extension != "gif") {
            return compressImage(context, uri)
        }
        val directory = context.cacheDir
        // The name comes from the clock, so an earlier pick in the same millisecond is deleted and
        // replaced.
        val resFile = File(directory, "${System.currentTimeMillis()}.gif")
        if (resFile.exists()) {
            try {
                resFile.delete()
            } catch (ex: Exception) {
                ex.reportException()
            }
        }
        resFile.createNewFile()
        // openInputStream may return null; the file then stays empty and is still delivered.
        var copyFailed = false
        val inputStream = context.contentResolver.openInputStream(uri)
        inputStream?.let { iStream ->
            val bufferedInputStream = iStream
            val byteArray = ByteArray(DEFAULT_BUFFER_SIZE)
            var n: Int
            val outPutStream: OutputStream = FileOutputStream(resFile)
            try {
                while (bufferedInputStream.read(byteArray).also { n = it } != -1) {
                    outPutStream.write(byteArray, 0, n)
                }
                outPutStream.flush()
            } catch (e: Exception) {
                e.reportException()
                com.orhanobut.logger.Logger.e(e.toString())
                copyFailed = true
            } finally {
                outPutStream.close()
            }
        }
        inputStream?.close()
        if (copyFailed) {
            resFile.delete()
            return null
        }
        // 1.048576E6 is 1024 × 1024 bytes. A missing file counts as 0, so it is not rejected.
        if ((if (!resFile.exists()) 0.0 else resFile.length().toDouble()) >= 1.048576E6) {
            try {
                resFile.delete()
            } catch (e: Exception) {
                e.reportException()
            }
            withContext(Dispatchers.Main) { GifSizeLimitToastCoroutine(this@ImageTakerUtils)() }
            return null
        }

        withContext(Dispatchers.Main) { GifCheckCallbackCoroutine(this@ImageTakerUtils, resFile)() }
        return null
    }

    private suspend fun compressImage(context: Context, contentUri: Uri): File? {
        return try {
            // ImageDecoder exists only from API 28; older devices use the MediaStore call.
            val resultBitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                MediaStore.Images.Media.getBitmap(context.contentResolver, contentUri)
            } else {
                val source = ImageDecoder.createSource(context.contentResolver, contentUri)
                ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                    decoder.isMutableRequired = true
                }
            }
            val cacheDir = context.cacheDir
            val filePath =
                File(cacheDir, "${System.currentTimeMillis()}.png")
            if (filePath.exists()) {
                try {
                    filePath.delete()
                } catch (ex: Exception) {
                    ex.reportException()
                }
            }
            filePath.createNewFile()
            val fileOutputStream = FileOutputStream(filePath)
            // The decoded bitmap is written at quality 50 before Compressor shrinks the file
            // further.
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream)
            fileOutputStream.close()
            Compressor.compress(context, filePath)
        } catch (e: Exception) {
            e.reportException()
            withContext(Dispatchers.Main) { FileAccessErrorToastCoroutine(context, e)() }
            null
        }
    }

    /**
     * Opens the multiple picker for up to maxCount images. The system picker takes only the count;
     * activity, crop and language are not used.
     */
    fun launchPicker(activity: FragmentActivity, maxCount: Int, crop: Boolean, language: Locale) {
        photoPickerMultipleLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly, maxCount)
        )
    }

    fun launcherNativePicker() {
        // ImageOnly still admits GIFs, which resolveGifFile handles separately.
        photoPickerLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    companion object {
        /** Asks for the camera permission when missing; onGranted runs once it is granted. */
        fun requestCameraPermission(activity: FragmentActivity, onGranted: () -> Unit) {
            PermissionX.init(activity)
                .permissions(Manifest.permission.CAMERA)
                .request { allGranted, _, _ ->
                    if (allGranted) onGranted()
                }
        }

        /** Runs onGranted when the camera permission is held, otherwise onDenied. */
        fun checkCameraPermission(activity: FragmentActivity, onGranted: () -> Unit, onDenied: () -> Unit) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                onGranted()
            } else {
                onDenied()
            }
        }

        /**
         * The file extension for the uri's type, e.g. "gif". Content URIs carry no reliable
         * extension, so it is taken from the resolver's MIME type.
         */
        fun getMimeType(context: Context, uri: Uri): String? = context.run {
            if (uri.scheme?.equals("content") == true) {
                MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
            } else {
                uri.path?.let { MimeTypeMap.getFileExtensionFromUrl(uri.toString()) }
            }
        }
    }
}
