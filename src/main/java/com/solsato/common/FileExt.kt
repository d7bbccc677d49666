/*
 * Copies a named asset into the cache directory under the same name, overwriting any existing
 * file, and returns the copy's path.
 */
package com.solsato.common

import android.content.Context
import java.io.File
import java.io.FileOutputStream

fun Context.copyModelFile(filename: String): String =
    assets.open(filename).use { inputStream ->
        File("${cacheDir}/$filename").also { file ->
            FileOutputStream(file).use { out ->
                inputStream.copyTo(out)
            }
        }.path
    }
