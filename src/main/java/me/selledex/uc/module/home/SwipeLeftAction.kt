/*
 * Dialog action that swipes the home card stack to the left.
 */
package me.selledex.uc.module.home

import com.yuyakaido.android.cardstackview.Direction
import me.selledex.uc.module.dialog.DialogAction

class SwipeLeftAction(private val fragment: HomeFragment): DialogAction() {

    override fun action() {
        fragment.swipe(Direction.Left)
    }
}
