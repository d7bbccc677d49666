/*
 * Hands File(path) to the image taker's onFileReady callback, and does nothing when none is set.
 */
package me.selledex.uc.libs.utils

import java.io.File

internal class CropFileCallbackCoroutine(
    private val imageTaker: ImageTakerUtils,
    private val path: String,
) {
    operator fun invoke() {
        imageTaker.onFileReady?.invoke(File(path))
    }
}
