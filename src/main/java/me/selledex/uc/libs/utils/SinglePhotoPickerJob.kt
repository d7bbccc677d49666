/*
 * Turns one picked URI into a file. When registered is set, it opens ImageCropperActivity with the
 * file path after a 200 ms pause. Otherwise, it passes the file straight to onFileReady.
 */
package me.selledex.uc.libs.utils

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.view.activity.ImageCropperActivity

suspend fun SinglePhotoPickerJob(
    imageTaker: ImageTakerUtils,
    uri: Uri,
) {
    if (imageTaker.registered) {
        // In both branches, a null file ends the job without a crop launch or a callback.
        val file = imageTaker.resolveGifFile(uri) ?: return
        delay(200L)
        withContext(Dispatchers.Main) {
            val launcher = imageTaker.cropImageLauncher
            val context = imageTaker.context
            val intent = Intent(context, ImageCropperActivity::class.java)
            intent.putExtra("EXTRA_FILE_PATH", file.path)
            launcher.launch(intent, null)
        }
    } else {
        val file = imageTaker.resolveGifFile(uri)
        if (file != null) {
            withContext(Dispatchers.Main) {
                imageTaker.onFileReady?.invoke(file)
            }
        }
    }
}
