/*
 * Rx mapper that copies each emitted message list into a new mutable list, leaving the source list
 * unchanged.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Function

object ListToCollectionMapper : Function<List<MessageAdapter.ThemeMessage>, List<MessageAdapter.ThemeMessage>> {
    override fun apply(t: List<MessageAdapter.ThemeMessage>): List<MessageAdapter.ThemeMessage> {
        return t.toMutableList()
    }
}
