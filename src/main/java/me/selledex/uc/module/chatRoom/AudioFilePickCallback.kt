/*
 * Checks an audio file the user picked before it can be sent. The picked content is first copied
 * into a temp file in the cache directory, and the size and duration checks then read that copy. A
 * file over 5 MiB or longer than 90 seconds is deleted and a toast explains why. An accepted
 * file's URI and its mm:ss duration are pushed to the view model's pickedAudioRelay.
 */
package me.selledex.uc.module.chatRoom

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultCallback
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastResource
import java.io.File
import java.util.concurrent.TimeUnit

class AudioFilePickCallback(private val activity: ChatRoomActivity) :
    ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        uri ?: return
        // 5 * 1024 * 1024 = 5,242,880 bytes; a file of exactly that size still passes, because the
        // checks below use a strict greater-than.
        val maxAudioSize = 5 * 1024 * 1024
        val maxDurationMillis = 90_000L

        val mimeType = activity.contentResolver.getType(uri) ?: "application/octet-stream"
        val extension =
            MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "bin"
        // An unknown MIME type becomes application/octet-stream, and an unmapped extension becomes
        // "bin", so the temp name always has some extension.
        val tempFile = File.createTempFile("upload_", ".$extension", activity.cacheDir)

        activity.contentResolver.openInputStream(uri)?.use { input ->
            tempFile.outputStream().use { output ->
                input.copyTo(output)
            }
        } ?: throw IllegalStateException("Cannot open InputStream for $uri")

        val tempUri = Uri.fromFile(tempFile)

        // If no descriptor can be opened, the file counts as within the limit. A negative statSize
        // falls back to available(), and a stream that fails or is missing counts as 0 bytes.
        val isTooLarge = activity.contentResolver.openFileDescriptor(tempUri, "r")?.use { descriptor ->
            val statSize = descriptor.statSize
            if (statSize >= 0) {
                statSize > maxAudioSize
            } else {
                // Size unknown from the descriptor: fall back to the stream's available bytes
                val size = try {
                    activity.contentResolver.openInputStream(tempUri)?.use { it.available().toLong() } ?: 0L
                } catch (e: Exception) {
                    0L
                }
                size > maxAudioSize
            }
        } ?: false
        if (isTooLarge) {
            tempFile.delete()
            showLongToastResource(R.string.tip_msg_audio_file_too_large, activity)
            return
        }

        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(activity, tempUri)
        val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        retriever.release()
        // A missing or non-numeric duration discards the file without showing a toast.
        val durationMs = durationStr?.toLongOrNull() ?: run {
            tempFile.delete()
            return
        }
        if (durationMs > maxDurationMillis) {
            tempFile.delete()
            showLongToastResource(R.string.tip_msg_audio_duration_too_long, activity)
            return
        }

        // For example, 75,500 ms gives 1 minute and 75 % 60 = 15 seconds, so the label is "01:15".
        val durationStr2 = String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(durationMs),
            TimeUnit.MILLISECONDS.toSeconds(durationMs) % 60
        )

        // The temp file is not deleted on this path, so the relay receives a URI to a file that
        // still exists.
        activity.chatViewModel.recordingState.pickedAudioRelay.accept(
            tempUri to durationStr2
        )
    }

}
