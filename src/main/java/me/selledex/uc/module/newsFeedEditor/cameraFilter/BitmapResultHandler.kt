/*
 * Turns a captured bitmap into a coroutine: each call launches CameraFilterActivity.SaveBitmapTask
 * in the given scope with the activity, context, bitmap and the nullable-File onResult callback.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BitmapResultHandler(
    private val scope: CoroutineScope,
    private val activity: CameraFilterActivity,
    private val context: Context,
    private val onResult: (File?) -> Unit
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        scope.launch(block = CameraFilterActivity.SaveBitmapTask(activity, context, bitmap, onResult))
    }

}
