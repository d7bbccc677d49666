/*
 * Passes the file to onFileReady, and returns null when no callback is set.
 */
package me.selledex.uc.libs.utils

import java.io.File

internal class GifCheckCallbackCoroutine(
    private val imageTaker: ImageTakerUtils,
    private val file: File,
) {
    operator fun invoke(): Unit? {
        return imageTaker.onFileReady?.invoke(file)
    }
}
