/*
 * RxJava mapper copying messages into a fresh mutable list, detached from the source.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Function
import me.selledex.uc.model.Message

internal object ChatRoomViewModelSetupMessage4 : Function<List<Message>, List<Message>> {
    override fun apply(messages: List<Message>) = messages.toMutableList()
}
