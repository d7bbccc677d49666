/*
 * RxJava mapper turning a pair (a pair ending in a chat room, the current user) into that room's
 * remote user id for the user.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Function
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me

object RemoteUserIdMapper : Function<Any, String> {
    override fun apply(pair: Any): String {
        pair as Pair<Pair<*, ChatRoom>, Me>
        return pair.first.second.getRemoteUser(pair.second.id)!!.id!!
    }
}
