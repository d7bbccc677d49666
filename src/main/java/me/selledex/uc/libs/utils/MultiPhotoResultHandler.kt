/*
 * Reports the picked count to workModel, then resolves each URI on the IO dispatcher and delivers
 * each file to onFileReady on the main thread.
 */
package me.selledex.uc.libs.utils

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.extension.launch

class MultiPhotoResultHandler(private val imageTaker: ImageTakerUtils) :
    ActivityResultCallback<List<Uri>> {
    override fun onActivityResult(list: List<Uri>) {
        if (list.isEmpty()) {
            com.orhanobut.logger.Logger.w("No images selected from photo picker!")
            return
        }
        imageTaker.workModel?.invoke(list.size)
        Dispatchers.IO.launch {
            for (uri in list) {
                // URIs that resolve to null are skipped, so onFileReady can fire fewer times than
                // the count passed to workModel.
                val file = imageTaker.resolveGifFile(uri) ?: continue
                withContext(Dispatchers.Main) {
                    imageTaker.onFileReady?.invoke(file)
                }
            }
        }
    }
}
