/*
 * Handles the photo picker's URI the same way as PhotoPickerDelegate. A null result is logged as a
 * warning and ignored. A picked URI is passed with the target to SinglePhotoPickerJob inside an
 * IO-dispatcher coroutine.
 */
package me.selledex.uc.libs.utils

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.Dispatchers
import me.selledex.uc.libs.extension.launch

class PhotoPickerListener(private val target: ImageTakerUtils) :
    ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result == null) {
            com.orhanobut.logger.Logger.w("No image selected from photo picker!")
            return
        }
        launch(Dispatchers.IO) { SinglePhotoPickerJob(target, result) }
    }
}
