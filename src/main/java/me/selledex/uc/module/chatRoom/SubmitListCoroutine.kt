/*
 * Waits 16 ms, then binds each listed audio message to the adapter's activity in list order.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.delay

suspend fun submitListCoroutine(l: ArrayList<MessageAdapter.AudioMessage>, adapter: MessageAdapter) {
    delay(16)
    for (audio in l) {
        audio.bindAudio(adapter.activity)
    }
}
