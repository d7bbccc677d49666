/*
 * Handles the photo picker's result. When no image was picked, the null URI is only logged.
 * Otherwise a SinglePhotoPickerJob is built for the target and URI in a coroutine on
 * Dispatchers.IO.
 */
package me.selledex.uc.libs.utils

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.Dispatchers
import me.selledex.uc.libs.extension.launch

class PhotoPickerDelegate(private val target : ImageTakerUtils) :
    ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result == null) {
            com.orhanobut.logger.Logger.w("No image selected from photo picker!")
            return
        }
        launch(Dispatchers.IO) { SinglePhotoPickerJob(target, result) }
    }
}
