/*
 * RxJava Function3 that packs a room, the current Me and a menu into nested pairs, with the menu
 * first, so one downstream step gets all three.
 */
package me.selledex.uc.module.chatRoom

import android.view.Menu
import io.reactivex.rxjava3.functions.Function3
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me

object MenuRoomMeCombiner : Function3<ChatRoom, Me, Menu, Pair<Menu, Pair<ChatRoom, Me>>> {

    override fun apply(room: ChatRoom, me: Me, menu: Menu): Pair<Menu, Pair<ChatRoom, Me>> {
        return Pair(menu, Pair(room, me))
    }
}
