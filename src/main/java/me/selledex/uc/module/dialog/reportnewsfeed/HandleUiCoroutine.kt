/*
 * Maps a report dialog UI event to a dismissal, running any success callback first.
 */
package me.selledex.uc.module.dialog.reportnewsfeed

internal fun ReportNewsFeedDialog.handleUiCoroutine(uiEvent: UiEvent) {
    when(uiEvent) {
        UiEvent.OnDismiss -> dismiss()
        UiEvent.OnSuccess -> {
            onSuccessCallBack?.action()
            dismiss()
        }
    }
}
