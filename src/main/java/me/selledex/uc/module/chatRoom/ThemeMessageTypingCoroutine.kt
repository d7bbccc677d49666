package me.selledex.uc.module.chatRoom

import me.selledex.uc.module.chatRoom.ThemeMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Appends the text one character at a time, notifying the listener after each step.
suspend fun typeText(
    start: Int,
    msgText: String,
    buffer: Ref.ObjectRef<String>,
    themeMessage: ThemeMessage
) {
    // A start past lastIndex types nothing and only clears the typing state.
    for (i in start..msgText.lastIndex) {
        buffer.element += msgText[i]
        themeMessage.tmpText = buffer.element
        themeMessage.onTextUpdate?.invoke(themeMessage.message.csrfToken ?: "", buffer.element)
        // 33 ms per character is about 30 characters per second.
        delay(33L)
    }
    themeMessage.isTypingAnimationPlaying = false
    themeMessage.typingJob = null
}
