/*
 * Narrows a Realm gift query to gifts whose chatRoomId matches the given room's id.
 */
package me.selledex.uc.module.chatRoom

import io.realm.RealmQuery
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.ChatToEarnChatRoomGiftGift

fun RealmQuery<ChatToEarnChatRoomGiftGift>.chatRoomGiftQuery(chatRoom: ChatRoom): RealmQuery<ChatToEarnChatRoomGiftGift> {
    return equalTo("chatRoomId", chatRoom.id)
}
