/*
 * Writes the bitmap as a JPEG at quality 95 to a new, randomly named file in the app's external
 * files directory and returns that file.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

fun SaveBitmapToFile(context: Context, bitmap: Bitmap): File {
    val directory = context.getExternalFilesDir(null)
    val file = File(directory, "photo_${UUID.randomUUID()}.jpg")
    FileOutputStream(file).use { out ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
    }
    return file
}
