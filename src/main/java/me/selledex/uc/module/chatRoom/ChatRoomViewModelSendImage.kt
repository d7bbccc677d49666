/*
 * Sends an image file through the repository; paid images are first processed into bytes, and
 * nothing is sent if that yields null.
 */
package me.selledex.uc.module.chatRoom

import android.net.Uri
import java.io.File
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.model.ChatRoom

internal suspend fun ChatRoomViewModel.ViewModel.sendImage(filePath: String, isPaid: Boolean, chatRoom: ChatRoom) {
    // Only the paid branch uses this URI.
    val fileUri = Uri.fromFile(File(filePath))
    if (!isPaid) {
        messageRepository.run { sendImage(chatRoom, isPaid, filePath) }
    }
    else ImageUtils.processImageForSending(context, fileUri, filePath)?.let { imageBytes ->
        messageRepository.run {
            sendImage(chatRoom, isPaid, filePath, imageBytes)
        }
    }
}
