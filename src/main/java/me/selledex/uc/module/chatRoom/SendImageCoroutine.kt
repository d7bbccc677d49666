/*
 * Sends an image from a local path through the chat room repository. In invisible mode a blurred
 * copy is made first on the IO dispatcher: every frame is blurred for a path ending in .gif
 * (case-insensitive), and a single image otherwise. Outside that mode the processed URI is null.
 */
package me.selledex.uc.module.chatRoom

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.utils.BlurAllFramesCoroutine
import me.selledex.uc.libs.utils.BlurAndSaveToFileCoroutine
import me.selledex.uc.model.ChatRoom
import java.io.File

suspend fun sendImage(
    imagePath: String,
    isInvisibleMode: Boolean,
    viewModel: ChatRoomViewModel.ViewModel,
    chatRoom: ChatRoom
) {
    val imageOriginUri = Uri.fromFile(File(imagePath))

    val imageProcessUri =
        if (!isInvisibleMode) null
        else withContext(Dispatchers.IO) {
            if (imagePath.endsWith(".gif", true)) {
                BlurAllFramesCoroutine(viewModel.appContext(), imageOriginUri)
            } else {
                BlurAndSaveToFileCoroutine(viewModel.appContext(), imageOriginUri)
            }
        }

    // If the blur returns null in invisible mode, the update is skipped, so the unblurred image is
    // not sent.
    if (isInvisibleMode && imageProcessUri == null) {
        return
    }

    viewModel.chatRoomRepository.updateChatRoom(
        chatRoom,
        isInvisibleMode,
        imagePath,
        imageProcessUri
    )
}
