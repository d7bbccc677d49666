/*
 * Back-press handler written as a function object; each call finishes the given mission board
 * activity.
 */
package me.selledex.uc.module.missionBoard

import androidx.activity.OnBackPressedCallback

class BackPressCloseCallback(val activity: MissionBoardActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        activity.finish()
    }

}
