package me.selledex.uc.libs.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import id.zelory.compressor.Compressor
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.libs.view.base.BaseBindingFragment

class ImagePickerHelper {

    private var workModel: androidx.work.impl.model.e? = null
    private var isRegistered = false
    private lateinit var context: Context
    private var onFileSelected: ((file: File) -> Unit)? = null

    private lateinit var intentResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var photoPickerMultipleLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * @param fragment to register with
     * @param callFileResult is a callback when getting a File
     */
    fun registerLaunchers(
        fragment: BaseBindingFragment,
        callFileResult: (file: File) -> Unit
    ) {
        isRegistered = true
        context = fragment.requireContext()
        onFileSelected = callFileResult
        intentResultLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.data?.let { uri ->
                    CoroutineScope(Dispatchers.IO).launch {
                        // A GIF yields null here because resolveGifFile has already invoked the
                        // callback, so it never fires twice.
                        resolveGifFile(uri)?.let { file ->
                            withContext(Dispatchers.Main) { onFileSelected?.invoke(file) }
                        }
                    }
                }
            }
        photoPickerLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
                uri?.let {
                    // Copying and decoding run on IO; the callback is switched to Main.
                    CoroutineScope(Dispatchers.IO).launch {
                        resolveGifFile(it)?.let { file ->
                            withContext(Dispatchers.Main) { onFileSelected?.invoke(file) }
                        }
                    }
                }
            }
    }

    // GIFs are copied unchanged (and rejected from 1 MiB on) and handed to the callback here;
    // other images are compressed and the resulting file is returned.
    private suspend fun resolveGifFile(uri: Uri): File? {
        val extension = context.run {
            // Content URIs carry no reliable extension, so it is taken from the resolver's MIME
            // type. A null extension falls through to compression.
            if (uri.scheme?.equals("content") == true) {
                MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
            } else {
                uri.path?.let { MimeTypeMap.getFileExtensionFromUrl(uri.toString()) }
            }
        }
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
            } finally {
                outPutStream.close()
            }
        }
        inputStream?.close()
        // 1.048576E6 is 1024 × 1024 bytes. A missing file counts as 0, so it is not rejected.
        if ((if (!resFile.exists()) 0.0 else resFile.length().toDouble()) >= 1.048576E6) {
            try {
                resFile.delete()
            } catch (e: Exception) {
                e.reportException()
            }
            withContext(Dispatchers.Main) {
                Toast.makeText(context, R.string.toast_gif_file_too_large, Toast.LENGTH_SHORT)
                    .show()
            }
            return null
        }

        withContext(Dispatchers.Main) { onFileSelected?.invoke(resFile) }
        return null
    }

    private suspend fun compressImage(context: Context, contentUri: Uri): File? {
        return try {
            // ImageDecoder exists only from API 28; older devices use the MediaStore call.
            val resultBitmap = if (Build.VERSION.SDK_INT < 28) {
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
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    context,
                    context.getString(R.string.toast_file_access_error, e.toString()),
                    Toast.LENGTH_SHORT
                ).show()
            }
            null
        }
    }

    @Suppress("DEPRECATION")
    fun launchMultiplePicker() {
        return photoPickerMultipleLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    fun launchPhotoPicker() {
        // ImageOnly still admits GIFs, which resolveGifFile handles separately.
        photoPickerLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }
}
