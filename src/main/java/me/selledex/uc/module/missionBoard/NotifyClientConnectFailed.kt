/*
 * Marks IAP loading as finished through iapLoaded, then shows a long toast with the failure code,
 * e.g. "(3)".
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.module.missionBoard.MissionBoardViewModel.ViewModel

private suspend fun ViewModel.notifyClientConnectFailed(code: Int) {
    iapLoaded.accept(Unit)
    context.toastLong("Client connect failed ($code)")
}
