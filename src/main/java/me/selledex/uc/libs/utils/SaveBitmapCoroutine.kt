/*
 * Writes a bitmap to a file as PNG and returns whether compression succeeded; the stream is closed
 * either way.
 */
package me.selledex.uc.libs.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

suspend fun saveBitmapCoroutine(file: File, bitmap: Bitmap): Boolean {
    val fos = FileOutputStream(file)
    return fos.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
