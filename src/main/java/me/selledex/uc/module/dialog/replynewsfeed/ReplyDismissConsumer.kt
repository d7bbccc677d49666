/*
 * Consumer run on a Unit signal that hides the reply dialog's loading indicator, pushes a Unit
 * into the secondary view model's submitEvents relay, and then clears the dialog's stored ads.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import io.reactivex.rxjava3.functions.Consumer

class ReplyDismissConsumer(private val dialog: ReplyNewsFeedDialog) : Consumer<Unit> {
    override fun accept(t: Unit) {
        with(dialog) {
            setLoadingDialogShown(false)
            viewModel.secondaryViewModel.submitEvents.accept(Unit)
            ReplyNewsFeedDialog.clearAds()
        }
    }
}
