/*
 * Ends the camera activity with RESULT_OK and an Intent that carries "photo" as extra_media_type
 * and the saved file's absolute path as extra_media_path.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import android.app.Activity
import android.content.Intent
import java.io.File

class PhotoResultHandler(private val activity: CameraFilterActivity) : (File) -> Unit  {
    override fun invoke(file: File) {
        activity.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("extra_media_type", "photo")
            putExtra("extra_media_path", file.absolutePath)
        })
        activity.finish()
    }
}
