/*
 * Handles a value by kind. Kind 0 saves a cropped bitmap as a new PNG in the app's external
 * pictures directory, then finishes the cropper with the file path as its result. Any other kind
 * writes an Int into a Compose MutableState.
 */
package me.selledex.uc.libs.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.libs.extension.showLongToast
import me.selledex.uc.libs.utils.DeviceInfo2
import me.selledex.uc.libs.utils.ImageUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Kind 0 expects target to be an ImageCropperActivity and value a Bitmap.
 */
class CropResultHandler(private val target: Any, private val kind: Int): (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as ImageCropperActivity
                val bitmap = value as Bitmap
                // The name prefix is the current local time formatted as yyyyMMddHHmmss;
                // createTempFile appends a generated part before .png, so crops within the same
                // second do not collide.
                val file = try {
                    File
                        .createTempFile(
                            SimpleDateFormat(
                                "yyyyMMddHHmmss",
                                DeviceInfo2.getSystemLocale()
                            ).format(Date()),
                            ".png",
                            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        )
                } catch (e: IOException) {
                    // A failed create is reported and becomes null, which sends control to the
                    // cancel branch below.
                    e.reportException()
                    null
                }
                file?.let {
                    // Saving runs in the activity's lifecycle scope, so it is cancelled if the
                    // activity is destroyed first; the OK result is set only after the save
                    // returns.
                    activity.lifecycleScope.launch {
                        ImageUtils.saveBitmapToFile(
                            bitmap,
                            it
                        )
                        val absolutePath = it.absolutePath
                        val intent = Intent().apply { putExtra("EXTRA_CROP_FILE_PATH", absolutePath) }
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                } ?: run {
                    // Without a file, the caller gets RESULT_CANCELED and no path extra.
                    activity.showLongToast("Failed to create crop file")
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }
            }
            else -> (target as MutableState<Int>).value = value as Int
        }
    }

}
