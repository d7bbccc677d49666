/*
 * RxJava predicate that passes only chat rooms whose isPrivate flag is false.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Predicate

import me.selledex.uc.model.ChatRoom

object NotPrivateFilter : Predicate<ChatRoom> {
    @Throws(Throwable::class)
    override fun test(chatRoom: ChatRoom): Boolean {
        return !chatRoom.isPrivate()
    }
}
