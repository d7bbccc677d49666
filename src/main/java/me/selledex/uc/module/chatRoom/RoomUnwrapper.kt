/*
 * RxJava mapping function that drops a pair's first element and returns its ChatRoom.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Function
import me.selledex.uc.model.ChatRoom

object RoomUnwrapper : Function<Pair<*, ChatRoom>, ChatRoom> {
  override fun apply(t: Pair<*, ChatRoom>): ChatRoom {
    return t.second
  }
}
