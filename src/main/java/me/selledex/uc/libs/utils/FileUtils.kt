package me.selledex.uc.libs.utils

import android.webkit.MimeTypeMap
import java.io.File

object FileUtils {
    /** The MIME type for the path's extension, e.g. "image/jpeg" for "a.jpg"; null when unknown. */
    fun getMimeType(path: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path))
}

/** Deletes the file if it can; a failure to delete is ignored. */
fun File.deleteSafe() {
    runCatching { delete() }
}
