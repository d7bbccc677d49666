/*
 * Acts as an Rx combiner that keeps only the rooms whose shouldDisplay passes for the given user,
 * in their original order.
 */
package me.selledex.uc.module.chatRoomList

import io.reactivex.rxjava3.functions.BiFunction
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me

object DisplayableRoomFilter : BiFunction<List<ChatRoom>, Me, List<ChatRoom>> {
  override fun apply(chatRooms: List<ChatRoom>, me: Me): List<ChatRoom> {
    return chatRooms.filter { chatRoom -> chatRoom.shouldDisplay(me) }
  }
}
