/*
 * Writes a bitmap to a file on the IO dispatcher and passes the resulting file or null to onResult
 * back on the caller's context.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Composable: CameraFilterScreen (CameraFilterActivity SaveBitmapTask)
@Suppress("FunctionName", "UNUSED")
suspend fun saveBitmapTask(
    self: CameraFilterActivity,
    context: Context,
    bitmap: Bitmap,
    onResult: (File?) -> Unit,
) {
    val dispatcher = Dispatchers.IO
    val savedFile = withContext(dispatcher) { SaveBitmapToFile(context, bitmap) }
    // The bitmap is recycled once the write returns, so callers must not draw or reuse it
    // afterward.
    bitmap.recycle()
    onResult(savedFile)
}
