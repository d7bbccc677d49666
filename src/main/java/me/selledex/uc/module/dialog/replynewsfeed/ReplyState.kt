/*
 * UI events a reply dialog's view model emits on uiEventFlow, such as Loading(true) before billing
 * and Cancelled.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import me.selledex.uc.model.ReplyResponse

sealed class ReplyState {
    class Loading(val loading: Boolean) : ReplyState()
    class Replied(val result: ReplyResponse, val flag: Boolean) : ReplyState()
    object Cancelled : ReplyState()
    object Failed : ReplyState()
    object Closed : ReplyState()
    object Idle : ReplyState()
}
