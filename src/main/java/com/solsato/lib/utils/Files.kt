/*
 * Builds paths under the cache or files directory of the context held by AuthMe and writes bitmaps
 * or raw bytes to them. Each save deletes the target instead when given nothing to write, so a
 * stale file does not remain.
 */
package com.solsato.lib.utils

import android.graphics.Bitmap

import androidx.annotation.Keep

import com.solsato.lib.AuthMe

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

@Keep
internal fun getCachePath(path: String): String {
    return "${AuthMe.context?.cacheDir?.absolutePath}/${path}"
}

@Keep
internal fun getLocalFile(path: String, isCache: Boolean = true): File {
    val absolutePath = getCachePath(path)
    return if (isCache) {
        File(absolutePath)
    } else {
        File("${AuthMe.context?.filesDir?.absolutePath}/${path}")
    }
}

@Keep
internal fun removeFile(file: File?) {
    try {
        file?.delete()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@Keep
internal fun saveToFile(
    file: File?,
    bitmap: Bitmap?,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
) {
    if (file == null || bitmap == null) {
        removeFile(file)
        return
    }

    val start = System.currentTimeMillis()
    val stream = ByteArrayOutputStream().apply {
        // Fixed quality of 90; the whole image is buffered in memory before the file is opened.
        bitmap.compress(format, 90, this)
    }
    // Creates or truncates the file; use closes it even if the write throws.
    FileOutputStream(file).use {
        it.write(stream.toByteArray())
        it.flush()
    }
}

@Keep
internal fun saveToFile(file: File?, byteArray: ByteArray) {
    // An empty array counts as nothing to write and removes the file.
    if (file == null || byteArray.isEmpty()) {
        removeFile(file)
        return
    }
    FileOutputStream(file).use {
        it.write(byteArray)
        it.flush()
    }
}
