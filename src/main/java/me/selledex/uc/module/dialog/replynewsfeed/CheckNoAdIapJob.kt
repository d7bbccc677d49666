/*
 * Waits 500 ms, then shows the no-ads purchase dialog if the reply dialog is still added and has a
 * context; the dialog's loading action marks the reply dialog as loading and pushes a send event.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.NoAdIapDialog

class CheckNoAdIapJob(private val dialog: ReplyNewsFeedDialog) {
    suspend fun execute() {
        kotlinx.coroutines.delay(500)

        // Guards requireContext, which throws once the fragment is detached.
        if (dialog.isAdded && dialog.context != null) {
            NoAdIapDialog.show(
                context = dialog.requireContext(),
                fragmentManager = dialog.childFragmentManager,
                loadingAction = NoAdIapLoadingAction(dialog)
            )
        }
    }

    private class NoAdIapLoadingAction(private val dialog: ReplyNewsFeedDialog) : DialogAction() {
        override fun action() {
            dialog.loading = true
            dialog.sendRelay.accept(Unit)
        }
    }
}
