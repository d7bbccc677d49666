/*
 * An RxJava mapper that returns the remote user's id from a paired ChatRoom; it throws if either
 * is null.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Function
import me.selledex.uc.model.ChatRoom

internal object TransformRemoteUser : Function<Pair<Unit, ChatRoom>, String> {
    override fun apply(t: Pair<Unit, ChatRoom>): String {
        return t.second.remoteUser!!.id!!
    }
}
