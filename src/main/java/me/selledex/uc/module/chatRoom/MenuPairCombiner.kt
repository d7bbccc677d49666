/*
 * RxJava combiner that nests a chat room, the current user and a menu into one pair, menu first.
 */
package me.selledex.uc.module.chatRoom

import android.view.Menu
import io.reactivex.rxjava3.functions.Function3
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me

private object MenuPairCombiner :
    Function3<ChatRoom, Me, Menu, Pair<Menu, Pair<ChatRoom, Me>>> {
    override fun apply(
        chatRoom: ChatRoom,
        me: Me,
        menu: Menu
    ): Pair<Menu, Pair<ChatRoom, Me>> {
        // Result shape: (menu, (chatRoom, me)).
        return menu to (chatRoom to me)
    }
}
