/*
 * Runs MakeStreamableCoroutine on the IO dispatcher for the given file, then hands the returned
 * file to the editor view model's file relay.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.utils.MakeStreamableCoroutine

class CompressAndSetVideoCoroutine(
    private val file: File,
    private val fragment: NewsFeedEditorFragment,
) {
    suspend operator fun invoke() {
        val compressedFile = withContext(Dispatchers.IO) {
            MakeStreamableCoroutine(file)()
        }
        // This runs after withContext returns, so the relay is fed on the caller's dispatcher
        // rather than on the IO pool.
        fragment.viewModel.relayHub.fileRelay.accept(compressedFile)

    }
}
